/*
 * Exposes a native text widget to Java: each public method forwards to a private native method of
 * the same name and passes the inherited ptr handle first, so native code knows which object to
 * act on. Arguments that are themselves wrapped native objects (nodes, actions, cameras, layout
 * parameters) are reduced to their handles, with null sent as 0. Value types such as vectors,
 * colours, sizes and matrices go to native code as objects. Results that are native handles come
 * back as long and are wrapped in a new Java object on every call, and enums cross the boundary as
 * ordinals, so the Java constant order must match the native numbering.
 */
package com.dallevex.beautykit;

/**
 * Overrides the HWidget surface with HText's own native bindings and adds text-only members:
 * string content, font, text colour, alignment, text area, per-letter sprites, and the glow,
 * outline and shadow effects. HText declares no fields of its own, so every getter reads native
 * state.
 */
public class HText extends HWidget {
  /**
   * The handle is handed straight to the base constructor; HText itself does not check it for 0 or
   * for the kind of native object it refers to.
   */
  public HText(long ptr) {
    super(ptr);
  }

  /**
   * Static, so no instance is needed: the native getEffectCode takes no handle, and its int is
   * returned unchanged.
   */
  public static int effectCode() {
    return getEffectCode();
  }

  @Override
  public void activate() {
    activate(ptr);
  }

  @Override
  public boolean addChild(HNode node) {
    // A null node is sent as handle 0 instead of throwing here, so native code decides how a
    // missing child is handled; the boolean it returns is passed back as is.
    return addChild(ptr, node == null ? 0 : node.getNativePtr());
  }

  @Override
  public HNode addChildrenWithConfigPackage(String configPackage) {
    // The returned handle is wrapped without any check, so the result is never null even when the
    // handle is 0.
    return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
  }

  @Override
  public boolean appendChildToGroup(HNode node, String groupName) {
    // The child goes as a handle (0 for null) and the group name is passed unchanged; the same
    // name is what clearChildrenInGroup takes.
    return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
  }

  @Override
  public void cleanup() {
    cleanup(ptr);
  }

