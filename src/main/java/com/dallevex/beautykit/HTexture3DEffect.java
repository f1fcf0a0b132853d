/*
 * Java handle for a native 3D-texture effect node, which can also act as a sprite. Each instance
 * wraps a long native handle, `ptr`, which it gets from the superclass. Each public instance
 * method forwards to a private native method of the same name and passes `ptr` first. Node,
 * texture, frame and action arguments cross as their own native handles, with null sent as 0L.
 * Vectors, rects, sizes, colours and matrices cross as Java value objects. The class declares no
 * fields of its own, so results and any ordering rules come from the native side, and `ptr` is the
 * only state shared by the methods.
 */
package com.dallevex.beautykit;

public class HTexture3DEffect extends HNode2D {
    /**
     * Static, so the code can be read before any instance or handle exists. The value comes
     * straight from the static native `getEffectCode`, which takes no `ptr`.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Wraps a native handle that already exists. The value is handed to the superclass
     * constructor, and nothing here checks that it is non-zero.
     */
    public HTexture3DEffect(long ptr) {
        super(ptr);
    }

    /**
     * Supplies a fresh handle from `nativeNew` for the superclass to use. No method in this class
     * calls `newObject` itself.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * This is an instance method, not a static factory. The native `create` receives this object's
     * `ptr` along with the config path, and the returned handle is wrapped in a new
     * `HTexture3DEffect`. This object's own `ptr` is not reassigned.
     */
    public HTexture3DEffect create(String effectConfigFile) {
        return new HTexture3DEffect(create(ptr, effectConfigFile));
    }

    /**
     * A null texture is sent as handle 0L rather than rejected, so the native side decides how to
     * handle a missing texture. The result is a new wrapper around whatever handle comes back.
     */
    public HTexture3DEffect createWithTexture(HTexture2D texture) {
        return new HTexture3DEffect(createWithTexture(ptr, texture == null ? 0L : texture.getNativePtr()));
    }

    /**
     * Same pattern as `createWithTexture`, with the sprite frame's handle passed in, or 0L when
     * the frame is null.
     */
    public HTexture3DEffect createWithSpriteFrame(HSpriteFrame spriteFrame) {
        return new HTexture3DEffect(createWithSpriteFrame(ptr, spriteFrame == null ? 0L : spriteFrame.getNativePtr()));
    }

    /**
     * The rect comes back as an `HBKRectF` value object produced by the native call, not as a
     * handle. Changing the returned object does nothing until it is passed back through
     * `setCenterRect`.
     */
    public HBKRectF getCenterRect() {
        return getCenterRect(ptr);
    }

    public HBKRectF getCenterRectNormalized() {
        return getCenterRectNormalized(ptr);
    }

    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    /**
     * The frame is passed to native by its handle, so the answer depends on native handle
     * identity, not on which Java wrapper is passed. A null frame becomes 0L, and the result for
     * null comes from native code.
     */
    public boolean isFrameDisplayed(HSpriteFrame frame) {
        return isFrameDisplayed(ptr, frame == null ? 0L : frame.getNativePtr());
    }

    public boolean isOpacityModifyRGB() {
        return isOpacityModifyRGB(ptr);
    }

    public boolean isStretchEnabled() {
        return isStretchEnabled(ptr);
    }

    /**
     * The rect is passed through as given, with no null or range check on the Java side.
     * `setCenterRectNormalized` below takes the same type through a separate native entry.
     */
    public void setCenterRect(HBKRectF centerRect) {
        setCenterRect(ptr, centerRect);
    }

    public void setCenterRectNormalized(HBKRectF bkcenterrect) {
        setCenterRectNormalized(ptr, bkcenterrect);
    }


    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    /**
     * The LUT source is a path string passed through unchecked, so an empty or null path reaches
     * native as is.
     */
    public void setInputLUT3D(String path) {
        setInputLUT3D(ptr, path);
    }

    public void setOpacityModifyRGB(boolean opacityModifyRGB) {
        setOpacityModifyRGB(ptr, opacityModifyRGB);
    }

    /**
     * A null frame is sent as 0L instead of throwing, the same convention as the create methods
     * and `setTexture`.
     */
    public void setSpriteFrame(HSpriteFrame spriteFrame) {
        setSpriteFrame(ptr, spriteFrame == null ? 0L : spriteFrame.getNativePtr());
    }

