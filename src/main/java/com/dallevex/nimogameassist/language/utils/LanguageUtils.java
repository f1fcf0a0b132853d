/*
 * Switches and records the app's display language. Locale language codes such as "en" or "pt" are
 * mapped to lcid strings by getAppLanguageId; getNewLanguageLocale turns an lcid back into a
 * Locale, and changeLanguage pushes that Locale into the app Resources configuration. Persistent
 * state lives in SharedConfig under the SETTING_LANGUAGE, REAL_SYSTEM_LANGUAGE and
 * APP_LANGUAGE_LCID keys. last_language_code holds in memory the last language announced through a
 * SystemLanguageChangeToPush event. On Android N and later, attachBaseContext builds a context
 * from a "lang_COUNTRY" string and, for the streamer API's app check, also routes that string
 * through setLanguage.
 */
package com.dallevex.nimogameassist.language.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.language.R;
import com.dallevex.nimogameassist.language.event.SystemLanguageChangeToPush;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Locale;

/**
 * @desc 多国语言工具类
 */

public class LanguageUtils {

    /**
     * Key for the chosen language string, written by saveLanguageSetting and read by
     * getLocaleFromSp.
     */
    public static final String SETTING_LANGUAGE = "setting_language";

    /**
     * Key read by getLocaleGdprFromSp; no method here writes it.
     */
    public static final String SETTING_GDPR_LANGUAGE = "setting_gdpr_language";

    /**
     * Key holding the device's primary language code as captured by setRealSystemLanguage.
     */
    public static final String REAL_SYSTEM_LANGUAGE = "real_system_language";

    /**
     * Key for the lcid written by saveLcid and read by getLcid.
     */
    public static final String APP_LANGUAGE_LCID = "app_lcid";

    //==================语言lcd=========================
    //en
    public static final String LANGUAGE_LCID_US = "1033";
    //--bahasa
    public static final String LANGUAGE_LCID_IN = "1057";
    //tl-ph
    public static final String LANGUAGE_LCID_FIL = "1124";
    //vi-vn
    public static final String LANGUAGE_LCID_VI = "1066";
    //ms-my
    public static final String LANGUAGE_LCID_MS = "1086";
    //th-th
    public static final String LANGUAGE_LCID_TH = "1054";
    //zh-tw
    public static final String LANGUAGE_LCID_ZH = "1028";

    //zh-cn
    public static final String LANGUAGE_LCID_ZH_CN = "2052";
    //pt-br
    public static final String LANGUAGE_LCID_BR = "1046";
    //es-mx
    public static final String LANGUAGE_LCID_MX = "1034";
    //hi
    public static final String LANGUAGE_LCID_HI = "1081";
    //tr
    public static final String LANGUAGE_LCID_TR = "1055";

    //阿拉伯语
    public static final String LANGUAGE_LCID_AR = "1025";

    //日语
    public static final String LANGUAGE_LCID_JA = "1041";

    //俄语
    public static final String LANGUAGE_LCID_RU = "1049";

    //韩语
    public static final String LANGUAGE_LCID_KO = "1042";

    //法语
    public static final String LANGUAGE_LCID_FR = "1036";

    //德语
    public static final String LANGUAGE_LCID_DE = "1031";

    //意大利
    public static final String LANGUAGE_LCID_IT = "1040";

    //英语
    private static Locale locale = Locale.ENGLISH;

    //中文 zh繁体
    private static Locale zh_locale = new Locale("zh", "TW");

    //英语
    private static Locale en_locale = new Locale("en", "US");

    //bahasa
    private static Locale in_locale = new Locale("in", "ID");

    //vi-vn
    private static Locale vi_locale = new Locale("vi", "VN");
    private static Locale vie_locale = new Locale("vie", "VN");

    //tl-ph
    private static Locale tl_locale = new Locale("tl", "PH");
    /**
     * Used by getNewLanguageLocale for the Filipino lcid on Lollipop and later.
     */
    private static Locale fil_locale = new Locale("fil", "PH");


