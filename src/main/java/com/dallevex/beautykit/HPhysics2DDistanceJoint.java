/*
 * Wraps a native distance-joint handle and extends HPhysics2DJoint, from which it takes the ptr
 * field. Each overridden joint operation passes ptr to a private native method declared here. The
 * public constructor adopts an existing handle, while newObject asks nativeNew for a new native
 * joint handle. getBodyA, getBodyB and getNext wrap the handles they get back in new objects.
 * getNext returns a plain HPhysics2DJoint, not a distance joint, so the length, limit, stiffness
 * and damping accessors added here cannot be reached through the joint it returns.
 */
package com.dallevex.beautykit;

public class HPhysics2DDistanceJoint extends HPhysics2DJoint {

    private native long nativeNew();

    private native long getBodyA(long nativePtr);

    private native long getBodyB(long nativePtr);

    private native String getClassName(long nativePtr);

    private native void destroy(long nativePtr);

    private native boolean getCollideConnected(long nativePtr);

    private native HVector2 getAnchorA(long nativePtr);

    private native HVector2 getAnchorB(long nativePtr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long getNext(long nativePtr);

    private native HVector2 getReactionForce(long nativePtr, float inv_tims);

    private native float getReactionTorque(long nativePtr, float inv_tims);

    private native void activate(long nativePtr);

    private native void deactivate(long nativePtr);

    /**
     * Static, so it passes no handle and the same call serves every instance.
     */
    private static native int getEffectCode();

    private native boolean isEnabled(long ptr);

    private native HVector2 getLocalAnchorA(long ptr);

    private native HVector2 getLocalAnchorB(long ptr);

    private native float getLength(long ptr);

    /**
     * These setters, like setMinLength and setMaxLength, return a float from native code instead
     * of void, and the public wrappers hand that value straight back to the caller.
     */
    private native float setLength(long ptr, float l);

    private native float getCurrentLength(long ptr);

    private native float getMinLength(long ptr);

    private native float setMinLength(long ptr, float l);

    private native float getMaxLength(long ptr);

    private native float setMaxLength(long ptr, float l);

    private native void setStiffness(long ptr, float stiffness);

    private native float getStiffness(long ptr);

    private native void setDamping(long ptr, float damping);

    private native float getDamping(long ptr);


    public HPhysics2DDistanceJoint(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it can be read without any joint instance.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject(){
        return nativeNew();
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public HPhysics2DBody getBodyA() {
        // Makes a new body wrapper on every call; compare bodies by handle, not by reference.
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
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public boolean getCollideConnected() {
        return getCollideConnected(ptr);
    }

    @Override
    public HVector2 getAnchorA() {
        return getAnchorA(ptr);
    }

    @Override
    public HVector2 getAnchorB() {
        return getAnchorB(ptr);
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
    public HPhysics2DJoint getNext() {
        return new HPhysics2DJoint(getNext(ptr));
    }

    @Override
    public HVector2 getReactionForce(float inv_tims) {
        return getReactionForce(ptr, inv_tims);
    }

    @Override
    public float getReactionTorque(float inv_tims) {
        return getReactionTorque(ptr, inv_tims);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    public HVector2 getLocalAnchorA() {
        return getLocalAnchorA(ptr);
    }

    public HVector2 getLocalAnchorB() {
        return getLocalAnchorB(ptr);
    }

    public float getLength() {
        return getLength(ptr);
    }

    public float setLength(float length) {
        return setLength(ptr, length);
    }

    /**
     * Calls a different native function than getLength, so the two values come from separate
     * queries.
     */
    public float getCurrentLength() {
        return getCurrentLength(ptr);
    }

    public float getMinLength() {
        return getMinLength(ptr);
    }

    public float setMinLength(float l) {
        return setMinLength(ptr, l);
    }

    public float getMaxLength() {
        return getMaxLength(ptr);
    }

    public float setMaxLength(float l) {
        return setMaxLength(ptr, l);
    }

    /**
     * Stiffness and damping are stored only on the native side, so each set and get is a native
     * call.
     */
    public void setStiffness(float stiffness) {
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
}
