/*
 * Java wrapper over a native object held by the inherited ptr handle. Each override passes that
 * handle and its arguments to a private native method of the same name, wrapping returned handles
 * in new Java objects.
 */
package com.dallevex.beautykit;

public class HFadeIn extends HFadeTo {

    public HFadeIn(long ptr) {
        super(ptr);
    }
    
    /**
     * duration is passed on as a double with no Java-side range check. This instance's handle goes
     * first, and the returned handle becomes a new HFadeIn.
     */
    public HFadeIn create(double duration) {
        return new HFadeIn(create(ptr, duration));
    }
    
    @Override
    public int getFlags() {
        return getFlags(ptr);
    }
    
    @Override
    public int getTag() {
        return getTag(ptr);
    }
    
    @Override
    public void release() {
        release(ptr);
    }
    
    @Override
    public void retain() {
        retain(ptr);
    }
    
    /**
     * The result is a plain HAction rather than an HFadeIn, so it cannot be cast back to this
     * class.
     */
    @Override
    public HAction reverse() {
        return new HAction(reverse(ptr));
    }
    
    @Override
    public void setFlags(int v) {
        setFlags(ptr, v);
    }
    
    @Override
    public void setTag(int v) {
        setTag(ptr, v);
    }
    
    @Override
    public HAction clone() {
        return new HAction(clone(ptr));
    }
    
    private native long clone(long ptr);
    private native long create(long ptr, double duration);
    private native int getFlags(long ptr);
    private native int getTag(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native void setFlags(long ptr, int v);
    private native void setTag(long ptr, int v);
}
