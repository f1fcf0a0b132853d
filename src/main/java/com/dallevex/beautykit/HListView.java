/*
 * Binds a native list view, built on the scroll view parent, to Java by converting argument and
 * result types at the boundary. Enum arguments leave as ordinal() ints and enum results come back
 * through values()[int], so the order of constants in HListViewGravity, HListViewMagneticType and
 * the borrowed enums of HScrollView, HUILayout, HWidget and HNode2D is part of the contract with
 * the native side. Object arguments travel as their handles, with null sent as 0, while vectors,
 * colours, rects, sizes, matrices and strings are passed as Java objects. A result that comes back
 * as a handle is wrapped in a newly built Java object on each call; newObject is the one exception
 * and returns the raw long. Nothing is cached on the Java side, so each getter reflects the native
 * state at the moment of the call.
 */
package com.dallevex.beautykit;

/**
 * Java wrapper around a native list view held as a long handle. Almost every public method
 * forwards to a private native method of the same name with the handle prepended. The natives are
 * declared on this class, so the loaded JNI library must provide bindings for
 * com.dallevex.beautykit.HListView itself, not only for the parent. Renaming a native or changing its
 * parameter list gives UnsatisfiedLinkError on the first call.
 */
public class HListView extends HScrollView {

    /**
     * 列表项在列表框中剧中的方式
     */
    public enum HListViewGravity {
        /**
         * /< Horizontal left/ vertical top
         */
        HListViewGravityLeft,
        /**
         * /< Horizontal right/ vertical right
         */
        HListViewGravityRight,
        /**
         * /< Horizontal center
         */
        HListViewGravityCenterHorizontal,
        /**
         * /< Vertical top
         */
        HListViewGravityTop,
        /**
         * /< Vertical bottom
         */
        HListViewGravityBottom,
        /**
         * /< Vertical center
         */
        HListViewGravityCenterVertical
    }

    /**
     * 列表项的 MagneticType
     */
    public enum HListViewMagneticType {
        /**
         * /< 没有Magnetic与ScrollView一样
         */
        HListViewMagneticTypeNode,
        /**
         * /< 列表项中心
         */
        HListViewMagneticTypeCenter,
        /**
         * /< 列表项两端 left/right or top/bottom
         */
        HListViewMagneticTypeBothEnd,
        /**
         * /< 列表项居左
         */
        HListViewMagneticTypeLeft,
        /**
         * /< 列表项居右
         */
        HListViewMagneticTypeRight,
        /**
         * /< 列表项居上
         */
        HListViewMagneticTypeTop,
        /**
         * /< 列表项居下
         */
        HListViewMagneticTypeBottom
    }

    /**
     * The constants are declared start before end, so HLISTVIEW_ONSELECTEDITEM_START has ordinal 0
     * and HLISTVIEW_ONSELECTEDITEM_END has ordinal 1; inserting a constant between them shifts
     * every later ordinal.
     */
    public enum HListViewEventType {
        HLISTVIEW_ONSELECTEDITEM_START,
        HLISTVIEW_ONSELECTEDITEM_END
    }

