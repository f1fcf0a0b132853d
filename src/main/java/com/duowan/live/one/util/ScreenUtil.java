package com.duowan.live.one.util;

import android.graphics.Point;
import android.util.DisplayMetrics;

import com.duowan.auk.ArkValue;

public class ScreenUtil {

    /**
     * The size of the screen in pixels, read from the app's current display metrics.
     */
    public static Point getScreenSize() {
        DisplayMetrics metrics = ArkValue.gContext.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
