/*
 * Exposes a native radio-button widget to Java. Each public method forwards to a private native
 * method and passes the inherited handle ptr as the first argument. Along the way it converts Java
 * arguments into the form the native side takes: a wrapper object becomes its handle, with null
 * sent as 0, and an enum becomes its ordinal. Results come back as primitives or value objects
 * such as HVector2 and HMatrix, as enum constants looked up by index, or as raw handles wrapped in
 * a fresh HNode, HSprite, HAction, HCamera, HLayoutParameter or HRadioButton. The class holds no
 * state beyond what it inherits.
 */
package com.dallevex.beautykit;

/**
 * All widget state lives on the native side and is reached through the handle. Two wrappers built
 * around the same handle are two Java objects that drive one native widget, so a change made
 * through either one is seen by both.
 */
public class HRadioButton extends HAbstractCheckButton {

    /**
     * Wraps a handle that already exists and creates nothing new. The handle goes to the
     * superclass constructor unchanged.
     */
    public HRadioButton(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Static, so it can be called before any button exists. It forwards to getEffectCode, which is
     * also static and takes no handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Declaration order fixes the ordinals: Selected is 0 and UnSelected is 1. Inserting or moving
     * a constant changes those numbers for any code that relies on ordinal(). Nothing in this
     * class converts these constants to or from ints.
     */
    public enum HRadioButtonEventType {
        HRadioButtonEventType_Selected,
        HRadioButtonEventType_UnSelected
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 rather than raising an exception here. The same
        // null-to-0 rule applies in appendChildToGroup, destroyChild, removeChild, runAction,
        // stopAction, hitTest and setLayoutParameter. The boolean result comes straight from the
        // native call.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // The returned handle is wrapped without a check, so a native result of 0 still reaches
        // the caller as an HNode holding 0, not as null. The same applies to every getter below
        // that wraps a handle.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // The child is unwrapped with the null-to-0 rule, and groupName is forwarded unchanged.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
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

    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(final HVector2 point) {
        // The point object itself is handed to the native side, and the result is whatever
        // HVector2 the native call returns. convertToWorldSpace below follows the same pattern.
        return convertToNodeSpace(ptr, point);
    }

    @Override
    public HVector2 convertToWorldSpace(final HVector2 point) {
        return convertToWorldSpace(ptr, point);
    }

    public HRadioButton create(String backGroundDir, String file){
        // This button's own handle is passed in alongside the two strings. The handle that comes
        // back is wrapped in a new HRadioButton, so the caller gets a second wrapper with its own
        // handle, and this instance's ptr is not touched by the Java code.
        return new HRadioButton(create(ptr, backGroundDir, file));
    }

    public HRadioButton createFull(String backGroundDir, String back, String backDis, String backSel, String frontCross){
        // The argument order is directory, back, backDis, backSel, frontCross. This differs from
        // loadTextures, which takes selected before cross and the disabled textures last. For
        // example, createFull(dir, "a", "b", "c", "d") sends "b" as backDis, while
        // loadTextures("a", "b", ...) treats "b" as the selected background.
        return new HRadioButton(createFull(ptr, backGroundDir, back, backDis, backSel, frontCross));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Each call builds a new HNode, so two calls for the same native node give objects that
        // are not == to each other. Compare the values from getNativePtr when identity matters.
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

    @Override
    public void destroyChild(HNode child) {
        // A null child goes across as 0, following the same rule as addChild.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is forwarded unchanged. A lookup that finds nothing still yields an
        // HNode wrapper when the native side returns 0.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Always wrapped as the base HAction type, whatever kind of action the native handle
        // refers to.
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
        // The camera handle is wrapped in a fresh HCamera on every call.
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
        // The index is not range-checked in Java; out-of-range handling is left to the native
        // side.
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
    public HLayoutParameter getLayoutParameter() {
        // Pairs with setLayoutParameter, which unwraps a parameter back to its handle. A round
        // trip therefore moves only the handle, not any Java-side object.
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

    @Override
    public HNode getParent() {
        // The parent is always typed as HNode here, even when the native parent is a more specific
        // widget. Casting the result to a subclass fails because the Java object really is an
        // HNode.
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
        // The native int is used as an index into the declared constants: 0 gives the first
        // declared HPositionType, 1 the second, and so on. A negative value, or one at or above
        // values().length, throws ArrayIndexOutOfBoundsException. Each call allocates a fresh
        // values() array.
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
    public HSprite getRendererBackground() {
        // Each renderer getter, for the background, its disabled and selected forms, and the front
        // cross in both forms, returns a new HSprite wrapper around whatever handle the native
        // side reports.
        return new HSprite(getRendererBackground(ptr));
    }

    @Override
    public HSprite getRendererBackgroundDisabled() {
        return new HSprite(getRendererBackgroundDisabled(ptr));
    }

    @Override
    public HSprite getRendererBackgroundSelected() {
        return new HSprite(getRendererBackgroundSelected(ptr));
    }

    @Override
    public HSprite getRendererFrontCross() {
        return new HSprite(getRendererFrontCross(ptr));
    }

    @Override
    public HSprite getRendererFrontCrossDisabled() {
        return new HSprite(getRendererFrontCrossDisabled(ptr));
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

    @Override
    public HSizeType getSizeType() {
        // Uses the same index lookup as getPositionType. A native value outside the HSizeType
        // constants throws ArrayIndexOutOfBoundsException.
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
    public float getZoomScale() {
        return getZoomScale(ptr);
    }

    @Override
    public boolean hitTest(final HVector2 pt, HCamera camera) {
        // A null camera is sent as handle 0. The point object is passed directly and is not
        // converted.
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

    @Override
    public boolean isSelected() {
        return isSelected(ptr);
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

    @Override
    public void loadEffectConfig(String effectConfig) {
        loadEffectConfig(ptr, effectConfig);
    }

    @Override
    public void loadTextureBackGround(String backGround) {
        loadTextureBackGround(ptr, backGround);
    }

    @Override
    public void loadTextureBackGroundDisabled(String backGroundDisabled) {
        loadTextureBackGroundDisabled(ptr, backGroundDisabled);
    }

    @Override
    public void loadTextureBackGroundSelected(String backGroundSelected) {
        loadTextureBackGroundSelected(ptr, backGroundSelected);
    }

    @Override
    public void loadTextureFrontCross(String frontCross) {
        loadTextureFrontCross(ptr, frontCross);
    }

    @Override
    public void loadTextureFrontCrossDisabled(String frontCrossDisabled) {
        loadTextureFrontCrossDisabled(ptr, frontCrossDisabled);
    }

    @Override
    public void loadTextures(String back, String backgroundSelected, String cross, String backDisabled, String frontCrossDisabled) {
        // The parameter order is back, backgroundSelected, cross, backDisabled,
        // frontCrossDisabled, and it reaches the native call in exactly that order. Swapping two
        // same-typed strings compiles without error but loads the wrong images.
        loadTextures(ptr, back, backgroundSelected, cross, backDisabled, frontCrossDisabled);
    }

    @Override
    public boolean removeChild(HNode child) {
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
        // A null action is sent as handle 0.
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
    public void setBlendMethod(HBlendMethod blendMethod) {
        // The int sent is the constant's position in HBlendMethod's declaration, so reordering
        // that enum changes what the native side receives. A null blendMethod throws
        // NullPointerException in Java before any native call is made.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    @Override
    public void setBrightStyle(HBrightStyle brightStyle) {
        // Converted by ordinal just like setBlendMethod, and a null brightStyle likewise throws
        // NullPointerException before reaching native code.
        setBrightStyle(ptr, brightStyle.ordinal());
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
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public void setEnabled(boolean enable) {
        setEnabled(ptr, enable);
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

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean isIgnored) {
        setIgnoreAnchorPointForPosition(ptr, isIgnored);
    }

    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        // A null parameter is sent as 0. A non-null one is sent as its handle, not as the Java
        // object.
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

    @Override
    public void setOpacity(int opacity) {
        // The opacity int is passed through with no clamping or range check in Java.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setPosition(final HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(final HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    @Override
    public void setPositionType(HPositionType type) {
        // This is the inverse of getPositionType. Calling
        // setPositionType(HPositionType.values()[k]) sends k, and reading it back indexes values()
        // with whatever int the native side then reports.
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
    public void setRenderGroup(int groupId) {
        setRenderGroup(ptr, groupId);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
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
    public void setSelected(boolean selected) {
        setSelected(ptr, selected);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    @Override
    public void setSizeType(HSizeType type) {
        // Converted by ordinal like setPositionType, and a null type throws NullPointerException
        // here.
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

    @Override
    public void setSwallowTouches(boolean swallowTouches)
    {
        setSwallowTouches(ptr, swallowTouches);
    }

    @Override
    public void setTouchEnabled(boolean enable)
    {
        setTouchEnabled(ptr, enable);
    }

    @Override
    public void setUnifySizeEnabled(boolean unifySizeEnabled)
    {
        setUnifySizeEnabled(ptr, unifySizeEnabled);
    }

    @Override
    public void setUpdateBeforeParent(boolean isEnd)
    {
        // The flag is forwarded unchanged under the name isEnd.
        setUpdateBeforeParent(ptr, isEnd);
    }

    @Override
    public void setVisible(boolean visible)
    {
        setVisible(ptr, visible);
    }

    @Override
    public void setZoomScale(float zoomScale)
    {
        setZoomScale(ptr, zoomScale);
    }

    @Override
    public void stopAction(HAction action)
    {
        // A null action is sent as 0, the same convention that runAction uses.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag)
    {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags)
    {
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActions()
    {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag)
    {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public HWidget clone() {
        // The handle returned for the copy is wrapped as HRadioButton, so the result can be cast
        // back to reach the radio-specific methods.
        return new HRadioButton(clone(ptr));
    }

    /**
     * Every instance native takes the handle as an explicit first argument instead of reading a
     * field. This lets the Java wrappers choose which object to address, which create and
     * createFull rely on when they pass their own handle. All of these natives are private, so
     * only the wrappers above can reach them.
     */
    private native long           create(long nstPtr, String backGroundDir, String file);
    private native long           createFull(long nstPtr, String backGroundDir, String back, String backDis, String backSel, String frontCross);
    /**
     * This is the only static native and it takes no handle, which is what lets effectCode run
     * without an instance.
     */
    private static native int getEffectCode();
    private native void activate(long nstPtr);
    private native boolean addChild(long nstPtr, long child);
    private native long addChildrenWithConfigPackage(long nstPtr, String configPackage);
    private native boolean appendChildToGroup(long nstPtr, long child, String groupName);
    private native void cleanup(long nstPtr);
    private native void clearAllChildren(long nstPtr);
    private native void clearAllScriptRefIfNeeded(long nstPtr);
    private native void clearChildrenInGroup(long nstPtr, String groupName);
    private native void clearEventListeners(long nstPtr);
    private native HVector2 convertToNodeSpace(long nstPtr, final HVector2 point);
    private native HVector2 convertToWorldSpace(long nstPtr, final HVector2 point);
    private native void deactivate(long nstPtr);
    private native long deattachFromParent(long nstPtr);
    private native void delayDeattachFromParent(long nstPtr);
    private native void delayDestroy(long nstPtr);
    private native void destroy(long nstPtr);
    private native void destroyChild(long nstPtr, long child);
    private native void enableLifeCircleCallback(long nstPtr, boolean enable);
    private native long findNodeByPath(long nstPtr, String path);
    private native long getActionByTag(long nstPtr, int tag);
    private native HVector2 getAnchorPoint(long nstPtr);
    private native HVector2 getAnchorPointInPoints(long nstPtr);
    private native long getAttachedCamera(long nstPtr);
    private native int getAutoBatchLayer(long nstPtr);
    private native float getBottomBoundary(long nstPtr);
    private native HBKRectF getBoundingBox(long nstPtr);
    private native HBKRectF getBoundingBoxInScreen(long nstPtr);
    private native int getCameraMask(long nstPtr);
    private native long getChildByIndex(long nstPtr, int index);
    private native int getChildrenCount(long nstPtr);
    private native String getClassName(long nstPtr);
    private native HColor3B getColor(long nstPtr);
    private native HBKSizeF getContentSize(long nstPtr);
    private native long getLayoutParameter(long nstPtr);
    private native float getLeftBoundary(long nstPtr);
    private native int getLight2DShadowCasterMask(long nstPtr);
    private native String getName(long nstPtr);
    private native HMatrix getNodeToParentTransform(long nstPtr);
    private native HMatrix getNodeToWorldTransform(long nstPtr);
    private native int getNumberOfRunningActions(long nstPtr);
    private native int getNumberOfRunningActionsByTag(long nstPtr, int tag);
    private native int getOpacity(long nstPtr);
    private native int getOrder(long nstPtr);
    private native long getParent(long nstPtr);
    private native HMatrix getParentToNodeTransform(long nstPtr);
    private native HVector2 getPosition(long nstPtr);
    private native HVector3 getPosition3D(long nstPtr);
    private native HVector2 getPositionNormalized(long nstPtr);
    private native HVector2 getPositionPercent(long nstPtr);
    private native int getPositionType(long nstPtr);
    private native float getPositionX(long nstPtr);
    private native float getPositionY(long nstPtr);
    private native float getPositionZ(long nstPtr);
    private native long getRendererBackground(long nstPtr);
    private native long getRendererBackgroundDisabled(long nstPtr);
    private native long getRendererBackgroundSelected(long nstPtr);
    private native long getRendererFrontCross(long nstPtr);
    private native long getRendererFrontCrossDisabled(long nstPtr);
    private native float getRightBoundary(long nstPtr);
    private native float getRotation(long nstPtr);
    private native HQuaternion getRotationQuat(long nstPtr);
    private native float getRotationSkewX(long nstPtr);
    private native float getRotationSkewY(long nstPtr);
    private native float getScale(long nstPtr);
    private native float getScaleX(long nstPtr);
    private native float getScaleY(long nstPtr);
    private native HVector2 getSizePercent(long nstPtr);
    private native int getSizeType(long nstPtr);
    private native float getSkewX(long nstPtr);
    private native float getSkewY(long nstPtr);
    private native float getTopBoundary(long nstPtr);
    private native HVector2 getTouchBeganPosition(long nstPtr);
    private native HVector2 getTouchEndPosition(long nstPtr);
    private native HVector2 getTouchMovePosition(long nstPtr);
    private native HBKSizeF getVirtualRendererSize(long nstPtr);
    private native HVector2 getWorldPosition(long nstPtr);
    private native HMatrix getWorldToNodeTransform(long nstPtr);
    private native float getZoomScale(long nstPtr);
    /**
     * The camera arrives as a raw handle, with 0 standing for a null camera, while the point is
     * passed as an HVector2 object.
     */
    private native boolean hitTest(long nstPtr, final HVector2 pt, long camera);
    private native void ignoreContentAdaptWithSize(long nstPtr, boolean ignore);
    private native boolean isActivated(long nstPtr);
    private native boolean isBright(long nstPtr);
    private native boolean isCascadeColorEnabled(long nstPtr);
    private native boolean isCascadeOpacityEnabled(long nstPtr);
    private native boolean isEnabled(long nstPtr);
    private native boolean isFlippedX(long nstPtr);
    private native boolean isFlippedY(long nstPtr);
    private native boolean isFocusEnabled(long nstPtr);
    private native boolean isHighlighted(long nstPtr);
    private native boolean isIgnoreAnchorPointForPosition(long nstPtr);
    private native boolean isIgnoreContentAdaptWithSize(long nstPtr);
    private native boolean isMarkDestroyed(long nstPtr);
    private native boolean isPropagateTouchEvents(long nstPtr);
    private native boolean isSelected(long nstPtr);
    private native boolean isSwallowTouches(long nstPtr);
    private native boolean isTouchEnabled(long nstPtr);
    private native boolean isUnifySizeEnabled(long nstPtr);
    private native boolean isVisible(long nstPtr);
    private native void loadEffectConfig(long nstPtr, String effectConfig);
    private native void loadTextureBackGround(long nstPtr, String backGround);
    private native void loadTextureBackGroundDisabled(long nstPtr, String backGroundDisabled);
    private native void loadTextureBackGroundSelected(long nstPtr, String backGroundSelected);
    private native void loadTextureFrontCross(long nstPtr, String frontCross);
    private native void loadTextureFrontCrossDisabled(long nstPtr, String frontCrossDisabled);
    /**
     * The parameter order here must match the public loadTextures above, because arguments are
     * passed by position and all five are strings.
     */
    private native void loadTextures(long nstPtr, String back, String backgroundSelected, String cross, String backDisabled, String frontCrossDisabled);
    /**
     * Takes no handle at all and returns a new one. newObject is its only caller in this class.
     */
    private native long nativeNew();
    private native boolean removeChild(long nstPtr, long child);
    private native void removeKeyEventsListener(long nstPtr);
    private native void removeMouseWheelEventsListener(long nstPtr);
    private native void removeTouchEventsListener(long nstPtr);
    private native void requestFocus(long nstPtr);
    private native void reset(long nstPtr);
    private native void runAction(long nstPtr, long action);
    private native void setAdditionalTransform(long nstPtr, HMatrix transform);
    private native void setAnchorPoint(long nstPtr, HVector2 anchorPoint);
    private native void setAutoBatchLayer(long nstPtr, int layer);
    /**
     * Enum-typed settings such as blend method, bright style, position type and size type cross as
     * plain ints taken from ordinal(). The native side therefore sees declaration positions, not
     * names.
     */
    private native void setBlendMethod(long nstPtr, int blendMethod);
    private native void setBright(long nstPtr, boolean bright);
    private native void setBrightStyle(long nstPtr, int brightStyle);
    private native void setCameraMask(long nstPtr, int mask);
    private native void setCascadeColorEnabled(long nstPtr, boolean cascadeColorEnabled);
    private native void setCascadeOpacityEnabled(long nstPtr, boolean cascadeOpacityEnabled);
    private native void setColor(long nstPtr, HColor3B color);
    private native void setContentSize(long nstPtr, HBKSizeF contentSize);
    private native void setEnabled(long nstPtr, boolean enable);
    private native void setFlippedX(long nstPtr, boolean flippedX);
    private native void setFlippedY(long nstPtr, boolean flippedY);
    private native void setFocusEnabled(long nstPtr, boolean enable);
    private native void setHighlighted(long nstPtr, boolean highlighted);
    private native void setIgnoreAnchorPointForPosition(long nstPtr, boolean isIgnored);
    /**
     * Receives the parameter's handle, or 0 for null, as produced by the public
     * setLayoutParameter.
     */
    private native void setLayoutParameter(long nstPtr, long parameter);
    private native void setLight2DShadowCasterMask(long nstPtr, int mask);
    private native void setName(long nstPtr, String name);
    private native void setOpacity(long nstPtr, int opacity);
    private native void setOrder(long nstPtr, int order);
    private native void setPosition(long nstPtr, final HVector2 position);
    private native void setPosition3D(long nstPtr, final HVector3 position);
    private native void setPositionNormalized(long nstPtr, HVector2 position);
    private native void setPositionPercent(long nstPtr, HVector2 percent);
    private native void setPositionType(long nstPtr, int type);
    private native void setPositionX(long nstPtr, float x);
    private native void setPositionY(long nstPtr, float y);
    private native void setPositionZ(long nstPtr, float z);
    private native void setPropagateTouchEvents(long nstPtr, boolean isPropagate);
    private native void setRenderGroup(long nstPtr, int groupId);
    private native void setRotation(long nstPtr, float rotation);
    private native void setRotationQuat(long nstPtr, HQuaternion quaternion);
    private native void setRotationSkewX(long nstPtr, float rotationSkewX);
    private native void setRotationSkewY(long nstPtr, float rotationSkewY);
    private native void setScale(long nstPtr, float scale);
    private native void setScaleX(long nstPtr, float scaleX);
    private native void setScaleY(long nstPtr, float scaleY);
    private native void setSelected(long nstPtr, boolean selected);
    private native void setSizePercent(long nstPtr, HVector2 percent);
    private native void setSizeType(long nstPtr, int type);
    private native void setSkewX(long nstPtr, float skewX);
    private native void setSkewY(long nstPtr, float skewY);
    private native void setSkipSelfDraw(long nstPtr, boolean skip);
    private native void setSwallowTouches(long nstPtr, boolean swallowTouches);
    private native void setTouchEnabled(long nstPtr, boolean enable);
    private native void setUnifySizeEnabled(long nstPtr, boolean unifySizeEnabled);
    private native void setUpdateBeforeParent(long nstPtr, boolean isEnd);
    private native void setVisible(long nstPtr, boolean visible);
    private native void setZoomScale(long nstPtr, float zoomScale);
    private native void stopAction(long nstPtr, long action);
    private native void stopActionByTag(long nstPtr, int tag);
    private native void stopActionsByFlags(long nstPtr, int flags);
    private native void stopAllActions(long nstPtr);
    private native void stopAllActionsByTag(long nstPtr, int tag);
    /**
     * Returns a raw handle for the copy. The public clone wraps that handle in a new HRadioButton,
     * and nothing else in this class calls it.
     */
    private native long clone(long nstPtr);
}
