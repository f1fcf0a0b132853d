package com.dallevex.nimogameassist.beauty.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Logcat shorthand. A String message with arguments is a format pattern; any other object is
 * printed as it is, arrays element by element.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void i(Object msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    private static String format(Object msg, Object... args) {
        if (msg instanceof String && args != null && args.length > 0) {
            try {
                return String.format((String) msg, args);
            } catch (RuntimeException e) {
                return msg + " " + Arrays.deepToString(args);
            }
        }
        if (msg instanceof Object[]) {
            return Arrays.deepToString((Object[]) msg);
        }
        return String.valueOf(msg);
    }
}
