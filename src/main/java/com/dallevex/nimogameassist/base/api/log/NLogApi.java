/*
 * Logger contract behind NLog with five levels: debug, info, verbose, warn and error. Each level
 * takes a tag plus a format and args, a tag plus a message, or a bare message, and debug and error
 * also take a message with a Throwable.
 */
package com.dallevex.nimogameassist.base.api.log;

import androidx.annotation.Keep;

@Keep
public interface NLogApi {

    void debug(Object tag, String format, Object... args);

    void debug(Object tag, String message);

    void debug(String message);

    void debug(String message, Throwable tr);

    void info(Object tag, String format, Object... args);

    void info(Object tag, String message);

    void info(String message);

    void verbose(Object tag, String format, Object... args);

    void verbose(Object tag, String message);

    void verbose(String message);

    void warn(Object tag, String format, Object... args);

    void warn(Object tag, String message);

    void warn(String message);

    void error(Object tag, String format, Object... args);

    void error(Object tag, String message);

    void error(String message);

    void error(String message, Throwable tr);
}
