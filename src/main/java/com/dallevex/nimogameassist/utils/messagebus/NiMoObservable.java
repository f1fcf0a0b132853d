package com.dallevex.nimogameassist.utils.messagebus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Keyed event stream handed out by the message bus. Each observer is bound to a lifecycle owner
 * that controls how long it receives events.
 */
public interface NiMoObservable<T> {

    /**
     * Posts a new value.
     *
     * @param value The new value
     */
    void postValue(T value);

    /**
     * Adds the given observer within the lifespan of the given owner.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

}
