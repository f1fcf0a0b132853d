/*
 * Wraps a native layout parameter through its long handle, mapping the native layout-type integer
 * onto a Java enum by position and wrapping cloned handles in new objects.
 */
package com.dallevex.beautykit;

public class HLayoutParameter extends HClassObject {
  public enum HLayoutParameterType {
    HLAYOUTPARAMETERTYPE_NONE,
    HLAYOUTPARAMETERTYPE_LINEAR,
    HLAYOUTPARAMETERTYPE_RELATIVE;
  }

  public HLayoutParameter(long nativePtr) {
    super(nativePtr);
  }

  public HLayoutParameterType getLayoutType() {
    // The int is used directly as an index into values(), so for example 1 maps to
    // HLAYOUTPARAMETERTYPE_LINEAR; reordering the constants changes the mapping, and an
    // out-of-range value throws ArrayIndexOutOfBoundsException.
    return HLayoutParameterType.values()[getLayoutType(ptr)];
  }

  public HVector4 getMargin() {
    return getMargin(ptr);
  }

  public void setMargin(float left, float top, float right, float bottom) {
    setMargin(ptr, left, top, right, bottom);
  }

  @Override
  public HLayoutParameter clone() {
    // Wraps the handle returned by the native clone in a new HLayoutParameter.
    return new HLayoutParameter(clone(ptr));
  }

  private native int getLayoutType(long nativePtr);

  private native HVector4 getMargin(long nativePtr);

  private native void setMargin(long nativePtr, float left, float top, float right, float bottom);

  private native long clone(long nativePtr);
}
