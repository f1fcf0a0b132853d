/*
 * Wraps a native color-over-lifetime module holding a gradient and an enabled flag; getColor wraps
 * the returned handle in a new HTPSMinMaxGradient on every call.
 */
package com.dallevex.beautykit;

public class HTPSColorOverLifetime implements HBKObjectInterface {
    protected long ptr=0;
    public HTPSColorOverLifetime( long ptr) {
        this.ptr = ptr;
    }

    public HTPSMinMaxGradient getColor() {
        return new HTPSMinMaxGradient( this.getColor(this.ptr));
    }

    public boolean getEnabled() {

        return this.getEnabled(this.ptr);
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }

    /**
     * A null gradient is sent to native code as handle 0; otherwise the gradient's own native
     * handle is sent.
     */
    public void setColor(HTPSMinMaxGradient gradient) {

        this.setColor(this.ptr,gradient  == null ? 0 : gradient.getNativePtr() );
    }

    public void setEnabled(boolean enable) {
        this.setEnabled(this.ptr, enable);
    }

    private native  long getColor(long overlifetime);
    private native boolean getEnabled(long overlifetime);
    private native void setColor(long overlifetime,long gradient);
    private native  void setEnabled(long overlifetime,boolean enable);
}
