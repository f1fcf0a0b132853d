package com.dallevex.ciku.apm.util;

import android.content.Context;
import android.os.Build;

/**
 * The device the app runs on: its name for reports, and the memory the app holds now.
 */
public final class DeviceInfo {

    /**
     * Maker and model, as "maker model".
     */
    public static final String sDev = Build.MANUFACTURER + " " + Build.MODEL;

    private static final DeviceInfo sInstance = new DeviceInfo();

    private static Context sContext;

    private DeviceInfo() {
    }

    /**
     * Keeps the application context, given at start.
     */
    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static DeviceInfo getInstance() {
        return sInstance;
    }

    /**
     * The bytes of the Java heap the app uses now.
     */
    public long getCurrentMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }
}
