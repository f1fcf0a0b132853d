/*
 * Supplies a logger that discards every message and returns 0, which LoggerFactory falls back to
 * for unregistered names. The single shared instance is created on first use of getInstance
 * through a holder class, so class initialization keeps its creation thread-safe.
 */
package com.velvator.android.comet.slf4j;

public class NopLoggerProvider implements LoggerProvider {

    private final Logger mLogger = new Logger() {
        @Override
        public int println(int priority, String tag, String msg, Object... args) {
            return 0;
        }
    };

    public static NopLoggerProvider getInstance() {
        return NopLoggerProvider.Holder.INSTANCE;
    }

    @Override
    public Logger getLogger() {
        return mLogger;
    }

    @Override
    public String getName() {
        return "NopLoggerProvider";
    }

    private static class Holder {
        private static final NopLoggerProvider INSTANCE = new NopLoggerProvider();

    }
}
