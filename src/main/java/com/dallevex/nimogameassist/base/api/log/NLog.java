/*
 * Static logging facade that forwards each call to one pluggable NLogApi set through setLogger.
 * Until a logger is set, or after it is set to null, every level silently drops its message, so
 * callers need no null check of their own.
 */
package com.dallevex.nimogameassist.base.api.log;

public class NLog {

    /**
     * One shared logger for the whole process. It is static, so whichever setLogger call runs last
     * applies to every caller.
     */
    private static NLogApi sLogger;

    /**
     * 注册自己实现的Logger
     */
    public static void setLogger(NLogApi sLogger) {
        // Passing null turns all logging off rather than failing.
        NLog.sLogger = sLogger;
    }

    /**
     * 调试日志
     */
    public static void debug(Object tag, String format, Object... args) {
        // The format and args are passed through unformatted, and building the final text is left
        // to the logger implementation.
        if (sLogger != null)
            sLogger.debug(tag, format, args);
    }

    public static void debug(Object tag, String message) {
        if (sLogger != null)
            sLogger.debug(tag, message);
    }

    public static void debug(String message) {
        if (sLogger != null) {
            sLogger.debug(message);
        }
    }

    /**
     * The Throwable goes to the logger as is, so how its stack trace is written depends on the
     * implementation.
     */
    public static void debug(String message, Throwable tr) {
        if (sLogger != null) {
            sLogger.debug(message, tr);
        }
    }


    /**
     * 信息日志
     */
    public static void info(Object tag, String format, Object... args) {
        if (sLogger != null)
            sLogger.info(tag, format, args);
    }

    public static void info(Object tag, String message) {
        if (sLogger != null)
            sLogger.info(tag, message);
    }

    public static void info(String message) {
        if (sLogger != null)
            sLogger.info(message);
    }


    /**
     * 冗余日志
     */
    public static void verbose(Object tag, String format, Object... args) {
        // Verbose, warn and error repeat the same pattern: a null check, then a direct call to the
        // matching NLogApi method.
        if (sLogger != null)
            sLogger.verbose(tag, format, args);
    }

    public static void verbose(Object tag, String message) {
        if (sLogger != null)
            sLogger.verbose(tag, message);
    }

    public static void verbose(String message) {
        if (sLogger != null)
            sLogger.verbose(message);
    }


    /**
     * 注意日志
     */
    public static void warn(Object tag, String format, Object... args) {
        if (sLogger != null)
            sLogger.warn(tag, format, args);
    }

    public static void warn(Object tag, String message) {
        if (sLogger != null)
            sLogger.warn(tag, message);
    }

    public static void warn(String message) {
        if (sLogger != null)
            sLogger.warn(message);
    }


    /**
     * 错误日志
     */
    public static void error(Object tag, String format, Object... args) {
        if (sLogger != null)
            sLogger.error(tag, format, args);
    }

    public static void error(Object tag, String message) {
        if (sLogger != null)
            sLogger.error(tag, message);
    }

    public static void error(String message) {
        if (sLogger != null) {
            sLogger.error(message);
        }
    }

    public static void error(String message, Throwable tr) {
        if (sLogger != null) {
            sLogger.error(message, tr);
        }
    }
}
