/*
 * Exposes a native UI component to Java through JNI. Each public method reads the handle held in
 * ptr and forwards it, with the caller's arguments, to a private native overload of the same name.
 * No state is kept on the Java side beyond that handle, so every getter asks native code afresh
 * and every setter goes straight to native code. Wrapper arguments are reduced to their native
 * handles, with 0 sent for null. Handles that come back are wrapped in new Java objects. Geometry
 * values such as HVector2, HBKSizeF and HBKRectF cross the boundary as Java objects in both
 * directions.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own; every call relies on the ptr inherited from HGObject, so an
 * instance can do no more than the native object that handle names.
 */
public class HGComponent extends HGObject {

    /**
     * Wraps an existing handle without creating or retaining anything on the Java side, so the
     * same handle may be wrapped by several HGComponent instances at once, as the getters below do
     * on every call.
     */
    public HGComponent(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public HGComponent create() {
        return new HGComponent(create(ptr));
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean onoff) {
        enableLifeCircleCallback(ptr, onoff);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HUIElement displayObject() {
        return new HUIElement(displayObject(ptr));
    }

    @Override
    public void attachRoot(HGRoot root) {
        // A null root is sent as handle 0, the same convention used for every nullable wrapper
        // argument in this class.
        attachRoot(ptr, root == null ? 0 : root.getNativePtr());
    }

    @Override
    public void addRelation(HGObject target, HFUIRelationType relationType, boolean usePercent) {
        // The relation type travels as its enum ordinal, so the declaration order of
        // HFUIRelationType constants is part of the native contract and reordering or inserting
        // constants changes the value sent. A null relationType throws NullPointerException here,
        // before any native call.
        addRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal(), usePercent);
    }

    @Override
    public void removeRelation(HGObject target, HFUIRelationType relationType) {
        // Uses the same ordinal encoding as addRelation, and likewise throws NullPointerException
        // for a null relationType.
        removeRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal());
    }

