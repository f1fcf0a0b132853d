/*
 * Decides once whether React Native may run by matching the device model against a fixed
 * blacklist, then caches the answer in a static field. canUserRN ignores that result and always
 * returns false.
 */
package com.dallevex.nimogameassist.webview.helper;

import android.os.Build;

import com.dallevex.mtp.logwrapper.KLog;

/**
 * Decides whether React Native may be used; devices in the blacklist are excluded.
 */

public class ReactHelper {

    public static final String TAG = "React";
    public static final int DISABLE_RN = 0;
    public static final int ENABLE_RN = 1;
    /**
     * -1 means the check has not run yet; after the first isReactEnable call it holds DISABLE_RN
     * or ENABLE_RN.
     */
    private static int isEnableRN = -1;
    private static final String BlackList[] = new String[]{
            "SM-T530", "SM-T532", "SAMSUNG-SM-G900A", "SM-P900", "SM-N9005",
            "SM-N9000Q", "SM-SM-N900T", "SM-T535", "SM-G610M",
    };

    private ReactHelper() {
    }

    public static boolean isReactEnable() {
        if (isEnableRN == -1) {
            isEnableRN = ENABLE_RN;
            for (String device : BlackList) {
                // Matching is case-insensitive but must equal the whole model string, so a
                // near-miss model name is not blocked.
                if (android.os.Build.MODEL.equalsIgnoreCase(device)) {
                    isEnableRN = DISABLE_RN;
                    KLog.warn(TAG, "device:%s is in blacklist, can not use rn.", Build.MODEL);
                    break;
                }
            }
        }
        return isEnableRN == ENABLE_RN ? true : false;
    }

    public static boolean canUserRN() {
        return false;
    }

}
