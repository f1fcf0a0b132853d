/*
 * Wraps a native UI element in a Java object that keeps only its handle in ptr, and sends each
 * call to a private native method that takes that handle first. Enum values cross to native code
 * as ordinals and come back through values(), so the declared order of each enum is part of what
 * native code expects. Results that native code returns as raw long handles (canvas, parents,
 * children, actions, camera) get a fresh Java wrapper on every call. Vectors, matrices, sizes,
 * rects and colours come back as Java objects already. Node and action arguments are passed as
 * their getNativePtr value, with null sent as 0.
 */
package com.dallevex.beautykit;

/**
 * Extends HNode2D and overrides its node methods, so calls go to this class's own natives on the
 * same handle rather than to the parent type's.
 */
public class HUIElement extends HNode2D {
    /**
     * Position mode crosses to native code by index: ABSOLUTE is 0 and PERCENT is 1, both in
     * setPositionType and in getPositionType's values() lookup, so reordering or inserting
     * constants changes the meaning of stored values.
     */
    public enum HUIPositionType {
        HUI_POSITIONTYPE_ABSOLUTE,
        HUI_POSITIONTYPE_PERCENT,
    }

    /**
     * Same index contract as the position enum, used by setSizeType and getSizeType: ABSOLUTE is
     * 0, PERCENT is 1.
     */
    public enum HUISizeType {
        HUI_SIZETYPE_ABSOLUTE,
        HUI_SIZETYPE_PERCENT,
    }

    public enum HUIStatus {
        HUI_STATUS_NORMAL,
        HUI_STATUS_DISABLE,
        HUI_STATUS_HIGHLIGHTED
    }

    /**
     * Sent by ordinal to processInterceptTouchEvent and propagateTouchEvent: BEGAN is 0, MOVED 1,
     * ENDED 2 and CANCELED 3. Any change to this order changes the int that native code receives.
     */
    public enum HUITouchEventType {
        HUI_TOUCHEVENTTYPE_BEGAN,
        HUI_TOUCHEVENTTYPE_MOVED,
        HUI_TOUCHEVENTTYPE_ENDED,
        HUI_TOUCHEVENTTYPE_CANCELED
    }

    /**
     * Overrides the base hook so the new handle comes from this class's nativeNew instead of the
     * parent type's native allocation.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Wraps an existing native handle as given; no native object is made here and the value is not
     * checked.
     */
    public HUIElement(long handle) {
        super(handle);
    }

    /**
     * An instance method, not a static factory: it passes this element's handle to native create
     * and wraps the returned handle in a new HUIElement, a different Java object from this one.
     */
    public HUIElement create() {
        long create = create(ptr);
        return new HUIElement(create);
    }

    /**
     * Narrows Object.clone's return type to HUIElement and does no Java field copy; the result
     * wraps whatever handle native clone returns for this element. No CloneNotSupportedException
     * is declared.
     */
    @Override
    public HUIElement clone() {
        return new HUIElement(clone(ptr));
    }

    /**
     * Builds a new HCanvas around the returned handle on each call without checking it, so the
     * result is a non-null Java object. Two calls give two distinct objects even for the same
     * canvas, so compare handles, not references.
     */
    public HCanvas getCanvas() {
        return new HCanvas(getCanvas(ptr));
    }

    /**
     * Follows the same wrapping rule as getCanvas, but types the parent as HUIElement; getParent
     * further down wraps its handle as a plain HNode instead.
     */
    public HUIElement getUIElementParent() {
        return new HUIElement(getUIElementParent(ptr));
    }

    /**
     * Both ancestor checks are answered by native code alone from this handle; nothing on the Java
     * side is read or cached.
     */
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    /**
     * Each of the four boundary getters reads one edge as a float from native code; none takes
     * arguments or changes state.
     */
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    /**
     * The HVector2 goes to native code as an object reference and is not split into floats here,
     * so the Java side does no null or range check.
     */
    public boolean hitTest(HVector2 pt) {
        return hitTest(ptr, pt);
    }

    /**
     * Highlight, touch-enabled and force-intercept flags are each a getter and setter pair on the
     * same handle, with the boolean passed through unchanged.
     */
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    public void setHighlighted(boolean hl) {
        setHighlighted(ptr, hl);
    }

    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    public void setTouchEnabled(boolean t) {
        setTouchEnabled(ptr, t);
    }

    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    public void setForceInterceptTouchEvent(boolean forceInterceptTouchEvent) {
        setForceInterceptTouchEvent(ptr, forceInterceptTouchEvent);
    }

    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    /**
     * The flag is forwarded unchanged under the parameter name cannotSwallow; no inversion happens
     * in Java.
     */
    public void setPropagateTouchEvents(boolean cannotSwallow) {
        setPropagateTouchEvents(ptr, cannotSwallow);
    }

