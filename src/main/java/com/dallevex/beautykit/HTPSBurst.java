/*
 * Exposes one native particle burst entry through its handle, reading and writing its time, count
 * curve, cycle count, repeat interval, probability and enabled flag through native calls. Nothing
 * is cached in Java, so each getter asks the native side again.
 */
package com.dallevex.beautykit;

public class HTPSBurst implements HBKObjectInterface {
    /**
     * Native handle given at construction; it defaults to 0 and this class never reassigns it
     * afterward.
     */
    protected long ptr = 0 ;
    public HTPSBurst(long ptr) {
        this.ptr = ptr;
    }
    /**
     * Builds a new HTPSMinMaxCurve wrapper around the returned handle on every call, so repeated
     * calls give distinct Java objects; compare them by getNativePtr rather than by identity.
     */
    public HTPSMinMaxCurve getCount() {
        return new HTPSMinMaxCurve(this.getCount(this.ptr));
    }

    public int getCycleCount() {
        return this.getCycleCount(this.ptr);
    }

    public boolean getEnabled() {
        return this.getEnabled(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public float getProbaility() {
        return this.getProbaility(this.ptr);
    }

    public float getRepeatInterval() {
        return this.getRepeatInterval(this.ptr);
    }

    public float getTime() {
        return this.getTime(this.ptr);
    }

    /**
     * A null count is passed to native code as handle 0; otherwise only the curve's native handle
     * crosses over, not the Java object.
     */
    public void setCount(HTPSMinMaxCurve count) {

        this.setCount(this.ptr , count == null ? 0 : count.getNativePtr() );
    }

    public void setCycleCount(int count) {
        this.setCycleCount(this.ptr,count);
    }

    public void setEnabled(boolean enable) {
        this.setEnabled(this.ptr, enable );
    }

    public void setProbaility(float probaility) {
        this.setProbaility(this.ptr , probaility );
    }

    public void setRepeatInterval(float interval) {
        this.setRepeatInterval(this.ptr, interval );
    }

    public void setTime(float time) {
        this.setTime(this.ptr , time );
    }
    private native long getCount(long burst);
    private native int getCycleCount(long burst);
    private native boolean getEnabled(long burst);

    private native  float getProbaility(long burst);

    private native float getRepeatInterval(long burst);

    private native  float getTime(long burst);
    private native void setCount(long burst, long count);
    private native void setCycleCount(long burst,int cycleCount);
    private native void setEnabled(long burst,boolean enable);
    private native void setProbaility(long burst,float probaility);
    private native void setRepeatInterval(long burst,float interval);
    private native void setTime(long burst,float time);
}
