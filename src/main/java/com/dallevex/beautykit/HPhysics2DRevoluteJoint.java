/*
 * Wraps a native revolute-joint object reached through the inherited ptr handle. Each public
 * method forwards to a private native method of the same name and passes ptr as self, so Java
 * keeps and caches no joint state and every getter reads the native object at call time. Enabling
 * the limit or the motor and setting its values are separate calls.
 */
package com.dallevex.beautykit;

public class HPhysics2DRevoluteJoint extends HPhysics2DJoint {

    /**
     * The handle goes to the base constructor, and each instance method below passes the inherited
     * ptr to native code.
     */
    public HPhysics2DRevoluteJoint(long ptr) {
        super(ptr);
    }

    /**
     * Static, so the code can be read without creating or wrapping a joint.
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

    public void enableLimit(boolean enabled) {
        enableLimit(ptr, enabled);
    }

    public void enableMotor(boolean enabled) {
        enableMotor(ptr, enabled);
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
     * Builds a new HPhysics2DBody around the raw handle on each call, so two calls give distinct
     * Java objects and == between them is false.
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

    public float getJointAngle() {
        return getJointAngle(ptr);
    }

    public float getJointSpeed() {
        return getJointSpeed(ptr);
    }

    public HVector2 getLocalAnchorA() {
        return getLocalAnchorA(ptr);
    }

    public HVector2 getLocalAnchorB() {
        return getLocalAnchorB(ptr);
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
     * The following joint comes back as a base HPhysics2DJoint wrapper, so revolute-only methods
     * such as getJointAngle cannot be called on it.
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

    public float getReferenceAngle() {
        return getReferenceAngle(ptr);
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
     * Overrides the base hook that yields a handle for a newly made native object; nativeNew takes
     * no self because no native object exists yet.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Both bounds pass through as given, with no Java-side check of their order.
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

    /**
     * The JVM binds each native declaration by name and parameter types, so renaming one or
     * changing its parameters causes an UnsatisfiedLinkError at run time, not a compile error.
     */
    private static native int getEffectCode();

    /**
     * Each public overload differs from its native twin only by the leading long self, and that is
     * how Java tells the two apart.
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
    private native float getJointAngle(long self);
    private native float getJointSpeed(long self);
    private native HVector2 getLocalAnchorA(long self);
    private native HVector2 getLocalAnchorB(long self);
    private native float getLowerLimit(long self);
    private native float getMaxMotorTorque(long self);
    private native float getMotorSpeed(long self);
    private native float getMotorTorque(long self, float inv_dt);
    private native long getNext(long self);
    private native HVector2 getReactionForce(long self, float inv_dt);
    private native float getReactionTorque(long self, float inv_dt);
    private native float getReferenceAngle(long self);
    private native float getUpperLimit(long self);
    private native boolean isEnabled(long self);
    private native boolean isLimitEnabled(long self);
    private native boolean isMotorEnabled(long self);
    private native long nativeNew();
    private native void setLimits(long self, float lower, float upper);
    private native void setMaxMotorTorque(long self, float torque);
    private native void setMotorSpeed(long self, float speed);
}
