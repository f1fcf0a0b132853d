package com.dallevex.mint.decode.api;

/**
 * Paces decoded frames: called before each frame is shown, when the media starts over, and when
 * the first frame is to be shown at once.
 */
public interface FrameCallback {
    void preRender(long presentationTimeUsec);

    void loopReset();

    void resetFirstFrame();
}
