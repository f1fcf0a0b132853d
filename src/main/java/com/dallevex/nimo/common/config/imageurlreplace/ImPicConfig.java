/*
 * Rewrites image URLs from known hosts into requests under replaceBaseUrl, using the host-to-key
 * table in UrlReplaceManager and appending optional size tokens. Unknown hosts, other schemes and
 * URLs without a path come back unchanged. getCoverUrl instead returns a fresh
 * ImageRequestUrlReplaceImpl with only width and height set.
 */
package com.dallevex.nimo.common.config.imageurlreplace;

import android.text.TextUtils;

import java.util.Locale;

public class ImPicConfig {

    public static String covertUrl(String url,int width,int height,boolean withoutEnlargement){
        if(TextUtils.isEmpty(url)){
            return url;
        }

        String urlTemp;
        StringBuilder result = new StringBuilder();
        if (url.startsWith("http://") || url.startsWith("Http://") || url.startsWith("HTTP://")) {
            result.append(url.substring(0, 7));
            urlTemp = url.substring(7);
        } else if (url.startsWith("https://") || url.startsWith("Https://") || url.startsWith("HTTPS://")) {
            result.append(url.substring(0, 8));
            urlTemp = url.substring(8);
        } else {
            return url;
        }

        final int index = urlTemp.indexOf("/");
        if (index >= 0) {
            final String key = urlTemp.substring(0, index);
            String replaceKey = UrlReplaceManager.getInstance().replaceMaps.get(key);
            if (TextUtils.isEmpty(replaceKey)) {
                return url;
            }
            result.append(UrlReplaceManager.getInstance().replaceBaseUrl);
            result.append(replaceKey);

            urlTemp = urlTemp.substring(index);

            // The query string is dropped. Example: path "/a/b.jpg?x=1" with width 200, height 0
            // and withoutEnlargement true becomes "/a/b.jpg/l0_w200/img.static_webp" after the
            // base URL and key.
            final int startIndex = urlTemp.indexOf("?");
            if (startIndex >= 0) {
                result.append(urlTemp.substring(0, startIndex));
            } else {
                result.append(urlTemp);
            }

            if (withoutEnlargement) {
                result.append("/l0");
            } else {
                result.append("/l1");
            }

            if (width > 0) {
                result.append(String.format(Locale.US, "_w%d", width));
            }

            if (height > 0) {
                result.append(String.format(Locale.US, "_h%d", height));
            }

            result.append("/img.static_webp");

            if(!TextUtils.isEmpty(result.toString())){
                url = result.toString();
            }
        }
        return url;
    }

    public ImageRequestUrlReplaceImpl getCoverUrl(int width,int height){
        return new ImageRequestUrlReplaceImpl()
                .setHeight(height)
                .setWidth(width);

    }

}
