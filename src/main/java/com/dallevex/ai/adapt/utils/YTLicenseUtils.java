/*
 * Answers a license check for an asset path; for any context and path it returns false.
 */
package com.dallevex.ai.adapt.utils;

import android.content.Context;

public class YTLicenseUtils {
    private static final String TAG = "YTLicenseUtils";
    public static boolean checkLicenseFromAssets(Context context, String filePath) {
        return false;
    }

}
