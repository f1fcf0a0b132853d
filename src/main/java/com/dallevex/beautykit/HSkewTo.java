/*
 * Wraps a native action, an HActionInterval subclass, that create builds from a duration and two
 * skew values. Each public method passes the inherited ptr handle to a private native method of
 * the same name.
 */
package com.dallevex.beautykit;

public class HSkewTo extends HActionInterval{
  public HSkewTo(long ptr) {super(ptr);}
  /**
   * Needs this object's handle, yet returns a separate HSkewTo around the new handle. HSkewBy
   * overrides it with its own create.
   */
  public HSkewTo create( double duration,  float skewX,  float skewY) {
    return new HSkewTo(create(ptr, duration, skewX, skewY));
  }
  @Override
  public HAction reverse() {
    return new HAction(reverse(ptr));
  }
  @Override
  public HAction clone() {
    return new HAction(clone(ptr));
  }
  @Override
  public void release() {
    release(ptr);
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
  public void retain() {
    retain(ptr);
  }
  @Override
  public void setFlags(int flags) {
    setFlags(ptr, flags);
  }
  @Override
  public void setTag(int tag) {
    setTag(ptr, tag);
  }
  private native long reverse(long ptr);
  private native long clone(long ptr);
  private native void release(long ptr);
  private native int getFlags(long ptr);
  private native int getTag(long ptr);
  private native void retain(long ptr);
  private native void setFlags(long ptr, int flags);
  private native void setTag(long ptr, int tag);
  private native long create(long ptr, double duration, float skewX, float skewY);
}