    //th-th泰语
    private static Locale th_locale = new Locale("th", "TH");
    private static Locale tha_locale = new Locale("tha", "TH");

    //ms-my马来语
    private static Locale ms_locale = new Locale("ms", "MY");
    private static Locale may_locale = new Locale("may", "MY");
    private static Locale msa_locale = new Locale("msa", "MY");

    //pt-br巴西
    private static Locale br_locale = new Locale("pt", "BR");

    //es-es
    private static Locale es_locale = new Locale("es", "ES");

    //hi .. 印度
    private static Locale hi_locale = new Locale("hi", "IN");

    //tr-tr土耳其
    private static Locale tr_locale = new Locale("tr", "TR");

    //阿拉伯语
    private static Locale ar_locale = new Locale("ar", "SA");

    //日语
    private static Locale ja_locale = new Locale("ja", "JP");

    /**
     * Starts empty, so the first logged-in, non-saving setLanguage call with a non-empty code
     * always posts an event. Example: "" then "en" posts, and a later "EN" does not, because the
     * comparison ignores case.
     */
    public static String last_language_code = "";

    /**
     * Falls back to "en" both when the key is missing and when SharedConfig throws.
     */
    public static String getRealSystemLanguage(Context context) {
        String language = "en";
        try {
            language = SharedConfig.getInstance(context).getString(REAL_SYSTEM_LANGUAGE, "en");

        } catch (Exception e) {
            e.printStackTrace();
            language = "en";
        }
        return language;
    }

