package com.dallevex.beautykit;

/**
 * Thin wrapper over a native shader uniform handle. It never allocates one itself: the handle comes from
 * the caller.
 */
public class HTUniformInfo implements HBKObjectInterface {
    protected long ptr = 0;

    public HTUniformInfo(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
