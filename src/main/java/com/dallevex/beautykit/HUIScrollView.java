/*
 * Wraps a native scroll-view object for Java callers. Each instance holds a native handle in ptr,
 * and almost every public method is a one-line forward that passes that handle and its own
 * arguments to a private native method of the same name. Values cross the boundary in three forms.
 * Other wrapper objects go down as their getNativePtr() handle, or 0 for null, and handles that
 * come back as a long are wrapped in a fresh Java object. Enums go down as ordinal() and come back
 * as an int index into values(), while vector, size, rect, color and matrix objects are passed and
 * returned directly. The Java side keeps no state of its own, so state and lifetime rest on the
 * native object behind ptr.
 */
package com.dallevex.beautykit;

/**
 * The class declares no fields, and every instance method reads the inherited ptr handle. Two
 * wrappers built around the same handle therefore act on the same native object.
 */
public class HUIScrollView extends HUIMask {

	/**
	 * Axis setting for the view. getDirection maps the native int through values()[n] and
	 * setDirection sends ordinal(), so the numbers are positional: NONE is 0, VERTICAL is 1,
	 * HORIZONTAL is 2 and BOTH is 3. Reordering these constants, or inserting one among them,
	 * changes which native value each name stands for.
	 */
	public enum HUIScrollViewDirection {
		/**
		 * Ordinal 0. No Java code in this class checks the direction, so every scroll and jump
		 * call is still forwarded with this value set.
		 */
		HUISCROLLVIEW_DIRECTION_NONE,
		HUISCROLLVIEW_DIRECTION_VERTICAL, // 垂直方向滚动
		HUISCROLLVIEW_DIRECTION_HORIZONTAL, // 水平方向滚动
		HUISCROLLVIEW_DIRECTION_BOTH, // 双向滚动
	}

	/**
	 * Event kinds in declaration order, with ordinals 0 to 12. This class never converts them to
	 * or from ints. The other enums here, however, are exchanged by position, so any code that
	 * does convert these depends on their order staying fixed.
	 */
	public enum HUIScrollviewEventType {
		/**
		 * 滚动到达顶部的事件
		 */
		HUISCROLLVIEW_EVENT_SCROLL_TO_TOP,
		/**
		 * 滚动到达底部的事件
		 */
		HUISCROLLVIEW_EVENT_SCROLL_TO_BOTTOM,
		/**
		 * 滚动到达左侧的事件
		 */
		HUISCROLLVIEW_EVENT_SCROLL_TO_LEFT,
		/**
		 * 滚动到达右侧的事件
		 */
		HUISCROLLVIEW_EVENT_SCROLL_TO_RIGHT,
		/**
		 * 滚动中
		 */
		HUISCROLLVIEW_EVENT_SCROLLING,
		/**
		 * 滚动到达顶部时回弹的事件
		 */
		HUISCROLLVIEW_EVENT_BOUNCE_TOP,
		/**
		 * 滚动到达底部时回弹的事件
		 */
		HUISCROLLVIEW_EVENT_BOUNCE_BOTTOM,
		/**
		 * 滚动到达左侧时回弹的事件
		 */
		HUISCROLLVIEW_EVENT_BOUNCE_LEFT,
		/**
		 * 滚动到达右侧时回弹的事件
		 */
		HUISCROLLVIEW_EVENT_BOUNCE_RIGHT,
		/**
		 * 滚动层被拖动事件
		 */
		HUISCROLLVIEW_EVENT_CONTAINER_MOVED,
		/**
		 * 开始滚动事件
		 */
		HUISCROLLVIEW_EVENT_SCROLLING_BEGAN,

		/**
		 * 结束滚动事件
		 */
		HUISCROLLVIEW_EVENT_SCROLLING_ENDED,

		/**
		 * The last constant, with ordinal 12; SCROLLING_BEGAN is 10 and SCROLLING_ENDED is 11. A
		 * constant added after this one leaves every earlier ordinal unchanged.
		 */
		HUISCROLLVIEW_EVENT_AUTOSCROLL_ENDED,
	}

	/**
	 * Adopts an existing native handle and creates nothing. create and clone build their results
	 * this way. A node returned as HNode can also be reached as a scroll view with new
	 * HUIScrollView(node.getNativePtr()).
	 */
	public HUIScrollView(long nativePtr) {
		super(nativePtr);
	}

	@Override
	protected long newObject() {
		// Returns the handle of a brand-new native object from nativeNew, which differs from the
		// constructor, which adopts an existing one. The value is returned and not stored by this
		// method.
		return nativeNew();
	}

	/**
	 * Static, so it needs neither an instance nor a handle. It forwards to getEffectCode, one of
	 * only two natives here that take no ptr parameter.
	 */
	public static int effectCode() {
		return getEffectCode();
	}

	@Override
	public void activate() {
			activate(this.ptr);
	}

	@Override
	public boolean addChild(HNode node) {
			// A null node becomes handle 0 and is still sent to the native side, so this method
			// raises no NullPointerException for it. The boolean result is whatever the native
			// addChild reports.
			return addChild(this.ptr, (node==null ? 0 : node.getNativePtr()));
	}

	@Override
	public HNode addChildrenWithConfigPackage(String configPackage) {
			// The string is passed as given to a native parameter named configFilePath. The
			// returned handle is wrapped in a new HNode on every call, so repeated calls never
			// return the same Java object.
			return new HNode(addChildrenWithConfigPackage(this.ptr, configPackage));
	}

	@Override
	public boolean appendChildToGroup(HNode node, String groupName) {
			// Uses the same null-to-0 mapping as addChild. groupName is forwarded without any
			// check, and clearChildrenInGroup is the call that takes the same group name.
			return appendChildToGroup(this.ptr, (node==null ? 0 : node.getNativePtr()), groupName);
	}

	@Override
	public void cleanup() {
			cleanup(this.ptr);
	}

