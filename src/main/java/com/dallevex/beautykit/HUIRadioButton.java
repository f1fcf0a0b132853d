/*
 * Wraps one native radio-button object behind a long handle and forwards each instance method
 * except newObject to a private native overload that takes this.ptr as its first argument. Node,
 * element and action arguments cross as their own native handles, with a null reference sent as 0.
 * Enum arguments cross as their ordinal numbers. Handles coming back are wrapped in newly built
 * Java objects, and numbers coming back are turned into enum constants by indexing values().
 * Vectors, sizes, rectangles, colours, quaternions and matrices are passed and returned as Java
 * objects directly, and no state is kept on the Java side.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields and every call reads the inherited ptr, so two wrappers built on the same
 * handle drive the same native object.
 */
public class HUIRadioButton extends HUICheckBox
{
  /**
   * Takes an existing native handle rather than creating one, and hands it unchanged to the
   * HUICheckBox constructor without checking it for 0.
   */
  public HUIRadioButton(long ptr)
  {
    super(ptr);
  }

  /**
   * Static, so it can be called before any radio button exists. Each call goes to the static
   * native getEffectCode and nothing is cached here.
   */
  public static int effectCode()
  {
    return getEffectCode();
  }

  /**
   * Produces a handle from nativeNew, the only native call in this class that acts on no existing
   * handle. Nothing in this class calls this method itself.
   */
  protected long newObject()
  {
    return nativeNew();
  }

  /**
   * Paired with deactivate and isActivated. All three only forward the handle, so activation state
   * lives on the native side and is read back through isActivated rather than tracked in Java.
   */
  public void activate()
  {
    activate(this.ptr);
  }

  /**
   * A null child is sent as handle 0 instead of throwing. The boolean is the native result, passed
   * through unchanged.
   */
  public boolean addChild(HNode child)
  {
    return addChild(this.ptr, child == null ? 0L : child.getNativePtr());
  }

  /**
   * Whatever handle native code returns is wrapped in a new HNode, so the Java result is never
   * null, even if the native side returns 0. Inspect the wrapped handle instead of testing for
   * null.
   */
  public HNode addChildrenWithConfigPackage(String configPackage)
  {
    return new HNode(addChildrenWithConfigPackage(this.ptr, configPackage));
  }

  /**
   * Unlike addChild, this returns nothing, so the caller gets no success signal from this wrapper.
   */
  public void addProtectedChild(HNode child)
  {
    addProtectedChild(this.ptr, child == null ? 0L : child.getNativePtr());
  }

  public boolean addUIElementWithLayoutParameter(HUIElement element, HUILinearLayout.HUILinearLayoutGravity gravity, HVector4 layoutParameter)
  {
    // gravity.ordinal() is evaluated before the native call, so a null gravity throws
    // NullPointerException, while a null element just becomes 0. The gravity crosses as its
    // declared position, for example the third constant becomes 2, so reordering
    // HUILinearLayoutGravity changes what native code receives.
    return addUIElementWithLayoutParameter(this.ptr, element == null ? 0L : element.getNativePtr(), gravity.ordinal(), layoutParameter);
  }

  public boolean appendChildToGroup(HNode child, String group)
  {
    // Both the child handle and the group string go to native code unchanged, and the boolean
    // result is returned as is.
    return appendChildToGroup(this.ptr, child == null ? 0L : child.getNativePtr(), group);
  }

  public void cleanup()
  {
    // Forwards only the handle. Nothing in this class resets ptr afterwards, so the wrapper still
    // holds the same handle after cleanup.
    cleanup(this.ptr);
  }

  public void clearAllChildren()
  {
    clearAllChildren(this.ptr);
  }

  public void clearAllScriptRefIfNeeded()
  {
    clearAllScriptRefIfNeeded(this.ptr);
  }

  /**
   * The group string is forwarded without any check, so an empty or null name reaches native code
   * as given.
   */
  public void clearChildrenInGroup(String group)
  {
    clearChildrenInGroup(this.ptr, group);
  }

  public void clearClickEventListener()
  {
    clearClickEventListener(this.ptr);
  }

  public void clearSelectedStatusChangedListeners()
  {
    clearSelectedStatusChangedListeners(this.ptr);
  }

  public void clearTouchEventListener()
  {
    clearTouchEventListener(this.ptr);
  }

  /**
   * The point goes to native code and the method returns whatever HVector2 the native call
   * produces. convertToWorldSpace is the converse call with the same shape.
   */
  public HVector2 convertToNodeSpace(HVector2 worldPoint)
  {
    return convertToNodeSpace(this.ptr, worldPoint);
  }

  public HVector2 convertToWorldSpace(HVector2 nodePoint)
  {
    return convertToWorldSpace(this.ptr, nodePoint);
  }

  public void deactivate()
  {
    deactivate(this.ptr);
  }

  public HNode deattachFromParent()
  {
    // The result is wrapped as a plain HNode, not as HUIRadioButton, so radio-button methods are
    // out of reach on it unless a new wrapper is built from its handle.
    return new HNode(deattachFromParent(this.ptr));
  }

