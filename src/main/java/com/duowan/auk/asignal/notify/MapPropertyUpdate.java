package com.duowan.auk.asignal.notify;

/**
 * Sent on the ArkUtils bus when one entry of a MapProperty changes: the key, the value before (null
 * where the key was absent) and after (null where it was removed).
 */
public class MapPropertyUpdate<K, V> {

    public final K key;
    public final V oldValue;
    public final V newValue;

    public MapPropertyUpdate(K key, V oldValue, V newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
