/*
 * Java face of a native combo-box UI element that adds text, highlight, dropdown-icon and
 * selection settings on top of the linear-layout, UI-element and node API it inherits. Each public
 * method passes the inherited handle ptr, except where no handle is needed, to a private native
 * method and returns that method's result. Values cross the boundary in fixed forms. Enums go as
 * ordinals and come back through values()[n], wrapper arguments go as getNativePtr() with null
 * sent as 0, and returned handles are wrapped in new wrapper objects. The class declares no
 * fields, so every result comes from the native object that ptr names.
 */
package com.dallevex.beautykit;

/**
 * Each inherited member is overridden, so any call made through an HUICombo reference runs one of
 * the private native bindings declared in this class.
 */
public class HUICombo extends HUILinearLayout {
    /**
     * Takes a handle that was produced natively, such as the value create or clone returns, and
     * hands it to the superclass constructor.
     */
    public HUICombo(long ptr) {
        super(ptr);
    }

    private native static int getEffectCode();
    /**
     * Static, so it needs neither an instance nor a handle. The integer comes straight from the
     * native side and is not interpreted here.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private native long create(long ptr, HBKSizeF size);
    /**
     * This is an instance method, not a static one. The native create gets this object's ptr along
     * with the size, and the long it returns is wrapped in a new HUICombo, so the caller gets a
     * second wrapper that is a different Java object from this one.
     */
    public HUICombo create(HBKSizeF size) {
        return new HUICombo(create(ptr, size));
    }

    private native String getTextFontSource(long ptr);
    /**
     * The font sources are only read here. setTextFont writes this value together with the emoji
     * font source in a single native call.
     */
    public String getTextFontSource() {
        return getTextFontSource(ptr);
    }

    private native String getTextEmojiFontSource(long ptr);
    public String getTextEmojiFontSource() {
        return getTextEmojiFontSource(ptr);
    }

    private native int getTextFontSize(long ptr);
    /**
     * The size is an int on both sides of the boundary, so no conversion or rounding happens in
     * Java.
     */
    public int getTextFontSize() {
        return getTextFontSize(ptr);
    }

    private native HColor4B getTextColor(long ptr);
    public HColor4B getTextColor() {
        return getTextColor(ptr);
    }

    private native int getTextVerticalAlignment(long ptr);
    public HUILabel.HUILabelTextAlignment getTextVerticalAlignment() {
        // The native side returns an ordinal, and values()[n] maps it back. For example, 0 gives
        // the first constant declared in HUILabelTextAlignment and 1 gives the second. A value
        // below 0 or not less than values().length throws ArrayIndexOutOfBoundsException.
        return HUILabel.HUILabelTextAlignment.values()[getTextVerticalAlignment(ptr)];
    }

    private native int getTextHorizontalAlignment(long ptr);
    public HUILabel.HUILabelTextAlignment getTextHorizontalAlignment() {
        // Uses the same ordinal mapping as the vertical getter. Both axes share the
        // HUILabelTextAlignment enum, so the same ordinal means the same constant on either axis.
        return HUILabel.HUILabelTextAlignment.values()[getTextHorizontalAlignment(ptr)];
    }

    private native float getTextMaxWidth(long ptr);
    public float getTextMaxWidth() {
        return getTextMaxWidth(ptr);
    }

    private native HColor4B getDropdownIconColor(long ptr);
    /**
     * The dropdown icon color is kept apart from the background and highlight colors. Each has its
     * own getter and setter pair, and none of them reads another.
     */
    public HColor4B getDropdownIconColor() {
        return getDropdownIconColor(ptr);
    }

    private native HColor4B getBackgroundColor(long ptr);
    public HColor4B getBackgroundColor() {
        return getBackgroundColor(ptr);
    }

    private native HColor4B getHighlightBackgroundColor(long ptr);
    /**
     * The highlight background, highlight border color and highlight border width are read
     * separately from the plain background color. The setters further down write each one on its
     * own.
     */
    public HColor4B getHighlightBackgroundColor() {
        return getHighlightBackgroundColor(ptr);
    }