  public void delayDeattachFromParent()
  {
    delayDeattachFromParent(this.ptr);
  }

  public void delayDestroy()
  {
    delayDestroy(this.ptr);
  }

  public void destroy()
  {
    // destroy, delayDestroy and cleanup each pass only the handle. This class never clears ptr, so
    // later calls on this wrapper still send the same handle, and isMarkDestroyed queries that
    // same native object.
    destroy(this.ptr);
  }

  public void destroyChild(HNode child)
  {
    // A null child becomes 0, the same conversion used by addChild and removeChild.
    destroyChild(this.ptr, child == null ? 0L : child.getNativePtr());
  }

  public void enableLifeCircleCallback(boolean enable)
  {
    enableLifeCircleCallback(this.ptr, enable);
  }

  public HNode findNodeByPath(String path)
  {
    // The path string is forwarded untouched. Because the result is always a new HNode, a lookup
    // that matches nothing still yields a non-null Java object.
    return new HNode(findNodeByPath(this.ptr, path));
  }

  public HAction getActionByTag(int tag)
  {
    // Each call builds a new HAction, so two calls with the same tag give two distinct Java
    // objects (== is false) even when they wrap one native action. Compare their handles instead.
    return new HAction(getActionByTag(this.ptr, tag));
  }

  public HVector2 getAnchorPoint()
  {
    return getAnchorPoint(this.ptr);
  }

  public HVector2 getAnchorPointInPoints()
  {
    return getAnchorPointInPoints(this.ptr);
  }

  public HCamera getAttachedCamera()
  {
    // Like the other handle-returning getters, this returns a fresh wrapper on every call.
    return new HCamera(getAttachedCamera(this.ptr));
  }

  public int getAutoBatchLayer()
  {
    return getAutoBatchLayer(this.ptr);
  }

  public HUIElement getBackground()
  {
    // Returned as a generic HUIElement wrapper. setBackground accepts any HUIElement, with null
    // sent as 0.
    return new HUIElement(getBackground(this.ptr));
  }

  public float getBottomBoundary()
  {
    return getBottomBoundary(this.ptr);
  }

  public float getBottomPadding()
  {
    return getBottomPadding(this.ptr);
  }

  public HBKRectF getBoundingBox()
  {
    return getBoundingBox(this.ptr);
  }

  public HBKRectF getBoundingBoxInScreen()
  {
    return getBoundingBoxInScreen(this.ptr);
  }

  public int getCameraMask()
  {
    return getCameraMask(this.ptr);
  }

  public HCanvas getCanvas()
  {
    return new HCanvas(getCanvas(this.ptr));
  }

  public HNode getChildByIndex(int index)
  {
    // The index reaches native code with no range check here. getChildrenCount supplies the count
    // to loop against.
    return new HNode(getChildByIndex(this.ptr, index));
  }

  public int getChildrenCount()
  {
    return getChildrenCount(this.ptr);
  }

  public String getClassName()
  {
    return getClassName(this.ptr);
  }

  public HColor3B getColor()
  {
    return getColor(this.ptr);
  }

  public HBKSizeF getContentSize()
  {
    return getContentSize(this.ptr);
  }

  public HBKSizeF getCustomSize()
  {
    return getCustomSize(this.ptr);
  }

  public HUILinearLayout.HUILinearLayoutDirection getDirection()
  {
    // The native number indexes values() directly, so 0 gives the first declared constant and 1
    // the second. A number outside 0 to length minus one throws ArrayIndexOutOfBoundsException.
    // values() also builds a new array on every call.
    return HUILinearLayout.HUILinearLayoutDirection.values()[getDirection(this.ptr)];
  }

  public float getLayoutWeight()
  {
    return getLayoutWeight(this.ptr);
  }

  public float getLeftBoundary()
  {
    return getLeftBoundary(this.ptr);
  }

  public float getLeftPadding()
  {
    return getLeftPadding(this.ptr);
  }

  public int getLight2DShadowCasterMask()
  {
    return getLight2DShadowCasterMask(this.ptr);
  }

  public HBKSizeF getMinSize()
  {
    return getMinSize(this.ptr);
  }

  public String getName()
  {
    return getName(this.ptr);
  }

  public HMatrix getNodeToParentTransform()
  {
    return getNodeToParentTransform(this.ptr);
  }

  public HMatrix getNodeToWorldTransform()
  {
    return getNodeToWorldTransform(this.ptr);
  }

  public int getNumberOfRunningActions()
  {
    return getNumberOfRunningActions(this.ptr);
  }

  public int getNumberOfRunningActionsByTag(int tag)
  {
    // The tag is forwarded as a plain int. The same int is what getActionByTag, stopActionByTag
    // and stopAllActionsByTag take.
    return getNumberOfRunningActionsByTag(this.ptr, tag);
  }

