/*
 * Wraps a native size-over-lifetime module through its handle, with the same members as the
 * size-by-speed wrapper except for the speed range. Each public accessor calls the private native
 * overload of the same name with the stored handle, so values are read from and written to native
 * memory rather than cached. Curves are exchanged as long handles: they are wrapped in
 * HTPSMinMaxCurve on the way out and unwrapped with getNativePtr on the way in.
 */
package com.dallevex.beautykit;

public class HTPSSizeOverLifetime implements HBKObjectInterface {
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
     * Handle set by the constructor, which always assigns it, so the 0 initializer is overwritten
     * before any accessor can run.
     */
    protected long ptr = 0;

    public HTPSSizeOverLifetime (long nativePtr) {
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
        // A new wrapper is made on each call around whatever handle the native side returns,
        // including 0; no check is made here.
        return new HTPSMinMaxCurve(getSize(ptr));
    }

    public void setSize(HTPSMinMaxCurve curve) {
        // Null is mapped to handle 0 so the native side receives a plain long; the X, Y and Z
        // curve setters below follow the same rule.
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

}
