package com.duowan.auk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * The process-wide values that the modules share: the application context, a handler on the main
 * thread, the package name, version code, channel and whether the build is debuggable or a snapshot.
 * init fills them from the application; debuggable and channel may then be set by the host.
 */
public final class ArkValue {

    public static Application gContext;
    public static final Handler gMainHandler = new Handler(Looper.getMainLooper());
    public static String sPackageName = "";
    public static boolean gIsSnapshot = false;

    private static boolean sDebuggable = false;
    private static int sVersionCode = 0;
    private static String sChannelName = "";

    private ArkValue() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!(app instanceof Application)) {
            return;
        }
        gContext = (Application) app;
        sPackageName = gContext.getPackageName();
        ApplicationInfo info = gContext.getApplicationInfo();
        sDebuggable = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            PackageInfo pi = gContext.getPackageManager().getPackageInfo(sPackageName, 0);
            sVersionCode = pi.versionCode;
            gIsSnapshot = pi.versionName != null && pi.versionName.toUpperCase().contains("SNAPSHOT");
        } catch (Exception e) {
            sVersionCode = 0;
        }
    }

    public static boolean debuggable() {
        return sDebuggable;
    }

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }

    public static int versionCode() {
        return sVersionCode;
    }

    public static String channelName() {
        return sChannelName;
    }

    public static void setChannelName(String channelName) {
        sChannelName = channelName;
    }
}
