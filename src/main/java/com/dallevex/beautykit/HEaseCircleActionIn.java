/*
 * Forwards calls for one native object, named by the inherited ptr handle, to private native
 * methods; results that are handles come back as new Java wrapper objects.
 */
package com.dallevex.beautykit;

public class HEaseCircleActionIn extends HActionEase {
  public HEaseCircleActionIn(long nativePtr) {
    super(nativePtr);
  }

  /**
   * Needs an existing instance to call, because its own ptr goes to native create as the first
   * argument next to the action handle, which is 0 when action is null.
   */
  public HEaseCircleActionIn create(HActionInterval action) {
    return new HEaseCircleActionIn(create(ptr, action == null ? 0 : action.getNativePtr()));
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
