/*
 * Wraps a native interval action by handle. Each public method passes ptr to a private native of
 * this class: tag and flags accessors, retain and release, plus clone and reverse. The handles
 * clone and reverse return are wrapped as a plain HAction, not as this class.
 */
package com.dallevex.beautykit;

public class HCardinalSplineTo extends HActionInterval {
    public HCardinalSplineTo(long ptr) {
        super(ptr);
    }

    private native long clone(long ptr);

    private native int getFlags(long ptr);

    private native int getTag(long ptr);

    private native void release(long ptr);

    private native void retain(long ptr);

    private native long reverse(long ptr);

    private native void setFlags(long ptr, int flags);

    private native void setTag(long ptr, int tag);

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
}
