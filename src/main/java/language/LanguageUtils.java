/*
 * Converts between app language labels, numeric LCID strings and Android Locale objects, and
 * applies the chosen locale to a Context's resources. A label such as "zh" goes through toLcid to
 * an LCID. resolveLocale turns that LCID into a Locale, keeping the current one when its language
 * already matches, and applyLocale writes it into the resource configuration. Language choices and
 * the real system language are stored in PrefStore under fixed keys. The static currentLanguage
 * field remembers the last language announced on the event bus, so setLanguage posts only when the
 * language changes.
 */
package language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.language.R;
import com.dallevex.nimogameassist.language.event.SystemLanguageChangeToPush;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import welnorex.RequestHeaders;
import app.prefs.PrefStore;

import java.util.Locale;

public class LanguageUtils {

    /**
     * resolveLocale uses this for LCID 1033 when the current language is not English; it has no
     * country, so the region is dropped.
     */
    private static Locale englishLocale = Locale.ENGLISH;

    private static Locale traditionalChineseLocale =
            new Locale(Locale.CHINESE.getLanguage(), Locale.TAIWAN.getCountry());

    private static Locale usEnglishLocale =
            new Locale(Locale.ENGLISH.getLanguage(), Locale.US.getCountry());

    /**
     * Indonesian uses the legacy code "in", which is the code toLcid tests for; resolveLocale
     * accepts both "in" and "id" before falling back to this locale.
     */
    private static Locale indonesiaLocale = new Locale("in", "ID");

    private static Locale vietnamLocale = new Locale("vi", "VN");
    private static Locale vietnamIsoLocale = new Locale("vie", "VN");

    private static Locale tagalogLocale = new Locale("tl", "PH");

    private static Locale filipinoLocale = new Locale("fil", "PH");

    private static Locale thaiLocale = new Locale("th", "TH");
    private static Locale thaiIsoLocale = new Locale("tha", "TH");

    private static Locale malaysiaLocale = new Locale("ms", "MY");
    private static Locale malayLocale = new Locale("may", "MY");
    private static Locale malaysianLocale = new Locale("msa", "MY");

    private static Locale brazilLocale = new Locale("pt", "BR");
    private static Locale spainLocale = new Locale("es", "ES");

    private static Locale hindiLocale = new Locale("hi", "IN");

    private static Locale turkeyLocale = new Locale("tr", "TR");

    private static Locale saudiArabiaLocale = new Locale("ar", "SA");

    private static Locale japanLocale = new Locale("ja", "JP");

    private static Locale myanmarLocale = new Locale("my", "MM");

