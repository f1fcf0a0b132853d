/*
 * Holds the timing settings for one animation: repeat count, duration, start delay, loop mode,
 * interpolation and two cubic Bezier control points. Every constructor sets all seven fields, and
 * none takes a start delay, so it stays 0 until setStartDelay. Setters and the last constructor
 * store the given objects themselves, so later changes to a passed HVector2 show through the
 * getters.
 */
package com.dallevex.beautykit;

public class HBKAnimationInfo {
    /// 重复次数
    private int repeatCount;
    /// 持续时长
    private float duration;
    /// 开始延迟
    private float startDelay;
    /// 循环方式
    private HBKCommon.HBKAnimLoopType loopType;
    /// 插值方式
    private HBKCommon.HBKAnimInterpolateType interpolate;
    /// 自定义控制点1
    private HVector2 cubicBezierCtrlPnt1;
    /// 自定义控制点2
    private HVector2 cubicBezierCtrlPnt2;

    /**
     * Defaults: no repeat, zero duration, no loop, linear easing, control points (0,0) and (1,1).
     */
    public HBKAnimationInfo() {
        repeatCount=0;
        duration=0.0f;
        startDelay=0.0f;
        loopType= HBKCommon.HBKAnimLoopType.HBKAnimNoLoop;
        interpolate= HBKCommon.HBKAnimInterpolateType.HBKEaseLinear;
        // Each instance gets its own HVector2 objects, so default points are not shared between
        // instances.
        cubicBezierCtrlPnt1=new HVector2(0,0);
        cubicBezierCtrlPnt2=new HVector2(1,1);
    }

    public HVector2 getCubicBezierCtrlPnt1() {
        return cubicBezierCtrlPnt1;
    }

    public HVector2 getCubicBezierCtrlPnt2() {
        return cubicBezierCtrlPnt2;
    }

    public float getDuration() {
        return duration;
    }

    public HBKCommon.HBKAnimInterpolateType getInterpolateType() {
        return interpolate;
    }

    public HBKCommon.HBKAnimLoopType getLoopType() {
        return loopType;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public float getStartDelay() {
        return startDelay;
    }

    /**
     * Changes only the points and leaves the interpolate type as it was; only the Bezier
     * constructor sets HBKCustomCurve along with them.
     */
    public void setCubicBezierCtrlPnts(HVector2 cubicBezierCtrlPnt1, HVector2 cubicBezierCtrlPnt2) {
        this.cubicBezierCtrlPnt1 = cubicBezierCtrlPnt1;
        this.cubicBezierCtrlPnt2 = cubicBezierCtrlPnt2;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setInterpolateType(HBKCommon.HBKAnimInterpolateType interpolate) {
        this.interpolate = interpolate;
    }

    public void setLoopType(HBKCommon.HBKAnimLoopType loopType) {
        this.loopType = loopType;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setStartDelay(float startDelay) {
        this.startDelay = startDelay;
    }

    public HBKAnimationInfo(float duration, HBKCommon.HBKAnimInterpolateType interpolate) {
        // loopType is forced to HBKAnimNoLoop and repeatCount to 0 here, whatever the
        // interpolation.
        repeatCount=0;
        this.duration = duration;
        startDelay=0.0f;
        loopType= HBKCommon.HBKAnimLoopType.HBKAnimNoLoop;
        this.interpolate = interpolate;
        cubicBezierCtrlPnt1=new HVector2(0,0);
        cubicBezierCtrlPnt2=new HVector2(1,1);
    }

    public HBKAnimationInfo(float duration, HBKCommon.HBKAnimInterpolateType interpolate, HBKCommon.HBKAnimLoopType loopType, int repeatCount) {
        this.repeatCount=repeatCount;
        this.duration = duration;
        startDelay=0.0f;
        this.loopType=loopType;
        this.interpolate = interpolate;
        cubicBezierCtrlPnt1=new HVector2(0,0);
        cubicBezierCtrlPnt2=new HVector2(1,1);
    }

    /**
     * Passing control points selects HBKCustomCurve; the points are stored without null checks or
     * copying.
     */
    public HBKAnimationInfo(float duration, HVector2 cubicBezierCtrlPnt1, HVector2 cubicBezierCtrlPnt2, HBKCommon.HBKAnimLoopType loopType, int repeatCount) {
        this.repeatCount=repeatCount;
        this.duration = duration;
        startDelay=0.0f;
        this.loopType=loopType;
        this.interpolate= HBKCommon.HBKAnimInterpolateType.HBKCustomCurve;
        this.cubicBezierCtrlPnt1 = cubicBezierCtrlPnt1;
        this.cubicBezierCtrlPnt2 = cubicBezierCtrlPnt2;
    }
}
