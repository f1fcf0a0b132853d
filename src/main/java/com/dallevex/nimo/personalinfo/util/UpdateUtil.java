/*
 * Static helpers built on PackageManager. They compare a downloaded APK with the installed app,
 * check and open the settings of the system download provider, open URLs in an app store or other
 * handler, and read this app's install and update times. Before calling startActivity, the URL
 * helpers resolve the intent with queryIntentActivities and MATCH_DEFAULT_ONLY, so a URL that no
 * activity can handle returns false instead of launching. Methods that take no Context use
 * ComponentFeatureManager.getContext(). No state is kept between calls.
 */
package com.dallevex.nimo.personalinfo.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.utils.CommonUtil;

import java.util.List;

public class UpdateUtil {

    /**
     * Returns true only when the archive can be parsed, has this app's package name, and has a
     * strictly higher versionCode; for example, an archive at 120 against an installed 118 gives
     * true, while 118 against 118 gives false.
     */
    public static boolean compare(Context ctx, String outPath) {
        PackageInfo apkInfo = getApkInfo(ctx, outPath);
        if (apkInfo == null) {
            return false;
        }
        String pkgName = ctx.getPackageName();
        try {
            // If this app's own package cannot be found, the exception is printed and the method
            // falls through to false.
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(pkgName, 0);
            if (apkInfo.packageName.equals(pkgName)) {
                //下载的APK版本号大于当前应用的版本号时返回true
                return apkInfo.versionCode > pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取未安装的APK信息
     *
     * @param context
     * @param archiveFilePath APK文件的路径。如：/sdcard/download/XX.apk
     */

    private static PackageInfo getApkInfo(Context context, String archiveFilePath) {
        PackageManager pm = context.getPackageManager();
        // Returns null when the file cannot be read or parsed as a package archive, and compare
        // treats that as "not newer".
        PackageInfo apkInfo = pm.getPackageArchiveInfo(archiveFilePath,
                PackageManager.GET_ACTIVITIES);
        if (apkInfo != null) {
            return apkInfo;
        }
        return null;
    }


    public static boolean intentAvailable(Context context, Intent intent) {
        // True when at least one activity can handle the intent with the default category.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static boolean checkDownloadState(Context context) {
        final String DOWNLOAD_PKG = "com.android.providers.downloads";
        int state = 0;

        try {
            // Any exception from this lookup, such as the package not existing on the device,
            // makes the method return false.
            state = context.getPackageManager().getApplicationEnabledSetting(DOWNLOAD_PKG);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // ENABLED and DEFAULT count as usable and the three disabled states do not; any other
        // value is treated as usable.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return true;
        } else if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            return false;
        } else {
            return true;
        }

    }

    public static void showDownloadSetting(Context context) {
        final String DOWNLOAD_PKG = "com.android.providers.downloads";
        // Opens the system app-details screen for the download provider, and only when some
        // activity can resolve that intent.
        Intent  intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + DOWNLOAD_PKG));
        if (intentAvailable(context, intent)) {
            context.startActivity(intent);
        }

    }

    /**
     * 用指定的应用市场打开链接
     */
    public static boolean goMarketDetailPage(String url, String marketPkg) {
        // An intent matches when marketPkg equals the resolved activity's package or its
        // application's package, with both sides trimmed. setPackage then pins the intent so only
        // that store opens it. An empty marketPkg, no match, or any exception returns false
        // without launching.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            boolean valid = false;
            if(!CommonUtil.isEmpty(marketPkg)){
                List<ResolveInfo> resolveInfos=parseIntent(intent);
                for (ResolveInfo info : resolveInfos) {
                    if (marketPkg.trim().equals(info.activityInfo.packageName.trim())) {
                        valid=true;
                        intent.setPackage(marketPkg);
                        break;
                    } else if (info.activityInfo.applicationInfo.packageName.trim().equals(marketPkg.trim())) {
                        valid=true;
                        intent.setPackage(marketPkg);
                        break;
                    }
                }
            }
            if(valid){
                // The FLAG_ACTIVITY_NEW_TASK set above lets the intent be started from the shared
                // context, which need not be an Activity.
                ComponentFeatureManager.getContext().startActivity(intent);
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 判断指定的应用市场能否处理该链接
     */
    public static boolean canGoToGooglePlay(String url, String marketPkg) {
        // Runs the same matching as goMarketDetailPage but only reports the result. It checks
        // whatever package is passed as marketPkg, not one fixed store.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            boolean valid = false;
            if(!CommonUtil.isEmpty(marketPkg)){
                List<ResolveInfo> resolveInfos=parseIntent(intent);
                for (ResolveInfo info : resolveInfos) {
                    if (marketPkg.trim().equals(info.activityInfo.packageName.trim())) {
                        valid=true;
                        intent.setPackage(marketPkg);
                        break;
                    } else if (info.activityInfo.applicationInfo.packageName.trim().equals(marketPkg.trim())) {
                        valid=true;
                        intent.setPackage(marketPkg);
                        break;
                    }
                }
            }
            return valid;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开应用市场链接
     */
    public static boolean goMarketDetailPage(String url) {
        // No package is pinned here, so any default handler for the URL may open it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            if (parseIntent(ComponentFeatureManager.getContext(), intent)) {
                ComponentFeatureManager.getContext().startActivity(intent);
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public static boolean OpenBrowser(String url) {
        // The action and category strings are the standard VIEW and DEFAULT values. Any activity
        // that handles the URL qualifies, not only browsers. There is no try block, so an
        // exception from startActivity reaches the caller.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);

        if (parseIntent(ComponentFeatureManager.getContext(), intent)) {
            ComponentFeatureManager.getContext().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    private static boolean parseIntent(Context context, Intent intent) {
        final List<ResolveInfo> list = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Guards against a null list as well as an empty one.
        return list != null && list.size() > 0;
    }

    public static List<ResolveInfo> parseIntent(Intent intent) {
        // Returns the raw list, which goMarketDetailPage and canGoToGooglePlay iterate directly.
        final List<ResolveInfo> list = ComponentFeatureManager.getContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list;
    }


    public static boolean isIntentUsable(Intent intent) {
        final List<ResolveInfo> list = ComponentFeatureManager.getContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    public static boolean isFirstInstall(Context context) {
        // Equal times mean the app has not been updated since it was installed. If both lookups
        // fail, both return 0, so the result is also true.
        return getPackageFirstInstallTime(context) == getPackageLastUpdateTime(context);
    }

    public static long getPackageFirstInstallTime(Context context) {
        long installTime = 0;
        String packageName = context.getPackageName();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // On any failure installTime stays 0.
            installTime = packageInfo.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return installTime;
    }

    public static long getPackageLastUpdateTime(Context context) {
        long updateTime = 0;
        String packageName = context.getPackageName();
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // On any failure updateTime stays 0.
            updateTime = packageInfo.lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return updateTime;
    }

}
