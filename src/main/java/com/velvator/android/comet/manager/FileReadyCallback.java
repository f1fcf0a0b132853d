/*
 * Notified when a watched download ends, with success or failure.
 */
package com.velvator.android.comet.manager;

public interface FileReadyCallback {
    void onCompleted();
    void onFailure();
}
