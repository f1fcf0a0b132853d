/*
 * Base manager that is both its own LifecycleOwner and a main-thread scheduler. Its onCreate,
 * onResume, onPause and onDestroy feed events into a LifecycleRegistry, so overrides must call
 * super. Runnables go to a main-looper Handler with this manager as token, so onDestroy drops
 * every pending post as it emits ON_DESTROY.
 */
package com.dallevex.live.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dallevex.live.common.api.ui.IScheduler;

public class IManager implements LifecycleOwner, IScheduler {

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @CallSuper
    public void onCreate() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @CallSuper
    public void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mHandler.removeCallbacksAndMessages(this);
    }

    @CallSuper
    public void onPause() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @CallSuper
    public void onResume() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Initialized along with the registry before any constructor body runs, even though it is
     * declared after the lifecycle methods.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void removeRunnable(Runnable runnable) {
        // Removes every pending post of this runnable, whatever its token.
        if (mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        runOnMainThreadDelay(runnable, 0L);
    }

    @Override
    public void runOnMainThreadDelay(Runnable runnable, long delayInMilliSec) {
        // Negative delays are clamped, e.g. -50 becomes 0 and the runnable is queued at the
        // current uptime.
        if (delayInMilliSec < 0) {
            delayInMilliSec = 0;
        }
        if (mHandler != null) {
            // token is this so onDestroy can remove all posted callbacks
            mHandler.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayInMilliSec);
        }
    }
    
    public IManager() {
    }

    /**
     * A null owner leaves this manager driven only by direct calls to its lifecycle methods.
     */
    public IManager(LifecycleOwner to) {
        if (to == null) {
            return;
        }
        to.getLifecycle().addObserver(new LifeCycleObserver<>(this));
    }
}
