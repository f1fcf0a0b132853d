/*
 * Converts plain Java values into React Native bridge maps for mini-app calls. fromMap walks a Map
 * recursively and picks a put method by each value's runtime type, while putParams adds one value
 * to an existing map and hands raw Maps to fromMap.
 */
package com.dallevex.anchor.miniapp.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.List;
import java.util.Map;

/**
 * 小程序传参数的通用处理方法
 */
public class HYLParamsHelper {

    public static WritableMap fromMap(Map<String, Object> map) {
        WritableMap writeMap = Arguments.createMap();
        for (String key : map.keySet()) {
            Object value = map.get(key);

            // Null values keep their key as an explicit null.
            if (null == value) {
                writeMap.putNull(key);
            }
            else if (value.getClass().isArray()) {
                // Arrays of any element type are passed to Arguments.fromArray.
                writeMap.putArray(key, Arguments.fromArray(value));
            }
            else if (value instanceof String) {
                writeMap.putString(key, (String) value);
            }
            else if (value instanceof Number) {
                // Only Integer stays an int; Long, Float and other Numbers become double, so Long
                // 5 is stored as 5.0 and longs beyond 2^53 lose precision.
                if (value instanceof Integer) {
                    writeMap.putInt(key, (Integer) value);
                }
                else {
                    writeMap.putDouble(key, ((Number) value).doubleValue());
                }
            }
            else if (value instanceof Boolean) {
                writeMap.putBoolean(key, (Boolean) value);
            }
            else if (value instanceof Map) {
                // Nested maps are converted recursively; a map that contains itself recurses until
                // the stack overflows.
                writeMap.putMap(key, fromMap((Map) value));
            }
            else if (value instanceof List) {
                writeMap.putArray(key, Arguments.fromList((List) value));
            }
            else {
                // Any other value type aborts the whole conversion.
                throw new IllegalArgumentException("Could not convert " + value.getClass());
            }
        }
        return writeMap;
    }

    /**
     * 加入类型判断
     */
    public static void putParams(WritableMap writableMap, String key, Object arg) {
        // Values of an unmatched type, such as null, Long, Float or List, are skipped and the key
        // is not added; WritableArray is tested before WritableMap.
        if (arg instanceof Integer) {
            writableMap.putInt(key, (Integer) arg);
        }
        else if (arg instanceof Boolean) {
            writableMap.putBoolean(key, (Boolean) arg);
        }
        else if (arg instanceof String) {
            writableMap.putString(key, (String) arg);
        }
        else if (arg instanceof Double) {
            writableMap.putDouble(key, (Double) arg);
        }
        else if(arg instanceof WritableArray){
            writableMap.putArray(key, (WritableArray) arg);
        }
        else if (arg instanceof WritableMap) {
            writableMap.putMap(key, (WritableMap) arg);
        }
        else if (arg instanceof Map) {
            writableMap.putMap(key, fromMap((Map) arg));
        }
    }
}
