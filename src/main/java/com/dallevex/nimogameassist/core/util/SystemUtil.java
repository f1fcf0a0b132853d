/*
 * Static queries about the device, the running app and its build: bar heights, activity state,
 * string formatting, ids, package and version data, channel tags and running services. App-level
 * data comes from the App.get() application object. Some results are kept in static fields so
 * later calls skip the lookup, such as androidId and osVersion, while qaFlag is written by
 * setQaFlag and read by isQaChannel. getDeviceId stores a generated id through PrefHelper and
 * reads that stored value first on later calls. The report tags combine getPushChannel,
 * getVersionName and isQaChannel, whose choices depend on NimoAppUtil.
 */
package com.dallevex.nimogameassist.core.util;

import static android.Manifest.permission.READ_PHONE_STATE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.prefs.PrefHelper;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.R;
import log.core.LogManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SystemUtil {

    /**
     * Chooses the overlay window type by platform level: TYPE_APPLICATION_OVERLAY from O onward,
     * TYPE_PHONE from N, TYPE_TOAST below it.
     */
    public static int overlayType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_TOAST;
    /**
     * Cache for getAndroidId; public, so other code can preset or clear it.
     */
    public static String androidId;
    /**
     * Cache for getOsVersion, filled on its first call.
     */
    public static String osVersion = null;
    private static String deviceIdCache = null;
    public static String versionNameCache = null;
    private static String channelNameCache = null;
    /**
     * Read by isQaChannel only when NimoAppUtil reports the Nimo app; otherwise the channel
     * resource decides.
     */
    private static boolean qaFlag = false;

    /**
     * Looks up the framework dimension named status_bar_height by identifier; returns 0 for a null
     * context or when no such resource exists.
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int result = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取虚拟栏高度
     */
    public static int getVirtualBarHeight(Context context) {
        if (context == null) return 0;
        int vh = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class C;
        Method method;
        // Reads the full physical size through getRealMetrics called by reflection and subtracts
        // the default display's reported height; real 2400 and reported 2280 give 120. Any
        // reflection failure leaves 0.
        try {
            C = Class.forName("android.view.Display");
            method = C.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append("jdoe systemUtil getVirtualBarHeight : ").append(vh);
        return vh;
    }

    /**
     * 获取虚拟栏宽度
     */
    public static int getVirtualBarWidth(Context context) {
        if (context == null) return 0;
        int vw = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class C;
        Method method;
        // Same reflective getRealMetrics comparison on widths, so the result is nonzero only when
        // the reported width is narrower than the physical one.
        try {
            C = Class.forName("android.view.Display");
            method = C.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vw = dm.widthPixels - windowManager.getDefaultDisplay().getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append("jdoe systemUtil getVirtualBarHeight : ").append(vw);
        return vw;
    }

    /**
     * A null activity counts as destroyed, and so does one that is finishing; isDestroyed is
     * consulted only from API 17, where it exists.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity == null || activity.isDestroyed() || activity.isFinishing();
        }
        return activity == null || activity.isFinishing();
    }

    /**
     * Returns source unchanged when it is empty, when no arguments are given, or when formatting
     * throws, such as "%d" with a String argument; the failure is logged with the source text.
     * Uses the default locale, so "%.1f" of 1.5 gives "1,5" under a German locale.
     */
    public static String formatString(@NonNull String source, Object... objs) {
        try {
            if (TextUtils.isEmpty(source)) return source;
            if (objs == null || objs.length == 0) return source;
            return String.format(source, objs);
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.infoTagAt(7, "formatString", "format exception source : " + source);
            LogManager.infoTagAt(7, "formatString " + source, e);
        }
        return source;

    }
    /**
     * Same as formatString but always with Locale.US, so numbers keep a dot decimal separator and
     * Western digits.
     */
    public static String formatStringUs(@NonNull String source, Object... objs) {
        try {
            if (TextUtils.isEmpty(source)) return source;
            if (objs == null || objs.length == 0) return source;
            return String.format(Locale.US ,source, objs);
        } catch (Exception e) {
            e.printStackTrace();
            LogManager.infoTagAt(7, "formatString", "format exception source : " + source);
            LogManager.infoTagAt(7, "formatString " + source, e);
        }
        return source;

    }

    /**
     * Hides the keyboard attached to the window of the given view; any exception, such as from a
     * null context or view, is printed and ignored.
     */
    public static void hideSoftInput(View editText, Context context) {

        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached value once it is non-null; a null result from Settings is not cached, so
     * the next call asks again.
     */
    public static String getAndroidId(Context context) {
        try {
            if (androidId != null)
                return androidId;
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            new StringBuilder().append("jdoe systemUtil context : ").append(androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    /**
     * Type 1 selects packages flagged FLAG_SYSTEM, type 2 all others, and any other value selects
     * none. Candidates come from getAllPackages; an exception returns whatever was collected so
     * far.
     */
    public static List<PackageInfo> getPackagesByType(Context context, int type) {
        List<PackageInfo> packages = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> all = getAllPackages(pm);
            for (int i = 0; i < all.size(); i++) {
                PackageInfo pi = all.get(i);

                //判断是否为系统预装的应用程序
                boolean b = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0 ? false : true;
                int t = b ? 1 : 2;

                if (type == t) packages.add(pi);
            }
        } catch (Exception e) {
        }
        return packages;
    }

    /**
     * Starts the launcher activity of packageName in its own task. Returns false when the package
     * is missing or has no launcher activity.
     */
    public static boolean openApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            // Needed when the context is not an Activity; starting an activity from such a context
            // without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogManager.error(4, "SystemUtil", "openApp " + packageName + " " + e.getMessage());
            return false;
        }
    }

    public static synchronized List<PackageInfo> getAllPackages(PackageManager pm) {
        return new ArrayList<>();
    }

    /**
     * Reads the deprecated int versionCode of this app's own package; 10000 when the lookup fails.
     */
    public static int getVersionCode() {
        try {
            return App.get().getPackageManager().getPackageInfo(App.get().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 10000;
        }

    }


    /**
     * Falls back to the text "10000" when the package lookup fails.
     */
    public static String getVersionName() {
        try {
            return App.get().getPackageManager().getPackageInfo(App.get().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "10000";
        }


    }


    /**
     * Read from the br_channelname string resource on each call.
     */
    public static String getChannelName() {
        return App.get().getResources().getString(R.string.br_channelname);
    }

    /**
     * The Nimo app reports "adrmix", any other build "adrpush".
     */
    public static String getPushChannel() {
        if (NimoAppUtil.getInstance().isNimoApp()) return "adrmix";
        else return "adrpush";
    }

    /**
     * For the Nimo app the flag from setQaFlag decides; otherwise the channel resource must equal
     * "qa" exactly.
     */
    public static boolean isQaChannel() {
        if (NimoAppUtil.getInstance().isNimoApp()) {
            return qaFlag;
        } else {
            return "qa".equals(getChannelName());
        }
    }


    /**
     * Joins push channel, version name and channel with "&", so a non-QA build of a non-Nimo app
     * gives adrpush, the version name and GooglePlay.
     */
    public static String getReportTag() {
        String channel = isQaChannel() ? "qa" : "GooglePlay";
        return getPushChannel() + "&" + getVersionName() + "&" + channel;
    }

    /**
     * Unlike getReportTag, uses the fixed prefix "adr" and always "GooglePlay", whatever the
     * channel.
     */
    public static String getGooglePlayTag() {
        return "adr" + "&" + getVersionName() + "&" + "GooglePlay";
    }

    /**
     * True when the installed app is debuggable (a debug build).
     */
    public static boolean isDebugMode() {
        return (App.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void setQaFlag(boolean qaFlag) {
        SystemUtil.qaFlag = qaFlag;
    }


    /**
     * Compares the full class name with at most 100 running services reported by ActivityManager;
     * false when the manager or the list is missing or empty.
     */
    public static boolean isServiceRunning(String serviceName) {
        ActivityManager manager = (ActivityManager) App.get().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(100);
        if (runningServices == null || runningServices.isEmpty()) return false;
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取设备id
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {

        // The stored value under device_id is tried first. Only with READ_PHONE_STATE granted and
        // nothing stored is the telephony id tried, and that value is returned without being
        // stored. If the result is still null, empty or "null", a random UUID is generated and
        // written back, so later calls read it from PrefHelper.
        String _deviceId = "";
        if (ContextCompat.checkSelfPermission(context,
                READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            _deviceId = PrefHelper.readString("deviceId_file_preference", "device_id", "");
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            _deviceId = PrefHelper.readString("deviceId_file_preference", "device_id", "");
            if (CommonUtil2.isNullOrEmpty(_deviceId)) {
                try {
                    _deviceId = telephonyManager.getDeviceId();
                } catch (Exception e) {

                }
            }
        }

        if (CommonUtil2.isNullOrEmpty(_deviceId)) {
            _deviceId = UUID.randomUUID().toString();
            PrefHelper.writeString("deviceId_file_preference", "device_id", _deviceId);
        }

        return _deviceId;

    }

    /**
     * Cached after the first call; "Android" is joined to the release string with no space.
     */
    public static String getOsVersion() {
        if (osVersion != null)
            return osVersion;

        return osVersion = "Android" + Build.VERSION.RELEASE;
    }

    /**
     * Asks for GET_CONFIGURATIONS data of this app's own package; null when the lookup throws.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Forwards to formatString, with its default-locale behavior and fallbacks.
     */
    public static String format(@NonNull String source, Object... objs) {
        return formatString(source, objs);
    }

    /**
     * Forwards to getPackageInfo2.
     */
    public static PackageInfo getPackageInfo(Context context) {
        return getPackageInfo2(context);
    }
}
