/*
 * Exposes a native animated-material parameter as plain getters and setters, each passing the
 * handle held in ptr to a private native method. The values cover playback (FPS, speed, loop flag
 * and loop count), the name and path, a type code, and sequence-frame and sprite configuration
 * strings. Nothing is cached in Java, so every getter reads the current native value and every
 * setter changes only the native object.
 */
package com.dallevex.beautykit;

public class HTAnimMaterialParameter implements HBKObjectInterface {
   /**
    * Handle passed to every native call; getNativePtr is the only method that exposes it.
    */
   protected long ptr;

   public HTAnimMaterialParameter(long ptr) {
      this.ptr = 0L;
      this.ptr = ptr;
   }

   private native int getAnimLoopNum(long nativePtr);

   private native float getFPS(long nativePtr);

   private native boolean getIsLoop(long nativePtr);

   private native String getName(long nativePtr);

   private native String getPath(long nativePtr);

   private native String getSequenceFrameConfig(long nativePtr);

   private native float getSpeed(long nativePtr);

   private native String getSpriteConfigPath(long nativePtr);

   private native int getType(long nativePtr);

   private native void setAnimLoopNum(long nativePtr, int val);

   private native void setFPS(long nativePtr, float fps);

   private native void setFirstFrameExtendCount(long nativePtr, int firstFrameExtendCount);

   private native void setFrameInfoStr(long nativePtr, String frameInfoStr);

   private native void setIsLoop(long nativePtr, int val);

   private native void setLastFrameExtendCount(long nativePtr, int lastFrameExtendCount);

   private native void setName(long nativePtr, String name);

   private native void setPath(long nativePtr, String path);

   private native void setSequenceFrameConfig(long nativePtr, String config);

   private native void setSpeed(long nativePtr, float speed);

   private native void setSpriteConfigPath(long nativePtr, String path);

   private native void setType(long nativePtr, int type);

   public int getAnimLoopNum() {
      return this.getAnimLoopNum(this.ptr);
   }

   public float getFPS() {
      return this.getFPS(this.ptr);
   }

   public boolean getIsLoop() {
      return this.getIsLoop(this.ptr);
   }

   public String getName() {
      return this.getName(this.ptr);
   }

   @Override
   public long getNativePtr() {
      return this.ptr;
   }

   public String getPath() {
      return this.getPath(this.ptr);
   }

   public String getSequenceFrameConfig() {
      return this.getSequenceFrameConfig(this.ptr);
   }

   public float getSpeed() {
      return this.getSpeed(this.ptr);
   }

   public String getSpriteConfigPath() {
      return this.getSpriteConfigPath(this.ptr);
   }

   public int getType() {
      return this.getType(this.ptr);
   }

   public void setAnimLoopNum(int val) {
      // The loop count is forwarded as given; no Java check rejects zero or negative values.
      this.setAnimLoopNum(this.ptr, val);
   }

   public void setFPS(float fps) {
      this.setFPS(this.ptr, fps);
   }

   public void setFirstFrameExtendCount(int firstFrameExtendCount) {
      // This class can only write the first and last frame extend counts and the frame info
      // string; it has no getter for them.
      this.setFirstFrameExtendCount(this.ptr, firstFrameExtendCount);
   }

   public void setFrameInfoStr(String frameInfoStr) {
      this.setFrameInfoStr(this.ptr, frameInfoStr);
   }

   public void setIsLoop(int val) {
      // Takes an int while getIsLoop returns a boolean. The int is forwarded unchanged, so native
      // code decides which values mean looping.
      this.setIsLoop(this.ptr, val);
   }

   public void setLastFrameExtendCount(int lastFrameExtendCount) {
      this.setLastFrameExtendCount(this.ptr, lastFrameExtendCount);
   }

   public void setName(String name) {
      this.setName(this.ptr, name);
   }

   public void setPath(String path) {
      this.setPath(this.ptr, path);
   }

   public void setSequenceFrameConfig(String config) {
      this.setSequenceFrameConfig(this.ptr, config);
   }

   public void setSpeed(float speed) {
      this.setSpeed(this.ptr, speed);
   }

   public void setSpriteConfigPath(String path) {
      this.setSpriteConfigPath(this.ptr, path);
   }

   public void setType(int type) {
      // The type is a bare int code forwarded without validation; getType reads the code back from
      // native code.
      this.setType(this.ptr, type);
   }
}
