/*
 * Exposes a native sprite renderer object to Java. Each public instance method forwards to a
 * private native method of the same name, with the inherited handle ptr as its first argument.
 * Materials, meshes, sprites and target components cross as their getNativePtr handles, and null
 * is sent as 0. Vectors and strings are passed as objects. Native objects come back as long
 * handles, and each call wraps them in a new Java object. The class declares no fields, so all
 * state and call-order rules are held on the native side.
 */
package com.dallevex.beautykit;

public class HTSpriteRenderer extends HTRenderer {

    private native void activate(long ptr);
    private native void addMaterial(long ptr, long nativeHolder);
    private native void addMesh(long ptr, long nativeHolder);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long clone(long ptr);
    private native void cloneTo(long ptr, long nativeHolder);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native HVector3 getBoundsCenter(long ptr);
    private native HVector3 getBoundsExtent(long ptr);
    private native String getClassName(long ptr);
    /**
     * Static and without a handle, so its result cannot depend on any one instance.
     */
    private static native int getEffectCode();
    private native boolean getEnableCastShadow(long ptr);
    private native boolean getEnableReceiveShadow(long ptr);
    private native String getGuid(long ptr);
    private native boolean getIsDirty(long ptr);
    private native boolean getIsEnableSerialize(long ptr);
    private native boolean getIsEnabled(long ptr);
    private native long getLocalID(long ptr);
    private native long getMaterial(long ptr, int index);
    private native long getMesh(long ptr);
    private native String getName(long ptr);
    private native int getNumMaterial(long ptr);
    private native boolean getReceiveLight(long ptr);
    private native int getRenderQueue(long ptr);
    private native long getSceneNode(long ptr);
    private native void hideBoundingBox(long ptr);
    private native void hideMesh(long ptr);
    private native void hideOutline(long ptr);
    private native long nativeNew();
    private native void setBoundsCenter(long ptr, float x, float y, float z);
    private native void setBoundsExtent(long ptr, float x, float y, float z);
    private native void setEnableCastShadow(long ptr, boolean enable);
    private native void setEnableReceiveShadow(long ptr, boolean enable);
    private native void setGuid(long ptr, String guid);
    private native void setInstanceColor(long ptr, int index, HVector4 color);
    private native void setIsActive(long ptr, boolean active);
    private native void setIsDirty(long ptr, boolean isDirty);
    private native void setIsEnableSerialize(long ptr, boolean enable);
    private native void setIsEnabled(long ptr, boolean enabled);
    private native void setLocalID(long ptr, long localID);
    private native void setMaterial(long ptr, int index, long nativeHolder);
    private native void setMesh(long ptr, long nativeHolder);
    private native void setName(long ptr, String name);
    private native void setReceiveLight(long ptr, boolean receiveLight);
    private native void setRenderQueue(long ptr, int queueGroup);
    private native void setSprite(long ptr, long nativeHolder);
    private native void showBoundingBox(long ptr);
    private native void showMesh(long ptr);
    private native void showOutline(long ptr);

    /**
     * Wraps an existing handle without checking it, so a 0 handle is passed on to every later
     * native call.
     */
    public HTSpriteRenderer(long ptr){
        super(ptr);
    }

    /**
     * Returns a fresh handle from nativeNew without wrapping it; nothing in this class calls it,
     * so the caller does any wrapping.
     */
    protected long newObject(){
        return nativeNew();
    }

    /**
     * The copy is wrapped as HTSpriteRenderer, so the result can be cast to HTSpriteRenderer.
     */
    @Override
    public HTComponent clone(){
        return new HTSpriteRenderer(clone(ptr));
    }

    public void activate(){
        activate(ptr);
    }

    public void addMaterial(HTMaterial material){
        // A null material is sent as handle 0 instead of raising an exception in Java; the native
        // side decides what 0 means.
        addMaterial(ptr, material == null ? 0 : material.getNativePtr());
    }

