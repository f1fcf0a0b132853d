package com.dallevex.statistics.log;

/**
 * The statistics module's logger; messages are formats with their arguments.
 */
public interface IL {

    void info(Object tag, String message, Object... args);

    void warn(Object tag, String message, Object... args);

    void error(Object tag, String message, Object... args);

    void debug(Object tag, String message, Object... args);
}
