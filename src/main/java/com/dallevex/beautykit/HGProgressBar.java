/*
 * Wraps a native progress bar object for Java callers, with its range and value plus the full set
 * of component operations it overrides. Each public method calls a private native method of the
 * same name, with the handle `ptr` as the first argument, and passes its own arguments after it.
 * Object arguments are reduced to their native handles, with null sent as 0, and enum arguments
 * are sent as their ordinal. Handles that come back are wrapped in new Java objects. No state is
 * kept in Java beyond the handle, so every read goes to the native side.
 */
package com.dallevex.beautykit;

/**
 * Overrides the inherited component API so that each call reaches the native methods declared in
 * this class, all keyed by the same handle.
 */
public class HGProgressBar extends HGComponent {
  /**
   * Takes an existing native handle instead of creating one. Every instance method reads the
   * handle back through `ptr`, so an instance built from a stale or zero handle sends that value
   * into every native call.
   */
  public HGProgressBar(long ptr) {
    super(ptr);
  }

  /**
   * Static and handle-free, so the returned code belongs to the class rather than to any one bar.
   */
  private native static int getEffectCode();
  /**
   * A public static entry point that returns the native code unchanged, so callers never touch the
   * private native method.
   */
  public static int effectCode() {
    return getEffectCode();
  }

  /**
   * Each wrapper below has a private native twin. The twin shares its name but takes the handle as
   * an extra first parameter, so the two are separate overloads and the public one can supply
   * `ptr` itself.
   */
  private native void setMax(long ptr, double max);
  public void setMax(double max) {
    setMax(ptr, max);
  }

  private native double getMax(long ptr);
  public double getMax() {
    return getMax(ptr);
  }

  /**
   * The minimum is set separately from the maximum, and Java does not check that min stays at or
   * below max before either call.
   */
  private native void setMin(long ptr, double min);
  public void setMin(double min) {
    setMin(ptr, min);
  }

  private native double getMin(long ptr);
  public double getMin() {
    return getMin(ptr);
  }

  /**
   * No range check happens in Java. A double such as 150 with min 0 and max 100 goes to the native
   * side as 150, and anything done with it there is not visible here.
   */
  private native void setValue(long ptr, double value);
  public void setValue(double value) {
    setValue(ptr, value);
  }

  private native double getValue(long ptr);
  public double getValue() {
    return getValue(ptr);
  }

  /**
   * Takes the target value as a double and the duration as a float, and forwards both unchanged.
   * The Java call returns as soon as the native call returns.
   */
  private native void tweenValue(long ptr, double value, float duration);
  public void tweenValue(double value, float duration) {
    tweenValue(ptr, value, duration);
  }

  /**
   * The geometry accessors from here on use float, while the progress range above uses double.
   * Values read here therefore carry float precision.
   */
  private native float getX(long ptr);
  @Override
  public float getX() {
    return getX(ptr);
  }

  private native void setX(long ptr, float value);
  @Override
  public void setX(float value) {
    setX(ptr, value);
  }

  private native float getY(long ptr);
  @Override
  public float getY() {
    return getY(ptr);
  }

  private native void setY(long ptr, float value);
  @Override
  public void setY(float value) {
    setY(ptr, value);
  }

  /**
   * The HVector2 is built by the native side and handed back directly; this wrapper neither copies
   * it nor caches it.
   */
  private native HVector2 getPosition(long ptr);
  @Override
  public HVector2 getPosition() {
    return getPosition(ptr);
  }

  /**
   * The vector is passed through as given, and null is not turned into 0 because this parameter is
   * a value object, not a handle-bearing wrapper.
   */
  private native void setPosition(long ptr, HVector2 value);
  @Override
  public void setPosition(HVector2 value) {
    setPosition(ptr, value);
  }

  private native float getXMin(long ptr);
  @Override
  public float getXMin() {
    return getXMin(ptr);
  }

  private native void setXMin(long ptr, float value);
  @Override
  public void setXMin(float value) {
    setXMin(ptr, value);
  }

  private native float getYMin(long ptr);
  @Override
  public float getYMin() {
    return getYMin(ptr);
  }

  private native void setYMin(long ptr, float value);
  @Override
  public void setYMin(float value) {
    setYMin(ptr, value);
  }

  private native HVector2 getScale(long ptr);
  @Override
  public HVector2 getScale() {
    return getScale(ptr);
  }

  private native float getScaleX(long ptr);
  @Override
  public float getScaleX() {
    return getScaleX(ptr);
  }

