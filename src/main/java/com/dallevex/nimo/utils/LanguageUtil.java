/*
 * A static front over the app's language settings. Most methods read or write keys in the
 * "language_file_preference" store, and the locale work itself is passed to AppLanguageLocal. That
 * store holds the user's chosen LCID, the app language, the resource language name, country code
 * and LCID, the last resource LCID, and the system language and country captured at startup.
 * changeLanguage saves the LCID only after AppLanguageLocal has applied it. The app country falls
 * back to the saved system country. The try-wrapped methods print exceptions instead of rethrowing
 * them.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;

import java.util.Locale;

public class LanguageUtil {
    /**
     * Locale identifiers are kept as decimal strings, the same form stored under the LCID
     * preference keys and parsed by getIntAppSettingLanguageLCID.
     */
    public static final String LANGUAGE_LCID_IN		=	"1081";
    public static final String LANGUAGE_LCID_US		=	"1033";
    public static final String LANGUAGE_LCID_AR		=	"1025";
    public static final String LANGUAGE_LCID_BR		=	"1046";
    public static final String LANGUAGE_LCID_DE		=	"1031";
    public static final String LANGUAGE_LCID_FIL	=	"1124";
    public static final String LANGUAGE_LCID_FR		=	"1036";
    public static final String LANGUAGE_LCID_ID		=	"1057";
    public static final String LANGUAGE_LCID_IT		=	"1040";
    public static final String LANGUAGE_LCID_JP		=	"1041";
    public static final String LANGUAGE_LCID_KO		=	"1042";
    public static final String LANGUAGE_LCID_MS		=	"1086";
    public static final String LANGUAGE_LCID_MX		=	"1034";
    public static final String LANGUAGE_LCID_MY		=	"1109";
    public static final String LANGUAGE_LCID_RU		=	"1049";
    public static final String LANGUAGE_LCID_TH		=	"1054";
    public static final String LANGUAGE_LCID_TR		=	"1055";
    public static final String LANGUAGE_LCID_VI		=	"1066";
    public static final String LANGUAGE_LCID_ZH		=	"1028";

    /**
     * Holds each of the 19 constants above exactly once, in an order different from their
     * declaration order.
     */
    public static final String[] LANGUAGE_LIST = {LANGUAGE_LCID_AR, LANGUAGE_LCID_ZH, LANGUAGE_LCID_DE, LANGUAGE_LCID_US,
            LANGUAGE_LCID_MX, LANGUAGE_LCID_FR, LANGUAGE_LCID_IT, LANGUAGE_LCID_JP, LANGUAGE_LCID_KO, LANGUAGE_LCID_BR,
            LANGUAGE_LCID_RU, LANGUAGE_LCID_TH, LANGUAGE_LCID_TR, LANGUAGE_LCID_ID, LANGUAGE_LCID_VI,
            LANGUAGE_LCID_IN, LANGUAGE_LCID_MS, LANGUAGE_LCID_MY, LANGUAGE_LCID_FIL};

    public static Context attachConfigurationContext(Context base, String language) {
        // Below Android N the base context is returned unchanged, so no language override is
        // attached here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return AppLanguageLocal.createConfigurationContext(base, language);
        }
        return base;
    }

    public static void changeLanguage(Context context, String lcid) {
        // If AppLanguageLocal.changeLanguage throws, the write below is skipped and the stored
        // LCID keeps its previous value.
        try {
            // 语言切换
            AppLanguageLocal.changeLanguage(context, lcid);
            // 保存当前语言的LCID
            SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_app_language_lcid", lcid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppCurrentCountry() {
        try {
            String appCountry = AppLanguageLocal.getAppCurrentCountry();
            // An empty app country falls back to the system country saved at startup, which is
            // "ID" if nothing was saved. Any exception gives "US".
            if (CommonUtil.isEmpty(appCountry)) {
                return getSystemCountry();
            } else {
                return appCountry;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "US";
        }
    }
    public static String getAppCurrentLanguage() {
        return AppLanguageLocal.getAppCurrentLanguage();
    }
    public static String getAppCurrentLanguageReal() {
        // Reads the stored app language, passing the current AppLanguageLocal language as the
        // default value.
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference", "language_key_app_language", getAppCurrentLanguage());
    }

    public static String getAppLanguageId() {
        return AppLanguageLocal.getAppLanguageId();
    }

    /**
     * 获取用户设定的语言的对应的LCID
     */
    public static String getAppSettingLanguageLCID() {
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference", "language_key_app_language_lcid", "");
    }

    public static int getIntAppSettingLanguageLCID() {
        String lcid = SharedPreferenceManager.ReadStringPreferences("language_file_preference", "language_key_app_language_lcid", "");
        if (TextUtils.isEmpty(lcid)) {
            // With no saved LCID this returns 0x409, which is 1033 in decimal, the same number as
            // LANGUAGE_LCID_US. A saved value that is not numeric makes parseInt throw
            // NumberFormatException.
            return 0x409;
        }
        return Integer.parseInt(lcid);
    }

    public static String getLanguageNameByLCID(String lcid) {
        return AppLanguageLocal.getLanguageNameByLCID(lcid);
    }

    public static Locale getNewLanguageLocale(Context context, String language) {
        return AppLanguageLocal.getNewLanguageLocale(context, language);
    }

    /**
     * 获取最近一个保存的使用显示的语言的LCID
     */
    public static String getSaveLastResourceLanguageCountryCode() {
        // Reads the last-resource LCID key, the one written by saveLastResourceLanguageLCID.
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference",
                "language_key_last_resource_language_lcid", "");
    }

    /**
     * 获取Resource保存的语言的CountryCode
     */
    public static String getSaveResourceLanguageCountryCode() {
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference", "language_key_resource_language_country_code", "");
    }

    /**
     * 获取Resource保存的语言的LCID
     */
    public static String getSaveResourceLanguageLCID() {
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference", "language_key_resource_language_lcid", "");
    }

    /**
     * 获取Resource保存的语言的语言代码
     */
    public static String getSaveResourceLanguageName() {
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference", "language_key_resource_language_name", "");
    }

    public static String getSystemCountry() {
        // Returns "ID" here and "en" in getSystemLanguage until saveSystemLocaleOnAppStart has
        // stored real values.
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference",
                "language_key_system_country", "ID");
    }

    public static String getSystemLanguage() {
        return SharedPreferenceManager.ReadStringPreferences("language_file_preference",
                "language_key_system_language", "en");
    }

    public static void saveAppCurrentLanguage(String language) {
        SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_app_language", language);
    }

    /**
     * 保存最近一个使用呀显示的语言的LCID
     * @param lcid
     */
    public static void saveLastResourceLanguageLCID(String lcid) {
        // Uses a key separate from language_key_resource_language_lcid, so the last and the
        // current resource LCIDs are stored apart.
        SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_last_resource_language_lcid", lcid);
    }

    /**
     * 保存Resource保存的语言的CountryCode
     */
    public static void saveResourceLanguageCountryCode(String countryCode) {
        SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_resource_language_country_code", countryCode);
    }

    /**
     * 保存最近一个使用呀显示的语言的LCID
     * @param lcid
     */
    public static void saveResourceLanguageLCID(String lcid) {
        SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_resource_language_lcid", lcid);
    }

    /**
     * 保存最近一个使用呀显示的语言的语言代码
     * @param language
     */
    public static void saveResourceLanguageName(String language) {
        SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_resource_language_name", language);
    }

    /**
     *	每次应用启动时保存系统语言
     */
    public static void saveSystemLocaleOnAppStart() {
        try {
            // The language and country of the configuration locale back getSystemLanguage and
            // getSystemCountry. If this fails, the previously saved values remain.
            Locale systemLocale = AppLanguageLocal.getConfigurationLocale(NiMoAppApi.application);
            SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_system_language", systemLocale.getLanguage());
            SharedPreferenceManager.WriteStringPreferences("language_file_preference", "language_key_system_country", systemLocale.getCountry());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户设定的语言的对应的LCID
     */
    public static String getAppSettingLanguageLCID(Context mContext) {
        // Reads the same key as the no-argument overload, but through the ReadStringPreferences
        // overload that takes the given context.
        return SharedPreferenceManager.ReadStringPreferences(mContext, "language_file_preference", "language_key_app_language_lcid", "");
    }

}
