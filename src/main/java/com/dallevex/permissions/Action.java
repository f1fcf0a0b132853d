package com.dallevex.permissions;

import androidx.annotation.Nullable;

/**
 * Data may be null, so implementations must not assume a value.
 */
public interface Action<T> {
    /**
     * 允许时的操作，
     * @param data 上下文对象
     */
    void apply(@Nullable T data);
}
