package com.dallevex.mtp.api;

/**
 * The log calls the MTP modules make through MTPApi.LOGGER. A tag is a string, a class or any
 * object whose class names the tag; a message with arguments is a String.format pattern.
 */
public interface LogApi {

    void verbose(String msg);

    void debug(String msg);

    void info(String msg);

    void warn(String msg);

    void error(String msg);

    void fatal(String msg);

    void verbose(Object tag, String msg);

    void debug(Object tag, String msg);

    void info(Object tag, String msg);

    void warn(Object tag, String msg);

    void error(Object tag, String msg);

    void fatal(Object tag, String msg);

    void verbose(Object tag, String msg, Object... objs);

    void debug(Object tag, String msg, Object... objs);

    void info(Object tag, String msg, Object... objs);

    void warn(Object tag, String msg, Object... objs);

    void error(Object tag, String msg, Object... objs);

    void fatal(Object tag, String msg, Object... objs);

    void verbose(Object tag, String msg, Throwable tr);

    void debug(Object tag, String msg, Throwable tr);

    void info(Object tag, String msg, Throwable tr);

    void warn(Object tag, String msg, Throwable tr);

    void error(Object tag, String msg, Throwable tr);

    void fatal(Object tag, String msg, Throwable tr);

    void verbose(Object tag, Throwable tr);

    void debug(Object tag, Throwable tr);

    void info(Object tag, Throwable tr);

    void warn(Object tag, Throwable tr);

    void error(Object tag, Throwable tr);

    void fatal(Object tag, Throwable tr);

    void flushToDisk();

    /**
     * Levels follow android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn, 6 error, 7 fatal.
     */
    boolean isLogLevelEnabled(int level);

    void uncaughtException(Throwable ex);
}
