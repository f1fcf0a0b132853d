/*
 * Wraps a native action of the HActionEase family behind its handle: each method besides the
 * constructor forwards to a private native counterpart with the handle first. create combines this
 * handle with an inner interval action's handle, sending 0 for null.
 */
package com.dallevex.beautykit;

public class HEaseBackInOut extends HActionEase {
    public HEaseBackInOut(long ptr) {
        super(ptr);
    }

    public HEaseBackInOut create(HActionInterval action) {
        return new HEaseBackInOut(create(ptr, action == null ? 0 : action.getNativePtr()));
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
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
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    @Override
    public HAction clone() {
        // clone and reverse wrap their results as plain HAction, so this subtype is not kept.
        return new HAction(clone(ptr));
    }

    @Override
    public HAction reverse() {
        return new HAction(reverse(ptr));
    }

    private native long create(long ptr, long action);
    private native void retain(long ptr);
    private native void release(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flages);

    private native long clone(long ptr);

    private native long reverse(long ptr);
}
