/*
 * Logs info messages under a fixed tag only when VirtualContextDelegate reports debuggable, or
 * when the caller forces it with needLog.
 */
package com.dallevex.live.virtualbase.log;

import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualDebugLogBase {

    private final static String TAG = "VirtualDebugLog";

    public static boolean debuggable() {
        return VirtualContextDelegate.debuggable();
    }

    public static void logDebugMsg(String logMsg) {
        logDebugMsg("", logMsg);
    }

    public static void logDebugMsg(String methodTag, String logMsg) {
        logDebugMsg(methodTag, logMsg, false);
    }

    public static void logDebugMsg(String methodTag, String logMsg, boolean needLog) {
        if (debuggable() || needLog) {
            // methodTag is joined directly to the message with no separator, e.g. "init" and
            // "done" log as "initdone".
            VirtualLog.info(TAG, methodTag + logMsg);
        }
    }

}
