/*
 * Forwards each override to a private native method through the inherited ptr, like HCallFunc, but
 * offers no create method.
 */
package com.dallevex.beautykit;

public class HCallFuncN extends HActionInstant {
    public HCallFuncN(long ptr) {
        super(ptr);
    }

    /**
     * A new base HAction wraps the returned handle, so the result can't be cast to HCallFuncN;
     * reverse behaves the same way.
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

    /**
     * The value goes to native code unchanged, with no bits checked or masked on the Java side.
     */
    @Override
    public void setFlags(int value) {
        setFlags(ptr, value);
    }

    private native long clone(long ptr);
    private native void release(long ptr);
    private native void retain(long ptr);
    private native long reverse(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flags);
}
