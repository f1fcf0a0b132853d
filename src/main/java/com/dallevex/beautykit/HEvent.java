/*
 * Read-only view of a native event. The constructor stores a handle in ptr, and each getter passes
 * it to a same-named private native method, except getNativePtr, which returns the stored handle
 * directly.
 */
package com.dallevex.beautykit;

public class HEvent implements HBKObjectInterface {

    /**
     * Starts at 0, but the constructor overwrites it with whatever handle it is given, 0 included.
     */
    protected long ptr = 0;

    public HEvent(long ptr) {
        this.ptr = ptr;
    }

    public float getBalance() {
        return getBalance(ptr);
    }

    public float getFloatValue() {
        return getFloatValue(ptr);
    }

    public int getIntValue() {
        return getIntValue(ptr);
    }

    public String getName() {
        return getName(ptr);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public String getStrValue() {
        return getStrValue(ptr);
    }

    public float getTime() {
        return getTime(ptr);
    }

    public float getVolume() {
        return getVolume(ptr);
    }

    private native float getBalance(long nativePtr);
    private native float getFloatValue(long nativePtr);
    private native int getIntValue(long nativePtr);
    private native String getName(long nativePtr);
    private native String getStrValue(long nativePtr);
    private native float getTime(long nativePtr);
    private native float getVolume(long nativePtr);
}
