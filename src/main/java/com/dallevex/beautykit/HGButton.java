/*
 * Exposes a native button object to Java by forwarding each call to a private native method,
 * together with the handle held in the inherited ptr field. Wrapper arguments such as HGObject,
 * HGController, HGRoot, HGGroup, HNode2D and HCamera are reduced to their handles through
 * getNativePtr(), and null is sent as 0. Value types such as HVector2, HBKSizeF, HBKRectF,
 * HVector4 and HColor3B are handed to native code as Java objects. A handle coming back is wrapped
 * in a fresh Java object on every call, so two calls naming the same native object give two
 * distinct wrappers. This class declares no fields of its own, so every read and write goes
 * straight to the native object.
 */
package com.dallevex.beautykit;

/**
 * Each public instance method passes ptr to native code without checking it first, so the wrapper
 * must be built around a usable handle before any of them is called.
 */
public class HGButton extends HGComponent {
    /**
     * Wraps an existing native handle by handing it to HGComponent's constructor unchanged; this
     * class does no validation of its own.
     */
    public HGButton(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance: the native getEffectCode takes no handle, and its int
     * result is returned unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public HGObject addChild(HGObject object) {
        // A null child is sent as handle 0. The returned handle is wrapped in a new HGObject even
        // when it is 0, so test getNativePtr() on the result rather than comparing the result with
        // null.
        return new HGObject(addChild(ptr, object == null ? 0 : object.getNativePtr()));
    }

    @Override
    public HGObject addChildAt(HGObject object, int index) {
        // Both the child handle and the index are forwarded with no range check on the Java side.
        // For example, addChildAt(x, 3) sends x's handle and 3.
        return new HGObject(addChildAt(ptr, object == null ? 0 : object.getNativePtr(), index));
    }

    @Override
    public void addController(HGController controller) {
        addController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    @Override
    public void addRelation(HGObject object, HGObject.HFUIRelationType type, boolean percent) {
        // type.ordinal() decides the integer the native side receives, so reordering the
        // HFUIRelationType constants changes which relation is added. A null type throws
        // NullPointerException here before any native call is made, while a null object still goes
        // through as 0.
        addRelation(ptr, object == null ? 0 : object.getNativePtr(), type.ordinal(), percent);
    }

    @Override
    public void applyAllControllers() {
        applyAllControllers(ptr);
    }

    @Override
    public void applyController(HGController controller) {
        applyController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(ptr, root == null ? 0 : root.getNativePtr());
    }

    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    @Override
    public boolean checkGearController(int index, HGController controller) {
        // The index and the controller handle reach native code as given, and a null controller
        // becomes 0; the boolean result is returned unchanged.
        return checkGearController(ptr, index, controller == null ? 0 : controller.getNativePtr());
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
        // Neither destroy nor release changes ptr on the Java side, so after either call this
        // wrapper still holds the same handle value.
        destroy(ptr);
    }

    @Override
    public HUIElement displayObject() {
        // The returned handle is wrapped as an HUIElement, whatever native type it refers to.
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
        // Wrapped as a plain HGObject, while getParent below wraps its handle as an HGComponent;
        // the Java type depends only on which method is called.
        return new HGObject(findParent(ptr));
    }

    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    @Override
    public HGObject getChildAt(int index) {
        return new HGObject(getChildAt(ptr, index));
    }

    @Override
    public int getChildIndex(HGObject object) {
        // A null object is sent as 0, and the native int result is returned as is.
        return getChildIndex(ptr, object == null ? 0 : object.getNativePtr());
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        // Size results such as this one come back as HBKSizeF objects built by the native call, so
        // no handle is wrapped here.
        return getContentSize(ptr);
    }

    @Override
    public HGController getControllerAt(int index) {
        // The index is not checked here, and the returned handle is wrapped in a new HGController
        // even if it is 0.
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
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    @Override
    public HNode2D getMask() {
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

    @Override
    public boolean getOpaque() {
        return getOpaque(ptr);
    }

    @Override
    public HGComponent getParent() {
        // Always wraps the handle as HGComponent, so the result has the component API even when
        // the native parent is some other kind of object.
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

    public HGController getRelatedController() {
        // Like the other handle getters, this builds a new HGController on each call, so two
        // results must not be compared with ==.
        return new HGController(getRelatedController(ptr));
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
    public HVector2 getSnappingPosition(HVector2 position) {
        // The position object goes to native code unchanged, and the snapped position comes back
        // as a new HVector2 from the native side.
        return getSnappingPosition(ptr, position);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    public HColor3B getTitleColor() {
        return getTitleColor(ptr);
    }

    public int getTitleFontSize() {
        return getTitleFontSize(ptr);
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
        // The rect object is handed over as is; the converted rectangle is whatever HBKRectF the
        // native call returns.
        return globalRectToLocal(ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 p) {
        return globalToLocal(ptr, p);
    }

    @Override
    public boolean hasEventListener(int evtType,int tag) {
        return hasEventListener(ptr, evtType, tag);
    }

    @Override
    public HGObject hitTest(HVector2 point, HCamera camera) {
        // A null camera is sent as 0 and the point object is passed unchanged. The hit object's
        // handle is wrapped in a new HGObject even when nothing is hit and the handle is 0.
        return new HGObject(hitTest(ptr, point, camera == null ? 0 : camera.getNativePtr()));
    }

    @Override
    public boolean isAncestorOf(HGObject obj) {
        return isAncestorOf(ptr, obj == null ? 0 : obj.getNativePtr());
    }

    public boolean isChangeStateOnClick() {
        return isChangeStateOnClick(ptr);
    }

    @Override
    public boolean isChildInView(HGObject obj) {
        // A null obj is sent as 0; the in-view result is computed on the native side from that
        // handle.
        return isChildInView(ptr, obj == null ? 0 : obj.getNativePtr());
    }

    @Override
    public boolean isDispatchingEvent(int tag) {
        return isDispatchingEvent(ptr, tag);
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

    public boolean isSelected() {
        return isSelected(ptr);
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
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HVector2 localToGlobal(HVector2 p) {
        return localToGlobal(ptr, p);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    /**
     * Supplies a new native handle from nativeNew, which, unlike create, takes no existing handle.
     */
    @Override
    protected long newObject() {
        return nativeNew();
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
    public void release() {
        release(ptr);
    }

    @Override
    public void removeAllChildren() {
        removeAllChildren(ptr);
    }

    @Override
    public void removeChild(HGObject object) {
        removeChild(ptr, object == null ? 0 : object.getNativePtr());
    }

    @Override
    public void removeChildAt(int index) {
        removeChildAt(ptr, index);
    }

    @Override
    public void removeChildren(int beginIdx, int endIdx) {
        // Both bounds are forwarded unchanged with no ordering or range check here. For example,
        // removeChildren(0, 2) sends 0 and 2 to native code.
        removeChildren(ptr, beginIdx, endIdx);
    }

    @Override
    public void removeClickListener(int tag) {
        removeClickListener(ptr, tag);
    }

    @Override
    public void removeController(HGController controller) {
        removeController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    @Override
    public void removeEventListener(int evtType, int tag) {
        removeEventListener(ptr, evtType, tag);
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
    public void removeRelation(HGObject object, HGObject.HFUIRelationType type) {
        // Uses the same ordinal mapping as addRelation, so a constant must sit at the same
        // position in HFUIRelationType for both calls to refer to the same relation. A null type
        // throws before the native call.
        removeRelation(ptr, object == null ? 0 : object.getNativePtr(), type.ordinal());
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    @Override
    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(ptr);
    }

    public void setChangeStateOnClick(boolean val) {
        setChangeStateOnClick(ptr, val);
    }

    @Override
    public void setChildIndex(HGObject object, int index) {
        // A null object becomes 0 and the index is passed through; setChildIndexBefore below does
        // the same but also returns the native int result.
        setChildIndex(ptr, object == null ? 0 : object.getNativePtr(), index);
    }

    @Override
    public int setChildIndexBefore(HGObject object, int index) {
        return setChildIndexBefore(ptr, object == null ? 0 : object.getNativePtr(), index);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public void setDragBounds(HBKRectF rect) {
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
        setGroup(ptr, group == null ? 0 : group.getNativePtr());
    }

    @Override
    public void setHeight(float height) {
        setHeight(ptr, height);
    }

    @Override
    public void setMargin(HVector4 margin) {
        setMargin(ptr, margin);
    }

    @Override
    public void setMask(HNode2D node, boolean inverted) {
        // A null node is sent as handle 0 together with the inverted flag, which is forwarded
        // unchanged.
        setMask(ptr, node == null ? 0 : node.getNativePtr(), inverted);
    }

    @Override
    public void setOpaque(boolean opaque) {
        setOpaque(ptr, opaque);
    }

    @Override
    public void setPivot(float x, float y, boolean asAnchor) {
        // x and y arrive in the native parameters named w and h, in that order, followed by
        // asAnchor.
        setPivot(ptr, x, y, asAnchor);
    }

    @Override
    public void setPixelSnapping(boolean pixelSnapping) {
        setPixelSnapping(ptr, pixelSnapping);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    public void setRelatedController(HGController controller) {
        // A null controller is sent as 0; the getter above wraps whatever handle native code then
        // reports.
        setRelatedController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setScale(float w, float h) {
        setScale(ptr, w, h);
    }

    @Override
    public void setScaleX(float w) {
        setScaleX(ptr, w);
    }

    @Override
    public void setScaleY(float h) {
        setScaleY(ptr, h);
    }

    public void setSelected(boolean value) {
        setSelected(ptr, value);
    }

    @Override
    public void setSize(float w, float h, boolean giveUpPivot) {
        // Width, height and the giveUpPivot flag are forwarded unchanged, with no check here for
        // negative or zero sizes.
        setSize(ptr, w, h, giveUpPivot);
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
    public void setSortingOrder(int order) {
        setSortingOrder(ptr, order);
    }

    public void setTitleColor(HColor3B val) {
        // The HColor3B object goes to native code as is; getTitleColor returns the HColor3B that
        // the native call builds.
        setTitleColor(ptr, val);
    }

    public void setTitleFontSize(int size) {
        setTitleFontSize(ptr, size);
    }

    @Override
    public void setTouchable(boolean touchable) {
        setTouchable(ptr, touchable);
    }

    @Override
    public void setViewHeight(float viewHeight) {
        setViewHeight(ptr, viewHeight);
    }

    @Override
    public void setViewWidth(float viewWidth) {
        setViewWidth(ptr, viewWidth);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public void setWidth(float width) {
        setWidth(ptr, width);
    }

    @Override
    public void setX(float X) {
        setX(ptr, X);
    }

    @Override
    public void setXMin(float xmin) {
        setXMin(ptr, xmin);
    }

    @Override
    public void setY(float Y) {
        setY(ptr, Y);
    }

    @Override
    public void setYMin(float ymin) {
        setYMin(ptr, ymin);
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
    public void swapChildren(HGObject object1, HGObject object2) {
        // Each argument is mapped on its own, so swapChildren(a, null) sends a's handle and 0.
        swapChildren(ptr, object1 == null ? 0 : object1.getNativePtr(), object2 == null ? 0 : object2.getNativePtr());
    }

    @Override
    public void swapChildrenAt(int index1, int index2) {
        swapChildrenAt(ptr, index1, index2);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject targetObject) {
        // The rect object is passed unchanged and a null targetObject is sent as 0; the result is
        // the HBKRectF returned by native code.
        return transformRect(ptr, rect, targetObject == null ? 0 : targetObject.getNativePtr());
    }

    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(ptr));
    }

    @Override
    public HGButton create() {
        // Narrows the return type to HGButton and wraps a handle derived from this object's ptr.
        // The new wrapper gets that handle without any check, including when it is 0.
        return new HGButton(create(ptr));
    }

    /**
     * Only the static getEffectCode and nativeNew lack the leading long handle parameter. In every
     * other declaration, the first long is the button's own ptr and any later long is another
     * object's handle, or 0 for null.
     */
    private static native int getEffectCode();
    private native long nativeNew();
    /**
     * Takes the source button's handle and returns the handle that create() wraps in a new
     * HGButton.
     */
    private native long create(long p);
    private native void center(long p, boolean vFlag);
    private native void setDragBounds(long p, HBKRectF bounds);
    private native void activate(long p);
    private native void setHeight(long p, float value);
    private native int getChildIndex(long p, long child);
    private native int setChildIndexBefore(long p, long child, int index);
    private native long treeNode(long p);
    private native boolean isPivotAsAnchor(long p);
    private native void swapChildrenAt(long p, int index1, int index2);
    /**
     * relationType carries HFUIRelationType.ordinal() and usePercent carries the percent flag from
     * addRelation.
     */
    private native void addRelation(long p, long target, int relationType, boolean usePercent);
    private native void ensureBoundsCorrect(long p);
    private native long getControllerAt(long p, int index);
    private native long addChild(long p, long child);
    private native float getSkewY(long p);
    private native void setSortingOrder(long p, int value);
    private native void removeFromParent(long p);
    private native void setMask(long p, long n, boolean inverted);
    private native boolean hasEventListener(long p, int evtType, int tag);
    private native void setMargin(long p, HVector4 margin);
    private native boolean onStage(long p);
    private native void removeEventListener(long p, int evtType, int tag);
    private native void setAlpha(long p, float alpha);
    /**
     * The point is passed as an HVector2 object and the camera as a handle, or 0; the long result
     * is the hit object's handle.
     */
    private native long hitTest(long p, HVector2 point, long camera);
    private native float getRotation(long p);
    private native boolean isDraggable(long p);
    private native void enableLifeCircleCallback(long p, boolean enable);
    private native void attachRoot(long p, long root);
    private native void startDrag(long p, int touchId);
    private native void removeChild(long p, long child);
    private native long displayObject(long p);
    private native long findParent(long p);
    private native boolean isVisible(long p);
    private native HBKSizeF getSize(long p);
    private native void removeController(long p, long controller);
    private native int numChildren(long p);
    private native boolean checkGearController(long p, int index, long controller);
    private native float getHeight(long p);
    private native void setScaleY(long p, float value);
    private native void removeRelation(long p, long target, int relationType);
    private native void removeEventListeners(long p);
    private native float getSkewX(long p);
    private native void setViewWidth(long p, float value);
    private native void swapChildren(long p, long child1, long child2);
    private native void setRotation(long p, float value);
    private native HBKRectF localRectToGlobal(long p, HBKRectF rect);
    private native void deactivate(long p);
    private native int getFirstChildInView(long p);
    private native boolean isGrayed(long p);
    private native void setScaleX(long p, float value);
    private native void clearAllScriptRefIfNeeded(long p);
    private native void setXMin(long p, float value);
    private native void destroy(long p);
    private native void stopDrag(long p);
    private native long getRelatedController(long p);
    private native boolean getOpaque(long p);
    private native void setPosition(long p, HVector2 pos);
    private native void setViewHeight(long p, float value);
    private native float getX(long p);
    private native void setSkewY(long p, float value);
    private native void removeChildren(long p, int beginIndex, int endIndex);
    private native void removeAllChildren(long p);
    private native void setContentSize(long p, HBKSizeF size);
    private native float getAlpha(long p);
    private native void setSkewX(long p, float value);
    private native void addController(long p, long controller);
    private native long getTransitionAt(long p, int index);
    /**
     * Receives the x and y from setPivot in the parameters named w and h.
     */
    private native void setPivot(long p, float w, float h, boolean asAnchor);
    private native void setBoundsChangedFlag(long p);
    private native HVector2 getScale(long p);
    private native void setTitleColor(long p, HColor3B color);
    private native void retain(long p);
    private native void makeFullScreen(long p);
    private native float getScaleY(long p);
    private native long getRoot(long p);
    private native HBKSizeF getInitSize(long p);
    private native long getParent(long p);
    private native float getXMin(long p);
    private native long addChildAt(long p, long child, int index);
    private native HVector2 globalToLocal(long p, HVector2 r);
    private native void release(long p);
    private native void setWidth(long p, float value);
    private native void applyController(long p, long controller);
    private native float getY(long p);
    private native float getViewHeight(long p);
    private native HVector2 getPosition(long p);
    private native void removeClickListener(long p, int tag);
    private native float getViewWidth(long p);
    private native void applyAllControllers(long p);
    private native HBKSizeF getContentSize(long p);
    private native boolean isChildInView(long p, long obj);
    private native void setY(long p, float y);
    private native void setX(long p, float x);
    private native HVector2 getSnappingPosition(long p, HVector2 r);
    private native boolean isSelected(long p);
    private native float getScaleX(long p);
    private native HBKSizeF getMinSize(long p);
    private native float getYMin(long p);
    private native boolean isAncestorOf(long p, long obj);
    private native String getClassName(long p);
    private native HBKSizeF getMaxSize(long p);
    private native void setYMin(long p, float value);
    private native void setScale(long p, float w, float h);
    private native void setGroup(long p, long group);
    private native long getGroup(long p);
    private native void setDraggable(long p, boolean value);
    /**
     * The font size int is passed through from setTitleFontSize without any range check on the
     * Java side.
     */
    private native void setTitleFontSize(long p, int value);
    private native int getTitleFontSize(long p);
    private native void setChangeStateOnClick(long p, boolean value);
    private native void setOpaque(long p, boolean value);
    private native void setTouchable(long p, boolean touchable);
    private native void setGrayed(long p, boolean value);
    private native boolean isPixelSnapping(long p);
    private native long getMask(long p);
    private native boolean isTouchable(long p);
    private native void setVisible(long p, boolean visible);
    private native boolean isDispatchingEvent(long p, int tag);
    private native void setPixelSnapping(long p, boolean value);
    private native void setSelected(long p, boolean value);
    private native HColor3B getTitleColor(long p);
    private native HBKSizeF getSourceSize(long p);
    private native HVector2 localToGlobal(long p, HVector2 r);
    private native boolean isChangeStateOnClick(long p);
    /**
     * The rect is passed as an object and the target as a handle, or 0; transformRect returns the
     * resulting HBKRectF unchanged.
     */
    private native HBKRectF transformRect(long p, HBKRectF rect, long targetObject);
    private native long getScrollPane(long p);
    private native HVector2 getPivot(long p);
    private native void setRelatedController(long p, long controller);
    private native long getChildAt(long p, int index);
    private native int getSortingOrder(long p);
    private native float getWidth(long p);
    private native HBKRectF globalRectToLocal(long p, HBKRectF rect);
    private native void removeChildAt(long p, int index);
    private native void setChildIndex(long p, long child, int index);
    /**
     * Receives the width, height and giveUpPivot values from setSize in the same order.
     */
    private native void setSize(long p, float w, float h, boolean giveUpPivot);
}
