/*
 * Routes every SDK log call to LogUtil.i, whatever level it names, so debug, warn and error all
 * come out at info level and any Throwable argument is dropped. Calls without a tag use the fixed
 * tag LoggerImplForSdk; tagged calls derive the tag through objClassName. The log path given at
 * construction is only stored and handed back by getLogPath.
 */
package com.dallevex.nimo.features.edit_video.utils;

import com.dallevex.live.sdk.log.ILiveSDKLogger;
import com.dallevex.nimo.utils.LogUtil;

public class LoggerImplForSdk implements ILiveSDKLogger {
    private String logPath = "";

    public LoggerImplForSdk(String logPath){
        this.logPath = logPath;
    }

    /**
     * Turns any tag object into a log tag. null gives an empty string and a String is used as it
     * stands. A Class gives its simple name, such as String for String.class, and any other object
     * gives the simple name of its class, such as ArrayList.
     */
    private static String objClassName(Object tag) {
        if (tag == null)
            return "";

        if (tag instanceof String)
            return (String) tag;

        if (tag instanceof Class)
            return ((Class<?>) tag).getSimpleName();

        return tag.getClass().getSimpleName();
    }
    @Override
    public void debug(String message, Throwable throwable) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void debug(String message) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void error(String message) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void info(String message) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void verbose(String message) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void warn(String message) {
        LogUtil.i("LoggerImplForSdk", message);
    }

    @Override
    public void debug(Object tag, String message) {
        LogUtil.i(objClassName(tag), message);
    }

    @Override
    public void error(Object tag, String message) {
        // error, info and warn with a tag prefix the text, so message x is logged as
        // LoggerImplForSdk : info :x under the derived tag.
        LogUtil.i(objClassName(tag), "LoggerImplForSdk : info :" + message);
    }

    @Override
    public void info(Object tag, String message) {
        LogUtil.i(objClassName(tag), "LoggerImplForSdk : info :" + message);
    }

    @Override
    public void verbose(Object tag, String message) {
        LogUtil.i(objClassName(tag), message);
    }

    @Override
    public void warn(Object tag, String message) {
        LogUtil.i(objClassName(tag), "LoggerImplForSdk : info :" + message);
    }

    @Override
    public void debug(Object tag, String message, Object... values) {
        // The format arguments are forwarded untouched; how they merge into the message is up to
        // LogUtil.i.
        LogUtil.i(objClassName(tag), message, values);
    }

    @Override
    public void error(Object tag, String message, Object... values) {
        LogUtil.i(objClassName(tag), message, values);
    }

    @Override
    public void info(Object tag, String message, Object... values) {
        LogUtil.i(objClassName(tag), message, values);
    }

    @Override
    public void verbose(Object tag, String message, Object... values) {
        LogUtil.i(objClassName(tag), message, values);
    }

    @Override
    public void warn(Object tag, String message, Object... values) {
        LogUtil.i(objClassName(tag), message, values);
    }

    @Override
    public String getLogPath() {
        return logPath;
    }
}
