/*
 * Builds and reads web URLs: it appends single query parameters, URL-encodes values, reads a path
 * segment or query value, and adds shared parameters for device region, app language, theme and
 * signed-in user. The appenders parse the input with java.net.URL only to learn whether a query
 * already exists, which decides between '?' and '&'. On any parse or lookup failure they return
 * the input unchanged. The urlWithCommonParams overloads chain down to the three-argument form and
 * fill in true for each missing switch.
 */
package com.dallevex.nimo.impl.util;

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

public class UrlUtil {
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (TextUtils.isEmpty(key)) {
            return url;
        }

        try {
            boolean has = !TextUtils.isEmpty(new URL(url).getQuery());

            return new StringBuilder(url)
                    .append(has ? "&" : "?")
                    .append(key)
                    .append("=").append(value)
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Uses form encoding, so a space becomes '+' and non-ASCII characters become UTF-8 percent
     * escapes; empty or null input yields "".
     */
    public static String getEncodeParam(String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return param;
    }

    public static String getLastPath(String url) {
        Uri webUri = Uri.parse(url);
        return webUri.getLastPathSegment();
    }

    public static String getParamFromUrl (String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        Uri webUri = Uri.parse(url);
        Set<String> paramSet = webUri.getQueryParameterNames();
        for (String param : paramSet) {
            if (param.equals(key)) {
                return webUri.getQueryParameter(param);
            }
        }
        return "";
    }

    public static String urlWithCommonParams(String url) {
        return urlWithCommonParams(url, true);
    }

    public static String urlWithTransparentParams(String url, boolean b) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (!b) {
            return url;
        }

        try {
            boolean has = !TextUtils.isEmpty(new URL(url).getQuery());

            return new StringBuilder(url)
                    .append(has ? "&" : "?")
                    .append("_webViewType=")
                    .append("2")
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    public static String urlWithCommonParams(String url, boolean clangSwitch) {
        return urlWithCommonParams(url, clangSwitch, true);
    }

    public static String urlWithCommonParams(String url, boolean clangSwitch, boolean themeSwitch) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            URL urlObj = new URL(url);
            NetworkInfo info = NetworkCoreManager.getInstance().getNetworkInfo();

            boolean has = !TextUtils.isEmpty(urlObj.getQuery());

            int hash = url.indexOf('#');
            StringBuilder builder = new StringBuilder(hash >= 0 ? url.substring(0, hash) : url);
            builder.append(has ? "&" : "?")
                    .append("_country=").append(info.getLocationCode())
                    .append("&_lang=").append(LanguageUtil.getAppLanguageId());

            if (clangSwitch) {
                builder.append("&_clang=").append(info.getLcid());
            }

            if (themeSwitch) {
                // "2" for night theme, "1" for day theme
                builder.append("&_theme=").append(NightShiftViewInflater.getInstance().isNightModeOn() ?
                                        "2" : "1");
            }

            // Only signed-in users get _uid and _uname; the nickname goes through getEncodeParam,
            // while the id is appended as is.
            if (UserMgr.getInstance().isLogged()) {
                builder.append("&_uid=").append(UserMgr.getInstance().getUserId())
                        .append("&_uname=").append(getEncodeParam(UserMgr.getInstance().getUserInfo().nickName));
            }

            if (hash >= 0) {
                builder.append(url.substring(hash));
            }

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached after any exception, for example a null network or user info, so the caller gets
        // the URL with no common parameters.
        return url;
    }
}
