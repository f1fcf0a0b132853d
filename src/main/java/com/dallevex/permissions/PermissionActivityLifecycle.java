/*
 * The callbacks append each activity when it is created and remove it when it is destroyed, so the
 * list stays in creation order; the other lifecycle events are ignored. The list is guarded by
 * this object's lock, which getTopActivity and both updating callbacks take, so a lookup never
 * sees the list half changed.
 */
package com.dallevex.permissions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the created, not yet destroyed activities in order, so the last one is the top activity
 * that AndPermissions.get() requests from.
 */
class PermissionActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> mActivities = new LinkedList<>();

    synchronized Activity getTopActivity() {
        // Walks from the newest entry backwards and skips activities that are finishing or already
        // destroyed; it returns null when the list is empty or none of its entries qualifies.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
