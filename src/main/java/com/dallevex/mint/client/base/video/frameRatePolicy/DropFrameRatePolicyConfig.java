/*
 * Adds the source's input frame rate to the target rate, so DropFrameRatePolicy can work out which
 * frames to drop.
 */
package com.dallevex.mint.client.base.video.frameRatePolicy;

public class DropFrameRatePolicyConfig extends FrameRatePolicyConfig {
    public final int inputFrameRate;

    public DropFrameRatePolicyConfig(int frameRate, int inputFrameRate) {
        super(frameRate);
        this.inputFrameRate = inputFrameRate;
    }
}
