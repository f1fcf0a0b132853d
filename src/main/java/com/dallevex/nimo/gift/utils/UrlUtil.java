/*
 * Adds query parameters to URLs that java.net.URL can parse. appendParam adds one name/value pair.
 * urlWithCommonParams adds country, app language, client language and theme, plus the user id and
 * URL-encoded nickname when a user is logged in. Both return "" for null or empty input and return
 * the input unchanged if parsing or any later step throws.
 */
package com.dallevex.nimo.gift.utils;

import android.text.TextUtils;

import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LanguageUtil;

import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import nightshift.NightShiftViewInflater;

public class UrlUtil {

    public static String appendParam(String url, String name, String value) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL mURL = new URL(url);
            String query = mURL.getQuery();

            StringBuilder finalUrl = new StringBuilder(url);
            if (!TextUtils.isEmpty(query)) {
                finalUrl.append('&');
            } else {
                finalUrl.append('?');
            }
            // name and value are appended as given, with no encoding.
            finalUrl.append(name)
                    .append('=')
                    .append(value);
            return finalUrl.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }




    public static String urlWithCommonParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            URL mURL = new URL(url);
            NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
            String query = mURL.getQuery();
            StringBuilder finalUrl = new StringBuilder(url);
            if (!TextUtils.isEmpty(query)) {
                finalUrl.append('&');
            } else {
                finalUrl.append('?');
            }
            finalUrl.append("_country=")
                    .append(networkInfo.getLocationCode())
                    .append("&_lang=")
                    .append(LanguageUtil.getAppLanguageId())
                    .append("&_clang=")
                    .append(networkInfo.getLcid())
                    .append("&_theme=")
                    .append(NightShiftViewInflater.getInstance().isNightModeOn() ? "2" : "1");
            if (UserMgr.getInstance().isLogged()) {
                finalUrl.append("&_uid=")
                        .append(UserMgr.getInstance().getUserId());
                // The name stays empty if encoding fails, so "_uname=" is still appended, with no
                // value. URLEncoder turns spaces into "+".
                String userName = "";
                try {
                    userName = URLEncoder.encode(UserMgr.getInstance().getUserInfo().nickName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                finalUrl.append("&_uname=")
                        .append(userName);
            }
            return finalUrl.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        }
    }

}
