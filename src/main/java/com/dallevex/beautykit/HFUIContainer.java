/*
 * Exposes a native UI container object through the full node and UI element interface it inherits
 * from HUIMask. Each public override forwards to a private native method of the same name, passing
 * the handle in ptr first so the native side knows which object to act on, and returns whatever
 * the native call returns. Node, action and element arguments cross the boundary as their own
 * native handles, with null sent as zero, while value objects such as vectors, rectangles,
 * matrices and colours are passed as Java objects. Enum arguments cross as ordinals and enum
 * results are rebuilt by indexing values(). Results that are handles are wrapped in a new Java
 * object on every call.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so all state lives behind the inherited ptr handle. Nothing in
 * this class reassigns ptr, so every method below forwards the same handle value for the life of
 * the wrapper, including after destroy or delayDestroy.
 */
public class HFUIContainer extends HUIMask {
    /**
     * 构造方法
     */
    public HFUIContainer(long ptr) {
        // Adopts the given handle as is; nothing here checks it for zero, so a wrapper around 0
        // can be built.
        super(ptr);
    }

    /**
     * Static and takes no handle, so it reaches the native side without needing any container
     * instance.
     */
    private static native int getEffectCode();

    /**
     * Public entry point for the static native query; callers can use it before creating any
     * container.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Overloaded by parameter list: this private form takes the handle and the public form below
     * supplies ptr.
     */
    private native void loadEffectConfig(long ptr, String configPath);

    @Override
    public void loadEffectConfig(String configPath) {
        // The path string is passed through unchanged, including null; no file check happens on
        // the Java side.
        loadEffectConfig(ptr, configPath);
    }

    /**
     * Returns the raw handle of the native copy; the public clone below wraps it.
     */
    private native long clone(long ptr);

    /**
     * Declared return type is HUIElement to match the overridden signature, but the runtime class
     * is always HFUIContainer, so callers may cast the result. Each call yields a new handle and a
     * new wrapper.
     */
    @Override
    public HUIElement clone() {
        // The new handle is wrapped as an HFUIContainer, since the native copy comes from this
        // container.
        return new HFUIContainer(clone(ptr));
    }

    /**
     * Instance method that takes no handle, so it does not depend on ptr holding a value when it
     * runs.
     */
    private native long nativeNew();

