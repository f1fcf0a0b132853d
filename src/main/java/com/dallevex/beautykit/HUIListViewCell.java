/*
 * Java face of a native list-view cell. Each instance holds a handle to a native object in the
 * inherited ptr field, and every overriding method forwards its call to a private native method of
 * the same name, passing that handle first. Arguments cross the boundary in three ways: wrapper
 * objects become their native handles (null becomes 0L), enum constants become their ordinal ints,
 * and value types such as vectors, sizes, colors and matrices go across as Java objects. Results
 * come back either as value objects built on the native side or as raw handles that are wrapped in
 * new Java objects. The class holds no state beyond the inherited handle, so the Java layer
 * imposes no order on calls such as activate, deactivate, cleanup and destroy.
 */
package com.dallevex.beautykit;

/**
 * Overrides its HUIRelativeLayout methods one for one, so a cell can be used wherever a
 * HUIRelativeLayout is expected while each call still reaches this class's own native entry points
 * rather than the superclass's.
 */
public class HUIListViewCell extends HUIRelativeLayout
{
  /**
   * Wraps an existing native handle rather than making one, and hands it straight to the
   * superclass constructor; nothing here checks it for 0L.
   */
  public HUIListViewCell(long nativePointer) {
    super(nativePointer);
  }

  /**
   * Static, so it needs no instance or handle and can be called before any cell exists; it returns
   * whatever int the static native getEffectCode reports.
   */
  public static int effectCode() {
    return getEffectCode();
  }

  /**
   * Returns the long produced by nativeNew without storing it in ptr; the caller decides what to
   * do with the new handle.
   */
  @Override
  protected long newObject() {
    return nativeNew();
  }

  /**
   * This call, like every forwarding method below, targets the native overload that takes the
   * handle as an extra leading long. If the this.ptr argument were dropped, the call would resolve
   * to this public method again and recurse until the stack overflows.
   */
  @Override
  public void activate() {
    activate(this.ptr);
  }

  /**
   * A null child is sent as the 0L handle instead of raising NullPointerException in Java, so how
   * a missing child is treated, and the boolean result, come entirely from the native side.
   */
  @Override
  public boolean addChild(HNode child) {
    long childPtr = child == null ? 0L : child.getNativePtr();
    return addChild(this.ptr, childPtr);
  }

  /**
   * The returned handle is wrapped in a plain HNode, not a more specific subclass, so instanceof
   * checks on the result see only HNode. A new wrapper is built on every call, so the result is
   * never null and two calls never give == equal objects.
   */
  @Override
  public HNode addChildrenWithConfigPackage(String configPath) {
    return new HNode(addChildrenWithConfigPackage(this.ptr, configPath));
  }

  /**
   * Same null-to-0L conversion as addChild, but the native call reports nothing back, so success
   * cannot be checked here.
   */
  @Override
  public void addProtectedChild(HNode child) {
    long childPtr = child == null ? 0L : child.getNativePtr();
    addProtectedChild(this.ptr, childPtr);
  }

  /**
   * The element becomes its handle (null gives 0L) and the alignment becomes its ordinal, so
   * reordering HUIRelativeAlign constants changes which alignment the native side sees. A null
   * type throws NullPointerException here before any native call. The margin vector and layout
   * string are passed through without conversion.
   */
  @Override
  public boolean addUIElementWithLayoutParameter(HUIElement uiElement, HUIRelativeLayout.HUIRelativeAlign type, String layoutParameter, HVector4 margin) {
    long uiElementPtr = uiElement == null ? 0L : uiElement.getNativePtr();
    int ordinal = type.ordinal();
    return addUIElementWithLayoutParameter(this.ptr, uiElementPtr, ordinal, layoutParameter, margin);
  }

  /**
   * Same null-to-0L rule as addChild. The group name string is forwarded untouched, so an empty or
   * null name is left for the native side to handle.
   */
  @Override
  public boolean appendChildToGroup(HNode child, String groupName) {
    long childPtr = child == null ? 0L : child.getNativePtr();
    return appendChildToGroup(this.ptr, childPtr, groupName);
  }

  /**
   * Neither this method nor destroy, delayDestroy or the detach calls changes anything on the Java
   * side. The wrapper keeps its handle afterwards, and any later call still forwards that same
   * handle.
   */
  @Override
  public void cleanup() {
    cleanup(this.ptr);
  }

