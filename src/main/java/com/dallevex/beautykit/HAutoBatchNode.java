/*
 * Exposes a native autobatch node to Java as an HNode2D subclass. Each public method pairs with a
 * private native method that takes the node's handle as its first argument, and the public method
 * passes the inherited ptr field plus its own arguments straight through. The Java object keeps no
 * state beyond that handle, so every read, including transforms, colors, bounds and children,
 * comes from native code on each call. HNode and HAction arguments cross the boundary as handles
 * from getNativePtr(), with null sent as 0. Handle results are wrapped in fresh HNode, HAction,
 * HCamera or HAutoBatchNode objects, and enum arguments cross as their ordinal.
 */
package com.dallevex.beautykit;

/**
 * An autobatch node.
 */
public class HAutoBatchNode extends HNode2D {

  /**
   * Adopts an existing native handle instead of allocating one and hands it to HNode2D unchanged.
   * create() relies on this to wrap the handle that native code returns.
   */
  public HAutoBatchNode(final long p) {
    super(p);
  }

  /**
   * Static native, so effectCode() can read it without any instance or handle.
   */
  private static native int getEffectCode();

  private native long nativeNew();

  /**
   * Receives this node's handle and returns the handle of another native node, which create()
   * wraps.
   */
  private native long create(long p);

  public static int effectCode() {
    return HAutoBatchNode.getEffectCode();
  }

  /**
   * Overrides the parent's factory hook so the native object allocated is of this class rather
   * than HNode2D. It takes no handle argument and returns a new one.
   */
  protected long newObject() {
    return nativeNew();
  }

  public HAutoBatchNode create() {
    // The current handle goes to native create, and the returned handle is wrapped in a new
    // HAutoBatchNode without a check. The result is therefore never null, even if native code
    // returns 0.
    return new HAutoBatchNode(create(ptr));
  }

  private native void setName(long p, String name);

  public void setName(String name) {
    setName(ptr, name);
  }

  private native String getName(long p);

  public String getName() {
    return getName(ptr);
  }

  private native String getClassName(long p);

  public String getClassName() {
    return getClassName(ptr);
  }

  private native void destroy(long p);

  /**
   * Only forwards the call. ptr is not cleared here, so this Java object still holds the same
   * handle after destroy returns.
   */
  public void destroy() {
    destroy(ptr);
  }

  private native void delayDestroy(long p);

  /**
   * Uses its own native entry point, separate from destroy(). ptr is again left unchanged.
   */
  public void delayDestroy() {
    delayDestroy(ptr);
  }

  private native void deactivate(long p);

  public void deactivate() {
    deactivate(ptr);
  }

  private native void activate(long p);

  public void activate() {
    activate(ptr);
  }

