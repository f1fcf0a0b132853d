/*
 * Extends CacheKey with a file location that can be read and set.
 */
package com.velvator.android.comet;

public interface RequestCacheKey<T> extends CacheKey<T> {

	public String getFileLocation();
	
	public void setFileLocation(String fileLocation);
}
