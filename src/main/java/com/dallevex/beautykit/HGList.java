/*
 * Lets Java code drive a list UI component that lives in native code. Nearly every instance method
 * forwards to a private native method of the same name, passing the handle `ptr` first; only
 * `effectCode` and `newObject` take no handle. Object arguments are reduced to their native
 * handles, with null sent as 0. Handles that come back are wrapped in new Java wrapper objects,
 * while sizes, vectors, rectangles and strings come back as Java objects built by the native side.
 * Besides the members shared with other components, it adds list operations for an item pool,
 * selection, column and line layout, virtual mode and mapping between child and item indices.
 */
package com.dallevex.beautykit;

/**
 * The class declares no fields of its own. Each getter that returns a wrapper builds a new one on
 * every call, so two calls that reach the same native object give distinct Java objects and `==`
 * between them is false. Compare the values from `getNativePtr` instead.
 */
public class HGList extends HGComponent {
    /**
     * Takes an existing native handle and passes it straight to the superclass constructor.
     * Nothing is checked or created here, so a wrapper built around 0 forwards handle 0 on every
     * later call.
     */
    public HGList(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no list instance. It calls the static native `getEffectCode`, which
     * takes no handle at all.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        // Like most members below, this only forwards the call with `ptr`. There is no Java-side
        // state to update, so the native object alone records the effect.
        activate(ptr);
    }

    @Override
    public HGObject addChild(HGObject child) {
        // The child is reduced to its handle, with null sent as 0. The returned handle is wrapped
        // in a new `HGObject`, which is a different Java object from `child` even when both name
        // the same native object. A 0 result still yields a non-null wrapper.
        return new HGObject(addChild(ptr, child == null ? 0 : child.getNativePtr()));
    }

    @Override
    public HGObject addChildAt(HGObject child, int index) {
        // Uses the same null-to-0 conversion as `addChild`. `index` is passed unchanged, so any
        // range check on it happens only in native code.
        return new HGObject(addChildAt(ptr, child == null ? 0 : child.getNativePtr(), index));
    }

