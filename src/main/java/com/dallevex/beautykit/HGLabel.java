/*
 * Exposes a native label object to Java through a long handle, this.ptr, inherited from
 * HGComponent; each instance method forwards to a private native method that takes that handle as
 * its first argument. Wrapper arguments are turned into their own native handles with
 * getNativePtr(), and a null one becomes 0L instead of throwing. Results that are native objects
 * come back as long handles and are wrapped in a fresh Java wrapper on every call. Size, vector,
 * rectangle and color results are built by the native side and returned as Java objects. Title
 * color and font size accessors sit beside the overridden component methods.
 */
package com.dallevex.beautykit;

/**
 * 标签类<br>
 * <p>
 * 标签类封装了 GComponent。
 */
public class HGLabel extends HGComponent {
    /**
     * 获取标签的效果代码。
     */
    public static int effectCode() {
        // Needs no instance or handle, because the static native getEffectCode supplies the value,
        // so it can be read before any label exists.
        return HGLabel.getEffectCode();
    }


    /**
     * Wraps a native label that already exists; the handle goes to HGComponent and is read back
     * below as this.ptr, so no new native object is created here.
     */
    public HGLabel(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        // Produces a new native label handle through nativeNew, the only instance native method
        // here without a handle parameter, and hands the long back unchanged.
        return this.nativeNew();
    }

    @Override
    public void activate() {
        // This call, like every forwarding call below, resolves to the private native overload
        // because of the extra leading long argument, not back to the public method, so there is
        // no recursion.
        activate(this.ptr);
    }

    @Override
    public HGObject addChild(HGObject obj) {
        // A null child is sent to native as handle 0L. The result is wrapped in a new HGObject on
        // each call, so two results compared with == differ even when they hold the same native
        // handle; compare getNativePtr() values to test identity.
        return new HGObject(addChild(this.ptr, obj == null ? 0 : obj.getNativePtr()));
    }

    @Override
    public HGObject addChildAt(HGObject child, int index) {
        // No index range check is made on the Java side; index reaches native exactly as given.
        return new HGObject(addChildAt(this.ptr, child == null ? 0L : child.getNativePtr(), index));
    }

    @Override
    public void addController(HGController obj) {
        // A null controller becomes 0L, as with the other wrapper arguments in this class.
        addController(this.ptr, obj == null ? 0L : obj.getNativePtr());
    }

    @Override
    public void addRelation(HGObject ref, HGObject.HFUIRelationType type, boolean usePercent) {
        // type is sent as its ordinal(), so native code receives the constant's position in
        // HFUIRelationType, and reordering that enum changes the relation it gets. type is not
        // null-checked: a null type throws NullPointerException before any native call, while a
        // null ref still becomes 0L.
        addRelation(this.ptr, ref == null ? 0L : ref.getNativePtr(), type.ordinal(), usePercent);
    }

    @Override
    public void applyAllControllers() {
        applyAllControllers(this.ptr);
    }

