package com.dallevex.permissions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Context and request are non-null by contract; only data may be null.
 */
public interface Rationale<T> {
    /**
     * 用户拒绝授权情况下，之后重新请求，执行的动作。
     * @param context
     * @param data 上下文对象
     * @param request 当前的请求
     */
    void showRationale(@NonNull Context context, @Nullable T data, @NonNull Request request);
}
