/*
 * Wraps a native slider object for Java through JNI. Each public method reads the handle in the
 * inherited ptr field and passes it, with its arguments, to a private native method of the same
 * name, so the slider's state lives on the native side. Wrapper arguments become native handles
 * through getNativePtr, with null sent as 0L, and enum arguments are sent as their ordinal.
 * Handles that native code returns are wrapped in new Java objects on every call. The class also
 * adds its own min, max, value, whole-number, change-on-click and title-type accessors.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so there is no Java-side copy of any property to keep in step
 * with native code after a setter runs.
 */
public class HGSlider extends HGComponent {

    /**
     * Makes no native call of its own and only passes the handle up to the superclass constructor;
     * later calls on this class use the inherited ptr field.
     */
    public HGSlider(long nativePtr) {
        super(nativePtr);
    }

    @Override
    protected long newObject() {
        // Gets its handle from nativeNew, which takes no handle argument, so this factory does not
        // read ptr and works before ptr is set; it is protected, so it is reachable from the
        // superclass.
        return nativeNew();
    }

    @Override
    public HGSlider create() {
        // Calls native create with the current handle and wraps the handle it returns in a new
        // HGSlider, so the result is always a different Java object from this one, even if the
        // handle is the same.
        return new HGSlider(create(ptr));
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public HGObject addChild(HGObject child) {
        // A null child is not rejected but sent as handle 0L, and the returned handle is wrapped
        // as a plain HGObject whatever the child's class was, so callers that need the subtype
        // must keep their own reference.
        return new HGObject(addChild(ptr, child == null ? 0L : child.getNativePtr()));
    }

    @Override
    public HGObject addChildAt(HGObject child, int index) {
        // The index goes to native code with no range check in Java; the null handling is the same
        // as in addChild.
        return new HGObject(addChildAt(ptr, child == null ? 0L : child.getNativePtr(), index));
    }

    @Override
    public void addController(HGController controller) {
        // The controller's handle is passed on, but this object does not keep the HGController
        // wrapper, so nothing on the Java side records which controllers were added.
        addController(ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) {
        // relationType is sent as relationType.ordinal(), so the third constant of
        // HFUIRelationType reaches native code as 2, and reordering the constants changes the
        // integer sent. A null relationType throws NullPointerException here before any native
        // call, while a null target is sent as 0L.
        addRelation(ptr, target == null ? 0L : target.getNativePtr(), relationType.ordinal(), usePercent);
    }

    @Override
    public void applyAllControllers() {
        applyAllControllers(ptr);
    }

    @Override
    public void applyController(HGController controller) {
        applyController(ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(ptr, root == null ? 0L : root.getNativePtr());
    }

    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    @Override
    public boolean checkGearController(int index, HGController controller) {
        // The index and the controller handle are passed after ptr in the same order as the Java
        // parameters; a null controller becomes 0L like everywhere else.
        return checkGearController(ptr, index, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public HGComponent getParent() {
        // Whatever handle comes back, 0 included, is wrapped in a new HGComponent, so the result
        // is never null. Two calls give distinct wrappers, so comparing the results with == is
        // false even when they wrap the same native parent.
        return new HGComponent(getParent(ptr));
    }

    @Override
    public HBKSizeF getSourceSize() {
        // Native code builds and returns the HBKSizeF object itself; unlike the getters that
        // return handles, no Java wrapper is made here.
        return getSourceSize(ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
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
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    @Override
    public void setMargin(HVector4 margin) {
        // The HVector4 object crosses JNI as an object, not as a handle, so a null margin reaches
        // native code as null rather than 0L.
        setMargin(ptr, margin);
    }

    @Override
    public void setSize(float wv, float hv, boolean ignorePivot) {
        // Width, height and ignorePivot are passed in that order, with no clamping in Java against
        // the values getMinSize or getMaxSize report.
        setSize(ptr, wv, hv, ignorePivot);
    }

    @Override
    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(ptr);
    }

    @Override
    public void ensureBoundsCorrect() {
        ensureBoundsCorrect(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HUIElement displayObject() {
        return new HUIElement(displayObject(ptr));
    }

    @Override
    public void destroy() {
        // Only the native call is made; ptr keeps its value afterwards, so any later call on this
        // wrapper still passes the same handle to native code.
        destroy(ptr);
    }

    @Override
    public HGObject findParent() {
        return new HGObject(findParent(ptr));
    }

    @Override
    public void enableLifeCircleCallback(boolean isObject) {
        enableLifeCircleCallback(ptr, isObject);
    }

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HGObject getChildAt(int index) {
        // The index is not checked in Java, and the returned handle is wrapped as an HGObject even
        // when it is 0.
        return new HGObject(getChildAt(ptr, index));
    }

    @Override
    public int getChildIndex(HGObject child) {
        // A null child is sent as 0L, so the returned int is whatever native code reports for
        // handle 0.
        return getChildIndex(ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public HGController getControllerAt(int index) {
        return new HGController(getControllerAt(ptr, index));
    }

    @Override
    public int getFirstChildInView() {
        return getFirstChildInView(ptr);
    }

    @Override
    public HGGroup getGroup() {
        return new HGGroup(getGroup(ptr));
    }

    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    @Override
    public HNode2D getMask() {
        // Gives a new HNode2D wrapper, not the object that was passed to setMask, and no getter in
        // this class reads back the reversedMask flag.
        return new HNode2D(getMask(ptr));
    }

    @Override
    public boolean getOpaque() {
        return getOpaque(ptr);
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
        return new HScrollPane(getScrollPane(ptr));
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
    public HVector2 getSnappingPosition(HVector2 position) {
        // The position object goes in as an argument and the result is a separate object returned
        // by native code.
        return getSnappingPosition(ptr, position);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(ptr));
    }

    @Override
    public HTransition getTransitionAt(int index) {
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
    public boolean hasEventListener(int eventType, int id) {
        // Listeners are addressed only by the integer pair eventType and id, the same pair
        // removeEventListener takes; this class holds no listener objects.
        return hasEventListener(ptr, eventType, id);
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
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 worldPoint) {
        return globalToLocal(ptr, worldPoint);
    }

    @Override
    public HGObject hitTest(HVector2 globalPoint, HCamera camera) {
        // A null camera is sent as 0L, and the hit result is always wrapped in a non-null
        // HGObject, so a miss cannot be found with a null check on the result.
        return new HGObject(hitTest(ptr, globalPoint, camera == null ? 0L : camera.getNativePtr()));
    }

    @Override
    public boolean isAncestorOf(HGObject child) {
        return isAncestorOf(ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public boolean isChildInView(HGObject child) {
        return isChildInView(ptr, child == null ? 0L : child.getNativePtr());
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

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    @Override
    public int numChildren() {
        return numChildren(ptr);
    }

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    @Override
    public void retain() {
        // No count is kept in Java, so any pairing of retain with release is left to callers.
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    @Override
    public void removeAllChildren() {
        removeAllChildren(ptr);
    }

    @Override
    public void removeChild(HGObject child) {
        removeChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public void removeChildAt(int index) {
        removeChildAt(ptr, index);
    }

    @Override
    public void removeChildren(int beginIndex, int endIndex) {
        // Both bounds are passed on as given, with no ordering or range check in Java.
        removeChildren(ptr, beginIndex, endIndex);
    }

    @Override
    public void removeClickListener(int id) {
        removeClickListener(ptr, id);
    }

    @Override
    public void removeController(HGController controller) {
        removeController(ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void removeEventListener(int eventType, int id) {
        removeEventListener(ptr, eventType, id);
    }

    @Override
    public void removeEventListeners() {
        removeEventListeners(ptr);
    }

    @Override
    public void removeFromParent() {
        removeFromParent(ptr);
    }

    @Override
    public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {
        // Uses the same ordinal encoding and the same null behaviour as addRelation, so a null
        // relationType throws before the native call.
        removeRelation(ptr, target == null ? 0L : target.getNativePtr(), relationType.ordinal());
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    /**
     * This class has no getter for this flag; its value is kept only on the native side.
     */
    public void setChangeOnClick(boolean value) {
        setChangeOnClick(ptr, value);
    }

    @Override
    public void setChildIndex(HGObject child, int index) {
        setChildIndex(ptr, child == null ? 0L : child.getNativePtr(), index);
    }

    @Override
    public int setChildIndexBefore(HGObject child, int index) {
        // Unlike setChildIndex, this returns the int that native code produces.
        return setChildIndexBefore(ptr, child == null ? 0L : child.getNativePtr(), index);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public void setDragBounds(HBKRectF rect) {
        // The rectangle is passed as an object; a null rect reaches native code as null, not as
        // 0L.
        setDragBounds(ptr, rect);
    }

    @Override
    public void setDraggable(boolean value) {
        setDraggable(ptr, value);
    }

    @Override
    public void setGrayed(boolean value) {
        setGrayed(ptr, value);
    }

    @Override
    public void setGroup(HGGroup group) {
        // A null group is sent as 0L; getGroup then returns a new HGGroup wrapper, not the object
        // passed here.
        setGroup(ptr, group == null ? 0L : group.getNativePtr());
    }

    @Override
    public void setHeight(float value) {
        setHeight(ptr, value);
    }

    @Override
    public void setMask(HNode2D value, boolean reversedMask) {
        // The reversedMask flag is sent with the mask handle in one native call; a null mask
        // becomes 0L.
        setMask(ptr, value == null ? 0L : value.getNativePtr(), reversedMask);
    }

    @Override
    public void setOpaque(boolean value) {
        setOpaque(ptr, value);
    }

    @Override
    public void setPivot(float value, float value2, boolean asAnchor) {
        setPivot(ptr, value, value2, asAnchor);
    }

    @Override
    public void setPixelSnapping(boolean pixelSnapping) {
        setPixelSnapping(ptr, pixelSnapping);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setRotation(float value) {
        setRotation(ptr, value);
    }

    @Override
    public void setScale(float sx, float sy) {
        setScale(ptr, sx, sy);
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
    public void setViewHeight(float value) {
        setViewHeight(ptr, value);
    }

    @Override
    public void setViewWidth(float value) {
        setViewWidth(ptr, value);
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

    @Override
    public void startDrag(int touchId) {
        // startDrag takes a touch id, while stopDrag below takes none and passes only the handle.
        startDrag(ptr, touchId);
    }

    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }

    @Override
    public void swapChildren(HGObject child1, HGObject child2) {
        // Each child is turned into a handle on its own, so a single null argument still makes the
        // native call with 0L in its place.
        swapChildren(ptr, child1 == null ? 0L : child1.getNativePtr(), child2 == null ? 0L : child2.getNativePtr());
    }

    @Override
    public void swapChildrenAt(int first, int second) {
        swapChildrenAt(ptr, first, second);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject target) {
        // The rectangle is passed as an object and the target as a handle, with a null target sent
        // as 0L.
        return transformRect(ptr, rect, target == null ? 0L : target.getNativePtr());
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HVector2 localToGlobal(HVector2 localPoint) {
        return localToGlobal(ptr, localPoint);
    }

    public static int effectCode() {
        // Static and needs no instance or handle, so it can be called before any slider exists;
        // the value from getEffectCode is returned unchanged.
        return getEffectCode();
    }

    public boolean getWholeNumbers() {
        // Reads a flag held natively; neither this getter nor setValue rounds anything on the Java
        // side.
        return getWholeNumbers(ptr);
    }

    public void setWholeNumbers(boolean wholeNumbers) {
        setWholeNumbers(ptr, wholeNumbers);
    }

    public double getMax() {
        // Min, max and value are forwarded as doubles with no ordering check in Java. For example,
        // calling setMax(10) and then setValue(12.5) sends 12.5 to native code as is.
        return getMax(ptr);
    }

    public void setMax(double value) {
        setMax(ptr, value);
    }

    public double getMin() {
        return getMin(ptr);
    }

    /**
     * Nothing here compares the new minimum with the current maximum before the native call.
     */
    public void setMin(double value) {
        setMin(ptr, value);
    }

    public double getValue() {
        return getValue(ptr);
    }

    public void setValue(double value) {
        // The value is sent without rounding, even when getWholeNumbers is true.
        setValue(ptr, value);
    }

    public void setTitleTypeWithInt(int type) {
        // The int is sent without validation, and this class has no matching getter.
        setTitleTypeWithInt(ptr, type);
    }

    /**
     * Each private native method takes the owning handle first and then the public method's
     * arguments in the same order. JNI binds each one to a native symbol built from the package,
     * class and method names, so renaming any of these causes an UnsatisfiedLinkError when the
     * method is first called.
     */
    private native long nativeNew();
    /**
     * Overloads the public create() by parameter list; the call create(ptr) resolves to this
     * native version.
     */
    private native long create(long ptr);
    private native void activate(long ptr);
    private native long addChild(long ptr, long child);
    private native long addChildAt(long ptr, long child, int index);
    private native void addController(long ptr, long controller);
    private native void addRelation(long ptr, long target, int relationType, boolean usePercent);
    private native void applyAllControllers(long ptr);
    private native void applyController(long ptr, long controller);
    private native void attachRoot(long ptr, long root);
    private native void center(long ptr, boolean restraint);
    private native boolean checkGearController(long ptr, int index, long controller);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long getParent(long ptr);
    /**
     * These native methods return built Java value objects rather than long handles, so the public
     * methods that call them return the result directly.
     */
    private native HBKSizeF getSourceSize(long ptr);
    private native HBKSizeF getInitSize(long ptr);
    private native HBKSizeF getMinSize(long ptr);
    private native HBKSizeF getMaxSize(long ptr);
    private native void setMargin(long ptr, HVector4 margin);
    private native void setSize(long ptr, float wv, float hv, boolean ignorePivot);
    private native void setBoundsChangedFlag(long ptr);
    private native HBKSizeF getSize(long ptr);
    private native void ensureBoundsCorrect(long ptr);
    private native void deactivate(long ptr);
    private native long displayObject(long ptr);
    private native void destroy(long ptr);
    private native long findParent(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean isObject);
    private native float getAlpha(long ptr);
    private native String getClassName(long ptr);
    private native long getChildAt(long ptr, int index);
    private native int getChildIndex(long ptr, long child);
    private native HBKSizeF getContentSize(long ptr);
    private native long getControllerAt(long ptr, int index);
    private native int getFirstChildInView(long ptr);
    private native long getGroup(long ptr);
    private native float getHeight(long ptr);
    private native long getMask(long ptr);
    private native boolean getOpaque(long ptr);
    private native HVector2 getPivot(long ptr);
    private native HVector2 getPosition(long ptr);
    private native long getRoot(long ptr);
    private native float getRotation(long ptr);
    private native HVector2 getScale(long ptr);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native long getScrollPane(long ptr);
    private native float getSkewX(long ptr);
    private native float getSkewY(long ptr);
    private native HVector2 getSnappingPosition(long ptr, HVector2 position);
    private native int getSortingOrder(long ptr);
    private native long treeNode(long ptr);
    private native long getTransitionAt(long ptr, int index);
    private native float getViewHeight(long ptr);
    private native float getViewWidth(long ptr);
    private native boolean hasEventListener(long ptr, int eventType, int id);
    private native float getWidth(long ptr);
    private native float getX(long ptr);
    private native float getXMin(long ptr);
    private native float getY(long ptr);
    private native float getYMin(long ptr);
    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);
    private native HVector2 globalToLocal(long ptr, HVector2 worldPoint);
    /**
     * The camera arrives as a long handle while the point arrives as an HVector2 object.
     */
    private native long hitTest(long ptr, HVector2 globalPoint, long camera);
    private native boolean isAncestorOf(long ptr, long child);
    private native boolean isChildInView(long ptr, long child);
    private native boolean isDispatchingEvent(long ptr, int eventType);
    private native boolean isDraggable(long ptr);
    private native boolean isGrayed(long ptr);
    private native boolean isPivotAsAnchor(long ptr);
    private native boolean isPixelSnapping(long ptr);
    private native boolean isTouchable(long ptr);
    private native boolean isVisible(long ptr);
    private native void makeFullScreen(long ptr);
    private native int numChildren(long ptr);
    private native boolean onStage(long ptr);
    private native void retain(long ptr);
    private native void release(long ptr);
    private native void removeAllChildren(long ptr);
    private native void removeChild(long ptr, long child);
    private native void removeChildAt(long ptr, int index);
    private native void removeChildren(long ptr, int beginIndex, int endIndex);
    private native void removeClickListener(long ptr, int id);
    private native void removeController(long ptr, long controller);
    private native void removeEventListener(long ptr, int eventType, int id);
    private native void removeEventListeners(long ptr);
    private native void removeFromParent(long ptr);
    private native void removeRelation(long ptr, long target, int relationType);
    private native void setAlpha(long ptr, float alpha);
    private native void setChangeOnClick(long ptr, boolean value);
    private native void setChildIndex(long ptr, long child, int index);
    /**
     * The only child-reordering native method that returns a value.
     */
    private native int setChildIndexBefore(long ptr, long child, int index);
    private native void setContentSize(long ptr, HBKSizeF size);
    private native void setDragBounds(long ptr, HBKRectF rect);
    private native void setDraggable(long ptr, boolean value);
    private native void setGrayed(long ptr, boolean value);
    private native void setGroup(long ptr, long group);
    private native void setHeight(long ptr, float value);
    private native void setMask(long ptr, long value, boolean reversedMask);
    private native void setOpaque(long ptr, boolean value);
    private native void setPivot(long ptr, float value, float value2, boolean asAnchor);
    private native void setPixelSnapping(long ptr, boolean pixelSnapping);
    private native void setPosition(long ptr, HVector2 position);
    private native void setRotation(long ptr, float value);
    private native void setScale(long ptr, float sx, float sy);
    private native void setScaleX(long ptr, float value);
    private native void setScaleY(long ptr, float value);
    private native void setSkewX(long ptr, float value);
    private native void setSkewY(long ptr, float value);
    private native void setSortingOrder(long ptr, int value);
    private native void setTouchable(long ptr, boolean value);
    private native void setViewHeight(long ptr, float value);
    private native void setViewWidth(long ptr, float value);
    private native void setVisible(long ptr, boolean value);
    private native void setWidth(long ptr, float value);
    private native void setX(long ptr, float value);
    private native void setXMin(long ptr, float value);
    private native void setY(long ptr, float value);
    private native void setYMin(long ptr, float value);
    private native void startDrag(long ptr, int touchId);
    private native void stopDrag(long ptr);
    private native void swapChildren(long ptr, long child1, long child2);
    private native void swapChildrenAt(long ptr, int first, int second);
    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);
    private native HVector2 localToGlobal(long ptr, HVector2 localPoint);
    private native HBKRectF transformRect(long ptr, HBKRectF rect, long target);
    /**
     * Being static, this native method receives the class rather than an instance, which is why
     * effectCode can work without a handle.
     */
    private native static int getEffectCode();
    private native boolean getWholeNumbers(long ptr);
    private native void setWholeNumbers(long ptr, boolean wholeNumbers);
    /**
     * Uses double rather than float, unlike the geometry methods above.
     */
    private native double getMax(long ptr);
    private native void setMax(long ptr, double value);
    private native double getMin(long ptr);
    private native void setMin(long ptr, double value);
    private native double getValue(long ptr);
    private native void setValue(long ptr, double value);
    private native void setTitleTypeWithInt(long ptr, int type);
}