    /**
     * Returns the raw handle from nativeNew without wrapping it and without touching ptr; whatever
     * calls this decides what to do with the handle.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }


    /**
     * Lifecycle calls below (activate, cleanup, deactivate, destroy, delayDestroy, reset) each
     * have their own native entry; this class enforces no order between them.
     */
    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native void cleanup(long ptr);

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Releases nothing on the Java side: the wrapper and its ptr value stay as they were after
     * this call.
     */
    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void delayDestroy(long ptr);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void reset(long ptr);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    private native void setVisible(long ptr, boolean visible);

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * isVisible, isVisible2 and isAncestorsVisible are three separate native queries; none of them
     * combines the others on the Java side.
     */
    private native boolean isVisible(long ptr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native boolean isVisible2(long ptr);

    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    private native boolean isAncestorsVisible(long ptr);

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    /**
     * Raw handle of the parent; the public getParent wraps it.
     */
    private native long getParent(long ptr);

    /**
     * Always returns a new non-null HNode typed as HNode, whatever the parent's native class, so a
     * null check on the result is always false and two calls give wrappers that are not ==.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native void setRenderGroup(long ptr, int index);

    @Override
    public void setRenderGroup(int index) {
        setRenderGroup(ptr, index);
    }

    private native int getOpacity(long ptr);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native void setOpacity(long ptr, int opacity);

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    private native void setOrder(long ptr, int order);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native int getOrder(long ptr);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native void setPositionZ(long ptr, float z);

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native float getPositionZ(long ptr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native void setPosition3D(long ptr, HVector3 vector3d);

    @Override
    public void setPosition3D(HVector3 vector3d) {
        setPosition3D(ptr, vector3d);
    }

    private native HVector3 getPosition3D(long ptr);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native void stopActionsByFlags(long ptr, int flags);

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    private native void setCustomlizedStencil(long ptr, long stencil_ptr);

    /**
     * A null stencil is sent as handle 0 rather than failing here; removing a stencil goes through
     * the separate removeCustomlizedStencil entry.
     */
    @Override
    public void setCustomlizedStencil(HNode2D stencil) {
        setCustomlizedStencil(ptr, stencil == null ? 0 : stencil.getNativePtr());
    }

    private native void removeCustomlizedStencil(long ptr);

    @Override
    public void removeCustomlizedStencil() {
        removeCustomlizedStencil(ptr);
    }

    private native long getCustomlizedStencil(long ptr);

    /**
     * Wraps the returned handle in a fresh HNode2D even when no stencil has been set, so the
     * result is never null.
     */
    @Override
    public HNode2D getCustomlizedStencil() {
        return new HNode2D(getCustomlizedStencil(ptr));
    }

    private native void setClippingRegion(long ptr, HBKRectF clipping_region);

    /**
     * The rectangle object itself is handed to native code, unlike node arguments, which are
     * reduced to handles.
     */
    @Override
    public void setClippingRegion(HBKRectF clipping_region) {
        setClippingRegion(ptr, clipping_region);
    }

    private native HBKRectF getClippingRegion(long ptr);

    @Override
    public HBKRectF getClippingRegion() {
        return getClippingRegion(ptr);
    }

    private native void setClippingType(long ptr, int clipping_type);

    /**
     * Sends the constant's position in HUIClippingType, for example the second constant is sent as
     * 1, so reordering that enum changes what native code receives. A null argument throws
     * NullPointerException here, unlike the nullable node arguments.
     */
    @Override
    public void setClippingType(HUIClippingType clipping_type) {
        setClippingType(ptr, clipping_type.ordinal());
    }

    private native int getClippingType(long ptr);

    /**
     * Maps the native int back by index; a value outside 0 to values().length - 1 throws
     * ArrayIndexOutOfBoundsException before anything is returned.
     */
    @Override
    public HUIClippingType getClippingType() {
        return HUIClippingType.values()[getClippingType(ptr)];
    }


    private native long getCanvas(long ptr);

    /**
     * Each call builds a new HCanvas around the returned handle; the result is never null.
     */
    @Override
    public HCanvas getCanvas() {
        return new HCanvas(getCanvas(ptr));
    }

    private native void setPosition(long ptr, HVector2 pos);

    /**
     * Position, skew, scale and rotation setters below pass their values straight through; any
     * clamping or unit handling happens on the native side, not here.
     */
    @Override
    public void setPosition(HVector2 pos) {
        setPosition(ptr, pos);
    }

    private native HVector2 getPosition(long ptr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native void setPositionX(long ptr, float x);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionY(long ptr, float y);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native float getPositionX(long ptr);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionY(long ptr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native void setSkewX(long ptr, float rot);

    @Override
    public void setSkewX(float rot) {
        setSkewX(ptr, rot);
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native void setSkewY(long ptr, float rot);

    @Override
    public void setSkewY(float rot) {
        setSkewY(ptr, rot);
    }

    private native float getSkewY(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native void setRotationSkewX(long ptr, float rot);

    @Override
    public void setRotationSkewX(float rot) {
        setRotationSkewX(ptr, rot);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native void setRotationSkewY(long ptr, float rot);

    @Override
    public void setRotationSkewY(float rot) {
        setRotationSkewY(ptr, rot);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native void setScaleX(long ptr, float sx);

    @Override
    public void setScaleX(float sx) {
        setScaleX(ptr, sx);
    }

    private native float getScaleX(long ptr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native void setScaleY(long ptr, float sy);

    @Override
    public void setScaleY(float sy) {
        setScaleY(ptr, sy);
    }

    private native float getScaleY(long ptr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native void setScale(long ptr, float s);

    @Override
    public void setScale(float s) {
        setScale(ptr, s);
    }

    private native float getScale(long ptr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native void setRotation(long ptr, float rot);

    @Override
    public void setRotation(float rot) {
        setRotation(ptr, rot);
    }

    private native float getRotation(long ptr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    /**
     * The quaternion object is passed as is, not as a handle.
     */
    private native void setRotationQuat(long ptr, HQuaternion rot);

    @Override
    public void setRotationQuat(HQuaternion rot) {
        setRotationQuat(ptr, rot);
    }

    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native boolean addChild(long ptr, long child_ptr);

    /**
     * A null child is sent as handle 0 instead of throwing; the boolean is the native result
     * unchanged.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean appendChildToGroup(long uptr, long cptr, String groupname);

    /**
     * The child is reduced to its handle, or 0 for null, and the group name string is passed
     * through unchanged.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupname) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupname);
    }

    private native long addChildrenWithConfigPackage(long ptr, String filepath);

    /**
     * Wraps the returned handle as a plain HNode, so the result is never null and carries no
     * subclass type.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String filepath) {
        return new HNode(addChildrenWithConfigPackage(ptr, filepath));
    }

    private native void destroyChild(long ptr, long child);

    /**
     * Null maps to handle 0, as in addChild and removeChild.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    private native long findNodeByPath(long uptr, String path);

    /**
     * The result is always a new HNode, so a null check on it is always false; the path string
     * goes to native code unchanged.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    private native long getAttachedCamera(long ptr);

    /**
     * Returns a new HCamera wrapper on each call, never null.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native void setAutoBatchLayer(long ptr, int layer);

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    private native int getAutoBatchLayer(long ptr);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native HBKRectF getBoundingBox(long ptr);

    /**
     * Rectangle results come back as Java objects built by native code; nothing here caches them,
     * so each call is a fresh native query.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native int getCameraMask(long ptr);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native void setCascadeColorEnabled(long ptr, boolean enable);

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        setCascadeColorEnabled(ptr, enable);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    @Override
    public void setCascadeOpacityEnabled(boolean enable) {
        setCascadeOpacityEnabled(ptr, enable);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearChildrenInGroup(long ptr, String group_name);

    @Override
    public void clearChildrenInGroup(String group_name) {
        clearChildrenInGroup(ptr, group_name);
    }

    private native HVector2 convertToNodeSpace(long ptr, HVector2 world_point);

    /**
     * Both conversions are done entirely in native code; no matrix math happens in this class.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 world_point) {
        return convertToNodeSpace(ptr, world_point);
    }

    private native HVector2 convertToWorldSpace(long ptr, HVector2 local_point);

    @Override
    public HVector2 convertToWorldSpace(HVector2 local_point) {
        return convertToWorldSpace(ptr, local_point);
    }

    private native void delayDeattachFromParent(long ptr);

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native long deattachFromParent(long ptr);

    /**
     * Returns a plain HNode wrapper around the handle from native code, whereas
     * delayDeattachFromParent returns nothing.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native long getChildByIndex(long uptr, int index);

    /**
     * The index is not range checked against getChildrenCount on the Java side; it goes to native
     * code as given, and the result is always a non-null HNode.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native int getChildrenCount(long ptr);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean enable);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean enable) {
        setIgnoreAnchorPointForPosition(ptr, enable);
    }

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native void setLight2DShadowCasterMask(long ptr, int light_mask);

    @Override
    public void setLight2DShadowCasterMask(int light_mask) {
        setLight2DShadowCasterMask(ptr, light_mask);
    }

    private native int getLight2DShadowCasterMask(long ptr);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native int getNumberOfRunningActions(long ptr);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native long getActionByTag(long ptr, int act_tag);

    /**
     * Always wraps the handle in a new HAction, so a missing tag cannot be detected by a null
     * check.
     */
    @Override
    public HAction getActionByTag(int act_tag) {
        return new HAction(getActionByTag(ptr, act_tag));
    }

    private native HVector2 getAnchorPoint(long ptr);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long ptr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native void setAnchorPoint(long ptr, HVector2 anchor_point);

    @Override
    public void setAnchorPoint(HVector2 anchor_point) {
        setAnchorPoint(ptr, anchor_point);
    }


    private native void setFlippedX(long ptr, boolean value);

    @Override
    public void setFlippedX(boolean value) {
        setFlippedX(ptr, value);
    }

    private native void setFlippedY(long ptr, boolean value);

    @Override
    public void setFlippedY(boolean value) {
        setFlippedY(ptr, value);
    }

    private native boolean isFlippedX(long ptr);

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    private native boolean isFlippedY(long ptr);

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    private native HMatrix getNodeToParentTransform(long ptr);

    /**
     * Each transform getter returns the matrix object produced by native code; none of the four
     * are derived from each other in Java.
     */
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native boolean removeChild(long ptr, long child_ptr);

    /**
     * Null maps to handle 0; the returned boolean comes from native code unchanged.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void runAction(long ptr, long action_ptr);

    /**
     * A null action is sent as handle 0 rather than throwing here; stopAction treats its argument
     * the same way.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopAction(long ptr, long action_ptr);

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopActionByTag(long ptr, int act_tag);

    /**
     * stopActionByTag and stopAllActionsByTag have separate native entries; this class does not
     * express one through the other.
     */
    @Override
    public void stopActionByTag(int act_tag) {
        stopActionByTag(ptr, act_tag);
    }

    private native void stopAllActionsByTag(long ptr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native void stopAllActions(long ptr);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    /**
     * The matrix object itself is handed to native code, not a handle.
     */
    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    private native void setBlendMethod(long ptr, int method);

    /**
     * Sends the ordinal of HNode2D.HBlendMethod, so the order of that enum's constants decides the
     * int native code sees; null throws NullPointerException.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        setBlendMethod(ptr, method.ordinal());
    }

    private native void setEnabled(long ptr, boolean enable);

    @Override
    public void setEnabled(boolean enable) {
        setEnabled(ptr, enable);
    }

    private native boolean isEnabled(long ptr);

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    private native boolean isAncestorsEnabled(long ptr);

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    private native void setUpdateBeforeParent(long ptr, boolean update);

    @Override
    public void setUpdateBeforeParent(boolean update) {
        setUpdateBeforeParent(ptr, update);
    }

    private native void setColor(long ptr, HColor3B color);

    /**
     * The colour is passed as a Java object, as with the vector and rectangle setters.
     */
    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    private native HColor3B getColor(long ptr);

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native void setLayoutWeight(long ptr, float weight);

    @Override
    public void setLayoutWeight(float weight) {
        setLayoutWeight(ptr, weight);
    }

    private native float getLayoutWeight(long ptr);

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    private native void setHighlighted(long ptr, boolean highlight);

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    private native boolean isHighlighted(long ptr);

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    private native void setForceInterceptTouchEvent(long ptr, boolean enabled);

    @Override
    public void setForceInterceptTouchEvent(boolean enabled) {
        setForceInterceptTouchEvent(ptr, enabled);
    }

    private native boolean isForceInterceptTouchEvent(long ptr);

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    private native void setPropagateTouchEvents(long ptr, boolean enabled);

    @Override
    public void setPropagateTouchEvents(boolean enabled) {
        setPropagateTouchEvents(ptr, enabled);
    }

    private native boolean isPropagateTouchEvents(long ptr);

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    private native void setTouchEnabled(long ptr, boolean enabled);

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    private native boolean isTouchEnabled(long ptr);

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    private native long getUIElementParent(long ptr);

    /**
     * Always returns a new HUIElement of the base type, not a subclass, even though the parent may
     * be a container; the result is never null.
     */
    @Override
    public HUIElement getUIElementParent() {
        return new HUIElement(getUIElementParent(ptr));
    }

    private native boolean hitTest(long ptr, HVector2 pt);

    @Override
    public boolean hitTest(HVector2 pt) {
        return hitTest(ptr, pt);
    }

    private native void clearClickEventListener(long ptr);

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    private native void clearTouchEventListener(long ptr);

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    private native boolean processTouchBegin(long ptr, float x, float y, int pointerId);

    /**
     * Coordinates and pointer id go to native code unchanged; the boolean is the native result.
     * Begin, move and end each have their own entry, so callers supply the sequence.
     */
    @Override
    public boolean processTouchBegin(float x, float y, int pointerId) {
        return processTouchBegin(ptr, x, y, pointerId);
    }

    private native boolean processTouchMove(long ptr, float x, float y, int pointerId);

    @Override
    public boolean processTouchMove(float x, float y, int pointerId) {
        return processTouchMove(ptr, x, y, pointerId);
    }

    private native boolean processTouchEnd(long ptr, float x, float y, int pointerId);

    @Override
    public boolean processTouchEnd(float x, float y, int pointerId) {
        return processTouchEnd(ptr, x, y, pointerId);
    }

    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native HVector2 getTouchBeganPosition(long ptr);

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    private native HVector2 getTouchMovePosition(long ptr);

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    private native HVector2 getTouchEndPosition(long ptr);

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    private native boolean isActivated(long ptr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isMarkDestroyed(long ptr);

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native void setPositionNormalized(long ptr, HVector2 pos_normalized);

    @Override
    public void setPositionNormalized(HVector2 pos_normalized) {
        setPositionNormalized(ptr, pos_normalized);
    }

    private native HVector2 getPositionNormalized(long ptr);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native boolean isClippingEnabled(long ptr);

    @Override
    public boolean isClippingEnabled() {
        return isClippingEnabled(ptr);
    }

    private native void setPositionPercent(long ptr, HVector2 pos_percent);

    @Override
    public void setPositionPercent(HVector2 pos_percent) {
        setPositionPercent(ptr, pos_percent);
    }

    private native HVector2 getPositionPercent(long ptr);

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    private native float getLeftBoundary(long ptr);

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    private native float getRightBoundary(long ptr);

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    private native float getTopBoundary(long ptr);

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    private native float getBottomBoundary(long ptr);

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    private native HBKRectF getClippingRect(long ptr);

    @Override
    public HBKRectF getClippingRect() {
        return getClippingRect(ptr);
    }

    private native void setContentSize(long ptr, HBKSizeF content_size);

    @Override
    public void setContentSize(HBKSizeF content_size) {
        setContentSize(ptr, content_size);
    }

    private native HBKSizeF getContentSize(long ptr);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native void setSizeType(long ptr, int type);

    /**
     * Same ordinal mapping as setClippingType, using HUISizeType; null throws
     * NullPointerException.
     */
    @Override
    public void setSizeType(HUISizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    private native int getSizeType(long ptr);

    /**
     * Indexes HUISizeType.values() with the native int; an out of range value throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HUISizeType getSizeType() {
        return HUISizeType.values()[getSizeType(ptr)];
    }

    private native void setSizePercent(long ptr, HVector2 size_percent);

    @Override
    public void setSizePercent(HVector2 size_percent) {
        setSizePercent(ptr, size_percent);
    }

    private native HVector2 getSizePercent(long ptr);

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    private native void setPositionType(long ptr, int type);

    /**
     * Ordinal of HUIPositionType is sent; getPositionType below reverses it by indexing values().
     */
    @Override
    public void setPositionType(HUIPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    private native int getPositionType(long ptr);

    @Override
    public HUIPositionType getPositionType() {
        return HUIPositionType.values()[getPositionType(ptr)];
    }

    private native void setCameraMask(long ptr, int cameramask);

    @Override
    public void setCameraMask(int cameramask) {
        setCameraMask(ptr, cameramask);
    }

    /**
     * The public override appears before its native overload; Java resolves the call by parameter
     * list, so declaration order does not matter.
     */
    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    private native HBKSizeF getCustomSize(long ptr);

    /**
     * Converts the event type to its ordinal, for example the first constant becomes 0, and
     * reduces target to its handle, or 0 when target is null. A null eventType throws
     * NullPointerException before the native call.
     */
    @Override
    public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement target, float touch_x, float touch_y) {
        return processInterceptTouchEvent(ptr, eventType.ordinal(), target == null ? 0 : target.getNativePtr(), touch_x, touch_y);
    }

    private native boolean processInterceptTouchEvent(long ptr, int eventType, long component, float touch_x, float touch_y);

    private native boolean propagateTouchEvent(long ptr, int type, long source, float touch_x, float touch_y);

    /**
     * Mirrors processInterceptTouchEvent: type becomes its ordinal and source its handle, with
     * null source sent as 0.
     */
    @Override
    public boolean propagateTouchEvent(HUITouchEventType type, HUIElement source, float touch_x, float touch_y) {
        return propagateTouchEvent(ptr, type.ordinal(), source == null ? 0 : source.getNativePtr(), touch_x, touch_y);
    }

    private native void setUseCustomSize(long ptr, boolean uses);

    /**
     * The flag goes straight to native code; getCustomSize reads the stored size whatever this
     * flag holds, as no check happens here.
     */
    @Override
    public void setUseCustomSize(boolean uses) {
        setUseCustomSize(ptr, uses);
    }

    private native boolean isUseCustomSize(long ptr);

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

}
