/*
 * Maps provider names to providers and hands out loggers by category. When a category has no
 * provider, it falls back to the no-op provider's logger.
 */
package logging;

import java.util.HashMap;

public class LoggerFactory {
    private static final HashMap<String, LoggerProvider> loggers = new HashMap<>();

    public static Logger2 getLogger(String category) {
        LoggerProvider provider = findProvider(category);
        return provider != null ? provider.getLogger() : NopLoggerProvider.getInstance().getLogger();
    }

    private static LoggerProvider findProvider(String category) {
        synchronized (loggers) {
            return loggers.get(category);
        }
    }

    public static void register(LoggerProvider loggerProvider) {
        HashMap<String, LoggerProvider> hashMap = loggers;
        synchronized (hashMap) {
            // Registering a second provider under the same name replaces the first. Reads and
            // writes both lock the same map.
            hashMap.put(loggerProvider.getName(), loggerProvider);
        }
    }
}
