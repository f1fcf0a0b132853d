/*
 * Helpers around app installation and updates. They read this app's own install and update times,
 * check whether the system download provider is enabled, and compare a downloaded APK with the
 * installed version. They also open store, browser or settings pages through VIEW intents.
 * Launchers add FLAG_ACTIVITY_NEW_TASK and ask the package manager which activities resolve the
 * intent. They start it from the application context only when a suitable activity exists, and
 * return whether they did. Most failures are caught and reported as false or 0 instead of
 * propagating.
 */
package com.dallevex.nimo.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;

import java.util.List;

/**
 * 下载Util
 */
public class PersonalUpdateUtil {

    /**
     * 检查DownLoadManager是否可用
     */
    public static boolean checkDownloadState(Context context) {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            // Only the three disabled states give false; default or enabled states count as
            // available. Any exception from the lookup also ends in false.
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @return 当前应用首次安装时间，获取失败时返回0
     */
    public static long getPackageFirstInstallTime(Context context) {
        long apkFirstInstTime = 0;
        String myPackageName = context.getPackageName();
        try {
            // Flags 0 request only basic package info, which already carries the install and
            // update timestamps.
            apkFirstInstTime = context.getPackageManager().getPackageInfo(myPackageName, 0).firstInstallTime;
            LogUtil.i("PersonalUpdateUtil", "getPackageFirstInstallTime:" + apkFirstInstTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apkFirstInstTime;
    }

    /**
     * @return 当前应用最后更新时间，获取失败时返回0
     */
    public static long getPackageLastUpdateTime(Context context) {
        long apkLastUpdateTime = 0;
        String myPackageName = context.getPackageName();
        try {
            apkLastUpdateTime = context.getPackageManager().getPackageInfo(myPackageName, 0).lastUpdateTime;
            LogUtil.i("PersonalUpdateUtil", "getPackageLastUpdateTime:" + apkLastUpdateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apkLastUpdateTime;
    }

    public static boolean goMarketDetailPage(String uri, String packageName) {
        boolean rel = false;
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            // Starting from the application context rather than an activity requires the new-task
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            boolean isDefaultBrowser = false;
            // With an empty packageName no match is attempted, so nothing is launched and false is
            // returned.
            if (!CommonUtil.isEmpty(packageName)) {

                List<ResolveInfo> list = PersonalUpdateUtil.parseIntent(intent);
                for (ResolveInfo resolveInfo : list) {

                    // A handler matches when its activity's package or its owning application's
                    // package equals packageName, with both sides trimmed. On a match the intent
                    // is pinned to that package so no chooser appears.
                    if (packageName.trim().equals(resolveInfo.activityInfo.packageName.trim())) {
                        intent.setPackage(packageName);
                        isDefaultBrowser = true;
                        break;
                    }
                    if (resolveInfo.activityInfo.applicationInfo.packageName.trim().equals(packageName.trim())) {
                        intent.setPackage(packageName);
                        isDefaultBrowser = true;
                        break;
                    }

                }
            }
            // The activity starts only when a matching handler was found. Any exception from
            // parsing, resolving or starting leaves the result false.
            if (isDefaultBrowser) {
                NiMoAppApi.application.startActivity(intent);
                rel = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rel;
    }

    public static boolean goMarketDetailPage(String uri) {
        boolean rel = false;
        Intent intent = new Intent("android.intent.action.VIEW");
        try{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            // Any resolving activity is enough here. No package is pinned, so the system picks the
            // handler.
            boolean isDefaultBrowser = parseIntent(NiMoAppApi.application, intent);
            if (isDefaultBrowser) {
                NiMoAppApi.application.startActivity(intent);
                rel = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return rel;
    }

    private static boolean parseIntent(Context context, Intent intent){
        // Uses the same flag value as parseIntent(Intent) and isIntentUsable, since 0x00010000
        // equals 65536. Returns true only for a non-null, non-empty list.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,0x00010000);
        if(list!= null && list.size() > 0 ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Returns the raw list so callers can inspect each handler's package. The query goes through
     * the application context, so no Context argument is needed.
     */
    public static List<ResolveInfo> parseIntent(Intent intent) {
        return NiMoAppApi.application.getPackageManager().queryIntentActivities(intent, 0x00010000);
    }


    public static void showDownloadSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the settings details page of the same package that checkDownloadState inspects.
        // Nothing happens when no activity handles it.
        intent.setData(Uri.parse("package:com.android.providers.downloads"));
        if (intentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }

    public static boolean intentAvailable(Context context, Intent intent){
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * There is no try block here, so a failure to parse the uri or start the activity propagates
     * to the caller.
     */
    public static boolean OpenBrowser(String uri) {
        boolean rel = false;
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
        mIntent.setData(Uri.parse(uri));
        boolean canOpen = parseIntent(NiMoAppApi.application, mIntent);
        if (canOpen) {
            NiMoAppApi.application.startActivity(mIntent);
            rel = true;
        }
        return rel;
    }

    /**
     * True only when the archive parses, declares this app's own package name and has a strictly
     * higher versionCode. Example: installed 120 and archive 121 gives true, while 120 and 120
     * gives false.
     */
    public static boolean compare(Context context, String apkPath) {

        PackageInfo apkInfo = getApkInfo(context, apkPath);
        if (apkInfo == null) {
            return false;
        }
        String localPackage = context.getPackageName();
        PackageInfo currentInfo = null;
        try {
            currentInfo = context.getPackageManager().getPackageInfo(localPackage, 0);
            if (apkInfo.packageName.equals(localPackage) && apkInfo.versionCode > currentInfo.versionCode) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    private static PackageInfo getApkInfo(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // Null when the file cannot be read as a package archive, which compare treats as not
        // newer.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            return info;
        }
        return null;
    }

    /**
     * Uses the same handler matching as goMarketDetailPage(uri, packageName) but starts nothing.
     * It only reports whether a handler from packageName resolves the uri.
     */
    public static boolean canGoToGooglePlay(String uri, String packageName) {
        boolean rel = false;

        Intent mIntent = new Intent("android.intent.action.VIEW");
        try {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setData(Uri.parse(uri));
            boolean isDefaultBrowser = false;
            if (!CommonUtil.isEmpty(packageName)) {
                List<ResolveInfo> list = PersonalUpdateUtil.parseIntent(mIntent);
                for (ResolveInfo resolveInfo : list) {
                    if (packageName.trim().equals(resolveInfo.activityInfo.packageName.trim())) {
                        mIntent.setPackage(packageName);
                        isDefaultBrowser = true;
                        break;
                    }
                    if (resolveInfo.activityInfo.applicationInfo.packageName.trim().equals(packageName.trim())) {
                        mIntent.setPackage(packageName);
                        isDefaultBrowser = true;
                        break;
                    }

                }
            }
            if (isDefaultBrowser) {
                rel = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rel;
    }

    public static boolean isIntentUsable(Intent intent){
        Application application = NiMoAppApi.application;
        PackageManager manager = application.getPackageManager();
        List<ResolveInfo> infoList = manager.queryIntentActivities(intent, 65536);
        return infoList!= null && infoList.size() > 0;
    }

    /**
     * @return 首次安装时间与最后更新时间相同时视为首次安装
     */
    public static boolean isFirstInstall(Context context){
        // Equal timestamps are read as a first install. If both lookups fail, both return 0, so
        // this also returns true.
        return getPackageFirstInstallTime(context) == getPackageLastUpdateTime(context);
    }


}
