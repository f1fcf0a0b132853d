/*
 * Exposes a native list-style scroll widget to Java by forwarding every public call to a private
 * native method, passing the inherited ptr handle as the first argument. The class declares no
 * fields, so all widget state lives on the native side and the Java object only carries the
 * handle. Object arguments cross as their native handles, with null sent as 0. Enum arguments
 * cross as ordinals, and enum results are rebuilt by indexing values(), so Java and native
 * constant order must match. Methods returning nodes, cells, actions, cameras or layout parameters
 * wrap the returned long in a fresh Java object on each call. The list-specific calls sit at the
 * end: setDataSource, setGravity and registerCellModel configure it, reloadData and the
 * index-based calls refresh it, and dequeueCel fetches a cell by model id.
 */
package com.dallevex.beautykit;

/**
 * Overrides each inherited operation it lists so the call reaches this class's own native entry
 * points. Each private native shares its public method's name and differs only by a leading long,
 * so Java overload resolution picks the native one whenever ptr is passed first.
 */
public class HRecyclerView extends HScrollView {
    /**
     * Only setGravity consumes this enum, and it sends the ordinal. In declared order that is Left
     * 0, Right 1, CenterHorizontal 2, Top 3, Bottom 4 and CenterVertical 5, so reordering or
     * inserting constants changes the integers the native side receives.
     */
    public enum HRecyclerViewGravity {
        HRecyclerViewGravityLeft, HRecyclerViewGravityRight,
        HRecyclerViewGravityCenterHorizontal,
        HRecyclerViewGravityTop, HRecyclerViewGravityBottom,
        HRecyclerViewGravityCenterVertical
    }
    /**
     * Adopts an existing native handle without creating anything. create, clone and the other
     * wrapping returns in this class all go through this constructor to take ownership of a long
     * that native code handed back.
     */
    public HRecyclerView(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance or handle. Like every native method here, it throws
     * UnsatisfiedLinkError if the native library has not been linked by the time it is first
     * called.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Supplies the handle from nativeNew whenever newObject is asked for one; this class never
     * calls it itself.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Passes the current handle to native create and wraps whatever long comes back in a new
     * HRecyclerView, so the result is typed as this class rather than a parent type.
     */
    @Override
    public HRecyclerView create() {
        return new HRecyclerView(create(ptr));
    }

    /**
     * Goes through the same ptr-adopting constructor as create, with the long returned by the
     * native clone.
     */
    @Override
    public HWidget clone() {
        // The copy is wrapped as HRecyclerView, so casting the result back to HRecyclerView makes
        // reloadData, setDataSource and the other recycler calls available on it.
        return new HRecyclerView(clone(ptr));
    }

    /**
     * A null child is turned into handle 0 rather than dereferenced, so a null argument reaches
     * native code instead of throwing here. The boolean result comes straight back from native,
     * with no Java-side check.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Uses the same null-to-0 mapping as removeChild. The returned boolean is whatever native
     * addChild reports.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Returns nothing, so callers cannot tell from Java whether the child was found; null again
     * becomes handle 0.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
    }

    /**
     * The returned handle is always wrapped as a plain HNode, so methods specific to a subclass
     * are not reachable on it without building the right wrapper from its handle.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        return new HNode(addChildrenWithConfigPackage(ptr, path));
    }

    /**
     * Child crosses as a handle, null as 0; the group name is passed as a String unchanged.
     * clearChildrenInGroup takes the same kind of group name.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    /**
     * Builds a new HNode wrapper on every call, so two calls give two distinct Java objects for
     * the same parent; compare handles, not references.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    /**
     * cleanup, destroy and delayDestroy are three separate native calls. Nothing in this class
     * changes ptr afterwards, so any later call on this wrapper still passes the same handle.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * Reports a flag kept natively; the Java wrapper keeps no destroyed state of its own to
     * consult.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * Returns a fresh HNode wrapping the long from native, unlike delayDeattachFromParent below,
     * which returns nothing.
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
     * Each of the four boundary getters is its own native crossing. Reading all four edges
     * therefore costs four calls, and they are not read as one snapshot.
     */
    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    /**
     * Sends direction.ordinal(); a null direction throws NullPointerException here before any
     * native call.
     */
    @Override
    public void setDirection(HScrollView.HScrollViewDirection direction) {
        setDirection(ptr, direction.ordinal());
    }

    /**
     * Indexes values() with the native int. For example, a return of 1 gives the second declared
     * constant, while a negative or too-large value throws ArrayIndexOutOfBoundsException.
     * values() builds a new array on each call.
     */
    @Override
    public HScrollView.HScrollViewDirection getDirection() {
        return HScrollView.HScrollViewDirection.values()[getDirection(ptr)];
    }

    /**
     * Value types such as HBKSizeF cross as Java objects, not handles, so no null-to-0 mapping
     * applies to them. The size is read on the native side.
     */
    @Override
    public void setInnerContainerSize(HBKSizeF size) {
        setInnerContainerSize(ptr, size);
    }

    @Override
    public HBKSizeF getInnerContainerSize() {
        return getInnerContainerSize(ptr);
    }

    /**
     * HVector2 positions cross as objects, like sizes; the getter below returns a Java object made
     * by native code, not a handle to wrap.
     */
    @Override
    public void setInnerContainerPosition(HVector2 position) {
        setInnerContainerPosition(ptr, position);
    }

    @Override
    public HVector2 getInnerContainerPosition() {
        return getInnerContainerPosition(ptr);
    }

    /**
     * Bounce and inertia are two independent native flags, each with its own getter and setter
     * pair.
     */
    @Override
    public boolean isBounceEnabled() {
        return isBounceEnabled(ptr);
    }

    @Override
    public void setBounceEnabled(boolean enabled) {
        setBounceEnabled(ptr, enabled);
    }

    @Override
    public boolean isInertiaScrollEnabled() {
        return isInertiaScrollEnabled(ptr);
    }

    @Override
    public void setInertiaScrollEnabled(boolean enabled) {
        setInertiaScrollEnabled(ptr, enabled);
    }

    /**
     * percent, timeInSec and attenuated are passed through unchanged. Java does no range check, so
     * values such as 150 or -1 reach native code as given.
     */
    @Override
    public void scrollToPercentVertical(float percent, double timeInSec, boolean attenuated) {
        scrollToPercentVertical(ptr, percent, timeInSec, attenuated);
    }

    @Override
    public void scrollToPercentHorizontal(float percent, double timeInSec, boolean attenuated) {
        scrollToPercentHorizontal(ptr, percent, timeInSec, attenuated);
    }

    /**
     * One HVector2 carries both axis percentages, so both axes are set in a single native call
     * instead of two.
     */
    @Override
    public void scrollToPercentBothDirection(HVector2 percent, double timeInSec, boolean attenuated) {
        scrollToPercentBothDirection(ptr, percent, timeInSec, attenuated);
    }

    /**
     * The jumpTo calls take no duration or attenuation argument, unlike the scrollTo calls, which
     * forward timeInSec and attenuated.
     */
    @Override
    public void jumpToPercentHorizontal(float percent) {
        jumpToPercentHorizontal(ptr, percent);
    }

    @Override
    public void jumpToPercentVertical(float percent) {
        jumpToPercentVertical(ptr, percent);
    }

    @Override
    public void jumpToPercentBothDirection(HVector2 percent) {
        jumpToPercentBothDirection(ptr, percent);
    }

    /**
     * Each edge and corner jump is its own parameterless native entry point, forwarded with only
     * the handle.
     */
    @Override
    public void jumpToBottom() {
        jumpToBottom(ptr);
    }

    @Override
    public void jumpToTop() {
        jumpToTop(ptr);
    }

    @Override
    public void jumpToLeft() {
        jumpToLeft(ptr);
    }

    @Override
    public void jumpToRight() {
        jumpToRight(ptr);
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
    public void jumpToBottomLeft() {
        jumpToBottomLeft(ptr);
    }

    @Override
    public void jumpToBottomRight() {
        jumpToBottomRight(ptr);
    }

    /**
     * Each edge and corner scroll forwards the same timeInSec double and attenuated flag, with no
     * defaulting or checking done in Java.
     */
    @Override
    public void scrollToBottom(double timeInSec, boolean attenuated) {
        scrollToBottom(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToTop(double timeInSec, boolean attenuated) {
        scrollToTop(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToLeft(double timeInSec, boolean attenuated) {
        scrollToLeft(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToRight(double timeInSec, boolean attenuated) {
        scrollToRight(ptr, timeInSec, attenuated);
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
    public void scrollToBottomLeft(double timeInSec, boolean attenuated) {
        scrollToBottomLeft(ptr, timeInSec, attenuated);
    }

    @Override
    public void scrollToBottomRight(double timeInSec, boolean attenuated) {
        scrollToBottomRight(ptr, timeInSec, attenuated);
    }

    /**
     * stopOverallScroll, stopScroll and stopAutoScroll reach three different native methods. Which
     * motion each one halts is decided there, not in this class.
     */
    @Override
    public void stopOverallScroll() {
        stopOverallScroll(ptr);
    }

    /**
     * Returns the float from native as is; no clamping or scaling happens here.
     */
    @Override
    public float getScrolledPercentHorizontal() {
        return getScrolledPercentHorizontal(ptr);
    }

    @Override
    public float getScrolledPercentVertical() {
        return getScrolledPercentVertical(ptr);
    }

    /**
     * Gets both axes in one native call, returned as a single HVector2 object.
     */
    @Override
    public HVector2 getScrolledPercentBothDirection() {
        return getScrolledPercentBothDirection(ptr);
    }

    @Override
    public void stopScroll() {
        stopScroll(ptr);
    }

    /**
     * isScrolling and isAutoScrolling are separate native queries, so one can be true while the
     * other is false.
     */
    @Override
    public boolean isScrolling() {
        return isScrolling(ptr);
    }

    @Override
    public boolean isAutoScrolling() {
        return isAutoScrolling(ptr);
    }

    @Override
    public void stopAutoScroll() {
        stopAutoScroll(ptr);
    }

    /**
     * This setter is named without a set prefix; its matching getter is
     * isIgnoreContentAdaptWithSize.
     */
    @Override
    public void ignoreContentAdaptWithSize(boolean flag) {
        ignoreContentAdaptWithSize(ptr, flag);
    }

    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    @Override
    public void updateContentSizeToFitChildren() {
        updateContentSizeToFitChildren(ptr);
    }

    /**
     * Wraps the returned long in a new HLayoutParameter on every call, so repeated calls give
     * distinct Java objects.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    /**
     * A null parameter is sent as handle 0, following the same convention as child nodes.
     */
    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        setLayoutParameter(ptr, parameter == null ? 0 : parameter.getNativePtr());
    }

    /**
     * Layout type crosses as the HUILayout.HLayoutType ordinal; the getter rebuilds it by indexing
     * values(), so the two stay consistent only while the Java and native orders match.
     */
    @Override
    public void setLayoutType(HUILayout.HLayoutType layoutType) {
        setLayoutType(ptr, layoutType.ordinal());
    }

    @Override
    public HUILayout.HLayoutType getLayoutType() {
        return HUILayout.HLayoutType.values()[getLayoutType(ptr)];
    }

    /**
     * Size type and position type both use the ordinal and values() round trip, with the same
     * out-of-range and null behaviour as setDirection and getDirection.
     */
    @Override
    public void setSizeType(HWidget.HSizeType type) {
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public HWidget.HSizeType getSizeType() {
        return HWidget.HSizeType.values()[getSizeType(ptr)];
    }

    @Override
    public void setPositionType(HWidget.HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public HWidget.HPositionType getPositionType() {
        return HWidget.HPositionType.values()[getPositionType(ptr)];
    }

    /**
     * Enabled and touch-enabled are separate native flags, each with its own getter.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void setTouchEnabled(boolean enable) {
        setTouchEnabled(ptr, enable);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    @Override
    public boolean isBright() {
        return isBright(ptr);
    }

    /**
     * There is no matching getter in this class, so the chosen bright style cannot be read back
     * through it.
     */
    @Override
    public void setBrightStyle(HWidget.HBrightStyle style) {
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    /**
     * Swallowing and propagation of touches are stored as two independent native flags.
     */
    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    @Override
    public void setPropagateTouchEvents(boolean isPropagate) {
        setPropagateTouchEvents(ptr, isPropagate);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    /**
     * The threshold crosses as a double in both directions, with no unit conversion in Java.
     */
    @Override
    public double getTouchTotalTimeThreshold() {
        return getTouchTotalTimeThreshold(ptr);
    }

    @Override
    public void setTouchTotalTimeThreshold(double touchTotalTimeThreshold) {
        setTouchTotalTimeThreshold(ptr, touchTotalTimeThreshold);
    }

    /**
     * Began, move and end positions are three separate native reads, each returning its own
     * HVector2 object.
     */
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

    /**
     * Content size crosses as an HBKSizeF object in both directions.
     */
    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    /**
     * Returns a separate value from getAnchorPoint; how the two relate is computed natively.
     */
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public boolean isClippingEnabled() {
        return isClippingEnabled(ptr);
    }

    @Override
    public void setClippingEnabled(boolean clippingEnabled) {
        setClippingEnabled(ptr, clippingEnabled);
    }

    /**
     * Rebuilt from the native int through HUILayout.HClippingType.values(), so a value outside the
     * enum's range throws here.
     */
    @Override
    public HUILayout.HClippingType getClippingType() {
        return HUILayout.HClippingType.values()[getClippingType(ptr)];
    }

    @Override
    public void setClippingType(HUILayout.HClippingType type) {
        setClippingType(ptr, type.ordinal());
    }

    /**
     * A mask can be set from an image path or from a texture handle; the texture overload below
     * sends null as 0.
     */
    @Override
    public void setMaskImage(String imagePath) {
        setMaskImage(ptr, imagePath);
    }

    @Override
    public void setMaskTexture(HTexture2D texture) {
        setMaskTexture(ptr, texture == null ? 0 : texture.getNativePtr());
    }

    /**
     * Cap insets cross as an HBKRectF object, not a handle.
     */
    @Override
    public void setMaskImageCapInsets(HBKRectF capInsets) {
        setMaskImageCapInsets(ptr, capInsets);
    }

    @Override
    public HBKRectF getMaskImageCapInsets() {
        return getMaskImageCapInsets(ptr);
    }

    @Override
    public void setMaskImageScale9Enabled(boolean enabled) {
        setMaskImageScale9Enabled(ptr, enabled);
    }

    @Override
    public boolean isMaskImageScale9Enabled() {
        return isMaskImageScale9Enabled(ptr);
    }

    /**
     * Background colour type uses the ordinal and values() round trip of
     * HUILayout.HBackGroundColorType.
     */
    @Override
    public HUILayout.HBackGroundColorType getBackGroundColorType() {
        return HUILayout.HBackGroundColorType.values()[getBackGroundColorType(ptr)];
    }

    @Override
    public void setBackGroundColorType(HUILayout.HBackGroundColorType type) {
        setBackGroundColorType(ptr, type.ordinal());
    }

    @Override
    public void setBackGroundColor(HColor3B color) {
        setBackGroundColor(ptr, color);
    }

    /**
     * Sends both colours in one native call; they are read back separately through
     * getBackGroundStartColor and getBackGroundEndColor.
     */
    @Override
    public void setBackGroundGradientColor(HColor3B startColor, HColor3B endColor) {
        setBackGroundGradientColor(ptr, startColor, endColor);
    }

    @Override
    public HColor3B getBackGroundColor() {
        return getBackGroundColor(ptr);
    }

    @Override
    public HColor3B getBackGroundStartColor() {
        return getBackGroundStartColor(ptr);
    }

    @Override
    public HColor3B getBackGroundEndColor() {
        return getBackGroundEndColor(ptr);
    }

    /**
     * Opacity is an int passed with no clamping in Java, so whatever value the caller gives
     * reaches native code.
     */
    @Override
    public void setBackGroundColorOpacity(int opacity) {
        setBackGroundColorOpacity(ptr, opacity);
    }

    @Override
    public int getBackGroundColorOpacity() {
        return getBackGroundColorOpacity(ptr);
    }

    @Override
    public void setBackGroundColorVector(HVector2 vector) {
        setBackGroundColorVector(ptr, vector);
    }

    @Override
    public HVector2 getBackGroundColorVector() {
        return getBackGroundColorVector(ptr);
    }

    /**
     * Image, cap insets, scale9 flag, tint and opacity for the background are each set through
     * separate native calls.
     */
    @Override
    public void setBackGroundImage(String imagePath) {
        setBackGroundImage(ptr, imagePath);
    }

    @Override
    public void setBackGroundImageCapInsets(HBKRectF capInsets) {
        setBackGroundImageCapInsets(ptr, capInsets);
    }

    @Override
    public HBKRectF getBackGroundImageCapInsets() {
        return getBackGroundImageCapInsets(ptr);
    }

    @Override
    public void setBackGroundImageScale9Enabled(boolean enabled) {
        setBackGroundImageScale9Enabled(ptr, enabled);
    }

    @Override
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
    }

    @Override
    public void setBackGroundImageColor(HColor3B color3B) {
        setBackGroundImageColor(ptr, color3B);
    }

    @Override
    public HColor3B getBackGroundImageColor() {
        return getBackGroundImageColor(ptr);
    }

    /**
     * Uses the same unclamped int convention as the background colour opacity.
     */
    @Override
    public void setBackGroundImageOpacity(int opacity) {
        setBackGroundImageOpacity(ptr, opacity);
    }

    @Override
    public int getBackGroundImageOpacity() {
        return getBackGroundImageOpacity(ptr);
    }

    /**
     * Takes no argument; only the handle is sent.
     */
    @Override
    public void removeBackGroundImage() {
        removeBackGroundImage(ptr);
    }

    @Override
    public HBKSizeF getBackGroundImageTextureSize() {
        return getBackGroundImageTextureSize(ptr);
    }

    /**
     * Loop focus, passing focus to a child and focus enabling are three separate native flags.
     */
    @Override
    public void setLoopFocus(boolean isLoop) {
        setLoopFocus(ptr, isLoop);
    }

    @Override
    public void setPassFocusToChild(boolean pass) {
        setPassFocusToChild(ptr, pass);
    }

    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    /**
     * Paired with isUnifySizeEnabled below, both forwarding to native with the handle alone.
     */
    @Override
    public void setUnifySizeEnabled(boolean unifySizeEnabled) {
        setUnifySizeEnabled(ptr, unifySizeEnabled);
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    @Override
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }

    @Override
    public boolean isPassFocusToChild() {
        return isPassFocusToChild(ptr);
    }

    /**
     * Takes no argument, and any focus change happens natively.
     */
    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    /**
     * Touch, mouse-wheel and key listeners are removed by three different native calls;
     * clearEventListeners further down is yet another entry point.
     */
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

    /**
     * The point crosses as an HVector2 object and the camera as a handle, null as 0.
     */
    @Override
    public boolean hitTest(HVector2 point, HCamera camera) {
        return hitTest(ptr, point, camera == null ? 0 : camera.getNativePtr());
    }

    /**
     * Always returns a new HCamera built from the native long, even when that long is 0.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    /**
     * The action crosses as its handle, and a null action is sent as 0.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    /**
     * Each transform getter returns an HMatrix object made natively, not a handle to wrap.
     */
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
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
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    /**
     * Both conversions take and return HVector2 objects, each a single native call.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Forwards the flag only; which callbacks it controls is native behaviour.
     */
    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr, enabled);
    }

    /**
     * Name is stored natively; getName reads it back with a separate call.
     */
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * The camera mask and the shadow caster mask are plain ints passed unchanged in both
     * directions.
     */
    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    /**
     * getBoundingBox and getBoundingBoxInScreen are separate native queries, each returning an
     * HBKRectF object.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    /**
     * The matching setter, setOrder, appears further down; both use a plain int.
     */
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    /**
     * Skip-self-draw and render group are write-only in this class, since it has no getter for
     * either.
     */
    @Override
    public void setSkipSelfDraw(boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    /**
     * Batch layer is an int with a getter right below.
     */
    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setUpdateBeforeParent(boolean useUpdateBeforeParent) {
        setUpdateBeforeParent(ptr, useUpdateBeforeParent);
    }

    /**
     * The matrix crosses as an HMatrix object.
     */
    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    /**
     * The X and Y flips are independent native flags with separate getters.
     */
    @Override
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    /**
     * Rotation is a single float; the quaternion and skew forms further down are separate native
     * calls.
     */
    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    /**
     * X scale, Y scale and uniform scale each have their own native setter and getter.
     */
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

    /**
     * Z position is a float kept apart from the 2D position calls.
     */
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
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * Colour and opacity are separate native values; opacity is an unclamped int.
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
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    /**
     * Cascade opacity and cascade colour are two independent flags.
     */
    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    /**
     * Wraps the returned long in a new HAction, whatever value native returns.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    /**
     * The overall count and the count by tag are separate native queries, both returned as int.
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    /**
     * A null action is sent as handle 0, as in runAction.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    /**
     * stopActionByTag, stopActionsByFlags, stopAllActions and stopAllActionsByTag reach four
     * distinct native methods, each forwarded with its int argument unchanged.
     */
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
     * Returns an HVector2 object made natively.
     */
    @Override
    public HVector2 getContentOffset() {
        return getContentOffset(ptr);
    }

    /**
     * getChildByIndex does no bounds check in Java, so iterate from 0 to getChildrenCount() - 1
     * and leave range handling to native code.
     */
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Each call wraps the native long in a new HNode, so the same child fetched twice gives two
     * Java objects.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    /**
     * The path String is forwarded as is, and the result is always wrapped in a new HNode.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    /**
     * Sends the HNode2D.HBlendMethod ordinal; no getter exists in this class to read it back.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    /**
     * Returns the String that native code reports for this object, not the Java class name.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * activate, deactivate and isActivated share one native state read and written through the
     * handle.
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
    public boolean isActivated() {
        return isActivated(ptr);
    }

    /**
     * Takes a group name of the same kind appendChildToGroup uses.
     */
    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Wraps the returned long in a new HDrawNode.
     */
    @Override
    public HDrawNode customlizeStencilDrawNode() {
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    /**
     * The quaternion crosses as an HQuaternion object in both directions.
     */
    @Override
    public void setRotationQuat(HQuaternion rotationQuat) {
        setRotationQuat(ptr, rotationQuat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    /**
     * Rotation skew and plain skew are four separate float properties, X and Y each.
     */
    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    /**
     * Setting X or Y alone is its own native call, separate from setPosition with a full HVector2.
     */
    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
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
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    /**
     * Normalised and percent positions each have their own setter and getter pair, forwarded as
     * HVector2 objects.
     */
    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    /**
     * The 3D position crosses as an HVector3 object.
     */
    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    /**
     * Getter only; world position has no setter in this class.
     */
    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    /**
     * Forwards with only the handle; what gets reset is decided natively.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    public void reloadData() {
        reloadData(ptr);
    }

    /**
     * The index is forwarded unchanged; updateCellAtIndex, insertCellAtIndex and removeCellAtIndex
     * do no range check in Java.
     */
    public void updateCellAtIndex(int index) {
        updateCellAtIndex(ptr, index);
    }

    public void insertCellAtIndex(int index) {
        insertCellAtIndex(ptr, index);
    }

    public void removeCellAtIndex(int index) {
        removeCellAtIndex(ptr, index);
    }

    /**
     * The data source crosses as its handle, and a null source is sent as 0.
     */
    public void setDataSource(HRecyclerViewDataSource dataSource) {
        setDataSource(ptr, dataSource != null ? dataSource.getNativePtr() : 0);
    }

    /**
     * Sends the ordinal; for example, HRecyclerViewGravityTop sends 3 and
     * HRecyclerViewGravityCenterHorizontal sends 2. A null gravity throws NullPointerException
     * before the native call.
     */
    public void setGravity(HRecyclerViewGravity gravity) {
        setGravity(ptr, gravity.ordinal());
    }

    /**
     * Pairs an int model with a cell handle, and a null cell is sent as 0. dequeueCel takes the
     * same kind of int model.
     */
    public void registerCellModel(int model, HRecyclerViewCell cell) {
        registerCellModel(ptr, model, cell != null ? cell.getNativePtr() : 0);
    }

    /**
     * Always wraps the returned long in a new HRecyclerViewCell, so the result is never null in
     * Java even when native returns 0.
     */
    public HRecyclerViewCell dequeueCel(int model) {
        return new HRecyclerViewCell(dequeueCel(ptr, model));
    }

    /**
     * The only instance native here that takes no handle, since it produces one.
     */
    private native long nativeNew();

    /**
     * Overloads the public clone() by taking a long; inside this class, clone(ptr) resolves here.
     */
    private native long clone(long nativePtr);

    private native long create(long nativePtr);

    /**
     * Child handles arrive as long, already mapped from null to 0 by the public wrappers.
     */
    private native boolean removeChild(long nativePtr, long hNode);

    private native long deattachFromParent(long nativePtr);

    private native boolean addChild(long ptr, long childHNode);

    private native void destroyChild(long nativePtr, long childHNode);

    private native void loadEffectConfig(long nativePtr, String path);

    private native boolean appendChildToGroup(long nativePtr, long child, String group);

    private native long addChildrenWithConfigPackage(long ptr, String path);

    private native long getParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void cleanup(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native float getLeftBoundary(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getTopBoundary(long ptr);

    private native float getBottomBoundary(long ptr);

    private native void setDirection(long ptr, int direction);

    private native int getDirection(long ptr);

    /**
     * Value-type parameters such as HBKSizeF and HVector2 are passed as Java objects, unlike node
     * parameters, which are longs.
     */
    private native void setInnerContainerSize(long ptr, HBKSizeF size);

    private native HBKSizeF getInnerContainerSize(long ptr);

    private native void setInnerContainerPosition(long ptr, HVector2 position);

    private native HVector2 getInnerContainerPosition(long ptr);

    private native void setBounceEnabled(long ptr, boolean isBounceEnabled);

    private native boolean isBounceEnabled(long ptr);

    private native void setInertiaScrollEnabled(long ptr, boolean inertiaScrollEnabled);

    private native boolean isInertiaScrollEnabled(long ptr);

    private native void scrollToPercentVertical(long ptr, float percent, double timeInSec, boolean attenuated);

    private native void scrollToPercentHorizontal(long ptr, float percent, double timeInSec, boolean attenuated);

    private native void scrollToPercentBothDirection(long ptr, HVector2 percent, double timeInSec, boolean attenuated);

    private native void jumpToPercentHorizontal(long ptr, float percent);

    private native void jumpToPercentVertical(long ptr, float percent);

    private native void jumpToPercentBothDirection(long ptr, HVector2 percent);

    private native void jumpToBottom(long ptr);

    private native void jumpToTop(long ptr);

    private native void jumpToLeft(long ptr);

    private native void jumpToRight(long ptr);

    private native void jumpToTopLeft(long ptr);

    private native void jumpToTopRight(long ptr);

    private native void jumpToBottomLeft(long ptr);

    private native void jumpToBottomRight(long ptr);

    private native void scrollToBottom(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToTop(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToLeft(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToRight(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToTopLeft(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToTopRight(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToBottomLeft(long ptr, double timeInSec, boolean attenuated);

    private native void scrollToBottomRight(long ptr, double timeInSec, boolean attenuated);

    private native void stopOverallScroll(long ptr);

    private native float getScrolledPercentHorizontal(long ptr);

    private native float getScrolledPercentVertical(long ptr);

    private native HVector2 getScrolledPercentBothDirection(long ptr);

    private native void stopScroll(long ptr);

    private native boolean isScrolling(long ptr);

    private native boolean isAutoScrolling(long ptr);

    private native void stopAutoScroll(long ptr);

    private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);

    private native boolean isIgnoreContentAdaptWithSize(long ptr);

    private native HBKSizeF getVirtualRendererSize(long ptr);

    private native void updateContentSizeToFitChildren(long ptr);

    /**
     * Returns a raw handle, which the public getLayoutParameter wraps.
     */
    private native long getLayoutParameter(long ptr);

    private native void setLayoutParameter(long ptr, long layoutParameter);

    /**
     * Enum parameters arrive as the int ordinals produced by the public wrappers.
     */
    private native void setLayoutType(long ptr, int layoutType);

    private native int getLayoutType(long ptr);

    private native void setSizeType(long ptr, int sizeType);

    private native int getSizeType(long ptr);

    private native void setPositionType(long ptr, int positionType);

    private native int getPositionType(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native boolean isEnabled(long ptr);

    private native void setTouchEnabled(long ptr, boolean enable);

    private native boolean isTouchEnabled(long ptr);

    private native void setBright(long ptr, boolean bright);

    private native boolean isBright(long ptr);

    private native void setBrightStyle(long ptr, int brightStyle);

    private native void setHighlighted(long ptr, boolean highlighted);

    private native boolean isHighlighted(long ptr);

    private native void setSwallowTouches(long ptr, boolean swallowTouches);

    private native boolean isSwallowTouches(long ptr);

    private native void setPropagateTouchEvents(long ptr, boolean isPropagate);

    private native boolean isPropagateTouchEvents(long ptr);

    private native double getTouchTotalTimeThreshold(long ptr);

    private native void setTouchTotalTimeThreshold(long ptr, double touchTotalTimeThreshold);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    private native HBKSizeF getContentSize(long ptr);

    private native HVector2 getAnchorPoint(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native boolean isClippingEnabled(long ptr);

    private native void setClippingEnabled(long ptr, boolean clippingEnabled);

    private native int getClippingType(long ptr);

    private native void setClippingType(long ptr, int type);

    private native void setMaskImage(long ptr, String imagePath);

    private native void setMaskTexture(long ptr, long texture);

    private native void setMaskImageCapInsets(long ptr, HBKRectF rect);

    private native HBKRectF getMaskImageCapInsets(long ptr);

    private native void setMaskImageScale9Enabled(long ptr, boolean enabled);

    private native boolean isMaskImageScale9Enabled(long ptr);

    private native int getBackGroundColorType(long ptr);

    private native void setBackGroundColorType(long ptr, int type);

    private native void setBackGroundColor(long ptr, HColor3B color);

    private native void setBackGroundGradientColor(long ptr, HColor3B startColor, HColor3B endColor);

    private native HColor3B getBackGroundColor(long ptr);

    private native HColor3B getBackGroundStartColor(long ptr);

    private native HColor3B getBackGroundEndColor(long ptr);

    private native void setBackGroundColorOpacity(long ptr, int opacity);

    private native int getBackGroundColorOpacity(long ptr);

    private native void setBackGroundColorVector(long ptr, HVector2 vector);

    private native HVector2 getBackGroundColorVector(long ptr);

    private native void setBackGroundImage(long ptr, String imagePath);

    private native void setBackGroundImageCapInsets(long ptr, HBKRectF rect);

    private native HBKRectF getBackGroundImageCapInsets(long ptr);

    private native void setBackGroundImageScale9Enabled(long ptr, boolean enabled);

    private native boolean isBackGroundImageScale9Enabled(long ptr);

    private native void setBackGroundImageColor(long ptr, HColor3B color3B);

    private native HColor3B getBackGroundImageColor(long ptr);

    private native void setBackGroundImageOpacity(long ptr, int opacity);

    private native int getBackGroundImageOpacity(long ptr);

    private native void removeBackGroundImage(long ptr);

    private native HBKSizeF getBackGroundImageTextureSize(long ptr);

    private native void setLoopFocus(long ptr, boolean isLoop);

    private native void setPassFocusToChild(long ptr, boolean isPassFocusToChild);

    private native void setFocusEnabled(long ptr, boolean enabled);

    private native void setUnifySizeEnabled(long ptr, boolean isUnifySizeEnabled);

    private native boolean isUnifySizeEnabled(long ptr);

    private native boolean isFocusEnabled(long ptr);

    private native boolean isLoopFocus(long ptr);

    private native boolean isPassFocusToChild(long ptr);

    private native void requestFocus(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native boolean hitTest(long ptr, HVector2 point, long camera);

    private native long getAttachedCamera(long ptr);

    private native void runAction(long ptr, long action);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native int getCameraMask(long ptr);

    private native void setCameraMask(long ptr, int mask);

    private native int getLight2DShadowCasterMask(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native int getOrder(long ptr);

    private native void setSkipSelfDraw(long ptr, boolean skip);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native void setUpdateBeforeParent(long ptr, boolean useUpdateBeforeParent);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native boolean isFlippedX(long ptr);

    private native boolean isFlippedY(long ptr);

    private native void setRotation(long ptr, float rotationX);

    private native float getRotation(long ptr);

    private native void setScaleX(long ptr, float scaleX);

    private native float getScaleX(long ptr);

    private native void setScaleY(long ptr, float scaleY);

    private native float getScaleY(long ptr);

    private native void setScale(long ptr, float scaleY);

    private native float getScale(long ptr);

    private native void setPositionZ(long ptr, float zOrder);

    private native float getPositionZ(long ptr);

    private native void setOrder(long ptr, int order);

    private native void setVisible(long ptr, boolean visible);

    private native boolean isVisible(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native HColor3B getColor(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native int getOpacity(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean enabled);

    private native boolean isCascadeColorEnabled(long ptr);

    private native long getActionByTag(long ptr, int tag);

    private native int getNumberOfRunningActions(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native HVector2 getContentOffset(long ptr);

    private native int getChildrenCount(long ptr);

    private native void clearAllChildren(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native long findNodeByPath(long ptr, String path);

    private native void clearEventListeners(long ptr);

    private native void setBlendMethod(long ptr, int blendMethod);

    private native String getClassName(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native boolean isActivated(long ptr);

    private native void clearChildrenInGroup(long ptr, String group);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long customlizeStencilDrawNode(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    private native void setRotationQuat(long ptr, HQuaternion rotationQuat);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setRotationSkewX(long ptr, float rotationX);

    private native float getRotationSkewX(long ptr);

    private native void setRotationSkewY(long ptr, float rotationY);

    private native float getRotationSkewY(long ptr);

    private native void setSkewX(long ptr, float skewX);

    private native float getSkewX(long ptr);

    private native void setSkewY(long ptr, float skewY);

    private native float getSkewY(long ptr);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPositionX(long ptr, float x);

    private native void setPositionY(long ptr, float y);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native HVector2 getPosition(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setPositionPercent(long ptr, HVector2 percent);

    private native HVector2 getPositionPercent(long ptr);

    private native void setPosition3D(long ptr, HVector3 position);

    private native HVector3 getPosition3D(long ptr);

    private native HVector2 getWorldPosition(long ptr);

    private native void setSizePercent(long ptr, HVector2 percent);

    private native HVector2 getSizePercent(long ptr);

    private native void reset(long ptr);

    private native void reloadData(long ptr);

    private native void updateCellAtIndex(long ptr, int index);

    private native void insertCellAtIndex(long ptr, int index);

    private native void removeCellAtIndex(long ptr, int index);

    /**
     * Receives the data source handle produced by setDataSource, which is 0 for null.
     */
    private native void setDataSource(long ptr, long delegate);

    private native void setGravity(long ptr, int gravity);

    private native void registerCellModel(long ptr, int model, long cell);

    /**
     * Returns a raw long that dequeueCel wraps in HRecyclerViewCell.
     */
    private native long dequeueCel(long ptr, int model);

    /**
     * A static native, so it is bound to the class rather than to an instance and takes no handle.
     */
    private static native int getEffectCode();

}
