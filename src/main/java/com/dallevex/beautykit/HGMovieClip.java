/*
 * Wraps a native movie-clip object so it can be driven from Java. Every public instance method
 * forwards to a private native method of the same name, passing the handle held in the inherited
 * ptr field first, so ptr is the only state the methods share. Wrapper arguments become their
 * native handle through getNativePtr, with null becoming 0, and enum arguments become their
 * ordinal. Methods that return other scene objects get back a raw long handle and wrap it in a
 * fresh Java object on each call. Beyond the base object's layout, hierarchy, event and drag
 * operations, it adds playback control: play state, play settings with a callback, time scale,
 * current frame, flip type and manual advance.
 */
package com.dallevex.beautykit;

public class HGMovieClip extends HGObject {

    /**
     * Takes a handle that already exists on the native side, such as the value returned by the
     * native create, and passes it unchanged to the base constructor; no native object is
     * allocated here.
     */
    public HGMovieClip(long j) {
        super(j);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override // com.dallevex.beautykit.HGObject
    public void destroy() {
        destroy(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void release() {
        release(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void retain() {
        retain(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HVector2 getPosition() {
        return getPosition(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setPosition(HVector2 hVector2) {
        setPosition(this.ptr, hVector2);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getX() {
        return getX(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setX(float f) {
        setX(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getY() {
        return getY(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setY(float f) {
        setY(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getXMin() {
        return getXMin(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setXMin(float f) {
        setXMin(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getYMin() {
        return getYMin(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setYMin(float f) {
        setYMin(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getHeight() {
        return getHeight(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setHeight(float f) {
        setHeight(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getWidth() {
        return getWidth(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setWidth(float f) {
        setWidth(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKSizeF getInitSize() {
        return getInitSize(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKSizeF getContentSize() {
        return getContentSize(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setContentSize(HBKSizeF hBKSizeF) {
        setContentSize(this.ptr, hBKSizeF);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKSizeF getMinSize() {
        return getMinSize(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKSizeF getMaxSize() {
        return getMaxSize(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKSizeF getSourceSize() {
        return getSourceSize(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKSizeF getSize() {
        return getSize(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setSize(float f, float f2, boolean z) {
        setSize(this.ptr, f, f2, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setPivot(float f, float f2, boolean z) {
        setPivot(this.ptr, f, f2, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HVector2 getPivot() {
        return getPivot(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getScaleX() {
        return getScaleX(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setScaleX(float f) {
        setScaleX(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getScaleY() {
        return getScaleY(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setScaleY(float f) {
        setScaleY(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HVector2 getScale() {
        return getScale(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setScale(float f, float f2) {
        setScale(this.ptr, f, f2);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getSkewX() {
        return getSkewX(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setSkewX(float f) {
        setSkewX(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getSkewY() {
        return getSkewY(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setSkewY(float f) {
        setSkewY(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getRotation() {
        return getRotation(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setRotation(float f) {
        setRotation(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public float getAlpha() {
        return getAlpha(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setAlpha(float f) {
        setAlpha(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isGrayed() {
        return isGrayed(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setGrayed(boolean z) {
        setGrayed(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isVisible() {
        return isVisible(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setVisible(boolean z) {
        setVisible(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isTouchable() {
        return isTouchable(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setTouchable(boolean z) {
        setTouchable(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isPixelSnapping() {
        return isPixelSnapping(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setPixelSnapping(boolean z) {
        setPixelSnapping(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public int getSortingOrder() {
        // Sorting order is a plain int passed both ways without range checks.
        return getSortingOrder(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setSortingOrder(int i) {
        setSortingOrder(this.ptr, i);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void enableLifeCircleCallback(boolean z) {
        enableLifeCircleCallback(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGGroup getGroup() {
        // Each call creates a new HGGroup around the returned handle, so two calls give two
        // distinct Java objects for the same native group; compare their handles, not the
        // references. A zero handle is still wrapped and never turned into null.
        return new HGGroup(getGroup(this.ptr));
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setGroup(HGGroup hGGroup) {
        // A null group is sent as handle 0.
        setGroup(this.ptr, hGGroup == null ? 0L : hGGroup.getNativePtr());
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGTreeNode treeNode() {
        // The result is wrapped in a new HGTreeNode on each call, with no check for a zero handle.
        return new HGTreeNode(treeNode(this.ptr));
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGComponent getParent() {
        // The parent handle is always wrapped as HGComponent, whatever the native parent actually
        // is.
        return new HGComponent(getParent(this.ptr));
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGObject findParent() {
        // The result is wrapped as the base HGObject, so its runtime Java type is HGObject even
        // when the native object is a movie clip or component.
        return new HGObject(findParent(this.ptr));
    }

    @Override // com.dallevex.beautykit.HGObject
    public void addRelation(HGObject hGObject, HFUIRelationType hFUIRelationType, boolean z) {
        // The target object goes over as its handle, with null becoming 0, and the relation type
        // as its ordinal, so reordering the enum constants changes the int native code receives. A
        // null relation type throws NullPointerException before any native call.
        addRelation(this.ptr, hGObject == null ? 0L : hGObject.getNativePtr(), hFUIRelationType.ordinal(), z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void removeRelation(HGObject hGObject, HFUIRelationType hFUIRelationType) {
        // Uses the same conversions as addRelation, so the object and type must match the pair
        // used when the relation was added.
        removeRelation(this.ptr, hGObject == null ? 0L : hGObject.getNativePtr(), hFUIRelationType.ordinal());
    }

    @Override // com.dallevex.beautykit.HGObject
    public void center(boolean z) {
        center(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void makeFullScreen() {
        makeFullScreen(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean onStage() {
        return onStage(this.ptr);
    }

    public HColor3B getColor() {
        return getColor(this.ptr);
    }

    public void setColor(HColor3B hColor3B) {
        // The color value object is passed to native code as is.
        setColor(this.ptr, hColor3B);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isDraggable() {
        return isDraggable(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setDraggable(boolean z) {
        setDraggable(this.ptr, z);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void setDragBounds(HBKRectF hBKRectF) {
        // The rectangle object is passed through unchanged; no conversion to a handle takes place.
        setDragBounds(this.ptr, hBKRectF);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void startDrag(int i) {
        startDrag(this.ptr, i);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void stopDrag() {
        stopDrag(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGRoot getRoot() {
        // A new HGRoot wrapper is created on every call.
        return new HGRoot(getRoot(this.ptr));
    }

    @Override // com.dallevex.beautykit.HGObject
    public void attachRoot(HGRoot hGRoot) {
        // A null root is sent as handle 0.
        attachRoot(this.ptr, hGRoot == null ? 0L : hGRoot.getNativePtr());
    }

    @Override // com.dallevex.beautykit.HGObject
    public void removeFromParent() {
        removeFromParent(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HVector2 localToGlobal(HVector2 hVector2) {
        // The four coordinate conversions below hand their point or rectangle to native code and
        // return whatever new value object it produces; the argument is not changed on the Java
        // side.
        return localToGlobal(this.ptr, hVector2);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HVector2 globalToLocal(HVector2 hVector2) {
        return globalToLocal(this.ptr, hVector2);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKRectF localRectToGlobal(HBKRectF hBKRectF) {
        return localRectToGlobal(this.ptr, hBKRectF);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKRectF globalRectToLocal(HBKRectF hBKRectF) {
        return globalRectToLocal(this.ptr, hBKRectF);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void removeEventListener(int i, int i2) {
        // Listener identifiers are plain ints forwarded unchanged; only the native side interprets
        // them.
        removeEventListener(this.ptr, i, i2);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void removeClickListener(int i) {
        removeClickListener(this.ptr, i);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void removeEventListeners() {
        removeEventListeners(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean hasEventListener(int i, int i2) {
        return hasEventListener(this.ptr, i, i2);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean isDispatchingEvent(int i) {
        return isDispatchingEvent(this.ptr, i);
    }

    @Override // com.dallevex.beautykit.HGObject
    public HBKRectF transformRect(HBKRectF hBKRectF, HGObject hGObject) {
        // The reference object goes over as its handle, with null becoming 0.
        return transformRect(this.ptr, hBKRectF, hGObject == null ? 0L : hGObject.getNativePtr());
    }

    @Override // com.dallevex.beautykit.HGObject
    public void activate() {
        activate(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public void deactivate() {
        deactivate(this.ptr);
    }

    public void advance(float f) {
        // The float is forwarded unchanged; any time accounting happens in native code.
        advance(this.ptr, f);
    }

    @Override // com.dallevex.beautykit.HGObject
    public boolean checkGearController(int i, HGController hGController) {
        // A null controller is sent as handle 0.
        return checkGearController(this.ptr, i, hGController == null ? 0L : hGController.getNativePtr());
    }

    @Override // com.dallevex.beautykit.HGObject
    public HUIElement displayObject() {
        // Each call wraps the returned handle in a new HUIElement.
        return new HUIElement(displayObject(this.ptr));
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGObject hitTest(HVector2 hVector2, HCamera hCamera) {
        // A null camera is sent as handle 0, and the hit result is always wrapped in a new
        // HGObject, so a miss still yields a non-null wrapper around whatever handle native code
        // returns.
        return new HGObject(hitTest(this.ptr, hVector2, hCamera == null ? 0L : hCamera.getNativePtr()));
    }

    @Override // com.dallevex.beautykit.HGObject
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override // com.dallevex.beautykit.HGObject
    public String getClassName() {
        // The name string comes straight from native code.
        return getClassName(this.ptr);
    }

    public boolean isPlaying() {
        return isPlaying(this.ptr);
    }

    public void setPlaying(boolean z) {
        setPlaying(this.ptr, z);
    }

    public void setPlaySettings(int i, int i2, int i3, int i4, HBKCallback0 hBKCallback0) {
        // The four ints go through in order, and the callback object itself, not a handle, is
        // given to native code.
        setPlaySettings(this.ptr, i, i2, i3, i4, hBKCallback0);
    }

    public float getTimeScale() {
        return getTimeScale(this.ptr);
    }

    public void setTimeScale(float f) {
        // Time scale is forwarded without checks for zero or negative values.
        setTimeScale(this.ptr, f);
    }

    public int getFrame() {
        return getFrame(this.ptr);
    }

    public void setFrame(int i) {
        // The frame index reaches native code unchecked; any clamping is done there.
        setFrame(this.ptr, i);
    }

    public void setFlipType(HGImage.HFUIFlipType hFUIFlipType) {
        // The flip type is sent as its ordinal in the HGImage enum, so enum order must match what
        // native code expects, and a null argument throws NullPointerException before the native
        // call.
        setFlipType(this.ptr, hFUIFlipType.ordinal());
    }

    /**
     * Static, so it can be called without an instance or a handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override // com.dallevex.beautykit.HGObject
    public HGMovieClip create() {
        return new HGMovieClip(create(this.ptr));
    }

    /**
     * Native counterparts of the wrappers above. Each instance method takes the owning handle
     * first; parameters named with Ptr carry other wrappers' handles, where 0 stands for null.
     */
    private native void activate(long nativePtr);

    private native void addRelation(long nativePtr, long objectPtr, int relationType, boolean z);

    private native void advance(long nativePtr, float f);

    private native void attachRoot(long nativePtr, long rootPtr);

    private native void center(long nativePtr, boolean z);

    private native boolean checkGearController(long nativePtr, int i, long controllerPtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    /**
     * Returns the handle of the newly created object, which create() wraps in a new HGMovieClip.
     */
    private native long create(long nativePtr);

    private native void deactivate(long nativePtr);

    private native void destroy(long nativePtr);

    private native long displayObject(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean z);

    private native long findParent(long nativePtr);

    private native float getAlpha(long nativePtr);

    private native String getClassName(long nativePtr);

    private native HColor3B getColor(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    /**
     * Static and without a handle parameter, matching effectCode.
     */
    private static native int getEffectCode();

    private native int getFrame(long nativePtr);

    private native long getGroup(long nativePtr);

    private native float getHeight(long nativePtr);

    private native HBKSizeF getInitSize(long nativePtr);

    private native HBKSizeF getMaxSize(long nativePtr);

    private native HBKSizeF getMinSize(long nativePtr);

    private native long getParent(long nativePtr);

    private native HVector2 getPivot(long nativePtr);

    private native HVector2 getPosition(long nativePtr);

    private native long getRoot(long nativePtr);

    private native float getRotation(long nativePtr);

    private native HVector2 getScale(long nativePtr);

    private native float getScaleX(long nativePtr);

    private native float getScaleY(long nativePtr);

    private native HBKSizeF getSize(long nativePtr);

    private native float getSkewX(long nativePtr);

    private native float getSkewY(long nativePtr);

    private native int getSortingOrder(long nativePtr);

    private native HBKSizeF getSourceSize(long nativePtr);

    private native float getTimeScale(long nativePtr);

    private native float getWidth(long nativePtr);

    private native float getX(long nativePtr);

    private native float getXMin(long nativePtr);

    private native float getY(long nativePtr);

    private native float getYMin(long nativePtr);

    private native HBKRectF globalRectToLocal(long nativePtr, HBKRectF hBKRectF);

    private native HVector2 globalToLocal(long nativePtr, HVector2 hVector2);

    private native boolean hasEventListener(long nativePtr, int i, int i2);

    /**
     * The returned handle is wrapped by hitTest(HVector2, HCamera) without a zero check.
     */
    private native long hitTest(long nativePtr, HVector2 hVector2, long cameraPtr);

    private native boolean isDispatchingEvent(long nativePtr, int i);

    private native boolean isDraggable(long nativePtr);

    private native boolean isGrayed(long nativePtr);

    private native boolean isPivotAsAnchor(long nativePtr);

    private native boolean isPixelSnapping(long nativePtr);

    private native boolean isPlaying(long nativePtr);

    private native boolean isTouchable(long nativePtr);

    private native boolean isVisible(long nativePtr);

    private native HBKRectF localRectToGlobal(long nativePtr, HBKRectF hBKRectF);

    private native HVector2 localToGlobal(long nativePtr, HVector2 hVector2);

    private native void makeFullScreen(long nativePtr);

    /**
     * Takes no handle because it produces one; it is used only by newObject.
     */
    private native long nativeNew();

    private native boolean onStage(long nativePtr);

    private native void release(long nativePtr);

    private native void removeClickListener(long nativePtr, int i);

    private native void removeEventListener(long nativePtr, int i, int i2);

    private native void removeEventListeners(long nativePtr);

    private native void removeFromParent(long nativePtr);

    private native void removeRelation(long nativePtr, long objectPtr, int relationType);

    private native void retain(long nativePtr);

    private native void setAlpha(long nativePtr, float f);

    private native void setColor(long nativePtr, HColor3B hColor3B);

    private native void setContentSize(long nativePtr, HBKSizeF hBKSizeF);

    private native void setDragBounds(long nativePtr, HBKRectF hBKRectF);

    private native void setDraggable(long nativePtr, boolean z);

    /**
     * Receives the flip type enum's ordinal, not the enum itself.
     */
    private native void setFlipType(long nativePtr, int flipType);

    private native void setFrame(long nativePtr, int i);

    private native void setGrayed(long nativePtr, boolean z);

    private native void setGroup(long nativePtr, long groupPtr);

    private native void setHeight(long nativePtr, float f);

    private native void setPivot(long nativePtr, float f, float f2, boolean z);

    private native void setPixelSnapping(long nativePtr, boolean z);

    /**
     * The only native method here that receives a callback object.
     */
    private native void setPlaySettings(long nativePtr, int i, int i2, int i3, int i4, HBKCallback0 hBKCallback0);

    private native void setPlaying(long nativePtr, boolean z);

    private native void setPosition(long nativePtr, HVector2 hVector2);

    private native void setRotation(long nativePtr, float f);

    private native void setScale(long nativePtr, float f, float f2);

    private native void setScaleX(long nativePtr, float f);

    private native void setScaleY(long nativePtr, float f);

    private native void setSize(long nativePtr, float f, float f2, boolean z);

    private native void setSkewX(long nativePtr, float f);

    private native void setSkewY(long nativePtr, float f);

    private native void setSortingOrder(long nativePtr, int i);

    private native void setTimeScale(long nativePtr, float f);

    private native void setTouchable(long nativePtr, boolean z);

    private native void setVisible(long nativePtr, boolean z);

    private native void setWidth(long nativePtr, float f);

    private native void setX(long nativePtr, float f);

    private native void setXMin(long nativePtr, float f);

    private native void setY(long nativePtr, float f);

    private native void setYMin(long nativePtr, float f);

    private native void startDrag(long nativePtr, int i);

    private native void stopDrag(long nativePtr);

    private native HBKRectF transformRect(long nativePtr, HBKRectF hBKRectF, long objectPtr);

    /**
     * The returned long is wrapped in a new HGTreeNode by treeNode().
     */
    private native long treeNode(long nativePtr);
}
