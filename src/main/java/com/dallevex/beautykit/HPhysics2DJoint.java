/*
 * Base Java wrapper for a native 2D physics joint, built on HAutoMemoryObject and its ptr handle.
 * Each public method passes ptr to a matching private native method. Methods that yield other
 * joints or bodies turn the returned long into a new wrapper. Subclasses redeclare the same
 * natives, so when they override these methods the calls reach their own native bindings.
 */
package com.dallevex.beautykit;

public class HPhysics2DJoint extends HAutoMemoryObject {

    public HPhysics2DJoint(long pointer) {
        super(pointer);
    }

    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    public HVector2 getReactionForce(float invDt) {
        // invDt is forwarded unchanged, and the HVector2 result is built on the native side.
        return getReactionForce(ptr, invDt);
    }

    public float getReactionTorque(float invDt) {
        return getReactionTorque(ptr, invDt);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public HPhysics2DJoint getNext() {
        // Wraps whatever handle native code returns without checking it, so a zero handle still
        // produces a wrapper object.
        return new HPhysics2DJoint(getNext(ptr));
    }

    public HPhysics2DBody getBodyA() {
        return new HPhysics2DBody(getBodyA(ptr));
    }

    public HPhysics2DBody getBodyB() {
        return new HPhysics2DBody(getBodyB(ptr));
    }

    public boolean getCollideConnected() {
        return getCollideConnected(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    public HVector2 getAnchorA() {
        return getAnchorA(ptr);
    }

    public HVector2 getAnchorB() {
        return getAnchorB(ptr);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Returns this class's native effect code. Each subclass hides this static with its own
     * version, so the class named at the call site decides which native runs.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native void destroy(long ptr);

    private native long nativeNew();

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native HVector2 getReactionForce(long ptr, float invDt);

    private native float getReactionTorque(long ptr, float invDt);

    private native boolean isEnabled(long ptr);

    private native long getNext(long ptr);

    private native long getBodyA(long ptr);

    private native long getBodyB(long ptr);

    private native boolean getCollideConnected(long ptr);

    private native String getClassName(long ptr);

    private native HVector2 getAnchorA(long ptr);

    private native HVector2 getAnchorB(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private static native int getEffectCode();
}
