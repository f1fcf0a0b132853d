/*
 * Process-wide message bus that maps string keys to shared live events. It creates an event the
 * first time a key is requested and drops it again when its last observer is removed. Callers
 * fetch an event with getObservable, then post values to it or observe it with a lifecycle owner.
 * All keys live in one concurrent map held by the single bus instance.
 */
package com.dallevex.nimogameassist.utils.messagebus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NiMoMessageBus2 {

    public static NiMoMessageBus2 getInstance() {
        return InstanceHolder.instance;
    }

    private final Map<String, NamedLiveEvent<Object>> observables;

    private NiMoMessageBus2() {
        observables = new ConcurrentHashMap<>();
    }

    /**
     * Synchronized so two callers asking for the same new key get one event. Every key holds an
     * Object-typed event, so the cast is unchecked and the same instance comes back whatever class
     * is passed.
     */
    public synchronized <T> NiMoObservable<T> getObservable(String key, Class<T> clz) {
        if (!observables.containsKey(key)) {
            observables.put(key, new NamedLiveEvent<>(key));
        }
        return (NiMoObservable<T>) observables.get(key);
    }

    /**
     * Holds the single bus, which is built the first time getInstance loads this class.
     */
    private static class InstanceHolder {

        private final static NiMoMessageBus2 instance = new NiMoMessageBus2();

    }

    private static class NamedLiveEvent<T> extends NiMoLiveEvent<T> implements NiMoObservable<T> {

        private Handler handler;
        @NonNull
        private final String key;

        @Override
        protected Lifecycle.State getActiveState() {
            return super.getActiveState();
        }

        private NamedLiveEvent(String key) {
            super();
            handler = new Handler(Looper.getMainLooper());
            this.key = key;
        }


        /**
         * After removal, the next getObservable for the key builds a fresh event, while references
         * fetched earlier still point at the old, detached one.
         */
        @Override
        public void removeObserver(final @NonNull Observer<T> observer) {
            super.removeObserver(observer);
            // Drop the event from the bus once nobody observes it any more
            if (!hasObservers()) {
                getInstance().observables.remove(key);
            }
        }

    }
}
