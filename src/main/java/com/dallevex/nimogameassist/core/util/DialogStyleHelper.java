package com.dallevex.nimogameassist.core.util;

import android.os.Build;
import android.view.WindowManager;

/**
 * The window type for windows shown over other apps from the application context: the overlay
 * type from Android 8 on, the phone type before.
 */
public class DialogStyleHelper {

    public static int getWindowType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static int getApplicationDialogStyle() {
        return getWindowType();
    }
}
