/*
 * Wraps a native rotate-to action by the handle inherited from HActionInterval. Each public
 * method, including reference counting through retain and release, forwards that handle to a
 * private native method of the same name. create builds a new native action from a duration and a
 * target angle and returns it in a fresh HRotateTo.
 */
package com.dallevex.beautykit;

public class HRotateTo extends HActionInterval {


    public HRotateTo(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    /**
     * @brief Create the action with duration and angle
     * @param duration in seconds
     * @param absoluteAngle angle in degrees
     */
    public HRotateTo create(double duration , float absoluteAngle) {
        // The duration is a double and the angle a float; both reach native code unchanged,
        // alongside this instance's handle.
        return new HRotateTo(create(ptr, duration , absoluteAngle));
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
        // The reversed action is wrapped as HAction, so a cast back to HRotateTo throws
        // ClassCastException.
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
        // clone follows the same rule: a new HAction around whatever handle the native copy
        // returns.
        return new HAction(clone(ptr));
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native long create(long nativePtr, double duration , float absoluteAngle);
    private native long clone(long nativePtr);
    private native int getFlags(long nativePtr);
    private native int getTag(long nativePtr);
    private native void release(long nativePtr);
    private native void retain(long nativePtr);
    private native long reverse(long nativePtr);
    private native void setFlags(long nativePtr, int flags);
    private native void setTag(long nativePtr, int tag);

}
