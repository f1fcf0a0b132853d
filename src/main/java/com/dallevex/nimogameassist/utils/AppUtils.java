/*
 * Static helpers that supply reporting values: a numeric language code, the first-install
 * timestamp, the ad channel and report tag, and the device guid. They also parse a URL, check for
 * an Android 13 target, and compute MD5 hex. getLanguage first asks getPushLanguage, which checks
 * a one-entry cache and then BaiduLocationUtil. If that yields an empty string, getLanguage falls
 * back to the fixed table in toLcid. getReportTag builds on getAdChannel, and the install time is
 * kept in PrefStore under first_install_time.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.nimo.utils.PermissionUtils;
import com.dallevex.nimogameassist.bean.UrlData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import language.LanguageUtils;
import app.prefs.PrefStore;

public class AppUtils {
    /**
     * Maps a language code to a numeric string through a fixed, case-insensitive table. Empty or
     * null input and any unlisted code give "1033"; for example "VI" yields "1066", while "de"
     * reaches the last branch and yields "1033".
     */
    private static String toLcid(String language) {
        if (TextUtils.isEmpty(language)) {
            return "1033";
        }
        if (language.equalsIgnoreCase(Locale.CHINA.getLanguage()) || language.equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
            return "1028";
        } else if (language.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
            return "1033";
        } else if (language.equalsIgnoreCase("in")) {
            return "1057";
        } else if (language.equalsIgnoreCase("vi")) {
            return "1066";
        } else if (language.equalsIgnoreCase("tl") || language.equalsIgnoreCase("fil")) {
            return "1124";
        } else if (language.equalsIgnoreCase("th")) {
            return "1054";
        } else if (language.equalsIgnoreCase("ms")) {
            return "1086";
        } else if (language.equalsIgnoreCase("pt")) {
            return "1046";
        } else if (language.equalsIgnoreCase("es")) {
            return "1034";
        } else if (language.equalsIgnoreCase("hi")) {
            return "1081";
        } else if (language.equalsIgnoreCase("tr")) {
            return "1055";
        } else if (language.equalsIgnoreCase("ar")) {
            return "1025";
        } else if (language.equalsIgnoreCase("ja")) {
            return "1041";
        } else if (language.equalsIgnoreCase("ru")) {
            return "1049";
        } else if (language.equalsIgnoreCase("my")) {
            return "1109";//缅甸
        } else {
            return "1033";
        }
    }

    /**
     * One-entry cache for getPushLanguage, holding the last language whose lookup gave a non-empty
     * code and that code; both fields are public static and shared by every caller.
     */
    public static String cachedKey = "";
    public static String cachedValue = "";

    private static String getPushLanguage(String language) {
        try {
            // A null language throws here and is caught, so the method returns "" and getLanguage
            // falls back to toLcid, which maps null to "1033".
            if (language.equalsIgnoreCase(cachedKey) && !TextUtils.isEmpty(cachedValue)) {
                return cachedValue;
            } else {
                long cid = BaiduLocationUtil.getInstance().getLcidByLanguage(language);
                // A lookup result of 0 becomes "" and is not cached, so the lookup runs again on
                // the next call for that language.
                String result = (cid == 0 ? "" : String.valueOf(cid));
                if (!TextUtils.isEmpty(result)) {
                    cachedKey = language;
                    cachedValue = result;
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 首次安装的时间戳
     */
    public static Long getInstallTime() {
        long installTime = 0;
        try {
            // The first call that finds no positive stored value records the current time, and
            // later calls return that same value. If the read throws, the method returns 0; if
            // only the write throws, it returns the unsaved current time.
            installTime = PrefStore.getDefault(App.get()).getLong("first_install_time", 0L);
            if (installTime > 0) {
                return installTime;
            }
            installTime = System.currentTimeMillis();
            PrefStore.getDefault(App.get()).putLong2("first_install_time", installTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installTime;
    }

    /**
     * 此语言代码是 根据Microsoft 的语言码得到的。
     */
    public static String getLanguage() {
        String language = LanguageUtils.getCurrentLanguageCode();

        String result = getPushLanguage(language);
        if (TextUtils.isEmpty(result)) {
            result = toLcid(language);
        }
        return result;
    }

    public static String getAdChannel() {
        if (NimoAppUtil.getInstance().isNimoApp()) {
            return "adrmix";
        } else {
            return "adrpush";
        }
    }

    public static String getGuid2() {
        try {
            return NS.get(NSLaunchApi.class).getGuid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 渠道信息汇总
     *
     * @return 渠道&版本&qa，其中qa表示为测试版本，GooglePlay表明为线上版本
     */
    public static String getReportTag() {
        String isQA = SystemUtil.isQaChannel() ? "qa" : "GooglePlay";
        // Example: a non-Nimo build outside the QA channel gives "adrpush&" + version name +
        // "&GooglePlay".
        return AppUtils.getAdChannel() + "&" + SystemUtil.getVersionName() + "&" + isQA;
    }

    /**
     * 解析URL数据
     *
     * @param uri 需要解析的url数据
     * @return url
     */

    public static UrlData parseUrlData(@NonNull Uri uri) {
        // Any exception while reading the Uri makes this return null, so callers must check the
        // result.
        try {
            UrlData urlData = new UrlData();
            urlData.setScheme(uri.getScheme());
            urlData.setLastPathSegment(uri.getLastPathSegment());
            urlData.setUri(uri);
            return urlData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 系统版本与 targetSdk 均不低于 Build.VERSION_CODES.TIRAMISU 时返回 true
     */
    public static boolean isTargetingAndroid13(Context context) {
        // A null context falls back to the application context from App, so both branches apply
        // the same two checks: the device SDK level and the app's targetSdkVersion must each be at
        // least TIRAMISU.
        if (null == context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(App.get().getApplicationContext()) >= Build.VERSION_CODES.TIRAMISU) {
                return true;
            }
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            return false;
        }
    }

    public static String md5Hex(String text) {
        byte[] hash;
        try {
            // A null text throws NullPointerException here, and that exception is not caught.
            hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Masking with 0xFF turns a signed byte into 0–255, and values below 0x10 get a
            // leading zero, so byte 0x0A becomes "0a". The 16-byte digest therefore always gives
            // 32 characters.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }
}
