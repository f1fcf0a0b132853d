/*
 * Wraps a native object through the inherited ptr handle. Each public method sends that handle to
 * a same-named private native method, and returned handles are wrapped in new Java objects.
 */
package com.dallevex.beautykit;

public class HExtraAction extends HFiniteTimeAction {

    public HExtraAction(long ptr) {
        super(ptr);
    }
    
    /**
     * Takes no parameters. The native side receives only this instance's handle, and its result is
     * wrapped in a new HExtraAction.
     */
    public HExtraAction create() {
        return new HExtraAction(create(ptr));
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
     * reverse and clone return a plain HAction, so a cast to HExtraAction fails.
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
    private native long create(long ptr);
    private native int getFlags(long ptr);
    private native int getTag(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native void setFlags(long ptr, int v);
    private native void setTag(long ptr, int v);
}
