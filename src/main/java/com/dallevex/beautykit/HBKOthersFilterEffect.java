/*
 * Node type for a miscellaneous filter effect that passes every HNode operation to a same-named
 * private native method along with the inherited ptr handle. Child operations turn an HNode
 * argument into its native pointer, mapping null to 0. Methods that return nodes wrap the returned
 * handle in a new plain HNode, not in this subclass. newObject returns the handle from nativeNew,
 * the static effectCode exposes a native-defined int for this effect type, and strength is the
 * only effect-specific setting.
 */
package com.dallevex.beautykit;

/**
 * 其他各类滤镜特效
 * @hide
 *
 */
public class HBKOthersFilterEffect extends HNode {
  public HBKOthersFilterEffect(long nativePtr) {
    // Wraps an existing native pointer. newObject is the override that supplies a handle from
    // nativeNew.
    super(nativePtr);
  }

  ////////////////////////对象接口的关键字/////////////////////////////////////////////
  public static int  effectCode(){
    // Static, so no instance or handle is needed. The int comes entirely from native code.
    return getEffectCode();
  }
  private native static int getEffectCode();
  /**
   * @hide
   */
  @Override
  protected long newObject() {
    // nativeNew is an instance native method but takes no pointer argument, because it produces
    // the handle rather than acting on one.
    return nativeNew();
  }
  private native long nativeNew();
  /**
   * @hide
   */
  @Override
  public boolean addChild(HNode child) {
    // A null child is sent as 0 instead of throwing. The boolean result comes from native code
    // unchanged.
    return addChild(ptr, child == null?0:child.getNativePtr());
  }
  private native boolean addChild(long nativePtr, long child);
  /**
   * @hide
   */
  @Override
  public boolean removeChild(HNode child) {
    return removeChild(ptr, child == null?0:child.getNativePtr());
  }
  private native boolean removeChild(long nativePtr, long child);
  /**
   * @hide
   */
  @Override
  public boolean appendChildToGroup(HNode child, String groupName) {
    // The group name is passed as given alongside the child handle. A null child still becomes 0.
    return appendChildToGroup(ptr, child == null?0:child.getNativePtr() ,groupName);
  }
  private native boolean appendChildToGroup(long nativePtr, long child, String groupName);
  /**
   * @hide
   */
  @Override
  public void clearAllChildren() {
    clearAllChildren(ptr);
  }
  private native void clearAllChildren(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void clearChildrenInGroup(String groupName) {
    clearChildrenInGroup(ptr, groupName);
  }
  private native void clearChildrenInGroup(long nativePtr, String groupName);
  /**
   * @hide
   */
  @Override
  public void destroyChild(HNode child) {
    // Same null-to-0 mapping as addChild, but this returns void, so the caller gets no result.
    destroyChild(ptr, child == null?0:child.getNativePtr());
  }
  private native void destroyChild(long nativePtr, long child);
  /**
   * @hide
   */
  @Override
  public int getChildrenCount() {
    return getChildrenCount(ptr);
  }
  private native int getChildrenCount(long nativePtr);

  /**
   * @hide
   */
  @Override
  public HNode getChildByIndex(int index) {
    // The returned handle is always wrapped as a base HNode, whatever native type the child has,
    // and the index is not range-checked here.
    return new HNode(getChildByIndex(ptr, index));
  }
  private native long getChildByIndex(long nativePtr, int index);

  /**
   * @hide
   */
  @Override
  public HNode getParent() {
    // A new HNode wrapper is created on every call, so repeated calls never return the same Java
    // object.
    return new HNode(getParent(ptr));
  }
  private native long getParent(long nativePtr);

  /**
   * @hide
   */
  @Override
  public void setName(String name) {
    setName(ptr, name);
  }
  private native void setName(long nativePtr, String name);
  /**
   * @hide
   */
  @Override
  public String getName() {
    return getName(ptr);
  }
  private native String getName(long nativePtr);
  /**
   * @hide
   */
  @Override
  public String getClassName() {
    return getClassName(ptr);
  }
  private native String getClassName(long nativePtr);

  /**
   * @hide
   */
  @Override
  public void setOrder(int newOrder) {
    setOrder(ptr, newOrder);
  }
  private native void setOrder(long nativePtr, int newOrder);
  /**
   * @hide
   */
  @Override
  public int getOrder() {
    return getOrder(ptr);
  }
  private native int getOrder(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void delayDeattachFromParent() {
    delayDeattachFromParent(ptr);
  }
  private native void delayDeattachFromParent(long nativePtr);
  /**
   * @hide
   */
  @Override
  public HNode deattachFromParent() {
    // The handle returned by native code is wrapped in a new HNode, following the same pattern as
    // getParent.
    return new HNode(deattachFromParent(ptr));
  }
  private native long deattachFromParent(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void delayDestroy() {
    delayDestroy(ptr);
  }
  private native void delayDestroy(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void destroy() {
    destroy(ptr);
  }
  private native void destroy(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }
  private native void clearAllScriptRefIfNeeded(long nativePtr);
  /**
   * @hide
   */
  @Override
  public boolean isMarkDestroyed() {
    // Reads the flag from native code on every call; nothing is cached in Java.
    return isMarkDestroyed(ptr);
  }
  private native boolean isMarkDestroyed(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void activate() {
    activate(ptr);
  }
  private native void activate(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void deactivate() {
    deactivate(ptr);
  }
  private native void deactivate(long nativePtr);
  /**
   * @hide
   */
  @Override
  public boolean isActivated() {
    return isActivated(ptr);
  }
  private native boolean isActivated(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void setUpdateBeforeParent(boolean flag) {
    setUpdateBeforeParent(ptr, flag);
  }
  private native void setUpdateBeforeParent(long nativePtr, boolean flag);
  /**
   * @hide
   */
  @Override
  public void enableLifeCircleCallback(boolean flag) {
    enableLifeCircleCallback(ptr, flag);
  }
  private native void enableLifeCircleCallback(long nativePtr, boolean flag);
  /**
   * @hide
   */
  @Override
  public void removeKeyEventsListener() {
    removeKeyEventsListener(ptr);
  }
  private native void removeKeyEventsListener(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void removeMouseWheelEventsListener() {
    removeMouseWheelEventsListener(ptr);
  }
  private native void removeMouseWheelEventsListener(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void removeTouchEventsListener() {
    removeTouchEventsListener(ptr);
  }
  private native void removeTouchEventsListener(long nativePtr);

  /**
   * @hide
   */
  @Override
  public void setAutoBatchLayer(int layer) {
    setAutoBatchLayer(ptr, layer);
  }
  private native void setAutoBatchLayer(long nativePtr, int layer);
  /**
   * @hide
   */
  @Override
  public int getAutoBatchLayer() {
    return getAutoBatchLayer(ptr);
  }
  private native int getAutoBatchLayer(long nativePtr);
  /**
   * @hide
   */
  @Override
  public void setRenderGroup(int renderGroup) {
    setRenderGroup(ptr, renderGroup);
  }
  private native void setRenderGroup(long nativePtr, int renderGroup);
  /**
   * @hide
   */
  @Override
  public HNode findNodeByPath(String namePath) {
    // The name path string is passed through unparsed, and the result is wrapped in a new HNode.
    return new HNode(findNodeByPath(ptr, namePath));
  }
  private native long findNodeByPath(long nativePtr, String namePath);

  /**
   * @hide
   */
  @Override
  public HNode addChildrenWithConfigPackage(String filePath) {
    // Returns the native result as a new HNode wrapper.
    return new HNode(addChildrenWithConfigPackage(ptr, filePath));
  }
  private native long addChildrenWithConfigPackage(long nativePtr, String filePath);
  /**
   * @hide
   */
  @Override
  public void loadEffectConfig(String filePath) {
    loadEffectConfig(ptr, filePath);
  }
  private native void loadEffectConfig(long nativePtr, String filePath);
  /**
   * @hide
   */
  @Override public void reset() {
    reset(ptr);
  }
  private native void reset(long nativePtr);

  public void   setStrength(float strength){
    // No range check or clamping is done here. The float goes to native code as given, and
    // getStrength reads back whatever native code stores.
    setStrength(ptr,strength);
  }
  private native void  setStrength(long nativePtr,float strength);

  public float getStrength(){
    return getStrength(ptr);
  }
  private native float getStrength(long nativePtr);
}
