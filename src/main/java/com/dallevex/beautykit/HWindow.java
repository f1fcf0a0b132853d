/*
 * Java handle for a native window object whose address lives in the inherited ptr field. Every
 * public method is a one-line bridge: it passes this.ptr and its arguments to a private native
 * overload of the same name. Object arguments become native pointers through getNativePtr(), with
 * null sent as 0L, and enum arguments become their ordinal. Pointer results come back as long and
 * are wrapped in a new Java wrapper of the expected type. Primitives and value objects such as
 * HBKSizeF, HVector2 and HBKRectF are returned exactly as native code gives them.
 */
package com.dallevex.beautykit;

public class HWindow extends HGComponent {
    /**
     * Wraps an existing native pointer. create() uses this constructor to wrap the pointer that
     * native create returns.
     */
    public HWindow(long ptr) {
        super(ptr);
    }

    /**
     * Supplies a fresh native window pointer by calling nativeNew(), the only instance native
     * method here that takes no pointer argument.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * 原生方法：创建原生对象并返回其指针
     * @return 原生对象指针
     */
    private native long nativeNew();

    /**
     * Static, so it needs no window and no ptr: it reads the value through the static native
     * getEffectCode and can be called before any HWindow exists.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Like every no-argument action here, only this.ptr reaches native code, so the call acts on
     * whatever pointer the object currently holds.
     */
    @Override
    public void activate() {
        this.activate(this.ptr);
    }

    /**
     * A null child is sent as pointer 0L rather than rejected, which leaves native code to decide
     * what happens. The result is wrapped in a new HGObject on every call, so it is never the same
     * Java instance as the argument. Compare native pointers, not references.
     */
    @Override
    public HGObject addChild(HGObject object) {
        return new HGObject(this.addChild(this.ptr, object == null ? 0L : object.getNativePtr()));
    }

    /**
     * Nulls are handled as in addChild, and the index goes to native code with no range check in
     * Java.
     */
    @Override
    public HGObject addChildAt(HGObject object, int index) {
        return new HGObject(
            this.addChildAt(this.ptr, object == null ? 0L : object.getNativePtr(), index));
    }

    /**
     * The controller pointer comes from getNativePtr(), with null becoming 0L. Nothing is
     * returned, so this layer gives the caller no sign of success.
     */
    @Override
    public void addController(HGController controller) {
        this.addController(this.ptr, controller == null ? 0L : controller.getNativePtr());
    }