  /**
   * Returned as a plain int straight from native code, with no clamping or range check here.
   * setOpacity forwards its int the same way.
   */
  public int getOpacity()
  {
    return getOpacity(this.ptr);
  }

  public int getOrder()
  {
    return getOrder(this.ptr);
  }

  public HNode getParent()
  {
    return new HNode(getParent(this.ptr));
  }

  public HMatrix getParentToNodeTransform()
  {
    return getParentToNodeTransform(this.ptr);
  }

  public HVector2 getPosition()
  {
    return getPosition(this.ptr);
  }

  public HVector3 getPosition3D()
  {
    return getPosition3D(this.ptr);
  }

  public HVector2 getPositionNormalized()
  {
    return getPositionNormalized(this.ptr);
  }

  public HVector2 getPositionPercent()
  {
    return getPositionPercent(this.ptr);
  }

  public HUIElement.HUIPositionType getPositionType()
  {
    // Uses the same number-to-constant mapping as getDirection. setPositionType sends ordinal(),
    // so a set followed by a get round-trips only while the constant order of HUIPositionType
    // matches the native numbering.
    return HUIElement.HUIPositionType.values()[getPositionType(this.ptr)];
  }

  public float getPositionX()
  {
    return getPositionX(this.ptr);
  }

  public float getPositionY()
  {
    return getPositionY(this.ptr);
  }

  public float getPositionZ()
  {
    return getPositionZ(this.ptr);
  }

  public float getRightBoundary()
  {
    return getRightBoundary(this.ptr);
  }

  public float getRightPadding()
  {
    return getRightPadding(this.ptr);
  }

  public float getRotation()
  {
    return getRotation(this.ptr);
  }

  public HQuaternion getRotationQuat()
  {
    return getRotationQuat(this.ptr);
  }

  public float getRotationSkewX()
  {
    return getRotationSkewX(this.ptr);
  }

  public float getRotationSkewY()
  {
    return getRotationSkewY(this.ptr);
  }

  public float getScale()
  {
    return getScale(this.ptr);
  }

  public float getScaleX()
  {
    return getScaleX(this.ptr);
  }

  public float getScaleY()
  {
    return getScaleY(this.ptr);
  }

  public HVector2 getSizePercent()
  {
    return getSizePercent(this.ptr);
  }

  public HUIElement.HUISizeType getSizeType()
  {
    // For example, a native value of 1 returns values()[1], the second HUISizeType constant.
    // Reordering the enum would silently change this mapping and the one in setSizeType.
    return HUIElement.HUISizeType.values()[getSizeType(this.ptr)];
  }

  public float getSkewX()
  {
    return getSkewX(this.ptr);
  }

  public float getSkewY()
  {
    return getSkewY(this.ptr);
  }

  public String getTitle()
  {
    return getTitle(this.ptr);
  }

  public HColor3B getTitleColor()
  {
    return getTitleColor(this.ptr);
  }

  public HColor3B getTitleDisableColor()
  {
    return getTitleDisableColor(this.ptr);
  }

  public String getTitleEmojiFontSource()
  {
    // Returns the native string as is. This class adds no default for it.
    return getTitleEmojiFontSource(this.ptr);
  }

  public String getTitleFontSource()
  {
    return getTitleFontSource(this.ptr);
  }

  public float getTopBoundary()
  {
    return getTopBoundary(this.ptr);
  }

  public float getTopPadding()
  {
    return getTopPadding(this.ptr);
  }

  public HVector2 getTouchBeganPosition()
  {
    // Returns the native HVector2 unchanged. Touch coordinates are neither transformed nor cached
    // on the Java side.
    return getTouchBeganPosition(this.ptr);
  }

  public HVector2 getTouchEndPosition()
  {
    return getTouchEndPosition(this.ptr);
  }

  public HVector2 getTouchMovePosition()
  {
    return getTouchMovePosition(this.ptr);
  }

  public HUIElement getUIElementParent()
  {
    return new HUIElement(getUIElementParent(this.ptr));
  }

  public HMatrix getWorldToNodeTransform()
  {
    return getWorldToNodeTransform(this.ptr);
  }

  public boolean hitTest(HVector2 point)
  {
    // The point is forwarded as given, and no conversion between node and world space is done
    // here.
    return hitTest(this.ptr, point);
  }

  public void invalidLayout()
  {
    // invalidLayout, isLayoutDirty and markLayoutClean keep no Java-side flag. Each call goes
    // straight to native code, so isLayoutDirty reports the native state at the moment of the
    // call.
    invalidLayout(this.ptr);
  }

  public boolean isActivated()
  {
    return isActivated(this.ptr);
  }

  public boolean isAncestorsEnabled()
  {
    return isAncestorsEnabled(this.ptr);
  }

  public boolean isAncestorsVisible()
  {
    return isAncestorsVisible(this.ptr);
  }

  public boolean isCascadeColorEnabled()
  {
    return isCascadeColorEnabled(this.ptr);
  }

  public boolean isCascadeOpacityEnabled()
  {
    return isCascadeOpacityEnabled(this.ptr);
  }

