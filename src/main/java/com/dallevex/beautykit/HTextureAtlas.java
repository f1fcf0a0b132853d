/*
 * Holds a native texture-atlas handle set at construction and returns it from `getNativePtr`.
 */
package com.dallevex.beautykit;

public class HTextureAtlas implements HBKObjectInterface {
    protected long ptr = 0;

    public HTextureAtlas(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
