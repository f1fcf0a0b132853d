/*
 * Wraps a native face-mesh renderer behind a Java object that holds only an integer handle. Each
 * instance method passes that handle, through the inherited ptr field, to a private native method
 * of the same name. Material, mesh and component arguments are reduced to their own handles, and a
 * null argument is sent as 0. Handles coming back from native code for materials, meshes and scene
 * nodes are wrapped in new Java objects. The static effectCode and the protected newObject reach
 * native code without using ptr.
 */
package com.dallevex.beautykit;

public class HTFaceMeshRenderer extends HTMeshRenderer {
    /**
     * Stores the given handle through HTMeshRenderer; every forwarding call below reads it back as
     * ptr, and no check is made here that it is non-zero.
     */
    public HTFaceMeshRenderer(long ptr) {
        super(ptr);
    }

    // region Java API

    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void addMaterial(HTMaterial material) {
        // A null material becomes handle 0 rather than a call on null, so no NullPointerException
        // is raised here; what native code does with 0 is decided there.
        addMaterial(ptr, (material == null) ? 0 : material.getNativePtr());
    }

    @Override
    public void addMesh(HTMesh mesh) {
        // Uses the same null-to-0 mapping as addMaterial, this time for the mesh handle.
        addMesh(ptr, (mesh == null) ? 0 : mesh.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public HTComponent clone() {
        // The copy's handle is wrapped as a HTFaceMeshRenderer, so the result can be cast to
        // HTFaceMeshRenderer.
        return new HTFaceMeshRenderer(clone(ptr));
    }

    @Override
    public void cloneTo(HTComponent component) {
        // The target component is sent by handle, and a null target is sent as 0, as in
        // addMaterial.
        cloneTo(ptr, (component == null) ? 0 : component.getNativePtr());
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
    public void enableLifeCircleCallback(boolean isEnable) {
        enableLifeCircleCallback(ptr, isEnable);
    }

    @Override
    public HVector3 getBoundsCenter() {
        // The native side builds and returns the HVector3 itself, while setBoundsCenter takes
        // three separate floats instead.
        return getBoundsCenter(ptr);
    }

    @Override
    public HVector3 getBoundsExtent() {
        return getBoundsExtent(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public boolean getEnableCastShadow() {
        return getEnableCastShadow(ptr);
    }

    @Override
    public boolean getEnableReceiveShadow() {
        return getEnableReceiveShadow(ptr);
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
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public HTMaterial getMaterial(int nMaterial) {
        // Wraps the returned raw handle in a new HTMaterial on each call, so two calls for the
        // same slot give distinct Java objects; compare them with getNativePtr, not ==. nMaterial
        // is not range-checked here.
        return new HTMaterial(getMaterial(ptr, nMaterial));
    }

    @Override
    public HTMesh getMesh() {
        // Like getMaterial, this builds a new HTMesh around the returned handle on every call.
        return new HTMesh(getMesh(ptr));
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public int getNumMaterial() {
        return getNumMaterial(ptr);
    }

    @Override
    public boolean getReceiveLight() {
        return getReceiveLight(ptr);
    }

    @Override
    public HTSceneNode getSceneNode() {
        // Builds a fresh HTSceneNode wrapper on each call, as getMaterial does.
        return new HTSceneNode(getSceneNode(ptr));
    }

    @Override
    public void hideBoundingBox() {
        hideBoundingBox(ptr);
    }

    @Override
    public void hideMesh() {
        hideMesh(ptr);
    }

    @Override
    public void hideOutline() {
        hideOutline(ptr);
    }

    @Override
    protected long newObject() {
        // Asks native code for a brand-new object through nativeNew; unlike clone(), it does not
        // derive anything from ptr.
        return nativeNew();
    }

    @Override
    public void setBoundsCenter(float x, float y, float z) {
        // The three floats go across unchanged, with no bounds check in Java.
        setBoundsCenter(ptr, x, y, z);
    }

    @Override
    public void setBoundsExtent(float x, float y, float z) {
        setBoundsExtent(ptr, x, y, z);
    }

    @Override
    public void setEnableCastShadow(boolean enable) {
        setEnableCastShadow(ptr, enable);
    }

    @Override
    public void setEnableReceiveShadow(boolean enable) {
        setEnableReceiveShadow(ptr, enable);
    }

    @Override
    public void setGuid(String value) {
        setGuid(ptr, value);
    }

    @Override
    public void setInstanceColor(int index, HVector4 value) {
        // The HVector4 object is passed itself, not a handle, unlike the material and mesh
        // arguments, and index is not checked here.
        setInstanceColor(ptr, index, value);
    }

    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(ptr, isActive);
    }

    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }

    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(ptr, isEnableSerialize);
    }

    @Override
    public void setIsEnabled(boolean enabled) {
        setIsEnabled(ptr, enabled);
    }

    @Override
    public void setLocalID(long value) {
        setLocalID(ptr, value);
    }

    @Override
    public void setMaterial(int nMaterial, HTMaterial material) {
        // A null material is sent as handle 0 for slot nMaterial, using the same mapping as
        // addMaterial.
        setMaterial(ptr, nMaterial, (material == null) ? 0 : material.getNativePtr());
    }

    @Override
    public void setMesh(HTMesh mesh) {
        // Replaces the mesh by handle, and a null mesh goes as 0.
        setMesh(ptr, (mesh == null) ? 0 : mesh.getNativePtr());
    }

    @Override
    public void setName(String value) {
        setName(ptr, value);
    }

    @Override
    public void setReceiveLight(boolean receiveLight) {
        setReceiveLight(ptr, receiveLight);
    }

    @Override
    public void showBoundingBox() {
        showBoundingBox(ptr);
    }

    @Override
    public void showMesh() {
        showMesh(ptr);
    }

    @Override
    public void showOutline() {
        showOutline(ptr);
    }

    // endregion

    // region Java native API

    private static native int getEffectCode();

    private native void activate(long nativePtr);

    private native void addMaterial(long nativePtr, long material);

    private native void addMesh(long nativePtr, long mesh);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    /**
     * Returns only the raw handle of the copy; clone() above does the wrapping.
     */
    private native long clone(long nativePtr);

    private native void cloneTo(long nativePtr, long component);

    private native void deactivate(long nativePtr);

    private native void destroy(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean isEnable);

    private native HVector3 getBoundsCenter(long nativePtr);

    private native HVector3 getBoundsExtent(long nativePtr);

    private native String getClassName(long nativePtr);

    private native boolean getEnableCastShadow(long nativePtr);

    private native boolean getEnableReceiveShadow(long nativePtr);

    private native String getGuid(long nativePtr);

    private native boolean getIsDirty(long nativePtr);

    private native boolean getIsEnableSerialize(long nativePtr);

    private native boolean getIsEnabled(long nativePtr);

    private native long getLocalID(long nativePtr);

    /**
     * Returns a raw handle, which the public getMaterial wraps in HTMaterial.
     */
    private native long getMaterial(long nativePtr, int nMaterial);

    private native long getMesh(long nativePtr);

    private native String getName(long nativePtr);

    private native int getNumMaterial(long nativePtr);

    private native boolean getReceiveLight(long nativePtr);

    private native long getSceneNode(long nativePtr);

    private native void hideBoundingBox(long nativePtr);

    private native void hideMesh(long nativePtr);

    private native void hideOutline(long nativePtr);

    /**
     * Creates a new native object without an existing handle, and newObject returns its result as
     * is.
     */
    private native long nativeNew();

    private native void setBoundsCenter(long nativePtr, float x, float y, float z);

    private native void setBoundsExtent(long nativePtr, float x, float y, float z);

    private native void setEnableCastShadow(long nativePtr, boolean enable);

    private native void setEnableReceiveShadow(long nativePtr, boolean enable);

    private native void setGuid(long nativePtr, String value);

    private native void setInstanceColor(long nativePtr, int index, HVector4 value);

    private native void setIsActive(long nativePtr, boolean isActive);

    private native void setIsDirty(long nativePtr, boolean isDirty);

    private native void setIsEnableSerialize(long nativePtr, boolean isEnableSerialize);

    private native void setIsEnabled(long nativePtr, boolean enable);

    private native void setLocalID(long nativePtr, long value);

    private native void setMaterial(long nativePtr, int nMaterial, long material);

    private native void setMesh(long nativePtr, long mesh);

    private native void setName(long nativePtr, String value);

    private native void setReceiveLight(long nativePtr, boolean receiveLight);

    private native void showBoundingBox(long nativePtr);

    private native void showMesh(long nativePtr);

    private native void showOutline(long nativePtr);

    // endregion
}
