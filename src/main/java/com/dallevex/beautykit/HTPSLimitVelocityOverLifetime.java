/*
 * Wraps a native limit-velocity-over-lifetime module. It holds a speed limit as one curve plus
 * separate X, Y and Z curves, a separate-axes flag, a drag curve, two flags about multiplying drag
 * by particle size and by velocity, a dampen factor, a simulation space and an enabled flag.
 * Curves cross as native handles and are rebuilt as new HTPSMinMaxCurve wrappers on each read. The
 * space crosses as an int ordinal of HSimulateSpace.
 */
package com.dallevex.beautykit;

public class HTPSLimitVelocityOverLifetime implements HBKObjectInterface{
    protected long ptr = 0 ;
    public HTPSLimitVelocityOverLifetime(long ptr) {
        this.ptr = ptr;
    }

    public float getDampen() {
        return this.getDampen(this.ptr);
    }

    /**
     * Wraps the returned handle in a new HTPSMinMaxCurve each time; the two drag multiply flags
     * are separate settings read by their own getters.
     */
    public HTPSMinMaxCurve getDrag() {
        return new HTPSMinMaxCurve(this.getDrag(this.ptr));
    }

    public boolean getEnabled() {
        return this.getEnabled(this.ptr);
    }

    /**
     * getLimitSpeed and the per-axis getters below each return their own curve handle; reading one
     * does not consult the separate-axes flag in Java.
     */
    public HTPSMinMaxCurve getLimitSpeed() {
        return new HTPSMinMaxCurve( this.getLimitSpeed(this.ptr));
    }

    public HTPSMinMaxCurve getLimitSpeedX() {
        return new HTPSMinMaxCurve( this.getLimitSpeedX(this.ptr));
    }

    public HTPSMinMaxCurve getLimitSpeedY() {
        return new HTPSMinMaxCurve( this.getLimitSpeedY(this.ptr));
    }

    public HTPSMinMaxCurve getLimitSpeedZ() {
        return new HTPSMinMaxCurve( this.getLimitSpeedZ(this.ptr));
    }

    public boolean getMultiplyDragByParticleSize() {
        return this.getMultiplyDragByParticleSize(this.ptr);
    }

    public boolean getMultiplyDragByParticleVelocity() {
        return this.getMultiplyDragByParticleVelocity(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public boolean getSeparateAxes() {
        return this.getSeparateAxes(this.ptr);
    }

    /**
     * The int from native code indexes HSimulateSpace.values(), so it must lie between 0 and the
     * enum's size minus one, or ArrayIndexOutOfBoundsException is thrown.
     */
    public HTPSMinMaxCurve.HSimulateSpace getSpace() {
        return  HTPSMinMaxCurve.HSimulateSpace.values()[this.getSpace(this.ptr)];
    }

    public void setDampen(float dampen) {
        this.setDampen(this.ptr, dampen);
    }

    /**
     * A null drag curve is passed as handle 0; the same null-to-0 rule applies to the four
     * limit-speed setters below.
     */
    public void setDrag(HTPSMinMaxCurve drag) {

        this.setDrag(this.ptr, drag ==null ? 0 : drag.getNativePtr() );
    }

    public void setEnabled(boolean enable) {
        this.setEnabled(this.ptr, enable);
    }

    public void setLimitSpeed(HTPSMinMaxCurve limitSpeed) {
        this.setLimitSpeed(this.ptr, limitSpeed ==null ? 0 : limitSpeed.getNativePtr() );
    }

    public void setLimitSpeedX(HTPSMinMaxCurve limitSpeedX) {
        this.setLimitSpeedX(this.ptr, limitSpeedX ==null ? 0 : limitSpeedX.getNativePtr() );
    }
   public void setLimitSpeedY(HTPSMinMaxCurve limitSpeedY) {
        this.setLimitSpeedY(this.ptr, limitSpeedY ==null ? 0 : limitSpeedY.getNativePtr() );
    }

    public void setLimitSpeedZ(HTPSMinMaxCurve limitSpeedZ) {
        this.setLimitSpeedZ(this.ptr, limitSpeedZ ==null ? 0 : limitSpeedZ.getNativePtr() );
    }

    public void setMultiplyDragByParticleSize(boolean multiply) {
        this.setMultiplyDragByParticleSize(this.ptr, multiply);
    }

    public void setMultiplyDragByParticleVelocity(boolean multiply) {
        this.setMultiplyDragByParticleVelocity(this.ptr, multiply);
    }

    /**
     * Only stores the flag natively; any limit-speed curves already set keep their values.
     */
    public void setSeparateAxes(boolean separateAxes) {

        this.setSeparateAxes(this.ptr, separateAxes );
    }

    /**
     * Writes space.ordinal(), matching the lookup in getSpace; a null space throws
     * NullPointerException here.
     */
    public void setSpace(HTPSMinMaxCurve.HSimulateSpace space) {
        this.setSpace(this.ptr, space.ordinal());
    }
    /**
     * Every native method takes the module's handle first; object-valued settings go in and out as
     * long handles, and the space as an int.
     */
    private native float getDampen(long limitVelocity);
    private native long getDrag(long limitVelocity);
    private native boolean getEnabled(long limitVelocity);
    private native  long getLimitSpeed(long limitVelocity);
    private native  long getLimitSpeedX(long limitVelocity);
    private native long getLimitSpeedY(long limitVelocity);
    private native long getLimitSpeedZ(long limitVelocity);
    private native boolean getMultiplyDragByParticleSize(long limitVelocity);
    private native boolean getMultiplyDragByParticleVelocity(long limitVelocity);
    private native boolean getSeparateAxes(long limitVelocity);
    private native int getSpace(long limitVelocity);
    private native void setDampen(long limitVelocity,float dampen);
    private native void setDrag(long limitVelocity,long drag);
    private native void setEnabled(long limitVelocity,boolean enable);
    private native void setLimitSpeed(long limitVelocity,long limitSpeed);
    private native void setLimitSpeedX(long limitVelocity,long limitSpeedX);
    private native  void setLimitSpeedY(long limitVelocity,long limitSpeedY);
    private native void setLimitSpeedZ(long limitVelocity,long limitSpeedZ);
    private native void setMultiplyDragByParticleSize(long limitVelocity, boolean multiply);
    private native void setMultiplyDragByParticleVelocity(long limitVelocity,boolean multiply);
    private native void setSeparateAxes(long limitVelocity,boolean separateAxes);
    private native void setSpace(long limitVelocity,int space);
}
