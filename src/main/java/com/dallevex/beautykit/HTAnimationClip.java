/*
 * Wraps a native animation clip as an HTObject and forwards each call with the inherited ptr
 * handle. A clip holds its timing as doubles (start time, end time, duration) plus a float frame
 * rate, a loop flag, an edit flag and a path. Its animation data is reached through
 * getAnimationCurveNode, which wraps the returned handle as an HTAnimationCurveNode. The lifecycle
 * and identity calls (activate, deactivate, destroy, GUID, local ID, name, dirty and serialize
 * flags) override HTObject and go straight to native code.
 */
package com.dallevex.beautykit;

public class HTAnimationClip extends HTObject {
   public HTAnimationClip(long ptr) {
      // Passes the handle up to HTObject; the methods here read it back through the inherited ptr
      // field.
      super(ptr);
   }

   private native void activate(long nativePtr);

   private native void clearAllScriptRefIfNeeded(long nativePtr);

   private native void deactivate(long nativePtr);

   private native void destroy(long nativePtr);

   private native void enableLifeCircleCallback(long nativePtr, boolean value);

   private native long getAnimationCurveNode(long nativePtr);

   private native String getClassName(long nativePtr);

   private native double getDuration(long nativePtr);

   public static int effectCode() {
      // Static accessor for the clip's effect code; it needs no instance because getEffectCode is
      // a static native method.
      return getEffectCode();
   }

   private static native int getEffectCode();

   private native double getEndTime(long nativePtr);

   private native float getFPS(long nativePtr);

   private native String getGuid(long nativePtr);

   private native boolean getIsDirty(long nativePtr);

   private native boolean getIsEnableEdit(long nativePtr);

   private native boolean getIsEnableSerialize(long nativePtr);

   private native boolean getIsLoop(long nativePtr);

   private native long getLocalID(long nativePtr);

   private native String getName(long nativePtr);

   private native String getPath(long nativePtr);

   private native double getStartTime(long nativePtr);

   private native long nativeNew();

   private native void setDuration(long nativePtr, double duration);

   private native void setEndTime(long nativePtr, double val);

   private native void setFPS(long nativePtr, float fps);

   private native void setGuid(long nativePtr, String val);

   private native void setIsDirty(long nativePtr, boolean value);

   private native void setIsEnableEdit(long nativePtr, boolean val);

   private native void setIsEnableSerialize(long nativePtr, boolean val);

   private native void setIsLoop(long nativePtr, boolean val);

   private native void setLocalID(long nativePtr, long newId);

   private native void setName(long nativePtr, String name);

   private native void setPath(long nativePtr, String path);

   private native void setStartTime(long nativePtr, double val);

   @Override
   public void activate() {
      this.activate(this.ptr);
   }

   @Override
   public void clearAllScriptRefIfNeeded() {
      this.clearAllScriptRefIfNeeded(this.ptr);
   }

   @Override
   public void deactivate() {
      this.deactivate(this.ptr);
   }

   @Override
   public void destroy() {
      this.destroy(this.ptr);
   }

   @Override
   public void enableLifeCircleCallback(boolean value) {
      this.enableLifeCircleCallback(this.ptr, value);
   }

   public HTAnimationCurveNode getAnimationCurveNode() {
      // Returns a new wrapper on each call around the native curve node handle, even a 0 one. The
      // result is never null, so a null check cannot show whether a node exists; use getIsEmpty or
      // getNativePtr.
      return new HTAnimationCurveNode(this.getAnimationCurveNode(this.ptr));
   }

   @Override
   public String getClassName() {
      return this.getClassName(this.ptr);
   }

   public double getDuration() {
      // Duration is read with its own native call; this wrapper does not derive it from
      // getStartTime and getEndTime.
      return this.getDuration(this.ptr);
   }

   public double getEndTime() {
      return this.getEndTime(this.ptr);
   }

   public float getFPS() {
      return this.getFPS(this.ptr);
   }

   @Override
   public String getGuid() {
      return this.getGuid(this.ptr);
   }

   @Override
   public boolean getIsDirty() {
      return this.getIsDirty(this.ptr);
   }

   public boolean getIsEnableEdit() {
      return this.getIsEnableEdit(this.ptr);
   }

   @Override
   public boolean getIsEnableSerialize() {
      return this.getIsEnableSerialize(this.ptr);
   }

   public boolean getIsLoop() {
      return this.getIsLoop(this.ptr);
   }

   @Override
   public long getLocalID() {
      return this.getLocalID(this.ptr);
   }

   @Override
   public String getName() {
      return this.getName(this.ptr);
   }

   public String getPath() {
      return this.getPath(this.ptr);
   }

   public double getStartTime() {
      return this.getStartTime(this.ptr);
   }

   @Override
   protected long newObject() {
      // Overrides HTObject's newObject by asking native code for a new clip handle through
      // nativeNew.
      return this.nativeNew();
   }

   public void setDuration(double duration) {
      // Sets the duration on its own; setStartTime and setEndTime are separate calls, and nothing
      // here adjusts one value when another changes.
      this.setDuration(this.ptr, duration);
   }

   public void setEndTime(double val) {
      this.setEndTime(this.ptr, val);
   }

   public void setFPS(float fps) {
      // The frame rate is a float while the times are doubles; each is forwarded without
      // conversion.
      this.setFPS(this.ptr, fps);
   }

   @Override
   public void setGuid(String val) {
      this.setGuid(this.ptr, val);
   }

   @Override
   public void setIsDirty(boolean value) {
      this.setIsDirty(this.ptr, value);
   }

   public void setIsEnableEdit(boolean val) {
      this.setIsEnableEdit(this.ptr, val);
   }

   @Override
   public void setIsEnableSerialize(boolean val) {
      this.setIsEnableSerialize(this.ptr, val);
   }

   public void setIsLoop(boolean val) {
      // Takes a boolean, unlike HTAnimMaterialParameter.setIsLoop, which takes an int.
      this.setIsLoop(this.ptr, val);
   }

   @Override
   public void setLocalID(long newId) {
      this.setLocalID(this.ptr, newId);
   }

   @Override
   public void setName(String name) {
      this.setName(this.ptr, name);
   }

   public void setPath(String path) {
      this.setPath(this.ptr, path);
   }

   public void setStartTime(double val) {
      this.setStartTime(this.ptr, val);
   }
}
