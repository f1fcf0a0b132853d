package com.dallevex.nimogameassist.core.util;

/**
 * Holds one lazily created instance. The argument of the first get call is handed to create; later
 * calls return the same instance and ignore theirs.
 */
public abstract class SingletonHolder<T, A> {
    private volatile T mInstance;

    protected abstract T create(A data);

    public final T get(A data) {
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    mInstance = create(data);
                }
            }
        }
        return mInstance;
    }
}