  public boolean isEnabled()
  {
    return isEnabled(this.ptr);
  }

  public boolean isFlippedX()
  {
    return isFlippedX(this.ptr);
  }

  public boolean isFlippedY()
  {
    return isFlippedY(this.ptr);
  }

  public boolean isForceInterceptTouchEvent()
  {
    return isForceInterceptTouchEvent(this.ptr);
  }

  public boolean isHighlighted()
  {
    return isHighlighted(this.ptr);
  }

  public boolean isIgnoreAnchorPointForPosition()
  {
    return isIgnoreAnchorPointForPosition(this.ptr);
  }

  public boolean isLayoutDirty()
  {
    return isLayoutDirty(this.ptr);
  }

  public boolean isMarkDestroyed()
  {
    return isMarkDestroyed(this.ptr);
  }

  public boolean isPropagateTouchEvents()
  {
    return isPropagateTouchEvents(this.ptr);
  }

  public boolean isSelected()
  {
    // Reads the selection state from native code, so it reflects changes made through
    // setSelectedStatus or any other path that reaches the same native object.
    return isSelected(this.ptr);
  }

  public boolean isTouchEnabled()
  {
    return isTouchEnabled(this.ptr);
  }

  public boolean isUseCustomSize()
  {
    return isUseCustomSize(this.ptr);
  }

  public boolean isVisible()
  {
    return isVisible(this.ptr);
  }

  public boolean isVisible2()
  {
    // A separate native query from isVisible, and the two results are not combined here.
    return isVisible2(this.ptr);
  }

  public void loadEffectConfig(String config)
  {
    // The config string is forwarded without parsing or validation on the Java side.
    loadEffectConfig(this.ptr, config);
  }

  public void markLayoutClean()
  {
    markLayoutClean(this.ptr);
  }

