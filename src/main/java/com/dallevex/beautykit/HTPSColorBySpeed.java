/*
 * Wraps a native color-by-speed particle module made of a gradient, an enabled flag and a speed
 * range. The gradient crosses as a raw handle, while the speed range crosses as an HVector2
 * object.
 */
package com.dallevex.beautykit;

public class HTPSColorBySpeed implements  HBKObjectInterface {
    protected long ptr = 0 ;
    public HTPSColorBySpeed(long ptr) {
        this.ptr = ptr;
    }
    public HTPSMinMaxGradient getColor() {
        return new HTPSMinMaxGradient(this.getColor(this.ptr));
    }

    public boolean getEnabled() {
        return this.getEnabled(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public HVector2 getSpeedRange() {
        return this.getSpeedRange(this.ptr);
    }

    /**
     * A null gradient becomes handle 0; a non-null one is passed by its getNativePtr value.
     */
    public void setColor(HTPSMinMaxGradient gradient) {

        this.setColor(this.ptr, gradient == null ? 0 : gradient.getNativePtr());
    }

    public void setEnabled(boolean enable) {
        this.setEnabled(this.ptr, enable);
    }

    /**
     * Unlike setColor, the HVector2 is handed to native code as the Java object itself rather than
     * as a handle.
     */
    public void setSpeedRange(HVector2 speedRange) {
        this.setSpeedRange(this.ptr, speedRange);
    }

    private native long getColor(long colorby);
    private native boolean getEnabled(long colorby);
    private native HVector2 getSpeedRange(long colorby);
    private native void setColor(long colorby,long minMaxGradient);
    private native void setEnabled(long colorby,boolean enable);
    private native void setSpeedRange(long colorby,HVector2 speedRange);

}
