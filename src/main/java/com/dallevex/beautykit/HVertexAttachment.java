/*
 * Routes retain, release, getClassName and getName, on the handle inherited from HAttachment, to
 * this class's own private native methods, overriding the base versions.
 */
package com.dallevex.beautykit;

public class HVertexAttachment extends HAttachment {
    public HVertexAttachment(long _ptr){
        super(_ptr);
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native String getClassName(long ptr);

    private native void retain(long ptr);

    private native void release(long ptr);

    private native String getName(long _ptr);
}
