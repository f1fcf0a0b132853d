/*
 * Java handle for a native rotate-by action. It keeps the handle inherited from HActionInterval
 * and forwards every call (tag, flags, retain and release, reverse and clone) to a private native
 * overload that takes that handle first. create asks native code for a new action from a duration
 * and an angle, and wraps it in a new HRotateBy, so it must be called on an existing instance.
 */
package com.dallevex.beautykit;

public class HRotateBy extends HActionInterval {

    public HRotateBy(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    /**
     * @brief Creates the action
     * @param duration in seconds
     * @param deltaAngle deltaAngle in degrees
     */
    public HRotateBy create(double duration , float deltaAngle) {
        // Because create is an instance method, the current handle goes along as the first
        // argument. The new wrapper refers to the handle native code returns, not to this one.
        return new HRotateBy(create(ptr, duration , deltaAngle));
    }

    //----------------------------------------------------------------UTILS----------------------------------------------------------------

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
        // reverse and clone return plain HAction wrappers, so methods specific to this subclass
        // are not reachable on the result without a new wrapper.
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

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------
    private native long create(long nativePtr, double duration , float deltaAngle);
    private native long clone(long nativePtr);
    private native int getFlags(long nativePtr);
    private native int getTag(long nativePtr);
    private native void release(long nativePtr);
    private native void retain(long nativePtr);
    private native long reverse(long nativePtr);
    private native void setFlags(long nativePtr, int flags);
    private native void setTag(long nativePtr, int tag);

}
