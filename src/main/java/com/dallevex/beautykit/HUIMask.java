/*
 * Exposes a clipping UI element whose state lives entirely in a native object. Each instance
 * method passes the handle held in ptr to a private native method of the same name and returns its
 * result, either unchanged or wrapped. Enumerations cross the boundary as their ordinal and come
 * back through values() indexing, so the Java constant order must match the native integer codes.
 * Native results typed long are handles, and each call wraps them in a fresh Java object. Null
 * node, action, element or stencil arguments travel as handle 0. The members after
 * loadEffectConfig add clipping region, type and stencil control on top of the inherited element
 * surface.
 */
package com.dallevex.beautykit;

public class HUIMask extends HUIElement {
    /**
     * Ordinal order is the wire format: setClippingType sends ordinal() and getClippingType
     * indexes values(), so NONE is 0, STENCIL is 1 and SCISSOR is 2. Inserting or reordering
     * constants changes what the native side receives and how its replies are decoded.
     */
    public static enum HUIClippingType {
        HUICLIPPINGTYPE_NONE,     // 无裁剪
        HUICLIPPINGTYPE_STENCIL,  // 模板裁剪
        HUICLIPPINGTYPE_SCISSOR   // 剪刀裁剪
    };

    /**
     * Wraps an existing native handle without allocating a native object; the handle goes to the
     * superclass, and every forwarding method below reads it back as ptr.
     */
    public HUIMask(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        // Returns the handle produced by nativeNew, so whatever superclass path invokes this hook
        // receives a native object allocated through this class's own binding.
        return nativeNew();
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public HUIElement clone() {
        // The native clone yields a new handle, which is wrapped as an HUIMask even though the
        // declared return type is HUIElement, so callers may downcast the result to reach the
        // clipping methods.
        return new HUIMask(clone(ptr));
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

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

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public HAction getActionByTag(int tag) {
        // A new HAction wrapper is built around whatever handle the native lookup returns, so this
        // never returns null on the Java side; whether the tag matched has to be judged from the
        // wrapped handle, not by a null check.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as handle 0 instead of being dereferenced, so passing null does
        // not throw here; what handle 0 does is decided natively.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAction(HAction action) {
        // Uses the same null-to-0 mapping as runAction, so stopping a null action reaches the
        // native call rather than failing in Java.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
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
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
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
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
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
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public int getOpacity() {
        // Opacity is a plain int in both directions, with no Java-side clamping; setOpacity below
        // forwards its argument unchanged.
        return getOpacity(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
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
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    @Override
    public HUIElement.HUIPositionType getPositionType() {
        // Turns the native integer back into an enum by array index: a reply of 1 gives the second
        // declared HUIPositionType constant, and any value outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException. values() also builds a new array on every call.
        return HUIElement.HUIPositionType.values()[getPositionType(ptr)];
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public HUIElement.HUISizeType getSizeType() {
        // Decodes the size type by ordinal index exactly as getPositionType does, with the same
        // out-of-range exception, so HUISizeType constant order must match the native codes.
        return HUIElement.HUISizeType.values()[getSizeType(ptr)];
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Sends method.ordinal(), so a null method throws NullPointerException before any native
        // call, unlike the node parameters elsewhere, which are mapped to 0.
        setBlendMethod(ptr, method.ordinal());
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
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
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
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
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
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 point) {
        // The point object is handed to native code as is, not turned into a handle; only node,
        // action and element parameters get the null-to-0 treatment.
        return convertToNodeSpace(ptr, point);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 point) {
        return convertToWorldSpace(ptr, point);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The found handle is always wrapped as a plain HNode, whatever the native node is, so
        // instanceof tests against subclasses fail on the result; build the specific wrapper from
        // getNativePtr() if subclass methods are needed.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        // The size object is forwarded directly with no Java-side validation; a null here is
        // passed through to native code unchanged.
        setContentSize(ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not checked against getChildrenCount in Java; it goes straight to the
        // native call, and the returned handle is wrapped in a new HNode.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public boolean addChild(HNode node) {
        // A null node becomes handle 0; the boolean result comes only from native code, so check
        // it rather than assuming the child was attached.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void destroyChild(HNode node) {
        // Same null-to-0 mapping as addChild, but nothing is returned, so a native refusal cannot
        // be detected through this method.
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode node, String group) {
        // The group string is passed unchanged alongside the child handle, and null strings are
        // not filtered in Java.
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), group);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public HNode deattachFromParent() {
        // The handle returned by the native detach is wrapped in a new HNode; the wrapper is built
        // even when that handle is 0.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public HNode getParent() {
        // Each call wraps the parent handle in a fresh HNode, so comparing two results with == is
        // false even for the same native parent.
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean processTouchBegin(float x, float y, int eventID) {
        // The three touch-phase methods take the same coordinate and eventID triple and return the
        // native boolean unchanged; no touch state is kept on the Java side.
        return processTouchBegin(ptr, x, y, eventID);
    }

    @Override
    public boolean processTouchMove(float x, float y, int eventID) {
        return processTouchMove(ptr, x, y, eventID);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int eventID) {
        return processTouchEnd(ptr, x, y, eventID);
    }

    @Override
    public boolean propagateTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement element, float x, float y) {
        // eventType is sent as its ordinal, so a null type throws NullPointerException, while a
        // null element is sent as handle 0.
        return propagateTouchEvent(ptr, eventType.ordinal(), element == null ? 0 : element.getNativePtr(), x, y);
    }

    @Override
    public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement element, float x, float y) {
        // Encodes its arguments the same way as propagateTouchEvent, so the same null rules hold
        // for eventType and element.
        return processInterceptTouchEvent(ptr, eventType.ordinal(), element == null ? 0 : element.getNativePtr(), x, y);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Wraps the camera handle in a new HCamera on every call, with no null result even when no
        // camera handle is returned.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public HUIElement getUIElementParent() {
        // The parent handle is wrapped as a base HUIElement, not as the concrete element type, so
        // subclass-specific methods are not available on the result.
        return new HUIElement(getUIElementParent(ptr));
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
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean propagate) {
        setPropagateTouchEvents(ptr, propagate);
    }

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    @Override
    public void setForceInterceptTouchEvent(boolean force) {
        setForceInterceptTouchEvent(ptr, force);
    }

    @Override
    public HCanvas getCanvas() {
        // Returns a fresh HCanvas wrapper around the native canvas handle on each call.
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setFlippedX(boolean value) {
        setFlippedX(ptr, value);
    }

    @Override
    public void setFlippedY(boolean value) {
        setFlippedY(ptr, value);
    }

    @Override
    public void setSkewX(float x) {
        setSkewX(ptr, x);
    }

    @Override
    public void setSkewY(float y) {
        setSkewY(ptr, y);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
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
    public void setPositionNormalized(HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
    }

    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    @Override
    public void setPositionType(HUIElement.HUIPositionType type) {
        // Sends the ordinal that getPositionType decodes, so a set followed by a get round-trips
        // only while the enum order matches the native codes.
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public void setSizeType(HUIElement.HUISizeType type) {
        // Mirrors setPositionType for HUISizeType; a null type throws NullPointerException before
        // reaching native code.
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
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
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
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
    public void setOrder(int order) {
        setOrder(ptr, order);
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
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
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
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    @Override
    public void setUseCustomSize(boolean use) {
        setUseCustomSize(ptr, use);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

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

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setLayoutWeight(float weight) {
        setLayoutWeight(ptr, weight);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean hitTest(HVector2 position) {
        // The position object goes to native code unchanged, and the hit result is the native
        // boolean.
        return hitTest(ptr, position);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String package_name) {
        // The package name is passed as is, and the returned handle is wrapped as a plain HNode
        // with the same subclass caveat as findNodeByPath.
        return new HNode(addChildrenWithConfigPackage(ptr, package_name));
    }

    @Override
    public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }

    @Override
    public HBKRectF getBoundingBoxInScreen() { return getBoundingBoxInScreen(ptr); }

    /**
     * Static and handle-free, so it can be called before any HUIMask exists; it relays the value
     * from the static native getEffectCode.
     */
    public static int effectCode() { return getEffectCode(); }

    @Override
    public void loadEffectConfig(String config) { loadEffectConfig(ptr, config); }

    /**
     * An instance method, so a mask with a valid handle is needed first. The native create
     * receives both that handle and the size, and its returned handle becomes a separate HUIMask,
     * while this instance's ptr is left as it was.
     */
    public HUIMask create(HBKSizeF size) {
        return new HUIMask(create(ptr, size));
    }

    public void setClippingRegion(HBKRectF rect) {
        // The rectangle object is forwarded unchanged; the Java side keeps no copy, so
        // getClippingRegion always queries native state.
        setClippingRegion(ptr, rect);
    }

    public HBKRectF getClippingRegion() {
        return getClippingRegion(ptr);
    }

    public void setClippingType(HUIClippingType type) {
        // Sends the enum ordinal (NONE 0, STENCIL 1, SCISSOR 2); a null type throws
        // NullPointerException before the native call.
        setClippingType(ptr, type.ordinal());
    }

    public HUIClippingType getClippingType() {
        // Decodes by index: a native reply of 1 gives HUICLIPPINGTYPE_STENCIL, and a reply of 3 or
        // more, or a negative one, throws ArrayIndexOutOfBoundsException.
        return HUIClippingType.values()[getClippingType(ptr)];
    }

    public boolean isClippingEnabled() {
        // A separate native query, not derived in Java from getClippingType, so the two must each
        // be read when both matter.
        return isClippingEnabled(ptr);
    }

    public HNode2D getCustomlizedStencil() {
        // Always wraps the stencil handle in a new HNode2D, so the Java result is never null even
        // when no stencil handle is returned.
        return new HNode2D(getCustomlizedStencil(ptr));
    }

    public void setCustomlizedStencil(HNode2D node) {
        // A null node is sent as handle 0, following the same convention as addChild and
        // runAction.
        setCustomlizedStencil(ptr, node == null ? 0 : node.getNativePtr());
    }

    public void removeCustomlizedStencil() {
        removeCustomlizedStencil(ptr);
    }

    public HBKRectF getClippingRect() {
        // Reads through its own native binding, separate from getClippingRegion; nothing in Java
        // relates the two rectangles.
        return getClippingRect(ptr);
    }

    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    /**
     * Private native bindings, one for each forwarding method above, with the handle always first.
     * The JVM resolves each by name and signature, so renaming one or changing a parameter type
     * raises UnsatisfiedLinkError on its first call.
     */
    private native void cleanup(long ptr);
    private native long clone(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native void reset(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native boolean isActivated(long ptr);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void stopAllActions(long ptr);
    /**
     * Handle-returning bindings such as this return long; the public wrappers turn these values
     * into Java objects.
     */
    private native long getActionByTag(long ptr, int tag);
    /**
     * action_ptr is 0 whenever the public caller passed null.
     */
    private native void runAction(long ptr, long action_ptr);
    private native void stopAction(long ptr, long action_ptr);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void clearClickEventListener(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void clearTouchEventListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native int getOrder(long ptr);
    private native boolean isVisible(long ptr);
    private native boolean isVisible2(long ptr);
    private native boolean isEnabled(long ptr);
    private native void setEnabled(long ptr, boolean enabled);
    private native boolean isAncestorsEnabled(long ptr);
    private native boolean isAncestorsVisible(long ptr);
    private native void setVisible(long ptr, boolean visible);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native HColor3B getColor(long ptr);
    private native boolean isCascadeColorEnabled(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean enabled);
    private native int getOpacity(long ptr);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);
    private native HVector2 getPosition(long ptr);
    private native HVector2 getPositionNormalized(long ptr);
    private native float getPositionX(long ptr);
    private native float getPositionY(long ptr);
    private native HVector2 getPositionPercent(long ptr);
    /**
     * Enum-valued results come back as raw int; the public getter does the values() lookup and
     * owns the range risk.
     */
    private native int getPositionType(long ptr);
    private native float getTopBoundary(long ptr);
    private native float getRightBoundary(long ptr);
    private native float getBottomBoundary(long ptr);
    private native float getLeftBoundary(long ptr);
    private native int getSizeType(long ptr);
    private native HVector2 getSizePercent(long ptr);
    /**
     * code carries HBlendMethod.ordinal(), so that enum's order is part of this binding's
     * contract.
     */
    private native void setBlendMethod(long ptr, int code);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native float getScale(long ptr);
    private native float getRotation(long ptr);
    private native boolean isFlippedX(long ptr);
    private native boolean isFlippedY(long ptr);
    private native float getSkewX(long ptr);
    private native float getSkewY(long ptr);
    private native float getRotationSkewX(long ptr);
    private native float getRotationSkewY(long ptr);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 point);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 point);
    private native String getName(long ptr);
    private native long findNodeByPath(long ptr, String path);
    private native HBKRectF getBoundingBox(long ptr);
    private native void setContentSize(long ptr, HBKSizeF size);
    private native HBKSizeF getContentSize(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    private native void clearAllChildren(long ptr);
    /**
     * ptr_to_child is 0 when the public caller passed null; the same holds for removeChild,
     * destroyChild and appendChildToGroup.
     */
    private native boolean addChild(long ptr, long ptr_to_child);
    private native boolean removeChild(long ptr, long ptr_to_child);
    private native void destroyChild(long ptr, long ptr_to_child);
    private native boolean appendChildToGroup(long ptr, long ptr_to_child, String group);
    private native void clearChildrenInGroup(long ptr, String group);
    private native long deattachFromParent(long ptr);
    private native long getParent(long ptr);
    private native boolean processTouchBegin(long ptr, float x, float y, int event_id);
    private native boolean processTouchMove(long ptr, float x, float y, int event_id);
    private native boolean processTouchEnd(long ptr, float x, float y, int event_id);
    /**
     * event_type is an ordinal of HUITouchEventType, and ptr_to_element is 0 for a null element.
     */
    private native boolean propagateTouchEvent(long ptr, int event_type, long ptr_to_element, float x, float y);
    /**
     * Takes the same argument shape as propagateTouchEvent despite the different parameter names;
     * element here is a handle, not an object.
     */
    private native boolean processInterceptTouchEvent(long ptr, int eventType, long element, float x, float y);
    private native void delayDeattachFromParent(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native long getAttachedCamera(long ptr);
    private native long getUIElementParent(long ptr);
    private native boolean isTouchEnabled(long ptr);
    private native void setTouchEnabled(long ptr, boolean enabled);
    private native boolean isPropagateTouchEvents(long ptr);
    private native void setPropagateTouchEvents(long ptr, boolean value);
    private native boolean isForceInterceptTouchEvent(long ptr);
    private native void setForceInterceptTouchEvent(long ptr, boolean value);
    private native long getCanvas(long ptr);
    private native String getClassName(long ptr);
    private native void setUpdateBeforeParent(long ptr, boolean update);
    private native void setFlippedX(long ptr, boolean value);
    private native void setFlippedY(long ptr, boolean value);
    private native void setSkewX( long ptr, float x);
    private native void setSkewY( long ptr, float y);
    private native void setOpacity(long ptr, int opacity);
    private native void setAnchorPoint(long ptr, HVector2 anchor_point);
    private native void setPosition(long ptr, HVector2 position);
    private native void setPositionX(long ptr, float x);
    private native void setPositionY(long ptr, float y);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native void setPositionPercent(long ptr, HVector2 percent);
    /**
     * type is the HUIPositionType ordinal, matching the int that getPositionType returns.
     */
    private native void setPositionType(long ptr, int type);
    private native void setSizeType(long ptr, int type);
    private native void setSizePercent(long ptr, HVector2 size);
    private native void setScaleX(long ptr, float scale_x);
    private native void setScaleY(long ptr, float scale_y);
    private native void setScale(long ptr, float scale);
    private native void setRotation(long ptr, float rotation);
    private native void setRotationSkewX(long ptr, float rotation_skew_x);
    private native void setRotationSkewY(long ptr, float rotation_skew_y);
    private native void setOrder(long ptr, int order);
    private native boolean isHighlighted(long ptr);
    private native void setHighlighted(long ptr, boolean highlighted);
    private native void setName(long ptr, String name);
    private native void setColor(long ptr, HColor3B color);
    private native void setAdditionalTransform(long ptr, HMatrix node_transform);
    private native void setRotationQuat(long ptr, HQuaternion rot_quat);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setPosition3D(long ptr, HVector3 position);
    private native HVector3 getPosition3D(long ptr);
    private native void setPositionZ(long ptr, float z);
    private native float getPositionZ(long ptr);
    private native boolean isUseCustomSize(long ptr);
    private native void setUseCustomSize(long ptr, boolean use);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native int getAutoBatchLayer(long ptr);
    private native void setCameraMask(long ptr, int mask);
    private native int getCameraMask(long ptr);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    private native void setRenderGroup(long ptr, int group);
    private native void setLayoutWeight(long ptr, float weight);
    private native float getLayoutWeight(long ptr);
    private native HVector2 getTouchBeganPosition(long ptr);
    private native HVector2 getTouchMovePosition(long ptr);
    private native HVector2 getTouchEndPosition(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    private native boolean hitTest(long ptr, HVector2 screen_position);
    private native long addChildrenWithConfigPackage(long ptr, String package_name);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    /**
     * The only static binding in the class, which is why effectCode can run without an instance or
     * handle.
     */
    private static native int getEffectCode();
    private native void loadEffectConfig(long ptr, String config);

    /**
     * The only instance binding without a handle parameter, since it produces the handle that
     * newObject returns.
     */
    private native long nativeNew();
    /**
     * Takes an existing handle plus a size and returns a new handle, which the public create wraps
     * in a separate HUIMask.
     */
    private native long create(long ptr, HBKSizeF size);
    private native void setClippingRegion(long ptr, HBKRectF rect);
    private native HBKRectF getClippingRegion(long ptr);
    /**
     * type is the HUIClippingType ordinal sent by setClippingType; getClippingType decodes the int
     * returned below.
     */
    private native void setClippingType(long ptr, int type);
    private native int getClippingType(long ptr);
    private native boolean isClippingEnabled(long ptr);
    private native long getCustomlizedStencil(long ptr);
    /**
     * node_ptr is 0 when setCustomlizedStencil was given null.
     */
    private native void setCustomlizedStencil(long ptr, long node_ptr);
    private native void removeCustomlizedStencil(long ptr);
    private native HBKRectF getClippingRect(long ptr);

    /**
     * Backs the getCustomSize override; it is declared apart from the other size bindings, but it
     * follows the same handle-first convention.
     */
    private native HBKSizeF getCustomSize(long ptr);
}
