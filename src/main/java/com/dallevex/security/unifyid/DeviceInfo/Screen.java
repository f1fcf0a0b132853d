/*
 * Reads the current display from the context's resources and reports its pixel width and height, a
 * "w*h" string, a large-screen flag and the diagonal in inches. Each call reads the metrics
 * afresh.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class Screen {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 屏幕像素宽
     */
    static long getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * 屏幕像素高
     */
    static long getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * 屏幕尺寸，"宽*高" in pixels
     */
    static String getScreenSize(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * "1" for a large screen (tablet), "0" otherwise
     */
    static String isPad(Context context) {
        // Both SCREENLAYOUT_SIZE_LARGE and XLARGE give "1"; undefined, small and normal give "0".
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "1" : "0";
    }

    /**
     * 屏幕对角线英寸, two decimals
     */
    static String screenInches(Context context) {
        DisplayMetrics dm = metrics(context);
        // Pixels over dots per inch gives inches per side: 1080x2340 at 400 dpi on both axes is
        // 2.7 and 5.85, and sqrt(41.5125) prints as "6.44". Locale.US keeps the decimal point a
        // dot.
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return String.format(java.util.Locale.US, "%.2f", Math.sqrt(x * x + y * y));
    }
}