    /**
     * 包装上下文
     */
    public static Context wrapContext(Context context, String language, boolean flag) {
        // Below Android N no localized context is built, the given context is returned unchanged,
        // and flag has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = createLocalizedContext(context, language, flag);
        }
        return context;
    }

    public static void applyLocale(Context context, String language) {
        try {
            // The language argument goes straight to resolveLocale as an LCID, so callers holding
            // a label such as "en" should use applyLanguageId instead. Any exception is printed
            // and swallowed, leaving the configuration as it was when the failure happened.
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            Locale locale = resolveLocale(context, language);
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

    public static void applyLanguageId(Context context, String language) {
        // For example "ru" becomes "1049", which resolveLocale turns into ru_RU unless the current
        // locale is already Russian.
        applyLocale(context, toLcid(language));
    }

    /**
     * 获取当前APP语言的语言标识
     *
     * @return 语言标识
     */
    public static String getCurrentLanguageCode() {
        // "en" survives only if reading the language throws; getAppLocale already falls back to
        // Locale.getDefault on its own failures.
        String slang = "en";

        try {
            Locale currlocale = getAppLocale();
            slang = currlocale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slang;
    }

    /**
     * 获取当前APP的LanguageId
     */
    public static String getAppLanguageId(Context context) {
        // A null context yields an empty string rather than an LCID, so callers must handle ""
        // separately.
        if (context == null) {
            NLog.info("getAppLanguageId context == null");
            return "";
        }
        Configuration configuration = context.getResources().getConfiguration();

        Locale locale;
        String lang;
        // From Android N the first entry of the locale list is the primary locale; older versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        lang = locale.getLanguage();
        // Only the language part is converted, so zh_TW and zh_CN both give 1028, and a language
        // toLcid does not list, such as ja, gives 1033.
        return toLcid(lang);
    }

    /**
     * APP label转换成lcid
     *
     * @param languageLabel 待转换的label
     * @return LCID
     */
    public static String toLcid(String languageLabel) {
        // Any label not matched below stays 1033. zh and en match by prefix, so "zh_TW" or "en-GB"
        // work. The others need an exact code, so "pt_BR" or "id" fall through to 1033.
        // languageLabel must not be null.
        String lcid = "1033";

        if (languageLabel.startsWith("zh")) {

            lcid = "1028";

        } else if (languageLabel.startsWith("en")) {

            lcid = "1033";

        } else if (languageLabel.equals("vi")) {

            lcid = "1066";

        } else if (languageLabel.equals("ms")) {

            lcid = "1086";

        } else if (languageLabel.equals("fil") || languageLabel.equals("tl")) {

            lcid = "1124";

        } else if (languageLabel.equals("th")) {

            lcid = "1054";

        } else if (languageLabel.equals("pt")) {

            lcid = "1046";

        } else if (languageLabel.equals("es")) {

            lcid = "1034";

        }else if (languageLabel.equals("hi")) {

            lcid = "1081";

        }else if (languageLabel.equals("in")) {

            lcid = "1057";

        }else if (languageLabel.equals("tr")) {

            lcid = "1055";

        }else if (languageLabel.equals("ar")) {

            lcid = "1025";

        }else if (languageLabel.equals("ru")) {

            lcid = "1049";
        }else if (languageLabel.equals("my")) {

            lcid = "1109";
        }

        return lcid;
    }

    /**
     * 主动获取语言信息
     * 返回当前APP的Locale
     */
    public static Locale getAppLocale() {
        // Reads the primary locale of the application's configuration; if App or its resources
        // throw, the JVM default locale is returned instead.
        Locale currlocale = null;
        try {
            Configuration configuration = App.get().getResources().getConfiguration();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                currlocale = configuration.getLocales().get(0);

            } else {
                currlocale = configuration.locale;
            }

        } catch (Exception e) {
            e.printStackTrace();
            currlocale = Locale.getDefault();
        }

        return currlocale;
    }

    public static String getLanguageDisplayName(String lcid) {

        // Empty input and any LCID not listed below both yield "", so callers cannot tell them
        // apart.
        String shortLang = "";

        if (TextUtils.isEmpty(lcid)) {
            return shortLang;
        }
        // Both 1028 and 2052 show the same resource string. Names taken from string resources
        // follow the app's current locale, while the literal ones below are fixed native names.
        if (lcid.equals("1028") || lcid.equals("2052")) {
            shortLang = App.get().getString(R.string.br_barrage_translation_6);
        } else if (lcid.equals("1033")) {

            shortLang = App.get().getString(R.string.br_barrage_translation_8);

        } else if (lcid.equals("1057")) {
            // 印尼语
            shortLang = App.get().getString(R.string.br_barrage_translation_11);

        } else if (lcid.equals("1124")) {
            // 菲律宾语
            shortLang = "Filipino";

        } else if (lcid.equals("1054")) {
            // 泰语
            shortLang = App.get().getString(R.string.br_barrage_translation_7);
        } else if (lcid.equals("1086")) {
            // 马来语
            shortLang = "Bahasa Malaysia";

        } else if (lcid.equals("1066")) {
            // 越南语
            shortLang = App.get().getString(R.string.br_barrage_translation_5);
        } else if (lcid.equals("1046")) {
            // 葡萄牙
            shortLang = "Português";
        } else if (lcid.equals("1034")) {
            // 西班牙语
            shortLang = "Español";
        }else if (lcid.equals("1081")) {
            // 印度语
            shortLang = "हिन्दी";
        }else if (lcid.equals("1055")) {
            // 土耳其语
            shortLang = App.get().getString(R.string.br_barrage_translation_10);
        }else if (lcid.equals("1041")) {
            // 日本语
            shortLang = "日本語";
        }else if (lcid.equals("1049")) {
            // 俄语
            shortLang = "Русский";
        }else if (lcid.equals("1042")) {
            // 韩国语
            shortLang = "한국어";
        }else if (lcid.equals("1036")) {
            // 法语
            shortLang = "Français";
        }else if (lcid.equals("1031")) {
            // 德语
            shortLang = "Deutsch";
        }else if (lcid.equals("1040")) {
            // 意大利
            shortLang = "Italiano";
        }else if (lcid.equals("1025")) {
            shortLang = App.get().getString(R.string.br_barrage_translation_9);
        }else if (lcid.equals("1109")) {
            shortLang = "မြန်မာဘာသာစကား";
        }

        return shortLang;
    }

    public static String getAppLcid() {
        // Falls back to 1033 when nothing is stored or PrefStore throws; the stored value is
        // written by saveAppLcid.
        String lcid = "1033";
        try {
            lcid = PrefStore.getDefault(App.get()).getString("app_lcid", lcid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lcid;
    }

    /**
     * 获取用户在应用中的设置的语言
     */
    public static String getSettingLanguage() {
        String lang = "";
        try {
            // When the user never chose a language, the current app locale's language is returned
            // instead, for example "th" on a Thai configuration. On an exception, whatever was
            // read so far, possibly "", is returned.
            lang = PrefStore.getDefault(App.get()).getString("setting_language", "");
            if (TextUtils.isEmpty(lang)) {
                lang = getCurrentLanguageCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lang;
    }

    /**
     * 获取GDPR的语言
     */
    public static String getGdprLanguage() {
        String lang = "";
        try {
            // Unlike getSettingLanguage there is no fallback, so an unset value yields "".
            lang = PrefStore.getDefault(App.get()).getString("setting_gdpr_language", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lang;
    }

    /**
     * 解析LCID
     */
    public static Locale resolveLocale(Context context, String lcid) {
        // Starts from the context's current primary locale and swaps it only when its language
        // does not already match the requested LCID, so a matching region survives. For example,
        // current en_GB with 1033 stays en_GB, while fr_FR with 1033 becomes plain English. An
        // empty or unknown LCID returns the current locale untouched.
        Configuration configuration = context.getResources().getConfiguration();

        Locale locale = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            locale = configuration.getLocales().get(0);

        } else {
            locale = configuration.locale;
        }
        if (!TextUtils.isEmpty(lcid)) {
            if (lcid.equals("1033")) {

                if (!locale.getLanguage().startsWith("en")) {
                    locale = englishLocale;
                }

            } else if (lcid.equals("1057")) {

                if (!locale.getLanguage().equals("in") && !locale.getLanguage().equals("id")) {
                    locale = indonesiaLocale;
                }

            } else if (lcid.equals("1066")) {

                if (!locale.getLanguage().equals("vi")) {
                    locale = vietnamLocale;
                }

            } else if (lcid.equals("1124")) {

                if (!locale.getLanguage().equals("fil") && !locale.getLanguage().equals("tl")) {
                    // Before Lollipop a bare "tl" locale with no country is used instead of
                    // fil_PH.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        locale = filipinoLocale;
                    } else {
                        locale = new Locale("tl");
                    }
                }

            } else if (lcid.equals("1086")) {

                if (!locale.getLanguage().equals("ms")) {
                    locale = malaysiaLocale;
                }

            } else if (lcid.equals("1054")) {

                if (!locale.getLanguage().equals("th")) {
                    locale = thaiLocale;
                }

            } else if (lcid.equals("1028")) {

                // Locale.CHINESE has no country, so a non-Chinese configuration switched to 1028
                // gets plain "zh".
                if (!locale.getLanguage().startsWith("zh")) {
                    locale = Locale.CHINESE;
                }

            } else if (lcid.equals("1046")) {

                if (!locale.getLanguage().equals("pt")) {
                    locale = brazilLocale;
                }

            } else if (lcid.equals("1034")) {

                if (!locale.getLanguage().equals("es")) {
                    // Spanish falls back to es_MX.
                    locale = new Locale("es", "MX");
                }

            } else if (lcid.equals("1081")) {

                if (!locale.getLanguage().equals("hi")) {
                    locale = hindiLocale;
                }

            } else if (lcid.equals("1055")) {
                if (!locale.getLanguage().equals("tr")) {
                    locale = turkeyLocale;
                }
            } else if (lcid.equals("1025")) {
                // For Arabic and Japanese, both branches log the country; the locale changes only
                // in the else branch.
                if(locale.getLanguage().equals( "ar")){
                    LogUtils.i("---qwt---locale" + locale.getCountry());
                }else{
                    locale = saudiArabiaLocale;
                    LogUtils.i("---qwt---"+locale.getCountry());
                }
            } else if (lcid.equals("1041")) {
                if(locale.getLanguage().equals( "ja")){
                    LogUtils.i("---qwt---locale" + locale.getCountry());
                }else{
                    locale = japanLocale;
                    LogUtils.i("---qwt---"+locale.getCountry());
                }
            }else if (lcid.equals("1049")) {
                if(!locale.getLanguage().equals( "ru")){
                    locale = new Locale("ru", "RU");
                }
            }else if (lcid.equals("1109")) {
                if(!locale.getLanguage().equals( "my")){
                    locale = myanmarLocale;
                }
            }
        }
        return locale;
    }


    /**
     * 从SharedPreferences中获取保存的语言信息
     *
     * @return 返回语言 如（zh）
     */
    @Deprecated
    public static String getSavedLocaleLanguage() {

        // Reads the LCID from a separate preferences file, not PrefStore. When nothing is stored,
        // the empty LCID makes resolveLocale return the current locale, so this yields the app's
        // present language.
        String lcid = App.get().getSharedPreferences("language_file_preference", Context.MODE_PRIVATE).
                getString("language_key_app_language_lcid", "");

        Locale localeSet = resolveLocale(App.get(), lcid);

        return localeSet.getLanguage();
    }

    public static String getRealSystemLanguage(Context context) {
        String systemLang = "en";
        try {
            // Returns the value last stored by saveRealSystemLanguage, or "en" if none is stored
            // or reading fails.
            systemLang = PrefStore.getDefault(context).getString("real_system_language", "en");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemLang;
    }

    public static boolean isRtlLayout(Context context) {
        // Reads the single locale field of the configuration. A right-to-left language such as
        // Arabic gives RTL, so after LCID 1025 is applied this returns true.
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale);
        if(layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 保存语言设置，只保存，不改变app语言
     * @param language sysLang || 2位语言label
     */
    private static void saveLanguageSetting(String language) {
        // Null is ignored, but an empty string is stored as is, and getSettingLanguage then treats
        // it as unset.
        if (language == null) {
            return;
        }
        LogUtils.d("jdoe saveLanguageSetting language : " + language);
        try {
            PrefStore.getDefault(App.get()).putString2("setting_language", language);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存lcid
     */
    public static void saveAppLcid() {

        try {
            // Copies the language code currently held by RequestHeaders into "app_lcid", which
            // getAppLcid later reads.
            PrefStore.getDefault(App.get()).putStringSync("app_lcid", RequestHeaders.getLanguageCode());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the last language announced through SystemLanguageChangeToPush; it starts empty, so
     * the first non-empty language seen with user info always counts as a change.
     */
    public static String currentLanguage = "";

    /**
     * 设置语言，保存语言
     * @param newLanguage sysLang || 2位语言label
     * @param isGdpr 为true时保存语言设置
     */
    public static void setLanguage(String newLanguage, boolean isGdpr) {
        // newLanguage must not be null. The trimmed value is applied to the App context through
        // applyLanguageId before anything is saved, so the app locale changes even when no setting
        // is stored.
        String newLang = newLanguage.trim();
        applyLanguageId(App.get(), newLang);
        // 保存相关设置
        if (isGdpr) {
            saveLanguageSetting(newLang);
        }else{
            // The comparison ignores case, so "EN" after "en" posts nothing. currentLanguage is
            // updated only when the event is posted, so a change made without user info is
            // announced on a later call once user info exists, if the language still differs.
            if (!currentLanguage.equalsIgnoreCase(newLang)  && NLoginApi.hasUserInfo()) {
                currentLanguage = newLang;
                NIMOBaseApi.getEventApi().post(new SystemLanguageChangeToPush(currentLanguage));
            }
        }
    }

    /**
     * 保存系统语言
     */
    public static void saveRealSystemLanguage(Context context) {
        String language = null;
        // From Android N the primary entry of the locale list is read; a null context leaves
        // language null.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = context.getResources ().getConfiguration ().getLocales();
            language = locales.get(0).getLanguage();
            LogUtils.d("jdoe setRealSystemLanguage getContry : " + locales.get(0).getCountry());
        } else if (context != null) {
            language = context.getResources().getConfiguration().locale.getLanguage();
        }
        LogUtils.d("jdoe setRealSystemLanguage : " + language);
        try {
            // A null or empty language is stored as "en", matching the default in
            // getRealSystemLanguage.
            PrefStore.getDefault(context).putStringSync("real_system_language", TextUtils.isEmpty(language) ? "en" : language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createLocalizedContext(Context context, String language, boolean flag) {

        Resources resources = context.getResources();

        // "zh_TW" splits into language and country, while "en" gives a language-only locale and
        // any third part is ignored. A string made only of underscores splits into nothing and
        // falls back to getAppLocale; an empty string yields one empty item and so an empty
        // locale.
        String[] items = language.split("_");

        Configuration configuration = resources.getConfiguration();

        if (items.length == 0) {
            configuration.locale = getAppLocale();
        } else if (items.length >= 2) {
            configuration.locale = new Locale(items[0], items[1]);
        } else {
            configuration.locale = new Locale(items[0]);
        }

        Locale locale = configuration.locale;

        // Both setLocale and setLocales receive the locale, so the single field and the one-entry
        // list agree.
        configuration.setLocale(locale);

        LocaleList localeList = new LocaleList(locale);
        configuration.setLocales(localeList);

        // 通知App配置已变更
        if (flag) {
            // When flag is true, the new configuration is pushed into App before the localized
            // context is built.
            App.get().onConfigurationChanged(configuration);
        }
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            // The raw string, including any country part, goes to setLanguage, where toLcid
            // matches only zh and en by prefix. So "zh_TW" applies 1028, but "pt_BR" applies 1033.
            LanguageUtils.setLanguage(language, false);
        }

        // Returns a new context built from the modified configuration; the caller must use the
        // returned context, since the one passed in is not replaced.
        return context.createConfigurationContext(configuration);

    }

}
