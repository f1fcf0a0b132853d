package com.dallevex.hybrid.react.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns Java objects and maps into bridge maps for JS, and bridge maps into JSON.
 */
public class ReactConvertHelper {

    private static final Gson GSON = new Gson();

    /**
     * The object's fields as a bridge map, as Gson writes them; null gives an empty map.
     */
    public static WritableMap objectToWritableMap(Object object) {
        if (object == null) {
            return Arguments.createMap();
        }
        Map<String, Object> map = GSON.fromJson(GSON.toJson(object), new TypeToken<Map<String, Object>>() {
        }.getType());
        return Arguments.makeNativeMap(map);
    }

    public static WritableMap makeNativeMap(Map<String, ?> map) {
        return map == null ? Arguments.createMap() : Arguments.makeNativeMap(new HashMap<String, Object>(map));
    }

    /**
     * The map as a JSON object; null gives an empty one.
     */
    public static JSONObject readableMapToJson(ReadableMap map) {
        return map == null ? new JSONObject() : new JSONObject(map.toHashMap());
    }
}
