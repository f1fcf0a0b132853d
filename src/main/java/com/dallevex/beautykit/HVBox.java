/*
 * Exposes a native layout widget to Java as a thin forwarding wrapper: nearly every public method
 * passes the inherited handle ptr, plus its own arguments, to a private native method of the same
 * name and returns what that method gives back. Wrapper arguments such as HNode, HAction, HCamera
 * or HTexture2D cross the boundary as their getNativePtr() handle, with null sent as 0. Value
 * types such as HVector2, HColor3B, HBKRectF and HMatrix are handed over as objects. Enums travel
 * as ordinals and come back as indexes into values(). Handles returned by native code are wrapped
 * in a new Java object on each call. The class declares no fields, so all state lives behind ptr.
 */
package com.dallevex.beautykit;

/**
 * HVBox 垂直方向布局
 */
public class HVBox extends HUILayout {

    /**
     * Static, so it can be read with no instance or handle at all; the value from the static
     * native getEffectCode() is returned unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Wraps an existing native handle rather than allocating one. The value goes to the
     * superclass, and the ptr field read by every forwarding method below is not declared in this
     * class.
     */
    public HVBox(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Calls native create with this instance's handle and wraps the returned handle in a new
     * HVBox, so the caller gets the narrower type. This wrapper's own ptr is not reassigned.
     */
    @Override
    public HVBox create() {
        return new HVBox(create(ptr));
    }

    /**
     * A null texture is sent as handle 0 instead of being dereferenced, so null raises no
     * NullPointerException here. The same null-to-0 conversion is used by every method in this
     * class that takes a wrapper argument.
     */
    @Override
    public void setMaskTexture(HTexture2D maskTexture) {
        setMaskTexture(ptr, maskTexture == null ? 0 : maskTexture.getNativePtr());
    }

    /**
     * Only the child's handle crosses the boundary, so the boolean result comes wholly from native
     * code. A null node is forwarded as 0 and is not rejected in Java.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * Always returns a non-null HAction, because the returned handle is wrapped whatever its
     * value. Callers therefore cannot test the result against null to learn whether the tag
     * matched.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return (new HAction(getActionByTag(ptr, tag)));
    }

    /**
     * The action reaches native code only as its handle, and this wrapper keeps no Java-side list
     * of running actions. Counts must be read back through the getNumberOfRunningActions methods.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    /**
     * The flags int is passed unchanged, so any bit combination the caller builds reaches native
     * code without validation here.
     */
    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    /**
     * Both tag-based stop methods forward the same int to different native entry points, and which
     * actions each one stops is decided there.
     */
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    /**
     * As with runAction, a null action is sent as handle 0.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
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
     * Nothing is cached on the Java side, so each call makes a new native query and two calls can
     * return different counts.
     */
    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * The index is not range-checked in Java. The child is always wrapped as a new plain HNode, so
     * the concrete wrapper type of the child is not kept.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return (new HNode(getChildByIndex(ptr, index)));
    }

    /**
     * The path string goes to native code unparsed. The result is always a new non-null HNode,
     * even when the returned handle matches no node.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return (new HNode(findNodeByPath(ptr, path)));
    }

    /**
     * Pairs with destroyChild below. This variant reports a boolean from native code, while
     * destroyChild returns nothing, so only this one gives the caller a result to check.
     */
    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * This class never reassigns ptr, so after delayDestroy or destroy the wrapper still forwards
     * the same handle on later calls. isMarkDestroyed can be queried through that handle.
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * The returned handle is wrapped as a new HNode, not an HVBox, so the caller only gets the
     * HNode view of it.
     */
    @Override
    public HNode deattachFromParent() {
        return (new HNode(deattachFromParent(ptr)));
    }

    /**
     * The path is forwarded as is, with no file access in Java, and the returned handle is wrapped
     * as a new HNode.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        return (new HNode(addChildrenWithConfigPackage(ptr, path)));
    }

    /**
     * The node goes as a handle, with null sent as 0. The group name string is passed unchanged,
     * and null is not checked here.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String group) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), group);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * The group name goes to native code unchanged. Java does no lookup or validation of groups.
     */
    @Override
    public void clearChildrenInGroup(String name) {
        clearChildrenInGroup(ptr, name);
    }

