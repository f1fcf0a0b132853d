/*
 * Holds four public blur settings, defaulting to zero blurriness and radius, sigma 1 and scale
 * 1.0.
 */
package com.dallevex.sdk.live;

public class HYMGaussionBlurParam {
    public int mBlurriness;
    public int mRadius;
    public int mSigma;
    public float mScale;

    HYMGaussionBlurParam() {
        mBlurriness = 0;
        mRadius = 0;
        mSigma = 1;
        mScale = 1.0f;
    }
}
