// Stand-in for com.facebook.react.bridge.Arguments (React Native, not rebuilt here): makes bridge maps
// and arrays, and converts Java lists, arrays and maps into them.
package com.facebook.react.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * Creates Java-backed JavaOnlyMap and JavaOnlyArray objects where React Native's Arguments creates
 * native-backed ones, so the results never reach native code.
 */
public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableArray fromList(List list) {
        WritableArray array = createArray();
        for (Object value : list) {
            push(array, value);
        }
        return array;
    }

    public static WritableArray fromArray(Object javaArray) {
        WritableArray array = createArray();
        int length = Array.getLength(javaArray);
        for (int i = 0; i < length; i++) {
            push(array, Array.get(javaArray, i));
        }
        return array;
    }

    public static WritableMap makeNativeMap(Map<String, Object> map) {
        WritableMap result = createMap();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            put(result, entry.getKey(), entry.getValue());
        }
        return result;
    }

    private static void push(WritableArray array, Object value) {
        if (value == null) {
            array.pushNull();
        } else if (value instanceof Boolean) {
            array.pushBoolean((Boolean) value);
        } else if (value instanceof Number) {
            array.pushDouble(((Number) value).doubleValue());
        } else if (value instanceof String || value instanceof Character) {
            array.pushString(value.toString());
        } else if (value instanceof ReadableMap) {
            array.pushMap((ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            array.pushArray((ReadableArray) value);
        } else if (value instanceof Map) {
            array.pushMap(makeNativeMap(castMap(value)));
        } else if (value instanceof List) {
            array.pushArray(fromList((List) value));
        } else if (value.getClass().isArray()) {
            array.pushArray(fromArray(value));
        } else {
            throw new IllegalArgumentException("Unknown value type " + value.getClass());
        }
    }

    private static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof String || value instanceof Character) {
            map.putString(key, value.toString());
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            map.putArray(key, (ReadableArray) value);
        } else if (value instanceof Map) {
            map.putMap(key, makeNativeMap(castMap(value)));
        } else if (value instanceof List) {
            map.putArray(key, fromList((List) value));
        } else if (value.getClass().isArray()) {
            map.putArray(key, fromArray(value));
        } else {
            throw new IllegalArgumentException("Unknown value type " + value.getClass());
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }
}
