package com.duowan.live.one.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class SystemUI {

    public static int dpToPx(float dp) {
        return DensityUtil2.dp(dp);
    }

    /**
     * The real width of the screen, system bars included.
     */
    public static int getScreenRealWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * The real height of the screen, system bars included.
     */
    public static int getScreenRealHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
