/*
 * Java wrapper for a native interval action whose create method builds a new action from t, two
 * control points and a target point. Every method forwards the inherited ptr to a private native
 * overload of the same name.
 */
package com.dallevex.beautykit;

public class HBezierBy extends HActionInterval {

    public HBezierBy(long ptr) {
        super(ptr);
    }

    private native long create(long ptr, double t, HVector2 controlPoint1, HVector2 controlPoint2, HVector2 to);

    public HBezierBy create(double t, HVector2 controlPoint1, HVector2 controlPoint2, HVector2 to) {
        // An instance method: it needs this object's handle, leaves this action as it is, and
        // returns a new HBezierBy around the handle that native code returns.
        return new HBezierBy(create(ptr, t, controlPoint1, controlPoint2, to));
    }

    private native long reverse(long ptr);

    @Override
    public com.dallevex.beautykit.HAction reverse() {
        // reverse and clone come back typed as a plain HAction, not HBezierBy.
        return new HAction(reverse(ptr));
    }

    private native int getFlags(long ptr);

    @Override
    public int getFlags() {
        return getFlags(ptr);
    }

    private native void setFlags(long ptr, int flags);

    @Override
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    private native void setTag(long ptr, int tag);

    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    private native int getTag(long ptr);

    @Override
    public int getTag() {
        return getTag(ptr);
    }

    private native long clone(long ptr);

    @Override
    public HAction clone() {
        return new HAction(clone(ptr));
    }

    private native void retain(long ptr);

    @Override
    public void retain() {
        retain(ptr);
    }

    private native void release(long ptr);

    @Override
    public void release() {
        release(ptr);
    }
}
