/*
 * Bridges the platform Fragment's own callbacks into a LifecycleRegistry, so androidx lifecycle
 * observers work on a non-androidx fragment. Set-up events (create, start, resume) are sent after
 * the super call, and teardown events (pause, stop, destroy) before it. Observers therefore see
 * the fragment already set up on the way in and not yet torn down on the way out.
 */
package com.dallevex.hybrid.react.lifecycle;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A platform Fragment that is a LifecycleOwner: its lifecycle follows the fragment's own
 * callbacks, so observers added with getLifecycle() hear create, start, resume and the rest.
 */
public class BaseLifecycleFragment extends Fragment implements LifecycleOwner {

    /**
     * Created with the fragment itself as owner; it stays in its initial state until onCreate
     * sends the first event.
     */
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        // Sent before super.onPause so observers react while the fragment is still resumed; the
        // same order holds in onStop and onDestroy.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
