/*
 * Exposes one native UI container to Java as an HUIElement through a thin JNI bridge: each
 * override passes its arguments to a private native method, and nearly all of them also pass the
 * inherited ptr handle, so all state lives in native memory. Arguments that are other native
 * objects (nodes, actions, target elements) travel as their handles, with null sent as 0L. Plain
 * values such as vectors, matrices, sizes, colours and strings pass through as Java objects. Enums
 * cross as ordinals and are rebuilt from ordinals on return. Returned native objects come back as
 * raw handles, which are wrapped in new Java wrappers.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so every getter reads the current native value on each call and
 * nothing is cached on the Java side.
 */
public class HFUIInnerContainer extends HUIElement {

    /**
     * Adopts an existing native handle without checking it here; clone uses this constructor to
     * wrap the handle of a copy made in native code.
     */
    public HFUIInnerContainer(long pointer) {
        super(pointer);
    }



    /**
     * Static, so it needs no instance or handle and can be called before any container exists; the
     * int is returned exactly as the native side gives it.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * Supplies a fresh native object from this class's own nativeNew rather than the base class's,
     * so the object created matches this subclass.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * The copy is wrapped as an HFUIInnerContainer, so calls on it dispatch to the overrides in
     * this class.
     */
    @Override
    public HUIElement clone() {
        return new HFUIInnerContainer(clone(ptr));
    }

    /**
     * Takes the source handle explicitly and returns the handle of the native copy, which the
     * public clone then wraps.
     */
    private native long clone(long ptr);

