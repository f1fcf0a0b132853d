/*
 * Forwards calls for a native object, identified by the inherited ptr handle, to same-named
 * private native methods, passing the handle first. Returned handles are wrapped in newly created
 * Java objects.
 */
package com.dallevex.beautykit;

public class HEaseQuinticActionIn extends HActionEase {

    public HEaseQuinticActionIn(long ptr) {
        super(ptr);
    }
    
    /**
     * create takes the action only. A null action is sent as handle 0, and this instance's handle
     * goes first.
     */
    public HEaseQuinticActionIn create(HActionInterval action) {
        return new HEaseQuinticActionIn(create(ptr, action == null ? 0 : action.getNativePtr()));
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
     * reverse and clone build a plain HAction around the returned handle, so a cast to
     * HEaseQuinticActionIn throws ClassCastException.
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
    private native long create(long ptr, long action);
    private native int getFlags(long ptr);
    private native int getTag(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native void setFlags(long ptr, int v);
    private native void setTag(long ptr, int v);
}
