/*
 * Exposes a native UI node to Java through an object that holds only a long handle, the inherited
 * ptr field, whose value comes from the constructor argument passed to the superclass. Every
 * public instance method hands that handle, as the first argument, to a private native method of
 * the same name declared at the end of the class. Node, action and element arguments are reduced
 * to their native handles, with null sent as 0. Enums cross as ordinals and come back through
 * values(), and handles returned by native code are wrapped in new Java objects. effectCode is
 * static and works without an instance.
 */
package com.dallevex.beautykit;

/**
 * Popup layout of BeautyKit; every call is forwarded to the native object.
 */
public class HUIPopup extends HUIBaseLayout {
    /**
     * Wraps a handle that already exists rather than creating a native object; newObject is the
     * path that asks native code for a fresh one. The value is handed to the superclass, and the
     * methods below read the inherited ptr field without checking it, so a handle of 0 is
     * forwarded like any other.
     */
    public HUIPopup(long ptr) {
        super(ptr);
    }

    /**
     * 特效类型
     * Effect Code
     * @return int
     */
    public static int effectCode() {
        // Being static, this needs no popup and sends no handle; the value comes straight from the
        // static native getEffectCode, so it can be read before any HUIPopup exists.
        return getEffectCode();
    }

    /**
     * Activate the Node. 激活
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * Add a child node to Node. 添加子节点
     *
     * @param child Node子节点
     * @return 是否添加成功 Whether the child was added
     */
    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 instead of causing a NullPointerException here, so the
        // native side decides what happens, and its boolean result is returned unchanged.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Add UI elements from the style file to the current UI element
     *
     * @param filePath 配置文件路径
     * @return HNode 批量创建后的节点
     */
    @Override
    public HNode addChildrenWithConfigPackage(String filePath) {
        // The native call returns a handle for the node built from the package at filePath. The
        // handle is wrapped in a new HNode without inspection, so the result is never null, even
        // when the returned handle is 0.
        return new HNode(addChildrenWithConfigPackage(ptr, filePath));
    }

