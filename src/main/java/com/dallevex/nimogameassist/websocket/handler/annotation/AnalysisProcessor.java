/*
 * Scans an object's public methods, inherited ones included, for the AnalysisPacket annotation and
 * maps each uri it declares to that method; when two methods claim the same uri, the one visited
 * later wins.
 */
package com.dallevex.nimogameassist.websocket.handler.annotation;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class AnalysisProcessor {

    public static Map<Long, Method> parseMethod(Object object) {
        Method[] methods;
        Map<Long, Method> map = new HashMap<>();
        try {
            methods = object.getClass().getMethods();
            for (Method method : methods) {
                AnalysisPacket analysisPacket = method.getAnnotation(AnalysisPacket.class);
                if (analysisPacket != null) {
                    // Example: uris {5, -1000} with uri left at -998 maps only 5; empty uris with
                    // uri 7 maps only 7; uris {5} with uri 7 maps both.
                    boolean listed = false;
                    if (analysisPacket.uris() != null) {
                        for (long uri : analysisPacket.uris()) {
                            // -1000 marks an unset uri entry
                            if (uri != -1000L) {
                                map.put(uri, method);
                                listed = true;
                            }
                        }
                    }
                    // uri() is added unless it is left at its -998 default while uris() lists entries.
                    if (!listed || analysisPacket.uri() != -998L) {
                        map.put(analysisPacket.uri(), method);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is printed and the map built so far is still returned.
            e.printStackTrace();
        }
        return map;
    }
}
