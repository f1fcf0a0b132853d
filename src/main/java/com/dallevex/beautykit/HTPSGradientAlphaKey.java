/*
 * Wraps one native gradient alpha key, made of a time, an alpha value and an enabled flag, each
 * read or written through a native call on the stored handle, such as the handles returned by
 * HTPSGradient.getGradientAlphaKeyWithIndex.
 */
package com.dallevex.beautykit;

public class HTPSGradientAlphaKey implements  HBKObjectInterface{
    /**
     * Handle set once by the constructor; this class never reassigns it.
     */
    protected long ptr = 0 ;
    public HTPSGradientAlphaKey(long ptr) {
        this.ptr = ptr;
    }
    public float getAlpha() {
        return this.getAlpha(this.ptr);
    }

    public boolean getEnable() {
        return this.getEnable(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public float getTime() {
        return this.getTime(this.ptr);
    }

    public void setAlpha(float alpha) {
        this.setAlpha(this.ptr, alpha);
    }

    public void setEnable(boolean enable) {
        this.setEnable(this.ptr, enable);
    }

    public void setTime(float time) {
        this.setTime(this.ptr, time);
    }
    private native  float getAlpha(long alphaKey);
    private native boolean getEnable(long alphaKey);
    private native float getTime(long alphaKey);
    private native void setAlpha(long alphaKey,float alpha);
    private native void setEnable(long alphaKey,boolean enable);
    private native void setTime(long alphaKey,float time);

}
