/*
 * Wraps a native action object reached through the handle ptr inherited from HActionInterval. Each
 * public method calls a private native twin of the same name with ptr as the first argument.
 * Methods that produce another native object receive a long handle and wrap it in a new Java
 * object, and no other Java state is kept.
 */
package com.dallevex.beautykit;

public class HScaleTo extends  HActionInterval {

    public HScaleTo(long ptr) {
        super(ptr);
    }

    private native long create(long ptr, double duration, float scale);

    /**
     * Although it is named like a factory, this is an instance method: it needs this object's ptr
     * and returns a second HScaleTo around whatever handle the native call yields.
     */
    public HScaleTo create(double duration, float scale) {
        return new HScaleTo(create(ptr, duration, scale));
    }

    private native long createWithXY(long ptr, double duration, float scaleX, float scaleY);

    public HScaleTo createWithXY(double duration, float scaleX, float scaleY) {
        return new HScaleTo(createWithXY(ptr, duration, scaleX, scaleY));
    }

    private native long clone(long ptr);

    public HAction clone() {
        return new HAction(clone(ptr));
    }

    private native long reverse(long ptr);

    public HAction reverse() {
        return new HAction(reverse(ptr));
    }

    private native int getFlags(long ptr);

    public int getFlags() {
        return getFlags(ptr);
    }

    private native void setFlags(long ptr, int flags);

    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    private native int getTag(long ptr);

    public int getTag() {
        return getTag(ptr);
    }

    private native void setTag(long ptr, int tag);

    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    private native void retain(long ptr);

    public void retain() {
        retain(ptr);
    }

    private native void release(long ptr);

    public void release() {
        release(ptr);
    }
}