  @Override
  public void clearAllChildren() {
    clearAllChildren(this.ptr);
  }

  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(this.ptr);
  }

  /**
   * Groups are matched only by the name string given here and to appendChildToGroup; this class
   * keeps no list of group names.
   */
  @Override
  public void clearChildrenInGroup(String groupName) {
    clearChildrenInGroup(this.ptr, groupName);
  }

  @Override
  public void clearClickEventListener() {
    clearClickEventListener(this.ptr);
  }

  @Override
  public void clearTouchEventListener() {
    clearTouchEventListener(this.ptr);
  }

  /**
   * Value-type results such as this HVector2 come straight from the native method, with no wrapper
   * constructor, unlike the handle-returning methods. The same holds for convertToWorldSpace and
   * the other vector, matrix, size and color getters.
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
  public void deactivate() {
    deactivate(this.ptr);
  }

  /**
   * Returns a fresh HNode around whatever handle the native side gives back. The wrapper is never
   * null, so a null check on it cannot tell whether anything was detached.
   */
  @Override
  public HNode deattachFromParent() {
    return new HNode(deattachFromParent(this.ptr));
  }

  @Override
  public void delayDeattachFromParent() {
    delayDeattachFromParent(this.ptr);
  }

  @Override
  public void delayDestroy() {
    delayDestroy(this.ptr);
  }

  @Override
  public void destroy() {
    destroy(this.ptr);
  }

  /**
   * Same null-to-0L conversion as addChild, with no result returned.
   */
  @Override
  public void destroyChild(HNode child) {
    long childPtr = child == null ? 0L : child.getNativePtr();
    destroyChild(this.ptr, childPtr);
  }

  @Override
  public void enableLifeCircleCallback(boolean callback) {
    enableLifeCircleCallback(this.ptr, callback);
  }

  /**
   * The path string is forwarded unchanged. The result is always a new non-null HNode, so a null
   * check on it cannot tell whether a node was found.
   */
  @Override
  public HNode findNodeByPath(String nodePath) {
    return new HNode(findNodeByPath(this.ptr, nodePath));
  }

  /**
   * Wraps the returned handle in a new HAction on each call. A later stopAction with this wrapper
   * sends that handle back to the native side.
   */
  @Override
  public HAction getActionByTag(int tag) {
    return new HAction(getActionByTag(this.ptr, tag));
  }

  @Override
  public HVector2 getAnchorPoint() {
    return getAnchorPoint(this.ptr);
  }

  @Override
  public HVector2 getAnchorPointInPoints() {
    return getAnchorPointInPoints(this.ptr);
  }

  /**
   * Built the same way as the node results: a new non-null HCamera around the returned handle on
   * each call.
   */
  @Override
  public HCamera getAttachedCamera() {
    return new HCamera(getAttachedCamera(this.ptr));
  }

  @Override
  public int getAutoBatchLayer() {
    return getAutoBatchLayer(this.ptr);
  }

  /**
   * Returns a new HUIElement around the native background handle, not the Java object that was
   * passed to setBackground, so == against that object fails.
   */
  @Override
  public HUIElement getBackground() {
    return new HUIElement(getBackground(this.ptr));
  }

  @Override
  public float getBottomBoundary() {
    return getBottomBoundary(this.ptr);
  }

  @Override
  public HBKRectF getBoundingBox() {
    return getBoundingBox(this.ptr);
  }

  @Override
  public HBKRectF getBoundingBoxInScreen() {
    return getBoundingBoxInScreen(this.ptr);
  }

  @Override
  public int getCameraMask() {
    return getCameraMask(this.ptr);
  }

  /**
   * Wraps the returned handle in a new HCanvas on each call, in the same way as getAttachedCamera.
   */
  @Override
  public HCanvas getCanvas() {
    return new HCanvas(getCanvas(this.ptr));
  }

  /**
   * The index goes to the native side unchecked; there is no Java-side bounds check against
   * getChildrenCount, so which indexes are accepted is decided natively.
   */
  @Override
  public HNode getChildByIndex(int index) {
    return new HNode(getChildByIndex(this.ptr, index));
  }

  @Override
  public int getChildrenCount() {
    return getChildrenCount(this.ptr);
  }

  @Override
  public String getClassName() {
    return getClassName(this.ptr);
  }

  @Override
  public HColor3B getColor() {
    return getColor(this.ptr);
  }

  @Override
  public HBKSizeF getContentSize() {
    return getContentSize(this.ptr);
  }

  @Override
  public HBKSizeF getCustomSize() {
    return getCustomSize(this.ptr);
  }

  @Override
  public float getLayoutWeight() {
    return getLayoutWeight(this.ptr);
  }

  @Override
  public float getLeftBoundary() {
    return getLeftBoundary(this.ptr);
  }

  @Override
  public int getLight2DShadowCasterMask() {
    return getLight2DShadowCasterMask(this.ptr);
  }

  @Override
  public String getName() {
    return getName(this.ptr);
  }

  @Override
  public HMatrix getNodeToParentTransform() {
    return getNodeToParentTransform(this.ptr);
  }

  @Override
  public HMatrix getNodeToWorldTransform() {
    return getNodeToWorldTransform(this.ptr);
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
  public int getOpacity() {
    return getOpacity(this.ptr);
  }

  @Override
  public int getOrder() {
    return getOrder(this.ptr);
  }

  /**
   * Wrapped as a plain HNode, whereas getUIElementParent wraps its result as an HUIElement.
   */
  @Override
  public HNode getParent() {
    return new HNode(getParent(this.ptr));
  }

  @Override
  public HMatrix getParentToNodeTransform() {
    return getParentToNodeTransform(this.ptr);
  }

  @Override
  public HVector2 getPosition() {
    return getPosition(this.ptr);
  }

  @Override
  public HVector3 getPosition3D() {
    return getPosition3D(this.ptr);
  }

  @Override
  public HVector2 getPositionNormalized() {
    return getPositionNormalized(this.ptr);
  }

  @Override
  public HVector2 getPositionPercent() {
    return getPositionPercent(this.ptr);
  }

  /**
   * Maps the native int back to an enum by indexing values(), the inverse of setPositionType's
   * ordinal(). A native 0 yields the first declared constant and 1 the second. Any value outside 0
   * to values().length - 1 throws ArrayIndexOutOfBoundsException, so the Java declaration order
   * must match the native numbering.
   */
  @Override
  public HUIElement.HUIPositionType getPositionType() {
    return HUIElement.HUIPositionType.values()[getPositionType(this.ptr)];
  }

  @Override
  public float getPositionX() {
    return getPositionX(this.ptr);
  }

  @Override
  public float getPositionY() {
    return getPositionY(this.ptr);
  }

  @Override
  public float getPositionZ() {
    return getPositionZ(this.ptr);
  }

  @Override
  public float getRightBoundary() {
    return getRightBoundary(this.ptr);
  }

  @Override
  public float getRotation() {
    return getRotation(this.ptr);
  }

  @Override
  public HQuaternion getRotationQuat() {
    return getRotationQuat(this.ptr);
  }

  @Override
  public float getRotationSkewX() {
    return getRotationSkewX(this.ptr);
  }

  @Override
  public float getRotationSkewY() {
    return getRotationSkewY(this.ptr);
  }

  @Override
  public float getScale() {
    return getScale(this.ptr);
  }

  @Override
  public float getScaleX() {
    return getScaleX(this.ptr);
  }

  @Override
  public float getScaleY() {
    return getScaleY(this.ptr);
  }

  @Override
  public HVector2 getSizePercent() {
    return getSizePercent(this.ptr);
  }

  /**
   * Same values()[int] mapping as getPositionType, here over HUISizeType and paired with
   * setSizeType's ordinal(). An out-of-range native value throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public HUIElement.HUISizeType getSizeType() {
    return HUIElement.HUISizeType.values()[getSizeType(this.ptr)];
  }

  @Override
  public float getSkewX() {
    return getSkewX(this.ptr);
  }

  @Override
  public float getSkewY() {
    return getSkewY(this.ptr);
  }

  @Override
  public float getTopBoundary() {
    return getTopBoundary(this.ptr);
  }

  @Override
  public HVector2 getTouchBeganPosition() {
    return getTouchBeganPosition(this.ptr);
  }

  @Override
  public HVector2 getTouchEndPosition() {
    return getTouchEndPosition(this.ptr);
  }

  @Override
  public HVector2 getTouchMovePosition() {
    return getTouchMovePosition(this.ptr);
  }

  /**
   * Wraps the returned handle in a new HUIElement on every call, so the result is never null.
   */
  @Override
  public HUIElement getUIElementParent() {
    return new HUIElement(getUIElementParent(this.ptr));
  }

  @Override
  public HMatrix getWorldToNodeTransform() {
    return getWorldToNodeTransform(this.ptr);
  }

  /**
   * The world point object is forwarded without conversion, and the boolean comes entirely from
   * the native side.
   */
  @Override
  public boolean hitTest(HVector2 worldXY) {
    return hitTest(this.ptr, worldXY);
  }

  /**
   * invalidLayout, isLayoutDirty and markLayoutClean each forward on their own. The Java side
   * keeps no dirty flag, so isLayoutDirty always asks the native object.
   */
  @Override
  public void invalidLayout() {
    invalidLayout(this.ptr);
  }

  @Override
  public boolean isActivated() {
    return isActivated(this.ptr);
  }

  @Override
  public boolean isAncestorsEnabled() {
    return isAncestorsEnabled(this.ptr);
  }

  @Override
  public boolean isAncestorsVisible() {
    return isAncestorsVisible(this.ptr);
  }

  @Override
  public boolean isCascadeColorEnabled() {
    return isCascadeColorEnabled(this.ptr);
  }

  @Override
  public boolean isCascadeOpacityEnabled() {
    return isCascadeOpacityEnabled(this.ptr);
  }

  @Override
  public boolean isEnabled() {
    return isEnabled(this.ptr);
  }

  @Override
  public boolean isFlippedX() {
    return isFlippedX(this.ptr);
  }

  @Override
  public boolean isFlippedY() {
    return isFlippedY(this.ptr);
  }

  @Override
  public boolean isForceInterceptTouchEvent() {
    return isForceInterceptTouchEvent(this.ptr);
  }

  @Override
  public boolean isHighlighted() {
    return isHighlighted(this.ptr);
  }

  @Override
  public boolean isIgnoreAnchorPointForPosition() {
    return isIgnoreAnchorPointForPosition(this.ptr);
  }

  @Override
  public boolean isLayoutDirty() {
    return isLayoutDirty(this.ptr);
  }

  @Override
  public boolean isMarkDestroyed() {
    return isMarkDestroyed(this.ptr);
  }

  @Override
  public boolean isPropagateTouchEvents() {
    return isPropagateTouchEvents(this.ptr);
  }

  @Override
  public boolean isTouchEnabled() {
    return isTouchEnabled(this.ptr);
  }

  @Override
  public boolean isUseCustomSize() {
    return isUseCustomSize(this.ptr);
  }

  @Override
  public boolean isVisible() {
    return isVisible(this.ptr);
  }

  /**
   * A separate native entry from isVisible; the two are forwarded independently and neither is
   * derived from the other here.
   */
  @Override
  public boolean isVisible2() {
    return isVisible2(this.ptr);
  }

  /**
   * The config name string is forwarded as is; no file lookup happens on the Java side.
   */
  @Override
  public void loadEffectConfig(String configname) {
    loadEffectConfig(this.ptr, configname);
  }

  @Override
  public void markLayoutClean() {
    markLayoutClean(this.ptr);
  }

  /**
   * The event type becomes its ordinal (a null type throws NullPointerException before the native
   * call), the capture element becomes its handle or 0L, and device coordinates pass unchanged.
   * The native method receives them in the order type, element, x, y.
   */
  @Override
  public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType touchEventType, HUIElement captureElement, float deviceX, float deviceY) {
    int ordinal = touchEventType.ordinal();
    long captureElementPtr = captureElement == null ? 0L : captureElement.getNativePtr();
    return processInterceptTouchEvent(this.ptr, ordinal, captureElementPtr, deviceX, deviceY);
  }

  /**
   * processTouchBegin, processTouchMove and processTouchEnd pass raw coordinates and pointerID
   * with no conversion. No Java-side record pairs a begin with its move or end; only the pointerID
   * passed carries that link.
   */
  @Override
  public boolean processTouchBegin(float x, float y, int pointerID) {
    return processTouchBegin(this.ptr, x, y, pointerID);
  }

  @Override
  public boolean processTouchEnd(float x, float y, int pointerID) {
    return processTouchEnd(this.ptr, x, y, pointerID);
  }

  @Override
  public boolean processTouchMove(float x, float y, int pointerID) {
    return processTouchMove(this.ptr, x, y, pointerID);
  }

  /**
   * Converts its arguments exactly as processInterceptTouchEvent does and differs only in the
   * native method it calls.
   */
  @Override
  public boolean propagateTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement captureElement, float deviceX, float deviceY) {
    int ordinal = eventType.ordinal();
    long captureElementPtr = captureElement == null ? 0L : captureElement.getNativePtr();
    return propagateTouchEvent(this.ptr, ordinal, captureElementPtr, deviceX, deviceY);
  }

  /**
   * Same null-to-0L conversion as addChild; the boolean result is produced natively.
   */
  @Override
  public boolean removeChild(HNode child) {
    long childPtr = child == null ? 0L : child.getNativePtr();
    return removeChild(this.ptr, childPtr);
  }

  @Override
  public void removeKeyEventsListener() {
    removeKeyEventsListener(this.ptr);
  }

  @Override
  public void removeMouseWheelEventsListener() {
    removeMouseWheelEventsListener(this.ptr);
  }

  @Override
  public void removeTouchEventsListener() {
    removeTouchEventsListener(this.ptr);
  }

  @Override
  public void reset() {
    reset(this.ptr);
  }

  /**
   * A null action is sent as 0L. The action's own wrapper is not kept here, so stopping it later
   * means passing the same HAction, or one holding the same handle, to stopAction.
   */
  @Override
  public void runAction(HAction action) {
    long actionPtr = action == null ? 0L : action.getNativePtr();
    runAction(this.ptr, actionPtr);
  }

  @Override
  public void setAdditionalTransform(HMatrix transform) {
    setAdditionalTransform(this.ptr, transform);
  }

  @Override
  public void setAnchorPoint(HVector2 anchorPoint) {
    setAnchorPoint(this.ptr, anchorPoint);
  }

  @Override
  public void setAutoBatchLayer(int autoBatchLayer) {
    setAutoBatchLayer(this.ptr, autoBatchLayer);
  }

  /**
   * Uses the same null-to-0L conversion as the other handle arguments, written inline.
   */
  @Override
  public void setBackground(HUIElement background) {
    setBackground(this.ptr, background == null ? 0L : background.getNativePtr());
  }

  /**
   * The blend method is sent as its HNode2D.HBlendMethod ordinal, so that enum's declaration order
   * is part of the native contract; a null method throws NullPointerException.
   */
  @Override
  public void setBlendMethod(HNode2D.HBlendMethod method) {
    int ordinal = method.ordinal();
    setBlendMethod(this.ptr, ordinal);
  }

  @Override
  public void setCameraMask(int mask) {
    setCameraMask(this.ptr, mask);
  }

  @Override
  public void setCascadeColorEnabled(boolean enabled) {
    setCascadeColorEnabled(this.ptr, enabled);
  }

  @Override
  public void setCascadeOpacityEnabled(boolean enabled) {
    setCascadeOpacityEnabled(this.ptr, enabled);
  }

  @Override
  public void setColor(HColor3B color) {
    setColor(this.ptr, color);
  }

  @Override
  public void setContentSize(HBKSizeF contenSize) {
    setContentSize(this.ptr, contenSize);
  }

  @Override
  public void setEnabled(boolean enabled) {
    setEnabled(this.ptr, enabled);
  }

  @Override
  public void setFlippedX(boolean flippedX) {
    setFlippedX(this.ptr, flippedX);
  }

  @Override
  public void setFlippedY(boolean flippedY) {
    setFlippedY(this.ptr, flippedY);
  }

  @Override
  public void setForceInterceptTouchEvent(boolean isForce) {
    setForceInterceptTouchEvent(this.ptr, isForce);
  }

  @Override
  public void setHighlighted(boolean highlighted) {
    setHighlighted(this.ptr, highlighted);
  }

  @Override
  public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPointForPosition) {
    setIgnoreAnchorPointForPosition(this.ptr, ignoreAnchorPointForPosition);
  }

  @Override
  public void setLayoutWeight(float weight) {
    setLayoutWeight(this.ptr, weight);
  }

  @Override
  public void setLight2DShadowCasterMask(int mask) {
    setLight2DShadowCasterMask(this.ptr, mask);
  }

  @Override
  public void setName(String name) {
    setName(this.ptr, name);
  }

  @Override
  public void setOpacity(int opacity) {
    setOpacity(this.ptr, opacity);
  }

  @Override
  public void setOrder(int order) {
    setOrder(this.ptr, order);
  }

  @Override
  public void setPosition(HVector2 position) {
    setPosition(this.ptr, position);
  }

  @Override
  public void setPosition3D(HVector3 position) {
    setPosition3D(this.ptr, position);
  }

  @Override
  public void setPositionNormalized(HVector2 position) {
    setPositionNormalized(this.ptr, position);
  }

  @Override
  public void setPositionPercent(HVector2 position) {
    setPositionPercent(this.ptr, position);
  }

  /**
   * Inverse of getPositionType. Passing the second declared HUIPositionType constant sends 1, and
   * a later getPositionType maps that 1 back to the same constant.
   */
  @Override
  public void setPositionType(HUIElement.HUIPositionType type) {
    int ordinal = type.ordinal();
    setPositionType(this.ptr, ordinal);
  }

  @Override
  public void setPositionX(float positionX) {
    setPositionX(this.ptr, positionX);
  }

  @Override
  public void setPositionY(float positionY) {
    setPositionY(this.ptr, positionY);
  }

  @Override
  public void setPositionZ(float positionZ) {
    setPositionZ(this.ptr, positionZ);
  }

  @Override
  public void setPropagateTouchEvents(boolean propagateTouchEvents) {
    setPropagateTouchEvents(this.ptr, propagateTouchEvents);
  }

  /**
   * The render group int is forwarded as is; this class offers no getter to read it back.
   */
  @Override
  public void setRenderGroup(int group) {
    setRenderGroup(this.ptr, group);
  }

  @Override
  public void setRotation(float rotation) {
    setRotation(this.ptr, rotation);
  }

  @Override
  public void setRotationQuat(HQuaternion quat) {
    setRotationQuat(this.ptr, quat);
  }

  @Override
  public void setRotationSkewX(float rotationX) {
    setRotationSkewX(this.ptr, rotationX);
  }

  @Override
  public void setRotationSkewY(float rotationY) {
    setRotationSkewY(this.ptr, rotationY);
  }

  @Override
  public void setScale(float scale) {
    setScale(this.ptr, scale);
  }

  @Override
  public void setScaleX(float scaleX) {
    setScaleX(this.ptr, scaleX);
  }

  @Override
  public void setScaleY(float scaleY) {
    setScaleY(this.ptr, scaleY);
  }

  @Override
  public void setSizePercent(HVector2 sizePercent) {
    setSizePercent(this.ptr, sizePercent);
  }

  /**
   * Sends the HUISizeType ordinal; getSizeType maps the native int back through values().
   */
  @Override
  public void setSizeType(HUIElement.HUISizeType type) {
    int ordinal = type.ordinal();
    setSizeType(this.ptr, ordinal);
  }

  @Override
  public void setSkewX(float skewX) {
    setSkewX(this.ptr, skewX);
  }

  @Override
  public void setSkewY(float skewY) {
    setSkewY(this.ptr, skewY);
  }

  @Override
  public void setTouchEnabled(boolean touchvalid) {
    setTouchEnabled(this.ptr, touchvalid);
  }

  /**
   * Converts the element and alignment the same way as addUIElementWithLayoutParameter, but sends
   * a parameter string instead of a margin vector.
   */
  @Override
  public void setUIElementAlign(HUIElement uiElement, HUIRelativeLayout.HUIRelativeAlign type, String params) {
    long uiElementPtr = uiElement == null ? 0L : uiElement.getNativePtr();
    int ordinal = type.ordinal();
    setUIElementAlign(this.ptr, uiElementPtr, ordinal, params);
  }

  /**
   * The four margins are forwarded in the fixed order left, top, right, bottom. For example,
   * setUIElementMargin(e, 4, 8, 4, 8) sends 4, 8, 4, 8 in that order, so swapping parameters here
   * or in the native signature silently misplaces margins.
   */
  @Override
  public void setUIElementMargin(HUIElement uiElement, float left, float top, float right, float bottom) {
    long uiElementPtr = uiElement == null ? 0L : uiElement.getNativePtr();
    setUIElementMargin(this.ptr, uiElementPtr, left, top, right, bottom);
  }

  @Override
  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(this.ptr, updateBeforeParent);
  }

  @Override
  public void setUseCustomSize(boolean useCustomSize) {
    setUseCustomSize(this.ptr, useCustomSize);
  }

  @Override
  public void setVisible(boolean visible) {
    setVisible(this.ptr, visible);
  }

  /**
   * A null action is sent as the 0L handle, matching runAction's conversion.
   */
  @Override
  public void stopAction(HAction ation) {
    long actionPtr = ation == null ? 0L : ation.getNativePtr();
    stopAction(this.ptr, actionPtr);
  }

  @Override
  public void stopActionByTag(int tag) {
    stopActionByTag(this.ptr, tag);
  }

  /**
   * The flags int is passed through as one value; any bit combining is left to the caller and the
   * native side.
   */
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
   * Returns the clone as an HUIListViewCell wrapper, so callers can cast it back to reach the
   * cell methods. The result is never null.
   */
  @Override
  public HUIElement clone() {
    // This clone does not call super.clone(), so Cloneable and CloneNotSupportedException play no
    // part; the copy is produced natively from this cell's handle.
    return new HUIListViewCell(clone(this.ptr));
  }

  @Override
  public HUIListViewCell create() {
    // Needs an existing cell, because its handle is what goes to the native create; the resulting
    // handle is wrapped in a new HUIListViewCell.
    return new HUIListViewCell(create(this.ptr));
  }

  /**
   * The only static native here, so JNI hands it the class rather than an instance.
   */
  private static native int getEffectCode();

  /**
   * The only instance native without a leading handle argument.
   */
  private native long nativeNew();

  /**
   * Each native below is linked through JNI to a symbol built from the package, class and method
   * name. Renaming any of these, or moving the class, leads to UnsatisfiedLinkError at the first
   * call.
   */
  private native void activate(long nativePtr);

  private native boolean addChild(long nativePtr, long childPtr);

  private native long addChildrenWithConfigPackage(long nativePtr, String configPath);

  private native void addProtectedChild(long nativePtr, long childPtr);

  /**
   * type receives the HUIRelativeAlign ordinal, and uiElementPtr is 0L when the element was null.
   */
  private native boolean addUIElementWithLayoutParameter(long nativePtr, long uiElementPtr, int type, String layoutParameter, HVector4 margin);

  private native boolean appendChildToGroup(long nativePtr, long childPtr, String groupName);

  private native void cleanup(long nativePtr);

  private native void clearAllChildren(long nativePtr);

  private native void clearAllScriptRefIfNeeded(long nativePtr);

  private native void clearChildrenInGroup(long nativePtr, String groupName);

  private native void clearClickEventListener(long nativePtr);

  private native void clearTouchEventListener(long nativePtr);

  private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

  private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

  private native void deactivate(long nativePtr);

  /**
   * Returns a raw handle that the public method wraps in HNode; the handle-returning natives below
   * work the same way.
   */
  private native long deattachFromParent(long nativePtr);

  private native void delayDeattachFromParent(long nativePtr);

  private native void delayDestroy(long nativePtr);

  private native void destroy(long nativePtr);

  private native void destroyChild(long nativePtr, long childPtr);

  private native void enableLifeCircleCallback(long nativePtr, boolean callback);

  private native long findNodeByPath(long nativePtr, String nodePath);

  private native long getActionByTag(long nativePtr, int tag);

  private native HVector2 getAnchorPoint(long nativePtr);

  private native HVector2 getAnchorPointInPoints(long nativePtr);

  private native long getAttachedCamera(long nativePtr);

  private native int getAutoBatchLayer(long nativePtr);

  private native long getBackground(long nativePtr);

  private native float getBottomBoundary(long nativePtr);

  private native HBKRectF getBoundingBox(long nativePtr);

  private native HBKRectF getBoundingBoxInScreen(long nativePtr);

  private native int getCameraMask(long nativePtr);

  private native long getCanvas(long nativePtr);

  /**
   * The index arrives exactly as the caller gave it.
   */
  private native long getChildByIndex(long nativePtr, int index);

  private native int getChildrenCount(long nativePtr);

  private native String getClassName(long nativePtr);

  private native HColor3B getColor(long nativePtr);

  private native HBKSizeF getContentSize(long nativePtr);

  private native HBKSizeF getCustomSize(long nativePtr);

  private native float getLayoutWeight(long nativePtr);

  private native float getLeftBoundary(long nativePtr);

  private native int getLight2DShadowCasterMask(long nativePtr);

  private native String getName(long nativePtr);

  private native HMatrix getNodeToParentTransform(long nativePtr);

  private native HMatrix getNodeToWorldTransform(long nativePtr);

  private native int getNumberOfRunningActions(long nativePtr);

  private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

  private native int getOpacity(long nativePtr);

  private native int getOrder(long nativePtr);

  private native long getParent(long nativePtr);

  private native HMatrix getParentToNodeTransform(long nativePtr);

  private native HVector2 getPosition(long nativePtr);

  private native HVector3 getPosition3D(long nativePtr);

  private native HVector2 getPositionNormalized(long nativePtr);

  private native HVector2 getPositionPercent(long nativePtr);

  /**
   * The int returned here is used directly as an index into HUIPositionType.values().
   */
  private native int getPositionType(long nativePtr);

  private native float getPositionX(long nativePtr);

  private native float getPositionY(long nativePtr);

  private native float getPositionZ(long nativePtr);

  private native float getRightBoundary(long nativePtr);

  private native float getRotation(long nativePtr);

  private native HQuaternion getRotationQuat(long nativePtr);

  private native float getRotationSkewX(long nativePtr);

  private native float getRotationSkewY(long nativePtr);

  private native float getScale(long nativePtr);

  private native float getScaleX(long nativePtr);

  private native float getScaleY(long nativePtr);

  private native HVector2 getSizePercent(long nativePtr);

  /**
   * The int returned here is used directly as an index into HUISizeType.values().
   */
  private native int getSizeType(long nativePtr);

  private native float getSkewX(long nativePtr);

  private native float getSkewY(long nativePtr);

  private native float getTopBoundary(long nativePtr);

  private native HVector2 getTouchBeganPosition(long nativePtr);

  private native HVector2 getTouchEndPosition(long nativePtr);

  private native HVector2 getTouchMovePosition(long nativePtr);

  private native long getUIElementParent(long nativePtr);

  private native HMatrix getWorldToNodeTransform(long nativePtr);

  private native boolean hitTest(long nativePtr, HVector2 worldXY);

  private native void invalidLayout(long nativePtr);

  private native boolean isActivated(long nativePtr);

  private native boolean isAncestorsEnabled(long nativePtr);

  private native boolean isAncestorsVisible(long nativePtr);

  private native boolean isCascadeColorEnabled(long nativePtr);

  private native boolean isCascadeOpacityEnabled(long nativePtr);

  private native boolean isEnabled(long nativePtr);

  private native boolean isFlippedX(long nativePtr);

  private native boolean isFlippedY(long nativePtr);

  private native boolean isForceInterceptTouchEvent(long nativePtr);

  private native boolean isHighlighted(long nativePtr);

  private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

  private native boolean isLayoutDirty(long nativePtr);

  private native boolean isMarkDestroyed(long nativePtr);

  private native boolean isPropagateTouchEvents(long nativePtr);

  private native boolean isTouchEnabled(long nativePtr);

  private native boolean isUseCustomSize(long nativePtr);

  private native boolean isVisible(long nativePtr);

  private native boolean isVisible2(long nativePtr);

  private native void loadEffectConfig(long nativePtr, String configname);

  private native void markLayoutClean(long nativePtr);

  /**
   * touchEventType is the HUITouchEventType ordinal, and captureElementPtr is 0L when no capture
   * element was given.
   */
  private native boolean processInterceptTouchEvent(long nativePtr, int touchEventType, long captureElementPtr, float deviceX, float deviceY);

  private native boolean processTouchBegin(long nativePtr, float x, float y, int pointerID);

  private native boolean processTouchEnd(long nativePtr, float x, float y, int pointerID);

  private native boolean processTouchMove(long nativePtr, float x, float y, int pointerID);

  private native boolean propagateTouchEvent(long nativePtr, int eventType, long captureElementPtr, float deviceX, float deviceY);

  private native boolean removeChild(long nativePtr, long childPtr);

  private native void removeKeyEventsListener(long nativePtr);

  private native void removeMouseWheelEventsListener(long nativePtr);

  private native void removeTouchEventsListener(long nativePtr);

  private native void reset(long nativePtr);

  private native void runAction(long nativePtr, long actionPtr);

  private native void setAdditionalTransform(long nativePtr, HMatrix transform);

  private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);

  private native void setAutoBatchLayer(long nativePtr, int autoBatchLayer);

  /**
   * backgroundPtr is 0L when setBackground was given null.
   */
  private native void setBackground(long nativePtr, long backgroundPtr);

  /**
   * method is the ordinal of an HNode2D.HBlendMethod constant.
   */
  private native void setBlendMethod(long nativePtr, int method);

  private native void setCameraMask(long nativePtr, int mask);

  private native void setCascadeColorEnabled(long nativePtr, boolean enabled);

  private native void setCascadeOpacityEnabled(long nativePtr, boolean enabled);

  private native void setColor(long nativePtr, HColor3B color);

  private native void setContentSize(long nativePtr, HBKSizeF contentSize);

  private native void setEnabled(long nativePtr, boolean enabled);

  private native void setFlippedX(long nativePtr, boolean flippedX);

  private native void setFlippedY(long nativePtr, boolean flippedY);

  private native void setForceInterceptTouchEvent(long nativePtr, boolean isForce);

  private native void setHighlighted(long nativePtr, boolean highlighted);

  private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignoreAnchorPointForPosition);

  private native void setLayoutWeight(long nativePtr, float weight);

  private native void setLight2DShadowCasterMask(long nativePtr, int mask);

  private native void setName(long nativePtr, String name);

  private native void setOpacity(long nativePtr, int opacity);

  private native void setOrder(long nativePtr, int order);

  private native void setPosition(long nativePtr, HVector2 position);

  private native void setPosition3D(long nativePtr, HVector3 position);

  private native void setPositionNormalized(long nativePtr, HVector2 position);

  private native void setPositionPercent(long nativePtr, HVector2 position);

  /**
   * type is the HUIPositionType ordinal; the native numbering must agree with getPositionType's
   * values() indexing.
   */
  private native void setPositionType(long nativePtr, int type);

  private native void setPositionX(long nativePtr, float positionX);

  private native void setPositionY(long nativePtr, float positionY);

  private native void setPositionZ(long nativePtr, float positionZ);

  private native void setPropagateTouchEvents(long nativePtr, boolean propagateTouchEvents);

  private native void setRenderGroup(long nativePtr, int group);

  private native void setRotation(long nativePtr, float rotation);

  private native void setRotationQuat(long nativePtr, HQuaternion quat);

  private native void setRotationSkewX(long nativePtr, float rotationX);

  private native void setRotationSkewY(long nativePtr, float rotationY);

  private native void setScale(long nativePtr, float scale);

  private native void setScaleX(long nativePtr, float scaleX);

  private native void setScaleY(long nativePtr, float scaleY);

  private native void setSizePercent(long nativePtr, HVector2 sizePercent);

  /**
   * type is the HUISizeType ordinal, mirrored by getSizeType.
   */
  private native void setSizeType(long nativePtr, int type);

  private native void setSkewX(long nativePtr, float skewX);

  private native void setSkewY(long nativePtr, float skewY);

  private native void setTouchEnabled(long nativePtr, boolean touchEnabled);

  /**
   * type is the HUIRelativeAlign ordinal, and uiElementPtr is 0L when the element was null.
   */
  private native void setUIElementAlign(long nativePtr, long uiElementPtr, int type, String params);

  /**
   * Parameter order must stay left, top, right, bottom to match setUIElementMargin.
   */
  private native void setUIElementMargin(long nativePtr, long uiElementPtr, float left, float top, float right, float bottom);

  private native void setUpdateBeforeParent(long nativePtr, boolean updateBeforeParent);

  private native void setUseCustomSize(long nativePtr, boolean useCustomSize);

  private native void setVisible(long nativePtr, boolean visible);

  private native void stopAction(long nativePtr, long actionPtr);

  private native void stopActionByTag(long nativePtr, int tag);

  private native void stopActionsByFlags(long nativePtr, int flags);

  private native void stopAllActions(long nativePtr);

  private native void stopAllActionsByTag(long nativePtr, int tag);

  /**
   * Returns the handle of the copy, which clone wraps in a new HUIListViewCell.
   */
  private native long clone(long nativePtr);

  /**
   * Returns the handle that create wraps in a new HUIListViewCell.
   */
  private native long create(long nativePtr);
}
