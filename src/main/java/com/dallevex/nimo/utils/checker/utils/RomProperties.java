/*
 * Looks up ROM properties in a snapshot that is loaded once per instance, and falls back to a live
 * system lookup when the snapshot has nothing.
 */
package com.dallevex.nimo.utils.checker.utils;

import android.text.TextUtils;

import java.util.Properties;

public class RomProperties {

    private Properties properties = SystemPropertyUtil.getProperty();

    public String getProperty(String key, String defaultVal) {
        // Snapshot keys and values carry square brackets, so the key is wrapped in them and the
        // brackets are stripped from the value that comes back.
        String ret = properties.getProperty("[" + key + "]", defaultVal);
        // A null or empty default also falls through to the live lookup, so a default is returned
        // only when it is non-empty.
        if (TextUtils.isEmpty(ret)) {
            return SystemPropertyUtil.getSystemProperty(key);
        } else {
            return ret.replace("[", "").replace("]", "");
        }
    }

    public String getProperty(String key) {
        return getProperty(key, null);
    }

}
