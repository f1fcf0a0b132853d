/*
 * Forwards a 2D game module node's lifecycle, ordering, batch-layer, child-management,
 * config-loading and listener-removal calls to native code. As HNode's subclass, it pairs each
 * public method with a private native method that takes the inherited ptr handle first. The Java
 * object holds no other state, so every result comes from native code. Child arguments cross as
 * handles from getNativePtr(), with null sent as 0, and handles that come back are wrapped in new
 * HNode objects.
 */
package com.dallevex.beautykit;

/**
 * A 2D game module node.
 */
public class HBK2DGameModule extends HNode {

  /**
   * @see HNode#HNode(long)
   *  @hide.
   */
  public HBK2DGameModule(final long p) {
    // No native object is created here; the given handle is adopted as is.
    super(p);
  }

  private static native int getEffectCode();

  private native long nativeNew();

  /**
   * @see HNode#effectCode()
   *  @hide.
   */
  public static int effectCode() {
    // Static, so the value can be read without creating any native object.
    return HBK2DGameModule.getEffectCode();
  }

  /**
   * @see HNode#newObject()
   *  @hide.
   */
  protected long newObject() {
    // Overrides HNode's factory hook so the native object allocated is of this module's kind. It
    // takes no handle and returns a new one.
    return nativeNew();
  }

  private native void setName(long p, String name);

  /**
   * @see HNode#setName(String)
   *  @hide.
   */
  public void setName(String name) {
    setName(ptr, name);
  }

  private native String getName(long p);

  /**
   * @see HNode#getName()
   *  @hide.
   */
  public String getName() {
    return getName(ptr);
  }

  private native String getClassName(long p);

  /**
   * @see HNode#getClassName()
   *  @hide.
   */
  public String getClassName() {
    return getClassName(ptr);
  }

  private native void destroy(long p);

  /**
   * @see HNode#destroy()
   *  @hide.
   */
  public void destroy() {
    // Only forwards the call; ptr keeps its value afterwards.
    destroy(ptr);
  }

  private native void delayDestroy(long p);

  /**
   * @see HNode#delayDestroy()
   */
  public void delayDestroy() {
    delayDestroy(ptr);
  }

  private native void deactivate(long p);

  /**
   * @see HNode#deactivate()
   *  @hide.
   */
  public void deactivate() {
    deactivate(ptr);
  }

  private native void activate(long p);

  /**
   * @see HNode#activate()
   *  @hide.
   */
  public void activate() {
    activate(ptr);
  }

  private native void enableLifeCircleCallback(long p, boolean enable);

