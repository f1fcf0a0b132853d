/*
 * Reads facts about the host app and the installed packages and returns them as strings. The app
 * id is resolved once and cached in a static field. The package listings query PackageManager on
 * every call and build either a flat "name&&version;" list or a JSON object that splits system
 * packages from third-party ones.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dallevex.security.hydeviceid.BuildConfig;
import com.dallevex.security.utils.AndroidUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppInfo {
    /**
     * Cache for getAppId, filled by its first call.
     */
    private static String appId;

    public static String getAppId() {
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }

        Context context = AndroidUtils.getContext();
        appId = AndroidUtils.getMetaData(context, "HY_APPID");
        // Missing or empty HY_APPID meta-data falls back to the package name.
        if (TextUtils.isEmpty(appId)) {
            appId = context.getPackageName();
        }
        return appId;
    }

    /**
     * 获取应用版本号
     */
    public static String getAppVersionName() {
         Context context=AndroidUtils.getContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        String version = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the package lookup fails.
        return version;
    }


    public static String getApplist(Context context) {
        final PackageManager pm = context.getPackageManager();
//get a list of installed apps.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        String listString = "";
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            String currentPackage=packageInfo.packageName;
            String currentVersion=packageInfo.versionName;
            // Each package adds "name&&version;", with nothing between the separators when no
            // version is set; com.a at 1.0 and com.b without one give "com.a&&1.0;com.b&&;", and
            // an empty package list gives "".
            listString+=currentPackage+"&&";
            if (currentVersion==null||currentVersion.length()==0){
                listString+=";";
            }else{
                listString+=currentVersion+";";
            }
        }
        return listString;
    }


    public static String getApplist2(Context context) {
        String third_app="";
        String system_app="";
        final PackageManager pm = context.getPackageManager();
//get a list of installed apps.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            String currentPackage=packageInfo.packageName;
            String currentVersion=packageInfo.versionName;
            // The FLAG_SYSTEM bit in the application flags decides which of the two lists a
            // package joins; both lists use the same "name&&version;" format.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){
                system_app+=currentPackage+"&&";
                if (currentVersion==null||currentVersion.length()==0){
                    system_app+=";";
                }else{
                    system_app+=currentVersion+";";
                }
            }else {
                third_app+=currentPackage+"&&";
                if (currentVersion==null||currentVersion.length()==0){
                    third_app+=";";
                }else{
                    third_app+=currentVersion+";";
                }
            }

        }
        Map<String, String> dic = new HashMap<>();
        dic.put("system", system_app);
        dic.put("third", third_app);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(dic);
    }

    public static String getSDKVersionName() {
        // Reports this build's version name constant, not the host app's version.
        String kSDKVersion=BuildConfig.VERSION_NAME;
        return kSDKVersion;
    }
}
