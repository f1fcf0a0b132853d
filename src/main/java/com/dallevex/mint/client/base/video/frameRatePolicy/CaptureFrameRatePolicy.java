/*
 * Forwards every frame straight to the listener after stamping it with System.nanoTime(), and
 * start, update and stop do nothing. Frames put before a listener is set are discarded.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import com.dallevex.mint.common.data.FrameData;

public class CaptureFrameRatePolicy implements IFrameRatePolicy {

    public static final String TAG = "CaptureFrameRatePolicy";
    private Listener mListener;

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void start(FrameRatePolicyConfig config) {

    }

    @Override
    public void update(FrameRatePolicyConfig config) {
        //do nothing
    }

    @Override
    public void stop() {
        //do nothing
    }

    @Override
    public void put(FrameData data) {
        if (mListener != null) {
            // Overwrites any timestamp the frame already carried.
            data.timestamp = System.nanoTime();
            mListener.onFrameRatePolicyResult(data);
        }
    }


}