    @Override
    public void addController(HGController controller) {
        // A null controller is sent as handle 0. Nothing is returned, so whatever the native side
        // does with 0 is not reported back to the caller.
        addController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    public HGObject addItemFromPool() {
        // Unlike `addChild`, nothing is passed in. The native call supplies the item, and its
        // handle is wrapped in a new `HGObject` whatever value comes back.
        return new HGObject(addItemFromPool(ptr));
    }

    @Override
    public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) {
        // `relationType` is sent as its ordinal, meaning its position in the declaration order of
        // `HFUIRelationType`. Reordering or inserting constants changes the int the native side
        // receives. `target` is null-checked but `relationType` is not, so a null enum throws
        // `NullPointerException` before any native call.
        addRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal(), usePercent);
    }

    public void addSelection(int index, boolean scrollItToView) {
        // `index` and `scrollItToView` are forwarded as given. Java does no bounds check, so an
        // index outside the item range reaches native code unchanged.
        addSelection(ptr, index, scrollItToView);
    }

    @Override
    public void applyAllControllers() {
        applyAllControllers(ptr);
    }

    @Override
    public void applyController(HGController ctrl) {
        // Same null-to-0 conversion as `addController`, applied to one controller rather than all
        // of them.
        applyController(ptr, ctrl == null ? 0 : ctrl.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot rootNode) {
        // A null root is sent as 0. Nothing is returned, so whatever happens with 0 stays on the
        // native side.
        attachRoot(ptr, rootNode == null ? 0 : rootNode.getNativePtr());
    }

    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    @Override
    public boolean checkGearController(int index, HGController controller) {
        // The native boolean is returned directly. A null controller is checked as handle 0, and
        // `index` is forwarded unchanged.
        return checkGearController(ptr, index, controller == null ? 0 : controller.getNativePtr());
    }

    public int childIndexToItemIndex(int index) {
        // Converts in one direction; `itemIndexToChildIndex` converts in the other. Both are pure
        // forwards, so the mapping, and the result for out-of-range input, comes entirely from
        // native code.
        return childIndexToItemIndex(ptr, index);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    public void clearSelection() {
        clearSelection(ptr);
    }

    @Override
    public HGList create() {
        // The return type narrows covariantly to `HGList`. The handle from `create(ptr)` is
        // wrapped through the public constructor, so the result is a separate Java object from
        // `this`.
        return new HGList(create(ptr));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        // Only forwards. The handle held by this wrapper is not cleared here, so later calls on it
        // still pass the same value to native code.
        destroy(ptr);
    }

    @Override
    public HUIElement displayObject() {
        // The returned handle is wrapped as `HUIElement`, not as a component type, so callers get
        // the display-side view of this list.
        return new HUIElement(displayObject(ptr));
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void ensureBoundsCorrect() {
        ensureBoundsCorrect(ptr);
    }

    @Override
    public HGObject findParent() {
        // Wraps its result as `HGObject`, while `getParent` wraps its result as `HGComponent`.
        // Both wrap whatever handle comes back, including 0.
        return new HGObject(findParent(ptr));
    }

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    public boolean getAutoResizeItem() {
        // Reads the flag that `setAutoResizeItem` writes. The native boolean is returned
        // unchanged.
        return getAutoResizeItem(ptr);
    }

    @Override
    public HGObject getChildAt(int index) {
        return new HGObject(getChildAt(ptr, index));
    }

    @Override
    public int getChildIndex(HGObject child) {
        return getChildIndex(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    public int getColumnCount() {
        // The count is returned as the native side reports it. Java does not cache it, so each
        // call makes a fresh native read.
        return getColumnCount(ptr);
    }

    public int getColumnGap() {
        return getColumnGap(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        // Value-type getters such as this one return the object the native side builds, with no
        // wrapping step in Java. This applies to sizes, vectors and rects alike.
        return getContentSize(ptr);
    }

    @Override
    public HGController getControllerAt(int index) {
        // The controller handle at `index` is wrapped in a new `HGController` with no bounds check
        // in Java.
        return new HGController(getControllerAt(ptr, index));
    }

    @Override
    public int getFirstChildInView() {
        return getFirstChildInView(ptr);
    }

    public HGObject getFromPool() {
        // Gives back a pooled item wrapped as `HGObject`. Unlike `addItemFromPool`, it makes no
        // add call.
        return new HGObject(getFromPool(ptr));
    }

    @Override
    public HGGroup getGroup() {
        // The group handle is wrapped as `HGGroup` even when it is 0, so a missing group cannot be
        // detected with a null check.
        return new HGGroup(getGroup(ptr));
    }

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    public int getLineCount() {
        // Together with `getColumnCount`, `getColumnGap` and `getLineGap`, these layout values are
        // ints, while position and size getters return floats.
        return getLineCount(ptr);
    }

    public int getLineGap() {
        return getLineGap(ptr);
    }

    @Override
    public HNode2D getMask() {
        // The mask handle is wrapped as `HNode2D`. It pairs with `setMask`, which takes an
        // `HNode2D` and a separate inverted flag.
        return new HNode2D(getMask(ptr));
    }

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    public int getNumItems() {
        // The item count that `setNumItems` writes. It can differ from `numChildren`, which is why
        // the index conversion methods exist.
        return getNumItems(ptr);
    }

    @Override
    public boolean getOpaque() {
        return getOpaque(ptr);
    }

    @Override
    public HGComponent getParent() {
        // Returns an `HGComponent` wrapper. Compare `findParent`, which returns a plain `HGObject`
        // wrapper.
        return new HGComponent(getParent(ptr));
    }

    @Override
    public HVector2 getPivot() {
        return getPivot(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public HGRoot getRoot() {
        // Wrapped as `HGRoot`. It pairs with `attachRoot`, which takes one in.
        return new HGRoot(getRoot(ptr));
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public HVector2 getScale() {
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
    public HScrollPane getScrollPane() {
        // The scroll pane handle is wrapped in a new `HScrollPane` on each call.
        return new HScrollPane(getScrollPane(ptr));
    }

    public int getSelectedIndex() {
        // The selection reads (`getSelectedIndex`, `getSelectionByIndex`, `getSelectionCount`)
        // pass native ints through unchanged, including any special value the native side uses for
        // no selection.
        return getSelectedIndex(ptr);
    }

    public int getSelectionByIndex(int index) {
        // Here `index` is a position among the current selections, not an item index. It is
        // forwarded without checking it against `getSelectionCount`.
        return getSelectionByIndex(ptr, index);
    }

    public int getSelectionCount() {
        return getSelectionCount(ptr);
    }

    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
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
    public HVector2 getSnappingPosition(HVector2 pos) {
        // `pos` is handed to native code as a Java object, and the result is another `HVector2`
        // built natively.
        return getSnappingPosition(ptr, pos);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    @Override
    public HTransition getTransitionAt(int index) {
        // The transition handle at `index` is wrapped as `HTransition`.
        return new HTransition(getTransitionAt(ptr, index));
    }

    @Override
    public float getViewHeight() {
        return getViewHeight(ptr);
    }

    @Override
    public float getViewWidth() {
        return getViewWidth(ptr);
    }

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    @Override
    public float getX() {
        return getX(ptr);
    }

    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    @Override
    public float getY() {
        return getY(ptr);
    }

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    @Override
    public HBKRectF globalRectToLocal(HBKRectF worldRect) {
        // Coordinate conversions (`globalRectToLocal`, `globalToLocal`, `localRectToGlobal`,
        // `localToGlobal`, `transformRect`) are computed natively. Java only passes the value
        // objects through.
        return globalRectToLocal(ptr, worldRect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 point) {
        return globalToLocal(ptr, point);
    }

    @Override
    public boolean hasEventListener(int type, int funcId) {
        // `type` and `funcId` are plain ints that identify the listener. `removeEventListener`
        // takes the same pair.
        return hasEventListener(ptr, type, funcId);
    }

    @Override
    public HGObject hitTest(HVector2 pt, HCamera camera) {
        // A null camera is sent as 0. The result is wrapped in a new `HGObject` whatever handle
        // comes back, so a 0 handle cannot be spotted with a null check on the return value.
        return new HGObject(hitTest(ptr, pt, camera == null ? 0 : camera.getNativePtr()));
    }

    @Override
    public boolean isAncestorOf(HGObject ui) {
        // A null `ui` is sent as 0, and the native boolean comes back unchanged.
        return isAncestorOf(ptr, ui == null ? 0 : ui.getNativePtr());
    }

    @Override
    public boolean isChildInView(HGObject child) {
        // Same null-to-0 conversion as `isAncestorOf`.
        return isChildInView(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return isDispatchingEvent(ptr, eventType);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(ptr);
    }

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(ptr);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    public boolean isVirtual() {
        // Reads a native flag directly. `setVirtual` and `setVirtualAndLoop` take no arguments, so
        // this is the only Java-visible way to query the mode.
        return isVirtual(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    public int itemIndexToChildIndex(int index) {
        // Counterpart of `childIndexToItemIndex`. Java does not check that applying both in turn
        // gives back the original index.
        return itemIndexToChildIndex(ptr, index);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HVector2 localToGlobal(HVector2 point) {
        return localToGlobal(ptr, point);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    @Override
    protected long newObject() {
        // Overrides a protected hook and returns the handle from `nativeNew`. It is the only
        // instance path here that reaches native code without passing `ptr`.
        return nativeNew();
    }

    @Override
    public int numChildren() {
        // The child count, as distinct from `getNumItems`.
        return numChildren(ptr);
    }

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    public void refreshVirtualList() {
        // Forwards with no arguments. Any rebuild of the virtual list happens natively.
        refreshVirtualList(ptr);
    }

    @Override
    public void release() {
        // `release` and `retain` are separate native calls. No count is kept in Java, so this
        // wrapper records nothing about how many times either was called.
        release(ptr);
    }

    @Override
    public void removeAllChildren() {
        removeAllChildren(ptr);
    }

    public void removeAllChildrenToPool() {
        // The pool variants (`removeAllChildrenToPool`, `removeChildToPool`,
        // `removeChildToPoolAt`, `removeChildrenToPool`) convert their arguments exactly as their
        // plain counterparts do. They call distinct native methods.
        removeAllChildrenToPool(ptr);
    }

    @Override
    public void removeChild(HGObject child) {
        removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void removeChildAt(int index) {
        removeChildAt(ptr, index);
    }

    public void removeChildToPool(HGObject child) {
        // A null child is sent as 0, as in `removeChild`.
        removeChildToPool(ptr, child == null ? 0 : child.getNativePtr());
    }

    public void removeChildToPoolAt(int index) {
        removeChildToPoolAt(ptr, index);
    }

    @Override
    public void removeChildren(int index1, int index2) {
        // `index1` and `index2` are forwarded as given. Java checks neither their order nor their
        // range.
        removeChildren(ptr, index1, index2);
    }

    public void removeChildrenToPool(int index1, int index2) {
        removeChildrenToPool(ptr, index1, index2);
    }

    @Override
    public void removeClickListener(int funcId) {
        // Takes only a `funcId`, unlike `removeEventListener`, which also takes a type.
        removeClickListener(ptr, funcId);
    }

    @Override
    public void removeController(HGController controller) {
        removeController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    @Override
    public void removeEventListener(int type, int funcId) {
        removeEventListener(ptr, type, funcId);
    }

    @Override
    public void removeEventListeners() {
        // Clears listeners natively with no arguments. `hasEventListener` is the way to observe
        // the effect from Java.
        removeEventListeners(ptr);
    }

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    @Override
    public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {
        // Uses the same ordinal conversion as `addRelation` but has no `usePercent`. The enum
        // order must match on both calls for them to name the same relation type.
        removeRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal());
    }

    public void removeSelection(int index) {
        removeSelection(ptr, index);
    }

    public void resizeToFit(int itemCount, int minSize) {
        // `itemCount` and `minSize` are forwarded as ints with no validation here.
        resizeToFit(ptr, itemCount, minSize);
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    public void scrollToView(int index, boolean ani, boolean isCn) {
        // `index`, `ani` and `isCn` are forwarded unchanged. Any clamping of `index` happens
        // natively.
        scrollToView(ptr, index, ani, isCn);
    }

    public void selectAll() {
        selectAll(ptr);
    }

    public void selectReverse() {
        selectReverse(ptr);
    }

    public void setAlignWithInt(int value) {
        // Takes a raw int code rather than an enum. Java performs no conversion, so the caller
        // supplies exactly the value the native side reads.
        setAlignWithInt(ptr, value);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    public void setAutoResizeItem(boolean value) {
        setAutoResizeItem(ptr, value);
    }

    @Override
    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(ptr);
    }

    @Override
    public void setChildIndex(HGObject child, int index) {
        // A null child is sent as 0, and `index` is forwarded unchanged.
        setChildIndex(ptr, child == null ? 0 : child.getNativePtr(), index);
    }

    @Override
    public int setChildIndexBefore(HGObject child, int index) {
        // Same conversion as `setChildIndex`, but the native int result is returned to the caller.
        return setChildIndexBefore(ptr, child == null ? 0 : child.getNativePtr(), index);
    }

    public void setColumnCount(int value) {
        setColumnCount(ptr, value);
    }

    public void setColumnGap(int value) {
        setColumnGap(ptr, value);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        // The `HBKSizeF` object is passed to native code as is.
        setContentSize(ptr, size);
    }

    @Override
    public void setDragBounds(HBKRectF value) {
        setDragBounds(ptr, value);
    }

    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }

    public void setFoldInvisibleItems(boolean value) {
        setFoldInvisibleItems(ptr, value);
    }

    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }

    @Override
    public void setGroup(HGGroup value) {
        // A null group is sent as 0. What 0 means for the group is decided natively.
        setGroup(ptr, value == null ? 0 : value.getNativePtr());
    }

    @Override
    public void setHeight(float height) {
        setHeight(ptr, height);
    }

    public void setLineCount(int value) {
        setLineCount(ptr, value);
    }

    public void setLineGap(int value) {
        setLineGap(ptr, value);
    }

    @Override
    public void setMargin(HVector4 value) {
        setMargin(ptr, value);
    }

    @Override
    public void setMask(HNode2D value, boolean inverted) {
        // A null mask is sent as 0, and `inverted` is passed alongside it.
        setMask(ptr, value == null ? 0 : value.getNativePtr(), inverted);
    }

    public void setNumItems(int value) {
        setNumItems(ptr, value);
    }

    @Override
    public void setOpaque(boolean value) {
        setOpaque(ptr, value);
    }

    @Override
    public void setPivot(float x, float y, boolean asAnchor) {
        // Takes `x`, `y` and `asAnchor` as separate values, whereas `getPivot` returns an
        // `HVector2` and `isPivotAsAnchor` reads the flag.
        setPivot(ptr, x, y, asAnchor);
    }

    @Override
    public void setPixelSnapping(boolean value) {
        setPixelSnapping(ptr, value);
    }

    @Override
    public void setPosition(HVector2 pos) {
        setPosition(ptr, pos);
    }

    @Override
    public void setRotation(float degree) {
        setRotation(ptr, degree);
    }

    @Override
    public void setScale(float x, float y) {
        // Sets both axes in one native call. `setScaleX` and `setScaleY` below each change a
        // single axis.
        setScale(ptr, x, y);
    }

    @Override
    public void setScaleX(float x) {
        setScaleX(ptr, x);
    }

    @Override
    public void setScaleY(float y) {
        setScaleY(ptr, y);
    }

    public void setScrollItemToViewOnClick(boolean value) {
        setScrollItemToViewOnClick(ptr, value);
    }

    public void setSelectedIndex(int value) {
        // Writes the value `getSelectedIndex` reads. It is forwarded without checking it against
        // `getNumItems`.
        setSelectedIndex(ptr, value);
    }

    public void setSelectionModeWithInt(int value) {
        // Raw int code, like the align setters. No enum is involved in Java.
        setSelectionModeWithInt(ptr, value);
    }

    @Override
    public void setSize(float w, float h, boolean ignorePivot) {
        // Width and height go as separate floats, while `getSize` returns an `HBKSizeF`.
        setSize(ptr, w, h, ignorePivot);
    }

    @Override
    public void setSkewX(float value) {
        setSkewX(ptr, value);
    }

    @Override
    public void setSkewY(float value) {
        setSkewY(ptr, value);
    }

    @Override
    public void setSortingOrder(int value) {
        setSortingOrder(ptr, value);
    }

    @Override
    public void setTouchable(boolean value) {
        setTouchable(ptr, value);
    }

    public void setVerticalAlignWithInt(int value) {
        // Raw int code, paired with `setAlignWithInt`.
        setVerticalAlignWithInt(ptr, value);
    }

    @Override
    public void setViewHeight(float height) {
        setViewHeight(ptr, height);
    }

    @Override
    public void setViewWidth(float width) {
        setViewWidth(ptr, width);
    }

    public void setVirtual() {
        // Takes no arguments; `setVirtualAndLoop` below is the other variant.
        setVirtual(ptr);
    }

    public void setVirtualAndLoop() {
        setVirtualAndLoop(ptr);
    }

    @Override
    public void setVisible(boolean value) {
        setVisible(ptr, value);
    }

    @Override
    public void setWidth(float width) {
        setWidth(ptr, width);
    }

    @Override
    public void setX(float x) {
        setX(ptr, x);
    }

    @Override
    public void setXMin(float xMin) {
        setXMin(ptr, xMin);
    }

    @Override
    public void setY(float y) {
        setY(ptr, y);
    }

    @Override
    public void setYMin(float yMin) {
        setYMin(ptr, yMin);
    }

    @Override
    public void startDrag(int touchId) {
        startDrag(ptr, touchId);
    }

    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }

    @Override
    public void swapChildren(HGObject child1, HGObject child2) {
        // Each child is converted separately, so either one may be null and is sent as 0.
        swapChildren(ptr, child1 == null ? 0 : child1.getNativePtr(), child2 == null ? 0 : child2.getNativePtr());
    }

    @Override
    public void swapChildrenAt(int index1, int index2) {
        swapChildrenAt(ptr, index1, index2);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject targetSpace) {
        // A null `targetSpace` is sent as 0. The rect is passed through and a new `HBKRectF` comes
        // back from native code.
        return transformRect(ptr, rect, targetSpace == null ? 0 : targetSpace.getNativePtr());
    }

    @Override
    public HGTreeNode treeNode() {
        // The tree node handle is wrapped as `HGTreeNode`.
        return new HGTreeNode(treeNode(ptr));
    }

    /**
     * The private natives share their names with the public methods. Java tells them apart by the
     * leading `long` handle parameter, so changing a parameter list here must be matched in the
     * native implementation.
     */
    private native void activate(long ptr);

    /**
     * Returns a raw `long` handle, which the public `addChild` wraps.
     */
    private native long addChild(long ptr, long childPtr);

    private native long addChildAt(long ptr, long childPtr, int index);

    private native void addController(long ptr, long controllerPtr);

    private native long addItemFromPool(long ptr);

    /**
     * `relationType` arrives here as the ordinal int computed by the public wrapper.
     */
    private native void addRelation(long ptr, long targetPtr, int relationType, boolean usePercent);

    private native void addSelection(long ptr, int index, boolean scrollItToView);

    private native void applyAllControllers(long ptr);

    private native void applyController(long ptr, long controllerPtr);

    private native void attachRoot(long ptr, long rootPtr);

    private native void center(long ptr, boolean restraint);

    private native boolean checkGearController(long ptr, int index, long controllerPtr);

    private native int childIndexToItemIndex(long ptr, int index);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearSelection(long ptr);

    /**
     * Returns a raw handle that the public `create` wraps as `HGList`.
     */
    private native long create(long ptr);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    private native long displayObject(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void ensureBoundsCorrect(long ptr);

    private native long findParent(long ptr);

    private native float getAlpha(long ptr);

    private native boolean getAutoResizeItem(long ptr);

    private native long getChildAt(long ptr, int index);

    private native int getChildIndex(long ptr, long childPtr);

    /**
     * Returns a Java `String` built natively, with no wrapping.
     */
    private native String getClassName(long ptr);

    private native int getColumnCount(long ptr);

    private native int getColumnGap(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native long getControllerAt(long ptr, int index);

    /**
     * The only static native here, and the only one with no handle parameter.
     */
    private static native int getEffectCode();

    private native int getFirstChildInView(long ptr);

    private native long getFromPool(long ptr);

    private native long getGroup(long ptr);

    private native float getHeight(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native int getLineCount(long ptr);

    private native int getLineGap(long ptr);

    private native long getMask(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native int getNumItems(long ptr);

    private native boolean getOpaque(long ptr);

    private native long getParent(long ptr);

    private native HVector2 getPivot(long ptr);

    private native HVector2 getPosition(long ptr);

    private native long getRoot(long ptr);

    private native float getRotation(long ptr);

    private native HVector2 getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native long getScrollPane(long ptr);

    private native int getSelectedIndex(long ptr);

    private native int getSelectionByIndex(long ptr, int index);

    private native int getSelectionCount(long ptr);

    private native HBKSizeF getSize(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HVector2 getSnappingPosition(long ptr, HVector2 pos);

    private native int getSortingOrder(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native long getTransitionAt(long ptr, int index);

    private native float getViewHeight(long ptr);

    private native float getViewWidth(long ptr);

    private native float getWidth(long ptr);

    private native float getX(long ptr);

    private native float getXMin(long ptr);

    private native float getY(long ptr);

    private native float getYMin(long ptr);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF worldRect);

    private native HVector2 globalToLocal(long ptr, HVector2 point);

    private native boolean hasEventListener(long ptr, int type, int funcId);

    private native long hitTest(long ptr, HVector2 pt, long cameraPtr);

    private native boolean isAncestorOf(long ptr, long objectPtr);

    private native boolean isChildInView(long ptr, long childPtr);

    private native boolean isDispatchingEvent(long ptr, int eventType);

    private native boolean isDraggable(long ptr);

    private native boolean isGrayed(long ptr);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native boolean isTouchable(long ptr);

    private native boolean isVirtual(long ptr);

    private native boolean isVisible(long ptr);

    private native int itemIndexToChildIndex(long ptr, int index);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);

    private native HVector2 localToGlobal(long ptr, HVector2 point);

    private native void makeFullScreen(long ptr);

    /**
     * An instance native that takes no handle. It is reached only through `newObject`.
     */
    private native long nativeNew();

    private native int numChildren(long ptr);

    private native boolean onStage(long ptr);

    private native void refreshVirtualList(long ptr);

    private native void release(long ptr);

    private native void removeAllChildren(long ptr);

    private native void removeAllChildrenToPool(long ptr);

    private native void removeChild(long ptr, long childPtr);

    private native void removeChildAt(long ptr, int index);

    private native void removeChildToPool(long ptr, long childPtr);

    private native void removeChildToPoolAt(long ptr, int index);

    private native void removeChildren(long ptr, int index1, int index2);

    private native void removeChildrenToPool(long ptr, int index1, int index2);

    private native void removeClickListener(long ptr, int funcId);

    private native void removeController(long ptr, long controllerPtr);

    private native void removeEventListener(long ptr, int type, int funcId);

    private native void removeEventListeners(long ptr);

    private native void removeFromParent(long ptr);

    /**
     * Takes the relation type as an int ordinal, as `addRelation` does.
     */
    private native void removeRelation(long ptr, long targetPtr, int relationType);

    private native void removeSelection(long ptr, int index);

    private native void resizeToFit(long ptr, int itemCount, int minSize);

    private native void retain(long ptr);

    private native void scrollToView(long ptr, int index, boolean ani, boolean isCn);

    private native void selectAll(long ptr);

    private native void selectReverse(long ptr);

    private native void setAlignWithInt(long ptr, int value);

    private native void setAlpha(long ptr, float alpha);

    private native void setAutoResizeItem(long ptr, boolean value);

    private native void setBoundsChangedFlag(long ptr);

    private native void setChildIndex(long ptr, long childPtr, int index);

    /**
     * The only setter whose native form returns a value.
     */
    private native int setChildIndexBefore(long ptr, long childPtr, int index);

    private native void setColumnCount(long ptr, int value);

    private native void setColumnGap(long ptr, int value);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setDragBounds(long ptr, HBKRectF value);

    private native void setDraggable(long ptr, boolean value);

    private native void setFoldInvisibleItems(long ptr, boolean value);

    private native void setGrayed(long ptr, boolean value);

    private native void setGroup(long ptr, long groupPtr);

    private native void setHeight(long ptr, float height);

    private native void setLineCount(long ptr, int value);

    private native void setLineGap(long ptr, int value);

    private native void setMargin(long ptr, HVector4 value);

    private native void setMask(long ptr, long maskPtr, boolean inverted);

    private native void setNumItems(long ptr, int value);

    private native void setOpaque(long ptr, boolean value);

    private native void setPivot(long ptr, float x, float y, boolean asAnchor);

    private native void setPixelSnapping(long ptr, boolean value);

    private native void setPosition(long ptr, HVector2 pos);

    private native void setRotation(long ptr, float degree);

    private native void setScale(long ptr, float x, float y);

    private native void setScaleX(long ptr, float x);

    private native void setScaleY(long ptr, float y);

    private native void setScrollItemToViewOnClick(long ptr, boolean value);

    private native void setSelectedIndex(long ptr, int value);

    private native void setSelectionModeWithInt(long ptr, int value);

    private native void setSize(long ptr, float w, float h, boolean ignorePivot);

    private native void setSkewX(long ptr, float value);

    private native void setSkewY(long ptr, float value);

    private native void setSortingOrder(long ptr, int value);

    private native void setTouchable(long ptr, boolean value);

    private native void setVerticalAlignWithInt(long ptr, int value);

    private native void setViewHeight(long ptr, float height);

    private native void setViewWidth(long ptr, float width);

    private native void setVirtual(long ptr);

    private native void setVirtualAndLoop(long ptr);

    private native void setVisible(long ptr, boolean value);

    private native void setWidth(long ptr, float width);

    private native void setX(long ptr, float x);

    private native void setXMin(long ptr, float xMin);

    private native void setY(long ptr, float y);

    private native void setYMin(long ptr, float yMin);

    private native void startDrag(long ptr, int touchId);

    private native void stopDrag(long ptr);

    private native void swapChildren(long ptr, long child1Ptr, long child2Ptr);

    private native void swapChildrenAt(long ptr, int index1, int index2);

    private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpacePtr);

    /**
     * Returns a raw handle that `treeNode()` wraps as `HGTreeNode`.
     */
    private native long treeNode(long ptr);
}
