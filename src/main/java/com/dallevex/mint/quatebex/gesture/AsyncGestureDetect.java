package com.dallevex.mint.quatebex.gesture;

import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.mint.quatebex.api.AbsQuateBex;

/**
 * Hand gesture detection (mode 8, see QuateBexConfig) on camera frames, run on its own thread;
 * the hands come back in HYDetectInfo.hHands.
 */
public class AsyncGestureDetect extends AbsQuateBex {

    @Override
    public int getAIMode() {
        return 8;
    }

    @Override
    public HYDetectCommonNative.DetectFunction getDetectFunction() {
        return HYDetectCommonNative.DetectFunction.HAND_DETECT;
    }
}
