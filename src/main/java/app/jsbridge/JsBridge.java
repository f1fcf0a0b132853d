/*
 * Routes URL-style calls to annotated methods of a bound object. bind stores the object together
 * with its handler table from JsHandlerScanner. dispatch splits a URL into a handler name and
 * query arguments, then invokes the matching method by reflection. bind must run before dispatch,
 * or dispatch throws.
 */
package app.jsbridge;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JsBridge {
    private Object target;
    private Map<String, Map<Integer, Method>> handlers;

    /**
     * Collects every query parameter of the full URL into a map, storing a missing value as an
     * empty string. Any parse exception is swallowed and leaves whatever was already collected, so
     * bad input yields an empty or partial map.
     */
    private Map<String, String> parseQuery(String query) {
        Map<String, String> args = new HashMap<>();
        if (query != null && query.length() > 0) {
            try {
                Uri uri = Uri.parse(query);
                if (uri != null) {
                    Set<String> names = uri.getQueryParameterNames();
                    if (names != null) {
                        String value;
                        for (String name : names) {
                            value = uri.getQueryParameter(name);
                            args.put(name, value == null ? "" : value);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return args;
    }

    public static boolean isNimoUrl(String url) {
        return !(url == null || url.length() == 0) && url.startsWith("nimo://");
    }

    public boolean dispatch(String url) {
        if (target == null) {
            throw new RuntimeException("not init jsBridge");
        }
        if (url == null || url.length() <= 0) {
            return false;
        }
        int index = url.indexOf("?");
        String name = null;
        Map<String, String> args = null;
        if (index > -1) {
            name = url.substring(0, index);
            args = parseQuery(url);
        } else {
            args = new HashMap<String, String>();
            name = url;
        }
        Map<Integer, Method> targets = handlers.get(name);
        if (targets == null) {
            return false;
        } else {
            // Only the version-1 entry is used. A name registered under other versions only gives
            // a null method here and runs nothing.
            Method method = targets.get(1);
            if (method == null) {
                return false;
            }
            // A handler that declares any parameter receives the args map, and one with none is
            // called bare. Reflection failures are printed, and dispatch still returns false, as
            // it does on every path.
            Class<?>[] types = method.getParameterTypes();
            try {
                if(types != null && types.length > 0) {
                    method.invoke(target, args);
                } else {
                    method.invoke(target);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void bind(Object target) {
        this.target = target;
        handlers = JsHandlerScanner.scanHandlers(target);
    }
}
