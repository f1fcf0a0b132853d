/*
 * Builds the dispatch table for JsBridge from a target's public methods, inherited ones included.
 * Each method carrying JsApi is filed under its JsApi name, then under its JsVersion value, or
 * under 1 when it has none.
 */
package app.jsbridge;

import com.dallevex.nimogameassist.jsinterface.JsApi;
import com.dallevex.nimogameassist.jsinterface.JsVersion;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class JsHandlerScanner {
    public static Map<String, Map<Integer, Method>> scanHandlers(Object target) {
        Map<String, Map<Integer, Method>> result = new HashMap<>();
        try {
            Method[] methods = target.getClass().getMethods();
            for (Method method : methods) {
                JsApi api = method.getAnnotation(JsApi.class);
                if (api == null) {
                    continue;
                }
                Map<Integer, Method> m = result.get(api.value());
                if (m == null) {
                    m = new HashMap<Integer, Method>();
                    result.put(api.value(), m);
                }
                JsVersion v = method.getAnnotation(JsVersion.class);
                if (v != null) {
                    // Two methods with the same name and version overwrite each other, and the
                    // later one in getMethods order wins.
                    m.put(v.value(), method);
                } else {
                    m.put(1, method);
                }
            }
        } catch (Exception e) {
            // A null target or a reflection failure lands here and returns an empty or partial
            // table instead of throwing.
            e.printStackTrace();
        }
        return result;
    }
}
