/*
 * Extends HEaseElastic with a factory and replaces each inherited method with one calling this
 * class's own private native on the inherited ptr, so HEaseElastic's natives are skipped.
 */
package com.dallevex.beautykit;

public class HEaseElasticIn extends HEaseElastic{
  public HEaseElasticIn(long nativePtr) {
    super(nativePtr);
  }

  /**
   * period is passed through unchanged, with no check here; an action of null becomes handle 0, so
   * create(null, p) calls create(ptr, 0, p).
   */
  public HEaseElasticIn create(HActionInterval action , float period) {
    return new HEaseElasticIn(create(ptr, action == null ? 0 : action.getNativePtr() , period));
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
   * reverse yields a base HAction wrapper, not an HEaseElasticIn.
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

  private native long create(long ptr, long action, float period);

  private native int getFlags(long ptr);

  private native int getTag(long ptr);

  private native void release(long ptr);

  private native void retain(long ptr);

  private native long reverse(long ptr);

  private native void setFlags(long ptr, int flags);

  private native void setTag(long ptr, int tag);

  private native long clone(long ptr);

}
