/*
 * Maps the device locale to a fixed set of numeric-string language IDs and back, and applies a
 * chosen ID to an app's resources. getConfigurationLocale reads the first configured locale, and
 * getAppLanguageId turns its language code into an ID. getNewLanguageLocale turns an ID back into
 * a Locale, keeping the current one when its language already matches. changeLanguage and
 * createConfigurationContext put that Locale into a Configuration, either updating existing
 * resources or producing a new Context, and getLanguageNameByLCID gives each ID a display name in
 * its own script.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.dallevex.nimo.base.NiMoAppApi;

import java.util.Locale;

public class AppLanguageLocal {
    /**
     * IDs are compared as strings everywhere, through equals or a string switch, so callers must
     * pass exactly these values.
     */
    public static final String LANGUAGE_LCID_ZH = "1028";
    public static final String LANGUAGE_LCID_US = "1033";
    public static final String LANGUAGE_LCID_ID = "1057";
    public static final String LANGUAGE_LCID_FIL = "1124";
    public static final String LANGUAGE_LCID_TH = "1054";
    public static final String LANGUAGE_LCID_BR = "1046";
    public static final String LANGUAGE_LCID_MX = "1034";
    public static final String LANGUAGE_LCID_IN = "1081";
    public static final String LANGUAGE_LCID_AR = "1025";
    public static final String LANGUAGE_LCID_JP = "1041";
    public static final String LANGUAGE_LCID_RU = "1049";
    public static final String LANGUAGE_LCID_DE = "1031";
    public static final String LANGUAGE_LCID_FR = "1036";
    public static final String LANGUAGE_LCID_VI = "1066";
    public static final String LANGUAGE_LCID_TR = "1055";
    public static final String LANGUAGE_LCID_MY = "1109";
    public static final String LANGUAGE_LCID_KO = "1042";
    public static final String LANGUAGE_LCID_IT = "1040";
    public static final String LANGUAGE_LCID_MS = "1086";

    /**
     * Holds all 19 IDs declared above, each once. KO, DE and IT appear here and have display
     * names, but neither getAppLanguageId nor getNewLanguageLocale has a branch for them.
     */
    public static final String[] LANGUAGE_LIST = new String[]{
            LANGUAGE_LCID_AR,//阿拉伯语
            LANGUAGE_LCID_ZH,//中文
            LANGUAGE_LCID_DE,//德语
            LANGUAGE_LCID_US,//英语
            LANGUAGE_LCID_MX,//墨西哥
            LANGUAGE_LCID_FR,//法语
            LANGUAGE_LCID_IT,//意大利
            LANGUAGE_LCID_JP,//日语
            LANGUAGE_LCID_KO,//韩语
            LANGUAGE_LCID_BR,//葡萄牙
            LANGUAGE_LCID_RU,//俄语
            LANGUAGE_LCID_TH,//泰语
            LANGUAGE_LCID_TR,//土耳其
            LANGUAGE_LCID_ID,//印尼
            LANGUAGE_LCID_VI,//越南
            LANGUAGE_LCID_IN,//印度
            LANGUAGE_LCID_MS,//马来西亚
            LANGUAGE_LCID_MY, //缅甸
            LANGUAGE_LCID_FIL//菲律宾
    };



    /**
     * 获取当前系统语言对应的语言ID
     */
    public static String getAppLanguageId() {

        // Reads the application context's locale outside any try block, so a failure in
        // getConfigurationLocale reaches the caller.
        String language = getConfigurationLocale(NiMoAppApi.application).getLanguage();

        // An empty language code falls back to the English ID.
        if (TextUtils.isEmpty(language)) {
            return LANGUAGE_LCID_US;
        }

        // Prefix checks accept any variant starting with zh or en, while every other language
        // needs an exact code match.
        if (language.startsWith("zh")) {
            return LANGUAGE_LCID_ZH;
        } else if (language.startsWith("en")) {
            return LANGUAGE_LCID_US;
        } else if (language.equals("in") || language.equals("id")) {
            // 印尼
            return LANGUAGE_LCID_ID;
        } else if (language.equals("vi")) {
            // 越南
            return LANGUAGE_LCID_VI;
        } else if (language.equals("fr")) {
            // 法语
            return LANGUAGE_LCID_FR;
        } else if (language.equals("ms")) {
            // 马来西亚语
            return LANGUAGE_LCID_MS;
        } else if (language.equals("fil") || language.equals("tl")) {
            // 菲律宾语
            return LANGUAGE_LCID_FIL;
        } else if (language.equals("th")) {
            // 泰语
            return LANGUAGE_LCID_TH;
        } else if (language.equals("pt")) {
            // 葡萄牙语
            return LANGUAGE_LCID_BR;
        } else if (language.equals("es")) {
            // 西班牙语墨西哥
            return LANGUAGE_LCID_MX;
        } else if (language.equals("hi")) {
            // 印地语
            return LANGUAGE_LCID_IN;
        } else if (language.equals("tr")) {
            // 土耳其语
            return LANGUAGE_LCID_TR;
        } else if (language.equals("ar")) {
            // 阿拉伯语
            return LANGUAGE_LCID_AR;
        } else if (language.equals("ja")) {
            // 日语
            return LANGUAGE_LCID_JP;
        } else if (language.equals("ru")) {
            // 俄语
            return LANGUAGE_LCID_RU;
        } else if (language.equals("my")) {// 缅甸语
            return LANGUAGE_LCID_MY;
        }

        // Unmatched codes, including ko, de and it, also get LANGUAGE_LCID_US; for example, a
        // device set to de yields the English ID.
        return LANGUAGE_LCID_US;
    }

    /**
     * 获取新的local
     */
    public static Locale getNewLanguageLocale(Context context, String languageId) {

        // Any exception in the body is printed, and Locale.ENGLISH is returned instead.
        try {

            // Every match test below compares against this locale's language, so the result
            // depends on the context's current configuration as well as on the ID.
            Locale current = getConfigurationLocale(context);

            // A null or empty ID returns the current locale untouched.
            if (!TextUtils.isEmpty(languageId)) {

                // Each case keeps the current locale when its language already matches, which
                // preserves the region: en_GB with the English ID stays en_GB. Otherwise a fixed
                // locale replaces it. IDs without a case, such as KO, DE and IT, return the
                // current locale.
                switch (languageId) {
                    case LANGUAGE_LCID_ZH:
                        if (!current.getLanguage().startsWith("zh")) {
                            // Locale.CHINESE carries no country, unlike most of the replacements
                            // below.
                            current = Locale.CHINESE;
                        }
                        break;
                    case LANGUAGE_LCID_US:
                        if (!current.getLanguage().startsWith("en")) {
                            current = Locale.ENGLISH;
                        }
                        break;
                    case LANGUAGE_LCID_ID:
                        // Both in and id count as a match, and the replacement uses in.
                        if (!current.getLanguage().equals("in") && !current.getLanguage().equals("id")) {
                            current = new Locale("in", "ID");
                        }
                        break;
                    case LANGUAGE_LCID_VI:
                        if (!current.getLanguage().equals("vi")) {
                            current = new Locale("vi", "VN");
                        }
                        break;
                    case LANGUAGE_LCID_FR:
                        if (!current.getLanguage().equals("fr")) {
                            current = new Locale("fr", "FR");
                        }
                        break;
                    case LANGUAGE_LCID_MS:
                        if (!current.getLanguage().equals("ms")) {
                            current = new Locale("ms", "MY");
                        }
                        break;
                    case LANGUAGE_LCID_FIL:
                        if (!current.getLanguage().equals("fil") && !current.getLanguage().equals("tl")) {
                            // From Lollipop on, the replacement is fil with region PH; older
                            // versions get tl with no region.
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                                current = new Locale("fil", "PH"); // 菲律宾
                            } else {
                                current = new Locale("tl"); // 菲律宾
                            }
                        }
                        break;
                    case LANGUAGE_LCID_TH:
                        if (!current.getLanguage().equals("th")) {
                            current = new Locale("th", "TH");
                        }
                        break;
                    case LANGUAGE_LCID_BR:
                        if (!current.getLanguage().equals("pt")) {
                            current = new Locale("pt", "BR");
                        }
                        break;
                    case LANGUAGE_LCID_MX:
                        if (!current.getLanguage().equals("es")) {
                            current = new Locale("es", "MX");
                        }
                        break;
                    case LANGUAGE_LCID_IN:
                        if (!current.getLanguage().equals("hi")) {
                            current = new Locale("hi", "IN");
                        }
                        break;
                    case LANGUAGE_LCID_TR:
                        if (!current.getLanguage().equals("tr")) {
                            current = new Locale("tr", "TR");
                        }
                        break;
                    case LANGUAGE_LCID_AR:
                        if (!current.getLanguage().equals("ar")) {
                            // Replacements carry a fixed region, so Arabic becomes ar_SA,
                            // Portuguese pt_BR and Spanish es_MX regardless of the device's own
                            // region.
                            current = new Locale("ar", "SA");
                        }
                        break;
                    case LANGUAGE_LCID_JP:
                        if (!current.getLanguage().equals("ja")) {
                            current = new Locale("ja", "JP");
                        }
                        break;
                    case LANGUAGE_LCID_RU:
                        if (!current.getLanguage().equals("ru")) {
                            current = new Locale("ru", "RU");
                        }
                        break;
                    case LANGUAGE_LCID_MY:
                        if (!current.getLanguage().equals("my")) {
                            current = new Locale("my", "MM");
                        }
                        break;

                }
            }

            return current;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Locale.ENGLISH;
    }


    /**
     * 获取当前系统语言的模型对象
     */
    public static Locale getConfigurationLocale(Context context) {
        // From Nougat on, the first entry of the locale list is used; older versions read the
        // single locale field.
        Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        } else {
            return config.locale;
        }
    }

    /**
     * 获取当前系统语言字符串
     */
    public static String getAppCurrentLanguage(){
        // Falls back to en when reading the locale throws.
        try {
            return getConfigurationLocale(NiMoAppApi.application).getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "en";
    }

    /**
     * 获取当前系统国家字符串
     */
    public static String getAppCurrentCountry(){
        // Falls back to an empty string when reading the locale throws.
        try {
            return getConfigurationLocale(NiMoAppApi.application).getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据给定的语言id，获取到对应的语言名称
     */
    public static String getLanguageNameByLCID(String languageId) {

        // equals is called on the argument, so a null ID throws NullPointerException. Every ID in
        // LANGUAGE_LIST has a name here, and any other string gives an empty name.
        if (languageId.equals(LANGUAGE_LCID_ZH)) {
            return "繁體中文";
        } else if (languageId.equals(LANGUAGE_LCID_US)) {
            return "English";
        } else if (languageId.equals(LANGUAGE_LCID_ID)) {
            return "Bahasa Indonesia";
        } else if (languageId.equals(LANGUAGE_LCID_FIL)) {
            return "Filipino";
        } else if (languageId.equals(LANGUAGE_LCID_TH)) {
            return "ภาษาไทย";
        } else if (languageId.equals(LANGUAGE_LCID_MS)) {
            return "Bahasa Malaysia";
        } else if (languageId.equals(LANGUAGE_LCID_VI)) {
            return "Tiếng Việt";
        } else if (languageId.equals(LANGUAGE_LCID_BR)) {
            return "Português";
        } else if (languageId.equals(LANGUAGE_LCID_MX)) {
            return "Español";
        } else if (languageId.equals(LANGUAGE_LCID_IN)) {
            return "हिन्दी";
        } else if (languageId.equals(LANGUAGE_LCID_TR)) {
            return "Türkçe";
        } else if (languageId.equals(LANGUAGE_LCID_JP)) {
            return "日本語";
        } else if (languageId.equals(LANGUAGE_LCID_RU)) {
            return "Русский";
        } else if (languageId.equals(LANGUAGE_LCID_FR)) {
            return "Français";
        } else if (languageId.equals(LANGUAGE_LCID_KO)) {
            return "한국어";
        } else if (languageId.equals(LANGUAGE_LCID_DE)) {
            return "Deutsch";
        } else if (languageId.equals(LANGUAGE_LCID_IT)) {
            return "Italiano";
        } else if (languageId.equals(LANGUAGE_LCID_AR)) {
            return "عربية";
        } else if (languageId.equals(LANGUAGE_LCID_MY)) {
            return "မြန်မာဘာသာစကား";
        }

        return "";
    }

    /**
     * 更新应用程序语言
     *
     * @param languageId 语言ID
     */
    public static void changeLanguage(Context context, String languageId) {

        try {
            Resources resources = context.getResources();
            // The current display metrics are passed back to updateConfiguration together with the
            // edited configuration.
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();

            // The new locale is computed before config is edited, so the match test sees the
            // locale in effect now.
            Locale newLocal = getNewLanguageLocale(context, languageId);

            // 应用用户选择语言
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // setLocale is used from Jelly Bean MR1 on; older versions assign the locale field
                // directly.
                config.setLocale(newLocal);
            } else {
                config.locale = newLocal;
            }

            // Applies the edit to this Resources object rather than producing a new Context.
            resources.updateConfiguration(config, dm);

        } catch (Exception e) {
            // Failures are printed and ignored, and the caller gets no signal that the change did
            // not happen.
            e.printStackTrace();
        }
    }

    /**
     * 创建一个新语言的Context
     */
    public static Context createConfigurationContext(Context context, String languageId) {
        try {
            // Unlike changeLanguage, this path returns a separate Context built from the edited
            // configuration.
            Configuration configuration = context.getResources().getConfiguration();
            Locale newLocale = getNewLanguageLocale(context, languageId);
            configuration.setLocale(newLocale);
            // From Nougat on, a one-entry locale list is also set, so getConfigurationLocale on
            // the new context reads this locale.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(newLocale);
                configuration.setLocales(localeList);
            }
            return context.createConfigurationContext(configuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the passed-in context itself is returned.
        return context;
    }
}
