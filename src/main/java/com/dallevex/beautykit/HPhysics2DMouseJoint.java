/*
 * Wraps a native mouse joint. On top of the common joint calls it adds a target point, a maximum
 * force, a stiffness and a damping value, each read or written through a private native method
 * keyed by the inherited ptr. The wrapper holds no state beyond that handle. Values set through
 * one wrapper are therefore seen by any other wrapper of the same native joint.
 */
package com.dallevex.beautykit;

public class HPhysics2DMouseJoint extends HPhysics2DJoint {

    /**
     * Stores the given handle via the base constructor; every mouse-specific native below is
     * called with it.
     */
    public HPhysics2DMouseJoint(long pointer) {
        super(pointer);
    }

    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public HVector2 getReactionForce(float invDt) {
        return getReactionForce(ptr, invDt);
    }

    @Override
    public float getReactionTorque(float invDt) {
        return getReactionTorque(ptr, invDt);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public HPhysics2DJoint getNext() {
        // Two calls never return the same Java object, because each call builds a new wrapper.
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
     * This static hides the base class's effectCode; which one runs depends on the class name used
     * at the call site.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    public void setTarget(HVector2 target) {
        // The Java side neither copies nor keeps the vector; native code decides what it reads
        // from it.
        setTarget(ptr, target);
    }

    public HVector2 getTarget() {
        return getTarget(ptr);
    }

    public void setMaxForce(float force) {
        setMaxForce(ptr, force);
    }

    public float getMaxForce() {
        return getMaxForce(ptr);
    }

    public void setStiffness(float stiffness) {
        // Stiffness and damping are written independently; on the Java side, neither setter
        // touches the other value.
        setStiffness(ptr, stiffness);
    }

    public float getStiffness() {
        return getStiffness(ptr);
    }

    public void setDamping(float damping) {
        setDamping(ptr, damping);
    }

    public float getDamping() {
        return getDamping(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * This nativeNew is private, so HPhysics2DJoint's nativeNew is a separate native symbol that
     * this class never calls.
     */
    private native long nativeNew();

    private native void destroy(long ptr);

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

    private native void setTarget(long ptr, HVector2 target);

    private native HVector2 getTarget(long ptr);

    private native void setMaxForce(long ptr, float force);

    private native float getMaxForce(long ptr);

    private native void setStiffness(long ptr, float stiffness);

    private native float getStiffness(long ptr);

    private native void setDamping(long ptr, float damping);

    private native float getDamping(long ptr);

    private static native int getEffectCode();
}