  private native void setScaleX(long ptr, float value);
  @Override
  public void setScaleX(float value) {
    setScaleX(ptr, value);
  }

  private native float getScaleY(long ptr);
  @Override
  public float getScaleY() {
    return getScaleY(ptr);
  }

  private native void setScaleY(long ptr, float value);
  @Override
  public void setScaleY(float value) {
    setScaleY(ptr, value);
  }

  /**
   * Sets both axes in a single native call, unlike setScaleX and setScaleY, which each make one
   * call per axis.
   */
  private native void setScale(long ptr, float scaleX, float scaleY);
  @Override
  public void setScale(float scaleX, float scaleY) {
    setScale(ptr, scaleX, scaleY);
  }

  private native float getSkewX(long ptr);
  @Override
  public float getSkewX() {
    return getSkewX(ptr);
  }

  private native void setSkewX(long ptr, float value);
  @Override
  public void setSkewX(float value) {
    setSkewX(ptr, value);
  }

  private native float getSkewY(long ptr);
  @Override
  public float getSkewY() {
    return getSkewY(ptr);
  }

  private native void setSkewY(long ptr, float value);
  @Override
  public void setSkewY(float value) {
    setSkewY(ptr, value);
  }

  private native HVector2 getPivot(long ptr);
  @Override
  public HVector2 getPivot() {
    return getPivot(ptr);
  }

  /**
   * The asAnchor flag travels with the pivot coordinates in one call, and isPivotAsAnchor reads
   * that flag back from the native side.
   */
  private native void setPivot(long ptr, float pivotX, float pivotY, boolean asAnchor);
  @Override
  public void setPivot(float pivotX, float pivotY, boolean asAnchor) {
    setPivot(ptr, pivotX, pivotY, asAnchor);
  }

  private native boolean isPivotAsAnchor(long ptr);
  @Override
  public boolean isPivotAsAnchor() {
    return isPivotAsAnchor(ptr);
  }

  private native float getRotation(long ptr);
  @Override
  public float getRotation() {
    return getRotation(ptr);
  }

  private native void setRotation(long ptr, float value);
  @Override
  public void setRotation(float value) {
    setRotation(ptr, value);
  }

  private native float getAlpha(long ptr);
  @Override
  public float getAlpha() {
    return getAlpha(ptr);
  }

  private native void setAlpha(long ptr, float value);
  @Override
  public void setAlpha(float value) {
    setAlpha(ptr, value);
  }

  private native boolean isGrayed(long ptr);
  @Override
  public boolean isGrayed() {
    return isGrayed(ptr);
  }

  private native void setGrayed(long ptr, boolean value);
  @Override
  public void setGrayed(boolean value) {
    setGrayed(ptr, value);
  }

  private native boolean isPixelSnapping(long ptr);
  @Override
  public boolean isPixelSnapping() {
    return isPixelSnapping(ptr);
  }

  private native void setPixelSnapping(long ptr, boolean value);
  @Override
  public void setPixelSnapping(boolean value) {
    setPixelSnapping(ptr, value);
  }

  private native boolean isVisible(long ptr);
  @Override
  public boolean isVisible() {
    return isVisible(ptr);
  }

  private native void setVisible(long ptr, boolean value);
  @Override
  public void setVisible(boolean value) {
    setVisible(ptr, value);
  }

  private native float getViewWidth(long ptr);
  @Override
  public float getViewWidth() {
    return getViewWidth(ptr);
  }

  private native void setViewWidth(long ptr, float value);
  @Override
  public void setViewWidth(float value) {
    setViewWidth(ptr, value);
  }

  private native float getViewHeight(long ptr);
  @Override
  public float getViewHeight() {
    return getViewHeight(ptr);
  }

  private native void setViewHeight(long ptr, float value);
  @Override
  public void setViewHeight(float value) {
    setViewHeight(ptr, value);
  }

  /**
   * The native twin returns a raw handle as a long. The public method turns it into a Java object.
   */
  private native long getRoot(long ptr);
  @Override
  public HGRoot getRoot() {
    // Builds a fresh HGRoot on every call, so two calls give two distinct Java objects even for
    // one native root. Compare them by handle, not with ==. A zero handle still yields a wrapper
    // and never null.
    return new HGRoot(getRoot(ptr));
  }

  private native long getScrollPane(long ptr);
  @Override
  public HScrollPane getScrollPane() {
    return new HScrollPane(getScrollPane(ptr));
  }

