/*
 * Forwards the owner's resume, pause and destroy events to ReactInstanceManager's onHostResume,
 * onHostPause and onHostDestroy, passing the activity given at construction. Activity and manager
 * are held weakly. Each callback reads both first and forwards only when both are still present,
 * otherwise it logs an error. Assertion failures thrown by the manager are caught and logged, so
 * they do not propagate out of the lifecycle callback.
 */
package com.dallevex.hybrid.react.lifecycle;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.AssertionException;
import com.dallevex.hybrid.react.ReactLog;

import java.lang.ref.WeakReference;

/**
 * @see ReactInstanceManager#onHostResume
 * @see ReactInstanceManager#onHostPause
 * @see ReactInstanceManager#onHostDestroy
 */
public class ReactInstanceManagerLifecycleObserver implements LifecycleObserver {

    private static final String TAG = "ReactInstanceManagerLifecycleObserver";
    /**
     * Weak references let the activity and manager be collected even while the lifecycle owner
     * still holds this observer.
     */
    private final WeakReference<Activity> mActivityWeakRef;
    private final WeakReference<ReactInstanceManager> mReactInstanceManagerWeakRef;

    public ReactInstanceManagerLifecycleObserver(Activity activity, ReactInstanceManager manager) {
        mActivityWeakRef = new WeakReference<>(activity);
        mReactInstanceManagerWeakRef = new WeakReference<>(manager);
    }

    private Activity getCurrentActivity() {
        return mActivityWeakRef.get();
    }

    private ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManagerWeakRef.get();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Activity activity = getCurrentActivity();
        ReactInstanceManager manager = getReactInstanceManager();
        if (activity != null && manager != null) {
            ReactLog.info(TAG, "manager.onHostDestroy  dst=[%s,%s]", manager, activity);

            try {
                // Any AssertionException or AssertionError from this call is logged and swallowed
                // instead of leaving the lifecycle callback.
                manager.onHostDestroy(activity);
            } catch (AssertionException | AssertionError error) {
                ReactLog.error(TAG, "call ReactInstanceManager#onHostDestroy failed\n%s", error);
            }
        } else {
            // Reached when either reference has been cleared; the event is then dropped and never
            // retried.
            ReactLog.error(TAG, "[onDestroy]act/manager=null");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Activity activity = getCurrentActivity();
        ReactInstanceManager manager = getReactInstanceManager();
        if (activity != null && manager != null) {
            ReactLog.info(TAG, "manager.onHostPause dst=[%s,%s]", manager, activity);

            try {
                manager.onHostPause(activity);
            } catch (AssertionException | AssertionError error) {
                ReactLog.error(TAG, "call ReactInstanceManager#onHostPause failed\n%s", error);
            }
        } else {
            ReactLog.error(TAG, "[onPause]act/manager=null");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Activity activity = getCurrentActivity();
        ReactInstanceManager manager = getReactInstanceManager();
        if (activity != null && manager != null) {
            ReactLog.info(TAG, "manager.onHostResume dst=[%s,%s]", manager, activity);

            try {
                // onHostResume always receives the activity captured at construction, not
                // whichever activity happens to be in front.
                manager.onHostResume(activity);
            } catch (AssertionException | AssertionError error) {
                ReactLog.error(TAG, "call ReactInstanceManager#onHostResume failed\n%s", error);
            }
        } else {
            ReactLog.error(TAG, "[onResume]act/manager=null");
        }
    }

}
