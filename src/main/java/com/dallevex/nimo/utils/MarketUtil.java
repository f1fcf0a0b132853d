/*
 * Opens an app-store page, falling back to a web page. showMarket first calls goMarketDetailPage
 * with the store URL and package; the ACTION_VIEW intent is tied to that package only if one of
 * the resolving activities belongs to it. If that fails, showMarket asks PageFly to open htmlUrl,
 * and as a last step retries the store URL with no package. Activities start from the application
 * context, hence FLAG_ACTIVITY_NEW_TASK. checkAppInstalled counts a package as installed only if
 * it has a launch intent.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.router.PageFly;

import java.util.List;

public class MarketUtil {

    /**
     * 根据包名判断应用是否已安装
     * @param context
     * @param packageName
     * @return
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // An installed app with no launcher activity still reports false, and any exception also
        // returns false.
        try {
            if (TextUtils.isEmpty(packageName))
                return false;
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            return intent != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开应用市场详情页
     * @param url
     * @param pkgName
     * @return
     */
    public static boolean goMarketDetailPage(String url, String pkgName) {
        boolean canStartMarket = false;
        Intent it = new Intent(Intent.ACTION_VIEW);
        try {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.setData(Uri.parse(url));
            // When pkgName is given, the market is launched only if one of the activities
            // resolving the URL belongs to it; without pkgName, any resolving activity may
            // handle it. Otherwise nothing starts and false is returned.
            if (!CommonUtil.isEmpty(pkgName)) {
                List<ResolveInfo> list = parseIntent(it);
                for (ResolveInfo info: list) {
                    // A match counts on either the activity's own package or its application's
                    // package, with both sides trimmed.
                    if (pkgName.trim().equals(info.activityInfo.packageName.trim())) {
                        it.setPackage(pkgName);
                        canStartMarket = true;
                        break;
                    }else if (info.activityInfo.applicationInfo.packageName.trim().equals(pkgName.trim())) {
                        it.setPackage(pkgName);
                        canStartMarket = true;
                        break;
                    }
                }
            } else {
                canStartMarket = !parseIntent(it).isEmpty();
            }
            if (canStartMarket) {
                NiMoAppApi.application.startActivity(it);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static List<ResolveInfo> parseIntent(Intent intent) {
        PackageManager packageManager = NiMoAppApi.application.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can pick for this implicit intent.
        return packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     *
     * @param url 应用市场查看详情页的地址
     * @param pkgName 应用包名
     * @param htmlUrl 普通的应用市场已经发布后的地址
     */
    public static void showMarket(String url, String pkgName, String htmlUrl) {
        boolean mHasHandleApk = false;
        if (!CommonUtil.isEmpty(url))
            mHasHandleApk = MarketUtil.goMarketDetailPage(url, pkgName);
        if (!mHasHandleApk && !CommonUtil.isEmpty(htmlUrl)
                && PageFly.flyTo(NiMoAppApi.application, Uri.parse(htmlUrl.trim()))) {
            mHasHandleApk = true;
        }
        if (!mHasHandleApk) {
            // The result of this last attempt is ignored, so showMarket gives the caller no sign
            // of success or failure.
            MarketUtil.goMarketDetailPage(url, null);
        }
    }

}
