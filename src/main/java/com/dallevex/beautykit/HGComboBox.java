/*
 * Exposes a natively implemented UI component that adds selection and title settings to the common
 * component operations. Each instance holds a native handle in the inherited ptr field, and every
 * public method forwards its arguments, with that handle first, to a matching private native
 * method. Java wrapper arguments are reduced to their native handles, with null sent as 0, while
 * sizes, vectors, rectangles and colours cross the boundary as Java objects. Handles that come
 * back are wrapped in a freshly constructed Java object on every call, so two calls that reach the
 * same native object give distinct Java instances.
 */
package com.dallevex.beautykit;

/**
 * No field is declared here; ptr comes from the superclass, and none of the methods checks it
 * before passing it on, so what an unset or stale handle does is left to the native side.
 */
public class HGComboBox extends HGComponent {
    /**
     * Hands the handle straight to the superclass constructor; create below builds its result
     * through here.
     */
    public HGComboBox(long pointer) {
        super(pointer);
    }
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void release() {
        release(this.ptr);
    }

    @Override
    public void swapChildren(HGObject obj1, HGObject obj2) {
        // A null argument becomes handle 0 instead of throwing, so the native side decides what an
        // absent object means; every method that takes a wrapper object maps null the same way.
        swapChildren(this.ptr, obj1 == null ? 0 : obj1.getNativePtr(), obj2 == null ? 0 : obj2.getNativePtr());
    }
    @Override
    public void swapChildrenAt(int index1, int index2) {
        swapChildrenAt(this.ptr, index1, index2);
    }
    @Override
    public void retain() {
        retain(this.ptr);
    }
    @Override
    public void ensureBoundsCorrect() {
        ensureBoundsCorrect(this.ptr);
    }

    @Override
    public HGObject addChild(HGObject child) {
        // The result is a new HGObject even when the native call returns the child's own handle,
        // so compare results by handle rather than with ==; a 0 result is wrapped too, not turned
        // into null.
        long ret = addChild(this.ptr, child == null ? 0 : child.getNativePtr());
        return new HGObject(ret);
    }

    @Override
    public HGObject addChildAt(HGObject child, int index) {
        // The index is forwarded unchecked; no range test happens on the Java side.
        long ret = addChildAt(this.ptr, child == null ? 0 : child.getNativePtr(), index);
        return new HGObject(ret);
    }

    @Override
    public void addController(HGController c) {
        addController(this.ptr, c == null ? 0 : c.getNativePtr());
    }

