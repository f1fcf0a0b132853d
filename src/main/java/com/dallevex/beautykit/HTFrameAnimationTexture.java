/*
 * Wraps a native texture that plays a sequence of frames, extending HTTexture. Each instance call
 * forwards the handle in the inherited ptr field to a native method of the same name. The common
 * texture settings are forwarded the same way, including the six cube-face paths, filter, format,
 * mipmap level and shader binding type. Playback is driven through play, pause, stop, seekToIndex,
 * setFPS and setSpeed, and none of them keep state in Java. A named HBKCallback2 listener is
 * handed to native code through setListener.
 */
package com.dallevex.beautykit;

public class HTFrameAnimationTexture extends HTTexture {
    /**
     * Hands the handle to HTTexture, where it becomes the ptr read by every forwarding call.
     */
    public HTFrameAnimationTexture(long ptr) {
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
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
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

    public HTAnimMaterialParameter getAnimMaterialParameter() {
        // Builds a new HTAnimMaterialParameter around the returned handle on each call, so the
        // results should be compared by getNativePtr.
        return new HTAnimMaterialParameter(getAnimMaterialParameter(ptr));
    }

    @Override
    public int getBindingShaderType() {
        return getBindingShaderType(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getCubeTextureNX() {
        // Each of the six cube-face getters returns a path String read fresh from native code, and
        // the matching setter stores one.
        return getCubeTextureNX(ptr);
    }

    @Override
    public String getCubeTextureNY() {
        return getCubeTextureNY(ptr);
    }

    @Override
    public String getCubeTextureNZ() {
        return getCubeTextureNZ(ptr);
    }

    @Override
    public String getCubeTexturePX() {
        return getCubeTexturePX(ptr);
    }

    @Override
    public String getCubeTexturePY() {
        return getCubeTexturePY(ptr);
    }

    @Override
    public String getCubeTexturePZ() {
        return getCubeTexturePZ(ptr);
    }

    @Override
    public int getFilterType() {
        return getFilterType(ptr);
    }

    @Override
    public int getFormat() {
        return getFormat(ptr);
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
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public int getMipmapLevel() {
        return getMipmapLevel(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    public int getNumFrame() {
        // Frame count as reported natively, which seekToIndex does not check against in Java.
        return getNumFrame(ptr);
    }

    @Override
    public boolean hasCubemap() {
        return hasCubemap(ptr);
    }

    @Override
    public HTFrameAnimationTexture create() {
        // Declared to return HTFrameAnimationTexture, so callers need no cast. The handle comes
        // from native create(ptr), which derives it from this object, unlike newObject, which uses
        // nativeNew.
        return new HTFrameAnimationTexture(create(ptr));
    }

    @Override
    protected long newObject() {
        // Returns a handle from nativeNew, so the new object does not depend on this one.
        return nativeNew();
    }

    public void pause() {
        // pause, play and stop keep no playback state in Java, so their effect is visible only
        // through native code.
        pause(ptr);
    }

    public void play() {
        play(ptr);
    }

    public void seekToIndex(int index) {
        // index is not range-checked against getNumFrame here, so negative or large values reach
        // native code.
        seekToIndex(ptr, index);
    }

    @Override
    public void setBindingShaderType(int param) {
        setBindingShaderType(ptr, param);
    }

    @Override
    public void setCubeTextureNX(String path) {
        setCubeTextureNX(ptr, path);
    }

    @Override
    public void setCubeTextureNY(String path) {
        setCubeTextureNY(ptr, path);
    }

    @Override
    public void setCubeTextureNZ(String path) {
        setCubeTextureNZ(ptr, path);
    }

    @Override
    public void setCubeTexturePX(String path) {
        setCubeTexturePX(ptr, path);
    }

    @Override
    public void setCubeTexturePY(String path) {
        setCubeTexturePY(ptr, path);
    }

    @Override
    public void setCubeTexturePZ(String path) {
        setCubeTexturePZ(ptr, path);
    }

    public void setFPS(float FPS) {
        // The rate is passed unchanged, including zero or negative values.
        setFPS(ptr, FPS);
    }

    @Override
    public void setFilterType(int filterType) {
        setFilterType(ptr, filterType);
    }

    @Override
    public void setFormat(int format) {
        setFormat(ptr, format);
    }

    @Override
    public void setGuid(String value) {
        setGuid(ptr, value);
    }

    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }

    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(ptr, isEnableSerialize);
    }

    public void setListener(String name, HBKCallback2 listener) {
        // The listener object itself is passed to native code together with name, and this class
        // keeps no Java reference to it.
        setListener(ptr, name, listener);
    }

    @Override
    public void setLocalID(long value) {
        setLocalID(ptr, value);
    }

    @Override
    public void setMipmapLevel(int level) {
        setMipmapLevel(ptr, level);
    }

    @Override
    public void setName(String value) {
        setName(ptr, value);
    }

    @Override
    public void setPath(String value) {
        // Forwards the path with no getter for it in this class.
        setPath(ptr, value);
    }

    public void setSpeed(float speed) {
        // The speed goes through without clamping in Java.
        setSpeed(ptr, speed);
    }

    public void stop() {
        stop(ptr);
    }

    // endregion

    // region Java native API

    private static native int getEffectCode();

    private native void activate(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    /**
     * Takes the source handle and returns a new raw handle, which create() wraps.
     */
    private native long create(long nativePtr);

    private native void deactivate(long nativePtr);

    private native void destroy(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean isEnable);

    private native long getAnimMaterialParameter(long nativePtr);

    private native int getBindingShaderType(long nativePtr);

    private native String getClassName(long nativePtr);

    private native String getCubeTextureNX(long nativePtr);

    private native String getCubeTextureNY(long nativePtr);

    private native String getCubeTextureNZ(long nativePtr);

    private native String getCubeTexturePX(long nativePtr);

    private native String getCubeTexturePY(long nativePtr);

    private native String getCubeTexturePZ(long nativePtr);

    private native int getFilterType(long nativePtr);

    private native int getFormat(long nativePtr);

    private native String getGuid(long nativePtr);

    private native boolean getIsDirty(long nativePtr);

    private native boolean getIsEnableSerialize(long nativePtr);

    private native long getLocalID(long nativePtr);

    private native int getMipmapLevel(long nativePtr);

    private native String getName(long nativePtr);

    private native int getNumFrame(long nativePtr);

    private native boolean hasCubemap(long nativePtr);

    private native long nativeNew();

    private native void pause(long nativePtr);

    private native void play(long nativePtr);

    private native void seekToIndex(long nativePtr, int index);

    private native void setBindingShaderType(long nativePtr, int param);

    private native void setCubeTextureNX(long nativePtr, String path);

    private native void setCubeTextureNY(long nativePtr, String path);

    private native void setCubeTextureNZ(long nativePtr, String path);

    private native void setCubeTexturePX(long nativePtr, String path);

    private native void setCubeTexturePY(long nativePtr, String path);

    private native void setCubeTexturePZ(long nativePtr, String path);

    private native void setFPS(long nativePtr, float FPS);

    private native void setFilterType(long nativePtr, int filterType);

    private native void setFormat(long nativePtr, int format);

    private native void setGuid(long nativePtr, String value);

    private native void setIsDirty(long nativePtr, boolean isDirty);

    private native void setIsEnableSerialize(long nativePtr, boolean isEnableSerialize);

    /**
     * Receives the Java callback object directly rather than a handle.
     */
    private native void setListener(long nativePtr, String name, HBKCallback2 listener);

    private native void setLocalID(long nativePtr, long value);

    private native void setMipmapLevel(long nativePtr, int level);

    private native void setName(long nativePtr, String value);

    private native void setPath(long nativePtr, String value);

    private native void setSpeed(long nativePtr, float speed);

    private native void stop(long nativePtr);

    // endregion
}
