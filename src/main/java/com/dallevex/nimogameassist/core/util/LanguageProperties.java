/*
 * Resolves the language the app should use: a saved setting wins, otherwise the device language is
 * used.
 */
package com.dallevex.nimogameassist.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;

import java.util.Locale;

public class LanguageProperties {
    private static Locale locale = Locale.US;
    public static final Property<String> region = new Property<>("", null);

    /**
     * 获取系统默认语言
     */
    public static String getSystemLanguage(Context context) {
        if (context != null) {
            // Returns only the language part of the configuration locale, e.g. "en" for an English
            // (US) device.
            return context.getResources().getConfiguration().locale.getLanguage();
        }
        return "";
    }

    public static String getLocaleFromSp() {
        String data = SharedConfig.getInstance(App.get()).getString("setting_language", "");

        LogUtils.d("udb getLocaleFromSp language : " + data);
        // An empty or missing "setting_language" entry falls back to the system language of the
        // application context.
        return TextUtils.isEmpty(data) ? getSystemLanguage(App.get()) : data;
    }
}
