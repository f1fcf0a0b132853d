package com.dallevex.live.utils;

/**
 * Throttles taps: enableClick answers true at most once per interval, so a double tap acts once.
 */
public class ClickViewDelayHelper {

    private static final long CLICK_INTERVAL_MS = 500;

    private static long sLastClickTime;

    public static synchronized boolean enableClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
