/*
 * Wraps a native root UI object held as a long handle and exposes it through the HGComponent API.
 * Nearly every public method passes the inherited ptr handle and its arguments to a private native
 * method of the same name, then returns what that native call gives back. Object arguments are
 * reduced to their handles through getNativePtr, with null sent as 0L, and enum arguments are sent
 * as their ordinal. Native results that are handles come back as long and are wrapped in a fresh
 * Java wrapper on every call. Sizes, vectors and rectangles come back from native code as Java
 * objects directly. On top of the inherited component calls it adds window, popup, modal-wait,
 * tooltip, font and package calls.
 */
package com.dallevex.beautykit;

public class HGRoot extends HGComponent {
    /**
     * Adopts an existing native handle without making any native call. Every instance method below
     * passes this value as the first argument of its native counterpart.
     */
    public HGRoot(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance and no handle. It forwards to the static native
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * 添加一个子对象
     *
     * @param child 将被添加的子对象
     * @return 添加的对象
     */
    @Override
    public HGObject addChild(HGObject child) {
        // The result is the handle returned by native code, wrapped in a new HGObject rather than
        // returning child itself. It is therefore a different Java object from the argument, so
        // compare results by native handle, not with ==. A null child is sent as 0L.
        return new HGObject(addChild(ptr, child == null ? 0L : child.getNativePtr()));
    }

    /**
     * 在指定的索引位置插入子对象。
     *
     * @param child 将插入的子对象
     * @param index 指定的索引
     */
    @Override
    public HGObject addChildAt(HGObject child, int index) {
        // Uses the same null-to-0L mapping and fresh HGObject wrapping as addChild. index is
        // forwarded without any Java-side range check.
        return new HGObject(addChildAt(ptr, child == null ? 0L : child.getNativePtr(), index));
    }

    /**
     * 添加控制器
     */
    @Override
    public void addController(HGController controller) {
        // The controller is reduced to its handle, with null sent as 0L. Nothing is recorded on
        // the Java side, so this wrapper keeps no list of added controllers.
        addController(ptr, controller == null ? 0L : controller.getNativePtr());
    }

    /**
     * 添加指定的关系。
     */
    @Override
    public void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean percent) {
        // relationType is sent as its ordinal, so the int the native side receives depends on the
        // declaration order of HGObject.HFUIRelationType. A null relationType throws
        // NullPointerException here before any native call, while a null target is sent as 0L.
        addRelation(ptr, target == null ? 0L : target.getNativePtr(), relationType.ordinal(), percent);
    }

    /**
     * 应用所有控制器。
     */
    @Override
    public void applyAllControllers() {
        applyAllControllers(ptr);
    }

