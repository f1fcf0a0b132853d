/*
 * Holds only a native handle for a light manager and returns it through getNativePtr.
 */
package com.dallevex.beautykit;

// Light Management
public class HTLightManager implements HBKObjectInterface {
    protected long ptr = 0;

    public HTLightManager(long varPtr) {
        ptr = varPtr;
    }

    public long getNativePtr() {
        return ptr;
    }
}
