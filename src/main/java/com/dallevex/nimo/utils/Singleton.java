package com.dallevex.nimo.utils;

/**
 * Lazily created single instance; the first getInstance call's argument is handed to
 * newInstance, later arguments are ignored.
 *
 * @param <T> the instance type
 * @param <P> the argument newInstance takes
 */
public abstract class Singleton<T, P> {

    private volatile T instance;

    protected abstract T newInstance(P p);

    public final T getInstance(P p) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = newInstance(p);
                }
            }
        }
        return instance;
    }
}
