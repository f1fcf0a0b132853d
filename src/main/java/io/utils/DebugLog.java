/*
 * Logging helpers behind one static flag: stack traces and Android warnings print only while
 * enabled is true, and warn uses the default tag.
 */
package io.utils;

import android.util.Log;

public class DebugLog {

    private static boolean enabled = true;
    private static String defaultTag = "OkGo";

    /**
     * log exception track
     */
    public static void logException(Throwable t) {
        if (enabled && t != null)
            t.printStackTrace();
    }

    public static void warn(String text){
        logWarning(defaultTag, text);
    }


    public static void logWarning(String tag, String text){
        if (enabled) {
            Log.w(tag, text);
        }
    }


    public static void logInfo(String tag, String text){

    }
}
