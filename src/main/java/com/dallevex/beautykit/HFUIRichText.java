package com.dallevex.beautykit;

/**
 * Java handle for a native rich-text element. Each public method forwards to a private native
 * method of the same name, passing the inherited ptr first. Arguments that are themselves native
 * wrappers are sent as their native pointer, and a null wrapper is sent as 0 instead of throwing.
 */
public class HFUIRichText extends HUIElement {
	/**
	 * Static, so it needs no instance or ptr. It is exposed publicly through effectCode().
	 */
	private static native int getEffectCode();
	/**
	 * Returns the pointer of a newly created native object. Only newObject() calls it.
	 */
	private native long nativeNew();
	/**
	 * Wraps a native pointer that already exists and does not create a new native object.
	 */
	public HFUIRichText(long ptr) {
		super(ptr);
	}
	/**
	 * Supplies a fresh native object from nativeNew(). Unlike the constructor, it does not read
	 * ptr.
	 */
	protected long newObject() {
		return nativeNew();
	}
	public void activate() { activate(ptr); }
	/**
	 * A null child is passed to the native side as pointer 0. The boolean result comes straight
	 * from the native call.
	 */
	public boolean addChild(HNode child) { return addChild(ptr, child == null ? 0:child.getNativePtr()); }
	/**
	 * The returned pointer is wrapped without any check, so this never returns null, even when the
	 * native call yields 0. Callers cannot test for "nothing loaded" with == null.
	 */
	public HNode addChildrenWithConfigPackage(String fileName) { return new HNode(addChildrenWithConfigPackage(ptr, fileName)); }
	/**
	 * A null child is sent as 0. The group string is passed through unchanged.
	 */
	public boolean appendChildToGroup(HNode child, String group) { return appendChildToGroup(ptr, child == null ? 0:child.getNativePtr(), group); }
	public void cleanup() { cleanup(ptr); }
	public void clearAllChildren() { clearAllChildren(ptr); }
	public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }
	public void clearChildrenInGroup(String group) { clearChildrenInGroup(ptr, group); }
	public void clearClickEventListener() { clearClickEventListener(ptr); }
	public void clearTouchEventListener() { clearTouchEventListener(ptr); }
	/**
	 * The copy is wrapped as an HFUIRichText, so the result can be cast to HFUIRichText.
	 */
	public HUIElement clone() { return new HFUIRichText(clone(ptr)); }
	public HVector2 convertToNodeSpace(HVector2 worldPoint) { return convertToNodeSpace(ptr, worldPoint); }
	public HVector2 convertToWorldSpace(HVector2 nodePoint) { return convertToWorldSpace(ptr, nodePoint); }
	public void deactivate() { deactivate(ptr); }
	/**
	 * Same unchecked wrapping as addChildrenWithConfigPackage: the result is a non-null HNode
	 * whatever pointer comes back.
	 */
	public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }
	public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }
	public void delayDestroy() { delayDestroy(ptr); }
	public void destroy() { destroy(ptr); }
	/**
	 * A null child is sent as 0.
	 */
	public void destroyChild(HNode child) { destroyChild(ptr, child == null ? 0:child.getNativePtr()); }
	public void enableLifeCircleCallback(boolean enabled) { enableLifeCircleCallback(ptr, enabled); }
	/**
	 * An unmatched path still produces a non-null HNode, because the pointer is wrapped
	 * unconditionally.
	 */
	public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr, path)); }
	/**
	 * Always returns a new non-null HAction wrapper, even when no action carries the tag.
	 */
	public HAction getActionByTag(int tag) { return new HAction(getActionByTag(ptr, tag)); }
	public HVector2 getAnchorPoint() { return getAnchorPoint(ptr); }
	public HVector2 getAnchorPointInPoints() { return getAnchorPointInPoints(ptr); }
	/**
	 * Always returns a non-null HCamera wrapper, whatever pointer the native side returns.
	 */
	public HCamera getAttachedCamera() { return new HCamera(getAttachedCamera(ptr)); }
	public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }
	public float getBottomBoundary() { return getBottomBoundary(ptr); }
	public HBKRectF getBoundingBox() { return getBoundingBox(ptr); }
	public HBKRectF getBoundingBoxInScreen() { return getBoundingBoxInScreen(ptr); }
	public int getCameraMask() { return getCameraMask(ptr); }
	/* Retrieve canvas */
	public HCanvas getCanvas() { return new HCanvas(getCanvas(ptr)); }
	/**
	 * The index is not range-checked here and is passed directly to the native side. The result is
	 * always a non-null HNode.
	 */
	public HNode getChildByIndex(int index) { return new HNode(getChildByIndex(ptr, index)); }
	public int getChildrenCount() { return getChildrenCount(ptr); }
	public String getClassName() { return getClassName(ptr); }
	/*  返回当前节点的颜色 @return The color of the element  */
	public HColor3B getColor() { return getColor(ptr); }
	public HBKSizeF getContentSize() { return getContentSize(ptr); }
	public HBKSizeF getCustomSize() { return getCustomSize(ptr); }
	public float getLayoutWeight() { return getLayoutWeight(ptr); }
	public float getLeftBoundary() { return getLeftBoundary(ptr); }
	public int getLight2DShadowCasterMask() { return getLight2DShadowCasterMask(ptr); }
	public String getName() { return getName(ptr); }
	/*  返回从节点到父级的变换矩阵 @return The node to parent transformation matrix */
	public HMatrix getNodeToParentTransform() { return getNodeToParentTransform(ptr); }
	/*  返回从节点到世界的变换矩阵 @return the node to world transformation matrix  */
	public HMatrix getNodeToWorldTransform() { return getNodeToWorldTransform(ptr); }
	/*  获取该节点上正在运行的操作的总数 @return The number of actions that are running in this node */
	public int getNumberOfRunningActions() { return getNumberOfRunningActions(ptr); }
	/*  获取具有特定标签的正在运行的操作的数目 @return The number of actions that are running in this node with a specific tag */
	public int getNumberOfRunningActionsByTag(int tag) { return getNumberOfRunningActionsByTag(ptr, tag); }
	/*  获取当前元素的透明度。 @return The current transparency of the element   */
	public int getOpacity() { return getOpacity(ptr); }
	public int getOrder() { return getOrder(ptr); }
	/**
	 * Always returns a non-null wrapper, so a root node cannot be detected by comparing the result
	 * with null.
	 */
	public HNode getParent() { return new HNode(getParent(ptr)); }
	/*  返回父到节点的变换矩阵 @return The parent to node transformation matrix */
	public HMatrix getParentToNodeTransform() { return getParentToNodeTransform(ptr); }
	/*  返回HUIElement在它父级的坐标 @returns The position (x,y) of the HUIElement in its parent's coordinates*/
	public HVector2 getPosition() { return getPosition(ptr); }
	public HVector3 getPosition3D() { return getPosition3D(ptr); }
	public HVector2 getPositionNormalized() { return getPositionNormalized(ptr); }
	public HVector2 getPositionPercent() { return getPositionPercent(ptr); }
	/**
	 * The native int is used as an index into HUIPositionType.values(). A value outside
	 * 0..length-1 throws ArrayIndexOutOfBoundsException. Reordering the enum constants changes
	 * which type is reported for the same native value.
	 */
	public HUIPositionType getPositionType() { return HUIPositionType.values()[getPositionType(ptr)]; }
	/*  返回HUIElement在它父级的X坐标 @returns The x axis position of the element in its parent's coordinates*/
	public float getPositionX() { return getPositionX(ptr); }
	/*  返回HUIElement在它父级的Y坐标 @returns The y axis position of the element in its parent's coordinates*/
	public float getPositionY() { return getPositionY(ptr); }
	public float getPositionZ() { return getPositionZ(ptr); }
	public float getRightBoundary() { return getRightBoundary(ptr); }
	/*  返回节点的旋转(角度)。 @return The rotation of the node in degrees. */
	public float getRotation() { return getRotation(ptr); }
	public HQuaternion getRotationQuat() { return getRotationQuat(ptr); }
	public float getRotationSkewX() { return getRotationSkewX(ptr); }
	public float getRotationSkewY() { return getRotationSkewY(ptr); }
	/*  获取HUIElement的缩放因子 * @returns the scaling factor of the element. */
	public float getScale() { return getScale(ptr); }
	/*  获取HUIElement X轴的缩放因子 @returns the scaling factor of the HUIElement on X axis. */
	public float getScaleX() { return getScaleX(ptr); }
	/*  获取HUIElement Y轴的缩放因子 @returns the scaling factor of the HUIElement on Y axis.  */
	public float getScaleY() { return getScaleY(ptr); }
	public HVector2 getSizePercent() { return getSizePercent(ptr); }
	/**
	 * Same mapping as getPositionType, applied to HUISizeType. The constants must stay in the
	 * order the native side counts them.
	 */
	public HUISizeType getSizeType() { return HUISizeType.values()[getSizeType(ptr)]; }
	/*  返回HUIElement X轴的skew角度 @returns The X skew angle of the node in degrees. */
	public float getSkewX() { return getSkewX(ptr); }
	/*  返回HUIElement Y轴的skew角度 @returns The Y skew angle of the HUIElement in degrees. */
	public float getSkewY() { return getSkewY(ptr); }
	public float getTopBoundary() { return getTopBoundary(ptr); }
	public HVector2 getTouchBeganPosition() { return getTouchBeganPosition(ptr); }
	public HVector2 getTouchEndPosition() { return getTouchEndPosition(ptr); }
	public HVector2 getTouchMovePosition() { return getTouchMovePosition(ptr); }
	/**
	 * The parent is always wrapped as a plain HUIElement, never as a subclass, and the wrapper is
	 * never null.
	 */
	public HUIElement getUIElementParent() { return new HUIElement(getUIElementParent(ptr)); }
	/*  返回从世界到节点的变换矩阵 @return The world to node transformation matrix */
	public HMatrix getWorldToNodeTransform() { return getWorldToNodeTransform(ptr); }
	public boolean hitTest(HVector2 pt) { return hitTest(ptr, pt); }
	public boolean isActivated() { return isActivated(ptr); }
	public boolean isAncestorsEnabled() { return isAncestorsEnabled(ptr); }
	public boolean isAncestorsVisible() { return isAncestorsVisible(ptr); }
	/*  checks if cascading color is enabled @return true if the cascading color is enabled. false otherwise */
	public boolean isCascadeColorEnabled() { return isCascadeColorEnabled(ptr); }
	/*  checks if cascading opacity is enabled @return true if the cascading opacity is enabled. false otherwise */
	public boolean isCascadeOpacityEnabled() { return isCascadeOpacityEnabled(ptr); }
	public boolean isEnabled() { return isEnabled(ptr); }
	public boolean isFlippedX() { return isFlippedX(ptr); }
	public boolean isFlippedY() { return isFlippedY(ptr); }
	public boolean isForceInterceptTouchEvent() { return isForceInterceptTouchEvent(ptr); }
	public boolean isHighlighted() { return isHighlighted(ptr); }
	public boolean isIgnoreAnchorPointForPosition() { return isIgnoreAnchorPointForPosition(ptr); }
	public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }
	public boolean isPropagateTouchEvents() { return isPropagateTouchEvents(ptr); }
	public boolean isTouchEnabled() { return isTouchEnabled(ptr); }
	public boolean isUseCustomSize() { return isUseCustomSize(ptr); }
	public boolean isVisible() { return isVisible(ptr); }
	public boolean isVisible2() { return isVisible2(ptr); }
	public void loadEffectConfig(String effectConfigPath) { loadEffectConfig(ptr, effectConfigPath); }
	/**
	 * touchEventType must not be null, because ordinal() is called on it. interceptElem may be
	 * null and is then sent as 0. The event type reaches the native side only as its declaration
	 * index.
	 */
	public boolean processInterceptTouchEvent(HUITouchEventType touchEventType, HUIElement interceptElem, float localPosX, float localPosY) { return processInterceptTouchEvent(ptr, touchEventType.ordinal(), interceptElem == null ? 0:interceptElem.getNativePtr(), localPosX, localPosY); }
	public boolean processTouchBegin(float touchPosX, float touchPosY, int touchId) { return processTouchBegin(ptr, touchPosX, touchPosY, touchId); }
	public boolean processTouchEnd(float touchPosX, float touchPosY, int touchId) { return processTouchEnd(ptr, touchPosX, touchPosY, touchId); }
	public boolean processTouchMove(float touchPosX, float touchPosY, int touchId) { return processTouchMove(ptr, touchPosX, touchPosY, touchId); }
	/**
	 * Same argument rules as processInterceptTouchEvent: touchEventType must be non-null, and a
	 * null interceptElem is sent as 0.
	 */
	public boolean propagateTouchEvent(HUITouchEventType touchEventType, HUIElement interceptElem, float localPosX, float localPosY) { return propagateTouchEvent(ptr, touchEventType.ordinal(), interceptElem == null ? 0:interceptElem.getNativePtr(), localPosX, localPosY); }
	/**
	 * A null child is sent as 0. The boolean result comes straight from the native call.
	 */
	public boolean removeChild(HNode child) { return removeChild(ptr, child == null ? 0:child.getNativePtr()); }
	public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }
	public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }
	public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }
	public void reset() { reset(ptr); }
	/**
	 * A null action is sent as 0.
	 */
	public void runAction(HAction action) { runAction(ptr, action == null ? 0:action.getNativePtr()); }
	public void setAdditionalTransform(HMatrix transform) { setAdditionalTransform(ptr, transform); }
	public void setAnchorPoint(HVector2 anchorPoint) { setAnchorPoint(ptr, anchorPoint); }
	public void setAutoBatchLayer(int layer) { setAutoBatchLayer(ptr, layer); }
	/**
	 * blendMethod must not be null. Only its position in HBlendMethod's declaration order reaches
	 * the native side, so reordering those constants changes the value sent.
	 */
	public void setBlendMethod(HNode2D.HBlendMethod blendMethod) { setBlendMethod(ptr, blendMethod.ordinal()); }
	/**
 	* Each camera has a bitmask that determines what objects the camera can see.
 	* One or more cameras can have the same `cameraMask` value.
 	* @param mask
 	*/
	public void setCameraMask(int mask) { setCameraMask(ptr, mask); }
	/*  Sets whether children inherit parent color @param cascadeColorEnabled true to enable cascading color, false disable cascading color */
	public void setCascadeColorEnabled(boolean cascadeColorEnabled) { setCascadeColorEnabled(ptr, cascadeColorEnabled); }
	/*  Sets whether children inherit parent opacity @param cascadeOpacityEnabled true to enable cascading opacity, false disable cascading opacity */
	public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) { setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled); }
	/*  设置HUIElement的颜色。 @param color The new color of the element */
	public void setColor(HColor3B color) { setColor(ptr, color); }
	public void setContentSize(HBKSizeF contentSize) { setContentSize(ptr, contentSize); }
	public void setEnabled(boolean enable) { setEnabled(ptr, enable); }
	public void setFlippedX(boolean flipped) { setFlippedX(ptr, flipped); }
	public void setFlippedY(boolean flipped) { setFlippedY(ptr, flipped); }
	public void setForceInterceptTouchEvent(boolean forceIntercept) { setForceInterceptTouchEvent(ptr, forceIntercept); }
	public void setHighlighted(boolean highlight) { setHighlighted(ptr, highlight); }
	public void setIgnoreAnchorPointForPosition(boolean ignore) { setIgnoreAnchorPointForPosition(ptr, ignore); }
	public void setLayoutWeight(float layoutWeight) { setLayoutWeight(ptr, layoutWeight); }
	public void setLight2DShadowCasterMask(int light2dShadowCasterMask) { setLight2DShadowCasterMask(ptr, light2dShadowCasterMask); }
	public void setName(String name) { setName(ptr, name); }
	/*  设置HUIElement透明度。 @param opacity The opacity of the element */
	public void setOpacity(int opacity) { setOpacity(ptr, opacity); }
	public void setOrder(int order) { setOrder(ptr, order); }
	/*  设置HUIElement在它父级的位置 @param position The position (x,y) of the HUIElement */
	public void setPosition(HVector2 position) { setPosition(ptr, position); }
	public void setPosition3D(HVector3 position) { setPosition3D(ptr, position); }
	/*  Sets the normalized position (a percentage of the parent's container size). @param normalizedPosition The normalized position to set.  */
	public void setPositionNormalized(HVector2 normalizedPosition) { setPositionNormalized(ptr, normalizedPosition); }
	/*  Sets the x axis and y axis position (a percentage of the parent's container size). @param percent The x axis and y axis position (a percentage of the parent's container size). */
	public void setPositionPercent(HVector2 percent) { setPositionPercent(ptr, percent); }
	/**
	 * type must not be null. It is sent as its ordinal, the counterpart of the index read back in
	 * getPositionType, so a setter/getter round trip depends on the enum order being unchanged.
	 */
	public void setPositionType(HUIPositionType type) { setPositionType(ptr, type.ordinal()); }
	/*  设置HUIElement在它父级的X坐标 @param x The x axis position of the HUIElement */
	public void setPositionX(float x) { setPositionX(ptr, x); }
	/*  设置HUIElement在它父级的Y坐标 @param y The y axis position of the HUIElement */
	public void setPositionY(float y) { setPositionY(ptr, y); }
	public void setPositionZ(float positionZ) { setPositionZ(ptr, positionZ); }
	public void setPropagateTouchEvents(boolean propagate) { setPropagateTouchEvents(ptr, propagate); }
	public void setRenderGroup(int group) { setRenderGroup(ptr, group); }
	/*  设置节点的旋转（角度） @param rotation The rotation of the node in degrees. */
	public void setRotation(float rotation) { setRotation(ptr, rotation); }
	public void setRotationQuat(HQuaternion quaternion) { setRotationQuat(ptr, quaternion); }
	/*  设置HUIElement X轴的Skew角度 @param skewX The X skew angle of the element in degrees. */
	public void setRotationSkewX(float skewX) { setRotationSkewX(ptr, skewX); }
	/*  设置HUIElement Y轴的Skew角度 @param skewY The Y skew angle of the element in degrees. */
	public void setRotationSkewY(float skewY) { setRotationSkewY(ptr, skewY); }
	/*  设置缩放因子的HUIElement @param scale The scale factor for both X and Y axis. */
	public void setScale(float scale) { setScale(ptr, scale); }
	/*  设置HUIElement X轴的缩放因子 @param scaleX The scale factor on X axis. */
	public void setScaleX(float scaleX) { setScaleX(ptr, scaleX); }
	/*  设置HUIElement Y轴的缩放因子 @param scaleY The scale factor on Y axis.  */
	public void setScaleY(float scaleY) { setScaleY(ptr, scaleY); }
	public void setSizePercent(HVector2 percent) { setSizePercent(ptr, percent); }
	/**
	 * type must not be null. It is sent as its ordinal and read back through HUISizeType.values()
	 * in getSizeType.
	 */
	public void setSizeType(HUISizeType type) { setSizeType(ptr, type.ordinal()); }
	/*  设置HUIElement X轴的Skew角度。 @param skewX The X skew angle of the element in degrees. */
	public void setSkewX(float skewX) { setSkewX(ptr, skewX); }
	/*  设置HUIElement Y轴的Skew角度。 @param skewY The Y skew angle of the element in degrees. */
	public void setSkewY(float skewY) { setSkewY(ptr, skewY); }
	public void setTouchEnabled(boolean value) { setTouchEnabled(ptr, value); }
	public void setUpdateBeforeParent(boolean updateBeforeParent) { setUpdateBeforeParent(ptr, updateBeforeParent); }
	public void setUseCustomSize(boolean useCustomSize) { setUseCustomSize(ptr, useCustomSize); }
	/*  Sets whether the node is visible @param visible Pass true to make the node visible, false to hide the node. */
	public void setVisible(boolean visible) { setVisible(ptr, visible); }
	/**
	 * A null action is sent as 0.
	 */
	public void stopAction(HAction action) { stopAction(ptr, action == null ? 0:action.getNativePtr()); }
	public void stopActionByTag(int tag) { stopActionByTag(ptr, tag); }
	public void stopActionsByFlags(int flags) { stopActionsByFlags(ptr, flags); }
	public void stopAllActions() { stopAllActions(ptr); }
	public void stopAllActionsByTag(int tag) { stopAllActionsByTag(ptr, tag); }
	/**
	 * Public entry to the static native getEffectCode(). It works without an instance.
	 */
	public static int effectCode() { return getEffectCode(); }
	/**
	 * Each private native takes the element pointer first, followed by the caller's arguments,
	 * with wrapper objects reduced to long pointers and enums to ints. Renaming one of these
	 * methods, or changing its parameter list, changes the JNI symbol it binds to, so the native
	 * library must change in step.
	 */
	private native void activate(long ptr);
	/**
	 * childPtr is 0 when the Java caller passed null.
	 */
	private native boolean addChild(long ptr, long childPtr);
	/**
	 * Returns a raw pointer, which the public method wraps without checking.
	 */
	private native long addChildrenWithConfigPackage(long ptr, String fileName);
	private native boolean appendChildToGroup(long ptr, long childPtr, String group);
	private native void cleanup(long ptr);
	private native void clearAllChildren(long ptr);
	private native void clearAllScriptRefIfNeeded(long ptr);
	private native void clearChildrenInGroup(long ptr, String group);
	private native void clearClickEventListener(long ptr);
	private native void clearTouchEventListener(long ptr);
	/**
	 * The pointer returned here is wrapped as HUIElement by clone().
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
	private native void enableLifeCircleCallback(long ptr, boolean enabled);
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
	private native long getCanvas(long ptr);
	private native long getChildByIndex(long ptr, int index);
	private native int getChildrenCount(long ptr);
	private native String getClassName(long ptr);
	private native HColor3B getColor(long ptr);
	private native HBKSizeF getContentSize(long ptr);
	private native HBKSizeF getCustomSize(long ptr);
	private native float getLayoutWeight(long ptr);
	private native float getLeftBoundary(long ptr);
	private native int getLight2DShadowCasterMask(long ptr);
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
	 * Returns an index that getPositionType() maps through HUIPositionType.values().
	 */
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
	private native HVector2 getSizePercent(long ptr);
	/**
	 * Returns an index that getSizeType() maps through HUISizeType.values().
	 */
	private native int getSizeType(long ptr);
	private native float getSkewX(long ptr);
	private native float getSkewY(long ptr);
	private native float getTopBoundary(long ptr);
	private native HVector2 getTouchBeganPosition(long ptr);
	private native HVector2 getTouchEndPosition(long ptr);
	private native HVector2 getTouchMovePosition(long ptr);
	private native long getUIElementParent(long ptr);
	private native HMatrix getWorldToNodeTransform(long ptr);
	private native boolean hitTest(long ptr, HVector2 pt);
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
	private native boolean isMarkDestroyed(long ptr);
	private native boolean isPropagateTouchEvents(long ptr);
	private native boolean isTouchEnabled(long ptr);
	private native boolean isUseCustomSize(long ptr);
	private native boolean isVisible(long ptr);
	private native boolean isVisible2(long ptr);
	private native void loadEffectConfig(long ptr, String effectConfigPath);
	/**
	 * touchEventType is an HUITouchEventType ordinal. interceptElemPtr is 0 for a null element.
	 */
	private native boolean processInterceptTouchEvent(long ptr, int touchEventType, long interceptElemPtr, float localPosX, float localPosY);
	private native boolean processTouchBegin(long ptr, float touchPosX, float touchPosY, int touchId);
	private native boolean processTouchEnd(long ptr, float touchPosX, float touchPosY, int touchId);
	private native boolean processTouchMove(long ptr, float touchPosX, float touchPosY, int touchId);
	/**
	 * Same encoding as processInterceptTouchEvent: an enum ordinal and a pointer that may be 0.
	 */
	private native boolean propagateTouchEvent(long ptr, int touchEventType, long interceptElemPtr, float localPosX, float localPosY);
	private native boolean removeChild(long ptr, long childPtr);
	private native void removeKeyEventsListener(long ptr);
	private native void removeMouseWheelEventsListener(long ptr);
	private native void removeTouchEventsListener(long ptr);
	private native void reset(long ptr);
	/**
	 * actionPtr is 0 when the Java caller passed null.
	 */
	private native void runAction(long ptr, long actionPtr);
	private native void setAdditionalTransform(long ptr, HMatrix transform);
	private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
	private native void setAutoBatchLayer(long ptr, int layer);
	/**
	 * blendMethod is an HNode2D.HBlendMethod ordinal.
	 */
	private native void setBlendMethod(long ptr, int blendMethod);
	private native void setCameraMask(long ptr, int mask);
	private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);
	private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);
	private native void setColor(long ptr, HColor3B color);
	private native void setContentSize(long ptr, HBKSizeF contentSize);
	private native void setEnabled(long ptr, boolean enable);
	private native void setFlippedX(long ptr, boolean flipped);
	private native void setFlippedY(long ptr, boolean flipped);
	private native void setForceInterceptTouchEvent(long ptr, boolean forceIntercept);
	private native void setHighlighted(long ptr, boolean highlight);
	private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
	private native void setLayoutWeight(long ptr, float layoutWeight);
	private native void setLight2DShadowCasterMask(long ptr, int light2dShadowCasterMask);
	private native void setName(long ptr, String name);
	private native void setOpacity(long ptr, int opacity);
	private native void setOrder(long ptr, int order);
	private native void setPosition(long ptr, HVector2 position);
	private native void setPosition3D(long ptr, HVector3 position);
	private native void setPositionNormalized(long ptr, HVector2 normalizedPosition);
	private native void setPositionPercent(long ptr, HVector2 percent);
	/**
	 * type is an HUIPositionType ordinal.
	 */
	private native void setPositionType(long ptr, int type);
	private native void setPositionX(long ptr, float x);
	private native void setPositionY(long ptr, float y);
	private native void setPositionZ(long ptr, float positionZ);
	private native void setPropagateTouchEvents(long ptr, boolean propagate);
	private native void setRenderGroup(long ptr, int group);
	private native void setRotation(long ptr, float rotation);
	private native void setRotationQuat(long ptr, HQuaternion quaternion);
	private native void setRotationSkewX(long ptr, float skewX);
	private native void setRotationSkewY(long ptr, float skewY);
	private native void setScale(long ptr, float scale);
	private native void setScaleX(long ptr, float scaleX);
	private native void setScaleY(long ptr, float scaleY);
	private native void setSizePercent(long ptr, HVector2 percent);
	/**
	 * type is an HUISizeType ordinal.
	 */
	private native void setSizeType(long ptr, int type);
	private native void setSkewX(long ptr, float skewX);
	private native void setSkewY(long ptr, float skewY);
	private native void setTouchEnabled(long ptr, boolean value);
	private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
	private native void setUseCustomSize(long ptr, boolean useCustomSize);
	private native void setVisible(long ptr, boolean visible);
	/**
	 * actionPtr is 0 when the Java caller passed null.
	 */
	private native void stopAction(long ptr, long actionPtr);
	private native void stopActionByTag(long ptr, int tag);
	private native void stopActionsByFlags(long ptr, int flags);
	private native void stopAllActions(long ptr);
	private native void stopAllActionsByTag(long ptr, int tag);
}
