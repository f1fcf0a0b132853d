/*
 * Base wrapper for the rate-taking variants above, holding a native object through the inherited
 * ptr handle. Each method forwards that handle and its arguments to a same-named private native
 * method, wrapping returned handles in new Java objects.
 */
package com.dallevex.beautykit;

public class HEaseRateAction extends HActionEase {

    public HEaseRateAction(long ptr) {
        super(ptr);
    }
    
    /**
     * HEaseInOut and HEaseOut override this to return their own types. Here a null action is sent
     * as 0, and rate is passed on with no Java-side check.
     */
    public HEaseRateAction create(HActionInterval action, float rate) {
        return new HEaseRateAction(create(ptr, action == null ? 0 : action.getNativePtr(), rate));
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
     * The result is a plain HAction even when called on this class, so it cannot be cast to
     * HEaseRateAction.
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
