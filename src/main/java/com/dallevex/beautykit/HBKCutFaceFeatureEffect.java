/*
 * Wraps a native effect object by the handle ptr that HNode holds, and exposes only the class
 * name, the static effect code and the HNode tree and lifecycle methods. Each public method
 * forwards to a private native method of the same name with ptr first. Node arguments become
 * native handles, with null mapped to 0L, and returned handles are wrapped in new HNode objects.
 * No state is kept on the Java side.
 */
package com.dallevex.beautykit;

public class HBKCutFaceFeatureEffect extends HNode {
  /**
   * Wraps a native handle that already exists; HNode stores it as ptr for every forwarding call in
   * this class.
   */
  public HBKCutFaceFeatureEffect(long ptr) {
    super(ptr);
  }
  
  /**
   * Static, so it needs no instance; it reads the code through the static native getEffectCode.
   */
  public static int effectCode() {
    return HBKCutFaceFeatureEffect.getEffectCode();
  }
  
  @Override
  public String getClassName() {
    return getClassName(ptr);
  }
  
  @Override
  protected long newObject() {
    return nativeNew();
  }
  
  private native long nativeNew();
  
  
  private native String getClassName(long ptr);
  
  private static native int getEffectCode();
  
  /**
   * Every override in this class forwards without calling super, so HNode's own body never runs
   * for this type.
   */
  @Override
  public void activate() {
    activate(ptr);
  }
  
  @Override
  public void deactivate() {
    deactivate(ptr);
  }
  
  @Override
  public void setOrder(int order) {
    setOrder(ptr, order);
  }
  
  @Override
  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(ptr, updateBeforeParent);
  }
  
  @Override
  public void setRenderGroup(int renderGroup) {
    setRenderGroup(ptr, renderGroup);
  }
  
  @Override
  public void setAutoBatchLayer(int layer) {
    setAutoBatchLayer(ptr, layer);
  }
  
  @Override
  public int getAutoBatchLayer() {
    return getAutoBatchLayer(ptr);
  }
  
  
  @Override
  public void setName(String name) {
    setName(ptr, name);
  }
  
  
  @Override
  public String getName() {
    return getName(ptr);
  }
  
  
  @Override
  public int getOrder() {
    return getOrder(ptr);
  }
  
  
  @Override
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }
  
  
  /**
   * Always returns a new plain HNode, never null and never this subclass, even when native code
   * returns 0.
   */
  @Override
  public HNode findNodeByPath(String path) {
    return new HNode(findNodeByPath(ptr, path));
  }
  
  
  @Override
  public HNode getParent() {
    return new HNode(getParent(ptr));
  }
  
  
  @Override
  public int getChildrenCount() {
    return getChildrenCount(ptr);
  }
  
  
  @Override
  public HNode getChildByIndex(int index) {
    return new HNode(getChildByIndex(ptr, index));
  }
  
  
  @Override
  public HNode addChildrenWithConfigPackage(String effectPackagePath) {
    return new HNode(addChildrenWithConfigPackage(ptr, effectPackagePath));
  }
  
  
  /**
   * A null node is sent as handle 0L instead of throwing, and the boolean result comes straight
   * from native code.
   */
  @Override
  public boolean addChild(HNode node) {
    return addChild(ptr, node != null ? node.getNativePtr() : 0L);
  }
  
  
  @Override
  public boolean appendChildToGroup(HNode child, String group) {
    return appendChildToGroup(ptr, child != null ? child.getNativePtr() : 0L, group);
  }
  
  
  @Override
  public boolean removeChild(HNode node) {
    return removeChild(ptr, node != null ? node.getNativePtr() : 0L);
  }
  
  
  @Override
  public void destroyChild(HNode node) {
    destroyChild(ptr, node != null ? node.getNativePtr() : 0L);
  }
  
  
  @Override
  public void clearAllChildren() {
    clearAllChildren(ptr);
  }
  
  
  @Override
  public void clearChildrenInGroup(String group) {
    clearChildrenInGroup(ptr, group);
  }
  
  
  @Override
  public HNode deattachFromParent() {
    return new HNode(deattachFromParent(ptr));
  }
  
  
  @Override
  public void delayDeattachFromParent() {
    delayDeattachFromParent(ptr);
  }
  
  
  /**
   * Only forwards the call; no Java field records destruction, so isMarkDestroyed depends on
   * native code alone.
   */
  @Override
  public void destroy() {
    destroy(ptr);
  }
  
  
  @Override
  public void delayDestroy() {
    delayDestroy(ptr);
  }
  
  
  @Override
  public void loadEffectConfig(String config) {
    loadEffectConfig(ptr, config);
  }
  
  
  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }
  
  @Override
  public void reset() {
    reset(ptr);
  }
  
  @Override
  public boolean isActivated() {
    return isActivated(ptr);
  }
  
  @Override
  public boolean isMarkDestroyed() {
    return isMarkDestroyed(ptr);
  }
  
  @Override
  public void removeKeyEventsListener() {
    removeKeyEventsListener(ptr);
  }
  
  @Override
  public void removeMouseWheelEventsListener() {
    removeMouseWheelEventsListener(ptr);
  }
  
  @Override
  public void removeTouchEventsListener() {
    removeTouchEventsListener(ptr);
  }
  
  /**
   * Each native below takes the handle first and matches the public method of the same name.
   */
  private native long deattachFromParent(long ptr);
  
  private native void delayDeattachFromParent(long ptr);
  
  private native void clearAllScriptRefIfNeeded(long ptr);
  
  private native void destroy(long ptr);
  
  private native void delayDestroy(long ptr);
  
  private native boolean appendChildToGroup(long ptr, long child, String group);
  
  private native void clearAllChildren(long ptr);
  
  private native void clearChildrenInGroup(long ptr, String group);
  
  private native long findNodeByPath(long ptr, String path);
  
  private native void setName(long ptr, String name);
  
  private native String getName(long ptr);
  
  private native void setOrder(long ptr, int order);
  
  private native int getOrder(long ptr);
  
  private native void enableLifeCircleCallback(long ptr, boolean enable);
  
  private native long getParent(long ptr);
  
  private native int getChildrenCount(long ptr);
  
  private native long getChildByIndex(long ptr, int index);
  
  private native long addChildrenWithConfigPackage(long ptr, String effectPackagePath);
  
  private native boolean addChild(long ptr, long node);
  
  private native boolean removeChild(long ptr, long node);
  
  private native void destroyChild(long ptr, long node);
  
  private native void reset(long ptr);
  
  private native boolean isActivated(long ptr);
  
  private native boolean isMarkDestroyed(long ptr);
  
  private native void activate(long ptr);
  
  private native void deactivate(long ptr);
  
  private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
  
  private native void setRenderGroup(long ptr, int renderGroup);
  
  private native void setAutoBatchLayer(long ptr, int layer);
  
  private native int getAutoBatchLayer(long ptr);
  
  private native void loadEffectConfig(long ptr, String config);
  
  private native void removeKeyEventsListener(long ptr);
  
  private native void removeMouseWheelEventsListener(long ptr);
  
  private native void removeTouchEventsListener(long ptr);
  
}
