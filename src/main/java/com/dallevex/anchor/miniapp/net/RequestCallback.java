/*
 * Reports a request's outcome: either an error whose exception may be null, or a non-null
 * response.
 */
package com.dallevex.anchor.miniapp.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RequestCallback<R, T> {
    void onError(@NonNull R request, @Nullable Exception e);

    void onResponse(@NonNull R request, @NonNull T response);
}