    private native HColor4B getHighlightBorderColor(long ptr);
    public HColor4B getHighlightBorderColor() {
        return getHighlightBorderColor(ptr);
    }

    private native float getHighlightBorderWidth(long ptr);
    public float getHighlightBorderWidth() {
        return getHighlightBorderWidth(ptr);
    }

    private native int getCurrentSelectedItemIndex(long ptr);
    public int getCurrentSelectedItemIndex() {
        // Returns the selected index as the native side reports it. selectedItemByIndex is the
        // call that changes the selection.
        return getCurrentSelectedItemIndex(ptr);
    }

    private native long getBackground(long ptr);
    @Override
    public HUIElement getBackground() {
        return new HUIElement(getBackground(ptr));
    }

    private native void setTextFont(long ptr, String textFontSource, String textEmojiFontSource);
    /**
     * Both font sources travel in one native call, and no setter takes only one of them. To change
     * just the main font, pass the current emoji source back, as in setTextFont(newSource,
     * getTextEmojiFontSource()).
     */
    public void setTextFont(String textFontSource, String textEmojiFontSource) {
        setTextFont(ptr, textFontSource, textEmojiFontSource);
    }

    private native void setTextAlignment(long ptr, int textHorizontalAlignment, int textVertAlignment);
    public void setTextAlignment(HUILabel.HUILabelTextAlignment textHorizontalAlignment, HUILabel.HUILabelTextAlignment textVertAlignment) {
        // The arguments go horizontal first, then vertical, which matches the native parameter
        // order. A null argument throws NullPointerException at ordinal() before any native call
        // is made.
        setTextAlignment(ptr, textHorizontalAlignment.ordinal(), textVertAlignment.ordinal());
    }

    private native void setTextFontSize(long ptr, int textFontSize);
    public void setTextFontSize(int textFontSize) {
        setTextFontSize(ptr, textFontSize);
    }

    private native void setTextColor(long ptr, HColor4B textColor);
    /**
     * The HColor4B reference is handed to native code as it is. This method makes no copy of it.
     */
    public void setTextColor(HColor4B textColor) {
        setTextColor(ptr, textColor);
    }

    private native void setTextMaxWidth(long ptr, float maxWidth);
    /**
     * The float is forwarded without any check, so any range rules for the width are applied only
     * on the native side.
     */
    public void setTextMaxWidth(float maxWidth) {
        setTextMaxWidth(ptr, maxWidth);
    }

    private native void setBackgroundColor(long ptr, HColor4B backgroundColor);
    public void setBackgroundColor(HColor4B backgroundColor) {
        setBackgroundColor(ptr, backgroundColor);
    }

    private native void setHighlightBackgroundColor(long ptr, HColor4B backgroundColor);
    /**
     * Writes only the highlight background. The normal background color keeps its separate setter
     * just above.
     */
    public void setHighlightBackgroundColor(HColor4B backgroundColor) {
        setHighlightBackgroundColor(ptr, backgroundColor);
    }

    private native void setHighlightBorderColor(long ptr, HColor4B borderColor);
    public void setHighlightBorderColor(HColor4B borderColor) {
        setHighlightBorderColor(ptr, borderColor);
    }

    private native void setHighlightBorderWidth(long ptr, float borderWidth);
    /**
     * Takes the same float type as getHighlightBorderWidth returns, so a value read there can be
     * written back here unchanged.
     */
    public void setHighlightBorderWidth(float borderWidth) {
        setHighlightBorderWidth(ptr, borderWidth);
    }

    private native void setDropdownIconColor(long ptr, HColor4B backgroundColor);
    /**
     * The value reaches the native dropdown icon color setter, the counterpart of
     * getDropdownIconColor.
     */
    public void setDropdownIconColor(HColor4B backgroundColor) {
        setDropdownIconColor(ptr, backgroundColor);
    }

    private native void selectedItemByIndex(long ptr, int index);
    /**
     * No range check is done in Java. How an index outside the item list is treated depends
     * entirely on the native code.
     */
    public void selectedItemByIndex(int index) {
        selectedItemByIndex(ptr, index);
    }

