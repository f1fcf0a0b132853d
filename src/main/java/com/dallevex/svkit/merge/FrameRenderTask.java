/*
 * Draws one loaded bitmap as a frame through the composer's effect renderer and presents it. It
 * then notifies the listener and advances the composer's clock by one frame time.
 */
package com.dallevex.svkit.merge;

import android.graphics.Bitmap;

public class FrameRenderTask implements Runnable {
    public final BitmapLoadListener owner;
    public final Bitmap bitmap;

    public FrameRenderTask(BitmapLoadListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        VideoDecoder2.getEffectRenderer(owner.composer).setBitmap(bitmap);
        // Microseconds become whole milliseconds by truncation, e.g. 1500700 us gives 1500 ms.
        VideoDecoder2.getEffectRenderer(owner.composer).setCurrentTimeMs((int) (VideoDecoder2.getCurrentTimeUs(owner.composer) * 1.0f / 1000));
        VideoDecoder2.getEffectRenderer(owner.composer).drawFrame(VideoDecoder2.getSurfaceTexture(owner.composer), false);
        VideoDecoder2.getRenderer(owner.composer).swapBuffers();
        if (VideoDecoder2.getListener(owner.composer) != null) {
            VideoDecoder2.getListener(owner.composer).onFrameRendered();
        }
        if (VideoDecoder2.getListener(owner.composer) != null) {
            // Progress is reported at the time of the frame just drawn, because the clock is
            // advanced only at the end.
            VideoDecoder2.getListener(owner.composer).onProgress(VideoDecoder2.getCurrentTimeUs(owner.composer), owner.clip.getItem(),
                    0);
        }
        VideoDecoder2.getEffectRenderer(owner.composer).updateDuration((int)(VideoDecoder2.getTotalDuration(owner.composer) * 1.0f / 1000), 0);


        // Advancing last makes the next posted task draw at the next frame's time, e.g. 40000 us
        // later when frameTime is 40000.
        VideoDecoder2.setCurrentTimeUs(owner.composer, VideoDecoder2.getCurrentTimeUs(owner.composer) + VideoDecoder2.getFrameTime(owner.composer));
    }
}