  private native long treeNode(long ptr);
  @Override
  public HGTreeNode treeNode() {
    return new HGTreeNode(treeNode(ptr));
  }

  private native long displayObject(long ptr);
  @Override
  public HUIElement displayObject() {
    return new HUIElement(displayObject(ptr));
  }

  private native long findParent(long ptr);
  @Override
  public HGObject findParent() {
    // The result is always typed exactly HGObject, whatever the native object is, so an instanceof
    // test for a subclass on it is false.
    return new HGObject(findParent(ptr));
  }

  private native long getParent(long ptr);
  @Override
  public HGComponent getParent() {
    // Like getRoot, this wraps whatever handle comes back. A parentless bar therefore gets an
    // HGComponent object rather than null if the native side returns 0.
    return new HGComponent(getParent(ptr));
  }

  /**
   * The rectangle goes in and comes out as HBKRectF objects made or read by the native side. Java
   * does no coordinate math here.
   */
  private native HBKRectF localRectToGlobal(long ptr, HBKRectF value);
  @Override
  public HBKRectF localRectToGlobal(HBKRectF value) {
    return localRectToGlobal(ptr, value);
  }

  private native HBKRectF globalRectToLocal(long ptr, HBKRectF value);
  @Override
  public HBKRectF globalRectToLocal(HBKRectF value) {
    return globalRectToLocal(ptr, value);
  }

  private native void setSortingOrder(long ptr, int value);
  @Override
  public void setSortingOrder(int value) {
    setSortingOrder(ptr, value);
  }

  private native int getSortingOrder(long ptr);
  @Override
  public int getSortingOrder() {
    return getSortingOrder(ptr);
  }

  private native void setGroup(long ptr, long value);
  @Override
  public void setGroup(HGGroup value) {
    // A null group is sent as handle 0, so setGroup(null) reaches native code as 0 instead of
    // throwing in Java.
    setGroup(ptr, value == null ? 0 : value.getNativePtr());
  }

  private native long getGroup(long ptr);
  @Override
  public HGGroup getGroup() {
    return new HGGroup(getGroup(ptr));
  }

  private native void applyController(long ptr, long controller);
  @Override
  public void applyController(HGController controller) {
    // The same null-to-0 mapping applies to controllers here and in addController,
    // removeController and checkGearController.
    applyController(ptr, controller == null ? 0 : controller.getNativePtr());
  }

  private native void applyAllControllers(long ptr);
  @Override
  public void applyAllControllers() {
    applyAllControllers(ptr);
  }

  private native void addController(long ptr, long value);
  @Override
  public void addController(HGController value) {
    addController(ptr, value == null ? 0 : value.getNativePtr());
  }

  private native long getControllerAt(long ptr, int index);
  @Override
  public HGController getControllerAt(int index) {
    // The index is not range-checked in Java. Whatever handle the native side returns for it is
    // wrapped in a new HGController.
    return new HGController(getControllerAt(ptr, index));
  }

  private native void removeController(long ptr, long value);
  @Override
  public void removeController(HGController value) {
    removeController(ptr, value == null ? 0 : value.getNativePtr());
  }

  private native boolean checkGearController(long ptr, int index, long controller);
  @Override
  public boolean checkGearController(int index, HGController controller) {
    // The index and the controller handle are sent together. A null controller becomes 0 while the
    // index still goes through.
    return checkGearController(ptr, index, controller == null ? 0 : controller.getNativePtr());
  }

  private native void removeFromParent(long ptr);
  @Override
  public void removeFromParent() {
    removeFromParent(ptr);
  }

  private native int getChildIndex(long ptr, long child);
  @Override
  public int getChildIndex(HGObject child) {
    return getChildIndex(ptr, child == null ? 0 : child.getNativePtr());
  }

  private native void setChildIndex(long ptr, long child, int index);
  @Override
  public void setChildIndex(HGObject child, int index) {
    setChildIndex(ptr, child == null ? 0 : child.getNativePtr(), index);
  }

  private native int setChildIndexBefore(long ptr, long child, int index);
  @Override
  public int setChildIndexBefore(HGObject child, int index) {
    // Unlike setChildIndex, this variant returns an int computed on the native side, and the value
    // is passed back unchanged.
    return setChildIndexBefore(ptr, child == null ? 0 : child.getNativePtr(), index);
  }

