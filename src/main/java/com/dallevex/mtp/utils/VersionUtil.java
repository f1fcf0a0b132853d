package com.dallevex.mtp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version as installed.
 */
public class VersionUtil {

    /**
     * The version name, "" when it can't be read.
     */
    public static String getLocalName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
