/*
 * Holds a start degree, an end degree and an axis vector on top of the timing fields kept by
 * HBKAnimationInfo. Each constructor with arguments hands duration and either an interpolation
 * type or two control points, optionally with loop type and count, to the superclass. It then
 * copies pStartFactor into fromDegree and pEndFactor into toDegree.
 */
package com.dallevex.beautykit;

public class HBKRotateAnimInfo extends HBKAnimationInfo {
    private float fromDegree = 0.f;
    private float toDegree = 0.f;
    /**
     * Defaults to the unit Z vector (0, 0, 1); constructors that take no axis set that same value
     * again.
     */
    private HVector3 axis = new HVector3(0.f,0.f,1.f);

    /**
     * Leaves all three fields at their defaults: 0, 0 and axis (0, 0, 1).
     */
    public HBKRotateAnimInfo()
    {

    }

    public HVector3 getAxis()
    {
        return this.axis;
    }

    public float getFromDegree()
    {
        return this.fromDegree;
    }

    public float getToDegree()
    {
        return this.toDegree;
    }

    /**
     * Stores the caller's HVector3 reference without copying or a null check, so later changes to
     * that object show through getAxis.
     */
    public void setAxis(HVector3 axis)
    {
        this.axis = axis;
    }

    public void setFromDegree(float fromDegree)
    {
        this.fromDegree = fromDegree;
    }

    public void setToDegree(float toDegree)
    {
        this.toDegree = toDegree;
    }

    public HBKRotateAnimInfo(float duration, float pStartFactor, float pEndFactor, HBKCommon.HBKAnimInterpolateType interType)
    {
        super(duration,interType);
        this.fromDegree = pStartFactor;
        this.toDegree = pEndFactor;
        this.axis = new HVector3(0.f,0.f,1.f);
    }

    public HBKRotateAnimInfo(float duration, float pStartFactor, float pEndFactor, HBKCommon.HBKAnimInterpolateType interType,HBKCommon.HBKAnimLoopType loop_type, int loop_count)
    {
        super(duration,interType,loop_type,loop_count);
        this.fromDegree = pStartFactor;
        this.toDegree = pEndFactor;
        this.axis = new HVector3(0.f,0.f,1.f);
    }

    /**
     * Timing comes from startControl and endControl, passed to the superclass in place of an
     * interpolation type.
     */
    public HBKRotateAnimInfo(float duration, float pStartFactor, float pEndFactor, HVector2 startControl, HVector2 endControl,HBKCommon.HBKAnimLoopType loop_type, int loop_count)
    {
        super(duration,startControl,endControl,loop_type,loop_count);
        this.fromDegree = pStartFactor;
        this.toDegree = pEndFactor;
        this.axis = new HVector3(0.f,0.f,1.f);
    }

    public HBKRotateAnimInfo(float duration, float pStartFactor, float pEndFactor, HVector3 axis ,HBKCommon.HBKAnimInterpolateType interType,HBKCommon.HBKAnimLoopType loop_type, int loop_count)
    {
        super(duration,interType,loop_type,loop_count);
        this.fromDegree = pStartFactor;
        this.toDegree = pEndFactor;
        this.axis = axis;
    }

    public HBKRotateAnimInfo(float duration, float pStartFactor, float pEndFactor, HVector3 axis ,HVector2 startControl, HVector2 endControl,HBKCommon.HBKAnimLoopType loop_type, int loop_count)
    {
        super(duration,startControl,endControl,loop_type,loop_count);
        this.fromDegree = pStartFactor;
        this.toDegree = pEndFactor;
        this.axis = axis;
    }

}
