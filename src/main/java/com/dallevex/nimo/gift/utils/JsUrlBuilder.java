/*
 * Builds a URL that starts with the given address and "?", followed by country, language and theme
 * parameters. Callers can then chain more key=value pairs and read the result with build. initUrl
 * creates or clears the single StringBuilder and resets the separator flag, so it comes before
 * addParams and build; toString returns "" until then.
 */
package com.dallevex.nimo.gift.utils;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.LanguageUtil;

import nightshift.NightShiftViewInflater;

public class JsUrlBuilder {

    private StringBuilder urlBuilder;
    /**
     * Set once the first parameter is written, so every later parameter gets a leading "&".
     */
    private boolean  paramsMoreThenOne = false;

    /**
     * Called before each parameter is written, so only the first one after "?" has no "&".
     */
    private void checkNoFirstParams() {
        if (paramsMoreThenOne) {
            urlBuilder.append("&");
        }
        paramsMoreThenOne = true;
    }

    private JsUrlBuilder country() {
        checkNoFirstParams();
        urlBuilder.append("_country=").append(NiMoAppApi.getLocationCode());
        return this;
    }

    private JsUrlBuilder lang() {
        checkNoFirstParams();
        String currentLanguage = LanguageUtil.getAppLanguageId();
        urlBuilder.append("_lang=").append(currentLanguage);
        return this;
    }

    private JsUrlBuilder theme() {
        checkNoFirstParams();
        boolean isNightMode = NightShiftViewInflater.getInstance().isNightModeOn();
        // Night mode gives theme "2" and day mode gives "1", the same codes UrlUtil uses.
        urlBuilder.append("_theme=").append(isNightMode ? "2" : "1");
        return this;
    }

    public JsUrlBuilder addParams(String key, String value) {
        checkNoFirstParams();
        // Key and value are appended as given; addParams("a","b") after initUrl("u") gives
        // "u?_country=...&_lang=...&_theme=1&a=b".
        key += "=";
        urlBuilder.append(key).append(value);
        return this;
    }

    public String build() {
        return urlBuilder.toString();
    }

    /**
     * One StringBuilder is reused, and each call discards the earlier content. "?" is appended
     * whether or not url already has a query.
     */
    public JsUrlBuilder initUrl(String url){
        paramsMoreThenOne = false;
        if(urlBuilder == null){
            urlBuilder = new StringBuilder();
        }else{
            urlBuilder.delete(0, urlBuilder.length());
        }
        urlBuilder.append(url).append("?");
        return country().lang().theme();
    }

    @NonNull
    @Override
    public String toString() {
        if(urlBuilder == null){
            return "";
        }

        return urlBuilder.toString();
    }
}
