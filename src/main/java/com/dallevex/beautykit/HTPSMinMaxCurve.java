/*
 * Wraps a native parameter that yields a value either from constants or from animation curves,
 * with the source chosen by an HCurveMode. It exposes a single constant, min and max constants, a
 * single curve, and min and max curves. Curve fields cross as handles: each read wraps them in a
 * new HTPSAnimationCurve, and each write unwraps them, sending null as 0. evaluateWithLerp hands
 * two floats to native code and returns its result. The file also declares HSimulateSpace, which
 * HTPSMain uses for its simulation space.
 */
package com.dallevex.beautykit;

/**
 * 粒子系统中按常量或曲线取值的参数
 *
 */
public class HTPSMinMaxCurve implements HBKObjectInterface
{

    protected long ptr = 0;

    public HTPSMinMaxCurve(long ptr)
    {
        this.ptr = ptr;
    }

    /**
     * @return the native object pointer
     */
    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    /**
     * 设置取值曲线的模式
     */
    public enum HCurveMode
    {
        /**
         * The mode goes to native code as its ordinal: HCONSTANT 0, HCURVE 1, HTWOCURVES 2,
         * HTWOCONSTANTS 3.
         */
        HCONSTANT, HCURVE, HTWOCURVES, HTWOCONSTANTS
    }

    /**
     * 目前提供了四种工作模式：
     * Constant：使用常量值，
     * Curve：使用一条曲线取值，
     * Two Curve：两个Curve之间的取值，
     * Two Constants：两个常量值之间的取值
     *
     * @return get HCurveMode
     */
    public HCurveMode getMode()
    {
        // Values outside 0 to 3 throw ArrayIndexOutOfBoundsException.
        return HCurveMode.values()[getMode(ptr)];
    }


    public void setMode(HCurveMode mode)
    {
        setMode(ptr, mode.ordinal());
    }

    /**
     * @return the constant(常量) defined by this curve
     */
    public float getConstant()
    {
        return getConstant(ptr);
    }

    /**
     * The constant, min and max are separate native fields. Each Java setter writes only the field
     * it names and does not keep min at or below max.
     */
    public void setConstant(float value)
    {
        setConstant(ptr, value);
    }

    /**
     * @return the constantMax defined by this curve
     */
    public float getConstantMax()
    {
        return getConstantMax(ptr);
    }

    public void setConstantMax(float value)
    {
        setConstantMax(ptr, value);
    }
    /**
     * @return the constantMin defined by this curve
     */
    public float getConstantMin()
    {
        return getConstantMin(ptr);
    }

    public void setConstantMin(float value)
    {
        setConstantMin(ptr, value);
    }


    /**
     * @return the curve defined by this curve
     */
    public HTPSAnimationCurve getCurve()
    {
        // Each read gives a new wrapper object, so compare getNativePtr() values rather than using
        // identity.
        return new HTPSAnimationCurve(getCurve(ptr));
    }

    public void setCurve(HTPSAnimationCurve value)
    {
        // Null is passed as handle 0.
        setCurve(ptr, (value == null ? 0 : value.getNativePtr()));
    }

    /**
     * @return the curveMax defined by this curve
     */
    public HTPSAnimationCurve getCurveMax()
    {
        return new HTPSAnimationCurve(getCurveMax(ptr));
    }

    public void setCurveMax(HTPSAnimationCurve value)
    {
        setCurveMax(ptr, (value == null ? 0 : value.getNativePtr()));
    }

    /**
     * @return the curveMin defined by this curve
     */
    public HTPSAnimationCurve getCurveMin()
    {
        return new HTPSAnimationCurve(getCurveMin(ptr));
    }

    public void setCurveMin(HTPSAnimationCurve value)
    {
        setCurveMin(ptr, (value == null ? 0 : value.getNativePtr()));
    }

    /**
     * @return the evaluated value
     */
    public float evaluateWithLerp(float constant,float value)
    {
        // Both arguments go straight to native code along with the handle; no evaluation happens
        // in Java.
        return evaluateWithLerp(ptr,constant,value);
    }

    /**
     * 模拟空间
     */
    public enum HSimulateSpace
    {
        /**
         * HLOCAL is ordinal 0 and HWORLD 1, the values HTPSMain exchanges with native code.
         */
        HLOCAL, HWORLD
    }

    private native float getConstant(long ptr);

    private native void setConstant(long ptr, float value);

    private native long getCurve(long ptr);

    private native void setCurve(long ptr, long curve);

    private native long getCurveMax(long ptr);

    private native void setCurveMax(long ptr, long curve);

    private native long getCurveMin(long ptr);

    private native void setCurveMin(long ptr, long curve);

    private native int getMode(long ptr);

    private native void setMode(long ptr, int mode);

    private native float getConstantMax(long ptr);

    private native void setConstantMax(long ptr, float value);

    private native float getConstantMin(long ptr);

    private native void setConstantMin(long ptr, float value);

    private native float evaluateWithLerp(long ptr, float constant, float value);


}
