/*
 * Subclass of HEaseElastic that overrides every inherited method with a forward to its own private
 * native on the inherited ptr and adds a factory taking a period value.
 */
package com.dallevex.beautykit;

public class HEaseElasticInOut extends HEaseElastic  {
  public HEaseElasticInOut(long nativePtr) {
    super(nativePtr);
  }

  /**
   * Instance method: this object's ptr, the action handle (0 for null) and period go to native
   * create, and the returned handle is wrapped as a new HEaseElasticInOut.
   */
  public HEaseElasticInOut create(HActionInterval action , float period) {
    return new HEaseElasticInOut(create(ptr, action == null ? 0 : action.getNativePtr() , period));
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
  public void setTag(int tag) {setTag(ptr , tag); }

  /**
   * clone wraps the copy's handle as HAction, not as this subclass.
   */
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