  public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType type, HUIElement sender, float x, float y)
  {
    // type.ordinal() is taken first, so a null type throws NullPointerException, while a null
    // sender becomes 0. x and y pass straight through with no space conversion here.
    return processInterceptTouchEvent(this.ptr, type.ordinal(), sender == null ? 0L : sender.getNativePtr(), x, y);
  }

  public boolean processTouchBegin(float x, float y, int touchId)
  {
    // Begin, move and end each pass x, y and touchId through and return the native boolean. No
    // touch state is kept in Java between the three calls.
    return processTouchBegin(this.ptr, x, y, touchId);
  }

  public boolean processTouchEnd(float x, float y, int touchId)
  {
    return processTouchEnd(this.ptr, x, y, touchId);
  }

  public boolean processTouchMove(float x, float y, int touchId)
  {
    return processTouchMove(this.ptr, x, y, touchId);
  }

  public boolean propagateTouchEvent(HUIElement.HUITouchEventType type, HUIElement sender, float x, float y)
  {
    // Same argument handling as processInterceptTouchEvent: the type must be non-null, and a null
    // sender is sent as 0.
    return propagateTouchEvent(this.ptr, type.ordinal(), sender == null ? 0L : sender.getNativePtr(), x, y);
  }

  public boolean removeChild(HNode child)
  {
    // The boolean is the native result. A null child is sent as 0 rather than rejected here.
    return removeChild(this.ptr, child == null ? 0L : child.getNativePtr());
  }

  public void removeKeyEventsListener()
  {
    removeKeyEventsListener(this.ptr);
  }

  public void removeMouseWheelEventsListener()
  {
    removeMouseWheelEventsListener(this.ptr);
  }

  public void removeTouchEventsListener()
  {
    removeTouchEventsListener(this.ptr);
  }

  public void reset()
  {
    reset(this.ptr);
  }

  public void runAction(HAction action)
  {
    // A null action becomes handle 0. stopAction uses the same conversion, and the tag-based stop
    // calls need no HAction at all.
    runAction(this.ptr, action == null ? 0L : action.getNativePtr());
  }

  public void setAdditionalTransform(HMatrix transform)
  {
    setAdditionalTransform(this.ptr, transform);
  }

  public void setAnchorPoint(HVector2 anchorPoint)
  {
    setAnchorPoint(this.ptr, anchorPoint);
  }

  public void setAutoBatchLayer(int layer)
  {
    setAutoBatchLayer(this.ptr, layer);
  }

  public void setBackground(HUIElement background)
  {
    setBackground(this.ptr, background == null ? 0L : background.getNativePtr());
  }

  public void setBlendMethod(HNode2D.HBlendMethod blendMethod)
  {
    // Crosses as ordinal(), so a null value throws before reaching native code. There is no
    // matching getter here, so this value cannot be read back through this class.
    setBlendMethod(this.ptr, blendMethod.ordinal());
  }

  public void setBottomPadding(float padding)
  {
    setBottomPadding(this.ptr, padding);
  }

  public void setCameraMask(int mask)
  {
    // The mask is passed as a plain int and getCameraMask returns the native value, with no
    // masking or checking in Java.
    setCameraMask(this.ptr, mask);
  }

  public void setCascadeColorEnabled(boolean enabled)
  {
    setCascadeColorEnabled(this.ptr, enabled);
  }

  public void setCascadeOpacityEnabled(boolean enabled)
  {
    setCascadeOpacityEnabled(this.ptr, enabled);
  }

  public void setColor(HColor3B color)
  {
    setColor(this.ptr, color);
  }

  public void setContentSize(HBKSizeF size)
  {
    setContentSize(this.ptr, size);
  }

  public void setDirection(HUILinearLayout.HUILinearLayoutDirection direction)
  {
    // Sends ordinal(), which getDirection turns back into a constant through the same declared
    // order.
    setDirection(this.ptr, direction.ordinal());
  }

  public void setEnabled(boolean enabled)
  {
    setEnabled(this.ptr, enabled);
  }

  public void setFlippedX(boolean flipped)
  {
    setFlippedX(this.ptr, flipped);
  }

  public void setFlippedY(boolean flipped)
  {
    setFlippedY(this.ptr, flipped);
  }

  public void setForceInterceptTouchEvent(boolean intercept)
  {
    setForceInterceptTouchEvent(this.ptr, intercept);
  }

  public void setHighlighted(boolean highlighted)
  {
    setHighlighted(this.ptr, highlighted);
  }

  public void setIgnoreAnchorPointForPosition(boolean ignore)
  {
    setIgnoreAnchorPointForPosition(this.ptr, ignore);
  }

  public void setImagesSource(String imageSource1, String imageSource2, String imageSource3, String imageSource4, String imageSource5, String imageSource6)
  {
    // All six sources go to native code in one call, and each one's role is fixed only by its
    // position. Swapping two arguments swaps them on the native side, and no getter here reads
    // them back.
    setImagesSource(this.ptr, imageSource1, imageSource2, imageSource3, imageSource4, imageSource5, imageSource6);
  }

  public void setLayoutWeight(float weight)
  {
    setLayoutWeight(this.ptr, weight);
  }

  public void setLeftPadding(float padding)
  {
    setLeftPadding(this.ptr, padding);
  }

  public void setLight2DShadowCasterMask(int mask)
  {
    setLight2DShadowCasterMask(this.ptr, mask);
  }

  public void setMinSize(HBKSizeF size)
  {
    setMinSize(this.ptr, size);
  }

  public void setName(String name)
  {
    setName(this.ptr, name);
  }

  public void setOpacity(int opacity)
  {
    setOpacity(this.ptr, opacity);
  }

  public void setOrder(int order)
  {
    setOrder(this.ptr, order);
  }

  public void setPadding(float left, float top, float right, float bottom)
  {
    // Sets all four sides in one native call, in the order left, top, right, bottom.
    // setUIElementMargin takes its four floats in the same order.
    setPadding(this.ptr, left, top, right, bottom);
  }

  public void setPosition(HVector2 position)
  {
    setPosition(this.ptr, position);
  }

  public void setPosition3D(HVector3 position)
  {
    setPosition3D(this.ptr, position);
  }

  public void setPositionNormalized(HVector2 position)
  {
    setPositionNormalized(this.ptr, position);
  }

  public void setPositionPercent(HVector2 percent)
  {
    setPositionPercent(this.ptr, percent);
  }

  public void setPositionType(HUIElement.HUIPositionType type)
  {
    setPositionType(this.ptr, type.ordinal());
  }

  public void setPositionX(float x)
  {
    setPositionX(this.ptr, x);
  }

  public void setPositionY(float y)
  {
    setPositionY(this.ptr, y);
  }

  public void setPositionZ(float z)
  {
    setPositionZ(this.ptr, z);
  }

  public void setPropagateTouchEvents(boolean propagate)
  {
    setPropagateTouchEvents(this.ptr, propagate);
  }

  public void setRenderGroup(int group)
  {
    // Forwarded as a plain int with no getter in this class, so the value cannot be read back from
    // here.
    setRenderGroup(this.ptr, group);
  }

  public void setRightPadding(float padding)
  {
    setRightPadding(this.ptr, padding);
  }

  public void setRotation(float rotation)
  {
    setRotation(this.ptr, rotation);
  }

  public void setRotationQuat(HQuaternion quaternion)
  {
    setRotationQuat(this.ptr, quaternion);
  }

  public void setRotationSkewX(float skew)
  {
    setRotationSkewX(this.ptr, skew);
  }

  public void setRotationSkewY(float skew)
  {
    setRotationSkewY(this.ptr, skew);
  }

  public void setScale(float scale)
  {
    setScale(this.ptr, scale);
  }

  public void setScaleX(float scale)
  {
    setScaleX(this.ptr, scale);
  }

  public void setScaleY(float scale)
  {
    setScaleY(this.ptr, scale);
  }

  public void setSelectedStatus(boolean selected, boolean dispatchEvent)
  {
    // Both flags are forwarded as given. isSelected reads the resulting state back from native
    // code.
    setSelectedStatus(this.ptr, selected, dispatchEvent);
  }

  public void setSizePercent(HVector2 percent)
  {
    setSizePercent(this.ptr, percent);
  }

  public void setSizeType(HUIElement.HUISizeType type)
  {
    // The constant crosses as ordinal(), which getSizeType maps back by array index.
    setSizeType(this.ptr, type.ordinal());
  }

  public void setSkewX(float skew)
  {
    setSkewX(this.ptr, skew);
  }

  public void setSkewY(float skew)
  {
    setSkewY(this.ptr, skew);
  }

  public void setTitle(String title)
  {
    setTitle(this.ptr, title);
  }

  public void setTitleColor(HColor3B color)
  {
    setTitleColor(this.ptr, color);
  }

  public void setTitleDisableColor(HColor3B color)
  {
    setTitleDisableColor(this.ptr, color);
  }

  public void setTitleFont(String fontSource, String emojiFontSource)
  {
    // The font source and the emoji font source go over together, in that order.
    // getTitleFontSource and getTitleEmojiFontSource each read a single string back.
    setTitleFont(this.ptr, fontSource, emojiFontSource);
  }

  public void setTopPadding(float padding)
  {
    setTopPadding(this.ptr, padding);
  }

  public void setTouchEnabled(boolean enabled)
  {
    setTouchEnabled(this.ptr, enabled);
  }

  public void setUIElementGravity(HUIElement element, HUILinearLayout.HUILinearLayoutGravity gravity)
  {
    // A null element becomes 0, but gravity must be non-null because ordinal() is called on it.
    setUIElementGravity(this.ptr, element == null ? 0L : element.getNativePtr(), gravity.ordinal());
  }

  public void setUIElementMargin(HUIElement element, float left, float top, float right, float bottom)
  {
    // A null element becomes 0, and the four margins follow the left, top, right, bottom order
    // used by setPadding.
    setUIElementMargin(this.ptr, element == null ? 0L : element.getNativePtr(), left, top, right, bottom);
  }

  public void setUpdateBeforeParent(boolean updateBeforeParent)
  {
    setUpdateBeforeParent(this.ptr, updateBeforeParent);
  }

  public void setUseCustomSize(boolean useCustomSize)
  {
    setUseCustomSize(this.ptr, useCustomSize);
  }

  public void setVisible(boolean visible)
  {
    setVisible(this.ptr, visible);
  }

  public void stopAction(HAction action)
  {
    stopAction(this.ptr, action == null ? 0L : action.getNativePtr());
  }

  public void stopActionByTag(int tag)
  {
    stopActionByTag(this.ptr, tag);
  }

  public void stopActionsByFlags(int flags)
  {
    // The flags are forwarded as one int without interpretation here.
    stopActionsByFlags(this.ptr, flags);
  }

  public void stopAllActions()
  {
    stopAllActions(this.ptr);
  }

  public void stopAllActionsByTag(int tag)
  {
    stopAllActionsByTag(this.ptr, tag);
  }

  /**
   * Public and with a covariant return type, so it overrides Object.clone and never throws
   * CloneNotSupportedException. The copy is wrapped as HUIRadioButton, so casting it back reaches
   * the radio-button methods.
   */
  public HUIElement clone()
  {
    // Builds the wrapper from whatever handle the native clone returns. This wrapper's own ptr is
    // left unchanged.
    return new HUIRadioButton(clone(this.ptr));
  }

  /**
   * Each private native overload mirrors a public method, with the handle added as a leading long.
   * The JVM binds natives by class, name and parameter types, so renaming one or changing its
   * parameters without matching the native library causes UnsatisfiedLinkError on first call.
   */
  private native void activate(long ptr);

  private native boolean addChild(long ptr, long childPtr);

  private native long addChildrenWithConfigPackage(long ptr, String configPackage);

  private native void addProtectedChild(long ptr, long childPtr);

  private native boolean addUIElementWithLayoutParameter(long ptr, long elementPtr, int gravity, HVector4 layoutParameter);

  private native boolean appendChildToGroup(long ptr, long childPtr, String group);

  private native void cleanup(long ptr);

  private native void clearAllChildren(long ptr);

  private native void clearAllScriptRefIfNeeded(long ptr);

  private native void clearChildrenInGroup(long ptr, String group);

  private native void clearClickEventListener(long ptr);

  private native void clearSelectedStatusChangedListeners(long ptr);

  private native void clearTouchEventListener(long ptr);

  /**
   * Overloads clone by parameter list and so does not override Object.clone. Only the public
   * no-argument clone does.
   */
  private native long clone(long ptr);

  private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

  private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

  private native void deactivate(long ptr);

  private native long deattachFromParent(long ptr);

  private native void delayDeattachFromParent(long ptr);

  private native void delayDestroy(long ptr);

  private native void destroy(long ptr);

  private native void destroyChild(long ptr, long childPtr);

  private native void enableLifeCircleCallback(long ptr, boolean enable);

  private native long findNodeByPath(long ptr, String path);

  private native long getActionByTag(long ptr, int tag);

  private native HVector2 getAnchorPoint(long ptr);

  private native HVector2 getAnchorPointInPoints(long ptr);

  private native long getAttachedCamera(long ptr);

  private native int getAutoBatchLayer(long ptr);

  private native long getBackground(long ptr);

  private native float getBottomBoundary(long ptr);

  private native float getBottomPadding(long ptr);

  private native HBKRectF getBoundingBox(long ptr);

  private native HBKRectF getBoundingBoxInScreen(long ptr);

  private native int getCameraMask(long ptr);

  private native long getCanvas(long ptr);

  private native long getChildByIndex(long ptr, int index);

  private native int getChildrenCount(long ptr);

  private native String getClassName(long ptr);

  private native HColor3B getColor(long ptr);

  private native HBKSizeF getContentSize(long ptr);

  private native HBKSizeF getCustomSize(long ptr);

  /**
   * Returns the raw number that getDirection uses as an index into the enum constants.
   */
  private native int getDirection(long ptr);

  /**
   * The only static native here. It receives no object, matching the static effectCode that calls
   * it.
   */
  private static native int getEffectCode();

  private native float getLayoutWeight(long ptr);

  private native float getLeftBoundary(long ptr);

  private native float getLeftPadding(long ptr);

  private native int getLight2DShadowCasterMask(long ptr);

  private native HBKSizeF getMinSize(long ptr);

  private native String getName(long ptr);

  private native HMatrix getNodeToParentTransform(long ptr);

  private native HMatrix getNodeToWorldTransform(long ptr);

  private native int getNumberOfRunningActions(long ptr);

  private native int getNumberOfRunningActionsByTag(long ptr, int tag);

  private native int getOpacity(long ptr);

  private native int getOrder(long ptr);

  private native long getParent(long ptr);

  private native HMatrix getParentToNodeTransform(long ptr);

  private native HVector2 getPosition(long ptr);

  private native HVector3 getPosition3D(long ptr);

  private native HVector2 getPositionNormalized(long ptr);

  private native HVector2 getPositionPercent(long ptr);

  /**
   * Raw number that getPositionType turns into an HUIPositionType by array index.
   */
  private native int getPositionType(long ptr);

  private native float getPositionX(long ptr);

  private native float getPositionY(long ptr);

  private native float getPositionZ(long ptr);

  private native float getRightBoundary(long ptr);

  private native float getRightPadding(long ptr);

  private native float getRotation(long ptr);

  private native HQuaternion getRotationQuat(long ptr);

  private native float getRotationSkewX(long ptr);

  private native float getRotationSkewY(long ptr);

  private native float getScale(long ptr);

  private native float getScaleX(long ptr);

  private native float getScaleY(long ptr);

  private native HVector2 getSizePercent(long ptr);

  private native int getSizeType(long ptr);

  private native float getSkewX(long ptr);

  private native float getSkewY(long ptr);

  private native String getTitle(long ptr);

  private native HColor3B getTitleColor(long ptr);

  private native HColor3B getTitleDisableColor(long ptr);

  private native String getTitleEmojiFontSource(long ptr);

  private native String getTitleFontSource(long ptr);

  private native float getTopBoundary(long ptr);

  private native float getTopPadding(long ptr);

  private native HVector2 getTouchBeganPosition(long ptr);

  private native HVector2 getTouchEndPosition(long ptr);

  private native HVector2 getTouchMovePosition(long ptr);

  private native long getUIElementParent(long ptr);

  private native HMatrix getWorldToNodeTransform(long ptr);

  private native boolean hitTest(long ptr, HVector2 point);

  private native void invalidLayout(long ptr);

  private native boolean isActivated(long ptr);

  private native boolean isAncestorsEnabled(long ptr);

  private native boolean isAncestorsVisible(long ptr);

  private native boolean isCascadeColorEnabled(long ptr);

  private native boolean isCascadeOpacityEnabled(long ptr);

  private native boolean isEnabled(long ptr);

  private native boolean isFlippedX(long ptr);

  private native boolean isFlippedY(long ptr);

  private native boolean isForceInterceptTouchEvent(long ptr);

  private native boolean isHighlighted(long ptr);

  private native boolean isIgnoreAnchorPointForPosition(long ptr);

  private native boolean isLayoutDirty(long ptr);

  private native boolean isMarkDestroyed(long ptr);

  private native boolean isPropagateTouchEvents(long ptr);

  private native boolean isSelected(long ptr);

  private native boolean isTouchEnabled(long ptr);

  private native boolean isUseCustomSize(long ptr);

  private native boolean isVisible(long ptr);

  private native boolean isVisible2(long ptr);

  private native void loadEffectConfig(long ptr, String config);

  private native void markLayoutClean(long ptr);

  /**
   * An instance method, yet it takes no handle. newObject returns its result unchanged.
   */
  private native long nativeNew();

  private native boolean processInterceptTouchEvent(long ptr, int type, long senderPtr, float x, float y);

  private native boolean processTouchBegin(long ptr, float x, float y, int touchId);

  private native boolean processTouchEnd(long ptr, float x, float y, int touchId);

  private native boolean processTouchMove(long ptr, float x, float y, int touchId);

  private native boolean propagateTouchEvent(long ptr, int type, long senderPtr, float x, float y);

  private native boolean removeChild(long ptr, long childPtr);

  private native void removeKeyEventsListener(long ptr);

  private native void removeMouseWheelEventsListener(long ptr);

  private native void removeTouchEventsListener(long ptr);

  private native void reset(long ptr);

  /**
   * actionPtr is 0 when the Java action was null.
   */
  private native void runAction(long ptr, long actionPtr);

  private native void setAdditionalTransform(long ptr, HMatrix transform);

  private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

  private native void setAutoBatchLayer(long ptr, int layer);

  private native void setBackground(long ptr, long backgroundPtr);

  private native void setBlendMethod(long ptr, int blendMethod);

  private native void setBottomPadding(long ptr, float padding);

  private native void setCameraMask(long ptr, int mask);

  private native void setCascadeColorEnabled(long ptr, boolean enabled);

  private native void setCascadeOpacityEnabled(long ptr, boolean enabled);

  private native void setColor(long ptr, HColor3B color);

  private native void setContentSize(long ptr, HBKSizeF size);

  /**
   * Receives the enum ordinal, not the constant itself.
   */
  private native void setDirection(long ptr, int direction);

  private native void setEnabled(long ptr, boolean enabled);

  private native void setFlippedX(long ptr, boolean flipped);

  private native void setFlippedY(long ptr, boolean flipped);

  private native void setForceInterceptTouchEvent(long ptr, boolean intercept);

  private native void setHighlighted(long ptr, boolean highlighted);

  private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

  private native void setImagesSource(long ptr, String imageSource1, String imageSource2, String imageSource3, String imageSource4, String imageSource5, String imageSource6);

  private native void setLayoutWeight(long ptr, float weight);

  private native void setLeftPadding(long ptr, float padding);

  private native void setLight2DShadowCasterMask(long ptr, int mask);

  private native void setMinSize(long ptr, HBKSizeF size);

  private native void setName(long ptr, String name);

  private native void setOpacity(long ptr, int opacity);

  private native void setOrder(long ptr, int order);

  private native void setPadding(long ptr, float left, float top, float right, float bottom);

  private native void setPosition(long ptr, HVector2 position);

  private native void setPosition3D(long ptr, HVector3 position);

  private native void setPositionNormalized(long ptr, HVector2 position);

  private native void setPositionPercent(long ptr, HVector2 percent);

  private native void setPositionType(long ptr, int type);

  private native void setPositionX(long ptr, float x);

  private native void setPositionY(long ptr, float y);

  private native void setPositionZ(long ptr, float z);

  private native void setPropagateTouchEvents(long ptr, boolean propagate);

  private native void setRenderGroup(long ptr, int group);

  private native void setRightPadding(long ptr, float padding);

  private native void setRotation(long ptr, float rotation);

  private native void setRotationQuat(long ptr, HQuaternion quaternion);

  private native void setRotationSkewX(long ptr, float skew);

  private native void setRotationSkewY(long ptr, float skew);

  private native void setScale(long ptr, float scale);

  private native void setScaleX(long ptr, float scale);

  private native void setScaleY(long ptr, float scale);

  /**
   * Receives the selected flag and the dispatchEvent flag exactly as the public method got them.
   */
  private native void setSelectedStatus(long ptr, boolean selected, boolean dispatchEvent);

  private native void setSizePercent(long ptr, HVector2 percent);

  private native void setSizeType(long ptr, int type);

  private native void setSkewX(long ptr, float skew);

  private native void setSkewY(long ptr, float skew);

  private native void setTitle(long ptr, String title);

  private native void setTitleColor(long ptr, HColor3B color);

  private native void setTitleDisableColor(long ptr, HColor3B color);

  private native void setTitleFont(long ptr, String fontSource, String emojiFontSource);

  private native void setTopPadding(long ptr, float padding);

  private native void setTouchEnabled(long ptr, boolean enabled);

  /**
   * elementPtr is 0 for a null element, and gravity is already an ordinal.
   */
  private native void setUIElementGravity(long ptr, long elementPtr, int gravity);

  private native void setUIElementMargin(long ptr, long elementPtr, float left, float top, float right, float bottom);

  private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

  private native void setUseCustomSize(long ptr, boolean useCustomSize);

  private native void setVisible(long ptr, boolean visible);

  private native void stopAction(long ptr, long actionPtr);

  private native void stopActionByTag(long ptr, int tag);

  private native void stopActionsByFlags(long ptr, int flags);

  private native void stopAllActions(long ptr);

  /**
   * Takes only the handle and tag, like the other tag-based action calls.
   */
  private native void stopAllActionsByTag(long ptr, int tag);
}
