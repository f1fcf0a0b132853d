package app.http.transport;

import com.google.gson.Gson;
import com.dallevex.mtp.hyns.utils.Reflect;

public class GsonUtils {

    private static Gson gson = new Gson();

    /**
     * Uses one shared Gson instance. Any failure propagates to the caller as Throwable.
     */
    public static <T> T fromJson(String json, Class<? extends T> clazz) throws Throwable {
        return Reflect.k(clazz,gson.fromJson(json,clazz)).d().e();
    }

}
