/*
 * Forwards each call on the inherited ptr handle to a same-named private native method; this Java
 * object stores no state of its own beyond what the constructor passes to HActionEase.
 */
package com.dallevex.beautykit;

public class HEaseBezierAction extends HActionEase {
  public HEaseBezierAction(long nativePtr) {
    super(nativePtr);
  }

  /**
   * create(null) on an object with handle h calls the native create(h, 0), so the null check only
   * avoids a NullPointerException from getNativePtr; the native side receives 0 as the action
   * handle.
   */
  public HEaseBezierAction create(HActionInterval action) {
    return new HEaseBezierAction(create(ptr, action == null ? 0 : action.getNativePtr()));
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
