package com.dallevex.nimogameassist.core.util;

/**
 * Lazily made, thread-safe single instance. The subclass says how to make it from a parameter;
 * get(param) makes it on the first call (the parameter of later calls is ignored) and returns the
 * same instance afterwards.
 *
 * @param <T> the instance type
 * @param <P> the parameter that create needs (Void when none)
 */
public abstract class SingletonHelper<T, P> {

    private volatile T instance;

    protected abstract T create(P param);

    public final T get(P param) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = create(param);
                    instance = result;
                }
            }
        }
        return result;
    }
}
