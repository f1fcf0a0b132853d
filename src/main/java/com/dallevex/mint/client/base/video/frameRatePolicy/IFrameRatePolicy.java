/*
 * Pacing contract: put feeds frames in, start and update set the rate, stop halts pacing, and the
 * listener receives the frames to emit.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import com.dallevex.mint.common.data.FrameData;

public interface IFrameRatePolicy {

    void put(FrameData frame);

    void start(FrameRatePolicyConfig frameRate);

    void setListener(Listener listener);

    void stop();

    void update(FrameRatePolicyConfig config);

    interface Listener {

        void onFrameRatePolicyResult(FrameData frame);
    }
}
