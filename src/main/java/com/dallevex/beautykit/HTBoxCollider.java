/*
 * Wraps a native box collider by its long handle, exposing the HTPhysicsCollider members plus a
 * box center and size. The forwarding methods pass the inherited ptr to private native methods.
 * Vectors are set as three floats but read back as HVector3 objects built in native code. Physic
 * material, rigidbody and target components are reduced to handles, with null sent as 0. Returned
 * handles are wrapped in new HTPhysicMaterial, HTSceneNode or HTBoxCollider objects, and collision
 * and trigger callbacks are handed to native code as Java objects.
 */
package com.dallevex.beautykit;

public class HTBoxCollider extends HTPhysicsCollider {
    public HTBoxCollider(long ptr) {
        super(ptr);
    }

    /**
     * Static; the value is read from native code without a handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Base-class hook that gets a new native handle from nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Passes this collider's handle first and the target's second; a null target is sent as 0
     * rather than rejected.
     */
    @Override
    public void cloneTo(HTComponent inComponent) {
        cloneTo(ptr, inComponent==null?0:inComponent.getNativePtr());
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
    public void enableLifeCircleCallback(boolean inEnable) {
        enableLifeCircleCallback(ptr, inEnable);
    }

    /**
     * Returns the HVector3 built by native code; to change the center, pass three floats to
     * setCenter.
     */
    public HVector3 getCenter() {
        return getCenter(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getGuid() {
        return getGuid(ptr);
    }

    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }

    @Override
    public boolean getIsEnabled() {
        return getIsEnabled(ptr);
    }

    @Override
    public boolean getIsTrigger() {
        return getIsTrigger(ptr);
    }

    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * Always a new HTPhysicMaterial wrapper, so the result is never null; check its handle
     * instead.
     */
    @Override
    public HTPhysicMaterial getPhysicMaterial() {
        return new HTPhysicMaterial(getPhysicMaterial(ptr));
    }

    /**
     * Wrapped the same way as getPhysicMaterial, so the result is never null.
     */
    @Override
    public HTSceneNode getSceneNode() {
        return new HTSceneNode(getSceneNode(ptr));
    }

    public HVector3 getSize() {
        return getSize(ptr);
    }

    @Override
    public void hideCollider() {
        hideCollider(ptr);
    }

    /**
     * Takes the three components separately, unlike getCenter, which returns one HVector3.
     */
    public void setCenter(float inX, float inY, float inZ) {
        setCenter(ptr, inX, inY, inZ);
    }

    /**
     * The callback object itself is passed to native code; this class stores no reference to it.
     */
    @Override
    public void setCollisionCallback(HBKCallback1 inCallback) {
        setCollisionCallback(ptr, inCallback);
    }

    @Override
    public void setGuid(String inGuid) {
        setGuid(ptr, inGuid);
    }

    /**
     * A native flag forwarded through its own call, separate from setIsEnabled; neither is
     * mirrored in Java.
     */
    @Override
    public void setIsActive(boolean inIsActive) {
        setIsActive(ptr, inIsActive);
    }

    @Override
    public void setIsDirty(boolean inIsDirty) {
        setIsDirty(ptr, inIsDirty);
    }

    @Override
    public void setIsEnableSerialize(boolean inIsEnableSerialize) {
        setIsEnableSerialize(ptr, inIsEnableSerialize);
    }

    @Override
    public void setIsEnabled(boolean inIsEnabled) {
        setIsEnabled(ptr, inIsEnabled);
    }

    @Override
    public void setIsTrigger(boolean inIsTrigger) {
        setIsTrigger(ptr, inIsTrigger);
    }

    @Override
    public void setLocalID(long inLocalID) {
        setLocalID(ptr, inLocalID);
    }

    @Override
    public void setName(String inName) {
        setName(ptr, inName);
    }

    /**
     * A null material is forwarded as handle 0.
     */
    @Override
    public void setPhysicMaterial(HTPhysicMaterial inMaterial) {
        setPhysicMaterial(ptr, inMaterial==null?0:inMaterial.getNativePtr());
    }

    /**
     * The rigidbody is reduced to its handle, 0 for null; this class has no matching getter.
     */
    @Override
    public void setRigidbody(HTPhysicRigidbody inRigidbody) {
        setRigidbody(ptr, inRigidbody==null?0:inRigidbody.getNativePtr());
    }

    /**
     * Like setCenter, size is given as three floats and read back through getSize as an HVector3.
     */
    public void setSize(float inX, float inY, float inZ) {
        setSize(ptr, inX, inY, inZ);
    }

    /**
     * Same handoff as setCollisionCallback; the trigger flag itself is set through setIsTrigger.
     */
    @Override
    public void setTriggerCallback(HBKCallback1 inCallback) {
        setTriggerCallback(ptr, inCallback);
    }

    @Override
    public void showCollider() {
        showCollider(ptr);
    }

    /**
     * Wraps the new handle as an HTBoxCollider, so casting it back reaches box members such as
     * getCenter and getSize.
     */
    @Override
    public HTComponent clone() {
        return new HTBoxCollider(clone(ptr));
    }

    private native void activate(long ptr);
    private native void clearAllScriptRefIfNeeded(long prt);
    private native long clone(long prt);
    private native void cloneTo(long prt, long inComponent);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long prt, boolean inEnable);
    private native HVector3 getCenter(long prt);
    private native String getClassName(long prt);
    private native String getGuid(long prt);
    private native boolean getIsDirty(long prt);
    private native boolean getIsEnableSerialize(long prt);
    private native boolean getIsEnabled(long prt);
    private native boolean getIsTrigger(long prt);
    private native long getLocalID(long prt);
    private native String getName(long prt);
    private native long getPhysicMaterial(long prt);
    private native long getSceneNode(long prt);
    private native HVector3 getSize(long prt);
    private native void hideCollider(long prt);
    private native void setCenter(long prt, float inX, float inY, float inZ);
    private native void setCollisionCallback(long prt, HBKCallback1 inCallback);
    private native void setGuid(long prt, String inGuid);
    private native void setIsActive(long prt, boolean inIsActive);
    private native  void setIsDirty(long prt, boolean inIsDirty);
    private native void setIsEnableSerialize(long prt, boolean inIsEnableSerialize);
    private native void setIsEnabled(long prt, boolean inIsEnabled);
    private native void setIsTrigger(long prt, boolean inIsTrigger);
    private native void setLocalID(long prt, long inLocalID);
    private native void setName(long prt, String inName);
    private native void setPhysicMaterial(long prt, long inMaterial);
    private native void setRigidbody(long prt, long inRigidbody);
    private native void setSize(long prt, float inX, float inY, float inZ);
    private native void setTriggerCallback(long prt, HBKCallback1 inCallback);
    private native void showCollider(long prt);
    private static native int getEffectCode();
    private native long nativeNew();
}
