/*
 * Wraps a native action that create builds from a duration and two skew deltas. It extends HSkewTo
 * but declares its own private natives, and HSkewTo's private ones cannot be reached from here, so
 * each call in this class goes to HSkewBy's own native methods.
 */
package com.dallevex.beautykit;

public class HSkewBy extends HSkewTo{
  public HSkewBy(long ptr) {super(ptr);}
  @Override
  public HSkewBy create( double duration,  float deltaSkewX,  float deltaSkewY) {
    return new HSkewBy(create(ptr, duration, deltaSkewX, deltaSkewY));
  }
  @Override
  public HAction reverse() {
    // reverse and clone return plain HAction wrappers, so the HSkewBy type is not kept.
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
  private native long create(long ptr, double duration, float deltaSkewX, float deltaSkewY);
}
