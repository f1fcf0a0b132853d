package com.dallevex.nimo.screenrecorder;

import android.util.Log;

/**
 * Logs of the screen recorder: through the host's logger once init has set it, else to logcat.
 */
public class ScreenRecordLogUtil {

    private static ILog sLog;

    public static void setLog(ILog log) {
        sLog = log;
    }

    public static void i(String tag, String msg) {
        if (sLog != null) {
            sLog.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sLog != null) {
            sLog.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }
}
