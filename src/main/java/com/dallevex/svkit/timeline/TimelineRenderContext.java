/*
 * Exposes a timeline's canvas size, frame buffers, resource preparer, audio player and clock
 * through the RenderTarget interface. Each getter reads the timeline's fields at call time, so it
 * reflects later changes such as a canvas resize.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.ResourcePrepare;
import com.dallevex.svkit.edit.SvAudioPlayer;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.cache2.FrameBuffer;

public class TimelineRenderContext implements RenderTarget {
    public final SvTimeline timeline;

    public TimelineRenderContext(SvTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public float getSpeed() {
        return timeline.mCanvasScale;
    }

    @Override
    public FrameBuffer getCurrentFrame() {
        // CanvasResizeTask replaces this buffer, so fetch it again after a resize instead of
        // keeping an earlier reference.
        return timeline.mDefaultFrameBuffer;
    }

    @Override
    public FrameBuffer getNextFrame() {
        return timeline.mRenderFrameBuffer;
    }

    @Override
    public ResourcePrepare getResourcePrepare() {
        return timeline.mResourcePrepare;
    }

    @Override
    public long getTime() {
        // Reads the clock through a static helper on the timeline's notification thread type,
        // passing in the timeline's thread instance.
        return SvTimeline.NotificationThread.readClockNanos(timeline.mNotificationThread);
    }

    @Override
    public SlotCounter getRenderer() {
        return timeline.bufferQueueSuggest;
    }

    @Override
    public int getRotation() {
        return timeline.mFps;
    }

    @Override
    public int getHeight() {
        return timeline.mCanvasSize.y;
    }

    @Override
    public int getWidth() {
        return timeline.mCanvasSize.x;
    }

    @Override
    public SvAudioPlayer getAudioPlayer() {
        return timeline.mAudioPlayer;
    }

    @Override
    public void setRange(long startTimeUs, long endTimeUs) {
        // Passes the range straight to the notification thread.
        timeline.mNotificationThread.setRange(startTimeUs, endTimeUs);
    }
}
