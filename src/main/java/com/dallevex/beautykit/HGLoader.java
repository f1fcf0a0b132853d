/*
 * Exposes a native UI loader to Java through a single handle, ptr, inherited from HGObject, and
 * forwards every call to a private native method that takes that handle as its first argument. No
 * other state is kept in Java: getters ask the native side each time and setters write straight
 * through, so nothing is cached here. Object arguments are reduced to their native handles, with
 * null sent as 0L, and enum arguments are sent as their ordinal. Handles returned by native calls
 * are wrapped in new Java wrapper objects, a fresh one on each call.
 */
package com.dallevex.beautykit;

public class HGLoader extends HGObject {

    /**
     * The native side sees these constants only through setFillType, as ordinal(), so their order
     * is the value actually sent: NONE is 0, SCALE is 1, and so on up to SCALE_NO_BORDER at 5.
     * Inserting, removing or reordering constants changes what existing callers send.
     */
    public enum HGLoaderFillType {
        HGLOADER_FILLTYPE_NONE,
        HGLOADER_FILLTYPE_SCALE,
        HGLOADER_FILLTYPE_SCALE_MATCH_HEIGHT,
        HGLOADER_FILLTYPE_SCALE_MATCH_WIDTH,
        HGLOADER_FILLTYPE_SCALE_FREE,
        HGLOADER_FILLTYPE_SCALE_NO_BORDER
    }

