package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

/**
 * Request helpers under the name the relation, post and gson code uses.
 */
public class HttpCommonUtil {

    /**
     * The body key for the request's key type, as AppUtil.getConfigValue gives it.
     */
    public static String getKey(int keyType) {
        return AppUtil.getConfigValue(keyType);
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
