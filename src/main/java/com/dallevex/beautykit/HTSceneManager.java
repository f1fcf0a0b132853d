/*
 * Wraps a native scene manager handle to create, look up and remove scenes by name, returning each
 * scene as a new HTScene around the handle the native call returns.
 */
package com.dallevex.beautykit;

public class HTSceneManager implements HBKObjectInterface {
    public enum HTSceneQueryType{
        HT_DEFAULT_QUERY,
        HT_WORLD_AXIS_QUERY,
        HT_WORLD_ROTATE_QUERY,
        HT_WORLD_SCALE_QUERY,
        HT_ENTITY_QUERY,
        HT_FRUSTUM_QUERY,
        HT_LIGHT_QUERY
    }

    /**
     * Set only by the constructor and read by getNativePtr and every native call below.
     */
    protected long ptr = 0;

    public HTSceneManager(long inptr){
        ptr = inptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native long createScene(long ptr, String sceneName);

    public HTScene createScene(String sceneName){
        // A new scene is created under the given name, and its handle gets a fresh wrapper.
        return new HTScene(createScene(ptr, sceneName));
    }

    private native long createSceneWithCamera(long ptr, String sceneName, String inCameraName);

    public HTScene createSceneWithCamera(String sceneName, String cameraName){
        return new HTScene(createSceneWithCamera(ptr, sceneName, cameraName));
    }

    private native void removeScene(long ptr, String sceneName);

    public void removeScene(String sceneName){
        // Removal is keyed by name alone, not by an HTScene object.
        removeScene(ptr, sceneName);
    }

    private native long getScene(long ptr, String sceneName);

    public HTScene getScene(String sceneName){
        // Each call wraps the returned handle in a new HTScene, so repeated lookups give distinct
        // Java objects.
        return new HTScene(getScene(ptr, sceneName));
    }
    private native long getActiveScene(long ptr);

    public HTScene getActiveScene(){
        return new HTScene(getActiveScene(ptr));
    }
}
