/*
 * Wraps a native delay action behind the pointer ptr, which goes to the HActionInterval
 * constructor. Each of its other public methods forwards ptr to a private native method of the
 * same name. create, reverse and clone wrap the returned pointer in a new Java object.
 */
package com.dallevex.beautykit;

public class HDelayTime extends com.dallevex.beautykit.HActionInterval {

    public HDelayTime(long nativePtr) {
        super(nativePtr);
    }

    public HDelayTime create(double duration) {
        // This is an instance method. It sends this wrapper's own pointer along with the duration,
        // then returns a new HDelayTime around the pointer that comes back.
        return new HDelayTime(create(ptr, duration));
    }
    /// Overrides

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
        return new HAction(clone(ptr));
    }

    /// Native
    private native long create(long ptr, double duration);
    private native long clone(long ptr);
    private native int getFlags(long ptr);
    private native int getTag(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native void setFlags(long ptr, int flags);
    private native void setTag(long ptr, int tag);
}
