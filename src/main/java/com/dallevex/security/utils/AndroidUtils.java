/*
 * Provides static helpers for Android app information: finding the application Context without
 * having one passed in, reading manifest meta-data, checking whether a package is installed, and
 * telling whether a pid belongs to the app's main process. getContext caches the Context it finds
 * in a static field. isMainProcess chains getContext, getMainProcessName and isPidOfProcessName.
 */
package com.dallevex.security.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.List;

public class AndroidUtils {
    /**
     * Cached result of getContext. Once set, it is returned without any more reflection. A failed
     * lookup leaves it null, so the next call tries again.
     */
    private static Context mContext;

    public static Context getContext() {
        if(mContext != null)
            return mContext;

        try {
            // currentApplication is static, so the receiver given to invoke is ignored.
            Class activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getMethod("currentApplication");
            mContext = (Context) currentApplication.invoke(activityThread);
            // AppGlobals.getInitialApplication is tried only when the first lookup yields null.
            if (mContext == null) {
                activityThread = Class.forName("android.app.AppGlobals");
                currentApplication = activityThread.getMethod("getInitialApplication");
                mContext = (Context) currentApplication.invoke(activityThread);
            }
        } catch (Exception e) {
            // Any reflection failure ends in null here, and the next getContext call retries.
            mContext = null;
        }
        return mContext;
    }

    /**
     * Returns "" only when the app has no meta-data bundle. It returns null when the own package
     * lookup fails or when the key holds neither a string nor an int other than -1. Otherwise it
     * returns the string, or the int in decimal, so an int entry of 42 gives "42".
     */
    public static String getMetaData(Context context, String key) {
        String value = "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                value = ai.metaData.getString(key);
                if (value == null) {
                    // Bundle.getString gives null for an int entry, so the key is read again as an
                    // int. Because -1 doubles as the "absent" marker, a stored -1 also leaves
                    // value null.
                    int id = ai.metaData.getInt(key, -1);
                    value = id == -1 ? value : String.valueOf(id);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Relies on getPackageInfo throwing NameNotFoundException for an unknown package. The returned
     * info and its activity list are discarded.
     */
    public static boolean isInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_ACTIVITIES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        return false;
    }

    /**
     * Compares the running process name of pid with the process name declared for the application.
     * Returns false when the package lookup fails or the names differ.
     */
    public static boolean isMainProcess(int pid) {
        Context app = getContext();
        boolean isMainProc = false;
        try {
            String mainName = getMainProcessName(app);
            isMainProc = isPidOfProcessName(app, pid, mainName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isMainProc;
    }

    public static String getMainProcessName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).processName;
    }

    /**
     * pid is process id
     * process is process name
     */
    public static boolean isPidOfProcessName(Context context, int pid, String process) {
        // Without a name to match, no pid can belong to it.
        if (process == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();

        // The first entry with a matching pid decides the result. A pid absent from the list gives
        // false.
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == pid) {
                return processInfo.processName.equals(process);
            }
        }
        return false;
    }
}