    public void setStretchEnabled(boolean enabled) {
        setStretchEnabled(ptr, enabled);
    }

    public void setTexture(HTexture2D texture) {
        setTexture(ptr, texture == null ? 0L : texture.getNativePtr());
    }

    /**
     * The rect, the rotated flag and the size go to native together in one call, so they are set
     * as a group and not one at a time. Call this again with all three values to change any one of
     * them.
     */
    public void setTextureRect(HBKRectF rect, boolean rotated, HBKSizeF originalSize) {
        setTextureRect(ptr, rect, rotated, originalSize);
    }

    public void setVertexRect(HBKRectF rect) {
        setVertexRect(ptr, rect);
    }

    /**
     * Each call builds a new `HSpriteFrame` around the returned handle, so two calls give distinct
     * Java objects even when native returns the same frame. Compare with `getNativePtr()`, not
     * `==`. A returned 0 is still wrapped and never turned into null.
     */
    public HSpriteFrame getSpriteFrame() {
        return new HSpriteFrame(getSpriteFrame(ptr));
    }

    @Override
    public void loadEffectConfig(String configFileName) {
        loadEffectConfig(ptr, configFileName);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * Returns the native flag unchanged. A null node is sent as 0L, so the reply for null comes
     * from native code rather than from a Java exception.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    /**
     * The returned handle is wrapped as a plain `HNode`, so the Java type of the result is `HNode`
     * whatever native object it refers to. Subclass methods are reachable only by wrapping the
     * handle in that subclass yourself.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String packageUri) {
        return new HNode(addChildrenWithConfigPackage(ptr, packageUri));
    }

    /**
     * Child and group name go across together. The child becomes its handle, or 0L for null, and
     * the group name is passed as given.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child == null ? 0L : child.getNativePtr(), groupName);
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
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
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

    /**
     * Wraps the returned handle in a new `HNode` each time. The Java type is `HNode` even when the
     * handle refers to a more specific node.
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

    /**
     * Only forwards to native. `ptr` is not cleared here, so this Java object still holds the same
     * handle after the call.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * The child is identified by its native handle, and null becomes 0L. The child wrapper itself
     * is not changed on the Java side.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr, enabled);
    }

    /**
     * A lookup that finds nothing cannot show up as null in Java. The handle native returns,
     * whatever its value, is wrapped in a new `HNode`.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * Same wrapping rule as `findNodeByPath`. The result is always a new `HAction` object, and the
     * tag is passed through unchanged.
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
     * The camera handle is wrapped in a new `HCamera` on every call, so repeated calls do not
     * return the same Java object.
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
     * The index goes to native as given, with no range check here. Use it together with
     * `getChildrenCount` when walking children, and expect a new `HNode` wrapper for each call.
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
     * A new `HNode` wrapper is made on each call, so comparing two `getParent()` results with `==`
     * is always false. Compare their native handles instead.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    /**
     * Position getters return value objects produced by native. This class keeps no cached copy,
     * so each call reflects the current native state.
     */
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
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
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
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * Mirrors `addChild`: the child becomes its handle, or 0L for null, and native's boolean is
     * returned unchanged.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0L : child.getNativePtr());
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

