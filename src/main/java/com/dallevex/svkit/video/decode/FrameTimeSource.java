/*
 * Adapts a VideoDrawable's render context to FrameClock: it reports running state and frame count
 * from the context and converts times through VideoDrawable's static helpers.
 */
package com.dallevex.svkit.video.decode;

public class FrameTimeSource implements FrameClock {

    public final VideoDrawable owner;

    public FrameTimeSource(VideoDrawable owner) {
        this.owner = owner;
    }

    @Override
    public long getCurrentTime() {
        long timeUs = owner.renderContext.getTimeUs();
        // Any negative context time is returned as -1 and is not converted.
        if (timeUs >= 0) {
            // 计算出当前帧的时间戳
            return VideoDrawable.decodeTimeOf(owner, timeUs);
        }
        return -1;
    }

    @Override
    public boolean isPlaying() {
        return owner.renderContext.isRunning();
    }

    @Override
    public int getState() {
        return owner.renderContext.getFrameCount();
    }

    @Override
    public long toLocalTime(long global) {
        return VideoDrawable.timelineTimeOf(owner, global);
    }
}
