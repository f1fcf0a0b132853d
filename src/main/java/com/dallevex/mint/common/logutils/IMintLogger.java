/*
 * A logging contract with an abstract core of debug, info, warn, error and log calls, plus
 * defaults that route every other form onto that core. The tag-and-throwable forms turn the
 * throwable into stack-trace text through android.util.Log. Message-only verbose and debug go to
 * info, debug with a throwable goes to error, and warn with a format is expanded before it reaches
 * warn(tag, msg).
 */
package com.dallevex.mint.common.logutils;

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

    /*
     * The members below have defaults, so a sink that implements only the calls above still
     * serves every MintLog call: the extra forms are routed to those calls, and the settings are
     * left to sinks that keep them.
     */
    default String getLogPath() {
        return null;
    }

    default void setLogLevel(int level) {
    }

    default boolean isLogLevelEnabled(int level) {
        return true;
    }

    default void setSysLogEnabled(boolean enabled) {
    }

    default boolean isLogEnable() {
        return true;
    }

    default void setLogEnable(boolean enable) {
    }

    default void setMaxFileCount(int maxCount) {
    }

    default void setMaxFileSize(int maxSize) {
    }

    default void verbose(Object tag, String format, Object... arguments) {
        debug(tag, format, arguments);
    }

    default void verbose(Object tag, String msg) {
        debug(tag, msg);
    }

    default void verbose(String msg) {
        info(msg);
    }

    default void debug(Object tag, Throwable throwable) {
        debug(tag, android.util.Log.getStackTraceString(throwable));
    }

    default void debug(String msg) {
        info(msg);
    }

    default void debug(String msg, Throwable throwable) {
        // Routed to error rather than debug, so a throwable passed this way reaches the sink as an
        // error.
        error(msg, throwable);
    }

    default void warn(Object tag, String format, Object... arguments) {
        // Unlike debug and info, whose format forms are abstract, warn formats here, so a format
        // that doesn't match its arguments throws from String.format before anything is logged.
        warn(tag, String.format(format, arguments));
    }

    default void error(Object tag, Throwable throwable) {
        error(tag, android.util.Log.getStackTraceString(throwable));
    }

    default void beautyKitLog(int level, String msg) {
        log(level, msg);
    }

}
