/*
 * Wraps a native path attachment handle held in the inherited ptr, forwarding name, class-name,
 * retain and release calls to private natives.
 */
package com.dallevex.beautykit;

public class HPathAttachment extends HVertexAttachment {
    /**
     * Passes the handle up to HVertexAttachment without creating anything natively.
     */
    public HPathAttachment(long ptr) {
        super(ptr);
    }

    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }

    @Override
    public String getName() {
        return this.getName(this.ptr);
    }

    @Override
    public void retain() {
        this.retain(this.ptr);
    }

    @Override
    public void release() {
        this.release(this.ptr);
    }

    private native String getClassName(long ptr);

    private native String getName(long ptr);

    private native void retain(long ptr);

    private native void release(long ptr);
}
