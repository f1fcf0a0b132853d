package com.dallevex.mtp.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

/**
 * Facts of the device and the app: version and memory in kilobytes.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static long getTotalMemory() {
        return Runtime.getRuntime().totalMemory() / 1024;
    }

    public static long getFreeMemory() {
        return Runtime.getRuntime().freeMemory() / 1024;
    }

    /**
     * The memory this process uses in kilobytes (its total proportional set size).
     */
    public static long getAppMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            Debug.MemoryInfo[] infos = manager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
            if (infos != null && infos.length > 0 && infos[0] != null) {
                return infos[0].getTotalPss();
            }
        }
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info.getTotalPss();
    }
}
