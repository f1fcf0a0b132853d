/*
 * Wraps a native color gradient: evaluate samples an HColor4F at a given time, alpha and color
 * keys are reached by index and wrapped in new Java objects, and the blend or fixed mode crosses
 * as an int ordinal.
 */
package com.dallevex.beautykit;

public class HTPSGradient implements  HBKObjectInterface {
    protected long ptr = 0 ;
     /**
      * Native code and this class exchange the mode by ordinal, so HGRADIENT_BLEND is 0 and
      * HGRADIENT_FIXED is 1; reordering these constants changes what getMode and setMode mean.
      */
     public  enum HTGradientMode
    {
        HGRADIENT_BLEND,
        HGRADIENT_FIXED,

    }
    public HTPSGradient(long ptr) {
        this.ptr = ptr;
    }

    public HColor4F evaluate(float fTime) {
        return this.evaluate(this.ptr, fTime);
    }

    public HTPSGradientAlphaKey getGradientAlphaKeyWithIndex(int index) {
        return new HTPSGradientAlphaKey( this.getGradientAlphaKeyWithIndex(this.ptr, index));
    }

    public HTPSGradientColorKey getGradientColorKeyWithIndex(int index) {
        return new HTPSGradientColorKey( this.getGradientColorKeyWithIndex(this.ptr, index));
    }

    public HTGradientMode getMode() {
        return HTGradientMode.values()[this.getMode(this.ptr)];
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    public void setMode(HTGradientMode mode)  {
        this.setMode(this.ptr,  mode.ordinal() );
    }

    private native HColor4F evaluate(long gradient,float fTime);
    private native long getGradientAlphaKeyWithIndex(long gradient,int nIndex);
    private native long getGradientColorKeyWithIndex(long gradient,int nIndex);
    private native  int getMode(long gradient);
    private native void setMode(long gradient,int mode);
}
