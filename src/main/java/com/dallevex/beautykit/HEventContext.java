/*
 * Wraps a native event-context handle kept in ptr. Void methods pass it to same-named native
 * methods, and getters return native values or wrap returned handles in new Java objects.
 */
package com.dallevex.beautykit;

public class HEventContext implements HBKObjectInterface {

    protected long ptr = 0;

    public HEventContext(long ptr) {
        this.ptr = ptr;
    }

    public void captureTouch() {
        captureTouch(ptr);
    }

    /**
     * Each call builds a new HAutoMemoryObject around the returned handle, so two calls give
     * distinct Java objects even when the handle is the same.
     */
    public HAutoMemoryObject getData() {
        return new HAutoMemoryObject(getData(ptr));
    }

    /**
     * Like getData and getSender, this builds a fresh wrapper, here an HInputEvent, on every call.
     */
    public HInputEvent getInput() {
        return new HInputEvent(getInput(ptr));
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public HAutoMemoryObject getSender() {
        return new HAutoMemoryObject(getSender(ptr));
    }

    public int getType() {
        return getType(ptr);
    }

    public boolean isDefaultPrevented() {
        return isDefaultPrevented(ptr);
    }

    /**
     * The native result of preventDefault is what isDefaultPrevented reads back through the same
     * handle.
     */
    public void preventDefault() {
        preventDefault(ptr);
    }

    public void stopPropagation() {
        stopPropagation(ptr);
    }
    
    public void uncaptureTouch() {
        uncaptureTouch(ptr);
    }

    private native void captureTouch(long nativePtr);
    private native long getData(long nativePtr);
    private native long getInput(long nativePtr);
    private native long getSender(long nativePtr);
    private native int getType(long nativePtr);
    private native boolean isDefaultPrevented(long nativePtr);
    private native void preventDefault(long nativePtr);
    private native void stopPropagation(long nativePtr);
    private native void uncaptureTouch(long nativePtr);
}
