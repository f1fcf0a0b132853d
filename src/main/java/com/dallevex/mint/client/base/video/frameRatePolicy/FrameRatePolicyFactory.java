/*
 * Builds a frame-rate policy from a type name. A null, empty or unknown name falls back to
 * CaptureFrameRatePolicy, which forwards every frame.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

import android.text.TextUtils;

import com.dallevex.mint.common.logutils.MintLog;

public class FrameRatePolicyFactory {

    public static IFrameRatePolicy createFrameRatePolicy(String type) {
        MintLog.info("FrameRatePolicyFactory", "createFrameRatePolicy:" + type);

        if (TextUtils.isEmpty(type)) {
            return new CaptureFrameRatePolicy();
        }

        switch (type) {
            case CaptureFrameRatePolicy.TAG:
                return new CaptureFrameRatePolicy();
            // This case matches a literal string, while the other cases use the policy classes'
            // TAG constants.
            case "TimerFrameRatePolicy":
                return new TimerFrameRatePolicy();
            case HandlerFrameRatePolicy.TAG:
                return new HandlerFrameRatePolicy();
            default:
                return new CaptureFrameRatePolicy();
        }
    }
}
