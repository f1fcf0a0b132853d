package com.duowan.live.virtual.listener;

import android.graphics.Bitmap;

/**
 * Receives a shot of the video frame; returns true once the bitmap has been handled.
 */
public interface IVirtualTakeVideoShotCallback {
    boolean onTakeVideoShotCallback(Bitmap bitmap);
}
