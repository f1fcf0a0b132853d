/*
 * Exposes a native skinned mesh renderer to Java through the long handle ptr that the superclass
 * constructor receives. Each public method forwards to a private native method of the same name
 * and passes ptr as the first argument. Engine objects such as materials, meshes and scene nodes
 * cross the boundary as their own handles, and a null argument is sent as 0. Getters that return
 * engine objects wrap the returned handle in a new Java wrapper on every call, so compare results
 * by getNativePtr() rather than by ==. Beyond the renderer methods shared with HTRenderer, it adds
 * blend-shape weights by index or by name, plus the model root and root bone nodes.
 */
package com.dallevex.beautykit;

/**
 * 骨骼渲染器
 */

public class HTSkinnedMeshRenderer extends HTRenderer {
    /**
     * This constructor makes no native call of its own; a fresh native renderer comes from
     * nativeNew through newObject instead.
     */
    public HTSkinnedMeshRenderer(long ptr) {
        super(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HTSceneNode getSceneNode() {
        // A new HTSceneNode is built around the returned handle each time, so two calls give
        // distinct Java objects even when they wrap the same node.
        long _ptr = getSceneNode(ptr);
        return new HTSceneNode(_ptr);
    }

    @Override
    public HTComponent clone() {
        // The copy is wrapped as this class, so casting it back reaches the blend-shape and bone
        // methods.
        long _ptr = clone(ptr);
        return new HTSkinnedMeshRenderer(_ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean isEnable) {
        enableLifeCircleCallback(ptr, isEnable);
    }

    @Override
    public void showMesh() {
        showMesh(ptr);
    }

    @Override
    public void hideMesh() {
        hideMesh(ptr);
    }

    @Override
    public void setIsDirty(boolean _isDirty) {
        setIsDirty(ptr, _isDirty);
    }

    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    /**
     * Static, so it can be read before any renderer exists; the value comes straight from the
     * native library.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void setReceiveLight(boolean receiveLight) {
        setReceiveLight(ptr, receiveLight);
    }

    @Override
    public boolean getReceiveLight() {
        return getReceiveLight(ptr);
    }

    @Override
    public void setBoundsCenter(float x, float y, float z) {
        setBoundsCenter(ptr, x, y, z);
    }

    @Override
    public void setBoundsExtent(float x, float y, float z) {
        setBoundsExtent(ptr, x, y, z);
    }

    @Override
    public void setInstanceColor(int _index, HVector4 _color) {
        setInstanceColor(ptr, _index, _color);
    }

    @Override
    public HVector3 getBoundsCenter() {
        return getBoundsCenter(ptr);
    }

    @Override
    public HVector3 getBoundsExtent() {
        return getBoundsExtent(ptr);
    }

    @Override
    protected long newObject() {
        // Unlike the constructor, this asks native code to allocate a renderer and returns the raw
        // handle without wrapping it.
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void addMaterial(HTMaterial material) {
        // No Java-side check is made on the material, so native code alone decides what a 0 handle
        // means.
        addMaterial(ptr, (material == null) ? 0 : material.getNativePtr());
    }

    @Override
    public void addMesh(HTMesh mesh) {
        addMesh(ptr, (mesh == null) ? 0 : mesh.getNativePtr());
    }

    public HTSkinnedMeshRenderer castToSkinnedMeshRenderer(HTRenderer render) {
        // Both this renderer's handle and the argument's handle go to native code. The handle that
        // comes back, 0 included, is wrapped without a Java check, so inspect getNativePtr() on
        // the result before relying on it.
        long _ptr = castToSkinnedMeshRenderer(ptr,
                (render == null) ? 0 : render.getNativePtr());
        return new HTSkinnedMeshRenderer(_ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void cloneTo(HTComponent component) {
        // Copies into a component the caller already holds, whereas clone creates the target
        // itself; a null target reaches native code as 0.
        cloneTo(ptr, (component == null) ? 0 : component.getNativePtr());
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        // Only the native side is addressed; ptr is left as it was, so this wrapper keeps passing
        // the same handle on any later call.
        destroy(ptr);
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
    public HTMaterial getMaterial(int index) {
        // The index is forwarded without a range check in Java; getNumMaterial gives the count to
        // loop against.
        long _ptr = getMaterial(ptr, index);
        return new HTMaterial(_ptr);
    }

    @Override
    public HTMesh getMesh() {
        long _ptr = getMesh(ptr);
        // As with the scene node, each call yields a fresh HTMesh wrapper around the native mesh
        // handle.
        return new HTMesh(_ptr);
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
    public void hideBoundingBox() {
        hideBoundingBox(ptr);
    }

    @Override
    public void hideOutline() {
        hideOutline(ptr);
    }

    @Override
    public void setEnableCastShadow(boolean _enableCast) {
        setEnableCastShadow(ptr, _enableCast);
    }

    @Override
    public void setEnableReceiveShadow(boolean _enableReceive) {
        setEnableReceiveShadow(ptr, _enableReceive);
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
    public void setMaterial(int index, HTMaterial material) {
        // Targets a slot by index, unlike addMaterial, which takes no index; the index has no
        // Java-side range check.
        setMaterial(ptr, index, (material == null) ? 0 : material.getNativePtr());
    }

    @Override
    public void setMesh(HTMesh mesh) {
        setMesh(ptr, (mesh == null) ? 0 : mesh.getNativePtr());
    }

    @Override
    public void setName(String _name) {
        setName(ptr, _name);
    }

    @Override
    public void showBoundingBox() {
        showBoundingBox(ptr);
    }

    @Override
    public void showOutline() {
        showOutline(ptr);
    }

    /**
     *
     * @return the number of blendshapes
     */
    public int getNumBlendshape() {
        return getNumBlendshape(ptr);
    }

    /**
     * @param index
     * @return the name of blendshape index
     */
    public String getBlendShapeName(int index) {
        return getBlendShapeName(ptr, index);
    }

    /**
     * Looks up the blend shape by position. getNumBlendshape and getBlendShapeName let a caller
     * map a name to its index once and then reuse that index here.
     */
    public void setBlendShapeWeightByIndex(int index, float weight) {
        setBlendShapeWeightByIndex(ptr, index, weight);
    }

    public void setBlendShapeWeightByName(String name, float weight) {
        // The name is matched by native code; nothing in Java checks that it exists or is
        // non-null, and the string is passed exactly as given.
        setBlendShapeWeightByName(ptr, name, weight);
    }

    public float getBlendShapeWeightByIndex(int index) {
        return getBlendShapeWeightByIndex(ptr, index);
    }

    public float getBlendShapeWeightByName(String name) {
        return getBlendShapeWeightByName(ptr, name);
    }

    public void setModelRootNode(HTSceneNode modelRoot)
    {
        // A null model root sends handle 0 to native code, the same convention that setRootBone
        // uses below.
        setModelRootNode(ptr, modelRoot==null?0:modelRoot.getNativePtr());
    }

    public HTSceneNode getModelRootNode()
    {
        // The returned handle is wrapped without a check, so this never returns null; a 0 handle
        // still gives an HTSceneNode object.
        long node = getModelRootNode(ptr);
        return new HTSceneNode(node);
    }

    public void setRootBone(HTSceneNode rootBone)
    {
        setRootBone(ptr, rootBone==null?0:rootBone.getNativePtr());
    }

    public HTSceneNode getRootBone()
    {
        long node = getRootBone(ptr);
        // As in getModelRootNode, the result is always a new non-null wrapper, whatever handle
        // native code returns.
        return new HTSceneNode(node);
    }

    /**
     * Each native method below takes the wrapper's handle as p. They are bound through JNI, so
     * calling one before the implementing library is loaded throws UnsatisfiedLinkError.
     */
    private static native int getEffectCode();

    private native long nativeNew();

    private native void activate(long p);

    private native void addMaterial(long p, long material);

    private native void addMesh(long p, long mesh);

    private native long castToSkinnedMeshRenderer(long p, long render);

    private native void clearAllScriptRefIfNeeded(long p);

    private native void cloneTo(long p, long component);

    private native void deactivate(long p);

    private native void destroy(long p);

    private native boolean getEnableCastShadow(long p);

    private native boolean getEnableReceiveShadow(long p);

    private native String getGuid(long p);

    private native boolean getIsEnableSerialize(long p);

    private native boolean getIsEnabled(long p);

    private native long getLocalID(long p);

    private native long getMaterial(long p, int index);

    private native long getMesh(long p);

    private native String getName(long p);

    private native int getNumMaterial(long p);

    private native void hideBoundingBox(long p);

    private native void hideOutline(long p);

    private native void setEnableCastShadow(long p, boolean _enableCast);

    private native void setEnableReceiveShadow(long p, boolean _enableReceive);

    private native void setGuid(long p, String _guid);

    private native void setIsActive(long p, boolean _isActive);

    private native void setIsEnableSerialize(long p, boolean _isEnableSerialize);

    private native void setIsEnabled(long p, boolean _isEneabled);

    private native void setLocalID(long p, long _id);

    private native void setMaterial(long p, int index, long material);

    private native void setMesh(long p, long mesh);

    private native void setName(long p, String _name);

    private native void showBoundingBox(long p);

    private native void showOutline(long p);

    private native void setBlendShapeWeightByIndex(long p, int index, float weight);

    private native void setBlendShapeWeightByName(long p, String name, float weight);

    private native void setModelRootNode(long p, long modelRoot);

    /**
     * The color is handed over as an HVector4 object rather than as a handle, unlike materials and
     * meshes.
     */
    private native void setInstanceColor(long p, int _index, HVector4 _color);
    private native void setReceiveLight(long p, boolean receiveLight);
    private native void setIsDirty(long p, boolean _isDirty);
    private native void setBoundsCenter(long p, float x, float y, float z);
    private native void setBoundsExtent(long p, float x, float y, float z);
    private native void enableLifeCircleCallback(long p, boolean isEnable);
    private native void showMesh(long p);
    private native void hideMesh(long p);

    private native String getClassName(long p);
    private native long getSceneNode(long p);
    private native long clone(long p);
    private native boolean getIsDirty(long p);
    private native boolean getReceiveLight(long p);
    /**
     * Bounds come back as HVector3 objects produced on the native side, while the setters take
     * three separate floats.
     */
    private native HVector3 getBoundsCenter(long p);
    private native HVector3 getBoundsExtent(long p);
    private native int getNumBlendshape(long p);
    private native String getBlendShapeName(long p, int index);
    private native float getBlendShapeWeightByIndex(long p, int index);
    private native float getBlendShapeWeightByName(long p, String name);
    private native long getModelRootNode(long p);
    private native void setRootBone(long p, long root_bone);
    private native long getRootBone(long p);
}
