/*
 * Holds a native sprite handle and exposes it through getNativePtr, making no native calls itself.
 */
package com.dallevex.beautykit;

public class HTSprite implements HBKObjectInterface{
    protected long ptr = 0;

    public HTSprite(long ptr)
    {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return this.ptr;
    }
}
