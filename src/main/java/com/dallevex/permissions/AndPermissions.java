package com.dallevex.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.permissions.option.Options;
import com.dallevex.permissions.source.ActivitySource;
import com.dallevex.permissions.source.ContextSource;
import com.dallevex.permissions.source.FragmentSource;
import com.dallevex.permissions.source.SupportFragmentSource;

import java.io.File;

public final class AndPermissions {


    /**
     * Options for requesting permissions from the given activity.
     *
     * @param activity activity.
     */
    public static Options with(FragmentActivity activity) {
        return new OptionsImpl(new ActivitySource(activity));
    }

    /**
     * Options for requesting permissions from the given fragment.
     *
     * @param fragment {@link Fragment} .
     */
    public static Options with(Fragment fragment) {
        return new OptionsImpl(new SupportFragmentSource(fragment));
    }

    /**
     * Options for requesting permissions from the given fragment.
     *
     * @param fragment {@link Fragment} .
     */
    public static Options with(android.app.Fragment fragment) {
        return new OptionsImpl(new FragmentSource(fragment));
    }

    /**
     * Options for requesting permissions from the given context.
     *
     * @param context {@link Context} can be Activity or any other context.
     */
    public static Options with(Context context) {
        // Activities get an ActivitySource so requests can use the activity; other contexts fall
        // back to ContextSource.
        if (context instanceof Activity)
            return new OptionsImpl(new ActivitySource((Activity) context));
        return new OptionsImpl(new ContextSource(context));
    }

    /**
     * Tracks the top activity through the callbacks registered in init().
     */
    private static final PermissionActivityLifecycle sLifecycle = new PermissionActivityLifecycle();

    private static boolean isInit = false;

    private static Application sGlobalContext = null;
    /**
     * Options bound to the top activity, or to the application context if there is none.
     */
    public static Options get() {
        // Requires init(), which InitProvider normally runs at process start.
        if (!isInit) {
            throw new IllegalStateException("please initial first.");
        }
        // Prefers the current top activity and falls back to the application context when no
        // activity is tracked.
        Activity activity = sLifecycle.getTopActivity();
        if (activity == null) {
            if (sGlobalContext == null)
                throw new RuntimeException("the sGlobalContext is null");
            else
                return new OptionsImpl(new ContextSource(sGlobalContext));
        }
        return new OptionsImpl(new ActivitySource(activity));
    }

    /**
     * get fileUri
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Initializes with the application and starts tracking its activities.
     *
     * @param application  {@link Application} object.
     */
    public static void init(Application application) {
        // Later calls do nothing, so the lifecycle callbacks are registered only once.
        if (isInit) return;
        sGlobalContext = application;
        application.registerActivityLifecycleCallbacks(sLifecycle);
        isInit = true;
    }

    private AndPermissions() {

    }

    /**
     * isDestroyed() exists only from API 17.
     */
    static boolean isActivityAvailable(Activity activity) {
        return !activity.isFinishing()
                && !activity.isDestroyed();
    }

}
