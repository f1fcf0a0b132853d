/*
 * Wraps a native action handle under HAction and forwards each call to a same-named private native
 * method, passing the handle given to the constructor.
 */
package com.dallevex.beautykit;

public class HSpeed extends HAction {

    private native long clone(long actionPtr);
    public HAction clone() {
        return new HAction(clone(ptr));
    }

    private native long create(long actionPtr, long intervalPtr, float interval);
    /**
     * Needs an existing instance for its handle. The interval is sent as its handle, or 0 when
     * null, and the speed value goes into the native parameter named interval. The result is
     * returned as a new HSpeed around the handle that comes back.
     */
    public HSpeed create(HActionInterval interval, float speed) {
        return new HSpeed(create(ptr, (interval == null) ? 0 : interval.getNativePtr(), speed));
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


    public HSpeed(long ptr) {
        super(ptr);
    }
}
