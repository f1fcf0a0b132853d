// Stand-in for com.facebook.react.common.MapBuilder (React Native, not rebuilt here): small maps from
// key/value pairs.
package com.facebook.react.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Has of() for at most three pairs, while React Native's MapBuilder also takes longer lists of
 * pairs.
 */
public class MapBuilder {
    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <K, V> Map<K, V> of() {
        return newHashMap();
    }

    public static <K, V> Map<K, V> of(K k1, V v1) {
        Map<K, V> map = of();
        map.put(k1, v1);
        return map;
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2) {
        Map<K, V> map = of(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        Map<K, V> map = of(k1, v1, k2, v2);
        map.put(k3, v3);
        return map;
    }
}
