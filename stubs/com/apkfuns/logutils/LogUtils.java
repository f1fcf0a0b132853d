// Stand-in for the LogUtils logging library (com.apkfuns.logutils), which no registry here serves:
// the members the code calls, logging through android.util.Log with a tag taken from the caller.
package com.apkfuns.logutils;

import android.util.Log;

import com.apkfuns.logutils.utils.SystemUtil;

public final class LogUtils {
    /** Put before every derived tag; empty means none. */
    public static String configTagPrefix = "";

    private LogUtils() {
    }

    public static void d(Object message) {
        Log.d(callerTag(), SystemUtil.objectToString(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tag, SystemUtil.objectToString(message));
    }

    public static void i(Object message) {
        Log.i(callerTag(), SystemUtil.objectToString(message));
    }

    private static String callerTag() {
        StackTraceElement caller = SystemUtil.getStackTrace();
        String name = caller == null ? "LogUtils" : caller.getClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        return (configTagPrefix == null ? "" : configTagPrefix) + name;
    }
}
