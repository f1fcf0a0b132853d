package com.velvator.android.comet;

public interface CacheKey<T> {
	
	/**
	 * get resource id 
	 * @return
	 */
	public String getSourceId();
	
	/**
	 * get uri string of file content
	 * @return
	 */
	public String getUriString();
	
	/**
	 * get MD5 value of file content
	 * @return
	 */
	public String getFileMD5();

	/**
	 * get extra info of this resource
	 * @return
	 */
	public String getExtraInfo();
	
	public boolean contains(CacheFile file);

	/**
	 * Redeclared to stress that key equality matters; implementations must override equals and
	 * hashCode together.
	 */
	public boolean equals(Object obj);
	
	public int hashCode();
}
