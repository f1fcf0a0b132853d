/*
 * Wraps a native motor joint and adds accessors for a linear offset, an angular offset, force and
 * torque caps and a correction factor to the common joint calls. Every call forwards the inherited
 * ptr to a private native method of this class, and the class declares no fields. As a result each
 * getter reads current native state, and each setter writes straight through to native code.
 */
package com.dallevex.beautykit;

public class HPhysics2DMotorJoint extends HPhysics2DJoint {

    /**
     * Keeps the given handle through the base constructor; motor-specific natives are then called
     * with it.
     */
    public HPhysics2DMotorJoint(long pointer) {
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

    public HVector2 getReactionForce(float invDt) {
        return getReactionForce(ptr, invDt);
    }

    public float getReactionTorque(float invDt) {
        return getReactionTorque(ptr, invDt);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public HPhysics2DJoint getNext() {
        // The result is base-typed, so motor setters such as setMaxForce are not reachable on it
        // even when the next joint is a motor joint.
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

    public void deactivate() {
        deactivate(ptr);
    }

    public static int effectCode() {
        return getEffectCode();
    }

    public void setLinearOffset(HVector2 offset) {
        // The HVector2 object itself is passed to native code, and the native side decides how its
        // fields are read. The Java side keeps no reference to it.
        setLinearOffset(ptr, offset);
    }

    public HVector2 getLinearOffset() {
        return getLinearOffset(ptr);
    }

    public void setAngularOffset(float offset) {
        // The float is forwarded without any conversion or clamping.
        setAngularOffset(ptr, offset);
    }

    public float getAngularOffset() {
        return getAngularOffset(ptr);
    }

    public void setMaxForce(float maxForce) {
        setMaxForce(ptr, maxForce);
    }

    public float getMaxForce() {
        return getMaxForce(ptr);

    }

    public void setMaxTorque(float maxTorque) {
        setMaxTorque(ptr, maxTorque);
    }

    public float getMaxTorque() {
        return getMaxTorque(ptr);

    }

    public void setCorrectionFactor(float factor) {
        // No clamping happens on the Java side; the factor reaches native code as passed.
        setCorrectionFactor(ptr, factor);
    }

    public float getCorrectionFactor() {
        return getCorrectionFactor(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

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

    private native void setLinearOffset(long ptr, HVector2 offset);

    private native HVector2 getLinearOffset(long ptr);

    private native void setAngularOffset(long ptr, float offset);

    private native float getAngularOffset(long ptr);

    private native void setMaxForce(long ptr, float maxForce);

    private native float getMaxForce(long ptr);

    private native void setMaxTorque(long ptr, float maxTorque);

    private native float getMaxTorque(long ptr);

    private native void setCorrectionFactor(long ptr, float factor);

    private native float getCorrectionFactor(long ptr);

    private static native int getEffectCode();
}
