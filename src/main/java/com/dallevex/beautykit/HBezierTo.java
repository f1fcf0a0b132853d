/*
 * Subclass of HBezierBy that re-declares every private native binding and overrides each public
 * method to call them, so calls reach this class's own native entry points instead of HBezierBy's.
 */
package com.dallevex.beautykit;

public class HBezierTo extends HBezierBy {

    public HBezierTo(long ptr) {
        super(ptr);
    }

    /**
     * Without this override, the inherited getFlags would call HBezierBy's private native, because
     * private methods are not inherited and bind to the class that declares them; the same holds
     * for each override below.
     */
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

    @Override
    public HBezierTo create(double t, HVector2 controlPoint1, HVector2 controlPoint2, HVector2 to) {
        // Covariant return: the new handle is wrapped as an HBezierTo, while reverse and clone
        // still return a plain HAction.
        return new HBezierTo(create(ptr, t, controlPoint1, controlPoint2, to));
    }

    private native long create(long ptr, double t, HVector2 controlPoint1, HVector2 controlPoint2, HVector2 to);

    private native long reverse(long ptr);

    private native int getFlags(long ptr);

    private native void setFlags(long ptr, int flags);

    private native void setTag(long ptr, int tag);

    private native int getTag(long ptr);

    private native long clone(long ptr);

    private native void retain(long ptr);

    private native void release(long ptr);
}