    /**
     * relationType.ordinal() is evaluated before the native call, so a null relationType throws
     * NullPointerException and nothing reaches native code. Native code receives the constant's
     * position in the enum, for example 2 for the third declared constant. Reordering or inserting
     * HFUIRelationType constants therefore changes the relation native code applies.
     */
    @Override
    public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) {
        this.addRelation(this.ptr, target == null ? 0L : target.getNativePtr(), relationType.ordinal(),
            usePercent);
    }

    @Override
    public void applyAllControllers() {
        this.applyAllControllers(this.ptr);
    }

    @Override
    public void applyController(HGController controller) {
        this.applyController(this.ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot root) {
        this.attachRoot(this.ptr, root == null ? 0L : root.getNativePtr());
    }

    public void bringToFront() {
        this.bringToFront(this.ptr);
    }

    @Override
    public void center(boolean restraint) {
        this.center(this.ptr, restraint);
    }

    /**
     * gearIndex is forwarded unchecked and a null controller becomes 0L. The boolean comes
     * straight from native code.
     */
    @Override
    public boolean checkGearController(int gearIndex, HGController controller) {
        return this.checkGearController(this.ptr, gearIndex,
            controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        this.clearAllScriptRefIfNeeded(this.ptr);
    }

    /**
     * Returns the native boolean as is. closeModalWait2 adds an int type that is forwarded
     * unchanged, with no validation in Java.
     */
    public boolean closeModalWait() {
        return this.closeModalWait(this.ptr);
    }

    public boolean closeModalWait2(int type) {
        return this.closeModalWait2(this.ptr, type);
    }

    /**
     * Passes this window's own pointer first and the root pointer second (0L for null) to native
     * create. It then wraps the returned pointer in a new HWindow through the pointer constructor.
     * The receiver's ptr field is left as it was.
     */
    public HWindow create(HGRoot root) {
        return new HWindow(this.create(this.ptr, root == null ? 0L : root.getNativePtr()));
    }

    @Override
    public void deactivate() {
        this.deactivate(this.ptr);
    }

    /**
     * Nothing here clears this.ptr, so after destroy the object still holds the same value and
     * later calls on it pass that value to native code again.
     */
    @Override
    public void destroy() {
        this.destroy(this.ptr);
    }

    /**
     * Wraps the native display object pointer as an HUIElement, a different wrapper type from the
     * HGObject used for children.
     */
    @Override
    public HUIElement displayObject() {
        return new HUIElement(this.displayObject(this.ptr));
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        this.enableLifeCircleCallback(this.ptr, enabled);
    }

    @Override
    public void ensureBoundsCorrect() {
        this.ensureBoundsCorrect(this.ptr);
    }

    /**
     * Wraps the result as an HGObject, whereas getParent below wraps its pointer as an
     * HGComponent. Each call builds a new wrapper.
     */
    @Override
    public HGObject findParent() {
        return new HGObject(this.findParent(this.ptr));
    }

    /**
     * Primitive getters such as this one return the native value directly, with no caching, so
     * each call crosses into native code again.
     */
    @Override
    public float getAlpha() {
        return this.getAlpha(this.ptr);
    }

    /**
     * The index is passed unchecked, and whatever pointer native code returns is wrapped in a new
     * HGObject with no zero check.
     */
    @Override
    public HGObject getChildAt(int index) {
        return new HGObject(this.getChildAt(this.ptr, index));
    }

    /**
     * A null child is sent as 0L, and the int result is returned from native code unchanged.
     */
    @Override
    public int getChildIndex(HGObject child) {
        return this.getChildIndex(this.ptr, child == null ? 0L : child.getNativePtr());
    }

    /**
     * The String is created on the native side and returned as is, with nothing cached in Java.
     */
    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }

    /**
     * Window parts such as the close button, content area and drag area come back as new HGObject
     * wrappers on each call. setCloseButton, setContentArea and setDragArea send such objects back
     * by pointer.
     */
    public HGObject getCloseButton() {
        return new HGObject(this.getCloseButton(this.ptr));
    }

    public HGObject getContentArea() {
        return new HGObject(this.getContentArea(this.ptr));
    }

    /**
     * The content pane is wrapped as an HGComponent, the same type setContentPane takes. getFrame
     * also wraps its pointer as an HGComponent.
     */
    public HGComponent getContentPane() {
        return new HGComponent(this.getContentPane(this.ptr));
    }

    /**
     * Size, vector and rectangle getters return the object native code builds, with no wrapper
     * added in Java.
     */
    @Override
    public HBKSizeF getContentSize() {
        return this.getContentSize(this.ptr);
    }

    /**
     * The index is forwarded unchecked, and the pointer is wrapped in a new HGController each
     * call.
     */
    @Override
    public HGController getControllerAt(int index) {
        return new HGController(this.getControllerAt(this.ptr, index));
    }

    public HGObject getDragArea() {
        return new HGObject(this.getDragArea(this.ptr));
    }

    @Override
    public int getFirstChildInView() {
        return this.getFirstChildInView(this.ptr);
    }

    public HGComponent getFrame() {
        return new HGComponent(this.getFrame(this.ptr));
    }

    /**
     * Wraps the native group pointer in a new HGGroup, the same type setGroup sends back by
     * pointer.
     */
    @Override
    public HGGroup getGroup() {
        return new HGGroup(this.getGroup(this.ptr));
    }

    @Override
    public float getHeight() {
        return this.getHeight(this.ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return this.getInitSize(this.ptr);
    }

    /**
     * Wraps the mask pointer in a new HNode2D, the type setMask takes.
     */
    @Override
    public HNode2D getMask() {
        return new HNode2D(this.getMask(this.ptr));
    }

    @Override
    public HBKSizeF getMaxSize() {
        return this.getMaxSize(this.ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return this.getMinSize(this.ptr);
    }

    /**
     * The waiting pane is wrapped as a plain HGObject each call.
     */
    public HGObject getModalWaitingPane() {
        return new HGObject(this.getModalWaitingPane(this.ptr));
    }

    @Override
    public boolean getOpaque() {
        return this.getOpaque(this.ptr);
    }

    @Override
    public HGComponent getParent() {
        return new HGComponent(this.getParent(this.ptr));
    }

    @Override
    public HVector2 getPivot() {
        return this.getPivot(this.ptr);
    }

    @Override
    public HVector2 getPosition() {
        return this.getPosition(this.ptr);
    }

    /**
     * Wraps the pointer as an HGRoot, the same type attachRoot and create take as arguments.
     */
    @Override
    public HGRoot getRoot() {
        return new HGRoot(this.getRoot(this.ptr));
    }

    @Override
    public float getRotation() {
        return this.getRotation(this.ptr);
    }

    @Override
    public HVector2 getScale() {
        return this.getScale(this.ptr);
    }

    @Override
    public float getScaleX() {
        return this.getScaleX(this.ptr);
    }

    @Override
    public float getScaleY() {
        return this.getScaleY(this.ptr);
    }

    /**
     * Wraps the pointer in a new HScrollPane with no zero check.
     */
    @Override
    public HScrollPane getScrollPane() {
        return new HScrollPane(this.getScrollPane(this.ptr));
    }

    @Override
    public HBKSizeF getSize() {
        return this.getSize(this.ptr);
    }

    @Override
    public float getSkewX() {
        return this.getSkewX(this.ptr);
    }

    @Override
    public float getSkewY() {
        return this.getSkewY(this.ptr);
    }

    /**
     * The HVector2 argument goes to native code as a Java object, not as a pointer, unlike the
     * object arguments that go through getNativePtr().
     */
    @Override
    public HVector2 getSnappingPosition(HVector2 position) {
        return this.getSnappingPosition(this.ptr, position);
    }

    @Override
    public int getSortingOrder() {
        return this.getSortingOrder(this.ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return this.getSourceSize(this.ptr);
    }

    /**
     * The index is passed unchecked, and the pointer is wrapped in a new HTransition.
     */
    @Override
    public HTransition getTransitionAt(int index) {
        return new HTransition(this.getTransitionAt(this.ptr, index));
    }

    @Override
    public float getViewHeight() {
        return this.getViewHeight(this.ptr);
    }

    @Override
    public float getViewWidth() {
        return this.getViewWidth(this.ptr);
    }

    @Override
    public float getWidth() {
        return this.getWidth(this.ptr);
    }

    @Override
    public float getX() {
        return this.getX(this.ptr);
    }

    @Override
    public float getXMin() {
        return this.getXMin(this.ptr);
    }

    @Override
    public float getY() {
        return this.getY(this.ptr);
    }

    @Override
    public float getYMin() {
        return this.getYMin(this.ptr);
    }

    /**
     * Rectangles and points cross into native code as Java objects. These conversions have
     * counterparts below, localRectToGlobal and localToGlobal.
     */
    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return this.globalRectToLocal(this.ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 position) {
        return this.globalToLocal(this.ptr, position);
    }

    /**
     * A listener is identified only by the int pair eventType and listenerId, the same pair
     * removeEventListener takes.
     */
    @Override
    public boolean hasEventListener(int eventType, int listenerId) {
        return this.hasEventListener(this.ptr, eventType, listenerId);
    }

    /**
     * hide and hideImmediately call two separate native entries, each taking only this.ptr.
     */
    public void hide() {
        this.hide(this.ptr);
    }

    public void hideImmediately() {
        this.hideImmediately(this.ptr);
    }

    /**
     * The position object is passed as is and the camera as its native pointer, 0L when null. The
     * hit object is wrapped in a new HGObject with no zero check.
     */
    @Override
    public HGObject hitTest(HVector2 position, HCamera camera) {
        return new HGObject(
            this.hitTest(this.ptr, position, camera == null ? 0L : camera.getNativePtr()));
    }

    /**
     * A null object is sent as 0L, and the boolean comes from native code unchanged.
     */
    @Override
    public boolean isAncestorOf(HGObject object) {
        return this.isAncestorOf(this.ptr, object == null ? 0L : object.getNativePtr());
    }

    public boolean isBringToFrontOnClick() {
        return this.isBringToFrontOnClick(this.ptr);
    }

    @Override
    public boolean isChildInView(HGObject object) {
        return this.isChildInView(this.ptr, object == null ? 0L : object.getNativePtr());
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        return this.isDispatchingEvent(this.ptr, eventType);
    }

    @Override
    public boolean isDraggable() {
        return this.isDraggable(this.ptr);
    }

    @Override
    public boolean isGrayed() {
        return this.isGrayed(this.ptr);
    }

    public boolean isModal() {
        return this.isModal(this.ptr);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return this.isPivotAsAnchor(this.ptr);
    }

    @Override
    public boolean isPixelSnapping() {
        return this.isPixelSnapping(this.ptr);
    }

    /**
     * isShowing and isTop are window-only native queries, separate from the isVisible override
     * below.
     */
    public boolean isShowing() {
        return this.isShowing(this.ptr);
    }

    public boolean isTop() {
        return this.isTop(this.ptr);
    }

    @Override
    public boolean isTouchable() {
        return this.isTouchable(this.ptr);
    }

    @Override
    public boolean isVisible() {
        return this.isVisible(this.ptr);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return this.localRectToGlobal(this.ptr, rect);
    }

    @Override
    public HVector2 localToGlobal(HVector2 position) {
        return this.localToGlobal(this.ptr, position);
    }

    @Override
    public void makeFullScreen() {
        this.makeFullScreen(this.ptr);
    }

    @Override
    public int numChildren() {
        return this.numChildren(this.ptr);
    }

    @Override
    public boolean onStage() {
        return this.onStage(this.ptr);
    }

    /**
     * retain and release forward only this.ptr. This class keeps no count of its own, so native
     * code and callers keep them balanced.
     */
    @Override
    public void release() {
        this.release(this.ptr);
    }

    @Override
    public void removeAllChildren() {
        this.removeAllChildren(this.ptr);
    }

    /**
     * A null child is sent as 0L rather than skipped.
     */
    @Override
    public void removeChild(HGObject child) {
        this.removeChild(this.ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public void removeChildAt(int index) {
        this.removeChildAt(this.ptr, index);
    }

    /**
     * begin and end are forwarded unchanged, with no ordering or range check in Java.
     */
    @Override
    public void removeChildren(int begin, int end) {
        this.removeChildren(this.ptr, begin, end);
    }

    @Override
    public void removeClickListener(int listenerId) {
        this.removeClickListener(this.ptr, listenerId);
    }

    @Override
    public void removeController(HGController controller) {
        this.removeController(this.ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void removeEventListener(int eventType, int listenerId) {
        this.removeEventListener(this.ptr, eventType, listenerId);
    }

    @Override
    public void removeEventListeners() {
        this.removeEventListeners(this.ptr);
    }

    @Override
    public void removeFromParent() {
        this.removeFromParent(this.ptr);
    }

    /**
     * Uses the same ordinal mapping as addRelation, so both must agree with the enum order native
     * code expects. A null relationType throws before the native call.
     */
    @Override
    public void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {
        this.removeRelation(this.ptr, target == null ? 0L : target.getNativePtr(),
            relationType.ordinal());
    }

    @Override
    public void retain() {
        this.retain(this.ptr);
    }

    @Override
    public void setAlpha(float value) {
        this.setAlpha(this.ptr, value);
    }

    @Override
    public void setBoundsChangedFlag() {
        this.setBoundsChangedFlag(this.ptr);
    }

    public void setBringToFrontOnClick(boolean enabled) {
        this.setBringToFrontOnClick(this.ptr, enabled);
    }

    @Override
    public void setChildIndex(HGObject object, int index) {
        this.setChildIndex(this.ptr, object == null ? 0L : object.getNativePtr(), index);
    }

    /**
     * Returns native code's int unchanged, unlike setChildIndex, which returns nothing. A null
     * object is sent as 0L.
     */
    @Override
    public int setChildIndexBefore(HGObject object, int index) {
        return this.setChildIndexBefore(this.ptr, object == null ? 0L : object.getNativePtr(), index);
    }

    /**
     * A null button is sent as 0L, leaving native code to handle the absence.
     */
    public void setCloseButton(HGObject object) {
        this.setCloseButton(this.ptr, object == null ? 0L : object.getNativePtr());
    }

    public void setContentArea(HGObject object) {
        this.setContentArea(this.ptr, object == null ? 0L : object.getNativePtr());
    }

    public void setContentPane(HGComponent pane) {
        this.setContentPane(this.ptr, pane == null ? 0L : pane.getNativePtr());
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        this.setContentSize(this.ptr, size);
    }

    public void setDragArea(HGObject object) {
        this.setDragArea(this.ptr, object == null ? 0L : object.getNativePtr());
    }

    /**
     * The rectangle is passed as a Java object rather than a pointer.
     */
    @Override
    public void setDragBounds(HBKRectF rect) {
        this.setDragBounds(this.ptr, rect);
    }

    @Override
    public void setDraggable(boolean enabled) {
        this.setDraggable(this.ptr, enabled);
    }

    @Override
    public void setGrayed(boolean enabled) {
        this.setGrayed(this.ptr, enabled);
    }

    @Override
    public void setGroup(HGGroup group) {
        this.setGroup(this.ptr, group == null ? 0L : group.getNativePtr());
    }

    @Override
    public void setHeight(float height) {
        this.setHeight(this.ptr, height);
    }

    /**
     * The margin travels as an HVector4 object, unconverted in Java.
     */
    @Override
    public void setMargin(HVector4 margin) {
        this.setMargin(this.ptr, margin);
    }

    /**
     * The mask node goes as its pointer, 0L when null, together with the inverted flag.
     */
    @Override
    public void setMask(HNode2D node, boolean inverted) {
        this.setMask(this.ptr, node == null ? 0L : node.getNativePtr(), inverted);
    }

    /**
     * Sets a native flag that isModal queries. Neither method caches the value in Java.
     */
    public void setModal(boolean modal) {
        this.setModal(this.ptr, modal);
    }

    @Override
    public void setOpaque(boolean opaque) {
        this.setOpaque(this.ptr, opaque);
    }

    /**
     * x, y and asAnchor reach native code unchanged, with no range checks in Java.
     */
    @Override
    public void setPivot(float x, float y, boolean asAnchor) {
        this.setPivot(this.ptr, x, y, asAnchor);
    }

    @Override
    public void setPixelSnapping(boolean enabled) {
        this.setPixelSnapping(this.ptr, enabled);
    }

    @Override
    public void setPosition(HVector2 position) {
        this.setPosition(this.ptr, position);
    }

    @Override
    public void setRotation(float rotation) {
        this.setRotation(this.ptr, rotation);
    }

    @Override
    public void setScale(float x, float y) {
        this.setScale(this.ptr, x, y);
    }

    @Override
    public void setScaleX(float scaleX) {
        this.setScaleX(this.ptr, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        this.setScaleY(this.ptr, scaleY);
    }

    /**
     * Width, height and keepAspectRatio are forwarded together in one native call.
     */
    @Override
    public void setSize(float width, float height, boolean keepAspectRatio) {
        this.setSize(this.ptr, width, height, keepAspectRatio);
    }

    @Override
    public void setSkewX(float skewX) {
        this.setSkewX(this.ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        this.setSkewY(this.ptr, skewY);
    }

    @Override
    public void setSortingOrder(int sortingOrder) {
        this.setSortingOrder(this.ptr, sortingOrder);
    }

    @Override
    public void setTouchable(boolean touchable) {
        this.setTouchable(this.ptr, touchable);
    }

    @Override
    public void setViewHeight(float height) {
        this.setViewHeight(this.ptr, height);
    }

    @Override
    public void setViewWidth(float width) {
        this.setViewWidth(this.ptr, width);
    }

    @Override
    public void setVisible(boolean visible) {
        this.setVisible(this.ptr, visible);
    }

    @Override
    public void setWidth(float width) {
        this.setWidth(this.ptr, width);
    }

    @Override
    public void setX(float x) {
        this.setX(this.ptr, x);
    }

    @Override
    public void setXMin(float xMin) {
        this.setXMin(this.ptr, xMin);
    }

    @Override
    public void setY(float y) {
        this.setY(this.ptr, y);
    }

    @Override
    public void setYMin(float yMin) {
        this.setYMin(this.ptr, yMin);
    }

    /**
     * Takes only this.ptr, like hide. Any visibility state lives on the native side.
     */
    public void show() {
        this.show(this.ptr);
    }

    /**
     * showModalWait takes no type, while showModalWait2 forwards an int type unchanged.
     * closeModalWait and closeModalWait2 above follow the same split.
     */
    public void showModalWait() {
        this.showModalWait(this.ptr);
    }

    public void showModalWait2(int type) {
        this.showModalWait2(this.ptr, type);
    }

    /**
     * touchId is forwarded unchanged. stopDrag below takes only the pointer.
     */
    @Override
    public void startDrag(int touchId) {
        this.startDrag(this.ptr, touchId);
    }

    @Override
    public void stopDrag() {
        this.stopDrag(this.ptr);
    }

    /**
     * Each object is converted on its own, so either or both may reach native code as 0L.
     */
    @Override
    public void swapChildren(HGObject object1, HGObject object2) {
        this.swapChildren(this.ptr, object1 == null ? 0L : object1.getNativePtr(),
            object2 == null ? 0L : object2.getNativePtr());
    }

    /**
     * Both indices are forwarded without bounds checks.
     */
    @Override
    public void swapChildrenAt(int index1, int index2) {
        this.swapChildrenAt(this.ptr, index1, index2);
    }

    /**
     * Takes only this.ptr, and no status is kept on the Java side.
     */
    public void toggleStatus() {
        this.toggleStatus(this.ptr);
    }

    /**
     * rect is passed as an object and target as a pointer, 0L when null. On the native side that
     * pointer arrives as targetCoordinateSpace.
     */
    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject target) {
        return this.transformRect(this.ptr, rect, target == null ? 0L : target.getNativePtr());
    }

    /**
     * Wraps the native pointer in a new HGTreeNode on each call.
     */
    @Override
    public HGTreeNode treeNode() {
        return new HGTreeNode(this.treeNode(this.ptr));
    }

    /**
     * Native declarations follow. Each must match a function in the loaded native library by name
     * and JNI signature, so renaming one or changing its parameter or return types breaks the link
     * to native code.
     */
    private static native int getEffectCode();

    private native void activate(long p);

    /**
     * Natives that return long hand back raw native pointers that the public methods wrap. The
     * first parameter p is always this.ptr.
     */
    private native long addChild(long p, long object);

    private native long addChildAt(long p, long object, int index);

    private native void addController(long p, long controller);

    /**
     * relationType receives HFUIRelationType.ordinal() from the public caller.
     */
    private native void addRelation(long p, long target, int relationType, boolean usePercent);

    private native void applyAllControllers(long p);

    private native void applyController(long p, long controller);

    private native void attachRoot(long p, long root);

    private native void bringToFront(long p);

    private native void center(long p, boolean restraint);

    private native boolean checkGearController(long p, int gearIndex, long controller);

    private native void clearAllScriptRefIfNeeded(long p);

    private native boolean closeModalWait(long p);

    private native boolean closeModalWait2(long p, int type);

    /**
     * p is the existing window and root the root pointer. The returned long becomes a new HWindow.
     */
    private native long create(long p, long root);

    private native void deactivate(long p);

    private native void destroy(long p);

    private native long displayObject(long p);

    private native void enableLifeCircleCallback(long p, boolean enabled);

    private native void ensureBoundsCorrect(long p);

    private native long findParent(long p);

    private native float getAlpha(long p);

    private native long getChildAt(long p, int index);

    private native int getChildIndex(long p, long child);

    /**
     * The only native here that returns a String.
     */
    private native String getClassName(long p);

    private native long getCloseButton(long p);

    private native long getContentArea(long p);

    private native long getContentPane(long p);

    /**
     * Natives with an object return type, such as this one, must construct and return that Java
     * class themselves.
     */
    private native HBKSizeF getContentSize(long p);

    private native long getControllerAt(long p, int index);

    private native long getDragArea(long p);

    private native int getFirstChildInView(long p);

    private native long getFrame(long p);

    private native long getGroup(long p);

    private native float getHeight(long p);

    private native HBKSizeF getInitSize(long p);

    private native long getMask(long p);

    private native HBKSizeF getMaxSize(long p);

    private native HBKSizeF getMinSize(long p);

    private native long getModalWaitingPane(long p);

    private native boolean getOpaque(long p);

    private native long getParent(long p);

    private native HVector2 getPivot(long p);

    private native HVector2 getPosition(long p);

    private native long getRoot(long p);

    private native float getRotation(long p);

    private native HVector2 getScale(long p);

    private native float getScaleX(long p);

    private native float getScaleY(long p);

    private native long getScrollPane(long p);

    private native HBKSizeF getSize(long p);

    private native float getSkewX(long p);

    private native float getSkewY(long p);

    private native HVector2 getSnappingPosition(long p, HVector2 position);

    private native int getSortingOrder(long p);

    private native HBKSizeF getSourceSize(long p);

    private native long getTransitionAt(long p, int index);

    private native float getViewHeight(long p);

    private native float getViewWidth(long p);

    private native float getWidth(long p);

    private native float getX(long p);

    private native float getXMin(long p);

    private native float getY(long p);

    private native float getYMin(long p);

    private native HBKRectF globalRectToLocal(long p, HBKRectF rect);

    private native HVector2 globalToLocal(long p, HVector2 position);

    private native boolean hasEventListener(long p, int eventType, int listenerId);

    private native void hide(long p);

    private native void hideImmediately(long p);

    /**
     * Mixes a Java HVector2 object with a camera passed as a pointer.
     */
    private native long hitTest(long p, HVector2 position, long camera);

    private native boolean isAncestorOf(long p, long object);

    private native boolean isBringToFrontOnClick(long p);

    private native boolean isChildInView(long p, long object);

    private native boolean isDispatchingEvent(long p, int eventType);

    private native boolean isDraggable(long p);

    private native boolean isGrayed(long p);

    private native boolean isModal(long p);

    private native boolean isPivotAsAnchor(long p);

    private native boolean isPixelSnapping(long p);

    private native boolean isShowing(long p);

    private native boolean isTop(long p);

    private native boolean isTouchable(long p);

    private native boolean isVisible(long p);

    private native HBKRectF localRectToGlobal(long p, HBKRectF rect);

    private native HVector2 localToGlobal(long p, HVector2 position);

    private native void makeFullScreen(long p);

    private native int numChildren(long p);

    private native boolean onStage(long p);

    private native void release(long p);

    private native void removeAllChildren(long p);

    private native void removeChild(long p, long child);

    private native void removeChildAt(long p, int index);

    private native void removeChildren(long p, int begin, int end);

    private native void removeClickListener(long p, int listenerId);

    private native void removeController(long p, long controller);

    private native void removeEventListener(long p, int eventType, int listenerId);

    private native void removeEventListeners(long p);

    private native void removeFromParent(long p);

    private native void removeRelation(long p, long target, int relationType);

    private native void retain(long p);

    private native void setAlpha(long p, float value);

    private native void setBoundsChangedFlag(long p);

    private native void setBringToFrontOnClick(long p, boolean enabled);

    private native void setChildIndex(long p, long object, int index);

    private native int setChildIndexBefore(long p, long object, int index);

    private native void setCloseButton(long p, long object);

    private native void setContentArea(long p, long object);

    private native void setContentPane(long p, long pane);

    private native void setContentSize(long p, HBKSizeF size);

    private native void setDragArea(long p, long object);

    private native void setDragBounds(long p, HBKRectF rect);

    private native void setDraggable(long p, boolean enabled);

    private native void setGrayed(long p, boolean enabled);

    private native void setGroup(long p, long group);

    private native void setHeight(long p, float height);

    private native void setMargin(long p, HVector4 margin);

    private native void setMask(long p, long node, boolean inverted);

    private native void setModal(long p, boolean modal);

    private native void setOpaque(long p, boolean opaque);

    private native void setPivot(long p, float x, float y, boolean asAnchor);

    private native void setPixelSnapping(long p, boolean enabled);

    private native void setPosition(long p, HVector2 position);

    private native void setRotation(long p, float rotation);

    private native void setScale(long p, float x, float y);

    private native void setScaleX(long p, float scaleX);

    private native void setScaleY(long p, float scaleY);

    private native void setSize(long p, float width, float height, boolean keepAspectRatio);

    private native void setSkewX(long p, float skewX);

    private native void setSkewY(long p, float skewY);

    private native void setSortingOrder(long p, int sortingOrder);

    private native void setTouchable(long p, boolean touchable);

    private native void setViewHeight(long p, float height);

    private native void setViewWidth(long p, float width);

    private native void setVisible(long p, boolean visible);

    private native void setWidth(long p, float width);

    private native void setX(long p, float x);

    private native void setXMin(long p, float xMin);

    private native void setY(long p, float y);

    private native void setYMin(long p, float yMin);

    private native void show(long p);

    private native void showModalWait(long p);

    private native void showModalWait2(long p, int type);

    private native void startDrag(long p, int touchId);

    private native void stopDrag(long p);

    private native void swapChildren(long p, long object1, long object2);

    private native void swapChildrenAt(long p, int index1, int index2);

    private native void toggleStatus(long p);

    /**
     * targetCoordinateSpace receives the pointer of the public method's target argument, or 0L.
     */
    private native HBKRectF transformRect(long p, HBKRectF rect, long targetCoordinateSpace);

    /**
     * The returned pointer is wrapped as an HGTreeNode by the public treeNode().
     */
    private native long treeNode(long p);
}
