/*
 * Wraps a native object through the inherited ptr handle. Each public method forwards that handle,
 * plus its own arguments, to a private native method of the same name, and any handle that comes
 * back is wrapped in a new Java object.
 */
package com.dallevex.beautykit;

public class HEaseInOut extends HEaseRateAction {

    public HEaseInOut(long ptr) {
        super(ptr);
    }
    
    /**
     * create is an instance method, so it needs an existing wrapper, whose handle becomes the
     * first native argument. A null action is sent as handle 0.
     */
    @Override
    public HEaseInOut create(HActionInterval action, float rate) {
        return new HEaseInOut(create(ptr, action == null ? 0 : action.getNativePtr(), rate));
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
     * reverse and clone wrap the new handle in a plain HAction, so casting the result to
     * HEaseInOut fails.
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
    private native long create(long ptr, long action, float rate);
    private native int getFlags(long ptr);
    private native int getTag(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native void setFlags(long ptr, int v);
    private native void setTag(long ptr, int v);
}
