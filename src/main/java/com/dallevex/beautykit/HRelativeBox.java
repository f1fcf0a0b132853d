/*
 * Wraps one native layout object, addressed through the inherited ptr handle, and exposes its
 * node, widget and layout operations to Java. The class declares no fields, so it keeps no state
 * of its own. Nearly every public method hands ptr and its converted arguments to a private native
 * overload of the same name, and all state is read from and written to the native side. Wrapper
 * arguments are reduced to their native pointers, with null sent as 0. Enum arguments travel as
 * ordinals, and enum results are mapped back by indexing values(). Native calls that return a
 * pointer get a new Java wrapper of the declared type on every call.
 */
package com.dallevex.beautykit;

/**
 * Every instance method below reads ptr and passes it straight to native code. An instance is
 * therefore only usable while that handle refers to a live native object, and no method in this
 * class compares ptr with 0 before using it.
 */
public class HRelativeBox extends HUILayout {
    /**
     * Static entry point that needs no instance or handle. It returns the value of the static
     * native getEffectCode unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Adopts an existing native handle as is, with no validation. Calling this twice with the same
     * value gives two distinct Java objects that drive one native object, so == between them is
     * false.
     */
    public HRelativeBox(long ptr) {
        super(ptr);
    }

    /**
     * Passes this handle to the native create overload and wraps the returned handle in a new
     * HRelativeBox. The narrowed return type lets callers use the result without a cast. The
     * result is never the same Java object as this.
     */
    @Override public HRelativeBox create() {
        return new HRelativeBox(create(ptr));
    }

    /**
     * The declared return type is HWidget, so a caller that needs HRelativeBox members must cast,
     * unlike with create. The Java result is a new object even if the native side returned the
     * same handle.
     */
    @Override public HWidget clone() {
        // The copy is wrapped as HRelativeBox, like the result of create.
        return new HRelativeBox(clone(ptr));
    }

    /**
     * Native overload that the public no-argument create reaches through Java overloading; the
     * long parameter list keeps the two apart.
     */
    private native long create(long ptr);

    /**
     * Returns a raw handle that the public addChildrenWithConfigPackage wraps as an HNode.
     */
    private native long addChildrenWithConfigPackage(long ptr, String packageId);
    /**
     * Native counterpart of the public clone; its long parameter separates it from the inherited
     * no-argument clone.
     */
    private native long clone(long ptr);

    /**
     * Static native, so it takes no handle; effectCode is its only caller here.
     */
    private static native int getEffectCode();

    /**
     * Takes no handle, which lets newObject produce a pointer without reading ptr.
     */
    private native long nativeNew();

    @Override
    public void activate() {
        activate(ptr);

    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as pointer 0 rather than raising an exception here. What 0 means is
        // left to native code, and the boolean it returns is passed back unchanged.
        return addChild(ptr, child == null? 0 : child.getNativePtr());

    }

