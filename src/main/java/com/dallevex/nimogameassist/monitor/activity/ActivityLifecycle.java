/*
 * Uses Android activity lifecycle callbacks to track how many activities are started and the
 * simple class name of the one most recently resumed. The count rises in onActivityStarted and
 * falls in onActivityStopped, so zero means no activity is between start and stop. The name is
 * cleared when an activity with that class name is destroyed. An instance receives callbacks only
 * once it is registered with the Application.
 */
package com.dallevex.nimogameassist.monitor.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dallevex.nimo.utils.LogUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ActivityLifecycleTag";

    /**
     * The AtomicInteger keeps each increment and decrement whole and makes the latest value
     * visible to any thread calling getActivityCount.
     */
    private AtomicInteger mActivityCount = new AtomicInteger(0);

    private String mTopActivityName;

    public int getActivityCount() {
        return mActivityCount.get();
    }

    public String getTopActivityName() {
        return mTopActivityName;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtil.d(TAG, "onActivityStarted mActivityCount:" + mActivityCount.incrementAndGet());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTopActivityName = activity.getClass().getSimpleName();
        LogUtil.d(TAG, "onActivityResumed mTopActivityName:" + mTopActivityName);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.d(TAG, "onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.d(TAG, "onActivityStopped mActivityCount:" + mActivityCount.decrementAndGet());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String curActivity = activity.getClass().getSimpleName();
        LogUtil.d(TAG, "onActivityDestroyed curActivity:" + curActivity +" mTopActivityName:"+mTopActivityName);
        // Matching is by simple class name, so destroying any instance of the recorded class
        // clears the name.
        if(curActivity.equals(mTopActivityName)){
            mTopActivityName = null;
        }
    }
}
