/*
 * Guards Map operations against exceptions such as those from a null map or a key type the map
 * rejects. Each method makes its Map call inside a try block and reports any Exception to
 * BaseApi.crashIfDebug under the tag MapEx. It then returns a fallback: defaultValue for get and
 * containsKey, false for containsValue, 0 for size, or null for put, remove and the view methods.
 */
package com.dallevex.live.utils.collections;

import com.dallevex.live.common.api.BaseApi;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MapEx {

    private static final String TAG = "MapEx";


    public static <K, V, M extends Map<K, V>> void clear(M map) {
        try {
            map.clear();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    /**
     * defaultValue applies only when containsKey throws, not when the key is simply absent.
     */
    public static <K, V, M extends Map<K, V>> boolean containsKey(M map, K key, boolean defaultValue) {
        try {
            return (boolean) map.containsKey(key);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    public static <K, V, M extends Map<K, V>> boolean containsValue(M map, V v) {
        try {
            return map.containsValue(v);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    /**
     * Returns the map's backing view rather than a copy, so removing through it changes map;
     * callers must check for the null returned on failure before iterating.
     */
    public static <K, V, M extends Map<K, V>> Set<Map.Entry<K, V>> entrySet(M map) {
        try {
            return map.entrySet();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * Tells a missing key apart from a key mapped to null. containsKey runs only when get returned
     * null, so a stored null comes back as null and an absent key gives defaultValue. With
     * {a=null}, get(map, "a", x) returns null and get(map, "b", x) returns x.
     */
    public static <K, V, M extends Map<K, V>> V get(M map, K key, V defaultValue) {
        try {
            V value = map.get(key);
            if (value != null || map.containsKey(key)) {
                return value;
            } else {
                return defaultValue;
            }
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    public static <K, V, M extends Map<K, V>> Set<K> keySet(M map) {
        try {
            return map.keySet();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    public static <K, V, M extends Map<K, V>> V put(M map, K key, V value) {
        try {
            return map.put(key, value);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    public static <K, V, M extends Map<K, V>> void putAll(M map, Map<? extends K, ? extends V> m) {
        try {
            map.putAll(m);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    public static <K, V, M extends Map<K, V>> V remove(M map, K key) {
        try {
            return (V) map.remove(key);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * 0 is returned both for an empty map and for a failed call, such as on a null map.
     */
    public static <K, V, M extends Map<K, V>> int size(M map) {
        try {
            return map.size();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return 0;
        }
    }

    public static <K, V, M extends Map<K, V>> Collection<V> values(M map) {
        try {
            return map.values();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

}
