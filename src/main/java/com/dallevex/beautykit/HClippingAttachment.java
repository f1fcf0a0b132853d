/*
 * Wraps a native clipping attachment by handle. getClassName, getName, retain and release each
 * pass ptr to this class's own private native and return its result as is, with no Java-side state
 * or reference count.
 */
package com.dallevex.beautykit;

public class HClippingAttachment extends HVertexAttachment {
    public HClippingAttachment(long ptr) {
        super(ptr);
    }

    private native String getClassName(long ptr);

    private native String getName(long ptr);

    private native void release(long ptr);

    private native void retain(long ptr);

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
}
