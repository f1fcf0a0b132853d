package com.dallevex.hybrid.framework.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Intents that open a cross-platform page's screen.
 */
public class IntentUtils {

    public static final String EXTRA_OPEN_TYPE = "cross_platform_open_type";

    /**
     * Opens the activity with the page kind (React Native, web ...) as an extra; from a context
     * that is no activity the screen opens in a new task.
     */
    public static Intent createCrossPlatformActivityIntent(Context context, Class<?> activity, String openType) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(EXTRA_OPEN_TYPE, openType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
