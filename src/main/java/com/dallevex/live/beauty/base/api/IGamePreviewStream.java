/*
 * Receives a game preview's surface lifecycle, size changes and touches, plus commands to start or
 * stop streaming.
 */
package com.dallevex.live.beauty.base.api;

import android.view.Surface;

public interface IGamePreviewStream {
    void surfaceCreate(Surface surface);

    void stopPreview();

    void surfaceDestroyed();

    void surfaceChanged(int width, int height);

    void startStream();

    void onTouch(int action, float x, float y, int activePointerId);

    void stopStream();
}
