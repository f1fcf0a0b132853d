/*
 * Adds a base file location and a patch MD5 to a normal request key.
 */
package com.velvator.android.comet;

public interface PatchRequestCacheKey<T> extends NormalRequestCacheKey<T> {
	
	public String getBaseFileLocation();
	
	public String getPatchFileMD5();
}
