package com.duowan.auk.util;

import android.content.Context;

/**
 * A log sink that L writes through once L.setLogger hands it one: leveled messages with a tag
 * (formatted with args where given), plus the sink's own settings and file handling.
 */
public interface ILogger {

    void init(Context context, String dir, boolean enableUmeng);

    void setLogEnable(boolean enable);

    boolean isLogEnable();

    void setLogLevel(int logLevel);

    boolean isLogLevelEnabled(int level);

    void setSysLogEnabled(boolean enable);

    void setMaxFileSize(int maxFileSize);

    void setMaxFileCount(int maxFileCount);

    void setWrapperCount(int count);

    void verbose(Object tag, String msg, Object... args);

    void verbose(Object tag, String msg);

    void verbose(String msg);

    void debug(Object tag, String msg, Object... args);

    void debug(Object tag, String msg);

    void debug(String msg);

    void debug(Object tag, Throwable tr);

    void debug(String msg, Throwable tr);

    void info(Object tag, String msg, Object... args);

    void info(Object tag, String msg);

    void info(String msg);

    void warn(Object tag, String msg, Object... args);

    void warn(Object tag, String msg);

    void warn(String msg);

    void error(Object tag, String msg, Object... args);

    void error(Object tag, String msg);

    void error(String msg);

    void error(Object tag, Throwable tr);

    void error(String msg, Throwable tr);

    void uncaughtException(Throwable e);

    String getLogPath();

    void flushToDisk();
}
