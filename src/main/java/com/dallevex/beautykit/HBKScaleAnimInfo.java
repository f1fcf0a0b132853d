/*
 * Holds the start and end scale vectors of a scale animation on top of HBKAnimationInfo's timing,
 * interpolation and looping settings. The constructors differ only in which parent constructor
 * receives duration, interpolation type or tension pair, loop type and loop count.
 */
package com.dallevex.beautykit;

public class HBKScaleAnimInfo extends HBKAnimationInfo {
    private HVector3 from;
    private HVector3 to;

    /**
     * The no-argument form zeroes both vectors, so the getters return null only if a setter or
     * another constructor stored null.
     */
    public HBKScaleAnimInfo() {
        from = new HVector3(0.0f, 0.0f, 0.0f);
        to = new HVector3(0.0f, 0.0f, 0.0f);
    }

    public HBKScaleAnimInfo(float duration, HVector3 from, HVector3 to, HBKCommon.HBKAnimInterpolateType type) {
        super(duration, type);
        // Stores the caller's vector objects directly rather than copies, so later changes to them
        // show up here, and the getters hand back those same objects.
        this.from = from;
        this.to = to;
    }

    public HBKScaleAnimInfo(float duration, HVector3 from, HVector3 to, HBKCommon.HBKAnimInterpolateType type, HBKCommon.HBKAnimLoopType kAnimLoopType, int loopCount) {
        super(duration, type, kAnimLoopType, loopCount);
        this.from = from;
        this.to = to;
    }

    public HBKScaleAnimInfo(float duration, HVector3 from, HVector3 to, HVector2 fromTension, HVector2 toTension, HBKCommon.HBKAnimLoopType kAnimLoopType, int loopCount) {
        super(duration, fromTension, toTension, kAnimLoopType, loopCount);
        this.from = from;
        this.to = to;
    }

    public HVector3 getFromXYZ() {
        return from;
    }

    public void setFromXYZ(HVector3 from) {
        this.from = from;
    }

    public HVector3 getToXYZ() {
        return to;
    }

    public void setToXYZ(HVector3 to) {
        this.to = to;
    }
}
