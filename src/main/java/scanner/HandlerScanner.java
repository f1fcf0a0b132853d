package scanner;

import com.dallevex.nimogameassist.websocket.handler.annotation.AnalysisPacket;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds a handler's packet methods: each public method marked {@link AnalysisPacket} is stored
 * under its uri and under each of its uris (the default -1000 of uris names none).
 */
public class HandlerScanner {

    private static final long NO_URIS = -1000L;

    public static Map<Long, Method> scan(Object handler) {
        Map<Long, Method> methods = new HashMap<>();
        for (Method method : handler.getClass().getMethods()) {
            AnalysisPacket packet = method.getAnnotation(AnalysisPacket.class);
            if (packet == null) {
                continue;
            }
            boolean listed = false;
            for (long uri : packet.uris()) {
                if (uri != NO_URIS) {
                    methods.put(uri, method);
                    listed = true;
                }
            }
            // A uri left at its -998 default is not stored when uris names some.
            if (!listed || packet.uri() != -998L) {
                methods.put(packet.uri(), method);
            }
        }
        return methods;
    }
}
