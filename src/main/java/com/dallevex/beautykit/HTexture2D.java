package com.dallevex.beautykit;

/**
 * Thin wrapper over a native texture handle. It never allocates one itself: the handle comes from
 * the caller.
 */
public class HTexture2D implements HBKObjectInterface {
    protected long ptr = 0;

    public HTexture2D(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
