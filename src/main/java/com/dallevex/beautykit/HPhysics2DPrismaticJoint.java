/*
 * Wraps a native prismatic joint. Besides the shared joint calls, it reads the local anchors,
 * local axis and reference angle, and reports the current translation and speed. It also controls
 * two optional features: a translation limit (enableLimit, setLimits and the limit getters) and a
 * motor (enableMotor, speed, maximum force and current motor force). As in the other joint
 * wrappers, each method forwards the inherited ptr to a private native method of this class, and
 * the Java object holds no state of its own.
 */
package com.dallevex.beautykit;

public class HPhysics2DPrismaticJoint extends HPhysics2DJoint {

    public HPhysics2DPrismaticJoint(long pointer) {
        super(pointer);
    }

    @Override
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
        return getReactionForce(ptr, invDt);
    }

    public float getReactionTorque(float invDt) {
        return getReactionTorque(ptr, invDt);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public HPhysics2DJoint getNext() {
        return new HPhysics2DJoint(getNext(ptr));
    }

    @Override
    public HPhysics2DBody getBodyA() {
        return new HPhysics2DBody(getBodyA(ptr));
    }

    @Override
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

    public static int effectCode() {
        return getEffectCode();
    }

    public HVector2 getLocalAnchorA() {
        // The anchors, axis and reference angle have getters but no setters here, so they are
        // read-only from Java; the vectors are produced by native code.
        return getLocalAnchorA(ptr);
    }

    public HVector2 getLocalAnchorB() {
        return getLocalAnchorB(ptr);
    }

    public HVector2 getLocalAxisA() {
        return getLocalAxisA(ptr);
    }

    public float getReferenceAngle() {
        return getReferenceAngle(ptr);
    }

    public float getJointTranslation() {
        // Translation and speed are read from native state on each call; nothing is cached in
        // Java.
        return getJointTranslation(ptr);
    }

    public float getJointSpeed() {
        return getJointSpeed(ptr);
    }

    public boolean isLimitEnabled() {
        return isLimitEnabled(ptr);
    }

    public void enableLimit(boolean enable) {
        // The Java side forwards enableLimit and setLimits independently and in any order; neither
        // call checks the state set by the other.
        enableLimit(ptr, enable);
    }

    public float getLowerLimit() {
        return getLowerLimit(ptr);
    }

    public float getUpperLimit() {
        return getUpperLimit(ptr);
    }

    public void setLimits(float lower, float upper) {
        // lower and upper go to native code in that order, with no check here that lower does not
        // exceed upper. For example, setLimits(-1f, 2f) passes -1 and then 2, unchanged.
        setLimits(ptr, lower, upper);
    }

    public boolean isMotorEnabled() {
        return isMotorEnabled(ptr);
    }

    public void enableMotor(boolean enable) {
        // Like the limit switch, enableMotor is separate from setMotorSpeed and setMaxMotorForce,
        // which forward their values whatever the enabled state is.
        enableMotor(ptr, enable);
    }

    public void setMotorSpeed(float speed) {
        setMotorSpeed(ptr, speed);
    }

    public float getMotorSpeed() {
        return getMotorSpeed(ptr);
    }

    public void setMaxMotorForce(float force) {
        setMaxMotorForce(ptr, force);
    }

    public float getMaxMotorForce() {
        return getMaxMotorForce(ptr);
    }

    public float getMotorForce(float invDt) {
        // Takes the same invDt as getReactionForce and forwards it unchanged. Among the motor
        // getters, it is the only one that needs an argument besides the handle.
        return getMotorForce(ptr, invDt);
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

    private native HVector2 getLocalAnchorA(long ptr);

    private native HVector2 getLocalAnchorB(long ptr);

    private native HVector2 getLocalAxisA(long ptr);

    private native float getReferenceAngle(long ptr);

    private native float getJointTranslation(long ptr);

    private native float getJointSpeed(long ptr);

    private native boolean isLimitEnabled(long ptr);

    private native void enableLimit(long ptr, boolean enable);

    private native float getLowerLimit(long ptr);

    private native float getUpperLimit(long ptr);

    private native void setLimits(long ptr, float lower, float upper);

    private native boolean isMotorEnabled(long ptr);

    private native void enableMotor(long ptr, boolean enable);

    private native void setMotorSpeed(long ptr, float speed);

    private native float getMotorSpeed(long ptr);

    private native void setMaxMotorForce(long ptr, float force);

    private native float getMaxMotorForce(long ptr);

    private native float getMotorForce(long ptr, float invDt);

    private static native int getEffectCode();
}
