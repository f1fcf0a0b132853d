package huya.com.image.util;

import android.text.TextUtils;

import huya.com.image.config.ImageConfig;

/**
 * Url helpers of the image module.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * An http(s) url is returned as it is; any other path gets ImageConfig.baseUrl in front,
     * unless that is empty.
     */
    public static String appendUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        boolean isHttp = url.contains("http:") || url.contains("https:");
        return (isHttp || TextUtils.isEmpty(ImageConfig.baseUrl)) ? url : ImageConfig.baseUrl + url;
    }
}
