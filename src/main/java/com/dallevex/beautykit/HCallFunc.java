/*
 * Wraps a native instant action, with each override sending the inherited ptr to a private native
 * method of the same name.
 */
package com.dallevex.beautykit;

public class HCallFunc extends HActionInstant {
    public HCallFunc(long ptr) {
        super(ptr);
    }

    /**
     * An instance method, not static: it sends this object's ptr along with the callback, then
     * wraps the returned handle in a new HCallFunc without a zero check.
     */
    public HCallFunc create(HBKCallback0 callback) {
        return new HCallFunc(create(ptr, callback));
    }

    /**
     * clone and reverse wrap their results as base HAction, not HCallFunc, so casting them to
     * HCallFunc throws ClassCastException.
     */
    @Override
    public HAction clone() {
        return new HAction(clone(ptr));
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
    public int getTag() {
        return getTag(ptr);
    }

    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    @Override
    public int getFlags() {
        return getFlags(ptr);
    }

    @Override
    public void setFlags(int value) {
        setFlags(ptr, value);
    }

    private native long clone(long ptr);
    private native long reverse(long ptr);
    private native long create(long ptr, HBKCallback0 callback);
    private native void retain(long ptr);
    private native void release(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int value);
}
