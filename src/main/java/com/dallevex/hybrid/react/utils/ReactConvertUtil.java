package com.dallevex.hybrid.react.utils;

import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

/**
 * Turns bridge values into plain Java ones.
 */
public class ReactConvertUtil {

    /**
     * The map's entries as Java values (nested maps and arrays too); null stays null.
     */
    public static Map<String, Object> toMap(ReadableMap map) {
        return map == null ? null : map.toHashMap();
    }
}
