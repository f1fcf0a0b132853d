package com.dallevex.mint.quatebex.hyfacedetect;

import com.dallevex.mint.quatebex.api.facedetect.AbsFaceDetect;

/**
 * Face detection (mode 1) on camera frames, run on its own thread; the results reach the listener
 * on the call handler.
 */
public class AsyncFaceDetect extends AbsFaceDetect {

    @Override
    public void release() {
        stopDetectThread();
        super.release();
    }
}
