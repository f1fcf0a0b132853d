/*
 * Wraps a native graph object in Java: each public method passes the inherited ptr handle and its
 * own arguments to a private native method of the same name and returns the native result
 * unchanged. Value arguments such as HColor4F, HVector2, HBKRectF and HBKSizeF cross as Java
 * objects. Other wrapped objects cross as their native handle, with null sent as 0. Methods that
 * return another wrapped object get back a long handle and build a new Java instance around it on
 * every call. Beyond the inherited handle no Java-side state is kept, so every getter asks native
 * code again.
 */
package com.dallevex.beautykit;

public class HGGraph extends HGObject {
    /**
     * Static because the native call takes no handle, so this can be called without an HGGraph
     * instance.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * The handle goes straight to HGObject's constructor with no check here, so a zero handle
     * yields a wrapper whose every native call receives 0.
     */
    public HGGraph(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Asks native code for a handle derived from this object's ptr and wraps it in a separate
     * HGGraph; the receiver keeps its own handle.
     */
    @Override
    public HGGraph create() {
        long object = create(ptr);
        return new HGGraph(object);
    }

    private native long create(long cobj);

    /**
     * Only the native side is told; ptr is left as it is in Java, so later calls on this wrapper
     * still pass the same value down.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void destroy(long cobj);

    /**
     * Width and height are floats while lineWidth is an int; fill comes before border, and both
     * colours pass as objects for native code to read.
     */
    public void drawRect(float viewWidth, float viewHeight, int lineWidth, HColor4F fill, HColor4F border) {
        drawRect(ptr, viewWidth, viewHeight, lineWidth, fill, border);
    }

    private native void drawRect(long cobj, float width, float height, int lineWidth, HColor4F fill, HColor4F border);

    /**
     * Same argument order as drawRect, fill then border, so a caller can switch shapes without
     * reordering arguments.
     */
    public void drawEllipse(float viewWidth, float viewHeight, int lineWidth, HColor4F fill, HColor4F border) {
        drawEllipse(ptr, viewWidth, viewHeight, lineWidth, fill, border);
    }

    private native void drawEllipse(long cobj, float viewWidth, float viewHeight, int lineWidth, HColor4F fill, HColor4F border);

    /**
     * Takes a three-component HColor3B, unlike the four-component HColor4F used by the draw
     * methods.
     */
    public void setColor(HColor3B value) {
        setColor(ptr, value);
    }

    private native void setColor(long cobj, HColor3B value);

    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native HColor3B getColor(long cobj);

    public boolean isEmpty() {
        return isEmpty(ptr);
    }

    private native boolean isEmpty(long cobj);

    /**
     * A null root is sent as 0. The same null-to-0 mapping is used for the group, camera, target
     * and controller arguments below.
     */
    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(ptr, root == null ? 0 : root.getNativePtr());
    }

    private native void attachRoot(long cobj, long root);

    /**
     * Each call builds a new HGRoot, so two calls return different Java objects for the same
     * native root. A 0 handle is wrapped too, so the result is never null.
     */
    @Override
    public HGRoot getRoot() {
        long object = getRoot(ptr);
        return new HGRoot(object);
    }

    private native long getRoot(long cobj);

    /**
     * As with getRoot, a new HUIElement is built per call and a 0 handle is still wrapped.
     */
    @Override
    public HUIElement displayObject() {
        long object = displayObject(ptr);
        return new HUIElement(object);
    }

    private native long displayObject(long cobj);

    /**
     * retain and release just forward the handle; no Java-side count exists, so balancing the two
     * calls is left to callers.
     */
    @Override
    public void retain() {
        retain(ptr);
    }

    private native void retain(long cobj);

    @Override
    public void release() {
        release(ptr);
    }

    private native void release(long cobj);

