/*
 * Carries the target frame rate given to a policy's start and update.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

public class FrameRatePolicyConfig {
    public int frameRate;

    public FrameRatePolicyConfig(int frameRate) {
        this.frameRate = frameRate;
    }
}
