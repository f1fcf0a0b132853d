/*
 * Receives a loaded bitmap for a clip and posts a FrameRenderTask to the composer's handler, so
 * the frame is drawn on that handler's thread and not on the loader's callback thread.
 */
package com.dallevex.svkit.merge;

import android.graphics.Bitmap;

import com.dallevex.svkit.basic.imageloader.LocalImageLoader;

public class BitmapLoadListener implements LocalImageLoader.ILocalBitmapListener {
    public final VideoDecoder2 composer;
    public final VideoSource clip;

    public BitmapLoadListener(VideoDecoder2 composer, VideoSource clip) {
        this.composer = composer;
        this.clip = clip;
    }

    @Override
    public void onLoadResult(final Bitmap bitmap) {
        VideoDecoder2.getHandler(composer).post(new FrameRenderTask(this, bitmap));
    }
}
