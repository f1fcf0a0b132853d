/*
 * Java wrapper over a native scene manager handle. Each HTSceneManager method is overridden to
 * pass `ptr` and the scene name to a native call. Every scene returned is a new HTScene built
 * around the native handle on each call, so two lookups of one scene are different Java objects.
 */
package com.dallevex.beautykit;

public class HBKSceneManager extends HTSceneManager {
    public HBKSceneManager(long ptr) {
        super(ptr);
    }

    @Override
    public HTScene getScene(String name) {
        return new HTScene(getScene(ptr, name));
    }

    @Override
    public HTScene createScene(String name) {
        return new HTScene(createScene(ptr, name));
    }

    @Override
    public HTScene createSceneWithCamera(String sceneName, String cameraName) {
        return new HTScene(createSceneWithCamera(ptr, sceneName, cameraName));
    }

    @Override
    public HTScene getActiveScene() {
        return new HTScene(getActiveScene(ptr));
    }

    /**
     * Returns nothing, so callers get no Java-side signal of whether a scene with that name
     * existed.
     */
    @Override
    public void removeScene(String name) {
        removeScene(ptr, name);
    }

    private native long getScene(long ptr, String name);

    private native long createScene(long ptr, String name);

    private native long createSceneWithCamera(long ptr, String sceneName, String cameraName);

    private native long getActiveScene(long ptr);

    private native void removeScene(long ptr, String name);
}
