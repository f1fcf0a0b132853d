/*
 * Binds a native image-view object to Java. Each public method forwards to a private native method
 * of the same name and passes the handle field ptr, inherited from HWidget, as the first argument.
 * Wrapper arguments cross as their native handles, with null sent as 0. Enum arguments cross as
 * ordinals, and enum results come back as indices into values(). Every handle a native call
 * returns is wrapped in a fresh Java object, so calling getParent twice gives two distinct HNode
 * objects for the same handle.
 */
package com.dallevex.beautykit;

public class HImageView extends HWidget {
    /**
     * Wraps a handle obtained elsewhere, such as the results of create, clone and createWithFile
     * below. The value goes to the HWidget constructor unchanged, and this body makes no native
     * call of its own.
     */
    public HImageView(long ptr) {
        super(ptr);
    }

    /**
     * Receives this object's handle and returns a different handle, which the public create wraps.
     */
    private native long create(long ptr);
    /**
     * Builds a new wrapper around the handle that create(ptr) returns. This wrapper's own ptr is
     * not reassigned, so the caller has to keep and use the returned object.
     */
    @Override
    public HImageView create() {
        return new HImageView(create(ptr));
    }

    private native long clone(long impl);
    /**
     * The declared return type is HWidget, but the code always constructs an HImageView, so
     * callers can cast the result back without a type check failing.
     */
    @Override
    public HWidget clone(){
        return new HImageView(clone(ptr));
    }

    private native long nativeNew();
    /**
     * Unlike the other instance natives, nativeNew takes no handle argument, so its result does
     * not depend on the current value of ptr.
     */
    @Override
    protected long newObject() {return nativeNew();}

    private native void activate(long impl);
    @Override
    public void activate() {
        activate(ptr);
    }

