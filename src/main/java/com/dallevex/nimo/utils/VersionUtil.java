/*
 * Reads version and name data of the running package from PackageManager, mostly through
 * NiMoAppApi.application, and returns fixed fallbacks instead of throwing. getLocalName parses the
 * version name once into the static mLocalName and mLocalVer fields and serves later calls from
 * that cache.
 */
package com.dallevex.nimo.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dallevex.nimo.base.NiMoAppApi;

/**
 * Version Utils
 */
public class VersionUtil {

    /**
     * Returned by getVersionCode() when the lookup fails; it is public and not final, so other
     * code can change it.
     */
    public static int DEFAULT_VERSION_CODE = 20000;
    private static final String TAG = "VersionUtil";
    static String mLocalName;
    static int[] mLocalVer;

    public static String getVersionName() {
        String clientVersionName = "0.0.1";
        try {
            PackageInfo clientInfo = NiMoAppApi.application.getPackageManager().getPackageInfo(NiMoAppApi.application.getPackageName(),
                                                                                               0);
            // A package without a versionName makes this return null rather than the "0.0.1"
            // fallback.
            clientVersionName = clientInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientVersionName;
    }

    public static int getVersionCode() {
        try {
            PackageInfo clientInfo = NiMoAppApi.application.getPackageManager().getPackageInfo(NiMoAppApi.application.getPackageName(),
                                                                                               0);
            return clientInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_VERSION_CODE;
    }

    public static String getAppName() {
        String name = "";
        try {
            PackageInfo packageInfo = getPackageInfo(NiMoAppApi.application);
            if (null != packageInfo) {
                // A label given as a literal rather than a resource leaves labelRes at 0, so
                // getString throws and the catch leaves name empty.
                int appNameId = packageInfo.applicationInfo.labelRes;
                name = NiMoAppApi.application.getString(appNameId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return name;
    }

    static void loadLocalVer(Context context) {
        String packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            mLocalName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Covers both a failed lookup and a missing versionName with one fixed fallback.
        if (mLocalName == null) {
            mLocalName = "8.8.8";
            LogUtil.e(TAG, "Local Ver Package Error");
        }
        // Drops any suffix from the first '-' on, then parses each dot-separated part;
        // "2.5.1-beta" gives [2, 5, 1], and a non-numeric part counts as 0, so "3.x" gives [3, 0].
        int end = mLocalName.indexOf('-');
        if (end != -1) {
            mLocalName = mLocalName.substring(0, end);
        }
        String[] ll = mLocalName.split("\\.");
        mLocalVer = new int[ll.length];
        for (int i = 0; i < ll.length; ++i) {
            try {
                mLocalVer[i] = Integer.parseInt(ll[i]);
            } catch (NumberFormatException e) {
                mLocalVer[i] = 0;
            }
        }
    }

    public static String getLocalName(Context context) {
        // Once the name is loaded, the cached value is returned and the context argument is
        // ignored.
        if (mLocalName != null) {
            return mLocalName;
        }

        loadLocalVer(context);
        return mLocalName;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packInfo;
    }

    public static int getVersionCode(Context context) {
        // Falls back to 1 here, unlike the no-argument overload, which falls back to
        // DEFAULT_VERSION_CODE.
        int versionCode = 1;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getPackageName(){
        Application application = NiMoAppApi.application;
        // Returns an empty string before the application is set, instead of throwing.
        if (application == null) {
            return "";
        }
        return application.getPackageName();
    }

}