  private native void swapChildren(long ptr, long child1, long child2);
  @Override
  public void swapChildren(HGObject child1, HGObject child2) {
    // Each child is converted on its own, so swapChildren(a, null) sends a's handle and 0.
    swapChildren(ptr, child1 == null ? 0 : child1.getNativePtr(), child2 == null ? 0 : child2.getNativePtr());
  }

  private native void swapChildrenAt(long ptr, int index1, int index2);
  @Override
  public void swapChildrenAt(int index1, int index2) {
    // This is the index-based form of the swap, so no handles are converted. Both ints go to the
    // native side as given.
    swapChildrenAt(ptr, index1, index2);
  }

  private native void removeChild(long ptr, long child);
  @Override
  public void removeChild(HGObject child) {
    removeChild(ptr, child == null ? 0 : child.getNativePtr());
  }

  private native void removeChildAt(long ptr, int index);
  @Override
  public void removeChildAt(int index) {
    removeChildAt(ptr, index);
  }

  private native void removeChildren(long ptr, int beginIndex, int endIndex);
  @Override
  public void removeChildren(int beginIndex, int endIndex) {
    // The begin and end indices are forwarded as a pair with no ordering or bounds check in Java.
    removeChildren(ptr, beginIndex, endIndex);
  }

  private native void removeAllChildren(long ptr);
  @Override
  public void removeAllChildren() {
    removeAllChildren(ptr);
  }

  private native long getChildAt(long ptr, int index);
  @Override
  public HGObject getChildAt(int index) {
    // The child comes back as a plain HGObject wrapper even when the native child is a progress
    // bar or another subtype.
    return new HGObject(getChildAt(ptr, index));
  }

  private native void retain(long ptr);
  @Override
  public void retain() {
    // Java keeps no reference count of its own. Each retain or release here is exactly one native
    // call on this handle.
    retain(ptr);
  }

  private native void release(long ptr);
  @Override
  public void release() {
    release(ptr);
  }

  private native HVector2 getSnappingPosition(long ptr, HVector2 value);
  @Override
  public HVector2 getSnappingPosition(HVector2 value) {
    // The input vector and the result are both HVector2, and the snapping itself happens on the
    // native side.
    return getSnappingPosition(ptr, value);
  }

  private native HVector2 localToGlobal(long ptr, HVector2 value);
  @Override
  public HVector2 localToGlobal(HVector2 value) {
    return localToGlobal(ptr, value);
  }

  private native HVector2 globalToLocal(long ptr, HVector2 value);
  @Override
  public HVector2 globalToLocal(HVector2 value) {
    return globalToLocal(ptr, value);
  }

  private native HBKRectF transformRect(long ptr, HBKRectF value, long targetSpace);
  @Override
  public HBKRectF transformRect(HBKRectF value, HGObject targetSpace) {
    // A null target space is sent as handle 0 while the rectangle object is still passed as it is.
    return transformRect(ptr, value, targetSpace == null ? 0 : targetSpace.getNativePtr());
  }

  private native boolean onStage(long ptr);
  @Override
  public boolean onStage() {
    return onStage(ptr);
  }

