/*
 * Wraps a native image element so Java code can read and change it, keeping no image state on the
 * Java side. Each instance holds the base class's ptr handle, and its instance methods, other than
 * newObject, pass that handle plus their arguments to a private native method of the same name.
 * Enum arguments cross the boundary as ordinal ints and come back by indexing values(). Object
 * arguments cross as native handles, with null sent as 0, and returned handles are wrapped in new
 * Java objects of the declared type. The static effectCode call is the one entry point that needs
 * neither an instance nor a handle.
 */
package com.dallevex.beautykit;

public class HGImage extends HGObject {

    /**
     * Constant order is part of the native contract. setFlipType sends ordinal() and getFlipType
     * indexes values() with the returned int, so NONE is 0, HORIZONTAL 1, VERTICAL 2 and BOTH 3.
     * Inserting or reordering constants changes what every stored value means.
     */
    public enum HFUIFlipType
    {
        HFUIFLIPTYPE_NONE,
        HFUIFLIPTYPE_HORIZONTAL,
        HFUIFLIPTYPE_VERTICAL,
        HFUIFLIPTYPE_BOTH,
    }

    /**
     * Uses the same ordinal mapping as the flip type, from NONE at 0 through RADIAL360 at 5. For
     * example, a native result of 4 decodes to HFUIFILLMETHOD_RADIAL180 in getFillMethod2.
     */
    public enum HFUIFillMethod
    {
        HFUIFILLMETHOD_NONE,
        HFUIFILLMETHOD_HORIZONTAL,
        HFUIFILLMETHOD_VERTICAL,
        HFUIFILLMETHOD_RADIAL90,
        HFUIFILLMETHOD_RADIAL180,
        HFUIFILLMETHOD_RADIAL360,
    }

    /**
     * The ordinals TOP 0, BOTTOM 1, LEFT 2 and RIGHT 3 are what setFillOrigin sends and what
     * getFillOrigin2 expects back.
     */
    public enum HFUIFillOrigin
    {
        HFUIFILLORIGIN_TOP,
        HFUIFILLORIGIN_BOTTOM,
        HFUIFILLORIGIN_LEFT,
        HFUIFILLORIGIN_RIGHT
    }

