/*
 * Wraps a native rich-text field so Java code can drive it: most public methods forward to a
 * private native method of the same name, passing the handle ptr (inherited from HGTextField) as
 * the first argument. Object arguments are reduced to their own native handles through
 * getNativePtr, with null sent as 0, and relation enums are sent as their ordinal. Natives that
 * return a long handle are wrapped in a new Java wrapper on each call, while sizes, colours,
 * vectors and rects cross the boundary as Java objects. The class declares no fields of its own,
 * so all state beyond the handle lives on the native side.
 */
package com.dallevex.beautykit;

/**
 * Overrides the HGTextField methods one by one so each call reaches this class's own native
 * bindings instead of the superclass ones.
 */
public class HGRichTextField extends HGTextField {

    /**
     * Wraps an already existing native handle; nothing is allocated or called natively here, the
     * value is only handed to the superclass constructor.
     */
    public HGRichTextField(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Needs no instance: it forwards to the only static native in the class, so no handle is
     * passed.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }


    /**
     * A null gObject is sent as handle 0. The relation type is sent as its enum ordinal, so the
     * native side depends on the declaration order of HFUIRelationType; a null type throws
     * NullPointerException before any native call.
     */
    @Override
    public void addRelation(HGObject gObject, HGObject.HFUIRelationType type, boolean b) {
        addRelation(ptr, gObject == null ? 0 : gObject.getNativePtr(), type.ordinal(), b);
    }


