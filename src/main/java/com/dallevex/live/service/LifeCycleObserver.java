/*
 * Forwards the create, resume, pause and destroy events of a LifecycleOwner to the manager's
 * matching methods, and ignores start, stop and any other event.
 */
package com.dallevex.live.service;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/**
 * Moves an IManager along with the lifecycle of the owner that it follows.
 */
public class LifeCycleObserver<T extends IManager> implements LifecycleEventObserver {

    private final T mManager;

    public LifeCycleObserver(T manager) {
        mManager = manager;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                mManager.onCreate();
                break;
            case ON_RESUME:
                mManager.onResume();
                break;
            case ON_PAUSE:
                mManager.onPause();
                break;
            case ON_DESTROY:
                mManager.onDestroy();
                // Unregisters itself after onDestroy, so the owner's lifecycle no longer holds
                // this observer and, through it, the manager.
                source.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }
}
