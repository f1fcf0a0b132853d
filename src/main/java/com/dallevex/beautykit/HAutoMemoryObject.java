package com.dallevex.beautykit;

/**
 * A class that wraps a native object through its pointer.
 */
public class HAutoMemoryObject implements HBKObjectInterface {

  //@hide
  protected long ptr = 0;

  /**
   * Per-class static native getter. Subclasses declare their own rather than inheriting this one.
   */
  private static native int getEffectCode();

  private native long nativeNew();

  //@hide
  public HAutoMemoryObject(final long p) {
    // Adopts the given native handle without creating or checking anything. Zero is stored as is.
    ptr = p;
  }

  /**
   * get the effect code of HAutoMemoryObject.
   * @return effectCode the effect code.
   */
  public static int effectCode() {
    // A static method, so subclasses hide it. The class named at the call site decides which code
    // is returned.
    return HAutoMemoryObject.getEffectCode();
  }

  /**
   * Creates the native object.
   *  @hide.
   */
  protected long newObject() {
    // Factory hook called by the no-arg constructor. Subclasses override it to create their own
    // native object, and the override runs before the subclass constructor body.
    return nativeNew();
  }

  /**
   * Creates a new HAutoMemoryObject.
   */
  public HAutoMemoryObject() {
    // ptr starts at 0 and holds the handle from newObject() once this line runs. Every native call
    // below passes ptr as the target object.
    ptr = newObject();
  }

  private native String getClassName(long p);

  /**
   * Get the RTTI identifier.
   * @return name  the class name.
   */
  public String getClassName() {
    return getClassName(ptr);
  }

  private native void enableLifeCircleCallback(long p, boolean enable);

  /**
   * Switch of the life circle callbacks.
   * @param enable the switch of the callbacks.
   * <p>true: open callbacks.</p>
   * <p>false: close callbacks.</p>
   */
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }

  private native void clearAllScriptRefIfNeeded(long p);

  /**
   * Clear all script references if needed.
   */
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }

  private native void activate(long p);

  /**
   * Activate the object.
   */
  public void activate() {
    activate(ptr);
  }

  private native void deactivate(long p);

  /**
   * Deactivate the object.
   */
  public void deactivate() {
    deactivate(ptr);
  }

  /**
   * Get the native object pointer.
   * @return nativePtr native object pointer
   */
  @Override
  public long getNativePtr() {
    // Exposes the raw handle so other wrappers can pass this object to native calls. The value may
    // be 0 if this object was built from a zero handle.
    return ptr;
  }

}
