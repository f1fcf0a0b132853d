/*
 * Holds a process-wide registry of LoggerProvider objects keyed by their getName value and hands
 * out loggers by that name. Installing a provider under an existing name replaces the earlier one,
 * and unknown names fall back to the no-op logger. Every access to the map is synchronized on the
 * map itself.
 */
package com.velvator.android.comet.slf4j;

import java.util.HashMap;

public class LoggerFactory {

    private static final HashMap<String, LoggerProvider> providers = new HashMap<>();

    public static Logger getLogger(String provider) {
        final LoggerProvider loggerProvider = getProvider(provider);
        if (null != loggerProvider) {
            return loggerProvider.getLogger();
        }
        return NopLoggerProvider.getInstance().getLogger();
    }

    public static void install(LoggerProvider provider) {
        synchronized (providers) {
            providers.put(provider.getName(), provider);
        }
    }

    private static LoggerProvider getProvider(String provider) {
        synchronized (providers) {
            return providers.get(provider);
        }
    }
}
