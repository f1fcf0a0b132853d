/*
 * Reads one entry of the app's manifest meta-data and returns it as text, falling back to a
 * default when the context, key, package info or entry is missing.
 */
package com.dallevex.mtp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's manifest meta-data.
 */
public class ResourceUtils {

    public static String getMetaValue(Context context, String key) {
        // A missing entry and a failed package lookup both give null here.
        return getMetaValue(context, key, null);
    }

    /**
     * The meta-data value under key as text, or defaultValue when there is none.
     */
    public static String getMetaValue(Context context, String key, String defaultValue) {
        if (context == null || key == null) {
            return defaultValue;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A manifest with no meta-data leaves the bundle null, so this check avoids a
            // NullPointerException.
            Object value = metaData == null ? null : metaData.get(key);
            // Meta-data values may be numbers or booleans; String.valueOf turns, e.g., an integer
            // 5 into "5".
            return value == null ? defaultValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}
