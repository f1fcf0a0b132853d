/*
 * Exposes a native gear joint to Java: each instance holds the handle given to its constructor in
 * the inherited ptr field. Each public method forwards that handle and its arguments to a private
 * native method of the same name. Accessors that return related joints or bodies get a raw long
 * back and wrap it in a new Java object on every call. The two linked joints and the ratio are the
 * gear-specific additions to the shared joint calls.
 */
package com.dallevex.beautykit;

public class HPhysics2DGearJoint extends HPhysics2DJoint {

    /**
     * Adopts a native joint handle that already exists and passes it unchanged to the base
     * constructor; unlike newObject, it allocates nothing natively.
     */
    public HPhysics2DGearJoint(long pointer) {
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

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public HPhysics2DJoint getNext() {
        // The result is always created as a plain HPhysics2DJoint, even when the next joint is a
        // gear or another subclass, so casting it to a subclass throws ClassCastException. Each
        // call builds a new wrapper, so == between two results is false even for the same native
        // joint.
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

    @Override
    public boolean getCollideConnected() {
        return getCollideConnected(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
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
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Wraps the handle the same way getNext does, so subclass-specific methods of the linked joint
     * cannot be reached through the returned object.
     */
    public HPhysics2DJoint getJoint1() {
        return new HPhysics2DJoint(getJoint1(ptr));
    }

    public HPhysics2DJoint getJoint2() {
        return new HPhysics2DJoint(getJoint2(ptr));
    }

    public float getRatio() {
        return getRatio(ptr);
    }

    public void setRatio(float ratio) {
        // The ratio reaches native code exactly as passed, with no range check on the Java side.
        setRatio(ptr, ratio);
    }

    /**
     * This method is static and uses no pointer, so it can be called without an instance. It
     * reaches this class's own native getEffectCode, not the base class's.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * These natives are private, so they do not override the same-named ones in HPhysics2DJoint.
     * JNI binds each one by this class's fully qualified name, so the native library must export
     * gear-specific entry points for every one of them.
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

    private native long getJoint1(long ptr);

    private native long getJoint2(long ptr);

    private native float getRatio(long ptr);

    private native void setRatio(long ptr, float ratio);

    private static native int getEffectCode();
}
