package com.dallevex.nimo.screenrecorder;

import android.content.Context;

/**
 * The app's label and icon, for the recording notification.
 */
class Utils {

    static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    static int getAppIcon(Context context) {
        return context.getApplicationInfo().icon;
    }
}
