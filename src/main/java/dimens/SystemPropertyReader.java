/*
 * Looks up one key in the app's own manifest meta-data. getProperty is getString with an empty
 * default, so a missing key, missing meta-data or unknown package all yield the default.
 */
package dimens;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the values the build puts in the manifest's meta-data (channel, platform version, ...).
 */
public class SystemPropertyReader {

    public static String getString(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                // Any value type is turned into text, so a meta-data integer 5 comes back as "5".
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the default
        }
        return defaultValue;
    }

    public static String getProperty(Context context, String key) {
        return getString(context, key, "");
    }
}
