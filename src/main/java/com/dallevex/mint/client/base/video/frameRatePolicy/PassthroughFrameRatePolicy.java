/*
 * Applies no pacing. Each put stamps the frame with System.nanoTime and passes that same object to
 * the listener on the caller's thread, while start, stop and update do nothing. Without a
 * listener, frames are dropped unstamped.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import com.dallevex.mint.common.data.FrameData;

public class PassthroughFrameRatePolicy implements IFrameRatePolicy {

    private IFrameRatePolicy.Listener listener;

    @Override
    public void put(FrameData frame) {
        if (listener != null) {
            frame.timestamp = System.nanoTime();
            listener.onFrameRatePolicyResult(frame);
        }
    }

    @Override
    public void start(FrameRatePolicyConfig frameRate) {

    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void stop() {

    }

    @Override
    public void update(FrameRatePolicyConfig config) {

    }
}
