/*
 * Lowers the frame rate toward a target by discarding one frame out of every mFrameInterval. start
 * computes the interval from the input and target rates.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.logutils.MintLog;

public class DropFrameRatePolicy implements IFrameRatePolicy {

    public static final String TAG = "DropFrameRatePolicy";

    private Listener mListener;
    private int mFrameInterval;
    private int mFrameCount;

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void start(FrameRatePolicyConfig config) {
        // Any other config type is ignored and the interval stays unchanged, so with the initial 0
        // every frame passes.
        if (!(config instanceof DropFrameRatePolicyConfig)) {
            return;
        }
        MintLog.info(TAG, "DropFrameRatePolicy start");
        DropFrameRatePolicyConfig fconfig = (DropFrameRatePolicyConfig)config;
        // Input 30 and target 20 give a diff of 10 and an interval of 3, so one frame in three is
        // dropped, leaving 20. A target of 10 gives 30 / 20 = 1, which is raised to 2 below,
        // leaving 15.
        int diff = fconfig.inputFrameRate - fconfig.frameRate;
        if (diff <=0) {
            mFrameInterval = 0;
        }
        else {
            mFrameInterval = fconfig.inputFrameRate / (diff);
        }
        // The interval is clamped to at least 2, so at most every other frame is dropped.
        mFrameInterval = diff <= 0 ? 0 : Math.max(mFrameInterval, 2);
    }

    @Override
    public void update(FrameRatePolicyConfig config) {
        //do nothing
    }

    @Override
    public void stop() {
        MintLog.info(TAG, "DropFrameRatePolicy stop");
    }

    @Override
    public void put(FrameData data) {
        // With interval 3, frames 1 and 2 are forwarded and frame 3 is dropped, which resets the
        // count. The count is not reset by start.
        mFrameCount++;
        if (mFrameInterval == 0 || mFrameCount < mFrameInterval) {
            if (mListener != null) {
                mListener.onFrameRatePolicyResult(data);
            }
        }
        else {
            mFrameCount = 0;
        }
    }


}
