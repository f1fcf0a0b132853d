/*
 * Wraps a native sprite frame cache by keeping its handle in ptr and passing that handle as the
 * first argument of a private native method for each public call. Frames, texture caches and
 * textures cross into native code as raw handles. Arguments are unwrapped with getNativePtr, with
 * null sent as 0, and handles that come back are wrapped in fresh Java objects. No state lives on
 * the Java side beyond the handle, so native code decides every lookup and change.
 */
package com.dallevex.beautykit;

public class HSpriteFrameCache implements HBKObjectInterface {
   /**
    * Native handle passed to every call; nothing in this class reassigns it after construction.
    */
   protected long ptr;

   public HSpriteFrameCache(long ptr) {
      this.ptr = 0;
      this.ptr = ptr;
   }

   public void addSpriteFrame(HSpriteFrame frame, String _name) {
      // A null frame is sent as handle 0 instead of throwing, so the call always reaches native
      // code.
      this.addSpriteFrame(this.ptr, frame == null ? 0 : frame.getNativePtr(), _name);
   }

   public void addSpriteFramesWithFile(String frameName) {
      this.addSpriteFramesWithFile(this.ptr, frameName);
   }

   public HTexture2D addSpriteFramesWithJsonFile(String jsonFile, boolean isZipPackage) {
      // The returned handle is wrapped without any check, so even a 0 result gives a non-null
      // HTexture2D.
      return new HTexture2D(this.addSpriteFramesWithJsonFile(this.ptr, jsonFile, isZipPackage));
   }

   public HSpriteFrameCache create() {
      // The new cache's handle comes from a native call made with this instance's handle and is
      // returned in a separate wrapper. This object keeps its own handle.
      return new HSpriteFrameCache(this.create(this.ptr));
   }

   public String getFrameNameBySpriteFrame(HSpriteFrame frame) {
      return this.getFrameNameBySpriteFrame(this.ptr, frame == null ? 0 : frame.getNativePtr());
   }

   @Override
   public long getNativePtr() {
      return this.ptr;
   }

   public HSpriteFrame getSpriteFrameByName(String name) {
      return new HSpriteFrame(this.getSpriteFrameByName(this.ptr, name));
   }

   public HTextureCache getTextureCache() {
      return new HTextureCache(this.getTextureCache(this.ptr));
   }

   public boolean isSpriteFramesWithFileLoaded(String plist) {
      return this.isSpriteFramesWithFileLoaded(this.ptr, plist);
   }

   public void removeSpriteFrameByName(String name) {
      this.removeSpriteFrameByName(this.ptr, name);
   }

   public void removeSpriteFramesFromFile(String file) {
      this.removeSpriteFramesFromFile(this.ptr, file);
   }

   public void removeUnusedSpriteFrames() {
      this.removeUnusedSpriteFrames(this.ptr);
   }

   public void setTextureCache(HTextureCache textureCache) {
      this.setTextureCache(this.ptr, textureCache == null ? 0 : textureCache.getNativePtr());
   }

   private native void addSpriteFrame(long nativePtr, long framePtr, String name);

   private native void addSpriteFramesWithFile(long nativePtr, String file);

   private native long addSpriteFramesWithJsonFile(long nativePtr, String jsonFile, boolean isZipPackage);

   private native long create(long nativePtr);

   private native String getFrameNameBySpriteFrame(long nativePtr, long framePtr);

   private native long getSpriteFrameByName(long nativePtr, String name);

   private native long getTextureCache(long nativePtr);

   private native boolean isSpriteFramesWithFileLoaded(long nativePtr, String plist);

   private native void removeSpriteFrameByName(long nativePtr, String name);

   private native void removeSpriteFramesFromFile(long nativePtr, String file);

   private native void removeUnusedSpriteFrames(long nativePtr);

   private native void setTextureCache(long nativePtr, long textureCachePtr);
}
