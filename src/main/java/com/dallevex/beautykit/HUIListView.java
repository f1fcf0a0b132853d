/*
 * Wraps a native list view for Java: an instance holds the handle ptr inherited from
 * HUIScrollView, and nearly every public method passes that handle, with its arguments, to a
 * private native method of the same name. Object arguments travel as handles from getNativePtr,
 * with null sent as 0, and enum arguments travel as ordinals. Int results come back as enum
 * constants through values()[int]. Returned handles are wrapped in a new Java object on each call.
 * The list-specific members manage items by index, find items in the current view, and set
 * padding, gravity, item margin and magnetic snapping.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so all list state lives behind the inherited handle. Two wrappers
 * built around the same handle therefore read and change the same native list.
 */
public class HUIListView extends HUIScrollView {

    /**
     * Wraps a native handle that already exists. The list wrappers returned by clone and create
     * are built through this constructor from the handle the native call gives back.
     */
    public HUIListView(long ptr) {
        super(ptr);
    }

    /**
     * Supplies a handle from nativeNew in place of the base type's own. No ptr is passed, so the
     * result does not depend on this instance's current handle.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * The handle of the native copy is wrapped as an HUIListView, so casting the result back
     * reaches list-specific methods such as getItem.
     */
    @Override
    public HUIElement clone() {
        return new HUIListView(clone(ptr));
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * Sends the child's handle, or 0 when child is null, and returns the native boolean unchanged.
     * The Java child object is not kept anywhere on this side, so only the native tree records the
     * link.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * The style string goes to the native call unchanged. The returned handle is wrapped in a new
     * HNode, so this method never returns null, whatever handle comes back.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String style) {
        return new HNode(addChildrenWithConfigPackage(ptr, style));
    }

