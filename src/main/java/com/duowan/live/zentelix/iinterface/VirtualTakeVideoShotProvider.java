/*
 * Requests a video shot at a given time, size and crop area, answered through a callback.
 */
package com.duowan.live.zentelix.iinterface;

import android.graphics.RectF;

import com.duowan.live.virtual.listener.IVirtualTakeVideoShotCallback;

public interface VirtualTakeVideoShotProvider {
    void takeVideoShot(long time, int width, int height, RectF crop, IVirtualTakeVideoShotCallback callback);
}
