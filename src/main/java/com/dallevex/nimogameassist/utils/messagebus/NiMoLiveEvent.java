package com.dallevex.nimogameassist.utils.messagebus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A lifecycle-aware event of the message bus. Unlike LiveData it is not sticky: an observer gets
 * only the values posted after it subscribed. A value posted while an observer's owner is below
 * getActiveState() reaches it once the owner gets there (only the latest such value). Observers
 * are removed when their owner is destroyed.
 *
 * Values are delivered on the main thread; postValue may be called from any thread.
 */
public class NiMoLiveEvent<T> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Observer<T>, BoundObserver> observers = new LinkedHashMap<>();
    private T value;
    private int version;

    /**
     * The lowest owner state in which observers receive values; STARTED unless a subclass says
     * otherwise.
     */
    protected Lifecycle.State getActiveState() {
        return Lifecycle.State.STARTED;
    }

    public void postValue(final T newValue) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(newValue);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setValue(newValue);
                }
            });
        }
    }

    private void setValue(T newValue) {
        value = newValue;
        version++;
        List<BoundObserver> current = new ArrayList<>(observers.values());
        for (BoundObserver bound : current) {
            bound.considerNotify();
        }
    }

    /**
     * Adds the observer for the lifespan of the owner. An owner that is already destroyed is
     * ignored, and an observer already added is kept once.
     */
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (observers.containsKey(observer)) {
            return;
        }
        BoundObserver bound = new BoundObserver(owner, observer, version);
        observers.put(observer, bound);
        owner.getLifecycle().addObserver(bound);
    }

    public void removeObserver(@NonNull Observer<T> observer) {
        BoundObserver bound = observers.remove(observer);
        if (bound != null) {
            bound.owner.getLifecycle().removeObserver(bound);
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    private class BoundObserver implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<T> observer;
        int lastVersion;

        BoundObserver(LifecycleOwner owner, Observer<T> observer, int startVersion) {
            this.owner = owner;
            this.observer = observer;
            this.lastVersion = startVersion;
        }

        void considerNotify() {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(getActiveState())) {
                return;
            }
            if (lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged(value);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
                return;
            }
            considerNotify();
        }
    }
}
