/*
 * Exposes a native UI layout object to Java as a subclass of HUIElement. Each public method takes
 * the handle held in the inherited ptr field and passes it, with its arguments, to a private
 * native method of the same name. Node and action arguments cross as handles from getNativePtr,
 * with null sent as 0, and enum arguments cross as ordinals. Handles coming back are wrapped in
 * new HNode, HAction, HCamera, HCanvas, HUIElement or HUIBaseLayout objects, and ordinals coming
 * back index the enum's values(). No state is kept here beyond ptr, so each call sees whatever
 * earlier calls left on the native side.
 */
package com.dallevex.beautykit;

public class HUIBaseLayout extends HUIElement {

    /**
     * Wraps a handle that already exists and allocates nothing native; create and clone use it to
     * wrap the handles their natives return.
     */
    public HUIBaseLayout(long ptr) {
        // The handle is stored by the superclass, and it is the ptr every method below sends as
        // selfPtr.
        super(ptr);
    }

    @Override
    protected long newObject() {
        // Returns a handle made by this class's own nativeNew, so whatever calls newObject gets an
        // object built through this binding rather than a parent's.
        return nativeNew();
    }

    public static int effectCode() {
        // Static, so it needs no instance or handle; it forwards to the one static native in the
        // class.
        return getEffectCode();
    }

    @Override
    public void activate() {
        // Java picks the private native overload because of the long argument; if ptr were
        // dropped, this call would resolve back to this method and recurse until
        // StackOverflowError. The same holds for every forwarding method here.
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 rather than failing in Java. Every method that passes a
        // node, element or action handle uses this same null-to-0 mapping, so the native side
        // decides what 0 means.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        // The result is always a new HNode around whatever handle came back; there is no check for
        // 0 on this side, so a failed load is not reported as null.
        return new HNode(addChildrenWithConfigPackage(ptr, path));
    }

