/*
 * Builds a web page URL whose query always starts with country, language and theme parameters,
 * then hands it to the IPersonal feature to open. initUrl must run before build, addParams or
 * either gotoWebActivity overload, because it creates or clears the shared StringBuilder. It then
 * writes the base URL plus "?" and resets the separator flag that every parameter writer checks.
 * Calling initUrl again reuses the same instance for a new URL.
 */
package com.dallevex.nimo.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.view.IPersonal;

import nightshift.NightShiftViewInflater;

/**
 * Description: 拼接js url 构造器
 */
public class PersonalJsUrlBuilder {
    private StringBuilder urlBuilder;
    /**
     * False until the first parameter is written. Once true, every later parameter gets a leading
     * "&", so the first one sits right after "?".
     */
    private boolean paramsMoreThenOne = false;
    /**
     * Resolved once when the builder is created and used by both gotoWebActivity overloads.
     */
    private IPersonal iPersonal = FeatureManager.getFeature(IPersonal.class);

    private void checkNoFirstParams() {
        if (paramsMoreThenOne) {
            urlBuilder.append("&");
        }
        paramsMoreThenOne = true;
    }

    private PersonalJsUrlBuilder country() {
        checkNoFirstParams();
        urlBuilder.append("_country=");
        urlBuilder.append(NiMoAppApi.getLocationCode());
        return this;
    }

    private PersonalJsUrlBuilder lang() {
        checkNoFirstParams();
        String langId = LanguageUtil.getAppLanguageId();
        urlBuilder.append("_lang=");
        urlBuilder.append(langId);
        return this;
    }

    private PersonalJsUrlBuilder theme() {
        checkNoFirstParams();
        boolean isNightModeOn = NightShiftViewInflater.getInstance().isNightModeOn();
        urlBuilder.append("_theme=");
        // Night mode maps to theme value 2 and day mode to 1.
        urlBuilder.append(isNightModeOn ? "2" : "1");
        return this;
    }

    public PersonalJsUrlBuilder addParams(String key, String value) {
        checkNoFirstParams();
        String param = key + "=";
        urlBuilder.append(param);
        urlBuilder.append(value);
        return this;
    }

    public String build() {
        return urlBuilder.toString();
    }

    public void gotoWebActivity(Context context, String title) {
        iPersonal.gotoWebActivity(context, urlBuilder.toString(), title);
        LogUtil.i("JsUrlBuilder", "gotoWebActivity:" + urlBuilder.toString());
    }

    public PersonalJsUrlBuilder initUrl(String url) {
        paramsMoreThenOne = false;
        if (urlBuilder == null) {
            urlBuilder = new StringBuilder();
        } else {
            // Clearing instead of reallocating lets one builder be reused. The flag reset above
            // keeps the first new parameter from getting a leading "&".
            urlBuilder.delete(0, urlBuilder.length());
        }
        urlBuilder.append(url);
        urlBuilder.append("?");
        country().lang().theme();
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        // Unlike build, this returns "" when initUrl has never been called.
        return urlBuilder == null ? "" : urlBuilder.toString();
    }

    public void gotoWebActivity(Context context, String title, boolean isListenJsTitle) {
        iPersonal.gotoWebActivity(context, urlBuilder.toString(), title,isListenJsTitle);
        LogUtil.i("JsUrlBuilder", "gotoWebActivity listenJsTitle:" + urlBuilder.toString());
    }
}