    /**
     * Does not call super.clone(), so Cloneable plays no part and no CloneNotSupportedException
     * can arise. The copy is produced by native clone from this handle.
     */
    @Override
    public HWidget clone() {
        // The copy is wrapped as HVBox, so the result of clone() can be cast to HVBox.
        return (new HVBox(clone(ptr)));
    }

    /**
     * The point is passed as an HVector2 object, while the camera is passed as a handle with null
     * sent as 0. The boolean comes wholly from native code.
     */
    @Override
    public boolean hitTest(HVector2 point, HCamera camera) {
        return hitTest(ptr, point, camera == null ? 0 : camera.getNativePtr());
    }

    /**
     * Each call builds a new HLayoutParameter around the returned handle, so comparing two results
     * with == gives false even when both wrap the same handle.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return (new HLayoutParameter(getLayoutParameter(ptr)));
    }

    /**
     * The parameter crosses as its handle, with null sent as 0, like every other wrapper argument
     * here.
     */
    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        setLayoutParameter(ptr, parameter == null ? 0 : parameter.getNativePtr());
    }

    /**
     * The four boundary getters each make their own native call. Reading all four takes four
     * separate crossings, with no combined snapshot.
     */
    @Override
    public float getLeftBoundary() {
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

    /**
     * Sends the enum's ordinal, so the integer that native code receives depends on the
     * declaration order of HBackGroundColorType, and reordering its constants changes the value
     * sent. A null argument throws NullPointerException before any native call.
     */
    @Override
    public void setBackGroundColorType(HBackGroundColorType colorType) {
        setBackGroundColorType(ptr, colorType.ordinal());
    }

    /**
     * Maps the native int back by indexing values(). For example, a returned 1 yields the second
     * declared constant, and any value outside 0 to values().length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HBackGroundColorType getBackGroundColorType() {
        return HBackGroundColorType.values()[getBackGroundColorType(ptr)];
    }

    /**
     * The image path is forwarded as given. Java checks neither its existence nor its format.
     */
    @Override
    public void setBackGroundImage(String path) {
        setBackGroundImage(ptr, path);
    }

    /**
     * The insets rectangle is passed as an HBKRectF object, not split into separate numbers.
     */
    @Override
    public void setBackGroundImageCapInsets(HBKRectF capInsets) {
        setBackGroundImageCapInsets(ptr, capInsets);
    }

    @Override
    public HBKRectF getBackGroundImageCapInsets() {
        return getBackGroundImageCapInsets(ptr);
    }

    @Override
    public void setMaskImage(String path) {
        setMaskImage(ptr, path);
    }

    @Override
    public void setMaskImageCapInsets(HBKRectF capInsets) {
        setMaskImageCapInsets(ptr, capInsets);
    }

    @Override
    public HBKRectF getMaskImageCapInsets() {
        return getMaskImageCapInsets(ptr);
    }

    @Override
    public void setBackGroundColor(HColor3B color) {
        setBackGroundColor(ptr, color);
    }

    /**
     * Sets both colors in one native call. The start and end colors are read back through two
     * separate getters.
     */
    @Override
    public void setBackGroundGradientColor(HColor3B startColor, HColor3B endColor) {
        setBackGroundGradientColor(ptr, startColor, endColor);
    }

    @Override
    public void setBackGroundColorVector(HVector2 vector) {
        setBackGroundColorVector(ptr, vector);
    }

    /**
     * The opacity int passes through unchanged. Java applies no clamping or range check.
     */
    @Override
    public void setBackGroundColorOpacity(int opacity) {
        setBackGroundColorOpacity(ptr, opacity);
    }

    @Override
    public HVector2 getBackGroundColorVector() {
        return getBackGroundColorVector(ptr);
    }

    @Override
    public HColor3B getBackGroundColor() {
        return getBackGroundColor(ptr);
    }

    @Override
    public HColor3B getBackGroundStartColor() {
        return getBackGroundStartColor(ptr);
    }

    @Override
    public HColor3B getBackGroundEndColor() {
        return getBackGroundEndColor(ptr);
    }

    @Override
    public int getBackGroundColorOpacity() {
        return getBackGroundColorOpacity(ptr);
    }

    @Override
    public void setBackGroundImageColor(HColor3B color) {
        setBackGroundImageColor(ptr, color);
    }

    @Override
    public void setBackGroundImageOpacity(int opacity) {
        setBackGroundImageOpacity(ptr, opacity);
    }

    @Override
    public HColor3B getBackGroundImageColor() {
        return getBackGroundImageColor(ptr);
    }

    @Override
    public int getBackGroundImageOpacity() {
        return getBackGroundImageOpacity(ptr);
    }

    /**
     * Takes no argument beyond the handle. The image path itself is never stored on the Java side.
     */
    @Override
    public void removeBackGroundImage() {
        removeBackGroundImage(ptr);
    }

    /**
     * The background and mask images each have their own scale9 flag, set and read through
     * separate native calls.
     */
    @Override
    public void setBackGroundImageScale9Enabled(boolean scale9Enabled) {
        setBackGroundImageScale9Enabled(ptr, scale9Enabled);
    }

    @Override
    public void setMaskImageScale9Enabled(boolean scale9Enabled) {
        setMaskImageScale9Enabled(ptr, scale9Enabled);
    }

    @Override
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
    }

    @Override
    public boolean isMaskImageScale9Enabled() {
        return isMaskImageScale9Enabled(ptr);
    }

    /**
     * Uses the same ordinal round trip as the background color type. Native ints come back through
     * HLayoutType.values(), so an unknown value throws.
     */
    @Override
    public void setLayoutType(HLayoutType type) {
        setLayoutType(ptr, type.ordinal());
    }

    @Override
    public HLayoutType getLayoutType() {
        return HLayoutType.values()[getLayoutType(ptr)];
    }

    @Override
    public void setClippingEnabled(boolean enabled) {
        setClippingEnabled(ptr, enabled);
    }

    @Override
    public boolean isClippingEnabled() {
        return isClippingEnabled(ptr);
    }

    /**
     * Uses the ordinal of HClippingType. It is independent of setClippingEnabled, which sends a
     * separate boolean to its own native method.
     */
    @Override
    public void setClippingType(HClippingType clippingType) {
        setClippingType(ptr, clippingType.ordinal());
    }

    @Override
    public HClippingType getClippingType() {
        return HClippingType.values()[getClippingType(ptr)];
    }

    @Override
    public HBKSizeF getBackGroundImageTextureSize() {
        return getBackGroundImageTextureSize(ptr);
    }

    /**
     * The matching getter is named isIgnoreContentAdaptWithSize. Both forward the boolean
     * unchanged.
     */
    @Override
    public void ignoreContentAdaptWithSize(boolean isContentSize) {
        ignoreContentAdaptWithSize(ptr, isContentSize);
    }

    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    /**
     * Like the background opacities, this int is forwarded with no clamping in Java.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public boolean isBright() {
        return isBright(ptr);
    }

    @Override
    public void setBright(boolean enabled) {
        setBright(ptr, enabled);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    @Override
    public void setFlippedX(boolean flip) {
        setFlippedX(ptr, flip);
    }

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    @Override
    public void setFlippedY(boolean flip) {
        setFlippedY(ptr, flip);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * Sends the ordinal of HNode2D.HBlendMethod. This class declares no matching getter, so the
     * blend method can only be written from here.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod type) {
        setBlendMethod(ptr, type.ordinal());
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * The matrix is passed as an HMatrix object.
     */
    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(ptr, anchor);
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
    public void setLoopFocus(boolean loop) {
        setLoopFocus(ptr, loop);
    }

    @Override
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }

    @Override
    public void setPassFocusToChild(boolean pass) {
        setPassFocusToChild(ptr, pass);
    }

    @Override
    public boolean isPassFocusToChild() {
        return isPassFocusToChild(ptr);
    }

    /**
     * The degree value is forwarded as a float, with no normalisation to any range in Java.
     */
    @Override
    public void setRotation(float degree) {
        setRotation(ptr, degree);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    /**
     * A second way to set rotation, passing an HQuaternion object to its own native method.
     */
    @Override
    public void setRotationQuat(HQuaternion rotation) {
        setRotationQuat(ptr, rotation);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewX(float skewx) {
        setSkewX(ptr, skewx);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setSkewY(float skewy) {
        setSkewY(ptr, skewy);
    }

    @Override
    public void setScaleX(float scalex) {
        setScaleX(ptr, scalex);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleY(float scaley) {
        setScaleY(ptr, scaley);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    /**
     * The uniform and per-axis scale setters call separate native methods. Java does not sync one
     * with the others.
     */
    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    /**
     * The mask is an int forwarded bit for bit. Java neither interprets nor checks it.
     */
    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    /**
     * Uses the ordinal of HPositionType. The getter indexes HPositionType.values() with the native
     * int.
     */
    @Override
    public void setPositionType(HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public HPositionType getPositionType() {
        return HPositionType.values()[getPositionType(ptr)];
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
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
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    /**
     * The percent and normalized position pairs are separate native calls, each taking an HVector2
     * object.
     */
    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 normalizedPos) {
        setPositionNormalized(ptr, normalizedPos);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    /**
     * Uses the ordinal of HSizeType, with the same out-of-range rule on the getter as the other
     * enum getters.
     */
    @Override
    public void setSizeType(HSizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public HSizeType getSizeType() {
        return HSizeType.values()[getSizeType(ptr)];
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    @Override
    public void setUnifySizeEnabled(boolean enable) {
        setUnifySizeEnabled(ptr, enable);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    /**
     * The conversion is done entirely in native code. This method and convertToWorldSpace only
     * hand over the point and return the result.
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
     * Sends the ordinal of HBrightStyle. No getter for it is declared in this class.
     */
    @Override
    public void setBrightStyle(HBrightStyle style) {
        setBrightStyle(ptr, style.ordinal());
    }

    /**
     * The only override here that passes no ptr. Its handle comes from nativeNew(), whose native
     * symbol is bound under this class's name.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        setCascadeColorEnabled(ptr, enable);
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
    public void setCascadeOpacityEnabled(boolean enable) {
        setCascadeOpacityEnabled(ptr, enable);
    }

    /**
     * The count comes straight from native code on each call and is not cached.
     */
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * Takes only the handle. Any sizing done here happens in native code, and the result can be
     * read back with getContentSize.
     */
    @Override
    public void updateContentSizeToFitChildren() {
        updateContentSizeToFitChildren(ptr);
    }

    /**
     * The size is passed as an HBKSizeF object.
     */
    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * The local and screen bounding boxes are separate native queries that return HBKRectF
     * objects.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * Always returns a new non-null HCamera, whatever handle native code returns.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    /**
     * The four transform getters are independent native calls, each returning an HMatrix object.
     */
    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    /**
     * Touch propagation and swallowing are two separate booleans, each with its own native setter
     * and getter.
     */
    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean isPropagate) {
        setPropagateTouchEvents(ptr, isPropagate);
    }

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    /**
     * The began, move and end positions are three separate native queries, each returning an
     * HVector2.
     */
    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    /**
     * Reads a flag through the same handle, which stays set in this wrapper after destroy.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * Reports the class name from native code, which does not depend on the Java wrapper type.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    /**
     * Always returns a new HNode wrapper, including when the returned handle is 0.
     */
    @Override
    public HNode getParent() {
        return (new HNode(getParent(ptr)));
    }

    /**
     * The method name is used as it stands. The boolean is forwarded unchanged.
     */
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * activate and deactivate are separate native calls. isActivated reads the state back.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    /**
     * Takes only the handle and returns nothing, so the caller gets no result in Java.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBefore) {
        setUpdateBeforeParent(ptr, updateBefore);
    }

    @Override
    public void setSkipSelfDraw(boolean skipSelfDraw) {
        setSkipSelfDraw(ptr, skipSelfDraw);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    /**
     * Wraps the returned handle in a new HDrawNode on every call.
     */
    @Override
    public HDrawNode customlizeStencilDrawNode() {
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }

    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    /**
     * The three listener removal methods take only the handle and are independent of one another.
     */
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
     * The config path is forwarded unchanged. No file is read on the Java side.
     */
    @Override
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
    }

    /**
     * Each native method below shares its name with a public forwarder but takes a leading long
     * handle, so the calls above resolve to these overloads. Renaming a native method, or changing
     * its class, package or parameter list, changes the native symbol it binds to.
     */
    private static native int getEffectCode();

    /**
     * Takes no handle and returns a new long, which is used only by newObject.
     */
    private native long nativeNew();

    /**
     * Takes the current handle and returns another handle, which create() wraps as an HVBox.
     */
    private native long create(long ptr);

    private native void updateContentSizeToFitChildren(long nativePtr);

    private native void setContentSize(long nativePtr, HBKSizeF contentSize);

    private native long getAttachedCamera(long nativePtr);

    private native void reset(long nativePtr);

    private native HBKSizeF getVirtualRendererSize(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native long customlizeStencilDrawNode(long nativePtr);

    private native void setCascadeColorEnabled(long nativePtr, boolean enable);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native void setCascadeOpacityEnabled(long nativePtr, boolean enable);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native void setUpdateBeforeParent(long nativePtr, boolean updateBefore);

    private native void setSkipSelfDraw(long nativePtr, boolean skipSelfDraw);

    private native void setRenderGroup(long nativePtr, int renderGroup);

    private native boolean isVisible(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native int getChildrenCount(long nativePtr);

    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native boolean isPropagateTouchEvents(long nativePtr);

    private native void setPropagateTouchEvents(long nativePtr, boolean isPropagate);

    private native void setSwallowTouches(long nativePtr, boolean swallow);

    private native boolean isSwallowTouches(long nativePtr);

    private native HVector2 getTouchMovePosition(long nativePtr);

    private native HVector2 getTouchBeganPosition(long nativePtr);

    private native HVector2 getTouchEndPosition(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native void setBrightStyle(long nativePtr, int style);

    private native HVector2 getWorldPosition(long nativePtr);

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

    private native void setSizeType(long nativePtr, int type);

    private native int getSizeType(long nativePtr);

    private native boolean isUnifySizeEnabled(long nativePtr);

    private native void setUnifySizeEnabled(long nativePtr, boolean enable);

    private native void setSizePercent(long nativePtr, HVector2 Percent);

    private native HVector2 getSizePercent(long nativePtr);

    private native void setPositionType(long nativePtr, int type);

    private native int getPositionType(long nativePtr);

    private native void setPosition(long nativePtr, HVector2 position);

    private native void setPositionX(long nativePtr, float x);

    private native void setPositionY(long nativePtr, float y);

    private native float getPositionX(long nativePtr);

    private native float getPositionY(long nativePtr);

    private native HVector2 getPosition(long nativePtr);

    private native void setPositionPercent(long nativePtr, HVector2 Percent);

    private native HVector2 getPositionPercent(long nativePtr);

    private native void setPositionNormalized(long nativePtr, HVector2 normalizedPos);

    private native HVector2 getPositionNormalized(long nativePtr);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native void setCameraMask(long nativePtr, int mask);

    private native int getCameraMask(long nativePtr);

    private native void setScale(long nativePtr, float scale);

    private native float getScale(long nativePtr);

    private native void setScaleX(long nativePtr, float scalex);

    private native float getScaleX(long nativePtr);

    private native void setScaleY(long nativePtr, float scaley);

    private native float getScaleY(long nativePtr);

    private native void setSkewX(long nativePtr, float skewx);

    private native float getSkewX(long nativePtr);

    private native void setSkewY(long nativePtr, float skewy);

    private native float getSkewY(long nativePtr);

    private native void setRotationSkewX(long nativePtr, float rotationX);

    private native float getRotationSkewX(long nativePtr);

    private native void setRotationSkewY(long nativePtr, float rotationY);

    private native float getRotationSkewY(long nativePtr);

    private native void setRotation(long nativePtr, float degree);

    private native float getRotation(long nativePtr);

    private native void setRotationQuat(long nativePtr, HQuaternion rotation);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native void setLoopFocus(long nativePtr, boolean loop);

    private native void setPassFocusToChild(long nativePtr, boolean pass);

    private native boolean isLoopFocus(long nativePtr);

    private native boolean isPassFocusToChild(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void requestFocus(long nativePtr);

    private native void loadEffectConfig(long nativePtr, String path);

    private native void enableLifeCircleCallback(long nativePtr, boolean enable);

    private native void setPositionZ(long nativePtr, float z);

    private native float getPositionZ(long nativePtr);

    private native void setPosition3D(long nativePtr, HVector3 position);

    private native HVector3 getPosition3D(long nativePtr);

    private native void setAnchorPoint(long nativePtr, HVector2 anchor);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native void setAdditionalTransform(long nativePtr, HMatrix transform);

    private native void setAutoBatchLayer(long nativePtr, int layer);

    private native int getAutoBatchLayer(long nativePtr);

    private native void setBlendMethod(long nativePtr, int type);

    private native void setVisible(long nativePtr, boolean visible);

    private native void setFlippedX(long nativePtr, boolean flip);

    private native boolean isFlippedX(long nativePtr);

    private native void setFlippedY(long nativePtr, boolean flip);

    private native boolean isFlippedY(long nativePtr);

    private native void setHighlighted(long nativePtr, boolean highlighted);

    private native boolean isHighlighted(long nativePtr);

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignore);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native void setFocusEnabled(long nativePtr, boolean enabled);

    private native boolean isFocusEnabled(long nativePtr);

    private native void setTouchEnabled(long nativePtr, boolean enabled);

    private native boolean isTouchEnabled(long nativePtr);

    private native void setEnabled(long nativePtr, boolean enabled);

    private native boolean isEnabled(long nativePtr);

    private native void setBright(long nativePtr, boolean enabled);

    private native boolean isBright(long nativePtr);

    private native void setOpacity(long nativePtr, int opacity);

    private native int getOpacity(long nativePtr);

    private native void setColor(long nativePtr, HColor3B color);

    private native HColor3B getColor(long nativePtr);

    private native void ignoreContentAdaptWithSize(long nativePtr, boolean isContentSize);

    private native boolean isIgnoreContentAdaptWithSize(long nativePtr);

    private native HBKSizeF getBackGroundImageTextureSize(long nativePtr);

    private native void setClippingType(long nativePtr, int clippingType);

    private native int getClippingType(long nativePtr);

    private native void setClippingEnabled(long nativePtr, boolean enabled);

    private native boolean isClippingEnabled(long nativePtr);

    private native void setLayoutType(long nativePtr, int type);

    private native int getLayoutType(long nativePtr);

    private native boolean isBackGroundImageScale9Enabled(long nativePtr);

    private native boolean isMaskImageScale9Enabled(long nativePtr);

    private native void setBackGroundImageScale9Enabled(long nativePtr, boolean scale9Enabled);

    private native void setMaskImageScale9Enabled(long nativePtr, boolean scale9Enabled);

    private native void removeBackGroundImage(long nativePtr);

    private native void setBackGroundImageOpacity(long nativePtr, int opacity);

    private native int getBackGroundImageOpacity(long nativePtr);

    private native void setBackGroundImageColor(long nativePtr, HColor3B color);

    private native HColor3B getBackGroundImageColor(long nativePtr);

    private native int getBackGroundColorOpacity(long nativePtr);

    private native HColor3B getBackGroundEndColor(long nativePtr);

    private native HColor3B getBackGroundStartColor(long nativePtr);

    private native HColor3B getBackGroundColor(long nativePtr);

    private native HVector2 getBackGroundColorVector(long nativePtr);

    private native void setBackGroundColorOpacity(long nativePtr, int opacity);

    private native void setBackGroundColorVector(long nativePtr, HVector2 vector);

    private native void setBackGroundColor(long nativePtr, HColor3B color);

    private native void setBackGroundGradientColor(long nativePtr, HColor3B startColor, HColor3B endColor);

    private native void setMaskImageCapInsets(long nativePtr, HBKRectF capInsets);

    private native HBKRectF getMaskImageCapInsets(long nativePtr);

    private native void setBackGroundImageCapInsets(long nativePtr, HBKRectF capInsets);

    private native HBKRectF getBackGroundImageCapInsets(long nativePtr);

    private native void setMaskImage(long nativePtr, String imagePath);

    private native void setBackGroundImage(long nativePtr, String imagePath);

    private native int getBackGroundColorType(long nativePtr);

    private native void setBackGroundColorType(long nativePtr, int colorType);

    private native float getRightBoundary(long nativePtr);

    private native float getLeftBoundary(long nativePtr);

    private native float getTopBoundary(long nativePtr);

    private native float getBottomBoundary(long nativePtr);

    private native long getLayoutParameter(long nativePtr);

    /**
     * The second argument is the handle of the parameter wrapper, or 0 when the Java argument was
     * null.
     */
    private native void setLayoutParameter(long nativePtr, long copyNativePtr);

    /**
     * Mixes argument kinds: the point is passed as an object, the camera as a long handle.
     */
    private native boolean hitTest(long nativePtr, HVector2 point, long camera);

    /**
     * Returns the handle of the copy, which clone() wraps as an HVBox.
     */
    private native long clone(long nativePtr);

    private native void clearChildrenInGroup(long nativePtr, String name);

    private native void delayDeattachFromParent(long nativePtr);

    /**
     * The node handle is 0 when the Java node was null. The group string is passed as given.
     */
    private native boolean appendChildToGroup(long nativePtr, long nodePtr, String group);

    private native long addChildrenWithConfigPackage(long nativePtr, String configPackagePath);

    private native long deattachFromParent(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native void destroy(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroyChild(long nativePtr, long nodePtr);

    /**
     * Returns the boolean that removeChild passes straight back to its caller.
     */
    private native boolean removeChild(long nativePtr, long nodePtr);

    /**
     * Returns a raw handle, which getChildByIndex wraps without checking.
     */
    private native long getChildByIndex(long nativePtr, int index);

    private native long findNodeByPath(long nativePtr, String path);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

    private native void stopAllActionsByTag(long nativePtr, int tag);

    private native void stopAllActions(long nativePtr);

    private native void stopAction(long nativePtr, long actionPtr);

    private native void stopActionByTag(long nativePtr, int tag);

    private native void stopActionsByFlags(long nativePtr, int flags);

    private native void runAction(long nativePtr, long actionPtr);

    /**
     * Returns a raw handle, which getActionByTag always wraps in a new HAction.
     */
    private native long getActionByTag(long nativePtr, int tag);

    private native boolean addChild(long nativePtr, long nodePtr);

    /**
     * The texture handle is 0 when setMaskTexture received null.
     */
    private native void setMaskTexture(long nativePtr, long maskTexturePtr);

    private native String getClassName(long nativePtr);

    private native String getName(long nativePtr);

    private native void setName(long nativePtr, String name);

    private native int getOrder(long nativePtr);

    private native void setOrder(long nativePtr, int order);

    /**
     * Returns the parent handle, which getParent wraps in a new HNode.
     */
    private native long getParent(long nativePtr);

    private native void cleanup(long nativePtr);

    private native void activate(long nativePtr);

    private native void deactivate(long nativePtr);

    /**
     * Pairs with activate and deactivate above, and reads the state through the same handle.
     */
    private native boolean isActivated(long nativePtr);
}
