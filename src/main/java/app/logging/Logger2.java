/*
 * Static logging entry point: each level forwards its tag, message and args unchanged to one
 * shared IL delegate.
 */
package app.logging;

import com.dallevex.statistics.log.IL;

/**
 * 日志logger
 */
public class Logger2 {

    /**
     * Every static method routes through this single instance, a LogcatLogger from class load on.
     */
    private static IL delegate = new LogcatLogger();

    public static void info(Object tag, String message, Object... args) {
        delegate.info(tag, message, args);
    }

    public static void warn(Object tag, String message, Object... args) {
        delegate.warn(tag, message, args);
    }

    public static void error(Object tag, String message, Object... args) {
        delegate.error(tag, message, args);
    }

    public static void debug(Object tag, String message, Object... args) {
        delegate.debug(tag, message, args);
    }
}
