/*
 * Java handle for a native reverse-time action. The object holds only the long handle inherited
 * from HActionInterval, and each method passes that handle to a private native overload of the
 * same name. create builds a second native action from this one and an argument action, and wraps
 * the new handle in a fresh HReverseTime.
 */
package com.dallevex.beautykit;

public class HReverseTime extends HActionInterval {

    public HReverseTime(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    /**
     * @brief create reverse time action
     * @param action action to get reversed
     */
    public HReverseTime create(HFiniteTimeAction action) {
        // A null action is sent as handle 0 instead of throwing. The returned wrapper holds the
        // handle that native code returns, not this object's handle.
        return new HReverseTime(create(ptr, action == null ? 0 : action.getNativePtr()));
    }

    //----------------------------------------------------------------UTILS----------------------------------------------------------------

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

    @Override
    public HAction reverse() {
        // The result is wrapped as a plain HAction, not an HReverseTime, so casting it back to
        // HReverseTime throws ClassCastException.
        return new HAction(reverse(ptr));
    }

    @Override
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    @Override
    public HAction clone() {
        // Like reverse, the copy comes back typed as HAction, around whatever handle the native
        // clone returns.
        return new HAction(clone(ptr));
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------
    private native long create(long nativePtr, long action);
    /**
     * Each native takes the handle first; that leading long is what separates it from the public
     * method of the same name during overload resolution.
     */
    private native int getFlags(long nativePtr);
    private native int getTag(long nativePtr);
    private native void release(long nativePtr);
    private native void retain(long nativePtr);
    private native long reverse(long nativePtr);
    private native void setFlags(long nataivePtr, int flags);
    private native void setTag(long nativePtr, int tag);
    private native long clone(long nativePtr);

}
