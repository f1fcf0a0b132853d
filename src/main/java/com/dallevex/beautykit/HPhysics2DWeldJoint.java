/*
 * Exposes a native weld joint through the inherited ptr handle, including its stiffness, damping
 * and reference angle. Each public method passes ptr to a private native method of the same name
 * and returns the result unchanged, so values are never cached in Java. Because it has no limit or
 * motor calls, it is the smallest of the joint wrappers shown.
 */
package com.dallevex.beautykit;

public class HPhysics2DWeldJoint extends HPhysics2DJoint {

    /**
     * Takes an existing native handle and hands it to the base constructor; it does not create a
     * native object.
     */
    public HPhysics2DWeldJoint(long ptr) {
        super(ptr);
    }

    /**
     * Reads the code from native code without needing an instance.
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

    @Override
    public HVector2 getAnchorA() {
        return getAnchorA(ptr);
    }

    @Override
    public HVector2 getAnchorB() {
        return getAnchorB(ptr);
    }

    /**
     * Each call wraps the body handle in a new HPhysics2DBody, so wrappers for the same body are
     * never ==.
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

    public HVector2 getLocalAnchorA() {
        return getLocalAnchorA(ptr);
    }

    public HVector2 getLocalAnchorB() {
        return getLocalAnchorB(ptr);
    }

    /**
     * The next joint is wrapped as a plain HPhysics2DJoint, not as a weld joint.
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

    public float getStiffness() {
        return getStiffness(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    /**
     * Supplies the base hook with a handle from nativeNew, which needs no self.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Damping and stiffness are set by separate native calls with no range check in Java.
     */
    public void setDamping(float damping) {
        setDamping(ptr, damping);
    }

    public void setStiffness(float stiffness) {
        setStiffness(ptr, stiffness);
    }

    /**
     * Renaming a native declaration or changing its parameters breaks the binding and raises an
     * UnsatisfiedLinkError at run time.
     */
    private static native int getEffectCode();

    private native void activate(long self);
    private native void clearAllScriptRefIfNeeded(long self);
    private native void deactivate(long self);
    private native void destroy(long self);
    private native void enableLifeCircleCallback(long self, boolean flag);
    private native HVector2 getAnchorA(long self);
    private native HVector2 getAnchorB(long self);
    private native long getBodyA(long self);
    private native long getBodyB(long self);
    private native String getClassName(long self);
    private native boolean getCollideConnected(long self);
    private native float getDamping(long self);
    private native HVector2 getLocalAnchorA(long self);
    private native HVector2 getLocalAnchorB(long self);
    private native long getNext(long self);
    private native HVector2 getReactionForce(long self, float inv_dt);
    private native float getReactionTorque(long self, float inv_dt);
    private native float getReferenceAngle(long self);
    private native float getStiffness(long self);
    private native boolean isEnabled(long self);
    private native long nativeNew();
    private native void setDamping(long self, float damping);
    private native void setStiffness(long self, float stiffness);
}
