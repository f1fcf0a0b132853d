/*
 * Reports memory sizes in bytes for this app process and for the device. Process PSS and free
 * memory come from the ActivityManager system service. Total device memory is parsed from the
 * first line of /proc/meminfo and kept in a static field, so the file is read again only until one
 * read succeeds. A null context gives 0, or null from getProcessMemoryInfo.
 */
package com.dallevex.nimogameassist.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtil {
    private static long totalMemoryCache = 0;

    /**
     * 获取当前进程的总内存
     *
     * @param context
     * @return 单位bytes
     */
    public static long getProcessTotalPss(Context context) {
        long totalPss = 0;
        if (context != null) {
            Debug.MemoryInfo mi = getProcessMemoryInfo(context);
            if (mi != null) {
                // getTotalPss reports kilobytes, so 51200 KB becomes 52428800 bytes.
                totalPss = mi.getTotalPss() * 1024;
            }
        }
        return totalPss;
    }

    /**
     * 获取Android当前可用内存大小
     *
     * @param context
     * @return 单位byte
     */
    public static long getAvailableMemory(Context context) {
        long availableMem = 0;
        if (context != null) {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            am.getMemoryInfo(mi);

            availableMem = mi.availMem;
        }
        return availableMem;
    }

    public static Debug.MemoryInfo getProcessMemoryInfo(Context context) {
        if (context != null) {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            int pid = android.os.Process.myPid();
            // Passing a one-element pid array makes index 0 the entry for this process.
            Debug.MemoryInfo[] infos = mActivityManager.getProcessMemoryInfo(new int[]{pid});
            if (infos != null && infos.length > 0) {
                return infos[0];
            }
        }
        return null;
    }

    public static long getPhoneTotalMemory() {
        // A value of 0 means no read has succeeded yet, so a failed read is tried again on the
        // next call.
        if (totalMemoryCache > 0) return totalMemoryCache;
        FileReader localFileReader = null;
        BufferedReader localBufferedReader = null;
        try {
            localFileReader = new FileReader("/proc/meminfo");
            localBufferedReader = new BufferedReader(localFileReader, 8192);
            // The first meminfo line reads like "MemTotal: 3886000 kB". Splitting on whitespace
            // puts the kB figure at index 1, giving 3886000 * 1024 = 3979264000 bytes.
            totalMemoryCache = Long.valueOf(localBufferedReader.readLine().split("\\s+")[1]) * 1024L;
        } catch (Exception e) {
            // A missing file, an empty file, a short line or a non-numeric token all land here and
            // leave the cache at 0.
            Log.e("MemoryUtil", "collectPhoneTotalMemory", e);
        } finally {
            if (localFileReader != null) {
                try {
                    localFileReader.close();
                } catch (IOException e) {
                    Log.e("MemoryUtil", "collectPhoneTotalMemory close error", e);
                }
            }
        }
        return totalMemoryCache;
    }
}
