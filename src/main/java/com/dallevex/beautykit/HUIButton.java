/*
 * A button node whose state lives on the native side, with no Java fields of its own. Apart from
 * the constructor, newObject and the static effectCode, every public method passes the handle in
 * ptr, with its arguments, to a private native overload of the same name. Node and action
 * arguments cross as handles, with null sent as 0. Enum values cross as their ordinal and come
 * back by indexing values(). Methods that get a handle back wrap it in a new Java object on each
 * call; newObject instead returns the raw handle.
 */
package com.dallevex.beautykit;

/**
 * Most public methods override HUIElement members and route to natives declared here. The image,
 * cap-inset, title, scale-9, auto-adjust-size and create methods, and the static effectCode, are
 * new to this class.
 */
public class HUIButton extends HUIElement {
    /**
     * Adopts an existing native handle by passing it straight to the HUIElement constructor;
     * nothing here checks it, so a zero or stale value is accepted as is.
     */
    public HUIButton(long ptr) {
        super(ptr);
    }

    /**
     * Instance native with no handle argument; it produces the handle of a newly allocated native
     * button.
     */
    private native long nativeNew();

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Takes the source handle explicitly so the public clone can hand in ptr; the return value is
     * the handle of the native copy.
     */
    private native long clone(long ptr);

    @Override
    public HUIElement clone() {
        // The native copy's handle is wrapped as a new HUIButton. The result is a separate Java
        // object from this one, and its static type is HUIElement.
        return new HUIButton(clone(ptr));
    }

    private native long create(long ptr, String name);

