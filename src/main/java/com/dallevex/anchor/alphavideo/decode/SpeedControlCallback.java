package com.dallevex.anchor.alphavideo.decode;

/**
 * Holds each decoded frame back until its presentation time has come, so the video plays at its
 * own rate.
 */
public class SpeedControlCallback {

    private static final long ONE_MILLION = 1000000L;

    private long mPrevPresentUsec;
    private long mPrevMonoUsec;

    /**
     * Called before a frame with the given presentation time (us) is shown; sleeps as long as the
     * frame is early.
     */
    public void preRender(long presentationTimeUsec) {
        if (mPrevMonoUsec == 0) {
            mPrevMonoUsec = System.nanoTime() / 1000;
            mPrevPresentUsec = presentationTimeUsec;
            return;
        }
        long frameDelta = presentationTimeUsec - mPrevPresentUsec;
        if (frameDelta < 0 || frameDelta > 10 * ONE_MILLION) {
            frameDelta = 0;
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

    /**
     * Called when the video starts over, so the next frame is not held back against the last one.
     */
    public void loopReset() {
        mPrevPresentUsec = 0;
        mPrevMonoUsec = 0;
    }
}
