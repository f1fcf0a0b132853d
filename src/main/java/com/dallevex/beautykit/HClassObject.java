/*
 * Stores a native handle in ptr and returns it unchanged from getNativePtr.
 */
package com.dallevex.beautykit;

public class HClassObject implements HBKObjectInterface {
    protected long ptr = 0;

    public HClassObject(final long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
