/*
 * Wraps a native model asset through the inherited handle ptr, keeps no Java state, and forwards
 * every public call to a private native that takes the handle first. Getters reach into the
 * model's meshes, materials, animation clips, root scene node, importer and sub-assets, by int
 * index, by long local ID or, for materials, by path plus index. Each one wraps the returned
 * handle in a new Java object on every call. load returns a model in a fresh wrapper rather than
 * changing this one.
 */
package com.dallevex.beautykit;

public class HTModel extends HTObject
{
    /**
     * Adopts an existing handle; allocation of a new native model goes through newObject, not this
     * constructor.
     */
    public HTModel(long ptr) {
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

    private native long getAnimationClip(long ptr, long id);

    public HTAnimationClip getAnimationClip(long id) {
        // Looks up by a long id, while getAnimationClipByIndex takes an int position; the two keys
        // are not interchangeable.
        return new HTAnimationClip(getAnimationClip(this.ptr, id));
    }

    private native long getAnimationClipByIndex(long ptr, int index);

    public HTAnimationClip getAnimationClipByIndex(int index) {
        return new HTAnimationClip(getAnimationClipByIndex(this.ptr, index));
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

    private native long getImporter(long ptr);

    public HTModelImporter getImporter() {
        // Wraps the handle in an HTModelImporter, so import settings such as unit conversion can
        // be read through it; a new wrapper is made each call.
        return new HTModelImporter(getImporter(this.ptr));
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

    private native long getLocalID(long ptr);

    @Override
    public long getLocalID() {
        return getLocalID(this.ptr);
    }

    private native long getMaterial(long ptr, int index);

    public HTMaterial getMaterial(int index) {
        return new HTMaterial(getMaterial(this.ptr, index));
    }

    private native long getMaterialByIndex(long ptr, int index);

    public HTMaterial getMaterialByIndex(int index) {
        return new HTMaterial(getMaterialByIndex(this.ptr, index));
    }

    private native long getMaterialByLocalID(long ptr, long id);

    public HTMaterial getMaterialByLocalID(long id) {
        return new HTMaterial(getMaterialByLocalID(this.ptr, id));
    }

    private native long getMaterialFromMap(long ptr, String path, int index);

    public HTMaterial getMaterialFromMap(String path, int index) {
        // Both path and index go to native code unchanged; a null path is passed through as null.
        return new HTMaterial(getMaterialFromMap(this.ptr, path, index));
    }

    private native long getMesh(long ptr, int index);

    public HTMesh getMesh(int index) {
        return new HTMesh(getMesh(this.ptr, index));
    }

    private native long getMeshByIndex(long ptr, int index);

    public HTMesh getMeshByIndex(int index) {
        return new HTMesh(getMeshByIndex(this.ptr, index));
    }

    private native long getMeshByLocalID(long ptr, long id);

    public HTMesh getMeshByLocalID(long id) {
        // Takes a long local ID, the same kind of value that getLocalID returns on an HTObject.
        return new HTMesh(getMeshByLocalID(this.ptr, id));
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    private native long getRootNode(long ptr);

    public HTSceneNode getRootNode() {
        return new HTSceneNode(getRootNode(this.ptr));
    }

    private native long getSubAssetAtIndex(long ptr, int index);

    public HTObject getSubAssetAtIndex(int index) {
        // The wrapper is always a plain HTObject, so it cannot be cast to HTMesh or HTMaterial
        // even when the sub-asset is one; only HTObject's methods apply.
        return new HTObject(getSubAssetAtIndex(this.ptr, index));
    }

    private native long getSubAssetCount(long ptr);

    public long getSubAssetCount() {
        // Returns a long, while getSubAssetAtIndex takes an int, so a loop over the count has to
        // narrow each index to int.
        return getSubAssetCount(this.ptr);
    }

    private native long load(long ptr, String path);

    public HTModel load(String path) {
        // The receiver's ptr is not changed; the loaded model is reachable only through the
        // returned HTModel, whose handle comes from load(long, String).
        return new HTModel(load(this.ptr, path));
    }

    private native long nativeNew();

    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native void setGuid(long ptr, String guid);

    @Override
    public void setGuid(String guid) {
        setGuid(this.ptr, guid);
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

    private native void setLocalID(long ptr, long id);

    @Override
    public void setLocalID(long id) {
        setLocalID(this.ptr, id);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }
}
