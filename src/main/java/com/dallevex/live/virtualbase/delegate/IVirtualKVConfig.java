/*
 * Contract for reading a string by key with a fallback, and writing one.
 */
package com.dallevex.live.virtualbase.delegate;

/**
 * KV配置
 */
public interface IVirtualKVConfig {

    String getString(String key, String defaultV);

    void setString(String key, String defaultV);
}
