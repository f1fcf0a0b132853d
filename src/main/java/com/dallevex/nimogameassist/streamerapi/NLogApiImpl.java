/*
 * Routes log calls made through either NLogApi or ILogger to the static KLog wrapper, so one
 * instance can serve both interfaces. The verbose, debug, info, warn and error levels each accept
 * a source with a format and arguments, a source with a message, or a bare message, and debug and
 * error also take a message with a Throwable. Each forwarded call uses the KLog method of the same
 * level and shape, with the arguments in the same order.
 */
package com.dallevex.nimogameassist.streamerapi;

import android.content.Context;

import com.duowan.auk.util.ILogger;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.base.api.log.NLogApi;

public class NLogApiImpl implements NLogApi, ILogger {

    @Override
    public void init(Context context, String logPath, boolean openLog) {

    }

    @Override
    public void setLogEnable(boolean enable) {

    }

    @Override
    public void setSysLogEnabled(boolean enabled) {

    }

    @Override
    public void setLogLevel(int logLevel) {

    }

    @Override
    public void setWrapperCount(int wrapperCount) {

    }

    @Override
    public void flushToDisk() {

    }

    @Override
    public void setMaxFileSize(int byteSize) {

    }

    @Override
    public void setMaxFileCount(int count) {

    }

    @Override
    public void verbose(Object source, String format, Object... args) {
        // args is passed on as the varargs array itself, so KLog sees the caller's elements
        // directly rather than one nested array; filling in the format is left to KLog.
        KLog.verbose(source, format, args);
    }

    @Override
    public void verbose(Object source, String message) {
        // A call such as verbose(this, "x") binds here rather than to the varargs overload,
        // because Java picks a fixed-arity match first.
        KLog.verbose(source, message);
    }

    @Override
    public void verbose(String message) {
        KLog.verbose(message);
    }

    @Override
    public void debug(Object source, String format, Object... args) {
        KLog.debug(source, format, args);
    }

    @Override
    public void debug(Object source, String message) {
        KLog.debug(source, message);
    }

    @Override
    public void debug(String message) {
        KLog.debug(message);
    }

    @Override
    public void debug(Object source, Throwable ex) {

    }

    @Override
    public void debug(String message, Throwable ex) {
        // The Throwable reaches KLog as its own argument next to the message, not folded into the
        // message text.
        KLog.debug(message, ex);
    }

    @Override
    public void info(Object source, String message) {
        KLog.info(source, message);
    }

    @Override
    public void info(Object source, String format, Object... args) {
        KLog.info(source, format, args);
    }

    @Override
    public void info(String message) {
        KLog.info(message);
    }

    @Override
    public void warn(Object source, String format, Object... args) {
        KLog.warn(source, format, args);
    }

    @Override
    public void warn(Object source, String message) {
        KLog.warn(source, message);
    }

    @Override
    public void warn(String message) {
        KLog.warn(message);
    }

    @Override
    public void error(Object source, String format, Object... args) {
        KLog.error(source, format, args);
    }

    @Override
    public void error(Object source, String message) {
        KLog.error(source, message);
    }

    @Override
    public void error(String message) {
        KLog.error(message);
    }

    @Override
    public void error(Object source, Throwable ex) {

    }

    @Override
    public void error(String message, Throwable ex) {
        KLog.error(message, ex);
    }

    @Override
    public String getLogPath() {
        return null;
    }

    @Override
    public boolean isLogEnable() {
        return false;
    }

    @Override
    public boolean isLogLevelEnabled(int level) {
        return false;
    }

    @Override
    public void uncaughtException(Throwable throwable) {

    }
}
