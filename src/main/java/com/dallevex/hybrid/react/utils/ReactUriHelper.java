/*
 * Query-string helpers for URIs that open React pages: classifying a URI as a dev bundle or
 * release page, reading typed parameters with fallbacks, editing the raw string, and copying
 * non-framework parameters into a Bundle. The read helpers go through Uri.getQueryParameter, which
 * returns decoded values, while append and replace work on the raw text.
 */
package com.dallevex.hybrid.react.utils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * 关于uri的合法性验证之类的辅助方法
 */
public class ReactUriHelper {

    private final static String SYM_NUM_TRUE = "1";
    private final static String SYM_TRUE = "true";

    /**
     * Nothing is encoded: append("page?a=1", "k", "v") gives "page?a=1&k=v", and "page" gives
     * "page?k=v". Any empty argument returns the uri unchanged.
     */
    public static String append(String uri, String key, String value) {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return uri;
        }
        String newUri;
        if (uri.contains("?")) {
            newUri = uri + "&" + key + "=" + value;
        } else {
            newUri = uri + "?" + key + "=" + value;
        }
        return newUri;
    }

    /**
     * 判断一个key是否属于HyReact的参数
     *
     * @param key key
     * @return boolean
     */
    private static boolean isHyReactParams(String key) {
        // Reserved names dropped by uriToBundle; most match exactly, while rnuseSandbox, hideBar,
        // barTranslucent and hideShareButton match ignoring case.
        return "rnmodule".equals(key)
                || "rnmd5".equals(key)
                || "rnurl".equals(key)
                || "rntitle".equals(key)
                || "rnusebundle".equals(key)
                || "rnuseSandbox".equalsIgnoreCase(key)
                || "rnversion".equals(key)
                || "rnneednet".equals(key)
                || "rnforce".equals(key)
                || "rnentry".equals(key)
                || "rnpreload".equals(key)
                || "rnbasemd5".equals(key)
                || "rnbaseurl".equals(key)
                || "rnbaseassets".equals(key)
                || "hideBar".equalsIgnoreCase(key)
                || "barTranslucent".equalsIgnoreCase(key)
                || "hideShareButton".equalsIgnoreCase(key);
    }

    /**
     * 合法的组件调试uri
     *
     * @return 判断结果
     */
    public static boolean isReactDevUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String uriString = uri.toString();
        // A plain substring test on the full text, so any URI with ".bundle" directly followed by
        // a query counts.
        return uriString.contains(".bundle?");
    }

    /**
     * 线上模式专用的
     *
     * @param uri 地址
     * @return 是否为线上模式uri
     */
    public static boolean isReactReleaseUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        // Release pages carry the query parameter hyaction=newrn, compared exactly.
        String mode = uri.getQueryParameter("hyaction");
        return "newrn".equals(mode);
    }

    public static boolean isReactUri(Uri uri) {
        return isReactDevUri(uri) || isReactReleaseUri(uri);
    }

    /**
     * 当成布尔参数
     * 1,true => true
     * <p>
     * 其他情况为false
     *
     * @param uri uri
     * @param key key参数
     * @return 布尔值
     */
    public static boolean readBool(Uri uri, @NonNull String key) {
        if (uri == null) {
            return false;
        }
        try {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                return false;
            } else {
                // "1", or "true" in any case, gives true; "0", "yes" and a missing or empty value
                // give false.
                return SYM_NUM_TRUE.equals(value) || SYM_TRUE.equalsIgnoreCase(value);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static int readInt(Uri uri, @NonNull String key, int defaultValue) {
        if (uri == null) {
            return defaultValue;
        }
        try {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            } else {
                // A non-numeric or out-of-range value makes parseInt throw; the catch falls
                // through to the default, so "12a" yields defaultValue.
                return Integer.parseInt(value);
            }
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    /**
     * 取出值
     *
     * @param uri uri
     * @param key key
     * @return 参数值
     */
    public static String readString(Uri uri, @NonNull String key) {
        if (uri == null) {
            return null;
        }
        try {
            return uri.getQueryParameter(key);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String replace(String uri, String key, String value) {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return uri;
        }
        Uri u = Uri.parse(uri);
        // The old value is read through the parser, then the pair key=old is swapped as plain text
        // wherever it appears: replace("a?x=1&y=2", "x", "3") returns "a?x=3&y=2".
        String oldValue = u.getQueryParameter(key);
        String rawKey = key + "=" + oldValue;
        String replaceKey = key + "=" + value;
        return uri.replace(rawKey, replaceKey);

    }


    public static boolean safelyParseBoolean(Uri uri, String key, boolean defaultValue) {
        if (uri == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        } else {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                return defaultValue;
            } else if ("1".equals(value) || "true".equals(value)) {
                return true;
            } else if ("0".equals(value) || "false".equals(value)) {
                return false;
            } else {
                return defaultValue;
            }
        }
    }

    public static String safelyParseString(Uri uri, String key, String defaultValue) {
        if (uri == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        } else {
            String value = uri.getQueryParameter(key);
            return TextUtils.isEmpty(value) ? defaultValue : value;
        }
    }

    @Nullable
    public static Bundle uriToBundle(Uri uri) {
        // Both null and Uri.EMPTY give null instead of an empty Bundle.
        if (uri == null || Uri.EMPTY.equals(uri)) {
            return null;
        }
        Bundle params = new Bundle();
        Set<String> keys = uri.getQueryParameterNames();
        for (String key : keys) {
            if (isHyReactParams(key)) {
                continue;
            }
            // Each kept value is stored as a decoded String; where a key repeats,
            // getQueryParameter returns only its first value.
            params.putString(key, uri.getQueryParameter(key));
        }
        return params;
    }
}
