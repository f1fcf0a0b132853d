/*
 * Holds a native pointer given at construction and returns it through getNativePtr.
 */
package com.dallevex.beautykit;

public class HAnimationState implements HBKObjectInterface {
    protected long ptr = 0;
    public HAnimationState(long nativeptr) {
        ptr = nativeptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
