/*
 * Wraps one native gradient color key, made of a time, an HColor4F color and an enabled flag, of
 * the kind returned by HTPSGradient.getGradientColorKeyWithIndex.
 */
package com.dallevex.beautykit;

public class HTPSGradientColorKey implements  HBKObjectInterface {

  protected long ptr = 0 ;
    public HTPSGradientColorKey(long ptr) {
        this.ptr = ptr;
    }

    public HColor4F getColor() {
        return this.getColor(this.ptr);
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

    /**
     * The color is passed to native code as an HColor4F object, not a handle, unlike the curve and
     * gradient setters of the sibling classes.
     */
    public void setColor(HColor4F color) {
        this.setColor(this.ptr, color);
    }

    public void setEnable(boolean enable) {
        this.setEnable(this.ptr, enable);
    }

    public void setTime(float time) {
        this.setTime(this.ptr, time);
    }
    private  native HColor4F getColor(long colorKey);
    private  native boolean getEnable(long colorKey);
    private native float getTime(long colorKey);
    private  native void setColor(long colorKey,HColor4F color);
    private  native  void setEnable(long colorKey,boolean enable);
    private native void setTime(long colorKey,float time);
}
