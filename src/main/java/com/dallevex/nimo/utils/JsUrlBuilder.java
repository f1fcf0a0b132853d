/*
 * Builds a query-string URL piece by piece. initBaseUrl or initUrl resets the shared StringBuilder
 * to the base URL plus "?". Each later addParams, lang or theme call then appends one key=value
 * pair. The paramsMoreThenOne flag, cleared by both init methods, decides whether an "&" goes
 * before the next pair. An init method has to run before any appending, because urlBuilder starts
 * null; toString returns "" in that state.
 */
package com.dallevex.nimo.utils;

import androidx.annotation.NonNull;

public class JsUrlBuilder {
    private StringBuilder urlBuilder;
    private boolean paramsMoreThenOne = false;
    private boolean isNightModel = false;

    /**
     * Adds "&" before every pair except the first one after an init, then records that a pair
     * exists. For example, initUrl("a"), addParams("x","1"), addParams("y","2") gives "a?x=1&y=2".
     */
    private void checkNoFirstParams() {
        if (paramsMoreThenOne) {
            urlBuilder.append("&");
        }
        paramsMoreThenOne = true;
    }

    public JsUrlBuilder addParams(String key, String value) {
        checkNoFirstParams();
        urlBuilder.append(key + "=");
        urlBuilder.append(value);
        return this;
    }

    public String build() {
        return urlBuilder.toString();
    }

    /**
     * Reuses the night-mode flag set by the previous init call, which is false if there was none.
     */
    public JsUrlBuilder initBaseUrl(String baseUrl) {
        return initBaseUrl(baseUrl, isNightModel);
    }

    public JsUrlBuilder initUrl(String baseUrl) {
        return initUrl(baseUrl, false);
    }

    public JsUrlBuilder lang() {
        checkNoFirstParams();
        String langId = LanguageUtil.getAppLanguageId();
        urlBuilder.append("_lang=");
        urlBuilder.append(langId);
        return this;
    }

    public JsUrlBuilder theme() {
        checkNoFirstParams();
        // Night mode is encoded as "2" and day as "1", taken from the flag stored by the last init
        // method.
        boolean isNightModel = this.isNightModel;
        urlBuilder.append("_theme=");
        urlBuilder.append(isNightModel ? "2" : "1");
        return this;
    }

    @Override
    @NonNull
    public String toString() {
        if (urlBuilder == null) return "";
        return urlBuilder.toString();
    }

    /**
     * Unlike initUrl, this appends _theme and then _lang right away, giving e.g.
     * "base?_theme=2&_lang=<id>". Any later addParams therefore starts with "&".
     */
    public JsUrlBuilder initBaseUrl(String baseUrl, boolean isNightModel) {
        paramsMoreThenOne = false;
        if (urlBuilder == null) {
            urlBuilder = new StringBuilder();
        } else {
            // Clearing the builder instead of allocating a new one lets one instance build several
            // URLs in turn.
            urlBuilder.delete(0, urlBuilder.length());
        }
        urlBuilder.append(baseUrl);
        urlBuilder.append("?");
        this.isNightModel = isNightModel;
        theme();
        lang();
        return this;
    }

    public JsUrlBuilder initUrl(String baseUrl, boolean isNightModel) {
        paramsMoreThenOne = false;
        if (urlBuilder == null) {
            urlBuilder = new StringBuilder();
        } else {
            urlBuilder.delete(0, urlBuilder.length());
        }
        urlBuilder.append(baseUrl);
        urlBuilder.append("?");
        this.isNightModel = isNightModel;
        return this;
    }
}
