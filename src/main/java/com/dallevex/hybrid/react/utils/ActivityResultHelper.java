/*
 * Keeps a process-wide map from a React instance manager, keyed by its toString(), to the Fragment
 * registered for it, and forwards activity results to the manager. Null bridges or fragments are
 * logged and ignored instead of throwing.
 */
package com.dallevex.hybrid.react.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.facebook.react.ReactInstanceManager;
import com.dallevex.hybrid.react.ReactLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ActivityResultHelper {

    private static final String TAG = "ActivityResultHelper";

    private static final Map<String, Fragment> MAP = Collections.synchronizedMap(new HashMap<String, Fragment>());

    public static Fragment get(ReactInstanceManager bridge) {
        if (bridge == null) {
            ReactLog.error(TAG, "bridge=null");
            return null;
        }
        // Locking the synchronized map's own monitor keeps each lookup consistent with the
        // check-then-remove in unregister.
        synchronized (MAP) {
            return MAP.get(bridge.toString());
        }
    }

    public static void onActivityResult(ReactInstanceManager bridge, Activity activity, int requestCode, int resultCode, Intent data) {
        if (bridge != null) {
            // Forwards straight to the manager; the fragment map is not consulted here.
            bridge.onActivityResult(activity, requestCode, resultCode, data);
        } else {
            ReactLog.error(TAG, "bridge=null");
        }
    }

    public static void register(ReactInstanceManager bridge, Fragment fragment) {
        if (bridge == null || fragment == null) {
            ReactLog.error(TAG, "bridge=null?%b:fragment=null?%b", bridge == null, fragment == null);
        } else {
            synchronized (MAP) {
                // A second register for the same bridge replaces the earlier fragment.
                MAP.put(bridge.toString(), fragment);
            }
        }
    }

    public static void unregister(ReactInstanceManager bridge, Fragment fragment) {
        if (bridge == null || fragment == null) {
            ReactLog.error(TAG, "bridge=null?%b:fragment=null?%b", bridge == null, fragment == null);
            return;
        }
        synchronized (MAP) {
            Fragment origin = MAP.get(bridge.toString());
            // Reference comparison means an unregister from an older fragment leaves a newer
            // registration for the same bridge in place.
            if (origin == fragment) {
                MAP.remove(bridge.toString());
            } else {
                ReactLog.error(TAG, "current bridge not map to fragment");
            }
        }
    }


}
