/*
 * Opens links, app store pages and the download manager's settings page through the app context,
 * and wraps a few preference reads and writes. Each launch first checks that some activity
 * resolves the intent and reports whether it started one. openUpdateLink chains the launchers as
 * fallbacks: the store protocol link, then the homepage in a browser, then this app's own store
 * page.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;
import com.dallevex.nimogameassist.core.App;

import app.prefs.PrefHelper;

import java.util.List;
import java.util.Map;

public class IntentUtils2 {

    /**
     * 打开浏览器
     *
     * @param url 网址
     * @return 如果成功打开浏览器打开url，返回true
     */
    public static boolean openUrl(String url) {
        // Returns false without starting anything when no activity can handle the URL.
        boolean result = false;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        if (hasActivityFor(App.get(), intent)) {
            App.get().startActivity(intent);
            result = true;
        }
        return result;
    }

    /**
     * 判断downloadmanager是否被disable掉了
     */
    public static boolean isDownloadManagerEnabled(Context context) {
        int enableSetting;
        try {
            // Any exception, such as the package not being installed, is treated as disabled.
            enableSetting = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Only the three disabled states count as off; the default and enabled states both pass.
        return enableSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                && enableSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                && enableSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
    }

    public static Map<String, ?> getAllCached(String name) {
        return PrefHelper.readAll(name);
    }

    public static long getCachedLong(String name, String key) {
        // -1 is returned when the key is missing.
        return PrefHelper.readLong(name, key, -1L);
    }

    private static String getMarketPackage(String uri) {
        String packageName = null;
        if (uri == null) {
            return packageName;
        }

        // Each of three store URI schemes maps to that store's package name; any other scheme, or
        // a null uri, gives null.
        if (uri.startsWith("market://")) {
            packageName = "com.android.vending";

        } else if (uri.startsWith("samsungapps://")) {
            packageName = "com.sec.android.app.samsungapps";

        } else if (uri.startsWith("amzn://")) {
            packageName = "com.amazon.venezia";

        }
        return packageName;
    }

    /**
     * 打开market
     *
     * @param uri     market://details?id=packagename
     * @param preferred 优先使用的应用包名
     * @return 如果成功打开loader打开uri，返回true
     */
    public static boolean openInMarket(String uri, String preferred) {
        boolean result = false;
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri mUri = Uri.parse(uri);
            intent.setData(mUri);
            
            // With a preferred package, the intent is locked to it only if one of the resolving
            // activities belongs to it, matched by activity package or application package after
            // trimming.
            if (!TextUtils.isEmpty(preferred)) {
                List<ResolveInfo> activities = queryActivities(intent);
                // If the query returns null, no package is set and the intent resolves against any
                // store.
                if (activities != null) {
                    boolean hasPackageMatchs = false;
                    for (ResolveInfo info : activities) {
                        if (preferred.trim().equals(info.activityInfo.packageName.trim())) {
                            intent.setPackage(preferred);
                            hasPackageMatchs = true;
                            break;
                        } else if (info.activityInfo.applicationInfo.packageName.trim().equals(preferred.trim())) {
                            intent.setPackage(preferred);
                            hasPackageMatchs = true;
                            break;
                        }
                    }
                    
                    // A preferred package that resolves nothing makes the method return false at
                    // once, so no other store is tried.
                    if (!hasPackageMatchs) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            // A parse or lookup error falls through to the resolve check below, with whatever data
            // and package were set so far.
            e.printStackTrace();
        }

        if (hasActivityFor(App.get(), intent)) {
            App.get().startActivity(intent);
            result = true;
        }

        return result;

    }
    
    public static boolean canResolveIntent(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Unlike canResolveAppIntent, this assumes the query result is never null.
        return list.size() > 0;
    }

    public static boolean canResolveAppIntent(Intent intent) {
        List<ResolveInfo> list = App.get().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (list != null && list.size() > 0);
    }

    private static List<ResolveInfo> queryActivities(Intent intent) {
        return App.get().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    private static boolean hasActivityFor(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (list != null && list.size() > 0);
    }

    /**
     * 从名字为name的sharedpreferences中移除key
     *
     * @param name sharedpreferences的名字
     * @param key  要移除的key
     */
    public static void saveString(String name, String key) {
        PrefHelper.removeKey(name, key);
    }

    /**
     * 将long类型的value保存到sharedpreferences，保存在本app的.xml名字为name
     *
     * @param name  sharedpreferences的名字
     * @param key   key
     * @param value 要保存的值
     */
    public static void saveLong(String name, String key, long value) {
        PrefHelper.writeLong(name, key, value);
    }

    /**
     * 进入到download manager的应用详情
     */
    public static void openDownloadSettings(Context context) {
        final String packageName = "com.android.providers.downloads";
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system app-details page for the download manager package, and does nothing if
        // no settings activity resolves it.
        intent.setData(Uri.parse("package:" + packageName));
        if (canResolveIntent(context, intent)) {
            context.startActivity(intent);
        }
    }
    
    public static void openUpdateLink(UpdateVersionInfoRsp.UpdateVersionInfo updateVersionInfo, Context context) {
        boolean hasJumped = false;
        if (!TextUtils.isEmpty(updateVersionInfo.getProtocolUrl())) {
            try {
                String packageName = updateVersionInfo.getMarketPackageName();
                if (TextUtils.isEmpty(packageName)) {
                    // When the server gives no store package, one is derived from the link's
                    // scheme; for other schemes it is null and any store may open the link.
                    packageName = getMarketPackage(updateVersionInfo.getProtocolUrl().trim());
                }
                hasJumped = IntentUtils2.openInMarket(updateVersionInfo.getProtocolUrl().trim(), packageName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The homepage is tried only when the store link was missing, failed or threw.
        if (!hasJumped && !TextUtils.isEmpty(updateVersionInfo.getHomePageUrl())) {
            try {
                hasJumped = IntentUtils2.openUrl(updateVersionInfo.getHomePageUrl().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!hasJumped) {
            // Final fallback: this app's own store page, with no preferred store.
            IntentUtils2.openInMarket("market://details?id=" + context.getPackageName(), null);
        }
    }
    
    public static void openUpdateProtocol(UpdateVersionInfoRsp.UpdateVersionInfo updateVersionInfo, Context context) {
        // Does nothing when the protocol link is empty, so the homepage and store fallbacks run
        // only when a protocol link is present.
        if (!TextUtils.isEmpty(updateVersionInfo.getProtocolUrl())) {
            IntentUtils2.openUpdateLink(updateVersionInfo, context);
        }
    }
}
