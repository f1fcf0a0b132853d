/*
 * Wraps a native button widget, reached through a long handle, in Java methods. Each public method
 * passes the handle in ptr, inherited from HWidget, to a private native method of the same name
 * along with its own arguments. Node, action, camera and layout-parameter arguments cross as their
 * own handles, with null sent as 0, and enums cross as ordinals. Handles that come back are
 * wrapped in new Java objects such as HNode, HAction or HScale9Sprite, while vectors, rectangles,
 * sizes, colors, matrices and quaternions cross as Java objects. The class declares no fields of
 * its own, so all button state beyond the handle lives on the native side.
 */
package com.dallevex.beautykit;

/**
 * Adds button-only calls for textures, cap insets, title text and style, zoom scale and scale9 to
 * the HWidget contract, and overrides the inherited calls so they reach this class's own native
 * entry points.
 */
public class HButton extends HWidget {

    /**
     * Wraps an existing handle as it is. Nothing here checks the value, so the caller must pass a
     * live button handle, not one for another widget type.
     */
    public HButton(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance and no handle. It returns the int from the static native
     * getEffectCode unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * A null node is sent as handle 0 rather than throwing, so native code decides what a null
     * child means. The boolean result comes straight from the native call.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * Whatever handle comes back is wrapped in a new HNode without a check, so the result is never
     * null. Two calls that reach the same native node still give two distinct Java objects.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    /**
     * Like addChild, a null node becomes handle 0. groupName is passed as given, including null.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    /**
     * The Java wrapper keeps its ptr value after cleanup, destroy or delayDestroy, because nothing
     * in this class changes ptr. Later calls still pass that same value to native code.
     */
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

    /**
     * The conversion happens entirely in native code. The Java side does nothing to the point on
     * the way in or to the result on the way out.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Although it creates a separate button, this is an instance method and needs a live handle in
     * ptr. The three image paths go across in the order normal, selected, disabled, which is the
     * same order loadTextures uses. The returned handle becomes a new HButton.
     */
    public HButton createWithImages(String normalImage, String selectedImage, String disableImage) {
        return new HButton(createWithImages(ptr, normalImage, selectedImage, disableImage));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Returns the detached node as a new HNode wrapper, built from whatever handle the native call
     * returns, even if that is 0.
     */
    @Override
    public HNode deattachFromParent() {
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
        destroy(ptr);
    }

    /**
     * A null child is sent as handle 0, so this call never throws a NullPointerException for its
     * argument on the Java side.
     */
    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * The path string goes through unchanged. A lookup that finds nothing still yields an HNode
     * object, because the handle is wrapped without a check.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * The tag is passed as a plain int. The result is always a new HAction wrapper, so callers
     * cannot test it for null to learn whether an action exists.
     */
    @Override
    public HAction getActionByTag(int tag) {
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

    /**
     * Wraps the returned handle in a new HCamera on every call.
     */
    @Override
    public HCamera getAttachedCamera() {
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

    /**
     * There is one getter per state renderer. The single-argument setCapInsets takes one
     * rectangle, while the three state setters further down write these per-state values
     * separately.
     */
    public HBKRectF getCapInsetsDisabledRenderer() {
        return getCapInsetsDisabledRenderer(ptr);
    }

    public HBKRectF getCapInsetsNormalRenderer() {
        return getCapInsetsNormalRenderer(ptr);
    }

    public HBKRectF getCapInsetsPressedRenderer() {
        return getCapInsetsPressedRenderer(ptr);
    }

    /**
     * The index is not checked against getChildrenCount before the call. It goes to native code as
     * given, and whatever handle comes back is wrapped in a new HNode.
     */
    @Override
    public HNode getChildByIndex(int index) {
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

    /**
     * Returns a new HLayoutParameter built from the native handle. setLayoutParameter passes such
     * a wrapper back as its handle, or as 0 for null.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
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

    /**
     * Like the other node getters, this never returns null. A node with no parent still yields an
     * HNode object around the returned handle.
     */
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

    /**
     * The native int is used directly as an index into HPositionType.values(), so the enum's
     * declaration order must match the native numbering. For example, a result of 1 maps to the
     * second declared constant, and a value below 0, or at or above the number of constants,
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HPositionType getPositionType() {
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

    /**
     * Each call builds a new HScale9Sprite around the renderer handle. Changes made through it act
     * on the native renderer that the button holds, not on a Java copy.
     */
    public HScale9Sprite getRendererClicked() {
        return new HScale9Sprite(getRendererClicked(ptr));
    }

    public HScale9Sprite getRendererDisabled() {
        return new HScale9Sprite(getRendererDisabled(ptr));
    }

    public HScale9Sprite getRendererNormal() {
        return new HScale9Sprite(getRendererNormal(ptr));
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

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    /**
     * Decodes the native int in the same way as getPositionType, so HSizeType's constant order
     * must match the native numbering.
     */
    @Override
    public HSizeType getSizeType() {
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

    /**
     * The title getters read the button's label state straight from native code. No value is
     * cached on the Java side, so each call reflects the latest setTitle call.
     */
    public HColor3B getTitleColor() {
        return getTitleColor(ptr);
    }

    public String getTitleFontName() {
        return getTitleFontName(ptr);
    }

    public float getTitleFontSize() {
        return getTitleFontSize(ptr);
    }

    public String getTitleText() {
        return getTitleText(ptr);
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

    /**
     * Reads the value that setZoomScale writes, passed back as a float without change.
     */
    public float getZoomScale() {
        return getZoomScale(ptr);
    }

    /**
     * A null camera is sent as handle 0. The world point object goes to native code as given, and
     * the boolean comes back unchanged.
     */
    @Override
    public boolean hitTest(HVector2 worldPoint, HCamera camera) {
        return hitTest(ptr, worldPoint, camera == null ? 0 : camera.getNativePtr());
    }

    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    /**
     * The state queries in this block each return the native boolean directly. None of them mix in
     * Java-side flags, because the class keeps none.
     */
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

    public boolean isScale9Enabled() {
        return isScale9Enabled(ptr);
    }

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * The config string is forwarded unchanged. Any parsing or error handling for it happens in
     * native code.
     */
    @Override
    public void loadEffectConfig(String config) {
        loadEffectConfig(ptr, config);
    }

    /**
     * Each single-state loader sets one texture path. loadTextures sets all three in one call, in
     * the order normal, selected, disabled.
     */
    public void loadTextureDisabled(String disabled) {
        loadTextureDisabled(ptr, disabled);
    }

    public void loadTextureNormal(String normal) {
        loadTextureNormal(ptr, normal);
    }

    public void loadTexturePressed(String selected) {
        loadTexturePressed(ptr, selected);
    }

    /**
     * The argument order matches createWithImages, so a caller can move between the two without
     * reordering paths.
     */
    public void loadTextures(String normal, String selected, String disabled) {
        loadTextures(ptr, normal, selected, disabled);
    }

    /**
     * Unlike every other instance method here, this reaches a native call that takes no handle. It
     * returns the handle from nativeNew without storing it, so this method leaves ptr unchanged.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Like addChild, a null node is sent as 0, and the boolean result is the native one.
     */
    @Override
    public boolean removeChild(HNode node) {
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

    /**
     * Each reset call targets one state renderer. The renderers themselves can be fetched through
     * getRendererNormal, getRendererClicked and getRendererDisabled.
     */
    public void resetDisabledRender() {
        resetDisabledRender(ptr);
    }

    public void resetNormalRender() {
        resetNormalRender(ptr);
    }

    public void resetPressedRender() {
        resetPressedRender(ptr);
    }

    /**
     * A null action becomes handle 0. Passing a real action hands its handle to native code, and
     * the HAction wrapper keeps the same handle afterwards.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(ptr, anchor);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    /**
     * Sends method.ordinal(), so a null method throws a NullPointerException before any native
     * call. The native numbering must follow the declaration order of HNode2D.HBlendMethod.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setBright(boolean isBright) {
        setBright(ptr, isBright);
    }

    /**
     * Same ordinal encoding as setBlendMethod, here for HBrightStyle. Reordering that enum's
     * constants would change which style native code receives.
     */
    @Override
    public void setBrightStyle(HBrightStyle style) {
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    /**
     * Takes one rectangle for the button as a whole. The three state-specific setters below take
     * their own rectangles.
     */
    public void setCapInsets(HBKRectF capInsets) {
        setCapInsets(ptr, capInsets);
    }

    public void setCapInsetsDisabledRenderer(HBKRectF capInsets) {
        setCapInsetsDisabledRenderer(ptr, capInsets);
    }

    public void setCapInsetsNormalRenderer(HBKRectF capInsets) {
        setCapInsetsNormalRenderer(ptr, capInsets);
    }

    public void setCapInsetsPressedRenderer(HBKRectF capInsets) {
        setCapInsetsPressedRenderer(ptr, capInsets);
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
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        setEnabled(ptr, isEnabled);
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
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean isIgnoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, isIgnoreAnchorPointForPosition);
    }

    /**
     * A null parameter is sent as 0 instead of throwing. Otherwise the parameter's own handle is
     * passed, not a copy of its fields.
     */
    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        setLayoutParameter(ptr, parameter == null ? 0 : parameter.getNativePtr());
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    /**
     * The int is not range-checked or clamped in Java. Any limiting of the value happens in native
     * code.
     */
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

    /**
     * Encodes the type with ordinal(), the reverse of getPositionType, so a value set here and
     * read back maps to the same constant only while the enum order matches the native numbering.
     */
    @Override
    public void setPositionType(HPositionType type) {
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

    /**
     * Forwards the flag as it is. The Java side keeps no copy, so there is no getter here to read
     * it back.
     */
    public void setPressedActionEnabled(boolean enabled) {
        setPressedActionEnabled(ptr, enabled);
    }

    @Override
    public void setPropagateTouchEvents(boolean propagateTouchEvents) {
        setPropagateTouchEvents(ptr, propagateTouchEvents);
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
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    @Override
    public void setRotationSkewX(float skewX) {
        setRotationSkewX(ptr, skewX);
    }

    @Override
    public void setRotationSkewY(float skewY) {
        setRotationSkewY(ptr, skewY);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    /**
     * Toggles the mode that isScale9Enabled reports. The cap-inset setters are the related calls
     * that set per-state rectangles.
     */
    public void setScale9Enabled(boolean scale9Enabled) {
        setScale9Enabled(ptr, scale9Enabled);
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
    public void setSizePercent(HVector2 sizePercent) {
        setSizePercent(ptr, sizePercent);
    }

    /**
     * A null type throws NullPointerException at ordinal(), before the native call. The value read
     * back through getSizeType relies on the same ordinal order.
     */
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
    public void setSkipSelfDraw(boolean skipSelfDraw) {
        setSkipSelfDraw(ptr, skipSelfDraw);
    }

    @Override
    public void setSwallowTouches(boolean swallowTouches) {
        setSwallowTouches(ptr, swallowTouches);
    }

    /**
     * Both enums are turned into ordinals before the call, horizontal first then vertical. If
     * either is null, a NullPointerException is thrown and nothing is sent.
     */
    public void setTitleAlignment(HLabel.HTextHAlignment hAlignment, HLabel.HTextVAlignment vAlignment) {
        setTitleAlignment(ptr, hAlignment.ordinal(), vAlignment.ordinal());
    }

    public void setTitleColor(HColor3B color) {
        setTitleColor(ptr, color);
    }

    public void setTitleFontName(String fontName) {
        setTitleFontName(ptr, fontName);
    }

    public void setTitleFontSize(float size) {
        setTitleFontSize(ptr, size);
    }

    /**
     * Sets only the horizontal alignment, passed as an ordinal of HLabel.HTextHAlignment.
     * setTitleVerticalAlignment is the matching call for the other axis.
     */
    public void setTitleHorizontalAlignment(HLabel.HTextHAlignment alignment) {
        setTitleHorizontalAlignment(ptr, alignment.ordinal());
    }

    /**
     * The text string goes to native code unchanged. getTitleText reads it back from the native
     * side rather than from a Java field.
     */
    public void setTitleText(String text) {
        setTitleText(ptr, text);
    }

    public void setTitleVerticalAlignment(HLabel.HTextVAlignment alignment) {
        setTitleVerticalAlignment(ptr, alignment.ordinal());
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public void setUnifySizeEnabled(boolean enable) {
        setUnifySizeEnabled(ptr, enable);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setVisible(boolean isVisible) {
        setVisible(ptr, isVisible);
    }

    /**
     * The float is passed through without a range check. getZoomScale returns what native code
     * holds afterwards.
     */
    public void setZoomScale(float scale) {
        setZoomScale(ptr, scale);
    }

    /**
     * A null action is sent as 0, matching runAction, so stopping a null action does not throw on
     * the Java side.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    /**
     * The flags int is passed through as a whole, so any combining of flags is left to the caller.
     */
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

    @Override
    public HWidget clone() {
        // The new handle is wrapped as HButton, so casting the result back to HButton makes the
        // title and texture calls reachable on it.
        return new HButton(clone(ptr));
    }

    /**
     * Narrows the return type to HButton, so callers get the button methods without a cast. The
     * native create receives the current handle, and the handle it returns is wrapped in a new
     * HButton.
     */
    @Override
    public HButton create() {
        return new HButton(create(ptr));
    }

    /**
     * Each native method below, except getEffectCode and nativeNew, takes the wrapper's handle as
     * its first argument and overloads the public method of the same name through that extra long
     * parameter. Under standard JNI name-based linking, renaming one of them or moving the class
     * to another package changes the symbol the JVM looks up, unless the library registers these
     * methods explicitly.
     */
    private native void activate(long ptr);

    private native boolean addChild(long ptr, long node);

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    private native boolean appendChildToGroup(long ptr, long node, String groupName);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    /**
     * Returns the handle of the copy, which the public clone wraps in a new HButton.
     */
    private native long clone(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native long create(long ptr);

    /**
     * The image strings arrive in normal, selected, disabled order. The returned long is the new
     * button's handle, not ptr.
     */
    private native long createWithImages(long ptr, String normalImage, String selectedImage, String disableImage);

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long node);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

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

    private native HBKRectF getCapInsetsDisabledRenderer(long ptr);

    private native HBKRectF getCapInsetsNormalRenderer(long ptr);

    private native HBKRectF getCapInsetsPressedRenderer(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native HColor3B getColor(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    /**
     * Static and without parameters. Along with nativeNew, it is one of only two native methods
     * here that take no handle.
     */
    native private static int getEffectCode();

    private native long getLayoutParameter(long ptr);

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
     * Returns the raw int that the public getPositionType uses as an index into
     * HPositionType.values().
     */
    private native int getPositionType(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native long getRendererClicked(long ptr);

    private native long getRendererDisabled(long ptr);

    private native long getRendererNormal(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getRotation(long ptr);

    native private HQuaternion getRotationQuat(long ptr);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native HVector2 getSizePercent(long ptr);

    private native int getSizeType(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HColor3B getTitleColor(long ptr);

    private native String getTitleFontName(long ptr);

    private native float getTitleFontSize(long ptr);

    private native String getTitleText(long ptr);

    private native float getTopBoundary(long ptr);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HBKSizeF getVirtualRendererSize(long ptr);

    private native HVector2 getWorldPosition(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native float getZoomScale(long ptr);

    /**
     * The camera arrives as a handle, with 0 standing for a null camera on the Java side.
     */
    private native boolean hitTest(long ptr, HVector2 worldPoint, long camera);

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

    private native boolean isScale9Enabled(long ptr);

    private native boolean isSwallowTouches(long ptr);

    private native boolean isTouchEnabled(long ptr);

    private native boolean isUnifySizeEnabled(long ptr);

    private native boolean isVisible(long ptr);

    private native void loadEffectConfig(long ptr, String config);

    private native void loadTextureDisabled(long ptr, String disabled);

    private native void loadTextureNormal(long ptr, String normal);

    private native void loadTexturePressed(long ptr, String selected);

    private native void loadTextures(long ptr, String normal, String selected, String disabled);

    /**
     * Takes no handle and returns a new one. newObject is the only caller in this class.
     */
    private native long nativeNew();

    private native boolean removeChild(long ptr, long node);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void requestFocus(long ptr);

    private native void reset(long ptr);

    private native void resetDisabledRender(long ptr);

    private native void resetNormalRender(long ptr);

    private native void resetPressedRender(long ptr);

    private native void runAction(long ptr, long action);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr, HVector2 anchor);

    private native void setAutoBatchLayer(long ptr, int layer);

    /**
     * Receives the ordinal of HNode2D.HBlendMethod rather than the enum object.
     */
    private native void setBlendMethod(long ptr, int method);

    private native void setBright(long ptr, boolean isBright);

    private native void setBrightStyle(long ptr, int style);

    private native void setCameraMask(long ptr, int mask);

    private native void setCapInsets(long ptr, HBKRectF capInsets);

    private native void setCapInsetsDisabledRenderer(long ptr, HBKRectF capInsets);

    private native void setCapInsetsNormalRenderer(long ptr, HBKRectF capInsets);

    private native void setCapInsetsPressedRenderer(long ptr, HBKRectF capInsets);

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    private native void setEnabled(long ptr, boolean isEnabled);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native void setFocusEnabled(long ptr, boolean enabled);

    private native void setHighlighted(long ptr, boolean highlighted);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean isIgnoreAnchorPointForPosition);

    /**
     * Receives 0 when the Java parameter was null, otherwise the parameter's own handle.
     */
    private native void setLayoutParameter(long ptr, long parameter);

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

    private native void setPressedActionEnabled(long ptr, boolean enabled);

    private native void setPropagateTouchEvents(long ptr, boolean propagateTouchEvents);

    private native void setRenderGroup(long ptr, int group);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion quat);

    private native void setRotationSkewX(long ptr, float skewX);

    private native void setRotationSkewY(long ptr, float skewY);

    private native void setScale(long ptr, float scale);

    private native void setScale9Enabled(long ptr, boolean scale9Enabled);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setSizePercent(long ptr, HVector2 sizePercent);

    private native void setSizeType(long ptr, int type);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native void setSkipSelfDraw(long ptr, boolean skipSelfDraw);

    private native void setSwallowTouches(long ptr, boolean swallowTouches);

    /**
     * Takes the horizontal ordinal first and the vertical ordinal second, the same order as the
     * public setTitleAlignment.
     */
    private native void setTitleAlignment(long ptr, int hAlignment, int vAlignment);

    private native void setTitleColor(long ptr, HColor3B color);

    private native void setTitleFontName(long ptr, String fontName);

    private native void setTitleFontSize(long ptr, float size);

    private native void setTitleHorizontalAlignment(long ptr, int alignment);

    private native void setTitleText(long ptr, String text);

    private native void setTitleVerticalAlignment(long ptr, int alignment);

    private native void setTouchEnabled(long ptr, boolean enabled);

    private native void setUnifySizeEnabled(long ptr, boolean enable);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void setVisible(long ptr, boolean isVisible);

    private native void setZoomScale(long ptr, float scale);

    /**
     * The action arrives as a handle, with 0 standing for null, matching how runAction encodes it.
     */
    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    /**
     * Takes the handle and an int tag, like stopActionByTag. The difference between the two lies
     * in the native side.
     */
    private native void stopAllActionsByTag(long ptr, int tag);

}
