/*
 * Both log levels pass through one static flag and share one tag.
 */
package com.dallevex.ai.adapt.utils;

import android.util.Log;

/**
 * Logcat output of the detect code, off until setIsLoggable(true). Messages with arguments are
 * formatted with String.format.
 */
public class LogUtils {
    private static final String TAG = "HYDetect";
    /**
     * Volatile, so a change made on one thread is seen by logging calls on others.
     */
    private static volatile boolean sLoggable = false;

    public static void setIsLoggable(boolean loggable) {
        sLoggable = loggable;
    }

    public static void d(String msg, Object... args) {
        if (sLoggable) {
            Log.d(TAG, format(msg, args));
        }
    }

    public static void e(String msg, Object... args) {
        if (sLoggable) {
            Log.e(TAG, format(msg, args));
        }
    }

    /**
     * Without arguments the message is used as is, so a stray % in it cannot throw. A bad format
     * with arguments also falls back to the raw message.
     */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
