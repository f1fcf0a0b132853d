/*
 * Builds and reads query strings for web URLs: one method pulls a single query value out of a URL,
 * and the others return a copy of a URL with extra query parameters appended. Each appender picks
 * "&" if the URL already has a query and "?" otherwise. Each returns "" for an empty input and the
 * input unchanged if parsing or building throws. The common-params method also places its
 * parameters before any "#" fragment.
 */
package com.dallevex.nimo.im.utils;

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

    /**
     * 根据key 获取参数
     *
     * @param url       URl
     * @param paramName key
     * @return 结果
     */
    public static String getParamFromUrl(String url, String paramName) {
        // An empty URL or key gives "" rather than null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(paramName)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        // Only the first occurrence of the key is returned, decoded by Uri. If the key is absent
        // the loop ends and "" is returned.
        Set<String> paramsName = uri.getQueryParameterNames();
        for (String param : paramsName) {
            if (param.equals(paramName)) {
                return uri.getQueryParameter(param);
            }
        }
        return "";
    }


    /**
     * 为Url 追加共参
     */
    public static String urlWithCommonParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // URL is built only to read the query and to reject malformed input. A
            // MalformedURLException is caught below, and the original url is returned.
            URL uURL = new URL(url);
            String urlQuery = uURL.getQuery();
            NetworkInfo info = NetworkCoreManager.getInstance().getNetworkInfo();

            boolean hasPs = !TextUtils.isEmpty(urlQuery);
            boolean isLog = UserMgr.getInstance().isLogged();
            int hashIndex = url.indexOf('#');
            String fragment = hashIndex >= 0 ? url.substring(hashIndex) : "";
            StringBuilder sb = new StringBuilder(hashIndex >= 0 ? url.substring(0, hashIndex) : url);
            sb.append(hasPs ? "&" : "?").append("_country=").append(info.getLocationCode())
                    .append("&_lang=").append(LanguageUtil.getAppLanguageId())
                    .append("&_clang=").append(info.getLcid());
            // _uid and _uname are added only for a logged-in user.
            if (isLog) {
                String name = "";
                sb.append("&_uid=").append(UserMgr.getInstance().getUserId());
                try {
                    // If the UTF-8 encoding call throws, name stays "" and an empty _uname is
                    // still appended. Any other exception here reaches the outer catch, which
                    // returns the original url.
                    name = URLEncoder.encode(UserMgr.getInstance().getUserInfo().nickName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                sb.append("&_uname=").append(name);
            }
            sb.append(fragment);
            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 为Url 追加Lang参数
     */
    public static String urlWithLangParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL uURL = new URL(url);
            String urlQuery = uURL.getQuery();
            boolean hasPs = !TextUtils.isEmpty(urlQuery);
            // Unlike the common-params method, this appends to the whole string, fragment
            // included.
            StringBuilder sb = new StringBuilder(url);
            sb.append(hasPs ? "&" : "?").append("_lang=").append(LanguageUtil.getAppLanguageId());
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;

    }


    /**
     * 为Url 追加Night参数
     */
    public static String urlWithNightParams(String url, boolean night) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL uURL = new URL(url);
            String urlQuery = uURL.getQuery();
            boolean hasPs = !TextUtils.isEmpty(urlQuery);
            boolean isNight = night;
            // Dark theme is used if the caller asks for it or the app's night mode is on. Passing
            // false does not force the light theme.
            if(isNight || NightShiftViewInflater.getInstance().isNightModeOn()){
                isNight = true;
            }
            StringBuilder sb = new StringBuilder(url);
            // night 1日间   2夜间
            sb.append(hasPs ? "&" : "?").append("_theme=").append(isNight?"2":"1");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;

    }

    /**
     * 为Url 追加透明参数
     */
    public static String urlWithTransparentParams(String url, boolean isAppleActivity) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Without the flag the URL is returned untouched. With it, _webViewType=2 is appended.
        if(!isAppleActivity){
            return url;
        }

        try {
            URL uURL = new URL(url);
            String urlQuery = uURL.getQuery();
            boolean hasPs = !TextUtils.isEmpty(urlQuery);
            StringBuilder sb = new StringBuilder(url);
            sb.append(hasPs ? "&" : "?").append("_webViewType=").append("2");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;

    }

}
