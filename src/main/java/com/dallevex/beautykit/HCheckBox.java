/*
 * Exposes a check box whose state and behaviour live in native code; most public methods forward
 * to a private native method of the same name that takes the inherited handle `ptr` as its first
 * argument. Handles returned by native calls are wrapped in fresh Java objects such as HCheckBox,
 * HSprite, HNode, HCamera, HAction and HLayoutParameter. Wrapper arguments go the other way as
 * their getNativePtr() value, with null sent as 0. Enum values cross as ordinals and come back by
 * indexing values(), so constant order in each enum is part of the native encoding. The class
 * declares no fields of its own, so each getter calls native code again rather than reading a
 * cached value.
 */
package com.dallevex.beautykit;

// Check box widget backed by a native object.
public class HCheckBox extends HAbstractCheckButton {

    /**
     * Values are matched to native integers by position, because getCheckBoxState indexes values()
     * with the native result. Adding or reordering constants changes which native number each name
     * stands for.
     */
    public enum HCheckBoxState {
        /**
         * Position 0, so a native state of 0 reads back as selected.
         */
        HCHECKBOX_STATE_SELECTED,
        /**
         * Position 1. Any native result other than 0 or 1, negative numbers included, makes
         * getCheckBoxState throw ArrayIndexOutOfBoundsException.
         */
        HCHECKBOX_STATE_UNSELECTED
    }

    /**
     * Static entry point that needs no instance or handle; it only relays the private static
     * native so that code outside the class can read the value.
     */
    public static int effectCode() {
        return HCheckBox.getEffectCode();
    }

    /**
     * Declared static, so it is bound to the class rather than to any object and takes no ptr
     * argument.
     */
    private static native int getEffectCode();
    