    public void addProtectedChild(HNode child) {
        // Unlike addChild, this returns nothing, so the caller gets no success flag from the
        // native side.
        addProtectedChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // groupName is passed through unchecked, null included; only the child goes through the
        // null-to-0 mapping.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public void cleanup() {
        // Only forwards; the Java wrapper keeps its ptr afterwards.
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
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldVec) {
        // worldVec goes to native as the same Java object; the returned HVector2 is whatever
        // object the native call returns.
        return convertToNodeSpace(ptr, worldVec);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodeVec) {
        // Same pattern as convertToNodeSpace, in the opposite direction.
        return convertToWorldSpace(ptr, nodeVec);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Wraps the returned handle in a new HNode, so the caller gets a separate wrapper object
        // from the one that added the child.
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
        // Nothing in this class clears or checks ptr after destroy, so later calls on this wrapper
        // still send the same handle.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // The child goes through the null-to-0 mapping; this method returns no result, unlike
        // removeChild.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // A miss is not turned into null here: the result is always a new HNode around whatever
        // handle came back, so callers test the wrapped handle rather than the reference.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Same wrapping as findNodeByPath: a new HAction for every call, even when no action has
        // that tag.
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
        // Each call builds a new HCamera, so two calls never give the same Java object.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    public HUIElement getBackground() {
        // Returns a plain HUIElement wrapper even if the native background is a layout, so
        // layout-only methods such as invalidLayout are not reachable through the result without
        // building a new wrapper.
        return new HUIElement(getBackground(ptr));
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
    public HCanvas getCanvas() {
        // Returns a new HCanvas around the returned handle on each call.
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index goes to native unchecked; Java applies no bound against getChildrenCount, so
        // out-of-range handling is left to the native side.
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
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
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
        // Each call builds a new HNode, so getParent() == getParent() is false even for the same
        // parent; compare getNativePtr values instead of references.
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
    public HUIPositionType getPositionType() {
        // The native int is used directly as an index into values(). For example, a native 1
        // yields the second declared constant, while a negative value or one at least
        // values().length throws ArrayIndexOutOfBoundsException. Reordering the enum's constants
        // changes the mapping.
        return HUIPositionType.values()[getPositionType(ptr)];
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
    public HUISizeType getSizeType() {
        // Same index mapping as getPositionType, with the same out-of-range exception and the same
        // dependence on declaration order.
        return HUISizeType.values()[getSizeType(ptr)];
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
    public HUIElement getUIElementParent() {
        // Unlike getParent, this wraps the handle as an HUIElement; both build a new wrapper on
        // every call.
        return new HUIElement(getUIElementParent(ptr));
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean hitTest(HVector2 vec) {
        // The point object is handed to native as is; the boolean comes straight back from the
        // native call.
        return hitTest(ptr, vec);
    }

    public void invalidLayout() {
        // One of three layout-state calls this class adds without @Override, together with
        // isLayoutDirty and markLayoutClean; each forwards only the handle.
        invalidLayout(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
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
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    public boolean isLayoutDirty() {
        // Reads the flag from the native object each time; no copy is cached in Java.
        return isLayoutDirty(ptr);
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
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public boolean isVisible2() {
        // A separate native entry point from isVisible; this class does not combine or compare the
        // two results.
        return isVisible2(ptr);
    }

    @Override
    public void loadEffectConfig(String path) {
        // The path string is forwarded unchecked; the method returns nothing, so a load failure
        // cannot show up here as a return value.
        loadEffectConfig(ptr, path);
    }

    public void markLayoutClean() {
        // Only forwards; nothing in this class calls it in order with invalidLayout or
        // isLayoutDirty.
        markLayoutClean(ptr);
    }

    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType eventType, HUIElement element, float x, float y) {
        // eventType.ordinal() runs before the native call, so a null eventType throws
        // NullPointerException in Java, while a null element is sent as 0. The native side
        // receives the ordinal as an int, so the enum's declaration order must match what it
        // expects.
        return processInterceptTouchEvent(ptr, eventType.ordinal(), element == null ? 0 : element.getNativePtr(), x, y);
    }

    @Override
    public boolean processTouchBegin(float x, float y, int touchId) {
        // Coordinates and touchId are passed unchanged; the boolean result comes straight from the
        // native handler.
        return processTouchBegin(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int touchId) {
        // Same pass-through as processTouchBegin for the end of a touch.
        return processTouchEnd(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchMove(float x, float y, int touchId) {
        // Same pass-through as processTouchBegin for movement.
        return processTouchMove(ptr, x, y, touchId);
    }

    @Override
    public boolean propagateTouchEvent(HUITouchEventType eventType, HUIElement element, float x, float y) {
        // Same argument mapping as processInterceptTouchEvent: a null eventType fails in Java, and
        // a null element becomes 0.
        return propagateTouchEvent(ptr, eventType.ordinal(), element == null ? 0 : element.getNativePtr(), x, y);
    }

    @Override
    public boolean removeChild(HNode child) {
        // Returns the native boolean; a null child is still sent, as 0, rather than being rejected
        // here.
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
    public void reset() {
        reset(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0; this method returns nothing, so the caller learns nothing
        // from the native side.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        // The matrix object is handed over as is; Java applies no check or copy before the call.
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAnchorPoint(HVector2 vec) {
        setAnchorPoint(ptr, vec);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    public void setBackground(HUIElement background) {
        // A null background is sent as 0 through the nodePtr parameter; getBackground always wraps
        // its result as a plain HUIElement.
        setBackground(ptr, background == null ? 0 : background.getNativePtr());
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // The nested HNode2D enum crosses as its ordinal; a null blendMethod throws
        // NullPointerException before the native call.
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
        // The color object goes to native as is; getColor returns whatever object the native side
        // builds.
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
    public void setForceInterceptTouchEvent(boolean force) {
        setForceInterceptTouchEvent(ptr, force);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean enabled) {
        setIgnoreAnchorPointForPosition(ptr, enabled);
    }

    @Override
    public void setLayoutWeight(float weight) {
        setLayoutWeight(ptr, weight);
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
        // The int goes through unclamped; Java applies no range check for opacity.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        // Order is forwarded as a plain int, with no check on sign or range.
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

    @Override
    public void setPositionType(HUIPositionType type) {
        // A null type throws NullPointerException. getPositionType reads back through values(), so
        // a set-then-get round trip returns the same constant only while the declaration order
        // matches the native numbering.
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
    public void setPropagateTouchEvents(boolean enable) {
        setPropagateTouchEvents(ptr, enable);
    }

    @Override
    public void setRenderGroup(int layer) {
        // Forwards the int as layer; this class has no matching getter.
        setRenderGroup(ptr, layer);
    }

    @Override
    public void setRotation(float rotation) {
        // The angle value is forwarded unchanged, with no normalisation in Java.
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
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
    public void setSizeType(HUISizeType type) {
        // Same ordinal mapping and null behaviour as setPositionType; getSizeType reads it back
        // through values().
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
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setUseCustomSize(boolean enable) {
        setUseCustomSize(ptr, enable);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public void stopAction(HAction action) {
        // Same null-to-0 mapping as runAction.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        // Stops by tag through native; the tag is not checked in Java.
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flag) {
        // The flag int is forwarded as is; Java does not interpret the bits.
        stopActionsByFlags(ptr, flag);
    }

    @Override
    public void stopAllActions() {
        // Takes only the handle; no Java-side record of running actions exists to clear.
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public HUIElement clone() {
        // The copy is wrapped as HUIBaseLayout, so the result can be cast to HUIBaseLayout.
        return new HUIBaseLayout(clone(ptr));
    }

    @Override
    public HUIBaseLayout create() {
        // The native create receives this instance's handle, so an existing wrapper is needed to
        // make a new one; the result is always wrapped as HUIBaseLayout.
        return new HUIBaseLayout(create(ptr));
    }


    /**
     * Native interface
     */
    private native static int getEffectCode();

    /**
     * The one instance native without a selfPtr argument, since it produces the handle the other
     * natives take.
     */
    private native long nativeNew();

    /**
     * From here on, each native takes the handle as selfPtr first. Changing a name, parameter list
     * or return type changes the method the native library must supply, so such a change has to be
     * made on both sides.
     */
    private native void activate(long selfPtr);

    /**
     * Returns the success flag that addChild passes straight back.
     */
    private native boolean addChild(long selfPtr, long childPtr);

    /**
     * Returns a raw handle; the Java side wraps it in an HNode.
     */
    private native long addChildrenWithConfigPackage(long selfPtr, String path);

    private native void addProtectedChild(long selfPtr, long childPtr);

    private native boolean appendChildToGroup(long selfPtr, long childPtr, String groupName);

    private native void cleanup(long selfPtr);

    private native void clearAllChildren(long selfPtr);

    private native void clearAllScriptRefIfNeeded(long selfPtr);

    private native void clearChildrenInGroup(long selfPtr, String groupName);

    private native void clearClickEventListener(long selfPtr);

    private native void clearTouchEventListener(long selfPtr);

    /**
     * Returns a raw handle that the public clone wraps as HUIBaseLayout.
     */
    private native long clone(long selfPtr);

    private native HVector2 convertToNodeSpace(long selfPtr, HVector2 worldVec);

    private native HVector2 convertToWorldSpace(long selfPtr, HVector2 nodeVec);

    /**
     * Returns a raw handle; the public create wraps it without a check for 0.
     */
    private native long create(long selfPtr);

    private native void deactivate(long selfPtr);

    /**
     * The handle returned here is wrapped by deattachFromParent in a new HNode.
     */
    private native long deattachFromParent(long selfPtr);

    private native void delayDeattachFromParent(long selfPtr);

    private native void delayDestroy(long selfPtr);

    private native void destroy(long selfPtr);

    private native void destroyChild(long selfPtr, long childPtr);

    private native void enableLifeCircleCallback(long selfPtr, boolean enable);

    /**
     * A raw handle; findNodeByPath wraps whatever value comes back.
     */
    private native long findNodeByPath(long selfPtr, String path);

    /**
     * A raw handle that getActionByTag wraps in a new HAction.
     */
    private native long getActionByTag(long selfPtr, int tag);

    private native HVector2 getAnchorPoint(long selfPtr);

    private native HVector2 getAnchorPointInPoints(long selfPtr);

    private native long getAttachedCamera(long selfPtr);

    private native int getAutoBatchLayer(long selfPtr);

    /**
     * A raw handle that getBackground wraps as a plain HUIElement.
     */
    private native long getBackground(long selfPtr);

    private native float getBottomBoundary(long selfPtr);

    private native HBKRectF getBoundingBox(long selfPtr);

    private native HBKRectF getBoundingBoxInScreen(long selfPtr);

    private native int getCameraMask(long selfPtr);

    private native long getCanvas(long selfPtr);

    /**
     * Receives the index exactly as the caller gave it.
     */
    private native long getChildByIndex(long selfPtr, int index);

    private native int getChildrenCount(long selfPtr);

    private native String getClassName(long selfPtr);

    private native HColor3B getColor(long selfPtr);

    private native HBKSizeF getContentSize(long selfPtr);

    private native HBKSizeF getCustomSize(long selfPtr);

    private native float getLayoutWeight(long selfPtr);

    private native float getLeftBoundary(long selfPtr);

    private native int getLight2DShadowCasterMask(long selfPtr);

    private native String getName(long selfPtr);

    private native HMatrix getNodeToParentTransform(long selfPtr);

    private native HMatrix getNodeToWorldTransform(long selfPtr);

    private native int getNumberOfRunningActions(long selfPtr);

    private native int getNumberOfRunningActionsByTag(long selfPtr, int tag);

    private native int getOpacity(long selfPtr);

    private native int getOrder(long selfPtr);

    /**
     * A raw handle; getParent builds a new HNode from it on every call.
     */
    private native long getParent(long selfPtr);

    private native HMatrix getParentToNodeTransform(long selfPtr);

    private native HVector2 getPosition(long selfPtr);

    private native HVector3 getPosition3D(long selfPtr);

    private native HVector2 getPositionNormalized(long selfPtr);

    private native HVector2 getPositionPercent(long selfPtr);

    /**
     * Returns the position type as an int that the public getter uses to index
     * HUIPositionType.values().
     */
    private native int getPositionType(long selfPtr);

    private native float getPositionX(long selfPtr);

    private native float getPositionY(long selfPtr);

    private native float getPositionZ(long selfPtr);

    private native float getRightBoundary(long selfPtr);

    private native float getRotation(long selfPtr);

    private native HQuaternion getRotationQuat(long selfPtr);

    private native float getRotationSkewX(long selfPtr);

    private native float getRotationSkewY(long selfPtr);

    private native float getScale(long selfPtr);

    private native float getScaleX(long selfPtr);

    private native float getScaleY(long selfPtr);

    private native HVector2 getSizePercent(long selfPtr);

    /**
     * Returns an int that getSizeType uses to index HUISizeType.values().
     */
    private native int getSizeType(long selfPtr);

    private native float getSkewX(long selfPtr);

    private native float getSkewY(long selfPtr);

    private native float getTopBoundary(long selfPtr);

    private native HVector2 getTouchBeganPosition(long selfPtr);

    private native HVector2 getTouchEndPosition(long selfPtr);

    private native HVector2 getTouchMovePosition(long selfPtr);

    /**
     * A raw handle that getUIElementParent wraps as HUIElement.
     */
    private native long getUIElementParent(long selfPtr);

    private native HMatrix getWorldToNodeTransform(long selfPtr);

    private native boolean hitTest(long selfPtr, HVector2 vec);

    private native void invalidLayout(long selfPtr);

    private native boolean isActivated(long selfPtr);

    private native boolean isAncestorsEnabled(long selfPtr);

    private native boolean isAncestorsVisible(long selfPtr);

    private native boolean isCascadeColorEnabled(long selfPtr);

    private native boolean isCascadeOpacityEnabled(long selfPtr);

    private native boolean isEnabled(long selfPtr);

    private native boolean isFlippedX(long selfPtr);

    private native boolean isFlippedY(long selfPtr);

    private native boolean isForceInterceptTouchEvent(long selfPtr);

    private native boolean isHighlighted(long selfPtr);

    private native boolean isIgnoreAnchorPointForPosition(long selfPtr);

    private native boolean isLayoutDirty(long selfPtr);

    private native boolean isMarkDestroyed(long selfPtr);

    private native boolean isPropagateTouchEvents(long selfPtr);

    private native boolean isTouchEnabled(long selfPtr);

    private native boolean isUseCustomSize(long selfPtr);

    private native boolean isVisible(long selfPtr);

    private native boolean isVisible2(long selfPtr);

    private native void loadEffectConfig(long selfPtr, String path);

    private native void markLayoutClean(long selfPtr);

    /**
     * eventType carries the enum ordinal, and childPtr carries the element's handle, or 0 for a
     * null element.
     */
    private native boolean processInterceptTouchEvent(long selfPtr, int eventType, long childPtr, float x, float y);

    private native boolean processTouchBegin(long selfPtr, float x, float y, int touchId);

    private native boolean processTouchEnd(long selfPtr, float x, float y, int touchId);

    private native boolean processTouchMove(long selfPtr, float x, float y, int touchId);

    /**
     * Same parameter layout as processInterceptTouchEvent.
     */
    private native boolean propagateTouchEvent(long selfPtr, int eventType, long childPtr, float x, float y);

    private native boolean removeChild(long selfPtr, long childPtr);

    private native void removeKeyEventsListener(long selfPtr);

    private native void removeMouseWheelEventsListener(long selfPtr);

    private native void removeTouchEventsListener(long selfPtr);

    private native void reset(long selfPtr);

    /**
     * actionPtr is 0 when runAction was given null.
     */
    private native void runAction(long selfPtr, long actionPtr);

    private native void setAdditionalTransform(long selfPtr, HMatrix transform);

    private native void setAnchorPoint(long selfPtr, HVector2 vec);

    private native void setAutoBatchLayer(long selfPtr, int layer);

    /**
     * nodePtr carries the background element's handle, or 0 for null.
     */
    private native void setBackground(long selfPtr, long nodePtr);

    /**
     * method carries the HNode2D.HBlendMethod ordinal.
     */
    private native void setBlendMethod(long selfPtr, int method);

    private native void setCameraMask(long selfPtr, int mask);

    private native void setCascadeColorEnabled(long selfPtr, boolean cascadeColorEnabled);

    private native void setCascadeOpacityEnabled(long selfPtr, boolean cascadeOpacityEnabled);

    private native void setColor(long selfPtr, HColor3B color);

    private native void setContentSize(long selfPtr, HBKSizeF size);

    private native void setEnabled(long selfPtr, boolean enabled);

    private native void setFlippedX(long selfPtr, boolean flippedX);

    private native void setFlippedY(long selfPtr, boolean flippedY);

    private native void setForceInterceptTouchEvent(long selfPtr, boolean force);

    private native void setHighlighted(long selfPtr, boolean highlighted);

    private native void setIgnoreAnchorPointForPosition(long selfPtr, boolean enabled);

    private native void setLayoutWeight(long selfPtr, float weight);

    private native void setLight2DShadowCasterMask(long selfPtr, int mask);

    private native void setName(long selfPtr, String name);

    private native void setOpacity(long selfPtr, int opacity);

    private native void setOrder(long selfPtr, int order);

    private native void setPosition(long selfPtr, HVector2 position);

    private native void setPosition3D(long selfPtr, HVector3 position);

    private native void setPositionNormalized(long selfPtr, HVector2 position);

    private native void setPositionPercent(long selfPtr, HVector2 position);

    /**
     * type carries the HUIPositionType ordinal that getPositionType reads back as an index.
     */
    private native void setPositionType(long selfPtr, int type);

    private native void setPositionX(long selfPtr, float x);

    private native void setPositionY(long selfPtr, float y);

    private native void setPositionZ(long selfPtr, float z);

    private native void setPropagateTouchEvents(long selfPtr, boolean enable);

    private native void setRenderGroup(long selfPtr, int layer);

    private native void setRotation(long selfPtr, float rotation);

    private native void setRotationQuat(long selfPtr, HQuaternion quaternion);

    private native void setRotationSkewX(long selfPtr, float rotationX);

    private native void setRotationSkewY(long selfPtr, float rotationY);

    private native void setScale(long selfPtr, float scale);

    private native void setScaleX(long selfPtr, float scaleX);

    private native void setScaleY(long selfPtr, float scaleY);

    private native void setSizePercent(long selfPtr, HVector2 sizePercent);

    /**
     * type carries the HUISizeType ordinal.
     */
    private native void setSizeType(long selfPtr, int type);

    private native void setSkewX(long selfPtr, float skewX);

    private native void setSkewY(long selfPtr, float skewY);

    private native void setTouchEnabled(long selfPtr, boolean enabled);

    private native void setUpdateBeforeParent(long selfPtr, boolean updateBeforeParent);

    private native void setUseCustomSize(long selfPtr, boolean enable);

    private native void setVisible(long selfPtr, boolean visible);

    /**
     * actionPtr is 0 when stopAction was given null.
     */
    private native void stopAction(long selfPtr, long actionPtr);

    private native void stopActionByTag(long selfPtr, int tag);

    private native void stopActionsByFlags(long selfPtr, int flag);

    private native void stopAllActions(long selfPtr);

    /**
     * Last of the natives; every public forwarding method above has a native here with the same
     * name and a leading long parameter.
     */
    private native void stopAllActionsByTag(long selfPtr, int tag);
}
