/*
 * Only warnings and errors reach android.util.Log, while debug and info calls are discarded.
 * logDebug and logWarn use the fixed tag MultiThreadDownload.
 */
package app.download.util;

import android.util.Log;

public class DownloadLog {

    public static void logDebug(String msg) {
        debugWithTag("MultiThreadDownload", msg);
    }

    public static void infoWithTag(String tag, String msg) { }

    public static void warnWithTag(String tag, String msg) { Log.w(tag, msg); }

    public static void debugWithTag(String type, String msg) { }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logWarn(String msg) { warnWithTag("MultiThreadDownload", msg); }
}
