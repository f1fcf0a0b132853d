/*
 * Detects rapid clicks by comparing the current time with the time of the previous call, which is
 * shared by all callers.
 */
package com.dallevex.live.ui.utils;

public class ClickUtil {

    private static long lastClickTime;
    private static final int FAST_CLICK_DELAY_TIME = 800;

    public static boolean isFastClick(long interval) {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime) < interval;
        // Updated even on a fast click, so steady tapping faster than the interval keeps returning
        // true.
        lastClickTime = currentTime;
        return isFastClick;
    }

}
