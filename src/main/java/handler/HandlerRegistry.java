/*
 * Lazily created singleton that stores handlers by the name of their data class, triggers each
 * handler's method scan, and merges the uri-to-class pairs each handler reports into a shared
 * two-way map.
 */
package handler;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {

    private static volatile HandlerRegistry instance;
    private boolean initialized = false;

    private Map<String, BaseHandler> handlersByName = new HashMap<>();

    private HashMap<Integer, Class> classByUri = new HashMap<>();
    private HashMap<Class, Integer> uriByClass = new HashMap<>();

    private HandlerRegistry() {
    }

    public static HandlerRegistry getInstance() {
        if (instance == null) {
            synchronized (HandlerRegistry.class) {
                if (instance == null) {
                    instance = new HandlerRegistry();
                }
            }
        }
        return instance;
    }

    public static void register(BaseHandler baseHandler) {
        if (baseHandler == null) {
            return;
        }
        getInstance().registerHandler(baseHandler);
    }

    private void registerHandler(BaseHandler baseHandler) {
        // getDataClass must not return null here, and two handlers with the same data class
        // replace each other in handlersByName.
        String handlerName = baseHandler.getDataClass().getName();

        handlersByName.put(handlerName, baseHandler);
        baseHandler.scanHandlerMethods();


        Map<Integer, Class> uriClassMp = new HashMap<>();
        baseHandler.collectMessageClasses(uriClassMp);

        // register
        for (Integer uri : uriClassMp.keySet()) {
            // A uri already claimed by an earlier handler keeps its class and null classes are
            // skipped; if two uris map to one class, uriByClass keeps the last one seen.
            if (!classByUri.containsKey(uri)) {
                Class clazz = uriClassMp.get(uri);
                if (clazz != null) {
                    classByUri.put(uri, clazz);
                    uriByClass.put(clazz, uri);
                }
            }
        }
    }

}