    private native void clearItemSelectedListeners(long ptr);
    /**
     * Clears only the item-selected listeners. Touch and click listeners are cleared by their own
     * methods further down.
     */
    public void clearItemSelectedListeners() {
        clearItemSelectedListeners(ptr);
    }

    @Override
    public void activate() {
        // activate and deactivate reach separate native methods, and isActivated reads the
        // resulting state back from native code.
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 instead of throwing, so what happens in the null case
        // is decided natively. The boolean returned is the native result.
        return addChild(ptr, null == child ? 0 : child.getNativePtr());
    }

    @Override
    public boolean addUIElementWithLayoutParameter(HUIElement child, HUILinearLayoutGravity gravity, HVector4 margin) {
        // Only child is guarded against null. A null gravity throws NullPointerException at
        // ordinal(), and margin is passed through as it is.
        return addUIElementWithLayoutParameter(ptr, null == child ? 0 : child.getNativePtr(), gravity.ordinal(), margin);
    }

    @Override
    public void setUIElementGravity(HUIElement element, HUILinearLayoutGravity gravity) {
        // Follows the same rule as above: a null element becomes handle 0, and gravity travels as
        // its ordinal.
        setUIElementGravity(ptr, null == element ? 0 : element.getNativePtr(), gravity.ordinal());
    }

