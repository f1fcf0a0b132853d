package com.dallevex.mtp.crashreport;

import android.util.Log;

/**
 * The crash report SDK's own log lines (see CrashReport): written to the device log.
 */
public class CrashReportLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
