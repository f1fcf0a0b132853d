package com.dallevex.mtp.hyns.util;

/**
 * Object pools, which keep released instances for reuse.
 */
public final class Pools {

    private Pools() {
    }

    public interface Pool<T> {
        /**
         * A pooled instance, or null when the pool is empty.
         */
        T acquire();

        /**
         * Gives the instance back; false when the pool is full.
         */
        boolean release(T instance);
    }
}