    @Override
    public void setUIElementMargin(HUIElement element, float left, float top, float right, float bottom) {
        // The margins are given in the order left, top, right, bottom. The same order is used by
        // setPadding.
        setUIElementMargin(ptr, null == element ? 0 : element.getNativePtr(), left, top, right, bottom);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public HNode findNodeByPath(String aPath) {
        // The returned long is wrapped without any check, so this method never returns null. The
        // result is typed as a base HNode whatever the native node actually is.
        return new HNode(findNodeByPath(ptr, aPath));
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // This is the inverse direction of convertToWorldSpace. Both methods pass the point object
        // straight to native code.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPack) {
        // The loaded content comes back as one handle, which is wrapped in a new HNode.
        return new HNode(addChildrenWithConfigPackage(ptr, configPack));
    }

    @Override
    public void setDirection(HUILinearLayout.HUILinearLayoutDirection direction) {
        // The direction goes across as its ordinal, and getDirection maps the int back through
        // values().
        setDirection(ptr, direction.ordinal());
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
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
        // A new HCamera wrapper is created on every call, even if the same camera is attached.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public HUILinearLayout.HUILinearLayoutDirection getDirection() {
        // The int is mapped back through HUILinearLayoutDirection.values(). An out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        return HUILinearLayout.HUILinearLayoutDirection.values()[getDirection(ptr)];
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HCanvas getCanvas() {
        // The canvas handle is wrapped in a new HCanvas each time this is called.
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // No bounds check is done in Java. Use getChildrenCount to choose the index, and note that
        // the result is a new HNode wrapper.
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
        // getContentSize and getCustomSize below reach separate native methods, so each may report
        // a different size.
        return getContentSize(ptr);
    }

    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The detached node comes back as a new HNode wrapper built from the returned handle.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        // delayDestroy and destroy go to separate native methods. Neither one changes ptr on the
        // Java side, so this wrapper keeps the same handle after the call.
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child becomes handle 0, the same null convention that addChild and removeChild
        // use.
        destroyChild(ptr, null == child ? 0 : child.getNativePtr());
    }

    @Override
    public void addProtectedChild(HNode protectedCh) {
        // Uses the same null-to-0 mapping as the other child methods, but goes to its own native
        // method.
        addProtectedChild(ptr, null == protectedCh ? 0 : protectedCh.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Builds a new HAction around whatever handle comes back for the tag, so the result is
        // never null in Java.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        // This is the tag-filtered count, while getNumberOfRunningActions counts without a filter.
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getOpacity() {
        // Opacity is an int here. setOpacity takes the same type, so a value can round-trip
        // unchanged.
        return getOpacity(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public HNode getParent() {
        // The parent is wrapped as a base HNode. getUIElementParent further down returns an
        // HUIElement instead.
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        // Four transform getters are exposed: parent-to-node, node-to-parent, node-to-world and
        // world-to-node. Each one is its own native call, and none is computed from another in
        // Java.
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public HVector3 getPosition3D() {
        // The 3D position comes back as an HVector3, while getPosition returns an HVector2. Each
        // axis can also be read on its own below.
        return getPosition3D(ptr);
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
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public HQuaternion getRotationQuat() {
        // The quaternion rotation is read separately from the float rotation and the rotation
        // skews. setRotationQuat writes it back.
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
        // getScale, getScaleX and getScaleY are separate native reads.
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

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public HUIElement.HUIPositionType getPositionType()
    {
        // Maps the native ordinal back through HUIPositionType.values(), using the same bounds
        // rule as the alignment getters.
        return HUIElement.HUIPositionType.values()[getPositionType(ptr)];
    }

    @Override
    public HMatrix getNodeToParentTransform()
    {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HVector2 getPositionNormalized()
    {
        // The normalized position and the percent position below are separate native reads. Each
        // has its own setter.
        return getPositionNormalized(ptr);
    }

    @Override
    public HVector2 getPositionPercent()
    {
        return getPositionPercent(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform()
    {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform()
    {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isLayoutDirty() {
        // isLayoutDirty, invalidLayout and markLayoutClean each reach their own native method. No
        // flag is kept in Java, so isLayoutDirty reads from native code every time it is called.
        return isLayoutDirty(ptr);
    }

    @Override
    public void invalidLayout() {
        invalidLayout(ptr);
    }

    @Override
    public void markLayoutClean() {
        markLayoutClean(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        // The destruction state is read from the native object on each call.
        return isMarkDestroyed(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    @Override
    public float getLeftPadding() {
        // The padding sides can be read one at a time here and below. setPadding writes all four
        // at once.
        return getLeftPadding(ptr);
    }

    @Override
    public float getRightPadding() {
        return getRightPadding(ptr);
    }

    @Override
    public float getTopPadding() {
        return getTopPadding(ptr);
    }

    @Override
    public float getBottomPadding() {
        return getBottomPadding(ptr);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HUIElement.HUISizeType getSizeType() {
        // Maps the native ordinal back through HUISizeType.values(), using the same bounds rule as
        // the other enum getters.
        return HUIElement.HUISizeType.values()[getSizeType(ptr)];
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        // The began, move and end positions are three separate native reads. They pair with
        // processTouchBegin, processTouchMove and processTouchEnd further down.
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        // getBoundingBox and getBoundingBoxInScreen are separate native reads.
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HUIElement getUIElementParent() {
        // The UI parent is wrapped as an HUIElement, which is unlike getParent, whose result is
        // typed as an HNode.
        return new HUIElement(getUIElementParent(ptr));
    }

    @Override
    public float getLeftBoundary() {
        // The four boundary getters each make their own native call. They are not derived in Java
        // from the position or the content size.
        return getLeftBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    @Override
    public boolean isVisible2() {
        // isVisible2 and isVisible reach different native methods.
        return isVisible2(ptr);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        // The mask is an int, matching setLight2DShadowCasterMask.
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        // The matrix object is passed to native code as it is.
        setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(ptr, anchor);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // The blend method crosses the boundary as its ordinal in HNode2D.HBlendMethod. A null
        // argument throws NullPointerException before any native call.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void setCameraMask(int mask) {
        // The mask is passed through as a raw int with no checks.
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        // The cascade flags are set here and read back through isCascadeColorEnabled and
        // isCascadeOpacityEnabled.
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
    public void setLight2DShadowCasterMask(int maskBits) {
        setLight2DShadowCasterMask(ptr, maskBits);

    }

    @Override
    public void setPosition3D(HVector3 position) {
        // This writes all three axes in one call. setPositionX, setPositionY and setPositionZ
        // below each write a single axis.
        setPosition3D(ptr, position);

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
    public void setRenderGroup(int group) {
        // The group is forwarded as a raw int.
        setRenderGroup(ptr, group);

    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);

    }

    @Override
    public void setRotationQuat(HQuaternion rotation) {
        // The quaternion is handed to native code as it is, the counterpart of getRotationQuat.
        setRotationQuat(ptr, rotation);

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
        // setScale, setScaleX and setScaleY are separate native writes.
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
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);

    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);

    }

    @Override
    public void setUpdateBeforeParent(boolean isBefore) {
        // The flag is forwarded unchanged.
        setUpdateBeforeParent(ptr, isBefore);

    }

    @Override
    public void setVisible(boolean visible) {
        // Writes the flag that isVisible reads back.
        setVisible(ptr, visible);

    }

    @Override
    public void stopAction(HAction action) {
        // A null action becomes handle 0, as it does in runAction.
        stopAction(ptr, null == action ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags are forwarded as a raw int.
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        // This goes to a different native method from stopActionByTag above, even though both take
        // only a tag.
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // A null child becomes 0, and the group name is passed through as it is.
        return appendChildToGroup(ptr, null == child ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public boolean removeChild(HNode child) {
        // A null child becomes handle 0, and the boolean returned is the native result.
        return removeChild(ptr, null == child ? 0 : child.getNativePtr());
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        // The group name is passed unchanged, so the way an empty or unknown name is handled is
        // decided natively.
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void removeTouchEventsListener() {
        // Each input kind is removed by its own call: touch, mouse wheel, key, touch-event and
        // click.
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public boolean hitTest(HVector2 pt) {
        // The point object goes to native code unchanged, and the boolean returned is the native
        // hit result.
        return hitTest(ptr, pt);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void loadEffectConfig(String config) {
        // The configuration string is passed as it is, with no parsing in Java.
        loadEffectConfig(ptr, config);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void reset() {
        // Any effect of the reset is determined entirely in native code.
        reset(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action becomes handle 0 before the native call.
        runAction(ptr, null == action ? 0 : action.getNativePtr());
    }

    @Override
    protected long newObject() {
        // nativeNew takes no handle, so this is one of the few bindings that do not use the
        // instance's ptr.
        return nativeNew();
    }

    @Override
    public HUIElement clone() {
        // The copy comes back as an HUICombo wrapper, so casting it back reaches the combo-only
        // methods.
        return new HUICombo(clone(ptr));
    }

    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType eventType, HUIElement element, float x, float y)
    {
        // The event type crosses the boundary as its ordinal, and a null element becomes 0. The
        // coordinates pass unchanged.
        return processInterceptTouchEvent(ptr, eventType.ordinal(), null == element ? 0 : element.getNativePtr(), x, y);
    }

    @Override
    public boolean propagateTouchEvent(HUITouchEventType eventType, HUIElement caller, float x, float y)
    {
        // Uses the same conversions as processInterceptTouchEvent, but reaches a separate native
        // method.
        return propagateTouchEvent(ptr, eventType.ordinal(), null == caller ? 0 : caller.getNativePtr(), x, y);
    }

    @Override
    public boolean processTouchBegin(float x, float y, int touchId)
    {
        // The touchId lets the native side tell concurrent touches apart. Begin, move and end each
        // have their own method.
        return processTouchBegin(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchMove(float x, float y, int touchId)
    {
        return processTouchMove(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int touchId)
    {
        return processTouchEnd(ptr, x, y, touchId);
    }

    @Override
    public void setPositionType(HUIElement.HUIPositionType positionType) {
        // The position type is sent as its ordinal, matching the mapping in getPositionType.
        setPositionType(ptr, positionType.ordinal());
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 normalized) {
        // The normalized position is written separately from the plain position and the percent
        // position.
        setPositionNormalized(ptr, normalized);
    }

    @Override
    public void setPositionPercent(HVector2 positionPercent) {
        setPositionPercent(ptr, positionPercent);
    }

    @Override
    public void setSizePercent(HVector2 sizePercent) {
        setSizePercent(ptr, sizePercent);
    }

    @Override
    public void setSizeType(HUIElement.HUISizeType sizeType) {
        // Sends the ordinal that getSizeType maps back.
        setSizeType(ptr, sizeType.ordinal());
    }

    @Override
    public void setUseCustomSize(boolean use) {
        setUseCustomSize(ptr, use);
    }

    @Override
    public void setMinSize(HBKSizeF minSize) {
        // The size object is passed to native code as it is.
        setMinSize(ptr, minSize);
    }

    @Override
    public void setPadding(float left, float top, float right, float bottom) {
        // All four sides are written in one native call, in the order left, top, right, bottom.
        // For example, setPadding(1, 2, 3, 4) makes getTopPadding report the value sent second.
        setPadding(ptr, left, top, right, bottom);
    }

    @Override
    public void setLeftPadding(float padding) {
        setLeftPadding(ptr, padding);
    }

    @Override
    public void setRightPadding(float padding) {
        setRightPadding(ptr, padding);
    }

    @Override
    public void setTopPadding(float padding) {
        setTopPadding(ptr, padding);
    }

    @Override
    public void setBottomPadding(float padding) {
        setBottomPadding(ptr, padding);
    }

    @Override
    public void setLayoutWeight(float weight) {
        // The weight is forwarded unchanged, the counterpart of getLayoutWeight.
        setLayoutWeight(ptr, weight);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setName(String name) {
        // The name string is passed through without checks.
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        // Writes the int that getOrder reads back.
        setOrder(ptr, order);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public boolean isForceInterceptTouchEvent()
    {
        return isForceInterceptTouchEvent(ptr);
    }

    @Override
    public void setForceInterceptTouchEvent(boolean intercept)
    {
        // Writes the flag that isForceInterceptTouchEvent reads back.
        setForceInterceptTouchEvent(ptr, intercept);
    }

    @Override
    public boolean isPropagateTouchEvents()
    {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean isSwallow)
    {
        // The boolean is forwarded unchanged to the native setter and read back by
        // isPropagateTouchEvents.
        setPropagateTouchEvents(ptr, isSwallow);
    }

    @Override
    public boolean isCascadeColorEnabled()
    {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled()
    {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public boolean isFlippedX()
    {
        // The flip flags are read per axis and written with setFlippedX and setFlippedY.
        return isFlippedX(ptr);
    }

    @Override
    public boolean isFlippedY()
    {
        return isFlippedY(ptr);
    }

    @Override
    public boolean isHighlighted()
    {
        // Writes go through setHighlighted and reads come through here. Both are native calls.
        return isHighlighted(ptr);
    }

    @Override
    public void setTouchEnabled(boolean enable)
    {
        // Writes the flag that isTouchEnabled reads back.
        setTouchEnabled(ptr, enable);
    }

    @Override
    public boolean isTouchEnabled()
    {
        return isTouchEnabled(ptr);
    }

    @Override
    public void setBackground(HUIElement element)
    {
        // A null element is sent as 0, and that null case is handled natively.
        setBackground(ptr, null == element ? 0 : element.getNativePtr());
    }

    @Override
    public boolean isActivated()
    {
        return isActivated(ptr);
    }

    @Override
    public void setHighlighted(boolean isHighlighted)
    {
        setHighlighted(ptr, isHighlighted);
    }

    @Override
    public void setFlippedX(boolean flippedX)
    {
        setFlippedX(ptr, flippedX);
    }

    @Override
    public void setFlippedY(boolean flippedY)
    {
        setFlippedY(ptr, flippedY);
    }

    /**
     * Each native method below that has a ptr parameter takes it first. Enum values are declared
     * as int and references to other native objects as long, which is why the public wrappers
     * convert with ordinal() and getNativePtr().
     */
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native boolean isActivated(long ptr);
    private native void clearTouchEventListener(long ptr);
    private native void clearClickEventListener(long ptr);
    private native void setEnabled(long ptr, boolean enabled);
    private native void setTouchEnabled(long ptr, boolean enabled);
    private native boolean isTouchEnabled(long ptr);
    private native boolean isEnabled(long ptr);
    private native boolean isForceInterceptTouchEvent(long ptr);
    private native void setForceInterceptTouchEvent(long ptr, boolean isIntercept);
    private native boolean isPropagateTouchEvents(long ptr);
    private native void setPropagateTouchEvents(long ptr, boolean isPropagate);
    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);
    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);
    private native boolean isCascadeColorEnabled(long ptr);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setFlippedX(long ptr, boolean flippedX);
    private native void setFlippedY(long ptr, boolean flippedY);
    private native boolean isFlippedX(long ptr);
    private native boolean isFlippedY(long ptr);
    private native boolean isHighlighted(long ptr);
    private native void setHighlighted(long ptr, boolean isHighlighted);
    /**
     * The background travels as a long handle, already reduced from an HUIElement by
     * setBackground.
     */
    private native void setBackground(long ptr, long backgroundUIElementPtr);
    private native boolean processTouchBegin(long ptr, float x, float y, int touchId);
    private native boolean processTouchMove(long ptr, float x, float y, int touchId);
    private native boolean processTouchEnd(long ptr, float x, float y, int touchId);
    /**
     * eventType is the enum ordinal, and caller is the element's handle or 0.
     */
    private native boolean processInterceptTouchEvent(long ptr, int eventType, long caller, float x, float y);
    private native boolean propagateTouchEvent(long ptr, int eventType, long caller, float x, float y);
    private native void cleanup(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void setUpdateBeforeParent(long ptr, boolean isBefore);
    private native boolean isAncestorsVisible(long ptr);
    private native boolean isAncestorsEnabled(long ptr);
    private native HVector2 getSizePercent(long ptr);
    private native int getSizeType(long ptr);
    private native int getPositionType(long ptr);
    private native void setPositionType(long ptr, int positionType);
    private native HVector2 getTouchBeganPosition(long ptr);
    private native HVector2 getTouchMovePosition(long ptr);
    private native HVector2 getTouchEndPosition(long ptr);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    /**
     * Returns a raw handle that getUIElementParent wraps in a new HUIElement.
     */
    private native long getUIElementParent(long ptr);
    private native float getLeftBoundary(long ptr);
    private native float getRightBoundary(long ptr);
    private native float getTopBoundary(long ptr);
    private native float getBottomBoundary(long ptr);
    private native boolean isUseCustomSize(long ptr);
    private native float getLayoutWeight(long ptr);
    private native boolean isVisible2(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchor);
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    /**
     * These natives that return long hand back raw handles, which the public methods wrap in
     * HCamera, HCanvas and HNode.
     */
    private native long getAttachedCamera(long ptr);
    private native int getAutoBatchLayer(long ptr);
    private native int getCameraMask(long ptr);
    private native long getCanvas(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    private native String getClassName(long ptr);
    private native HColor3B getColor(long ptr);
    private native HBKSizeF getContentSize(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);
    private native void destroyChild(long ptr, long child);
    private native void addProtectedChild(long ptr, long child);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    /**
     * Returns a raw handle that findNodeByPath wraps without any check.
     */
    private native long findNodeByPath(long ptr, String path);
    private native long getActionByTag(long ptr, int tag);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native int getOpacity(long ptr);
    private native int getOrder(long ptr);
    private native long getParent(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native String getName(long ptr);
    private native HVector2 getPosition(long ptr);
    private native void setPosition(long ptr, HVector2 position);
    private native HVector3 getPosition3D(long ptr);
    private native float getPositionX(long ptr);
    private native float getPositionY(long ptr);
    private native float getPositionZ(long ptr);
    private native float getRotation(long ptr);
    private native HQuaternion getRotationQuat(long ptr);
    private native float getRotationSkewX(long ptr);
    private native float getRotationSkewY(long ptr);
    private native float getScale(long ptr);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native float getSkewX(long ptr);
    private native float getSkewY(long ptr);
    private native void setAdditionalTransform(long ptr, HMatrix transform);
    private native void setAutoBatchLayer(long ptr, int value);
    private native void setBlendMethod(long ptr, int value);
    private native void setCameraMask(long ptr, int value);
    private native void setColor(long ptr, HColor3B color);
    private native void setContentSize(long ptr, HBKSizeF size);
    private native int getLight2DShadowCasterMask(long ptr);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native void setPosition3D(long ptr, HVector3 position);
    private native void setPositionX(long ptr, float x);
    private native void setPositionY(long ptr, float y);
    private native void setPositionZ(long ptr, float z);
    private native void setRenderGroup(long ptr, int value);
    private native void setRotation(long ptr, float value);
    private native void setRotationQuat(long ptr, HQuaternion value);
    private native void setRotationSkewX(long ptr, float value);
    private native void setRotationSkewY(long ptr, float value);
    private native void setScale(long ptr, float scale);
    private native void setScaleX(long ptr, float scaleX);
    private native void setScaleY(long ptr, float scaleY);
    private native void setSkewX(long ptr, float skewX);
    private native void setSkewY(long ptr, float skewY);
    private native boolean isVisible(long ptr);
    private native void setVisible(long ptr, boolean visible);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void stopAllActions(long ptr);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void clearAllChildren(long ptr);
    private native boolean appendChildToGroup(long ptr, long child, String group);
    private native boolean removeChild(long ptr, long child);
    private native void clearChildrenInGroup(long ptr, String group);
    private native void removeTouchEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void loadEffectConfig(long ptr, String config);
    private native void reset(long ptr);
    private native boolean hitTest(long ptr, HVector2 pt);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native void runAction(long ptr, long action);
    private native HVector2 getPositionNormalized(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    private native boolean isMarkDestroyed(long ptr);
    private native boolean isLayoutDirty(long ptr);
    private native void invalidLayout(long ptr);
    private native void markLayoutClean(long ptr);
    /**
     * This is the only instance native here with no handle parameter, and it backs newObject.
     */
    private native long nativeNew();
    /**
     * Returns the handle of the native copy, which clone wraps in a new HUICombo.
     */
    private native long clone(long ptr);
    private native boolean addChild(long ptr, long child);
    private native long addChildrenWithConfigPackage(long ptr, String configPackage);
    private native void setSizeType(long ptr, int sizeType);
    private native void setUseCustomSize(long ptr, boolean use);
    private native HBKSizeF getMinSize(long ptr);
    private native void setMinSize(long ptr, HBKSizeF minSet);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);
    private native void setPadding(long ptr, float left, float top, float right, float bottom);
    private native float getLeftPadding(long ptr);
    private native void setLeftPadding(long ptr, float padding);
    private native float getRightPadding(long ptr);
    private native void setRightPadding(long ptr, float padding);
    private native float getTopPadding(long ptr);
    private native void setTopPadding(long ptr, float padding);
    private native float getBottomPadding(long ptr);
    private native void setBottomPadding(long ptr, float padding);
    private native void setLayoutWeight(long ptr, float weight);
    private native void setPositionPercent(long ptr, HVector2 positionPercent);
    private native HVector2 getPositionPercent(long ptr);
    private native void setSizePercent(long ptr, HVector2 sizePercent);
    private native void setPositionNormalized(long ptr, HVector2 normalized);

    private native void setOpacity(long ptr, int opacity);
    private native void setOrder(long ptr, int order);
    private native void setName(long ptr, String name);
    /**
     * The direction ordinal travels as an int in both directions.
     */
    private native void setDirection(long ptr, int direction);
    private native int getDirection(long ptr);
    private native HBKSizeF getCustomSize(long ptr);

    /**
     * The element argument is a raw handle or 0, and the gravity argument is an ordinal.
     */
    private native void setUIElementGravity(long ptr, long element, int gravity);
    private native boolean addUIElementWithLayoutParameter(long ptr, long element, int gravity, HVector4 margin);
    private native void setUIElementMargin(long ptr, long element, float left, float top, float right, float bottom);
}