    private native boolean addChild(long impl, long child);
    /**
     * A null child is sent as handle 0 instead of failing on the Java side. What the native call
     * does with 0, and what its boolean result reports, is decided there.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child!=null? child.getNativePtr(): 0);
    }

    private native long addChildrenWithConfigPackage(long impl, String configName);
    /**
     * The returned handle is always wrapped as a plain HNode, whatever kind of node it refers to,
     * and the result is never null because a new wrapper is built unconditionally.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configName) {
        return new HNode(addChildrenWithConfigPackage(ptr, configName));
    }

    private native boolean appendChildToGroup(long impl, long child, String groupName);
    /**
     * The child is reduced to its handle (0 for null), while groupName is passed as a Java String.
     * This is the same group name that clearChildrenInGroup takes.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child!=null? child.getNativePtr(): 0, groupName);
    }

    private native void cleanup(long impl);
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void clearAllChildren(long impl);
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long impl);
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearChildrenInGroup(long impl, String groupName);
    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native HVector2 convertToNodeSpace(long impl, HVector2 worldPoint);
    /**
     * HVector2 values are not handle wrappers. They are passed to and returned from the native
     * method as Java objects, so no getNativePtr conversion happens here, unlike for HNode
     * arguments.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToWorldSpace(long impl, HVector2 nodePoint);
    /**
     * Converts a point in the opposite direction from convertToNodeSpace. Both pass the point
     * object straight through with this node's handle.
     */
    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }
    private native long createWithFile(long impl, String file);
    /**
     * Like create, this returns a separate wrapper around a new handle from the native call, given
     * this object's handle and the file path. This object's ptr stays as it was, which is how it
     * differs from loadTexture.
     */
    public HImageView createWithFile(String file) {
        return new HImageView(createWithFile(ptr, file));
    }

    private native void deactivate(long impl);
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native long deattachFromParent(long impl);
    /**
     * The result is a newly constructed HNode, never null, even though it wraps whatever handle
     * the native call hands back. It is typed as HNode rather than HImageView.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native void delayDeattachFromParent(long impl);
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDestroy(long impl);
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void destroy(long impl);
    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void destroyChild(long impl, long child);
    /**
     * Passing null sends handle 0. The Java wrapper for the child is not altered or cleared here,
     * so its getNativePtr value stays the same after the call.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child!=null? child.getNativePtr(): 0);
    }

    private native void enableLifeCircleCallback(long impl, boolean enabled);
    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr, enabled);
    }

    private native long findNodeByPath(long impl, String path);
    /**
     * The path string goes to the native side unchanged. The result is always a fresh HNode, so it
     * is never null regardless of the handle returned.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    private native long getActionByTag(long impl, int tag);
    /**
     * Wraps the returned handle in a new HAction, so identity comparison with an HAction passed
     * earlier to runAction will not match even when both refer to the same handle.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    private native HVector2 getAnchorPoint(long impl);
    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long impl);
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native long getAttachedCamera(long impl);
    /**
     * Returns a new HCamera around the native handle. This is the same handle type that hitTest
     * accepts for its camera argument.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native int getAutoBatchLayer(long impl);
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native float getBottomBoundary(long impl);
    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    private native HBKRectF getBoundingBox(long impl);
    /**
     * Rectangle results are Java value objects built by the native call, not handle wrappers, so
     * no wrapping step is needed.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long impl);
    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native int getCameraMask(long impl);
    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native long getChildByIndex(long impl, int index);
    /**
     * The index is passed to the native call unchecked on the Java side, and the result is wrapped
     * as a new HNode whatever handle comes back.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native int getChildrenCount(long impl);
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native String getClassName(long impl);
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native HColor3B getColor(long impl);
    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native HBKSizeF getContentSize(long impl);
    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native long getLayoutParameter(long impl);
    /**
     * Wraps the native handle in a new HLayoutParameter. setLayoutParameter reverses this by
     * sending param.getNativePtr(), or 0 for null.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    private native float getLeftBoundary(long impl);
    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    private native int getLight2DShadowCasterMask(long impl);
    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native String getName(long impl);
    @Override
    public String getName() {
        return getName(ptr);
    }

    private native HMatrix getNodeToParentTransform(long impl);
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long impl);
    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native int getNumberOfRunningActions(long impl);
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActionsByTag(long impl, int tag);
    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getOpacity(long impl);
    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native int getOrder(long impl);
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native long getParent(long impl);
    /**
     * Always returns a new HNode object, never null, built from whatever handle getParent(ptr)
     * yields.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native HMatrix getParentToNodeTransform(long impl);
    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HVector2 getPosition(long impl);
    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector3 getPosition3D(long impl);
    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector2 getPositionNormalized(long impl);
    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native HVector2 getPositionPercent(long impl);
    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    private native int getPositionType(long impl);
    /**
     * The native int is used directly as an index into HPositionType.values(), so it must follow
     * the enum's declaration order. For example, 0 gives the first constant and 1 the second,
     * while a negative or too-large value throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HWidget.HPositionType getPositionType() {
        return HPositionType.values()[getPositionType(ptr)];
    }

    private native float getPositionX(long impl);
    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionY(long impl);
    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionZ(long impl);
    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getRightBoundary(long impl);
    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    private native float getRotation(long impl);
    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native HQuaternion getRotationQuat(long impl);
    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native float getRotationSkewX(long impl);
    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewY(long impl);
    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getScale(long impl);
    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScaleX(long impl);
    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleY(long impl);
    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native HVector2 getSizePercent(long impl);
    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    private native int getSizeType(long impl);
    /**
     * Uses the same index-into-values() mapping as getPositionType, here for HSizeType. It is the
     * inverse of setSizeType, which sends type.ordinal().
     */
    @Override
    public HWidget.HSizeType getSizeType() {
        return HSizeType.values()[getSizeType(ptr)];
    }

    private native float getSkewX(long impl);
    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewY(long impl);
    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native float getTopBoundary(long impl);
    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    private native HVector2 getTouchBeganPosition(long impl);
    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    private native HVector2 getTouchEndPosition(long impl);
    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    private native HVector2 getTouchMovePosition(long impl);
    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    private native HBKSizeF getVirtualRendererSize(long impl);
    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    private native HVector2 getWorldPosition(long impl);
    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long impl);
    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native boolean hitTest(long impl, HVector2 pt, long camera);
    /**
     * The point crosses as a Java object and the camera as its handle, with a null camera sent as
     * 0. The boolean comes straight from the native call.
     */
    @Override
    public boolean hitTest(HVector2 pt, HCamera camera) {
        return hitTest(ptr, pt, camera!=null? camera.getNativePtr(): 0);
    }

    private native void ignoreContentAdaptWithSize(long impl, boolean ignore);
    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    private native boolean isActivated(long impl);
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isBright(long impl);
    @Override
    public boolean isBright() {
        return isBright(ptr);
    }

    private native boolean isCascadeColorEnabled(long impl);
    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long impl);
    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isEnabled(long impl);
    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    private native boolean isFlippedX(long impl);
    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    private native boolean isFlippedY(long impl);
    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    private native boolean isFocusEnabled(long impl);
    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    private native boolean isHighlighted(long impl);
    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long impl);
    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isIgnoreContentAdaptWithSize(long impl);
    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    private native boolean isMarkDestroyed(long impl);
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isPropagateTouchEvents(long impl);
    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    private native boolean isScale9Enabled(long impl);
    public boolean isScale9Enabled() {
        return isScale9Enabled(ptr);
    }

    private native boolean isSwallowTouches(long impl);
    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    private native boolean isTouchEnabled(long impl);
    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    private native boolean isUnifySizeEnabled(long impl);
    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    private native boolean isVisible(long impl);
    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native void loadEffectConfig(long impl, String configName);
    @Override
    public void loadEffectConfig(String configName) {
        loadEffectConfig(ptr, configName);
    }

    private native boolean removeChild(long impl, long child);
    /**
     * The handle conversion matches addChild (null becomes 0), so a node added through addChild is
     * identified by the same handle when removed.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child!=null? child.getNativePtr(): 0);
    }

    private native void removeKeyEventsListener(long impl);
    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long impl);
    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long impl);
    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void requestFocus(long impl);
    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    private native void reset(long impl);
    @Override
    public void reset() {
        reset(ptr);
    }

    private native void runAction(long impl, long action);
    /**
     * The action is sent as its handle, or 0 when null. stopAction uses the same conversion, so
     * one HAction wrapper can start and stop the same native action.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action!=null? action.getNativePtr(): 0);
    }

    private static native int getEffectCode();
    /**
     * This is a static native, so it needs no HImageView instance and no handle. It is the only
     * call in this class that works without one.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private native void setAdditionalTransform(long impl, HMatrix matrix);
    @Override
    public void setAdditionalTransform(HMatrix matrix) {
        setAdditionalTransform(ptr, matrix);
    }

    private native void setAnchorPoint(long impl, HVector2 pos);
    @Override
    public void setAnchorPoint(HVector2 pos) {
        setAnchorPoint(ptr, pos);
    }

    private native void setAutoBatchLayer(long impl, int autoBatchLayer);
    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    private native void setBlendMethod(long impl, int blendMethod);
    /**
     * Sends blendMethod.ordinal(), so a null argument throws NullPointerException before any
     * native call. The native side receives the constant's position in HNode2D.HBlendMethod's
     * declaration order.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setBright(long impl, boolean enabled);
    @Override
    public void setBright(boolean enabled) {
        setBright(ptr, enabled);
    }

    private native void setBrightStyle(long impl, int style);
    /**
     * Like setBlendMethod, this calls ordinal() on the argument, so null throws
     * NullPointerException on the Java side and the native side gets the HBrightStyle declaration
     * index.
     */
    @Override
    public void setBrightStyle(HBrightStyle style) {
        setBrightStyle(ptr, style.ordinal());
    }

    private native void setCapInsets(long impl, HBKRectF insets);
    /**
     * The rectangle is passed as a Java object. getCapInsets reads it back through its own native
     * call.
     */
    public void setCapInsets(HBKRectF insets) {
        setCapInsets(ptr, insets);
    }

    private native void setCameraMask(long impl, int mask);
    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    private native void setCascadeColorEnabled(long impl, boolean enabled);
    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    private native void setCascadeOpacityEnabled(long impl, boolean enabled);
    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    private native void setColor(long impl, HColor3B color);
    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    private native void setContentSize(long impl, HBKSizeF size);
    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    private native void setEnabled(long impl, boolean enabled);
    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    private native void setFlippedX(long impl, boolean flipX);
    @Override
    public void setFlippedX(boolean flipX) {
        setFlippedX(ptr, flipX);
    }

    private native void setFlippedY(long impl, boolean flipY);
    @Override
    public void setFlippedY(boolean flipY) {
        setFlippedY(ptr, flipY);
    }

    private native void setFocusEnabled(long impl, boolean enabled);
    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    private native void setHighlighted(long impl, boolean enabled);
    @Override
    public void setHighlighted(boolean enabled) {
        setHighlighted(ptr, enabled);
    }

    private native void setIgnoreAnchorPointForPosition(long impl, boolean ignore);
    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    private native void setLayoutParameter(long impl, long param);
    /**
     * A null param is sent as handle 0 rather than raising an exception. Any other value is sent
     * as param.getNativePtr().
     */
    @Override
    public void setLayoutParameter(HLayoutParameter param) {
        setLayoutParameter(ptr, param!=null? param.getNativePtr(): 0);
    }

    private native void setLight2DShadowCasterMask(long impl, int mask);
    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    private native void setName(long impl, String name);
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    private native void setOpacity(long impl, int opacity);
    /**
     * The int is forwarded as is, with no clamping or range check on the Java side.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    private native void setOrder(long impl, int order);
    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setPosition(long impl, HVector2 pos);
    @Override
    public void setPosition(HVector2 pos) {
        setPosition(ptr, pos);
    }

    private native void setPosition3D(long impl, HVector3 pos);
    @Override
    public void setPosition3D(HVector3 pos) {
        setPosition3D(ptr, pos);
    }

    private native void setPositionNormalized(long impl, HVector2 pos);
    @Override
    public void setPositionNormalized(HVector2 pos) {
        setPositionNormalized(ptr, pos);
    }

    private native void setPositionPercent(long impl, HVector2 percent);
    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    private native void setPositionType(long impl, int type);
    /**
     * Sends type.ordinal(), the inverse of getPositionType's values()[index] lookup. For example,
     * the second declared constant is sent as 1, and null throws NullPointerException before the
     * native call.
     */
    @Override
    public void setPositionType(HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    private native void setPositionX(long impl, float x);
    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionY(long impl, float y);
    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionZ(long impl, float z);
    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native void setPropagateTouchEvents(long impl, boolean isPropagate);
    @Override
    public void setPropagateTouchEvents(boolean isPropagate) {
        setPropagateTouchEvents(ptr, isPropagate);
    }

    private native void setRenderGroup(long impl, int group);
    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    private native void setRotation(long impl, float rotation);
    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native void setRotationQuat(long impl, HQuaternion q);
    @Override
    public void setRotationQuat(HQuaternion q) {
        setRotationQuat(ptr, q);
    }

    private native void setRotationSkewX(long impl, float x);
    @Override
    public void setRotationSkewX(float x) {
        setRotationSkewX(ptr, x);
    }

    private native void setRotationSkewY(long impl, float y);
    @Override
    public void setRotationSkewY(float y) {
        setRotationSkewY(ptr, y);
    }

    private native void setScale(long impl, float scale);
    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    private native void setScale9Enabled(long impl, boolean enabled);
    /**
     * Sets the flag that isScale9Enabled reads. Both take only this object's handle.
     */
    public void setScale9Enabled(boolean enabled) {
        setScale9Enabled(ptr, enabled);
    }

    private native void setScaleX(long impl, float x);
    @Override
    public void setScaleX(float x) {
        setScaleX(ptr, x);
    }

    private native void setScaleY(long impl, float y);
    @Override
    public void setScaleY(float y) {
        setScaleY(ptr, y);
    }

    private native void setSizePercent(long impl, HVector2 percent);
    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    private native void setSizeType(long impl, int type);
    /**
     * Sends type.ordinal(), which getSizeType maps back with HSizeType.values(). A null type
     * throws NullPointerException here.
     */
    @Override
    public void setSizeType(HSizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    private native void setSkewX(long impl, float skewX);
    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    private native void setSkewY(long impl, float skewY);
    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    private native void setSkipSelfDraw(long impl, boolean skip);
    @Override
    public void setSkipSelfDraw(boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    private native void setSwallowTouches(long impl, boolean isSwallow);
    @Override
    public void setSwallowTouches(boolean isSwallow) {
        setSwallowTouches(ptr, isSwallow);
    }

    private native void setTextureRect(long impl, HBKRectF rect);
    /**
     * The rectangle crosses as a Java object together with this node's handle.
     */
    public void setTextureRect(HBKRectF rect) {
        setTextureRect(ptr, rect);
    }

    private native void setTouchEnabled(long impl, boolean enabled);
    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    private native void setUnifySizeEnabled(long impl, boolean enabled);
    @Override
    public void setUnifySizeEnabled(boolean enabled) {
        setUnifySizeEnabled(ptr, enabled);
    }

    private native void setUpdateBeforeParent(long impl, boolean enabled);
    @Override
    public void setUpdateBeforeParent(boolean enabled) {
        setUpdateBeforeParent(ptr, enabled);
    }

    private native void setVisible(long impl, boolean visible);
    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    private native void stopAction(long impl, long action);
    /**
     * A null action becomes handle 0. Otherwise it is action.getNativePtr(), the same value
     * runAction sent for that wrapper.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action!=null? action.getNativePtr(): 0);
    }

    private native void stopActionByTag(long impl, int tag);
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    private native void stopActionsByFlags(long impl, int flags);
    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    private native void stopAllActions(long impl);
    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void stopAllActionsByTag(long impl, int tag);
    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }


    private native void loadTexture(long impl, String file);
    /**
     * Takes a file path like createWithFile, but it acts on this object's existing handle and
     * returns nothing instead of building a new wrapper.
     */
    public void loadTexture(String file) {
        loadTexture(ptr, file);
    }

    private native HBKRectF getCapInsets(long impl);
    /**
     * Returns the rectangle the native call builds. It is the reading counterpart of setCapInsets.
     */
    public HBKRectF getCapInsets() {
        return getCapInsets(ptr);
    }
}
