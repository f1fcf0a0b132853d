/*
 * Holds the parameters of a translation animation: a start and an end XYZ vector, on top of the
 * timing, interpolation and loop settings kept by HBKAnimationInfo. The no-argument constructor
 * sets both vectors to the origin. The other constructors and the setters store the vectors they
 * are given as they are, and accept null.
 */
package com.dallevex.beautykit;

public class HBKTranslateAnimInfo extends HBKAnimationInfo {
    private HVector3 from;      // from XYZ
    private HVector3 to;        // to XYZ

    public HBKTranslateAnimInfo()
    {
        super();
        from = new HVector3(0.0f, 0.0f, 0.0f);
        to = new HVector3(0.0f, 0.0f, 0.0f);
    }

    /**
     * Returns the stored vector itself, not a copy, so changes made through the returned vector
     * alter this info.
     */
    public HVector3 getFromXYZ() {
        return from;
    }

    public HVector3 getToXYZ() {
        return to;
    }

    public void setFromXYZ(HVector3 fromXYZ) {
        this.from = fromXYZ;
    }

    public void setToXYZ(HVector3 toXYZ) {
        this.to = toXYZ;
    }

    public HBKTranslateAnimInfo(float timeInS, HVector3 fromXYZ, HVector3 toXYZ,
                                HBKCommon.HBKAnimInterpolateType interpolateType)
    {
        super(timeInS, interpolateType);
        this.from = fromXYZ;
        this.to = toXYZ;
    }

    public HBKTranslateAnimInfo(float timeInS, HVector3 fromXYZ, HVector3 toXYZ,
                                HBKCommon.HBKAnimInterpolateType interpolateType,
                                HBKCommon.HBKAnimLoopType loopType, int loopCount)
    {
        super(timeInS, interpolateType, loopType, loopCount);
        this.from = fromXYZ;
        this.to = toXYZ;
    }

    public HBKTranslateAnimInfo(float timeInS, HVector3 fromXYZ, HVector3 toXYZ,
                                HVector2 interpolatePointOne, HVector2 interpolatePointTwo,
                                HBKCommon.HBKAnimLoopType loopType, int loopCount) {
        super(timeInS, interpolatePointOne, interpolatePointTwo, loopType, loopCount);
        this.from = fromXYZ;
        this.to = toXYZ;
    }
}
