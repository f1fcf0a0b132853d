/*
 * Appends the app's fixed query parameters to web page URLs, using ? or & depending on whether the
 * URL already has a query. An empty URL gives an empty string, and a URL that java.net.URL cannot
 * parse comes back unchanged.
 */
package com.dallevex.nimogameassist.live.web;

import android.text.TextUtils;

import java.net.URL;

public class UrlUtils {
    public static String urlWithCommonParams(String url, String language) {

        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            boolean hasParams = false;
            // Parsing only decides the separator and rejects malformed URLs; the original string,
            // not the parsed form, is what gets extended.
            URL eventUrl = new URL(url);
            String paramsString = eventUrl.getQuery();

            if (!TextUtils.isEmpty(paramsString)) {
                hasParams = true;
            }

            StringBuilder eventUrlB = new StringBuilder(url);
            // A URL ending in ?id=3 with language en gains &_lang=en&_theme=1; a URL with no query
            // gains ?_lang=en&_theme=1.
            eventUrlB.append(hasParams ? "&" : "?");

            //语言
            eventUrlB.append("_lang").append("=").append(language);

            eventUrlB.append("&").append("_theme").append("=").append("1");
            return eventUrlB.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    public static String liveEndUrlWithParams(String liveEndUrl, long businessType, String language, long lcid, boolean NewRecordEnable, String from) {

        if (TextUtils.isEmpty(liveEndUrl)) {
            return "";
        }
        try {
            // validates the URL; a malformed one is returned unchanged
            String paramsString = new URL(liveEndUrl).getQuery();
            StringBuilder eventUrlB = new StringBuilder(liveEndUrl);
            // Parameters always come in the order _businessType, _lang, _lcid, _show-third-party,
            // _from, _isNewRecord. Values are appended as given, so a null language or from is
            // written as null, and NewRecordEnable becomes 1 or 0.
            eventUrlB.append(TextUtils.isEmpty(paramsString) ? "?" : "&");
            eventUrlB.append("_businessType=").append(businessType);
            //语言
            eventUrlB.append("&_lang=").append(language);
            eventUrlB.append("&_lcid=").append(lcid);
            eventUrlB.append("&").append("_show-third-party").append("=").append("1");
            eventUrlB.append("&_from=").append(from);
            eventUrlB.append("&").append("_isNewRecord").append("=").append(NewRecordEnable ? "1" : "0");
            return eventUrlB.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return liveEndUrl;
    }
}
