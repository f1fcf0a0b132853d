package com.dallevex.nimogameassist.utils;

/**
 * Splits a URL string into host, port and path by hand, without java.net parsing.
 */
public class UrlParser {

    public static class ParsedUrl {
        public String host;
        public int port = -1;
        public String path;
    }

    public static ParsedUrl parseUrl(String url) {
        ParsedUrl r = new ParsedUrl();
        if (url != null && url.length() > 0) {
            // The scheme may appear anywhere in the string, and everything up to and including it
            // is dropped. For example, the remaining "h:8080/p?q" gives host "h", port 8080 and
            // path "/p?q".
            int p = url.indexOf("http://");
            if (p > -1) {
                url = url.substring(p + "http://".length());
            } else if ((p = url.indexOf("https://")) > -1) {
                url = url.substring(p + "https://".length());
            }
            p = url.indexOf("/");
            if (p == -1) {
                r.path = "/";
            } else {
                r.path = url.substring(p);
                url = url.substring(0, p);
            }
            if (url.length() <= 0) {
                r.host = url;
            } else {
                String[] array = url.split(":");
                r.host = array[0];
                if (array.length > 1) {
                    try {
                        // A non-numeric port is printed and leaves port at -1. A null or empty
                        // input returns host and path as null with port -1.
                        r.port = Integer.valueOf(array[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return r;
    }
}