	@Override
	public void clearAllChildren() {
			clearAllChildren(this.ptr);
	}

	@Override
	public void clearAllScriptRefIfNeeded() {
			clearAllScriptRefIfNeeded(this.ptr);
	}

	@Override
	public void clearChildrenInGroup(String groupName) {
			clearChildrenInGroup(this.ptr, groupName);
	}

	@Override
	public void clearClickEventListener() {
			clearClickEventListener(this.ptr);
	}

	public void clearEventListeners() {
			clearEventListeners(this.ptr);
	}

	@Override
	public void clearTouchEventListener() {
			clearTouchEventListener(this.ptr);
	}

	@Override
	public HUIElement clone() {
		// The result is wrapped as HUIScrollView, so casting it back reaches the scroll-specific
		// methods of this class.
		return new HUIScrollView(clone(this.ptr));
	}

	@Override
	public HVector2 convertToNodeSpace(HVector2 worldSpaceVec2) {
			// Takes and returns HVector2 objects directly rather than handles. convertToWorldSpace
			// runs the other way, and the native side computes both for this node.
			return convertToNodeSpace(this.ptr, worldSpaceVec2);
	}

	@Override
	public HVector2 convertToWorldSpace(HVector2 nodeSpaceVec2) {
			return convertToWorldSpace(this.ptr, nodeSpaceVec2);
	}


	@Override
	public HUIScrollView create(HBKSizeF contentSize) {
		// Called on an existing instance, whose handle goes to the native create together with
		// contentSize. The result is wrapped as HUIScrollView, which narrows the overridden return
		// type so callers need no cast. The Java code does not change this instance.
		return new HUIScrollView(create(this.ptr, contentSize));
	}

	@Override
	public void deactivate() {
			deactivate(this.ptr);
	}

	@Override
	public HNode deattachFromParent() {
			// The result is typed HNode whatever the native node's class is. To use scroll-view
			// methods on it, wrap its getNativePtr() in the HUIScrollView constructor.
			return new HNode(deattachFromParent(this.ptr));
	}

	@Override
	public void delayDeattachFromParent() {
			delayDeattachFromParent(this.ptr);
	}

	@Override
	public void delayDestroy() {
			delayDestroy(this.ptr);
	}

	/**
	 * This override neither calls super nor touches ptr, so the wrapper keeps the same handle
	 * afterwards and later calls still send it. isMarkDestroyed is the matching query, and
	 * delayDestroy is a separate native call.
	 */
	@Override
	public void destroy() {
			destroy(this.ptr);
	}

	@Override
	public void destroyChild(HNode child) {
			// A null child becomes handle 0 before the native call, as in addChild and
			// removeChild.
			destroyChild(this.ptr, (child==null ? 0 : child.getNativePtr()));
	}

	@Override
	public void enableLifeCircleCallback(boolean isOpen) {
			enableLifeCircleCallback(this.ptr, isOpen);
	}

	@Override
	public HNode findNodeByPath(String path) {
			// The path string is forwarded as given. The result is always wrapped in a new HNode,
			// and this class does not test the returned handle for 0 before wrapping it.
			return new HNode(findNodeByPath(this.ptr, path));
	}

	@Override
	public HAction getActionByTag(int tag) {
			// Wraps the returned handle in a new HAction without checking it.
			// getNumberOfRunningActionsByTag and stopActionByTag take the same tag value.
			return new HAction(getActionByTag(this.ptr, tag));
	}

	@Override
	public HVector2 getAnchorPoint() {
			return getAnchorPoint(this.ptr);
	}

	@Override
	public HVector2 getAnchorPointInPoints() {
			return getAnchorPointInPoints(this.ptr);
	}

	@Override
	public HCamera getAttachedCamera() {
			// Like getCanvas and getCustomlizedStencil, this builds a fresh wrapper around the
			// returned handle on every call, with no 0 check in Java.
			return new HCamera(getAttachedCamera(this.ptr));
	}

	@Override
	public int getAutoBatchLayer() {
			return getAutoBatchLayer(this.ptr);
	}

	@Override
	public float getBottomBoundary() {
			return getBottomBoundary(this.ptr);
	}

	@Override
	public HBKRectF getBoundingBox() {
			return getBoundingBox(this.ptr);
	}

	@Override
	public HBKRectF getBoundingBoxInScreen() {
			return getBoundingBoxInScreen(this.ptr);
	}

	@Override
	public int getCameraMask() {
			return getCameraMask(this.ptr);
	}

	@Override
	public HCanvas getCanvas() {
			return new HCanvas(getCanvas(this.ptr));
	}

	@Override
	public HNode getChildByIndex(int index) {
			return new HNode(getChildByIndex(this.ptr, index));
	}

	@Override
	public int getChildrenCount() {
			return getChildrenCount(this.ptr);
	}

	@Override
	public String getClassName() {
			return getClassName(this.ptr);
	}

	@Override
	public HBKRectF getClippingRect() {
			return getClippingRect(this.ptr);
	}

	@Override
	public HBKRectF getClippingRegion() {
			return getClippingRegion(this.ptr);
	}

	@Override
	public HUIMask.HUIClippingType getClippingType() {
			// The native int indexes HUIMask.HUIClippingType.values(). A return of 1 yields the
			// second declared constant, and a value at or beyond the array length, or a negative
			// one, throws ArrayIndexOutOfBoundsException in Java.
			return HUIMask.HUIClippingType.values()[getClippingType(this.ptr)];
	}

	@Override
	public HColor3B getColor() {
			return getColor(this.ptr);
	}

	public HVector2 getContentOffset() {
			return getContentOffset(this.ptr);
	}

	@Override
	public HBKSizeF getContentSize() {
			return getContentSize(this.ptr);
	}

	@Override
	public HBKSizeF getCustomSize() {
			return getCustomSize(this.ptr);
	}

	@Override
	public HNode2D getCustomlizedStencil() {
			return new HNode2D(getCustomlizedStencil(this.ptr));
	}