    /**
     * The handle is handed to HGObject without any check. create uses this constructor to wrap the
     * handle it gets back.
     */
    public HGLoader(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public HGLoader create() {
        return new HGLoader(create(ptr));
    }

    /**
     * Static, so it can be called without an instance or a handle; it returns the native
     * getEffectCode result unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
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
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    @Override
    public boolean onStage() {
        return onStage(this.ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(this.ptr);
    }

    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(this.ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(this.ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(this.ptr);
    }

    @Override
    public void addRelation(HGObject target, HFUIRelationType type, boolean percent) {
        addRelation(this.ptr, (target == null) ? 0L : target.getNativePtr(), type.ordinal(), percent);
    }

    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(this.ptr, (root == null) ? 0L : root.getNativePtr());
    }

    @Override
    public void center(boolean restraint) {
        center(this.ptr, restraint);
    }

    @Override
    public boolean checkGearController(int index, HGController controller) {
        return checkGearController(this.ptr, index, (controller == null) ? 0L : controller.getNativePtr());
    }

    @Override
    public HGObject findParent() {
        return new HGObject(findParent(this.ptr));
    }

    @Override
    public HGComponent getParent() {
        return new HGComponent(getParent(this.ptr));
    }

    @Override
    public HVector2 globalToLocal(HVector2 pos) {
        return globalToLocal(this.ptr, pos);
    }

    @Override
    public HGRoot getRoot() {
        return new HGRoot(getRoot(this.ptr));
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(this.ptr);
    }

    @Override
    public HGObject hitTest(HVector2 pos, HCamera camera) {
        return new HGObject(hitTest(this.ptr, pos, (camera == null) ? 0L : camera.getNativePtr()));
    }

    @Override
    public boolean isGrayed() {
        return isGrayed(this.ptr);
    }

    @Override
    public void setGrayed(boolean grayed) {
        setGrayed(this.ptr, grayed);
    }

    @Override
    public float getWidth() {
        return getWidth(this.ptr);
    }

    @Override
    public void setWidth(float width) {
        setWidth(this.ptr, width);
    }

    @Override
    public float getHeight() {
        return getHeight(this.ptr);
    }

    @Override
    public void setHeight(float height) {
        setHeight(this.ptr, height);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(this.ptr, position);
    }

    @Override
    public HBKSizeF getSize() {
        return getSize(this.ptr);
    }

    @Override
    public void setSize(float width, float height, boolean ignorePivot) {
        setSize(this.ptr, width, height, ignorePivot);
    }

    @Override
    public HVector2 getScale() {
        return getScale(this.ptr);
    }

    @Override
    public void setScale(float sX, float sY) {
        setScale(this.ptr, sX, sY);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(this.ptr);
    }

    @Override
    public float getX() {
        return getX(this.ptr);
    }

    @Override
    public void setX(float x) {
        setX(this.ptr, x);
    }

    @Override
    public float getY() {
        return getY(this.ptr);
    }

    @Override
    public void setY(float y) {
        setY(this.ptr, y);
    }

    @Override
    public float getScaleX() {
        return getScaleX(this.ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(this.ptr, scaleX);
    }

    @Override
    public float getScaleY() {
        return getScaleY(this.ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(this.ptr, scaleY);
    }

    @Override
    public float getSkewX() {
        return getSkewX(this.ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(this.ptr, skewX);
    }

    @Override
    public float getSkewY() {
        return getSkewY(this.ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(this.ptr, skewY);
    }

    @Override
    public float getRotation() {
        return getRotation(this.ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(this.ptr, rotation);
    }

    @Override
    public float getAlpha() {
        return getAlpha(this.ptr);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(this.ptr, alpha);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(this.ptr);
    }

    @Override
    public void setTouchable(boolean touchable) {
        setTouchable(this.ptr, touchable);
    }

    @Override
    public boolean isVisible() {
        return isVisible(this.ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(this.ptr, visible);
    }

    @Override
    public HVector2 localToGlobal(HVector2 pos) {
        return localToGlobal(this.ptr, pos);
    }

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(this.ptr);
    }

    @Override
    public void setPixelSnapping(boolean pixelSnapping) {
        setPixelSnapping(this.ptr, pixelSnapping);
    }

    @Override
    public void removeRelation(HGObject target, HFUIRelationType relationType) {
        removeRelation(this.ptr, (target == null) ? 0L : target.getNativePtr(), relationType.ordinal());
    }

    @Override
    public void removeFromParent() {
        removeFromParent(this.ptr);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(this.ptr, rect);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject targetSpace) {
        return transformRect(this.ptr, rect, (targetSpace == null) ? 0L : targetSpace.getNativePtr());
    }

    @Override
    public void setSortingOrder(int sortingOrder) {
        setSortingOrder(this.ptr, sortingOrder);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(this.ptr);
    }

    @Override
    public void setGroup(HGGroup group) {
        setGroup(this.ptr, (group == null) ? 0L : group.getNativePtr());
    }

    @Override
    public HGGroup getGroup() {
        return new HGGroup(getGroup(this.ptr));
    }

    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(treeNode(this.ptr));
    }

    @Override
    public float getYMin() {
        return getYMin(this.ptr);
    }

    @Override
    public void setYMin(float yMin) {
        setYMin(this.ptr, yMin);
    }

    @Override
    public float getXMin() {
        return getXMin(this.ptr);
    }

    @Override
    public void setXMin(float xMin) {
        setXMin(this.ptr, xMin);
    }

    @Override
    public HVector2 getPivot() {
        return getPivot(this.ptr);
    }

    @Override
    public void setPivot(float x, float y, boolean asAnchor) {
        setPivot(this.ptr, x, y, asAnchor);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(this.ptr);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(this.ptr);
    }

    @Override
    public void setDraggable(boolean draggable) {
        setDraggable(this.ptr, draggable);
    }

    @Override
    public void startDrag(int point) {
        this.startDrag(this.ptr, point);
    }

    @Override
    public void stopDrag() {
        stopDrag(this.ptr);
    }

    @Override
    public void setDragBounds(HBKRectF bounds) {
        setDragBounds(this.ptr, bounds);
    }

    @Override
    public void removeEventListeners() {
        removeEventListeners(this.ptr);
    }

    @Override
    public void removeEventListener(int eventType, int index) {
        removeEventListener(this.ptr, eventType, index);
    }

    @Override
    public boolean hasEventListener(int eventType, int index) {
        return hasEventListener(this.ptr, eventType, index);
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return isDispatchingEvent(this.ptr, eventType);
    }

    @Override
    public void removeClickListener(int index) {
        removeClickListener(this.ptr, index);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(this.ptr, size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(this.ptr);
    }

    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(this.ptr, rect);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public void retain() {
        retain(this.ptr);
    }

    @Override
    public void release() {
        release(this.ptr);
    }

    @Override
    public HUIElement displayObject() {
        return new HUIElement(displayObject(this.ptr));
    }

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    /**
     * The loader-only members start here. None of them override HGObject, so they can only be
     * reached through an HGLoader reference.
     */
    public HColor3B getColor() {
        return getColor(this.ptr);
    }

    public void setColor(HColor3B color) {
        setColor(this.ptr, color);
    }

    public void setFrame(int nFrame) {
        setFrame(this.ptr, nFrame);
    }

    public int getFrame() {
        return getFrame(this.ptr);
    }

    public void setPlaying(boolean val) {
        setPlaying(this.ptr, val);
    }

    public boolean isPlaying() {
        return isPlaying(this.ptr);
    }

    public void setAutoSize(boolean val) {
        setAutoSize(this.ptr, val);
    }

    public boolean getAutoSize() {
        return getAutoSize(this.ptr);
    }

    /**
     * A null fillType throws at ordinal(). Otherwise the constant's position is sent; for example,
     * HGLOADER_FILLTYPE_SCALE_MATCH_WIDTH sends 3.
     */
    public void setFillType(HGLoader.HGLoaderFillType fillType) {
        setFillType(this.ptr, fillType.ordinal());
    }

    /**
     * The enum belongs to HGImage, so the order of HGImage.HFUIFillMethod's constants also fixes
     * the codes this loader sends. A null val throws at ordinal().
     */
    public void setFillMethod(HGImage.HFUIFillMethod val) {
        setFillMethod(this.ptr, val.ordinal());
    }

    /**
     * As with setFillMethod, HGImage.HFUIFillOrigin's constant order defines the integer sent, and
     * null throws before the native call.
     */
    public void setFillOrigin(HGImage.HFUIFillOrigin val) {
        setFillOrigin(this.ptr, val.ordinal());
    }

    public void setFillClockwise(boolean val) {
        setFillClockwise(this.ptr, val);
    }

    public boolean isFillClockwise() {
        return isFillClockwise(this.ptr);
    }

    /**
     * The value is forwarded without any clamping or range check in Java.
     */
    public void setFillAmount(float val) {
        setFillAmount(this.ptr, val);
    }

    public float getFillAmount() {
        return getFillAmount(this.ptr);
    }

    public void setShrinkOnly(boolean val) {
        setShrinkOnly(this.ptr, val);
    }

    public boolean isShrinkOnly() {
        return isShrinkOnly(this.ptr);
    }

    /**
     * This is the only static native and needs no handle. effectCode is its only caller.
     */
    private native static int getEffectCode();

    /**
     * Each native below is an instance method yet also takes ptr explicitly, so the handle is what
     * selects the native target.
     */
    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void destroy(long ptr);

    private native boolean onStage(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native void addRelation(long ptr, long target, int relationType, boolean percent);

    private native void attachRoot(long ptr, long root);

    private native void center(long ptr, boolean restraint);

    private native boolean checkGearController(long ptr, int index, long controller);

    private native long findParent(long ptr);

    private native long getParent(long ptr);

    /**
     * Value types such as HVector2, HBKSizeF and HBKRectF cross the boundary as Java objects.
     * HGObject types are sent only as their long handles.
     */
    private native HVector2 globalToLocal(long ptr, HVector2 pos);

    private native long getRoot(long ptr);

    private native void makeFullScreen(long ptr);

    private native long hitTest(long ptr, HVector2 pos, long camera);

    private native boolean isGrayed(long ptr);

    private native void setGrayed(long ptr, boolean grayed);

    private native float getWidth(long ptr);

    private native void setWidth(long ptr, float width);

    private native float getHeight(long ptr);

    private native void setHeight(long ptr, float height);

    private native void setPosition(long ptr, HVector2 position);

    private native HBKSizeF getSize(long ptr);

    private native void setSize(long ptr, float width, float height, boolean ignorePivot);

    private native HVector2 getScale(long ptr);

    private native void setScale(long ptr, float sX, float sY);

    private native HVector2 getPosition(long ptr);

    private native float getX(long ptr);

    private native void setX(long ptr, float x);

    private native float getY(long ptr);

    private native void setY(long ptr, float y);

    private native float getScaleX(long ptr);

    private native void setScaleX(long ptr, float scaleX);

    private native float getScaleY(long ptr);

    private native void setScaleY(long ptr, float scaleY);

    private native float getSkewX(long ptr);

    private native void setSkewX(long ptr, float skewX);

    private native float getSkewY(long ptr);

    private native void setSkewY(long ptr, float skewY);

    private native float getRotation(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native float getAlpha(long ptr);

    private native void setAlpha(long ptr, float alpha);

    private native boolean isTouchable(long ptr);

    private native void setTouchable(long ptr, boolean touchable);

    private native boolean isVisible(long ptr);

    private native void setVisible(long ptr, boolean visible);

    private native HVector2 localToGlobal(long ptr, HVector2 pos);

    private native boolean isPixelSnapping(long ptr);

    private native void setPixelSnapping(long ptr, boolean pixelSnapping);

    private native void removeRelation(long ptr, long target, int relationType);

    private native void removeFromParent(long ptr);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);

    private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpace);

    private native void setSortingOrder(long ptr, int sortingOrder);

    private native int getSortingOrder(long ptr);

    private native void setGroup(long ptr, long group);

    private native long getGroup(long ptr);

    private native long treeNode(long ptr);

    private native float getYMin(long ptr);

    private native void setYMin(long ptr, float yMin);

    private native float getXMin(long ptr);

    private native void setXMin(long ptr, float xMin);

    private native HVector2 getPivot(long ptr);

    private native void setPivot(long ptr, float x, float y, boolean asAnchor);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isDraggable(long ptr);

    private native void setDraggable(long ptr, boolean draggable);

    private native void startDrag(long ptr, int point);

    private native void stopDrag(long ptr);

    private native void setDragBounds(long ptr, HBKRectF bounds);

    private native void removeEventListeners(long ptr);

    /**
     * The parameter named listenerId here receives the value callers pass as index.
     */
    private native boolean hasEventListener(long ptr, int eventType, int listenerId);

    private native boolean isDispatchingEvent(long ptr, int eventType);

    private native void removeEventListener(long ptr, int eventType, int listenerId);

    private native void removeClickListener(long ptr, int listenerId);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native HBKSizeF getContentSize(long ptr);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void retain(long ptr);

    private native void release(long ptr);

    private native long displayObject(long ptr);

    private native void setFrame(long ptr, int nFrame);

    private native int getFrame(long ptr);

    private native void setPlaying(long ptr, boolean val);

    private native boolean isPlaying(long ptr);

    private native void setAutoSize(long ptr, boolean val);

    private native boolean getAutoSize(long ptr);

    /**
     * This receives HGLoaderFillType.ordinal() from setFillType.
     */
    private native void setFillType(long ptr, int fillType);

    private native void setFillMethod(long ptr, int val);

    private native void setFillOrigin(long ptr, int val);

    private native void setFillClockwise(long ptr, boolean val);

    private native boolean isFillClockwise(long ptr);

    private native void setFillAmount(long ptr, float val);

    private native float getFillAmount(long ptr);

    private native void setShrinkOnly(long ptr, boolean val);

    private native boolean isShrinkOnly(long ptr);

    /**
     * This takes no handle because it produces one, and only newObject calls it.
     */
    private native long nativeNew();

    /**
     * This receives the current handle and returns the handle that create wraps in a new HGLoader.
     */
    private native long create(long ptr);

    private native String getClassName(long ptr);

    /**
     * The color is returned as an HColor3B object built on the native side, not as a handle.
     */
    private native HColor3B getColor(long ptr);

    private native void setColor(long ptr, HColor3B color);
}
