/*
 * Holds a native handle given at construction and returns it through getNativePtr.
 */
package com.dallevex.beautykit;

public class HBKShaderManager implements HBKObjectInterface {
    protected long ptr = 0;
    public HBKShaderManager(long ptr) {
        this.ptr = ptr;
    }

    public long getNativePtr() {
        return this.ptr;
    }
}