	public HUIScrollViewDirection getDirection() {
			// Uses the same positional mapping as getClippingType. A native 2 gives
			// HUISCROLLVIEW_DIRECTION_HORIZONTAL, and 4 or more, or a negative value, throws
			// ArrayIndexOutOfBoundsException.
			return HUIScrollViewDirection.values()[getDirection(this.ptr)];
	}

	/**
	 * The inner container's position and size are native queries. Their setters are
	 * setInnerContainerPosition, setInnerContainerSizeFixed and
	 * setInnerContainerSizeDependentOnLayout further down.
	 */
	public HVector2 getInnerContainerPosition() {
			return getInnerContainerPosition(this.ptr);
	}

	public HBKSizeF getInnerContainerSize() {
			return getInnerContainerSize(this.ptr);
	}

	@Override
	public float getLayoutWeight() {
			return getLayoutWeight(this.ptr);
	}

	@Override
	public float getLeftBoundary() {
			return getLeftBoundary(this.ptr);
	}

	@Override
	public int getLight2DShadowCasterMask() {
			return getLight2DShadowCasterMask(this.ptr);
	}

	@Override
	public String getName() {
			return getName(this.ptr);
	}

	@Override
	public HMatrix getNodeToParentTransform() {
			return getNodeToParentTransform(this.ptr);
	}

	@Override
	public HMatrix getNodeToWorldTransform() {
			return getNodeToWorldTransform(this.ptr);
	}

	@Override
	public int getNumberOfRunningActions() {
			return getNumberOfRunningActions(this.ptr);
	}

	@Override
	public int getNumberOfRunningActionsByTag(int tag) {
			return getNumberOfRunningActionsByTag(this.ptr, tag);
	}

	@Override
	public int getOpacity() {
			return getOpacity(this.ptr);
	}

	@Override
	public int getOrder() {
			return getOrder(this.ptr);
	}

	@Override
	public HNode getParent() {
			// Always returns an HNode wrapper, even when the parent is a UI element.
			// getUIElementParent is the separate native query that returns an HUIElement wrapper.
			return new HNode(getParent(this.ptr));
	}

	@Override
	public HMatrix getParentToNodeTransform() {
			return getParentToNodeTransform(this.ptr);
	}

	@Override
	public HVector2 getPosition() {
			return getPosition(this.ptr);
	}

	@Override
	public HVector3 getPosition3D() {
			return getPosition3D(this.ptr);
	}

	@Override
	public HVector2 getPositionNormalized() {
			return getPositionNormalized(this.ptr);
	}

	@Override
	public HVector2 getPositionPercent() {
			return getPositionPercent(this.ptr);
	}

	@Override
	public HUIElement.HUIPositionType getPositionType() {
			// Maps the native int by position in HUIElement.HUIPositionType.values(), so 0 is the
			// first declared constant, and a value out of range throws in Java.
			return HUIElement.HUIPositionType.values()[getPositionType(this.ptr)];
	}

	@Override
	public float getPositionX() {
			return getPositionX(this.ptr);
	}

	@Override
	public float getPositionY() {
			return getPositionY(this.ptr);
	}

	@Override
	public float getPositionZ() {
			return getPositionZ(this.ptr);
	}

	@Override
	public float getRightBoundary() {
			return getRightBoundary(this.ptr);
	}

	@Override
	public float getRotation() {
			return getRotation(this.ptr);
	}

	@Override
	public HQuaternion getRotationQuat() {
			return getRotationQuat(this.ptr);
	}

	@Override
	public float getRotationSkewX() {
			return getRotationSkewX(this.ptr);
	}

	@Override
	public float getRotationSkewY() {
			return getRotationSkewY(this.ptr);
	}

	@Override
	public float getScale() {
			return getScale(this.ptr);
	}

	@Override
	public float getScaleX() {
			return getScaleX(this.ptr);
	}

	@Override
	public float getScaleY() {
			return getScaleY(this.ptr);
	}

	/**
	 * Each scroll-bar getter pairs with a setter below. Auto-hide time travels as a double,
	 * opacity as an int and width as a float, and Java checks none of their ranges.
	 */
	public double getScrollBarAutoHideTime() {
			return getScrollBarAutoHideTime(this.ptr);
	}

	public HColor3B getScrollBarColor() {
			return getScrollBarColor(this.ptr);
	}

	public int getScrollBarOpacity() {
			return getScrollBarOpacity(this.ptr);
	}

	public float getScrollBarWidth() {
			return getScrollBarWidth(this.ptr);
	}

	/**
	 * The both-axis query returns an HVector2, while the single-axis queries return floats. The
	 * jumpToPercent and scrollToPercent families take their percentages in the same shapes.
	 */
	public HVector2 getScrolledPercentBothDirection() {
			return getScrolledPercentBothDirection(this.ptr);
	}

	public float getScrolledPercentHorizontal() {
			return getScrolledPercentHorizontal(this.ptr);
	}

	public float getScrolledPercentVertical() {
			return getScrolledPercentVertical(this.ptr);
	}

	@Override
	public HVector2 getSizePercent() {
			return getSizePercent(this.ptr);
	}

	@Override
	public HUIElement.HUISizeType getSizeType() {
			// Maps the native int by position in HUIElement.HUISizeType.values(). Any mismatch
			// between the native numbering and the declaration order gives the wrong constant or
			// an out-of-bounds exception.
			return HUIElement.HUISizeType.values()[getSizeType(this.ptr)];
	}

	@Override
	public float getSkewX() {
			return getSkewX(this.ptr);
	}

	@Override
	public float getSkewY() {
			return getSkewY(this.ptr);
	}

	@Override
	public float getTopBoundary() {
			return getTopBoundary(this.ptr);
	}

	@Override
	public HVector2 getTouchBeganPosition() {
			return getTouchBeganPosition(this.ptr);
	}

