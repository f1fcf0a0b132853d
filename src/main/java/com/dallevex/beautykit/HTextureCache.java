/*
 * Wraps a native texture-cache handle. Each public method forwards to the private native method of
 * the same name, with `ptr` first. Textures cross as their native handles, with 0L for null, and
 * any texture coming back is wrapped in a new `HTexture2D` whatever its handle value.
 */
package com.dallevex.beautykit;

public class HTextureCache implements HBKObjectInterface {
    protected long ptr = 0;

    public HTextureCache(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public void addTextureSource(HTexture2D texture) {
        addTextureSource(ptr, texture == null ? 0L : texture.getNativePtr());
    }

    /**
     * Each call makes a new `HTexture2D` wrapper, so two loads of the same path give different
     * Java objects. Compare their `getNativePtr()` values instead.
     */
    public HTexture2D addImage(String path) {
        return new HTexture2D(addImage(ptr, path));
    }

    public HTexture2D addImageWithoutPreload(String path) {
        return new HTexture2D(addImageWithoutPreload(ptr, path));
    }

    /**
     * A missing key still yields an `HTexture2D` object, never null, because the returned handle
     * is always wrapped.
     */
    public HTexture2D getTextureForKey(String key) {
        return new HTexture2D(getTextureForKey(ptr, key));
    }

    public void reloadTexture(String textureName) {
        reloadTexture(ptr, textureName);
    }

    public void removeTexture(HTexture2D texture) {
        removeTexture(ptr, texture == null ? 0L : texture.getNativePtr());
    }

    public void removeTextureForKey(String textureKeyName) {
        removeTextureForKey(ptr, textureKeyName);
    }

    public void removeTextureForKeyIfUnused(String textureKeyName) {
        removeTextureForKeyIfUnused(ptr, textureKeyName);
    }

    public void removeAllTextures() {
        removeAllTextures(ptr);
    }

    public void removeUnusedTextures() {
        removeUnusedTextures(ptr);
    }

    private native long addImage(long ptr, String path);
    private native long addImageWithoutPreload(long ptr, String path);
    private native void addTextureSource(long ptr, long texture);
    private native long getTextureForKey(long ptr, String key);
    private native void reloadTexture(long ptr, String textureName);
    private native void removeAllTextures(long ptr);
    private native void removeTexture(long ptr, long texture);
    private native void removeTextureForKey(long ptr, String textureKeyName);
    private native void removeTextureForKeyIfUnused(long ptr, String textureKeyName);
    private native void removeUnusedTextures(long ptr);
}
