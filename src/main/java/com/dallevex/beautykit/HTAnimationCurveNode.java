/*
 * Wraps a node in a native tree of animation curves. Each node has a name, a parent, indexed
 * children and optional position, rotation and scale property curves, each split into X, Y and Z
 * channels. Every call forwards the handle held in ptr. Nodes and curves that come back are
 * wrapped in new HTAnimationCurveNode and HTAnimationCurve objects, so walking the tree creates a
 * fresh wrapper at each step. The add and remove calls work on a whole property group, while the
 * getters read one axis at a time.
 */
package com.dallevex.beautykit;

public class HTAnimationCurveNode implements HBKObjectInterface {
   protected long ptr;

   public HTAnimationCurveNode(long ptr) {
      this.ptr = 0L;
      this.ptr = ptr;
   }

   private native void addPropertyCurvePosition(long nativePtr);

   private native void addPropertyCurveRotation(long nativePtr);

   private native void addPropertyCurveScale(long nativePtr);

   private native long getChildCurve(long nativePtr, int index);

   private native boolean getIsEmpty(long nativePtr);

   private native String getName(long nativePtr);

   private native int getNumChildren(long nativePtr);

   private native long getParent(long nativePtr);

   private native long getPropertyCurvePositionX(long nativePtr);

   private native long getPropertyCurvePositionY(long nativePtr);

   private native long getPropertyCurvePositionZ(long nativePtr);

   private native long getPropertyCurveRotationX(long nativePtr);

   private native long getPropertyCurveRotationY(long nativePtr);

   private native long getPropertyCurveRotationZ(long nativePtr);

   private native long getPropertyCurveScaleX(long nativePtr);

   private native long getPropertyCurveScaleY(long nativePtr);

   private native long getPropertyCurveScaleZ(long nativePtr);

   private native int getRotateInterpolationType(long nativePtr);

   private native void removePropertyCurvePosition(long nativePtr);

   private native void removePropertyCurveRotate(long nativePtr);

   private native void removePropertyCurveScale(long nativePtr);

   private native void setName(long nativePtr, String name);

   private native void setRotateInterpolationType(long nativePtr, int type);

   public void addPropertyCurvePosition() {
      // Adds the position group in one call; its X, Y and Z curves are then read through
      // getPropertyCurvePositionX, Y and Z.
      this.addPropertyCurvePosition(this.ptr);
   }

   public void addPropertyCurveRotation() {
      this.addPropertyCurveRotation(this.ptr);
   }

   public void addPropertyCurveScale() {
      this.addPropertyCurveScale(this.ptr);
   }

   public HTAnimationCurveNode getChildCurve(int val) {
      // The index goes to native code without a check; getNumChildren gives the count to iterate
      // over, for example indices 0 to 2 when it returns 3.
      return new HTAnimationCurveNode(this.getChildCurve(this.ptr, val));
   }

   public boolean getIsEmpty() {
      return this.getIsEmpty(this.ptr);
   }

   public String getName() {
      return this.getName(this.ptr);
   }

   @Override
   public long getNativePtr() {
      return this.ptr;
   }

   public int getNumChildren() {
      return this.getNumChildren(this.ptr);
   }

   public HTAnimationCurveNode getParent() {
      // Always returns a non-null wrapper, whatever handle native code gives back, so a null check
      // cannot detect a missing parent; inspect getNativePtr instead.
      return new HTAnimationCurveNode(this.getParent(this.ptr));
   }

   public HTAnimationCurve getPropertyCurvePositionX() {
      // Each axis getter wraps the returned handle without checking it, so the wrapper is non-null
      // even when the position group was never added.
      return new HTAnimationCurve(this.getPropertyCurvePositionX(this.ptr));
   }

   public HTAnimationCurve getPropertyCurvePositionY() {
      return new HTAnimationCurve(this.getPropertyCurvePositionY(this.ptr));
   }

   public HTAnimationCurve getPropertyCurvePositionZ() {
      return new HTAnimationCurve(this.getPropertyCurvePositionZ(this.ptr));
   }

   public HTAnimationCurve getPropertyCurveRotationX() {
      return new HTAnimationCurve(this.getPropertyCurveRotationX(this.ptr));
   }

   public HTAnimationCurve getPropertyCurveRotationY() {
      return new HTAnimationCurve(this.getPropertyCurveRotationY(this.ptr));
   }

   public HTAnimationCurve getPropertyCurveRotationZ() {
      return new HTAnimationCurve(this.getPropertyCurveRotationZ(this.ptr));
   }

   public HTAnimationCurve getPropertyCurveScaleX() {
      return new HTAnimationCurve(this.getPropertyCurveScaleX(this.ptr));
   }

   public HTAnimationCurve getPropertyCurveScaleY() {
      return new HTAnimationCurve(this.getPropertyCurveScaleY(this.ptr));
   }

   public HTAnimationCurve getPropertyCurveScaleZ() {
      return new HTAnimationCurve(this.getPropertyCurveScaleZ(this.ptr));
   }

   public int getRotateInterpolationType() {
      return this.getRotateInterpolationType(this.ptr);
   }

   public void removePropertyCurvePosition() {
      this.removePropertyCurvePosition(this.ptr);
   }

   public void removePropertyCurveRotate() {
      this.removePropertyCurveRotate(this.ptr);
   }

   public void removePropertyCurveScale() {
      this.removePropertyCurveScale(this.ptr);
   }

   public void setName(String name) {
      this.setName(this.ptr, name);
   }

   public void setRotateInterpolationType(int type) {
      // The interpolation type is a bare int forwarded without a check; getRotateInterpolationType
      // reads it back from native code.
      this.setRotateInterpolationType(this.ptr, type);
   }
}
