/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, which init
 * registers on the Application. A counter of started activities sets the foreground flag and
 * notifies the registered listeners with false when it goes from 0 to 1 and with true when it
 * returns to 0. Resume and pause keep the current active activity and the last pause timestamp.
 * Only the listener list is guarded by mLock; the counter, flag and activity are plain fields
 * written by the lifecycle callbacks. Until init is called, isAppForeground returns false and
 * getCurrentActiveActivity returns null.
 */
package com.dallevex.live.common.api.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.duowan.auk.util.L;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class ActivityLifecycleImpl implements IActivityLifecycleApi {

    private static String TAG = "ActivityLifecycleImpl";

    /**
     * count of activity started
     */
    private int mActivityCount;
    /**
     * App Foreground Flag
     */
    private boolean mAppForeground;

    /**
     * Activity Paused timestamp
     */
    private AtomicLong sLastPauseTimestamp = new AtomicLong(-1L);
    /**
     * the lifecycle listeners
     */
    private ArrayList<OnAppBackgroundCallback> mListeners = new ArrayList<>();
    private final Object mLock = new Object();
    private Activity mCurrentActiveActivity = null;


    private void setAppForegroundFlag(boolean foreground) {
        mAppForeground = foreground;
    }

    @Override
    public void addBackgroundStateCallback(OnAppBackgroundCallback callback) {
        synchronized (mLock) {
            mListeners.add(callback);
        }
    }

    @Override
    public Activity getCurrentActiveActivity() {
        // Null before init, and between an activity's pause and the next resume.
        return mCurrentActiveActivity;
    }

    @Override
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean first = true;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Together with the reset to -1 in onActivityResumed, a value other than -1 means
                // no activity has resumed since that time.
                sLastPauseTimestamp.set(System.currentTimeMillis());
                mCurrentActiveActivity = null;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (first) {
                    first = false;
                }
                mCurrentActiveActivity = activity;
                sLastPauseTimestamp.set(-1L);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counting starts rather than resumes avoids false background events: moving from
                // activity A to B runs A paused, B started, B resumed, then A stopped, so the
                // count goes 1, 2, 1 and never reaches 0.
                mActivityCount++;
                L.info(TAG, activity + " onActivityStarted->" + mActivityCount);
                if (mActivityCount == 1) {
                    setAppForegroundFlag(true);
                    // Listeners run while mLock is held and the list is iterated in place, so a
                    // listener must not add or remove callbacks from inside
                    // onAppBackgroundCallback.
                    synchronized (mLock) {
                        if (mListeners != null) {
                            for (OnAppBackgroundCallback listener : mListeners) {
                                // The argument is the background state, so false here means the
                                // app came to the foreground.
                                listener.onAppBackgroundCallback(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
                L.info(TAG, activity + " onActivityStopped->" + mActivityCount);
                // Only the last stop, taking the count from 1 to 0, marks the app as in the
                // background and notifies listeners with true.
                if (mActivityCount == 0) {
                    setAppForegroundFlag(false);
                    synchronized (mLock) {
                        if (mListeners != null) {
                            for (OnAppBackgroundCallback listener : mListeners) {
                                listener.onAppBackgroundCallback(true);
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public boolean isAppForeground() {
        return mAppForeground;
    }

    @Override
    public void removeBackgroundStateCallback(OnAppBackgroundCallback callback) {
        synchronized (mLock) {
            mListeners.remove(callback);
        }
    }
}