    /**
     * Wraps a handle that already exists and allocates no native object itself; the value is kept
     * by an ancestor class and read back through the inherited ptr field that every method below
     * prepends to its native call.
     */
    public HListView(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Uses this instance's handle to ask the native side for a new list view and wraps the
     * returned handle in a separate HListView, so the receiver must already hold a usable handle
     * and is left unchanged by the call.
     */
    @Override
    public HListView create() {
        return new HListView(create(ptr));
    }

    /**
     * The ordinal is the only thing sent, so with the current declaration order Left is 0, Right
     * 1, CenterHorizontal 2, Top 3, Bottom 4 and CenterVertical 5; setGravity(HListViewGravityTop)
     * sends 3. A null gravity throws NullPointerException before the native call.
     */
    public void setGravity(HListViewGravity gravity) {
        setGravity(ptr, gravity.ordinal());
    }

    /**
     * The float goes through without any range check, and getItemsMargin reads the value back from
     * the native side rather than from a Java copy.
     */
    public void setItemsMargin(float margin) {
        setItemsMargin(ptr, margin);
    }

    /**
     * Redirects to this class's own setDirection native rather than the parent's, sending only the
     * ordinal of the HScrollViewDirection constant; a null direction throws NullPointerException,
     * and getDirection maps the stored int back through the same enum order.
     */
    @Override
    public void setDirection(HScrollViewDirection dir) {
        setDirection(ptr, dir.ordinal());
    }


    /**
     * The index reaches the native call unchanged; the Java side does no bounds check against
     * getItemCount.
     */
    public void insertDefaultItem(int index) {
        insertDefaultItem(ptr, index);
    }

    /**
     * A null model is sent as handle 0 instead of throwing, and the wrapper keeps no reference to
     * the model after the call, so only the native side decides how the model is used.
     */
    public void insertCustomItem(HWidget model, int index) {
        insertCustomItem(ptr, model == null ? 0 : model.getNativePtr(), index);
    }

    /**
     * Same as insertDefaultItem but with no index argument, so the caller never has to compute a
     * position.
     */
    public void pushBackDefaultItem() {
        pushBackDefaultItem(ptr);
    }

    /**
     * Like insertCustomItem without an index; a null model likewise becomes handle 0.
     */
    public void pushBackCustomItem(HWidget model) {
        pushBackCustomItem(ptr, model == null ? 0 : model.getNativePtr());
    }

    /**
     * Unlike widget arguments, the two HVector2 anchors are not null-substituted: they are handed
     * to the native call as Java objects exactly as given, including null.
     */
    public void jumpToItem(int itemIndex, HVector2 itemAnchorPoint, HVector2 listViewAnchorPoint) {
        jumpToItem(ptr, itemIndex, itemAnchorPoint, listViewAnchorPoint);
    }

    /**
     * Calls a separate native from clearEventListeners, and neither method calls the other, so
     * clearing one kind of listener leaves the other in place.
     */
    public void clearListViewEventListeners() {
        clearListViewEventListeners(ptr);
    }

    /**
     * Takes its duration explicitly as a double in seconds; the value stored through
     * setScrollDuration is not read by this wrapper when forwarding.
     */
    public void scrollToItem(int itemIndex, HVector2 itemAnchorPoint, HVector2 listViewAnchorPoint, double timeInSec) {
        scrollToItem(ptr, itemIndex, itemAnchorPoint, listViewAnchorPoint, timeInSec);
    }

    /**
     * Read from the native side on each call, so it reflects the last setScrollDuration or any
     * change made natively since.
     */
    public double getScrollDuration() {
        return getScrollDuration(ptr);
    }

    public void setScrollDuration(double timeInSec) {
        setScrollDuration(ptr, timeInSec);
    }


    /**
     * A null item is sent as handle 0, so null does not throw here; the returned int is whatever
     * the native side reports for a handle it cannot place.
     */
    public int getIndex(HWidget item) {
        return getIndex(ptr, item == null ? 0 : item.getNativePtr());
    }

    /**
     * Sent as an ordinal: Node 0, Center 1, BothEnd 2, Left 3, Right 4, Top 5, Bottom 6, so
     * setMagneticType(HListViewMagneticTypeBothEnd) sends 2; a null argument throws
     * NullPointerException.
     */
    public void setMagneticType(HListViewMagneticType magneticType) {
        setMagneticType(ptr, magneticType.ordinal());
    }

    /**
     * The boolean is forwarded untouched, and getMagneticAllowedOutOfBoundary reads it back from
     * the native side.
     */
    public void setMagneticAllowedOutOfBoundary(boolean magneticAllowedOutOfBoundary) {
        setMagneticAllowedOutOfBoundary(ptr, magneticAllowedOutOfBoundary);
    }

    public boolean getMagneticAllowedOutOfBoundary() {
        return getMagneticAllowedOutOfBoundary(ptr);
    }

    /**
     * The native int indexes a fresh values() array: a result of 2 maps to
     * HListViewMagneticTypeBothEnd, while anything below 0 or above 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public HListViewMagneticType getMagneticType() {
        return HListViewMagneticType.values()[getMagneticType(ptr)];
    }

    /**
     * Each call builds a new HWidget around the returned handle, so two calls for the same index
     * give distinct Java objects; compare getNativePtr() values rather than references. The
     * wrapper is always a plain HWidget, even for a list view item, so instanceof checks on the
     * result do not see a subclass.
     */
    public HWidget getItem(int index) {
        return new HWidget(getItem(ptr, index));
    }

    /**
     * Read afresh from the native side; a loop from 0 to getItemCount() - 1 with getItem visits
     * each item, provided nothing is inserted or removed during the loop.
     */
    public int getItemCount() {
        return getItemCount(ptr);
    }

    /**
     * A separate native from clearAllChildren, which this class also binds; neither calls the
     * other.
     */
    public void removeAllItems() {
        removeAllItems(ptr);
    }

    /**
     * The index is forwarded without a bounds check on the Java side.
     */
    public void removeItem(int index) {
        removeItem(ptr, index);
    }

    /**
     * Takes no index, so the caller need not read getItemCount first.
     */
    public void removeLastItem() {
        removeLastItem(ptr);
    }

    /**
     * Returns the margin held natively, with no Java-side cache behind it.
     */
    public float getItemsMargin() {
        return getItemsMargin(ptr);
    }

    /**
     * Wrapped in a new HWidget even if the native side returns handle 0, so a null check on the
     * result never catches an empty view; check getNativePtr() instead.
     */
    public HWidget getCenterItemInCurrentView() {
        return new HWidget(getCenterItemInCurrentView(ptr));
    }

    /**
     * Same wrapping rule as getCenterItemInCurrentView: a new plain HWidget on every call,
     * whatever handle comes back.
     */
    public HWidget getLeftmostItemInCurrentView() {
        return new HWidget(getLeftmostItemInCurrentView(ptr));
    }

    /**
     * A fresh HWidget each call; reference equality with an earlier result never holds.
     */
    public HWidget getRightmostItemInCurrentView() {
        return new HWidget(getRightmostItemInCurrentView(ptr));
    }

    /**
     * The int comes straight from the native side, with no conversion or range check here.
     */
    public int getCurSelectedIndex() {
        return getCurSelectedIndex(ptr);
    }

    /**
     * Same handle-to-HWidget wrapping as the other InCurrentView getters.
     */
    public HWidget getTopmostItemInCurrentView() {
        return new HWidget(getTopmostItemInCurrentView(ptr));
    }

    /**
     * A new wrapper on every call, including when the native side reports handle 0.
     */
    public HWidget getBottommostItemInCurrentView() {
        return new HWidget(getBottommostItemInCurrentView(ptr));
    }

    /**
     * Forwards the index unchecked; getCurSelectedIndex reads the result back from the native
     * side.
     */
    public void setCurSelectedIndex(int index) {
        setCurSelectedIndex(ptr, index);
    }

    /**
     * Both vectors are passed as given, null included, and the returned handle is wrapped in a new
     * plain HWidget.
     */
    public HWidget getClosestItemToPosition(HVector2 targetPosition, HVector2 itemAnchorPoint) {
        return new HWidget(getClosestItemToPosition(ptr, targetPosition, itemAnchorPoint));
    }

    /**
     * Same pattern as getClosestItemToPosition but through a separate native, so the two may
     * interpret their first vector differently.
     */
    public HWidget getClosestItemToPositionInCurrentView(HVector2 positionRatioInView, HVector2 itemAnchorPoint) {
        return new HWidget(getClosestItemToPositionInCurrentView(ptr, positionRatioInView, itemAnchorPoint));
    }

    /**
     * Changes one side only; setPadding sets all four sides in one native call.
     */
    public void setLeftPadding(float padding) {
        setLeftPadding(ptr, padding);
    }

    public void setRightPadding(float padding) {
        setRightPadding(ptr, padding);
    }

    /**
     * Each padding getter reads its own native, so the value reflects setPadding as well as the
     * per-side setters.
     */
    public float getLeftPadding() {
        return getLeftPadding(ptr);
    }

    public float getRightPadding() {
        return getRightPadding(ptr);
    }

    public float getTopPadding() {
        return getTopPadding(ptr);
    }

    public void setTopPadding(float padding) {
        setTopPadding(ptr, padding);
    }

    public void setBottomPadding(float padding) {
        setBottomPadding(ptr, padding);
    }

    public float getBottomPadding() {
        return getBottomPadding(ptr);
    }


    /**
     * Arguments are forwarded in left, top, right, bottom order, not the left, right, top, bottom
     * order of the per-side getters below; setPadding(1, 2, 3, 4) is meant to give left 1, top 2,
     * right 3 and bottom 4.
     */
    public void setPadding(float left, float top, float right, float bottom) {
        setPadding(ptr, left, top, right, bottom);
    }

    /**
     * Static, so it needs no instance or handle; it calls the one static native in the class.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Overridden so the call goes through this class's own native binding with its handle rather
     * than through the parent's binding; the overrides below follow the same rule.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 rather than throwing; the boolean result is returned
        // from the native side unchanged.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String packageName) {
        // The handle that comes back is wrapped in a plain HNode, whatever node type the native
        // side built from the package.
        return new HNode(addChildrenWithConfigPackage(ptr, packageName));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // A null child becomes handle 0; the group string is passed as given.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        // A separate native from removeAllItems, so clearing children and clearing items are
        // distinct native operations.
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPosition) {
        // The HVector2 result is built on the native side and returned directly, with no
        // conversion in Java.
        return convertToNodeSpace(ptr, worldPosition);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePosition) {
        return convertToWorldSpace(ptr, nodePosition);
    }

    @Override
    public HDrawNode customlizeStencilDrawNode() {
        // The returned handle is wrapped in a new HDrawNode on every call.
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The returned handle is wrapped in a new HNode; this wrapper keeps its own handle
        // afterwards.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        // A separate native from deattachFromParent and returns nothing, so no parent wrapper is
        // produced.
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        // Returns nothing and leaves ptr unchanged, so the same handle is still passed by later
        // calls on this object.
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        // ptr is left unchanged by this call, so any later method on this object still sends the
        // same handle.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child is sent as handle 0.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // Always returns a new HNode, even when the native side finds nothing and returns handle
        // 0.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // The handle is wrapped in a new HAction each call, so callers that need identity should
        // compare handles.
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
        // Returned as a new HCamera around whatever handle the native side gives, including 0.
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

    @Override
    public HUILayout.HBackGroundColorType getBackGroundColorType() {
        // Maps the native int through HUILayout.HBackGroundColorType.values(), so that enum's
        // declaration order must match the native numbering; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        return HUILayout.HBackGroundColorType.values()[getBackGroundColorType(ptr)];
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
    public HNode getChildByIndex(int index) {
        // Pairs with getChildrenCount for iteration; each result is a new plain HNode, whatever
        // the child's real type.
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
    public HUILayout.HClippingType getClippingType() {
        // Converted through HUILayout.HClippingType.values(), so an int outside that enum's range
        // throws ArrayIndexOutOfBoundsException.
        return HUILayout.HClippingType.values()[getClippingType(ptr)];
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

    @Override
    public HScrollView.HScrollViewDirection getDirection() {
        // The int from the native side indexes HScrollView.HScrollViewDirection.values(), the same
        // order setDirection relies on when it sends ordinals.
        return HScrollView.HScrollViewDirection.values()[getDirection(ptr)];
    }

    @Override
    public HVector2 getInnerContainerPosition() {
        return getInnerContainerPosition(ptr);
    }

    @Override
    public HBKSizeF getInnerContainerSize() {
        return getInnerContainerSize(ptr);
    }

    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    @Override
    public HUILayout.HLayoutType getLayoutType() {
        // Converted through HUILayout.HLayoutType.values(); setLayoutType sends ordinals from the
        // same enum, so the two stay consistent only while its order is unchanged.
        return HUILayout.HLayoutType.values()[getLayoutType(ptr)];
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
        // A new HNode is built for every call, including for a node with no parent, where the
        // wrapped handle is whatever the native side returns.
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
    public HWidget.HPositionType getPositionType() {
        // The native int indexes HWidget.HPositionType.values(), which setPositionType relies on
        // in reverse.
        return HWidget.HPositionType.values()[getPositionType(ptr)];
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

    @Override
    public HWidget.HSizeType getSizeType() {
        // Mapped through HWidget.HSizeType.values(); an unknown native value throws
        // ArrayIndexOutOfBoundsException.
        return HWidget.HSizeType.values()[getSizeType(ptr)];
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

    @Override
    public boolean hitTest(HVector2 worldPosition, HCamera camera) {
        // A null camera is sent as handle 0, while a null worldPosition is passed on as null.
        return hitTest(ptr, worldPosition, camera == null ? 0 : camera.getNativePtr());
    }

    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isAutoScrolling() {
        return isAutoScrolling(ptr);
    }

    @Override
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
    }

    @Override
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

    @Override
    public boolean isInertiaScrollEnabled() {
        return isInertiaScrollEnabled(ptr);
    }

    @Override
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }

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

    @Override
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

    @Override
    public void jumpToLeft() {
        jumpToLeft(ptr);
    }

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

    @Override
    public void loadEffectConfig(String file) {
        loadEffectConfig(ptr, file);
    }

    /**
     * Unlike create(), it takes no handle and returns the raw long from nativeNew without building
     * a wrapper.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void removeBackGroundImage() {
        removeBackGroundImage(ptr);
    }

    @Override
    public boolean removeChild(HNode node) {
        // A null node becomes handle 0; the boolean comes back from the native side unchanged.
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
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

    @Override
    public void runAction(HAction action) {
        // A null action is sent as handle 0 instead of throwing.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    /**
     * The duration and the attenuated flag go through unchanged; the scroll-to overrides below all
     * forward these two values in the same order.
     */
    @Override
    public void scrollToBottom(double timeInSec, boolean attenuated) {
        scrollToBottom(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToBottomLeft(double timeInSec, boolean attenuated) {
        scrollToBottomLeft(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToBottomRight(double timeInSec, boolean attenuated) {
        scrollToBottomRight(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToLeft(double timeInSec, boolean attenuated) {
        scrollToLeft(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToPercentBothDirection(HVector2 percent, double timeInSec, boolean attenuated) {
        scrollToPercentBothDirection(ptr, percent, timeInSec, attenuated);
    }

    @Override
    public void scrollToPercentHorizontal(float percent, double timeInSec, boolean attenuated) {
        scrollToPercentHorizontal(ptr, percent, timeInSec, attenuated);
    }

    @Override
    public void scrollToPercentVertical(float percent, double timeInSec, boolean attenuated) {
        scrollToPercentVertical(ptr, percent, timeInSec, attenuated);
    }

    @Override
    public void scrollToRight(double timeInSec, boolean attenuated) {
        scrollToRight(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToTop(double timeInSec, boolean attenuated) {
        scrollToTop(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToTopLeft(double timeInSec, boolean attenuated) {
        scrollToTopLeft(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToTopRight(double timeInSec, boolean attenuated) {
        scrollToTopRight(ptr, timeInSec, attenuated);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public void setBackGroundColor(HColor3B color) {
        setBackGroundColor(ptr, color);
    }

    @Override
    public void setBackGroundColorOpacity(int opacity) {
        setBackGroundColorOpacity(ptr, opacity);
    }

    @Override
    public void setBackGroundColorType(HUILayout.HBackGroundColorType type) {
        // Sends the ordinal of the HUILayout enum constant, the same numbering
        // getBackGroundColorType maps back; a null type throws NullPointerException.
        setBackGroundColorType(ptr, type.ordinal());
    }

    @Override
    public void setBackGroundColorVector(HVector2 vector) {
        setBackGroundColorVector(ptr, vector);
    }

    /**
     * Both colours are passed as Java objects in start, end order, matching
     * getBackGroundStartColor and getBackGroundEndColor.
     */
    @Override
    public void setBackGroundGradientColor(HColor3B startColor, HColor3B endColor) {
        setBackGroundGradientColor(ptr, startColor, endColor);
    }

    @Override
    public void setBackGroundImage(String imagePath) {
        setBackGroundImage(ptr, imagePath);
    }

    @Override
    public void setBackGroundImageCapInsets(HBKRectF capInsets) {
        setBackGroundImageCapInsets(ptr, capInsets);
    }

    @Override
    public void setBackGroundImageColor(HColor3B color) {
        setBackGroundImageColor(ptr, color);
    }

    @Override
    public void setBackGroundImageOpacity(int opacity) {
        setBackGroundImageOpacity(ptr, opacity);
    }

    @Override
    public void setBackGroundImageScale9Enabled(boolean enabled) {
        setBackGroundImageScale9Enabled(ptr, enabled);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // Sends the ordinal of an HNode2D.HBlendMethod constant; there is no matching getter here,
        // so the native numbering is only kept in step through that enum's order.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void setBounceEnabled(boolean enabled) {
        setBounceEnabled(ptr, enabled);
    }

    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    @Override
    public void setBrightStyle(HWidget.HBrightStyle style) {
        // Sends HWidget.HBrightStyle's ordinal; a null style throws NullPointerException.
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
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
    public void setClippingEnabled(boolean enabled) {
        setClippingEnabled(ptr, enabled);
    }

    @Override
    public void setClippingType(HUILayout.HClippingType type) {
        // Forwards the ordinal of HUILayout.HClippingType, read back by getClippingType.
        setClippingType(ptr, type.ordinal());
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
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public void setFlippedX(boolean flipped) {
        setFlippedX(ptr, flipped);
    }

    @Override
    public void setFlippedY(boolean flipped) {
        setFlippedY(ptr, flipped);
    }

    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setInertiaScrollEnabled(boolean enabled) {
        setInertiaScrollEnabled(ptr, enabled);
    }

    @Override
    public void setInnerContainerPosition(HVector2 position) {
        setInnerContainerPosition(ptr, position);
    }

    @Override
    public void setInnerContainerSize(HBKSizeF size) {
        setInnerContainerSize(ptr, size);
    }

    /**
     * Not an override, so it exists only on this class; a null model is sent as handle 0.
     */
    public void setItemModel(HWidget model) {
        setItemModel(ptr, model == null ? 0 : model.getNativePtr());
    }

    @Override
    public void setLayoutParameter(HLayoutParameter layoutParameter) {
        // A null parameter is sent as handle 0; getLayoutParameter wraps whatever comes back in a
        // new HLayoutParameter.
        setLayoutParameter(ptr, layoutParameter == null ? 0 : layoutParameter.getNativePtr());
    }

    @Override
    public void setLayoutType(HUILayout.HLayoutType layoutType) {
        // Sends HUILayout.HLayoutType's ordinal; a null argument throws NullPointerException.
        setLayoutType(ptr, layoutType.ordinal());
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setLoopFocus(boolean loop) {
        setLoopFocus(ptr, loop);
    }

    @Override
    public void setMaskImage(String fileName) {
        setMaskImage(ptr, fileName);
    }

    @Override
    public void setMaskImageCapInsets(HBKRectF capInsets) {
        setMaskImageCapInsets(ptr, capInsets);
    }

    @Override
    public void setMaskImageScale9Enabled(boolean enabled) {
        setMaskImageScale9Enabled(ptr, enabled);
    }

    @Override
    public void setMaskTexture(HTexture2D texture) {
        // A null texture is sent as handle 0, while setMaskImage takes a file name string instead.
        setMaskTexture(ptr, texture == null ? 0 : texture.getNativePtr());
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

    @Override
    public void setPassFocusToChild(boolean pass) {
        setPassFocusToChild(ptr, pass);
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
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    @Override
    public void setPositionType(HWidget.HPositionType positionType) {
        // The ordinal sent here is the value getPositionType later maps back through the same
        // enum.
        setPositionType(ptr, positionType.ordinal());
    }

    @Override
    public void setPositionX(float positionX) {
        setPositionX(ptr, positionX);
    }

    @Override
    public void setPositionY(float positionY) {
        setPositionY(ptr, positionY);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public void setPropagateTouchEvents(boolean propagate) {
        setPropagateTouchEvents(ptr, propagate);
    }

    @Override
    public void setRenderGroup(int renderGroupId) {
        setRenderGroup(ptr, renderGroupId);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public void setRotationSkewX(float rotation) {
        setRotationSkewX(ptr, rotation);
    }

    @Override
    public void setRotationSkewY(float rotation) {
        setRotationSkewY(ptr, rotation);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setScaleX(float scale) {
        setScaleX(ptr, scale);
    }

    @Override
    public void setScaleY(float scale) {
        setScaleY(ptr, scale);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    @Override
    public void setSizeType(HWidget.HSizeType sizeType) {
        // Sends HWidget.HSizeType's ordinal, so its constant order must match the native numbering
        // that getSizeType reads.
        setSizeType(ptr, sizeType.ordinal());
    }

    @Override
    public void setSkewX(float sx) {
        setSkewX(ptr, sx);
    }

    @Override
    public void setSkewY(float sy) {
        setSkewY(ptr, sy);
    }

    @Override
    public void setSkipSelfDraw(boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public void setTouchTotalTimeThreshold(double threshold) {
        setTouchTotalTimeThreshold(ptr, threshold);
    }

    @Override
    public void setUnifySizeEnabled(boolean enabled) {
        setUnifySizeEnabled(ptr, enabled);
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
     * A null action is sent as handle 0; the tag-based stop methods below take an int instead of a
     * handle.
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

    @Override
    public void updateContentSizeToFitChildren() {
        updateContentSizeToFitChildren(ptr);
    }

    /**
     * Never calls super.clone(), so no Cloneable check or CloneNotSupportedException applies; the
     * copy comes entirely from the native clone of this handle.
     */
    @Override
    public HWidget clone() {
        // The cloned handle is wrapped as an HListView, so callers can cast the copy back to
        // HListView.
        return new HListView(clone(ptr));
    }

    /**
     * Receives the ordinal built by setGravity, so the native switch must follow
     * HListViewGravity's order.
     */
    private native void setGravity(long ptr, int gravity);

    private native void setItemsMargin(long ptr, float margin);

    private native void setPadding(long ptr, float left, float top, float right, float bottom);

    private native void setLeftPadding(long ptr, float padding);

    private native void setRightPadding(long ptr, float padding);

    private native void setTopPadding(long ptr, float padding);

    private native void setBottomPadding(long ptr, float padding);

    private native float getBottomPadding(long ptr);

    private native float getTopPadding(long ptr);

    private native float getLeftPadding(long ptr);

    private native float getRightPadding(long ptr);

    private native void insertDefaultItem(long ptr, int index);

    /**
     * model is a handle, 0 when the Java caller passed null.
     */
    private native void insertCustomItem(long ptr, long model, int index);

    private native void pushBackDefaultItem(long ptr);

    private native void pushBackCustomItem(long ptr, long model);

    /**
     * Takes the anchors as Java objects, so the native side reads their fields itself.
     */
    private native void jumpToItem(long ptr, int itemIndex, HVector2 itemAnchorPoint, HVector2 listViewAnchorPoint);

    private native void scrollToItem(long ptr, int itemIndex, HVector2 itemAnchorPoint, HVector2 listViewAnchorPoint, double timeInSec);

    private native double getScrollDuration(long ptr);

    private native void setScrollDuration(long ptr, double timeInSec);

    private native void setCurSelectedIndex(long ptr, int itemIndex);

    private native void setMagneticType(long ptr, int magneticType);

    private native void setMagneticAllowedOutOfBoundary(long ptr, boolean magneticAllowedOutOfBoundary);

    private native boolean getMagneticAllowedOutOfBoundary(long ptr);

    /**
     * Its result indexes HListViewMagneticType.values() in getMagneticType, so it must stay within
     * 0 to 6.
     */
    private native int getMagneticType(long ptr);

    private native int getIndex(long ptr, long item);

    /**
     * Returns a handle that getItem always wraps in a new HWidget.
     */
    private native long getItem(long ptr, int index);

    private native int getItemCount(long ptr);

    private native void removeAllItems(long ptr);

    private native void removeItem(long ptr, int index);

    private native void removeLastItem(long ptr);

    /**
     * Each of these InCurrentView natives returns a handle, wrapped by its public method in a new
     * HWidget.
     */
    private native long getCenterItemInCurrentView(long ptr);

    private native long getLeftmostItemInCurrentView(long ptr);

    private native long getRightmostItemInCurrentView(long ptr);

    private native int getCurSelectedIndex(long ptr);

    private native long getTopmostItemInCurrentView(long ptr);

    private native long getBottommostItemInCurrentView(long ptr);

    /**
     * Returns a handle for a new HWidget wrapper; both vectors are read by the native side.
     */
    private native long getClosestItemToPosition(long ptr, HVector2 targetPosition, HVector2 itemAnchorPoint);

    private native long getClosestItemToPositionInCurrentView(long ptr, HVector2 positionRatioInView, HVector2 itemAnchorPoint);

    private native float getItemsMargin(long ptr);

    private native void clearListViewEventListeners(long ptr);

    private native void clearAllChildren(long ptr);

    private native float getBottomBoundary(long ptr);

    private native float getLeftBoundary(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getTopBoundary(long ptr);

    private native long findNodeByPath(long ptr, String name);

    private native boolean addChild(long ptr, long child);

    private native void requestFocus(long ptr);

    private native int getCameraMask(long ptr);

    private native void setCameraMask(long ptr, int v);

    private native void loadEffectConfig(long ptr, String file);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String package_name);

    private native void deactivate(long ptr);

    private native void activate(long ptr);

    private native boolean appendChildToGroup(long ptr, long child, String group);

    private native void clearChildrenInGroup(long ptr, String group);

    private native long customlizeStencilDrawNode(long ptr);

    private native void delayDestroy(long ptr);

    /**
     * Returns a ready-made HVector2, so no wrapping happens in Java.
     */
    private native HVector2 convertToNodeSpace(long ptr, HVector2 world_position);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 node_position);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long child);

    private native void clearEventListeners(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int v);

    private native int getLight2DShadowCasterMask(long ptr);

    /**
     * The camera argument is a handle, 0 for a null camera.
     */
    private native boolean hitTest(long ptr, HVector2 world_position, long camera);

    private native void setSkipSelfDraw(long ptr, boolean v);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setRenderGroup(long ptr, int render_group_id);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void cleanup(long ptr);

    private native void setFocusEnabled(long ptr, boolean enabled);

    private native boolean isFocusEnabled(long ptr);

    private native boolean isLoopFocus(long ptr);

    private native void setPassFocusToChild(long ptr, boolean pass);

    private native boolean isPassFocusToChild(long ptr);

    private native void setLoopFocus(long ptr, boolean loop);

    private native void setPositionType(long ptr, int positionType);

    private native int getPositionType(long ptr);

    private native void setTouchEnabled(long ptr, boolean enabled);

    private native boolean isTouchEnabled(long ptr);

    private native void setBright(long ptr, boolean enabled);

    private native boolean isBright(long ptr);

    private native void setBrightStyle(long ptr, int brightStyle);

    private native void updateContentSizeToFitChildren(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native HBKSizeF getContentSize(long ptr);

    private native HBKSizeF getVirtualRendererSize(long ptr);

    private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);

    private native boolean isIgnoreContentAdaptWithSize(long ptr);

    private native void setMaskImageCapInsets(long ptr, HBKRectF capInsets);

    private native HBKRectF getMaskImageCapInsets(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native long getAttachedCamera(long ptr);

    private native void setAutoBatchLayer(long ptr, int auto_batch_layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void setVisible(long ptr, boolean visibility);

    private native void setScaleX(long ptr, float scale);

    private native float getScaleX(long ptr);

    private native void setScaleY(long ptr, float scale);

    private native float getScaleY(long ptr);

    private native void setScale(long ptr, float scale);

    private native float getScale(long ptr);

    private native void setFlippedX(long ptr, boolean flipped);

    private native boolean isFlippedX(long ptr);

    private native void setFlippedY(long ptr, boolean flipped);

    private native boolean isFlippedY(long ptr);

    private native boolean isVisible(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchor_point);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native HVector2 getContentOffset(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native float getRotation(long ptr);

    private native void setRotationSkewX(long ptr, float rotation);

    private native float getRotationSkewX(long ptr);

    private native void setRotationSkewY(long ptr, float rotation);

    private native float getRotationSkewY(long ptr);

    private native void setRotationQuat(long ptr, HQuaternion quaternion);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPositionX(long ptr, float positionX);

    private native void setPositionY(long ptr, float positionY);

    private native void setPosition3D(long ptr, HVector3 position);

    private native HVector2 getPosition(long ptr);

    private native HVector3 getPosition3D(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native void setPositionPercent(long ptr, HVector2 percent);

    private native HVector2 getPositionPercent(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setSkewX(long ptr, float sx);

    private native float getSkewX(long ptr);

    private native void setSkewY(long ptr, float sy);

    private native float getSkewY(long ptr);

    private native void setPositionZ(long ptr, float positionZ);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native String getClassName(long ptr);

    /**
     * Its int is read as an index into HUILayout.HLayoutType.values().
     */
    private native int getLayoutType(long ptr);

    private native void setLayoutType(long ptr, int layoutType);

    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean enabled);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native int getOpacity(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native HColor3B getColor(long ptr);

    private native void setBackGroundImageOpacity(long ptr, int opacity);

    private native int getBackGroundImageOpacity(long ptr);

    private native void setBackGroundImageScale9Enabled(long ptr, boolean enabled);

    private native boolean isBackGroundImageScale9Enabled(long ptr);

    private native void setBlendMethod(long ptr, int blendMethod);

    private native void removeBackGroundImage(long ptr);

    private native HBKRectF getBackGroundImageCapInsets(long ptr);

    private native HBKSizeF getBackGroundImageTextureSize(long ptr);

    private native void setBackGroundColorType(long ptr, int backGroundColorType);

    private native int getBackGroundColorType(long ptr);

    private native void setBackGroundColorVector(long ptr, HVector2 vector);

    private native HVector2 getBackGroundColorVector(long ptr);

    private native HBKSizeF getInnerContainerSize(long ptr);

    private native void setInnerContainerSize(long ptr, HBKSizeF size);

    private native void setInertiaScrollEnabled(long ptr, boolean enabled);

    private native boolean isInertiaScrollEnabled(long ptr);

    private native float getScrolledPercentHorizontal(long ptr);

    private native float getScrolledPercentVertical(long ptr);

    private native HVector2 getScrolledPercentBothDirection(long ptr);

    private native void jumpToTop(long ptr);

    private native void jumpToBottom(long ptr);

    private native void jumpToLeft(long ptr);

    private native void jumpToRight(long ptr);

    private native void jumpToTopLeft(long ptr);

    private native void jumpToTopRight(long ptr);

    private native void jumpToBottomLeft(long ptr);

    private native void jumpToBottomRight(long ptr);

    private native void jumpToPercentVertical(long ptr, float percent);

    private native void jumpToPercentHorizontal(long ptr, float percent);

    private native void jumpToPercentBothDirection(long ptr, HVector2 percent);

    private native void scrollToTop(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToBottom(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToLeft(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToRight(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToTopLeft(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToTopRight(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToBottomLeft(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToBottomRight(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToPercentVertical(long ptr, float percent, double timeInSec, boolean attenuated);

    private native void scrollToPercentHorizontal(long ptr, float percent, double timeInSec, boolean attenuated);

    private native void scrollToPercentBothDirection(long ptr, HVector2 percent, double timeInSec, boolean attenuated);

    /**
     * Shared by the setDirection override, which sends HScrollViewDirection's ordinal.
     */
    private native void setDirection(long ptr, int dir);

    private native int getDirection(long ptr);

    private native HColor3B getBackGroundImageColor(long ptr);

    private native void setMaskImageScale9Enabled(long ptr, boolean enabled);

    private native boolean isMaskImageScale9Enabled(long ptr);

    private native boolean isSwallowTouches(long ptr);

    private native void setSwallowTouches(long ptr, boolean enabled);

    private native void reset(long ptr) ;

    private native void setBackGroundColor(long ptr, HColor3B color);

    private native HColor3B getBackGroundColor(long ptr);

    private native void setBackGroundColorOpacity(long ptr, int opacity);

    private native int getBackGroundColorOpacity(long ptr);

    private native void setBackGroundImageColor(long ptr, HColor3B color);

    private native void setBackGroundGradientColor(long ptr, HColor3B start_color, HColor3B end_color);

    private native HColor3B getBackGroundStartColor(long ptr);

    private native HColor3B getBackGroundEndColor(long ptr);

    private native void setMaskImage(long ptr, String fileName);

    private native void setMaskTexture(long ptr, long texture);

    private native boolean isActivated(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native int getNumberOfRunningActions(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopAction(long ptr, long action);

    private native void stopAllActions(long ptr);

    private native void stopActionsByFlags(long ptr, int flags);

    private native long getActionByTag(long ptr, int tag);

    private native void runAction(long ptr, long action);

    private native boolean removeChild(long ptr, long node);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native void setSizeType(long ptr, int sizeType);

    private native int getSizeType(long ptr);

    private native long getLayoutParameter(long ptr);

    private native void setLayoutParameter(long ptr, long layoutParameter);

    private native void setSizePercent(long ptr, HVector2 percent);

    private native HVector2 getSizePercent(long ptr);

    private native int getClippingType(long ptr);

    private native void setClippingType(long ptr, int clipType);

    private native void setUnifySizeEnabled(long ptr, boolean able);

    private native boolean isUnifySizeEnabled(long ptr);

    private native void setBackGroundImage(long ptr, String imagePath);

    private native void setBackGroundImageCapInsets(long ptr, HBKRectF rect);

    private native void setInnerContainerPosition(long ptr, HVector2 position);

    private native HVector2 getInnerContainerPosition(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native boolean isEnabled(long ptr);

    /**
     * Returns the copy's handle, which clone() wraps in a new HListView.
     */
    private native long clone(long ptr);

    /**
     * The only instance native with no leading handle; newObject returns its value unwrapped.
     */
    private native long nativeNew();

    private native void setPropagateTouchEvents(long ptr, boolean propagate);

    private native boolean isPropagateTouchEvents(long ptr);

    private native double getTouchTotalTimeThreshold(long ptr);

    private native void setTouchTotalTimeThreshold(long ptr, double touch_total_time_threshold);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native void stopOverallScroll(long ptr);

    private native void stopScroll(long ptr);

    private native void stopAutoScroll(long ptr);

    private native boolean isScrolling(long ptr);

    private native boolean isAutoScrolling(long ptr);

    /**
     * The only static native, so its JNI function receives the class rather than an instance.
     */
    private static native int getEffectCode();

    private native void setBounceEnabled(long ptr, boolean enabled);

    private native boolean isBounceEnabled(long ptr);

    /**
     * Uses the receiver's handle and returns a new one, which create() wraps in a separate
     * HListView.
     */
    private native long create(long ptr);

    private native long getParent(long ptr);

    private native HVector2 getWorldPosition(long ptr);

    private native boolean isClippingEnabled(long ptr);

    private native boolean isHighlighted(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void setClippingEnabled(long ptr, boolean enabled);

    private native void setHighlighted(long ptr, boolean highlighted);

    /**
     * model is a handle, 0 when setItemModel got null.
     */
    private native void setItemModel(long ptr, long model);

    /**
     * Takes only a flag after the handle, forwarded as given by setUpdateBeforeParent.
     */
    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
}
