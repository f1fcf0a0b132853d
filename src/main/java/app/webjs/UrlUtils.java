/*
 * Adds app query parameters to web page URLs, using '?' or '&' depending on whether java.net.URL
 * finds an existing query. Empty input gives "". If java.net.URL throws while parsing, for example
 * on a string with no known protocol, the url is returned unchanged.
 */
package app.webjs;

import android.text.TextUtils;

import java.net.URL;

/**
 * webview url工具类
 */

public class UrlUtils {

    /**
     * For a URL without a query, businessType 1, lang "en", lcid 5, from "x" and isNewRecord false
     * append "?_businessType=1&_lang=en&_lcid=5&_show-third-party=1&_from=x&_isNewRecord=0".
     * Values are appended without URL encoding.
     */
    public static String appendQueryParams(String url, long businessType, String lang, long lcid, boolean isNewRecord, String from) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            String queryString = new URL(url).getQuery();
            StringBuilder stringBuilder = new StringBuilder(url);
            stringBuilder.append(TextUtils.isEmpty(queryString) ? "?" : "&")
                    .append("_businessType")
                    .append("=")
                    .append(businessType)
                    .append("&")
                    .append("_lang") // 语言
                    .append("=")
                    .append(lang)
                    .append("&")
                    .append("_lcid")
                    .append("=")
                    .append(lcid)
                    .append("&")
                    .append("_show-third-party")
                    .append("=")
                    .append("1")
                    .append("&")
                    .append("_from")
                    .append("=")
                    .append(from)
                    .append("&")
                    .append("_isNewRecord")
                    .append("=")
                    .append(isNewRecord ? "1" : "0");

            url = stringBuilder.toString();
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * A URL whose query is "a=1" with lang "en" gains "&_lang=en&_theme=1"; the theme value is
     * always 1.
     */
    public static String appendLangParam(String url, String lang) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL url1 = new URL(url);
            String queryString = url1.getQuery();
            boolean hasQuerys = !TextUtils.isEmpty(queryString);
            StringBuilder stringBuilder = new StringBuilder(url);
            stringBuilder.append(hasQuerys ? "&" : "?");
            stringBuilder.append("_lang=")
                    .append(lang)
                    .append("&")
                    .append("_theme=")
                    .append("1");

            url = stringBuilder.toString();
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

}