  /**
   * The flag is forwarded as given, and nothing on the Java side records whether callbacks are on.
   */
  private native void enableLifeCircleCallback(long p, boolean enable);

  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }

  private native boolean isActivated(long p);

  public boolean isActivated() {
    return isActivated(ptr);
  }

  private native void setOrder(long p, int order);

  public void setOrder(int order) {
    setOrder(ptr, order);
  }

  private native int getOrder(long p);

  public int getOrder() {
    return getOrder(ptr);
  }

  private native void setRenderGroup(long p, int renderGroup);

  public void setRenderGroup(int renderGroup) {
    setRenderGroup(ptr, renderGroup);
  }

  private native void enableSort(long p, boolean bEnable);

  public void enableSort(boolean bEnable) {
    enableSort(ptr, bEnable);
  }

  private native void setUpdateBeforeParent(long p, boolean updateBeforeParent);

  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(ptr, updateBeforeParent);
  }

  private native void setAutoBatchLayer(long p, int layer);

  /**
   * No range check is done in Java. getAutoBatchLayer() reads its value from the same handle
   * through its own native call.
   */
  public void setAutoBatchLayer(int layer) {
    setAutoBatchLayer(ptr, layer);
  }

  private native int getAutoBatchLayer(long p);

  public int getAutoBatchLayer() {
    return getAutoBatchLayer(ptr);
  }

  private native int getCameraMask(long p);

  /**
   * The mask travels as a plain int with no masking or validation in Java, in this getter and in
   * setCameraMask() alike.
   */
  public int getCameraMask() {
    return getCameraMask(ptr);
  }

  private native void setCameraMask(long p, int cameraMask);

  public void setCameraMask(int cameraMask) {
    setCameraMask(ptr, cameraMask);
  }

  private native int getLight2DShadowCasterMask(long p);

  public int getLight2DShadowCasterMask() {
    return getLight2DShadowCasterMask(ptr);
  }

  private native void setLight2DShadowCasterMask(long p, int light2DShadowCasterMask);

  public void setLight2DShadowCasterMask(int light2DShadowCasterMask) {
    setLight2DShadowCasterMask(ptr, light2DShadowCasterMask);
  }

  private native boolean isMarkDestroyed(long p);

  public boolean isMarkDestroyed() {
    return isMarkDestroyed(ptr);
  }

  private native void cleanup(long p);

  public void cleanup() {
    cleanup(ptr);
  }

  private native void clearChildrenInGroup(long p, String groupName);

  public void clearChildrenInGroup(String groupName) {
    clearChildrenInGroup(ptr, groupName);
  }

  private native void setScaleX(long p, float scaleX);

  public void setScaleX(float scaleX) {
    setScaleX(ptr, scaleX);
  }

  private native void setScaleY(long p, float scaleY);

  public void setScaleY(float scaleY) {
    setScaleY(ptr, scaleY);
  }

  private native void setScale(long p, float scale);

  public void setScale(float scale) {
    setScale(ptr, scale);
  }

  private native float getScaleX(long p);

  public float getScaleX() {
    return getScaleX(ptr);
  }

  private native float getScaleY(long p);

  public float getScaleY() {
    return getScaleY(ptr);
  }

  private native float getScale(long p);

  /**
   * The uniform scale is read from native code rather than derived in Java from getScaleX() and
   * getScaleY().
   */
  public float getScale() {
    return getScale(ptr);
  }

  private native void setPositionX(long p, float x);

  public void setPositionX(float x) {
    setPositionX(ptr, x);
  }

  private native void setPositionY(long p, float y);

  public void setPositionY(float y) {
    setPositionY(ptr, y);
  }

  private native float getPositionX(long p);

  public float getPositionX() {
    return getPositionX(ptr);
  }

  private native float getPositionY(long p);

  public float getPositionY() {
    return getPositionY(ptr);
  }

  private native void setRotation(long p, float rotation);

  public void setRotation(float rotation) {
    setRotation(ptr, rotation);
  }

  private native float getRotation(long p);

  public float getRotation() {
    return getRotation(ptr);
  }

  private native void setVisible(long p, boolean visible);

  public void setVisible(boolean visible) {
    setVisible(ptr, visible);
  }

  private native boolean isVisible(long p);

  public boolean isVisible() {
    return isVisible(ptr);
  }

  private native void setAnchorPoint(long p, HVector2 anchorPoint);

  public void setAnchorPoint(HVector2 anchorPoint) {
    // The HVector2 object itself is handed to native code rather than its components, so a null
    // argument reaches the native method as a null reference.
    setAnchorPoint(ptr, anchorPoint);
  }

  private native HVector2 getAnchorPoint(long p);

  public HVector2 getAnchorPoint() {
    // The vector comes back from native code as an object, not from a Java-side field, so each
    // read crosses the native boundary.
    return getAnchorPoint(ptr);
  }

  private native HVector2 getAnchorPointInPoints(long p);

  public HVector2 getAnchorPointInPoints() {
    return getAnchorPointInPoints(ptr);
  }

  private native void setContentSize(long p, HBKSizeF contentSize);

  public void setContentSize(HBKSizeF contentSize) {
    setContentSize(ptr, contentSize);
  }

  private native HBKSizeF getContentSize(long p);

  public HBKSizeF getContentSize() {
    return getContentSize(ptr);
  }

  /**
   * The native side receives the blend method as an int ordinal rather than as the HBlendMethod
   * object.
   */
  private native void setBlendMethod(long p, int method);

  public void setBlendMethod(HNode2D.HBlendMethod method) {
    // Sends method.ordinal(), so the declaration order of the HNode2D.HBlendMethod constants
    // defines the ints native code receives. Reordering or inserting constants changes those ints;
    // for example, the third declared constant is sent as 2. A null method throws
    // NullPointerException before any native call.
    setBlendMethod(ptr, method.ordinal());
  }

  private native void setRotationSkewX(long p, float rotationX);

  public void setRotationSkewX(float rotationX) {
    setRotationSkewX(ptr, rotationX);
  }

  private native void setRotationSkewY(long p, float rotationY);

  public void setRotationSkewY(float rotationY) {
    setRotationSkewY(ptr, rotationY);
  }

  private native float getRotationSkewX(long p);

  public float getRotationSkewX() {
    return getRotationSkewX(ptr);
  }

  private native float getRotationSkewY(long p);

  public float getRotationSkewY() {
    return getRotationSkewY(ptr);
  }

  private native void setPositionZ(long p, float positionZ);

  public void setPositionZ(float positionZ) {
    setPositionZ(ptr, positionZ);
  }

  private native float getPositionZ(long p);

  public float getPositionZ() {
    return getPositionZ(ptr);
  }

  private native void setPosition(long p, HVector2 position);

  public void setPosition(HVector2 position) {
    setPosition(ptr, position);
  }

  private native HVector2 getPosition(long p);

  public HVector2 getPosition() {
    return getPosition(ptr);
  }

  private native HBKRectF getBoundingBox(long p);

  public HBKRectF getBoundingBox() {
    return getBoundingBox(ptr);
  }

  private native HBKRectF getBoundingBoxInScreen(long p);

  public HBKRectF getBoundingBoxInScreen() {
    return getBoundingBoxInScreen(ptr);
  }

  private native HVector2 getPositionNormalized(long p);

  public HVector2 getPositionNormalized() {
    return getPositionNormalized(ptr);
  }

  private native void setPositionNormalized(long p, HVector2 pos);

  public void setPositionNormalized(HVector2 pos) {
    setPositionNormalized(ptr, pos);
  }

  private native void setPosition3D(long p, HVector3 position);

  public void setPosition3D(HVector3 position) {
    setPosition3D(ptr, position);
  }

  private native HVector3 getPosition3D(long p);

  public HVector3 getPosition3D() {
    return getPosition3D(ptr);
  }

  private native void setRotationQuat(long p, HQuaternion quat);

  public void setRotationQuat(HQuaternion quat) {
    setRotationQuat(ptr, quat);
  }

  private native HQuaternion getRotationQuat(long p);

  public HQuaternion getRotationQuat() {
    return getRotationQuat(ptr);
  }

  private native void setOpacity(long p, int opacity);

  public void setOpacity(int opacity) {
    // Opacity is an int with no clamp in Java, so any value, negative or large, goes to native
    // code as given.
    setOpacity(ptr, opacity);
  }

  private native int getOpacity(long p);

  public int getOpacity() {
    return getOpacity(ptr);
  }

  private native void setCascadeOpacityEnabled(long p, boolean cascadeOpacityEnabled);

  public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
    setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
  }

  private native boolean isCascadeOpacityEnabled(long p);

  public boolean isCascadeOpacityEnabled() {
    return isCascadeOpacityEnabled(ptr);
  }

  private native void setColor(long p, HColor3B color);

  public void setColor(HColor3B color) {
    setColor(ptr, color);
  }

  private native HColor3B getColor(long p);

  public HColor3B getColor() {
    return getColor(ptr);
  }

  private native void setCascadeColorEnabled(long p, boolean cascadeColorEnabled);

  public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
    setCascadeColorEnabled(ptr, cascadeColorEnabled);
  }

  private native boolean isCascadeColorEnabled(long p);

  public boolean isCascadeColorEnabled() {
    return isCascadeColorEnabled(ptr);
  }

  private native void setIgnoreAnchorPointForPosition(long p, boolean ignore);

  public void setIgnoreAnchorPointForPosition(boolean ignore) {
    setIgnoreAnchorPointForPosition(ptr, ignore);
  }

  private native boolean isIgnoreAnchorPointForPosition(long p);

  public boolean isIgnoreAnchorPointForPosition() {
    return isIgnoreAnchorPointForPosition(ptr);
  }

  private native HMatrix getNodeToParentTransform(long p);

  public HMatrix getNodeToParentTransform() {
    // Each of the four transform getters returns an HMatrix built by native code from this node's
    // handle, and none caches its result in Java.
    return getNodeToParentTransform(ptr);
  }

  private native HMatrix getParentToNodeTransform(long p);

  public HMatrix getParentToNodeTransform() {
    return getParentToNodeTransform(ptr);
  }

  private native HMatrix getNodeToWorldTransform(long p);

  public HMatrix getNodeToWorldTransform() {
    return getNodeToWorldTransform(ptr);
  }

  private native HMatrix getWorldToNodeTransform(long p);

  public HMatrix getWorldToNodeTransform() {
    return getWorldToNodeTransform(ptr);
  }

  private native void setSkewX(long p, float sx);

  public void setSkewX(float sx) {
    setSkewX(ptr, sx);
  }

  private native void setSkewY(long p, float sy);

  public void setSkewY(float sy) {
    setSkewY(ptr, sy);
  }

  private native float getSkewX(long p);

  public float getSkewX() {
    return getSkewX(ptr);
  }

  private native float getSkewY(long p);

  public float getSkewY() {
    return getSkewY(ptr);
  }

  private native void setAdditionalTransform(long p, HMatrix additionalTransform);

  public void setAdditionalTransform(HMatrix additionalTransform) {
    setAdditionalTransform(ptr, additionalTransform);
  }

  /**
   * Returns a raw handle that getAttachedCamera() wraps.
   */
  private native long getAttachedCamera(long p);

  public HCamera getAttachedCamera() {
    // The returned handle is wrapped unchecked, so the result is never null. Each call builds a
    // distinct HCamera object, even for the same camera.
    return new HCamera(getAttachedCamera(ptr));
  }

  private native HVector2 convertToNodeSpace(long p, HVector2 worldPoint);

  public HVector2 convertToNodeSpace(HVector2 worldPoint) {
    // Takes and returns HVector2 objects, and the conversion itself is done entirely in native
    // code using this node's handle.
    return convertToNodeSpace(ptr, worldPoint);
  }

  private native HVector2 convertToWorldSpace(long p, HVector2 nodePoint);

  public HVector2 convertToWorldSpace(HVector2 nodePoint) {
    return convertToWorldSpace(ptr, nodePoint);
  }

  private native void reset(long p);

  public void reset() {
    reset(ptr);
  }

  private native void clearAllScriptRefIfNeeded(long p);

  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }

  private native boolean addChild(long p, long node);

  public boolean addChild(HNode node) {
    // A null node is sent as handle 0 instead of throwing, and the boolean result comes straight
    // from native code.
    return addChild(ptr, (node == null ? 0 : node.getNativePtr()));
  }

  private native long addChildrenWithConfigPackage(long p, String effectCode);

  public HNode addChildrenWithConfigPackage(String effectCode) {
    // The returned handle is always wrapped as a plain HNode, so methods of a more specific
    // subclass are not reachable through this result.
    return new HNode(addChildrenWithConfigPackage(ptr, effectCode));
  }

  private native boolean appendChildToGroup(long p, long node, String groupName);

  public boolean appendChildToGroup(HNode node, String groupName) {
    // Converts a null node to 0 in the same way as addChild(). The group name string is passed
    // unchanged, including null.
    return appendChildToGroup(ptr, (node == null ? 0 : node.getNativePtr()), groupName);
  }

  private native boolean removeChild(long p, long child);

  public boolean removeChild(HNode child) {
    // A null child becomes handle 0, and the native boolean is returned unchanged.
    return removeChild(ptr, (child == null ? 0 : child.getNativePtr()));
  }

  private native void destroyChild(long p, long child);

  public void destroyChild(HNode child) {
    // Returns nothing, so unlike removeChild() the caller gets no result to check. A null child
    // still becomes handle 0.
    destroyChild(ptr, (child == null ? 0 : child.getNativePtr()));
  }

  private native void clearAllChildren(long p);

  public void clearAllChildren() {
    clearAllChildren(ptr);
  }

  private native long deattachFromParent(long p);

  public HNode deattachFromParent() {
    // The returned handle is wrapped as a new HNode, so the result is never null.
    return new HNode(deattachFromParent(ptr));
  }

  private native void delayDeattachFromParent(long p);

  public void delayDeattachFromParent() {
    delayDeattachFromParent(ptr);
  }

  private native long findNodeByPath(long p, String path);

  public HNode findNodeByPath(String path) {
    // The path lookup happens in native code. The result is wrapped without a check, so it is
    // never null, and a failed lookup cannot be detected by a null test.
    return new HNode(findNodeByPath(ptr, path));
  }

  private native long getChildByIndex(long p, int index);

  public HNode getChildByIndex(int index) {
    // Java does no bounds check of index against getChildrenCount(). The returned handle is
    // wrapped as a new HNode on each call.
    return new HNode(getChildByIndex(ptr, index));
  }

  private native long getParent(long p);

  public HNode getParent() {
    // Builds a fresh HNode wrapper on every call. To tell whether two calls gave the same parent,
    // compare getNativePtr() values, not references.
    return new HNode(getParent(ptr));
  }

  private native int getChildrenCount(long p);

  public int getChildrenCount() {
    return getChildrenCount(ptr);
  }

  private native void runAction(long p, long action);

  public void runAction(HAction action) {
    // A null action is sent as handle 0. This Java object stores no reference to the HAction, so
    // only its handle reaches native code.
    runAction(ptr, (action == null ? 0 : action.getNativePtr()));
  }

  private native void stopAllActions(long p);

  public void stopAllActions() {
    stopAllActions(ptr);
  }

  private native void stopAction(long p, long action);

  public void stopAction(HAction action) {
    // Only the handle crosses the boundary, so any HAction wrapping the same handle refers to the
    // same action. Null becomes 0.
    stopAction(ptr, (action == null ? 0 : action.getNativePtr()));
  }

  private native void stopActionByTag(long p, int tag);

  public void stopActionByTag(int tag) {
    stopActionByTag(ptr, tag);
  }

  private native void stopActionsByFlags(long p, int flags);

  public void stopActionsByFlags(int flags) {
    stopActionsByFlags(ptr, flags);
  }

  private native void stopAllActionsByTag(long p, int tag);

  public void stopAllActionsByTag(int tag) {
    stopAllActionsByTag(ptr, tag);
  }

  private native int getNumberOfRunningActions(long p);

  public int getNumberOfRunningActions() {
    return getNumberOfRunningActions(ptr);
  }

  private native int getNumberOfRunningActionsByTag(long p, int tag);

  public int getNumberOfRunningActionsByTag(int tag) {
    return getNumberOfRunningActionsByTag(ptr, tag);
  }

  private native long getActionByTag(long p, int tag);

  public HAction getActionByTag(int tag) {
    // The returned handle is wrapped in a new HAction without a check, so the result is never
    // null.
    return new HAction(getActionByTag(ptr, tag));
  }

  private native void loadEffectConfig(long p, String configName);

  public void loadEffectConfig(String configName) {
    loadEffectConfig(ptr, configName);
  }

  private native void removeTouchEventsListener(long p);

  public void removeTouchEventsListener() {
    // This and the key and mouse-wheel removals below take no listener argument, so Java cannot
    // choose a single listener to remove.
    removeTouchEventsListener(ptr);
  }

  private native void removeKeyEventsListener(long p);

  public void removeKeyEventsListener() {
    removeKeyEventsListener(ptr);
  }

  private native void removeMouseWheelEventsListener(long p);

  public void removeMouseWheelEventsListener() {
    removeMouseWheelEventsListener(ptr);
  }

}
