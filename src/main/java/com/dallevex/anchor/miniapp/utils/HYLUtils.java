/*
 * Reads screen size and orientation through the application context supplied by HYLMiniAppProxy,
 * using its display metrics and configuration.
 */
package com.dallevex.anchor.miniapp.utils;

import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

/**
 * 适配各种分辨率
 */
public class HYLUtils {

    private static DisplayMetrics getDisplayMetrics() {
        return HYLMiniAppProxy.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static Point getDisplaySize() {
        Point size = new Point();
        DisplayMetrics dm = getDisplayMetrics();
        size.x = dm.widthPixels;
        size.y = dm.heightPixels;
        return size;
    }

    public static boolean isFullDisplay() {
        Point size = getDisplaySize();
        // Float division of height by width; for 1080x2340 the ratio is about 2.17, so the result
        // is true, while 1080x1920 gives exactly 16/9 and returns false, and any landscape size
        // gives a ratio below 1.
        float ratio = size.y * 1.0f / size.x;
        return ratio > (16.0f / 9.0f);

    }


    public static boolean isLandscape() {
        return HYLMiniAppProxy.getApplicationContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

}
