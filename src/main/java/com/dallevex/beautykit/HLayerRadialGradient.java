/*
 * Wraps a native radial-gradient layer in a Java object that holds only the inherited long handle
 * ptr and declares no fields of its own. Each public method, whether a gradient setting or an
 * override of the node, transform, action and lifecycle API, passes this.ptr and its arguments to
 * a private native overload of the same name. The result comes back either unchanged or wrapped.
 * Node and action arguments are reduced to their own handles, with null sent as 0L. Handles that
 * come back are wrapped in new HNode, HAction, HCamera or HLayerRadialGradient objects, so every
 * read reflects the native object at call time.
 */
package com.dallevex.beautykit;

public class HLayerRadialGradient extends HLayer {
  /**
   * Adopts an existing native handle rather than allocating one, and nothing here checks it, so
   * the wrapper is only as usable as the handle it is given.
   */
  public HLayerRadialGradient(long nativePtr) {
    super(nativePtr);
  }

  /**
   * Static, so it needs neither an instance nor a handle; it returns the native getEffectCode
   * value unchanged.
   */
  public static int effectCode() {
    return getEffectCode();
  }

  /**
   * Although it is an instance method, it passes this.ptr along with the gradient settings and
   * wraps whatever handle the native call returns in a separate HLayerRadialGradient. This object
   * keeps its own ptr.
   */
  public HLayerRadialGradient create(HColor4B startColor, HColor4B endColor, float radius, HVector2 center, float expand) {
    return new HLayerRadialGradient(create(this.ptr, startColor, endColor, radius, center, expand));
  }

  /**
   * Takes only the three-component colour; the alpha half of the four-component start colour is
   * set separately through setStartOpacity.
   */
  public void setStartColor(HColor3B color) {
    setStartColor(this.ptr, color);
  }

  /**
   * Returns the four-component form, so it carries the opacity that getStartOpacity also reports;
   * getStartColor3B returns the same colour without it.
   */
  public HColor4B getStartColor() {
    return getStartColor(this.ptr);
  }

  public HColor3B getStartColor3B() {
    return getStartColor3B(this.ptr);
  }

  /**
   * Opacity travels as a plain int with no range check or clamping on the Java side; any limit is
   * left to the native setter.
   */
  public void setStartOpacity(int opacity) {
    setStartOpacity(this.ptr, opacity);
  }

  public int getStartOpacity() {
    return getStartOpacity(this.ptr);
  }

  /**
   * Mirrors the start-colour pair: RGB goes in here, and alpha goes in through setEndOpacity.
   */
  public void setEndColor(HColor3B color) {
    setEndColor(this.ptr, color);
  }

  public HColor4B getEndColor() {
    return getEndColor(this.ptr);
  }

  public HColor3B getEndColor3B() {
    return getEndColor3B(this.ptr);
  }

  public void setEndOpacity(int opacity) {
    setEndOpacity(this.ptr, opacity);
  }

  public int getEndOpacity() {
    return getEndOpacity(this.ptr);
  }

  /**
   * The centre goes in and comes out as an HVector2 object handed straight to native code, with no
   * copying or validation here.
   */
  public HVector2 getCenter() {
    return getCenter(this.ptr);
  }

  public void setCenter(HVector2 vector) {
    setCenter(this.ptr, vector);
  }

  public float getRadius() {
    return getRadius(this.ptr);
  }

  /**
   * No check for zero, negative or non-finite values is made before the float reaches native code.
   */
  public void setRadius(float radius) {
    setRadius(this.ptr, radius);
  }

  public float getExpand() {
    return getExpand(this.ptr);
  }

  /**
   * Like radius, expand is forwarded unvalidated as a float.
   */
  public void setExpand(float expand) {
    setExpand(this.ptr, expand);
  }

  /**
   * A null child becomes handle 0L instead of throwing, and the group string, null included, is
   * passed through as is.
   */
  @Override
  public boolean appendChildToGroup(HNode child, String group) {
    return appendChildToGroup(this.ptr, null != child ? child.getNativePtr() : 0L, group);
  }

  @Override
  public void clearChildrenInGroup(String group) {
    clearChildrenInGroup(this.ptr, group);
  }

  @Override
  public HNode addChildrenWithConfigPackage(String config) {
    // The native parameter is named configPath, and the returned handle is always wrapped as a
    // plain HNode, never as a more specific subclass.
    return new HNode(addChildrenWithConfigPackage(this.ptr, config));
  }

