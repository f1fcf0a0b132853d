/*
 * Parses JSON into the given class with one shared Gson instance, then returns the result through
 * a jOOR Reflect wrapper as type T.
 */
package app.http.transport;

import com.google.gson.Gson;
import org.joor.Reflect;

public class GsonUtils {

    private static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<? extends T> clazz) throws Throwable {
        return Reflect.on((Object) gson.fromJson(json,clazz)).get();
    }

}
