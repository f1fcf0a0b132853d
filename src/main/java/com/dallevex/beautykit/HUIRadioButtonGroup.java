/*
 * Exposes a native radio-button group, which is also a linear layout, to Java: each public method
 * forwards to a private native method of the same name, passing the inherited handle `ptr` first
 * and adding no logic of its own. Arguments and results cross the boundary in three ways.
 * Node-like objects such as HNode, HUIElement and HAction go in as their native pointer, with null
 * sent as 0L, and come back as a long wrapped in a fresh Java object. Enums go in as their ordinal
 * and come back as an index into values(), while HVector2, HMatrix, HBKRectF, HColor3B and similar
 * types pass as Java objects both ways. The class keeps no state beyond the inherited handle and
 * checks no argument before forwarding it.
 */
package com.dallevex.beautykit;

public class HUIRadioButtonGroup extends HUILinearLayout {

    /**
     * Takes a handle the caller already holds, such as the one clone obtains, and hands it to the
     * base class unchanged.
     */
    public HUIRadioButtonGroup(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance or handle; it returns whatever int the native getEffectCode
     * reports, with nothing translated in Java.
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
        // A null node is sent as handle 0L instead of causing a NullPointerException, so the
        // native side decides what adding nothing means; its boolean answer is returned unchanged.
        return addChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // The returned handle is wrapped in a new HNode on every call, so two calls that reach the
        // same native node give distinct Java objects; compare them with getNativePtr rather than
        // ==. The wrapper's runtime class is always exactly HNode, so casting it to any subclass
        // throws ClassCastException.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    @Override
    public void addProtectedChild(HNode node) {
        // Uses the same null-to-0L rule as addChild, but the native call returns nothing, so the
        // caller gets no success flag.
        addProtectedChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    @Override
    public boolean addUIElementWithLayoutParameter(HUIElement element, HUILinearLayout.HUILinearLayoutGravity gravity,
            HVector4 vector) {
        // Gravity is sent as its ordinal, so a null gravity throws NullPointerException in Java
        // before any native call, while a null element still goes across as 0L. The HVector4
        // travels as an object, not a handle. Reordering the HUILinearLayoutGravity constants
        // changes the numbers the native side receives.
        return addUIElementWithLayoutParameter(ptr, element == null ? 0L : element.getNativePtr(), gravity.ordinal(),
                vector);
    }

    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        // The group name is passed as a Java string; a null name is not rejected here and reaches
        // the native call as null.
        return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), groupName);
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
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    public void clearItemSelectedListeners() {
        clearItemSelectedListeners(ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // HVector2 values go to and from native code as Java objects rather than handles, so
        // unlike the node getters the result needs no wrapping.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Unlike delayDeattachFromParent, this returns a result: the handle the native call
        // reports, wrapped in a fresh HNode. As with every wrapping getter here, a handle of 0 is
        // still wrapped instead of becoming null, so a null test on the result is always false.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        // Nothing in this method clears or changes `ptr`, so any later call on this object still
        // forwards the same handle.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode node) {
        // A null child is sent as 0L, as in addChild and removeChild.
        destroyChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is forwarded as given, and the result is a plain HNode around whatever
        // handle the native lookup returns, never null.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Each call builds a new HAction, so fetching the same tag twice yields two Java objects
        // that share one native handle.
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
        // Wrapped like the other handle getters: a new HCamera per call, never null.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HUIElement getBackground() {
        // setBackground sends an element's handle, but this wraps the returned handle in a plain
        // HUIElement. The Java object passed to setBackground is therefore not the one returned,
        // and any subclass type it had is lost on the way back.
        return new HUIElement(getBackground(ptr));
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public float getBottomPadding() {
        return getBottomPadding(ptr);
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
        // A new HCanvas wrapper is created per call around the native handle.
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is forwarded unchecked, with no bounds test against getChildrenCount in Java.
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
    public HUILinearLayout.HUILinearLayoutDirection getDirection() {
        // The native int indexes HUILinearLayoutDirection.values(), so native numbering must
        // follow the enum's declaration order: 1 maps to the second constant, and any value
        // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException. setDirection
        // sends the ordinal, which makes the two calls round-trip.
        return HUILinearLayout.HUILinearLayoutDirection.values()[getDirection(ptr)];
    }

    /**
     * Item spacing is an int, while the paddings and boundaries are floats; it pairs with
     * setItemSpacing.
     */
    public int getItemSpacing() {
        return getItemSpacing(ptr);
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
    public float getLeftPadding() {
        return getLeftPadding(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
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
        // Decoded the same way as getDirection, by indexing HUIPositionType.values() with the
        // native int, so the two enums' orders must agree with the native numbering.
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
    public float getRightPadding() {
        return getRightPadding(ptr);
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
     * Reports the group's current selection as the native int, untranslated; it is the read side
     * of selectItemByIndex.
     */
    public int getSelectedItemIndex() {
        return getSelectedItemIndex(ptr);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HUIElement.HUISizeType getSizeType() {
        // Indexes HUISizeType.values() with the native int, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException; setSizeType sends the ordinal the other way.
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
    public float getTopPadding() {
        return getTopPadding(ptr);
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
        return new HUIElement(getUIElementParent(ptr));
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean hitTest(HVector2 point) {
        // The point goes across as an HVector2 object, and the boolean comes back unchanged.
        return hitTest(ptr, point);
    }

    @Override
    public void invalidLayout() {
        // This call, isLayoutDirty and markLayoutClean each go to the native side; Java keeps no
        // copy of the layout state, so every query asks native again.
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

    @Override
    public void loadEffectConfig(String config) {
        loadEffectConfig(ptr, config);
    }

    @Override
    public void markLayoutClean() {
        // Goes with invalidLayout and isLayoutDirty on the same native layout state; this class
        // does not enforce any order among the three.
        markLayoutClean(ptr);
    }

    @Override
    protected long newObject() {
        // Supplies the base class with a new native handle by calling nativeNew, the only native
        // here that takes no handle argument and returns one instead.
        return nativeNew();
    }

    @Override
    public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType type, HUIElement element, float x, float y) {
        // The touch type is sent as its ordinal and a null element as 0L; x and y pass as plain
        // floats, and the boolean result comes back unchanged.
        return processInterceptTouchEvent(ptr, type.ordinal(), element == null ? 0L : element.getNativePtr(), x, y);
    }

    @Override
    public boolean processTouchBegin(float x, float y, int touchId) {
        // processTouchBegin, processTouchMove and processTouchEnd each send the point plus the
        // caller's touchId and return the native boolean; Java keeps no touch state between them.
        return processTouchBegin(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int touchId) {
        return processTouchEnd(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchMove(float x, float y, int touchId) {
        return processTouchMove(ptr, x, y, touchId);
    }

    @Override
    public boolean propagateTouchEvent(HUIElement.HUITouchEventType type, HUIElement element, float x, float y) {
        // Encoded like processInterceptTouchEvent: ordinal type, element handle or 0L for null,
        // then the coordinates.
        return propagateTouchEvent(ptr, type.ordinal(), element == null ? 0L : element.getNativePtr(), x, y);
    }

    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0L : node.getNativePtr());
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
    public void reset() {
        reset(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0L rather than rejected; stopAction follows the same rule.
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    public void selectItem(String itemName) {
        // Selects by item name; the string goes to native as it is, and a null name is not
        // rejected here.
        selectItem(ptr, itemName);
    }

    public void selectItemByIndex(int index) {
        // No bounds check happens in Java; the index goes straight to native, and
        // getSelectedItemIndex reads the resulting selection.
        selectItemByIndex(ptr, index);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAnchorPoint(HVector2 point) {
        setAnchorPoint(ptr, point);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public void setBackground(HUIElement element) {
        // A null element is sent as 0L, which lets a caller pass null without a Java exception.
        setBackground(ptr, element == null ? 0L : element.getNativePtr());
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // The blend method is sent as its ordinal, so a null argument throws NullPointerException
        // before the native call; this class has no matching getter.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setBottomPadding(float bottomPadding) {
        setBottomPadding(ptr, bottomPadding);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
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
    public void setDirection(HUILinearLayout.HUILinearLayoutDirection direction) {
        // Sends the ordinal that getDirection decodes: a constant declared third goes across as 2,
        // and getDirection maps 2 back to that same constant.
        setDirection(ptr, direction.ordinal());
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
    public void setForceInterceptTouchEvent(boolean touchEvent) {
        setForceInterceptTouchEvent(ptr, touchEvent);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    public void setItemSpacing(int spacing) {
        // Forwards the int unchanged; getItemSpacing returns the native value, so any clamping or
        // rounding happens there, not in Java.
        setItemSpacing(ptr, spacing);
    }

    @Override
    public void setLayoutWeight(float weight) {
        setLayoutWeight(ptr, weight);
    }

    @Override
    public void setLeftPadding(float leftPadding) {
        setLeftPadding(ptr, leftPadding);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setMinSize(HBKSizeF size) {
        setMinSize(ptr, size);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        // Opacity travels as an int with no range check in Java.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setPadding(float leftPadding, float topPadding, float rightPadding, float bottomPadding) {
        // Sends all four sides in a single native call in left, top, right, bottom order, the same
        // order setUIElementMargin uses.
        setPadding(ptr, leftPadding, topPadding, rightPadding, bottomPadding);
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
    public void setPositionNormalized(HVector2 normalizePosition) {
        setPositionNormalized(ptr, normalizePosition);
    }

    @Override
    public void setPositionPercent(HVector2 vector2) {
        setPositionPercent(ptr, vector2);
    }

    @Override
    public void setPositionType(HUIElement.HUIPositionType type) {
        setPositionType(ptr, type.ordinal());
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
    public void setPropagateTouchEvents(boolean propagateTouchEvents) {
        setPropagateTouchEvents(ptr, propagateTouchEvents);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        // The render group is only written here; this class has no getter for it.
        setRenderGroup(ptr, renderGroup);
    }

    @Override
    public void setRightPadding(float padding) {
        setRightPadding(ptr, padding);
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
    public void setRotationSkewX(float rotationx) {
        setRotationSkewX(ptr, rotationx);
    }

    @Override
    public void setRotationSkewY(float rotationy) {
        setRotationSkewY(ptr, rotationy);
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
    public void setSizePercent(HVector2 vector2) {
        setSizePercent(ptr, vector2);
    }

    @Override
    public void setSizeType(HUIElement.HUISizeType type) {
        // Sends the ordinal, which getSizeType decodes by indexing HUISizeType.values().
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public void setSkewX(float skewx) {
        setSkewX(ptr, skewx);
    }

    @Override
    public void setSkewY(float skewy) {
        setSkewY(ptr, skewy);
    }

    public void setTitleFont(String fontName, String fontFile) {
        // Both the font name and the font file are passed as strings without checks.
        setTitleFont(ptr, fontName, fontFile);
    }

    @Override
    public void setTopPadding(float topPadding) {
        setTopPadding(ptr, topPadding);
    }

    @Override
    public void setTouchEnabled(boolean touchEnabled) {
        setTouchEnabled(ptr, touchEnabled);
    }

    @Override
    public void setUIElementGravity(HUIElement element, HUILinearLayout.HUILinearLayoutGravity gravity) {
        // The element goes as its handle, with null sent as 0L, and the gravity as its ordinal, so
        // a null gravity throws NullPointerException in Java.
        setUIElementGravity(ptr, element == null ? 0L : element.getNativePtr(), gravity.ordinal());
    }

    @Override
    public void setUIElementMargin(HUIElement element, float left, float top, float right, float bottom) {
        // The margins go in left, top, right, bottom order after the element's handle, with null
        // sent as 0L.
        setUIElementMargin(ptr, element == null ? 0L : element.getNativePtr(), left, top, right, bottom);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setUseCustomSize(boolean useCustomSize) {
        setUseCustomSize(ptr, useCustomSize);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        // stopActionByTag, stopActionsByFlags and stopAllActionsByTag all forward their int
        // unchanged, so tag and flag meanings come entirely from the native side.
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
     * The copy is wrapped as HUIRadioButtonGroup, so casting it back reaches radio-group methods
     * such as selectItem.
     */
    @Override
    public HUIElement clone() {
        // The native clone returns a new handle, which becomes the copy's handle in place of this
        // object's `ptr`.
        return new HUIRadioButtonGroup(clone(ptr));
    }

    /**
     * The private natives that follow mirror the public methods: same name, with the handle added
     * as the first long parameter so overload resolution picks the native one. JNI binds them by
     * package, class, name and parameter types, so changing any of these raises
     * UnsatisfiedLinkError when the method is called.
     */
    private native void activate(long ptr);

    private native boolean addChild(long ptr, long nodePtr);

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    private native void addProtectedChild(long ptr, long childNode);

    private native boolean addUIElementWithLayoutParameter(long ptr, long uiElement, int gravity, HVector4 uiElementPadding);

    private native boolean appendChildToGroup(long ptr, long nodePtr, String groupName);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native void clearClickEventListener(long ptr);

    private native void clearItemSelectedListeners(long ptr);

    private native void clearTouchEventListener(long ptr);

    /**
     * Returns a raw handle, not an object; the public clone does the wrapping.
     */
    private native long clone(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long childNode);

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
     * The int returned here indexes HUILinearLayoutDirection.values() in getDirection.
     */
    private native int getDirection(long ptr);

    /**
     * The only static native here, so it runs without an instance handle.
     */
    private static native int getEffectCode();

    private native int getItemSpacing(long ptr);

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

    private native int getSelectedItemIndex(long ptr);

    private native HVector2 getSizePercent(long ptr);

    private native int getSizeType(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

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

    private native boolean isTouchEnabled(long ptr);

    private native boolean isUseCustomSize(long ptr);

    private native boolean isVisible(long ptr);

    private native boolean isVisible2(long ptr);

    private native void loadEffectConfig(long ptr, String config);

    private native void markLayoutClean(long ptr);

    /**
     * Takes no handle and returns a new one to newObject.
     */
    private native long nativeNew();

    /**
     * The event type arrives as an enum ordinal and the element as a handle, 0 when the Java
     * argument was null.
     */
    private native boolean processInterceptTouchEvent(long ptr, int type, long elem, float x, float y);

    private native boolean processTouchBegin(long ptr, float x, float y, int touchId);

    private native boolean processTouchEnd(long ptr, float x, float y, int touchId);

    private native boolean processTouchMove(long ptr, float x, float y, int touchId);

    private native boolean propagateTouchEvent(long ptr, int type, long elem, float x, float y);

    private native boolean removeChild(long ptr, long nodePtr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

    private native void runAction(long ptr, long action);

    private native void selectItem(long ptr, String itemName);

    private native void selectItemByIndex(long ptr, int index);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr, HVector2 point);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    /**
     * Receives the element's handle, or 0 for a null element; getBackground's native returns a
     * handle the other way.
     */
    private native void setBackground(long ptr, long elementPtr);

    private native void setBlendMethod(long ptr, int blendType);

    private native void setBottomPadding(long ptr, float bottomPadding);

    private native void setCameraMask(long ptr, int mask);

    private native void setCascadeColorEnabled(long ptr, boolean enabled);

    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF size);

    /**
     * Receives HUILinearLayoutDirection.ordinal(), the same numbering getDirection expects back.
     */
    private native void setDirection(long ptr, int direction);

    private native void setEnabled(long ptr, boolean enabled);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native void setForceInterceptTouchEvent(long ptr, boolean touchEvent);

    private native void setHighlighted(long ptr, boolean highlighted);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    private native void setItemSpacing(long ptr, int spacing);

    private native void setLayoutWeight(long ptr, float weight);

    private native void setLeftPadding(long ptr, float leftPadding);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native void setMinSize(long ptr, HBKSizeF size);

    private native void setName(long ptr, String name);

    private native void setOpacity(long ptr, int opacity);

    private native void setOrder(long ptr, int order);

    private native void setPadding(long ptr, float leftPadding, float topPadding, float rightPadding, float bottomPadding);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPosition3D(long ptr, HVector3 position);

    private native void setPositionNormalized(long ptr, HVector2 normalizePosition);

    private native void setPositionPercent(long ptr, HVector2 vector2);

    /**
     * Receives HUIPositionType.ordinal(); getPositionType's native must return the same numbering.
     */
    private native void setPositionType(long ptr, int positionType);

    private native void setPositionX(long ptr, float positionX);

    private native void setPositionY(long ptr, float positionY);

    private native void setPositionZ(long ptr, float positionZ);

    private native void setPropagateTouchEvents(long ptr, boolean propagateTouchEvents);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native void setRightPadding(long ptr, float padding);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion quat);

    private native void setRotationSkewX(long ptr, float rotationx);

    private native void setRotationSkewY(long ptr, float rotationy);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setSizePercent(long ptr, HVector2 vector2);

    /**
     * Receives HUISizeType.ordinal(), matching the index getSizeType decodes.
     */
    private native void setSizeType(long ptr, int sizeType);

    private native void setSkewX(long ptr, float skewx);

    private native void setSkewY(long ptr, float skewy);

    private native void setTitleFont(long ptr, String fontName, String fontFile);

    private native void setTopPadding(long ptr, float topPadding);

    private native void setTouchEnabled(long ptr, boolean touchEnabled);

    /**
     * Takes the element handle and the gravity ordinal, in that order after the group's own
     * handle.
     */
    private native void setUIElementGravity(long ptr, long uiElement, int gravity);

    private native void setUIElementMargin(long ptr, long uiElement, float left, float top, float right, float bottom);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void setUseCustomSize(long ptr, boolean useCustomSize);

    private native void setVisible(long ptr, boolean visible);

    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    private native void stopAllActionsByTag(long ptr, int tag);
}
