/*
 * Wraps one shared Gson instance for converting between JSON strings and objects, offering one
 * parse variant that logs and returns null and one that lets errors reach the caller.
 */
package app.json2;

import com.google.gson.Gson;
import com.dallevex.mtp.api.MTPApi;
import org.joor.Reflect;

import java.lang.reflect.Type;

public class JsonUtils {

    private static Gson gson = new Gson();

    /**
     * Any exception thrown while parsing is logged and turned into null, so callers must check for
     * null.
     */
    public static <T> T parseJson(String json, Type typeOfT) {
        try {
            return Reflect.on((Object) gson.fromJson(json, typeOfT)).get();
        } catch (Exception e) {
            MTPApi.LOGGER.error(JsonUtils.class, "parse json fail: type %s", e);
            return null;
        }
    }

    /**
     * Same conversion as parseJson, but failures propagate instead of becoming null.
     */
    public static <T> T parseJsonAs(String json, Class<? extends T> classOfT) throws Throwable {
        return Reflect.on((Object) gson.fromJson(json, classOfT)).get();
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
