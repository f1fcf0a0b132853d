/*
 * Stores a native handle given to the constructor and returns it from getNativePtr.
 */
package com.dallevex.beautykit;

public class HPathConstraint implements HBKObjectInterface {
    protected long ptr = 0;

    public HPathConstraint(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return this.ptr;
    }
}
