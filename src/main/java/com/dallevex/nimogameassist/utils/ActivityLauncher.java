package com.dallevex.nimogameassist.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens without letting a missing or refused activity crash the caller.
 */
public class ActivityLauncher {

    /**
     * The main screen's selected tab: 1 for the game tab, 2 for the live tab.
     */
    public static int currentTab;

    public static void start(Context context, Class<? extends Activity> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        safeStartActivity(context, intent);
    }

    public static void startForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        try {
            activity.startActivityForResult(new Intent(activity, cls), requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void startIntentForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * False when no activity takes the intent or starting it is refused.
     */
    public static boolean safeStartActivity(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }
}