  /**
   * @see HNode#enableLifeCircleCallback(boolean)
   *  @hide.
   */
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }

  private native boolean isActivated(long p);

  /**
   * @see HNode#isActivated()
   *  @hide.
   */
  public boolean isActivated() {
    return isActivated(ptr);
  }

  private native void setOrder(long p, int order);

  /**
   * @see HNode#setOrder(int)
   *  @hide.
   */
  public void setOrder(int order) {
    setOrder(ptr, order);
  }

  private native int getOrder(long p);

  /**
   * @see HNode#getOrder()
   *  @hide.
   */
  public int getOrder() {
    return getOrder(ptr);
  }

  private native void setRenderGroup(long p, int renderGroup);

  /**
   * @see HNode#setRenderGroup(int)
   *  @hide.
   */
  public void setRenderGroup(int renderGroup) {
    setRenderGroup(ptr, renderGroup);
  }

  private native void setUpdateBeforeParent(long p, boolean updateBeforeParent);

  /**
   * @see HNode#setUpdateBeforeParent(boolean)
   *  @hide.
   */
  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(ptr, updateBeforeParent);
  }

  private native void setAutoBatchLayer(long p, int layer);

  /**
   * @see HNode#setAutoBatchLayer(int)
   *  @hide.
   */
  public void setAutoBatchLayer(int layer) {
    setAutoBatchLayer(ptr, layer);
  }

  private native int getAutoBatchLayer(long p);

  /**
   * @see HNode#getAutoBatchLayer()
   *  @hide.
   */
  public int getAutoBatchLayer() {
    return getAutoBatchLayer(ptr);
  }

  private native boolean isMarkDestroyed(long p);

  /**
   * @see HNode#isMarkDestroyed()
   *  @hide.
   */
  public boolean isMarkDestroyed() {
    return isMarkDestroyed(ptr);
  }

  private native void reset(long p);

  /**
   * Reset the node.
   */
  public void reset() {
    reset(ptr);
  }

  private native void clearAllScriptRefIfNeeded(long p);

  /**
   * @see HNode#clearAllScriptRefIfNeeded()
   *  @hide.
   */
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }

  private native boolean addChild(long p, long node);

  /**
   * @see HNode#addChild(HNode)
   *  @hide.
   */
  public boolean addChild(HNode node) {
    // A null node is sent as handle 0, and the boolean result comes straight from native code.
    return addChild(ptr, (node == null ? 0 : node.getNativePtr()));
  }

  private native long addChildrenWithConfigPackage(long p, String effectCode);

  /**
   * @see HNode#addChildrenWithConfigPackage(String)
   *  @hide.
   */
  public HNode addChildrenWithConfigPackage(String effectCode) {
    // The returned handle is wrapped as a plain HNode without a check, so the result is never
    // null.
    return new HNode(addChildrenWithConfigPackage(ptr, effectCode));
  }

  private native boolean appendChildToGroup(long p, long child, String groupName);

  /**
   * @see HNode#appendChildToGroup(HNode, String)
   *  @hide.
   */
  public boolean appendChildToGroup(HNode child, String groupName) {
    // Converts a null child to 0 in the same way as addChild(). The group name goes through
    // unchanged.
    return appendChildToGroup(ptr, (child == null ? 0 : child.getNativePtr()), groupName);
  }

  private native boolean removeChild(long p, long child);

  /**
   * @see HNode#removeChild(HNode)
   *  @hide.
   */
  public boolean removeChild(HNode child) {
    return removeChild(ptr, (child == null ? 0 : child.getNativePtr()));
  }

  private native void destroyChild(long p, long child);

  /**
   * @see HNode#destroyChild(HNode)
   *  @hide.
   */
  public void destroyChild(HNode child) {
    // Unlike removeChild(), no result is returned. A null child still becomes handle 0.
    destroyChild(ptr, (child == null ? 0 : child.getNativePtr()));
  }

  private native void clearAllChildren(long p);

  /**
   * @see HNode#clearAllChildren()
   *  @hide.
   */
  public void clearAllChildren() {
    clearAllChildren(ptr);
  }

  private native void clearChildrenInGroup(long p, String groupName);

  /**
   * @see HNode#clearChildrenInGroup(String)
   *  @hide.
   */
  public void clearChildrenInGroup(String groupName) {
    clearChildrenInGroup(ptr, groupName);
  }

  private native long deattachFromParent(long p);

  /**
   * @see HNode#deattachFromParent()
   *  @hide.
   */
  public HNode deattachFromParent() {
    // The handle native code returns is wrapped as a new HNode, so the result is never null.
    return new HNode(deattachFromParent(ptr));
  }

  private native void delayDeattachFromParent(long p);

  /**
   * @see HNode#delayDeattachFromParent()
   *  @hide.
   */
  public void delayDeattachFromParent() {
    delayDeattachFromParent(ptr);
  }

  private native long findNodeByPath(long p, String path);

  /**
   * @see HNode#findNodeByPath(String)
   *  @hide.
   */
  public HNode findNodeByPath(String path) {
    // Returns a new HNode for every lookup, never null, so a failed search cannot be detected with
    // a null test.
    return new HNode(findNodeByPath(ptr, path));
  }

  private native long getChildByIndex(long p, int index);

  /**
   * @see HNode#getChildByIndex(int)
   *  @hide.
   */
  public HNode getChildByIndex(int index) {
    // The index is not checked in Java against getChildrenCount().
    return new HNode(getChildByIndex(ptr, index));
  }

  private native long getParent(long p);

  /**
   * @see HNode#getParent()
   *  @hide.
   */
  public HNode getParent() {
    // Each call yields a distinct wrapper. To test whether two parents are the same, compare
    // getNativePtr() values.
    return new HNode(getParent(ptr));
  }

  private native int getChildrenCount(long p);

  /**
   * @see HNode#getChildrenCount()
   *  @hide.
   */
  public int getChildrenCount() {
    return getChildrenCount(ptr);
  }

  private native void loadEffectConfig(long p, String configName);

  /**
   * @see HNode#loadEffectConfig(String)
   *  @hide.
   */
  public void loadEffectConfig(String configName) {
    loadEffectConfig(ptr, configName);
  }

  private native void removeTouchEventsListener(long p);

  /**
   * Remove all touch events listeners.
   */
  public void removeTouchEventsListener() {
    // Takes only the handle, so Java cannot select a single listener to remove. The key and
    // mouse-wheel variants below follow the same pattern.
    removeTouchEventsListener(ptr);
  }

  private native void removeKeyEventsListener(long p);

  /**
   * Remove all key events listeners.
   */
  public void removeKeyEventsListener() {
    removeKeyEventsListener(ptr);
  }

  private native void removeMouseWheelEventsListener(long p);

  /**
   * Remove all mouse wheel events listeners.
   */
  public void removeMouseWheelEventsListener() {
    removeMouseWheelEventsListener(ptr);
  }

}