    /**
     * Wraps an existing native check box; the handle is passed to the superclass unchanged, and
     * this class keeps no copy of its own.
     */
    public HCheckBox(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Overrides the superclass hook so that the handle it yields comes from this class's
     * nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Unlike the forwarding natives at the end of the class, it takes no handle argument.
     */
    private native long nativeNew();

    /**
     * Passes this object's handle plus the two texture names to native code and wraps the returned
     * handle in a new HCheckBox. The result is a distinct wrapper, and the receiver is not
     * reassigned on the Java side.
     */
    public HCheckBox create(String backGround, String frontCross) {
        return new HCheckBox(this.create(ptr, backGround, frontCross));
    }

    /**
     * Follows the same pattern as create with five texture names, in the order background,
     * disabled background, selected background, cross, disabled cross. Arguments are forwarded by
     * position, so swapping two strings swaps the textures they name.
     */
    public HCheckBox createFull(String backGround,
                                String backGroundDisabled,
                                String backGroundSelected,
                                String frontCross,
                                String frontCrossDisabled) {
        return new HCheckBox(this.createFull(ptr, backGround, backGroundDisabled,
                backGroundSelected, frontCross, frontCrossDisabled));
    }

    /**
     * Reads the state as a native int and uses it as an index into the enum. For example, a native
     * 1 yields HCHECKBOX_STATE_UNSELECTED and a native 0 yields HCHECKBOX_STATE_SELECTED.
     */
    public HCheckBoxState getCheckBoxState() {
        return HCheckBoxState.values()[this.getCheckBoxState(ptr)];
    }

    /**
     * Sends the five names in the same order createFull uses, but against this object's own
     * handle, and builds no new wrapper.
     */
    @Override
    public void loadTextures(String backGround,
                             String backGroundDisabled,
                             String backGroundSelected,
                             String frontCross,
                             String frontCrossDisabled) {
        this.loadTextures(ptr, backGround, backGroundDisabled,
                backGroundSelected, frontCross, frontCrossDisabled);
    }

    /**
     * The file name is forwarded as given; nothing in Java checks that it is non-null or names an
     * existing file.
     */
    @Override
    public void loadEffectConfig(String fileName) {
        this.loadEffectConfig(ptr, fileName);
    }

    @Override
    public void loadTextureBackGround(String fileName) {
        this.loadTextureBackGround(ptr, fileName);
    }

    @Override
    public void loadTextureBackGroundSelected(String fileName) {
        this.loadTextureBackGroundSelected(ptr, fileName);
    }

    @Override
    public void loadTextureFrontCross(String fileName) {
        this.loadTextureFrontCross(ptr, fileName);
    }

    @Override
    public void loadTextureBackGroundDisabled(String fileName) {
        this.loadTextureBackGroundDisabled(ptr, fileName);
    }

    @Override
    public void loadTextureFrontCrossDisabled(String fileName) {
        this.loadTextureFrontCrossDisabled(ptr, fileName);
    }

    /**
     * Each call builds a new HSprite around the returned handle, so two calls give separate Java
     * objects even when the handle is the same, and == cannot compare them. The other four
     * renderer getters behave the same way.
     */
    @Override
    public HSprite getRendererBackground() {
        return new HSprite(this.getRendererBackground(ptr));
    }

    @Override
    public HSprite getRendererBackgroundSelected() {
        return new HSprite(this.getRendererBackgroundSelected(ptr));
    }

    @Override
    public HSprite getRendererFrontCross() {
        return new HSprite(this.getRendererFrontCross(ptr));
    }

    @Override
    public HSprite getRendererBackgroundDisabled() {
        return new HSprite(this.getRendererBackgroundDisabled(ptr));
    }

    @Override
    public HSprite getRendererFrontCrossDisabled() {
        return new HSprite(this.getRendererFrontCrossDisabled(ptr));
    }

    /**
     * A null child is sent as handle 0 instead of throwing in Java, and the native boolean result
     * is returned unchanged.
     */
    @Override
    public boolean addChild(HNode child) {
        return this.addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Forwards the config package name and wraps the returned handle as a plain HNode, not as a
     * more specific widget type.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String UIConfigPackage) {
        return new HNode(this.addChildrenWithConfigPackage(ptr, UIConfigPackage));
    }

    /**
     * Uses the same null-to-0 conversion as addChild and forwards the group name as given.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return this.appendChildToGroup(ptr,
                child == null ? 0 : child.getNativePtr(),
                groupName);
    }

    /**
     * Null is converted to 0 here too, so removeChild(null) reaches native code rather than
     * failing with a NullPointerException.
     */
    @Override
    public boolean removeChild(HNode child) {
        return this.removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Unlike removeChild, it returns nothing, so the caller cannot learn from this call whether
     * the child was present.
     */
    @Override
    public void destroyChild(HNode child) {
        this.destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void cleanup() {
        this.cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        this.clearAllChildren(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        this.clearChildrenInGroup(ptr, groupName);
    }

    /**
     * Builds a new HNode around whatever handle the path lookup returns, with no check on that
     * handle in Java.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(this.findNodeByPath(ptr, path));
    }

    /**
     * Forwards the index without a bounds check; getChildrenCount gives the count to check it
     * against.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(this.getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        // Each call asks native code, so the count reflects adds and removes made through any
        // route.
        return this.getChildrenCount(ptr);
    }

    @Override
    public void setOrder(int order) {
        this.setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return this.getOrder(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        this.setVisible(ptr, visible);
    }

    @Override
    public boolean isVisible() {
        return this.isVisible(ptr);
    }

    /**
     * Hands the HVector2 object itself across the native boundary instead of splitting it into
     * floats, unlike setPositionX and setPositionY.
     */
    @Override
    public void setPosition(HVector2 position) {
        this.setPosition(ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return this.getPosition(ptr);
    }

    /**
     * Changes only the X component, through its own native call.
     */
    @Override
    public void setPositionX(float positionX) {
        this.setPositionX(ptr, positionX);
    }

    @Override
    public float getPositionX() {
        return this.getPositionX(ptr);
    }

    @Override
    public void setPositionY(float positionY) {
        this.setPositionY(ptr, positionY);
    }

    @Override
    public float getPositionY() {
        return this.getPositionY(ptr);
    }

    /**
     * Z has its own setter, separate from setPosition3D, which sends an HVector3 in one call.
     */
    @Override
    public void setPositionZ(float z) {
        this.setPositionZ(ptr, z);
    }

    @Override
    public float getPositionZ() {
        return this.getPositionZ(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        this.setPosition3D(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return this.getPosition3D(ptr);
    }

    /**
     * Percent, normalized and plain positions each use their own native pair; no conversion
     * between them happens in Java.
     */
    @Override
    public void setPositionPercent(HVector2 percent) {
        this.setPositionPercent(ptr, percent);
    }

    @Override
    public HVector2 getPositionPercent() {
        return this.getPositionPercent(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        this.setPositionNormalized(ptr, position);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return this.getPositionNormalized(ptr);
    }

    /**
     * Passes the mask as a raw int; no bits are checked or combined in Java.
     */
    @Override
    public void setCameraMask(int mask) {
        this.setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return this.getCameraMask(ptr);
    }

    /**
     * This class has no matching getter for the render group.
     */
    @Override
    public void setRenderGroup(int id) {
        this.setRenderGroup(ptr, id);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        this.setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return this.getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        this.setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return this.getAutoBatchLayer(ptr);
    }

    /**
     * Sets a single scale value; separate X and Y setters follow, and how they combine is left to
     * native code.
     */
    @Override
    public void setScale(float scale) {
        this.setScale(ptr, scale);
    }

    @Override
    public float getScale() {
        return this.getScale(ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        this.setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleX() {
        return this.getScaleX(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        this.setScaleY(ptr, scaleY);
    }

    @Override
    public float getScaleY() {
        return this.getScaleY(ptr);
    }

    /**
     * The angle goes across in degrees, as the parameter name records, with no range folding in
     * Java, so 370 is sent as 370.
     */
    @Override
    public void setRotation(float degrees) {
        this.setRotation(ptr, degrees);
    }

    @Override
    public float getRotation() {
        return this.getRotation(ptr);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        this.setRotationSkewX(ptr, rotationX);
    }

    @Override
    public float getRotationSkewX() {
        return this.getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        this.setRotationSkewY(ptr, rotationY);
    }

    @Override
    public float getRotationSkewY() {
        return this.getRotationSkewY(ptr);
    }

    /**
     * Quaternion rotation has its own native call and is passed as an HQuaternion object.
     */
    @Override
    public void setRotationQuat(HQuaternion quat) {
        this.setRotationQuat(ptr, quat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return this.getRotationQuat(ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        this.setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewX() {
        return this.getSkewX(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        this.setSkewY(ptr, skewY);
    }

    @Override
    public float getSkewY() {
        return this.getSkewY(ptr);
    }

    /**
     * Passes the anchor as an HVector2 object; getAnchorPointInPoints below reads a separate
     * native value.
     */
    @Override
    public void setAnchorPoint(HVector2 anchor) {
        this.setAnchorPoint(ptr, anchor);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return this.getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return this.getAnchorPointInPoints(ptr);
    }

    /**
     * Passes the HBKSizeF object itself to native code.
     */
    @Override
    public void setContentSize(HBKSizeF contentSize) {
        this.setContentSize(ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize() {
        return this.getContentSize(ptr);
    }

    @Override
    public HBKSizeF getVirtualRendererSize() {
        return this.getVirtualRendererSize(ptr);
    }

    /**
     * Returns the native value directly with no wrapping, because the native method is declared to
     * return HBKRectF.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return this.getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return this.getBoundingBoxInScreen(ptr);
    }

    /**
     * The two conversions run in opposite directions: this one takes a world point, and
     * convertToWorldSpace takes a local point.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return this.convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 localPoint) {
        return this.convertToWorldSpace(ptr, localPoint);
    }

    /**
     * A null camera is sent as 0, so a hit test can be requested without a camera object.
     */
    @Override
    public boolean hitTest(HVector2 point, HCamera camera) {
        return this.hitTest(ptr, point, camera == null ? 0 : camera.getNativePtr());
    }

    /**
     * Passes the HMatrix across as an object, as the four transform getters that follow also do.
     */
    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        this.setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return this.getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return this.getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return this.getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return this.getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return this.isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean isIgnored) {
        this.setIgnoreAnchorPointForPosition(ptr, isIgnored);
    }

    /**
     * The name crosses as a Java String, and getName returns one, so no handle wrapping is
     * involved.
     */
    @Override
    public void setName(String name) {
        this.setName(ptr, name);
    }

    @Override
    public String getName() {
        return this.getName(ptr);
    }

    @Override
    public String getClassName() {
        return this.getClassName(ptr);
    }

    /**
     * Forwards the flag as given.
     */
    @Override
    public void enableLifeCircleCallback(boolean markDestroy) {
        this.enableLifeCircleCallback(ptr, markDestroy);
    }

    /**
     * Returns nothing, unlike deattachFromParent, which hands back a wrapped node.
     */
    @Override
    public void delayDeattachFromParent() {
        this.delayDeattachFromParent(ptr);
    }

    /**
     * Wraps the returned handle in a new HNode.
     */
    @Override
    public HNode deattachFromParent() {
       return new HNode(this.deattachFromParent(ptr));
    }

    /**
     * delayDestroy and destroy each reach a separate native call, and neither method touches the
     * handle held in ptr.
     */
    @Override
    public void delayDestroy() {
        this.delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        this.destroy(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        this.clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void setColor(HColor3B color) {
        this.setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return this.getColor(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        this.setCascadeColorEnabled(ptr, enable);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return this.isCascadeColorEnabled(ptr);
    }

    /**
     * Opacity is an int with no clamping in Java, so a value such as 300 reaches native code
     * unchanged.
     */
    @Override
    public void setOpacity(int opacity) {
        this.setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return this.getOpacity(ptr);
    }

    /**
     * The cascade flags for opacity and colour are separate native calls with separate getters.
     */
    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        this.setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return this.isCascadeOpacityEnabled(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return this.getLeftBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return this.getRightBoundary(ptr);
    }

    @Override
    public float getTopBoundary() {
        return this.getTopBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return this.getBottomBoundary(ptr);
    }

    /**
     * X and Y flips are independent calls with independent getters.
     */
    @Override
    public void setFlippedX(boolean isFlipX) {
        this.setFlippedX(ptr, isFlipX);
    }

    @Override
    public boolean isFlippedX() {
        return this.isFlippedX(ptr);
    }

    @Override
    public void setFlippedY(boolean isFlipY) {
        this.setFlippedY(ptr, isFlipY);
    }

    @Override
    public boolean isFlippedY() {
        return this.isFlippedY(ptr);
    }

    /**
     * Sends the constant's ordinal, so a null argument throws NullPointerException in Java before
     * any native call.
     */
    @Override
    public void setSizeType(HSizeType sizeType) {
        this.setSizeType(ptr, sizeType.ordinal());
    }

    /**
     * Turns the native int into an HSizeType by its position in values(); a result outside the
     * array's bounds throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HSizeType getSizeType() {
        return HSizeType.values()[this.getSizeType(ptr)];
    }

    /**
     * Uses the same ordinal encoding as setSizeType and throws the same NullPointerException on
     * null.
     */
    @Override
    public void setPositionType(HPositionType type) {
        this.setPositionType(ptr, type.ordinal());
    }

    /**
     * Decodes the native int by position, exactly as getSizeType does.
     */
    @Override
    public HPositionType getPositionType() {
        return HPositionType.values()[this.getPositionType(ptr)];
    }

    /**
     * The touch-related flags below (touch enabled, swallow, propagate) each travel through their
     * own native pair.
     */
    @Override
    public void setTouchEnabled(boolean enabled) {
        this.setTouchEnabled(ptr, enabled);
    }

    @Override
    public boolean isTouchEnabled() {
        return this.isTouchEnabled(ptr);
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return this.isUnifySizeEnabled(ptr);
    }

    @Override
    public void setUnifySizeEnabled(boolean enable) {
        this.setUnifySizeEnabled(ptr, enable);
    }

    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return this.isIgnoreContentAdaptWithSize(ptr);
    }

    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        this.ignoreContentAdaptWithSize(ptr, ignore);
    }

    @Override
    public HVector2 getSizePercent() {
        return this.getSizePercent(ptr);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        this.setSizePercent(ptr, percent);
    }

    @Override
    public boolean isSwallowTouches() {
        return this.isSwallowTouches(ptr);
    }

    @Override
    public void setSwallowTouches(boolean swallow) {
        this.setSwallowTouches(ptr, swallow);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return this.isPropagateTouchEvents(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean isPropagate) {
        this.setPropagateTouchEvents(ptr, isPropagate);
    }

    @Override
    public boolean isFocusEnabled() {
        return this.isFocusEnabled(ptr);
    }

    @Override
    public void setFocusEnabled(boolean enable) {
        this.setFocusEnabled(ptr, enable);
    }

    /**
     * Takes no argument and returns nothing, so the caller learns the outcome only by asking
     * again.
     */
    @Override
    public void requestFocus() {
        this.requestFocus(ptr);
    }

    @Override
    public boolean isHighlighted() {
        return this.isHighlighted(ptr);
    }

    @Override
    public void setHighlighted(boolean highlight) {
        this.setHighlighted(ptr, highlight);
    }

    @Override
    public boolean isBright() {
        return this.isBright(ptr);
    }

    @Override
    public void setBright(boolean flag) {
        this.setBright(ptr, flag);
    }

    /**
     * Uses the ordinal encoding again, and this class has no getter for the style.
     */
    @Override
    public void setBrightStyle(HBrightStyle brightStyle) {
        this.setBrightStyle(ptr, brightStyle.ordinal());
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled(ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.setEnabled(ptr, enabled);
    }

    /**
     * getCheckBoxState also reports selection, as an enum; this pair uses a plain boolean instead.
     */
    @Override
    public boolean isSelected() {
        return this.isSelected(ptr);
    }

    @Override
    public void setSelected(boolean selected) {
        this.setSelected(ptr, selected);
    }

    /**
     * A null parameter is sent as 0.
     */
    @Override
    public void setLayoutParameter(HLayoutParameter layoutParameter) {
        this.setLayoutParameter(ptr, layoutParameter == null ? 0 : layoutParameter.getNativePtr());
    }

    /**
     * Always returns a new HLayoutParameter, so the caller gets an object even when the native
     * handle is 0.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(this.getLayoutParameter(ptr));
    }

    @Override
    public boolean isMarkDestroyed() {
        return this.isMarkDestroyed(ptr);
    }

    /**
     * Forwards to the native method of the same name; the three remove methods below each target
     * one kind of listener.
     */
    public void clearEventListeners() {
        this.clearEventListeners(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        this.removeTouchEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        this.removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        this.removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void setSkipSelfDraw(boolean skip) {
        this.setSkipSelfDraw(ptr, skip);
    }

    /**
     * Wraps the tag lookup result in a new HAction on every call.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(this.getActionByTag(ptr, tag));
    }

    @Override
    public void stopAllActions() {
        this.stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int targetTag) {
        this.stopAllActionsByTag(ptr, targetTag);
    }

    /**
     * Forwards the flag as a raw int.
     */
    @Override
    public void stopActionsByFlags(int flag) {
        this.stopActionsByFlags(ptr, flag);
    }

    /**
     * Both counts come straight from native code, with nothing cached between calls.
     */
    @Override
    public int getNumberOfRunningActions() {
        return this.getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return this.getNumberOfRunningActionsByTag(ptr, tag);
    }

    /**
     * The HNode2D nested enum is sent by ordinal, so its constant order is part of the native
     * encoding; a null argument throws NullPointerException.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        this.setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void reset() {
        this.reset(ptr);
    }

    /**
     * A null action becomes handle 0 and is still forwarded.
     */
    @Override
    public void runAction(HAction action) {
        this.runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    /**
     * Uses the same null-to-0 conversion as runAction.
     */
    @Override
    public void stopAction(HAction action) {
        this.stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        this.stopActionByTag(ptr, tag);
    }

    /**
     * deactivate, activate and isActivated are independent native calls, and no flag is mirrored
     * in Java.
     */
    @Override
    public void deactivate() {
        this.deactivate(ptr);
    }

    @Override
    public void activate() {
        this.activate(ptr);
    }

    @Override
    public boolean isActivated() {
        return this.isActivated(ptr);
    }

    @Override
    public void setZoomScale(float scale) {
        this.setZoomScale(ptr, scale);
    }

    @Override
    public float getZoomScale() {
        return this.getZoomScale(ptr);
    }

    /**
     * Each call wraps the parent handle in a new HNode rather than returning a typed widget.
     */
    @Override
    public HNode getParent() {
        return new HNode(this.getParent(ptr));
    }

    /**
     * Wraps the returned camera handle in a new HCamera.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(this.getAttachedCamera(ptr));
    }

    @Override
    public void setUpdateBeforeParent(boolean isUpdateBeforeParent) {
        this.setUpdateBeforeParent(ptr, isUpdateBeforeParent);
    }

    @Override
    public HVector2 getWorldPosition() {
        return this.getWorldPosition(ptr);
    }

    /**
     * The three touch positions are read through separate native calls, each returning an
     * HVector2.
     */
    @Override
    public HVector2 getTouchBeganPosition() {
        return this.getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return this.getTouchMovePosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return this.getTouchEndPosition(ptr);
    }

    /**
     * The copy's handle is wrapped as an HCheckBox, so the result can be cast to HCheckBox.
     */
    @Override
    public HWidget clone() {
        // The native clone takes this object's handle and returns the handle of the copy.
        return new HCheckBox(this.clone(ptr));
    }

    /**
     * These private natives share their public methods' names and differ only by the leading long
     * ptr, so overload resolution picks them from the wrappers above.
     */
    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 localPoint);
    private native boolean hitTest(long ptr, HVector2 point, long camera);
    /**
     * Returns a handle, which create wraps in a new HCheckBox.
     */
    private native long create(long ptr, String backGround, String frontCross);
    private native long createFull(long ptr, String backGround, String backGroundDisabled, String backGroundSelected,
                                   String frontCross, String frontCrossDisabled);
    /**
     * Returns the index that getCheckBoxState turns into an enum constant.
     */
    private native int getCheckBoxState(long ptr);
    private native void loadTextures(long ptr, String backGround, String backGroundDisabled, String backGroundSelected,
                                     String frontCross, String frontCrossDisabled);
    private native void loadEffectConfig(long ptr, String fileName);
    private native void loadTextureBackGround(long ptr, String fileName);
    private native void loadTextureBackGroundSelected(long ptr, String fileName);
    private native void loadTextureFrontCross(long ptr, String fileName);
    private native void loadTextureBackGroundDisabled(long ptr, String fileName);
    private native void loadTextureFrontCrossDisabled(long ptr, String fileName);
    private native long getRendererBackground(long ptr);
    private native long getRendererBackgroundSelected(long ptr);
    private native long getRendererFrontCross(long ptr);
    private native long getRendererBackgroundDisabled(long ptr);
    private native long getRendererFrontCrossDisabled(long ptr);
    /**
     * Child handles are longs; the wrappers supply 0 when the child is null.
     */
    private native boolean addChild(long ptr, long child);
    private native long addChildrenWithConfigPackage(long ptr, String uiConfigPackage);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native boolean removeChild(long ptr, long child);
    private native void destroyChild(long ptr, long child);
    private native void cleanup(long ptr);
    private native void clearAllChildren(long ptr);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native long findNodeByPath(long ptr, String path);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    private native void setOrder(long ptr, int order);
    private native int getOrder(long ptr);
    private native void setVisible(long ptr, boolean visible);
    private native boolean isVisible(long ptr);
    private native void setPosition(long ptr, HVector2 position);
    private native HVector2 getPosition(long ptr);
    private native void setPositionX(long ptr, float positionX);
    private native float getPositionX(long ptr);
    private native void setPositionY(long ptr, float positionY);
    private native float getPositionY(long ptr);
    private native void setPositionZ(long ptr, float z);
    private native float getPositionZ(long ptr);
    private native void setPosition3D(long ptr, HVector3 position);
    private native HVector3 getPosition3D(long ptr);
    private native void setPositionPercent(long ptr, HVector2 percent);
    private native HVector2 getPositionPercent(long ptr);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native HVector2 getPositionNormalized(long ptr);
    private native void setCameraMask(long ptr, int mask);
    private native int getCameraMask(long ptr);
    private native void setRenderGroup(long ptr, int id);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native int getAutoBatchLayer(long ptr);
    private native void setScale(long ptr, float scale);
    private native float getScale(long ptr);
    private native void setScaleX(long ptr, float scaleX);
    private native float getScaleX(long ptr);
    private native void setScaleY(long ptr, float scaleY);
    private native float getScaleY(long ptr);
    private native void setRotation(long ptr, float degrees);
    private native float getRotation(long ptr);
    private native void setRotationSkewX(long ptr, float rotationX);
    private native float getRotationSkewX(long ptr);
    private native void setRotationSkewY(long ptr, float rotationY);
    private native float getRotationSkewY(long ptr);
    private native void setRotationQuat(long ptr, HQuaternion quat);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setSkewX(long ptr, float skewX);
    private native float getSkewX(long ptr);
    private native void setSkewY(long ptr, float skewY);
    private native float getSkewY(long ptr);
    private native void setAnchorPoint(long ptr, HVector2 anchor);
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native void setContentSize(long ptr, HBKSizeF contentSize);
    private native HBKSizeF getContentSize(long ptr);
    private native HBKSizeF getVirtualRendererSize(long ptr);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean isIgnored);
    private native void setName(long ptr, String name);
    private native String getName(long ptr);
    private native String getClassName(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean markDestroy);
    private native void delayDeattachFromParent(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void setColor(long ptr, HColor3B color);
    private native HColor3B getColor(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean enable);
    private native boolean isCascadeColorEnabled(long ptr);
    private native void setOpacity(long ptr, int opacity);
    private native int getOpacity(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native float getLeftBoundary(long ptr);
    private native float getRightBoundary(long ptr);
    private native float getTopBoundary(long ptr);
    private native float getBottomBoundary(long ptr);
    private native void setFlippedX(long ptr, boolean isFlipX);
    private native boolean isFlippedX(long ptr);
    private native void setFlippedY(long ptr, boolean isFlipY);
    private native boolean isFlippedY(long ptr);
    /**
     * Enum arguments and results in this block are ints that carry ordinals.
     */
    private native void setSizeType(long ptr, int sizeType);
    private native int getSizeType(long ptr);
    private native void setPositionType(long ptr, int type);
    private native int getPositionType(long ptr);
    private native void setTouchEnabled(long ptr, boolean enabled);
    private native boolean isTouchEnabled(long ptr);
    private native boolean isUnifySizeEnabled(long ptr);
    private native void setUnifySizeEnabled(long ptr, boolean enable);
    private native boolean isIgnoreContentAdaptWithSize(long ptr);
    private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);
    private native HVector2 getSizePercent(long ptr);
    private native void setSizePercent(long ptr, HVector2 percent);
    private native boolean isSwallowTouches(long ptr);
    private native void setSwallowTouches(long ptr, boolean swallow);
    private native boolean isPropagateTouchEvents(long ptr);
    private native void setPropagateTouchEvents(long ptr, boolean isPropagate);
    private native boolean isFocusEnabled(long ptr);
    private native void setFocusEnabled(long ptr, boolean enable);
    private native void requestFocus(long ptr);
    private native boolean isHighlighted(long ptr);
    private native void setHighlighted(long ptr, boolean highlight);
    private native boolean isBright(long ptr);
    private native void setBright(long ptr, boolean flag);
    private native void setBrightStyle(long ptr, int brightStyle);
    private native boolean isEnabled(long ptr);
    private native void setEnabled(long ptr, boolean enabled);
    private native boolean isSelected(long ptr);
    private native void setSelected(long ptr, boolean selected);
    /**
     * Layout parameters travel as handles in both directions.
     */
    private native void setLayoutParameter(long ptr, long layoutParameter);
    private native long getLayoutParameter(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void clearEventListeners(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void setSkipSelfDraw(long ptr, boolean skip);
    private native long getActionByTag(long ptr, int tag);
    private native void stopAllActions(long ptr);
    private native void stopAllActionsByTag(long ptr, int targetTag);
    private native void stopActionsByFlags(long ptr, int flag);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native void setBlendMethod(long ptr, int blendMethod);
    private native void reset(long ptr);
    private native void runAction(long ptr, long action);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void deactivate(long ptr);
    private native void activate(long ptr);
    private native boolean isActivated(long ptr);
    private native void setZoomScale(long ptr, float scale);
    private native float getZoomScale(long ptr);
    private native long getParent(long ptr);
    private native long getAttachedCamera(long ptr);
    private native void setUpdateBeforeParent(long ptr, boolean isUpdateBeforeParent);
    private native HVector2 getWorldPosition(long ptr);
    private native HVector2 getTouchBeganPosition(long ptr);
    private native HVector2 getTouchMovePosition(long ptr);
    private native HVector2 getTouchEndPosition(long ptr);
    /**
     * Overloads the inherited no-argument clone through its long parameter, and the public clone()
     * wraps its result.
     */
    private native long clone(long ptr);
}
