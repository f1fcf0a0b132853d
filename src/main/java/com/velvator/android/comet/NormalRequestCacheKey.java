/*
 * Repeats RequestCacheKey's file-location getter and setter, adding no members of its own.
 */
package com.velvator.android.comet;

public interface NormalRequestCacheKey<T> extends RequestCacheKey<T> {
	
	public String getFileLocation();
	
	public void setFileLocation(String fileLocation);
}