  @Override
  public void clearAllChildren() {
    clearAllChildren(ptr);
  }

  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }

  @Override
  public void clearChildrenInGroup(String groupName) {
    clearChildrenInGroup(ptr, groupName);
  }

  @Override
  public HVector2 convertToNodeSpace(HVector2 worldVec) {
    // The HVector2 object itself goes to native code rather than two floats; convertToWorldSpace
    // below is the opposite direction.
    return convertToNodeSpace(ptr, worldVec);
  }

  @Override
  public HVector2 convertToWorldSpace(HVector2 nodeVec) {
    return convertToWorldSpace(ptr, nodeVec);
  }

  @Override
  public void deactivate() {
    deactivate(ptr);
  }

  @Override
  public HNode deattachFromParent() {
    // Unlike delayDeattachFromParent, this returns a handle, wrapped in a new HNode; a 0 handle
    // still yields a wrapper object.
    return new HNode(deattachFromParent(ptr));
  }

  @Override
  public void delayDeattachFromParent() {
    // Returns nothing, so unlike deattachFromParent the caller gets no handle back.
    delayDeattachFromParent(ptr);
  }

  @Override
  public void delayDestroy() {
    delayDestroy(ptr);
  }

  @Override
  public void destroy() {
    // ptr is not reset after the call, so the wrapper object remains and any later call still
    // passes the same handle.
    destroy(ptr);
  }

  @Override
  public void destroyChild(HNode node) {
    // Null becomes handle 0 here, the same conversion used by addChild and removeChild.
    destroyChild(ptr, node == null ? 0 : node.getNativePtr());
  }

  public void disableEffect(HLabel.HLabelEffect type) {
    // The effect travels as its ordinal, so the third constant of HLabel.HLabelEffect is sent as
    // 2; a null type throws NullPointerException at ordinal() before native code runs.
    disableEffect(ptr, type.ordinal());
  }

  public void enableGlow(HColor4B glowColor) {
    // The colour is passed as an HColor4B object; getEffectColor is the separate getter for an
    // effect colour.
    enableGlow(ptr, glowColor);
  }

  @Override
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }

  public void enableOutline(HColor4B outlineColor, int outlineSize) {
    // The outline size is an int here and getOutlineSize returns an int, so values round-trip
    // without conversion in Java.
    enableOutline(ptr, outlineColor, outlineSize);
  }

  public void enableShadow(HColor4B shadowColor, HBKSizeF offset, int blurRadius) {
    // The three settings can be read back through getShadowColor, getShadowOffset and
    // getShadowBlurRadius; note the radius is set as an int but read back as a float.
    enableShadow(ptr, shadowColor, offset, blurRadius);
  }

  @Override
  public HNode findNodeByPath(String path) {
    // The path string is passed unchanged and the returned handle is wrapped in a new HNode
    // without a null or 0 check.
    return new HNode(findNodeByPath(ptr, path));
  }

  @Override
  public HAction getActionByTag(int tag) {
    // The tag is passed unchanged and the handle returned is wrapped in a new HAction, so the
    // result is non-null even if no action matches.
    return new HAction(getActionByTag(ptr, tag));
  }

  @Override
  public HVector2 getAnchorPoint() {
    return getAnchorPoint(ptr);
  }

  @Override
  public HVector2 getAnchorPointInPoints() {
    return getAnchorPointInPoints(ptr);
  }

  @Override
  public HCamera getAttachedCamera() {
    // Wraps the returned handle in a new HCamera each call, so two calls give distinct Java
    // objects for the same native camera.
    return new HCamera(getAttachedCamera(ptr));
  }

  @Override
  public int getAutoBatchLayer() {
    return getAutoBatchLayer(ptr);
  }

  @Override
  public float getBottomBoundary() {
    return getBottomBoundary(ptr);
  }

  @Override
  public HBKRectF getBoundingBox() {
    return getBoundingBox(ptr);
  }

  @Override
  public HBKRectF getBoundingBoxInScreen() {
    return getBoundingBoxInScreen(ptr);
  }

  @Override
  public int getCameraMask() {
    return getCameraMask(ptr);
  }

  @Override
  public HNode getChildByIndex(int index) {
    // No bounds check is made in Java; the index goes straight to native code, and the handle
    // returned is wrapped in a new HNode.
    return new HNode(getChildByIndex(ptr, index));
  }

  @Override
  public int getChildrenCount() {
    return getChildrenCount(ptr);
  }

  @Override
  public String getClassName() {
    return getClassName(ptr);
  }

  @Override
  public HColor3B getColor() {
    return getColor(ptr);
  }

  @Override
  public HBKSizeF getContentSize() {
    return getContentSize(ptr);
  }

  public HColor4B getEffectColor() {
    return getEffectColor(ptr);
  }

  public String getFontName() {
    return getFontName(ptr);
  }

  public float getFontSize() {
    return getFontSize(ptr);
  }

  public HLabel.HLabelEffect getLabelEffectType() {
    // The native int is mapped back by position: 0 gives the first declared constant, and a value
    // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException; values() also builds
    // a new array on each call.
    return HLabel.HLabelEffect.values()[getLabelEffectType(ptr)];
  }

  @Override
  public HLayoutParameter getLayoutParameter() {
    // Wrapped in a new HLayoutParameter every call; setLayoutParameter sends the handle back, with
    // null becoming 0.
    return new HLayoutParameter(getLayoutParameter(ptr));
  }

  @Override
  public float getLeftBoundary() {
    return getLeftBoundary(ptr);
  }

  public HSprite getLetter(int letterIndex) {
    // Each call wraps the returned handle in a new HSprite, so two calls for the same letter give
    // different Java objects and reference equality between them says nothing.
    return new HSprite(getLetter(ptr, letterIndex));
  }

  @Override
  public int getLight2DShadowCasterMask() {
    return getLight2DShadowCasterMask(ptr);
  }

  @Override
  public String getName() {
    return getName(ptr);
  }

  @Override
  public HMatrix getNodeToParentTransform() {
    return getNodeToParentTransform(ptr);
  }

  @Override
  public HMatrix getNodeToWorldTransform() {
    return getNodeToWorldTransform(ptr);
  }

  @Override
  public int getNumberOfRunningActions() {
    return getNumberOfRunningActions(ptr);
  }

  @Override
  public int getNumberOfRunningActionsByTag(int tag) {
    return getNumberOfRunningActionsByTag(ptr, tag);
  }

  @Override
  public int getOpacity() {
    return getOpacity(ptr);
  }

  @Override
  public int getOrder() {
    return getOrder(ptr);
  }

  public int getOutlineSize() {
    return getOutlineSize(ptr);
  }

  @Override
  public HNode getParent() {
    // A new HNode is built on every call, including for a 0 handle, so a non-null result does not
    // show by itself that a parent exists.
    return new HNode(getParent(ptr));
  }

  @Override
  public HMatrix getParentToNodeTransform() {
    return getParentToNodeTransform(ptr);
  }

  @Override
  public HVector2 getPosition() {
    return getPosition(ptr);
  }

  @Override
  public HVector3 getPosition3D() {
    return getPosition3D(ptr);
  }

  @Override
  public HVector2 getPositionNormalized() {
    return getPositionNormalized(ptr);
  }

  @Override
  public HVector2 getPositionPercent() {
    return getPositionPercent(ptr);
  }

  @Override
  public HPositionType getPositionType() {
    // Same positional mapping as getLabelEffectType: if native code returns 1, the second
    // HPositionType constant is returned.
    return HPositionType.values()[getPositionType(ptr)];
  }

  @Override
  public float getPositionX() {
    return getPositionX(ptr);
  }

  @Override
  public float getPositionY() {
    return getPositionY(ptr);
  }

  @Override
  public float getPositionZ() {
    return getPositionZ(ptr);
  }

  @Override
  public float getRightBoundary() {
    return getRightBoundary(ptr);
  }

  @Override
  public float getRotation() {
    return getRotation(ptr);
  }

  @Override
  public HQuaternion getRotationQuat() {
    return getRotationQuat(ptr);
  }

  @Override
  public float getRotationSkewX() {
    return getRotationSkewX(ptr);
  }

  @Override
  public float getRotationSkewY() {
    return getRotationSkewY(ptr);
  }

  @Override
  public float getScale() {
    return getScale(ptr);
  }

  @Override
  public float getScaleX() {
    return getScaleX(ptr);
  }

  @Override
  public float getScaleY() {
    return getScaleY(ptr);
  }

  public float getShadowBlurRadius() {
    return getShadowBlurRadius(ptr);
  }

  public HColor4B getShadowColor() {
    return getShadowColor(ptr);
  }

  public HBKSizeF getShadowOffset() {
    return getShadowOffset(ptr);
  }

  @Override
  public HVector2 getSizePercent() {
    return getSizePercent(ptr);
  }

  @Override
  public HSizeType getSizeType() {
    // Positional mapping into HSizeType; setSizeType sends the ordinal, so a value set and read
    // back yields the same constant when native code stores the int unchanged.
    return HSizeType.values()[getSizeType(ptr)];
  }

  @Override
  public float getSkewX() {
    return getSkewX(ptr);
  }

  @Override
  public float getSkewY() {
    return getSkewY(ptr);
  }

  public String getString() {
    return getString(ptr);
  }

  public int getStringLength() {
    // Read through its own native call rather than computed from getString in Java.
    return getStringLength(ptr);
  }

  public HBKSizeF getTextAreaSize() {
    // Paired with setTextAreaSize; both pass HBKSizeF objects across the boundary.
    return getTextAreaSize(ptr);
  }

  public HColor4B getTextColor() {
    return getTextColor(ptr);
  }

  public HLabel.HTextHAlignment getTextHorizontalAlignment() {
    // Positional mapping into HLabel.HTextHAlignment; an int beyond the constant count throws
    // ArrayIndexOutOfBoundsException.
    return HLabel.HTextHAlignment.values()[getTextHorizontalAlignment(ptr)];
  }

  public HLabel.HTextVAlignment getTextVerticalAlignment() {
    // Same mapping for HLabel.HTextVAlignment, whose order must match the native numbering used by
    // setTextVerticalAlignment.
    return HLabel.HTextVAlignment.values()[getTextVerticalAlignment(ptr)];
  }

  @Override
  public float getTopBoundary() {
    return getTopBoundary(ptr);
  }

  @Override
  public HVector2 getTouchBeganPosition() {
    return getTouchBeganPosition(ptr);
  }

  @Override
  public HVector2 getTouchEndPosition() {
    return getTouchEndPosition(ptr);
  }

  @Override
  public HVector2 getTouchMovePosition() {
    return getTouchMovePosition(ptr);
  }

  @Override
  public HBKSizeF getVirtualRendererSize() {
    return getVirtualRendererSize(ptr);
  }

  @Override
  public HVector2 getWorldPosition() {
    return getWorldPosition(ptr);
  }

  @Override
  public HMatrix getWorldToNodeTransform() {
    return getWorldToNodeTransform(ptr);
  }

  @Override
  public boolean hitTest(HVector2 pt, HCamera camera) {
    // A null camera is sent as 0 rather than throwing, and the point goes as an HVector2 object.
    return hitTest(ptr, pt, camera == null ? 0 : camera.getNativePtr());
  }

  @Override
  public void ignoreContentAdaptWithSize(boolean ignore) {
    ignoreContentAdaptWithSize(ptr, ignore);
  }

  @Override
  public boolean isActivated() {
    return isActivated(ptr);
  }

  @Override
  public boolean isBright() {
    return isBright(ptr);
  }

  @Override
  public boolean isCascadeColorEnabled() {
    return isCascadeColorEnabled(ptr);
  }

  @Override
  public boolean isCascadeOpacityEnabled() {
    return isCascadeOpacityEnabled(ptr);
  }

  @Override
  public boolean isEnabled() {
    return isEnabled(ptr);
  }

  @Override
  public boolean isFlippedX() {
    return isFlippedX(ptr);
  }

  @Override
  public boolean isFlippedY() {
    return isFlippedY(ptr);
  }

  @Override
  public boolean isFocusEnabled() {
    return isFocusEnabled(ptr);
  }

  @Override
  public boolean isHighlighted() {
    return isHighlighted(ptr);
  }

  @Override
  public boolean isIgnoreAnchorPointForPosition() {
    return isIgnoreAnchorPointForPosition(ptr);
  }

  @Override
  public boolean isIgnoreContentAdaptWithSize() {
    return isIgnoreContentAdaptWithSize(ptr);
  }

  @Override
  public boolean isMarkDestroyed() {
    return isMarkDestroyed(ptr);
  }

  @Override
  public boolean isPropagateTouchEvents() {
    return isPropagateTouchEvents(ptr);
  }

  public boolean isShadowEnabled() {
    return isShadowEnabled(ptr);
  }

  @Override
  public boolean isSwallowTouches() {
    return isSwallowTouches(ptr);
  }

  @Override
  public boolean isTouchEnabled() {
    return isTouchEnabled(ptr);
  }

  public boolean isTouchScaleChangeEnabled() {
    return isTouchScaleChangeEnabled(ptr);
  }

  @Override
  public boolean isUnifySizeEnabled() {
    return isUnifySizeEnabled(ptr);
  }

  @Override
  public boolean isVisible() {
    return isVisible(ptr);
  }

  @Override
  public void loadEffectConfig(String filePath) {
    loadEffectConfig(ptr, filePath);
  }

  @Override
  protected long newObject() {
    // Overrides the base hook with HText's own nativeNew, which takes no handle, so allocation for
    // this type goes through HText's native binding.
    return nativeNew();
  }

  @Override
  public boolean removeChild(HNode node) {
    // Null becomes handle 0 and the native boolean result is returned unchanged.
    return removeChild(ptr, node == null ? 0 : node.getNativePtr());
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

  @Override
  public void requestFocus() {
    requestFocus(ptr);
  }

  @Override
  public void reset() {
    reset(ptr);
  }

  @Override
  public void runAction(HAction action) {
    // A null action is sent as 0; stopAction applies the same rule.
    runAction(ptr, action == null ? 0 : action.getNativePtr());
  }

  @Override
  public void setAdditionalTransform(HMatrix transform) {
    setAdditionalTransform(ptr, transform);
  }

  @Override
  public void setAnchorPoint(HVector2 pts) {
    setAnchorPoint(ptr, pts);
  }

  @Override
  public void setAutoBatchLayer(int autoBatchLayer) {
    setAutoBatchLayer(ptr, autoBatchLayer);
  }

  @Override
  public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
    // The blend method enum belongs to HNode2D but is sent the same way, as its ordinal; a null
    // value throws NullPointerException.
    setBlendMethod(ptr, blendMethod.ordinal());
  }

  @Override
  public void setBright(boolean bright) {
    setBright(ptr, bright);
  }

  @Override
  public void setBrightStyle(HBrightStyle style) {
    // Ordinal conversion again: the first HBrightStyle constant goes as 0.
    setBrightStyle(ptr, style.ordinal());
  }

  @Override
  public void setCameraMask(int mask) {
    setCameraMask(ptr, mask);
  }

  @Override
  public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
    setCascadeColorEnabled(ptr, cascadeColorEnabled);
  }

  @Override
  public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
    setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
  }

  @Override
  public void setColor(HColor3B color) {
    setColor(ptr, color);
  }

  @Override
  public void setContentSize(HBKSizeF size) {
    setContentSize(ptr, size);
  }

  @Override
  public void setEnabled(boolean enabled) {
    setEnabled(ptr, enabled);
  }

  @Override
  public void setFlippedX(boolean flippedX) {
    setFlippedX(ptr, flippedX);
  }

  @Override
  public void setFlippedY(boolean flippedY) {
    setFlippedY(ptr, flippedY);
  }

  @Override
  public void setFocusEnabled(boolean enable) {
    setFocusEnabled(ptr, enable);
  }

  public void setFontName(String fontName) {
    setFontName(ptr, fontName);
  }

  public void setFontSize(float fontSize) {
    setFontSize(ptr, fontSize);
  }

  @Override
  public void setHighlighted(boolean highlight) {
    setHighlighted(ptr, highlight);
  }

  @Override
  public void setIgnoreAnchorPointForPosition(boolean isIgnore) {
    setIgnoreAnchorPointForPosition(ptr, isIgnore);
  }

  @Override
  public void setLayoutParameter(HLayoutParameter layoutParameter) {
    // Null is accepted and sent as handle 0, the same conversion used for nodes and actions.
    setLayoutParameter(ptr, layoutParameter == null ? 0 : layoutParameter.getNativePtr());
  }

  @Override
  public void setLight2DShadowCasterMask(int mask) {
    setLight2DShadowCasterMask(ptr, mask);
  }

  @Override
  public void setName(String name) {
    setName(ptr, name);
  }

  @Override
  public void setOpacity(int opacity) {
    setOpacity(ptr, opacity);
  }

  @Override
  public void setOrder(int order) {
    setOrder(ptr, order);
  }

  @Override
  public void setPosition(HVector2 position) {
    setPosition(ptr, position);
  }

  @Override
  public void setPosition3D(HVector3 position) {
    setPosition3D(ptr, position);
  }

  @Override
  public void setPositionNormalized(HVector2 position) {
    setPositionNormalized(ptr, position);
  }

  @Override
  public void setPositionPercent(HVector2 position) {
    setPositionPercent(ptr, position);
  }

  @Override
  public void setPositionType(HPositionType type) {
    // Sent as an ordinal and read back by getPositionType through values(), so both directions
    // depend on the same constant order.
    setPositionType(ptr, type.ordinal());
  }

  @Override
  public void setPositionX(float x) {
    setPositionX(ptr, x);
  }

  @Override
  public void setPositionY(float y) {
    setPositionY(ptr, y);
  }

  @Override
  public void setPositionZ(float z) {
    setPositionZ(ptr, z);
  }

  @Override
  public void setPropagateTouchEvents(boolean isPropagate) {
    setPropagateTouchEvents(ptr, isPropagate);
  }

  @Override
  public void setRenderGroup(int renderGroup) {
    setRenderGroup(ptr, renderGroup);
  }

  @Override
  public void setRotation(float rotation) {
    setRotation(ptr, rotation);
  }

  @Override
  public void setRotationQuat(HQuaternion quat) {
    setRotationQuat(ptr, quat);
  }

  @Override
  public void setRotationSkewX(float rotationX) {
    setRotationSkewX(ptr, rotationX);
  }

  @Override
  public void setRotationSkewY(float rotationY) {
    setRotationSkewY(ptr, rotationY);
  }

  @Override
  public void setScale(float scale) {
    setScale(ptr, scale);
  }

  @Override
  public void setScaleX(float scaleX) {
    setScaleX(ptr, scaleX);
  }

  @Override
  public void setScaleY(float scaleY) {
    setScaleY(ptr, scaleY);
  }

  @Override
  public void setSizePercent(HVector2 percent) {
    setSizePercent(ptr, percent);
  }

  @Override
  public void setSizeType(HSizeType type) {
    setSizeType(ptr, type.ordinal());
  }

  @Override
  public void setSkewX(float skewX) {
    setSkewX(ptr, skewX);
  }

  @Override
  public void setSkewY(float skewY) {
    setSkewY(ptr, skewY);
  }

  @Override
  public void setSkipSelfDraw(boolean skip) {
    setSkipSelfDraw(ptr, skip);
  }

  public void setString(String text) {
    // The text is passed unchanged; getString and getStringLength read it back through separate
    // native calls.
    setString(ptr, text);
  }

  @Override
  public void setSwallowTouches(boolean isSwallow) {
    setSwallowTouches(ptr, isSwallow);
  }

  public void setTextAreaSize(HBKSizeF size) {
    setTextAreaSize(ptr, size);
  }

  public void setTextColor(HColor4B textColor) {
    setTextColor(ptr, textColor);
  }

  public void setTextHorizontalAlignment(HLabel.HTextHAlignment hAlignment) {
    // The alignment goes as its ordinal; getTextHorizontalAlignment maps the int back through
    // values().
    setTextHorizontalAlignment(ptr, hAlignment.ordinal());
  }

  public void setTextVerticalAlignment(HLabel.HTextVAlignment vAlignment) {
    setTextVerticalAlignment(ptr, vAlignment.ordinal());
  }

  @Override
  public void setTouchEnabled(boolean enabled) {
    setTouchEnabled(ptr, enabled);
  }

  public void setTouchScaleChangeEnabled(boolean enabled) {
    // Stored natively and read back by isTouchScaleChangeEnabled; HText keeps no Java copy of the
    // flag.
    setTouchScaleChangeEnabled(ptr, enabled);
  }

  @Override
  public void setUnifySizeEnabled(boolean enabled) {
    setUnifySizeEnabled(ptr, enabled);
  }

  @Override
  public void setUpdateBeforeParent(boolean updateBeforeParent) {
    setUpdateBeforeParent(ptr, updateBeforeParent);
  }

  @Override
  public void setVisible(boolean visible) {
    setVisible(ptr, visible);
  }

  @Override
  public void stopAction(HAction action) {
    // Null is sent as 0, matching runAction, so a missing action reaches native code rather than
    // failing here.
    stopAction(ptr, action == null ? 0 : action.getNativePtr());
  }

  @Override
  public void stopActionByTag(int tag) {
    stopActionByTag(ptr, tag);
  }

  @Override
  public void stopActionsByFlags(int flags) {
    stopActionsByFlags(ptr, flags);
  }

  @Override
  public void stopAllActions() {
    stopAllActions(ptr);
  }

  @Override
  public void stopAllActionsByTag(int tag) {
    stopAllActionsByTag(ptr, tag);
  }

  /**
   * The copy is wrapped as HText, so casting the result back reaches text-only methods such as
   * setString.
   */
  @Override
  public HWidget clone() {
    return new HText(clone(ptr));
  }

  @Override
  public HText create() {
    // Returns HText rather than the base type, and the native create receives this object's
    // handle; the result is wrapped in a new HText.
    return new HText(create(ptr));
  }

  /**
   * Private natives mirror the public methods one to one: each instance native takes the owning
   * handle first, and wrapped native objects appear as long parameters.
   */
  private native void activate(long ptr);

  private native boolean addChild(long ptr, long childAddr);

  /**
   * Returns a raw handle that the public method wraps in a new HNode.
   */
  private native long addChildrenWithConfigPackage(long ptr, String configPackage);

  private native boolean appendChildToGroup(long ptr, long childAddr, String groupName);

  private native void cleanup(long ptr);

  private native void clearAllChildren(long ptr);

  private native void clearAllScriptRefIfNeeded(long ptr);

  private native void clearChildrenInGroup(long ptr, String groupName);

  /**
   * Returns a raw handle; the public clone wraps it as HText.
   */
  private native long clone(long ptr);

  private native HVector2 convertToNodeSpace(long ptr, HVector2 worldVec);

  private native HVector2 convertToWorldSpace(long ptr, HVector2 nodeVec);

  private native long create(long ptr);

  private native void deactivate(long ptr);

  private native long deattachFromParent(long ptr);

  private native void delayDeattachFromParent(long ptr);

  private native void delayDestroy(long ptr);

  private native void destroy(long ptr);

  private native void destroyChild(long ptr, long childAddr);

  private native void disableEffect(long ptr, int type);

  private native void enableGlow(long ptr, HColor4B glowColor);

  private native void enableLifeCircleCallback(long ptr, boolean enable);

  private native void enableOutline(long ptr, HColor4B outlineColor, int outlineSize);

  private native void enableShadow(
      long ptr, HColor4B shadowColor, HBKSizeF offset, int blurRadius);

  private native long findNodeByPath(long ptr, String path);

  private native long getActionByTag(long ptr, int tag);

  private native HVector2 getAnchorPoint(long ptr);

  private native HVector2 getAnchorPointInPoints(long ptr);

  private native long getAttachedCamera(long ptr);

  private native int getAutoBatchLayer(long ptr);

  private native float getBottomBoundary(long ptr);

  private native HBKRectF getBoundingBox(long ptr);

  private native HBKRectF getBoundingBoxInScreen(long ptr);

  private native int getCameraMask(long ptr);

  private native long getChildByIndex(long ptr, int index);

  private native int getChildrenCount(long ptr);

  private native String getClassName(long ptr);

  private native HColor3B getColor(long ptr);

  private native HBKSizeF getContentSize(long ptr);

  /**
   * The only static native here, so it takes no handle.
   */
  private static native int getEffectCode();

  private native HColor4B getEffectColor(long ptr);

  private native String getFontName(long ptr);

  private native float getFontSize(long ptr);

  /**
   * Returns the effect as an int that the public method maps through HLabel.HLabelEffect.values().
   */
  private native int getLabelEffectType(long ptr);

  private native long getLayoutParameter(long ptr);

  private native float getLeftBoundary(long ptr);

  private native long getLetter(long ptr, int letterIndex);

  private native int getLight2DShadowCasterMask(long ptr);

  private native String getName(long ptr);

  private native HMatrix getNodeToParentTransform(long ptr);

  private native HMatrix getNodeToWorldTransform(long ptr);

  private native int getNumberOfRunningActions(long ptr);

  private native int getNumberOfRunningActionsByTag(long ptr, int tag);

  private native int getOpacity(long ptr);

  private native int getOrder(long ptr);

  private native int getOutlineSize(long ptr);

  private native long getParent(long ptr);

  private native HMatrix getParentToNodeTransform(long ptr);

  private native HVector2 getPosition(long ptr);

  private native HVector3 getPosition3D(long ptr);

  private native HVector2 getPositionNormalized(long ptr);

  private native HVector2 getPositionPercent(long ptr);

  private native int getPositionType(long ptr);

  private native float getPositionX(long ptr);

  private native float getPositionY(long ptr);

  private native float getPositionZ(long ptr);

  private native float getRightBoundary(long ptr);

  private native float getRotation(long ptr);

  private native HQuaternion getRotationQuat(long ptr);

  private native float getRotationSkewX(long ptr);

  private native float getRotationSkewY(long ptr);

  private native float getScale(long ptr);

  private native float getScaleX(long ptr);

  private native float getScaleY(long ptr);

  private native float getShadowBlurRadius(long ptr);

  private native HColor4B getShadowColor(long ptr);

  private native HBKSizeF getShadowOffset(long ptr);

  private native HVector2 getSizePercent(long ptr);

  private native int getSizeType(long ptr);

  private native float getSkewX(long ptr);

  private native float getSkewY(long ptr);

  private native String getString(long ptr);

  private native int getStringLength(long ptr);

  private native HBKSizeF getTextAreaSize(long ptr);

  private native HColor4B getTextColor(long ptr);

  private native int getTextHorizontalAlignment(long ptr);

  private native int getTextVerticalAlignment(long ptr);

  private native float getTopBoundary(long ptr);

  private native HVector2 getTouchBeganPosition(long ptr);

  private native HVector2 getTouchEndPosition(long ptr);

  private native HVector2 getTouchMovePosition(long ptr);

  private native HBKSizeF getVirtualRendererSize(long ptr);

  private native HVector2 getWorldPosition(long ptr);

  private native HMatrix getWorldToNodeTransform(long ptr);

  /**
   * The camera parameter is a handle, 0 when the public caller passed null.
   */
  private native boolean hitTest(long ptr, HVector2 pt, long camera);

  private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);

  private native boolean isActivated(long ptr);

  private native boolean isBright(long ptr);

  private native boolean isCascadeColorEnabled(long ptr);

  private native boolean isCascadeOpacityEnabled(long ptr);

  private native boolean isEnabled(long ptr);

  private native boolean isFlippedX(long ptr);

  private native boolean isFlippedY(long ptr);

  private native boolean isFocusEnabled(long ptr);

  private native boolean isHighlighted(long ptr);

  private native boolean isIgnoreAnchorPointForPosition(long ptr);

  private native boolean isIgnoreContentAdaptWithSize(long ptr);

  private native boolean isMarkDestroyed(long ptr);

  private native boolean isPropagateTouchEvents(long ptr);

  private native boolean isShadowEnabled(long ptr);

  private native boolean isSwallowTouches(long ptr);

  private native boolean isTouchEnabled(long ptr);

  private native boolean isTouchScaleChangeEnabled(long ptr);

  private native boolean isUnifySizeEnabled(long ptr);

  private native boolean isVisible(long ptr);

  private native void loadEffectConfig(long ptr, String filePath);

  /**
   * Unlike the other instance natives, this one takes no handle, since it produces a new one.
   */
  private native long nativeNew();

  private native boolean removeChild(long ptr, long childAddr);

  private native void removeKeyEventsListener(long ptr);

  private native void removeMouseWheelEventsListener(long ptr);

  private native void removeTouchEventsListener(long ptr);

  private native void requestFocus(long ptr);

  private native void reset(long ptr);

  private native void runAction(long ptr, long action);

  private native void setAdditionalTransform(long ptr, HMatrix transform);

  private native void setAnchorPoint(long ptr, HVector2 pts);

  private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

  /**
   * The blend method arrives as an ordinal from HNode2D.HBlendMethod.
   */
  private native void setBlendMethod(long ptr, int blendMethod);

  private native void setBright(long ptr, boolean bright);

  private native void setBrightStyle(long ptr, int style);

  private native void setCameraMask(long ptr, int mask);

  private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

  private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

  private native void setColor(long ptr, HColor3B color);

  private native void setContentSize(long ptr, HBKSizeF size);

  private native void setEnabled(long ptr, boolean enabled);

  private native void setFlippedX(long ptr, boolean flippedX);

  private native void setFlippedY(long ptr, boolean flippedY);

  private native void setFocusEnabled(long ptr, boolean enable);

  private native void setFontName(long ptr, String fontName);

  private native void setFontSize(long ptr, float fontSize);

  private native void setHighlighted(long ptr, boolean highlight);

  private native void setIgnoreAnchorPointForPosition(long ptr, boolean isIgnore);

  /**
   * Receives 0 when the public setter was given null.
   */
  private native void setLayoutParameter(long ptr, long layoutParameter);

  private native void setLight2DShadowCasterMask(long ptr, int mask);

  private native void setName(long ptr, String name);

  private native void setOpacity(long ptr, int opacity);

  private native void setOrder(long ptr, int order);

  private native void setPosition(long ptr, HVector2 position);

  private native void setPosition3D(long ptr, HVector3 position);

  private native void setPositionNormalized(long ptr, HVector2 position);

  private native void setPositionPercent(long ptr, HVector2 position);

  private native void setPositionType(long ptr, int type);

  private native void setPositionX(long ptr, float x);

  private native void setPositionY(long ptr, float y);

  private native void setPositionZ(long ptr, float z);

  private native void setPropagateTouchEvents(long ptr, boolean isPropagate);

  private native void setRenderGroup(long ptr, int renderGroup);

  private native void setRotation(long ptr, float rotation);

  private native void setRotationQuat(long ptr, HQuaternion quat);

  private native void setRotationSkewX(long ptr, float rotationX);

  private native void setRotationSkewY(long ptr, float rotationY);

  private native void setScale(long ptr, float scale);

  private native void setScaleX(long ptr, float scaleX);

  private native void setScaleY(long ptr, float scaleY);

  private native void setSizePercent(long ptr, HVector2 percent);

  private native void setSizeType(long ptr, int type);

  private native void setSkewX(long ptr, float skewX);

  private native void setSkewY(long ptr, float skewY);

  private native void setSkipSelfDraw(long ptr, boolean skip);

  /**
   * Receives the text string exactly as the public setString got it.
   */
  private native void setString(long ptr, String text);

  private native void setSwallowTouches(long ptr, boolean isSwallow);

  private native void setTextAreaSize(long ptr, HBKSizeF size);

  private native void setTextColor(long ptr, HColor4B textColor);

  /**
   * Takes the HLabel.HTextHAlignment ordinal.
   */
  private native void setTextHorizontalAlignment(long ptr, int hAlignment);

  /**
   * Takes the HLabel.HTextVAlignment ordinal.
   */
  private native void setTextVerticalAlignment(long ptr, int vAlignment);

  private native void setTouchEnabled(long ptr, boolean enabled);

  private native void setTouchScaleChangeEnabled(long ptr, boolean enabled);

  private native void setUnifySizeEnabled(long ptr, boolean enabled);

  private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

  private native void setVisible(long ptr, boolean visible);

  /**
   * The action arrives as a handle, 0 for null.
   */
  private native void stopAction(long ptr, long action);

  private native void stopActionByTag(long ptr, int tag);

  private native void stopActionsByFlags(long ptr, int flags);

  private native void stopAllActions(long ptr);

  /**
   * Takes the tag unchanged from stopAllActionsByTag.
   */
  private native void stopAllActionsByTag(long ptr, int tag);
}
