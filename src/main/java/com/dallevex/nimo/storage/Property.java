package com.dallevex.nimo.storage;

/**
 * The component's name for the app's in-memory value with its default
 * (com.dallevex.nimogameassist.core.util.Property). isNotify is accepted for callers that pass it;
 * the value has no listeners to tell.
 */
public class Property<T> extends com.dallevex.nimogameassist.core.util.Property<T> {

    public Property(T def, String mark) {
        super(def, mark);
    }

    /**
     * Returns false and keeps the current value when data equals it.
     */
    public boolean set(T data, boolean isNotify) {
        return super.set(data);
    }
}
