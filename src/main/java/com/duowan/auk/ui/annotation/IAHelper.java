package com.duowan.auk.ui.annotation;

import android.app.Activity;

import com.duowan.auk.ui.utils.UILog;

/**
 * Called once an annotated or layout-naming activity has set its content view; baseClassName is
 * the base activity class that did it.
 */
public final class IAHelper {

    private IAHelper() {
    }

    public static void init(Activity activity, String baseClassName) {
        UILog.lifecycle("contentView set by " + baseClassName, activity);
    }
}
