/*
 * Wraps a native mesh collider through the inherited handle ptr, and keeps no Java state of its
 * own. Most public methods override HTPhysicsCollider or its supertypes and simply forward to a
 * same-named private native that takes the handle first. The convex flag and mesh accessors are
 * declared here and override nothing. Object arguments are turned into handles, with null sent as
 * 0, before crossing to native code. Native results that are handles are wrapped in new HTMesh,
 * HTPhysicMaterial or HTSceneNode objects, one per call.
 */
package com.dallevex.beautykit;

public class HTMeshCollider extends HTPhysicsCollider
{
    /**
     * Adopts the given handle as is; no native collider is made here.
     */
    public HTMeshCollider(long ptr) {
        super(ptr);
    }

    private static native int getEffectCode();

    public static int effectCode() {
        return getEffectCode();
    }

    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(this.ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    /**
     * Returns a raw handle, which the public clone wraps.
     */
    private native long clone(long ptr);

    /**
     * The wrapper is built as an HTMeshCollider, so it can be cast to HTMeshCollider.
     */
    @Override
    public HTComponent clone() {
        return new HTMeshCollider(clone(this.ptr));
    }

    private native void cloneTo(long ptr, long component);

    @Override
    public void cloneTo(HTComponent component) {
        // The target is passed by handle, and a null target becomes 0, so no NullPointerException
        // is raised on the Java side. What 0 means is left to the native side.
        cloneTo(this.ptr, component == null ? 0 : component.getNativePtr());
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    private native String getGuid(long ptr);

    @Override
    public String getGuid() {
        return getGuid(this.ptr);
    }

    private native boolean getIsConvex(long ptr);

    /**
     * Declared only in this class, not an override, so code holding an HTPhysicsCollider reference
     * must cast to reach it.
     */
    public boolean getIsConvex() {
        return getIsConvex(this.ptr);
    }

    private native boolean getIsDirty(long ptr);

    @Override
    public boolean getIsDirty() {
        return getIsDirty(this.ptr);
    }

    private native boolean getIsEnableSerialize(long ptr);

    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(this.ptr);
    }

    private native boolean getIsEnabled(long ptr);

    @Override
    public boolean getIsEnabled() {
        return getIsEnabled(this.ptr);
    }

    private native boolean getIsTrigger(long ptr);

    @Override
    public boolean getIsTrigger() {
        return getIsTrigger(this.ptr);
    }

    private native long getLocalID(long ptr);

    @Override
    public long getLocalID() {
        return getLocalID(this.ptr);
    }

    private native long getMesh(long ptr);

    public HTMesh getMesh() {
        // Builds a new HTMesh on every call, so repeated calls never return the same Java object.
        // The result is never null, even if the native side returns 0.
        return new HTMesh(getMesh(this.ptr));
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    private native long getPhysicMaterial(long ptr);

    @Override
    public HTPhysicMaterial getPhysicMaterial() {
        // Like getMesh, a fresh wrapper is made each time. The material is reached only through
        // the handle, so changes made through it act on the native material.
        return new HTPhysicMaterial(getPhysicMaterial(this.ptr));
    }

    private native long getSceneNode(long ptr);

    @Override
    public HTSceneNode getSceneNode() {
        // Returns a new HTSceneNode around the node handle; comparing two such results with ==
        // compares wrappers, not nodes.
        return new HTSceneNode(getSceneNode(this.ptr));
    }

    private native void hideCollider(long ptr);

    @Override
    public void hideCollider() {
        hideCollider(this.ptr);
    }

    private native long nativeNew();

    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native void setCollisionCallback(long ptr, HBKCallback1 callback);

    @Override
    public void setCollisionCallback(HBKCallback1 callback) {
        // The callback object itself, not a handle, is passed to native code, and null is
        // forwarded unchanged. Any later invocation happens from native code, not from this class.
        setCollisionCallback(this.ptr, callback);
    }

    private native void setGuid(long ptr, String guid);

    @Override
    public void setGuid(String guid) {
        setGuid(this.ptr, guid);
    }

    private native void setIsActive(long ptr, boolean isActive);

    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(this.ptr, isActive);
    }

    private native void setIsConvex(long ptr, boolean isConvex);

    public void setIsConvex(boolean isConvex) {
        setIsConvex(this.ptr, isConvex);
    }

    private native void setIsDirty(long ptr, boolean isDirty);

    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(this.ptr, isDirty);
    }

    private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);

    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(this.ptr, isEnableSerialize);
    }

    private native void setIsEnabled(long ptr, boolean isEnabled);

    @Override
    public void setIsEnabled(boolean isEnabled) {
        setIsEnabled(this.ptr, isEnabled);
    }

    private native void setIsTrigger(long ptr, boolean isTrigger);

    @Override
    public void setIsTrigger(boolean isTrigger) {
        setIsTrigger(this.ptr, isTrigger);
    }

    private native void setLocalID(long ptr, long id);

    @Override
    public void setLocalID(long id) {
        setLocalID(this.ptr, id);
    }

    private native void setMesh(long ptr, long mesh);

    public void setMesh(HTMesh mesh) {
        // For example, setMesh(null) sends (ptr, 0), while a non-null mesh sends whatever its
        // getNativePtr returns.
        setMesh(this.ptr, mesh == null ? 0 : mesh.getNativePtr());
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }

    private native void setPhysicMaterial(long ptr, long material);

    @Override
    public void setPhysicMaterial(HTPhysicMaterial material) {
        // Same null-to-0 conversion as setMesh, applied to the material.
        setPhysicMaterial(this.ptr, material == null ? 0 : material.getNativePtr());
    }

    private native void setRigidbody(long ptr, long rigidbody);

    @Override
    public void setRigidbody(HTPhysicRigidbody rigidbody) {
        // The rigidbody goes over only as a handle, with null mapped to 0. Nothing on the Java
        // side records which rigidbody was set.
        setRigidbody(this.ptr, rigidbody == null ? 0 : rigidbody.getNativePtr());
    }

    private native void setTriggerCallback(long ptr, HBKCallback1 callback);

    @Override
    public void setTriggerCallback(HBKCallback1 callback) {
        // Forwards the callback reference unchanged, as setCollisionCallback does.
        setTriggerCallback(this.ptr, callback);
    }

    private native void showCollider(long ptr);

    @Override
    public void showCollider() {
        showCollider(this.ptr);
    }
}
