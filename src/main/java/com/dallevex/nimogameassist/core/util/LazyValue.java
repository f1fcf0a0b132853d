/*
 * Computes a value once, on the first get, using double-checked locking on a volatile field;
 * arguments to later calls are ignored.
 */
package com.dallevex.nimogameassist.core.util;

public abstract class LazyValue<T, A> {

    private volatile T value;

    public final T get(A arg) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(arg);
                }
            }
        }
        return value;
    }

    protected abstract T create(A arg);
}
