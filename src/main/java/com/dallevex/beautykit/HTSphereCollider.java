/*
 * Exposes a native physics sphere collider to Java through the long handle ptr, and forwards each
 * public method to a private native method that takes ptr first. Beyond radius and center, it
 * links the collider to a physic material and a rigidbody, sets its trigger flag, and registers
 * HBKCallback1 objects for trigger and collision events. Materials and rigidbodies cross as
 * handles, with null sent as 0, whereas callbacks are passed as the Java objects themselves.
 * Getters for scene nodes, physic materials and clones return a new wrapper on each call.
 */
package com.dallevex.beautykit;

public class HTSphereCollider extends HTPhysicsCollider {

    /**
     * Wraps an existing handle; the constructor itself asks native code for nothing, because new
     * colliders come from newObject.
     */
    public HTSphereCollider(long ptr) {
        super(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HTSceneNode getSceneNode() {
        long _ptr = getSceneNode(ptr);
        return new HTSceneNode(_ptr);
    }

    @Override
    public HTComponent clone() {
        long _ptr = clone(ptr);
        // The copy is wrapped as an HTSphereCollider, so casting it back reaches the sphere and
        // trigger methods.
        return new HTSphereCollider(_ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean isEnable) {
        enableLifeCircleCallback(ptr, isEnable);
    }

    @Override
    public void setIsDirty(boolean _isDirty) {
        setIsDirty(ptr, _isDirty);
    }

    @Override
    public void showCollider() {
        showCollider(ptr);
    }

    @Override
    public void hideCollider() {
        hideCollider(ptr);
    }

    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    @Override
    public boolean getIsTrigger() {
        return getIsTrigger(ptr);
    }

    @Override
    public HTPhysicMaterial getPhysicMaterial() {
        long _ptr = getPhysicMaterial(ptr);
        // A new HTPhysicMaterial wrapper is created around the returned handle each time, so
        // compare results by getNativePtr().
        return new HTPhysicMaterial(_ptr);
    }

    @Override
    public void setTriggerCallback(HBKCallback1 callback) {
        // The callback object is handed to native code as it is, not as a handle. What happens
        // with a null callback is decided on the native side.
        setTriggerCallback(ptr, callback);
    }

    @Override
    public void setCollisionCallback(HBKCallback1 callback) {
        // Set independently of the trigger callback, through its own native method.
        setCollisionCallback(ptr, callback);
    }

    @Override
    public void setIsTrigger(boolean _isTrigger) {
        setIsTrigger(ptr, _isTrigger);
    }

    @Override
    public void setPhysicMaterial(HTPhysicMaterial physicMaterial) {
        // No Java check is made here; a null material goes to native code as 0.
        setPhysicMaterial(ptr, (physicMaterial == null) ? 0 : physicMaterial.getNativePtr());
    }

    @Override
    public void setRigidbody(HTPhysicRigidbody rigidBody)
    {
        // The rigidbody is sent as its handle, and this class has no matching getter to read it
        // back.
        setRigidbody(ptr, (rigidBody == null) ? 0 : rigidBody.getNativePtr());

    }
    @Override
    protected long newObject() {
        // Asks native code for a new sphere collider and returns its raw, unwrapped handle.
        return nativeNew();
    }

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
    public void cloneTo(HTComponent component) {
        cloneTo(ptr, (component == null) ? 0 : component.getNativePtr());
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        // ptr is not cleared, so this wrapper keeps passing the same handle on any later call.
        destroy(ptr);
    }

    @Override
    public String getGuid() {
        return getGuid(ptr);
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
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setGuid(String _guid) {
        setGuid(ptr, _guid);
    }

    @Override
    public void setIsActive(boolean _isActive) {
        setIsActive(ptr, _isActive);
    }

    @Override
    public void setIsEnableSerialize(boolean _isEnableSerialize) {
        setIsEnableSerialize(ptr, _isEnableSerialize);
    }

    @Override
    public void setIsEnabled(boolean _isEneabled) {
        setIsEnabled(ptr, _isEneabled);
    }

    @Override
    public void setLocalID(long _id) {
        setLocalID(ptr, _id);
    }

    @Override
    public void setName(String _name) {
        setName(ptr, _name);
    }

    public float getRadius() {
        // Read from native code on each call; no value is cached in Java.
        return getRadius(ptr);
    }

    public void setRadius(float radius) {
        setRadius(ptr, radius);
    }

    public HVector3 getCenter() {
        return getCenter(ptr);
    }

    public void setCenter(float x, float y, float z) {
        // Takes three floats, while getCenter returns them packed in an HVector3.
        setCenter(ptr, x, y, z);
    }

    /**
     * The native methods below take the handle as p and are bound through JNI; they throw
     * UnsatisfiedLinkError if the implementing library is not loaded.
     */
    private static native int getEffectCode();

    private native long nativeNew();

    private native void activate(long p);

    private native void clearAllScriptRefIfNeeded(long p);

    private native void cloneTo(long p, long component);

    private native void deactivate(long p);

    private native void destroy(long p);

    private native String getGuid(long p);

    private native boolean getIsEnableSerialize(long p);

    private native boolean getIsEnabled(long p);

    private native long getLocalID(long p);

    private native String getName(long p);

    private native void setGuid(long p, String _guid);

    private native void setIsActive(long p, boolean _isActive);

    private native void setIsEnableSerialize(long p, boolean _isEnableSerialize);

    private native void setIsEnabled(long p, boolean _isEneabled);

    private native void setLocalID(long p, long _id);

    private native void setName(long p, String _name);

    private native float getRadius(long p);

    private native void setRadius(long p, float radius);

    private native HVector3 getCenter(long p);

    private native void setCenter(long p, float x, float y, float z);

    private native void setIsDirty(long p, boolean _isDirty);

    private native void enableLifeCircleCallback(long p, boolean isEnable);

    private native void showCollider(long p);

    private native void hideCollider(long p);

    private native String getClassName(long p);

    private native long getSceneNode(long p);

    private native long clone(long p);

    /**
     * Callbacks cross JNI as Java object references, unlike the long handles used for materials
     * and rigidbodies.
     */
    private native void setTriggerCallback(long p, HBKCallback1 callback);

    private native void setCollisionCallback(long p, HBKCallback1 callback);

    private native boolean getIsDirty(long p);

    private native boolean getIsTrigger(long p);

    private native long getPhysicMaterial(long p);

    private native void setIsTrigger(long p, boolean _isTrigger);

    private native void setPhysicMaterial(long p, long physic_material);

    private native void setRigidbody(long p, long rigidbody);

}
