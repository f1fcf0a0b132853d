/*
 * Builds the URLs of the app's web pages by appending the streamer region or push language to
 * fixed base addresses. pushWebUrl adds the theme and language query parameters to a URL only when
 * they are absent.
 */
package com.dallevex.nimogameassist.webview;

import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.udb.utils.UdbUtil;

public class WebHelper {
    /**
     * Ends with "_country=" so the getters below can append a region code directly; both host and
     * user protocol fields are non-final and can be reassigned.
     */
    public static String HOST_PROTOCOL_URL = "https://article.platform.example/p/default/hostprotocol.html?_country=";
    public static String USER_PROTOCOL_URL = "https://article.platform.example/p/default/userprotocol.html?_country=";
    /**
     * Holds a %s slot that nothing in this class fills.
     */
    public static final String NIMO_CONVERTION_URL = "https://static.platform.example/p/%s/community_guidance.html";
    public static final String NIMO_GEMS = "https://static.platform.example/p/default/getGems.html?_lang=%s";
    public static final String NIMO_COMMISSION = "https://static.platform.example/p/default/getCommission.html?_lang=%s";
    public static final String USER_PRIVATE_POLICY_URL = "https://article.platform.example/p/multi/privacy_policy_streamer.html?_lang=&_theme=1";


    public static final String LEVEL_PRIVILEGE = BaseConstant.LEVEL_PRIVILEGE;

    public static String getHostProtocolUrl() {
        // getRegion is called again for the returned value, so the logged URL and the returned URL
        // come from separate calls.
        LogUtils.d("jdoe about getHostProtocolUrl : " + HOST_PROTOCOL_URL + NIMOBaseApi.getNimoStreamerApi().getRegion());
        return HOST_PROTOCOL_URL + NIMOBaseApi.getNimoStreamerApi().getRegion();
    }

    public static String getUserProtocolUrl() {
        LogUtils.d("jdoe about getUserProtocolUrl : " + USER_PROTOCOL_URL + NIMOBaseApi.getNimoStreamerApi().getRegion());
        return USER_PROTOCOL_URL + NIMOBaseApi.getNimoStreamerApi().getRegion();
    }

    public static final String USER_PROTOCOL_URL_FOR_BIRTHDAY = "https://article.platform.example/p/default/userprotocol.html?_country=";

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a streamer with no region gets
     * "...?_country=US".
     */
    public static String getUserProtocolUrlForBirthday() {
        return USER_PROTOCOL_URL_FOR_BIRTHDAY +
                (TextUtils.isEmpty(NIMOBaseApi.getNimoStreamerApi().getRegion()) ? "US" : NIMOBaseApi.getNimoStreamerApi().getRegion())
                ;
    }

    public static String getLevelPrivilege() {
        // The language is concatenated straight onto BaseConstant.LEVEL_PRIVILEGE with no
        // separator added here.
        return LEVEL_PRIVILEGE + UdbUtil.getPushToServerLanguage();
    }

    public static String pushWebUrl(String rawUrl) {
        if (rawUrl == null) {
            return null;
        }
        // Only whether any "?" exists matters here, so a URL with no query string gets one opened
        // before parameters are added.
        int urlIndex = rawUrl.lastIndexOf("?");
        String result = rawUrl;
        if (urlIndex == -1) {
            result = rawUrl + "?";
        }
        // Both checks search the whole raw URL, path included, and do not look at parameter
        // boundaries.
        if (!rawUrl.contains("_theme=")) {
            // separate from existing query parameters
            result = result + (result.endsWith("?") ? "" : "&") + "_theme=1";
        }
        if (!rawUrl.contains("_lang=")) {
            result = result + "&_lang=" + UdbUtil.getPushToServerLanguage();
        }
        return result;
    }

}
