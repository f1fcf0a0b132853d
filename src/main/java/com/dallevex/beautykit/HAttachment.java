/*
 * Wraps a native attachment handle kept in the inherited ptr field, and forwards class-name, name,
 * retain and release requests to private native methods that take that handle first.
 */
package com.dallevex.beautykit;

public class HAttachment extends HClassObject {
    public HAttachment(long ptr) {
        super(ptr);
    }

    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    public String getName() {
        return getName(ptr);
    }

    private native String getName(long ptr);

    public void release() {
        release(ptr);
    }

    private native void release(long ptr);

    public void retain() {
        retain(ptr);
    }

    private native void retain(long ptr);
}
