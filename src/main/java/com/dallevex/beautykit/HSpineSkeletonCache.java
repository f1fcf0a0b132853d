/*
 * Wraps a native cache handle. create makes another wrapper starting from an existing one, sprites
 * are built from a skeleton and atlas file pair, and removeCache takes the same file pair. destroy
 * passes the handle but leaves the Java field as it was, so any later call still sends the same
 * value.
 */
package com.dallevex.beautykit;

public class HSpineSkeletonCache implements HBKObjectInterface {

    private native long create(long skeletonCachPtr);
    public HSpineSkeletonCache create() {
        return new HSpineSkeletonCache(create(ptr));
    }

    private native long createSkeletonSpriteFromFile(long skeletonCachPtr, String skeletonFile, String atlasFile);
    public HSkeletonSprite createSkeletonSpriteFromFile(String skeletonFile, String atlasFile) {
        return new HSkeletonSprite(createSkeletonSpriteFromFile(ptr, skeletonFile, atlasFile));
    }

    private native void destroy(long skeletonCachPtr);
    public void destroy() {
        destroy(ptr);
    }

    private native void removeAllCaches(long skeletonCachPtr);
    public void removeAllCaches() {
        removeAllCaches(ptr);
    }

    private native void removeCache(long skeletonCachPtr, String skeletonFile, String atlasFile);
    public void removeCache(String skeletonFile, String atlasFile) {
        removeCache(ptr, skeletonFile, atlasFile);
    }


    protected long ptr = 0;
    public HSpineSkeletonCache(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }
}