    @Override
    public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) {
        // The relation crosses as its enum ordinal, so inserting or reordering constants in
        // HFUIRelationType changes the integer the native code receives. A null relationType
        // throws NullPointerException here, unlike a null target, which is sent as 0.
        addRelation(this.ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal(), usePercent);
    }

    @Override
    public void applyAllControllers() {
        applyAllControllers(this.ptr);
    }

    @Override
    public void applyController(HGController c) {
        applyController(this.ptr, c == null ? 0 : c.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(this.ptr, root == null ? 0 : root.getNativePtr());
    }

    @Override
    public boolean checkGearController(int index, HGController c) {
        // Both the index and the controller handle go through as given; the boolean comes straight
        // from the native call.
        return checkGearController(this.ptr, index, c == null ? 0 : c.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void activate() {
        activate(this.ptr);
    }

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public HGObject findParent() {
        // Wraps the result as a plain HGObject, while getParent below wraps its result as an
        // HGComponent.
        long ret = findParent(this.ptr);
        return new HGObject(ret);
    }

    @Override
    public HGObject getChildAt(int index) {
        long ret = getChildAt(this.ptr, index);
        return new HGObject(ret);
    }

    @Override
    public int getChildIndex(HGObject child) {
        // The int is whatever the native side reports; no sentinel for a missing child is handled
        // in Java.
        return getChildIndex(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HGController getControllerAt(int index) {
        long ret = getControllerAt(this.ptr, index);
        // Each call builds a new HGController around the returned handle, including a 0 handle.
        return new HGController(ret);
    }

    @Override
    public int getFirstChildInView() {
        return getFirstChildInView(this.ptr);
    }

    @Override
    public boolean isChildInView(HGObject child) {
        return isChildInView(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public int numChildren() {
        return numChildren(this.ptr);
    }

    @Override
    public boolean onStage() {
        return onStage(this.ptr);
    }

    @Override
    public void removeAllChildren() {
        removeAllChildren(this.ptr);
    }

    @Override
    public void removeChild(HGObject child) {
        removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void removeChildAt(int index) {
        removeChildAt(this.ptr, index);
    }

    @Override
    public void removeChildren(int beginIndex, int endIndex) {
        // Both bounds are passed in the order given; Java neither swaps nor validates them.
        removeChildren(this.ptr, beginIndex, endIndex);
    }

    @Override
    public void removeController(HGController c) {
        removeController(this.ptr, c == null ? 0 : c.getNativePtr());
    }

    @Override
    public void removeFromParent() {
        removeFromParent(this.ptr);
    }

    @Override
    public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {
        // Uses the same ordinal mapping as addRelation, so both must see the enum in the same
        // order for a relation to match.
        removeRelation(this.ptr, target == null ? 0 : target.getNativePtr(), relationType.ordinal());
    }

    @Override
    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(this.ptr);
    }

    @Override
    public void setChildIndex(HGObject child, int index) {
        setChildIndex(this.ptr, child == null ? 0 : child.getNativePtr(), index);
    }

    @Override
    public int setChildIndexBefore(HGObject child, int index) {
        // Unlike setChildIndex, this one returns the native int result.
        return setChildIndexBefore(this.ptr, child == null ? 0 : child.getNativePtr(), index);
    }

    @Override
    public HUIElement displayObject() {
        long ret = displayObject(this.ptr);
        // The returned handle is wrapped as an HUIElement, a different wrapper type from the
        // HGObject results above.
        return new HUIElement(ret);
    }

    @Override
    public float getAlpha() {
        return getAlpha(this.ptr);
    }

    @Override
    public boolean getOpaque() {
        return getOpaque(this.ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(this.ptr);
    }

    @Override
    public float getScaleX() {
        return getScaleX(this.ptr);
    }

    @Override
    public float getScaleY() {
        return getScaleY(this.ptr);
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
    public int getSortingOrder() {
        return getSortingOrder(this.ptr);
    }

    @Override
    public float getX() {
        return getX(this.ptr);
    }

    @Override
    public float getXMin() {
        return getXMin(this.ptr);
    }

    @Override
    public float getY() {
        return getY(this.ptr);
    }

    @Override
    public float getYMin() {
        return getYMin(this.ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(this.ptr);
    }

    @Override
    public void setAlpha(float alpha) {
        // No clamping is done in Java; the float reaches the native call unchanged.
        setAlpha(this.ptr, alpha);
    }

    @Override
    public void setOpaque(boolean opaque) {
        setOpaque(this.ptr, opaque);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(this.ptr, rotation);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        // Sets both axes in one native call, where setScaleX followed by setScaleY would take two.
        setScale(this.ptr, scaleX, scaleY);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(this.ptr, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(this.ptr, scaleY);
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
    public void setSortingOrder(int order) {
        setSortingOrder(this.ptr, order);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(this.ptr, visible);
    }

    @Override
    public void setX(float x) {
        setX(this.ptr, x);
    }

    @Override
    public void setXMin(float xMin) {
        setXMin(this.ptr, xMin);
    }

    @Override
    public void setY(float y) {
        setY(this.ptr, y);
    }

    @Override
    public void setYMin(float yMin) {
        setYMin(this.ptr, yMin);
    }

    @Override
    public HGGroup getGroup() {
        long ret = getGroup(this.ptr);
        // A new HGGroup wraps each result, so repeated calls give different Java objects for the
        // same group.
        return new HGGroup(ret);
    }

    @Override
    public HGTreeNode treeNode() {
        long ret = treeNode(this.ptr);
        return new HGTreeNode(ret);
    }

    @Override
    public boolean isGrayed() {
        return isGrayed(this.ptr);
    }

    @Override
    public void setGrayed(boolean b) {
        setGrayed(this.ptr, b);
    }

    @Override
    public HGComponent getParent() {
        // The result is constructed as HGComponent itself, so its runtime class is the base type
        // even when the native parent is a more specific component.
        long pointer = getParent(this.ptr);
        return new HGComponent(pointer);
    }

    @Override
    public void setGroup(HGGroup g) {
        setGroup(this.ptr, g == null ? 0 : g.getNativePtr());
    }

    @Override
    public void setPixelSnapping(boolean pixelSnapping) {
        setPixelSnapping(this.ptr, pixelSnapping);
    }

    @Override
    public HNode2D getMask() {
        // The handle is wrapped without a null check, so a component with no mask still gets an
        // HNode2D around 0.
        return new HNode2D(getMask(this.ptr));
    }

    @Override
    public void setMask(HNode2D obj, boolean inverted) {
        // A null node is sent as 0; inverted is forwarded whatever the node is.
        setMask(this.ptr, obj == null ? 0 : obj.getNativePtr(), inverted);
    }

    @Override
    public void setDraggable(boolean draggable) {
        setDraggable(this.ptr, draggable);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(this.ptr);
    }

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(this.ptr);
    }

    @Override
    public void setTouchable(boolean touchable) {
        setTouchable(this.ptr, touchable);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(this.ptr);
    }

    @Override
    public HScrollPane getScrollPane() {
        return new HScrollPane(getScrollPane(this.ptr));
    }

    @Override
    public HGRoot getRoot() {
        return new HGRoot(getRoot(this.ptr));
    }

    @Override
    public void startDrag(int touchId) {
        // touchId is an int passed through unchanged.
        startDrag(this.ptr, touchId);
    }

    @Override
    public void stopDrag() {
        stopDrag(this.ptr);
    }

    @Override
    public boolean isDispatchingEvent(int type) {
        return isDispatchingEvent(this.ptr, type);
    }

    @Override
    public void removeEventListener(int type, int cppId) {
        // A listener is identified by the pair of event type and cppId; both go to the native side
        // as given.
        removeEventListener(this.ptr, type, cppId);
    }

    @Override
    public boolean hasEventListener(int type, int cppId) {
        return hasEventListener(this.ptr, type, cppId);
    }

    /**
     * Static, so it needs no instance or handle; it simply returns what the static native
     * getEffectCode reports.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public HBKSizeF getContentSize() {
        // The HBKSizeF is created and returned by the native method; the Java side adds no copy.
        return getContentSize(this.ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(this.ptr);
    }

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(this.ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(this.ptr);
    }

    @Override
    public HVector2 getPivot() {
        return getPivot(this.ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(this.ptr);
    }

    @Override
    public HVector2 getScale() {
        return getScale(this.ptr);
    }

    @Override
    public HBKSizeF getSize() {
        return getSize(this.ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(this.ptr);
    }

    @Override
    public float getViewHeight() {
        return getViewHeight(this.ptr);
    }

    @Override
    public float getViewWidth() {
        return getViewWidth(this.ptr);
    }

    @Override
    public float getHeight() {
        return getHeight(this.ptr);
    }

    @Override
    public float getWidth() {
        return getWidth(this.ptr);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(this.ptr);
    }

    @Override
    public void center(boolean restraint) {
        center(this.ptr, restraint);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(this.ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        // The size object itself is handed to the native method, not its separate fields.
        setContentSize(this.ptr, size);
    }

    @Override
    public void setHeight(float height) {
        setHeight(this.ptr, height);
    }

    @Override
    public void setMargin(HVector4 vector4) {
        setMargin(this.ptr, vector4);
    }

    @Override
    public void setPivot(float pivotX, float pivotY, boolean asAnchor) {
        // Pivot coordinates and the anchor flag go in one call, so they are changed together.
        setPivot(this.ptr, pivotX, pivotY, asAnchor);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(this.ptr, position);
    }

    @Override
    public void setDragBounds(HBKRectF bounds) {
        setDragBounds(this.ptr, bounds);
    }

    @Override
    public void setSize(float width, float height, boolean ignoreAnchor) {
        // ignoreAnchor lands in the slot the native declaration calls ignore_pivot; only the
        // position of an argument matters across the call.
        setSize(this.ptr, width, height, ignoreAnchor);
    }

    @Override
    public void setViewWidth(float width) {
        setViewWidth(this.ptr, width);
    }

    @Override
    public void setViewHeight(float height) {
        setViewHeight(this.ptr, height);
    }

    @Override
    public void setWidth(float width) {
        setWidth(this.ptr, width);
    }

    @Override
    public HVector2 localToGlobal(HVector2 localPos) {
        // The native side both reads the HVector2 argument and supplies the HVector2 result.
        return localToGlobal(this.ptr, localPos);
    }

    @Override
    public HVector2 globalToLocal(HVector2 globalPos) {
        return globalToLocal(this.ptr, globalPos);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF localRect) {
        return localRectToGlobal(this.ptr, localRect);
    }

    @Override
    public HBKRectF globalRectToLocal(HBKRectF globalRect) {
        return globalRectToLocal(this.ptr, globalRect);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject targetSpaceHolder) {
        // A null target space holder is sent as 0, like every other wrapper argument.
        return transformRect(this.ptr, rect, targetSpaceHolder == null ? 0 : targetSpaceHolder.getNativePtr());
    }

    @Override
    public HVector2 getSnappingPosition(HVector2 xy) {
        return getSnappingPosition(this.ptr, xy);
    }

    @Override
    public boolean isAncestorOf(HGObject obj) {
        return isAncestorOf(this.ptr, obj == null ? 0 : obj.getNativePtr());
    }

    @Override
    public HGObject hitTest(HVector2 globalPt, HCamera cam) {
        // A miss is not mapped to null; whatever handle comes back, including 0, is wrapped in a
        // new HGObject.
        long ret = hitTest(this.ptr, globalPt, cam == null ? 0 : cam.getNativePtr());
        return new HGObject(ret);
    }

    @Override
    public void removeClickListener(int cppId) {
        removeClickListener(this.ptr, cppId);
    }

    @Override
    public void removeEventListeners() {
        // Clears listeners for all types in one native call, where removeEventListener removes one
        // type and cppId pair.
        removeEventListeners(this.ptr);
    }

    public void setSelectedIndex(int value) {setSelectedIndex(this.ptr, value);}
    public int getSelectedIndex() {return getSelectedIndex(this.ptr);}
    /**
     * A null controller is sent as 0.
     */
    public void setSelectionController(HGController controller) {setSelectionController(this.ptr, controller == null ? 0 : controller.getNativePtr());}
    /**
     * Each call builds a new HGController around the returned handle.
     */
    public HGController getSelectionController() {long ret = getSelectionController(this.ptr); return new HGController(ret);}
    /**
     * The HColor3B object is handed to the native method whole, as are the other value types here.
     */
    public void setTitleColor(HColor3B value) {setTitleColor(this.ptr, value);}
    public HColor3B getTitleColor() {return getTitleColor(this.ptr);}
    public void setTitleFontSize(int value) {setTitleFontSize(this.ptr, value);}
    public int getTitleFontSize() {return getTitleFontSize(this.ptr);}

    @Override
    public HTransition getTransitionAt(int index) {
        long ret = getTransitionAt(this.ptr, index);
        // The index goes through unchecked, and the result is wrapped as an HTransition even if it
        // is 0.
        return new HTransition(ret);
    }

    @Override
    public String getClassName() {
        // The String is produced by the native method.
        return getClassName(this.ptr);
    }

    /**
     * A plain forward with no return value; anything it updates lives on the native side.
     */
    public void refresh() {refresh(this.ptr);}

    @Override
    public HGComboBox create() {
        // Passes this instance's handle to the native create and wraps the returned handle in a
        // separate HGComboBox; this wrapper's ptr is left as it was.
        long ret = create(this.ptr);
        return new HGComboBox(ret);
    }

    /**
     * The JVM binds each native method through this class's fully qualified name and the method's
     * name, so renaming the package, the class or a native method needs matching symbols in the
     * native library.
     */
    private native long nativeNew();

    /**
     * The only static native here; it receives no handle, unlike the instance natives below.
     */
    private static native int getEffectCode();

    private native void release(long ptr);

    /**
     * Each native overloads a public method of the same name with an extra leading long, so the
     * forwarding calls above resolve here by parameter list.
     */
    private native void swapChildren(long ptr, long objptr1, long objptr2);

    private native void swapChildrenAt(long ptr, int index1, int index2);

    private native void retain(long ptr);

    private native void ensureBoundsCorrect(long ptr);

    /**
     * Returns a raw handle; turning it into an object is left to the public addChild.
     */
    private native long addChild(long ptr, long child1);

    private native long addChildAt(long ptr, long child, int index);

    private native void addController(long ptr, long c);

    /**
     * Receives the enum ordinal as a plain int and the percentage flag as a boolean.
     */
    private native void addRelation(long ptr, long obj, int relation, boolean usepercent);

    private native void applyAllControllers(long ptr);

    private native void applyController(long ptr, long c1);

    private native void attachRoot(long ptr, long root);

    private native boolean checkGearController(long ptr, int index, long c);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    /**
     * The enable flag passes through unchanged.
     */
    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native long findParent(long ptr);

    private native long getChildAt(long ptr, int index);

    private native int getChildIndex(long ptr, long child);

    private native long getControllerAt(long ptr, int index);

    private native int getFirstChildInView(long ptr);

    private native boolean isChildInView(long ptr, long child);

    private native int numChildren(long ptr);

    private native boolean onStage(long ptr);

    private native void removeAllChildren(long ptr);

    private native void removeChild(long ptr, long child);

    private native void removeChildAt(long ptr, int index);

    private native void removeChildren(long ptr, int beginIndex, int endIndex);

    private native void removeController(long ptr, long c);

    private native void removeFromParent(long ptr);

    /**
     * relationType arrives as the ordinal int, matching addRelation.
     */
    private native void removeRelation(long ptr, long target, int relationType);

    private native void setBoundsChangedFlag(long ptr);

    private native void setChildIndex(long ptr, long child, int index);

    private native int setChildIndexBefore(long ptr, long child, int index);

    private native long displayObject(long ptr);

    private native float getAlpha(long ptr);

    private native boolean getOpaque(long ptr);

    private native float getRotation(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native int getSortingOrder(long ptr);

    private native float getX(long ptr);

    private native float getXMin(long ptr);

    private native float getY(long ptr);

    private native float getYMin(long ptr);

    private native boolean isVisible(long ptr);

    private native void setAlpha(long ptr, float alpha);

    private native void setOpaque(long ptr, boolean opaque);

    private native void setRotation(long ptr, float rotation);

    private native void setScale(long ptr, float x, float y);

    private native void setScaleX(long ptr, float value);

    private native void setScaleY(long ptr, float value);

    private native void setSkewX(long ptr, float value);

    private native void setSkewY(long ptr, float value);

    private native void setSortingOrder(long ptr, int value);

    private native void setVisible(long ptr, boolean value);

    private native void setX(long ptr, float value);

    private native void setXMin(long ptr, float value);

    private native void setY(long ptr, float value);

    private native void setYMin(long ptr, float value);

    private native long getGroup(long ptr);

    private native long treeNode(long ptr);

    private native boolean isGrayed(long ptr);

    private native void setGrayed(long ptr, boolean b);

    /**
     * Returns a raw handle that the public getParent wraps as an HGComponent.
     */
    private native long getParent(long ptr);

    private native void setGroup(long ptr, long g);

    private native void setPixelSnapping(long ptr, boolean value);

    private native long getMask(long ptr);

    private native void setMask(long ptr, long node2D, boolean inverted);

    private native void setDraggable(long ptr, boolean value);

    private native boolean isDraggable(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native void setTouchable(long ptr, boolean value);

    private native boolean isTouchable(long ptr);

    private native long getScrollPane(long ptr);

    private native long getRoot(long ptr);

    private native void startDrag(long ptr, int touchId);

    private native void stopDrag(long ptr);

    private native boolean isDispatchingEvent(long ptr, int type);

    private native void removeEventListener(long ptr, int type, int cppId);

    private native boolean hasEventListener(long ptr, int type, int cppId);

    /**
     * These natives return Java objects directly, so the native side must construct the HBKSizeF,
     * HVector2 and HBKRectF results.
     */
    private native HBKSizeF getContentSize(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native HVector2 getPivot(long ptr);

    private native HVector2 getScale(long ptr);

    private native HBKSizeF getSize(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native float getViewWidth(long ptr);

    private native float getViewHeight(long ptr);

    private native float getWidth(long ptr);

    private native float getHeight(long ptr);

    private native boolean isPivotAsAnchor(long ptr);

    /**
     * restraint is forwarded as given by center.
     */
    private native void center(long ptr, boolean restraint);

    private native void makeFullScreen(long ptr);

    /**
     * The value-type setters take the Java object itself rather than separate fields.
     */
    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setHeight(long ptr, float value);

    private native void setMargin(long ptr, HVector4 value);

    private native void setPivot(long ptr, float pivotX, float pivotY, boolean asAnchor);

    private native HVector2 getPosition(long ptr);

    private native void setPosition(long ptr, HVector2 value);

    private native void setDragBounds(long ptr, HBKRectF value);

    /**
     * The last parameter receives what the public setSize calls ignoreAnchor.
     */
    private native void setSize(long ptr, float width, float height, boolean ignore_pivot);

    private native void setViewHeight(long ptr, float value);

    private native void setWidth(long ptr, float value);

    private native HVector2 localToGlobal(long ptr, HVector2 localPos);

    private native HVector2 globalToLocal(long ptr, HVector2 globalPos);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF localRect);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF globalRect);

    private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpaceHolder);

    /**
     * Declared apart from setViewHeight; declaration order has no effect on how natives are bound.
     */
    private native void setViewWidth(long ptr, float value);

    private native HVector2 getSnappingPosition(long ptr, HVector2 xy);

    private native boolean isAncestorOf(long ptr, long obj);

    /**
     * The camera arrives as a handle, 0 when the caller passed null.
     */
    private native long hitTest(long ptr, HVector2 globalPt, long cam);

    private native void removeEventListeners(long ptr);

    private native void removeClickListener(long ptr, int cppId);

    /**
     * These natives back the selection and title accessors and are likewise bound through this
     * class's name.
     */
    private native void setSelectedIndex(long ptr, int value);
    private native int getSelectedIndex(long ptr);
    private native void setSelectionController(long ptr, long controller);
    private native long getSelectionController(long ptr);
    private native void setTitleColor(long ptr, HColor3B value);
    private native HColor3B getTitleColor(long ptr);
    private native void setTitleFontSize(long ptr, int value);
    private native int getTitleFontSize(long ptr);

    private native long getTransitionAt(long ptr, int index);

    private native String getClassName(long ptr);
    private native void refresh(long ptr);
    /**
     * Receives the handle of the instance create is called on and returns the handle to be wrapped
     * as a new HGComboBox.
     */
    private native long create(long ptr);

}