  private native void addRelation(long ptr, long target, int relationType, boolean usePercent);
  @Override
  public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) {
    // The relation type is sent as its ordinal, so reordering the HFUIRelationType constants
    // changes the int the native side receives. A null target becomes 0, but a null relationType
    // throws NullPointerException in Java before any native call.
    addRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal(), usePercent);
  }

  private native void removeRelation(long ptr, long target, int relationType);
  @Override
  public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {
    // Uses the same ordinal encoding as addRelation, so a relation added with one constant is
    // removed by passing that same constant.
    removeRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal());
  }

  private native void setSize(long ptr, float width, float height, boolean ignorePivot);
  @Override
  public void setSize(float width, float height, boolean ignorePivot) {
    // Width, height and the ignorePivot flag go in one native call, while setWidth and setHeight
    // each change a single dimension.
    setSize(ptr, width, height, ignorePivot);
  }

  private native float getWidth(long ptr);
  @Override
  public float getWidth() {
    return getWidth(ptr);
  }

  private native void setWidth(long ptr, float value);
  @Override
  public void setWidth(float value) {
    setWidth(ptr, value);
  }

  private native float getHeight(long ptr);
  @Override
  public float getHeight() {
    return getHeight(ptr);
  }

  private native void setHeight(long ptr, float value);
  @Override
  public void setHeight(float value) {
    setHeight(ptr, value);
  }

  private native boolean getOpaque(long ptr);
  @Override
  public boolean getOpaque() {
    return getOpaque(ptr);
  }

  private native void setOpaque(long ptr, boolean value);
  @Override
  public void setOpaque(boolean value) {
    setOpaque(ptr, value);
  }

  private native void setMask(long ptr, long value, boolean inverted);
  @Override
  public void setMask(HNode2D value, boolean inverted) {
    // A null mask is sent as 0, and the inverted flag is forwarded with it.
    setMask(ptr, value == null ? 0 : value.getNativePtr(), inverted);
  }

  private native long getMask(long ptr);
  @Override
  public HNode2D getMask() {
    // Always returns a new HNode2D, even when no mask is set and the handle is 0.
    return new HNode2D(getMask(ptr));
  }

  private native void ensureBoundsCorrect(long ptr);
  @Override
  public void ensureBoundsCorrect() {
    ensureBoundsCorrect(ptr);
  }

  private native void setBoundsChangedFlag(long ptr);
  @Override
  public void setBoundsChangedFlag() {
    setBoundsChangedFlag(ptr);
  }

  private native void center(long ptr, boolean restraintInParent);
  @Override
  public void center(boolean restraintInParent) {
    center(ptr, restraintInParent);
  }

  private native void makeFullScreen(long ptr);
  @Override
  public void makeFullScreen() {
    makeFullScreen(ptr);
  }

  private native void setTouchable(long ptr, boolean value);
  @Override
  public void setTouchable(boolean value) {
    setTouchable(ptr, value);
  }

  private native boolean isTouchable(long ptr);
  @Override
  public boolean isTouchable() {
    return isTouchable(ptr);
  }

  private native void setDraggable(long ptr, boolean value);
  @Override
  public void setDraggable(boolean value) {
    setDraggable(ptr, value);
  }

  private native boolean isDraggable(long ptr);
  @Override
  public boolean isDraggable() {
    return isDraggable(ptr);
  }

  private native void setDragBounds(long ptr, HBKRectF value);
  @Override
  public void setDragBounds(HBKRectF value) {
    // The bounds object is passed straight through. A null value reaches native code as a Java
    // null rather than as 0.
    setDragBounds(ptr, value);
  }

  private native void stopDrag(long ptr);
  @Override
  public void stopDrag() {
    stopDrag(ptr);
  }

  private native void startDrag(long ptr, int touchId);
  @Override
  public void startDrag(int touchId) {
    // The touch id is forwarded as it is, with no check that such a touch exists.
    startDrag(ptr, touchId);
  }

  private native int getFirstChildInView(long ptr);
  @Override
  public int getFirstChildInView() {
    return getFirstChildInView(ptr);
  }

  private native boolean isChildInView(long ptr, long child);
  @Override
  public boolean isChildInView(HGObject child) {
    // A null child is sent as handle 0, and the boolean answer comes from the native side.
    return isChildInView(ptr, child == null ? 0 : child.getNativePtr());
  }

  private native long getTransitionAt(long ptr, int index);
  @Override
  public HTransition getTransitionAt(int index) {
    // Each call wraps the returned handle in a new HTransition, and the index is not checked in
    // Java.
    return new HTransition(getTransitionAt(ptr, index));
  }

  /**
   * The size getters below all return HBKSizeF objects built on the native side and pass them back
   * without copying.
   */
  private native HBKSizeF getInitSize(long ptr);
  @Override
  public HBKSizeF getInitSize() {
    return getInitSize(ptr);
  }

  private native HBKSizeF getMinSize(long ptr);
  @Override
  public HBKSizeF getMinSize() {
    return getMinSize(ptr);
  }

  private native HBKSizeF getMaxSize(long ptr);
  @Override
  public HBKSizeF getMaxSize() {
    return getMaxSize(ptr);
  }

  private native HBKSizeF getSize(long ptr);
  @Override
  public HBKSizeF getSize() {
    return getSize(ptr);
  }

  private native HBKSizeF getContentSize(long ptr);
  @Override
  public HBKSizeF getContentSize() {
    return getContentSize(ptr);
  }

  private native void setContentSize(long ptr, HBKSizeF value);
  @Override
  public void setContentSize(HBKSizeF value) {
    // The size object is passed as it is, with no null-to-0 mapping because it is not a handle
    // wrapper.
    setContentSize(ptr, value);
  }

  private native void setMargin(long ptr, HVector4 value);
  @Override
  public void setMargin(HVector4 value) {
    // The HVector4 margin is handed over unchanged, so the order of its four parts is whatever the
    // native side reads.
    setMargin(ptr, value);
  }

  private native HBKSizeF getSourceSize(long ptr);
  @Override
  public HBKSizeF getSourceSize() {
    return getSourceSize(ptr);
  }

  private native void enableLifeCircleCallback(long ptr, boolean value);
  @Override
  public void enableLifeCircleCallback(boolean value) {
    enableLifeCircleCallback(ptr, value);
  }

  private native String getClassName(long ptr);
  @Override
  public String getClassName() {
    // The name string comes from the native object, not from getClass(), so it can differ from the
    // Java class name.
    return getClassName(ptr);
  }

  private native void destroy(long ptr);
  @Override
  public void destroy() {
    // After this call the Java object still holds the same `ptr`. Nothing here clears it, so later
    // calls still send that handle.
    destroy(ptr);
  }

  private native void clearAllScriptRefIfNeeded(long ptr);
  @Override
  public void clearAllScriptRefIfNeeded() {
    clearAllScriptRefIfNeeded(ptr);
  }

  private native void activate(long ptr);
  @Override
  public void activate() {
    activate(ptr);
  }

  private native void deactivate(long ptr);
  @Override
  public void deactivate() {
    deactivate(ptr);
  }

  private native boolean hasEventListener(long ptr, int eventType, int listenerId);
  /**
   * Listeners are identified by an event type and a listener id, both plain ints, and the native
   * side keeps the listener table.
   */
  @Override
  public boolean hasEventListener(int eventType, int listenerId) {
    return hasEventListener(ptr, eventType, listenerId);
  }

  private native void removeEventListener(long ptr, int eventType, int listenerId);
  @Override
  public void removeEventListener(int eventType, int listenerId) {
    removeEventListener(ptr, eventType, listenerId);
  }

  private native boolean isDispatchingEvent(long ptr, int eventType);
  @Override
  public boolean isDispatchingEvent(int eventType) {
    return isDispatchingEvent(ptr, eventType);
  }

  private native void removeEventListeners(long ptr);
  @Override
  public void removeEventListeners() {
    removeEventListeners(ptr);
  }

  private native void removeClickListener(long ptr, int listenerId);
  @Override
  public void removeClickListener(int listenerId) {
    // Removes by listener id alone, without the event type that removeEventListener takes.
    removeClickListener(ptr, listenerId);
  }

  private native long addChild(long ptr, long child);
  @Override
  public HGObject addChild(HGObject child) {
    // The returned HGObject is a new wrapper around the handle the native side returns, not the
    // child object passed in. A null child is sent as 0.
    return new HGObject(addChild(ptr, child == null ? 0 : child.getNativePtr()));
  }

  private native long addChildAt(long ptr, long child, int index);
  @Override
  public HGObject addChildAt(HGObject child, int index) {
    // Works like addChild, with the insert index added and not range-checked in Java.
    return new HGObject(addChildAt(ptr, child == null ? 0 : child.getNativePtr(), index));
  }

  private native int numChildren(long ptr);
  @Override
  public int numChildren() {
    return numChildren(ptr);
  }

  private native long nativeNew();
  /**
   * Returns a fresh native handle from a native call that takes no handle, so it does not depend
   * on `ptr` being set.
   */
  @Override
  protected long newObject() {
    return nativeNew();
  }

  private native long hitTest(long ptr, HVector2 value, long cam);
  @Override
  public HGObject hitTest(HVector2 value, HCamera cam) {
    // A null camera becomes 0. The hit result is wrapped as a plain HGObject even when nothing is
    // hit.
    return new HGObject(hitTest(ptr, value, cam == null ? 0 : cam.getNativePtr()));
  }

  private native boolean isAncestorOf(long ptr, long descendant);
  @Override
  public boolean isAncestorOf(HGObject descendant) {
    // A null descendant is sent as 0, and the native side decides the answer.
    return isAncestorOf(ptr, descendant == null ? 0 : descendant.getNativePtr());
  }

  private native long create(long ptr);
  @Override
  public HGProgressBar create() {
    // Unlike the other handle-returning methods, this one wraps the result in this class, using a
    // covariant return type. The new object shares no state with this one beyond what the native
    // side links.
    return new HGProgressBar(create(ptr));
  }

  private native void attachRoot(long ptr, long root);
  @Override
  public void attachRoot(HGRoot root) {
    // A null root is sent as handle 0, in the same way as the other wrapper arguments.
    attachRoot(ptr, root == null ? 0 : root.getNativePtr());
  }
}
