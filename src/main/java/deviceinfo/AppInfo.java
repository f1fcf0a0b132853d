/*
 * Reports facts about the host app and the installed packages as strings. These are an app id that
 * is cached after its first lookup, the version name, a fixed SDK version string, and two listings
 * of installed packages. Both listings use the same entry format: package name, then "&&", then
 * the version name, then ";", with the version left out when it is null or empty. One listing
 * returns all entries as a single string; the other splits them by the system flag into a JSON
 * object.
 */
package deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.network3.AppContextHolder;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfo {

    /**
     * Cache for getAppId; null until the first call fills it.
     */
    private static String appId;

    public static String getAppId() {
        // A non-empty cached id is returned without touching the context; otherwise the manifest
        // metadata value is read, and the package name is used when that value is empty.
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        Context context = AppContextHolder.getContext();
        appId = AppContextHolder.getMetaData(context, "HY_APPID");
        if (TextUtils.isEmpty(appId)) {
            appId = context.getPackageName();
        }
        return appId;
    }

    /**
     * Returns null when the package manager cannot find this app's own package, because the
     * exception is only printed.
     */
    public static String getAppVersion() {
        String versionName = null;
        Context context = AppContextHolder.getContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getInstalledPackagesInfo(Context context) {
        List<PackageInfo> packageinfos = context.getPackageManager().getInstalledPackages(0);
        StringBuilder userAppList = new StringBuilder();
        /*for循环遍历*/
        for (int i = 0; i < packageinfos.size(); i++) {
            PackageInfo packageinfo = packageinfos.get(i);
            //包名
            String packageName = packageinfo.packageName;
            //版本名
            String versionName = packageinfo.versionName;
            // Example: package "a.b" with version "1.0" gives "a.b&&1.0;", and a package with no
            // version name gives "a.b&&;".
            userAppList.append(packageName).append("&&");
            if (versionName == null || versionName.length() == 0) {
                userAppList.append(";");
            } else {
                userAppList.append(versionName).append(";");
            }
        }
        return userAppList.toString();
    }

    public static String getPackagesByOrigin(Context context) {
        List<PackageInfo> packageinfos = context.getPackageManager().getInstalledPackages(0);
        /*for循环遍历*/
        StringBuilder systemAppList = new StringBuilder();
        StringBuilder thirdAppList = new StringBuilder();
        for (int i = 0; i < packageinfos.size(); i++) {
            PackageInfo packageinfo = packageinfos.get(i);
            //包名
            String packageName = packageinfo.packageName;
            //版本名
            String versionName = packageinfo.versionName;
            // A package whose flags include FLAG_SYSTEM goes to the "system" listing; any package
            // without that bit goes to "third".
            if ((packageinfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                systemAppList.append(packageName).append("&&");
                if (versionName == null || versionName.length() == 0) {
                    systemAppList.append(";");
                } else {
                    systemAppList.append(versionName).append(";");
                }
            } else {
                thirdAppList.append(packageName).append("&&");
                if (versionName == null || versionName.length() == 0) {
                    thirdAppList.append(";");
                } else {
                    thirdAppList.append(versionName).append(";");
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("system", systemAppList.toString());
        map.put("third", thirdAppList.toString());
        // HTML escaping is turned off so the "&&" separators appear as plain characters instead of
        // unicode escapes in the JSON text.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(map);
    }

    public static String getSdkVersion() {
        // A constant string, returned unchanged for dispatcher code 20.
        return "2.9.1.8-fix-v2";
    }
}
