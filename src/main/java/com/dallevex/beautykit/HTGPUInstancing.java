/*
 * Keeps a native handle given at construction and returns it from getNativePtr, making no native
 * calls.
 */
package com.dallevex.beautykit;

public class HTGPUInstancing implements HBKObjectInterface {
    protected long ptr = 0;

    public HTGPUInstancing(long ptr) {
        this.ptr = ptr;
    }

    // region Java API

    @Override
    public long getNativePtr() {
        return ptr;
    }

    // endregion
}
