/*
 * Static helpers used across the app. They cover an MD5 hex digest, the numeric language code sent
 * to the push server and a first-seen timestamp kept in SharedConfig. They also check whether an
 * intent resolves, convert URIs and maps, build user-agent strings, fetch a guid and test for
 * Android 13. The language path runs getPushToServerLanguage, then getFromDB, which reads and
 * refreshes the shared language/lcid cache. Only when that yields an empty string does it fall
 * back to the fixed table in getFromApp. Several helpers catch their exceptions and return null,
 * zero or an empty string instead of throwing.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimogameassist.bean.UrlData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SystemUtil {

    /**
     * One-entry cache for getFromDB: lcid holds the code last found for the language stored in
     * language. Both are written together, and only after a non-empty lookup.
     */
    public static String language = "", lcid = "";

    /**
     * Returns the 16-byte digest as 32 lowercase hex characters, or null if MD5 or UTF-8 is
     * unavailable.
     */
    public static String stringToMD5(String text) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Integer.toHexString drops leading zeros, so values below 0x10 get a padding zero.
            // Byte 0x0A becomes "0a", keeping two digits per byte.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public static String getPushToServerLanguage() {
        String language = LanguageUtils.getLocaleFromSp();
        // An empty result from the lookup sends the language to the fixed table, including an
        // empty result caused by an exception there.
        String log = getFromDB(language);
        if (TextUtils.isEmpty(log)){
            return getFromApp(language);
        }
        return log;
    }

    /**
     * 获取应用第一次安装时间
     */
    public static Long getInstallTime(){
        long time = 0;
        try {
            // A stored value above zero means an earlier call already recorded it.
            time = SharedConfig.getInstance(App.get()).getLong("first_install_time",0);
            // 已经获取过就返回
            if(time>0L){
                LogUtils.i("getInstallTime from data: "+time);
                return time;
            }

            // Records the time of this first call, not the package's install time. If SharedConfig
            // throws, the method returns the value time held at that point, possibly 0.
            time = System.currentTimeMillis();
            LogUtils.i("getInstallTime : "+time);
            SharedConfig.getInstance(App.get()).setLong("first_install_time",time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    private static String getFromDB(String code) {
        String log = "";
        try {
            // Cache hit when the language matches ignoring case and a cached code is present. A
            // null code throws here, and the catch returns an empty string.
            if (code.equalsIgnoreCase(language) && !TextUtils.isEmpty(lcid)) {
                return lcid;
            }
            long code_long = BaiduLocationUtil.getInstance().getLcidByLanguage(code);
            String code_str = "";
            // A lookup result of 0 counts as not found and yields an empty string, which leaves
            // the cache unchanged.
            if (code_long != 0L) {
                code_str = String.valueOf(code_long);
            }
            if (!TextUtils.isEmpty(code_str)) {
                language = code;
                lcid = code_str;
            }
            LogUtils.d("huehn getPushToServerLanguage getFromDB : " + code_str);
            log = code_str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return log;
    }

    /**
     * Maps a language code to a numeric code string by case-insensitive comparison. An empty or
     * unmatched language gives "1033", the same as English.
     */
    private static String getFromApp(String language) {
        String code = "1033";//默认英文
        if (TextUtils.isEmpty(language)) {
            code = "1033";
            LogUtils.d("huehn getPushToServerLanguage language 1: " + language);
        } else if (language.equalsIgnoreCase(Locale.CHINA.getLanguage()) ||
                language.equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
            code = "1028";
            LogUtils.d("huehn getPushToServerLanguage language 2: " + language);
        } else if (language.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
            code = "1033";
            LogUtils.d("huehn getPushToServerLanguage language 3: " + language);
        } else if (language.equalsIgnoreCase("in")) {
            code = "1057";
            LogUtils.d("huehn getPushToServerLanguage language 4: " + language);
        } else if (language.equalsIgnoreCase("vi")) {
            code = "1066";
            LogUtils.d("huehn getPushToServerLanguage language 5: " + language);
        } else if (language.equalsIgnoreCase("tl") || language.equalsIgnoreCase("fil")) {
            code = "1124";
            LogUtils.d("huehn getPushToServerLanguage language 6: " + language);
        } else if (language.equalsIgnoreCase("th")) {
            code = "1054";
            LogUtils.d("huehn getPushToServerLanguage language 7: " + language);
        } else if (language.equalsIgnoreCase("ms")) {
            code = "1086";
            LogUtils.d("huehn getPushToServerLanguage language 8: " + language);
        } else if (language.equalsIgnoreCase("pt")) {
            code = "1046";
            LogUtils.d("huehn getPushToServerLanguage language 9: " + language);
        } else if (language.equalsIgnoreCase("es")) {
            code = "1034";
            LogUtils.d("huehn getPushToServerLanguage language 10: " + language);
        } else if (language.equalsIgnoreCase("hi")) {
            code = "1081";
            LogUtils.d("huehn getPushToServerLanguage language 11: " + language);
        } else if (language.equalsIgnoreCase("tr")) {
            code = "1055";
            LogUtils.d("huehn getPushToServerLanguage language 12: " + language);
        } else if (language.equalsIgnoreCase("ar")) {
            code = "1025";
            LogUtils.d("huehn getPushToServerLanguage language 13: " + language);
        } else if (language.equalsIgnoreCase("ja")) {
            code = "1041";
            LogUtils.d("huehn getPushToServerLanguage language 14: " + language);
        } else if (language.equalsIgnoreCase("ru")) {
            code = "1049";
        } else {
            LogUtils.d("huehn UdbUtil language 9: " + language);
        }
        return code;
    }

    /**
     * 判断intent是否可以跳转应用，避免跳转崩溃crash
     */
    public static boolean isIntentUsable(Intent intent) {
        PackageManager packageManager = App.get().getPackageManager();
        // 查询所有符合intent的Activity
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos != null && resolveInfos.size() > 0) {
            return true;
        }
        return false;
    }

    public static UrlData handlerUri(Uri uri) {
        try {
            // A null uri throws inside the try and comes back as null instead of an exception.
            UrlData urlData = new UrlData();
            urlData.setScheme(uri.getScheme());
            urlData.setLastPathSegment(uri.getLastPathSegment());
            urlData.setUri(uri);
            return urlData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object mapToObject(Map map, Class<?> beanClass) {
        // Copies map entries into a new instance by field name. beanClass needs an accessible
        // no-argument constructor, and only fields declared on that class itself are filled, not
        // inherited ones. Static and final fields are skipped, and keys with no matching field are
        // ignored. A value that does not fit its field throws, as does null for a primitive field.
        // The whole call then returns null and the partly filled bean is discarded.
        if (map == null) {
            return null;
        }
        try {
            Object bean = beanClass.newInstance();
            Field[] declaredFields = bean.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                    continue;
                }
                field.setAccessible(true);
                if (!map.containsKey(field.getName())) {
                    continue;
                }
                field.set(bean, map.get(field.getName()));
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getPushUA() {
        if(NimoAppUtil.getInstance().isNimoApp()){
            return "adrmix";
        }else{
            return "adrpush";
        }
    }
    public static String getUa() {
        String device = "GooglePlay";
        if (com.dallevex.nimogameassist.core.util.SystemUtil.isQaChannel()) {
            device = "qa";
        }
        // Joins three parts with '&', giving for example "adrpush&<versionName>&GooglePlay". The
        // last part is "qa" instead on a QA channel.
        return getPushUA() + "&" + com.dallevex.nimogameassist.core.util.SystemUtil.getVersionName() + "&" + device;
    }

    public static  String getSGUID(){
        // Falls back to an empty string when the service lookup or the call throws.
        try {
            return NS.get(NSLaunchApi.class).getGuid();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }
    /**
     * return true:上下文通用方法:android13以及以上版本(静态方法)
     */
    public static boolean isAndroid13VerOrAbove(Context context) {
        // Needs both a device at API 33 (TIRAMISU) or above and an app targeting 33 or above. A
        // null context makes it read the target SDK from the application context instead.
        if(context == null){
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(App.get().getApplicationContext()) >= Build.VERSION_CODES.TIRAMISU;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(context)>= Build.VERSION_CODES.TIRAMISU;
    }


}
