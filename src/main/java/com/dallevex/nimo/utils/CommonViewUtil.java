package com.dallevex.nimo.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Checks on an activity's state before a view or dialog is shown, and device ids.
 */
public class CommonViewUtil {

    /**
     * True for null, finishing or destroyed activities, where showing a dialog would fail.
     */
    public static boolean isInvalidActivity(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityExist(Activity activity) {
        return !isInvalidActivity(activity);
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The device's ANDROID_ID, or a random id when the system has none.
     */
    public static String getDeviceId(Context context) {
        String id = null;
        if (context != null) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                id = null;
            }
        }
        return id == null || id.isEmpty() ? getRandomUUID() : id;
    }
}