    @Override
    public void addProtectedChild(HNode node) {
        // Uses the same null-to-0 conversion as addChild, but the native call returns nothing, so
        // the caller gets no signal about whether the node was accepted.
        addProtectedChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * Append Child To A GroupName
     *
     * @param child     Node子节点
     * @param groupName 群组名称
     * @return 是否添加成功
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // Only the child is reduced to a handle; groupName is passed to native code as a Java
        // String, null included, with no check on this side.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    /**
     * Called "cleanup" on all running actions and schedule.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    /**
     * Remove all Node from children.
     * 移除所有的子Node
     */
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Clear Script Ref if needed.
     * 清除全部Script Ref
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Clear Children In Group
     *
     * @param groupName 群组名称
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    /**
     * Close the Popup.
     */
    public void close() {
        close(ptr);
    }

    /**
     * Converts a Point to node coordinates.
     *
     * @param worldPoint Point
     * @return 返回节点空间坐标
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // The point crosses as an HVector2 object rather than a handle, and the returned HVector2
        // is built by native code. Unlike node arguments, a null point is not turned into 0 here.
        return convertToNodeSpace(ptr, worldPoint);
    }

    /**
     * Converts a Point to world coordinates.
     *
     * @param nodePoint Point
     * @return 返回世界空间坐标
     */
    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Deactivate the Node. 停用
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * DeattachFormParent 从父级脱附
     *
     * @return HNode 从父级脱附后的节点
     */
    @Override
    public HNode deattachFromParent() {
        // Each call wraps the returned handle in a new HNode, so two calls never yield the same
        // Java object, and comparing results with == says nothing about the native nodes behind
        // them.
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * DelayDeattachFromParent
     * 延迟从父级分离
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * DelayDestroy
     * 延迟销毁结点
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * Destroy
     * 销毁结点
     */
    @Override
    public void destroy() {
        // Nothing here clears or changes ptr, so this wrapper keeps the same handle afterwards,
        // and any later call on it forwards that same value to native code.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child reaches native code as handle 0, the same convention that addChild and
        // removeChild use.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * enableLifeCircleCallback 是否允许
     */
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * 根据路径，在当前结点查找待查结点
     *
     * @param inPath 路径
     * @return 匹配路径的节点
     */
    @Override
    public HNode findNodeByPath(String inPath) {
        // The result is never null, because whatever handle the native lookup returns is wrapped
        // in a new HNode. A caller cannot detect a path with no match by testing the result
        // against null.
        return new HNode(findNodeByPath(ptr, inPath));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // As with node lookups, the returned handle is wrapped in a new HAction whatever its
        // value, so the tag lookup never returns null.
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
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * Background View
     *
     * @return HUIElement
     */
    @Override
    public HUIElement getBackground() {
        // The background comes back as a handle that is wrapped in a new HUIElement, whereas
        // getBackgroundColor below receives a ready-made HColor4B object from native code.
        return new HUIElement(getBackground(ptr));
    }

    /**
     * Returns the color of the background view.
     *
     * @return HColor4B
     */
    public HColor4B getBackgroundColor() {
        return getBackgroundColor(ptr);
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
    public HCanvas getCanvas() {
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index goes to native code with no Java-side check against getChildrenCount, and the
        // resulting handle is wrapped in a new HNode whatever it is.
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

    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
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

    @Override
    public HNode getParent() {
        // The parent is wrapped as a plain HNode; getUIElementParent makes a separate native call
        // and wraps its result as an HUIElement instead.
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
    public HUIElement.HUIPositionType getPositionType() {
        // The native int is used as an index into HUIPositionType.values(), so native codes must
        // follow the enum's declaration order. For example, a result of 1 selects the second
        // constant, while a negative value or one at or beyond values().length throws
        // ArrayIndexOutOfBoundsException. setPositionType sends ordinal(), which is the same
        // mapping in reverse.
        return HUIElement.HUIPositionType.values()[getPositionType(ptr)];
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

    /**
     * Returns the color of the background view shadow.
     *
     * @return HColor4B
     */
    public HColor4B getShadowColor() {
        return getShadowColor(ptr);
    }

    /**
     * Returns the expand size of the background view shadow.
     *
     * @return HBKSizeF
     */
    public HBKSizeF getShadowExpandedSize() {
        // The getter returns one HBKSizeF object, while setShadowExpandedSize takes width and
        // height as two separate floats, so a read value has to be split before it can be written
        // back.
        return getShadowExpandedSize(ptr);
    }

    /**
     * Returns the offset of the background view shadow.
     *
     * @return HVector2
     */
    public HVector2 getShadowOffset() {
        return getShadowOffset(ptr);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HUIElement.HUISizeType getSizeType() {
        // Maps the native int through HUISizeType.values(), with the same ordering rule and the
        // same out-of-range exception as getPositionType; setSizeType sends the ordinal back.
        return HUIElement.HUISizeType.values()[getSizeType(ptr)];
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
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
    public HUIElement getUIElementParent() {
        // Wraps its own native result in a new HUIElement, so the object is never null and is
        // distinct from the HNode that getParent returns.
        return new HUIElement(getUIElementParent(ptr));
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean hitTest(HVector2 screenSpacePoint) {
        return hitTest(ptr, screenSpacePoint);
    }

    @Override
    public void invalidLayout() {
        invalidLayout(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    /**
     * Get the AutoClose Feature Settings.
     *
     * @return enable
     */
    public boolean isEnableAutoClose() {
        return isEnableAutoClose(ptr);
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
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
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
    public boolean isLayoutDirty() {
        return isLayoutDirty(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * isOpening
     *
     * @return 是否在打开状态
     */
    public boolean isOpening() {
        return isOpening(ptr);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    /**
     * Load Effect Config
     * 加载特效配置
     *
     * @param config 特效配置数据
     */
    @Override
    public void loadEffectConfig(String config) {
        // The config string is forwarded as is, and no parsing or validation happens in Java, so a
        // malformed config is not caught here.
        loadEffectConfig(ptr, config);
    }

    @Override
    public void markLayoutClean() {
        markLayoutClean(ptr);
    }

    @Override
    protected long newObject() {
        // Does not use ptr: it asks nativeNew for a fresh native object and returns the new
        // handle, leaving it to the caller to decide what wraps it.
        return nativeNew();
    }

    @Override
    public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement hoverTarget, float x, float y) {
        // The event type travels as its ordinal, so a null eventType throws NullPointerException
        // before the native call, while a null hoverTarget is sent as handle 0.
        return processInterceptTouchEvent(ptr, eventType.ordinal(), hoverTarget == null ? 0 : hoverTarget.getNativePtr(), x, y);
    }

    @Override
    public boolean processTouchBegin(float x, float y, int id) {
        // Coordinates and the touch id go to native code unchanged, and the boolean it returns is
        // passed straight back; processTouchMove and processTouchEnd follow the same pattern.
        return processTouchBegin(ptr, x, y, id);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int id) {
        return processTouchEnd(ptr, x, y, id);
    }

    @Override
    public boolean processTouchMove(float x, float y, int id) {
        return processTouchMove(ptr, x, y, id);
    }

    @Override
    public boolean propagateTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement dispatchTarget, float x, float y) {
        // Same conversions as processInterceptTouchEvent: the enum becomes its ordinal and may not
        // be null, while a null dispatchTarget becomes handle 0.
        return propagateTouchEvent(ptr, eventType.ordinal(), dispatchTarget == null ? 0 : dispatchTarget.getNativePtr(), x, y);
    }

    /**
     * Remove a child node from node
     *
     * @param child 需要移除的子节点
     * @return 是否移除成功
     */
    @Override
    public boolean removeChild(HNode child) {
        // A null child is sent as handle 0, and the native boolean is returned as the success flag
        // without any Java-side check that the child belongs to this node.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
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
     * Reset the HUIPopup.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * Run an Action
     *
     * @param action 动作
     */
    @Override
    public void runAction(HAction action) {
        // Only the action's native handle crosses the boundary, and a null action becomes 0;
        // stopAction later uses the same conversion.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setBackground(HUIElement background) {
        // Sends the element's handle, or 0 for null, while setBackgroundColor sends a colour
        // object. getBackground wraps the stored handle back into a new HUIElement rather than
        // returning the object passed here.
        setBackground(ptr, background == null ? 0 : background.getNativePtr());
    }

    /**
     * Change the color of the background view.
     *
     * @param color 颜色
     */
    public void setBackgroundColor(HColor4B color) {
        setBackgroundColor(ptr, color);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Sends the HBlendMethod ordinal, so native codes must follow that enum's declaration
        // order; a null method throws NullPointerException before any native call.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        setCascadeColorEnabled(ptr, enable);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enable) {
        setCascadeOpacityEnabled(ptr, enable);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    /**
     * Set the AutoClose Feature.
     *
     * @param enable 是否可用
     */
    public void setEnableAutoClose(boolean enable) {
        setEnableAutoClose(ptr, enable);
    }

    @Override
    public void setEnabled(boolean enable) {
        setEnabled(ptr, enable);
    }

    @Override
    public void setFlippedX(boolean isFlippedX) {
        setFlippedX(ptr, isFlippedX);
    }

    @Override
    public void setFlippedY(boolean isFlippedY) {
        setFlippedY(ptr, isFlippedY);
    }

    @Override
    public void setForceInterceptTouchEvent(boolean force) {
        setForceInterceptTouchEvent(ptr, force);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean newValue) {
        setIgnoreAnchorPointForPosition(ptr, newValue);
    }

    @Override
    public void setLayoutWeight(float weight) {
        setLayoutWeight(ptr, weight);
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
        // No range check is made in Java; the int goes to native code as given, so any clamping is
        // left to the native side.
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
    public void setPosition3D(HVector3 position3D) {
        setPosition3D(ptr, position3D);
    }

    @Override
    public void setPositionNormalized(HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
    }

    @Override
    public void setPositionPercent(HVector2 positionPercent) {
        setPositionPercent(ptr, positionPercent);
    }

    @Override
    public void setPositionType(HUIElement.HUIPositionType positionType) {
        // A null positionType throws NullPointerException from ordinal(); otherwise the ordinal is
        // the code that getPositionType later maps back through values().
        setPositionType(ptr, positionType.ordinal());
    }

    @Override
    public void setPositionX(float positionX) {
        setPositionX(ptr, positionX);
    }

    @Override
    public void setPositionY(float positionY) {
        setPositionY(ptr, positionY);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public void setPropagateTouchEvents(boolean cascade) {
        setPropagateTouchEvents(ptr, cascade);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion rotationQuat) {
        setRotationQuat(ptr, rotationQuat);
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

    /**
     * Change the color of the background view shadow.
     *
     * @param shadowColor 阴影颜色
     */
    public void setShadowColor(HColor4B shadowColor) {
        setShadowColor(ptr, shadowColor);
    }

    /**
     * Change the expand size of the background view shadow.
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setShadowExpandedSize(float width, float height) {
        // Takes width and height separately rather than an HBKSizeF, so this is not a mirror of
        // getShadowExpandedSize's signature; both floats are forwarded without checks.
        setShadowExpandedSize(ptr, width, height);
    }

    /**
     * Change the offset of the background view shadow.
     *
     * @param offset 偏移量
     */
    public void setShadowOffset(HVector2 offset) {
        setShadowOffset(ptr, offset);
    }

    @Override
    public void setSizePercent(HVector2 sizePencent) {
        setSizePercent(ptr, sizePencent);
    }

    @Override
    public void setSizeType(HUIElement.HUISizeType sizeType) {
        // Sends the ordinal of sizeType, which getSizeType reads back through values(); a null
        // sizeType throws NullPointerException here.
        setSizeType(ptr, sizeType.ordinal());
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
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public void setUpdateBeforeParent(boolean before) {
        setUpdateBeforeParent(ptr, before);
    }

    @Override
    public void setUseCustomSize(boolean useCustomSize) {
        setUseCustomSize(ptr, useCustomSize);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * Show the Popup at the specified position.
     *
     * @param position 位置
     */
    public void showAt(HVector2 position) {
        // The position crosses as an HVector2 object. Nothing in Java checks the popup's current
        // state before the call, so repeated calls all reach native code.
        showAt(ptr, position);
    }

    @Override
    public void stopAction(HAction action) {
        // A null action is sent as handle 0, matching runAction; stopActionByTag and
        // stopAllActionsByTag take a plain int tag instead.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is forwarded untouched; how its bits are read is decided on the native
        // side.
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
     * Both clone and create pass this popup's handle to native code and wrap the handle they get
     * back. clone is declared with the wider HUIElement return type, while create returns HUIPopup
     * directly.
     */
    @Override
    public HUIElement clone() {
        // The copy's handle is wrapped as an HUIPopup, so casting the result back reaches
        // popup-only methods such as showAt and close.
        return new HUIPopup(clone(ptr));
    }

    /**
     * Unlike newObject, which calls nativeNew without a handle, this passes ptr to native code and
     * wraps the returned handle in a new HUIPopup.
     */
    @Override
    public HUIPopup create(){
        return new HUIPopup(create(ptr));
    }

    /**
     * This is the only instance native here without a handle parameter; newObject is its only
     * caller in this class.
     */
    private native long nativeNew();

    /**
     * Static native behind effectCode; it is the one native here that needs no instance.
     */
    private native static int getEffectCode();

    /**
     * Each native below overloads a public method of the same name, and Java tells them apart by
     * the leading long handle, so a public overload with the same parameter list would clash.
     * Nodes, actions and elements arrive as long handles, while vectors, colours, sizes, matrices
     * and quaternions cross as Java objects.
     */
    private native void activate(long ptr);

    private native boolean addChild(long ptr, long child);

    private native long addChildrenWithConfigPackage(long ptr, String filePath);

    private native void addProtectedChild(long ptr, long node);

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native void clearClickEventListener(long ptr);

    private native void clearTouchEventListener(long ptr);

    private native void close(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long child);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native long findNodeByPath(long ptr, String inPath);

    private native long getActionByTag(long ptr, int tag);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native long getAttachedCamera(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native long getBackground(long ptr);

    private native HColor4B getBackgroundColor(long ptr);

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
     * Returns the raw code that the public getPositionType turns into an HUIPositionType by
     * indexing values().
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

    private native HColor4B getShadowColor(long ptr);

    private native HBKSizeF getShadowExpandedSize(long ptr);

    private native HVector2 getShadowOffset(long ptr);

    private native HVector2 getSizePercent(long ptr);

    /**
     * Returns the raw code that getSizeType maps through HUISizeType.values().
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

    private native boolean hitTest(long ptr, HVector2 screenSpacePoint);

    private native void invalidLayout(long ptr);

    private native boolean isActivated(long ptr);

    private native boolean isAncestorsEnabled(long ptr);

    private native boolean isAncestorsVisible(long ptr);

    private native boolean isCascadeColorEnabled(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native boolean isEnableAutoClose(long ptr);

    private native boolean isEnabled(long ptr);

    private native boolean isFlippedX(long ptr);

    private native boolean isFlippedY(long ptr);

    private native boolean isForceInterceptTouchEvent(long ptr);

    private native boolean isHighlighted(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native boolean isLayoutDirty(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isOpening(long ptr);

    private native boolean isPropagateTouchEvents(long ptr);

    private native boolean isTouchEnabled(long ptr);

    private native boolean isUseCustomSize(long ptr);

    private native boolean isVisible(long ptr);

    private native boolean isVisible2(long ptr);

    private native void loadEffectConfig(long ptr, String config);

    private native void markLayoutClean(long ptr);

    /**
     * eventType is the enum ordinal and hoverTarget is a handle, where 0 stands in for a null Java
     * argument.
     */
    private native boolean processInterceptTouchEvent(long ptr, int eventType, long hoverTarget, float x, float y);

    private native boolean processTouchBegin(long ptr, float x, float y, int id);

    private native boolean processTouchEnd(long ptr, float x, float y, int id);

    private native boolean processTouchMove(long ptr, float x, float y, int id);

    private native boolean propagateTouchEvent(long ptr, int eventType, long dispatchTarget, float x, float y);

    private native boolean removeChild(long ptr, long child);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

    private native void runAction(long ptr, long action);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native void setBackground(long ptr, long background);

    private native void setBackgroundColor(long ptr, HColor4B color);

    /**
     * Receives the HBlendMethod ordinal from setBlendMethod.
     */
    private native void setBlendMethod(long ptr, int method);

    private native void setCameraMask(long ptr, int mask);

    private native void setCascadeColorEnabled(long ptr, boolean enable);

    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    private native void setEnableAutoClose(long ptr, boolean enable);

    private native void setEnabled(long ptr, boolean enable);

    private native void setFlippedX(long ptr, boolean isFlippedX);

    private native void setFlippedY(long ptr, boolean isFlippedY);

    private native void setForceInterceptTouchEvent(long ptr, boolean force);

    private native void setHighlighted(long ptr, boolean highlighted);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean newValue);

    private native void setLayoutWeight(long ptr, float weight);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native void setName(long ptr, String name);

    private native void setOpacity(long ptr, int opacity);

    private native void setOrder(long ptr, int order);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPosition3D(long ptr, HVector3 position3D);

    private native void setPositionNormalized(long ptr, HVector2 positionNormalized);

    private native void setPositionPercent(long ptr, HVector2 positionPercent);

    /**
     * Receives the ordinal from setPositionType; this is the counterpart of the int that the
     * native getPositionType returns.
     */
    private native void setPositionType(long ptr, int positionType);

    private native void setPositionX(long ptr, float positionX);

    private native void setPositionY(long ptr, float positionY);

    private native void setPositionZ(long ptr, float positionZ);

    private native void setPropagateTouchEvents(long ptr, boolean cascade);

    private native void setRenderGroup(long ptr, int group);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion rotationQuat);

    private native void setRotationSkewX(long ptr, float rotationX);

    private native void setRotationSkewY(long ptr, float rotationY);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setShadowColor(long ptr, HColor4B color);

    /**
     * Takes two floats, matching the public setter rather than the HBKSizeF that
     * getShadowExpandedSize returns.
     */
    private native void setShadowExpandedSize(long ptr, float width, float height);

    private native void setShadowOffset(long ptr, HVector2 offset);

    private native void setSizePercent(long ptr, HVector2 sizePercent);

    private native void setSizeType(long ptr, int sizeType);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native void setTouchEnabled(long ptr, boolean enable);

    private native void setUpdateBeforeParent(long ptr, boolean before);

    private native void setUseCustomSize(long ptr, boolean useCustomSize);

    private native void setVisible(long ptr, boolean visible);

    private native void showAt(long ptr, HVector2 position);

    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    private native void stopAllActionsByTag(long ptr, int tag);

    /**
     * Returns a handle for the copy, which the public clone wraps before returning it.
     */
    private native long clone(long ptr);

    /**
     * Receives this popup's handle and returns a new one, which the public create wraps in an
     * HUIPopup.
     */
    private native long create(long ptr);
}
