/*
 * Each public method here calls a private native counterpart with the inherited ptr, so every
 * behaviour, including what flags and tags mean, is decided outside this Java class.
 */
package com.dallevex.beautykit;

public class HEaseCircleActionInOut extends HActionEase {
  public HEaseCircleActionInOut(long nativePtr) {
    super(nativePtr);
  }

  /**
   * A null action becomes handle 0 before the native call.
   */
  public HEaseCircleActionInOut create(HActionInterval action) {
    return new HEaseCircleActionInOut(create(ptr, action == null ? 0 : action.getNativePtr()));
  }

  @Override
  public int getFlags() {
    return getFlags(ptr);
  }

  @Override
  public int getTag() {
    return getTag(ptr);
  }

  @Override
  public void release() {
    release(ptr);
  }

  @Override
  public void retain() {
    retain(ptr);
  }

  /**
   * The native result is wrapped as a base HAction; for a returned handle r the caller receives
   * new HAction(r), whose type is HAction rather than HEaseCircleActionInOut.
   */
  @Override
  public com.dallevex.beautykit.HAction reverse() {
    return new com.dallevex.beautykit.HAction(reverse(ptr));
  }

  @Override
  public void setFlags(int flag) {
    setFlags(ptr, flag);
  }

  @Override
  public void setTag(int tag) {
    setTag(ptr, tag);
  }

  @Override
  public com.dallevex.beautykit.HAction clone() {
    return new com.dallevex.beautykit.HAction(clone(ptr));
  }

  private native long create(long ptr, long action);

  private native int getFlags(long ptr);

  private native int getTag(long ptr);

  private native void release(long ptr);

  private native void retain(long ptr);

  private native long reverse(long ptr);

  private native void setFlags(long ptr, int flags);

  private native void setTag(long ptr, int tag);

  private native long clone(long ptr);
}