    /**
     * Unlike every other instance method it does not use ptr; nativeNew returns a new handle, so
     * it works even before this wrapper holds a usable one.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    private native void makeFullScreen(long cobj);

    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    private native void center(long cobj, boolean restraint);

    /**
     * ignoreScale is forwarded untouched; how it affects the stored size is decided in native
     * code.
     */
    @Override
    public void setSize(float width, float height, boolean ignoreScale) {
        setSize(ptr, width, height, ignoreScale);
    }

    private native void setSize(long cobj, float width, float height, boolean ignoreScale);

    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    private native HBKSizeF getSize(long cobj);

    @Override
    public void setSortingOrder(int value) {
        setSortingOrder(ptr, value);
    }

    private native void setSortingOrder(long cobj, int value);

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    private native int getSortingOrder(long cobj);

    /**
     * null clears to 0; getGroup below wraps whatever handle comes back, 0 included.
     */
    @Override
    public void setGroup(HGGroup value) {
        setGroup(ptr, value == null ? 0 : value.getNativePtr());
    }

    private native void setGroup(long cobj, long value);

    @Override
    public HGGroup getGroup() {
        long object = getGroup(ptr);
        return new HGGroup(object);
    }

    private native long getGroup(long cobj);

    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }

    private native void setGrayed(long cobj, boolean value);

    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    private native boolean isGrayed(long cobj);

    @Override
    public void setX(float value) {
        setX(ptr, value);
    }

    private native void setX(long cobj, float value);

    @Override
    public float getX() {
        return getX(ptr);
    }

    private native float getX(long cobj);

    @Override
    public void setY(float value) {
        setY(ptr, value);
    }

    private native void setY(long cobj, float value);

    @Override
    public float getY() {
        return getY(ptr);
    }

    private native float getY(long cobj);

    /**
     * XMin and YMin are read and written through their own native calls, separate from X and Y;
     * nothing here converts between the pairs.
     */
    @Override
    public void setXMin(float value) {
        setXMin(ptr, value);
    }

    private native void setXMin(long cobj, float value);

    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    private native float getXMin(long cobj);

    @Override
    public void setYMin(float value) {
        setYMin(ptr, value);
    }

    private native void setYMin(long cobj, float value);

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    private native float getYMin(long cobj);

    /**
     * The HVector2 object itself is handed down rather than its two components.
     */
    @Override
    public void setPosition(HVector2 value) {
        setPosition(ptr, value);
    }

    private native void setPosition(long cobj, HVector2 value);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector2 getPosition(long cobj);

    @Override
    public void setWidth(float value) {
        setWidth(ptr, value);
    }

    private native void setWidth(long cobj, float value);

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    private native float getWidth(long cobj);

    @Override
    public void setContentSize(HBKSizeF value) {
        setContentSize(ptr, value);
    }

    private native void setContentSize(long cobj, HBKSizeF value);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long cobj);

    @Override
    public void setHeight(float value) {
        setHeight(ptr, value);
    }

    private native void setHeight(long cobj, float value);

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    private native float getHeight(long cobj);

    /**
     * Sets both axes in one native call, whereas setScaleX and setScaleY each change one axis.
     */
    @Override
    public void setScale(float scaleX, float scaleY) {
        setScale(ptr, scaleX, scaleY);
    }

    private native void setScale(long cobj, float height, float scaleY);

    @Override
    public HVector2 getScale() {
        return getScale(ptr);
    }

    private native HVector2 getScale(long cobj);

    @Override
    public void setScaleX(float value) {
        setScaleX(ptr, value);
    }

    private native void setScaleX(long cobj, float value);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleX(long cobj);

    @Override
    public void setScaleY(float value) {
        setScaleY(ptr, value);
    }

    private native void setScaleY(long cobj, float value);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native float getScaleY(long cobj);

    /**
     * asAnchor is sent along with the pivot in one call; isPivotAsAnchor below reads that flag
     * back.
     */
    @Override
    public void setPivot(float pivotX, float pivotY, boolean asAnchor) {
        setPivot(ptr, pivotX, pivotY, asAnchor);
    }

    private native void setPivot(long cobj, float pivotX, float pivotY, boolean asAnchor);

    @Override
    public HVector2 getPivot() {
        return getPivot(ptr);
    }

    private native HVector2 getPivot(long cobj);

    @Override
    public void setSkewX(float value) {
        setSkewX(ptr, value);
    }

    private native void setSkewX(long cobj, float value);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewX(long cobj);

    @Override
    public void setSkewY(float value) {
        setSkewY(ptr, value);
    }

    private native void setSkewY(long cobj, float value);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native float getSkewY(long cobj);

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(ptr);
    }

    private native boolean isPivotAsAnchor(long cobj);

    @Override
    public void setAlpha(float value) {
        setAlpha(ptr, value);
    }

    private native void setAlpha(long cobj, float value);

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    private native float getAlpha(long cobj);

    @Override
    public void setRotation(float value) {
        setRotation(ptr, value);
    }

    private native void setRotation(long cobj, float value);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native float getRotation(long cobj);

    @Override
    public void setVisible(boolean value) {
        setVisible(ptr, value);
    }

    private native void setVisible(long cobj, boolean value);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native boolean isVisible(long cobj);

    @Override
    public void setPixelSnapping(boolean value) {
        setPixelSnapping(ptr, value);
    }

    private native void setPixelSnapping(long cobj, boolean value);

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(ptr);
    }

    private native boolean isPixelSnapping(long cobj);

    @Override
    public void setTouchable(boolean value) {
        setTouchable(ptr, value);
    }

    private native void setTouchable(long cobj, boolean value);

    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    private native boolean isTouchable(long cobj);

    /**
     * Source, init, min and max sizes are four separate native queries with no caching, so each
     * call builds a new HBKSizeF.
     */
    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    private native HBKSizeF getSourceSize(long cobj);

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    private native HBKSizeF getInitSize(long cobj);

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    private native HBKSizeF getMinSize(long cobj);

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    private native HBKSizeF getMaxSize(long cobj);

    /**
     * Listeners are identified by an int event type plus an int id; removeClickListener below
     * needs only the id.
     */
    @Override
    public boolean hasEventListener(int eventType, int eventId) {
        return hasEventListener(ptr, eventType, eventId);
    }

    private native boolean hasEventListener(long cobj, int eventType, int eventId);

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return isDispatchingEvent(ptr, eventType);
    }

    private native boolean isDispatchingEvent(long cobj, int eventType);

    @Override
    public void removeClickListener(int eventId) {
        removeClickListener(ptr, eventId);
    }

    private native void removeClickListener(long cobj, int eventId);

    @Override
    public void removeEventListener(int eventType, int eventId) {
        removeEventListener(ptr, eventType, eventId);
    }

    /**
     * Takes no arguments and forwards only the handle, unlike removeEventListener, which passes an
     * event type and id.
     */
    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
    }

    private native void removeEventListeners(long cobj);

    private native void removeEventListener(long cobj, int eventType, int eventId);

    /**
     * The boolean is forwarded as is, so the same method both turns the callbacks on and turns
     * them off.
     */
    @Override
    public void enableLifeCircleCallback(boolean value) {
        enableLifeCircleCallback(ptr, value);
    }

    private native void enableLifeCircleCallback(long cobj, boolean value);

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    private native boolean onStage(long cobj);

    @Override
    public HGTreeNode treeNode() {
        long object = treeNode(ptr);
        return new HGTreeNode(object);
    }

    private native long treeNode(long cobj);

    /**
     * A null camera is sent as 0. The hit is always wrapped as a plain HGObject, never as a
     * subtype, so an instanceof check against HGGraph on the result fails even when native code
     * found a graph.
     */
    @Override
    public HGObject hitTest(HVector2 globalPos, HCamera inCamera) {
        long object = hitTest(ptr, globalPos, inCamera == null ? 0 : inCamera.getNativePtr());
        return new HGObject(object);
    }

    private native long hitTest(long cobj, HVector2 globalPos, long inCamera);

    /**
     * A null target is sent as 0; the rectangle goes down as an object and a new HBKRectF comes
     * back.
     */
    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject target) {
        return transformRect(ptr, rect, target == null ? 0 : target.getNativePtr());
    }

    private native HBKRectF transformRect(long cobj, HBKRectF rect, long target);

    /**
     * The four conversion methods below each take a rect or point in one space and return a new
     * object in the other space, computed natively.
     */
    @Override
    public HBKRectF globalRectToLocal(HBKRectF globalRect) {
        return globalRectToLocal(ptr, globalRect);
    }

    private native HBKRectF globalRectToLocal(long cobj, HBKRectF globalRect);

    @Override
    public HBKRectF localRectToGlobal(HBKRectF localRect) {
        return localRectToGlobal(ptr, localRect);
    }

    private native HBKRectF localRectToGlobal(long cobj, HBKRectF localRect);

    @Override
    public HVector2 globalToLocal(HVector2 globalPos) {
        return globalToLocal(ptr, globalPos);
    }

    private native HVector2 globalToLocal(long cobj, HVector2 globalPos);

    @Override
    public HVector2 localToGlobal(HVector2 localPos) {
        return localToGlobal(ptr, localPos);
    }

    private native HVector2 localToGlobal(long cobj, HVector2 localPos);

    /**
     * Bounds go down as an HBKRectF; dragging itself is switched on separately through
     * setDraggable.
     */
    @Override
    public void setDragBounds(HBKRectF value) {
        setDragBounds(ptr, value);
    }

    private native void setDragBounds(long cobj, HBKRectF value);

    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }

    private native void setDraggable(long cobj, boolean value);

    /**
     * touchId is forwarded as given; stopDrag takes no touch id.
     */
    @Override
    public void startDrag(int touchId) {
        startDrag(ptr, touchId);
    }

    private native void startDrag(long cobj, int touchId);

    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }

    private native void stopDrag(long cobj);

    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    private native boolean isDraggable(long cobj);

    /**
     * The parent is wrapped as an HGComponent, while findParent below wraps its result as a plain
     * HGObject; both build new wrappers and wrap 0 as well.
     */
    @Override
    public HGComponent getParent() {
        long object = getParent(ptr);
        return new HGComponent(object);
    }

    private native long getParent(long cobj);

    @Override
    public HGObject findParent() {
        long object = findParent(ptr);
        return new HGObject(object);
    }

    private native long findParent(long cobj);

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    private native void removeFromParent(long cobj);

    /**
     * The relation type goes down as type.ordinal(), so the int native code sees depends on the
     * declaration order of HFUIRelationType constants; reordering that enum changes which relation
     * is added. A null type throws NullPointerException before any native call.
     */
    @Override
    public void addRelation(HGObject target, HFUIRelationType type, boolean usePercent) {
        addRelation(ptr, target == null ? 0 : target.getNativePtr(), type.ordinal(), usePercent);
    }

    private native void addRelation(long cobj, long target, int type, boolean usePercent);

    /**
     * Uses the same ordinal encoding as addRelation, so a relation is removed only when the type
     * matches the one used to add it.
     */
    @Override
    public void removeRelation(HGObject target, HFUIRelationType type) {
        removeRelation(ptr, target == null ? 0 : target.getNativePtr(), type.ordinal());
    }

    private native void removeRelation(long cobj, long target, int type);

    /**
     * The class name string is produced by native code, not by Java's getClass.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long cobj);

    /**
     * activate and deactivate each forward only the handle, with no Java-side flag tracking which
     * was called last.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    private native void activate(long cobj);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long cobj);

    /**
     * The key is passed as given and a null controller is sent as 0; the boolean result comes back
     * unchanged.
     */
    @Override
    public boolean checkGearController(int key, HGController controller) {
        return checkGearController(ptr, key, controller == null ? 0 : controller.getNativePtr());
    }

    private native boolean checkGearController(long cobj, int key, long controller);

    /**
     * Forwards only the handle; whether any references are cleared is decided in native code.
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long cobj);

}
