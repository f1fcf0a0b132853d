/*
 * Wraps one native animation curve whose keyframes are addressed by index and can be added, read,
 * removed and evaluated at a time stamp. Calls forward the handle held in ptr, and keyframe
 * handles that come back are wrapped in new HTAnimationKeyFrame objects.
 */
package com.dallevex.beautykit;

public class HTAnimationCurve implements HBKObjectInterface {
   protected long ptr;

   public HTAnimationCurve(long ptr) {
      this.ptr = 0L;
      this.ptr = ptr;
   }

   private native int addKeyFrame(long nativePtr, double timeStamp, float value);

   private native HVector2 evaluate(long nativePtr, double timeStamp);

   private native int getCurveType(long nativePtr);

   private native long getKeyFrame(long nativePtr, int index);

   private native int getNumKeyFrame(long nativePtr);

   private native void removeKeyFrame(long nativePtr, int index);

   private native void setCurveType(long nativePtr, int curveType);

   public int addKeyFrame(double timeStamp, float value) {
      // Returns the int result of the native add as is; this wrapper does not interpret it.
      return this.addKeyFrame(this.ptr, timeStamp, value);
   }

   public HVector2 evaluate(double timeStamp) {
      // Returns the native HVector2 for the given time stamp directly, with no handle wrapping.
      return this.evaluate(this.ptr, timeStamp);
   }

   public int getCurveType() {
      return this.getCurveType(this.ptr);
   }

   public HTAnimationKeyFrame getKeyFrame(int index) {
      return new HTAnimationKeyFrame(this.getKeyFrame(this.ptr, index));
   }

   @Override
   public long getNativePtr() {
      return this.ptr;
   }

   public int getNumKeyFrame() {
      return this.getNumKeyFrame(this.ptr);
   }

   public void removeKeyFrame(int index) {
      this.removeKeyFrame(this.ptr, index);
   }

   public void setCurveType(int curveType) {
      this.setCurveType(this.ptr, curveType);
   }
}