    /**
     * The action is passed by handle, with null as 0L. The same action wrapper can later be given
     * to `stopAction` to refer to the same native action.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix matrix) {
        setAdditionalTransform(ptr, matrix);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    /**
     * The enum travels as its `ordinal()`, so native sees the constant's position in
     * `HNode2D.HBlendMethod`. Reordering or inserting constants changes the value sent, for
     * example the third constant always sends 2. A null `blendMethod` throws
     * `NullPointerException` here, before any native call.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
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
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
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
     * The int is forwarded without clamping, so any range rule for opacity lives on the native
     * side.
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
    public void setPosition(HVector2 point) {
        setPosition(ptr, point);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 normalizedPosition) {
        setPositionNormalized(ptr, normalizedPosition);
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
     * The group number is forwarded as is, and there is no matching getter in this class.
     */
    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion rotQuat) {
        setRotationQuat(ptr, rotQuat);
    }

    @Override
    public void setRotationSkewX(float rotX) {
        setRotationSkewX(ptr, rotX);
    }

    @Override
    public void setRotationSkewY(float rotY) {
        setRotationSkewY(ptr, rotY);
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
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * Null is sent as 0L, the same as in `runAction`, so stopping a null action is left to native
     * to handle.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    /**
     * The flags value is passed as a raw int, and how its bits are read is decided natively.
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

    /**
     * Native entry points. All of them except `nativeNew` and the static `getEffectCode` take this
     * object's handle as the first argument. Parameters typed long carry other objects' handles,
     * and the other parameters are Java values.
     */
    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    private native boolean isVisible(long ptr);

    private native void setVisible(long ptr, boolean visible);

    private native HVector2 getPosition(long ptr);

    private native void setPosition(long ptr, HVector2 point);

    private native HVector3 getPosition3D(long ptr);

    private native void setPosition3D(long ptr, HVector3 position);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native void setPositionX(long ptr, float x);

    private native void setPositionY(long ptr, float y);

    private native void setPositionZ(long ptr, float z);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 normalizedPosition);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native float getRotation(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setRotationQuat(long ptr, HQuaternion rotQuat);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native void setRotationSkewX(long ptr, float rotY);

    private native void setRotationSkewY(long ptr, float rotY);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native float getScale(long ptr);

    private native void setScale(long ptr, float scale);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native int getOpacity(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native HColor3B getColor(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    private native boolean isCascadeColorEnabled(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    /**
     * Returns a raw handle. The public wrapper turns it into a new `HNode`.
     */
    private native long addChildrenWithConfigPackage(long ptr, String packageUri);

    private native boolean addChild(long ptr, long node);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native void clearAllChildren(long ptr);

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native boolean removeChild(long ptr, long child);

    private native void destroyChild(long ptr, long child);

    private native long findNodeByPath(long ptr, String path);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native boolean isActivated(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void cleanup(long ptr);

    /**
     * Unlike its neighbours, this takes no handle and produces one. `newObject` is the only caller
     * in this class.
     */
    private native long nativeNew();

    private native void reset(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setCameraMask(long ptr, int mask);

    private native int getCameraMask(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native int getLight2DShadowCasterMask(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native int getNumberOfRunningActions(long ptr);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void runAction(long ptr, long action);

    private native long getActionByTag(long ptr, int tag);

    private native void stopAction(long ptr, long action);

    private native void stopAllActions(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix pMatrix);

    private native void setBlendMethod(long ptr, int blendMethod);

    private native long getAttachedCamera(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);

    /**
     * Static and handle-free, so `effectCode()` can call it without an instance.
     */
    private static native int getEffectCode();

    private native void setSpriteFrame(long ptr, long frame);

    private native boolean isFrameDisplayed(long ptr, long frame);

    private native void setStretchEnabled(long ptr, boolean enabled);

    private native void setVertexRect(long ptr, HBKRectF rect);

    private native boolean isFlippedY(long ptr);

    private native boolean isFlippedX(long ptr);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setCenterRect(long ptr, HBKRectF rect);

    private native HBKRectF getCenterRect(long ptr);

    private native HBKRectF getCenterRectNormalized(long ptr);

    private native void setCenterRectNormalized(long ptr, HBKRectF rect);

    /**
     * Returns a raw frame handle, which `getSpriteFrame()` wraps in a new `HSpriteFrame` each
     * call.
     */
    private native long getSpriteFrame(long ptr);

    private native boolean isStretchEnabled(long ptr);

    private native boolean isOpacityModifyRGB(long ptr);

    private native void setOpacityModifyRGB(long ptr, boolean flag);

    private native void setTexture(long ptr, long texture2D);

    private native void setTextureRect(long ptr, HBKRectF rect, boolean rotated, HBKSizeF unTrimmedSize);

    private native void setRenderGroup(long ptr, int group);

    private native String getClassName(long ptr);

    private native void loadEffectConfig(long ptr, String configFile);

    /**
     * Receives this object's handle plus the config path and returns a new handle, which the
     * public `create` wraps.
     */
    private native long create(long ptr, String effectConfigFileUri);

    private native long createWithSpriteFrame(long ptr, long spriteFrame);

    private native long createWithTexture(long ptr, long texture2D);

    /**
     * The LUT path is given as a string. The public `setInputLUT3D` passes it through unchanged.
     */
    private native void setInputLUT3D(long ptr, String lutFileUri);
}
