/*
 * Static helpers for Gson JSON, optional params files in the app's external cache directory,
 * version parsing, package version lookup and network state. The Application is fetched once, when
 * the class loads, by reflection on ActivityThread. The file helpers need it to be non-null. The
 * version code and name are cached in static fields after the first successful lookup.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.mtp.api.MTPApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import config2.Version;

public class ConfigManager {
    private final static Gson g = new Gson();
    private static final Application application = currentApplication();
    private static int versionCode = -1;
    private static String versionName;

    public static volatile boolean debugMode = false;


    public static <T> T fromJson(String json, Type type) throws JsonSyntaxException {
        return g.fromJson(json, type);
    }

    /**
     * Calls the hidden static ActivityThread.currentActivityThread by reflection; any failure is
     * logged and yields null.
     */
    private static Object currentActivityThread() {
        Object currentActivityThread = null;
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThread = method.invoke(null);
            currentActivityThread = activityThread;
        } catch (Exception e) {
            e.printStackTrace();
            MTPApi.LOGGER.info("DynamicConfigManager", "reflect getActivityThread fail " + e.getMessage());
        }
        return currentActivityThread;
    }


    /**
     * If the thread lookup returned null, getClass throws, and the catch turns that into a null
     * Application.
     */
    private static Application currentApplication() {
        try {
            Object at = currentActivityThread();
            Method m = at.getClass().getMethod("getApplication");
            m.setAccessible(true);
            Application app = (Application) m.invoke(at);
            return app;
        } catch (Exception e) {
            e.printStackTrace();
            MTPApi.LOGGER.info("DynamicConfigManager", "reflect getApp fail " + e.getMessage());
        }
        return null;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * A null biz checks params.config; otherwise the name is biz plus "-params.config", e.g. biz
     * "face" checks face-params.config.
     */
    public static boolean hasParamsFile(String biz) {
        if (biz == null) {
            File file = new File(getApplication().getExternalCacheDir(), "params.config");
            return file.exists();
        }

        File file = new File(getApplication().getExternalCacheDir(),
                biz + "-params.config");
        return file.exists();
    }

    public static String readParams(String biz) {
        if (hasParamsFile(biz)) {
            try {
                FileInputStream file = new FileInputStream(new File(getApplication().getExternalCacheDir(),
                        biz == null ? "params.config" : biz + "-params.config"));
                // available() is only an initial capacity hint; copyStream reads until the end of
                // the stream.
                ByteArrayOutputStream bas = new ByteArrayOutputStream(file.available());
                StreamUtils.copyStream(file, bas);
                StreamUtils.closeQuietly(file, bas);
                // Bytes are decoded with the platform default charset; any read failure returns
                // null.
                return bas.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void writeParams(String value) {
        FileOutputStream file = null;
        try {
            // Always writes the shared params.config, never a biz-specific file, and replaces its
            // contents.
            file = new FileOutputStream(new File(getApplication().getExternalCacheDir(),
                    "params.config"));
            file.write(value.getBytes());
            file.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * e.g. join("params", "face") gives "params-face"; a null biz returns params unchanged.
     */
    public static String join(String params, String biz) {
        if (biz == null) {
            return params;
        }

        return params + "-" + biz;
    }

    public static Version parseVersion(String version) {
        try {
            // Accepts exactly three dot-separated runs of digits; "1.2.30" yields major 1, minor 2
            // and build 30, while "1.2" or "v1.2.3" return null.
            if (version.matches("\\d{1,}\\.\\d{1,}\\.\\d{1,}")) {
                Version v = new Version();
                int firstDot = version.indexOf(".");
                // A part too large for int makes Integer.valueOf throw, and a null version throws
                // on matches; both end in the catch and return null.
                v.major = Integer.valueOf(version.substring(0, firstDot));
                int secondDot = version.indexOf(".", firstDot + 1);
                v.minor = Integer.valueOf(version.substring(firstDot + 1, secondDot));
                v.build = Integer.valueOf(version.substring(secondDot + 1));
                return v;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object v) {
        return g.toJson(v);
    }

    public static int getVersionCode(Context context) {
        // -1 means not looked up yet; on failure 1 is returned but not cached, so the next call
        // tries again.
        if (versionCode == -1) {
            String pkName = context.getPackageName();
            try {
                int code = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
                return versionCode = code;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1;
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        // Only a non-empty name is cached; a failed lookup returns an empty string and is retried
        // on the next call.
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {
            PackageManager pm = context.getPackageManager();
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Needs an active network that reports both available and connected; any exception
            // counts as offline.
            if (info != null && info.isAvailable() && info.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
