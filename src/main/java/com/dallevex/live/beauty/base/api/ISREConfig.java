package com.dallevex.live.beauty.base.api;

/**
 * The host's remote (SRE) settings that the beauty kit reads, each with the default to use when
 * the key is not set.
 */
public interface ISREConfig {

    boolean containKey(String key);

    boolean getSREBoolean(String key, boolean def);

    String getSREString(String key, String def);
}
