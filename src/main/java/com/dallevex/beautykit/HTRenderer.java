/*
 * Exposes a native renderer component to Java: each public method hands the handle in ptr to a
 * private native overload of the same name and returns its result. The mesh, indexed materials,
 * shadow and lighting flags, outline and bounding-box visibility, per-instance colour and bounds
 * centre and extent all live on the native side, and the class declares no fields of its own.
 * Wrapper arguments are passed as their native handle, with null sent as 0. Native objects come
 * back as new wrappers around the returned handle. The lower half overrides the HTComponent
 * lifecycle and identity methods in the same forwarding style.
 */
package com.dallevex.beautykit;

public class HTRenderer extends HTComponent{
    public HTRenderer(long ptr){
        super(ptr);
    }

    /**
     * Native counterparts of the public methods below: each takes the renderer handle first, and
     * any object argument arrives as a raw handle.
     */
    private native long getSceneNode(long ptr);
    private native long getMesh(long ptr);
    private native void addMesh(long ptr, long meshptr);
    private native void setMesh(long ptr, long meshptr);

    private native void hideMesh(long ptr);
    private native void showMesh(long ptr);

    private native void showOutline(long ptr);
    private native void hideOutline(long ptr);

    private native void showBoundingBox(long ptr);
    private native void hideBoundingBox(long ptr);

    /**
     * The colour travels as an HVector4 object rather than a handle, so it gets no null-to-0
     * mapping on the Java side.
     */
    private native void setInstanceColor(long ptr, int index, HVector4 instanceColor);

    private native void addMaterial(long ptr, long materialptr);
    /**
     * Materials are addressed by int index, and no range check is made in Java, so the native
     * layer alone decides what an index such as -1 or getNumMaterial() does.
     */
    private native int getNumMaterial(long ptr);
    private native long getMaterial(long ptr, int index);
    private native void setMaterial(long ptr, int index, long materialptr);

    private native boolean getEnableCastShadow(long ptr);
    private native void setEnableCastShadow(long ptr, boolean enable);
    private native boolean getEnableReceiveShadow(long ptr);
    private native void setEnableReceiveShadow(long ptr, boolean enable);

    private native boolean getReceiveLight(long ptr);
    private native void setReceiveLight(long ptr, boolean enable);

    private native void setBoundsCenter(long ptr, float x, float y, float z);
    private native HVector3 getBoundsCenter(long ptr);
    private native void setBoundsExtent(long ptr, float x, float y, float z);
    private native HVector3 getBoundsExtent(long ptr);

    /**
     * Static, so the effect code is read without any renderer handle.
     */
    private static native int getEffectCode();

    @Override
    public HTSceneNode getSceneNode(){
        // A new HTSceneNode is built on every call, so two calls give distinct Java objects that
        // may wrap the same native node; compare native handles, not Java references.
        return new HTSceneNode(getSceneNode(ptr));
    }

    public HTMesh getMesh(){
        return new HTMesh(getMesh(ptr));
    }

    public void addMesh(HTMesh mesh){
        // A null mesh is sent as handle 0, and the native side decides what adding handle 0 means.
        addMesh(ptr, mesh == null ? 0: mesh.getNativePtr());
    }

    public void setMesh(HTMesh mesh){
        // Uses the same null-to-0 mapping as addMesh but goes to a separate native entry point.
        setMesh(ptr, mesh == null ? 0: mesh.getNativePtr());
    }

    /**
     * Toggles mesh visibility natively; hideMesh and showMesh form a pair with no Java-side state
     * recording which one was called last.
     */
    public void hideMesh(){
        hideMesh(ptr);
    }

    public void showMesh(){
        showMesh(ptr);
    }

    public void showOutline(){
        showOutline(ptr);
    }

    public void hideOutline(){
        hideOutline(ptr);
    }

    public void showBoundingBox(){
        showBoundingBox(ptr);
    }

    public void hideBoundingBox(){
        hideBoundingBox(ptr);
    }

    public void setInstanceColor(int index, HVector4 instanceColor){
        setInstanceColor(ptr, index, instanceColor);
    }

    public void addMaterial(HTMaterial material){
        addMaterial(ptr, material == null ? 0: material.getNativePtr());
    }

    public int getNumMaterial(){
        return getNumMaterial(ptr);
    }

    public HTMaterial getMaterial(int index){
        // The result is not cached: each call wraps the handle returned for that index in a fresh
        // HTMaterial.
        return new HTMaterial(getMaterial(ptr, index));
    }

    public void setMaterial(int index, HTMaterial material){
        // The index and the material handle (0 for null) go through unchanged.
        setMaterial(ptr, index, material == null ? 0: material.getNativePtr());
    }

