/*
 * Handles app self-update. It checks whether a downloaded package file is a newer build of this
 * app, checks that the system downloads component is enabled, keeps download ids in shared
 * preferences, and sends the user to an update page. showMarket tries three targets in order: the
 * server-provided store link restricted to a store app, then the home page in a browser, then the
 * standard market link for this app's package. It stops at the first target that launches.
 * Launches go through App.get() with FLAG_ACTIVITY_NEW_TASK, and only after queryIntentActivities
 * finds a matching activity.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;

import java.util.List;
import java.util.Map;

public class UpdateUtil {
    private static final String APP_APK = ".apk";
    private static final String APP_MARTK_URL = "market://details?id=";
    private static final String APP_DOWNLOAD_DIR = "nimo/apk";
    public static final String APP_UPDATE_FILE = "app_update_file";
    public static final String DOWNLOAD_MANAGER_FILE = "download_manager_file";
    public static final String APP_UPDATE_DOWNLOAD_ID = "app_update_download_id";

    /**
     * Returns true only when the file parses as a package, carries this app's package name and has
     * a strictly higher versionCode. A parse failure or a missing own package yields false.
     */
    public static boolean compare(Context context, String path) {
        PackageInfo uninstalledApkInfo = getApkInfo(context, path);
        if (uninstalledApkInfo == null) {
            return false;
        }
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (uninstalledApkInfo.packageName.equals(packageName) && uninstalledApkInfo
                    .versionCode > packageInfo.versionCode) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static PackageInfo getApkInfo(Context context, String apkFilePath) {
        PackageManager pm = context.getPackageManager();
        // GET_ACTIVITIES is requested, but only packageName and versionCode are read from the
        // result.
        PackageInfo pi = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            return pi;
        }
        return null;
    }

    /**
     * Counts only activities that accept CATEGORY_DEFAULT, which are the ones an implicit
     * startActivity can reach.
     */
    public static boolean intentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> listIntent = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return listIntent.size() > 0;
    }

    /**
     * The enabled and default states count as usable, and every disabled variant does not. Any
     * exception, such as the downloads package being absent, also gives false.
     */
    public static boolean checkDownloadState(Context context) {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                    state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER &&
                    state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts the details settings screen for the downloads package only when some activity can
     * handle it, so nothing happens on devices without one.
     */
    public static void showDownloadSetting(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
        if (intentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns -1 when no id is stored under the key. Ids are keyed by file name and key, the same
     * pair used by saveDownloadId and removeLocalDownloadId.
     */
    public static long getLocalDownloadId(String fileName, String key) {
        return SharedPreferenceManager.ReadLongPreferences(fileName, key, -1);
    }

    public static Map<String, ?> getLocalAllDownloadId(String fileName) {
        return SharedPreferenceManager.ReadAllMapPreferences(fileName);
    }

    public static void removeLocalDownloadId(String fileName, String key) {
        SharedPreferenceManager.removePreferences(fileName,key);
    }

    public static void saveDownloadId(String fileName, String key, long downloadId) {
        SharedPreferenceManager.WriteLongPreferences(fileName, key, downloadId);
    }

    /**
     * Does nothing when the protocol URL is empty. So, from here, the home page and default-link
     * fallbacks in showMarket are reached only after the protocol link fails.
     */
    public static void updateApk(UpdateVersionInfoRsp.UpdateVersionInfo info, Context context) {
        //跳转应用商店下载
        if (!TextUtils.isEmpty(info.getProtocolUrl())) {
            showMarket(info, context);
        }
    }

    /**
     * Infers the store app from the URL's scheme prefix. An unknown scheme or null gives null,
     * which later lets any handler open the link.
     */
    private static String getMarketPackage(String Url) {
        if (Url == null) {
            return null;
        }
        if (Url.startsWith("market://")) {
            return "com.android.vending";
        } else if (Url.startsWith("samsungapps://")) {
            return "com.sec.android.app.samsungapps";
        } else if (Url.startsWith("amzn://")) {
            return "com.amazon.venezia";
        }
        return null;
    }

    public static void showMarket(UpdateVersionInfoRsp.UpdateVersionInfo info, Context context) {
        if (!TextUtils.isEmpty(info.getProtocolUrl())) {
            try {
                String marketPackageName = info.getMarketPackageName();
                // A store package sent by the server takes priority over the one inferred from the
                // scheme.
                if (TextUtils.isEmpty(marketPackageName)) {
                    marketPackageName = getMarketPackage(info.getProtocolUrl().trim());
                }
                // Both the protocol URL and the home page URL are trimmed before use. An exception
                // in this stage is logged, and control moves on to the home page fallback.
                if(goMarketDetailPage(info.getProtocolUrl().trim(),marketPackageName)){
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(info.getHomePageUrl())) {
            try {
                if (OpenBrowser(info.getHomePageUrl().trim())){
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Last resort, built from this app's own package name with no store restriction. Its
        // result is ignored, so nothing is reported if even this fails.
        goMarketDetailPage(UpdateUtil.APP_MARTK_URL + context.getPackageName(),null);
    }

    /**
     * With a store package, the intent is pinned to it only if a resolved activity belongs to that
     * package. The match is checked against the activity's package name or its application's
     * package name. Otherwise false is returned without launching. Exceptions while preparing are
     * logged, and the final resolve check still runs.
     */
    public static boolean goMarketDetailPage(String url, String shopPackageName) {
        boolean isExist = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            if (!TextUtils.isEmpty(shopPackageName)) {
                List<ResolveInfo> resolveInfos = parseIntent(intent);
                boolean isDestApp = false;
                for (ResolveInfo info : resolveInfos) {
                    if (shopPackageName.trim().equals(info.activityInfo.packageName.trim())) {
                        isDestApp = true;
                        intent.setPackage(shopPackageName);
                        break;
                    } else if (info.activityInfo.applicationInfo.packageName.trim().equals(shopPackageName.trim())) {
                        isDestApp = true;
                        intent.setPackage(shopPackageName);
                        break;
                    }
                }
                if (!isDestApp) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true only after an activity has actually been started.
        if (parseIntent(App.get(), intent)) {
            App.get().startActivity(intent);
            isExist = true;
        }
        return isExist;
    }

    /**
     * Opens the URL with whatever activity handles it, returning false instead of throwing when no
     * activity does.
     */
    public static boolean OpenBrowser(String webUrl) {
        boolean isExist = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(webUrl));
        if (parseIntent(App.get(), intent)) {
            App.get().startActivity(intent);
            isExist = true;
        }
        return isExist;
    }

    /**
     * Intent是否可用
     */
    private static boolean parseIntent(Context context, Intent intent) {
        // Null or empty query results count as unavailable.
        List<ResolveInfo> list = context.getPackageManager().
                queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isExist = false;
        if (null != list && list.size() > 0) {
            isExist = true;
        }
        return isExist;
    }

    private static List<ResolveInfo> parseIntent(Intent intent) {
        // Returns the raw match list from the application context; goMarketDetailPage scans it for
        // the target store package.
        List<ResolveInfo> list = App.get().getPackageManager().
                queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list;
    }


    /**
     * 判断Intent是否可用
     */
    public static boolean isIntentUsable(Intent intent) {
        // Same check as intentAvailable, but queried through the application context rather than a
        // caller's context.
        List<ResolveInfo> resolveInfos = App.get().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (null != resolveInfos && resolveInfos.size() > 0) {
            return true;
        }
        return false;
    }

}
