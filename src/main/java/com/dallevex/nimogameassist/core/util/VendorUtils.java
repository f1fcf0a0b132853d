/*
 * Detects a Xiaomi device by comparing the reported manufacturer with "Xiaomi", ignoring case.
 */
package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

public class VendorUtils {


    public static final String XIAO_MI1 = "Xiaomi";
    public static final String XIAO_MI2 = "xiaomi";

    /**
     * 判断是否是小米设备
     */
    public static boolean isMIUI(){
        String mMANUFACTURER = android.os.Build.MANUFACTURER;
        String phone_model = android.os.Build.MODEL;

        // An empty manufacturer falls back to the model string, so the check then runs against the
        // model name instead.
        if (TextUtils.isEmpty(mMANUFACTURER)) {
            mMANUFACTURER = phone_model;
        }
        if (XIAO_MI1.equalsIgnoreCase(mMANUFACTURER)
                || XIAO_MI2.equalsIgnoreCase(mMANUFACTURER)) {
            return true;
        }
        return false;
    }
}
