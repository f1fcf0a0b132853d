/*
 * Mirrors HCatmullRomBy on top of HCardinalSplineTo: every public method forwards ptr to a
 * same-named private native of this class. clone and reverse produce a fresh HAction wrapper, so
 * the copy's Java type is HAction even though it came from this subclass.
 */
package com.dallevex.beautykit;

public class HCatmullRomTo extends HCardinalSplineTo {

    public HCatmullRomTo(long ptr) {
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
    public void setFlags(final int flags) {
        setFlags(ptr, flags);
    }

    @Override
    public void setTag(final int tag) {
        setTag(ptr, tag);
    }
}
