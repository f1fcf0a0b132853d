/*
 * Abstract frame collector that subclasses configure from a string, start and stop, and feed GL
 * texture frames through drainFrame. The beauty and camera info providers are held only weakly.
 */
package com.dallevex.mint.common.imagecollect;

import android.util.Log;

import com.dallevex.mint.common.gles.FullFrameRect;

import java.lang.ref.WeakReference;

/**
 *
 * 帧数据采集器
 */
public abstract class IImageCollect {

    /**
     * Weak references keep the collector from holding providers alive; get() returns null until a
     * setter runs or after the provider is collected.
     */
    protected WeakReference<BeautyInfoProvider> mBeautyInfoProvider = new WeakReference<>(null);
    protected WeakReference<CameraInfoProvider> mCameraInfoProvider = new WeakReference<>(null);

    public void setBeautyInfoProvider(BeautyInfoProvider beautyInfoProvider) {
        mBeautyInfoProvider = new WeakReference<>(beautyInfoProvider);
    }

    public void setCameraInfoProvider(CameraInfoProvider cameraInfoProvider) {
        Log.i("ImageCollect", "setCameraInfoProvider " + cameraInfoProvider);
        mCameraInfoProvider = new WeakReference<>(cameraInfoProvider);
    }

    public abstract void onConfig(String config);

    public abstract boolean isStarted();

    public abstract void start();

    public abstract void stop();

    public abstract void drainFrame(FullFrameRect fullFrameRect, int textureId, int width, int height, int extra);
}
