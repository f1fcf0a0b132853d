/*
 * Callback for a delete result: a message on success, nothing on failure.
 */
package com.dallevex.live.virtual3d.virtualimage.listener;

public interface Virtual3DDeleListener {
    void onSuccess(String message);

    void onFail();
}
