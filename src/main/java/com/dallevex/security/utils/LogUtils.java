/*
 * Writes debug and error lines to the Android log under one fixed tag, only while isDebug is true.
 */
package com.dallevex.security.utils;

import android.util.Log;

public class LogUtils {
    static boolean isDebug;
    static String TAG = "hydeviceid_debug";

    static void d(String key, String value) {
        if (isDebug) {
            Log.d(TAG, key + " : " + value);
        }
    }

    static void e(String key, String value) {
        if (isDebug) {
            Log.e(TAG, key + " : " + value);
        }
    }
}
