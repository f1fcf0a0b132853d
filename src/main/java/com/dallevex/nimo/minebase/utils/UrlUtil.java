/*
 * Helpers that read parts of a URL and append query parameters for in-app web pages. Each appender
 * follows the same steps. Empty input gives an empty string. java.net.URL checks whether a query
 * already exists, to choose '?' or '&'. The parameter is appended, and if parsing throws, the
 * input comes back unchanged. The common-parameter overloads chain down to the three-argument
 * form. That form also reads network locale data, the app language, night mode and the logged-in
 * user, and keeps any '#' fragment at the end.
 */
package com.dallevex.nimo.minebase.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LanguageUtil;

import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Set;

import nightshift.NightShiftViewInflater;

/**
 * 各种操作Url的方法
 */
public class UrlUtil {
    /**
     * URL参数encode
     */
    public static String getEncodeParam(String srcParam) {
        // Null and empty both give an empty string, so callers can append the result without a
        // null check.
        if (TextUtils.isEmpty(srcParam)) {
            return "";
        } else {
            try {
                // Form-encodes the value: a space becomes '+' and a non-ASCII character becomes
                // its UTF-8 percent bytes, e.g. "a b" becomes "a+b".
                return URLEncoder.encode(srcParam, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If encoding by charset name fails, the raw value is returned instead of failing
                // the caller.
                return srcParam;
            }
        }
    }

    /**
     * 处理路径最后一段信息,例如路径 /a/cc, 返回结果为cc
     *
     * @param url 要处理的Url地址
     * @return 将会返回结果的最后一段信息
     */
    public static String getLastPath(String url) {
        Uri uri = Uri.parse(url);
        return uri.getLastPathSegment();
    }

    /**
     * 返回指定的参数字段
     *
     * @param url   Url信息
     * @param param 字段名称
     * @return 字段所对应的值
     */
    public static String getParamFromUrl(String url, String param) {
        // Matches the name exactly and case-sensitively. An empty url or name, or a missing
        // parameter, gives an empty string rather than null.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(param)) {
            Uri uri = Uri.parse(url);
            Set<String> names = uri.getQueryParameterNames();
            for (String name : names) {
                if (name.equals(param)) {
                    // getQueryParameter returns the decoded value, and with repeated names it
                    // gives the first occurrence.
                    return uri.getQueryParameter(name);
                }
            }
        }
        return "";
    }

    /**
     * 获取带通用参数的H5页面url
     * 通用参数包括：_country,_lang,_clang,_theme,_uid,_uname
     */
    public static String urlWithCommonParams(String rawUrl) {
        // Defaults to adding both _clang and _theme.
        return urlWithCommonParams(rawUrl, true);
    }

    /**
     * 获取带_lang参数的url
     */
    public static String urlWithLangParams(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl))
            return "";

        try {
            boolean hasParam = !TextUtils.isEmpty(new URL(rawUrl).getQuery());
            return new StringBuilder(rawUrl)
                    .append(hasParam ? "&" : "?")
                    .append("_lang=").append(LanguageUtil.getAppLanguageId())
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
            return rawUrl;
        }
    }

    /**
     * 获取带_theme参数的H5页面url
     *
     * @param rawUrl     原始url
     * @param forceNight true: 固定使用夜间主题(_theme=2)
     */
    public static String urlWithNightParams(String rawUrl, boolean forceNight) {
        if (TextUtils.isEmpty(rawUrl))
            return "";

        try {
            boolean hasParam = !TextUtils.isEmpty(new URL(rawUrl).getQuery());
            return new StringBuilder(rawUrl)
                    .append(hasParam ? "&" : "?")
                    .append("_theme=").append((!forceNight && !NightShiftViewInflater.getInstance().isNightModeOn()) ? "1" : "2")
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
            return rawUrl;
        }
    }

    /**
     * Appends _webViewType=2 only when transparent is set; otherwise rawUrl is returned as is, and
     * empty input still gives an empty string.
     */
    public static String urlWithTransparentParams(String rawUrl, boolean transparent) {
        if (TextUtils.isEmpty(rawUrl)) {
            return "";
        }

        if (!transparent) {
            return rawUrl;
        }

        try {
            boolean hasParam;
            hasParam = !TextUtils.isEmpty(new URL(rawUrl).getQuery());
            return new StringBuilder(rawUrl)
                    .append(hasParam ? "&" : "?")
                    .append("_webViewType=").append("2")
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
            return rawUrl;
        }
    }

    /**
     * 获取带通用参数的H5页面url
     * 通用参数包括：_country,_lang,_clang,_theme,_uid,_uname
     */
    public static String urlWithCommonParams(String rawUrl, boolean withClang) {
        // Keeps _theme on and lets the caller choose only whether _clang is added.
        return urlWithCommonParams(rawUrl, withClang, true);
    }

    public static String urlWithCommonParams(String rawUrl, boolean withClang, boolean withTheme) {
        if (TextUtils.isEmpty(rawUrl))
            return "";

        try {
            // Any exception while reading network info or user data, or while parsing the URL, is
            // caught below, and rawUrl comes back unchanged.
            NetworkInfo info = NetworkCoreManager.getInstance().getNetworkInfo();
            boolean hasParam = !TextUtils.isEmpty(new URL(rawUrl).getQuery());

            int hash = rawUrl.indexOf('#');
            StringBuilder builder = new StringBuilder(hash >= 0 ? rawUrl.substring(0, hash) : rawUrl);
            builder.append(hasParam ? "&" : "?")
                    .append("_country=").append(info.getLocationCode())
                    .append("&_lang=").append(LanguageUtil.getAppLanguageId());
            if (withClang)
                builder.append("&_clang=").append(info.getLcid());
            if (withTheme)
                builder.append("&_theme=").append(NightShiftViewInflater.getInstance().isNightModeOn() ? "2" : "1");
            // The user id and nickname are added only for a logged-in user, so guests get no _uid
            // or _uname.
            if (UserMgr.getInstance().isLogged()) {
                builder.append("&_uid=").append(UserMgr.getInstance().getUserId());
                // The nickname is encoded because it can hold spaces, '&' or '=', which would
                // otherwise split the query.
                builder.append("&_uname=").append(UrlUtil.getEncodeParam(UserMgr.getInstance().getUserInfo().nickName));
            }
            if (hash >= 0)
                builder.append(rawUrl.substring(hash));

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return rawUrl;
        }
    }

}
