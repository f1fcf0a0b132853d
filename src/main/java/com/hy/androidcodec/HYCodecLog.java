package com.hy.androidcodec;

import android.util.Log;

/**
 * Log of the decoder wrappers: errors and info always reach logcat, debug lines only while debug
 * output is on.
 */
public class HYCodecLog {

    private static volatile boolean sDebug = false;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebuggable() {
        return sDebug;
    }

    public static void debug(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