    /**
     * Adopts an existing native handle rather than allocating one. create uses this constructor to
     * wrap the handle it gets back.
     */
    public HGImage(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Get effect code.
     * @return Effect code.
     */
    public static int effectCode() {
        // The method is static and native, so the code can be read before any image wrapper or
        // handle exists.
        return getEffectCode();
    }

    public HColor3B getColor() {
        // HColor3B crosses the boundary as a Java object, not as a handle, so whatever object the
        // native side builds is returned as is.
        return getColor(ptr);
    }

    public void setColor(HColor3B Color) {
        setColor(ptr, Color);
    }

    public void setFlipType(HFUIFlipType hfuiFlipType) {
        // A null argument throws NullPointerException at ordinal() before the native side is
        // reached. This differs from the object parameters further down, where null is sent as 0.
        setFlipType(ptr, hfuiFlipType.ordinal());
    }

    public HFUIFlipType getFlipType() {
        // values() builds a new array on each call. A native int outside 0..3 throws
        // ArrayIndexOutOfBoundsException here. For example, native 1 gives
        // HFUIFLIPTYPE_HORIZONTAL.
        return HFUIFlipType.values()[getFlipType(ptr)];
    }

    public boolean isFillClockwise() {
        return isFillClockwise(ptr);
    }

    public void setFillClockwise(boolean bClockwise) {
        setFillClockwise(ptr, bClockwise);
    }

    public float getFillAmount() {
        return getFillAmount(ptr);
    }

    public void setFillAmount(float fAmount) {
        // No range check is done in Java, so the float is passed exactly as given.
        setFillAmount(ptr, fAmount);
    }

    public HFUIFillOrigin getFillOrigin2() {
        // Decodes the native int by ordinal. A value above 3 or below 0 throws
        // ArrayIndexOutOfBoundsException.
        return HFUIFillOrigin.values()[getFillOrigin2(ptr)];
    }

    public void setFillOrigin(HFUIFillOrigin hfuiFillOrigin) {
        // hfuiFillOrigin must not be null, because ordinal() is called on it before the native
        // call.
        setFillOrigin(ptr, hfuiFillOrigin.ordinal());
    }

    public HFUIFillMethod getFillMethod2() {
        // Decodes by ordinal against six constants, so only native values 0..5 map to a constant.
        return HFUIFillMethod.values()[getFillMethod2(ptr)];
    }

    public void setFillMethod(HFUIFillMethod hfuiFillMethod) {
        setFillMethod(ptr, hfuiFillMethod.ordinal());
    }



    @Override
    protected long newObject() {
        // Allocates a fresh native object without using ptr, while every other override here acts
        // on the existing handle.
        return nativeNew();
    }

    @Override
    public void destroy() {
        // Hands the current handle to the native destroy call. Nothing on the Java side is changed
        // by this method.
        destroy(ptr);
    }

    @Override
    public HUIElement displayObject() {
        // Wraps the returned handle in a new HUIElement on each call, so two calls give two
        // distinct Java objects for the same native handle.
        return new HUIElement(displayObject(ptr));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean bEnable) {
        enableLifeCircleCallback(ptr, bEnable);
    }

    @Override
    public void addRelation(HGObject target, HFUIRelationType aType, boolean bUsePercent) {
        // A null target is sent as handle 0 and the relation type as its ordinal. aType itself
        // must not be null, or ordinal() throws NullPointerException.
        addRelation(ptr, (target == null ? 0 : target.getNativePtr()), aType.ordinal(), bUsePercent);
    }

    @Override
    public void removeRelation(HGObject target, HFUIRelationType aType) {
        // Uses the same encoding as addRelation, so a relation added with a given target and type
        // is named the same way here.
        removeRelation(ptr, (target == null ? 0 : target.getNativePtr()), aType.ordinal());
    }

    @Override
    public HGGroup getGroup() {
        // Builds a new HGGroup around whatever handle comes back, including 0, so the result is
        // never null.
        return new HGGroup(getGroup(ptr));
    }

    @Override
    public void setGroup(HGGroup aGroup) {
        // A null group is sent as 0. attachRoot, checkGearController, the camera in hitTest and
        // the target space in transformRect use the same convention.
        setGroup(ptr, (aGroup == null ? 0 : aGroup.getNativePtr()));
    }

    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(ptr));
    }

    @Override
    public void setVisible(boolean value) {
        setVisible(ptr, value);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    @Override
    public void setTouchable(boolean value) {
        setTouchable(ptr, value);
    }

    @Override
    public void setPixelSnapping(boolean value) {
        setPixelSnapping(ptr, value);
    }

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(ptr);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    @Override
    public void setSortingOrder(int value) {
        setSortingOrder(ptr, value);
    }

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    @Override
    public HVector2 getPivot() {
        // HVector2, HBKSizeF and HBKRectF values cross the boundary as Java objects. These getters
        // return whatever object the native side builds.
        return getPivot(ptr);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(ptr);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    @Override
    public HGObject hitTest(HVector2 pt, HCamera camera) {
        // The hit handle is wrapped as a plain HGObject rather than a more specific subclass, and
        // a null camera is passed as 0.
        return new HGObject(hitTest(ptr, pt, (camera == null ? 0 : camera.getNativePtr())));
    }

    @Override
    public void setPivot(float xv, float yv, boolean bAsAnchor) {
        // bAsAnchor travels in the same native call as the coordinates, and isPivotAsAnchor reads
        // it back.
        setPivot(ptr, xv, yv, bAsAnchor);
    }

    @Override
    public float getX() {
        return getX(ptr);
    }

    @Override
    public void setX(float value) {
        setX(ptr, value);
    }

    @Override
    public float getY() {
        return getY(ptr);
    }

    @Override
    public void setY(float value) {
        setY(ptr, value);
    }

    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    @Override
    public void setXMin(float value) {
        setXMin(ptr, value);
    }

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    @Override
    public void setYMin(float value) {
        setYMin(ptr, value);
    }

    @Override
    public void center(boolean bRestraint) {
        center(ptr, bRestraint);
    }

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    @Override
    public void setWidth(float value) {
        setWidth(ptr, value);
    }

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    @Override
    public void setHeight(float fHeight) {
        setHeight(ptr, fHeight);
    }

    @Override
    public void setSize(float fWidth, float fHeight, boolean bIgnorePivot) {
        // bIgnorePivot is forwarded unchanged; setWidth and setHeight offer no such flag.
        setSize(ptr, fWidth, fHeight, bIgnorePivot);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPosition(HVector2 pos) {
        // pos is handed to native code as an object reference, with no conversion or null check in
        // Java.
        setPosition(ptr, pos);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float value) {
        setRotation(ptr, value);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewX(float fSkewX) {
        setSkewX(ptr, fSkewX);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setSkewY(float fSkewY) {
        setSkewY(ptr, fSkewY);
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
    public void setScale(float sx, float sy) {
        // Sets both axes in one native call, while setScaleX and setScaleY each change a single
        // axis.
        setScale(ptr, sx, sy);
    }

    @Override
    public void setScaleX(float value) {
        setScaleX(ptr, value);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setScaleY(float value) {
        setScaleY(ptr, value);
    }

    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    @Override
    public void setAlpha(float value) {
        setAlpha(ptr, value);
    }

    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    @Override
    public void setDragBounds(HBKRectF value) {
        // The rectangle object goes straight to native code, with no check in Java.
        setDragBounds(ptr, value);
    }

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    @Override
    public HGComponent getParent() {
        // Always returns a new HGComponent wrapper, even when the native parent handle is 0.
        return new HGComponent(getParent(ptr));
    }

    @Override
    public HGObject findParent() {
        // Differs from getParent in its native call and in wrapping the result as a plain
        // HGObject.
        return new HGObject(findParent(ptr));
    }

    @Override
    public void retain() {
        // No count is kept in Java. retain and release only forward the handle.
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public HGRoot getRoot() {
        // Returns a new HGRoot wrapper around the native result, like the other handle getters.
        return new HGRoot(getRoot(ptr));
    }

    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(ptr, (root == null ? 0:root.getNativePtr()));
    }

    @Override
    public boolean checkGearController(int aIndex, HGController controller) {
        // aIndex is forwarded without a bounds check, and a null controller is sent as 0.
        return checkGearController(ptr, aIndex, (controller == null ? 0:controller.getNativePtr()));
    }

    @Override
    public void startDrag(int touchId) {
        // touchId is passed through as an int. stopDrag takes no touch id.
        startDrag(ptr, touchId);
    }

    @Override
    public void stopDrag() {
        stopDrag(ptr);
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
    public HGImage create() {
        // Asks the native side for a new object based on this handle and wraps the result as an
        // HGImage.
        return new HGImage(create(ptr));
    }

    @Override
    public HVector2 localToGlobal(HVector2 pt) {
        return localToGlobal(ptr, pt);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 pt) {
        return globalToLocal(ptr, pt);
    }

    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(ptr, rect);
    }

    @Override
    public HBKRectF transformRect(HBKRectF aRect, HGObject targetSpace) {
        // A null targetSpace is sent as handle 0, and aRect is passed as an object.
        return transformRect(ptr, aRect, (targetSpace == null ? 0 : targetSpace.getNativePtr()));
    }

    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public boolean hasEventListener(int eventType, int listenerId) {
        // eventType and listenerId are plain ints forwarded unchanged. removeEventListener takes
        // the same pair.
        return hasEventListener(ptr, eventType, listenerId);
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return isDispatchingEvent(ptr, eventType);
    }

    @Override
    public void removeEventListener(int eventType, int listenerId) {
        removeEventListener(ptr, eventType, listenerId);
    }

    @Override
    public void removeClickListener(int listenerId) {
        // Takes only a listener id, with no event type, unlike removeEventListener.
        removeClickListener(ptr, listenerId);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Each public wrapper calls the private native overload with the same name, chosen by Java
     * overload resolution through the extra leading long. JNI binds each native by class, package,
     * method name and signature. Renaming any of these, or changing a parameter type, makes the
     * call fail with UnsatisfiedLinkError.
     */
    private native long nativeNew();
    private native long create(long ptr);
    private native void destroy(long ptr);
    private native long displayObject(long ptr);
    private native String getClassName(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean bEnable);
    private native void addRelation(long ptr, long target, int aType, boolean bUsePercent);
    private native void removeRelation(long ptr, long target, int aType);
    private native long getGroup(long ptr);
    private native void setGroup(long ptr, long aGroup);
    private native long treeNode(long ptr);
    private native void setVisible(long ptr, boolean value);
    private native boolean isVisible(long ptr);
    private native boolean isGrayed(long ptr);
    private native void setGrayed(long ptr, boolean value);
    private native boolean isTouchable(long ptr);
    private native void setTouchable(long ptr, boolean value);
    private native void setPixelSnapping(long ptr, boolean value);
    private native boolean isPixelSnapping(long ptr);
    private native int getSortingOrder(long ptr);
    private native void setSortingOrder(long ptr, int value);
    private native boolean onStage(long ptr);
    private native HVector2 getPivot(long ptr);
    private native boolean isPivotAsAnchor(long ptr);
    private native void makeFullScreen(long ptr);
    /**
     * The camera is passed as a long handle, while the point is passed as an HVector2 object.
     */
    private native long hitTest(long ptr, HVector2 pt, long camera);
    private native void setPivot(long ptr, float xv, float yv, boolean bAsAnchor);
    private native float getX(long ptr);
    private native void setX(long ptr, float value);
    private native float getY(long ptr);
    private native void setY(long ptr, float value);
    private native float getXMin(long ptr);
    private native void setXMin(long ptr, float value);
    private native float getYMin(long ptr);
    private native void setYMin(long ptr, float value);
    private native void center(long ptr, boolean bRestraint);
    private native float getWidth(long ptr);
    private native void setWidth(long ptr, float value);
    private native float getHeight(long ptr);
    private native void setHeight(long ptr, float fHeight);
    private native void setSize(long ptr, float fWidth, float fHeight, boolean bIgnorePivot);
    private native HVector2 getPosition(long ptr);
    private native void setPosition(long ptr, HVector2 pos);
    private native float getRotation(long ptr);
    private native void setRotation(long ptr, float value);
    private native float getSkewX(long ptr);
    private native void setSkewX(long ptr, float fSkewX);
    private native float getSkewY(long ptr);
    private native void setSkewY(long ptr, float fSkewY);
    private native HVector2 getScale(long ptr);
    private native float getScaleX(long ptr);
    private native void setScaleX(long ptr, float value);
    private native float getScaleY(long ptr);
    private native void setScaleY(long ptr, float value);
    private native void setScale(long ptr, float sx, float sy);
    private native HBKSizeF getSize(long ptr);
    private native HBKSizeF getMinSize(long ptr);
    private native HBKSizeF getMaxSize(long ptr);
    private native HBKSizeF getSourceSize(long ptr);
    private native HBKSizeF getInitSize(long ptr);
    private native float getAlpha(long ptr);
    private native void setAlpha(long ptr, float value);
    private native void setDraggable(long ptr, boolean value);
    private native boolean isDraggable(long ptr);
    private native void setDragBounds(long ptr, HBKRectF value);
    private native void removeFromParent(long ptr);
    private native long getParent(long ptr);
    private native long findParent(long ptr);
    private native void retain(long ptr);
    private native void release(long ptr);
    private native long getRoot(long ptr);
    private native void attachRoot(long ptr, long root);
    private native boolean checkGearController(long ptr, int aIndex, long controller);
    private native void startDrag(long ptr, int touchId);
    private native void stopDrag(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native HVector2 localToGlobal(long ptr, HVector2 pt);
    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);
    private native HVector2 globalToLocal(long ptr, HVector2 pt);
    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);
    private native HBKRectF transformRect(long ptr, HBKRectF aRect, long targetSpace);
    private native void removeEventListeners(long ptr);
    private native void setContentSize(long ptr, HBKSizeF value);
    private native HBKSizeF getContentSize(long ptr);
    private native boolean hasEventListener(long ptr, int eventType, int listenerId);
    private native boolean isDispatchingEvent(long ptr, int eventType);
    private native void removeEventListener(long ptr, int eventType, int listenerId);
    private native void removeClickListener(long ptr, int listenerId);
    private native void clearAllScriptRefIfNeeded(long ptr);
    /**
     * This is the only static native, so it receives no handle.
     */
    private static native int getEffectCode();

    /**
     * The image-specific natives take enums as int ordinals and colors as HColor3B objects. Their
     * Java wrappers are declared near the top of the class.
     */
    private native void setColor(long ptr, HColor3B Color);
    private native HColor3B getColor(long ptr);
    private native void setFlipType(long ptr, int hfuiFlipType);
    private native int getFlipType(long ptr);
    private native boolean isFillClockwise(long ptr);
    private native void setFillClockwise(long ptr, boolean bClockwise);
    private native float getFillAmount(long ptr);
    private native void setFillAmount(long ptr, float fAmount);
    /**
     * The getters return raw ints, which the public methods decode by indexing values() of the
     * matching enum.
     */
    private native int getFillOrigin2(long ptr);
    private native void setFillOrigin(long ptr, int hfuiFillOrigin);
    private native int getFillMethod2(long ptr);
    private native void setFillMethod(long ptr, int hfuiFillMethod);
}
