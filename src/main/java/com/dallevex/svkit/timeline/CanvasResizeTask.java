/*
 * Applies a new canvas scale to the timeline: it recomputes the canvas size, replaces the default
 * frame buffer with one of that size and bound, and tells the video track and caption manager that
 * the size changed.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.FrameBufferSize;

public class CanvasResizeTask implements Runnable {
    public final SvTimeline timeline;
    public final float scale;

    public CanvasResizeTask(SvTimeline timeline, float scale) {
        this.timeline = timeline;
        this.scale = scale;
    }

    @Override
    public void run() {
        timeline.mCanvasScale = scale;
        // The products are cut down to whole pixels: a 1280x720 canvas at scale 0.5 becomes
        // 640x360, and at 0.333 becomes 426x239.
        timeline.mCanvasSize.set((int) (timeline.mCanvasWidth * timeline.mCanvasScale),(int) (timeline.mCanvasHeight * timeline.mCanvasScale));
        // The old buffer is released before its replacement is made. Size listeners are notified
        // last, so they see the new mCanvasSize and the bound buffer.
        timeline.mDefaultFrameBuffer.release();
        timeline.mDefaultFrameBuffer = new FrameBuffer(new FrameBufferSize(timeline.mCanvasSize.x, timeline.mCanvasSize.y));
        timeline.mDefaultFrameBuffer.create();
        timeline.mDefaultFrameBuffer.attachTexture();
        timeline.mDefaultFrameBuffer.bindFramebuffer();
        timeline.mVideoTrack.onVideoSizeChange();
        timeline.mCaptionManager.notifyVideoSizeChange();
    }
}
