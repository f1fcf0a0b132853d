/*
 * Property whose value is a map and which is also a Map itself: every Map method works on the
 * current value returned by get(). put and remove also send a MapPropertyUpdate through sendNotify
 * for the affected key. clear instead swaps in a new empty map through set and sends no per-key
 * updates.
 */
package com.duowan.auk.asignal;

import com.duowan.auk.asignal.notify.MapPropertyUpdate;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MapProperty<K, V> extends Property<Map<K, V>> implements Map<K, V> {

    public MapProperty() {
        this(new HashMap<K, V>());
    }

    public MapProperty(String dynamicMark) {
        this(new HashMap<K, V>(), dynamicMark);
    }

    public MapProperty(Map<K, V> defaultValue) {
        super(defaultValue);
    }

    public MapProperty(Map<K, V> defaultValue, String dynamicMark) {
        super(defaultValue, dynamicMark);
    }

    public MapProperty(Map<K, V> defaultValue, String dynamicMark, String settingName) {
        super(defaultValue, dynamicMark, settingName);
    }

    private void itemValueUpdate(K key, V oldValue, V newValue) {
        MapPropertyUpdate<K, V> update = new MapPropertyUpdate<K, V>(key, oldValue, newValue);
        sendNotify(update);
    }

    @Override
    public void clear() {
        // The value is replaced by a new empty map first. The previous map object is then
        // emptied in place.
        Map<K, V> old = get();
        set(new HashMap<K, V>());
        // Emptying the old map in place also empties any reference to it that callers got earlier
        // from get().
        old.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return get().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return get().containsValue(value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Changes made through this view, keySet or values skip put and remove, so they send no
        // MapPropertyUpdate.
        return get().entrySet();
    }

    @Override
    public V get(Object key) {
        return get().get(key);
    }

    @Override
    public boolean isEmpty() {
        return get().isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return get().keySet();
    }

    @Override
    public V put(K key, V value) {
        V old = get().put(key, value);
        // A notification is sent on every put, even when the key is new (old is null) or the value
        // is unchanged.
        itemValueUpdate(key, old, value);
        return old;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Each entry goes through put, so a map of three entries produces three separate
        // notifications.
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        V old = get().remove(key);
        // No notification is sent when the key was absent or was mapped to null.
        if (old != null) {
            itemValueUpdate((K) key, old, null);
        }
        return old;
    }

    @Override
    public int size() {
        return get().size();
    }

    @Override
    public Collection<V> values() {
        return get().values();
    }

}
