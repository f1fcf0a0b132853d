/*
 * Reads and writes string settings for the virtual module through the login component's config,
 * and does nothing when that config is null.
 */
package com.duowan.live.virtual.impl;

import com.dallevex.component.login.api.LoginApi;
import com.dallevex.live.virtualbase.delegate.IVirtualKVConfig;

public class VirtualKVConfigImpl implements IVirtualKVConfig {
    @Override
    public String getString(String key, String defaultStr) {
        if (LoginApi.config() != null) {
            return LoginApi.config().getString(key, defaultStr);
        }
        // With no login config the result is an empty string rather than defaultStr.
        return "";
    }

    @Override
    public void setString(String key, String value) {
        if (LoginApi.config() != null) {
            LoginApi.config().setString(key, value);
        }
    }
}
