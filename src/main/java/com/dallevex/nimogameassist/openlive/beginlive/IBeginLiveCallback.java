/*
 * Callback for the outcome of starting a live: the wrapped response on success, or an error code
 * and throwable.
 */
package com.dallevex.nimogameassist.openlive.beginlive;

public interface IBeginLiveCallback {

    void onSuccess(BeginLiveParam beginLiveInfo);

    void onError(int code, Throwable e);

}
