/*
 * Package logging helpers: e writes to the Android error log under one tag, and d's body is empty.
 */
package com.dallevex.hybrid.floatwindow;

import android.util.Log;

class LogUtil {

    private static final String TAG = "FloatWindow";

    static void d(String text) {
    }

    static void e(String text) {
        Log.e(TAG, text);
    }
}
