/*
 * Holds a native pointer given at construction and forwards cancel, agent lookup and drag-state
 * queries to native methods. getNativePtr exposes the same pointer to other wrappers.
 */
package com.dallevex.beautykit;

public class HDragDropManager implements HBKObjectInterface{
    protected long ptr = 0;

    public HDragDropManager(long nativePtr){
        ptr = nativePtr;
    }

    public void cancel() {
        cancel(ptr);
    }

    private native void cancel(long ptr);

    public HGLoader getAgent() {
        return new HGLoader(getAgent(ptr));
    }

    private native long getAgent(long ptr);

    public boolean isDragging() {
        return isDragging(ptr);
    }

    private native boolean isDragging(long ptr);

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
