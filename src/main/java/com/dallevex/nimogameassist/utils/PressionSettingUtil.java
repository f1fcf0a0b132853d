package com.dallevex.nimogameassist.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page where the user grants this app's permissions (microphone, camera, drawing
 * over other apps on the vendors without the standard overlay page).
 */
public class PressionSettingUtil {

    /**
     * Thrown when no settings page could be opened.
     */
    public static class OpenFalseException extends Exception {
        public OpenFalseException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * Opens the app's details page in the system settings, where its permissions are switched.
     */
    public static void showPressionSetting(Activity activity) throws OpenFalseException {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            throw new OpenFalseException(e);
        }
    }
}
