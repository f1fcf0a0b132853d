/*
 * Wraps a native scene. Each public method passes the handle in ptr to a private native method of
 * the same name. It creates and looks up scene nodes, cameras and an edit-scene camera, and
 * creates or releases a hit-scene solver; node, camera and solver results come back as new
 * wrappers around the returned handle. The rest overrides HTObject's identity, serialization,
 * dirty-flag and lifecycle methods in the same forwarding style.
 */
package com.dallevex.beautykit;

public class HTScene extends HTObject{
    public HTScene(long ptr){
        super(ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native long createSceneNode(long ptr, String name);

    public HTSceneNode createSceneNode(String name){
        // Each call creates a native node under the given name and wraps the new handle.
        return new HTSceneNode(createSceneNode(ptr, name));
    }

    private native long createPlane(long ptr, String name, int width, int height, int subdivision);
    /**
     * Width, height and subdivision are passed as ints exactly as given, with no validation here,
     * so zero or negative values are left to native code.
     */
    public HTSceneNode createPlane(String name, int width, int height, int subdivision){
        return new HTSceneNode(createPlane(ptr, name, width, height, subdivision));
    }

    private native long getRootNode(long ptr);
    public HTSceneNode getRootNode(){
        return new HTSceneNode(getRootNode(ptr));
    }

    private native long getSceneNode(long ptr, String name);
    public HTSceneNode getSceneNode(String name){
        // Looks the node up by name. The returned handle is wrapped without any Java-side check,
        // so a lookup that finds nothing still yields an HTSceneNode object.
        return new HTSceneNode(getSceneNode(ptr, name));
    }

    private native long createEditSceneCamera(long ptr);
    /**
     * Creation and lookup of the edit camera are separate native calls; getEditSceneCamera wraps
     * whatever handle the scene currently reports.
     */
    public HTCamera createEditSceneCamera(){
        return new HTCamera(createEditSceneCamera(ptr));
    }

    private native long getEditSceneCamera(long ptr);
    public HTCamera getEditSceneCamera(){
        return new HTCamera(getEditSceneCamera(ptr));
    }

    private native long getCamera(long ptr, String str);
    public HTCamera getCamera(String str){
        // The string is passed unchanged as the camera lookup key, and the result is wrapped like
        // the node lookups.
        return new HTCamera(getCamera(ptr, str));
    }

    private native String  getSceneName(long ptr);
    public String getSceneName(){
        return getSceneName(ptr);
    }

    private native void setSceneName(long ptr, String name);
    public void setSceneName(String name){
        setSceneName(ptr, name);
    }

    /**
     * This is a separate native entry point from setIsDirty further down; neither calls the other
     * in Java.
     */
    private native void setDirty(long ptr, boolean dirty);
    public void setDirty(boolean dirty){
        setDirty(ptr, dirty);
    }

    private native long createHitSceneSolver(long ptr);
    public HTHitSceneSolver createHitSceneSolver(){
        // A new HTHitSceneSolver wrapper is made for the solver handle the scene returns.
        return new HTHitSceneSolver(createHitSceneSolver(ptr));
    }

    private native void releaseHitSceneSolver(long ptr);
    /**
     * Release takes only the scene handle, so the scene identifies the solver itself, and no
     * solver wrapper is passed back.
     */
    public void releaseHitSceneSolver(){
        releaseHitSceneSolver(ptr);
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

    private native long getLocalID(long ptr);

    @Override
    public long getLocalID(){
        return getLocalID(ptr);
    }

    private native void setLocalID(long ptr, long localID);

    @Override
    public void setLocalID(long localID){
        setLocalID(ptr, localID);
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

    private native String getName(long ptr);

    @Override
    public String getName(){
        return getName(ptr);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name){
        setName(ptr, name);
    }

    private native void setIsEnabled(long ptr, boolean enabled);

    public void setIsEnabled(boolean enabled){
        setIsEnabled(ptr, enabled);
    }

    private native boolean getIsEnabled(long ptr);

    public boolean getIsEnabled(){
        return getIsEnabled(ptr);
    }

    private static native int getEffectCode();

    /**
     * Static, so it needs no scene instance or handle.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native long nativeNew();

    @Override
    protected long newObject() {
        // Supplies the base class's newObject hook with a fresh native scene handle.
        return nativeNew();
    }
}
