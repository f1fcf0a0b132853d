/*
 * Adapts the SDK logger interface onto LogUtil, sending every level (verbose, debug, info, warn
 * and error) through LogUtil.i. Tags passed as objects are turned into strings by objClassName,
 * and overloads without a tag use the fixed tag "LoggerImplForSdk". Throwables passed in are not
 * logged. The log path given to the constructor is returned as is.
 */
package com.dallevex.nimo.mine.personal.utils.upload;

import com.dallevex.live.sdk.log.ILiveSDKLogger;
import com.dallevex.nimo.utils.LogUtil;

public class LoggerImplForSdk implements ILiveSDKLogger {

    /**
     * Set once by the constructor and returned unchanged by getLogPath; it is not checked for
     * null.
     */
    private String logPath = "";

    public LoggerImplForSdk(String logPath) {
        this.logPath = logPath;
    }

    @Override
    public String getLogPath() {
        return logPath;
    }

    @Override
    public void verbose(Object tag, String format, Object... args) {
        // Format and args are passed through to LogUtil.i unformatted, so formatting is left to
        // LogUtil.
        LogUtil.i(objClassName(tag), format, args);
    }

    @Override
    public void verbose(Object tag, String msg) {
        LogUtil.i(objClassName(tag), msg);
    }

    @Override
    public void verbose(String msg) {
        LogUtil.i("LoggerImplForSdk", msg);
    }

    @Override
    public void debug(Object tag, String format, Object... args) {
        LogUtil.i(objClassName(tag), format, args);
    }

    @Override
    public void debug(Object tag, String msg) {
        LogUtil.i(objClassName(tag), msg);
    }

    @Override
    public void debug(String msg) {
        LogUtil.i("LoggerImplForSdk", msg);
    }

    @Override
    public void debug(String msg, Throwable throwable) {
        // The throwable is dropped; only the message reaches the log.
        LogUtil.i("LoggerImplForSdk", msg);
    }

    @Override
    public void info(Object tag, String msg) {
        // For example, info("Cam", "x") logs "LoggerImplForSdk : info :x" under the tag "Cam".
        LogUtil.i(objClassName(tag), "LoggerImplForSdk : info :" + msg);
    }

    @Override
    public void info(Object tag, String format, Object... args) {
        LogUtil.i(objClassName(tag), format, args);
    }

    @Override
    public void info(String msg) {
        LogUtil.i("LoggerImplForSdk", msg);
    }

    @Override
    public void warn(Object tag, String format, Object... args) {
        LogUtil.i(objClassName(tag), format, args);
    }

    @Override
    public void warn(Object tag, String msg) {
        // Warn and error lines carry the same "info" prefix text, so the level can't be read from
        // the prefix.
        LogUtil.i(objClassName(tag), "LoggerImplForSdk : info :" + msg);
    }

    @Override
    public void warn(String msg) {
        LogUtil.i("LoggerImplForSdk", msg);
    }

    @Override
    public void error(Object tag, String format, Object... args) {
        LogUtil.i(objClassName(tag), format, args);
    }

    @Override
    public void error(Object tag, String msg) {
        LogUtil.i(objClassName(tag), "LoggerImplForSdk : info :" + msg);
    }

    @Override
    public void error(String msg) {
        LogUtil.i("LoggerImplForSdk", msg);
    }

    @Override
    public void error(String msg, Throwable throwable) {
        LogUtil.i("LoggerImplForSdk", msg);
    }

    /**
     * Example: passing an ArrayList instance and passing ArrayList.class both give "ArrayList";
     * null gives an empty tag.
     */
    private static String objClassName(Object tag) {
        if(tag == null) return "";
        if (tag instanceof String) {
            return (String) tag;
        }
        if (tag instanceof Class) {
            return ((Class) tag).getSimpleName();
        }
        return tag.getClass().getSimpleName();
    }
}