    /**
     * Each of the three touch-position getters returns the HVector2 that native code produces for
     * this handle at call time; nothing is stored on the Java side.
     */
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    /**
     * The percent vector is passed through as an object; Java does no check that its components
     * lie in any range.
     */
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    public void setUseCustomSize(boolean b) {
        setUseCustomSize(ptr, b);
    }

    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    /**
     * Overrides the HNode2D version so the anchor in points is read through this element's own
     * native rather than the parent type's.
     */
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    /**
     * Maps the native int back to an enum by index: 0 gives ABSOLUTE and 1 gives PERCENT. Any
     * other value, negative included, throws ArrayIndexOutOfBoundsException here. values()
     * allocates a new array on every call.
     */
    public HUIPositionType getPositionType() {
        int type = getPositionType(ptr);
        return HUIPositionType.values()[type];
    }

    /**
     * type.ordinal() throws NullPointerException for a null type, so null never reaches native
     * code.
     */
    public void setPositionType(HUIPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    public HUISizeType getSizeType() {
        // Same index lookup as getPositionType: an int outside 0 to 1 from native code throws
        // ArrayIndexOutOfBoundsException.
        int type = getSizeType(ptr);
        return HUISizeType.values()[type];
    }

    public void setSizeType(HUISizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    /**
     * The weight goes through as a raw float; negative, zero or NaN values are not filtered in
     * Java.
     */
    public void setLayoutWeight(float layoutWeight) {
        setLayoutWeight(ptr, layoutWeight);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public void setEnabled(boolean b) {
        setEnabled(ptr, b);
    }

    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    /**
     * The X and Y flip flags are separate native calls; setting one does not touch the other from
     * the Java side.
     */
    public void setFlippedX(boolean x) {
        setFlippedX(ptr, x);
    }

    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    public void setFlippedY(boolean y) {
        setFlippedY(ptr, y);
    }

    /**
     * A null sender becomes handle 0, and evt goes as its ordinal; for example, ENDED with sender
     * null reaches native code as evt 2 and child 0. x and y pass through unchanged, and the
     * boolean comes straight back from native code.
     */
    public boolean processInterceptTouchEvent(HUITouchEventType evt, HUIElement sender, float x, float y) {
        return processInterceptTouchEvent(ptr, evt.ordinal(), sender == null ? 0 : sender.getNativePtr(), x, y);
    }

    /**
     * Uses the same argument mapping as processInterceptTouchEvent; a CANCELED event is sent as 3.
     */
    public boolean propagateTouchEvent(HUITouchEventType evt, HUIElement sender, float x, float y) {
        return propagateTouchEvent(ptr, evt.ordinal(), sender == null ? 0 : sender.getNativePtr(), x, y);
    }

    /**
     * The three processTouch methods forward coordinates and the touch id exactly as given; the id
     * is not validated in Java.
     */
    public boolean processTouchBegin(float x, float y, int id) {
        return processTouchBegin(ptr, x, y, id);
    }

    public boolean processTouchMove(float x, float y, int id) {
        return processTouchMove(ptr, x, y, id);
    }

    public boolean processTouchEnd(float x, float y, int id) {
        return processTouchEnd(ptr, x, y, id);
    }

    /**
     * From here to getAttachedCamera, each override calls the private native of the same name. The
     * leading long ptr argument is what makes Java pick the native overload; without it the call
     * would resolve to this method itself and recurse.
     */
    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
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
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public void setRotationSkewX(float x) {
        setRotationSkewX(ptr, x);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float y) {
        setRotationSkewY(ptr, y);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float rot) {
        setRotation(ptr, rot);
    }

    /**
     * The mask is sent as a plain int with no bit checks in Java; the same holds for the
     * shadow-caster mask below.
     */
    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int shadowCasterMask) {
        setLight2DShadowCasterMask(ptr, shadowCasterMask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    /**
     * The quaternion object is handed to native code as is; no normalisation happens in Java.
     */
    @Override
    public void setRotationQuat(HQuaternion rot) {
        setRotationQuat(ptr, rot);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean enable) {
        setUpdateBeforeParent(ptr, enable);
    }

    @Override
    public void setSkewX(float x) {
        setSkewX(ptr, x);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float y) {
        setSkewY(ptr, y);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    /**
     * Each of the four transform getters returns an HMatrix built by native code on every call;
     * nothing is cached, so repeated calls cross the native boundary each time.
     */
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

    /**
     * The matrix is passed as an object reference; how it combines with the node's own transform
     * is decided by native code.
     */
    @Override
    public void setAdditionalTransform(HMatrix t) {
        setAdditionalTransform(ptr, t);
    }

    @Override
    public void setPosition(HVector2 pos) {
        setPosition(ptr, pos);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    /**
     * The normalized position is forwarded as given; Java enforces no 0 to 1 range.
     */
    @Override
    public void setPositionNormalized(HVector2 pos) {
        setPositionNormalized(ptr, pos);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * Both bounding-box getters return an HBKRectF built by native code; the screen variant uses a
     * separate native call, not a Java conversion of the first.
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
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 r) {
        setAnchorPoint(ptr, r);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * filePath is passed as a Java String; no path check or file access happens in Java.
     */
    @Override
    public void loadEffectConfig(String filePath) {
        loadEffectConfig(ptr, filePath);
    }

    /**
     * Activate and deactivate are separate native calls; Java keeps no flag for which was called
     * last.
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
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * Wraps the child handle as a plain HNode even when the child is a UI element, so instanceof
     * HUIElement is false for the result. index is not bounds-checked in Java.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    /**
     * A null node is sent as handle 0 rather than rejected; the boolean result comes from native
     * code.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * node maps to its handle or to 0 as in addChild; groupName is passed as given, null included.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Uses the same null-to-0 mapping as removeChild but returns nothing, so the caller gets no
     * signal back from native code.
     */
    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    /**
     * Wraps the returned handle as a new HNode on each call; configPackage is passed through
     * unchecked.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    /**
     * Wraps whatever handle native detach returns as a new HNode; this wrapper's own ptr is left
     * as it was.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * The delayed detach and delayed destroy return nothing; isMarkDestroyed is the only way shown
     * here to query that state afterwards.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * ptr is not cleared in Java, so this object still holds the same handle after the call and
     * later calls keep passing it to native code.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Parent is wrapped as a plain HNode, a new object each call; getUIElementParent gives an
     * HUIElement-typed wrapper instead.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    /**
     * path goes to native code as given, and the returned handle is wrapped as a new HNode without
     * a check.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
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
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * A null action is sent as handle 0, the same mapping stopAction uses.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    /**
     * Flags and tags are passed as raw ints; Java does no validation.
     */
    @Override
    public void stopActionsByFlags(int actionFlags) {
        stopActionsByFlags(ptr, actionFlags);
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
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int actionTag) {
        stopActionByTag(ptr, actionTag);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * Wraps the returned handle in a new HAction each call, so the result is non-null on the Java
     * side.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public void setVisible(boolean enable) {
        setVisible(ptr, enable);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * Not an override: a second visibility query with its own native, separate from isVisible, on
     * the same handle.
     */
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    /**
     * Opacity is an int passed without range checking in Java.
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
    public void setCascadeOpacityEnabled(boolean enable) {
        setCascadeOpacityEnabled(ptr, enable);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    /**
     * The colour object is handed to native code as is; getColor returns the HColor3B that native
     * code builds.
     */
    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        setCascadeColorEnabled(ptr, enable);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    /**
     * Sends blendMethod.ordinal(), so the order of HBlendMethod's constants is part of the native
     * contract; a null argument throws NullPointerException before the native call.
     */
    @Override
    public void setBlendMethod(HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    /**
     * Batch layer and render group are raw ints with no checks in Java; only the batch layer has a
     * getter here.
     */
    @Override
    public void setAutoBatchLayer(int batchLayer) {
        setAutoBatchLayer(ptr, batchLayer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    /**
     * Both space conversions hand the vector to native code and return a new HVector2 from it;
     * Java does no arithmetic.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPos) {
        return convertToNodeSpace(ptr, worldPos);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePos) {
        return convertToWorldSpace(ptr, nodePos);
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

    /**
     * Not overrides: these two clear listeners through natives that only this class declares.
     */
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    /**
     * The camera handle is wrapped in a new HCamera without a check, as with the other handle
     * results.
     */
    @Override
    public HCamera getAttachedCamera() {
        long camPtr = getAttachedCamera(ptr);
        return new HCamera(camPtr);
    }

    /**
     * Static, so it needs no element or handle; it returns the int from the static native
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Each instance native takes the element handle as its first argument; node, child and action
     * arguments arrive as long handles, and enum-typed values travel as ints.
     */
    private native long nativeNew();

    private native long create(long ptr);

    private native long clone(long ptr);

    private native long getCanvas(long ptr);

    private native long getUIElementParent(long ptr);

    private native boolean isAncestorsEnabled(long ptr);

    private native boolean isAncestorsVisible(long ptr);

    private native float getTopBoundary(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getBottomBoundary(long ptr);

    private native float getLeftBoundary(long ptr);

    private native boolean hitTest(long ptr, HVector2 pt);

    private native boolean isHighlighted(long ptr);

    private native void setHighlighted(long ptr, boolean hl);

    private native boolean isTouchEnabled(long ptr);

    private native void setTouchEnabled(long ptr, boolean t);

    private native boolean isForceInterceptTouchEvent(long ptr);

    private native void setForceInterceptTouchEvent(long ptr, boolean forceInterceptTouchEvent);

    private native boolean isPropagateTouchEvents(long ptr);

    private native void setPropagateTouchEvents(long ptr, boolean cannotSwallowTouches);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native HVector2 getPositionPercent(long ptr);

    private native void setPositionPercent(long ptr, HVector2 percent);

    private native boolean isUseCustomSize(long ptr);

    private native void setUseCustomSize(long ptr, boolean b);

    private native HVector2 getSizePercent(long ptr);

    private native void setSizePercent(long ptr, HVector2 percent);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native int getPositionType(long ptr);

    private native void setPositionType(long ptr, int ptype);

    private native int getSizeType(long ptr);

    private native void setSizeType(long ptr, int stype);

    private native HBKSizeF getCustomSize(long ptr);

    private native float getLayoutWeight(long ptr);

    private native void setLayoutWeight(long ptr, float layoutWeight);

    private native boolean isEnabled(long ptr);

    private native void setEnabled(long ptr, boolean enable);

    private native boolean isFlippedX(long ptr);

    private native void setFlippedX(long ptr, boolean flip_x);

    private native boolean isFlippedY(long ptr);

    private native void setFlippedY(long ptr, boolean flip_y);

    /**
     * child receives the sender's handle from the public wrapper, or 0 when the sender is null.
     */
    private native boolean processInterceptTouchEvent(long ptr, int evt, long child, float x, float y);

    private native boolean propagateTouchEvent(long ptr, int evt, long child, float x, float y);

    private native boolean processTouchBegin(long ptr, float x, float y, int touchId);

    private native boolean processTouchMove(long ptr, float x, float y, int touchId);

    private native boolean processTouchEnd(long ptr, float x, float y, int touchId);

    private native void setPositionX(long ptr, float x);

    private native float getPositionX(long ptr);

    private native void setPositionY(long ptr, float y);

    private native float getPositionY(long ptr);

    private native void setPositionZ(long ptr, float z);

    private native float getPositionZ(long ptr);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void setScaleX(long ptr, float fScaleX);

    private native float getScaleX(long ptr);

    private native void setScaleY(long ptr, float fScaleY);

    private native float getScaleY(long ptr);

    private native void setScale(long ptr, float fScale);

    private native float getScale(long ptr);

    private native void setRotationSkewX(long ptr, float rot);

    private native float getRotationSkewX(long ptr);

    private native void setRotationSkewY(long ptr, float rot);

    private native float getRotationSkewY(long ptr);

    private native float getRotation(long ptr);

    private native void setRotation(long ptr, float rot);

    private native void setCameraMask(long ptr, int cameraMask);

    private native int getCameraMask(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int shadowCasterMask);

    private native int getLight2DShadowCasterMask(long ptr);

    private native void setRotationQuat(long ptr, HQuaternion rotationQuat);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean enable);

    private native void setSkewX(long ptr, float skewX);

    private native float getSkewX(long ptr);

    private native void setSkewY(long ptr, float skewY);

    private native float getSkewY(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix t);

    private native void setPosition(long ptr, HVector2 pos);

    private native HVector2 getPosition(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 pos);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setContentSize(long ptr, HBKSizeF a);

    private native HBKSizeF getContentSize(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean a);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 p);

    private native HVector2 getAnchorPoint(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean a);

    private native void reset(long ptr);

    private native void loadEffectConfig(long ptr, String filePath);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void cleanup(long ptr);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native boolean addChild(long ptr, long node);

    private native boolean appendChildToGroup(long ptr, long node, String groupName);

    private native boolean removeChild(long ptr, long child);

    private native void clearAllChildren(long ptr);

    private native void destroyChild(long ptr, long child);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void destroy(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long getParent(long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native String getClassName(long ptr);

    private native void runAction(long ptr, long act);

    private native void stopActionsByFlags(long ptr, int actionFlags);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native void stopAllActions(long ptr);

    private native void stopAction(long ptr, long act);

    private native void stopActionByTag(long ptr, int actionTag);

    private native int getNumberOfRunningActions(long ptr);

    private native long getActionByTag(long ptr, int tag);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native void setVisible(long ptr, boolean enable);

    private native boolean isVisible(long ptr);

    private native boolean isVisible2(long ptr);

    private native void setPosition3D(long ptr, HVector3 position);

    private native HVector3 getPosition3D(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native int getOpacity(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native HColor3B getColor(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean enable);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setBlendMethod(long ptr, int blendMethod);

    private native void setAutoBatchLayer(long ptr, int batchLayer);

    private native int getAutoBatchLayer(long ptr);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPos);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePos);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void clearTouchEventListener(long ptr);

    private native void clearClickEventListener(long ptr);

    private native long getAttachedCamera(long ptr);

    private static native int getEffectCode();
}