    @Override
    public void applyController(HGController obj) {
        applyController(this.ptr, obj == null ? 0L : obj.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot root) {
        attachRoot(this.ptr, root == null ? 0L : root.getNativePtr());
    }

    /**
     * 将标签居中。
     */
    @Override
    public void center(boolean restraint) {
        center(this.ptr, restraint);
    }

    /**
     * 检查任意gear显示与提供的controller是否相关联。
     */
    @Override
    public boolean checkGearController(int gearIndex, HGController controller) {
        // gearIndex is forwarded unchanged and a null controller becomes 0L; the boolean is read
        // straight from native.
        return checkGearController(this.ptr, gearIndex, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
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
    public HUIElement displayObject() {
        // Returns a new HUIElement around the handle native hands back; the label keeps its own
        // handle in this.ptr.
        return new HUIElement(displayObject(this.ptr));
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public void ensureBoundsCorrect() {
        ensureBoundsCorrect(this.ptr);
    }

    /**
     * 找到标签或组件的祖先。
     */
    @Override
    public HGObject findParent() {
        // The result is typed only as HGObject, built from the returned handle; getParent below
        // wraps its handle as HGComponent instead.
        return new HGObject(findParent(this.ptr));
    }

    @Override
    public float getAlpha() {
        return getAlpha(this.ptr);
    }

    @Override
    public HGObject getChildAt(int index) {
        // index is not checked here, and whatever handle native returns is wrapped in a new
        // HGObject.
        return new HGObject(getChildAt(this.ptr, index));
    }

    @Override
    public int getChildIndex(HGObject child) {
        // A null child is looked up as handle 0L; the int index comes from native unchanged.
        return getChildIndex(this.ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    /**
     * 组件的内容区域大小。
     */
    @Override
    public HBKSizeF getContentSize() {
        // Unlike the handle getters, this native method builds and returns the HBKSizeF itself, so
        // nothing is wrapped on the Java side.
        return getContentSize(this.ptr);
    }

    @Override
    public HGController getControllerAt(int index) {
        // Each call builds a new HGController around the returned handle.
        return new HGController(getControllerAt(this.ptr, index));
    }

    @Override
    public int getFirstChildInView() {
        return getFirstChildInView(this.ptr);
    }

    @Override
    public HGGroup getGroup() {
        return  new HGGroup(getGroup(this.ptr));
    }

    /**
     * 标签或组件的高度
     */
    @Override
    public float getHeight() {
        return getHeight(this.ptr);
    }

    @Override
    public HBKSizeF getInitSize() {
        return  getInitSize(this.ptr);
    }

    @Override
    public HNode2D getMask() {
        return new HNode2D(getMask(this.ptr));
    }

    /**
     * 标签的最大尺寸
     */
    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(this.ptr);
    }

    /**
     * 标签的最小尺寸
     */
    @Override
    public HBKSizeF getMinSize() {
        return  getMinSize(this.ptr);
    }

    @Override
    public boolean getOpaque() {
        return getOpaque(this.ptr);
    }

    /**
     * 标签或组件的直接父组件。
     */
    @Override
    public HGComponent getParent() {
        // The result is always a plain HGComponent, so instanceof HGLabel on it is false even when
        // the native parent is a label.
        return  new HGComponent(getParent(this.ptr));
    }

    @Override
    public HVector2 getPivot() {
        return  getPivot(this.ptr);
    }

    /**
     * 返回标签或组件现在的位置。
     */
    @Override
    public HVector2 getPosition() {
        return  getPosition(this.ptr);
    }

    @Override
    public HGRoot getRoot() {
        // Wraps the returned handle as HGRoot; attachRoot above is the setter that passes a root's
        // handle, or 0L for null.
        return new HGRoot(getRoot(this.ptr));
    }

    @Override
    public float getRotation() {
        return  getRotation(this.ptr);
    }

    @Override
    public HVector2 getScale() {
        return getScale(this.ptr);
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
    public HScrollPane getScrollPane() {
        // Each call builds a new HScrollPane around the returned handle.
        return new HScrollPane(getScrollPane(this.ptr));
    }

    /**
     * 返回标签或组件现在的大小。
     */
    @Override
    public HBKSizeF getSize() {
        return getSize(this.ptr);
    }

    @Override
    public float getSkewX() {
        return  getSkewX(this.ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(this.ptr);
    }

    @Override
    public HVector2 getSnappingPosition(HVector2 pos) {
        // pos goes to native as a Java object rather than through getNativePtr(), and native
        // returns the snapped HVector2.
        return getSnappingPosition(this.ptr, pos);
    }

    @Override
    public int getSortingOrder() {
        return getSortingOrder(this.ptr);
    }

    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(this.ptr);
    }

    public HColor3B getTitleColor() {
        // Returns the HColor3B object the native side builds, with no handle wrapping.
        return  getTitleColor(this.ptr);
    }

    public int getTitleFontSize() {
        // Font size is an int read straight from native; setTitleFontSize below writes it.
        return getTitleFontSize(this.ptr);
    }

    @Override
    public HTransition getTransitionAt(int index) {
        // index is forwarded unchecked and the result is wrapped in a new HTransition.
        return new HTransition(getTransitionAt(this.ptr, index));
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
    public float getWidth() {
        return getWidth(this.ptr);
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
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        // rect is passed as a Java object and the converted rectangle is the object native
        // returns.
        return globalRectToLocal(this.ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 pos) {
        return globalToLocal(this.ptr, pos);
    }

    @Override
    public boolean hasEventListener(int type, int event) {
        // type and event are raw ints passed straight through with no validation.
        return hasEventListener(this.ptr, type, event);
    }

    /**
     * 测试触碰
     */
    @Override
    public HGObject hitTest(HVector2 global, HCamera camera) {
        // A null camera becomes 0L. The result is always a new HGObject and never null, so a null
        // check cannot detect a miss; inspect the wrapped handle instead.
        return new HGObject(hitTest(this.ptr, global, camera == null ? 0L : camera.getNativePtr()));
    }

    /**
     * 检查是否是某一对象的祖先。
     */
    @Override
    public boolean isAncestorOf(HGObject obj) {
        // A null obj is tested as handle 0L.
        return isAncestorOf(this.ptr, obj == null ? 0L : obj.getNativePtr());
    }

    @Override
    public boolean isChildInView(HGObject child) {
        return isChildInView(this.ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public boolean isDispatchingEvent(int type) {
        return isDispatchingEvent(this.ptr, type);
    }

    @Override
    public boolean isDraggable() {
        return isDraggable(this.ptr);
    }

    /**
     * 标签是否灰色
     */
    @Override
    public boolean isGrayed() {
        return isGrayed(this.ptr);
    }

    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(this.ptr);
    }

    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(this.ptr);
    }

    @Override
    public boolean isTouchable() {
        return isTouchable(this.ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(this.ptr);
    }

    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(this.ptr, rect);
    }

    @Override
    public HVector2 localToGlobal(HVector2 pos) {
        return localToGlobal(this.ptr, pos);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(this.ptr);
    }

    @Override
    public int numChildren() {
        return numChildren(this.ptr);
    }

    /**
     * 是否被添加到场景中
     */
    @Override
    public boolean onStage() {
        return onStage(this.ptr);
    }

    @Override
    public void release() {
        // No counting or state change happens on the Java side for release or retain; both forward
        // to native with this.ptr.
        release(this.ptr);
    }

    @Override
    public void removeAllChildren() {
        removeAllChildren(this.ptr);
    }

    /**
     * 将对象从这个组件或标签中解除。
     */
    @Override
    public void removeChild(HGObject obj) {
        removeChild(this.ptr, obj == null ? 0L : obj.getNativePtr());
    }

    /**
     * 将指定索引中的对象从组件或标签中解除。
     */
    @Override
    public void removeChildAt(int index) {
        // index is not checked on the Java side.
        removeChildAt(this.ptr, index);
    }

    @Override
    public void removeChildren(int beginIndex, int endIndex) {
        // beginIndex and endIndex are forwarded as given, with no ordering or range check in Java.
        removeChildren(this.ptr, beginIndex, endIndex);
    }

    @Override
    public void removeClickListener(int listenerId) {
        removeClickListener(this.ptr, listenerId);
    }

    @Override
    public void removeController(HGController controller) {
        removeController(this.ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void removeEventListener(int type, int listener) {
        removeEventListener(this.ptr, type, listener);
    }

    @Override
    public void removeEventListeners() {
        removeEventListeners(this.ptr);
    }

    /**
     * 从父节点移除自己
     */
    @Override
    public void removeFromParent() {
        removeFromParent(this.ptr);
    }

    @Override
    public void removeRelation(HGObject ref, HGObject.HFUIRelationType type) {
        // Uses the same ordinal() conversion as addRelation, so a null type throws before the
        // native call and a null ref becomes 0L.
        removeRelation(this.ptr, ref == null ? 0L : ref.getNativePtr(), type.ordinal());
    }

    @Override
    public void retain() {
        retain(this.ptr);
    }

    @Override
    public void setAlpha(float value) {
        setAlpha(this.ptr, value);
    }

    @Override
    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(this.ptr);
    }

    @Override
    public void setChildIndex(HGObject obj, int index) {
        setChildIndex(this.ptr, obj == null ? 0L : obj.getNativePtr(), index);
    }

    @Override
    public int setChildIndexBefore(HGObject child, int index) {
        // Returns the int native reports without any adjustment in Java.
        return setChildIndexBefore(this.ptr, child == null ? 0L : child.getNativePtr(), index);
    }

    @Override
    public void setContentSize(HBKSizeF var) {
        // The HBKSizeF object goes to native as is, not as a handle.
        setContentSize(this.ptr, var);
    }

    @Override
    public void setDragBounds(HBKRectF bounds) {
        setDragBounds(this.ptr, bounds);
    }

    @Override
    public void setDraggable(boolean enable) {
        setDraggable(this.ptr, enable);
    }

    /**
     * 设置标签是否灰色
     */
    @Override
    public void setGrayed(boolean value) {
        setGrayed(this.ptr, value);
    }

    @Override
    public void setGroup(HGGroup group) {
        // A null group becomes 0L.
        setGroup(this.ptr, group == null ? 0L : group.getNativePtr());
    }

    /**
     * 设置标签的高度
     */
    @Override
    public void setHeight(float height) {
        setHeight(this.ptr, height);
    }

    @Override
    public void setMargin(HVector4 var) {
        // The HVector4 margin is passed to native as a Java object.
        setMargin(this.ptr,var);
    }

    @Override
    public void setMask(HNode2D shape, boolean flag) {
        // A null shape becomes 0L; flag passes unchanged.
        setMask(this.ptr,shape == null ? 0L : shape.getNativePtr(),flag);
    }

    @Override
    public void setOpaque(boolean value) {
        setOpaque(this.ptr, value);
    }

    /**
     * 设置标签的枢轴
     */
    @Override
    public void setPivot(float x, float y, boolean isAnchor) {
        // x, y and isAnchor reach native exactly as given.
        setPivot(this.ptr, x, y, isAnchor);
    }

    @Override
    public void setPixelSnapping(boolean value) {
        setPixelSnapping(this.ptr, value);
    }

    @Override
    public void setPosition(HVector2 var) {
        // The HVector2 is passed as a Java object, not converted to a handle.
        setPosition(this.ptr, var);
    }

    @Override
    public void setRotation(float v) {
        setRotation(this.ptr, v);
    }

    @Override
    public void setScale(float x, float y) {
        setScale(this.ptr, x, y);
    }

    @Override
    public void setScaleX(float x) {
        setScaleX(this.ptr, x);
    }

    @Override
    public void setScaleY(float y) {
        setScaleY(this.ptr, y);
    }

    @Override
    public void setSize(float width, float height, boolean ignorePivot) {
        // ignorePivot is forwarded unchanged along with both dimensions.
        setSize(this.ptr, width, height, ignorePivot);
    }

    @Override
    public void setSkewX(float var) {
        setSkewX(this.ptr, var);
    }

    @Override
    public void setSkewY(float var) {
        setSkewY(this.ptr, var);
    }

    @Override
    public void setSortingOrder(int value) {
        setSortingOrder(this.ptr, value);
    }

    public void setTitleColor(HColor3B var) {
        setTitleColor(this.ptr, var);
    }

    public void setTitleFontSize(int var) {
        setTitleFontSize(this.ptr, var);
    }

    @Override
    public void setTouchable(boolean value) {
        setTouchable(this.ptr, value);
    }

    @Override
    public void setViewHeight(float var) {
        // Written with this., but the two-argument call still resolves to the native (long, float)
        // overload, not back to this one-argument method.
        this.setViewHeight(this.ptr, var);
    }

    @Override
    public void setViewWidth(float var) {
        this.setViewWidth(this.ptr, var);
    }

    @Override
    public void setVisible(boolean value) {
        setVisible(this.ptr, value);
    }

    /**
     * 设置标签的宽度
     */
    @Override
    public void setWidth(float width) {
        setWidth(this.ptr, width);
    }

    /**
     * 设置标签的X
     */
    @Override
    public void setX(float x) {
        setX(this.ptr, x);
    }

    @Override
    public void setXMin(float xmin) {
        setXMin(this.ptr, xmin);
    }

    /**
     * 设置标签的Y
     */
    @Override
    public void setY(float y) {
        setY(this.ptr, y);
    }

    @Override
    public void setYMin(float ymin) {
        setYMin(this.ptr, ymin);
    }

    @Override
    public void startDrag(int touchId) {
        // touchId is forwarded as given; stopDrag below takes no id.
        startDrag(this.ptr, touchId);
    }

    @Override
    public void stopDrag() {
        stopDrag(this.ptr);
    }

    @Override
    public void swapChildren(HGObject obj1, HGObject obj2) {
        // Each child is converted on its own, so either may become 0L when null.
        swapChildren(this.ptr, obj1 == null ? 0L : obj1.getNativePtr(), obj2 == null ? 0L : obj2.getNativePtr());
    }

    @Override
    public void swapChildrenAt(int index1, int index2) {
        // Both indexes are forwarded without checks.
        swapChildrenAt(this.ptr, index1, index2);
    }

    @Override
    public HBKRectF transformRect(HBKRectF rect, HGObject obj) {
        // A null obj becomes 0L as the target space; rect is passed as a Java object.
        return transformRect(this.ptr, rect, obj == null ? 0L : obj.getNativePtr());
    }

    @Override
    public HGTreeNode treeNode() {
        // Each call builds a new HGTreeNode around the returned handle.
        return new HGTreeNode(treeNode(this.ptr));
    }


    @Override
    public HGLabel create() {
        // Passes this label's handle to native create and wraps the returned handle in a new
        // HGLabel; this object and its this.ptr are untouched on the Java side.
        return new HGLabel( create(this.ptr) );
    }

    /**
     * The only static native method here, so it takes no handle argument.
     */
    private static native int getEffectCode();

    /**
     * From here on, instance native methods take the handle first; those returning long give
     * handles that the public methods wrap.
     */
    private native void activate(long ptr);

    private native long addChild(long ptr, long obj);

    private native long addChildAt(long ptr, long child, int index);

    private native void addController(long ptr, long controller);

    private native void addRelation(long ptr, long target, int relationType, boolean percent);

    private native void applyAllControllers(long ptr);

    private native void applyController(long ptr, long controller);

    private native void attachRoot(long ptr, long root);

    private native void center(long ptr, boolean restraint);

    private native boolean checkGearController(long ptr, int gearIndex, long controller);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    private native long displayObject(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void ensureBoundsCorrect(long ptr);

    private native long findParent(long ptr);

    private native float getAlpha(long ptr);

    private native long getChildAt(long ptr, int index);

    private native int getChildIndex(long ptr, long obj);

    private native String getClassName(long ptr);

    /**
     * Returns a Java object rather than a handle, like the other size, vector, rectangle and color
     * natives.
     */
    private native HBKSizeF getContentSize(long ptr);

    private native long getControllerAt(long ptr, int index);

    private native int getFirstChildInView(long ptr);

    private native long getGroup(long ptr);

    private native float getHeight(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native long getMask(long ptr);


    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native boolean getOpaque(long ptr);

    private native long getParent(long ptr);

    private native HVector2 getPivot(long ptr);

    private native HVector2 getPosition(long ptr);

    private native long getRoot(long ptr);

    private native float getRotation(long ptr);

    private native HVector2 getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native long getScrollPane(long ptr);

    private native HBKSizeF getSize(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HVector2 getSnappingPosition(long ptr, HVector2 position);

    private native int getSortingOrder(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native HColor3B getTitleColor(long ptr);

    private native int getTitleFontSize(long ptr);

    private native long getTransitionAt(long ptr, int index);

    private native float getViewHeight(long ptr);

    private native float getViewWidth(long ptr);

    private native float getWidth(long ptr);

    private native float getX(long ptr);

    private native float getXMin(long ptr);

    private native float getY(long ptr);

    private native float getYMin(long ptr);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);

    private native HVector2 globalToLocal(long ptr, HVector2 global);

    private native boolean hasEventListener(long ptr, int type, int listener);

    private native long hitTest(long ptr, HVector2 globalPoint, long camera);


    private native boolean isAncestorOf(long ptr, long target);

    private native boolean isChildInView(long ptr, long child);

    private native boolean isDispatchingEvent(long ptr, int type);

    private native boolean isDraggable(long ptr);

    private native boolean isGrayed(long ptr);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native boolean isTouchable(long ptr);

    private native boolean isVisible(long ptr);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);

    private native HVector2 localToGlobal(long ptr, HVector2 local);

    private native void makeFullScreen(long ptr);

    /**
     * Takes no handle because it yields one; newObject is its only caller here.
     */
    private native long nativeNew();

    private native int numChildren(long ptr);

    private native boolean onStage(long ptr);

    private native void release(long ptr);

    private native void removeAllChildren(long ptr);

    private native void removeChild(long ptr, long obj);

    private native void removeChildAt(long ptr, int index);

    private native void removeChildren(long ptr, int beginIndex, int endIndex);

    private native void removeClickListener(long ptr, int listenerId);

    private native void removeController(long ptr, long controller);

    private native void removeEventListener(long ptr, int type, int listener);

    private native void removeEventListeners(long ptr);

    private native void removeFromParent(long ptr);

    private native void removeRelation(long ptr, long target, int type);

    private native void retain(long ptr);


    private native void setAlpha(long ptr, float value);

    private native void setBoundsChangedFlag(long ptr);

    private native void setChildIndex(long ptr, long obj, int index);

    private native int setChildIndexBefore(long ptr, long child, int index);


    private native void setContentSize(long ptr, HBKSizeF var);

    private native void setDragBounds(long ptr, HBKRectF bounds);

    private native void setDraggable(long ptr, boolean enable);

    private native void setGrayed(long ptr, boolean value);

    private native void setGroup(long ptr, long group);

    private native void setHeight(long ptr, float height);

    private native void setMargin(long ptr, HVector4 var);

    private native void setMask(long ptr, long object, boolean flag);

    private native void setOpaque(long ptr, boolean value);

    private native void setPivot(long ptr, float x, float y, boolean isAnchor);

    private native void setPixelSnapping(long ptr, boolean value);

    private native void setPosition(long ptr, HVector2 var);

    private native void setRotation(long ptr, float v);

    private native void setScale(long ptr, float x, float y);

    private native void setScaleX(long ptr, float x);

    private native void setScaleY(long ptr, float y);

    private native void setSize(long ptr, float width, float height, boolean ignorePivot);

    private native void setSkewX(long ptr, float var);

    private native void setSkewY(long ptr, float var);

    private native void setSortingOrder(long ptr, int value);

    private native void setTitleColor(long ptr, HColor3B var);

    private native void setTitleFontSize(long ptr, int var);

    private native void setTouchable(long ptr, boolean value);

    private native void setViewHeight(long ptr, float var);

    private native void setViewWidth(long ptr, float var);

    private native void setVisible(long ptr, boolean value);

    private native void setWidth(long ptr,  float width);

    private native void setX(long ptr, float x);

    private native void setXMin(long ptr, float xmin);

    private native void setY(long ptr, float y);

    private native void setYMin(long ptr, float ymin);

    private native void startDrag(long ptr, int touchId);

    private native void stopDrag(long ptr);

    private native void swapChildren(long ptr, long obj1, long obj2);

    private native void swapChildrenAt(long ptr, int index1, int index2);

    private native HBKRectF transformRect(long ptr, HBKRectF rect, long targetSpace);

    private native long treeNode(long ptr);


    /**
     * Receives the source label's handle and returns a new handle, which create() wraps in
     * HGLabel.
     */
    private native long create(long ptr);
}
