/*
 * Callback that receives a typed response, an NSException, or a cancellation notice.
 */
package com.dallevex.mtp.hyns;

public interface NSCallback<T> {

    void onResponse(NSResponse<T> response);

    void onError(NSException exception);

    void onCancelled();
}
