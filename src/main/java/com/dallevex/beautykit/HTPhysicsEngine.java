/*
 * Holds a native physics engine handle in ptr, exposed through getNativePtr, and forwards
 * registering or clearing an HBKCallback2 collision callback to native code with that handle.
 */
package com.dallevex.beautykit;

public class HTPhysicsEngine implements HBKObjectInterface {
    
    protected long ptr = 0;

    public HTPhysicsEngine(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public void registerCollisionCallback(HBKCallback2 func) {
        registerCollisionCallback(ptr, func);
    }
    private native void registerCollisionCallback(long ptr, HBKCallback2 func);

    /**
     * 清除碰撞回调
     */
    public void unregisterCollisionCallback() {
        unregisterCollisionCallback(ptr);
    }
    private native void unregisterCollisionCallback(long ptr);
}
