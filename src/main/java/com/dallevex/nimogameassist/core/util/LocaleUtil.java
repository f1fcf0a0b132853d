package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;

import java.util.Locale;

import app.prefs.PrefStore;

public class LocaleUtil {

    private static Locale defaultLocale = Locale.US;

    /**
     * The app's region (country code such as "US"): set at start from the SIM, the IP lookup or
     * the language (SplashActivity, BaiduLocationUtil), or by a host through RegionHelper.
     */
    public static final ValueHolder<String> emptyLanguage = new ValueHolder<String>("", null);

    /**
     * The region under the name that the request and report code reads it by.
     */
    public static class RegionHelper {
        public static String getRegion() {
            return emptyLanguage.getValue();
        }

        public static void setRegionCode(String regionCode) {
            emptyLanguage.setValueIfChanged(regionCode);
        }
    }


    /**
     * Returns the language stored in settings, or the system locale's language when none is
     * stored.
     */
    public static String getLanguage() {
        String  language = PrefStore.getDefault(App.get()).getString("setting_language", "");
        LogUtils.d("udb getLocaleFromSp language : " + language);
        if (TextUtils.isEmpty(language)) {
            return getSystemLanguage(App.get());
        } else
            return language;
    }

    /**
     * Returns an empty string for a null context.
     */
    public static String getSystemLanguage(Context context) {
        if (context != null) {
            Locale locale = context.getResources().getConfiguration().locale;
            return locale.getLanguage();
        }
        return "";

    }
}
