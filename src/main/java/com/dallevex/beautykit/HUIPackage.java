package com.dallevex.beautykit;

/**
 * Only holds and exposes the native handle. It has no native methods.
 */
public class HUIPackage implements HBKObjectInterface {
    protected long ptr = 0;

    public HUIPackage(long _ptr)
    {
        this.ptr = _ptr;
    }

    @Override
    public long getNativePtr(){ return ptr;}

}
