/*
 * Wraps a native attachment handle passed up to HVertexAttachment, and each of its four overrides,
 * retain and release included, sends that handle to a private native method of the same name.
 */
package com.dallevex.beautykit;

public class HBoundingBoxAttachment extends HVertexAttachment {
    public HBoundingBoxAttachment(long ptr) {
        super(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    private native String getClassName(long ptr);
    private native String getName(long ptr);
    private native void retain(long ptr);
    private native void release(long ptr);
}
