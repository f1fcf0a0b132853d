/*
 * String helpers for web URLs: reading one query parameter, appending a raw key and value, and
 * taking the last path segment. They also add the app's common query parameters: country,
 * language, optional client language and theme, and the user id and encoded nickname when signed
 * in. The appenders use java.net.URL only to choose between "?" and "&". A URL that cannot be
 * parsed comes back unchanged, and an empty URL yields "".
 */
package com.dallevex.nimo.common.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LanguageUtil;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Set;

import nightshift.NightShiftViewInflater;

public class PersonalUrlUtil {


    /**
     * 根据url以及参数名称，获取参数的值
     */
    public static String getParamFromUrl(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        Set<String> set = uri.getQueryParameterNames();
        // A key absent from the query falls through to the final empty result.
        for (String s : set) {
            if (s.equals(key)) {
                return uri.getQueryParameter(s);
            }
        }
        return "";
    }

    /**
     * 根据url以及传入的key,value拼装成新的url后返回
     */

    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (TextUtils.isEmpty(key)) {
            return url;
        }
        try {
            URL urlObj = new URL(url);
            String query = urlObj.getQuery();
            boolean containQuery = !TextUtils.isEmpty(query);
            return new StringBuilder(url).append(containQuery ? "&" : "?").append(key).append("=").append(value).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 获取地址的最后一段路径
     */
    public static String getLastPath(String picUrl) {
        // Uri.getLastPathSegment returns null when the path has no segments.
        return Uri.parse(picUrl).getLastPathSegment();
    }

    /**
     * 在url地址中添加通用参数
     */
    public static String urlWithCommonParams(String url) {
        // Both shorter overloads default the missing flags to true.
        return urlWithCommonParams(url, true);
    }

    /**
     * 在url地址中添加通用参数
     *
     * @param showCLang 是否显示CLang
     */
    public static String urlWithCommonParams(String url, boolean showCLang) {
        return urlWithCommonParams(url, showCLang, true);
    }

    /**
     * 在url地址中添加通用参数
     *
     * @param showCLang 是否显示CLang
     * @param showThemeParam 是否添加主题参数
     */
    public static String urlWithCommonParams(String url, boolean showCLang, boolean showThemeParam) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL urlObj = new URL(url);
            String query = urlObj.getQuery();
            boolean containQuery = !TextUtils.isEmpty(query);
            StringBuilder stringBuilder = new StringBuilder(url);
            //添加公参
            stringBuilder.append(containQuery ? "&" : "?");
            stringBuilder.append("_country=");
            stringBuilder.append(NiMoAppApi.getLocationCode());

            stringBuilder.append("&_lang=");
            stringBuilder.append(LanguageUtil.getAppLanguageId());
            if (showCLang) {
                stringBuilder.append("&_clang=");
                stringBuilder.append(NiMoAppApi.getLcid());
            }
            if (showThemeParam) {
                stringBuilder.append("&_theme=");
                // Night mode sends 2 and day mode 1, the same mapping PersonalJsUrlBuilder uses.
                stringBuilder.append(NightShiftViewInflater.getInstance().isNightModeOn() ? "2" : "1");
            }

            if (UserMgr.getInstance().isLogged()) {
                stringBuilder.append("&_uid=");
                stringBuilder.append(UserMgr.getInstance().getUserId());
                String name = UserMgr.getInstance().getUserInfo().nickName;
                // The nickname can contain spaces or non-ASCII characters, so it is encoded, while
                // the numeric user id is appended as is.
                String encodeName = getEncodeParam(name);
                stringBuilder.append("&_uname=");
                stringBuilder.append(encodeName);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String urlWithTransparentParams(String url,boolean isTrans){
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        //isTrans为false时直接返回原url
        if (!isTrans){
            return url;
        }
        try {
            URL urlObj = new URL(url);
            String query = urlObj.getQuery();
            boolean containQuery = !TextUtils.isEmpty(query);
            // The marker value 2 is fixed. When isTrans is false, the URL was already returned
            // before any parsing.
            return new StringBuilder(url).append(containQuery ? "&" : "?").append("_webViewType=").append("2").toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 对参数进行UTF-8编码
     */
    public static String getEncodeParam(String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        try {
            // URLEncoder applies form encoding, so a space becomes "+" rather than "%20".
            String encodeName = URLEncoder.encode(param, "UTF-8");
            return encodeName;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return param;
    }

}
