/*
 * Presenter base that acts as its own LifecycleOwner by feeding onCreate, onResume, onPause and
 * onDestroy into a LifecycleRegistry. It also schedules runnables on the main thread through a
 * Handler, tagging each post with this presenter. That tag lets onDestroy cancel all such posts at
 * once.
 */
package com.duowan.live.common.framework;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dallevex.live.common.api.ui.IScheduler;

public class AbsPresenter implements IPresenter, LifecycleOwner, IScheduler {

    private LifecycleRegistry lifecycleRegistry;
    protected Handler handler;

    public AbsPresenter() {
        lifecycleRegistry = new LifecycleRegistry(this);
        // The main looper makes posted work run on the UI thread whatever thread posts it.
        handler = new Handler(Looper.getMainLooper());
    }

    @CallSuper
    public void onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @CallSuper
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Removes only posts carrying this presenter as token, as runOnMainThreadDelay makes them;
        // posts made to handler directly without it remain.
        handler.removeCallbacksAndMessages(this);
    }

    @CallSuper
    public void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @CallSuper
    public void onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }


    @Override
    public void removeRunnable(Runnable runnable) {
        if (handler != null && runnable != null) {
            // Without a token, removes every pending post of this runnable.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void runOnMainThread(Runnable run) {
        runOnMainThreadDelay(run, 0);
    }

    @Override
    public void runOnMainThreadDelay(Runnable run, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        if (handler != null) {
            // Uses uptime, so time in deep sleep does not count: a 500 ms delay posted at uptime
            // 1000 runs at 1500.
            handler.postAtTime(run, this, SystemClock.uptimeMillis() + delayMillis);
        }
    }
}
