/*
 * Provides one shared logger that drops every message and returns 0. LoggerFactory hands it out
 * when a category has no registered provider.
 */
package logging;

import androidx.annotation.NonNull;

public class NopLoggerProvider implements LoggerProvider {
    private final Logger2 nopLogger = new Logger2() {
        @Override
        public int println(int level, String category, String message, Object... args) {
            return 0;
        }
    };

    public static NopLoggerProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder.
     */
    private static class InstanceHolder {
        private static final NopLoggerProvider INSTANCE = new NopLoggerProvider();
    }

    @Override
    public Logger2 getLogger() {
        return this.nopLogger;
    }

    @Override
    @NonNull
    public String getName() {
        return "NopLoggerProvider";
    }
}
