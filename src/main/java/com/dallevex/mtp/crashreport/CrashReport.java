package com.dallevex.mtp.crashreport;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's crash report service SDK (the member names are the ones the callers
 * use). The report server is not reachable here, so uploads stay off (isUploadEnabled is false)
 * and nothing is sent; the SDK's local part works: init (n) hooks the uncaught exception handler,
 * which tells the CrashCallback (v) about the crash before the previous handler runs; the user's
 * log files (A), user id (y), extra properties (x) and experiment groups are kept for a report.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    /**
     * Hears a crash: the app version, whether the app was in the foreground, and the message.
     */
    public interface CrashCallback {
        void a(String version, boolean foreground, String crashMessage);
    }

    /**
     * Gives the paths of the log files a report carries.
     */
    public interface UserLogs {
        List<String> a();
    }

    private static Context sContext;
    private static String sAppId;
    private static String sUserId;
    private static long sUid;
    private static CrashCallback sCallback;
    private static UserLogs sUserLogs;
    private static final Map<String, String> sExtraProps = Collections.synchronizedMap(new HashMap<String, String>());
    private static volatile Map<String, String> sExperiment = Collections.emptyMap();
    private static volatile String sExperimentInfo = "";
    private static boolean sHandlerInstalled;

    /**
     * Starts crash reporting for the app id and user; true when it is running.
     */
    public static synchronized boolean n(Context context, String appId, String userId) {
        sContext = context == null ? null : context.getApplicationContext();
        sAppId = appId;
        sUserId = userId;
        installHandler();
        return true;
    }

    /**
     * Keeps the context, for a start made before n.
     */
    public static synchronized void B(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    public static void v(CrashCallback callback) {
        sCallback = callback;
    }

    public static void A(UserLogs userLogs) {
        sUserLogs = userLogs;
    }

    public static void y(long uid) {
        sUid = uid;
    }

    public static void x(Map<String, String> props) {
        if (props != null) {
            sExtraProps.putAll(props);
        }
    }

    public static void setExperiment(Map<String, String> experiment) {
        sExperiment = experiment == null ? Collections.<String, String>emptyMap() : new HashMap<>(experiment);
    }

    public static void setExperimentInfo(String experimentInfo) {
        sExperimentInfo = experimentInfo == null ? "" : experimentInfo;
    }

    /**
     * The report server is not reachable here.
     */
    public static boolean isUploadEnabled() {
        return false;
    }

    /**
     * The log files the app gives for a report, none when it gives none.
     */
    public static List<String> getExtraFiles() {
        UserLogs userLogs = sUserLogs;
        List<String> files = userLogs == null ? null : userLogs.a();
        return files == null ? new ArrayList<String>() : files;
    }

    private static void installHandler() {
        if (sHandlerInstalled) {
            return;
        }
        sHandlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                try {
                    CrashCallback callback = sCallback;
                    if (callback != null) {
                        callback.a(versionName(), isForeground(), Log.getStackTraceString(error));
                    }
                } catch (Throwable t) {
                    Log.e(TAG, "crash callback failed", t);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    private static String versionName() {
        try {
            PackageInfo info = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
