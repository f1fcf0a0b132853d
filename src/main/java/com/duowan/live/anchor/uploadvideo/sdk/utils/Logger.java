/*
 * A static gate over android.util.Log: the d and e overloads write only when their flag is set.
 * The flags are all false until setDebugMode is called, so by default nothing is logged.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static boolean VERBOSE;
    public static boolean DEBUG;
    public static boolean INFO;
    public static boolean WARN;
    public static boolean ERROR;

    public static int LOGLEVEL = 0;

    /**
     * Debug mode sets level 5, which enables every flag; otherwise level 0 disables them all,
     * including ERROR.
     */
    public static void setDebugMode(boolean isDebug) {
        if (isDebug) {
            LOGLEVEL = 5;
        } else {
            LOGLEVEL = 0;
        }

        // Each flag is on when LOGLEVEL exceeds its threshold; for example, level 3 would enable
        // INFO, WARN and ERROR but not DEBUG.
        VERBOSE = LOGLEVEL > 4;
        DEBUG = LOGLEVEL > 3;
        INFO = LOGLEVEL > 2;
        WARN = LOGLEVEL > 1;
        ERROR = LOGLEVEL > 0;
    }

    public static void d(String TAG, String msg) {
        if (DEBUG) {
            // A null message is logged as an empty string.
            Log.d(TAG, null == msg ? "" : msg);
        }

    }

    public static void d(String TAG, String msg, Throwable tr) {
        if (DEBUG) {
            Log.d(TAG, null == msg ? "" : msg, tr);
        }
    }

    /**
     * The overloads without a tag log under the class's own TAG, "Logger".
     */
    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, null == msg ? "" : msg);
        }
    }

    public static void d(String msg, Throwable tr) {
        if (DEBUG) {
            Log.d(TAG, null == msg ? "" : msg, tr);
        }
    }

    public static void e(String TAG, String msg) {
        if (ERROR) {
            Log.e(TAG, null == msg ? "" : msg);
        }
    }

    public static void e(String TAG, String msg, Throwable tr) {
        if (ERROR) {
            Log.e(TAG, null == msg ? "" : msg, tr);
        }
    }

    public static void e(String msg) {
        if (ERROR) {
            Log.e(TAG, null == msg ? "" : msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (ERROR) {
            Log.e(TAG, null == msg ? "" : msg, tr);
        }
    }

}
