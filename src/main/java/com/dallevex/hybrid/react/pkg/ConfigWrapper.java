package com.dallevex.hybrid.react.pkg;

/**
 * Holds a bundle config that the bridge lookup may swap for the locally stored one, so the
 * caller reads back the config in use.
 */
public class ConfigWrapper {

    public HYRNAppBundleConfig config;

    public ConfigWrapper(HYRNAppBundleConfig config) {
        this.config = config;
    }
}
