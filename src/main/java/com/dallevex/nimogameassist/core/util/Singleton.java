/*
 * Lazily creates one instance per holder with double-checked locking; volatile makes the
 * constructed object visible to other threads.
 */
package com.dallevex.nimogameassist.core.util;

public abstract class Singleton<T, V> {
    private volatile T mInstance;

    public final T getInstance(V arg) {
        if (mInstance == null) {
            synchronized (this) {
                // Only the first creating call's arg is used, and later args are ignored.
                if (mInstance == null) {
                    mInstance = newInstance(arg);
                }
            }
        }
        return mInstance;
    }

    protected abstract T newInstance(V arg);
}
