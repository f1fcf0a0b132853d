/*
 * Exposes a native scroll-view object to Java. Each public method passes the inherited handle
 * `ptr` and its own arguments to a private native method of the same name, then returns that
 * method's result. Node, action, camera, texture and layout-parameter arguments cross as long
 * handles from getNativePtr(), with null sent as 0. Vectors, sizes, rectangles, colors, matrices,
 * quaternions and strings go across as Java objects. Returned handles are wrapped in a new Java
 * object of the matching wrapper class, and enums travel as ordinals. The class declares no
 * fields, so every getter reads the native object afresh.
 */
package com.dallevex.beautykit;

/**
 * Adds scroll-specific calls on top of the HUILayout operations. These cover direction, inner
 * container, offsets, scrolled percentages, jump and timed scroll requests, and stop calls. Every
 * inherited operation it overrides is routed through this class's own native declarations.
 */
public class HScrollView extends HUILayout {
    /**
     * Wraps an existing native handle rather than allocating one. The value goes to the superclass
     * constructor unchanged, and no check against 0 happens here.
     */
    public HScrollView(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs neither an instance nor a handle. It returns whatever integer the static
     * native getEffectCode reports.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Lifecycle calls such as this one, deactivate, cleanup and reset send only the handle. Any
     * order they require is enforced, if at all, on the native side.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * A null child is sent as handle 0 instead of throwing in Java. The boolean comes straight
     * from the native call, so its meaning is set there.
     */
    @Override
    public boolean addChild(final HNode child) {
        return addChild(ptr, (child == null ? 0 : child.getNativePtr()));
    }

    /**
     * The native call returns a handle that is always wrapped in a new HNode. No zero check is
     * made, so this method never returns null even when the native side yields 0.
     */
    @Override
    public HNode addChildrenWithConfigPackage(final String package_path) {
        return new HNode(addChildrenWithConfigPackage(ptr, package_path));
    }

    /**
     * The node gets the same null-to-0 conversion as in addChild. group_name is passed through as
     * a Java string, null included, with no validation here.
     */
    @Override
    public boolean appendChildToGroup(final HNode node, final String group_name) {
        return appendChildToGroup(ptr, (node == null ? 0 : node.getNativePtr()), group_name);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Forwards only the handle. Whether any reference is actually cleared depends entirely on the
     * native implementation.
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * The group name goes to the native side unchanged. An empty or unknown name is not rejected
     * in Java.
     */
    @Override
    public void clearChildrenInGroup(final String group_name) {
        clearChildrenInGroup(ptr, group_name);
    }

    /**
     * Sends a single native call with just the handle. The separate removeKeyEventsListener,
     * removeMouseWheelEventsListener and removeTouchEventsListener methods each have their own
     * native entry points.
     */
    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    /**
     * The HVector2 argument is passed as a Java object, not a handle, and the native method
     * returns an HVector2 object directly. convertToWorldSpace below follows the same pattern in
     * the reverse direction.
     */
    @Override
    public HVector2 convertToNodeSpace(final HVector2 world_position) {
        return convertToNodeSpace(ptr, world_position);
    }

    @Override
    public HVector2 convertToWorldSpace(final HVector2 node_position) {
        return convertToWorldSpace(ptr, node_position);
    }

    @Override
    public HWidget clone() {
        // The copy is wrapped as HScrollView, so casting the result back makes the scroll-view
        // methods of this class reachable.
        return new HScrollView(clone(ptr));
    }

    /**
     * The returned handle is wrapped in HDrawNode rather than HNode, so callers get the draw-node
     * wrapper without casting. A new wrapper is created on every call.
     */
    @Override
    public HDrawNode customlizeStencilDrawNode() {
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * The native result is wrapped in a fresh HNode. Two calls never return the same Java object,
     * so compare results by handle rather than with ==.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * Both delayDestroy and destroy forward only the handle. This class does nothing further on
     * the Java side before or after the native call.
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * A null child becomes handle 0, as in addChild and removeChild, so Java never throws
     * NullPointerException here.
     */
    @Override
    public void destroyChild(final HNode child) {
        destroyChild(ptr,  (child == null ? 0 : child.getNativePtr()));
    }

    /**
     * The flag is sent as given, and the same call serves both to enable and to disable.
     */
    @Override
    public void enableLifeCircleCallback(final boolean flag) {
        enableLifeCircleCallback(ptr, flag);
    }

    /**
     * search_path goes to native code as a string. The handle that comes back is always wrapped,
     * so the method never returns null.
     */
    @Override
    public HNode findNodeByPath(final String search_path) {
        return new HNode(findNodeByPath(ptr, search_path));
    }

    /**
     * The tag is forwarded unchanged and the result is wrapped in a new HAction. There is no null
     * result even when nothing matches on the native side.
     */
    @Override
    public HAction getActionByTag(final int tag) {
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
     * The native handle is wrapped in a new HCamera every time. That wrapper can be passed back as
     * the camera argument of hitTest.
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
    public HColor3B getBackGroundColor() {
        return getBackGroundColor(ptr);
    }

    @Override
    public int getBackGroundColorOpacity() {
        return getBackGroundColorOpacity(ptr);
    }

    /**
     * Converts the native integer by indexing HBackGroundColorType.values(). For example, a code
     * of 1 yields the second constant, and a code outside the array throws
     * ArrayIndexOutOfBoundsException. Declaration order of that enum must therefore match the
     * native codes.
     */
    @Override
    public HBackGroundColorType getBackGroundColorType() {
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

    /**
     * The four boundary getters, bottom, left, right and top, each return a float read directly
     * from native state at the time of the call.
     */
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

    /**
     * The index is passed unchanged; its native parameter is named pos. There is no bounds check
     * against getChildrenCount in Java, and the result is always wrapped in a new HNode.
     */
    @Override
    public HNode getChildByIndex(final int index) {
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

    /**
     * Uses the same values()[code] lookup as getBackGroundColorType. Reordering HClippingType
     * constants would silently change which clipping mode each native code maps to.
     */
    @Override
    public HClippingType getClippingType() {
        return HClippingType.values()[getClippingType(ptr)];
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    /**
     * Ordinals are the integers exchanged by getDirection and setDirection: NONE is 0, VERTICAL 1,
     * HORIZONTAL 2 and BOTH 3. Inserting or reordering constants changes the meaning of every
     * value sent or received.
     */
    public enum HScrollViewDirection {
        HScrollViewDirection_NONE,
        HScrollViewDirection_VERTICAL,
        HScrollViewDirection_HORIZONTAL,
        HScrollViewDirection_BOTH;
    }

    /**
     * Returns an HVector2 straight from the native object. No Java-side caching exists, so
     * repeated calls reflect the current native state.
     */
    public HVector2 getContentOffset() {
        return getContentOffset(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * Worked example: a native result of 2 indexes values()[2] and yields
     * HScrollViewDirection_HORIZONTAL. A negative result or one above 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public HScrollViewDirection getDirection() {
        return HScrollViewDirection.values()[getDirection(ptr)];
    }

    /**
     * Pairs with setInnerContainerPosition, and getInnerContainerSize pairs with
     * setInnerContainerSize. Each getter reads the native value fresh.
     */
    public HVector2 getInnerContainerPosition() {
        return getInnerContainerPosition(ptr);
    }

    public HBKSizeF getInnerContainerSize() {
        return getInnerContainerSize(ptr);
    }

    /**
     * Wraps the returned handle in a new HLayoutParameter. Its handle is what setLayoutParameter
     * later sends back through getNativePtr().
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    /**
     * Converts the native code with HLayoutType.values(), so that enum's order must match native
     * numbering as well.
     */
    @Override
    public HLayoutType getLayoutType() {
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

    /**
     * The tagged variant below passes the tag unchanged. Both counts are computed natively, not
     * tracked in Java.
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(final int tag) {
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
     * Always returns a new HNode wrapper, never null, even for a node whose native parent handle
     * is 0.
     */
    @Override
    public HNode getParent() {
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

    /**
     * Same ordinal lookup as the other enum getters. An out-of-range native code throws instead of
     * returning a default.
     */
    @Override
    public HPositionType getPositionType() {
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

    /**
     * Returns both axes as one HVector2, while getScrolledPercentHorizontal and
     * getScrolledPercentVertical return one float each. All three query the native object on every
     * call.
     */
    public HVector2 getScrolledPercentBothDirection() {
        return getScrolledPercentBothDirection(ptr);
    }

    public float getScrolledPercentHorizontal() {
        return getScrolledPercentHorizontal(ptr);
    }

    public float getScrolledPercentVertical() {
        return getScrolledPercentVertical(ptr);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    /**
     * HSizeType values are looked up by the native ordinal, so the constant order must match the
     * native encoding.
     */
    @Override
    public HSizeType getSizeType() {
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

    /**
     * Returned as a double, matching the seconds value that setTouchTotalTimeThreshold sends.
     */
    public double getTouchTotalTimeThreshold() {
        return getTouchTotalTimeThreshold(ptr);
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

    /**
     * camera_position travels as a Java object, while the camera travels as a handle, 0 when null.
     * The boolean result comes from the native test.
     */
    @Override
    public boolean hitTest(final HVector2 camera_position, final HCamera camera) {
        return hitTest(ptr, camera_position, (camera == null ? 0 : camera.getNativePtr()));
    }

    @Override
    public void ignoreContentAdaptWithSize(final boolean b_ignore) {
        ignoreContentAdaptWithSize(ptr, b_ignore);
    }

    /**
     * Reads the activation state that activate and deactivate change on the native side.
     */
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    /**
     * isAutoScrolling and isScrolling are separate native queries, and this class does not derive
     * one from the other.
     */
    public boolean isAutoScrolling() {
        return isAutoScrolling(ptr);
    }

    @Override
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
    }

    /**
     * Reads the flag written by setBounceEnabled. isInertiaScrollEnabled below likewise mirrors
     * setInertiaScrollEnabled.
     */
    public boolean isBounceEnabled() {
        return isBounceEnabled(ptr);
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

    public boolean isInertiaScrollEnabled() {
        return isInertiaScrollEnabled(ptr);
    }

    @Override
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }

    /**
     * Reports native state only. Calling other methods after destroy or delayDestroy is not
     * blocked by any Java check here.
     */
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

    public boolean isScrolling() {
        return isScrolling(ptr);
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

    /**
     * The jumpTo methods send only the handle, or a percent, and take no duration or attenuation
     * flag. The scrollTo methods further down add both.
     */
    public void jumpToBottom() {
        jumpToBottom(ptr);
    }

    public void jumpToBottomLeft() {
        jumpToBottomLeft(ptr);
    }

    public void jumpToBottomRight() {
        jumpToBottomRight(ptr);
    }

    public void jumpToLeft() {
        jumpToLeft(ptr);
    }

    /**
     * Sends the target for both axes as one HVector2 object. The horizontal and vertical variants
     * below take a single float each.
     */
    public void jumpToPercentBothDirection(final HVector2 percent) {
        jumpToPercentBothDirection(ptr, percent);
    }

    /**
     * The float is forwarded unchanged. Java does no clamping, so any range rule for the percent
     * is applied by the native side.
     */
    public void jumpToPercentHorizontal(final float percent) {
        jumpToPercentHorizontal(ptr, percent);
    }

    public void jumpToPercentVertical(final float percent) {
        jumpToPercentVertical(ptr, percent);
    }

    public void jumpToRight() {
        jumpToRight(ptr);
    }

    public void jumpToTop() {
        jumpToTop(ptr);
    }

    public void jumpToTopLeft() {
        jumpToTopLeft(ptr);
    }

    public void jumpToTopRight() {
        jumpToTopRight(ptr);
    }

    /**
     * The thirteen constants take ordinals by position, from 0 for HSCROLLVIEW_EVENT_SCROLL_TO_TOP
     * to 12 for HSCROLLVIEW_EVENT_AUTOSCROLL_ENDED. For example, HSCROLLVIEW_EVENT_CONTAINER_MOVED
     * is 9 and HSCROLLVIEW_EVENT_SCROLLING is 4.
     */
    public enum HScrollviewEventType {
        HSCROLLVIEW_EVENT_SCROLL_TO_TOP,
        HSCROLLVIEW_EVENT_SCROLL_TO_BOTTOM,
        HSCROLLVIEW_EVENT_SCROLL_TO_LEFT,
        HSCROLLVIEW_EVENT_SCROLL_TO_RIGHT,
        HSCROLLVIEW_EVENT_SCROLLING,
        HSCROLLVIEW_EVENT_BOUNCE_TOP,
        HSCROLLVIEW_EVENT_BOUNCE_BOTTOM,
        HSCROLLVIEW_EVENT_BOUNCE_LEFT,
        HSCROLLVIEW_EVENT_BOUNCE_RIGHT,
        HSCROLLVIEW_EVENT_CONTAINER_MOVED,
        HSCROLLVIEW_EVENT_SCROLLING_BEGAN,
        HSCROLLVIEW_EVENT_SCROLLING_ENDED,
        HSCROLLVIEW_EVENT_AUTOSCROLL_ENDED;
    }
    /**
     * package_path is sent as a string. The effect code from the static effectCode method is
     * obtained separately and is not used here.
     */
    @Override
    public void loadEffectConfig(final String package_path) {
        loadEffectConfig(ptr, package_path);
    }

    /**
     * Unlike every other instance method, it ignores ptr and returns the handle produced by the
     * parameterless native nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void removeBackGroundImage() {
        removeBackGroundImage(ptr);
    }

    /**
     * A null child becomes 0. The boolean from native code is returned unchanged.
     */
    @Override
    public boolean removeChild(final HNode child) {
        return removeChild(ptr, (child == null ? 0 : child.getNativePtr()));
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

    /**
     * The action goes across as its handle, or 0 when null. The HAction wrapper itself is not
     * retained by this class.
     */
    @Override
    public void runAction(final HAction action) {
        runAction(ptr, (action == null ? 0 : action.getNativePtr()));
    }

    /**
     * time_in_sec and attenuated are forwarded unchanged. Every scrollTo method below takes these
     * same two trailing arguments, and no duration check is done in Java.
     */
    public void scrollToBottom(final double time_in_sec, final boolean attenuated) {
        scrollToBottom(ptr, time_in_sec, attenuated);
    }

    public void scrollToBottomLeft(final double time_in_sec, final boolean attenuated) {
        scrollToBottomLeft(ptr, time_in_sec, attenuated);
    }

    public void scrollToBottomRight(final double time_in_sec, final boolean attenuated) {
        scrollToBottomRight(ptr, time_in_sec, attenuated);
    }

    public void scrollToLeft(final double time_in_sec, final boolean attenuated) {
        scrollToLeft(ptr, time_in_sec, attenuated);
    }

    /**
     * Sends both axis targets in one HVector2 along with the duration and flag. Java neither
     * checks nor converts the percent scale.
     */
    public void scrollToPercentBothDirection(final HVector2 percent, final double time_in_sec, final boolean attenuated) {
        scrollToPercentBothDirection(ptr, percent, time_in_sec, attenuated);
    }

    public void scrollToPercentHorizontal(final float percent, final double time_in_sec, final boolean attenuated) {
        scrollToPercentHorizontal(ptr, percent, time_in_sec, attenuated);
    }

    public void scrollToPercentVertical(final float percent, final double time_in_sec, final boolean attenuated) {
        scrollToPercentVertical(ptr, percent, time_in_sec, attenuated);
    }

    public void scrollToRight(final double time_in_sec, final boolean attenuated) {
        scrollToRight(ptr, time_in_sec, attenuated);
    }

    public void scrollToTop(final double time_in_sec, final boolean attenuated) {
        scrollToTop(ptr, time_in_sec, attenuated);
    }

    public void scrollToTopLeft(final double time_in_sec, final boolean attenuated) {
        scrollToTopLeft(ptr, time_in_sec, attenuated);
    }

    public void scrollToTopRight(final double time_in_sec, final boolean attenuated) {
        scrollToTopRight(ptr, time_in_sec, attenuated);
    }

    /**
     * The HMatrix is passed as an object, not a handle, like the other matrix and vector values in
     * this class.
     */
    @Override
    public void setAdditionalTransform(final HMatrix matrix) {
        setAdditionalTransform(ptr, matrix);
    }

    @Override
    public void setAnchorPoint(final HVector2 anchor_point) {
        setAnchorPoint(ptr, anchor_point);
    }

    @Override
    public void setAutoBatchLayer(final int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setBackGroundColor(final HColor3B color) {
        setBackGroundColor(ptr, color);
    }

    @Override
    public void setBackGroundColorOpacity(final int alpha) {
        setBackGroundColorOpacity(ptr, alpha);
    }

    /**
     * Sends type.ordinal(), the inverse of getBackGroundColorType's values() lookup. A null type
     * throws NullPointerException before any native call.
     */
    @Override
    public void setBackGroundColorType(final HBackGroundColorType type) {
        setBackGroundColorType(ptr, type.ordinal());
    }

    @Override
    public void setBackGroundColorVector(final HVector2 v) {
        setBackGroundColorVector(ptr, v);
    }

    /**
     * Both colors go in a single native call, so start and end are always set together.
     */
    @Override
    public void setBackGroundGradientColor(final HColor3B color_start, final HColor3B color_end) {
        setBackGroundGradientColor(ptr, color_start, color_end);
    }

    @Override
    public void setBackGroundImage(final String image_path) {
        setBackGroundImage(ptr, image_path);
    }

    @Override
    public void setBackGroundImageCapInsets(final HBKRectF capinsets) {
        setBackGroundImageCapInsets(ptr, capinsets);
    }

    @Override
    public void setBackGroundImageColor(final HColor3B color) {
        setBackGroundImageColor(ptr, color);
    }

    @Override
    public void setBackGroundImageOpacity(final int alpha) {
        setBackGroundImageOpacity(ptr, alpha);
    }

    @Override
    public void setBackGroundImageScale9Enabled(final boolean enable) {
        setBackGroundImageScale9Enabled(ptr, enable);
    }

    /**
     * Sends the ordinal of blend_method. A null argument throws NullPointerException in Java.
     */
    @Override
    public void setBlendMethod(final HBlendMethod blend_method) {
        setBlendMethod(ptr, blend_method.ordinal());
    }

    public void setBounceEnabled(final boolean enabled) {
        setBounceEnabled(ptr, enabled);
    }

    @Override
    public void setBright(final boolean enable) {
        setBright(ptr, enable);
    }

    /**
     * Same ordinal encoding as the other enum setters, and a null style throws before the native
     * call.
     */
    @Override
    public void setBrightStyle(final HBrightStyle style) {
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public void setCameraMask(final int camera_mask) {
        setCameraMask(ptr, camera_mask);
    }

    @Override
    public void setCascadeColorEnabled(final boolean cascade) {
        setCascadeColorEnabled(ptr, cascade);
    }

    @Override
    public void setCascadeOpacityEnabled(final boolean cascade) {
        setCascadeOpacityEnabled(ptr, cascade);
    }

    @Override
    public void setClippingEnabled(final boolean enable) {
        setClippingEnabled(ptr, enable);
    }

    /**
     * Worked example: the first HClippingType constant is sent as 0. getClippingType maps that 0
     * back to the same constant only while the enum order is unchanged.
     */
    @Override
    public void setClippingType(final HClippingType type) {
        setClippingType(ptr, type.ordinal());
    }

    @Override
    public void setColor(final HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(final HBKSizeF content_size) {
        setContentSize(ptr, content_size);
    }

    /**
     * Example: HScrollViewDirection_VERTICAL is sent as 1, and getDirection maps 1 back to the
     * same constant. A null dir throws NullPointerException from ordinal().
     */
    public void setDirection(final HScrollViewDirection dir) {
        setDirection(ptr, dir.ordinal());
    }

    @Override
    public void setEnabled(final boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public void setFlippedX(final boolean flipped_x) {
        setFlippedX(ptr, flipped_x);
    }

    @Override
    public void setFlippedY(final boolean flipped_y) {
        setFlippedY(ptr, flipped_y);
    }

    @Override
    public void setFocusEnabled(final boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public void setHighlighted(final boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(final boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    public void setInertiaScrollEnabled(final boolean enabled) {
        setInertiaScrollEnabled(ptr, enabled);
    }

    /**
     * The position is an HVector2 object and the size setter below takes an HBKSizeF object.
     * Neither is converted or validated in Java.
     */
    public void setInnerContainerPosition(final HVector2 pos) {
        setInnerContainerPosition(ptr, pos);
    }

    public void setInnerContainerSize(final HBKSizeF size) {
        setInnerContainerSize(ptr, size);
    }

    /**
     * A null parameter is sent as handle 0 instead of throwing.
     */
    @Override
    public void setLayoutParameter(final HLayoutParameter parameter) {
        setLayoutParameter(ptr, (parameter == null ? 0 : parameter.getNativePtr()));
    }

    /**
     * Sends the ordinal, which getLayoutType turns back into a constant.
     */
    @Override
    public void setLayoutType(final HLayoutType type) {
        setLayoutType(ptr, type.ordinal());
    }

    @Override
    public void setLight2DShadowCasterMask(final int caster_mask) {
        setLight2DShadowCasterMask(ptr, caster_mask);
    }

    @Override
    public void setLoopFocus(final boolean loop) {
        setLoopFocus(ptr, loop);
    }

    @Override
    public void setMaskImage(final String image) {
        setMaskImage(ptr, image);
    }

    @Override
    public void setMaskImageCapInsets(final HBKRectF capinsets) {
        setMaskImageCapInsets(ptr, capinsets);
    }

    @Override
    public void setMaskImageScale9Enabled(final boolean enable) {
        setMaskImageScale9Enabled(ptr, enable);
    }

    /**
     * The texture travels as a handle, 0 when null, whereas setMaskImage above passes an image
     * path string.
     */
    @Override
    public void setMaskTexture(final HTexture2D texture) {
        setMaskTexture(ptr, (texture == null ? 0 : texture.getNativePtr()));
    }

    @Override
    public void setName(final String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(final int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(final int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setPassFocusToChild(final boolean pass) {
        setPassFocusToChild(ptr, pass);
    }

    @Override
    public void setPosition(final HVector2 vec2) {
        setPosition(ptr, vec2);
    }

    @Override
    public void setPosition3D(final HVector3 vec3) {
        setPosition3D(ptr, vec3);
    }

    @Override
    public void setPositionNormalized(final HVector2 normalized_position) {
        setPositionNormalized(ptr, normalized_position);
    }

    @Override
    public void setPositionPercent(final HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    /**
     * The ordinal is sent as an int, and a null type throws NullPointerException.
     */
    @Override
    public void setPositionType(final HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public void setPositionX(final float x) {
        setPositionX(ptr, x);
    }

    @Override
    public void setPositionY(final float y) {
        setPositionY(ptr, y);
    }

    @Override
    public void setPositionZ(final float z) {
        setPositionZ(ptr, z);
    }

    /**
     * The flag is sent as given. It is read back by isPropagateTouchEvents.
     */
    @Override
    public void setPropagateTouchEvents(final boolean propagate_lisenter) {
        setPropagateTouchEvents(ptr, propagate_lisenter);
    }

    @Override
    public void setRenderGroup(final int render_group) {
        setRenderGroup(ptr, render_group);
    }

    @Override
    public void setRotation(final float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(final HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    @Override
    public void setRotationSkewX(final float degree) {
        setRotationSkewX(ptr, degree);
    }

    @Override
    public void setRotationSkewY(final float degree) {
        setRotationSkewY(ptr, degree);
    }

    @Override
    public void setScale(final float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setScaleX(final float s) {
        setScaleX(ptr, s);
    }

    @Override
    public void setScaleY(final float s) {
        setScaleY(ptr, s);
    }

    @Override
    public void setSizePercent(final HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    /**
     * Encodes the HSizeType as its ordinal, the value getSizeType later indexes values() with.
     */
    @Override
    public void setSizeType(final HSizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public void setSkewX(final float skewx) {
        setSkewX(ptr, skewx);
    }

    @Override
    public void setSkewY(final float skewy) {
        setSkewY(ptr, skewy);
    }

    @Override
    public void setSkipSelfDraw(final boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    @Override
    public void setSwallowTouches(final boolean swallow_touches) {
        setSwallowTouches(ptr, swallow_touches);
    }

    @Override
    public void setTouchEnabled(final boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    /**
     * The seconds value is sent as a double without range checking. getTouchTotalTimeThreshold
     * returns it as a double.
     */
    public void setTouchTotalTimeThreshold(final double seconds) {
        setTouchTotalTimeThreshold(ptr, seconds);
    }

    @Override
    public void setUnifySizeEnabled(final boolean enabled) {
        setUnifySizeEnabled(ptr, enabled);
    }

    @Override
    public void setUpdateBeforeParent(final boolean enable) {
        setUpdateBeforeParent(ptr, enable);
    }

    @Override
    public void setVisible(final boolean b) {
        setVisible(ptr, b);
    }

    /**
     * The action is sent as its handle, or 0 when null. The tag and flag variants below take plain
     * ints instead.
     */
    @Override
    public void stopAction(final HAction action) {
        stopAction(ptr, (action == null ? 0 : action.getNativePtr()));
    }

    @Override
    public void stopActionByTag(final int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(final int ac_flag) {
        stopActionsByFlags(ptr, ac_flag);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(final int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    /**
     * stopAutoScroll, stopOverallScroll and stopScroll are three distinct native calls. None of
     * them calls another from Java.
     */
    public void stopAutoScroll() {
        stopAutoScroll(ptr);
    }

    public void stopOverallScroll() {
        stopOverallScroll(ptr);
    }

    public void stopScroll() {
        stopScroll(ptr);
    }

    /**
     * Sends only the handle. The resulting content size can be read back with getContentSize.
     */
    @Override
    public void updateContentSizeToFitChildren() {
        updateContentSizeToFitChildren(ptr);
    }


    /**
     * Calls the native create with this object's handle and wraps the returned handle in a new
     * HScrollView. The override narrows the return type, so no cast is needed.
     */
    @Override
    public HScrollView create() {
        return new HScrollView(create(ptr));
    }

    /**
     * The only static native, matching the static effectCode wrapper.
     */
    private static native int getEffectCode();

    /**
     * Each private native below shares its name with a public method above and takes the handle as
     * its first long parameter, so Java selects it by signature. Its parameter list must stay in
     * step with the native implementation, or the call fails to link at run time.
     */
    private native void activate(final long ptr);

    /**
     * child_ptr is 0 when the Java caller passed null.
     */
    private native boolean addChild(final long ptr, final long child_ptr);

    private native long addChildrenWithConfigPackage(final long ptr, final String package_path);

    private native boolean appendChildToGroup(final long ptr, final long node_ptr, final String group_name);

    private native void cleanup(final long ptr);

    private native void clearAllChildren(final long ptr);

    private native void clearAllScriptRefIfNeeded(final long ptr);

    private native void clearChildrenInGroup(final long ptr, final String group_name);

    private native void clearEventListeners(final long ptr);

    private native HVector2 convertToNodeSpace(final long ptr, final HVector2 world_position);

    private native HVector2 convertToWorldSpace(final long ptr, final HVector2 node_position);

    /**
     * Returns a raw handle that clone() wraps as HScrollView.
     */
    private native long clone(final long ptr);

    /**
     * Returns the raw handle that create() wraps.
     */
    private native long create(final long ptr);

    private native long customlizeStencilDrawNode(final long ptr);

    private native void deactivate(final long ptr);

    private native long deattachFromParent(final long ptr);

    private native void delayDeattachFromParent(final long ptr);

    private native void delayDestroy(final long ptr);

    private native void destroy(final long ptr);

    private native void destroyChild(final long ptr, final long child_ptr);

    private native void enableLifeCircleCallback(final long ptr, final boolean flag);

    private native long findNodeByPath(final long ptr, final String search_path);

    private native long getActionByTag(final long ptr, final int tag);

    private native HVector2 getAnchorPoint(final long ptr);

    private native HVector2 getAnchorPointInPoints(final long ptr);

    private native long getAttachedCamera(final long ptr);

    private native int getAutoBatchLayer(final long ptr);

    private native HColor3B getBackGroundColor(final long ptr);

    private native int getBackGroundColorOpacity(final long ptr);

    /**
     * Returns the raw code that getBackGroundColorType uses to index
     * HBackGroundColorType.values().
     */
    private native int getBackGroundColorType(final long ptr);

    private native HVector2 getBackGroundColorVector(final long ptr);

    private native HColor3B getBackGroundEndColor(final long ptr);

    private native HBKRectF getBackGroundImageCapInsets(final long ptr);

    private native HColor3B getBackGroundImageColor(final long ptr);

    private native int getBackGroundImageOpacity(final long ptr);

    private native HBKSizeF getBackGroundImageTextureSize(final long ptr);

    private native HColor3B getBackGroundStartColor(final long ptr);

    private native float getBottomBoundary(final long ptr);

    private native HBKRectF getBoundingBox(final long ptr);

    private native HBKRectF getBoundingBoxInScreen(final long ptr);

    private native int getCameraMask(final long ptr);

    /**
     * The parameter is named pos here but receives getChildByIndex's index argument as is.
     */
    private native long getChildByIndex(final long ptr, final int pos);

    private native int getChildrenCount(final long ptr);

    private native String getClassName(final long ptr);

    private native int getClippingType(final long ptr);

    private native HColor3B getColor(final long ptr);

    private native HVector2 getContentOffset(final long ptr);

    private native HBKSizeF getContentSize(final long ptr);

    /**
     * Its int result is used as an index into HScrollViewDirection.values().
     */
    private native int getDirection(final long ptr);

    private native HVector2 getInnerContainerPosition(final long ptr);

    private native HBKSizeF getInnerContainerSize(final long ptr);

    private native long getLayoutParameter(final long ptr);

    private native int getLayoutType(final long ptr);

    private native float getLeftBoundary(final long ptr);

    private native int getLight2DShadowCasterMask(final long ptr);

    private native HBKRectF getMaskImageCapInsets(final long ptr);

    private native String getName(final long ptr);

    private native HMatrix getNodeToParentTransform(final long ptr);

    private native HMatrix getNodeToWorldTransform(final long ptr);

    private native int getNumberOfRunningActions(final long ptr);

    private native int getNumberOfRunningActionsByTag(final long ptr, final int tag);

    private native int getOpacity(final long ptr);

    private native int getOrder(final long ptr);

    private native long getParent(final long ptr);

    private native HMatrix getParentToNodeTransform(final long ptr);

    private native HVector2 getPosition(final long ptr);

    private native HVector3 getPosition3D(final long ptr);

    private native HVector2 getPositionNormalized(final long ptr);

    private native HVector2 getPositionPercent(final long ptr);

    private native int getPositionType(final long ptr);

    private native float getPositionX(final long ptr);

    private native float getPositionY(final long ptr);

    private native float getPositionZ(final long ptr);

    private native float getRightBoundary(final long ptr);

    private native float getRotation(final long ptr);

    private native HQuaternion getRotationQuat(final long ptr);

    private native float getRotationSkewX(final long ptr);

    private native float getRotationSkewY(final long ptr);

    private native float getScale(final long ptr);

    private native float getScaleX(final long ptr);

    private native float getScaleY(final long ptr);

    private native HVector2 getScrolledPercentBothDirection(final long ptr);

    private native float getScrolledPercentHorizontal(final long ptr);

    private native float getScrolledPercentVertical(final long ptr);

    private native HVector2 getSizePercent(final long ptr);

    private native int getSizeType(final long ptr);

    private native float getSkewX(final long ptr);

    private native float getSkewY(final long ptr);

    private native float getTopBoundary(final long ptr);

    private native HVector2 getTouchBeganPosition(final long ptr);

    private native HVector2 getTouchEndPosition(final long ptr);

    private native HVector2 getTouchMovePosition(final long ptr);

    private native double getTouchTotalTimeThreshold(final long ptr);

    private native HBKSizeF getVirtualRendererSize(final long ptr);

    private native HVector2 getWorldPosition(final long ptr);

    private native HMatrix getWorldToNodeTransform(final long ptr);

    /**
     * camera is 0 when hitTest got a null HCamera.
     */
    private native boolean hitTest(final long ptr, final HVector2 camera_position, final long camera);

    private native void ignoreContentAdaptWithSize(final long ptr, final boolean b_ignore);

    private native boolean isActivated(final long ptr);

    private native boolean isAutoScrolling(final long ptr);

    private native boolean isBackGroundImageScale9Enabled(final long ptr);

    private native boolean isBounceEnabled(final long ptr);

    private native boolean isBright(final long ptr);

    private native boolean isCascadeColorEnabled(final long ptr);

    private native boolean isCascadeOpacityEnabled(final long ptr);

    private native boolean isClippingEnabled(final long ptr);

    private native boolean isEnabled(final long ptr);

    private native boolean isFlippedX(final long ptr);

    private native boolean isFlippedY(final long ptr);

    private native boolean isFocusEnabled(final long ptr);

    private native boolean isHighlighted(final long ptr);

    private native boolean isIgnoreAnchorPointForPosition(final long ptr);

    private native boolean isIgnoreContentAdaptWithSize(final long ptr);

    private native boolean isInertiaScrollEnabled(final long ptr);

    private native boolean isLoopFocus(final long ptr);

    private native boolean isMarkDestroyed(final long ptr);

    private native boolean isMaskImageScale9Enabled(final long ptr);

    private native boolean isPassFocusToChild(final long ptr);

    private native boolean isPropagateTouchEvents(final long ptr);

    private native boolean isScrolling(final long ptr);

    private native boolean isSwallowTouches(final long ptr);

    private native boolean isTouchEnabled(final long ptr);

    private native boolean isUnifySizeEnabled(final long ptr);

    private native boolean isVisible(final long ptr);

    private native void jumpToBottom(final long ptr);

    private native void jumpToBottomLeft(final long ptr);

    private native void jumpToBottomRight(final long ptr);

    private native void jumpToLeft(final long ptr);

    private native void jumpToPercentBothDirection(final long ptr, final HVector2 percent);

    private native void jumpToPercentHorizontal(final long ptr, final float percent);

    private native void jumpToPercentVertical(final long ptr, final float percent);

    private native void jumpToRight(final long ptr);

    private native void jumpToTop(final long ptr);

    private native void jumpToTopLeft(final long ptr);

    private native void jumpToTopRight(final long ptr);

    private native void loadEffectConfig(final long ptr, final String package_path);

    /**
     * The only instance native without a ptr parameter. Its result is what newObject returns.
     */
    private native long nativeNew();

    private native void removeBackGroundImage(final long ptr);

    private native boolean removeChild(final long ptr, final long child_ptr);

    private native void removeKeyEventsListener(final long ptr);

    private native void removeMouseWheelEventsListener(final long ptr);

    private native void removeTouchEventsListener(final long ptr);

    private native void requestFocus(final long ptr);

    private native void reset(final long ptr);

    private native void runAction(final long ptr, final long action_ptr);

    /**
     * Shared by the timed scroll methods: duration in seconds as a double, then the attenuation
     * flag.
     */
    private native void scrollToBottom(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToBottomLeft(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToBottomRight(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToLeft(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToPercentBothDirection(final long ptr, final HVector2 percent, final double time_in_sec, final boolean attenuated);

    private native void scrollToPercentHorizontal(final long ptr, final float percent, final double time_in_sec, final boolean attenuated);

    private native void scrollToPercentVertical(final long ptr, final float percent, final double time_in_sec, final boolean attenuated);

    private native void scrollToRight(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToTop(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToTopLeft(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void scrollToTopRight(final long ptr, final double time_in_sec, final boolean attenuated);

    private native void setAdditionalTransform(final long ptr, final HMatrix matrix);

    private native void setAnchorPoint(final long ptr, final HVector2 anchor_point);

    private native void setAutoBatchLayer(final long ptr, final int layer);

    private native void setBackGroundColor(final long ptr, final HColor3B color);

    private native void setBackGroundColorOpacity(final long ptr, final int alpha);

    /**
     * Receives HBackGroundColorType ordinals from setBackGroundColorType.
     */
    private native void setBackGroundColorType(final long ptr, final int type);

    private native void setBackGroundColorVector(final long ptr, final HVector2 v);

    private native void setBackGroundGradientColor(final long ptr, final HColor3B color_start, final HColor3B color_end);

    private native void setBackGroundImage(final long ptr, final String image_path);

    private native void setBackGroundImageCapInsets(final long ptr, final HBKRectF capinsets);

    private native void setBackGroundImageColor(final long ptr, final HColor3B color);

    private native void setBackGroundImageOpacity(final long ptr, final int alpha);

    private native void setBackGroundImageScale9Enabled(final long ptr, final boolean enable);

    private native void setBlendMethod(final long ptr, final int blend_method);

    private native void setBounceEnabled(final long ptr, final boolean enabled);

    private native void setBright(final long ptr, final boolean enable);

    private native void setBrightStyle(final long ptr, final int style);

    private native void setCameraMask(final long ptr, final int camera_mask);

    private native void setCascadeColorEnabled(final long ptr, final boolean cascade);

    private native void setCascadeOpacityEnabled(final long ptr, final boolean cascade);

    private native void setClippingEnabled(final long ptr, final boolean enable);

    private native void setClippingType(final long ptr, final int type);

    private native void setColor(final long ptr, final HColor3B color);

    private native void setContentSize(final long ptr, final HBKSizeF content_size);

    /**
     * dir is an HScrollViewDirection ordinal from 0 to 3.
     */
    private native void setDirection(final long ptr, final int dir);

    private native void setEnabled(final long ptr, final boolean enabled);

    private native void setFlippedX(final long ptr, final boolean flipped_x);

    private native void setFlippedY(final long ptr, final boolean flipped_y);

    private native void setFocusEnabled(final long ptr, final boolean enabled);

    private native void setHighlighted(final long ptr, final boolean highlight);

    private native void setIgnoreAnchorPointForPosition(final long ptr, final boolean ignore);

    private native void setInertiaScrollEnabled(final long ptr, final boolean enabled);

    private native void setInnerContainerPosition(final long ptr, final HVector2 pos);

    private native void setInnerContainerSize(final long ptr, final HBKSizeF size);

    /**
     * parameter_ptr is 0 when setLayoutParameter got null.
     */
    private native void setLayoutParameter(final long ptr, final long parameter_ptr);

    private native void setLayoutType(final long ptr, final int type);

    private native void setLight2DShadowCasterMask(final long ptr, final int caster_mask);

    private native void setLoopFocus(final long ptr, final boolean loop);

    private native void setMaskImage(final long ptr, final String image);

    private native void setMaskImageCapInsets(final long ptr, final HBKRectF capinsets);

    private native void setMaskImageScale9Enabled(final long ptr, final boolean enable);

    /**
     * texture_ptr is 0 when setMaskTexture got null.
     */
    private native void setMaskTexture(final long ptr, final long texture_ptr);

    private native void setName(final long ptr, final String name);

    private native void setOpacity(final long ptr, final int opacity);

    private native void setOrder(final long ptr, final int order);

    private native void setPassFocusToChild(final long ptr, final boolean pass);

    private native void setPosition(final long ptr, final HVector2 vec2);

    private native void setPosition3D(final long ptr, final HVector3 vec3);

    private native void setPositionNormalized(final long ptr, final HVector2 normalized_position);

    private native void setPositionPercent(final long ptr, final HVector2 percent);

    private native void setPositionType(final long ptr, final int type);

    private native void setPositionX(final long ptr, final float x);

    private native void setPositionY(final long ptr, final float y);

    private native void setPositionZ(final long ptr, final float z);

    private native void setPropagateTouchEvents(final long ptr, final boolean propagate_lisenter);

    private native void setRenderGroup(final long ptr, final int render_group);

    private native void setRotation(final long ptr, final float rotation);

    private native void setRotationQuat(final long ptr, final HQuaternion quat);

    private native void setRotationSkewX(final long ptr, final float degree);

    private native void setRotationSkewY(final long ptr, final float degree);

    private native void setScale(final long ptr, final float scale);

    private native void setScaleX(final long ptr, final float s);

    private native void setScaleY(final long ptr, final float s);

    private native void setSizePercent(final long ptr, final HVector2 percent);

    private native void setSizeType(final long ptr, final int type);

    private native void setSkewX(final long ptr, final float skewx);

    private native void setSkewY(final long ptr, final float skewy);

    private native void setSkipSelfDraw(final long ptr, final boolean skip);

    private native void setSwallowTouches(final long ptr, final boolean swallow_touches);

    private native void setTouchEnabled(final long ptr, final boolean enabled);

    private native void setTouchTotalTimeThreshold(final long ptr, final double seconds);

    private native void setUnifySizeEnabled(final long ptr, final boolean enabled);

    private native void setUpdateBeforeParent(final long ptr, final boolean enable);

    private native void setVisible(final long ptr, final boolean b);

    /**
     * Despite its name, action is a long handle, 0 when stopAction got null.
     */
    private native void stopAction(final long ptr, final long action);

    private native void stopActionByTag(final long ptr, final int tag);

    private native void stopActionsByFlags(final long ptr, final int ac_flag);

    private native void stopAllActions(final long ptr);

    private native void stopAllActionsByTag(final long ptr, final int tag);

    /**
     * The three stop natives each take only the handle.
     */
    private native void stopAutoScroll(final long ptr);

    private native void stopOverallScroll(final long ptr);

    private native void stopScroll(final long ptr);

    /**
     * The last native, paired with updateContentSizeToFitChildren, and it takes only the handle.
     */
    private native void updateContentSizeToFitChildren(final long ptr);

}
