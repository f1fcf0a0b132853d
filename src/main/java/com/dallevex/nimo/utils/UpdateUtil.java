/*
 * Wraps PackageManager queries about the running app and about intents. compare parses an APK file
 * and reports whether it is a newer build of this package. The market and browser helpers build
 * ACTION_VIEW intents, check with queryIntentActivities and MATCH_DEFAULT_ONLY that some activity
 * can handle them, and start them from the application context. The remaining methods read install
 * and update times of this package and the enabled state of the downloads provider package. Most
 * lookups catch exceptions and return false, 0 or null instead of throwing.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.dallevex.nimo.base.NiMoAppApi;

import java.util.List;

public class UpdateUtil {

    private static final String TAG = "UpdateUtil";

    /**
     * Returns true only when the APK at filePath parses, declares the running app's package name
     * and has a higher versionCode. With an installed versionCode of 120, an APK with 121 gives
     * true and one with 120 gives false, and a failed lookup of the running package leaves the
     * result false.
     */
    public static boolean compare(Context context, String filePath) {
        boolean result = false;
        PackageInfo newApp = getApkInfo(context, filePath);
        if (newApp == null) {
            return false;
        } else {
            String packageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                if (newApp.packageName.equals(packageName) && newApp.versionCode > info.versionCode) {
                    result = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static boolean OpenBrowser(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK is needed because startActivity is called on the application context rather
        // than on an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(url));
        // Starting only after a resolving activity is found avoids ActivityNotFoundException;
        // otherwise false is returned.
        if (parseIntent(NiMoAppApi.getApplication(), intent)) {
            NiMoAppApi.getApplication().startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean intentAvailable(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static boolean goMarketDetailPage(String uri, String packageName) {
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            boolean Av = false;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            // When CommonUtil.isEmpty reports packageName as empty, the loop is skipped, Av stays
            // false and the method returns false without starting anything.
            if (!CommonUtil.isEmpty(packageName)) {
                List<ResolveInfo> resInfoList = parseIntent(intent);
                for (ResolveInfo resolveInfo : resInfoList) {
                    // A resolver matches when either its activity's package or its application's
                    // package equals packageName, with both sides trimmed; the first match pins
                    // the intent with setPackage so that only that app handles it.
                    if (packageName.trim().equals(resolveInfo.activityInfo.packageName.trim())) {
                        intent.setPackage(packageName);
                        Av = true;
                        break;
                    } else if (resolveInfo.activityInfo.applicationInfo.packageName.trim()
                                       .equals(packageName.trim())) {
                        intent.setPackage(packageName);
                        Av = true;
                        break;
                    } else {
                        continue;
                    }
                }
            }
            if (!Av)
                return false;
            NiMoAppApi.getApplication().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断使用该包名进入google paylay
     *
     * @param uri
     * @param packageName
     * @return
     */
    public static boolean canGoToGooglePlay(String uri, String packageName) {
        // Runs the same resolver matching as goMarketDetailPage but only reports the result; the
        // intent is never started, so setPackage on it has no effect outside this method.
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            boolean Av = false;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            if (!CommonUtil.isEmpty(packageName)) {
                List<ResolveInfo> resInfoList = parseIntent(intent);
                for (ResolveInfo resolveInfo : resInfoList) {
                    if (packageName.trim().equals(resolveInfo.activityInfo.packageName.trim())) {
                        intent.setPackage(packageName);
                        Av = true;
                        break;
                    } else if (resolveInfo.activityInfo.applicationInfo.packageName.trim()
                                       .equals(packageName.trim())) {
                        intent.setPackage(packageName);
                        Av = true;
                        break;
                    } else {
                        continue;
                    }
                }
            }
            return Av;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the raw list; the private overload below runs the same query, reduces it to a
     * boolean and also tolerates a null list.
     */
    public static List<ResolveInfo> parseIntent(Intent intent) {
        return NiMoAppApi.getApplication().getPackageManager().queryIntentActivities(intent,
                                                                                     PackageManager.MATCH_DEFAULT_ONLY);
    }

    private static boolean parseIntent(Context context, Intent intent) {
        List<ResolveInfo> results = context.getPackageManager().queryIntentActivities(intent,
                                                                                      PackageManager.MATCH_DEFAULT_ONLY);
        return results != null && results.size() > 0;
    }

    private static PackageInfo getApkInfo(Context context, String apkpath) {
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed as an APK, and compare
        // treats that as not newer.
        PackageInfo pi = pm.getPackageArchiveInfo(apkpath, PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            return pi;
        }
        return null;
    }

    /**
     * True when the install time equals the last update time, meaning no update since install; if
     * both lookups fail, both return 0 and the result is also true.
     */
    public static boolean isFirstInstall(Context context) {
        long firstInstallTime = getPackageFirstInstallTime(context);
        long lastUpdateTime = getPackageLastUpdateTime(context);
        return firstInstallTime == lastUpdateTime;
    }

    public static long getPackageFirstInstallTime(Context context) {
        // Stays 0 when the package lookup throws.
        long result = 0;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();// getPackageName是获取自己的包名
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            result = packageInfo.firstInstallTime;
            LogUtil.i(TAG, "getPackageFirstInstallTime:" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getPackageLastUpdateTime(Context context) {
        long result = 0;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();// getPackageName是获取自己的包名
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            result = packageInfo.lastUpdateTime;
            LogUtil.i(TAG, "getPackageLastUpdateTime:" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void showDownloadSetting(Context mContext) {
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system app-details screen for the downloads provider package, but only when
        // some activity resolves the intent.
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(mContext, intent)) {
            mContext.startActivity(intent);
        }
    }

    /**
     * 检测 intent 是否有可处理的 activity
     *
     * @param intent
     * @return
     */
    public static boolean isIntentUsable(Intent intent) {
        // Same check as the private parseIntent overload, run against the application context.
        List<ResolveInfo> list = NiMoAppApi.getApplication().getPackageManager().queryIntentActivities(intent,
                                                                                                       PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike the two-argument overload, no package is pinned, so any app that resolves the uri may
     * open it.
     */
    public static boolean goMarketDetailPage(String uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            if (parseIntent(NiMoAppApi.getApplication(), intent)) {
                NiMoAppApi.getApplication().startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断当前DownloadProvider有没有被关闭
     *
     * @param context
     * @return
     */
    public static boolean checkDownloadState(Context context) {
        try {
            // getApplicationEnabledSetting throws when the package is not found; that and any
            // other exception fall through to false, as do the three disabled states, while the
            // default and enabled states return true.
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

}
