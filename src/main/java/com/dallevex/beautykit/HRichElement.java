/*
 * Base wrapper for rich-text elements: it stores the native handle given at construction and
 * returns it unchanged through getNativePtr.
 */
package com.dallevex.beautykit;

public class HRichElement implements HBKObjectInterface {
    protected long ptr = 0;

    public HRichElement(long nativePtr) {
        ptr = nativePtr;
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    @Override
    public long getNativePtr() {
        return ptr;
    }
}