    /**
     * A null root is sent as handle 0 rather than rejected in Java.
     */
    @Override
    public void attachRoot(HGRoot target) {
        attachRoot(ptr, target == null ? 0 : target.getNativePtr());
    }


    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }


    /**
     * The index is forwarded unchanged with no range check here; a null controller becomes handle
     * 0.
     */
    @Override
    public boolean checkGearController(int index, HGController target) {
        return checkGearController(ptr, index, target == null ? 0 : target.getNativePtr());
    }


    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * Builds a new HUIElement around the returned handle on every call, so two calls never yield
     * the same Java object and == comparisons between results are always false.
     */
    @Override
    public HUIElement displayObject() {
        return new HUIElement(displayObject(ptr));
    }

    @Override
    public void enableLifeCircleCallback(boolean value) {
        enableLifeCircleCallback(ptr, value);
    }


    /**
     * Never returns null: if the native side reports handle 0, the caller still gets an HGObject
     * wrapping 0, so check the handle rather than the reference.
     */
    @Override
    public HGObject findParent() {
        return new HGObject(findParent(ptr));
    }


    @Override
    public void flushVars() {
        flushVars(ptr);
    }


    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }


    @Override
    public String getClassName() {
        return getClassName(ptr);
    }


    /**
     * The colour object comes straight from the native call; no copy or conversion happens in
     * Java.
     */
    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }


    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }


    @Override
    public float getFontSize() {
        return getFontSize(ptr);
    }


    /**
     * Like the other handle getters, a fresh HGGroup wraps whatever handle comes back, including
     * 0.
     */
    @Override
    public HGGroup getGroup() {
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


    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }


    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }


    @Override
    public HColor3B getOutlineColor() {
        return getOutlineColor(ptr);
    }


    /**
     * Served by a native separate from findParent and wrapped as HGComponent rather than HGObject.
     */
    @Override
    public HGComponent getParent() {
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


    /**
     * Wraps the returned handle in a new HGRoot each time; the result is never null.
     */
    @Override
    public HGRoot getRoot() {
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
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }


    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }


    @Override
    public HBKSizeF getTextSize() {
        return getTextSize(ptr);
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


    /**
     * The rect is passed to the native call as the Java object itself, and the returned rect is
     * whatever object the native side builds.
     */
    @Override
    public HBKRectF globalRectToLocal(HBKRectF targetRect) {
        return globalRectToLocal(ptr, targetRect);
    }


    @Override
    public HVector2 globalToLocal(HVector2 vector2) {
        return globalToLocal(ptr, vector2);
    }


    @Override
    public boolean hasEventListener(int type, int eventListenerId) {
        return hasEventListener(ptr, type, eventListenerId);
    }


    /**
     * A null camera is sent as handle 0; the hit result is always wrapped, so a miss that comes
     * back as 0 still produces a non-null HGObject.
     */
    @Override
    public HGObject hitTest(HVector2 target, HCamera hCamera) {
        return new HGObject(hitTest(ptr, target, hCamera == null ? 0 : hCamera.getNativePtr()));
    }


    @Override
    public boolean isDispatchingEvent(int type) {
        return isDispatchingEvent(ptr, type);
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
    public boolean isSingleLine() {
        return isSingleLine(ptr);
    }


    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }


    @Override
    public boolean isUBBEnabled() {
        return isUBBEnabled(ptr);
    }


    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }


    @Override
    public HBKRectF localRectToGlobal(HBKRectF targetRect) {
        return localRectToGlobal(ptr, targetRect);
    }


    @Override
    public HVector2 localToGlobal(HVector2 vector2) {
        return localToGlobal(ptr, vector2);
    }


    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    /**
     * Unlike create, this allocates through nativeNew without using any existing handle.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }


    @Override
    public boolean onStage() {
        return onStage(ptr);
    }


    @Override
    public void release() {
        release(ptr);
    }


    @Override
    public void removeClickListener(int eventListenerId) {
        removeClickListener(ptr, eventListenerId);
    }


    @Override
    public void removeEventListener(int type, int eventListenerId) {
        removeEventListener(ptr, type, eventListenerId);
    }


    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
    }


    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }


    /**
     * Encodes the target and relation type exactly as addRelation does (null to 0, enum to
     * ordinal), so both rely on the same enum order.
     */
    @Override
    public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {
        removeRelation(ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal());
    }


    @Override
    public void retain() {
        retain(ptr);
    }


    @Override
    public void setAlpha(float value) {
        setAlpha(ptr, value);
    }


    /**
     * The int is forwarded raw; any meaning or range for it is decided by the native side.
     */
    @Override
    public void setAutoSizeWithInt(int value) {
        setAutoSizeWithInt(ptr, value);
    }


    @Override
    public void setColor(HColor3B value) {
        setColor(ptr, value);
    }


    @Override
    public void setContentSize(HBKSizeF value) {
        setContentSize(ptr, value);
    }


    @Override
    public void setDragBounds(HBKRectF value) {
        setDragBounds(ptr, value);
    }


    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }


    @Override
    public void setFontSize(float value) {
        setFontSize(ptr, value);
    }


    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }


    /**
     * Passing null sends handle 0 to the native setter instead of throwing.
     */
    @Override
    public void setGroup(HGGroup target) {
        setGroup(ptr, target == null ? 0 : target.getNativePtr());

    }


    @Override
    public void setHeight(float value) {
        setHeight(ptr, value);
    }


    @Override
    public void setOutlineColor(HColor3B value) {
        setOutlineColor(ptr, value);

    }


    /**
     * x and y go to the native side unchanged, with no clamping or validation in Java.
     */
    @Override
    public void setPivot(float x, float y, boolean asAnchor) {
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
    public void setRotation(float value) {
        setRotation(ptr, value);
    }


    @Override
    public void setScale(float scaleX, float scaleY) {
        setScale(ptr, scaleX, scaleY);
    }


    @Override
    public void setScaleX(float value) {
        setScaleX(ptr, value);
    }


    @Override
    public void setScaleY(float value) {
        setScaleY(ptr, value);
    }


    @Override
    public void setSingleLine(boolean value) {
        setSingleLine(ptr, value);
    }


    /**
     * All three values are forwarded as given; whether the pivot is ignored is decided by the
     * native side from the flag.
     */
    @Override
    public void setSize(float w, float h, boolean ignorePivot) {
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


    @Override
    public void setUBBEnabled(boolean value) {
        setUBBEnabled(ptr, value);
    }


    @Override
    public void setVisible(boolean value) {
        setVisible(ptr, value);
    }


    @Override
    public void setWidth(float value) {
        setWidth(ptr, value);
    }


    @Override
    public void setX(float value) {
        setX(ptr, value);
    }


    @Override
    public void setXMin(float value) {
        setXMin(ptr, value);
    }


    @Override
    public void setY(float value) {
        setY(ptr, value);
    }


    @Override
    public void setYMin(float value) {
        setYMin(ptr, value);
    }


    /**
     * Only startDrag takes a touch id; stopDrag passes just the handle.
     */
    @Override
    public void startDrag(int touchId) {
        startDrag(ptr, touchId);
    }


    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }


    /**
     * A null space is sent as handle 0; the rect is passed through as a Java object.
     */
    @Override
    public HBKRectF transformRect(HBKRectF targetRect, HGObject space) {
        return transformRect(ptr, targetRect, space == null ? 0 : space.getNativePtr());
    }


    /**
     * Wraps the returned handle in a new HGTreeNode each call.
     */
    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(ptr));
    }


    /**
     * Narrows the return type to HGRichTextField; the handle from create(ptr) goes through the
     * public constructor, so the new wrapper is built exactly like one made from a raw handle.
     */
    @Override
    public HGRichTextField create() {
        return new HGRichTextField(create(ptr));
    }

    /**
     * The natives below are private, so Java code reaches them only through the wrappers above;
     * though they are instance methods, each still takes the handle explicitly as its first
     * argument.
     */
    private native long create(long ptr);

    private static native int getEffectCode();

    private native void activate(long ptr);

    /**
     * Receives the ordinal computed in addRelation and the other object's handle, already reduced
     * to a long.
     */
    private native void addRelation(long ptr, long target, int relationType, boolean bool);

    private native void attachRoot(long ptr, long target);

    private native void center(long ptr, boolean restraint);

    private native boolean checkGearController(long ptr, int index, long target);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    private native long displayObject(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean value);

    private native long findParent(long ptr);

    private native void flushVars(long ptr);

    private native float getAlpha(long ptr);

    private native String getClassName(long ptr);

    private native HColor3B getColor(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native float getFontSize(long ptr);

    private native long getGroup(long ptr);

    private native float getHeight(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native HColor3B getOutlineColor(long ptr);

    private native long getParent(long ptr);

    private native HVector2 getPivot(long ptr);

    private native HVector2 getPosition(long ptr);

    private native long getRoot(long ptr);

    private native float getRotation(long ptr);

    private native HVector2 getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native HBKSizeF getSize(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native int getSortingOrder(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native HBKSizeF getTextSize(long ptr);

    private native float getWidth(long ptr);

    private native float getX(long ptr);

    private native float getXMin(long ptr);

    private native float getY(long ptr);

    private native float getYMin(long ptr);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF targetRect);

    private native HVector2 globalToLocal(long ptr, HVector2 vector2);

    private native boolean hasEventListener(long ptr, int type, int eventListenerId);

    /**
     * Returns a raw handle that hitTest wraps; the camera arrives as a handle, not as an HCamera.
     */
    private native long hitTest(long ptr, HVector2 target, long hCameraNativePtr);

    private native boolean isDispatchingEvent(long ptr, int type);

    private native boolean isDraggable(long ptr);

    private native boolean isGrayed(long ptr);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native boolean isSingleLine(long ptr);

    private native boolean isTouchable(long ptr);

    private native boolean isUBBEnabled(long ptr);

    private native boolean isVisible(long ptr);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF targetRect);

    private native HVector2 localToGlobal(long ptr, HVector2 vector2);

    private native void makeFullScreen(long ptr);

    /**
     * The only instance native that takes no handle argument.
     */
    private native long nativeNew();

    private native boolean onStage(long ptr);

    private native void release(long ptr);

    private native void removeClickListener(long ptr, int eventListenerId);

    private native void removeEventListener(long ptr, int type, int eventListenerId);

    private native void removeEventListeners(long ptr);

    private native void removeFromParent(long ptr);

    private native void removeRelation(long ptr, long target, int relationType);

    private native void retain(long ptr);

    private native void setAlpha(long ptr, float value);

    private native void setAutoSizeWithInt(long ptr, int value);

    private native void setColor(long ptr, HColor3B value);

    private native void setContentSize(long ptr, HBKSizeF value);

    private native void setDragBounds(long ptr, HBKRectF value);

    private native void setDraggable(long ptr, boolean value);

    private native void setFontSize(long ptr, float value);

    private native void setGrayed(long ptr, boolean value);

    private native void setGroup(long ptr, long target);

    private native void setHeight(long ptr, float value);

    private native void setOutlineColor(long ptr, HColor3B value);

    private native void setPivot(long ptr, float x, float y, boolean asAnchor);

    private native void setPixelSnapping(long ptr, boolean value);

    private native void setPosition(long ptr, HVector2 pos);

    private native void setRotation(long ptr, float value);

    private native void setScale(long ptr, float scaleX, float scaleY);

    private native void setScaleX(long ptr, float value);

    private native void setScaleY(long ptr, float value);

    private native void setSingleLine(long ptr, boolean value);

    private native void setSize(long ptr, float w, float h, boolean ignorePivot);

    private native void setSkewX(long ptr, float value);

    private native void setSkewY(long ptr, float value);

    private native void setSortingOrder(long ptr, int value);

    private native void setTouchable(long ptr, boolean value);

    private native void setUBBEnabled(long ptr, boolean value);

    private native void setVisible(long ptr, boolean value);

    private native void setWidth(long ptr, float value);

    private native void setX(long ptr, float value);

    private native void setXMin(long ptr, float value);

    private native void setY(long ptr, float value);

    private native void setYMin(long ptr, float value);

    private native void startDrag(long ptr, int touchId);

    private native void stopDrag(long ptr);

    private native HBKRectF transformRect(long ptr, HBKRectF targetRect, long space);

    /**
     * Returns a raw handle that treeNode wraps in HGTreeNode.
     */
    private native long treeNode(long ptr);
}