    /**
     * Only the native side is told to clean up; ptr is not changed by this method, so any later
     * call on this wrapper still sends the same handle.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void cleanup(long ptr);

    /**
     * A null node is not rejected in Java; it is sent as handle 0L, and the boolean returned is
     * whatever the native addChild reports.
     */
    @Override
    public boolean addChild(final HNode node) {
        return addChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    private native boolean addChild(long ptr, final long node);

    /**
     * The node follows the same null-to-0L rule as addChild, and groupName, null included, reaches
     * native code unchanged.
     */
    @Override
    public boolean appendChildToGroup(final HNode node, final String groupName) {
        return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), groupName);
    }

    private native boolean appendChildToGroup(final long ptr,
                                              final long node,
                                              final String groupName);

    /**
     * Same handle mapping as addChild: removing null sends 0L, and the result reflects only what
     * the native side decided.
     */
    @Override
    public boolean removeChild(final HNode node) {
        return removeChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    private native boolean removeChild(long ptr, final long node);

    /**
     * The raw handle is always wrapped, and a new expression never yields null, so a path that
     * matches nothing cannot be detected by a null check; callers must judge the wrapped handle
     * itself.
     */
    @Override
    public HNode findNodeByPath(final String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    private native long findNodeByPath(long ptr, final String path);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native void reset(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native void activate(long ptr);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void delayDestroy(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void destroy(long ptr);

    /**
     * Queried natively on every call; after destroy or delayDestroy this is the way to read the
     * native flag, since the wrapper keeps no state of its own.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isMarkDestroyed(long ptr);

    /**
     * Uses the same null-to-0L handle mapping as removeChild before handing the node to native
     * code.
     */
    @Override
    public void destroyChild(final HNode node) {
        destroyChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    private native void destroyChild(long ptr, final long node);

    /**
     * Unlike node arguments, the point is passed as the Java HVector2 object itself, and a new
     * HVector2 comes back; a null point reaches native code as null.
     */
    @Override
    public HVector2 convertToWorldSpace(final HVector2 point) {
        return convertToWorldSpace(ptr, point);
    }

    private native HVector2 convertToWorldSpace(long ptr, final HVector2 point);

    /**
     * Mirrors convertToWorldSpace, passing the world point object directly and returning the
     * native result unchanged.
     */
    @Override
    public HVector2 convertToNodeSpace(final HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToNodeSpace(long ptr, final HVector2 worldPoint);

    @Override
    public void setEnabled(final boolean enabled) {
        setEnabled(ptr, enabled);
    }

    private native void setEnabled(long ptr, final boolean enabled);

    /**
     * A null action becomes handle 0L rather than throwing; which actions stop is decided entirely
     * on the native side.
     */
    @Override
    public void stopAction(final HAction action) {
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    private native void stopAction(final long ptr, final long action);

    @Override
    public void stopActionByTag(final int tag) {
        stopActionByTag(ptr, tag);
    }

    private native void stopActionByTag(long ptr, final int tag);

    /**
     * The flags int is handed over without masking or validation in Java.
     */
    @Override
    public void stopActionsByFlags(final int flags) {
        stopActionsByFlags(ptr, flags);
    }

    private native void stopActionsByFlags(long ptr, final int flags);

    /**
     * Same null-to-0L mapping as stopAction; the Java HAction wrapper itself is not kept by this
     * container.
     */
    @Override
    public void runAction(final HAction action) {
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    private native void runAction(long ptr,
                                  final long action);

    @Override
    public void stopAllActionsByTag(final int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native void stopAllActionsByTag(long ptr, final int tag);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void stopAllActions(long ptr);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActions(long ptr);

    @Override
    public int getNumberOfRunningActionsByTag(final int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getNumberOfRunningActionsByTag(long ptr,
                                                      final int tag);

    /**
     * Always returns a new HAction wrapper, even when no action has that tag, so absence shows
     * only in the wrapped handle.
     */
    @Override
    public HAction getActionByTag(final int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    private native long getActionByTag(long ptr, final int tag);

    @Override
    public void setAutoBatchLayer(final int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    private native void setAutoBatchLayer(long ptr, final int layer);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native int getAutoBatchLayer(long ptr);

    /**
     * The package string is forwarded as is; no path resolution or null check happens in Java.
     */
    @Override
    public void loadEffectConfig(String configPackage) {
        loadEffectConfig(ptr, configPackage);
    }

    private native void loadEffectConfig(long ptr, String configPackage);

    /**
     * Loads from the same kind of config string as loadEffectConfig but returns the handle of the
     * created node, wrapped in a new HNode on every call.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    /**
     * Coordinates and cookie go to native code untouched; the cookie lets the native side pair
     * this begin with the matching move and end calls that carry the same value.
     */
    @Override
    public boolean processTouchBegin(float x, float y, int cookie) {
        return processTouchBegin(ptr, x, y, cookie);
    }

    private native boolean processTouchBegin(long ptr, float x, float y, int cookie);

    @Override
    public boolean processTouchMove(float x, float y, int cookie) {
        return processTouchMove(ptr, x, y, cookie);
    }

    private native boolean processTouchMove(long ptr, float x, float y, int cookie);

    @Override
    public boolean processTouchEnd(float x, float y, int cookie) {
        return processTouchEnd(ptr, x, y, cookie);
    }

    private native boolean processTouchEnd(long ptr, float x, float y, int cookie);

    /**
     * The event type is sent as its ordinal, so the first HUITouchEventType constant arrives as 0
     * and the second as 1; reordering the enum changes what native code receives. A null type
     * throws NullPointerException before the native call, while a null target element is sent as
     * 0L.
     */
    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType type,
                                              HUIElement targetUIElement,
                                              float touchX,
                                              float touchY) {
        return processInterceptTouchEvent(ptr,
                type.ordinal(),
                targetUIElement == null ? 0L : targetUIElement.getNativePtr(),
                touchX,
                touchY);
    }

    private native boolean processInterceptTouchEvent(long ptr,
                                                      int eventType,
                                                      long target,
                                                      float x,
                                                      float y);

    /**
     * Same encoding as processInterceptTouchEvent: type by ordinal, target by handle with null as
     * 0L, and a null type fails in Java before reaching native code.
     */
    @Override
    public boolean propagateTouchEvent(HUITouchEventType type,
                                       HUIElement targetHUIElement,
                                       float targetX,
                                       float targetY) {
        return propagateTouchEvent(ptr,
                type.ordinal(),
                targetHUIElement == null ? 0L : targetHUIElement.getNativePtr(),
                targetX,
                targetY);
    }

    private native boolean propagateTouchEvent(long ptr,
                                               int type,
                                               long target,
                                               float targetX,
                                               float targetY);

    /**
     * The point object is passed directly; the hit decision, including which coordinate space the
     * point is read in, belongs to native code.
     */
    @Override
    public boolean hitTest(HVector2 point) {
        return hitTest(ptr, point);
    }

    private native boolean hitTest(long ptr, HVector2 point);

    /**
     * Position objects cross the bridge as Java HVector2 instances, the same way for setPosition,
     * setAnchorPoint, setPositionNormalized and setPositionPercent below.
     */
    @Override
    public void setPosition(final HVector2 position) {
        setPosition(ptr, position);
    }

    private native void setPosition(long ptr, final HVector2 position);

    @Override
    public void setName(final String name) {
        setName(ptr, name);
    }

    private native void setName(long ptr, final String name);

    @Override
    public void setRenderGroup(final int groupId) {
        setRenderGroup(ptr, groupId);
    }

    private native void setRenderGroup(long ptr, final int groupId);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native String getName(long ptr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScale(long ptr);

    @Override
    public void setSkewX(final float skewX) {
        setSkewX(ptr, skewX);
    }

    private native void setSkewX(long ptr, final float skewX);

    @Override
    public void setSkewY(final float skewY) {
        setSkewY(ptr, skewY);
    }

    private native void setSkewY(long ptr, final float skewY);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionX(long ptr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionY(long ptr);

    @Override
    public void setScaleX(final float scaleX) {
        setScaleX(ptr, scaleX);
    }

    private native void setScaleX(long ptr, final float scaleX);

    @Override
    public void setScaleY(final float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native void setScaleY(long ptr, final float scaleY);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native float getScaleY(long ptr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleX(long ptr);

    @Override
    public void setRotation(final float rotation) {
        setRotation(ptr, rotation);
    }

    private native void setRotation(long ptr, final float rotation);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native float getRotation(long ptr);

    /**
     * Quaternion rotation is passed as an HQuaternion object, separate from the float setRotation
     * path; both only forward their value.
     */
    @Override
    public void setRotationQuat(final HQuaternion rotationQuat) {
        setRotationQuat(ptr, rotationQuat);
    }

    private native void setRotationQuat(long ptr, final HQuaternion rotationQuat);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native float getSkewY(long ptr);

    @Override
    public void setRotationSkewX(final float skewX) {
        setRotationSkewX(ptr, skewX);
    }

    private native void setRotationSkewX(long ptr, final float skewX);

    @Override
    public void setRotationSkewY(final float skewY) {
        setRotationSkewY(ptr, skewY);
    }

    private native void setRotationSkewY(long ptr, final float skewY);

    @Override
    public void setPositionX(final float positionX) {
        setPositionX(ptr, positionX);
    }

    private native void setPositionX(long ptr, final float positionX);

    @Override
    public void setPositionY(final float positionY) {
        setPositionY(ptr, positionY);
    }

    private native void setPositionY(long ptr, final float positionY);

    /**
     * Takes a full HVector3, while setPositionX, setPositionY and setPositionZ each set one float
     * component through their own native calls.
     */
    @Override
    public void setPosition3D(final HVector3 position) {
        setPosition3D(ptr, position);
    }

    private native void setPosition3D(long ptr, final HVector3 position);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector3 getPosition3D(long ptr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getPositionZ(long ptr);

    @Override
    public void setPositionZ(final float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    private native void setPositionZ(long ptr, final float positionZ);

    @Override
    public void setCascadeColorEnabled(final boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    private native void setCascadeColorEnabled(long ptr, final boolean cascadeColorEnabled);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public void setCascadeOpacityEnabled(final boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    private native void setCascadeOpacityEnabled(long ptr, final boolean cascadeOpacityEnabled);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);

    /**
     * The order int is read natively every time, so a value set by native code between calls shows
     * up here without any Java update.
     */
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native int getOrder(long ptr);

    @Override
    public void setOrder(final int order) {
        setOrder(ptr, order);
    }

    private native void setOrder(long ptr, final int order);

    /**
     * Uniform scale goes through its own native call; setScaleX and setScaleY are separate calls
     * that set one axis each.
     */
    @Override
    public void setScale(final float scale) {
        setScale(ptr, scale);
    }

    private native void setScale(long ptr, final float scale);

    @Override
    public void setUpdateBeforeParent(final boolean isUpdate) {
        setUpdateBeforeParent(ptr, isUpdate);
    }

    private native void setUpdateBeforeParent(long ptr, final boolean isUpdate);

    @Override
    public void setPositionNormalized(final HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
    }

    private native void setPositionNormalized(long ptr, final HVector2 positionNormalized);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native HVector2 getPositionNormalized(long ptr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long ptr);

    @Override
    public void setAnchorPoint(final HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    private native void setAnchorPoint(long ptr, final HVector2 anchorPoint);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPoint(long ptr);

    @Override
    public void setIgnoreAnchorPointForPosition(final boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, final boolean ignore);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    /**
     * Always wraps the result in a plain HNode, so even a container with no parent gets a non-null
     * object whose handle carries the answer.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native long getParent(long ptr);

    @Override
    public void setVisible(final boolean visible) {
        setVisible(ptr, visible);
    }

    private native void setVisible(long ptr, final boolean visible);

    /**
     * The size comes back as an HBKSizeF built on the native side; no copy is taken in Java, and
     * setContentSize below passes its argument object straight through.
     */
    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long ptr);

    @Override
    public void setContentSize(final HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    private native void setContentSize(long ptr, final HBKSizeF contentSize);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native boolean isVisible(long ptr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector2 getPosition(long ptr);

    /**
     * The matrix is passed as a Java HMatrix object; the four transform getters below likewise
     * return HMatrix objects built natively.
     */
    @Override
    public void setAdditionalTransform(final HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    private native void setAdditionalTransform(long ptr, final HMatrix additionalTransform);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToParentTransform(long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllChildren(long ptr);

    /**
     * Returns a new HNode wrapping whatever handle the native detach reports, without touching ptr
     * or this wrapper's state.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long ptr);

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long ptr);

    /**
     * Java does no bounds check against getChildrenCount; an index of 3 on a container with three
     * children reaches native code unchanged.
     */
    @Override
    public HNode getChildByIndex(final int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long ptr, final int index);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native int getChildrenCount(long ptr);

    /**
     * Like getParent, always yields a new wrapper object, here an HCamera around the returned
     * handle.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native long getAttachedCamera(long ptr);

    @Override
    public void setCameraMask(final int mask) {
        setCameraMask(ptr, mask);
    }

    private native void setCameraMask(long ptr, final int mask);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native int getCameraMask(long ptr);

    @Override
    public void clearChildrenInGroup(final String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native void clearChildrenInGroup(long ptr, final String groupName);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBox(long ptr);

    /**
     * A fresh HCanvas wrapper is created on each call, so two calls give distinct Java objects
     * even for the same native canvas.
     */
    @Override
    public HCanvas getCanvas() {
        return new HCanvas(getCanvas(ptr));
    }

    private native long getCanvas(long ptr);

    @Override
    public void enableLifeCircleCallback(final boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    private native void enableLifeCircleCallback(long ptr, final boolean enable);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    /**
     * Opacity is an int passed without clamping in Java; a value of 300 reaches native code as
     * 300.
     */
    @Override
    public void setOpacity(final int opacity) {
        setOpacity(ptr, opacity);
    }

    private native void setOpacity(long ptr, final int opacity);

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native HColor3B getColor(long ptr);

    @Override
    public void setColor(final HColor3B color) {
        setColor(ptr, color);
    }

    private native void setColor(long ptr, final HColor3B color);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native int getOpacity(long ptr);

    @Override
    public void setFlippedX(final boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    private native void setFlippedX(long ptr, final boolean flippedX);

    @Override
    public void setFlippedY(final boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    private native void setFlippedY(long ptr, final boolean flippedY);

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    private native boolean isFlippedX(long ptr);

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    private native boolean isFlippedY(long ptr);

    /**
     * Only the enum's ordinal crosses the bridge, so constants must stay in the order native code
     * expects; a null blendMethod throws NullPointerException in Java.
     */
    @Override
    public void setBlendMethod(final HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setBlendMethod(long ptr, final int blendMethodId);

    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    private native boolean isVisible2(long ptr);

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native int getLight2DShadowCasterMask(long ptr);

    @Override
    public void setTouchEnabled(final boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    private native void setTouchEnabled(long ptr, final boolean enabled);

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    private native boolean isTouchEnabled(long ptr);

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    private native boolean isPropagateTouchEvents(long ptr);

    @Override
    public void setPropagateTouchEvents(boolean propagateTouchEvents) {
        setPropagateTouchEvents(ptr, propagateTouchEvents);
    }

    private native void setPropagateTouchEvents(long ptr, boolean propagateTouchEvents);

    @Override
    public void setForceInterceptTouchEvent(boolean forceInterceptTouchEvent) {
        setForceInterceptTouchEvent(ptr, forceInterceptTouchEvent);
    }

    private native void setForceInterceptTouchEvent(long ptr, boolean forceInterceptTouchEvent);

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    private native boolean isForceInterceptTouchEvent(long ptr);

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    private native boolean isAncestorsEnabled(long ptr);

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    private native boolean isAncestorsVisible(long ptr);

    /**
     * The parent is wrapped as a plain HUIElement, not as HFUIInnerContainer, so calls on it run
     * the base-class methods even when the native parent is an inner container.
     */
    @Override
    public HUIElement getUIElementParent() {
        return new HUIElement(getUIElementParent(ptr));
    }

    private native long getUIElementParent(long ptr);

    /**
     * The size type is encoded by ordinal, the inverse of getSizeType below.
     */
    @Override
    public void setSizeType(final HUIElement.HUISizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    private native void setSizeType(long ptr, final int type);

    /**
     * Rebuilds the enum by indexing values() with the native int: 0 gives the first constant and 1
     * the second. An int outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HUIElement.HUISizeType getSizeType() {
        return HUIElement.HUISizeType.values()[getSizeType(ptr)];
    }

    private native int getSizeType(long ptr);

    /**
     * Same ordinal encoding as setSizeType, applied to the position type.
     */
    @Override
    public void setPositionType(final HUIElement.HUIPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    private native void setPositionType(long ptr, final int type);

    /**
     * Decodes the native int through values() exactly like getSizeType, with the same out-of-range
     * exception.
     */
    @Override
    public HUIElement.HUIPositionType getPositionType() {
        return HUIElement.HUIPositionType.values()[getPositionType(ptr)];
    }

    private native int getPositionType(long ptr);

    @Override
    public void setPositionPercent(final HVector2 position) {
        setPositionPercent(ptr, position);
    }

    private native void setPositionPercent(long ptr, final HVector2 position);

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    private native HVector2 getPositionPercent(long ptr);

    @Override
    public void setSizePercent(final HVector2 size) {
        setSizePercent(ptr, size);
    }

    private native void setSizePercent(long ptr, final HVector2 size);

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    private native HVector2 getSizePercent(long ptr);

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    private native boolean isHighlighted(long ptr);

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    private native void setHighlighted(long ptr, boolean highlighted);

    /**
     * The custom size is returned as a native-built HBKSizeF whether or not isUseCustomSize is
     * set; the flag is read and written through its own native calls.
     */
    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    private native HBKSizeF getCustomSize(long ptr);

    @Override
    public void setUseCustomSize(final boolean useCustomSize) {
        setUseCustomSize(ptr, useCustomSize);
    }

    private native void setUseCustomSize(long ptr, final boolean useCustomSize);

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    private native boolean isUseCustomSize(long ptr);

    /**
     * Forwards to the native clearClickEventListener declared further down; its placement after
     * the layout-weight methods has no effect in Java.
     */
    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public void setLayoutWeight(final float weight) {
        setLayoutWeight(ptr, weight);
    }

    private native void setLayoutWeight(long ptr, final float weight);

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    private native float getLayoutWeight(long ptr);

    private native void clearClickEventListener(long ptr);

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    private native void clearTouchEventListener(long ptr);

    /**
     * Each removal method below clears only its own listener kind through its own native call:
     * touch, mouse wheel or key.
     */
    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long ptr);

    /**
     * Each boundary getter asks native code separately, so reading all four costs four bridge
     * crossings and can mix values if the element changes in between.
     */
    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    private native float getLeftBoundary(long ptr);

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    private native float getRightBoundary(long ptr);

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    private native float getTopBoundary(long ptr);

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    private native float getBottomBoundary(long ptr);

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    private native boolean isEnabled(long ptr);

    /**
     * Touch positions are the last values native code recorded for the begin, move and end phases,
     * returned as HVector2 objects.
     */
    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    private native HVector2 getTouchBeganPosition(long ptr);

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    private native HVector2 getTouchMovePosition(long ptr);

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    private native HVector2 getTouchEndPosition(long ptr);

    /**
     * Reads the native activation state that activate and deactivate change; nothing is tracked in
     * Java.
     */
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isActivated(long ptr);
}
