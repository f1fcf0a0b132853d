/*
 * Builds web page URLs: the protocol pages get the streamer API's region appended to their country
 * parameter, and appendLocaleParams adds language and theme query parameters.
 */
package web.client;

import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;

import welnorex.RequestHeaders;

import java.net.URL;

public class ProtocolUrls {

    public static String userProtocolUrl = "https://article.streamer.example/p/default/userprotocol.html?_country=";

    public static String hostProtocolUrl = "https://article.streamer.example/p/default/hostprotocol.html?_country=";

    public final static String levelPrivilegeUrl = BaseConstant.LEVEL_PRIVILEGE;

    public static String getHostProtocolUrl() {
        // The region is read twice, once for the debug log and once for the result; the base URL
        // already ends in an empty country parameter that the region fills.
        LogUtils.d("jdoe about getHostProtocolUrl : " + hostProtocolUrl + NIMOBaseApi.getNimoStreamerApi().getRegion());
        return hostProtocolUrl + NIMOBaseApi.getNimoStreamerApi().getRegion();
    }

    public static String getUserProtocolUrl() {
        LogUtils.d("jdoe about getUserProtocolUrl : " + userProtocolUrl + NIMOBaseApi.getNimoStreamerApi().getRegion());
        return userProtocolUrl + NIMOBaseApi.getNimoStreamerApi().getRegion();
    }

    public static String appendLocaleParams(String sourceUrl) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(sourceUrl)){
            return "";
        }
        StringBuilder resultUrl = new StringBuilder(sourceUrl);

        try {
            // The separator depends on whether the URL already has a query: one without a query
            // gains ?_lang=code&_theme=1, and one with a query gains the same text after &. A
            // string that does not parse as a URL is returned unchanged.
            URL url = new URL(sourceUrl);
            boolean hasParams = !TextUtils.isEmpty(url.getQuery());
            if (hasParams) {
                resultUrl.append("&");
            } else {
                resultUrl.append("?");
            }

            resultUrl.append("_lang=").append(RequestHeaders.getLanguageCode());
            resultUrl.append("&_theme=").append(1);
        } catch (Exception e) {
            e.printStackTrace();
            return sourceUrl;
        }

        return resultUrl.toString();
    }
}
