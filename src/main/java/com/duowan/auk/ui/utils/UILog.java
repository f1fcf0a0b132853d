package com.duowan.auk.ui.utils;

import com.duowan.auk.util.L;

/**
 * Logs the lifecycle steps of the screens, one line each with the screen's class.
 */
public final class UILog {

    private static final String TAG = "UILog";

    private UILog() {
    }

    public static void lifecycle(String step, Object target) {
        L.debug(TAG, step + " " + (target == null ? "null" : target.getClass().getSimpleName()));
    }
}
