/*
 * False below Android P or with a null activity; otherwise reads the decor view's root insets and
 * reports a notch when the cutout has a bounding rectangle.
 */
package com.dallevex.live.ui.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Whether the screen has a notch (display cutout) where the activity is shown.
 */
public class NotchUtil {

    public static boolean hasNotchInScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Null until the decor view is attached to a window, so an early call answers false.
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
