/*
 * Java wrapper for a native interval action that is created from a duration and a blink count.
 * Each public method passes the inherited ptr to a private native overload of the same name.
 */
package com.dallevex.beautykit;

public class HBlink extends HActionInterval {

    public HBlink(long ptr) {
        super(ptr);
    }

    private native long create(long ptr, double duration, int blinks);

    public HBlink create(double duration, int blinks) {
        // Uses this object's handle to make a new native action and returns it as a new HBlink,
        // leaving this one unchanged; duration and blinks go to native code without a range check.
        return new HBlink(create(ptr, duration, blinks));
    }

    private native long reverse(long ptr);

    @Override
    public com.dallevex.beautykit.HAction reverse() {
        // The reversed action is wrapped as a plain HAction, not HBlink, as is the result of
        // clone.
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
