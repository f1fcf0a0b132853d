/*
 * Holds a native skeleton-data handle and returns it unchanged through getNativePtr.
 */
package com.dallevex.beautykit;

public class HSkeletonData implements HBKObjectInterface{
    protected long ptr = 0;

    public HSkeletonData(long pointer) {
        ptr = pointer;

    }
    @Override
    public long getNativePtr() {
        return ptr;
    }
}
