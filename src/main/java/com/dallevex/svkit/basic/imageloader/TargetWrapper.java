/*
 * Wraps a target in a soft reference and defines equality and hashing by the target, so wrappers
 * around the same object match.
 */
package com.dallevex.svkit.basic.imageloader;

import java.lang.ref.SoftReference;

/**
 * 描述：target 的包装类 为了统一key 的生成
 */

public class TargetWrapper<T> {

    public SoftReference<T> ref;

    public TargetWrapper(T target) {
        ref = new SoftReference<>(target);
    }

    public T get() {
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TargetWrapper)) {
            return false;
        }
        TargetWrapper targetWrapper = (TargetWrapper) obj;
        // Once either target is collected, equals returns false, even when a wrapper is compared
        // with itself.
        if (targetWrapper.get() == null || get() == null) {
            return false;
        }

        return targetWrapper.get().equals(get());
    }

    @Override
    public int hashCode() {
        // The hash falls to 0 after the target is collected, so a stored wrapper's hash can change
        // over its lifetime.
        return (ref != null && ref.get() != null) ? ref.get().hashCode() : 0;
    }
}
