package com.dallevex.sdk.live.utils;

/**
 * Small checks of the media SDK.
 */
public class Utils {

    /**
     * Whether the url is fetched over the network (http, https, rtmp ...) rather than a local file.
     */
    public static boolean checkIsNetworkUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("rtmp://")
                || lower.startsWith("rtmps://");
    }
}
