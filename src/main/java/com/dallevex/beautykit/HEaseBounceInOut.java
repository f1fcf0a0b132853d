/*
 * Wraps a native object behind the inherited ptr handle, routing every call through a private
 * native method that takes ptr first; it keeps no fields or counters of its own.
 */
package com.dallevex.beautykit;

public class HEaseBounceInOut extends HActionEase {
  public HEaseBounceInOut(long nativePtr) {
    super(nativePtr);
  }

  /**
   * The new wrapper gets its own handle from native create; this object's ptr is left as it was.
   */
  public HEaseBounceInOut create(HActionInterval action) {
    return new HEaseBounceInOut(create(ptr, action == null ? 0 : action.getNativePtr()));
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

  /**
   * retain and release forward straight to native code; nothing in this class calls them, so
   * pairing them is left to the caller.
   */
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
