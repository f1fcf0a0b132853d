/*
 * Thin wrapper over a native animation curve handle: evaluate samples the curve at a given time,
 * and getCurve and setCurve read or replace the whole curve definition as a string, all through
 * native calls that take ptr.
 */
package com.dallevex.beautykit;

public class HTPSAnimationCurve implements   HBKObjectInterface {
    protected long ptr = 0 ;
    public HTPSAnimationCurve(long ptr ) {
        this.ptr = ptr;
    }
    public float evaluate(float time) {
        return this.evaluate(this.ptr, time);
    }

    public String getCurve() {
        return this.getCurve(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }
    public void setCurve(String curve) {
        this.setCurve(this.ptr, curve);
    }
    private native float evaluate(long curve, float time);
    private native String getCurve(long curve);
    private native void setCurve(long curve, String curveValue);

}
