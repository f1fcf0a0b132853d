package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

import huya.com.network.util.NetworkUtil;

/**
 * Request helpers under the name the relation, post and gson code uses.
 */
public class HttpCommonUtil {

    /**
     * The body key for the request's key type (1 or 2), as NetworkUtil gives it.
     */
    public static String getKey(int keyType) {
        return NetworkUtil.getKey(keyType);
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
