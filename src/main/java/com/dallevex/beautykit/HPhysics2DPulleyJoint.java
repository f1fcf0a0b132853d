/*
 * Wraps a native pulley joint as a read-only view of its geometry: the two ground anchors, the two
 * lengths, the ratio and the two current lengths, alongside the shared joint calls. Each getter
 * sends the inherited ptr to a private native method of this class. No setters are declared, so
 * pulley values cannot be changed through this wrapper.
 */
package com.dallevex.beautykit;

public class HPhysics2DPulleyJoint extends HPhysics2DJoint {

    /**
     * Wraps a handle to an existing native joint. The ground anchors, lengths and ratio come from
     * that joint, not from any argument here.
     */
    public HPhysics2DPulleyJoint(long pointer) {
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
        // Returns a base-type wrapper, so the pulley getters cannot be called on the result.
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
     * Each joint class answers with its own native getEffectCode, so
     * HPhysics2DPulleyJoint.effectCode() and HPhysics2DJoint.effectCode() are separate native
     * calls.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    public HVector2 getGroundAnchorA() {
        return getGroundAnchorA(ptr);
    }

    public HVector2 getGroundAnchorB() {
        return getGroundAnchorB(ptr);
    }

    public float getLengthA() {
        // getLengthA/B and getCurrentLengthA/B use four distinct natives, so reading all four
        // lengths takes four crossings into native code.
        return getLengthA(ptr);
    }

    public float getLengthB() {
        return getLengthB(ptr);
    }

    public float getRatio() {
        // Read-only here, unlike HPhysics2DGearJoint, which also exposes setRatio.
        return getRatio(ptr);
    }

    public float getCurrentLengthA() {
        return getCurrentLengthA(ptr);
    }

    public float getCurrentLengthB() {
        return getCurrentLengthB(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * These private natives are distinct from the base class's, so this class needs its own native
     * implementations for each one.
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

    private native HVector2 getGroundAnchorA(long ptr);

    private native HVector2 getGroundAnchorB(long ptr);

    private native float getLengthA(long ptr);

    private native float getLengthB(long ptr);

    private native float getRatio(long ptr);

    private native float getCurrentLengthA(long ptr);

    private native float getCurrentLengthB(long ptr);

    private static native int getEffectCode();
}
