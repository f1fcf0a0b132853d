package com.dallevex.nimogameassist.utils;

import android.app.Activity;

/**
 * The screen starters under the names the help dialog uses; the work is ActivityLauncher's.
 */
public class ActivityUtils extends ActivityLauncher {

    public static void safeStartActivity(Activity activity, Class<? extends Activity> cls) {
        start(activity, cls);
    }

    public static void safeStartActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startForResult(activity, cls, requestCode);
    }
}
