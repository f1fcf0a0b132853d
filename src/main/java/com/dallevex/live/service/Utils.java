/*
 * Finds the current process's name, trying several sources in turn and caching the first non-empty
 * answer in a static field; isMainProcess compares that name with the package name. Sources are
 * Application.getProcessName on API 28 and later, ActivityThread.currentProcessName through
 * reflection, the /proc/<pid>/cmdline file, and last the ActivityManager's running-process list.
 * Each source catches its own failures and returns null or a fallback instead of throwing.
 */
package com.dallevex.live.service;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.duowan.auk.util.L;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public class Utils {
    /**
     * Cache of the resolved name; a null or empty value makes getProcessName run the lookup chain
     * again.
     */
    static String sProcessName;
    @TargetApi(3)
    public static String getCurrentProcessNameByActivityManager(Context context) {
        // Fallback when the service, the process list or a matching pid is unavailable; a matched
        // entry with an empty name also yields this value.
        String processName = "null_name";
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                L.error("Utils", "ActivityManager got null!");
                return processName;
            }
            if (am.getRunningAppProcesses() == null) {
                L.error("Utils", "getRunningAppProcesses got null!");
                return processName;
            }
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    if (process.processName != null && !process.processName.isEmpty()) {
                        return process.processName;
                    }
                    return "null_name";
                }
            }
        } catch (Throwable e) {
            L.error("Utils", e);
        }
        return processName;
    }
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            // Loads the framework class without running its static initializer and calls its
            // static currentProcessName; a non-String result leaves null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
            getProcessName.setAccessible(true);
            Object result = getProcessName.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable ignore) {
        }
        return processName;
    }

    public static String getCurrentProcessNameByApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = null;
            try {
                Class<?> activityThread = Class.forName("android.app.Application");
                Method method = activityThread.getDeclaredMethod("getProcessName");
                // Static method, so the receiver is null; the result is null below API 28 or on
                // any reflection error.
                processName = (String) method.invoke(null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return processName;
        }
        return null;
    }
    public static String getCurrentProcessNameByProcFile() {
        String processName = null;
        BufferedReader reader = null;
        try {
            File file = new File("/proc/" + Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            processName = reader.readLine();
            // readLine stops only at a newline, so trailing NUL bytes from cmdline stay attached;
            // trim removes them because it strips characters up to U+0020.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable ignore) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignore) {
                }
            }
        }
        return processName;
    }

    /**
     * Reads any pid's cmdline the same way; returns null if the file can't be read.
     */
    public static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // A fallback result such as "null_name" or an empty name makes this false.
        if (!TextUtils.isEmpty(processName) && TextUtils.equals(processName, context.getPackageName())) {
            return true;
        }
        return false;
    }
    @TargetApi(3)
    public static String getProcessName(Context context) {
        return getProcessName(context, true);
    }

    @TargetApi(3)
    public static String getProcessName(Context context, boolean isNoMatterRt) {
        String processName = "";
        // Each step below stores its result in sProcessName even when null or empty, so a later
        // step overwrites a failed one.
        if (null != sProcessName && sProcessName.length() > 0) {
            return sProcessName;
        }
        if ((sProcessName = getCurrentProcessNameByApplication()) != null && sProcessName.length() > 0) { // 28 level
            return sProcessName;
        }
        if ((sProcessName = getCurrentProcessNameByActivityThread()) != null && sProcessName.length() > 0) {
            return sProcessName;
        }
        if ((sProcessName = getCurrentProcessNameByProcFile()) != null && sProcessName.length() > 0) {
            return sProcessName;
        }
        // With isNoMatterRt false the lookup ends here and returns an empty string; the
        // ActivityManager result is returned but not cached, so it is looked up again on each
        // call.
        if (isNoMatterRt) {
            processName = getCurrentProcessNameByActivityManager(context);
        }
        return processName;
    }

}
