package com.dallevex.nimogameassist.core.util;

/**
 * A value held in memory with its default. mMark names the value where a subclass stores it.
 */
public class Property<T> {
    protected final T mDefault;
    protected final String mMark;
    private volatile T mValue;

    public Property(T def, String mark) {
        mDefault = def;
        mMark = mark;
        mValue = def;
    }

    public T get() {
        return mValue;
    }

    /**
     * Returns false and keeps the current value when data equals it.
     */
    public synchronized boolean set(T data) {
        T old = mValue;
        if (old == data || (old != null && old.equals(data))) {
            return false;
        }
        mValue = data;
        return true;
    }

    public boolean update(T delta) {
        return set(delta);
    }

    public void reset() {
        set(mDefault);
    }
}
