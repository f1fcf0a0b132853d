/*
 * Keeps process-wide settings for the AI layer in static fields: the application context, a debug
 * flag, a storage folder name and a main-thread handler. init hands the context's cache directory
 * to the native library, which the static block loads before any method here runs.
 */
package com.dallevex.ai.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AIValue {
    private static boolean sDebuggable = false;
    private static String sFolder = "ai";
    private static Context sContext;
    private static Handler sMainHandler;
    static {
        System.loadLibrary("HuyaDriver");
    }

    public static Context context() {
        return sContext;
    }

    public static boolean debuggable() {
        return sDebuggable;
    }

    public static String folder() {
        return sFolder;
    }

    public static void init(Context context) {
        // A null context is still stored, but the native cache path is then left unset.
        sContext = context;
        if (context != null) {
            nativeSetCacheDir(sContext.getCacheDir().getAbsolutePath());
        }

    }

    public static Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }

        return sMainHandler;
    }

    private static native void nativeSetCacheDir(String cacheDir);

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }

    public static void setFolder(String folder) {
        sFolder = folder;
    }
}
