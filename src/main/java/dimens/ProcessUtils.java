/*
 * Works out the name of the current process by trying up to four sources in a fixed order and
 * caching the first non-empty answer in a static field. Also provides hex-encoded MD5 and SHA1
 * digests, a debuggable-flag check, a foreground check, and a helper that hashes short names.
 * resolveProcessName drives the fallback chain. getSafeProcessName combines isValidProcessName
 * with sha1, and sha1 relies on toHex.
 */
package dimens;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.dallevex.mtp.api.MTPApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

@SuppressLint("DefaultLocale")
public class ProcessUtils {
    /**
     * Shared by every call to resolveProcessName. Each fallback step overwrites it, so after three
     * misses it holds the last null or empty result. The ActivityManager answer is never stored
     * here, so that lookup repeats on every such call.
     */
    static String cachedProcessName;

    /**
     * Masks each byte to 0..255 and writes two lowercase hex digits, padding with a leading zero
     * below 0x10. For example, byte -1 becomes 255 and gives "ff", and byte 10 gives "0a". Null
     * input gives "".
     */
    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        for (byte b : buf) {
            int i = b & 0xFF;
            if (i < 0x10) {
                result.append("0");
            }
            result.append(Integer.toHexString(i));
        }
        return result.toString();
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getProcessNameFromActivityManager(Context context) {
        try {
            int myPid = Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                MTPApi.LOGGER.error("Utils", "ActivityManager got null!");
                return "null_name";
            } else if (activityManager.getRunningAppProcesses() == null) {
                MTPApi.LOGGER.error("Utils", "getRunningAppProcesses got null!");
                return "null_name";
            }
            for (ActivityManager.RunningAppProcessInfo info : activityManager
                    .getRunningAppProcesses()) {
                if (info.pid == myPid) {
                    return StringUtil2.isEmpty(info.processName) ? "null_name"
                            : info.processName;
                }
            }
            return "null_name";
        } catch (Throwable e) {
            MTPApi.LOGGER.error("Utils", e);
        }
        return "null_name";
    }

    // 通过反射 ActivityThread.currentProcessName 获取进程名
    public static String getActivityThreadProcessName() {
        String processName = null;
        try {
            Class clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable t) {

        }
        return processName;
    }

    // get process name by Application.getProcessName.
    public static String getApplicationProcessName() {
        String processName = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class<?> application = Class.forName("android.app.Application");
                Method method = application.getDeclaredMethod("getProcessName", new Class[0]);
                processName = (String) method.invoke(null);
            }catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return processName;
    }

    // get process name from /proc/$pid/cmdline
    public static String getProcessNameFromCmdline() {
        BufferedReader is = null;
        String processName = null;
        try {
            File cmdlineFile = new File("/proc/" + Process.myPid() + "/cmdline");
            is = new BufferedReader(
                    new FileReader(cmdlineFile));
            processName = is.readLine().trim();
            return processName;
        } catch (Throwable e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable t) {

                }
            }
        }
        return processName;
    }

    // get the safe process name: a valid process name is replaced by its SHA1 hex digest
    public static String getSafeProcessName(String processName) {
        if (isValidProcessName(processName)) {
            return sha1(processName);
        }
        return processName;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getProcessName(Context context) {
        return resolveProcessName(context, true);
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String resolveProcessName(Context context, boolean checkUser) {

        if (TextUtils.isEmpty(cachedProcessName) == false) {
            return cachedProcessName;
        }

        // 1/4 method to get process name
        cachedProcessName = getApplicationProcessName();
        if (TextUtils.isEmpty(cachedProcessName) == false) {
            return cachedProcessName;
        }

        // 2/4 method to get process name
        cachedProcessName = getActivityThreadProcessName();
        if (TextUtils.isEmpty(cachedProcessName) == false) {
            return cachedProcessName;
        }

        // 3/4 method to get process name
        cachedProcessName = getProcessNameFromCmdline();
        if (TextUtils.isEmpty(cachedProcessName) == false) {
            return cachedProcessName;
        }

        // This result may be "null_name", and it is returned without being cached.
        if (checkUser) {
            // 4/4 method to get process name
            return getProcessNameFromActivityManager(context);
        }
        return "";
    }

    /**
     * If the package lookup throws NameNotFoundException, appInfo stays null and the result is
     * false. Otherwise the result follows the FLAG_DEBUGGABLE bit.
     */
    public static boolean isDebuggable(Context ctx) {

        PackageManager pm = ctx.getPackageManager();

        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            MTPApi.LOGGER.error("Utils", e);
            e.printStackTrace();
        }
        boolean debuggable = appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;

        MTPApi.LOGGER.verbose("Utils", "isDebugMode debuggable: " + debuggable);
        return debuggable;
    }

    /**
     * getBytes uses the platform default charset, and the 16-byte digest yields 32 hex chars. If
     * MD5 is unavailable, it returns "".
     */
    public static String md5(String string) {
        StringBuffer result = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            result.append(toHex(md.digest(string.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            MTPApi.LOGGER.error(ProcessUtils.class, e);
        }
        return result.toString();
    }

    /**
     * The 20-byte digest yields 40 hex chars, and "" comes back if the algorithm is unavailable.
     */
    public static String sha1(String string) {
        StringBuffer result = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            result.append(toHex(md.digest(string.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            MTPApi.LOGGER.error(ProcessUtils.class, e);
        }
        return result.toString();
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static boolean isAppInForeground(Context ctx) {
        try {
            ActivityManager taskListInfo = (ActivityManager) ctx
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> recentTaskList = taskListInfo
                    .getRunningTasks(1);

            ActivityManager.RunningTaskInfo topTask = recentTaskList.get(0);
            if (topTask != null) {
                return ctx.getPackageName().equals(
                        topTask.topActivity.getPackageName());
            }
        } catch (Throwable t) {

        }
        return false;
    }

    /**
     * True only for non-empty names shorter than 40 chars: a 39-char name passes and a 40-char
     * name fails.
     */
    public static boolean isValidProcessName(String processName) {
        return !StringUtil2.isEmpty(processName) && processName.length() < 40;
    }

    public static void setDebugFlag(boolean debug) {
    }
}
