package com.duowan.monitor.utility;

import android.util.Log;

/**
 * The monitor's debug log, written to the system log (Logcat).
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
