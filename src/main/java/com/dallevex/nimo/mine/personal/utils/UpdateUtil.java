/*
 * Helpers around app updates and outbound links: checking whether a downloaded apk is a newer
 * build of this same app, whether the system download provider is enabled and whether an intent
 * has a matching activity, and launching store or browser pages. Most methods build an implicit
 * view intent, ask the package manager for activities in the default category, and start the
 * intent only when that list is non-empty. The launchers and the context-free intent checks use
 * the application context from ComponentFeatureManager rather than a caller's context, which is
 * why the launchers add FLAG_ACTIVITY_NEW_TASK. The install-time helpers read this app's own
 * package info and fall back to 0 when the lookup fails.
 */
package com.dallevex.nimo.mine.personal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.utils.CommonUtil;

import java.util.List;

/**
 * 版本升级工具类
 */
public class UpdateUtil {

    /**
     * 判断是否有更新包
     */
    public static boolean compare(Context context, String file) {
        // Parses the apk file without installing it; a missing or unreadable file gives null, and
        // the answer is then false.
        PackageInfo packageInfo = getApkInfo(context, file);
        if (packageInfo == null) {
            return false;
        }
        String PackageName = context.getPackageName();
        PackageInfo packInfo = null;
        try {
            packInfo = context.getPackageManager().getPackageInfo(
                    PackageName, 0);
            // Both must hold: the same package name as the running app and a strictly higher
            // versionCode. E.g. installed 120 against file 121 gives true; 120 against 120, or a
            // different package at 200, gives false.
            if (packageInfo.packageName.equals(PackageName) &&
                    packageInfo.versionCode > packInfo.versionCode) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取apk信息
     */
    private static PackageInfo getApkInfo(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // GET_ACTIVITIES asks the parser to include the activity list, though compare reads only
        // packageName and versionCode.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            return packageInfo;
        }
        return null;
    }

    /**
     * 判断Intent是否可用
     */
    public static boolean intentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity accepts the intent with the default category.
        return list.size() > 0;
    }

    private static final String PACKAGE_DOWNLOADSERVER
            = "com.android.providers.downloads";

    /**
     * 检测系统下载服务是否被关闭
     */
    public static boolean checkDownloadState(Context cxt) {
        int state = 0;
        try {
            // The call throws when the package is not installed, and the catch turns that into
            // false.
            state = cxt.getPackageManager()
                    .getApplicationEnabledSetting(PACKAGE_DOWNLOADSERVER);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Only the three disabled states count as off; COMPONENT_ENABLED_STATE_DEFAULT (0) and
        // ENABLED both give true.
        return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
    }

    /**
     * 弹出Download设置界面
     */
    public static void showDownloadSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + PACKAGE_DOWNLOADSERVER));
        // Checked first, so on a device without this settings screen nothing happens instead of
        // startActivity failing.
        if (UpdateUtil.intentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }


    /**
     * 打开应用市场详情页
     */
    public static boolean goMarketDetailPage(String url, String pack) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));

            boolean isFound = false;
            // With an empty pack the loop is skipped, isFound stays false and nothing is launched.
            if (!CommonUtil.isEmpty(pack)) {
                List resList = parseIntent(intent);
                for (int i = 0; i < resList.size(); ++i) {
                    ResolveInfo info = (ResolveInfo) resList.get(i);
                    // A resolver matches by its activity's package or its application's package,
                    // both compared after trimming, e.g. pack " a.b " matches a resolver in a.b.
                    if (pack.trim().equals(info.activityInfo.packageName.trim())) {
                        // Pinning the intent to pack makes startActivity go to that app rather
                        // than to any other handler of the url.
                        intent.setPackage(pack);
                        isFound = true;
                        break;
                    }
                    if (info.activityInfo.applicationInfo.packageName.trim().equals(pack.trim())) {
                        intent.setPackage(pack);
                        isFound = true;
                        break;
                    }
                }
            }
            if (isFound) {
                ComponentFeatureManager.getContext().startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            // Any exception from parsing, resolving or starting ends in false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 能否跳转到谷歌Play或者其他市场
     */
    public static boolean canGoToGooglePlay(String url, String pack) {
        // Runs the same resolver match as goMarketDetailPage with a package, but only reports the
        // outcome; nothing is started.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));

            boolean isFound = false;
            if (!CommonUtil.isEmpty(pack)) {
                List resList = parseIntent(intent);
                for (int i = 0; i < resList.size(); ++i) {
                    ResolveInfo info = (ResolveInfo) resList.get(i);
                    if (pack.trim().equals(info.activityInfo.packageName.trim())) {
                        intent.setPackage(pack);
                        isFound = true;
                        break;
                    }
                    if (info.activityInfo.applicationInfo.packageName.trim().equals(pack.trim())) {
                        intent.setPackage(pack);
                        isFound = true;
                        break;
                    }
                }
            }
            if (isFound) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开应用市场详情页
     */
    public static boolean goMarketDetailPage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));

            // No package filter: any activity that can view the url is accepted, and the system
            // chooses the handler.
            if (UpdateUtil.parseIntent(ComponentFeatureManager.getContext(), intent)) {
                ComponentFeatureManager.getContext().startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 用浏览器打开链接
     */
    public static boolean OpenBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.setData(Uri.parse(url));


        // Unlike the market methods there is no try/catch, so an exception from parsing or
        // starting reaches the caller.
        if (UpdateUtil.parseIntent(ComponentFeatureManager.getContext(), intent)) {
            ComponentFeatureManager.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 判断Intent是否可用
     */
    private static boolean parseIntent(Context context, Intent intent) {
        PackageManager pkManager = context.getPackageManager();
        List<ResolveInfo> resList = pkManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // False for a null or empty resolver list, true otherwise.
        return !(resList == null || resList.size() <= 0);
    }

    /**
     * An overload that returns the raw resolver list from the application context; the market
     * methods walk it to find a package match.
     */
    public static List<ResolveInfo> parseIntent(Intent intent) {
        PackageManager pkManager = ComponentFeatureManager.getContext().getPackageManager();
        return pkManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * 判断Intent是否可用
     */
    public static boolean isIntentUsable(Intent intent) {
        // The same test as the private parseIntent, but always against the application context.
        PackageManager pkManager = ComponentFeatureManager.getContext().getPackageManager();
        List<ResolveInfo> resList = pkManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return !(resList == null || resList.size() <= 0);
    }


    /**
     * 判断应用是否第一次安装
     */
    public static boolean isFirstInstall(Context context) {
        // Equal timestamps mean the app has not been updated since install. E.g. 1000 and 1000
        // give true, 1000 and 5000 give false; if both lookups fail, each returns 0 and the result
        // is also true.
        if (getPackageFirstInstallTime(context) == getPackageLastUpdateTime(context)) {
            return true;
        }
        return false;
    }

    /**
     * 获取应用第一次安装时间
     */
    public static long getPackageFirstInstallTime(Context context) {
        // Stays 0 when the package lookup throws; otherwise it holds the install time in
        // milliseconds since the epoch.
        long resulte = 0;
        String packagename = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {

            resulte = packageInfo.firstInstallTime;
        }
        return resulte;
    }

    /**
     * 获取应用最近一次升级时间
     */
    public static long getPackageLastUpdateTime(Context context) {
        // Uses the same fallback of 0 as getPackageFirstInstallTime; lastUpdateTime equals
        // firstInstallTime until the app is first updated.
        long resulte = 0;
        String packagename = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            resulte = packageInfo.lastUpdateTime;
        }
        return resulte;
    }
}