    /**
     * 应用指定的控制器
     */
    @Override
    public void applyController(HGController controller) {
        applyController(ptr, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void attachRoot(HGRoot root) {
        // The given root is passed by its handle, 0L when null, alongside this object's own ptr.
        attachRoot(ptr, root == null ? 0L : root.getNativePtr());
    }

    /** 将窗口提到最前 */
    public void bringToFront(HWindow win) {
        bringToFront(ptr, win == null ? 0L : win.getNativePtr());
    }

    /**
     * 将对象居中。
     */
    @Override
    public void center(boolean restraint) {
        center(ptr, restraint);
    }

    /**
     * 检查指定控制器是否影响该组件
     */
    @Override
    public boolean checkGearController(int index, HGController controller) {
        // index is forwarded unchanged and the native boolean is returned as is. The controller
        // handle is 0L when controller is null.
        return checkGearController(ptr, index, controller == null ? 0L : controller.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /** 关闭除模式窗口外的所有窗口 */
    public void closeAllExceptModals() {
        closeAllExceptModals(ptr);
    }

    /** 关闭所有窗口 */
    public void closeAllWindows() {
        closeAllWindows(ptr);
    }

    /** 关闭模式等待效果的Pane */
    public void closeModalWait() {
        closeModalWait(ptr);
    }

    /**
     * 根据给定的canvas生成一个根对象。
     *
     * @param canvas 要绑定到的hcanvas对象
     * @return 根对象
     */
    public HGRoot create(HCanvas canvas, int visibility) {
        // This is an instance method: the native call receives this root's ptr together with the
        // canvas handle and visibility. The returned handle is wrapped in a new HGRoot, separate
        // from this wrapper. visibility is forwarded as a raw int with no Java-side validation.
        return new HGRoot(create(ptr, canvas == null ? 0L : canvas.getNativePtr(), visibility));
    }

    /** 使该组件处于Deactive状态 */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /** 销毁该组件 */
    @Override
    public void destroy() {
        // Only forwards ptr. Nothing in this method changes the Java field, so the wrapper still
        // holds the same handle value afterwards.
        destroy(ptr);
    }

    /**
     * 获取displayObject
     * @return HUIElement
     */
    @Override
    public HUIElement displayObject() {
        // Builds a new HUIElement around the returned handle on each call.
        return new HUIElement(displayObject(ptr));
    }

    /**
     * 开启或关闭生命周期回调。
     */
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * 确保该组件大小正确。
     */
    @Override
    public void ensureBoundsCorrect() {
        ensureBoundsCorrect(ptr);
    }

    /**
     * 查找父对象
     * @return 父对象
     */
    @Override
    public HGObject findParent() {
        // A new HGObject is built on every call, so two results never compare equal with ==, even
        // when they wrap the same handle.
        return new HGObject(findParent(ptr));
    }

    /**
     * 获取Alpha
     */
    @Override
    public float getAlpha() {
        return getAlpha(ptr);
    }

    /**
     * 根据索引获取子组件
     */
    @Override
    public HGObject getChildAt(int index) {
        // index is forwarded unchanged, and whatever handle comes back, including 0L, is wrapped
        // in a new HGObject.
        return new HGObject(getChildAt(ptr, index));
    }

    /**
     * 获取子组件的索引
     * @param child 子组件
     * @return 组件索引
     */
    @Override
    public int getChildIndex(HGObject child) {
        // A null child is sent as 0L, and the native int is returned unchanged.
        return getChildIndex(ptr, child == null ? 0L : child.getNativePtr());
    }

    /**
     * 获取组件的类名。
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * 获取组件内容大小信息
     */
    @Override
    public HBKSizeF getContentSize() {
        // Unlike the handle-returning getters, the native method itself returns an HBKSizeF, so no
        // wrapper is constructed here.
        return getContentSize(ptr);
    }

    /**
     * 根据给定索引获取控制器
     * @return 控制器
     */
    @Override
    public HGController getControllerAt(int index) {
        return new HGController(getControllerAt(ptr, index));
    }

    /**
     * 获取拖拽管理器
     */
    public HDragDropManager getDragDropManager() {
        // Each call wraps the returned handle in a new HDragDropManager.
        return new HDragDropManager(getDragDropManager(ptr));
    }

    /**
     * 获取第一个处于视图内的子组件
     * @return 组件索引
     */
    @Override
    public int getFirstChildInView() {
        return getFirstChildInView(ptr);
    }

    /**
     * 获取组件所在分组
     */
    @Override
    public HGGroup getGroup() {
        // Wraps the returned handle in a new HGGroup on every call, including when the handle is
        // 0L.
        return new HGGroup(getGroup(ptr));
    }

    /**
     * 获取组件的高度
     * @return 组件高度
     */
    @Override
    public float getHeight() {
        return getHeight(ptr);
    }

    /**
     * 获取组件的初始大小
     * @return 组件初始大小
     */
    @Override
    public HBKSizeF getInitSize() {
        return getInitSize(ptr);
    }

    /**
     * 获取输入处理器
     */
    public HInputProcessor getInputProcessor() {
        return new HInputProcessor(getInputProcessor(ptr));
    }

    /**
     * 获取指定ItemURL地址
     *
     * @param package_name 包名
     * @param resource_name Item名
     * @return Item的URL
     */
    public String getItemURL(String package_name, String resource_name) {
        // Both strings are forwarded unchanged, and the native String result is returned as is.
        return getItemURL(ptr, package_name, resource_name);
    }

    /**
     * Gets a game object set as mask.
     * 获取node遮罩
     */
    @Override
    public HNode2D getMask() {
        // Returns a new HNode2D around whatever handle native getMask yields, including 0L.
        return new HNode2D(getMask(ptr));
    }

    /**
     * 获取组件的最大尺寸
     */
    @Override
    public HBKSizeF getMaxSize() {
        return getMaxSize(ptr);
    }

    /**
     * 获取组件的最小尺寸
     */
    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    /**
     * 获取模态层
     */
    public HGGraph getModalLayer() {
        // Each call wraps the returned handle in a new HGGraph.
        return new HGGraph(getModalLayer(ptr));
    }

    /**
     * 获取模式等待的Pane
     */
    public HGObject getModalWaitingPane() {
        return new HGObject(getModalWaitingPane(ptr));
    }

    /**
     * 是否为Opaque
     */
    @Override
    public boolean getOpaque() {
        return getOpaque(ptr);
    }

    /**
     * 获取组件的父组件
     */
    @Override
    public HGComponent getParent() {
        // The parent is wrapped as a plain HGComponent, not a subclass. Casting the result to
        // HGRoot or another subclass therefore throws ClassCastException.
        return new HGComponent(getParent(ptr));
    }

    /**
     * 获取该组件Pivot(轴点)的位置
     * @return 轴点位置
     */
    @Override
    public HVector2 getPivot() {
        return getPivot(ptr);
    }

    /**
     * 获取组件的位置
     * @return 组件的位置
     */
    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    /**
     * Each constant reaches native code as its ordinal: AUTO is 0, UP is 1 and DOWN is 2.
     * Inserting or reordering constants changes the int that getPoupPosition, showPopup2 and
     * togglePopup2 send.
     */
    public static enum HFUIPopupDirection
    {
        HFUIPOPUPDIRECTION_AUTO,    ///< Popup direction chosen automatically.
        HFUIPOPUPDIRECTION_UP,    ///< Force to leave popup from top.
        HFUIPOPUPDIRECTION_DOWN,    ///< Force to leave popup from bottom.
    }

    /**
     * GetPoupPosition
     *
     * @return HVector2
     */
    public HVector2 getPoupPosition(HGObject popup_, HGObject target_, HFUIPopupDirection dir_) {
        // popup_ and target_ are sent as handles, null as 0L, and dir_ as its ordinal, so
        // HFUIPOPUPDIRECTION_UP is sent as 1. A null dir_ throws NullPointerException before the
        // native call. The HVector2 is returned straight from native code.
        return getPoupPosition(ptr, popup_ == null ? 0L : popup_.getNativePtr(), target_ == null ? 0L : target_.getNativePtr(), dir_.ordinal());
    }

    /**
     * 获取根对象
     * @return 根对象
     */
    @Override
    public HGRoot getRoot() {
        // Always builds a new HGRoot, distinct from this wrapper, even if the native side returns
        // this root's own handle.
        return new HGRoot(getRoot(ptr));
    }

    /**
     * 获取组件的旋转角度
     */
    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    /**
     * 获取组件尺度Vector
     */
    @Override
    public HVector2 getScale() {
        return getScale(ptr);
    }

    /**
     * 获取组件x轴的尺度
     */
    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    /**
     * 获取组件y轴的尺度
     */
    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    /**
     * 获取ScrollPane对象
     */
    @Override
    public HScrollPane getScrollPane() {
        // Wraps the returned handle in a new HScrollPane on each call.
        return new HScrollPane(getScrollPane(ptr));
    }

    /**
     * 获取组件当前的大小信息
     */
    @Override
    public HBKSizeF getSize() {
        return getSize(ptr);
    }

    /**
     * 获取x轴倾斜度
     */
    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    /**
     * 获取y轴倾斜度
     */
    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    /**
     * 获取贴紧的位置
     */
    @Override
    public HVector2 getSnappingPosition(HVector2 position_) {
        // position_ goes to native code as a Java object, not a handle, and the native method
        // supplies the returned HVector2.
        return getSnappingPosition(ptr, position_);
    }

    /**
     * 获取排序权重
     */
    @Override
    public int getSortingOrder() {
        return getSortingOrder(ptr);
    }

    /**
     * 获取源图大小。 */
    @Override
    public HBKSizeF getSourceSize() {
        return getSourceSize(ptr);
    }

    /**
     * 获取顶层的窗口。
     */
    public HWindow getTopWindow() {
        // Each call wraps the returned handle in a new HWindow.
        return new HWindow(getTopWindow(ptr));
    }

    /**
     * 获取指定触摸ID的手指位置信息。
     *
     * @return HVector2
     */
    public HVector2 getTouchPosition(int touch_id) {
        // touch_id is forwarded unchanged, and the vector comes straight from native code.
        return getTouchPosition(ptr, touch_id);
    }

    /**
     * 获取触摸时的Target对象。
     *
     * @return HGObject
     */
    public HGObject getTouchTarget() {
        return new HGObject(getTouchTarget(ptr));
    }

    /**
     * 获取指定Index的Transition。
     *
     * @return HTransition
     */
    @Override
    public HTransition getTransitionAt(int index_) {
        // index_ is forwarded without a Java-side range check, and the result is wrapped in a new
        // HTransition.
        return new HTransition(getTransitionAt(ptr, index_));
    }

    /**
     * 获取tween manager。
     */
    public HTweenManager getTweenManager() {
        // Each call wraps the returned handle in a new HTweenManager.
        return new HTweenManager(getTweenManager(ptr));
    }

    /**
     * 获取组件的view高度。
     */
    @Override
    public float getViewHeight() {
        return getViewHeight(ptr);
    }

    /**
     * 获取组件的view宽度。
     */
    @Override
    public float getViewWidth() {
        return getViewWidth(ptr);
    }

    /**
     * 获取组件宽度。
     */
    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    /**
     * 获取组件X轴的值。
     */
    @Override
    public float getX() {
        return getX(ptr);
    }

    /**
     * 获取最小X值。
     */
    @Override
    public float getXMin() {
        return getXMin(ptr);
    }

    /**
     * 获取组件Y轴的值。
     */
    @Override
    public float getY() {
        return getY(ptr);
    }

    @Override
    public float getYMin() {
        return getYMin(ptr);
    }

    /**
     * rect is passed to native code as an object, and the native method returns the HBKRectF
     * directly.
     */
    @Override
    public HBKRectF globalRectToLocal(HBKRectF rect) {
        return globalRectToLocal(ptr, rect);
    }

    @Override
    public HVector2 globalToLocal(HVector2 loc) {
        return globalToLocal(ptr, loc);
    }

    /**
     * Returns the native boolean unchanged. No Java-side state tracks popups.
     */
    public boolean hasAnyPopup() {
        return hasAnyPopup(ptr);
    }

    @Override
    public boolean hasEventListener(int eventType, int tag) {
        return hasEventListener(ptr, eventType, tag);
    }

    public boolean hasModalWindow() {
        return hasModalWindow(ptr);
    }

    /**
     * Takes no argument, unlike hidePopup2, which names a popup by handle.
     */
    public void hidePopup() {
        hidePopup(ptr);
    }

    /**
     * popup is sent as its handle, with null sent as 0L. Passing null therefore still goes to the
     * native hidePopup2 rather than to hidePopup.
     */
    public void hidePopup2(HGObject popup) {
        hidePopup2(ptr, popup == null ? 0L : popup.getNativePtr());
    }

    public void hideTooltips() {
        hideTooltips(ptr);
    }

    /**
     * hideWindow and hideWindowImmediately are separate native entry points with the same handle
     * mapping. The Java side adds no difference between them.
     */
    public void hideWindow(HWindow win) {
        hideWindow(ptr, win == null ? 0L : win.getNativePtr());
    }

    public void hideWindowImmediately(HWindow win) {
        hideWindowImmediately(ptr, win == null ? 0L : win.getNativePtr());
    }

    @Override
    public HGObject hitTest(HVector2 hvv, HCamera camera) {
        // hvv goes to native code as an object, while camera goes as a handle, 0L when null. The
        // hit object comes back as a handle and is wrapped in a new HGObject.
        return new HGObject(hitTest(ptr, hvv, camera == null ? 0L : camera.getNativePtr()));
    }

    @Override
    public boolean isAncestorOf(HGObject object_) {
        return isAncestorOf(ptr, object_ == null ? 0L : object_.getNativePtr());
    }

    @Override
    public boolean isChildInView(HGObject hgo) {
        return isChildInView(ptr, hgo == null ? 0L : hgo.getNativePtr());
    }

    @Override
    public boolean isDispatchingEvent(int eventType) {
        // eventType is forwarded as a plain int, the same kind of value hasEventListener and
        // removeEventListener take.
        return isDispatchingEvent(ptr, eventType);
    }

    /**
     * Gets the flag indicating if this game object is draggable.
     */
    @Override
    public boolean isDraggable() {
        return isDraggable(ptr);
    }

    /**
     * 是否置灰处理。
     */
    @Override
    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    public boolean isModalWaiting() {
        return isModalWaiting(ptr);
    }

    /*
    判断是否将Pivot作为锚定点。
     */
    @Override
    public boolean isPivotAsAnchor() {
        return isPivotAsAnchor(ptr);
    }

    /* 是否开启像素对齐 */
    @Override
    public boolean isPixelSnapping() {
        return isPixelSnapping(ptr);
    }

    /**
     * Gets the touchable flag for this object.
     */
    @Override
    public boolean isTouchable() {
        return isTouchable(ptr);
    }

    /**
     * Gets the visible flag for the object.
     */
    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * 将RectF从local坐标系映射到global坐标系。
     * @param rect Rectangle in local coordinate
     * @return Rectangle in global coordinate
     */
    @Override
    public HBKRectF localRectToGlobal(HBKRectF rect) {
        return localRectToGlobal(ptr, rect);
    }

    @Override
    public HVector2 localToGlobal(HVector2 loc) {
        return localToGlobal(ptr, loc);
    }

    @Override
    public void makeFullScreen() {
        makeFullScreen(ptr);
    }

    /**
     * newObject
     *
     * @return long
     */
    @Override
    protected long newObject() {
        // Ignores ptr and obtains a handle from nativeNew. nativeNew is the only instance native
        // here that takes no handle argument.
        return nativeNew();
    }

    @Override
    public int numChildren() {
        // The count is read from native code on each call; nothing is cached in Java.
        return numChildren(ptr);
    }

    @Override
    public boolean onStage() {
        return onStage(ptr);
    }

    /**
     * 注册个Ttf字体。
     */
    public void registerFontPath(String familyName, String file) {
        // familyName and file are forwarded unchanged to native code.
        registerFontPath(ptr, familyName, file);
    }

    @Override
    public void release() {
        // Like destroy, it only forwards ptr and leaves the Java field as it was.
        release(ptr);
    }

    /**
     * 移除该对象下所有子对象。
     */
    @Override
    public void removeAllChildren() {
        removeAllChildren(ptr);
    }

    public void removeAllPackages() {
        removeAllPackages(ptr);
    }

    /**
     * 移除一个对象下指定的子对象
     * @param child 将被移除的子对象
     */
    @Override
    public void removeChild(HGObject child) {
        // A null child is sent as 0L.
        removeChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    /**
     * 移除给定索引位置的子对象
     * @param index 子对象的位置
     */
    @Override
    public void removeChildAt(int index) {
        removeChildAt(ptr, index);
    }

    /**
     * 移除处于指定位置区间的子对象
     * @param index 子对象的起始位置索引
     * @param index2 子对象的结束位置索引
     */
    @Override
    public void removeChildren(int index, int index2) {
        // index and index2 go to native code unchanged, with no Java-side check that index is at
        // most index2.
        removeChildren(ptr, index, index2);
    }

    /**
     * 删除带有指定索引的点击侦听器。
     */
    @Override
    public void removeClickListener(int index) {
        removeClickListener(ptr, index);
    }

    /**
     * 删除所指定的控制器
     */
    @Override
    public void removeController(HGController controller) {
        removeController(ptr, controller == null ? 0L : controller.getNativePtr());
    }

    /**
     * eventType and tag are forwarded as plain ints. This is the same pair that hasEventListener
     * takes.
     */
    @Override
    public void removeEventListener(int eventType, int tag) {
        removeEventListener(ptr, eventType, tag);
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
    public void removeRelation(HGObject target_, HGObject.HFUIRelationType reType) {
        // reType is sent as its HGObject.HFUIRelationType ordinal, as in addRelation. A null
        // reType throws NullPointerException before the native call.
        removeRelation(ptr, target_ == null ? 0L : target_.getNativePtr(), reType.ordinal());
    }

    /**
     * 将该组件的引用计数加一，可调用release方法减一。
     */
    @Override
    public void retain() {
        retain(ptr);
    }

    /**
     * 将一个点从root空间映射到世界空间
     *
     * @param point 输入的点坐标
     * @return 输出的映射点
     */
    public HVector2 rootToWorld(HVector2 point) {
        // Passes the point to native code as an object and returns the native result. worldToRoot
        // goes the other way with the same argument handling.
        return rootToWorld(ptr, point);
    }

    /**
     * 设置Alpha
     */
    @Override
    public void setAlpha(float alpha) {
        // alpha is forwarded as given, with no clamping on the Java side.
        setAlpha(ptr, alpha);
    }

    /**
     * 设置边界已改变的标志。 BoundsChangedFlag
     */
    @Override
    public void setBoundsChangedFlag() {
        setBoundsChangedFlag(ptr);
    }

    @Override
    public void setChildIndex(HGObject child, int index) {
        setChildIndex(ptr, child == null ? 0L : child.getNativePtr(), index);
    }

    @Override
    public int setChildIndexBefore(HGObject child, int index) {
        // Unlike setChildIndex, this variant returns the native int result.
        return setChildIndexBefore(ptr, child == null ? 0L : child.getNativePtr(), index);
    }

    /**
     * Sets content size of this object.
     */
    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    /**
     * 设置默认的Emoji TTF File。
     */
    public void setDefaultEmojiTTFFile(String file_) {
        setDefaultEmojiTTFFile(ptr, file_);
    }

    /**
     * 设置默认的TTF File。
     */
    public void setDefaultTTFFile(String file_) {
        setDefaultTTFFile(ptr, file_);
    }

    /**
     * Sets the range of the drag area for this draggable object.
     */
    @Override
    public void setDragBounds(HBKRectF drag_area) {
        // drag_area is passed as an object, not a handle.
        setDragBounds(ptr, drag_area);
    }

    /**
     * Makes this object be draggable.
     *
     * @param draggable The flag indicating if this game object is draggable.
     */
    @Override
    public void setDraggable(boolean draggable) {
        setDraggable(ptr, draggable);
    }

    /**
     * 设置全局模式等待Pane。
     */
    public void setGlobalModalWaitingURL(String url) {
        // Each of the three global-URL setters forwards one string unchanged to its own native
        // method.
        setGlobalModalWaitingURL(ptr, url);
    }

    public void setGlobalTooltipsWinURL(String winURL_) {
        setGlobalTooltipsWinURL(ptr, winURL_);
    }

    public void setGlobalWindowModalWaitingURL(String windowModalWaitingURL) {
        setGlobalWindowModalWaitingURL(ptr, windowModalWaitingURL);
    }

    @Override
    public void setGrayed(boolean grayed) {
        setGrayed(ptr, grayed);
    }

    @Override
    public void setGroup(HGGroup group) {
        setGroup(ptr, group == null ? 0L : group.getNativePtr());
    }

    /* 设置组件高度 */
    @Override
    public void setHeight(float width_) {
        setHeight(ptr, width_);
    }

    @Override
    public void setMargin(HVector4 margin_) {
        setMargin(ptr, margin_);
    }

    /**
     * 设置一个遮罩对象。
     */
    @Override
    public void setMask(HNode2D pNode, boolean flag_) {
        // pNode is sent as a handle, 0L when null, and flag_ is forwarded unchanged.
        setMask(ptr, pNode == null ? 0L : pNode.getNativePtr(), flag_);
    }

    @Override
    public void setOpaque(boolean opaque_) {
        setOpaque(ptr, opaque_);
    }

    @Override
    public void setPivot(float x_, float y_, boolean asAnchor) {
        // x_, y_ and asAnchor are forwarded as given, with no Java-side range check.
        setPivot(ptr, x_, y_, asAnchor);
    }

    @Override
    public void setPixelSnapping(boolean snap) {
        setPixelSnapping(ptr, snap);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setRotation(float rotate) {
        setRotation(ptr, rotate);
    }

    @Override
    public void setScale(float scalex, float scaley) {
        // Sets both axes in one native call, whereas setScaleX and setScaleY each set a single
        // axis.
        setScale(ptr, scalex, scaley);
    }

    @Override
    public void setScaleX(float scalex) {
        setScaleX(ptr, scalex);
    }

    @Override
    public void setScaleY(float scaley) {
        setScaleY(ptr, scaley);
    }

    /**
     * 设置尺寸信息
     *
     * @param IgnorePivot 是否忽略轴点
     */
    @Override
    public void setSize(float width, float height, boolean IgnorePivot) {
        // width, height and IgnorePivot are forwarded unchanged in a single native call.
        setSize(ptr, width, height, IgnorePivot);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public void setSkewY(float skewy) {
        setSkewY(ptr, skewy);
    }

    @Override
    public void setSortingOrder(int sort_) {
        setSortingOrder(ptr, sort_);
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
    public void setX(float x) {
        setX(ptr, x);
    }

    @Override
    public void setXMin(float x_) {
        setXMin(ptr, x_);
    }

    @Override
    public void setY(float y) {
        setY(ptr, y);
    }

    @Override
    public void setYMin(float y_) {
        setYMin(ptr, y_);
    }

    /**
     * 显示模式等待Pane。
     */
    public void showModalWait() {
        // Forwards only ptr. closeModalWait and isModalWaiting are the matching native calls on
        // the same handle.
        showModalWait(ptr);
    }

    /**
     * 显示Popup。
     */
    public void showPopup(HGObject popup) {
        showPopup(ptr, popup == null ? 0L : popup.getNativePtr());
    }

    public void showPopup2(HGObject popup, HGObject target, HFUIPopupDirection dir) {
        // Uses the same mapping as getPoupPosition: popup and target as handles with null as 0L,
        // and dir as its ordinal. A null dir throws NullPointerException.
        showPopup2(ptr, popup == null ? 0L : popup.getNativePtr(), target == null ? 0L : target.getNativePtr(), dir.ordinal());
    }

    public void showTooltipsWin(HGObject object) {
        showTooltipsWin(ptr, object == null ? 0L : object.getNativePtr());
    }

    public void showWindow(HWindow win) {
        // win is sent as its handle, with null sent as 0L.
        showWindow(ptr, win == null ? 0L : win.getNativePtr());
    }

    @Override
    public void startDrag(int touch_id) {
        // touch_id is forwarded unchanged. stopDrag takes no touch id.
        startDrag(ptr, touch_id);
    }

    @Override
    public void stopDrag() {
        stopDrag(ptr);
    }

    @Override
    public void swapChildren(HGObject child, HGObject child2) {
        // Each child is reduced to its handle separately, so either one may be sent as 0L.
        swapChildren(ptr, child == null ? 0L : child.getNativePtr(), child2 == null ? 0L : child2.getNativePtr());
    }

    @Override
    public void swapChildrenAt(int index, int index2) {
        swapChildrenAt(ptr, index, index2);
    }

    /**
     * 切换Popup显示。
     */
    public void togglePopup(HGObject popup) {
        togglePopup(ptr, popup == null ? 0L : popup.getNativePtr());
    }

    public void togglePopup2(HGObject popup, HGObject target, HFUIPopupDirection dir) {
        // Uses the same argument mapping as showPopup2, including the NullPointerException on a
        // null dir.
        togglePopup2(ptr, popup == null ? 0L : popup.getNativePtr(), target == null ? 0L : target.getNativePtr(), dir.ordinal());
    }

    /**
     * 将rectf从本身对象transform到targetSpace.
     */
    @Override
    public HBKRectF transformRect(HBKRectF pt, HGObject targetSpace) {
        // pt goes as an object, and targetSpace goes as a handle, 0L when null.
        return transformRect(ptr, pt, targetSpace == null ? 0L : targetSpace.getNativePtr());
    }

    @Override
    public HGTreeNode treeNode() {
        // Wraps the returned handle in a new HGTreeNode on each call.
        return new HGTreeNode(treeNode(ptr));
    }

    public HVector2 worldToRoot(HVector2 loc) {
        return worldToRoot(ptr, loc);
    }

    /**
     * native interfaces
     */
    private native long nativeNew();

    /**
     * From here on, every native except the static getEffectCode takes the target handle as its
     * first long. The public wrappers above always pass this object's ptr there.
     */
    private native void activate(long ptr);

    private native long addChild(long ptr, long child);

    private native long addChildAt(long ptr, long child, int index);

    private native void addController(long ptr, long controller);

    private native void addRelation(long ptr, long target_, int relationType, boolean percent_);

    private native void applyAllControllers(long ptr);

    private native void applyController(long ptr, long controller);

    private native void attachRoot(long ptr, long root);

    private native void bringToFront(long ptr, long win);

    private native void center(long ptr, boolean restraint_);

    private native boolean checkGearController(long ptr, int index, long controller);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void closeAllExceptModals(long ptr);

    private native void closeAllWindows(long ptr);

    private native void closeModalWait(long ptr);

    /**
     * Returns the handle that create wraps in a new HGRoot.
     */
    private native long create(long ptr, long canvas, int visibility);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    private native long displayObject(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean flag);

    private native void ensureBoundsCorrect(long ptr);

    private native long findParent(long ptr);

    private native float getAlpha(long ptr);

    private native long getChildAt(long ptr, int index);

    private native int getChildIndex(long ptr, long child);

    private native String getClassName(long ptr);

    /**
     * Returns a Java object rather than a handle. The same holds for the other natives declared to
     * return HBKSizeF, HVector2 or HBKRectF.
     */
    private native HBKSizeF getContentSize(long ptr);

    private native long getControllerAt(long ptr, int index);

    private native long getDragDropManager(long ptr);

    /**
     * Declared static, so it receives no handle and is reached through effectCode without an
     * instance.
     */
    private static native int getEffectCode();

    private native int getFirstChildInView(long ptr);

    private native long getGroup(long ptr);

    private native float getHeight(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native long getInputProcessor(long ptr);

    private native String getItemURL(long ptr, String package_name, String resource_name);

    private native long getMask(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native long getModalLayer(long ptr);

    private native long getModalWaitingPane(long ptr);

    private native boolean getOpaque(long ptr);

    private native long getParent(long ptr);

    private native HVector2 getPivot(long ptr);

    private native HVector2 getPosition(long ptr);

    /**
     * dir_ carries an HFUIPopupDirection ordinal from 0 to 2.
     */
    private native HVector2 getPoupPosition(long ptr, long popup_, long target_, int dir_);

    private native long getRoot(long ptr);

    private native float getRotation(long ptr);

    private native HVector2 getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native long getScrollPane(long ptr);

    private native HBKSizeF getSize(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HVector2 getSnappingPosition(long ptr, HVector2 position_);

    private native int getSortingOrder(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native long getTopWindow(long ptr);

    private native HVector2 getTouchPosition(long ptr, int touch_id);

    private native long getTouchTarget(long ptr);

    private native long getTransitionAt(long ptr, int index_);

    private native long getTweenManager(long ptr);

    private native float getViewHeight(long ptr);

    private native float getViewWidth(long ptr);

    private native float getWidth(long ptr);

    private native float getX(long ptr);

    private native float getXMin(long ptr);

    private native float getY(long ptr);

    private native float getYMin(long ptr);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF rect);

    private native HVector2 globalToLocal(long ptr, HVector2 loc);

    private native boolean hasAnyPopup(long ptr);

    private native boolean hasEventListener(long ptr, int eventType, int tag);

    private native boolean hasModalWindow(long ptr);

    private native void hidePopup(long ptr);

    private native void hidePopup2(long ptr, long popup);

    private native void hideTooltips(long ptr);

    private native void hideWindow(long ptr, long win);

    private native void hideWindowImmediately(long ptr, long win);

    /**
     * Takes hvv as an object argument but camera as a handle.
     */
    private native long hitTest(long ptr, HVector2 hvv, long camera);

    private native boolean isAncestorOf(long ptr, long object_);

    private native boolean isChildInView(long ptr, long hgo);

    private native boolean isDispatchingEvent(long ptr, int eventType);

    private native boolean isDraggable(long ptr);

    private native boolean isGrayed(long ptr);

    private native boolean isModalWaiting(long ptr);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native boolean isTouchable(long ptr);

    private native boolean isVisible(long ptr);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF rect);

    private native HVector2 localToGlobal(long ptr, HVector2 loc);

    private native void makeFullScreen(long ptr);

    private native int numChildren(long ptr);

    private native boolean onStage(long ptr);

    private native void registerFontPath(long ptr, String familyName, String file);

    private native void release(long ptr);

    private native void removeAllChildren(long ptr);

    private native void removeAllPackages(long ptr);

    private native void removeChild(long ptr, long child);

    private native void removeChildAt(long ptr, int index);

    private native void removeChildren(long ptr, int index, int index2);

    private native void removeClickListener(long ptr, int index);

    private native void removeController(long ptr, long controller);

    private native void removeEventListener(long ptr, int eventType, int tag);

    private native void removeEventListeners(long ptr);

    private native void removeFromParent(long ptr);

    /**
     * relationType is an HGObject.HFUIRelationType ordinal, as in addRelation.
     */
    private native void removeRelation(long ptr, long target, int relationType);

    private native void retain(long ptr);

    private native HVector2 rootToWorld(long ptr, HVector2 point);

    private native void setAlpha(long ptr, float alpha);

    private native void setBoundsChangedFlag(long ptr);

    private native void setChildIndex(long ptr, long child, int index);

    /**
     * The only child-reordering native here that returns a value.
     */
    private native int setChildIndexBefore(long ptr, long pChild, int index);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setDefaultEmojiTTFFile(long ptr, String file_);

    private native void setDefaultTTFFile(long ptr, String file_);

    private native void setDragBounds(long ptr, HBKRectF drag_area);

    private native void setDraggable(long ptr, boolean draggable);

    private native void setGlobalModalWaitingURL(long ptr, String url);

    private native void setGlobalTooltipsWinURL(long ptr, String winURL_);

    private native void setGlobalWindowModalWaitingURL(long ptr, String windowModalWaitingURL);

    private native void setGrayed(long ptr, boolean grayed);

    private native void setGroup(long ptr, long group);

    private native void setHeight(long ptr, float width_);

    private native void setMargin(long ptr, HVector4 margin_);

    private native void setMask(long ptr, long pNode, boolean flag_);

    private native void setOpaque(long ptr, boolean opaque_);

    private native void setPivot(long ptr, float x_, float y_, boolean asAnchor);

    private native void setPixelSnapping(long ptr, boolean snap);

    private native void setPosition(long ptr, HVector2 position);

    private native void setRotation(long ptr, float rotate);

    private native void setScale(long ptr, float scalex, float scaley);

    private native void setScaleX(long ptr, float scalex);

    private native void setScaleY(long ptr, float scaley);

    private native void setSize(long ptr, float width, float height, boolean IgnorePivot);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewy);

    private native void setSortingOrder(long ptr, int sort_);

    private native void setTouchable(long ptr, boolean touchable);

    private native void setViewHeight(long ptr, float viewHeight);

    private native void setViewWidth(long ptr, float viewWidth);

    private native void setVisible(long ptr, boolean visible);

    private native void setWidth(long ptr, float width);

    private native void setX(long ptr, float x);

    private native void setXMin(long ptr, float x_);

    private native void setY(long ptr, float y);

    private native void setYMin(long ptr, float y_);

    private native void showModalWait(long ptr);

    private native void showPopup(long ptr, long popup);

    private native void showPopup2(long ptr, long popup, long target, int dir);

    private native void showTooltipsWin(long ptr, long object);

    private native void showWindow(long ptr, long win);

    private native void startDrag(long ptr, int touch_id);

    private native void stopDrag(long ptr);

    private native void swapChildren(long ptr, long child, long child2);

    private native void swapChildrenAt(long ptr, int index, int index2);

    private native void togglePopup(long ptr, long popup);

    private native void togglePopup2(long ptr, long popup, long target, int dir);

    /**
     * pt is an object argument, while targetSpace is a handle, 0L when null.
     */
    private native HBKRectF transformRect(long ptr, HBKRectF pt, long targetSpace);

    private native long treeNode(long ptr);

    /**
     * Counterpart of rootToWorld, with the vector passed and returned as an object.
     */
    private native HVector2 worldToRoot(long ptr, HVector2 loc);
}