    /**
     * Passes this button's handle and the given name to the native create and wraps whatever
     * handle comes back in a new HUIButton. The caller gets a second Java object, and this
     * object's ptr is left as it was; a null name is forwarded unchanged.
     */
    public HUIButton create(String name) {
        return new HUIButton(create(ptr, name));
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

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native int getOrder(long ptr);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native void setOrder(long ptr, int order);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native boolean isVisible(long ptr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native void setVisible(long ptr, boolean visible);

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    private native void setBlendMethod(long ptr, int method);

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // The enum crosses as its position in declaration order, so the first HBlendMethod
        // constant sends 0 and the second sends 1. Reordering those constants changes the integer
        // the native side receives, and a null method throws NullPointerException before any
        // native call.
        setBlendMethod(ptr, method.ordinal());
    }

    private native void setEnabled(long ptr, boolean enabled);

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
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

    private native void stopAction(long ptr, long action);

    /**
     * A null action is sent as handle 0 rather than rejected, so no exception is raised in Java
     * and the native side decides what a zero handle means.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopActionByTag(long ptr, int tag);

    @Override
    public void stopActionByTag(int tag) {
        // The tag goes through untouched; unlike stopAllActionsByTag, this uses its own native
        // entry point.
        stopActionByTag(ptr, tag);
    }

    private native void stopAllActions(long ptr);

    @Override
    public void stopAllActions() {
        // Takes no arguments beyond the handle, so it applies to whatever actions the native node
        // holds at the time of the call.
        stopAllActions(ptr);
    }

    private native int getNumberOfRunningActions(long ptr);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        // Returns the native count directly with no caching, so two calls around a runAction can
        // differ.
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native long getActionByTag(long ptr, int tag);

    @Override
    public HAction getActionByTag(int tag) {
        // A new HAction is built around the returned handle on every call, so two calls with the
        // same tag give distinct Java objects; no zero-handle check is made before wrapping.
        return new HAction(getActionByTag(ptr, tag));
    }

    private native void stopActionsByFlags(long ptr, int flags);

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is forwarded bit for bit; combining flags is left to the caller.
        stopActionsByFlags(ptr, flags);
    }

    private native void stopAllActionsByTag(long ptr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native void runAction(long ptr, long action);

    @Override
    public void runAction(HAction action) {
        // As with stopAction, null becomes handle 0 instead of throwing.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native boolean addChild(long ptr, long node);

    @Override
    public boolean addChild(HNode node) {
        // The boolean is the native result unchanged; a null node is sent as 0 and its outcome is
        // decided natively.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    private native boolean appendChildToGroup(long ptr, long node, String groupName);

    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        // Both the node handle (0 for null) and the group name, including null, are forwarded
        // unchecked.
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        // deactivate and activate are separate native entry points; isActivated reads back the
        // native flag they change.
        deactivate(ptr);
    }

    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native boolean isActivated(long ptr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native int getChildrenCount(long ptr);

    @Override
    public int getChildrenCount() {
        // Pair with getChildByIndex to walk children; the count is read fresh on each call.
        return getChildrenCount(ptr);
    }

    private native long getChildByIndex(long ptr, int index);

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not range-checked in Java. The result is always wrapped as a plain HNode,
        // so members added by subclasses such as HUIButton are not reachable through it without
        // building a matching wrapper from its handle.
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getParent(long ptr);

    @Override
    public HNode getParent() {
        // A new HNode is made on each call, so comparing two results with == is always false even
        // when they wrap the same handle.
        return new HNode(getParent(ptr));
    }

    private native boolean removeChild(long ptr, long node);

    @Override
    public boolean removeChild(HNode node) {
        // removeChild reports success as a boolean, while destroyChild below returns nothing; both
        // send 0 for a null node.
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    private native void destroyChild(long ptr, long node);

    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    private native void delayDestroy(long ptr);

    @Override
    public void delayDestroy() {
        // Forwards only the handle; what is deferred and when is handled natively.
        delayDestroy(ptr);
    }

    private native void clearChildrenInGroup(long ptr, String groupName);

    @Override
    public void clearChildrenInGroup(String groupName) {
        // The group name is passed as given, so it must match the name used with
        // appendChildToGroup for the same group.
        clearChildrenInGroup(ptr, groupName);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void delayDeattachFromParent(long ptr);

    @Override
    public void delayDeattachFromParent() {
        // Returns nothing, unlike deattachFromParent below, which hands back a node handle.
        delayDeattachFromParent(ptr);
    }

    private native long deattachFromParent(long ptr);

    @Override
    public HNode deattachFromParent() {
        // The handle returned by the native detach is wrapped in a new HNode, not in an HUIButton.
        return new HNode(deattachFromParent(ptr));
    }

    private native void destroy(long ptr);

    @Override
    public void destroy() {
        // Only the native call is made here; the Java object and its ptr remain reachable
        // afterwards.
        destroy(ptr);
    }

    private native void clearTouchEventListener(long ptr);

    @Override
    public void clearTouchEventListener() {
        // clearTouchEventListener and clearClickEventListener are distinct native calls, so
        // clearing one does not go through the other in this class.
        clearTouchEventListener(ptr);
    }

    private native void clearClickEventListener(long ptr);

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    private native void cleanup(long ptr);

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void reset(long ptr);

    @Override
    public void reset() {
        // reset and cleanup each forward only the handle and take no arguments.
        reset(ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        // The flag is passed straight through, so the same method both turns the callbacks on and
        // off.
        enableLifeCircleCallback(ptr, enabled);
    }

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    private native void setCameraMask(long ptr, int mask);

    @Override
    public void setCameraMask(int mask) {
        // Masks are plain ints sent unchanged; getCameraMask and getLight2DShadowCasterMask read
        // them back from the native side.
        setCameraMask(ptr, mask);
    }

    private native int getCameraMask(long ptr);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native int getLight2DShadowCasterMask(long ptr);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native long getCanvas(long ptr);

    @Override
    public HCanvas getCanvas() {
        // A new HCanvas wraps the returned handle on each call.
        return new HCanvas(getCanvas(ptr));
    }

    private native boolean isImagesScale9RenderEnabled(long ptr);

    public boolean isImagesScale9RenderEnabled() {
        // Button-specific and not an override; the setter below changes the native flag this
        // reads.
        return isImagesScale9RenderEnabled(ptr);
    }

    private native void setEnableImagesScale9Render(long ptr, boolean enable);

    public void setEnableImagesScale9Render(boolean enable) {
        setEnableImagesScale9Render(ptr, enable);
    }

    private native void setRenderGroup(long ptr, int group);

    @Override
    public void setRenderGroup(int group) {
        // The group number is forwarded without validation.
        setRenderGroup(ptr, group);
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        // setAutoBatchLayer and getAutoBatchLayer form a get/set pair over one native value.
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    private native int getAutoBatchLayer(long ptr);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        // The HMatrix object itself is handed to the native side rather than a handle, so the
        // native code reads its contents during the call.
        setAdditionalTransform(ptr, transform);
    }

    private native long getAttachedCamera(long ptr);

    @Override
    public HCamera getAttachedCamera() {
        // The returned handle is wrapped in a new HCamera on each call, with no zero-handle check
        // in Java.
        return new HCamera(getAttachedCamera(ptr));
    }

    private static native int getEffectCode();

    /**
     * Static, so no instance or handle is involved; every button shares the value returned by the
     * native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private native boolean processTouchBegin(long ptr, float screenPositionX, float screenPositionY, int autoIDForTouch);

    @Override
    public boolean processTouchBegin(float screenPositionX, float screenPositionY, int autoIDForTouch) {
        // Screen coordinates and the touch id pass through unchanged; the boolean result comes
        // straight from the native handler.
        return processTouchBegin(ptr, screenPositionX, screenPositionY, autoIDForTouch);
    }

    private native boolean processTouchEnd(long ptr, float screenPositionX, float screenPositionY, int autoIDForTouch);

    @Override
    public boolean processTouchEnd(float screenPositionX, float screenPositionY, int autoIDForTouch) {
        // Same argument order as processTouchBegin: x, y, then the touch id.
        return processTouchEnd(ptr, screenPositionX, screenPositionY, autoIDForTouch);
    }

    private native boolean processTouchMove(long ptr, float screenPositionX, float screenPositionY, int autoIDForTouch);

    @Override
    public boolean processTouchMove(float screenPositionX, float screenPositionY, int autoIDForTouch) {
        // Like the other two touch entry points, no coordinate conversion happens in Java before
        // the native call.
        return processTouchMove(ptr, screenPositionX, screenPositionY, autoIDForTouch);
    }

    private native boolean processInterceptTouchEvent(long ptr, int eventType, long element, float screenPositionX, float screenPositionY);

    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType eventType, HUIElement element, float screenPositionX, float screenPositionY) {
        // The native argument order is handle, event-type ordinal, element handle, x, y. A null
        // element is sent as 0, but a null eventType throws NullPointerException at ordinal()
        // before anything is sent.
        return processInterceptTouchEvent(ptr, eventType.ordinal(), element == null ? 0 : element.getNativePtr(), screenPositionX, screenPositionY);
    }

    private native boolean propagateTouchEvent(long ptr, int eventType, long element, float screenPositionX, float screenPositionY);

    @Override
    public boolean propagateTouchEvent(HUITouchEventType eventType, HUIElement element, float screenPositionX, float screenPositionY) {
        // Same conversion as processInterceptTouchEvent: the event type by ordinal and the element
        // by handle, with 0 for null.
        return propagateTouchEvent(ptr, eventType.ordinal(), element == null ? 0 : element.getNativePtr(), screenPositionX, screenPositionY);
    }

    private native void setSkewX(long ptr, float scaleX);

    @Override
    public void setSkewX(float scaleX) {
        // The float is forwarded unchanged to the native skew setter.
        setSkewX(ptr, scaleX);
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewX() {
        // Reads back the value stored by setSkewX.
        return getSkewX(ptr);
    }

    private native void setSkewY(long ptr, float scaleX);

    @Override
    public void setSkewY(float scaleX) {
        setSkewY(ptr, scaleX);
    }

    private native float getSkewY(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native boolean isUseCustomSize(long ptr);

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    private native void setUseCustomSize(long ptr, boolean useCustomSize);

    @Override
    public void setUseCustomSize(boolean useCustomSize) {
        // isUseCustomSize reads back the flag set here; getCustomSize returns the native size
        // object.
        setUseCustomSize(ptr, useCustomSize);
    }

    private native void setRotationSkewX(long ptr, float rotationSkewX);

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    private native void setRotationSkewY(long ptr, float rotationSkewY);

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
    }

    private native void setScaleX(long ptr, float scaleX);

    @Override
    public void setScaleX(float scaleX) {
        // setScaleX, setScaleY and setScale are separate natives; which one getScale reflects is
        // decided natively.
        setScaleX(ptr, scaleX);
    }

    private native void setScaleY(long ptr, float scaleY);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native void setPosition(long ptr, HVector2 position);

    @Override
    public void setPosition(HVector2 position) {
        // Passes the HVector2 object itself, not separate floats, to the native setter.
        setPosition(ptr, position);
    }

    private native void setPosition3D(long ptr, HVector3 position);

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    private native void setPositionType(long ptr, int type);

    @Override
    public void setPositionType(HUIPositionType type) {
        // The position type crosses as its ordinal; getPositionType maps the int back with
        // values(), so the two stay consistent only while the HUIPositionType constant order
        // matches the native numbering.
        setPositionType(ptr, type.ordinal());
    }

    private native void setPositionPercent(long ptr, HVector2 position);

    @Override
    public void setPositionPercent(HVector2 position) {
        // Percent and normalized positions are distinct natives, each with its own getter below.
        setPositionPercent(ptr, position);
    }

    private native void setPositionNormalized(long ptr, HVector2 position);

    @Override
    public void setPositionNormalized(HVector2 positionNormal) {
        setPositionNormalized(ptr, positionNormal);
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

    private native void setPositionZ(long ptr, float y);

    @Override
    public void setPositionZ(float z) {
        // The z value is forwarded as the single float argument of the native setter.
        setPositionZ(ptr, z);
    }

    private native void setRotation(long ptr, float rotation);

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native void setRotationQuat(long ptr, HQuaternion quat);

    @Override
    public void setRotationQuat(HQuaternion quat) {
        // The HQuaternion object is handed over directly; getRotationQuat returns a quaternion
        // object from the native side.
        setRotationQuat(ptr, quat);
    }

    private native void setScale(long ptr, float scale);

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        // The size object is passed through; getContentSize reads the native value back.
        setContentSize(ptr, contentSize);
    }

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        // Passed as an HVector2 object; getAnchorPointInPoints returns a separate native value
        // from getAnchorPoint.
        setAnchorPoint(ptr, anchorPoint);
    }

    private native void setFlippedX(long ptr, boolean flipped);

    @Override
    public void setFlippedX(boolean flipped) {
        setFlippedX(ptr, flipped);
    }

    private native void setFlippedY(long ptr, boolean flipped);

    @Override
    public void setFlippedY(boolean flipped) {
        setFlippedY(ptr, flipped);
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

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        // A plain flag setter paired with isIgnoreAnchorPointForPosition above.
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        // The four transform getters each return an HMatrix built by their own native call; none
        // is derived from another in Java.
        return getWorldToNodeTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getNodeToParentTransform(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // Conversion happens entirely in the native call; the Java side passes the point object
        // and returns the result unchanged.
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    private native boolean hitTest(long ptr, HVector2 point);

    @Override
    public boolean hitTest(HVector2 point) {
        // The point object goes through as given; the boolean is the native hit result.
        return hitTest(ptr, point);
    }

    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getScale(long ptr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScaleX(long ptr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleY(long ptr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native HVector2 getPosition(long ptr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector3 getPosition3D(long ptr);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native int getPositionType(long ptr);

    @Override
    public HUIPositionType getPositionType() {
        // The native int indexes values(), so 0 gives the first HUIPositionType constant and 1 the
        // second. A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return HUIPositionType.values()[getPositionType(ptr)];
    }

    private native HVector2 getPositionPercent(long ptr);

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    private native HVector2 getPositionNormalized(long ptr);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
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

    private native float getPositionZ(long ptr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getRotation(long ptr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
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

    private native HBKSizeF getContentSize(long ptr);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native void setSizePercent(long ptr, HVector2 sizePercent);

    @Override
    public void setSizePercent(HVector2 sizePercent) {
        // Sizes given by percent take an HVector2, like setPositionPercent.
        setSizePercent(ptr, sizePercent);
    }

    private native void setSizeType(long ptr, int sizeType);

    @Override
    public void setSizeType(HUISizeType sizeType) {
        // Sent by ordinal and read back by getSizeType through values(), so both depend on the
        // HUISizeType constant order.
        setSizeType(ptr, sizeType.ordinal());
    }

    private native void setLayoutWeight(long ptr, float weight);

    @Override
    public void setLayoutWeight(float weight) {
        // The weight float is forwarded unchanged and read back by getLayoutWeight.
        setLayoutWeight(ptr, weight);
    }

    private native float getLayoutWeight(long ptr);

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    private native HVector2 getSizePercent(long ptr);

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    private native HBKSizeF getCustomSize(long ptr);

    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    private native void setOpacity(long ptr, int opacity);

    @Override
    public void setOpacity(int opacity) {
        // There is no range check in Java; the int reaches the native setter unchanged, and
        // getOpacity returns the native value.
        setOpacity(ptr, opacity);
    }

    private native int getOpacity(long ptr);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native void setColor(long ptr, HColor3B color);

    @Override
    public void setColor(HColor3B color) {
        // The HColor3B object is passed through as is; getColor returns a color object from the
        // native side.
        setColor(ptr, color);
    }

    private native HColor3B getColor(long ptr);

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        // The cascade flags for opacity and color are independent natives, each with its own
        // getter.
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native void setTouchEnabled(long ptr, boolean touchEnabled);

    @Override
    public void setTouchEnabled(boolean touchEnabled) {
        // A plain flag setter paired with isTouchEnabled.
        setTouchEnabled(ptr, touchEnabled);
    }

    private native boolean isTouchEnabled(long ptr);

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    private native boolean isMarkDestroyed(long ptr);

    @Override
    public boolean isMarkDestroyed() {
        // Reads a native flag only; nothing in this class sets it directly.
        return isMarkDestroyed(ptr);
    }

    private native int getSizeType(long ptr);

    @Override
    public HUISizeType getSizeType() {
        // Same mapping as getPositionType. If the native int is 2, the third HUISizeType constant
        // is returned; an out-of-range int throws ArrayIndexOutOfBoundsException.
        return HUISizeType.values()[getSizeType(ptr)];
    }

    private native float getLeftBoundary(long ptr);

    @Override
    public float getLeftBoundary() {
        // The four boundary getters each make their own native call; no value is combined or
        // cached in Java.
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

    private native HBKRectF getBoundingBox(long ptr);

    @Override
    public HBKRectF getBoundingBox() {
        // getBoundingBox and getBoundingBoxInScreen are separate natives, each returning an
        // HBKRectF from the native side.
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native boolean isVisible2(long ptr);

    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    private native long findNodeByPath(long ptr, String fullPath);

    @Override
    public HNode findNodeByPath(String fullPath) {
        // Whatever handle the lookup returns, zero included, is wrapped in a new HNode, so a miss
        // does not show up as null here.
        return new HNode(findNodeByPath(ptr, fullPath));
    }

    private native long addChildrenWithConfigPackage(long ptr, String jsonPackagePath);

    @Override
    public HNode addChildrenWithConfigPackage(String jsonPackagePath) {
        // The path string is forwarded unchanged, and the returned handle is wrapped in a new
        // HNode without a check.
        return new HNode(addChildrenWithConfigPackage(ptr, jsonPackagePath));
    }

    private native void loadEffectConfig(long ptr, String resourceRootDir);

    @Override
    public void loadEffectConfig(String resourceRootDir) {
        // Returns nothing, so any failure to load is not reported back through this method.
        loadEffectConfig(ptr, resourceRootDir);
    }

    private native void setForceInterceptTouchEvent(long ptr, boolean forceInterceptTouchEvent);

    @Override
    public void setForceInterceptTouchEvent(boolean forceInterceptTouchEvent) {
        // Flag setter paired with isForceInterceptTouchEvent.
        setForceInterceptTouchEvent(ptr, forceInterceptTouchEvent);
    }

    private native boolean isForceInterceptTouchEvent(long ptr);

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    private native void setPropagateTouchEvents(long ptr, boolean propagateTouchEvents);

    @Override
    public void setPropagateTouchEvents(boolean propagateTouchEvents) {
        // Flag setter paired with isPropagateTouchEvents.
        setPropagateTouchEvents(ptr, propagateTouchEvents);
    }

    private native boolean isPropagateTouchEvents(long ptr);

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    private native boolean isAncestorsVisible(long ptr);

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeTouchEventsListener() {
        // The touch, mouse-wheel and key listener removals are three separate natives, so each has
        // to be called on its own.
        removeTouchEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        // Forwards only the handle; the condition in the name is evaluated natively.
        clearAllScriptRefIfNeeded(ptr);
    }

    private native HVector2 getTouchBeganPosition(long ptr);

    @Override
    public HVector2 getTouchBeganPosition() {
        // The began, move and end positions come from three separate natives and are returned as
        // HVector2 objects.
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

    private native long getUIElementParent(long ptr);

    @Override
    public HUIElement getUIElementParent() {
        // The parent handle is wrapped as a plain HUIElement in a new object, even when the parent
        // is a button.
        return new HUIElement(getUIElementParent(ptr));
    }

    private native String getDisabledImage(long ptr);

    public String getDisabledImage() {
        // The image getters return the strings held natively; their setters below pass strings
        // through unchecked, null included.
        return getDisabledImage(ptr);
    }

    private native String getNormalImage(long ptr);

    public String getNormalImage() {
        return getNormalImage(ptr);
    }

    private native String getPressedImage(long ptr);

    public String getPressedImage() {
        return getPressedImage(ptr);
    }

    private native void setDisabledImage(long ptr, String disabledImage);

    public void setDisabledImage(String disabledImage) {
        setDisabledImage(ptr, disabledImage);
    }

    private native void setNormalImage(long ptr, String normalImage);

    public void setNormalImage(String normalImage) {
        // Sets only the normal-state image; the pressed and disabled images have their own
        // setters.
        setNormalImage(ptr, normalImage);
    }

    private native void setPressedImage(long ptr, String pressedImage);

    public void setPressedImage(String pressedImage) {
        setPressedImage(ptr, pressedImage);
    }

    private native void setCapInsets(long ptr, HBKRectF capInsets);

    public void setCapInsets(HBKRectF capInsets) {
        // One native call for cap insets in general, separate from the per-state setters that
        // follow, each taking an HBKRectF.
        setCapInsets(ptr, capInsets);
    }

    private native void setDisabledImageCapInsets(long ptr, HBKRectF disabledImageCapInsets);

    public void setDisabledImageCapInsets(HBKRectF disabledImageCapInsets) {
        setDisabledImageCapInsets(ptr, disabledImageCapInsets);
    }

    private native HBKRectF getDisabledImageCapInsets(long ptr);

    public HBKRectF getDisabledImageCapInsets() {
        // Reads back the disabled-state insets set by setDisabledImageCapInsets.
        return getDisabledImageCapInsets(ptr);
    }

    private native void setNormalImageCapInsets(long ptr, HBKRectF normalImageCapInsets);

    public void setNormalImageCapInsets(HBKRectF normalImageCapInsets) {
        setNormalImageCapInsets(ptr, normalImageCapInsets);
    }

    private native HBKRectF getNormalImageCapInsets(long ptr);

    public HBKRectF getNormalImageCapInsets() {
        // Reads back the normal-state insets.
        return getNormalImageCapInsets(ptr);
    }

    private native void setPressedImageCapInsets(long ptr, HBKRectF pressedImageCapInsets);

    public void setPressedImageCapInsets(HBKRectF pressedImageCapInsets) {
        setPressedImageCapInsets(ptr, pressedImageCapInsets);
    }

    private native HBKRectF getPressedImageCapInsets(long ptr);

    public HBKRectF getPressedImageCapInsets() {
        // Reads back the pressed-state insets.
        return getPressedImageCapInsets(ptr);
    }

    private native boolean isEnableAutoAdjustContentSize(long ptr);

    public boolean isEnableAutoAdjustContentSize() {
        return isEnableAutoAdjustContentSize(ptr);
    }

    private native void setEnableAutoAdjustContentSize(long ptr, boolean enableAutoAdjustContentSize);

    public void setEnableAutoAdjustContentSize(boolean enableAutoAdjustContentSize) {
        // Flag setter paired with isEnableAutoAdjustContentSize.
        setEnableAutoAdjustContentSize(ptr, enableAutoAdjustContentSize);
    }

    private native void setTitleFont(long ptr, String titleFontSource, String titleEmojiFontSource);

    public void setTitleFont(String titleFontSource, String titleEmojiFontSource) {
        // Both font sources are set in one native call, while the getters below read each one back
        // separately.
        setTitleFont(ptr, titleFontSource, titleEmojiFontSource);
    }

    private native String getTitleEmojiFontSource(long ptr);

    public String getTitleEmojiFontSource() {
        return getTitleEmojiFontSource(ptr);
    }

    private native String getTitleFontSource(long ptr);

    public String getTitleFontSource() {
        return getTitleFontSource(ptr);
    }

    private native void setTitleFontSize(long ptr, int titleFontSize);

    public void setTitleFontSize(int titleFontSize) {
        // The size int is forwarded unchanged and read back by getTitleFontSize.
        setTitleFontSize(ptr, titleFontSize);
    }

    private native int getTitleFontSize(long ptr);

    public int getTitleFontSize() {
        return getTitleFontSize(ptr);
    }

    private native void setTitleColor(long ptr, HColor3B titleColor);

    public void setTitleColor(HColor3B titleColor) {
        // Title color and title disable color are separate natives, each with its own getter.
        setTitleColor(ptr, titleColor);
    }

    private native HColor3B getTitleColor(long ptr);

    public HColor3B getTitleColor() {
        return getTitleColor(ptr);
    }

    private native void setTitleDisableColor(long ptr, HColor3B titleDisableColor);

    public void setTitleDisableColor(HColor3B titleDisableColor) {
        setTitleDisableColor(ptr, titleDisableColor);
    }

    private native HColor3B getTitleDisableColor(long ptr);

    public HColor3B getTitleDisableColor() {
        return getTitleDisableColor(ptr);
    }

    private native void setTitle(long ptr, String title);

    public void setTitle(String title) {
        // The title string goes through unchanged; getTitle reads back the native text.
        setTitle(ptr, title);
    }

    private native String getTitle(long ptr);

    public String getTitle() {
        return getTitle(ptr);
    }

    private native void setTitleAlignment(long ptr, int textHAlignment, int textVAlignment);

    public void setTitleAlignment(HUILabel.HUILabelTextAlignment textHAlignment, HUILabel.HUILabelTextAlignment textVAlignment) {
        // Both arguments use the same HUILabelTextAlignment enum and cross by ordinal, horizontal
        // first. The third constant for horizontal and the first for vertical send 2 and 0, and a
        // null for either throws NullPointerException before the native call.
        setTitleAlignment(ptr, textHAlignment.ordinal(), textVAlignment.ordinal());
    }

    private native int getTitleHorizontalAlignment(long ptr);

    public HUILabel.HUILabelTextAlignment getTitleHorizontalAlignment() {
        // The horizontal alignment int indexes values(); the third constant comes back for 2, and
        // an out-of-range int throws ArrayIndexOutOfBoundsException.
        return HUILabel.HUILabelTextAlignment.values()[getTitleHorizontalAlignment(ptr)];
    }

    private native int getTitleVerticalAlignment(long ptr);

    public HUILabel.HUILabelTextAlignment getTitleVerticalAlignment() {
        // Same mapping as the horizontal getter, read from its own native call.
        return HUILabel.HUILabelTextAlignment.values()[getTitleVerticalAlignment(ptr)];
    }

    private native boolean isHighlighted(long ptr);

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    private native void setHighlighted(long ptr, boolean highlighted);

    @Override
    public void setHighlighted(boolean highlighted) {
        // The highlight flag is set directly; isHighlighted above reads it back.
        setHighlighted(ptr, highlighted);
    }
}
