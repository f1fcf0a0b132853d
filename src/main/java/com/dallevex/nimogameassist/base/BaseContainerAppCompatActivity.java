/*
 * Adds a set of PresenterHostView listeners to the base activity and passes each lifecycle step to
 * them after the base handling. Create maps to onViewAttached, start to onStart, resume to resume,
 * pause to pause, stop to unload and destroy to onViewDetached, and activity results are passed on
 * too.
 */
package com.dallevex.nimogameassist.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

public class BaseContainerAppCompatActivity extends BaseAppCompatActivity {

    /**
     * A HashSet, so adding the same listener twice keeps one entry and the call order among
     * listeners is not fixed. Adding a listener during one of the forwarding loops would throw
     * ConcurrentModificationException.
     */
    private Set<PresenterHostView<?>> lifeCycleListeners = new HashSet<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only listeners added before this point, for example in a subclass constructor, receive
        // onViewAttached. A listener added later in a subclass onCreate misses it.
        super.onCreate(savedInstanceState);

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.onViewAttached();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.onViewDetached();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
            lifeCycleListener.unload();
        }
    }

    protected void addLifeCycleListener(PresenterHostView<?> lifeCycleListener) {
        lifeCycleListeners.add(lifeCycleListener);
    }
}
