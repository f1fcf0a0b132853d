/*
 * Material wrapper that only stores a native handle and reports it through getNativePtr.
 */
package com.dallevex.beautykit;

public class HSEMaterial implements HBKObjectInterface {
    protected long ptr = 0;

    public HSEMaterial(long nativePtr) {
        ptr = nativePtr;
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    @Override
    public long getNativePtr() {
        return ptr;
    }

}
