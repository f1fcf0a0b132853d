/*
 * Wraps a native wheel joint through the inherited ptr handle and exposes its spring, limit, motor
 * and axis state. Each public method forwards to a private native method of the same name with ptr
 * as self, so Java holds no copies of these values. Each reading, such as translation, angle or
 * speed, is its own native call, so several values read in a row are not taken as one snapshot.
 * Turning the limit or motor on and setting their values are separate steps.
 */
package com.dallevex.beautykit;

public class HPhysics2DWheelJoint extends HPhysics2DJoint {

    /**
     * Hands an existing handle to the base constructor without creating a native joint.
     */
    public HPhysics2DWheelJoint(long ptr) {
        super(ptr);
    }

    /**
     * Static, so the code can be read before any wheel joint exists.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr, enabled);
    }

    /**
     * Only passes the flag on; the bounds themselves are set through setLimits.
     */
    public void enableLimit(boolean flag) {
        enableLimit(ptr, flag);
    }

    public void enableMotor(boolean flag) {
        enableMotor(ptr, flag);
    }

    @Override
    public HVector2 getAnchorA() {
        return getAnchorA(ptr);
    }

    @Override
    public HVector2 getAnchorB() {
        return getAnchorB(ptr);
    }

    /**
     * A new HPhysics2DBody is built on each call, so identity comparison of the returned bodies is
     * always false.
     */
    @Override
    public HPhysics2DBody getBodyA() {
        return new HPhysics2DBody(getBodyA(ptr));
    }

    @Override
    public HPhysics2DBody getBodyB() {
        return new HPhysics2DBody(getBodyB(ptr));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public boolean getCollideConnected() {
        return getCollideConnected(ptr);
    }

    public float getDamping() {
        return getDamping(ptr);
    }

    /**
     * Each of these four readings makes its own native call; calling them together gives no
     * guarantee that they come from the same moment.
     */
    public float getJointAngle() {
        return getJointAngle(ptr);
    }

    public float getJointAngularSpeed() {
        return getJointAngularSpeed(ptr);
    }

    public float getJointLinearSpeed() {
        return getJointLinearSpeed(ptr);
    }

    public float getJointTranslation() {
        return getJointTranslation(ptr);
    }

    public HVector2 getLocalAnchorA() {
        return getLocalAnchorA(ptr);
    }

    public HVector2 getLocalAnchorB() {
        return getLocalAnchorB(ptr);
    }

    /**
     * The vector comes straight from native code; no Java copy is kept here.
     */
    public HVector2 getLocalAxisA() {
        return getLocalAxisA(ptr);
    }

    public float getLowerLimit() {
        return getLowerLimit(ptr);
    }

    public float getMaxMotorTorque() {
        return getMaxMotorTorque(ptr);
    }

    public float getMotorSpeed() {
        return getMotorSpeed(ptr);
    }

    public float getMotorTorque(float inv_dt) {
        return getMotorTorque(ptr, inv_dt);
    }

    /**
     * The result is a base HPhysics2DJoint wrapper, so wheel-only methods such as
     * getJointTranslation cannot be called on it.
     */
    @Override
    public HPhysics2DJoint getNext() {
        return new HPhysics2DJoint(getNext(ptr));
    }

    @Override
    public HVector2 getReactionForce(float inv_dt) {
        return getReactionForce(ptr, inv_dt);
    }

    @Override
    public float getReactionTorque(float inv_dt) {
        return getReactionTorque(ptr, inv_dt);
    }

    public float getStiffness() {
        return getStiffness(ptr);
    }

    public float getUpperLimit() {
        return getUpperLimit(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public boolean isLimitEnabled() {
        return isLimitEnabled(ptr);
    }

    public boolean isMotorEnabled() {
        return isMotorEnabled(ptr);
    }

    /**
     * Overrides the base hook that obtains a handle for a new native object; nativeNew takes no
     * self.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * The value goes on as given; there is no Java-side range check here or in setStiffness.
     */
    public void setDamping(float ratio) {
        setDamping(ptr, ratio);
    }

    /**
     * Lower and upper reach native code unchanged and unchecked, and they do not turn the limit
     * on.
     */
    public void setLimits(float lower, float upper) {
        setLimits(ptr, lower, upper);
    }

    public void setMaxMotorTorque(float torque) {
        setMaxMotorTorque(ptr, torque);
    }

    public void setMotorSpeed(float speed) {
        setMotorSpeed(ptr, speed);
    }

    public void setStiffness(float stiffness) {
        setStiffness(ptr, stiffness);
    }

    /**
     * Native declarations are bound by name and parameter types, so a mismatch raises an
     * UnsatisfiedLinkError at run time.
     */
    private static native int getEffectCode();

    /**
     * Each instance native takes the handle as its leading self argument, which sets it apart from
     * its public overload.
     */
    private native void activate(long self);
    private native void clearAllScriptRefIfNeeded(long self);
    private native void deactivate(long self);
    private native void destroy(long self);
    private native void enableLifeCircleCallback(long self, boolean flag);
    private native void enableLimit(long self, boolean flag);
    private native void enableMotor(long self, boolean flag);
    private native HVector2 getAnchorA(long self);
    private native HVector2 getAnchorB(long self);
    private native long getBodyA(long self);
    private native long getBodyB(long self);
    private native String getClassName(long self);
    private native boolean getCollideConnected(long self);
    private native float getDamping(long self);
    private native float getJointAngle(long self);
    private native float getJointAngularSpeed(long self);
    private native float getJointLinearSpeed(long self);
    private native float getJointTranslation(long self);
    private native HVector2 getLocalAnchorA(long self);
    private native HVector2 getLocalAnchorB(long self);
    private native HVector2 getLocalAxisA(long self);
    private native float getLowerLimit(long self);
    private native float getMaxMotorTorque(long self);
    private native float getMotorSpeed(long self);
    private native float getMotorTorque(long self, float inv_dt);
    private native long getNext(long self);
    private native HVector2 getReactionForce(long self, float inv_dt);
    private native float getReactionTorque(long self, float inv_dt);
    private native float getStiffness(long self);
    private native float getUpperLimit(long self);
    private native boolean isEnabled(long self);
    private native boolean isLimitEnabled(long self);
    private native boolean isMotorEnabled(long self);
    private native long nativeNew();
    private native void setDamping(long self, float ratio);
    private native void setLimits(long self, float lower, float upper);
    private native void setMaxMotorTorque(long self, float torque);
    private native void setMotorSpeed(long self, float speed);
    private native void setStiffness(long self, float stiffness);
}
