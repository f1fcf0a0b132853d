package com.dallevex.mint.decode.hard;

import com.dallevex.mint.decode.api.FrameCallback;

/**
 * Holds each decoded frame back until its time has come, so the video plays at its own rate, or
 * at a fixed frame rate when one is given.
 */
public class SpeedControlCallback implements FrameCallback {
    private static final long ONE_MILLION = 1000000L;

    /**
     * Time between frames at the fixed rate, 0 to follow the presentation times.
     */
    private final long mFixedFrameDurationUsec;
    private long mPrevPresentUsec;
    private long mPrevMonoUsec;

    public SpeedControlCallback() {
        mFixedFrameDurationUsec = 0;
    }

    public SpeedControlCallback(int fps) {
        mFixedFrameDurationUsec = fps > 0 ? ONE_MILLION / fps : 0;
    }

    @Override
    public void preRender(long presentationTimeUsec) {
        if (mPrevMonoUsec == 0) {
            mPrevMonoUsec = System.nanoTime() / 1000;
            mPrevPresentUsec = presentationTimeUsec;
            return;
        }
        long frameDelta;
        if (mFixedFrameDurationUsec != 0) {
            frameDelta = mFixedFrameDurationUsec;
        } else {
            frameDelta = presentationTimeUsec - mPrevPresentUsec;
            if (frameDelta < 0 || frameDelta > 10 * ONE_MILLION) {
                frameDelta = 0;
            }
        }
        long desiredUsec = mPrevMonoUsec + frameDelta;
        long nowUsec = System.nanoTime() / 1000;
        while (nowUsec < desiredUsec - 100) {
            long sleepTimeUsec = Math.min(desiredUsec - nowUsec, 500000);
            try {
                Thread.sleep(sleepTimeUsec / 1000, (int) (sleepTimeUsec % 1000) * 1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            nowUsec = System.nanoTime() / 1000;
        }
        mPrevMonoUsec += frameDelta;
        mPrevPresentUsec += frameDelta;
    }

    @Override
    public void loopReset() {
        mPrevPresentUsec = 0;
        mPrevMonoUsec = 0;
    }

    @Override
    public void resetFirstFrame() {
        mPrevPresentUsec = 0;
        mPrevMonoUsec = 0;
    }
}