    public void addController(HGController controller) {
        // No controller list is kept in Java, so which controllers are attached, applied or
        // removed is known only to native code.
        addController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    public void applyController(HGController controller) {
        applyController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    public void applyAllControllers() {
        applyAllControllers(ptr);
    }

    @Override
    public HGComponent getParent() {
        // The handle is wrapped without a check for 0, so this never returns null; a component
        // with no parent still yields an HGComponent around whatever handle comes back.
        return new HGComponent(getParent(ptr));
    }

    @Override
    public HGObject findParent() {
        // Returns a plain HGObject wrapper rather than an HGComponent, so component-only methods
        // need a separate wrapper built from its handle.
        return new HGObject(findParent(ptr));
    }

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    @Override
    public HVector2 getPosition() {
        // Position, size and rect getters return objects built by native code, and setters hand
        // the caller's object to native code; neither is checked for null here.
        return getPosition(ptr);
    }

    @Override
    public void setPosition(HVector2 pos) {
        setPosition(ptr, pos);
    }

    public HVector2 getSnappingPosition(HVector2 pos) {
        return getSnappingPosition(ptr, pos);
    }

    @Override
    public float getX() {
        return getX(ptr);
    }

    @Override
    public void setX(float x) {
        setX(ptr, x);
    }

    @Override
    public float getY() {
        return getY(ptr);
    }

    @Override
    public void setY(float y) {
        setY(ptr, y);
    }

    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    @Override
    public void setXMin(float xMin) {
        setXMin(ptr, xMin);
    }

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    @Override
    public void setYMin(float minY) {
        setYMin(ptr, minY);
    }

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    @Override
    public HVector2 getPivot() {
        return getPivot(ptr);
    }

    @Override
    public void setPivot(float pivotX, float pivotY, boolean pivotAsAnchor) {
        // pivotAsAnchor reaches the native parameter named ownPivot purely by position, so the
        // argument order must stay as it is.
        setPivot(ptr, pivotX, pivotY, pivotAsAnchor);
    }

    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    @Override
    public void setWidth(float width) {
        setWidth(ptr, width);
    }

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    @Override
    public void setHeight(float height) {
        setHeight(ptr, height);
    }

    @Override
    public void setSize(float wv, float hv, boolean ignorePivot) {
        // Width, height and ignorePivot go in one native call, whereas setWidth and setHeight each
        // make a call of their own.
        setSize(ptr, wv, hv, ignorePivot);
    }

    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    public void ensureBoundsCorrect() {
        ensureBoundsCorrect(ptr);
    }

    public boolean getOpaque() {
        return getOpaque(ptr);
    }

    public void setOpaque(boolean value) {
        setOpaque(ptr, value);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        // Both factors go in a single native call instead of two separate setScaleX and setScaleY
        // calls.
        setScale(ptr, scaleX, scaleY);
    }

    @Override
    public HVector2 getScale() {
        return getScale(ptr);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    @Override
    public void setTouchable(boolean touchable) {
        setTouchable(ptr, touchable);
    }

    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    @Override
    public void setGrayed(boolean grayed) {
        setGrayed(ptr, grayed);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    @Override
    public void setSortingOrder(int sortingOrder) {
        setSortingOrder(ptr, sortingOrder);
    }

    public void setMargin(HVector4 margin) {
        setMargin(ptr, margin);
    }

    @Override
    public HGRoot getRoot() {
        // Like getParent, getRoot and getGroup wrap the handle without a zero check and never
        // return null.
        return new HGRoot(getRoot(ptr));
    }

    @Override
    public HGGroup getGroup() {
        return new HGGroup(getGroup(ptr));
    }

    @Override
    public void setGroup(HGGroup group) {
        // A null group is sent as 0.
        setGroup(ptr, group == null ? 0 : group.getNativePtr());
    }

    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(ptr);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    @Override
    public void setDraggable(boolean draggable) {
        setDraggable(ptr, draggable);
    }

    @Override
    public void setDragBounds(HBKRectF bounds) {
        setDragBounds(ptr, bounds);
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
    public HBKRectF transformRect(HBKRectF rect, HGObject out) {
        // out is reduced to its handle, with 0 for null, while rect passes through as a Java
        // object and the converted rect comes back from native code.
        return transformRect(ptr, rect, out == null ? 0 : out.getNativePtr());
    }

    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(ptr, rect);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 pos) {
        return globalToLocal(ptr, pos);
    }

    @Override
    public HVector2 localToGlobal(HVector2 pos) {
        return localToGlobal(ptr, pos);
    }

    @Override
    public HGObject hitTest(HVector2 pos, HCamera camera) {
        // A null camera is sent as 0, and the result is always wrapped in a new HGObject, so a
        // caller cannot test it against null.
        return new HGObject(hitTest(ptr, pos, camera == null ? 0 : camera.getNativePtr()));
    }

    public HGController getControllerAt(int index) {
        // index goes to native code unchecked; there is no Java-side bounds check, so out-of-range
        // handling rests with native code, as with getTransitionAt and getChildAt.
        return new HGController(getControllerAt(ptr, index));
    }

    public HTransition getTransitionAt(int index) {
        return new HTransition(getTransitionAt(ptr, index));
    }

    @Override
    public boolean hasEventListener(int eventType, int tag) {
        return hasEventListener(ptr, eventType, tag);
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return isDispatchingEvent(ptr, eventType);
    }

    @Override
    public void removeEventListener(int eventType, int tag) {
        removeEventListener(ptr, eventType, tag);
    }

    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
    }

    @Override
    public void removeClickListener(int tag) {
        // Listeners are identified only by event type and integer tag; no Java listener objects
        // are held, so the tag is the caller's only way to remove one.
        removeClickListener(ptr, tag);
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
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    public boolean isAncestorOf(HGObject other) {
        // A null other is sent as 0.
        return isAncestorOf(ptr, other == null ? 0 : other.getNativePtr());
    }

    @Override
    public boolean checkGearController(int index, HGController controller) {
        return checkGearController(ptr, index, controller == null ? 0 : controller.getNativePtr());
    }

    public void removeController(HGController controller) {
        removeController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    public HGObject addChild(HGObject child) {
        // Wraps the handle returned by the native call rather than reusing the child argument, so
        // the result is a different Java object from child even when both name the same native
        // object.
        return new HGObject(addChild(ptr, child == null ? 0 : child.getNativePtr()));
    }

    public HGObject addChildAt(HGObject child, int index) {
        return new HGObject(addChildAt(ptr, child == null ? 0 : child.getNativePtr(), index));
    }

    public void removeChild(HGObject child) {
        removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    public void removeChildAt(int index) {
        removeChildAt(ptr, index);
    }

    public void removeChildren(int beginIndex, int endIndex) {
        // Both indices go to native code as given; whether endIndex is inclusive is decided there.
        removeChildren(ptr, beginIndex, endIndex);
    }

    public void removeAllChildren() {
        removeAllChildren(ptr);
    }

    public HGObject getChildAt(int index) {
        return new HGObject(getChildAt(ptr, index));
    }

    public int numChildren() {
        return numChildren(ptr);
    }

    public void setChildIndex(HGObject child, int index) {
        setChildIndex(ptr, child == null ? 0 : child.getNativePtr(), index);
    }

    public int setChildIndexBefore(HGObject child, int index) {
        // Returns the int produced by native code, unlike setChildIndex, which returns nothing.
        return setChildIndexBefore(ptr, child == null ? 0 : child.getNativePtr(), index);
    }

    public int getChildIndex(HGObject child) {
        return getChildIndex(ptr, child == null ? 0 : child.getNativePtr());
    }

    public void swapChildren(HGObject a, HGObject b) {
        // a and b are reduced independently, so a single null sends 0 for that side only.
        swapChildren(ptr, a == null ? 0 : a.getNativePtr(), b == null ? 0 : b.getNativePtr());
    }

    public void swapChildrenAt(int a, int b) {
        swapChildrenAt(ptr, a, b);
    }

    public float getViewWidth() {
        return getViewWidth(ptr);
    }

    public void setViewWidth(float value) {
        setViewWidth(ptr, value);
    }

    public float getViewHeight() {
        return getViewHeight(ptr);
    }

    public void setViewHeight(float value) {
        setViewHeight(ptr, value);
    }

    public int getFirstChildInView() {
        // Returns a plain int from native code, not a wrapped child.
        return getFirstChildInView(ptr);
    }

    public boolean isChildInView(HGObject child) {
        return isChildInView(ptr, child == null ? 0 : child.getNativePtr());
    }

    public HNode2D getMask() {
        return new HNode2D(getMask(ptr));
    }

    public void setMask(HNode2D mask, boolean inverted) {
        // A null mask is sent as 0, and the inverted flag is still passed with it.
        setMask(ptr, mask == null ? 0 : mask.getNativePtr(), inverted);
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
    public void setPixelSnapping(boolean snap) {
        setPixelSnapping(ptr, snap);
    }

    @Override
    public HGTreeNode treeNode() {
        // Like the other handle getters, treeNode and getScrollPane wrap the result without a zero
        // check and never return null.
        return new HGTreeNode(treeNode(ptr));
    }

    public HScrollPane getScrollPane() {
        return new HScrollPane(getScrollPane(ptr));
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    public static int effectCode() {
        // Static, so it needs no instance or handle and calls the static native getEffectCode
        // directly.
        return getEffectCode();
    }

    /**
     * These private natives overload the public methods by name; the leading long ptr parameter is
     * what selects the native overload, so a call without it would resolve to the public method
     * and recurse.
     */
    private native void retain(long ptr);

    private native void release(long ptr);

    private native void destroy(long ptr);

    /**
     * Apart from getEffectCode, this is the only native that takes no handle; it returns one as a
     * long.
     */
    private native long nativeNew();

    private native long create(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean onoff);

    private native String getClassName(long ptr);

    private native long displayObject(long ptr);

    private native void attachRoot(long ptr, long root);

    /**
     * relationType arrives as the ordinal computed in addRelation.
     */
    private native void addRelation(long ptr, long target, int relationType, boolean usePercent);

    private native void removeRelation(long ptr, long target, int relationType);

    private native void addController(long ptr, long controller);

    private native void applyController(long ptr, long controller);

    private native void applyAllControllers(long ptr);

    private native long getParent(long ptr);

    private native long findParent(long ptr);

    private native void removeFromParent(long ptr);

    private native boolean onStage(long ptr);

    private native HVector2 getPosition(long ptr);

    private native HVector2 getSnappingPosition(long ptr, HVector2 pos);

    private native void setPosition(long ptr, HVector2 pos);

    private native float getX(long ptr);

    private native void setX(long ptr, float x);

    private native float getY(long ptr);

    private native void setY(long ptr, float y);

    private native float getXMin(long ptr);

    private native void setXMin(long ptr, float xMin);

    private native float getYMin(long ptr);

    private native void setYMin(long ptr, float yMin);

    private native float getAlpha(long ptr);

    private native void setAlpha(long ptr, float alpha);

    private native HVector2 getPivot(long ptr);

    /**
     * ownPivot receives the pivotAsAnchor value from setPivot.
     */
    private native void setPivot(long ptr, float pivotX, float pivotY, boolean ownPivot);

    private native void center(long ptr, boolean restraint);

    private native float getWidth(long ptr);

    private native void setWidth(long ptr, float width);

    private native float getHeight(long ptr);

    private native void setHeight(long ptr, float height);

    private native void setSize(long ptr, float wv, float hv, boolean ignorePivot);

    private native HBKSizeF getSize(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void makeFullScreen(long ptr);

    private native void ensureBoundsCorrect(long ptr);

    private native boolean getOpaque(long ptr);

    private native void setOpaque(long ptr, boolean value);

    private native float getScaleX(long ptr);

    private native void setScaleX(long ptr, float scaleX);

    private native float getScaleY(long ptr);

    private native void setScaleY(long ptr, float scaleY);

    private native void setScale(long ptr, float scaleX, float scaleY);

    private native HVector2 getScale(long ptr);

    private native float getSkewX(long ptr);

    private native void setSkewX(long ptr, float skewX);

    private native float getSkewY(long ptr);

    private native void setSkewY(long ptr, float skewY);

    private native float getRotation(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native boolean isTouchable(long ptr);

    private native void setTouchable(long ptr, boolean touchable);

    private native boolean isGrayed(long ptr);

    private native void setGrayed(long ptr, boolean grayed);

    private native boolean isVisible(long ptr);

    private native void setVisible(long ptr, boolean visible);

    private native int getSortingOrder(long ptr);

    private native void setSortingOrder(long ptr, int sortingOrder);

    private native void setMargin(long ptr, HVector4 margin);

    private native long getRoot(long ptr);

    private native long getGroup(long ptr);

    private native void setGroup(long ptr, long group);

    private native void setBoundsChangedFlag(long ptr);

    private native boolean isDraggable(long ptr);

    private native void setDraggable(long ptr, boolean draggable);

    private native void setDragBounds(long ptr, HBKRectF bounds);

    private native void startDrag(long ptr, int touchId);

    private native void stopDrag(long ptr);

    /**
     * Returns an HBKRectF object directly, unlike the long-returning natives, whose handles the
     * public methods wrap.
     */
    private native HBKRectF transformRect(long ptr, HBKRectF rect, long out);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);

    private native HVector2 globalToLocal(long ptr, HVector2 pos);

    private native HVector2 localToGlobal(long ptr, HVector2 pos);

    /**
     * Returns a raw handle that hitTest wraps in HGObject.
     */
    private native long hitTest(long ptr, HVector2 pos, long camera);

    private native long getControllerAt(long ptr, int index);

    private native long getTransitionAt(long ptr, int index);

    private native boolean hasEventListener(long ptr, int eventType, int tag);

    private native boolean isDispatchingEvent(long ptr, int eventType);

    private native void removeEventListener(long ptr, int eventType, int tag);

    private native void removeEventListeners(long ptr);

    private native void removeClickListener(long ptr, int tag);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native boolean isAncestorOf(long ptr, long other);

    private native boolean checkGearController(long ptr, int index, long controller);

    private native void removeController(long ptr, long controller);

    private native long addChild(long ptr, long child);

    private native long addChildAt(long ptr, long child, int index);

    private native void removeChild(long ptr, long child);

    private native void removeChildAt(long ptr, int index);

    private native void removeChildren(long ptr, int beginIndex, int endIndex);

    private native void removeAllChildren(long ptr);

    private native long getChildAt(long ptr, int index);

    private native int numChildren(long ptr);

    private native void setChildIndex(long ptr, long child, int index);

    private native int setChildIndexBefore(long ptr, long child, int index);

    private native int getChildIndex(long ptr, long child);

    private native void swapChildren(long ptr, long a, long b);

    private native void swapChildrenAt(long ptr, int a, int b);

    private native float getViewWidth(long ptr);

    private native void setViewWidth(long ptr, float value);

    private native float getViewHeight(long ptr);

    private native void setViewHeight(long ptr, float value);

    private native int getFirstChildInView(long ptr);

    private native boolean isChildInView(long ptr, long child);

    private native long getMask(long ptr);

    private native void setMask(long ptr, long mask, boolean inverted);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native void setPixelSnapping(long ptr, boolean snap);

    private native long treeNode(long ptr);

    private native long getScrollPane(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    /**
     * Being static, it receives the class rather than an instance through JNI, so it runs without
     * any component.
     */
    private static native int getEffectCode();
}
