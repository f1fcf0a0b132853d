/*
 * Base for the elastic wrappers: it forwards each public call on the inherited ptr to a same-named
 * private native and, unlike its siblings here, offers no create method.
 */
package com.dallevex.beautykit;

public class HEaseElastic extends HActionEase {
  public HEaseElastic(long nativePtr) {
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
   * HEaseElasticIn, HEaseElasticInOut and HEaseElasticOut override all eight public methods, so on
   * instances of those three classes these natives are not reached.
   */
  private native int getFlags(long ptr);

  private native int getTag(long ptr);

  private native void release(long ptr);

  private native void retain(long ptr);

  private native long reverse(long ptr);

  private native void setFlags(long ptr, int flags);

  private native void setTag(long ptr, int tag);

  private native long clone(long ptr);

}
