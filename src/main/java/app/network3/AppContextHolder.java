/*
 * Finds the application Context without one being passed in, and answers questions about the app's
 * declared process and manifest metadata. getContext caches the first non-null Context in a static
 * field that the other helpers reuse. isCurrentProcess chains getContext, getProcessName and
 * matchesProcess to compare the running process with a given pid against the app's declared
 * process name.
 */
package app.network3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.List;

public class AppContextHolder {

    private static Context appContext;

    /**
     * Tries ActivityThread.currentApplication by reflection, then falls back to
     * AppGlobals.getInitialApplication. Any exception resets the result to null. A null result is
     * not cached, so the next call tries again.
     */
    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }

        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            // The Class object is passed as the receiver, which a static method ignores.
            appContext = (Context) method.invoke(activityThread);
            if (appContext == null) {
                Class<?> appGlobals = Class.forName("android.app.AppGlobals");
                Method initApp = appGlobals.getMethod("getInitialApplication");
                appContext = (Context) initApp.invoke(appGlobals);
            }
        } catch (Exception e) {
            appContext = null;
        }
        return appContext;
    }

    /**
     * 获取应用声明的进程名
     */
    public static String getProcessName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).processName;
    }

    /**
     * Returns "" when the manifest has no metadata bundle, and null when the package lookup fails.
     * Otherwise it reads a string value first; if that is absent, it reads an int with -1 as the
     * default. A missing key therefore yields null, and so does an int entry whose value is
     * exactly -1. For example, an int 42 returns "42".
     */
    public static String getMetaData(Context context, String name) {
        String metaData = "";
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                metaData = applicationInfo.metaData.getString(name);
                if (metaData == null) {
                    int metaValue = applicationInfo.metaData.getInt(name, -1);
                    if (metaValue != -1) {
                        metaData = String.valueOf(metaValue);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return metaData;
    }

    /**
     * Returns false when the package lookup throws NameNotFoundException, because the flag keeps
     * its initial value.
     */
    public static boolean isCurrentProcess(int pid) {
        Context context = AppContextHolder.getContext();
        boolean rightProcess = false;
        try {
            String processName = getProcessName(context);
            rightProcess = matchesProcess(context, pid, processName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return rightProcess;
    }

    /**
     * Only the first running process whose pid matches is compared. The method returns false when
     * processName is null or when no running process has that pid.
     */
    public static boolean matchesProcess(Context context, int pid, String processName) {
        if (null == processName) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid) {
                return info.processName.equals(processName);
            }
        }
        return false;
    }

}
