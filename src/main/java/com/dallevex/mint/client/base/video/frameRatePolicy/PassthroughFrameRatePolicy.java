package com.dallevex.mint.client.base.video.frameRatePolicy;

import zenverel.TextureFrame;
import framerate.IntHolder;

/**
 * Emits each frame at once on the caller's thread, stamped with the current time. Start, stop and
 * rate updates have no effect.
 */
public class PassthroughFrameRatePolicy implements IFrameRatePolicy {

    private IFrameRatePolicy.Listener listener;

    @Override
    public void submitFrame(TextureFrame frame) {
        // With no listener the frame is dropped and its timestamp is left unchanged.
        if (listener != null) {
            frame.timestampNs = System.nanoTime();
            listener.onFrameOutput(frame);
        }
    }

    @Override
    public void start(IntHolder frameRate) {

    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {

    }

    @Override
    public void updateFrameRate(IntHolder config) {

    }
}
