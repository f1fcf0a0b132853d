/*
 * Starts activities in two ways. Some methods use an explicit ComponentName built from a class
 * name, optionally adding a Bundle of extras and intent flags. The other opens a URI through an
 * implicit ACTION_VIEW intent. Whenever the starting Context is not an Activity,
 * FLAG_ACTIVITY_NEW_TASK is added, because the target has no existing task to join. The result
 * variants take an Activity or Fragment so that its onActivityResult receives the given
 * requestCode.
 */
package com.dallevex.nimo.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 实现页面之间的跳转，通过Class全路径启动Activity。
 */
public class PageFly {

    /**
     * An empty Bundle is passed so that the shared path can always call putExtras.
     */
    public static void flyTo(Context context, String className) {
        flyTo(context, className, new Bundle());
    }

    public static void flyToForResult(Activity activity,  String className, int requestCode) {
        flyToForResult(activity, className, new Bundle(), requestCode);
    }

    public static void flyTo(Context context, String className, @NonNull Bundle bundle) {
        ComponentName componentName = new ComponentName(context, className);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtras(bundle);
        // Application or Service contexts cannot start an activity inside a caller task, so a new
        // task is requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * No NEW_TASK check is needed here, because the caller is always an Activity.
     */
    public static void flyToForResult(Activity activity, String className, @NonNull Bundle bundle, int requestCode) {
        ComponentName componentName = new ComponentName(activity, className);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void flyToForResult(Fragment fragment, String className, @NonNull Bundle bundle, int requestCode) {
        // The package comes from the fragment's host context, and the result goes to this
        // fragment's onActivityResult rather than the activity's.
        ComponentName componentName = new ComponentName(fragment.getContext(), className);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * This overload adds no extras. For a non-Activity context the caller's flags are OR-ed with
     * NEW_TASK, so a flag of FLAG_ACTIVITY_CLEAR_TOP becomes CLEAR_TOP | NEW_TASK.
     */
    public static void flyTo(Context context, String className, int intentFlag) {
        ComponentName componentName = new ComponentName(context, className);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        if (!(context instanceof Activity)) {
            intent.addFlags(intentFlag | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(intentFlag);
        }
        context.startActivity(intent);
    }

    public static void flyTo(Context context, String className, @NonNull Bundle bundle, int intentFlag) {
        ComponentName componentName = new ComponentName(context, className);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(intentFlag | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.addFlags(intentFlag);
        }
        context.startActivity(intent);
    }

    /**
     * The system picks the handling activity from the URI. If startActivity throws, for example
     * ActivityNotFoundException when nothing handles the URI, the method returns false instead of
     * propagating the exception.
     */
    public static boolean flyTo(Context context, Uri uri) {
        // 直接跳转URI页面
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setData(uri);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
