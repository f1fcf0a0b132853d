/*
 * Wraps a native action handle as a subclass of HActionInterval and forwards the clone, reverse,
 * flag, tag, retain and release calls to native methods, using the handle it inherits.
 */
package com.dallevex.beautykit;

public class HSpawn extends HActionInterval {

    private native long clone(long actionPtr);
    /**
     * clone and reverse return a plain HAction around the new handle, not an HSpawn, so callers
     * lose the subtype.
     */
    public HAction clone() {
        return new HAction(clone(ptr));
    }

    private native int getFlags(long actionPtr);
    public int getFlags() {
        return getFlags(ptr);
    }

    private native int getTag(long actionPtr);
    public int getTag() {
        return getTag(ptr);
    }

    private native void release(long actionPtr);
    public void release() {
        release(ptr);
    }

    private native void retain(long actionPtr);
    public void retain() {
        retain(ptr);
    }

    private native long reverse(long actionPtr);
    public HAction reverse() {
        return new HAction(reverse(ptr));
    }

    private native void setFlags(long actionPtr, int flags);
    public void setFlags(int flags) {
        setFlags(ptr, flags);
    }

    private native void setTag(long actionPtr, int tag);
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    public HSpawn(long ptr) {
        // The handle is stored by the superclass constructor.
        super(ptr);
    }
}