    public boolean getEnableCastShadow(){
        return getEnableCastShadow(ptr);
    }

    public void setEnableCastShadow(boolean enable){
        setEnableCastShadow(ptr, enable);
    }

    public boolean getEnableReceiveShadow(){
        return getEnableReceiveShadow(ptr);
    }

    public void setEnableReceiveShadow(boolean enable){
        setEnableReceiveShadow(ptr, enable);
    }

    public boolean getReceiveLight(){
        return getReceiveLight(ptr);
    }
    public void setReceiveLight(boolean enable){
        setReceiveLight(ptr, enable);
    }

    public void setBoundsCenter(float x, float y, float z){
        setBoundsCenter(ptr, x, y, z);
    }

    public HVector3 getBoundsCenter(){
        // The native call builds and returns the HVector3 itself, so no wrapping happens here.
        return getBoundsCenter(ptr);
    }

    public void setBoundsExtent(float x, float y, float z){
        // Extent is given as three separate floats, matching setBoundsCenter, while the getter
        // returns a single HVector3.
        setBoundsExtent(ptr, x, y, z);
    }

    public HVector3 getBoundsExtent(){
        return getBoundsExtent(ptr);
    }

    public static int effectCode(){
        return getEffectCode();
    }

    private native long nativeNew();

    @Override
    protected long newObject() {
        // Supplies the base class's newObject hook with a fresh native renderer handle.
        return nativeNew();
    }

    private native void destroy(long ptr);

    @Override
    public void destroy(){
        // Only the native side is released; ptr is not reset here, so later calls on this wrapper
        // still pass the old handle.
        destroy(ptr);
    }

    private native void cloneTo(long ptr, long targetptr);

    @Override
    public void cloneTo(HTComponent target){
        // Copies this renderer into an existing component, which may be any HTComponent, sent as
        // its handle or as 0 when null.
        cloneTo(ptr, target == null ? 0: target.getNativePtr());
    }

    private native long clone(long ptr);

    /**
     * The copy is wrapped as an HTRenderer, so casting it back reaches the renderer methods.
     */
    @Override
    public HTComponent clone(){
        // The native clone returns a handle to a separate native object, which is then given its
        // own wrapper.
        long clonePtr = clone(ptr);
        return new HTRenderer(clonePtr);
    }

    private native void activate(long ptr);

    @Override
    public void activate(){
        activate(ptr);
    }

    private native  void deactivate(long ptr);

    @Override
    public void deactivate(){
        deactivate(ptr);
    }

    /**
     * From here on, the identity, dirty-flag, name, serialization and enable state overrides each
     * forward straight to native code with the renderer handle.
     */
    private native long getLocalID(long ptr);

    @Override
    public long getLocalID(){
        return getLocalID(ptr);
    }

    private native void setLocalID(long ptr, long localId);

    @Override
    public void setLocalID(long localId){
        setLocalID(ptr, localId);
    }

    private native void setIsDirty(long ptr, boolean dirty);

    @Override
    public void setIsDirty(boolean dirty){
        setIsDirty(ptr, dirty);
    }

    private native boolean getIsDirty(long ptr);

    @Override
    public boolean getIsDirty(){
        return getIsDirty(ptr);
    }

    private native String getGuid(long ptr);

    @Override
    public String getGuid(){
        return getGuid(ptr);
    }

    private native void setGuid(long ptr, String guid);

    @Override
    public void setGuid(String guid){
        setGuid(ptr, guid);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name){
        setName(ptr, name);
    }

    private native String getName(long ptr);

    @Override
    public String getName(){
        return getName(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName(){
        return getClassName(ptr);
    }

    private native void setIsEnableSerialize(long ptr, boolean enable);

    @Override
    public void setIsEnableSerialize(boolean enable){
        setIsEnableSerialize(ptr, enable);
    }

    private native boolean getIsEnableSerialize(long ptr);

    @Override
    public boolean getIsEnableSerialize(){
        return getIsEnableSerialize(ptr);
    }

    private native void setIsActive(long ptr, boolean active);

    @Override
    public void setIsActive(boolean active){
        setIsActive(ptr, active);
    }

    private native void setIsEnabled(long ptr, boolean enabled);

    @Override
    public void setIsEnabled(boolean enabled){
        setIsEnabled(ptr, enabled);
    }

    private native boolean getIsEnabled(long ptr);

    @Override
    public boolean getIsEnabled(){
        return getIsEnabled(ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    @Override
    public void enableLifeCircleCallback(boolean enabled){
        // The Java parameter is named enabled, but it reaches the native method as enable with the
        // same value.
        enableLifeCircleCallback(ptr, enabled);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }
}
