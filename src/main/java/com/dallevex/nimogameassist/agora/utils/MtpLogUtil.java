/*
 * Implements the MTP SDK's LogApi. Only the single-string verbose, debug, info, warn and error
 * calls are forwarded to Android Log under one fixed tag. Every overload that takes a tag object,
 * a format with arguments or a throwable has an empty body, so those messages are dropped. The
 * same goes for every fatal variant, uncaughtException and flushToDisk. isLogLevelEnabled reports
 * every level as enabled, so the SDK never filters by level before calling in.
 */
package com.dallevex.nimogameassist.agora.utils;

import android.util.Log;

import com.dallevex.mtp.api.LogApi;

/**
 * Mtp sdk log
 */
public class MtpLogUtil implements LogApi {

    /**
     * Every forwarded message gets this tag, whatever tag object the SDK passes.
     */
    private static final String TAG = "MtpLog";

    @Override
    public void verbose(String msg) {
        Log.v(TAG, msg);
    }

    /**
     * The tag object and message are ignored here, and in each tagged overload below, so nothing
     * reaches logcat.
     */
    @Override
    public void verbose(Object tag, String message) {

    }

    @Override
    public void verbose(Object tag, String format, Object... arguments) {

    }

    @Override
    public void verbose(Object tag, String message, Throwable throwable) {

    }

    @Override
    public void verbose(Object tag, Throwable throwable) {

    }

    @Override
    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    @Override
    public void debug(Object tag, String message) {

    }

    @Override
    public void debug(Object tag, String format, Object... arguments) {

    }

    @Override
    public void debug(Object tag, String message, Throwable throwable) {

    }

    @Override
    public void debug(Object tag, Throwable throwable) {

    }

    @Override
    public boolean isLogLevelEnabled(int level) {
        // Returns true for any level value, including ones the SDK may not define.
        return true;
    }

    @Override
    public void info(String msg) {
        Log.i(TAG, msg);
    }

    @Override
    public void info(Object tag, String format) {

    }

    @Override
    public void info(Object tag, String format, Object... arguments) {

    }

    @Override
    public void info(Object tag, String message, Throwable throwable) {

    }

    @Override
    public void info(Object tag, Throwable throwable) {

    }

    @Override
    public void warn(String msg) {
        Log.w(TAG, msg);
    }

    @Override
    public void warn(Object tag, String message) {

    }

    @Override
    public void warn(Object tag, String format, Object... arguments) {

    }

    @Override
    public void warn(Object tag, String message, Throwable throwable) {

    }

    @Override
    public void warn(Object tag, Throwable throwable) {

    }

    @Override
    public void error(String msg) {
        Log.e(TAG, msg);
    }

    @Override
    public void error(Object tag, String message) {

    }

    @Override
    public void error(Object tag, String format, Object... arguments) {

    }

    @Override
    public void error(Object tag, String message, Throwable throwable) {

    }

    @Override
    public void error(Object tag, Throwable throwable) {

    }

    /**
     * Unlike the other single-string methods, fatal(String) is not forwarded, so fatal messages
     * never reach logcat.
     */
    @Override
    public void fatal(String msg) {

    }

    @Override
    public void fatal(Object tag, String message) {

    }

    @Override
    public void fatal(Object tag, String format, Object... arguments) {

    }

    @Override
    public void fatal(Object tag, String message, Throwable throwable) {

    }

    @Override
    public void fatal(Object tag, Throwable throwable) {

    }

    @Override
    public void uncaughtException(Throwable throwable) {

    }

    /**
     * This class writes straight to Log and keeps no buffer, so there is nothing here to flush.
     */
    @Override
    public void flushToDisk() {

    }

}
