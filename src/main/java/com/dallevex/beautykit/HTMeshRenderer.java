/*
 * Wraps a native mesh renderer through the inherited handle ptr. Each public method overrides a
 * member of HTRenderer or its supertypes and forwards to a same-named private native that takes
 * the handle first. Materials and meshes pass in as handles, with null turned into 0, and come
 * back as new HTMaterial or HTMesh wrappers made on each call. Bounds and colour values cross as
 * HVector3 or HVector4 objects or as separate floats, depending on direction. The class keeps no
 * Java state of its own.
 */
package com.dallevex.beautykit;

public class HTMeshRenderer extends HTRenderer
{
    /**
     * Keeps the given handle through the superclass constructor and allocates nothing.
     */
    public HTMeshRenderer(long ptr) {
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

    private native void addMaterial(long ptr, long material);

    @Override
    public void addMaterial(HTMaterial material) {
        // A null material is sent as 0, so addMaterial(null) reaches native code as (ptr, 0).
        addMaterial(this.ptr, material == null ? 0 : material.getNativePtr());
    }

    private native void addMesh(long ptr, long mesh);

    @Override
    public void addMesh(HTMesh mesh) {
        // Converts a null mesh to 0 in the same way as addMaterial.
        addMesh(this.ptr, mesh == null ? 0 : mesh.getNativePtr());
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    private native long clone(long ptr);

    @Override
    public HTComponent clone() {
        // The result is wrapped as HTMeshRenderer, so it can be cast to HTMeshRenderer.
        return new HTMeshRenderer(clone(this.ptr));
    }

    private native void cloneTo(long ptr, long component);

    @Override
    public void cloneTo(HTComponent component) {
        // Only the target's handle crosses over; a null target is sent as 0 rather than rejected
        // here.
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

    private native HVector3 getBoundsCenter(long ptr);

    @Override
    public HVector3 getBoundsCenter() {
        // Unlike handle-returning getters, this one returns the HVector3 object built by the
        // native method directly, with no Java-side wrapping.
        return getBoundsCenter(this.ptr);
    }

    private native HVector3 getBoundsExtent(long ptr);

    @Override
    public HVector3 getBoundsExtent() {
        // Returns the native HVector3 as is, like getBoundsCenter.
        return getBoundsExtent(this.ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    private native boolean getEnableCastShadow(long ptr);

    @Override
    public boolean getEnableCastShadow() {
        return getEnableCastShadow(this.ptr);
    }

    private native boolean getEnableReceiveShadow(long ptr);

    @Override
    public boolean getEnableReceiveShadow() {
        return getEnableReceiveShadow(this.ptr);
    }

    private native String getGuid(long ptr);

    @Override
    public String getGuid() {
        return getGuid(this.ptr);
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

    private native long getLocalID(long ptr);

    @Override
    public long getLocalID() {
        return getLocalID(this.ptr);
    }

    private native long getMaterial(long ptr, int number);

    @Override
    public HTMaterial getMaterial(int number) {
        // Counts from number and wraps the handle in a new HTMaterial each call. For number equal
        // to 1, the native call receives (ptr, 1), and the result is never null on the Java side.
        return new HTMaterial(getMaterial(this.ptr, number));
    }

    private native long getMesh(long ptr);

    @Override
    public HTMesh getMesh() {
        // Wraps the single mesh handle in a fresh HTMesh per call.
        return new HTMesh(getMesh(this.ptr));
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    private native int getNumMaterial(long ptr);

    @Override
    public int getNumMaterial() {
        // Gives the count that getMaterial's number is meant to stay within; nothing in Java
        // checks the bound.
        return getNumMaterial(this.ptr);
    }

    private native boolean getReceiveLight(long ptr);

    @Override
    public boolean getReceiveLight() {
        return getReceiveLight(this.ptr);
    }

    private native long getSceneNode(long ptr);

    @Override
    public HTSceneNode getSceneNode() {
        // Each call wraps the node handle anew, so results should be compared by native identity,
        // not ==.
        return new HTSceneNode(getSceneNode(this.ptr));
    }

    private native void hideBoundingBox(long ptr);

    @Override
    public void hideBoundingBox() {
        hideBoundingBox(this.ptr);
    }

    private native void hideMesh(long ptr);

    @Override
    public void hideMesh() {
        hideMesh(this.ptr);
    }

    private native void hideOutline(long ptr);

    @Override
    public void hideOutline() {
        hideOutline(this.ptr);
    }

    private native long nativeNew();

    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native void setBoundsCenter(long ptr, float x, float y, float z);

    /**
     * Takes three floats while the getter returns an HVector3, so round-tripping a centre means
     * reading the vector and passing its components back separately.
     */
    @Override
    public void setBoundsCenter(float x, float y, float z) {
        setBoundsCenter(this.ptr, x, y, z);
    }

    private native void setBoundsExtent(long ptr, float x, float y, float z);

    @Override
    public void setBoundsExtent(float x, float y, float z) {
        // Same split form as setBoundsCenter: three floats in, an HVector3 out from the getter.
        setBoundsExtent(this.ptr, x, y, z);
    }

    private native void setEnableCastShadow(long ptr, boolean enableCaseShadow);

    @Override
    public void setEnableCastShadow(boolean enableCaseShadow) {
        setEnableCastShadow(this.ptr, enableCaseShadow);
    }

    private native void setEnableReceiveShadow(long ptr, boolean enableReceiveShadow);

    @Override
    public void setEnableReceiveShadow(boolean enableReceiveShadow) {
        setEnableReceiveShadow(this.ptr, enableReceiveShadow);
    }

    private native void setGuid(long ptr, String guid);

    @Override
    public void setGuid(String guid) {
        setGuid(this.ptr, guid);
    }

    private native void setInstanceColor(long ptr, int index, HVector4 color);

    @Override
    public void setInstanceColor(int index, HVector4 color) {
        // The HVector4 object is passed straight to native code with no null check or copy on the
        // Java side; index selects the slot.
        setInstanceColor(this.ptr, index, color);
    }

    private native void setIsActive(long ptr, boolean isActive);

    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(this.ptr, isActive);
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

    private native void setLocalID(long ptr, long id);

    @Override
    public void setLocalID(long id) {
        setLocalID(this.ptr, id);
    }

    private native void setMaterial(long ptr, int number, long material);

    @Override
    public void setMaterial(int number, HTMaterial material) {
        // For example, setMaterial(2, null) reaches native code as (ptr, 2, 0), with the slot
        // number forwarded unchanged.
        setMaterial(this.ptr, number, material == null ? 0 : material.getNativePtr());
    }

    private native void setMesh(long ptr, long mesh);

    @Override
    public void setMesh(HTMesh mesh) {
        // Passes the mesh's handle, or 0 for null, so only the native renderer holds the
        // reference.
        setMesh(this.ptr, mesh == null ? 0 : mesh.getNativePtr());
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }

    private native void setReceiveLight(long ptr, boolean receiveLight);

    @Override
    public void setReceiveLight(boolean receiveLight) {
        setReceiveLight(this.ptr, receiveLight);
    }

    private native void showBoundingBox(long ptr);

    @Override
    public void showBoundingBox() {
        // Paired with hideBoundingBox. Neither call keeps a flag in Java, so the current state can
        // only be read from native code, if at all.
        showBoundingBox(this.ptr);
    }

    private native void showMesh(long ptr);

    @Override
    public void showMesh() {
        showMesh(this.ptr);
    }

    private native void showOutline(long ptr);

    @Override
    public void showOutline() {
        showOutline(this.ptr);
    }
}
