/*
 * Wraps a native emission module. It holds rate over time and rate over distance, each a min-max
 * curve with its own float multiplier, plus bursts reached by index, a centimeters-unit flag and
 * an enabled flag. Curves and bursts travel as native handles and are wrapped in new Java objects
 * on each read.
 */
package com.dallevex.beautykit;

public class HTPSEmission implements  HBKObjectInterface {
    protected long ptr=0;
    public HTPSEmission( long ptr) {
        this.ptr = ptr;
    }
    /**
     * The index goes straight to native code without any check on the Java side, and the returned
     * handle is wrapped in a new HTPSBurst whatever its value.
     */
    public HTPSBurst getBurstWithIndex(int iIndex) {
        return new HTPSBurst(this.getBurstWithIndex(this.ptr, iIndex));
    }

    public boolean getEnabled() {

        return this.getEnabled(this.ptr);
    }

    public boolean getIsCentimetersUnit() {

        return this.getIsCentimetersUnit(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    /**
     * Returns the curve only; the separate multiplier comes from getRateOverDistanceMultiplier and
     * is not applied to the curve here.
     */
    public HTPSMinMaxCurve getRateOverDistance() {
        return new HTPSMinMaxCurve( this.getRateOverDistance(this.ptr));
    }

    public float getRateOverDistanceMultiplier() {

        return this.getRateOverDistanceMultiplier(this.ptr);
    }
    public HTPSMinMaxCurve getRateOverTime() {
        return new HTPSMinMaxCurve( this.getRateOverTime(this.ptr));
    }

    public float getRateOverTimeMultiplier() {

        return this.getRateOverTimeMultiplier(this.ptr);
    }

    public void setEnabled(boolean enable) {
        this.setEnabled(this.ptr, enable);
    }

    public void setIsCentimetersUnit(boolean value) {

        this.setIsCentimetersUnit(this.ptr, value);
    }

    /**
     * Null is sent as handle 0; the multiplier keeps its value, since only the curve handle is
     * passed.
     */
    public void setRateOverDistance(HTPSMinMaxCurve rateOverDistance) {

        this.setRateOverDistance(this.ptr, rateOverDistance  == null ? 0 : rateOverDistance.getNativePtr() );
    }

    public void setRateOverDistanceMultiplier(float multiplier) {

        this.setRateOverDistanceMultiplier(this.ptr, multiplier );
    }

    /**
     * Same null-to-0 rule as setRateOverDistance, applied to the time-based rate curve.
     */
    public void setRateOverTime(HTPSMinMaxCurve rateOverTime) {

        this.setRateOverTime(this.ptr, rateOverTime  == null ? 0 : rateOverTime.getNativePtr());
    }

    public void setRateOverTimeMultiplier(float multiplier) {
        this.setRateOverTimeMultiplier( this.ptr, multiplier);
    }

    private native long getBurstWithIndex(long emission,int burstIndex);
    private native boolean getEnabled(long emission);
    private native boolean getIsCentimetersUnit(long emission);
    private native long getRateOverDistance(long emission);

    private  native float getRateOverDistanceMultiplier(long emission);
    private  native long getRateOverTime(long emission);
    private  native float getRateOverTimeMultiplier(long emission);
    private native void setEnabled(long emission,boolean enable);
    private native void setIsCentimetersUnit(long emission,boolean centimeters);
    private native void setRateOverDistance(long emission,long rateOverDistance);
    private native void setRateOverDistanceMultiplier(long emission,float multiplier);
    private native void setRateOverTime(long emission,long rateOverTime);
    private native void setRateOverTimeMultiplier(long emission,float multiplier);
}
