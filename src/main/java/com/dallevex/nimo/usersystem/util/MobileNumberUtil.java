/*
 * Keeps only ASCII digits, so "+62 (812)" becomes "62812"; null or empty input returns empty.
 */
package com.dallevex.nimo.usersystem.util;

import android.text.TextUtils;

/**
 * 手机号工具类
 */
public class MobileNumberUtil {
    public static String onlyDigit(String value) {
        if (TextUtils.isEmpty(value))
            return "";

        return value.replaceAll("[^0-9]", "");
    }
}
