/*
 * Splits a URL string into host, path and port by cutting the string with indexOf and split, not
 * with a URI parser.
 */
package com.dallevex.nimogameassist.utils;

public class HostAnalysisUtils {

	public static class HostInfo {
		public String host;
		public String path;
		/**
		 * Stays -1 when the text has no port or the port does not parse as an int.
		 */
		public int port = -1;
	}

	public static HostInfo analysisUrl(String url){
		HostInfo hostInfo = new HostInfo();
		// Null or empty input returns a HostInfo with null host and path and port -1.
		if (null != url && 0 < url.length()) {
			// The scheme is searched anywhere in the string, and everything before it is dropped.
			// Without a scheme the string is read as host, optional port, then path.
			int httpIndex = url.indexOf("http://");
			if (-1 < httpIndex) {
				url = url.substring(httpIndex + 7);
			} else {
				int httpsIndex = url.indexOf("https://");
				if (-1 < httpsIndex) {
					url = url.substring(httpsIndex + 8);
				}
			}

			int pathIndex = url.indexOf("/");
			if (-1 == pathIndex) { // only a host is there
				hostInfo.path = "/";
			}else {
				hostInfo.path = url.substring(pathIndex);
				url = url.substring(0, pathIndex);
			}

			if (0 >= url.length()) {
				hostInfo.host = url;
			}else {
				String [] data = url.split(":");
				hostInfo.host = data[0];
				if (1 < data.length) {
					try {
						hostInfo.port = Integer.valueOf(data[1]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		}
		return hostInfo;
	}

}
