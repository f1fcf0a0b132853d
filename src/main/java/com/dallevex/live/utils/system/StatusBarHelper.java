package com.dallevex.live.utils.system;

import android.content.Context;

/**
 * The height of the system status bar, in pixels; 0 when the platform has none.
 */
public class StatusBarHelper {

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
