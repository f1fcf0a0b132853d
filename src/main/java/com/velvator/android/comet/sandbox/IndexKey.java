package com.velvator.android.comet.sandbox;

/**
 * Field names used as keys in sandbox index entries.
 */
public interface IndexKey {

    // key for url
    String KEY_URL = "url";

    // key for md5
    String KEY_MD5 = "md5";

    // key for extra
    String KEY_EXTRA = "extra";

    // key for last visit
    String KEY_VISIT = "visit";

    // key for source id
    String KEY_SOURCE_ID = "sourceId";
}
