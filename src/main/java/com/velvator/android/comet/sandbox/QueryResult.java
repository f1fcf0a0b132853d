package com.velvator.android.comet.sandbox;

/**
 * Mutable result of a sandbox lookup. mLocation may be set even when mSuccess is false.
 */
public class QueryResult {

    // whether the cache is valid
    public boolean mSuccess = false;

    // the file location
    public String mLocation = null;

    // the cache associated with the url
    public Object mCache = null;

    // the error
    public Throwable mError = null;

    // expired location
    public String mExpiredLocation = null;
}
