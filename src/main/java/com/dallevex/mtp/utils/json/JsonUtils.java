package com.dallevex.mtp.utils.json;

import com.dallevex.mtp.api.MTPApi;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text to objects and back, with Gson.
 */
public final class JsonUtils {

    private static final Gson sGson = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return sGson.toJson(object);
    }

    /**
     * The object the text describes; null for empty or malformed text.
     */
    public static <T> T parseJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return sGson.fromJson(json, type);
        } catch (Exception e) {
            MTPApi.LOGGER.error("JsonUtils", "parse json failed: %s", e);
            return null;
        }
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        return parseJson(json, (Type) clazz);
    }
}