	@Override
	public HVector2 getTouchEndPosition() {
			return getTouchEndPosition(this.ptr);
	}

	@Override
	public HVector2 getTouchMovePosition() {
			return getTouchMovePosition(this.ptr);
	}

	/**
	 * Read as a double from the native object; setTouchTotalTimeThreshold forwards the new value
	 * without checks.
	 */
	public double getTouchTotalTimeThreshold() {
			return getTouchTotalTimeThreshold(this.ptr);
	}

	@Override
	public HUIElement getUIElementParent() {
			// Always wraps the result in a new HUIElement, regardless of its native class, with no
			// 0 check in Java.
			return new HUIElement(getUIElementParent(this.ptr));
	}

	@Override
	public HMatrix getWorldToNodeTransform() {
			return getWorldToNodeTransform(this.ptr);
	}

	@Override
	public boolean hitTest(HVector2 pt) {
			return hitTest(this.ptr, pt);
	}

	public void invalidLayout() {
			invalidLayout(this.ptr);
	}

	@Override
	public boolean isActivated() {
			return isActivated(this.ptr);
	}

	@Override
	public boolean isAncestorsEnabled() {
			return isAncestorsEnabled(this.ptr);
	}

	@Override
	public boolean isAncestorsVisible() {
			return isAncestorsVisible(this.ptr);
	}

	/**
	 * isAutoScrolling and isScrolling are separate native queries. stopAutoScroll, stopScroll and
	 * stopOverallScroll are likewise three distinct calls, with no Java logic linking them.
	 */
	public boolean isAutoScrolling() {
			return isAutoScrolling(this.ptr);
	}

	/**
	 * Read from the native object on every call, like isInertiaScrollEnabled, so no Java cache can
	 * go stale after a setter call.
	 */
	public boolean isBounceEnabled() {
			return isBounceEnabled(this.ptr);
	}

	@Override
	public boolean isCascadeColorEnabled() {
			return isCascadeColorEnabled(this.ptr);
	}

	@Override
	public boolean isCascadeOpacityEnabled() {
			return isCascadeOpacityEnabled(this.ptr);
	}

	@Override
	public boolean isClippingEnabled() {
			return isClippingEnabled(this.ptr);
	}

	@Override
	public boolean isEnabled() {
			return isEnabled(this.ptr);
	}

	@Override
	public boolean isFlippedX() {
			return isFlippedX(this.ptr);
	}

	@Override
	public boolean isFlippedY() {
			return isFlippedY(this.ptr);
	}

	@Override
	public boolean isForceInterceptTouchEvent() {
			return isForceInterceptTouchEvent(this.ptr);
	}

	@Override
	public boolean isHighlighted() {
			return isHighlighted(this.ptr);
	}

	@Override
	public boolean isIgnoreAnchorPointForPosition() {
			return isIgnoreAnchorPointForPosition(this.ptr);
	}

	public boolean isInertiaScrollEnabled() {
			return isInertiaScrollEnabled(this.ptr);
	}

	@Override
	public boolean isMarkDestroyed() {
			return isMarkDestroyed(this.ptr);
	}

	@Override
	public boolean isPropagateTouchEvents() {
			return isPropagateTouchEvents(this.ptr);
	}

	public boolean isScrollBarAutoHideEnabled() {
			return isScrollBarAutoHideEnabled(this.ptr);
	}

	public boolean isScrollBarEnabled() {
			return isScrollBarEnabled(this.ptr);
	}

	public boolean isScrolling() {
			return isScrolling(this.ptr);
	}

	@Override
	public boolean isTouchEnabled() {
			return isTouchEnabled(this.ptr);
	}

	@Override
	public boolean isUseCustomSize() {
			return isUseCustomSize(this.ptr);
	}

	@Override
	public boolean isVisible() {
			return isVisible(this.ptr);
	}

	@Override
	public boolean isVisible2() {
			return isVisible2(this.ptr);
	}

	/**
	 * The jumpTo methods take no duration, unlike their scrollTo counterparts, and forward only
	 * the handle. Corner variants such as jumpToBottomLeft are their own native calls, not
	 * compositions of jumpToBottom and jumpToLeft.
	 */
	public void jumpToBottom() {
			jumpToBottom(this.ptr);
	}

	public void jumpToBottomLeft() {
			jumpToBottomLeft(this.ptr);
	}

	public void jumpToBottomRight() {
			jumpToBottomRight(this.ptr);
	}

	public void jumpToLeft() {
			jumpToLeft(this.ptr);
	}

	/**
	 * percent goes down as an HVector2 object, while the single-axis forms below take one float
	 * each. Java does no clamping, so a value such as 150f reaches the native side unchanged.
	 */
	public void jumpToPercentBothDirection(HVector2 percent) {
			jumpToPercentBothDirection(this.ptr, percent);
	}

	public void jumpToPercentHorizontal(float percent) {
			jumpToPercentHorizontal(this.ptr, percent);
	}

	public void jumpToPercentVertical(float percent) {
			jumpToPercentVertical(this.ptr, percent);
	}

	public void jumpToRight() {
			jumpToRight(this.ptr);
	}

	public void jumpToTop() {
			jumpToTop(this.ptr);
	}

	public void jumpToTopLeft() {
			jumpToTopLeft(this.ptr);
	}

	public void jumpToTopRight() {
			jumpToTopRight(this.ptr);
	}

	@Override
	public void loadEffectConfig(String filePath) {
			loadEffectConfig(this.ptr, filePath);
	}

