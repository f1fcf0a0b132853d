/*
 * Binds a native action to Java through the inherited handle ptr; each method forwards ptr to a
 * private native method of the same name. create is an instance method whose result is wrapped as
 * a new HShow. clone and reverse wrap their returned handles as plain HAction objects, so those
 * results cannot be cast back to HShow.
 */
package com.dallevex.beautykit;

public class HShow extends HActionInstant {

    public HShow(long ptr) {
        super(ptr);
    }

    /**
     * The returned handle is wrapped without a check, so a 0 handle still yields a non-null HShow.
     */
    public HShow create() {
        return new HShow(create(ptr));
    }

    @Override
    public HAction clone() {
        return new HAction(clone(ptr));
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

    //native method
    private native long clone(long ptr);
    private native long create(long ptr);
    private native int getFlags(long ptr);
    private native int getTag(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native void setFlags(long ptr, int flags);
    private native void setTag(long ptr, int tag);
}
