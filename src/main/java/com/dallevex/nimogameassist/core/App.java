/*
 * Gives static access to the process Application and its common Context services. The instance
 * comes from setApp or, when none was set, is fetched on each call by reflection through
 * ActivityThread.currentActivityThread().getApplication(); every helper delegates to that
 * instance.
 */
package com.dallevex.nimogameassist.core;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.core.util.ReflectionUtils;

@Keep
public class App {
    /**
     * Set only through setApp; the reflected fallback is never stored here.
     */
    private static Application app;

    public static Application get() {
        return getApplication();
    }

    /**
     * Reads a string from the application's manifest meta-data. Returns null when the package
     * manager, package info or bundle is absent, when the key is missing or not a string, or when
     * the package lookup fails.
     */
    public static String getAppMetaData(String key) {
        String value = null;
        try {
            PackageManager packageManager = App.get().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(App.get().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        value = bundle.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Application getApplication() {
        if (app != null) return app;
        return getFinalContext();
    }

    public static ContentResolver getContentResolver() {
        return get().getContentResolver();
    }

    /**
     * Any reflection failure is printed and null returned, so helpers such as getResources would
     * then throw NullPointerException.
     */
    private static Application getFinalContext() {
        Application application = null;
        try {
            Class<?> clazz = ReflectionUtils.loadClass("android.app.ActivityThread");
            Object activityThread = ReflectionUtils.invokeStaticMethod(clazz, "currentActivityThread", null);
            application = (Application) ReflectionUtils.invokeMethod(activityThread, "getApplication", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    public static PackageManager getPackageManager() {
        return get().getPackageManager();
    }

    public static String getPackageName() {
        return get().getPackageName();
    }

    public static Resources getResources() {
        return get().getResources();
    }

    public static String getString(int resId) {
        return get().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return get().getString(resId, formatArgs);
    }

    public static Object getSystemService(@NonNull String name) {
        return get().getSystemService(name);
    }

    public static void setApp(Application app) {
        App.app = app;
    }
}
