/*
 * Java handle for a native friction joint, in which each public method forwards the inherited
 * handle ptr and its arguments to a private native overload of the same name. Max force, max
 * torque and the local anchors are added here, while joint queries, lifecycle calls and lookups
 * override HPhysics2DJoint. Body and next-joint lookups receive a long handle and wrap it in a
 * fresh Java object on each call, so results are never null.
 */
package com.dallevex.beautykit;

public class HPhysics2DFrictionJoint extends HPhysics2DJoint {
    /**
     * Adopts an existing native joint handle; newObject is the path that creates a new one.
     */
    public HPhysics2DFrictionJoint(long p) {
        super(p);
    }

    public void setMaxForce(float maxForce) {
        // Force and torque limits are stored only on the native side, as raw floats with no range
        // check here.
        this.setMaxForce(ptr, maxForce);
    }

    private native void setMaxForce(long ptr, float maxForce);

    public void setMaxTorque(float maxTorque) {
        this.setMaxTorque(ptr, maxTorque);
    }

    private native void setMaxTorque(long ptr, float maxTorque);

    public float getMaxForce() {
        return getMaxForce(ptr);
    }

    private native float getMaxForce(long ptr);

    public float getMaxTorque() {
        return getMaxTorque(ptr);
    }

    private native float getMaxTorque(long ptr);


    @Override
    public boolean getCollideConnected() {
        return getCollideConnected(ptr);
    }

    private native boolean getCollideConnected(long ptr);

    @Override
    public HVector2 getAnchorA() {
        return getAnchorA(ptr);
    }

    private native HVector2 getAnchorA(long ptr);

    @Override
    public HVector2 getAnchorB() {
        return getAnchorB(ptr);
    }

    private native HVector2 getAnchorB(long ptr);

    @Override
    public HVector2 getReactionForce(float dtRatio) {
        // The dtRatio argument is passed through unchanged; how it scales the reaction is decided
        // in native code.
        return getReactionForce(ptr, dtRatio);
    }

    private native HVector2 getReactionForce(long ptr, float dtRatio);

    @Override
    public float getReactionTorque(float dtRatio) {
        return getReactionTorque(ptr, dtRatio);
    }

    private native float getReactionTorque(long ptr, float dtRatio);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    private native boolean isEnabled(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void enableLifeCircleCallback(boolean callback) {
        enableLifeCircleCallback(ptr, callback);
    }

    private native void enableLifeCircleCallback(long ptr, boolean callback);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    private native long getBodyA(long ptr);
    private native long getBodyB(long ptr);
    public HVector2 getLocalAnchorA() {
        return this.getLocalAnchorA(ptr);
    }

    private native HVector2 getLocalAnchorA(long ptr);

    public HVector2 getLocalAnchorB() {
        return this.getLocalAnchorB(ptr);
    }

    private native HVector2 getLocalAnchorB(long ptr);

    private native long getNext(long ptr);

    @Override
    public HPhysics2DBody getBodyA() {
        // A new HPhysics2DBody wrapper is built per call, so body identity must be compared
        // through handles rather than ==.
        return new HPhysics2DBody(getBodyA(ptr));
    }
    
    @Override
    public HPhysics2DBody getBodyB() {
        return new HPhysics2DBody(getBodyB(ptr));
    }
    
    @Override
    public HPhysics2DJoint getNext() {
        // The next joint is wrapped as a plain HPhysics2DJoint, not as a friction joint, whatever
        // its native kind.
        return new HPhysics2DJoint(getNext(ptr));
    }
    
    public static int effectCode() {
        // Static and handle-free, so it can be read before any joint exists.
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    private native void activate(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void destroy(long ptr);
    
    private native static int getEffectCode();

    @Override
    protected long newObject() {
        // Produces the handle for a new native joint through this class's own nativeNew.
        return nativeNew();
    }

    private native long nativeNew();
}
