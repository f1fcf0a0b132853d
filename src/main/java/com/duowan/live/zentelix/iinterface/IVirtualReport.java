package com.duowan.live.zentelix.iinterface;

/**
 * Event reporting overloads: an id alone, an id with one value, an id with a key and a value, or an id
 * with a key and two values.
 */
public interface IVirtualReport {
    void event(String id);
    void event(String id, String value);
    void event(String id, String key, String value);
    void event(String id, String key, String value, String value2);
}
