/*
 * Static facade over one IVirtualKVConfig; reads and writes are forwarded once setImpl has run.
 */
package com.dallevex.live.virtualbase.delegate;

/**
 * KV代理配置
 */
public class VirtualKVConfig {

    private static IVirtualKVConfig impl;

    public static String getString(String key, String defaultV) {
        if (impl != null) {
            return impl.getString(key, defaultV);
        }

        // Without an impl the caller's defaultV is ignored and an empty string is returned.
        return "";
    }

    public static void setString(String key, String defaultV) {
        if (impl != null) {
            impl.setString(key, defaultV);
        }
    }

    public static void setImpl(IVirtualKVConfig cImpl) {
        impl = cImpl;
    }

    public static IVirtualKVConfig getImpl() {
        return impl;
    }
}
