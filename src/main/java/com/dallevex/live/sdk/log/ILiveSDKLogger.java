/*
 * Declares the logging calls the SDK makes into its host at five levels, verbose, debug, info,
 * warn and error, each with a plain message, with an optional tag or with a tag and format values,
 * plus a throwable for debug and error.
 */
package com.dallevex.live.sdk.log;

/**
 * The host's logger that the SDK writes to, and the folder where it keeps its log files.
 */
public interface ILiveSDKLogger {

    void verbose(String message);

    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message);

    void debug(String message, Throwable throwable);

    void error(String message, Throwable throwable);

    void verbose(Object tag, String message);

    void debug(Object tag, String message);

    void info(Object tag, String message);

    void warn(Object tag, String message);

    void error(Object tag, String message);

    /**
     * The values go to the host's implementation with the message, which decides how they are
     * formatted.
     */
    void verbose(Object tag, String message, Object... values);

    void debug(Object tag, String message, Object... values);

    void info(Object tag, String message, Object... values);

    void warn(Object tag, String message, Object... values);

    void error(Object tag, String message, Object... values);

    String getLogPath();
}
