/*
 * Base fragment that ties signal-center registration to one lifecycle pair and schedules work on
 * the main thread. mSignalRegisterLifeCycle picks the pair: onResume/onPause by default,
 * onActivityCreated/onDestroy, or onStart/onStop. Each callback re-reads the field, so it must be
 * set before the registering callback and left unchanged until the matching unregister. Runnables
 * are posted to a main-looper Handler with this fragment as the token, which lets onDestroy drop
 * every pending one at once. Subclasses supply afterCreate, which runs before registration in the
 * create mode.
 */
package com.duowan.live.common.framework;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.ui.ArkFragment;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.ui.IScheduler;

public abstract class BaseFragment extends ArkFragment implements IScheduler {

    /**
     * Values for mSignalRegisterLifeCycle, each naming the callback where registration happens;
     * the paired teardown callback unregisters.
     */
    protected static final int SIGNAL_REGISTER_ON_RESUME = 0, SIGNAL_REGISTER_ON_CREATE = 1, SIGNAL_REGISTER_ON_START = 2;
    private static final String BASE_CLASS_NAME = BaseFragment.class.getName();

    protected View mRootView;
    protected int mSignalRegisterLifeCycle = SIGNAL_REGISTER_ON_RESUME;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Inflate 的View布局中可以通过这个获取指定view
     */
    @Nullable
    protected <T extends View> T findViewById(int resId) {
        // getView() is null before onCreateView returns and after the view is destroyed, so
        // callers get null then.
        if (getView() != null) {
            return getView().findViewById(resId);
        }
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclass setup runs before the create-mode registration below.
        afterCreate(savedInstanceState);
        if (mSignalRegisterLifeCycle == SIGNAL_REGISTER_ON_CREATE && BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().register(this);
        }
    }

    protected abstract void afterCreate(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Creates the root view only once and returns the cached instance on later calls.
        if (null == mRootView) {
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Removes only messages posted with this fragment as token, which covers everything sent
        // through runOnMainThreadDelay.
        mHandler.removeCallbacksAndMessages(this);
        if (mSignalRegisterLifeCycle == SIGNAL_REGISTER_ON_CREATE && BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mSignalRegisterLifeCycle == SIGNAL_REGISTER_ON_RESUME && BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSignalRegisterLifeCycle == SIGNAL_REGISTER_ON_RESUME && BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mSignalRegisterLifeCycle == SIGNAL_REGISTER_ON_START && BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().register(this);
        }
    }

    @Override
    public void onStop() {
        if (mSignalRegisterLifeCycle == SIGNAL_REGISTER_ON_START && BaseApi.getSignalCenterApi() != null) {
            BaseApi.getSignalCenterApi().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void removeRunnable(Runnable runnable) {
        if (mHandler != null && runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        runOnMainThreadDelay(runnable, 0);
    }

    @Override
    public void runOnMainThreadDelay(Runnable runnable, long millis) {
        // Negative delays are clamped, so -50 runs as soon as possible, like 0.
        if (millis < 0) {
            millis = 0;
        }
        if (mHandler != null) {
            // Schedules against uptime, the clock postAtTime expects, tagging the post with this
            // fragment for bulk removal.
            mHandler.postAtTime(runnable, this, SystemClock.uptimeMillis() + millis);
        }
    }

    /**
     * Call before the chosen registering callback, for example in onCreate for the create or
     * resume modes.
     */
    protected void setSignalRegisterLifeCycle(int mSignalRegisterLifeCycle) {
        this.mSignalRegisterLifeCycle = mSignalRegisterLifeCycle;
    }
}
