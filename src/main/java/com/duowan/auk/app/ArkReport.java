package com.duowan.auk.app;

import android.app.Activity;

import com.duowan.auk.util.L;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Measures how long each activity stays in front: resume starts the clock, pause logs the time.
 */
public final class ArkReport {

    private static final String TAG = "ArkReport";
    private static final Map<Activity, Long> sResumeTimes = new WeakHashMap<>();

    private ArkReport() {
    }

    public static synchronized void resume(Activity activity) {
        sResumeTimes.put(activity, System.currentTimeMillis());
    }

    public static synchronized void pause(Activity activity) {
        Long resumed = sResumeTimes.remove(activity);
        if (resumed != null) {
            L.info(TAG, activity.getClass().getSimpleName() + " stayed " + (System.currentTimeMillis() - resumed) + "ms");
        }
    }
}