    public void addMesh(HTMesh mesh){
        addMesh(ptr, mesh == null ? 0 : mesh.getNativePtr());
    }

    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }

    public void cloneTo(HTComponent component){
        // The target is named only by its native handle; null becomes 0, as for materials and
        // meshes.
        cloneTo(ptr, component == null ? 0 : component.getNativePtr());
    }

    public void deactivate(){
        deactivate(ptr);
    }

    /**
     * Only the native object is affected: ptr keeps its value, so this wrapper still holds the
     * same handle afterwards.
     */
    public void destroy(){
        destroy(ptr);
    }

    public void enableLifeCircleCallback(boolean enabled){ enableLifeCircleCallback(ptr, enabled); }

    /**
     * The getter returns a natively built HVector3, while setBoundsCenter takes three separate
     * floats; the extent pair follows the same pattern.
     */
    public HVector3 getBoundsCenter(){
        return getBoundsCenter(ptr);
    }

    public HVector3 getBoundsExtent(){
        return getBoundsExtent(ptr);
    }

    public String getClassName(){
        return getClassName(ptr);
    }

    public boolean getEnableCastShadow(){
        return getEnableCastShadow(ptr);
    }

    public boolean getEnableReceiveShadow(){
        return getEnableReceiveShadow(ptr);
    }

    /**
     * Named effectCode because a public no-argument getEffectCode would clash with the private
     * static native of that signature; the number is returned unchanged.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    public String getGuid(){
        return getGuid(ptr);
    }

    public boolean getIsDirty(){
        return getIsDirty(ptr);
    }
    public boolean getIsEnableSerialize(){
        return getIsEnableSerialize(ptr);
    }
    public boolean getIsEnabled(){
        return getIsEnabled(ptr);
    }
    public long getLocalID(){
        return getLocalID(ptr);
    }
    public HTMaterial getMaterial(int index){
        // Builds a new HTMaterial on each call, even for the same index or a 0 handle, so compare
        // results by getNativePtr rather than by identity; the index is not range-checked in Java.
        return new HTMaterial(getMaterial(ptr, index));
    }
    public HTMesh getMesh(){
        // The returned handle is wrapped without a 0 check, so this never yields null in Java.
        return new HTMesh(getMesh(ptr));
    }
    public String getName(){
        return getName(ptr);
    }
    public int getNumMaterial(){
        return getNumMaterial(ptr);
    }
    public boolean getReceiveLight(){
        return getReceiveLight(ptr);
    }
    public int getRenderQueue(){
        return getRenderQueue(ptr);
    }
    public HTSceneNode getSceneNode(){
        // As with getMesh, a fresh HTSceneNode wraps whatever handle comes back, 0 included.
        return new HTSceneNode(getSceneNode(ptr));
    }
    public void hideBoundingBox(){
        hideBoundingBox(ptr);
    }
    public void hideMesh(){
        hideMesh(ptr);
    }
    public void hideOutline(){
        hideOutline(ptr);
    }
    public void setBoundsCenter(float x, float y, float z){
        setBoundsCenter(ptr, x, y, z);
    }
    public void setBoundsExtent(float x, float y, float z){
        setBoundsExtent(ptr, x, y, z);
    }
    public void setEnableCastShadow(boolean enable){
        setEnableCastShadow(ptr, enable);
    }
    public void setEnableReceiveShadow(boolean enable){
        setEnableReceiveShadow(ptr, enable);
    }
    public void setGuid(String guid){
        setGuid(ptr, guid);
    }
    public void setInstanceColor(int index, HVector4 color){
        // Unlike materials, the color is passed as the HVector4 object itself rather than as a
        // handle, and null is forwarded unchanged.
        setInstanceColor(ptr, index, color);
    }
    public void setIsActive(boolean active){
        setIsActive(ptr, active);
    }
    public void setIsDirty(boolean isDirty){
        setIsDirty(ptr, isDirty);
    }
    public void setIsEnableSerialize(boolean enable){
        setIsEnableSerialize(ptr, enable);
    }
    public void setIsEnabled(boolean enabled){
        setIsEnabled(ptr, enabled);
    }
    public void setLocalID(long localID){
        setLocalID(ptr, localID);
    }
    public void setMaterial(int index, HTMaterial material){
        // Uses the same null-to-0 mapping as addMaterial, but names a slot by index, which Java
        // does not check against getNumMaterial.
        setMaterial(ptr, index, material == null ? 0 : material.getNativePtr());
    }
    public void setMesh(HTMesh mesh){
        setMesh(ptr, mesh == null ? 0 : mesh.getNativePtr());
    }

    public void setName(String name){
        setName(ptr, name);
    }

    public void setReceiveLight(boolean receiveLight){
        setReceiveLight(ptr, receiveLight);
    }

    /**
     * Forwarded untouched as the native queueGroup argument; Java enforces no range.
     */
    public void setRenderQueue(int renderQueue){
        setRenderQueue(ptr, renderQueue);
    }

    public void setSprite(HTSprite sprite){
        // The sprite goes across by handle, with null as 0; there is no matching getter, so the
        // current sprite cannot be read back through this class.
        setSprite(ptr, sprite == null ? 0 : sprite.getNativePtr());
    }

    public void showBoundingBox(){
        showBoundingBox(ptr);
    }
    public void showMesh(){
        showMesh(ptr);
    }
    public void showOutline(){
        showOutline(ptr);
    }
}
