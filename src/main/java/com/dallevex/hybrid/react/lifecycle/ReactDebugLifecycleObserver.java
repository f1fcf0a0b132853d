/*
 * When the manager may open the developer menu, sets up the floating debug menu and points it at
 * this manager only while the owner is resumed. Pause clears the menu's manager. Resume hands back
 * the weakly held one, which is null if it has been collected. When the manager may not open the
 * developer menu, both callbacks do nothing.
 */
package com.dallevex.hybrid.react.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.react.ReactInstanceManager;
import com.dallevex.hybrid.react.debug.menu.RNFloatMenuManager;

import java.lang.ref.WeakReference;

/**
 * 调试时的生命周期监听
 */
public class ReactDebugLifecycleObserver implements LifecycleObserver {

    /**
     * Held weakly so this observer does not keep the manager alive after its owner is gone.
     */
    private final WeakReference<ReactInstanceManager> mReactInstanceManagerWeakRef;
    private final boolean mIsDebug;

    public ReactDebugLifecycleObserver(ReactInstanceManager manager) {
        mReactInstanceManagerWeakRef = new WeakReference<>(manager);
        // The debug decision is made once here and stays fixed for the observer's life.
        if (RNFloatMenuManager.canOpenDev(manager)) {
            // 实例化开发者选项
            RNFloatMenuManager.getInstance().init();
            mIsDebug = true;
        } else {
            mIsDebug = false;
        }
    }

    private ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManagerWeakRef.get();
    }

    private boolean isDebug() {
        return mIsDebug;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (isDebug())
            RNFloatMenuManager.getInstance().setReactInstanceManager(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (isDebug())
            RNFloatMenuManager.getInstance().setReactInstanceManager(getReactInstanceManager());
    }

}
