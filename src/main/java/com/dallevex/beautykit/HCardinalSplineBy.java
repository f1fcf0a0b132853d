/*
 * Wraps a native spline action by handle and extends HCardinalSplineTo, but declares its own
 * private natives. Private methods are not inherited, so these calls reach the natives bound to
 * this class. clone and reverse wrap their handles in a plain HAction, which hides this class's
 * type from the caller.
 */
package com.dallevex.beautykit;

public class HCardinalSplineBy extends HCardinalSplineTo {
    public HCardinalSplineBy(long ptr) {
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