    /**
     * Takes the primary locale's language, from LocaleList on N and later and from the older
     * locale field before that. A null context leaves language null, so "en" is what gets stored,
     * and any SharedConfig exception is only printed.
     */
    public static void setRealSystemLanguage(Context context) {
        String language = null;
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = context.getResources().getConfiguration().getLocales();
                language = localeList.get(0).getLanguage();
                LogUtils.d("huehn setRealSystemLanguage getContry : " + localeList.get(0).getCountry());
            } else {
                language = context.getResources().getConfiguration().locale.getLanguage();
            }
        }
        LogUtils.d("huehn setRealSystemLanguage : " + language);
        try {
            SharedConfig.getInstance(context).setString(REAL_SYSTEM_LANGUAGE, TextUtils.isEmpty(language) ? "en" : language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * strLan must be non-null, because it is trimmed before any check. The language is applied to
     * the App resources at once. Then it is either persisted, or, when not saved, announced by an
     * event only if the user is logged in and the code differs from last_language_code.
     */
    public static void setLanguage(String strLan, boolean shouldSave) {
        strLan = strLan.trim();
        changeLanguageByLan(App.get(), strLan);
        if (shouldSave) {
            saveLanguageSetting(strLan);
        } else {
            if (!last_language_code.equalsIgnoreCase(strLan) && NLoginApi.isLogged()) {
                last_language_code = strLan;
                NIMOBaseApi.getEventApi().post(new SystemLanguageChangeToPush(last_language_code));
            }
        }
    }

    /**
     * Goes from language code to lcid to Locale. Example: "pt" gives "1046", which becomes
     * br_locale unless the current locale's language is already "pt".
     */
    public static void changeLanguageByLan(Context context, String strLan) {
        changeLanguage(context, getAppLanguageId(strLan));
    }

    /**
     * Changes the Configuration object held by the Resources and applies it through
     * updateConfiguration. setLocale is used from API 17 on, and the public locale field before
     * that. Any failure is printed and leaves the configuration as it was.
     */
    public static void changeLanguage(Context context, String languageLCID) {
        try {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            Locale locale = getNewLanguageLocale(context, languageLCID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }
            resources.updateConfiguration(config, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null language is ignored. The write is asynchronous, so a read that follows at once may
     * still see the old value.
     */
    private static void saveLanguageSetting(String language) {
        if (language == null) return;
        LogUtils.d("huehn saveLanguageSetting language : " + language);
        try {
            SharedConfig.getInstance(App.get()).setStringAsync(SETTING_LANGUAGE, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When nothing is saved, returns the current resources language instead. If SharedConfig
     * throws, the result stays "".
     */
    public static String getLocaleFromSp() {
        String localLanguage = "";
        try {
            localLanguage = SharedConfig.getInstance(App.get()).getString(SETTING_LANGUAGE, "");
            if (TextUtils.isEmpty(localLanguage)) {
                localLanguage = getAppCurrentLanguage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localLanguage;
    }

    /**
     * Returns "" when the key is missing or SharedConfig throws.
     */
    public static String getLocaleGdprFromSp() {
        String localLanguage = "";
        try {
            localLanguage = SharedConfig.getInstance(App.get()).getString(SETTING_GDPR_LANGUAGE, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return localLanguage;
    }

    /**
     * Below Android N the context is returned unchanged, and no locale is applied here.
     */
    public static Context attachBaseContext(Context context, String language, boolean isMyApplication) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = updateResources(context, language, isMyApplication);
        }
        return context;
    }

    /**
     * Splits on "_": "pt_BR" gives Locale("pt","BR"), and "en" gives Locale("en"). Only a string
     * made of underscores alone, such as "_", splits into zero parts and falls back to
     * getDefaultLanguage.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language, boolean isMyApplication) {
        Resources res = context.getResources();
        String[] languages = language.split("_");
        Configuration configuration = res.getConfiguration();
        if (languages.length == 0) {
            configuration.locale = getDefaultLanguage();
        } else if (languages.length >= 2) {
            configuration.locale = new Locale(languages[0], languages[1]);
        } else {
            configuration.locale = new Locale(languages[0]);
        }
        Locale locale = configuration.locale;
        // Both setLocale and setLocales are set, so that getLocales().get(0) on N and later
        // reports the same locale as the locale field.
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        // Notifies the App of the changed configuration only when the caller marks the context as
        // the application.
        if (isMyApplication) {
            App.get().onConfigurationChanged(configuration);
        }

        // Passes shouldSave false, so nothing is persisted; setLanguage may post a change event
        // instead.
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            LanguageUtils.setLanguage(language, false);
        }
        // Returns a new context that carries the changed configuration; callers must use the
        // returned value.
        context = context.createConfigurationContext(configuration);
        return context;
    }

    /**
     * Returns the language code of the primary locale from getDefaultLanguage.
     */
    public static String getAppCurrentLanguage() {
        String language = "en";
        try {
            language = getDefaultLanguage().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return language;
    }

    /**
     * Reads the primary locale from the App resources, and returns the JVM default Locale if
     * anything throws.
     */
    public static Locale getDefaultLanguage() {
        try {
            Resources resources = App.get().getResources();
            Configuration configuration = resources.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return configuration.getLocales().get(0);
            } else {
                return configuration.locale;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Locale.getDefault();
        }
    }

    /**
     * Starts from the current primary locale and replaces it only when its language does not
     * already belong to the lcid. This keeps the user's region: en_GB with "1033" stays en_GB,
     * while fr_FR with "1033" becomes Locale.ENGLISH. An empty or unmatched lcid, including the
     * KO, FR, DE, IT and ZH_CN constants, leaves the current locale unchanged.
     */
    public static Locale getNewLanguageLocale(Context context, String languageLCID) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        if (!TextUtils.isEmpty(languageLCID)) {
            if (languageLCID.equals(LANGUAGE_LCID_US)) {
                // 英语lcid
                if (!locale.getLanguage().startsWith("en")) {
                    locale = Locale.ENGLISH;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_IN)) {
                //--bahasa
                if (!locale.getLanguage().equals("in") && !locale.getLanguage().equals("id")) {
                    locale = in_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_VI)) {
                // vi-vn
                if (!locale.getLanguage().equals("vi")) {
                    locale = vi_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_FIL)) {
                // tl-ph
                if (!locale.getLanguage().equals("fil") && !locale.getLanguage().equals("tl")) {
                    // Before Lollipop the replacement is a bare "tl" locale with no region.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        locale = fil_locale;
                    } else {
                        locale = new Locale("tl");
                    }
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_MS)) {
                // ms-my
                if (!locale.getLanguage().equals("ms")) {
                    locale = ms_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_TH)) {
                // th-th
                if (!locale.getLanguage().equals("th")) {
                    locale = th_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_ZH)) {
                //中文lcid
                if (!locale.getLanguage().startsWith("zh")) {
                    locale = Locale.CHINESE;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_BR)) {
                //pt-br
                if (!locale.getLanguage().equals("pt")) {
                    locale = br_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_MX)) {
                //es-mx
                if (!locale.getLanguage().equals("es")) {
                    // Builds an es_MX locale here; es_locale is not used for this lcid.
                    locale = new Locale("es", "MX");
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_HI)) {
                //hi 印度
                if (!locale.getLanguage().equals("hi")) {
                    locale = hi_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_TR)) {
                //tr 土耳其
                if (!locale.getLanguage().equals("tr")) {
                    locale = tr_locale;
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_AR)) {
                //阿拉伯语
                if (!locale.getLanguage().equals("ar")) {
                    locale = ar_locale;
                    LogUtils.i("---lzh---" + ar_locale.getCountry());
                } else {
                    LogUtils.i("---lzh---locale" + locale.getCountry());
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_JA)) {
                //日语
                if (!locale.getLanguage().equals("ja")) {
                    locale = ja_locale;
                    LogUtils.i("---lzh---" + ja_locale.getCountry());
                } else {
                    LogUtils.i("---lzh---locale" + locale.getCountry());
                }
            } else if (languageLCID.equals(LANGUAGE_LCID_RU)) {
                //俄语
                if (!locale.getLanguage().equals("ru")) {
                    locale = new Locale("ru", "RU");
                }
            }
        }


        return locale;
    }

    /**
     * Reads an lcid from a separate SharedPreferences file and returns the language of the locale
     * it resolves to. An empty stored value gives the current locale's language.
     */
    @Deprecated
    public static String getNimoTvLanguage() {
        SharedPreferences preferences = App.get().getSharedPreferences("language_file_preference", Context.MODE_PRIVATE);
        String language = preferences.getString("language_key_app_language_lcid", "");
        return LanguageUtils.getNewLanguageLocale(App.get(), language).getLanguage();
    }

    /**
     * Judges direction from the primary locale in config.locale, so an "ar" locale returns true.
     */
    public static boolean isRtl(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return TextUtilsCompat.getLayoutDirectionFromLocale(config.locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A null context returns "", not the "1033" default that the string overload uses.
     */
    public static String getAppLanguageId(Context context) {
        if (context == null) {
            NLog.info("getAppLanguageId context == null");
            return "";
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return getAppLanguageId(locale.getLanguage());
    }

    /**
     * Accept Locale.getLanguage() params
     */
    public static String getAppLanguageId(String lanStr) {
        // Unmatched codes default to "1033". Example: "ja" gives "1033", because no branch returns
        // LANGUAGE_LCID_JA, and "id" is not matched either. Every "zh" prefix maps to
        // LANGUAGE_LCID_ZH, never to ZH_CN. A null lanStr throws.
        String languageId = "1033";
        if (lanStr.startsWith("zh")) {
            languageId = LANGUAGE_LCID_ZH;
        } else if (lanStr.startsWith("en")) {
            languageId = LANGUAGE_LCID_US;
        } else if (lanStr.equals("vi")) {
            languageId = LANGUAGE_LCID_VI;
        } else if (lanStr.equals("ms")) {
            languageId = LANGUAGE_LCID_MS;
        } else if (lanStr.equals("fil") || lanStr.equals("tl")) {//菲律宾
            languageId = LANGUAGE_LCID_FIL;
        } else if (lanStr.equals("th")) {
            languageId = LANGUAGE_LCID_TH;
        } else if (lanStr.equals("pt")) {
            languageId = LANGUAGE_LCID_BR;
        } else if (lanStr.equals("es")) {
            languageId = LANGUAGE_LCID_MX;
        } else if (lanStr.equals("hi")) {
            languageId = LANGUAGE_LCID_HI;
        } else if (lanStr.equals("in")) {
            languageId = LANGUAGE_LCID_IN;
        } else if (lanStr.equals("tr")) {
            languageId = LANGUAGE_LCID_TR;
        } else if (lanStr.equals("ar")) {
            languageId = LANGUAGE_LCID_AR;
        } else if (lanStr.equals("ru")) {
            languageId = LANGUAGE_LCID_RU;
        }
        return languageId;
    }

    /**
     * Returns LANGUAGE_LCID_US when the key is unset or SharedConfig throws.
     */
    public static String getLcid() {
        try {
            SharedConfig sharedConfig = SharedConfig.getInstance(App.get());
            return sharedConfig.getString(APP_LANGUAGE_LCID, LANGUAGE_LCID_US);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LANGUAGE_LCID_US;
    }

    /**
     * Stores whatever UdbUtil.getPushToServerLanguage returns under APP_LANGUAGE_LCID, so a later
     * getLcid reads that value.
     */
    public static void saveLcid() {
        try {
            SharedConfig sharedConfig = SharedConfig.getInstance(App.get());
            sharedConfig.setString(APP_LANGUAGE_LCID, UdbUtil.getPushToServerLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty and unmatched lcids both give "". Some names come from string resources, so they
     * follow the app's current locale, while the others are fixed literals.
     */
    public static String getLanguageNameByLCID(String lcid) {
        if (TextUtils.isEmpty(lcid))
            return "";
        String name = "";
        if (lcid.equals(LANGUAGE_LCID_ZH) || lcid.equals(LANGUAGE_LCID_ZH_CN)) {
            name = App.get().getString(R.string.br_barrage_translation_6);
        } else if (lcid.equals(LANGUAGE_LCID_US)) {
            name = App.get().getString(R.string.br_barrage_translation_8);
        } else if (lcid.equals(LANGUAGE_LCID_IN)) {
            name = App.get().getString(R.string.br_barrage_translation_11);
        } else if (lcid.equals(LANGUAGE_LCID_FIL)) {
            name = "Filipino";
        } else if (lcid.equals(LANGUAGE_LCID_TH)) {
            name = App.get().getString(R.string.br_barrage_translation_7);
        } else if (lcid.equals(LANGUAGE_LCID_MS)) {
            name = "Bahasa Malaysia";
        } else if (lcid.equals(LANGUAGE_LCID_VI)) {
            name = App.get().getString(R.string.br_barrage_translation_5);
        } else if (lcid.equals(LANGUAGE_LCID_BR)) {
            name = "Portugu\u00eas";
        } else if (lcid.equals(LANGUAGE_LCID_MX)) {
            name = "Espa\u00f1ol";
        } else if (lcid.equals(LANGUAGE_LCID_HI)) {
            name = "\u0939\u093f\u0928\u094d\u0926\u0940";
        } else if (lcid.equals(LANGUAGE_LCID_TR)) {
            name = App.get().getString(R.string.br_barrage_translation_10);
        } else if (lcid.equals(LANGUAGE_LCID_JA)) {
            name = "\u65e5\u672c\u8a9e";
        } else if (lcid.equals(LANGUAGE_LCID_RU)) {
            name = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
        } else if (lcid.equals(LANGUAGE_LCID_KO)) {
            name = "\ud55c\uad6d\uc5b4";
        } else if (lcid.equals(LANGUAGE_LCID_FR)) {
            name = "Fran\u00e7ais";
        } else if (lcid.equals(LANGUAGE_LCID_DE)) {
            name = "Deutsch";
        } else if (lcid.equals(LANGUAGE_LCID_IT)) {
            name = "Italiano";
        } else if (lcid.equals(LANGUAGE_LCID_AR)) {
            name = App.get().getString(R.string.br_barrage_translation_9);
        }
        return name;
    }
}
