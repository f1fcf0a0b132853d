/*
 * HEaseRateAction subclass that forwards each call on the inherited ptr to its own same-named
 * private native, and overrides create to pass a rate along with the action.
 */
package com.dallevex.beautykit;

public class HEaseIn extends HEaseRateAction {

  public HEaseIn(long nativePtr) {
    super(nativePtr);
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

  /**
   * Overrides the parent's two-argument create and returns an HEaseIn; rate reaches native create
   * unchanged, so create(null, 2f) calls create(ptr, 0, 2f).
   */
  @Override
  public HEaseIn create(HActionInterval action, float rate) {
    return new HEaseIn(create(ptr, action == null ? 0 : action.getNativePtr() , rate));
  }

  /**
   * Native clone is declared first here; JNI binds natives by name and signature, so declaration
   * order has no effect.
   */
  private native long clone(long ptr);

  private native long create(long ptr, long action, float rate);

  private native int getFlags(long ptr);

  private native int getTag(long ptr);

  private native void release(long ptr);

  private native void retain(long ptr);

  private native long reverse(long ptr);

  private native void setFlags(long ptr, int flags);

  private native void setTag(long ptr, int tag);
}