    @Override
    public HNode addChildrenWithConfigPackage(String packageId) {
        // The handle from native code is always wrapped with new, so the result is never null. A
        // caller cannot test for null to detect failure; any failure signal would have to sit in
        // the wrapped handle itself.
        return new HNode(addChildrenWithConfigPackage(ptr, packageId));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // Sends the child as its native pointer, or 0 for null, and passes the group string
        // through untouched, null included.
        return appendChildToGroup(ptr, child == null? 0 : child.getNativePtr(), group);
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
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // The HVector2 goes to native code as a Java object, not as a pointer like node arguments
        // do. The returned vector is whatever object native code builds.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        // Works the same way as convertToNodeSpace, with the point passed as a Java object and the
        // native result returned directly.
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public HDrawNode customlizeStencilDrawNode() {
        // Wraps the native handle in a new HDrawNode on each call, so two calls give two distinct
        // Java objects even when they share one handle.
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The returned wrapper is a plain HNode built around whatever handle native code reports,
        // and it is never null.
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
        // A null child reaches native code as 0, the same conversion used by addChild and
        // removeChild.
        destroyChild(ptr, child == null? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String relativePath) {
        // The result is constructed as exactly HNode, so instanceof checks against subclasses such
        // as HRelativeBox fail even when the path resolves to a box. The relative path string is
        // forwarded unchanged.
        return new HNode(findNodeByPath(ptr, relativePath));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Each call allocates a new HAction around the native handle. Two lookups with the same
        // tag therefore return different Java objects.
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
        // The camera is wrapped freshly each time. Comparing results with == tells nothing about
        // whether they address the same native camera.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HColor3B getBackGroundColor() {
        return getBackGroundColor(ptr);
    }

    @Override
    public int getBackGroundColorOpacity() {
        return getBackGroundColorOpacity(ptr);
    }

    @Override
    public HBackGroundColorType getBackGroundColorType() {
        // The native int is used as an index into the enum's declaration order. For example, a
        // returned 2 yields the third constant. A value below 0, or one at or above the constant
        // count, throws ArrayIndexOutOfBoundsException. Reordering the enum's constants changes
        // every mapping.
        return HBackGroundColorType.values()[getBackGroundColorType(ptr)];
    }

    @Override
    public HVector2 getBackGroundColorVector() {
        return getBackGroundColorVector(ptr);
    }

    @Override
    public HColor3B getBackGroundEndColor() {
        return getBackGroundEndColor(ptr);
    }

    @Override
    public HBKRectF getBackGroundImageCapInsets() {
        return getBackGroundImageCapInsets(ptr);
    }

    @Override
    public HColor3B getBackGroundImageColor() {
        return getBackGroundImageColor(ptr);
    }

    @Override
    public int getBackGroundImageOpacity() {
        return getBackGroundImageOpacity(ptr);
    }

    @Override
    public HBKSizeF getBackGroundImageTextureSize() {
        return getBackGroundImageTextureSize(ptr);
    }

    @Override
    public HColor3B getBackGroundStartColor() {
        return getBackGroundStartColor(ptr);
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
    public HNode getChildByIndex(int i) {
        // The index is forwarded without a bounds check. Java code that walks children should keep
        // i within 0 to getChildrenCount() minus 1, because this method does not enforce that
        // range.
        return new HNode(getChildByIndex(ptr, i));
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
    public HClippingType getClippingType() {
        // Uses the same ordinal indexing as getBackGroundColorType, so the native value must lie
        // within HClippingType's constant count.
        return HClippingType.values()[getClippingType(ptr)];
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
        // Builds a new HLayoutParameter wrapper around the native handle on every call. Its
        // pointer can be passed back through setLayoutParameter.
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    @Override
    public HLayoutType getLayoutType() {
        // Maps the native int onto HLayoutType by declaration order. An out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return HLayoutType.values()[getLayoutType(ptr)];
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
    public HBKRectF getMaskImageCapInsets() {
        return getMaskImageCapInsets(ptr);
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
        // The tag is passed as is. Its count comes from native code, and the same tag value is
        // used by getActionByTag and stopActionByTag.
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
        // Returns a new HNode around the parent's handle rather than any existing Java object for
        // that parent.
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
        // Enum result rebuilt from an ordinal index, following the same rules and failure mode as
        // the other enum getters.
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

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HSizeType getSizeType() {
        // Maps by HSizeType declaration order. For example, native 0 gives the first constant.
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
    public boolean hitTest(HVector2 pt, HCamera camera) {
        // A null camera is sent as 0, while the point travels as an HVector2 object. The boolean
        // hit result comes straight from native code.
        return hitTest(ptr, pt, camera == null? 0 : camera.getNativePtr());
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
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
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
    public boolean isClippingEnabled() {
        return isClippingEnabled(ptr);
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
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isMaskImageScale9Enabled() {
        return isMaskImageScale9Enabled(ptr);
    }

    @Override
    public boolean isPassFocusToChild() {
        return isPassFocusToChild(ptr);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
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
    public void loadEffectConfig(String configPath) {
        // The config path string is forwarded unchanged and read only by native code.
        loadEffectConfig(ptr, configPath);
    }

    @Override
    public void removeBackGroundImage() {
        removeBackGroundImage(ptr);
    }

    @Override
    public boolean removeChild(HNode child) {
        // Null is sent as 0, and the native boolean is returned as is.
        return removeChild(ptr, child == null? 0 : child.getNativePtr());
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
        // A null action becomes pointer 0 before the native call.
        runAction(ptr, action == null? 0 : action.getNativePtr());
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
    public void setBackGroundColor(HColor3B color) {
        setBackGroundColor(ptr, color);
    }

    @Override
    public void setBackGroundColorOpacity(int opacity) {
        // The opacity int is passed without clamping; any range rule lives on the native side.
        setBackGroundColorOpacity(ptr, opacity);
    }

    @Override
    public void setBackGroundColorType(HBackGroundColorType colorType) {
        // Sends colorType.ordinal(). A null argument throws NullPointerException before any native
        // call is made. The ordinal uses the same declaration order that getBackGroundColorType
        // indexes back into values().
        setBackGroundColorType(ptr, colorType.ordinal());
    }

    @Override
    public void setBackGroundColorVector(HVector2 vector) {
        setBackGroundColorVector(ptr, vector);
    }

    @Override
    public void setBackGroundGradientColor(HColor3B startColor, HColor3B endColor) {
        // The start color goes first and the end color second. The separate getters
        // getBackGroundStartColor and getBackGroundEndColor read each one back.
        setBackGroundGradientColor(ptr, startColor, endColor);
    }

    @Override
    public void setBackGroundImage(String imgPath) {
        setBackGroundImage(ptr, imgPath);
    }

    @Override
    public void setBackGroundImageCapInsets(HBKRectF cap) {
        setBackGroundImageCapInsets(ptr, cap);
    }

    @Override
    public void setBackGroundImageColor(HColor3B imageColor) {
        setBackGroundImageColor(ptr, imageColor);
    }

    @Override
    public void setBackGroundImageOpacity(int opacity) {
        setBackGroundImageOpacity(ptr, opacity);
    }

    @Override
    public void setBackGroundImageScale9Enabled(boolean enable) {
        setBackGroundImageScale9Enabled(ptr, enable);
    }

    @Override
    public void setBlendMethod(HBlendMethod blendMethod) {
        // Converts the enum to its ordinal. Null throws NullPointerException in Java before native
        // code runs.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void setBright(boolean v) {
        setBright(ptr, v);
    }

    @Override
    public void setBrightStyle(HBrightStyle style) {
        // Uses the same ordinal conversion; a null style fails with NullPointerException before
        // the native call.
        setBrightStyle(ptr, style.ordinal());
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
    public void setClippingEnabled(boolean enabled) {
        setClippingEnabled(ptr, enabled);
    }

    @Override
    public void setClippingType(HClippingType type) {
        // The ordinal sent here must agree with the indexing in getClippingType, so both depend on
        // HClippingType keeping its constant order.
        setClippingType(ptr, type.ordinal());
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
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        // A null parameter is sent as pointer 0; otherwise the wrapper's native pointer is sent.
        setLayoutParameter(ptr, parameter == null? 0 : parameter.getNativePtr());
    }

    @Override
    public void setLayoutType(HLayoutType type) {
        // Sends the ordinal of the layout type; null throws NullPointerException here.
        setLayoutType(ptr, type.ordinal());
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setLoopFocus(boolean loop) {
        setLoopFocus(ptr, loop);
    }

    @Override
    public void setMaskImage(String imgPath) {
        setMaskImage(ptr, imgPath);
    }

    @Override
    public void setMaskImageCapInsets(HBKRectF cap) {
        setMaskImageCapInsets(ptr, cap);
    }

    @Override
    public void setMaskImageScale9Enabled(boolean enable) {
        setMaskImageScale9Enabled(ptr, enable);
    }

    @Override
    public void setMaskTexture(HTexture2D texture) {
        // The texture is reduced to its native pointer, and null becomes 0.
        setMaskTexture(ptr, texture == null? 0 : texture.getNativePtr());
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
    public void setPassFocusToChild(boolean pass) {
        setPassFocusToChild(ptr, pass);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(HVector3 vector) {
        setPosition3D(ptr, vector);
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
    public void setPositionType(HPositionType positionType) {
        // Converts the position type to its ordinal, which getPositionType maps back by index.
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
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public void setPropagateTouchEvents(boolean propagate) {
        setPropagateTouchEvents(ptr, propagate);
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
    public void setRotationQuat(HQuaternion q) {
        setRotationQuat(ptr, q);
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
    public void setSizePercent(HVector2 sizePercent) {
        setSizePercent(ptr, sizePercent);
    }

    @Override
    public void setSizeType(HSizeType type) {
        // Sends the HSizeType ordinal, which getSizeType reads back through values().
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
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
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
    public void setVisible(boolean v) {
        setVisible(ptr, v);
    }

    @Override
    public void stopAction(HAction action) {
        // A null action is sent as 0, following the same rule as runAction.
        stopAction(ptr, action == null? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is forwarded bit-for-bit, so any combining of flags is done by the caller.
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
    public void updateContentSizeToFitChildren() {
        // Takes no arguments; whatever size update happens is computed on the native side from the
        // current children.
        updateContentSizeToFitChildren(ptr);
    }

    /**
     * Native declarations start here. Each takes the handle as its first long and mirrors the
     * matching public method. Wrapper parameters appear as long pointers, enum parameters appear
     * as int, and value types such as HVector2 stay as objects.
     */
    private native void activate(long ptr);

    /**
     * childPtr carries 0 when the public caller received null.
     */
    private native boolean addChild(long ptr, long childPtr);

    private native boolean appendChildToGroup(long ptr, long childPtr, String group);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String group);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    /**
     * Returns a raw handle that the public method wraps as HDrawNode.
     */
    private native long customlizeStencilDrawNode(long ptr);

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long childPtr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    /**
     * Returns a raw handle; the public findNodeByPath turns it into a plain HNode.
     */
    private native long findNodeByPath(long ptr, String relativePath);

    private native long getActionByTag(long ptr, int tag);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native long getAttachedCamera(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native HColor3B getBackGroundColor(long ptr);

    private native int getBackGroundColorOpacity(long ptr);

    /**
     * Returns the int that the public getter uses as an index into HBackGroundColorType.values().
     */
    private native int getBackGroundColorType(long ptr);

    private native HVector2 getBackGroundColorVector(long ptr);

    private native HColor3B getBackGroundEndColor(long ptr);

    private native HBKRectF getBackGroundImageCapInsets(long ptr);

    private native HColor3B getBackGroundImageColor(long ptr);

    private native int getBackGroundImageOpacity(long ptr);

    private native HBKSizeF getBackGroundImageTextureSize(long ptr);

    private native HColor3B getBackGroundStartColor(long ptr);

    private native float getBottomBoundary(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native int getCameraMask(long ptr);

    /**
     * The index arrives unchecked from the public getChildByIndex.
     */
    private native long getChildByIndex(long ptr, int i);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native int getClippingType(long ptr);

    private native HColor3B getColor(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    /**
     * Its raw handle becomes the HLayoutParameter returned by getLayoutParameter.
     */
    private native long getLayoutParameter(long ptr);

    private native int getLayoutType(long ptr);

    private native float getLeftBoundary(long ptr);

    private native int getLight2DShadowCasterMask(long ptr);

    private native HBKRectF getMaskImageCapInsets(long ptr);

    private native String getName(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native int getNumberOfRunningActions(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native int getOpacity(long ptr);

    private native int getOrder(long ptr);

    /**
     * Returns the parent's raw handle, which the public getParent wraps as HNode.
     */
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

    private native HVector2 getSizePercent(long ptr);

    private native int getSizeType(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native float getTopBoundary(long ptr);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HBKSizeF getVirtualRendererSize(long ptr);

    private native HVector2 getWorldPosition(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    /**
     * cameraPtr is 0 when hitTest was given a null camera.
     */
    private native boolean hitTest(long ptr, HVector2 pt, long cameraPtr);

    private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);

    private native boolean isActivated(long ptr);

    private native boolean isBackGroundImageScale9Enabled(long ptr);

    private native boolean isBright(long ptr);

    private native boolean isCascadeColorEnabled(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native boolean isClippingEnabled(long ptr);

    private native boolean isEnabled(long ptr);

    private native boolean isFlippedX(long ptr);

    private native boolean isFlippedY(long ptr);

    private native boolean isFocusEnabled(long ptr);

    private native boolean isHighlighted(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native boolean isIgnoreContentAdaptWithSize(long ptr);

    private native boolean isLoopFocus(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isMaskImageScale9Enabled(long ptr);

    private native boolean isPassFocusToChild(long ptr);

    private native boolean isPropagateTouchEvents(long ptr);

    private native boolean isSwallowTouches(long ptr);

    private native boolean isTouchEnabled(long ptr);

    private native boolean isUnifySizeEnabled(long ptr);

    private native boolean isVisible(long ptr);

    private native void loadEffectConfig(long ptr, String configPath);

    private native void removeBackGroundImage(long ptr);

    private native boolean removeChild(long ptr, long childPtr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void requestFocus(long ptr);

    private native void reset(long ptr);

    /**
     * actionPtr is 0 when runAction was given null.
     */
    private native void runAction(long ptr, long actionPtr);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native void setBackGroundColor(long ptr, HColor3B color);

    private native void setBackGroundColorOpacity(long ptr, int opacity);

    /**
     * colorType is the ordinal computed by the public setter.
     */
    private native void setBackGroundColorType(long ptr, int colorType);

    private native void setBackGroundColorVector(long ptr, HVector2 vector);

    private native void setBackGroundGradientColor(long ptr, HColor3B startColor, HColor3B endColor);

    private native void setBackGroundImage(long ptr, String imgPath);

    private native void setBackGroundImageCapInsets(long ptr, HBKRectF cap);

    private native void setBackGroundImageColor(long ptr, HColor3B imageColor);

    private native void setBackGroundImageOpacity(long ptr, int opacity);

    private native void setBackGroundImageScale9Enabled(long ptr, boolean enable);

    private native void setBlendMethod(long ptr, int blendMethod);

    private native void setBright(long ptr, boolean v);

    private native void setBrightStyle(long ptr, int style);

    private native void setCameraMask(long ptr, int mask);

    private native void setCascadeColorEnabled(long ptr, boolean enable);

    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    private native void setClippingEnabled(long ptr, boolean enabled);

    private native void setClippingType(long ptr, int type);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setEnabled(long ptr, boolean enabled);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native void setFocusEnabled(long ptr, boolean enabled);

    private native void setHighlighted(long ptr, boolean highlight);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    /**
     * parameterPtr is 0 for a null layout parameter.
     */
    private native void setLayoutParameter(long ptr, long parameterPtr);

    private native void setLayoutType(long ptr, int type);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native void setLoopFocus(long ptr, boolean loop);

    private native void setMaskImage(long ptr, String imgPath);

    private native void setMaskImageCapInsets(long ptr, HBKRectF cap);

    private native void setMaskImageScale9Enabled(long ptr, boolean enable);

    /**
     * texturePtr is 0 for a null texture.
     */
    private native void setMaskTexture(long ptr, long texturePtr);

    private native void setName(long ptr, String name);

    private native void setOpacity(long ptr, int opacity);

    private native void setOrder(long ptr, int order);

    private native void setPassFocusToChild(long ptr, boolean pass);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPosition3D(long ptr, HVector3 vector);

    private native void setPositionNormalized(long ptr, HVector2 positionNormalized);

    private native void setPositionPercent(long ptr, HVector2 positionPercent);

    private native void setPositionType(long ptr, int positionType);

    private native void setPositionX(long ptr, float positionX);

    private native void setPositionY(long ptr, float positionY);

    private native void setPositionZ(long ptr, float z);

    private native void setPropagateTouchEvents(long ptr, boolean propagate);

    private native void setRenderGroup(long ptr, int group);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion q);

    private native void setRotationSkewX(long ptr, float rotationX);

    private native void setRotationSkewY(long ptr, float rotationY);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setSizePercent(long ptr, HVector2 sizePercent);

    private native void setSizeType(long ptr, int type);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native void setSkipSelfDraw(long ptr, boolean skipSelfDraw);

    private native void setSwallowTouches(long ptr, boolean swallow);

    private native void setTouchEnabled(long ptr, boolean enabled);

    private native void setUnifySizeEnabled(long ptr, boolean enable);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void setVisible(long ptr, boolean v);

    /**
     * actionPtr follows the same null-to-0 rule as runAction.
     */
    private native void stopAction(long ptr, long actionPtr);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    private native void stopAllActionsByTag(long ptr, int tag);

    /**
     * Native counterpart of updateContentSizeToFitChildren, taking only the handle.
     */
    private native void updateContentSizeToFitChildren(long ptr);

}