  @Override
  protected long newObject() {
    return nativeNew();
  }

  @Override
  public String getName() {
    return getName(this.ptr);
  }

  @Override
  public void setName(String name) {
    setName(this.ptr, name);
  }

  @Override
  public void loadEffectConfig(String filePath) {
    loadEffectConfig(this.ptr, filePath);
  }

  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(this.ptr);
  }

  /**
   * As with the other child operations, a null child is sent as 0L, and the boolean comes straight
   * from native code.
   */
  @Override
  public boolean addChild(HNode child) {
    return addChild(this.ptr, null != child ? child.getNativePtr() : 0L);
  }

  /**
   * Each call builds a new HNode around the returned handle, so two calls for the same parent give
   * different Java objects and == between them is false.
   */
  @Override
  public HNode getParent() {
    return new HNode(getParent(this.ptr));
  }

  @Override
  public HNode deattachFromParent() {
    // Returns a handle from native code that is wrapped as an HNode, not a reference to this
    // wrapper.
    return new HNode(deattachFromParent(this.ptr));
  }

  @Override
  public boolean removeChild(HNode child) {
    return removeChild(this.ptr, null != child ? child.getNativePtr() : 0L);
  }

  @Override
  public void clearAllChildren() {
    clearAllChildren(this.ptr);
  }

  /**
   * The path string is passed unparsed, and the result is wrapped without looking at the handle
   * value, so a lookup always yields an HNode object.
   */
  @Override
  public HNode findNodeByPath(String path) {
    return new HNode(findNodeByPath(this.ptr, path));
  }

  @Override
  public boolean isIgnoreAnchorPointForPosition() {
    return isIgnoreAnchorPointForPosition(this.ptr);
  }

  @Override
  public void setIgnoreAnchorPointForPosition(boolean ignore) {
    setIgnoreAnchorPointForPosition(this.ptr, ignore);
  }

  @Override
  public int getChildrenCount() {
    return getChildrenCount(this.ptr);
  }

  /**
   * The index is not bounds-checked in Java; getChildrenCount gives the count to iterate against,
   * for example indices 0, 1 and 2 when it returns 3.
   */
  @Override
  public HNode getChildByIndex(int index) {
    return new HNode(getChildByIndex(this.ptr, index));
  }

  /**
   * The quaternion and the float rotation below are separate native calls on the same handle; how
   * they relate is decided natively.
   */
  @Override
  public HQuaternion getRotationQuat() {
    return getRotationQuat(this.ptr);
  }

  @Override
  public void setRotationQuat(HQuaternion quaternion) {
    setRotationQuat(this.ptr, quaternion);
  }

  @Override
  public float getRotation() {
    return getRotation(this.ptr);
  }

  @Override
  public void setRotation(float rotation) {
    setRotation(this.ptr, rotation);
  }

  @Override
  public float getRotationSkewX() {
    return getRotationSkewX(this.ptr);
  }

  @Override
  public void setRotationSkewX(float rotationSkewX) {
    setRotationSkewX(this.ptr, rotationSkewX);
  }

  @Override
  public float getRotationSkewY() {
    return getRotationSkewY(this.ptr);
  }

  @Override
  public void setRotationSkewY(float rotationSkewY) {
    setRotationSkewY(this.ptr, rotationSkewY);
  }

  @Override
  public float getScaleX() {
    return getScaleX(this.ptr);
  }

  @Override
  public void setScaleX(float scaleX) {
    setScaleX(this.ptr, scaleX);
  }

  @Override
  public float getScaleY() {
    return getScaleY(this.ptr);
  }

  @Override
  public void setScaleY(float scaleY) {
    setScaleY(this.ptr, scaleY);
  }

  /**
   * The uniform scale pair is forwarded independently of the per-axis pairs above.
   */
  @Override
  public float getScale() {
    return getScale(this.ptr);
  }

  @Override
  public void setScale(float scale) {
    setScale(this.ptr, scale);
  }

  @Override
  public float getSkewX() {
    return getSkewX(this.ptr);
  }

  @Override
  public void setSkewX(float skewX) {
    setSkewX(this.ptr, skewX);
  }

  @Override
  public float getSkewY() {
    return getSkewY(this.ptr);
  }

  @Override
  public void setSkewY(float skewY) {
    setSkewY(this.ptr, skewY);
  }

  @Override
  public HVector2 getPosition() {
    return getPosition(this.ptr);
  }

  @Override
  public void setPosition(HVector2 pos) {
    setPosition(this.ptr, pos);
  }

  /**
   * Normalized, per-axis, 2D and 3D position accessors each go through their own native call, and
   * no value is cached here to keep them in step.
   */
  @Override
  public HVector2 getPositionNormalized() {
    return getPositionNormalized(this.ptr);
  }

  @Override
  public void setPositionNormalized(HVector2 pos) {
    setPositionNormalized(this.ptr, pos);
  }

  @Override
  public float getPositionX() {
    return getPositionX(this.ptr);
  }

  @Override
  public void setPositionX(float x) {
    setPositionX(this.ptr, x);
  }

  @Override
  public float getPositionY() {
    return getPositionY(this.ptr);
  }

  @Override
  public void setPositionY(float y) {
    setPositionY(this.ptr, y);
  }

  @Override
  public float getPositionZ() {
    return getPositionZ(this.ptr);
  }

  @Override
  public void setPositionZ(float z) {
    setPositionZ(this.ptr, z);
  }

  /**
   * The only position accessor that carries z together with x and y, as an HVector3.
   */
  @Override
  public HVector3 getPosition3D() {
    return getPosition3D(this.ptr);
  }

  @Override
  public void setPosition3D(HVector3 pos) {
    setPosition3D(this.ptr, pos);
  }

  @Override
  public HVector2 getAnchorPoint() {
    return getAnchorPoint(this.ptr);
  }

  @Override
  public void setAnchorPoint(HVector2 point) {
    setAnchorPoint(this.ptr, point);
  }

  @Override
  public HVector2 getAnchorPointInPoints() {
    return getAnchorPointInPoints(this.ptr);
  }

  @Override
  public HBKSizeF getContentSize() {
    return getContentSize(this.ptr);
  }

  @Override
  public void setContentSize(HBKSizeF size) {
    setContentSize(this.ptr, size);
  }

  @Override
  public boolean isVisible() {
    return isVisible(this.ptr);
  }

  @Override
  public void setVisible(boolean visible) {
    setVisible(this.ptr, visible);
  }

  /**
   * Each matrix getter returns whatever HMatrix the native call produces; nothing is computed or
   * cached in Java.
   */
  @Override
  public HMatrix getNodeToParentTransform() {
    return getNodeToParentTransform(this.ptr);
  }

  @Override
  public HMatrix getParentToNodeTransform() {
    return getParentToNodeTransform(this.ptr);
  }

  @Override
  public HMatrix getNodeToWorldTransform() {
    return getNodeToWorldTransform(this.ptr);
  }

  @Override
  public HMatrix getWorldToNodeTransform() {
    return getWorldToNodeTransform(this.ptr);
  }

  /**
   * Both conversions take and return HVector2 objects and rely entirely on native transforms for
   * the math.
   */
  @Override
  public HVector2 convertToNodeSpace(HVector2 worldPoint) {
    return convertToNodeSpace(this.ptr, worldPoint);
  }

  @Override
  public HVector2 convertToWorldSpace(HVector2 nodePoint) {
    return convertToWorldSpace(this.ptr, nodePoint);
  }

  @Override
  public void setOrder(int order) {
    setOrder(this.ptr, order);
  }

  @Override
  public int getOrder() {
    return getOrder(this.ptr);
  }

  @Override
  public void reset() {
    reset(this.ptr);
  }

  @Override
  public void setAdditionalTransform(HMatrix transform) {
    setAdditionalTransform(this.ptr, transform);
  }

  @Override
  public void setCameraMask(int mask) {
    setCameraMask(this.ptr, mask);
  }

  @Override
  public int getCameraMask() {
    return getCameraMask(this.ptr);
  }

  /**
   * Wraps the returned handle in a new HCamera on every call, whatever its value.
   */
  @Override
  public HCamera getAttachedCamera() {
    return new HCamera(getAttachedCamera(this.ptr));
  }

  @Override
  public String getClassName() {
    return getClassName(this.ptr);
  }

  /**
   * A null action is sent as 0L, as the child methods do; stopAction below follows the same rule.
   */
  @Override
  public void runAction(HAction action) {
    runAction(this.ptr, null != action ? action.getNativePtr() : 0L);
  }

  @Override
  public void stopAction(HAction action) {
    stopAction(this.ptr, null != action ? action.getNativePtr() : 0L);
  }

  @Override
  public void stopActionByTag(int tag) {
    stopActionByTag(this.ptr, tag);
  }

  @Override
  public void stopActionsByFlags(int flags) {
    stopActionsByFlags(this.ptr, flags);
  }

  @Override
  public void stopAllActions() {
    stopAllActions(this.ptr);
  }

  @Override
  public void stopAllActionsByTag(int tag) {
    stopAllActionsByTag(this.ptr, tag);
  }

  /**
   * Builds a new HAction around the handle for the tag on every call, without testing whether it
   * is 0.
   */
  @Override
  public HAction getActionByTag(int tag) {
    return new HAction(getActionByTag(this.ptr, tag));
  }

  @Override
  public int getNumberOfRunningActions() {
    return getNumberOfRunningActions(this.ptr);
  }

  @Override
  public int getNumberOfRunningActionsByTag(int tag) {
    return getNumberOfRunningActionsByTag(this.ptr, tag);
  }

  @Override
  public HColor3B getColor() {
    return getColor(this.ptr);
  }

  @Override
  public void setColor(HColor3B color) {
    setColor(this.ptr, color);
  }

  /**
   * Node opacity is an int here, separate from the gradient's start and end opacities above.
   */
  @Override
  public int getOpacity() {
    return getOpacity(this.ptr);
  }

  @Override
  public void setOpacity(int opacity) {
    setOpacity(this.ptr, opacity);
  }

  /**
   * Sends the enum's ordinal, so the declaration order of HNode2D.HBlendMethod must match the
   * integers native code expects. A null argument throws NullPointerException before any native
   * call.
   */
  @Override
  public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
    setBlendMethod(this.ptr, blendMethod.ordinal());
  }

  @Override
  public void setCascadeColorEnabled(boolean enabled) {
    setCascadeColorEnabled(this.ptr, enabled);
  }

  @Override
  public boolean isCascadeColorEnabled() {
    return isCascadeColorEnabled(this.ptr);
  }

  @Override
  public void setCascadeOpacityEnabled(boolean enabled) {
    setCascadeOpacityEnabled(this.ptr, enabled);
  }

  @Override
  public boolean isCascadeOpacityEnabled() {
    return isCascadeOpacityEnabled(this.ptr);
  }

  @Override
  public void delayDestroy() {
    delayDestroy(this.ptr);
  }

  /**
   * A null child becomes 0L, as in addChild and removeChild.
   */
  @Override
  public void destroyChild(HNode child) {
    destroyChild(this.ptr, null != child ? child.getNativePtr() : 0L);
  }

  /**
   * The wrapper keeps its ptr after this call, and nothing on the Java side stops later calls from
   * passing the same handle.
   */
  @Override
  public void destroy() {
    destroy(this.ptr);
  }

  @Override
  public void delayDeattachFromParent() {
    delayDeattachFromParent(this.ptr);
  }

  @Override
  public void setRenderGroup(int group) {
    setRenderGroup(this.ptr, group);
  }

  /**
   * Reads a flag held natively; this wrapper has no field recording destruction.
   */
  @Override
  public boolean isMarkDestroyed() {
    return isMarkDestroyed(this.ptr);
  }

  @Override
  public void cleanup() {
    cleanup(this.ptr);
  }

  /**
   * The layer number is an int forwarded unchanged and read back by getAutoBatchLayer.
   */
  @Override
  public void setAutoBatchLayer(int layer) {
    setAutoBatchLayer(this.ptr, layer);
  }

  @Override
  public int getAutoBatchLayer() {
    return getAutoBatchLayer(this.ptr);
  }

  @Override
  public HBKRectF getBoundingBox() {
    return getBoundingBox(this.ptr);
  }

  @Override
  public HBKRectF getBoundingBoxInScreen() {
    return getBoundingBoxInScreen(this.ptr);
  }

  /**
   * The mask is an int bit pattern forwarded as is; no bits are checked or combined here.
   */
  @Override
  public void setLight2DShadowCasterMask(int mask) {
    setLight2DShadowCasterMask(this.ptr, mask);
  }

  @Override
  public int getLight2DShadowCasterMask() {
    return getLight2DShadowCasterMask(this.ptr);
  }

  /**
   * The three listener removals each forward only the handle and take no argument to pick a
   * specific listener.
   */
  @Override
  public void removeTouchEventsListener() {
    removeTouchEventsListener(this.ptr);
  }

  @Override
  public void removeKeyEventsListener() {
    removeKeyEventsListener(this.ptr);
  }

  @Override
  public void removeMouseWheelEventsListener() {
    removeMouseWheelEventsListener(this.ptr);
  }

  /**
   * The flag is forwarded as a boolean, with nothing stored on the Java side.
   */
  @Override
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(this.ptr, enable);
  }

  @Override
  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(this.ptr, updateBeforeParent);
  }

  /**
   * activate, deactivate and isActivated hold no Java state; isActivated reports the native flag.
   */
  @Override
  public void activate() {
    activate(this.ptr);
  }

  @Override
  public void deactivate() {
    deactivate(this.ptr);
  }

  @Override
  public boolean isActivated() {
    return isActivated(this.ptr);
  }

  /**
   * The only static native method here; every other native method takes the raw handle as its
   * first argument and overloads the public method of the same name, with Java choosing between
   * them by parameter list.
   */
  private static native int getEffectCode();

  private native String getName(long nativePtr);

  private native void setName(long nativePtr, String name);

  private native void loadEffectConfig(long nativePtr, String filePath);

  private native void clearAllScriptRefIfNeeded(long nativePtr);

  /**
   * The only instance native that takes no handle, since it allocates a new native object rather
   * than acting on one.
   */
  private native long nativeNew();

  /**
   * Receives this layer's handle along with the colour objects and returns a new handle, which the
   * public create wraps.
   */
  private native long create(long nativePtr, HColor4B startColor, HColor4B endColor, float radius, HVector2 center, float expand);

  private native void setStartColor(long nativePtr, HColor3B color);

  private native HColor4B getStartColor(long nativePtr);

  private native HColor3B getStartColor3B(long nativePtr);

  private native void setStartOpacity(long nativePtr, int opacity);

  private native int getStartOpacity(long nativePtr);

  private native void setEndColor(long nativePtr, HColor3B color);

  private native HColor4B getEndColor(long nativePtr);

  private native HColor3B getEndColor3B(long nativePtr);

  private native void setEndOpacity(long nativePtr, int opacity);

  private native int getEndOpacity(long nativePtr);

  private native HVector2 getCenter(long nativePtr);

  private native void setCenter(long nativePtr, HVector2 vector);

  private native float getRadius(long nativePtr);

  private native void setRadius(long nativePtr, float radius);

  private native float getExpand(long nativePtr);

  private native void setExpand(long nativePtr, float expand);

  /**
   * Child parameters are raw handles, already turned into 0L when the Java argument was null.
   */
  private native boolean addChild(long nativePtr, long child);

  private native long getParent(long nativePtr);

  private native boolean removeChild(long nativePtr, long child);

  private native long deattachFromParent(long nativePtr);

  private native void clearAllChildren(long nativePtr);

  private native long findNodeByPath(long nativePtr, String path);

  private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

  private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignore);

  private native int getChildrenCount(long nativePtr);

  private native long getChildByIndex(long nativePtr, int index);

  private native HQuaternion getRotationQuat(long nativePtr);

  private native void setRotationQuat(long nativePtr, HQuaternion quaternion);

  private native float getRotation(long nativePtr);

  private native void setRotation(long nativePtr, float rotation);

  private native float getRotationSkewX(long nativePtr);

  private native void setRotationSkewX(long nativePtr, float rotationSkewX);

  private native float getRotationSkewY(long nativePtr);

  private native void setRotationSkewY(long nativePtr, float rotationSkewY);

  private native float getScaleX(long nativePtr);

  private native void setScaleX(long nativePtr, float scaleX);

  private native float getScaleY(long nativePtr);

  private native void setScaleY(long nativePtr, float scaleY);

  private native float getScale(long nativePtr);

  private native void setScale(long nativePtr, float scale);

  private native float getSkewX(long nativePtr);

  private native void setSkewX(long nativePtr, float skewX);

  private native float getSkewY(long nativePtr);

  private native void setSkewY(long nativePtr, float skewY);

  private native HVector2 getPosition(long nativePtr);

  private native void setPosition(long nativePtr, HVector2 pos);

  private native HVector2 getPositionNormalized(long nativePtr);

  private native void setPositionNormalized(long nativePtr, HVector2 pos);

  private native float getPositionX(long nativePtr);

  private native void setPositionX(long nativePtr, float x);

  private native float getPositionY(long nativePtr);

  private native void setPositionY(long nativePtr, float y);

  private native float getPositionZ(long nativePtr);

  private native void setPositionZ(long nativePtr, float z);

  private native HVector3 getPosition3D(long nativePtr);

  private native void setPosition3D(long nativePtr, HVector3 pos);

  private native HVector2 getAnchorPoint(long nativePtr);

  private native void setAnchorPoint(long nativePtr, HVector2 point);

  private native HVector2 getAnchorPointInPoints(long nativePtr);

  private native HBKSizeF getContentSize(long nativePtr);

  private native void setContentSize(long nativePtr, HBKSizeF size);

  private native boolean isVisible(long nativePtr);

  private native void setVisible(long nativePtr, boolean visible);

  private native HMatrix getNodeToParentTransform(long nativePtr);

  private native HMatrix getParentToNodeTransform(long nativePtr);

  private native HMatrix getNodeToWorldTransform(long nativePtr);

  private native HMatrix getWorldToNodeTransform(long nativePtr);

  private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

  private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

  private native void setOrder(long nativePtr, int order);

  private native int getOrder(long nativePtr);

  private native void reset(long nativePtr);

  private native void setAdditionalTransform(long nativePtr, HMatrix transform);

  private native void setCameraMask(long nativePtr, int mask);

  private native int getCameraMask(long nativePtr);

  private native long getAttachedCamera(long nativePtr);

  private native String getClassName(long nativePtr);

  private native void runAction(long nativePtr, long action);

  private native void stopAction(long nativePtr, long action);

  private native void stopActionByTag(long nativePtr, int tag);

  private native void stopActionsByFlags(long nativePtr, int flags);

  private native void stopAllActions(long nativePtr);

  private native void stopAllActionsByTag(long nativePtr, int tag);

  private native long getActionByTag(long nativePtr, int tag);

  private native int getNumberOfRunningActions(long nativePtr);

  private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

  private native HColor3B getColor(long nativePtr);

  private native void setColor(long nativePtr, HColor3B color);

  private native int getOpacity(long nativePtr);

  private native void setOpacity(long nativePtr, int opacity);

  /**
   * Receives the enum ordinal rather than the enum itself.
   */
  private native void setBlendMethod(long nativePtr, int blendMethod);

  private native void setCascadeColorEnabled(long nativePtr, boolean enabled);

  private native boolean isCascadeColorEnabled(long nativePtr);

  private native void setCascadeOpacityEnabled(long nativePtr, boolean enabled);

  private native boolean isCascadeOpacityEnabled(long nativePtr);

  private native void delayDestroy(long nativePtr);

  private native void destroyChild(long nativePtr, long child);

  private native void destroy(long nativePtr);

  private native void delayDeattachFromParent(long nativePtr);

  private native void setRenderGroup(long nativePtr, int group);

  private native boolean isMarkDestroyed(long nativePtr);

  private native void cleanup(long nativePtr);

  private native void setAutoBatchLayer(long nativePtr, int layer);

  private native int getAutoBatchLayer(long nativePtr);

  private native HBKRectF getBoundingBox(long nativePtr);

  private native HBKRectF getBoundingBoxInScreen(long nativePtr);

  private native void setLight2DShadowCasterMask(long nativePtr, int mask);

  private native int getLight2DShadowCasterMask(long nativePtr);

  private native void removeTouchEventsListener(long nativePtr);

  private native void removeKeyEventsListener(long nativePtr);

  private native void removeMouseWheelEventsListener(long nativePtr);

  private native void enableLifeCircleCallback(long nativePtr, boolean enable);

  private native void setUpdateBeforeParent(long nativePtr, boolean updateBeforeParent);

  private native void activate(long nativePtr);

  private native void deactivate(long nativePtr);

  private native boolean isActivated(long nativePtr);

  private native boolean appendChildToGroup(long nativePtr, long child, String group);

  private native void clearChildrenInGroup(long nativePtr, String group);

  /**
   * Returns a raw handle that the public method wraps as an HNode.
   */
  private native long addChildrenWithConfigPackage(long nativePtr, String configPath);
}
