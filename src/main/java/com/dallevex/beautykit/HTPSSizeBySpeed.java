/*
 * Wraps a native size-by-speed module identified by a handle, forwarding every getter and setter
 * to a private native method that takes that handle first. Curve-valued properties cross the
 * boundary as raw long handles: getters wrap the returned handle in a fresh HTPSMinMaxCurve, and
 * setters unwrap the argument with getNativePtr. Multipliers, flags and the HVector2 range pass
 * straight through, so the Java side holds only the handle.
 */
package com.dallevex.beautykit;

public class HTPSSizeBySpeed implements HBKObjectInterface {
    private native boolean getEnabled(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native long getSize(long ptr);

    private native void setSize(long ptr, long sizeCurveObj);

    private native boolean getSeparateAxes(long ptr);

    private native void setSeparateAxes(long ptr, boolean separateAxes);

    private native long getMX(long ptr);

    private native void setMX(long ptr, long m1CurveObj);

    private native long getMY(long ptr);

    private native void setMY(long ptr, long m1CurveObj);

    private native long getMZ(long ptr);

    private native void setMZ(long ptr, long m1CurveObj);

    private native float getSizeMultiplier(long ptr);

    private native void setSizeMultiplier(long ptr, float multiplier);

    private native float getXMultiplier(long ptr);

    private native void setXMultiplier(long ptr, float multiplier);

    private native float getYMultiplier(long ptr);

    private native void setYMultiplier(long ptr, float multiplier);

    private native float getZMultiplier(long ptr);

    private native void setZMultiplier(long ptr, float multiplier);

    /**
     * Unlike the size-over-lifetime wrapper, this module also carries a two-component range,
     * exchanged as an HVector2.
     */
    private native HVector2 getRange(long ptr);

    private native void setRange(long ptr, HVector2 range);

    /**
     * Handle supplied at construction and reused unchanged for every native call; nothing here
     * validates it.
     */
    protected long ptr = 0;

    public HTPSSizeBySpeed(long nativePtr) {
        ptr = nativePtr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public boolean getEnabled() {
        return getEnabled(ptr);
    }

    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    public HTPSMinMaxCurve getSize() {
        // Builds a new HTPSMinMaxCurve around the returned handle on every call, so two calls give
        // distinct Java objects even when the native handle is the same; compare getNativePtr
        // values rather than references.
        return new HTPSMinMaxCurve(getSize(ptr));
    }

    public void setSize(HTPSMinMaxCurve curve) {
        // A null curve is sent as handle 0 instead of throwing, and the same null-to-0 rule
        // applies in setMX, setMY and setMZ.
        setSize(ptr, curve == null ? 0 : curve.getNativePtr());
    }

    public boolean getSeparateAxes() {
        return getSeparateAxes(ptr);
    }

    public void setSeparateAxes(boolean separateAxes) {
        setSeparateAxes(ptr, separateAxes);
    }

    public HTPSMinMaxCurve getMX() {
        return new HTPSMinMaxCurve(getMX(ptr));
    }

    public void setMX(HTPSMinMaxCurve curve) {
        setMX(ptr, curve == null ? 0 : curve.getNativePtr());
    }

    public HTPSMinMaxCurve getMY() {
        return new HTPSMinMaxCurve(getMY(ptr));
    }

    public void setMY(HTPSMinMaxCurve curve) {
        setMY(ptr, curve == null ? 0 : curve.getNativePtr());
    }

    public HTPSMinMaxCurve getMZ() {
        return new HTPSMinMaxCurve(getMZ(ptr));
    }

    public void setMZ(HTPSMinMaxCurve curve) {
        setMZ(ptr, curve == null ? 0 : curve.getNativePtr());
    }

    public float getSizeMultiplier() {
        return getSizeMultiplier(ptr);
    }

    public void setSizeMultiplier(float multiplier) {
        setSizeMultiplier(ptr, multiplier);
    }

    public float getXMultiplier() {
        return getXMultiplier(ptr);
    }

    public void setXMultiplier(float multiplier) {
        setXMultiplier(ptr, multiplier);
    }

    public float getYMultiplier() {
        return getYMultiplier(ptr);
    }

    public void setYMultiplier(float multiplier) {
        setYMultiplier(ptr, multiplier);
    }

    public float getZMultiplier() {
        return getZMultiplier(ptr);
    }

    public void setZMultiplier(float multiplier) {
        setZMultiplier(ptr, multiplier);
    }

    public HVector2 getRange() {
        return getRange(ptr);
    }

    public void setRange(HVector2 range) {
        setRange(ptr, range);
    }
}
