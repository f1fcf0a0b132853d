/*
 * Plain data record of one cached resource: its source id, URL, MD5, a visit value and extra text,
 * all public and mutable.
 */
package com.velvator.android.comet;

public class CacheFile {
	
	public String sourceId;
	
	public String url;
	
	public String md5;
	
	public long visit;
	
	public String extra;
	
	public CacheFile(final String sourceId, final String url, final String md5, final long visit,
			final String extra) {
		this.sourceId = sourceId;
		this.url = url;
		this.md5 = md5;
		this.visit = visit;
		this.extra = extra;
	}
}