	@Override
	public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement element, float normX, float normY) {
			// eventType.ordinal() is evaluated before the native call, so a null eventType throws
			// NullPointerException here, while a null element becomes handle 0. For example, the
			// third declared HUITouchEventType constant is sent as 2.
			return processInterceptTouchEvent(this.ptr, eventType.ordinal(), (element==null ? 0 : element.getNativePtr()), normX, normY);
	}

	@Override
	public boolean processTouchBegin(float normX, float normY, int touchID) {
			// touchID and both coordinates are forwarded exactly as given, with no conversion or
			// range check in Java. The begin, move and end methods each return the native boolean.
			return processTouchBegin(this.ptr, normX, normY, touchID);
	}

	@Override
	public boolean processTouchEnd(float normX, float normY, int touchID) {
			return processTouchEnd(this.ptr, normX, normY, touchID);
	}

	@Override
	public boolean processTouchMove(float normX, float normY, int touchID) {
			return processTouchMove(this.ptr, normX, normY, touchID);
	}

	@Override
	public boolean propagateTouchEvent(HUIElement.HUITouchEventType eventType, HUIElement element, float normX, float normY) {
			// Packs its arguments the same way as processInterceptTouchEvent: the event type as an
			// ordinal, the element as a handle or 0, and the coordinates unchanged.
			return propagateTouchEvent(this.ptr, eventType.ordinal(), (element==null ? 0 : element.getNativePtr()), normX, normY);
	}

	@Override
	public boolean removeChild(HNode node) {
			// A null node becomes 0, and the boolean comes straight from the native removeChild.
			return removeChild(this.ptr, (node==null ? 0 : node.getNativePtr()));
	}

	@Override
	public void removeCustomlizedStencil() {
			removeCustomlizedStencil(this.ptr);
	}

	@Override
	public void removeKeyEventsListener() {
			removeKeyEventsListener(this.ptr);
	}

	@Override
	public void removeMouseWheelEventsListener() {
			removeMouseWheelEventsListener(this.ptr);
	}

	@Override
	public void removeTouchEventsListener() {
			removeTouchEventsListener(this.ptr);
	}

	@Override
	public void reset() {
			reset(this.ptr);
	}

	@Override
	public void runAction(HAction action) {
			// A null action becomes handle 0, and stopAction uses the same mapping for its
			// argument.
			runAction(this.ptr, (action==null ? 0 : action.getNativePtr()));
	}

	public void scrollToBottom(double duration, boolean isMoveContainer) {
			// duration becomes the native time argument and isMoveContainer the native's last
			// boolean, both unchanged. Every scrollTo method below follows this order: handle,
			// optional target, then time, then the flag.
			scrollToBottom(this.ptr, duration, isMoveContainer);
	}

	public void scrollToBottomLeft(double duration, boolean isMoveContainer) {
			scrollToBottomLeft(this.ptr, duration, isMoveContainer);
	}

	public void scrollToBottomRight(double duration, boolean isMoveContainer) {
			scrollToBottomRight(this.ptr, duration, isMoveContainer);
	}

	public void scrollToLeft(double duration, boolean isMoveContainer) {
			scrollToLeft(this.ptr, duration, isMoveContainer);
	}

	/**
	 * The target is an HVector2 object passed along with duration and the flag. The single-axis
	 * versions take a float target in the same position.
	 */
	public void scrollToPercentBothDirection(HVector2 percent, double duration, boolean isMoveContainer) {
			scrollToPercentBothDirection(this.ptr, percent, duration, isMoveContainer);
	}

	public void scrollToPercentHorizontal(float percent, double duration, boolean isMoveContainer) {
			scrollToPercentHorizontal(this.ptr, percent, duration, isMoveContainer);
	}

	public void scrollToPercentVertical(float percent, double duration, boolean isMoveContainer) {
			scrollToPercentVertical(this.ptr, percent, duration, isMoveContainer);
	}

	public void scrollToRight(double duration, boolean isMoveContainer) {
			scrollToRight(this.ptr, duration, isMoveContainer);
	}

	public void scrollToTop(double duration, boolean isMoveContainer) {
			scrollToTop(this.ptr, duration, isMoveContainer);
	}

	public void scrollToTopLeft(double duration, boolean isMoveContainer) {
			scrollToTopLeft(this.ptr, duration, isMoveContainer);
	}

	public void scrollToTopRight(double duration, boolean isMoveContainer) {
			scrollToTopRight(this.ptr, duration, isMoveContainer);
	}

	@Override
	public void setAdditionalTransform(HMatrix transform) {
			// The HMatrix object is passed directly, as with the transform getters, rather than as
			// a handle.
			setAdditionalTransform(this.ptr, transform);
	}

	@Override
	public void setAnchorPoint(HVector2 anchorPoint) {
			setAnchorPoint(this.ptr, anchorPoint);
	}

	@Override
	public void setAutoBatchLayer(int autoBatchLayer) {
			setAutoBatchLayer(this.ptr, autoBatchLayer);
	}

	@Override
	public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
			// Sends blendMethod.ordinal(), so a null argument throws NullPointerException before
			// any native code runs. The native numbering must follow the declaration order of
			// HNode2D.HBlendMethod.
			setBlendMethod(this.ptr, blendMethod.ordinal());
	}

	public void setBounceEnabled(boolean enabled) {
			setBounceEnabled(this.ptr, enabled);
	}

	@Override
	public void setCameraMask(int cameraMask) {
			setCameraMask(this.ptr, cameraMask);
	}

	@Override
	public void setCascadeColorEnabled(boolean enabled) {
			setCascadeColorEnabled(this.ptr, enabled);
	}

	@Override
	public void setCascadeOpacityEnabled(boolean enabled) {
			setCascadeOpacityEnabled(this.ptr, enabled);
	}

	@Override
	public void setClippingRegion(HBKRectF clippingRegion) {
			setClippingRegion(this.ptr, clippingRegion);
	}

	@Override
	public void setClippingType(HUIMask.HUIClippingType clippingType) {
			// Sends the ordinal, the inverse of getClippingType. setClippingType(x) followed by
			// getClippingType() yields x only when the native side returns the same int it
			// received.
			setClippingType(this.ptr, clippingType.ordinal());
	}

	@Override
	public void setColor(HColor3B color) {
			setColor(this.ptr, color);
	}

	@Override
	public void setContentSize(HBKSizeF contentSize) {
			setContentSize(this.ptr, contentSize);
	}

	@Override
	public void setCustomlizedStencil(HNode2D node) {
			// A null stencil becomes handle 0. removeCustomlizedStencil is the separate call that
			// takes no node.
			setCustomlizedStencil(this.ptr, (node==null ? 0 : node.getNativePtr()));
	}

	public void setDirection(HUIScrollViewDirection direction) {
			// Sends direction.ordinal(), for example 1 for VERTICAL and 3 for BOTH. A null
			// direction throws NullPointerException here.
			setDirection(this.ptr, direction.ordinal());
	}

	@Override
	public void setEnabled(boolean flag) {
			setEnabled(this.ptr, flag);
	}

	@Override
	public void setFlippedX(boolean flippedX) {
			setFlippedX(this.ptr, flippedX);
	}

	@Override
	public void setFlippedY(boolean flippedY) {
			setFlippedY(this.ptr, flippedY);
	}

	@Override
	public void setForceInterceptTouchEvent(boolean enable) {
			setForceInterceptTouchEvent(this.ptr, enable);
	}

	@Override
	public void setHighlighted(boolean highlighted) {
			setHighlighted(this.ptr, highlighted);
	}

	@Override
	public void setIgnoreAnchorPointForPosition(boolean ignore) {
			setIgnoreAnchorPointForPosition(this.ptr, ignore);
	}

	public void setInertiaScrollEnabled(boolean enabled) {
			setInertiaScrollEnabled(this.ptr, enabled);
	}

	public void setInnerContainerPosition(HVector2 position) {
			setInnerContainerPosition(this.ptr, position);
	}

	/**
	 * This is the sizing call that takes only the handle; setInnerContainerSizeFixed below instead
	 * passes an explicit HBKSizeF.
	 */
	public void setInnerContainerSizeDependentOnLayout() {
			setInnerContainerSizeDependentOnLayout(this.ptr);
	}

	public void setInnerContainerSizeFixed(HBKSizeF size) {
			setInnerContainerSizeFixed(this.ptr, size);
	}

	@Override
	public void setLayoutWeight(float weight) {
			setLayoutWeight(this.ptr, weight);
	}

	@Override
	public void setLight2DShadowCasterMask(int shadowCasterMask) {
			setLight2DShadowCasterMask(this.ptr, shadowCasterMask);
	}

	@Override
	public void setName(String name) {
			setName(this.ptr, name);
	}

	@Override
	public void setOpacity(int opacity) {
			// The int is forwarded with no clamping in Java, as is the one passed to
			// setScrollBarOpacity.
			setOpacity(this.ptr, opacity);
	}

	@Override
	public void setOrder(int order) {
			setOrder(this.ptr, order);
	}

	@Override
	public void setPosition(HVector2 position) {
			setPosition(this.ptr, position);
	}

	@Override
	public void setPosition3D(HVector3 position3D) {
			setPosition3D(this.ptr, position3D);
	}

	@Override
	public void setPositionNormalized(HVector2 positionNormalized) {
			setPositionNormalized(this.ptr, positionNormalized);
	}

	@Override
	public void setPositionPercent(HVector2 percent) {
			setPositionPercent(this.ptr, percent);
	}

	@Override
	public void setPositionType(HUIElement.HUIPositionType positionType) {
			// Sends positionType.ordinal(), the inverse of getPositionType, and throws
			// NullPointerException for null.
			setPositionType(this.ptr, positionType.ordinal());
	}

	@Override
	public void setPositionX(float x) {
			setPositionX(this.ptr, x);
	}

	@Override
	public void setPositionY(float y) {
			setPositionY(this.ptr, y);
	}

	@Override
	public void setPositionZ(float z) {
			setPositionZ(this.ptr, z);
	}

	@Override
	public void setPropagateTouchEvents(boolean isPropagate) {
			setPropagateTouchEvents(this.ptr, isPropagate);
	}

	@Override
	public void setRenderGroup(int renderGroup) {
			// This class has no matching getter, so the value set here can't be read back through
			// this wrapper.
			setRenderGroup(this.ptr, renderGroup);
	}

	@Override
	public void setRotation(float rotation) {
			setRotation(this.ptr, rotation);
	}

	@Override
	public void setRotationQuat(HQuaternion rotationQuat) {
			setRotationQuat(this.ptr, rotationQuat);
	}

	@Override
	public void setRotationSkewX(float rotationX) {
			setRotationSkewX(this.ptr, rotationX);
	}

	@Override
	public void setRotationSkewY(float rotationY) {
			setRotationSkewY(this.ptr, rotationY);
	}

	@Override
	public void setScale(float scale) {
			setScale(this.ptr, scale);
	}

	@Override
	public void setScaleX(float scaleX) {
			setScaleX(this.ptr, scaleX);
	}

	@Override
	public void setScaleY(float scaleY) {
			setScaleY(this.ptr, scaleY);
	}

	public void setScrollBarAutoHideEnabled(boolean autoHideEnabled) {
			setScrollBarAutoHideEnabled(this.ptr, autoHideEnabled);
	}

	public void setScrollBarAutoHideTime(double autoHideTime) {
			setScrollBarAutoHideTime(this.ptr, autoHideTime);
	}

	public void setScrollBarColor(HColor3B color) {
			setScrollBarColor(this.ptr,color);
	}

	public void setScrollBarEnabled(boolean enabled) {
			setScrollBarEnabled(this.ptr, enabled);
	}

	/**
	 * The names are forwarded in the order vertical, then horizontal, and Java does not check
	 * either one for null.
	 */
	public void setScrollBarImages(String verticalImageName, String horizontalImageName) {
			setScrollBarImages(this.ptr, verticalImageName, horizontalImageName);
	}

	public void setScrollBarOpacity(int opacity) {
			setScrollBarOpacity(this.ptr, opacity);
	}

	public void setScrollBarWidth(float width) {
			setScrollBarWidth(this.ptr, width);
	}

	@Override
	public void setSizePercent(HVector2 percent) {
			setSizePercent(this.ptr, percent);
	}

	@Override
	public void setSizeType(HUIElement.HUISizeType sizeType) {
			// Sends sizeType.ordinal(), the inverse of getSizeType, and throws
			// NullPointerException for null.
			setSizeType(this.ptr, sizeType.ordinal());
	}

	@Override
	public void setSkewX(float skewX) {
			setSkewX(this.ptr, skewX);
	}

	@Override
	public void setSkewY(float skewY) {
			setSkewY(this.ptr, skewY);
	}

	@Override
	public void setTouchEnabled(boolean enabled) {
			setTouchEnabled(this.ptr, enabled);
	}

	public void setTouchTotalTimeThreshold(double touchTotalTimeThreshold) {
			setTouchTotalTimeThreshold(this.ptr, touchTotalTimeThreshold);
	}

	@Override
	public void setUpdateBeforeParent(boolean isUpdate) {
			// Like setRenderGroup, this has no getter in this class, and the flag is forwarded as
			// given.
			setUpdateBeforeParent(this.ptr, isUpdate);
	}

	@Override
	public void setUseCustomSize(boolean useCustomSize) {
			setUseCustomSize(this.ptr, useCustomSize);
	}

	@Override
	public void setVisible(boolean visible) {
			setVisible(this.ptr, visible);
	}

	@Override
	public void stopAction(HAction action) {
			stopAction(this.ptr, (action==null ? 0 : action.getNativePtr()));
	}

	@Override
	public void stopActionByTag(int tag) {
			stopActionByTag(this.ptr, tag);
	}

	@Override
	public void stopActionsByFlags(int actionFlags) {
			// The int flags are forwarded as one value, without any decoding in Java.
			stopActionsByFlags(this.ptr, actionFlags);
	}

	@Override
	public void stopAllActions() {
			stopAllActions(this.ptr);
	}

	/**
	 * A separate native from stopActionByTag, which takes the same kind of tag argument.
	 */
	@Override
	public void stopAllActionsByTag(int tag) {
			stopAllActionsByTag(this.ptr, tag);
	}

	public void stopAutoScroll() {
			stopAutoScroll(this.ptr);
	}

	/**
	 * Takes only the handle, like stopAutoScroll and stopScroll. Choosing among the three is up to
	 * the caller, since this class does not coordinate them.
	 */
	public void stopOverallScroll() {
			stopOverallScroll(this.ptr);
	}

	public void stopScroll() {
			stopScroll(this.ptr);
	}


	/**
	 * Each native below takes the handle first, except nativeNew and getEffectCode. Object handles
	 * travel as long, enums as int, and value types such as HVector2, HBKSizeF, HBKRectF,
	 * HColor3B, HMatrix and HQuaternion as Java objects. A change to any of these parameter lists
	 * needs a matching change on the native side.
	 */
	private native void activate(long ptr);
	private native boolean addChild(long ptr, long node);
	private native long addChildrenWithConfigPackage(long ptr, String configFilePath);
	private native boolean appendChildToGroup(long ptr, long node, String groupName);
	private native void cleanup(long ptr);
	private native void clearAllChildren(long ptr);
	private native void clearAllScriptRefIfNeeded(long ptr);
	private native void clearChildrenInGroup(long ptr, String groupName);
	private native void clearClickEventListener(long ptr);
	private native void clearEventListeners(long ptr);
	private native void clearTouchEventListener(long ptr);
	/**
	 * Returns a raw handle, which the public clone wraps.
	 */
	private native long clone(long ptr);
	private native HVector2 convertToNodeSpace(long ptr, HVector2 worldSpaceVec2);
	private native HVector2 convertToWorldSpace(long ptr, HVector2 nodeSpaceVec2);
	/**
	 * Receives the handle of the instance it is called on, as well as the requested content size.
	 */
	private native long create(long ptr, HBKSizeF contentSize);
	private native void deactivate(long ptr);
	private native long deattachFromParent(long ptr);
	private native void delayDeattachFromParent(long ptr);
	private native void delayDestroy(long ptr);
	private native void destroy(long ptr);
	private native void destroyChild(long ptr, long child);
	private native void enableLifeCircleCallback(long ptr, boolean isOpen);
	private native long findNodeByPath(long ptr, String path);
	private native long getActionByTag(long ptr, int tag);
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
	/**
	 * Returns an ordinal that the Java wrapper turns back into an enum constant. getDirection,
	 * getPositionType and getSizeType work the same way.
	 */
	private native int getClippingType(long ptr);
	private native HColor3B getColor(long ptr);
	private native HVector2 getContentOffset(long ptr);
	private native HBKSizeF getContentSize(long ptr);
	private native HBKSizeF getCustomSize(long ptr);
	private native long getCustomlizedStencil(long ptr);
	private native int getDirection(long ptr);
	/**
	 * The only static native, so it is bound to the class rather than to any handle.
	 */
	private static native int getEffectCode();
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
	private native boolean hitTest(long ptr, HVector2 pt);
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
	private native void loadEffectConfig(long ptr, String filePath);
	/**
	 * Takes no ptr, since it produces a new handle rather than acting on an existing one.
	 */
	private native long nativeNew();
	/**
	 * eventType arrives as the Java ordinal, and element as a handle or 0.
	 */
	private native boolean processInterceptTouchEvent(long ptr, int eventType, long element, float normX, float normY);
	private native boolean processTouchBegin(long ptr, float normX, float normY, int touchID);
	private native boolean processTouchEnd(long ptr, float normX, float normY, int touchID);
	private native boolean processTouchMove(long ptr, float normX, float normY, int touchID);
	private native boolean propagateTouchEvent(long ptr, int eventType, long element, float normX, float normY);
	private native boolean removeChild(long ptr, long node);
	private native void removeCustomlizedStencil(long ptr);
	private native void removeKeyEventsListener(long ptr);
	private native void removeMouseWheelEventsListener(long ptr);
	private native void removeTouchEventsListener(long ptr);
	private native void reset(long ptr);
	private native void runAction(long ptr, long action);
	/**
	 * time receives the public duration, and attenuated receives the public isMoveContainer flag,
	 * in that order, for every scrollTo native.
	 */
	private native void scrollToBottom(long ptr, double time, boolean attenuated);
	private native void scrollToBottomLeft(long ptr, double time, boolean attenuated);
	private native void scrollToBottomRight(long ptr, double time, boolean attenuated);
	private native void scrollToLeft(long ptr, double time, boolean attenuated);
	private native void scrollToPercentBothDirection(long ptr, HVector2 percent, double time, boolean attenuated);
	private native void scrollToPercentHorizontal(long ptr, float percent, double time, boolean attenuated);
	private native void scrollToPercentVertical(long ptr, float percent, double time, boolean attenuated);
	private native void scrollToRight(long ptr, double time, boolean attenuated);
	private native void scrollToTop(long ptr, double time, boolean attenuated);
	private native void scrollToTopLeft(long ptr, double time, boolean attenuated);
	private native void scrollToTopRight(long ptr, double time, boolean attenuated);
	private native void setAdditionalTransform(long ptr, HMatrix transform);
	private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
	private native void setAutoBatchLayer(long ptr, int autoBatchLayer);
	/**
	 * Receives HBlendMethod.ordinal(), as setClippingType, setDirection, setPositionType and
	 * setSizeType receive their enums' ordinals.
	 */
	private native void setBlendMethod(long ptr, int blendMethod);
	private native void setBounceEnabled(long ptr, boolean enabled);
	private native void setCameraMask(long ptr, int cameraMask);
	private native void setCascadeColorEnabled(long ptr, boolean enabled);
	private native void setCascadeOpacityEnabled(long ptr, boolean enabled);
	private native void setClippingRegion(long ptr, HBKRectF clippingRegion);
	private native void setClippingType(long ptr, int clippingType);
	private native void setColor(long ptr, HColor3B color);
	private native void setContentSize(long ptr, HBKSizeF contentSize);
	private native void setCustomlizedStencil(long ptr, long node);
	private native void setDirection(long ptr, int direction);
	private native void setEnabled(long ptr, boolean flag);
	private native void setFlippedX(long ptr, boolean flippedX);
	private native void setFlippedY(long ptr, boolean flippedY);
	private native void setForceInterceptTouchEvent(long ptr, boolean enable);
	private native void setHighlighted(long ptr, boolean highlighted);
	private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
	private native void setInertiaScrollEnabled(long ptr, boolean enabled);
	private native void setInnerContainerPosition(long ptr, HVector2 position);
	private native void setInnerContainerSizeDependentOnLayout(long ptr);
	private native void setInnerContainerSizeFixed(long ptr, HBKSizeF size);
	private native void setLayoutWeight(long ptr, float weight);
	private native void setLight2DShadowCasterMask(long ptr, int shadowCasterMask);
	private native void setName(long ptr, String name);
	private native void setOpacity(long ptr, int opacity);
	private native void setOrder(long ptr, int order);
	private native void setPosition(long ptr, HVector2 position);
	private native void setPosition3D(long ptr, HVector3 position3D);
	private native void setPositionNormalized(long ptr, HVector2 positionNormalized);
	private native void setPositionPercent(long ptr, HVector2 percent);
	private native void setPositionType(long ptr, int positionType);
	private native void setPositionX(long ptr, float x);
	private native void setPositionY(long ptr, float y);
	private native void setPositionZ(long ptr, float z);
	private native void setPropagateTouchEvents(long ptr, boolean isPropagate);
	private native void setRenderGroup(long ptr, int renderGroup);
	private native void setRotation(long ptr, float rotation);
	private native void setRotationQuat(long ptr, HQuaternion rotationQuat);
	private native void setRotationSkewX(long ptr, float rotationX);
	private native void setRotationSkewY(long ptr, float rotationY);
	private native void setScale(long ptr, float scale);
	private native void setScaleX(long ptr, float scaleX);
	private native void setScaleY(long ptr, float scaleY);
	private native void setScrollBarAutoHideEnabled(long ptr, boolean autoHideEnabled);
	private native void setScrollBarAutoHideTime(long ptr, double autoHideTime);
	private native void setScrollBarColor(long ptr, HColor3B color);
	private native void setScrollBarEnabled(long ptr, boolean enabled);
	private native void setScrollBarImages(long ptr, String verticalImageName, String horizontalImageName);
	private native void setScrollBarOpacity(long ptr, int opacity);
	private native void setScrollBarWidth(long ptr, float width);
	private native void setSizePercent(long ptr, HVector2 percent);
	private native void setSizeType(long ptr, int sizeType);
	private native void setSkewX(long ptr, float skewX);
	private native void setSkewY(long ptr, float skewY);
	private native void setTouchEnabled(long ptr, boolean enabled);
	private native void setTouchTotalTimeThreshold(long ptr, double touchTotalTimeThreshold);
	private native void setUpdateBeforeParent(long ptr, boolean isUpdate);
	private native void setUseCustomSize(long ptr, boolean useCustomSize);
	private native void setVisible(long ptr, boolean visible);
	/**
	 * Receives the action handle, or 0 when the Java argument was null.
	 */
	private native void stopAction(long ptr, long action);
	private native void stopActionByTag(long ptr, int tag);
	private native void stopActionsByFlags(long ptr, int actionFlags);
	private native void stopAllActions(long ptr);
	private native void stopAllActionsByTag(long ptr, int tag);
	private native void stopAutoScroll(long ptr);
	private native void stopOverallScroll(long ptr);
	/**
	 * One of three stop natives that each take only the handle.
	 */
	private native void stopScroll(long ptr);
}
