/*
 * Declares a string-keyed config store: raw and typed reads that each take a fallback default,
 * iteration over its entries, and writes that set one value, replace the whole map or save it to
 * preferences, either synchronously or not. A writable flag travels with the store.
 */
package com.dallevex.mtp.dynamicconfig.api;

import java.util.Iterator;
import java.util.Map;

/**
 * A set of config values by key, with typed reads that fall back to a default.
 */
public interface IDataConfig extends Iterable<Map.Entry<String, String>> {

    String get(String key);

    String get(String key, String defaultValue);

    boolean getBooleanValue(String feature, boolean defaultValue);

    float getFloatValue(String feature, float defaultValue);

    int getIntValue(String feature, int defaultValue);

    long getLongValue(String feature, long defaultValue);

    Map<String, String> getMap();

    boolean isWritable();

    void setWritable(boolean writable);

    @Override
    Iterator<Map.Entry<String, String>> iterator();

    void replaceConfigMap(Map<String, String> map);

    void setValue(String key, String value);

    void saveToPrefs(boolean async);
}
