/*
 * Animation settings for a change in alpha, adding a start and end alpha to the timing fields of
 * HBKAnimationInfo. Each constructor sets the two values after calling the matching base
 * constructor.
 */
package com.dallevex.beautykit;

public class HBKAlphaAnimInfo extends HBKAnimationInfo {
    private float fromAlpha;
    private float toAlpha;

    public HBKAlphaAnimInfo() {
        super();
        // Both ends default to 1, so the default from and to alpha are equal.
        fromAlpha=1;
        toAlpha=1;
    }

    public float getFromAlpha() {
        return fromAlpha;
    }

    public float getToAlpha() {
        return toAlpha;
    }

    public void setFromAlpha(float fromAlpha) {
        this.fromAlpha = fromAlpha;
    }

    public void setToAlpha(float toAlpha) {
        this.toAlpha = toAlpha;
    }

    public HBKAlphaAnimInfo(float duration, float fromAlpha, float toAlpha, HBKCommon.HBKAnimInterpolateType interpolate) {
        super(duration, interpolate);
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    public HBKAlphaAnimInfo(float duration, float fromAlpha, float toAlpha, HBKCommon.HBKAnimInterpolateType interpolate, HBKCommon.HBKAnimLoopType loopType, int repeatCount) {
        super(duration, interpolate, loopType, repeatCount);
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    /**
     * The base constructor fixes the interpolation to HBKCustomCurve and keeps these two control
     * points.
     */
    public HBKAlphaAnimInfo(float duration, float fromAlpha, float toAlpha, HVector2 cubicBezierCtrlPnt1, HVector2 cubicBezierCtrlPnt2, HBKCommon.HBKAnimLoopType loopType, int repeatCount) {
        super(duration, cubicBezierCtrlPnt1, cubicBezierCtrlPnt2, loopType, repeatCount);
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
