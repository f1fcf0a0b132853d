package com.dallevex.mint.common.logutils;

/**
 * Logging sink. The format variants take their arguments separately, and log takes a raw int level
 * whose accepted values the implementation decides.
 */
public interface IMintLogger {


    void debug(Object tag, String msg);

    void debug(Object tag, String format, Object... arguments);

    void info(Object tag, String msg);

    void info(Object tag, String format, Object... arguments);

    void info(String format);

    void warn(Object tag, String msg);

    void error(Object tag, String msg);

    void error(Object tag, String format, Object... arguments);

    void error(String msg);
    void error(String msg, Throwable throwable);
    void log(int level, String msg);

}
