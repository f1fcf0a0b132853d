package com.velvator.android.comet.sandbox;

import com.velvator.android.comet.CacheKey;

/**
 * Per-key cache storage that ResourceManager uses to look up and record files.
 */
public interface SandboxManager {

    QueryResult query(CacheKey request);

    /** get file location (physical location, NOT url) for the url specified in the `request` param. */
    String query(String request);

    /** update storage entity */
    boolean update(CacheKey request);
}