    /**
     * A null child is sent as handle 0, and groupName is passed unchanged. The same name string is
     * what clearChildrenInGroup takes to empty that group later.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    /**
     * Takes no arguments beyond the handle. Nothing on the Java side changes, and ptr stays as it
     * was after the call.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Forwards only the handle. Any condition implied by "if needed" is decided inside the native
     * call, not here.
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * The group name is passed through as given, so it must match the string used with
     * appendChildToGroup for the same group.
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    /**
     * Clears list-view listeners through its own native call, separate from clearEventListeners.
     * Calling one of the two does not call the other on the Java side.
     */
    public void clearListViewEventListeners() {
        clearListViewEventListeners(ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    /**
     * The HVector2 object is handed to the native call as is, and all of the conversion happens
     * there. convertToWorldSpace below goes the other way for the same node.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    /**
     * Takes a point in this node's space and returns the native result. It is the counterpart of
     * convertToNodeSpace.
     */
    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Wraps the returned handle as a plain HNode rather than an HUIListView, so list methods are
     * not reachable on the result. Passing its handle to the HUIListView constructor gives them
     * back.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * Unlike deattachFromParent, this returns nothing, so no handle for the detached node is given
     * back.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * Nothing here clears ptr, so this wrapper keeps its handle after the call. Any later method
     * still passes that same handle to the native side.
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * As with delayDestroy, ptr is left unchanged on the Java side. Later calls on this wrapper
     * still pass the same handle.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * A null child is sent as handle 0. What happens for a handle that is not a child is decided
     * by the native call.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean isLifeCircleCallback) {
        enableLifeCircleCallback(ptr, isLifeCircleCallback);
    }

    /**
     * The path string is passed unchanged. The result is always a new HNode wrapper and never
     * null, so calling twice gives two distinct objects that compare unequal with ==.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * Builds a new HAction around whatever handle the native call returns for the tag. The tag is
     * the same int used by stopActionByTag and getNumberOfRunningActionsByTag.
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
     * Each call returns a fresh HCamera wrapper, never null, around the handle the native side
     * reports.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * The boundary and padding getters are separate native reads. getBottomBoundary belongs to the
     * scroll view, while getBottomPadding reads the list's padding set by setPadding.
     */
    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    /**
     * Reads the bottom value that setPadding wrote as its fourth argument.
     */
    public float getBottomPadding() {
        return getBottomPadding(ptr);
    }

    /**
     * Wraps the native result as an HUIElement. Like the other in-view item getters, it never
     * returns null from Java.
     */
    public HUIElement getBottommostItemInCurrentView() {
        return new HUIElement(getBottommostItemInCurrentView(ptr));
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
        return new HCanvas(getCanvas(ptr));
    }

    /**
     * Uses the same wrapping as the other in-view getters: a new HUIElement around the returned
     * handle on every call.
     */
    public HUIElement getCenterItemInCurrentView() {
        return new HUIElement(getCenterItemInCurrentView(ptr));
    }

    /**
     * The index is passed unchecked. Range handling is left to the native side, and the result is
     * a new HNode, unlike getItem, which yields an HUIElement.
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
    public HBKRectF getClippingRect() {
        return getClippingRect(ptr);
    }

    @Override
    public HBKRectF getClippingRegion() {
        return getClippingRegion(ptr);
    }

    /**
     * Maps the native int by position in HUIMask.HUIClippingType: 0 gives the first constant and 1
     * the second. A value at or past the constant count throws ArrayIndexOutOfBoundsException
     * before anything is returned.
     */
    @Override
    public HUIMask.HUIClippingType getClippingType() {
        return HUIMask.HUIClippingType.values()[getClippingType(ptr)];
    }

    /**
     * Both vectors go to the native call unchanged, and the closest item comes back wrapped as a
     * new HUIElement.
     */
    public HUIElement getClosestItemToPosition(HVector2 targetPosition, HVector2 itemAnchorPoint) {
        return new HUIElement(getClosestItemToPosition(ptr, targetPosition, itemAnchorPoint));
    }

    /**
     * Takes the same arguments as getClosestItemToPosition but forwards them to a separate native
     * call, so the two can return different items.
     */
    public HUIElement getClosestItemToPositionInCurrentView(HVector2 targetPosition, HVector2 itemAnchorPoint) {
        return new HUIElement(getClosestItemToPositionInCurrentView(ptr, targetPosition, itemAnchorPoint));
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public HVector2 getContentOffset() {
        return getContentOffset(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * Returns the int exactly as the native side holds it. This is the same value
     * setCurSelectedIndex writes.
     */
    public int getCurSelectedIndex() {
        return getCurSelectedIndex(ptr);
    }

    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    @Override
    public HNode2D getCustomlizedStencil() {
        return new HNode2D(getCustomlizedStencil(ptr));
    }

    /**
     * Converts the native int into HUIScrollViewDirection by ordinal. An int outside that enum's
     * range throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HUIScrollView.HUIScrollViewDirection getDirection() {
        return HUIScrollView.HUIScrollViewDirection.values()[getDirection(ptr)];
    }

    /**
     * Maps the native int through HUIListViewGravity.values(). For example, 2 gives
     * HUILISTVIEW_GRAVITY_CENTER_HORIZONTAL and 5 gives HUILISTVIEW_GRAVITY_CENTER_VERTICAL. Only
     * 0 to 5 map to a constant; other values throw ArrayIndexOutOfBoundsException.
     */
    public HUIListViewGravity getGravity() {
        return HUIListViewGravity.values()[getGravity(ptr)];
    }

    @Override
    public HVector2 getInnerContainerPosition() {
        return getInnerContainerPosition(ptr);
    }

    @Override
    public HBKSizeF getInnerContainerSize() {
        return getInnerContainerSize(ptr);
    }

    /**
     * The index is not checked on the Java side. Each call wraps the returned handle in a new
     * HUIElement, so getItem(0) called twice yields two different objects.
     */
    public HUIElement getItem(int index) {
        return new HUIElement(getItem(ptr, index));
    }

    /**
     * Reads a count from its own native call, separate from getChildrenCount. This class does not
     * compute either count from the other.
     */
    public int getItemCount() {
        return getItemCount(ptr);
    }

    /**
     * Returns the float stored by setItemsMargin, read back through the native side.
     */
    public float getItemsMargin() {
        return getItemsMargin(ptr);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    /**
     * Reads the left value, which setPadding takes as its first argument.
     */
    public float getLeftPadding() {
        return getLeftPadding(ptr);
    }

    /**
     * Returns a new HUIElement around the leftmost in-view item handle given by the native call.
     */
    public HUIElement getLeftmostItemInCurrentView() {
        return new HUIElement(getLeftmostItemInCurrentView(ptr));
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    /**
     * Boolean read that pairs with setMagneticAllowedOutOfBoundary.
     */
    public boolean getMagneticAllowedOutOfBoundary() {
        return getMagneticAllowedOutOfBoundary(ptr);
    }

    /**
     * Maps the native int through HUIListViewMagneticType.values(). For example, 0 gives NONE, 2
     * gives BOTHEND and 5 gives TOP. Only 0 to 6 are valid; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public HUIListViewMagneticType getMagneticType() {
        return HUIListViewMagneticType.values()[getMagneticType(ptr)];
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

    /**
     * The tag filter is applied by the native call. The same tag value works with stopActionByTag
     * and stopAllActionsByTag.
     */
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
     * Wraps the parent handle as a plain HNode. getUIElementParent reads through a different
     * native call and returns an HUIElement.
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
     * Converts the native int into HUIElement.HUIPositionType by ordinal, with the same
     * out-of-range exception as the other enum getters.
     */
    @Override
    public HUIElement.HUIPositionType getPositionType() {
        return HUIElement.HUIPositionType.values()[getPositionType(ptr)];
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

    /**
     * Reads the right value, which setPadding takes as its third argument.
     */
    public float getRightPadding() {
        return getRightPadding(ptr);
    }

    /**
     * Returns a new HUIElement wrapper around the rightmost in-view item handle.
     */
    public HUIElement getRightmostItemInCurrentView() {
        return new HUIElement(getRightmostItemInCurrentView(ptr));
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
     * Returns a double, matching the double taken by setScrollBarAutoHideTime.
     */
    @Override
    public double getScrollBarAutoHideTime() {
        return getScrollBarAutoHideTime(ptr);
    }

    @Override
    public HColor3B getScrollBarColor() {
        return getScrollBarColor(ptr);
    }

    @Override
    public int getScrollBarOpacity() {
        return getScrollBarOpacity(ptr);
    }

    @Override
    public float getScrollBarWidth() {
        return getScrollBarWidth(ptr);
    }

    /**
     * Declared here rather than overridden, so this value belongs to the list. It pairs with
     * setScrollDuration and is read as a double.
     */
    public double getScrollDuration() {
        return getScrollDuration(ptr);
    }

    @Override
    public HVector2 getScrolledPercentBothDirection() {
        return getScrolledPercentBothDirection(ptr);
    }

    @Override
    public float getScrolledPercentHorizontal() {
        return getScrolledPercentHorizontal(ptr);
    }

    @Override
    public float getScrolledPercentVertical() {
        return getScrolledPercentVertical(ptr);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    /**
     * Uses values()[int] on HUIElement.HUISizeType, so the native int must be below that enum's
     * constant count.
     */
    @Override
    public HUIElement.HUISizeType getSizeType() {
        return HUIElement.HUISizeType.values()[getSizeType(ptr)];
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

    /**
     * Reads the top value, which setPadding takes as its second argument.
     */
    public float getTopPadding() {
        return getTopPadding(ptr);
    }

    /**
     * Returns a new HUIElement around the topmost in-view item handle.
     */
    public HUIElement getTopmostItemInCurrentView() {
        return new HUIElement(getTopmostItemInCurrentView(ptr));
    }

    /**
     * The three touch-position getters each read a separate native value. They are the positions
     * used by processTouchBegin, processTouchMove and processTouchEnd.
     */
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
    public double getTouchTotalTimeThreshold() {
        return getTouchTotalTimeThreshold(ptr);
    }

    /**
     * Returns an HUIElement wrapper, unlike getParent, which yields an HNode. The two read
     * different native calls.
     */
    @Override
    public HUIElement getUIElementParent() {
        return new HUIElement(getUIElementParent(ptr));
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    /**
     * Sends the point unchanged and returns the native answer.
     */
    @Override
    public boolean hitTest(HVector2 point) {
        return hitTest(ptr, point);
    }

    /**
     * A null item is sent as handle 0. The index is passed unchecked, so ordering and range rules
     * are left to the native insert.
     */
    public void insertItem(HUIElement item, int index) {
        insertItem(ptr, item == null ? 0 : item.getNativePtr(), index);
    }

    /**
     * Forwards only the handle. No layout is recomputed on the Java side.
     */
    @Override
    public void invalidLayout() {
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

    /**
     * isAutoScrolling and isScrolling are separate native reads and may differ at the same moment.
     */
    @Override
    public boolean isAutoScrolling() {
        return isAutoScrolling(ptr);
    }

    @Override
    public boolean isBounceEnabled() {
        return isBounceEnabled(ptr);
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

    @Override
    public boolean isInertiaScrollEnabled() {
        return isInertiaScrollEnabled(ptr);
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
    public boolean isScrollBarAutoHideEnabled() {
        return isScrollBarAutoHideEnabled(ptr);
    }

    @Override
    public boolean isScrollBarEnabled() {
        return isScrollBarEnabled(ptr);
    }

    @Override
    public boolean isScrolling() {
        return isScrolling(ptr);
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
        return isVisible2(ptr);
    }

    /**
     * The jumpTo methods take no duration, unlike their scrollTo counterparts, which take a
     * duration and an attenuated flag.
     */
    @Override
    public void jumpToBottom() {
        jumpToBottom(ptr);
    }

    @Override
    public void jumpToBottomLeft() {
        jumpToBottomLeft(ptr);
    }

    @Override
    public void jumpToBottomRight() {
        jumpToBottomRight(ptr);
    }

    /**
     * Takes the same index and two ratio vectors as scrollToItem but no duration. All three values
     * go to the native call unchanged.
     */
    public void jumpToItem(int index, HVector2 positionRatio, HVector2 itemAnchorPoint) {
        jumpToItem(ptr, index, positionRatio, itemAnchorPoint);
    }

    @Override
    public void jumpToLeft() {
        jumpToLeft(ptr);
    }

    /**
     * Takes a single vector for both axes, while the Horizontal and Vertical forms take one float
     * each.
     */
    @Override
    public void jumpToPercentBothDirection(HVector2 percent) {
        jumpToPercentBothDirection(ptr, percent);
    }

    @Override
    public void jumpToPercentHorizontal(float percent) {
        jumpToPercentHorizontal(ptr, percent);
    }

    @Override
    public void jumpToPercentVertical(float percent) {
        jumpToPercentVertical(ptr, percent);
    }

    @Override
    public void jumpToRight() {
        jumpToRight(ptr);
    }

    @Override
    public void jumpToTop() {
        jumpToTop(ptr);
    }

    @Override
    public void jumpToTopLeft() {
        jumpToTopLeft(ptr);
    }

    @Override
    public void jumpToTopRight() {
        jumpToTopRight(ptr);
    }

    /**
     * The config string is passed through unparsed.
     */
    @Override
    public void loadEffectConfig(String effectConfig) {
        loadEffectConfig(ptr, effectConfig);
    }

    /**
     * Calls type.ordinal() first, so a null type throws NullPointerException before the native
     * call. A null touched element is sent as handle 0, and x and y pass through as floats.
     */
    @Override
    public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType type, HUIElement touched, float x, float y) {
        return processInterceptTouchEvent(ptr, type.ordinal(), touched == null ? 0 : touched.getNativePtr(), x, y);
    }

    /**
     * The begin, move and end calls share the touchId parameter, so the same id ties one touch's
     * three phases together. Each returns the native boolean.
     */
    @Override
    public boolean processTouchBegin(float x, float y, int touchId) {
        return processTouchBegin(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int touchId) {
        return processTouchEnd(ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchMove(float x, float y, int touchId) {
        return processTouchMove(ptr, x, y, touchId);
    }

    /**
     * Encodes its arguments like processInterceptTouchEvent: the type as an ordinal, with a null
     * type throwing NullPointerException, and a null touched element as handle 0.
     */
    @Override
    public boolean propagateTouchEvent(HUIElement.HUITouchEventType type, HUIElement touched, float x, float y) {
        return propagateTouchEvent(ptr, type.ordinal(), touched == null ? 0 : touched.getNativePtr(), x, y);
    }

    /**
     * A null item is sent as handle 0. No index is given, so the item goes wherever the native
     * append puts it.
     */
    public void pushBackItem(HUIElement item) {
        pushBackItem(ptr, item == null ? 0 : item.getNativePtr());
    }

    /**
     * Uses a native call separate from clearAllChildren, so the two are not interchangeable on the
     * Java side.
     */
    public void removeAllItems() {
        removeAllItems(ptr);
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void removeCustomlizedStencil() {
        removeCustomlizedStencil(ptr);
    }

    /**
     * The index is passed unchecked. Compare removeLastItem, which takes no index at all.
     */
    public void removeItem(int index) {
        removeItem(ptr, index);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    /**
     * Takes no index; which item goes is decided by the native call.
     */
    public void removeLastItem() {
        removeLastItem(ptr);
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
     * A null action is sent as handle 0, the same way stopAction encodes it.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    /**
     * Each scrollTo method passes a double duration and a boolean attenuated flag straight
     * through. The jumpTo methods above take neither.
     */
    @Override
    public void scrollToBottom(double duration, boolean attenuated) {
        scrollToBottom(ptr, duration, attenuated);
    }

    @Override
    public void scrollToBottomLeft(double duration, boolean attenuated) {
        scrollToBottomLeft(ptr, duration, attenuated);
    }

    @Override
    public void scrollToBottomRight(double duration, boolean attenuated) {
        scrollToBottomRight(ptr, duration, attenuated);
    }

    /**
     * Unlike the other scrollTo methods, this one has no attenuated flag, only a duration after
     * the index and the two ratio vectors.
     */
    public void scrollToItem(int index, HVector2 positionRatio, HVector2 itemAnchorPoint, double duration) {
        scrollToItem(ptr, index, positionRatio, itemAnchorPoint, duration);
    }

    @Override
    public void scrollToLeft(double duration, boolean attenuated) {
        scrollToLeft(ptr, duration, attenuated);
    }

    /**
     * One vector covers both axes, while the Horizontal and Vertical variants take one float each.
     */
    @Override
    public void scrollToPercentBothDirection(HVector2 percent, double duration, boolean attenuated) {
        scrollToPercentBothDirection(ptr, percent, duration, attenuated);
    }

    @Override
    public void scrollToPercentHorizontal(float percent, double duration, boolean attenuated) {
        scrollToPercentHorizontal(ptr, percent, duration, attenuated);
    }

    @Override
    public void scrollToPercentVertical(float percent, double duration, boolean attenuated) {
        scrollToPercentVertical(ptr, percent, duration, attenuated);
    }

    @Override
    public void scrollToRight(double duration, boolean attenuated) {
        scrollToRight(ptr, duration, attenuated);
    }

    @Override
    public void scrollToTop(double duration, boolean attenuated) {
        scrollToTop(ptr, duration, attenuated);
    }

    @Override
    public void scrollToTopLeft(double duration, boolean attenuated) {
        scrollToTopLeft(ptr, duration, attenuated);
    }

    @Override
    public void scrollToTopRight(double duration, boolean attenuated) {
        scrollToTopRight(ptr, duration, attenuated);
    }

    @Override
    public void setAdditionalTransform(HMatrix matrix) {
        setAdditionalTransform(ptr, matrix);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(ptr, anchor);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    /**
     * Sends the ordinal of the HNode2D.HBlendMethod constant, so a null method throws
     * NullPointerException. Reordering that enum would change the int sent.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setBounceEnabled(boolean enabled) {
        setBounceEnabled(ptr, enabled);
    }

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public void setClippingRegion(HBKRectF clippingRegion) {
        setClippingRegion(ptr, clippingRegion);
    }

    /**
     * Encodes the clipping type by ordinal, mirroring getClippingType, which decodes through
     * values(). A null type throws NullPointerException.
     */
    @Override
    public void setClippingType(HUIMask.HUIClippingType type) {
        setClippingType(ptr, type.ordinal());
    }

    @Override
    public void setColor(HColor3B color3B) {
        setColor(ptr, color3B);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    /**
     * The index goes to the native call unchecked. getCurSelectedIndex reads back what the native
     * side keeps.
     */
    public void setCurSelectedIndex(int index) {
        setCurSelectedIndex(ptr, index);
    }

    /**
     * A null stencil is sent as handle 0. removeCustomlizedStencil is a separate call that takes
     * no stencil.
     */
    @Override
    public void setCustomlizedStencil(HNode2D stencil) {
        setCustomlizedStencil(ptr, stencil == null ? 0 : stencil.getNativePtr());
    }

    /**
     * Writes the direction as its ordinal, the same int that getDirection decodes with values().
     */
    @Override
    public void setDirection(HUIScrollView.HUIScrollViewDirection dir) {
        setDirection(ptr, dir.ordinal());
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
    public void setForceInterceptTouchEvent(boolean enable) {
        setForceInterceptTouchEvent(ptr, enable);
    }

    /**
     * Writes gravity as its ordinal. For example, HUILISTVIEW_GRAVITY_TOP sends 3, and getGravity
     * maps 3 back to the same constant. A null gravity throws NullPointerException.
     */
    public void setGravity(HUIListViewGravity gravity) {
        setGravity(ptr, gravity.ordinal());
    }

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean newValue) {
        setIgnoreAnchorPointForPosition(ptr, newValue);
    }

    @Override
    public void setInertiaScrollEnabled(boolean enabled) {
        setInertiaScrollEnabled(ptr, enabled);
    }

    @Override
    public void setInnerContainerPosition(HVector2 position) {
        setInnerContainerPosition(ptr, position);
    }

    /**
     * Takes no size argument, unlike setInnerContainerSizeFixed, which passes an explicit
     * HBKSizeF.
     */
    @Override
    public void setInnerContainerSizeDependentOnLayout() {
        setInnerContainerSizeDependentOnLayout(ptr);
    }

    @Override
    public void setInnerContainerSizeFixed(HBKSizeF size) {
        setInnerContainerSizeFixed(ptr, size);
    }

    /**
     * Stores a float margin through the native call; getItemsMargin reads it back.
     */
    public void setItemsMargin(float itemsMargin) {
        setItemsMargin(ptr, itemsMargin);
    }

    @Override
    public void setLayoutWeight(float weight) {
        setLayoutWeight(ptr, weight);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    /**
     * Boolean counterpart of getMagneticAllowedOutOfBoundary.
     */
    public void setMagneticAllowedOutOfBoundary(boolean magneticAllowedOutOfBoundary) {
        setMagneticAllowedOutOfBoundary(ptr, magneticAllowedOutOfBoundary);
    }

    /**
     * Writes the ordinal of the snapping type. For example, HUILISTVIEW_MAGNETIC_TYPE_BOTHEND
     * sends 2 and BOTTOM sends 6. A null type throws NullPointerException.
     */
    public void setMagneticType(HUIListViewMagneticType magneticType) {
        setMagneticType(ptr, magneticType.ordinal());
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    /**
     * Sets all four sides in one call, in the order left, top, right, bottom. Each side is read
     * back by its own getter, such as getTopPadding for the second argument.
     */
    public void setPadding(float left, float top, float right, float bottom) {
        setPadding(ptr, left, top, right, bottom);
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
    public void setPositionType(HUIElement.HUIPositionType type) {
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

    /**
     * The boolean is forwarded unchanged as the native method's propagate argument.
     */
    @Override
    public void setPropagateTouchEvents(boolean isSwallow) {
        setPropagateTouchEvents(ptr, isSwallow);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion rotation) {
        setRotationQuat(ptr, rotation);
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
    public void setScrollBarAutoHideEnabled(boolean autoHideEnabled) {
        setScrollBarAutoHideEnabled(ptr, autoHideEnabled);
    }

    @Override
    public void setScrollBarAutoHideTime(double autoHideTime) {
        setScrollBarAutoHideTime(ptr, autoHideTime);
    }

    @Override
    public void setScrollBarColor(HColor3B color) {
        setScrollBarColor(ptr, color);
    }

    @Override
    public void setScrollBarEnabled(boolean enabled) {
        setScrollBarEnabled(ptr, enabled);
    }

    /**
     * Both file names go to the native call as given. No path checks are made on the Java side.
     */
    @Override
    public void setScrollBarImages(String barFile, String arrowFile) {
        setScrollBarImages(ptr,barFile,arrowFile);
    }

    @Override
    public void setScrollBarOpacity(int opacity) {
        setScrollBarOpacity(ptr, opacity);
    }

    @Override
    public void setScrollBarWidth(float width) {
        setScrollBarWidth(ptr, width);
    }

    /**
     * Stores a double that getScrollDuration reads back. The scrollToItem duration is passed per
     * call instead.
     */
    public void setScrollDuration(double duration) {
        setScrollDuration(ptr, duration);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    /**
     * Sends the size type as its ordinal, which getSizeType decodes again with values().
     */
    @Override
    public void setSizeType(HUIElement.HUISizeType type) {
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

    /**
     * Passes a double unchanged, matching the double returned by getTouchTotalTimeThreshold.
     */
    @Override
    public void setTouchTotalTimeThreshold(double touchTotalTimeThreshold) {
        setTouchTotalTimeThreshold(ptr, touchTotalTimeThreshold);
    }

    @Override
    public void setUpdateBeforeParent(boolean update){
        setUpdateBeforeParent(ptr, update);
    }

    @Override
    public void setUseCustomSize(boolean useCustomSize) {
        setUseCustomSize(ptr, useCustomSize);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * A null action is sent as handle 0, matching runAction.
     */
    @Override
    public void stopAction(HAction action) {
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
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    /**
     * stopAutoScroll, stopOverallScroll and stopScroll each make their own native call. None of
     * them calls the others on the Java side.
     */
    @Override
    public void stopAutoScroll() {
        stopAutoScroll(ptr);
    }

    @Override
    public void stopOverallScroll() {
        stopOverallScroll(ptr);
    }

    @Override
    public void stopScroll() {
        stopScroll(ptr);
    }

    /**
     * Passes this instance's handle along with the size and wraps the returned handle in a new
     * HUIListView. This wrapper's own ptr is not changed.
     */
    @Override
    public HUIListView create(HBKSizeF viewSize) {
        return new HUIListView(create(ptr, viewSize));
    }

    /**
     * The two constants have ordinals 0 and 1.
     */
    public enum HUIListViewEventType {
        HUILISTVIEW_ONSELECTEDITEM_START,
        HUILISTVIEW_ONSELECTEDITEM_END
    }

    /**
     * The constant order is the int mapping shared with the native side through ordinal() and
     * values(): LEFT is 0 and CENTER_VERTICAL is 5. Inserting or reordering a constant shifts
     * every later value.
     */
    public enum HUIListViewGravity {
        HUILISTVIEW_GRAVITY_LEFT,
        HUILISTVIEW_GRAVITY_RIGHT,
        HUILISTVIEW_GRAVITY_CENTER_HORIZONTAL,
        HUILISTVIEW_GRAVITY_TOP,
        HUILISTVIEW_GRAVITY_BOTTOM,
        HUILISTVIEW_GRAVITY_CENTER_VERTICAL
    }

    /**
     * Ordinals run from 0 for NONE to 6 for BOTTOM and are used both ways by setMagneticType and
     * getMagneticType, so the order must stay as it is.
     */
    public enum HUIListViewMagneticType {
        HUILISTVIEW_MAGNETIC_TYPE_NONE,
        HUILISTVIEW_MAGNETIC_TYPE_CENTER,
        HUILISTVIEW_MAGNETIC_TYPE_BOTHEND,
        HUILISTVIEW_MAGNETIC_TYPE_LEFT,
        HUILISTVIEW_MAGNETIC_TYPE_RIGHT,
        HUILISTVIEW_MAGNETIC_TYPE_TOP,
        HUILISTVIEW_MAGNETIC_TYPE_BOTTOM
    }

    /**
     * Static and handle-free: it forwards to the static native getEffectCode, so it can be called
     * without any list instance.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * The only static native here, so it receives no handle.
     */
    private static native int getEffectCode();

    /**
     * An instance native without a handle parameter; newObject uses its long result as the new
     * handle.
     */
    private native long nativeNew();

    /**
     * Each native declared from here on takes the instance handle as its first argument. Long
     * results are handles that the public methods wrap in Java objects, and some int results are
     * enum ordinals.
     */
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native long getAttachedCamera(long ptr);
    private native int getAutoBatchLayer(long ptr);
    private native float getBottomBoundary(long ptr);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    private native int getCameraMask(long ptr);
    private native long getCanvas(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    private native String getClassName(long ptr);
    private native HBKRectF getClippingRect(long ptr);
    private native HBKRectF getClippingRegion(long ptr);
    private native int getClippingType(long ptr);
    private native HColor3B getColor(long ptr);
    private native HVector2 getContentOffset(long ptr);
    private native HBKSizeF getContentSize(long ptr);
    private native HBKSizeF getCustomSize(long ptr);
    private native long getCustomlizedStencil(long ptr);
    private native int getDirection(long ptr);
    private native HVector2 getInnerContainerPosition(long ptr);
    private native HBKSizeF getInnerContainerSize(long ptr);
    private native float getLayoutWeight(long ptr);
    private native float getLeftBoundary(long ptr);
    private native int getLight2DShadowCasterMask(long ptr);
    private native String getName(long ptr);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native int getOpacity(long ptr);
    private native int getOrder(long ptr);
    private native long getParent(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HVector2 getPosition(long ptr);
    private native HVector3 getPosition3D(long ptr);
    private native HVector2 getPositionNormalized(long ptr);
    private native HVector2 getPositionPercent(long ptr);
    private native int getPositionType(long ptr);
    private native float getPositionX(long ptr);
    private native float getPositionY(long ptr);
    private native float getPositionZ(long ptr);
    private native float getRightBoundary(long ptr);
    private native float getRotation(long ptr);
    private native HQuaternion getRotationQuat(long ptr);
    private native float getRotationSkewX(long ptr);
    private native float getRotationSkewY(long ptr);
    private native float getScale(long ptr);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native double getScrollBarAutoHideTime(long ptr);
    private native HColor3B getScrollBarColor(long ptr);
    private native int getScrollBarOpacity(long ptr);
    private native float getScrollBarWidth(long ptr);
    private native HVector2 getScrolledPercentBothDirection(long ptr);
    private native float getScrolledPercentHorizontal(long ptr);
    private native float getScrolledPercentVertical(long ptr);
    private native HVector2 getSizePercent(long ptr);
    private native int getSizeType(long ptr);
    private native float getSkewX(long ptr);
    private native float getSkewY(long ptr);
    private native float getTopBoundary(long ptr);
    private native HVector2 getTouchBeganPosition(long ptr);
    private native HVector2 getTouchEndPosition(long ptr);
    private native HVector2 getTouchMovePosition(long ptr);
    private native double getTouchTotalTimeThreshold(long ptr);
    private native long getUIElementParent(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native boolean hitTest(long ptr, HVector2 point);
    private native void invalidLayout(long ptr);
    private native boolean isActivated(long ptr);
    private native boolean isAncestorsEnabled(long ptr);
    private native boolean isAncestorsVisible(long ptr);
    private native boolean isAutoScrolling(long ptr);
    private native boolean isBounceEnabled(long ptr);
    private native boolean isCascadeColorEnabled(long ptr);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native boolean isClippingEnabled(long ptr);
    private native boolean isEnabled(long ptr);
    private native boolean isFlippedX(long ptr);
    private native boolean isFlippedY(long ptr);
    private native boolean isForceInterceptTouchEvent(long ptr);
    private native boolean isHighlighted(long ptr);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native boolean isInertiaScrollEnabled(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native boolean isPropagateTouchEvents(long ptr);
    private native boolean isScrollBarAutoHideEnabled(long ptr);
    private native boolean isScrollBarEnabled(long ptr);
    private native boolean isScrolling(long ptr);
    private native boolean isTouchEnabled(long ptr);
    private native boolean isUseCustomSize(long ptr);
    private native boolean isVisible(long ptr);
    private native boolean isVisible2(long ptr);
    private native void jumpToBottom(long ptr);
    private native void jumpToBottomLeft(long ptr);
    private native void jumpToBottomRight(long ptr);
    private native void jumpToLeft(long ptr);
    private native void jumpToPercentBothDirection(long ptr, HVector2 percent);
    private native void jumpToPercentHorizontal(long ptr, float percent);
    private native void jumpToPercentVertical(long ptr, float percent);
    private native void jumpToRight(long ptr);
    private native void jumpToTop(long ptr);
    private native void jumpToTopLeft(long ptr);
    private native void jumpToTopRight(long ptr);
    /**
     * The int type is an enum ordinal and the long element is a handle, where 0 means the caller
     * passed null.
     */
    private native boolean processInterceptTouchEvent(long ptr, int type, long element, float x, float y);
    private native boolean processTouchBegin(long ptr, float x, float y, int touchId);
    private native boolean processTouchEnd(long ptr, float x, float y, int touchId);
    private native boolean processTouchMove(long ptr, float x, float y, int touchId);
    private native boolean propagateTouchEvent(long ptr, int type, long element, float x, float y);
    private native boolean removeChild(long ptr, long node);
    private native void removeCustomlizedStencil(long ptr);
    private native void reset(long ptr);
    private native void runAction(long ptr, long action);
    private native void scrollToBottom(long ptr, double duration, boolean attenuated);
    private native void scrollToBottomLeft(long ptr, double duration, boolean attenuated);
    private native void scrollToBottomRight(long ptr, double duration, boolean attenuated);
    private native void scrollToLeft(long ptr, double duration, boolean attenuated);
    private native void scrollToPercentBothDirection(long ptr, HVector2 percent, double duration, boolean attenuated);
    private native void scrollToPercentHorizontal(long ptr, float percent, double duration, boolean attenuated);
    private native void scrollToPercentVertical(long ptr, float percent, double duration, boolean attenuated);
    private native void scrollToRight(long ptr, double duration, boolean attenuated);
    private native void scrollToTop(long ptr, double duration, boolean attenuated);
    private native void scrollToTopLeft(long ptr, double duration, boolean attenuated);
    private native void scrollToTopRight(long ptr, double duration, boolean attenuated);
    private native void setAdditionalTransform(long ptr, HMatrix transform);
    private native void setAnchorPoint(long ptr, HVector2 point);
    private native void setAutoBatchLayer(long ptr, int number);
    private native void setBlendMethod(long ptr, int method);
    private native void setBounceEnabled(long ptr, boolean enabled);
    private native void setCameraMask(long ptr, int mask);
    private native void setCascadeColorEnabled(long ptr, boolean boo);
    private native void setCascadeOpacityEnabled(long ptr, boolean boo);
    private native void setClippingRegion(long ptr, HBKRectF region);
    private native void setClippingType(long ptr, int type);
    private native void setColor(long ptr, HColor3B color);
    private native void setContentSize(long ptr, HBKSizeF size);
    private native void setCustomlizedStencil(long ptr, long stencil);
    private native void setDirection(long ptr, int ptype);
    private native void setEnabled(long ptr, boolean enabled);
    private native void setFlippedX(long ptr, boolean flippedX);
    private native void setFlippedY(long ptr, boolean flippedY);
    private native void setForceInterceptTouchEvent(long ptr, boolean enable);
    private native void setHighlighted(long ptr, boolean highlight);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean newValue);
    private native void setInertiaScrollEnabled(long ptr, boolean enabled);
    private native void setInnerContainerPosition(long ptr, HVector2 position);
    private native void setInnerContainerSizeDependentOnLayout(long ptr);
    private native void setInnerContainerSizeFixed(long ptr, HBKSizeF size);
    private native void setLayoutWeight(long ptr, float weight);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native void setName(long ptr, String name);
    private native void setOpacity(long ptr, int opacity);
    private native void setOrder(long ptr, int order);
    private native void setPosition(long ptr, HVector2 position);
    private native void setPosition3D(long ptr, HVector3 position);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native void setPositionPercent(long ptr, HVector2 position);
    private native void setPositionType(long ptr, int type);
    private native void setPositionX(long ptr, float x);
    private native void setPositionY(long ptr, float y);
    private native void setPositionZ(long ptr, float z);
    private native void setPropagateTouchEvents(long ptr, boolean propagate);
    private native void setRenderGroup(long ptr, int group);
    private native void setRotation(long ptr, float rotation);
    private native void setRotationQuat(long ptr, HQuaternion rotation);
    private native void setRotationSkewX(long ptr, float rotationX);
    private native void setRotationSkewY(long ptr, float rotationY);
    private native void setScale(long ptr, float scale);
    private native void setScaleX(long ptr, float scaleX);
    private native void setScaleY(long ptr, float scaleY);
    private native void setScrollBarAutoHideEnabled(long ptr, boolean autoHideEnabled);
    private native void setScrollBarAutoHideTime(long ptr, double autoHideTime);
    private native void setScrollBarColor(long ptr, HColor3B color);
    private native void setScrollBarEnabled(long ptr, boolean enabled);
    private native void setScrollBarImages(long ptr, String barFile, String arrowFile);
    private native void setScrollBarOpacity(long ptr, int opacity);
    private native void setScrollBarWidth(long ptr, float width);
    private native void setSizePercent(long ptr, HVector2 percent);
    private native void setSizeType(long ptr, int type);
    private native void setSkewX(long ptr, float skewX);
    private native void setSkewY(long ptr, float skewY);
    private native void setTouchEnabled(long ptr, boolean enabled);
    private native void setTouchTotalTimeThreshold(long ptr, double touchTotalTimeThreshold);
    private native void setUpdateBeforeParent(long ptr, boolean update);
    private native void setUseCustomSize(long ptr, boolean useCustomSize);
    private native void setVisible(long ptr, boolean visible);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void stopAllActions(long ptr);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void stopAutoScroll(long ptr);
    private native void stopOverallScroll(long ptr);
    private native void stopScroll(long ptr);
    /**
     * Returns a raw handle that the public clone wraps in a new HUIListView.
     */
    private native long clone(long ptr);
    /**
     * The long result becomes the handle of the HUIListView that the public create returns.
     */
    private native long create(long ptr, HBKSizeF size);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean addChild(long ptr, long child);
    private native void destroyChild(long ptr, long child);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native void clearAllChildren(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native long findNodeByPath(long ptr, String path);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 point);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 point);
    private native void cleanup(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean flag);
    private native void clearClickEventListener(long ptr);
    private native void clearTouchEventListener(long ptr);
    private native void clearEventListeners(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long addChildrenWithConfigPackage(long ptr, String config);
    private native void loadEffectConfig(long ptr, String effectConfig);
    private native long getActionByTag(long ptr, int tag);


    /**
     * The list-specific natives follow. Index and count parameters are plain ints with no
     * Java-side range check, and the gravity and magneticType ints are enum ordinals.
     */
    private native void setCurSelectedIndex(long ptr, int index);
    private native void setGravity(long ptr, int gravity);
    private native void setItemsMargin(long ptr, float itemsMargin);
    private native void setMagneticType(long ptr, int magneticType);
    private native void setMagneticAllowedOutOfBoundary(long ptr,boolean magneticAllowedOutOfBoundary);
    private native void setScrollDuration(long ptr, double duration);
    private native void setPadding(long ptr, float left, float top, float right, float bottom);
    private native void clearListViewEventListeners(long ptr);
    private native void removeAllItems(long ptr);
    /**
     * The item arrives as a handle, 0 for a null item, followed by the unchecked index.
     */
    private native void insertItem(long ptr, long item, int index);
    private native void pushBackItem(long ptr, long item);
    private native void removeLastItem(long ptr);
    private native void removeItem(long ptr, int index);
    private native void scrollToItem(long ptr, int index, HVector2 positionRatio,HVector2 itemAnchorPoint, double duration);
    private native void jumpToItem(long ptr,int index, HVector2 positionRatio, HVector2 itemAnchorPoint);
    /**
     * Returns the raw item handle that getItem wraps in an HUIElement.
     */
    private native long getItem(long ptr, int index);
    private native long getCenterItemInCurrentView(long ptr);
    private native long getLeftmostItemInCurrentView(long ptr);
    private native long getRightmostItemInCurrentView(long ptr);
    private native long getTopmostItemInCurrentView(long ptr);
    private native long getBottommostItemInCurrentView(long ptr);
    /**
     * Both vectors arrive as the caller passed them, and the long result is an item handle.
     */
    private native long getClosestItemToPosition(long ptr, HVector2 targetPosition,HVector2 itemAnchorPoint);
    private native long getClosestItemToPositionInCurrentView(long ptr, HVector2 targetPosition,HVector2 itemAnchorPoint);
    private native int getCurSelectedIndex(long ptr);
    private native float getTopPadding(long ptr);
    private native float getBottomPadding(long ptr);
    private native float getLeftPadding(long ptr);
    private native float getRightPadding(long ptr);
    /**
     * Returns the ordinal that getGravity turns back into an HUIListViewGravity constant.
     */
    private native int getGravity(long ptr);
    private native float getItemsMargin(long ptr);
    /**
     * Returns the ordinal that getMagneticType maps through HUIListViewMagneticType.values().
     */
    private native int getMagneticType(long ptr);
    private native boolean getMagneticAllowedOutOfBoundary(long ptr);
    private native double getScrollDuration(long ptr);

    /**
     * The int that getItemCount returns unchanged.
     */
    private native int getItemCount(long ptr);
}
