/*
 * Wraps one native UI group, referenced through the inherited ptr value, and exposes its layout,
 * transform, visibility, drag, event and hierarchy operations to Java. Most public methods pass
 * ptr to a private native overload of the same name and return its result unchanged. Wrapper
 * arguments reach native code as their getNativePtr() value, with null sent as 0L. Enums cross the
 * boundary as ordinals and come back through values()[index]. Native calls that return a pointer
 * are wrapped in a new Java wrapper of the declared type, while size, vector and rect values come
 * back as objects directly.
 */
package com.dallevex.beautykit;

public class HGGroup extends HGObject {
    /**
     * Native allocation used only by newObject; it returns the pointer of a freshly created group.
     */
    private native long nativeNew();

    /**
     * Overrides the superclass hook so that it allocates through nativeNew; the HGGroup(long)
     * constructor skips this and wraps a pointer that already exists.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static native call, so it takes no instance pointer.
     */
    private static native int getEffectCode();

    /**
     * Wraps an existing native pointer without allocating; create, getGroup and similar calls use
     * this to hand back native results, and the value is kept as given.
     */
    public HGGroup(long ptr) {
        super(ptr);
    }

    /**
     * Needs no instance, so it can be called before any group exists.
     */
    public static int effectCode() {
        return HGGroup.getEffectCode();
    }

    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native void addRelation(long ptr, long object, int type, boolean flag);

    /**
     * A null object is sent as pointer 0L. The relation type is sent as its ordinal, so
     * HFUIRelationType's constant order must match the integers the native side expects. A null
     * type throws NullPointerException in Java before the native call is made.
     */
    @Override
    public void addRelation(HGObject object, HFUIRelationType type, boolean flag) {
        addRelation(ptr, object == null ? 0L : object.getNativePtr(), type.ordinal(), flag);
    }

    private native void attachRoot(long ptr, long root);

