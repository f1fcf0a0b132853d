/*
 * Wraps a native force-over-lifetime module. Each of the X, Y and Z axes has a min-max curve and a
 * float multiplier, and the module also has an enabled flag, a randomized flag and a simulation
 * space. Curves cross as native handles. The space crosses as an int that maps onto HSimulateSpace
 * by ordinal in both directions, so the enum's declaration order must match the native numbering.
 */
package com.dallevex.beautykit;

public class HTPSForceOverLifetime implements HBKObjectInterface {
    protected long ptr=0;
     public HTPSForceOverLifetime(long ptr) {
        this.ptr = ptr;
    }

    /**
     * Each call wraps the native handle in a new HTPSMinMaxCurve, so an identity comparison
     * between two reads fails; the Y and Z getters below behave the same way.
     */
    public HTPSMinMaxCurve getDirectionX() {
        return new HTPSMinMaxCurve( this.getDirectionX(this.ptr));
    }

    public HTPSMinMaxCurve getDirectionY() {
        return new HTPSMinMaxCurve( this.getDirectionY(this.ptr));
    }
    public HTPSMinMaxCurve getDirectionZ() {
        return new HTPSMinMaxCurve( this.getDirectionZ(this.ptr));
    }

    public boolean getEnable() {
        return this.getEnable(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public boolean getRandomized() {
        return this.getRandomized(this.ptr);
    }

    /**
     * The native int indexes HSimulateSpace.values(); a value outside 0 to values().length - 1
     * throws ArrayIndexOutOfBoundsException. For example, a returned 1 yields the second declared
     * constant.
     */
    public HTPSMinMaxCurve.HSimulateSpace getSpace() {
        return HTPSMinMaxCurve.HSimulateSpace.values()[this.getSpace(this.ptr)];

    }

    public float getXMultiplier() {
        return this.getXMultiplier(this.ptr);
    }

    public float getYMultiplier() {
        return this.getYMultiplier(this.ptr);
    }

    public float getZMultiplier() {
        return this.getZMultiplier(this.ptr);
    }

    /**
     * A null curve is sent as handle 0; the multiplier for the same axis is a separate setting and
     * is not changed.
     */
    public void setDirectionX(HTPSMinMaxCurve directionX) {
        this.setDirectionX(this.ptr, directionX == null ? 0 : directionX.getNativePtr() );
    }

    public void setDirectionY(HTPSMinMaxCurve directionY) {

        this.setDirectionY(this.ptr, directionY == null ? 0 : directionY.getNativePtr() );
    }

    public void setDirectionZ(HTPSMinMaxCurve directionZ) {

        this.setDirectionZ(this.ptr, directionZ == null ? 0 : directionZ.getNativePtr() );
    }

    public void setEnable(boolean enable) {
        this.setEnable(this.ptr, enable);
    }

    public void setRandomized(boolean random) {
        this.setRandomized(this.ptr, random);
    }

    /**
     * Sends space.ordinal(), the inverse of getSpace; a null space throws NullPointerException
     * before native code is reached.
     */
    public void setSpace(HTPSMinMaxCurve.HSimulateSpace space) {
        this.setSpace(this.ptr, space.ordinal());
    }

    public void setXMultiplier(float multiplier) {

        this.setXMultiplier(this.ptr, multiplier);
    }

    public void setYMultiplier(float multiplier) {

        this.setYMultiplier(this.ptr, multiplier);
    }

    public void setZMultiplier(float multiplier) {

        this.setZMultiplier(this.ptr, multiplier);
    }
    private native long getDirectionX(long forceOverLifetime);
    private native long getDirectionY(long forceOverLifetime);
    private native long getDirectionZ(long forceOverLifetime);
    private native boolean getEnable(long forceOverLifetime);
    private native boolean getRandomized(long forceOverLifetime);
    private native int  getSpace(long forceOverLifetime);
    private native float getXMultiplier(long forceOverLifetime);
    private native float getYMultiplier(long forceOverLifetime);
    private native float getZMultiplier(long forceOverLifetime);
    private native void setDirectionX(long forceOverLifetime,long directionX);
    private native void setDirectionY(long forceOverLifetime,long directionY);
    private native void setDirectionZ(long forceOverLifetime,long directionZ);
    private native void setEnable(long forceOverLifetime,boolean enable);
    private native void setRandomized(long forceOverLifetime,boolean random);
    private native void setSpace(long forceOverLifetime,int space);
    private native void setXMultiplier(long forceOverLifetime,float multiplier);
    private native void setYMultiplier(long forceOverLifetime,float multiplier);
    private native void setZMultiplier(long forceOverLifetime,float multiplier);
}
