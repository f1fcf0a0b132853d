/*
 * Static helpers that read this app's own package info (version code and name), test strings for
 * blankness and return fixed configuration strings by type. getVersionCode builds on
 * getPackageInfo3 with a passed context, while getVersionName reads through the App singleton
 * instead.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dallevex.nimogameassist.core.App;

public class AppUtil {

    public static int getVersionCode(Context context) {
        // Returns -1 when the package lookup failed and getPackageInfo3 gave null.
        final PackageInfo info = getPackageInfo3(context);
        return info != null ? info.versionCode : -1;
    }

    public static boolean isBlank(String str) {
        // Blank means null, empty, or the literal text "null" in any letter case, so "NULL" counts
        // as blank while a single space does not.
        return str == null || str.length() == 0 || str.equalsIgnoreCase("null") || str.isEmpty() || str.equals("");
    }

    public static boolean isValid(String fileName) {
        return true;
    }


    /**
     * 按类型返回对应的配置字符串，未知类型或解码失败时返回 null
     */
    public static String getConfigValue(int type) {
        // Type 0 is decoded at call time, so any exception from decoding lands in the catch and
        // gives null; types 1 and 2 are returned exactly as stored.
        try {
            if (1 == type) {
                return "c2NyZWVuIG1hcIPC";
            } else if (0 == type) {
                return ChatMessage.decode(Base64Util.decode("wovCisOZwrTDlsKuwofCrMKZwqfCmsOQwoXCiMKTw5Y="));
            } else if (2 == type) {
                return "cuFxxDSU9MCv8qdH";
            } else
                return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取当前App的PackageInfo，失败时返回 null
     */
    public static PackageInfo getPackageInfo3(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Passes 16384 as the PackageManager flags argument; a missing package or any other
            // exception is printed and null is returned.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 获取当前App的version形式的版本
     */
    public static String getVersionName() {
        try {
            PackageInfo pi = App.get().getPackageManager().getPackageInfo(App.get().getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback returned when the package lookup throws.
        return "10000";
    }
}