    /**
     * A null root is sent as 0L rather than throwing.
     */
    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(ptr, root == null ? 0L : root.getNativePtr());
    }

    private native void center(long ptr, boolean flag);

    @Override
    public void center(boolean flag) {
        center(ptr, flag);
    }

    private native boolean checkGearController(long ptr, int index, long controller);

    /**
     * The index goes through unchanged and a null controller becomes 0L; the boolean is exactly
     * what the native call returns.
     */
    @Override
    public boolean checkGearController(int index, HGController controller) {
        return checkGearController(ptr, index, controller == null ? 0L : controller.getNativePtr());
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native long create(long ptr);

    /**
     * Builds a new HGGroup on whatever pointer native create returns; this object's ptr is left as
     * it is.
     */
    @Override
    public HGGroup create() {
        return new HGGroup(create(ptr));
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native long displayObject(long ptr);

    /**
     * Each call allocates a new HUIElement wrapper around the returned pointer.
     */
    @Override
    public HUIElement displayObject() {
        return new HUIElement(displayObject(ptr));
    }

    private native void enableLifeCircleCallback(long ptr, boolean flag);

    @Override
    public void enableLifeCircleCallback(boolean flag) {
        enableLifeCircleCallback(ptr, flag);
    }

    private native long findParent(long ptr);

    /**
     * The result is always typed as the base HGObject, whatever the native parent is. Callers
     * needing group or component methods must use getGroup or getParent.
     */
    @Override
    public HGObject findParent() {
        return new HGObject(findParent(ptr));
    }

    private native float getAlpha(long ptr);

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native int getColumnGap(long ptr);

    public int getColumnGap() {
        return getColumnGap(ptr);
    }

    /**
     * The size object is built and returned by native code; no wrapping happens on the Java side.
     */
    private native HBKSizeF getContentSize(long ptr);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native long getGroup(long ptr);

    /**
     * Each call makes a new wrapper, so two calls give distinct Java objects even for the same
     * native group. Compare getNativePtr() values, not references, to test identity.
     */
    @Override
    public HGGroup getGroup() {
        return new HGGroup(getGroup(ptr));
    }

    private native float getHeight(long ptr);

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    private native HBKSizeF getInitSize(long ptr);

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    /**
     * Returns the raw layout ordinal that getLayoutType() maps back to the enum.
     */
    private native int getLayoutType(long ptr);

    /**
     * Turns the native integer into an enum by array index: 0 gives NONE, 1 HORIZONTAL, 2
     * VERTICAL. Any value below 0 or above 2 throws ArrayIndexOutOfBoundsException rather than
     * returning a default.
     */
    public HFUIGroupLayoutType getLayoutType() {
        return HFUIGroupLayoutType.values()[getLayoutType(ptr)];
    }

    private native int getLineGap(long ptr);

    public int getLineGap() {
        return getLineGap(ptr);
    }

    private native int getMainGridIndex(long ptr);

    public int getMainGridIndex() {
        return getMainGridIndex(ptr);
    }

    private native int getMainGridMinSize(long ptr);

    public int getMainGridMinSize() {
        return getMainGridMinSize(ptr);
    }

    private native HBKSizeF getMaxSize(long ptr);

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    private native HBKSizeF getMinSize(long ptr);

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    private native long getParent(long ptr);

    /**
     * Wraps the parent as HGComponent, unlike findParent, which wraps as HGObject.
     */
    @Override
    public HGComponent getParent() {
        return new HGComponent(getParent(ptr));
    }

    private native HVector2 getPivot(long ptr);

    @Override
    public HVector2 getPivot() {
        return getPivot(ptr);
    }

    private native HVector2 getPosition(long ptr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native long getRoot(long ptr);

    @Override
    public HGRoot getRoot() {
        return new HGRoot(getRoot(ptr));
    }

    private native float getRotation(long ptr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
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

    private native float getScaleY(long ptr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native HBKSizeF getSize(long ptr);

    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewY(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native int getSortingOrder(long ptr);

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    private native HBKSizeF getSourceSize(long ptr);

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    private native float getWidth(long ptr);

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    private native float getX(long ptr);

    @Override
    public float getX() {
        return getX(ptr);
    }

    private native float getXMin(long ptr);

    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    private native float getY(long ptr);

    @Override
    public float getY() {
        return getY(ptr);
    }

    private native float getYMin(long ptr);

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);

    /**
     * The rect object is handed to native code as is, and the converted rect comes back as a
     * native-built object.
     */
    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(ptr, rect);
    }

    private native HVector2 globalToLocal(long ptr, HVector2 point);

    @Override
    public HVector2 globalToLocal(HVector2 point) {
        return globalToLocal(ptr, point);
    }

    private native boolean hasEventListener(long ptr, int handler, int eventType);

    /**
     * Both integers are forwarded untouched; the same handler and eventType pair is what
     * removeEventListener takes.
     */
    @Override
    public boolean hasEventListener(int handler, int eventType) {
        return hasEventListener(ptr, handler, eventType);
    }

    private native long hitTest(long ptr, HVector2 point, long camera);

    /**
     * A null camera is sent as 0L, and the hit result is always wrapped as a new HGObject, even
     * when native returns 0.
     */
    @Override
    public HGObject hitTest(HVector2 point, HCamera camera) {
        return new HGObject(hitTest(ptr, point, camera == null ? 0L : camera.getNativePtr()));
    }

    /**
     * Read side of setAutoSizeDisabled; the flag lives only in native state.
     */
    private native boolean isAutoSizeDisabled(long ptr);

    public boolean isAutoSizeDisabled() {
        return isAutoSizeDisabled(ptr);
    }

    private native boolean isDispatchingEvent(long ptr, int handler);

    @Override
    public boolean isDispatchingEvent(int handler) {
        return isDispatchingEvent(ptr, handler);
    }

    private native boolean isDraggable(long ptr);

    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    /**
     * Read side of setExcludeInvisibles.
     */
    private native boolean isExcludeInvisibles(long ptr);

    public boolean isExcludeInvisibles() {
        return isExcludeInvisibles(ptr);
    }

    private native boolean isGrayed(long ptr);

    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    private native boolean isPivotAsAnchor(long ptr);

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(ptr);
    }

    private native boolean isPixelSnapping(long ptr);

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(ptr);
    }

    private native boolean isTouchable(long ptr);

    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    private native boolean isVisible(long ptr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    private native HVector2 localToGlobal(long ptr, HVector2 point);

    @Override
    public HVector2 localToGlobal(HVector2 point) {
        return localToGlobal(ptr, point);
    }

    private native void makeFullScreen(long ptr);

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    private native void moveChildren(long ptr, float dx, float dy);

    /**
     * Offsets go through as given; dx and dy are deltas, not target coordinates.
     */
    public void moveChildren(float dx, float dy) {
        moveChildren(ptr, dx, dy);
    }

    private native boolean onStage(long ptr);

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    private native void release(long ptr);

    @Override
    public void release() {
        release(ptr);
    }

    private native void removeClickListener(long ptr, int eventType);

    @Override
    public void removeClickListener(int eventType) {
        removeClickListener(ptr, eventType);
    }

    private native void removeEventListener(long ptr, int handler, int eventType);

    /**
     * Takes the same handler and eventType integers that hasEventListener checks, so one pair
     * identifies one listener registration.
     */
    @Override
    public void removeEventListener(int handler, int eventType) {
        removeEventListener(ptr, handler, eventType);
    }

    private native void removeEventListeners(long ptr);

    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
    }

    private native void removeFromParent(long ptr);

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    private native void removeRelation(long ptr, long object, int type);

    /**
     * Encodes object and type the same way as addRelation, with null as 0L and the type as its
     * ordinal. Passing the same pair is what lets the native side match the relation added
     * earlier.
     */
    @Override
    public void removeRelation(HGObject object, HFUIRelationType type) {
        removeRelation(ptr, object == null ? 0L : object.getNativePtr(), type.ordinal());
    }

    private native void resizeChildren(long ptr, float dw, float dh);

    /**
     * dw and dh are forwarded as deltas to the native resize of the children.
     */
    public void resizeChildren(float dw, float dh) {
        resizeChildren(ptr, dw, dh);
    }

    private native void retain(long ptr);

    @Override
    public void retain() {
        retain(ptr);
    }

    private native void setAlpha(long ptr, float value);

    @Override
    public void setAlpha(float value) {
        setAlpha(ptr, value);
    }

    private native void setAutoSizeDisabled(long ptr, boolean value);

    /**
     * Paired with isAutoSizeDisabled; only the native state stores the flag.
     */
    public void setAutoSizeDisabled(boolean value) {
        setAutoSizeDisabled(ptr, value);
    }

    private native void setBoundsChangedFlag(long ptr, boolean value);

    public void setBoundsChangedFlag(boolean value) {
        setBoundsChangedFlag(ptr, value);
    }

    private native void setColumnGap(long ptr, int value);

    /**
     * The gap is an int here, while positions and sizes elsewhere in this class are floats.
     */
    public void setColumnGap(int value) {
        setColumnGap(ptr, value);
    }

    private native void setContentSize(long ptr, HBKSizeF value);

    @Override
    public void setContentSize(HBKSizeF value) {
        setContentSize(ptr, value);
    }

    private native void setDragBounds(long ptr, HBKRectF bounds);

    @Override
    public void setDragBounds(HBKRectF bounds) {
        setDragBounds(ptr, bounds);
    }

    private native void setDraggable(long ptr, boolean value);

    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }

    private native void setExcludeInvisibles(long ptr, boolean value);

    public void setExcludeInvisibles(boolean value) {
        setExcludeInvisibles(ptr, value);
    }

    private native void setGrayed(long ptr, boolean value);

    /**
     * Paired with isGrayed, which reads the same native flag.
     */
    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }

    private native void setGroup(long ptr, long group);

    /**
     * A null group is sent as 0L, which is the only way this method passes "no group" to native
     * code.
     */
    @Override
    public void setGroup(HGGroup group) {
        setGroup(ptr, group == null ? 0L : group.getNativePtr());
    }

    private native void setHeight(long ptr, float value);

    @Override
    public void setHeight(float value) {
        setHeight(ptr, value);
    }

    private native void setLayoutType(long ptr, int value);

    /**
     * Sends the enum's ordinal, e.g. HORIZONTAL as 1, which getLayoutType() turns back into
     * HORIZONTAL. A null value throws NullPointerException before the native call.
     */
    public void setLayoutType(HFUIGroupLayoutType value) {
        setLayoutType(ptr, value.ordinal());
    }

    private native void setLineGap(long ptr, int value);

    /**
     * Int gap forwarded as is, alongside setColumnGap.
     */
    public void setLineGap(int value) {
        setLineGap(ptr, value);
    }

    private native void setMainGridIndex(long ptr, int value);

    /**
     * The index is not range-checked in Java; any int reaches native code.
     */
    public void setMainGridIndex(int value) {
        setMainGridIndex(ptr, value);
    }

    private native void setMainGridMinSize(long ptr, int value);

    public void setMainGridMinSize(int value) {
        setMainGridMinSize(ptr, value);
    }

    private native void setPivot(long ptr, float xValue, float yValue, boolean asAnchor);

    /**
     * Sets both pivot coordinates and the anchor flag in one native call; isPivotAsAnchor and
     * getPivot read them back.
     */
    @Override
    public void setPivot(float xValue, float yValue, boolean asAnchor) {
        setPivot(ptr, xValue, yValue, asAnchor);
    }

    private native void setPixelSnapping(long ptr, boolean value);

    @Override
    public void setPixelSnapping(boolean value) {
        setPixelSnapping(ptr, value);
    }

    private native void setPosition(long ptr, HVector2 value);

    /**
     * The vector object is passed to native code directly; getPosition returns a native-built
     * vector rather than this one.
     */
    @Override
    public void setPosition(HVector2 value) {
        setPosition(ptr, value);
    }

    private native void setRotation(long ptr, float value);

    @Override
    public void setRotation(float value) {
        setRotation(ptr, value);
    }

    private native void setScale(long ptr, float xValue, float yValue);

    /**
     * Sets both axes in one call; setScaleX and setScaleY change one axis each.
     */
    @Override
    public void setScale(float xValue, float yValue) {
        setScale(ptr, xValue, yValue);
    }

    private native void setScaleX(long ptr, float value);

    @Override
    public void setScaleX(float value) {
        setScaleX(ptr, value);
    }

    private native void setScaleY(long ptr, float value);

    @Override
    public void setScaleY(float value) {
        setScaleY(ptr, value);
    }

    private native void setSize(long ptr, float wValue, float hValue, boolean ignorePivot);

    /**
     * ignorePivot is forwarded unchanged with the width and height; setWidth and setHeight take no
     * such flag.
     */
    @Override
    public void setSize(float wValue, float hValue, boolean ignorePivot) {
        setSize(ptr, wValue, hValue, ignorePivot);
    }

    private native void setSkewX(long ptr, float value);

    @Override
    public void setSkewX(float value) {
        setSkewX(ptr, value);
    }

    private native void setSkewY(long ptr, float value);

    @Override
    public void setSkewY(float value) {
        setSkewY(ptr, value);
    }

    private native void setSortingOrder(long ptr, int value);

    /**
     * Read back through getSortingOrder; Java does no range check.
     */
    @Override
    public void setSortingOrder(int value) {
        setSortingOrder(ptr, value);
    }

    private native void setTouchable(long ptr, boolean value);

    @Override
    public void setTouchable(boolean value) {
        setTouchable(ptr, value);
    }

    private native void setVisible(long ptr, boolean value);

    @Override
    public void setVisible(boolean value) {
        setVisible(ptr, value);
    }

    private native void setWidth(long ptr, float value);

    @Override
    public void setWidth(float value) {
        setWidth(ptr, value);
    }

    private native void setX(long ptr, float value);

    @Override
    public void setX(float value) {
        setX(ptr, value);
    }

    private native void setXMin(long ptr, float value);

    /**
     * Paired with getXMin; both go to native state, and no value is cached in Java.
     */
    @Override
    public void setXMin(float value) {
        setXMin(ptr, value);
    }

    private native void setY(long ptr, float value);

    @Override
    public void setY(float value) {
        setY(ptr, value);
    }

    private native void setYMin(long ptr, float value);

    /**
     * Paired with getYMin, in the same way as setXMin.
     */
    @Override
    public void setYMin(float value) {
        setYMin(ptr, value);
    }

    private native void startDrag(long ptr, int value);

    /**
     * The int argument is forwarded unchanged; stopDrag takes no argument.
     */
    @Override
    public void startDrag(int value) {
        startDrag(ptr, value);
    }

    private native void stopDrag(long ptr);

    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }

    private native HBKRectF transformRect(long ptr, HBKRectF rect, long target);

    /**
     * A null target is sent as 0L, and the rect is handed over as an object with the result built
     * natively.
     */
    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject target) {
        return transformRect(ptr, rect, target == null ? 0L : target.getNativePtr());
    }

    private native long treeNode(long ptr);

    /**
     * Wraps the native tree node pointer in a new HGTreeNode on every call.
     */
    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(ptr));
    }

    /**
     * Constant order is the wire format: NONE is 0, HORIZONTAL 1, VERTICAL 2, as used by
     * setLayoutType and getLayoutType. Reordering or inserting constants changes the integers
     * exchanged with native code.
     */
    public enum HFUIGroupLayoutType {
        HFUIGROUPLAYOUTTYPE_NONE,
        HFUIGROUPLAYOUTTYPE_HORIZONTAL,
        HFUIGROUPLAYOUTTYPE_VERTICAL
    }
}
