/*
 * Wraps a native animation handle and reads its name through a native call that takes the stored
 * handle.
 */
package com.dallevex.beautykit;

public class HSpineAnimation implements HBKObjectInterface {

    private native String getName(long animationPtr);
    public String getName() {
        return getName(ptr);
    }


    protected long ptr = 0;
    public HSpineAnimation(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }
}
