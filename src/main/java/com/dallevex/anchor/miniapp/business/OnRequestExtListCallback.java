/*
 * Callback for an ext list request, signalling success or an error with its reason.
 */
package com.dallevex.anchor.miniapp.business;

public interface OnRequestExtListCallback {

    void onSuccess();

    void onError(String reason, Object error);

}
