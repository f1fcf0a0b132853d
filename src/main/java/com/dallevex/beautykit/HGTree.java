/*
 * Wraps a native tree-list object in a Java class. Each public instance method passes the
 * inherited native handle ptr, together with its arguments, to a private native method of the same
 * name, so the object's state lives on the native side and this class adds no fields. Wrapper
 * arguments are reduced to raw handles with getNativePtr, with null becoming handle 0. Enum
 * arguments are sent as their ordinal. Returned handles are wrapped in a fresh HGObject,
 * HGTreeNode or other wrapper on every call, while size, vector and rect results are the objects
 * native code builds. Methods marked @Override replace members declared by a supertype; the
 * unmarked ones, such as expandAll, selectNode and getRootNode, are tree-specific additions.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own. The handle ptr that every forwarding method sends comes from the
 * supertype, and native code holds the tree's state.
 */
public class HGTree extends HGList {

    /**
     * Stores an existing native handle through the HGList constructor. No native call is made and
     * the value is not checked, so a 0 handle is kept and later sent to native code as is.
     */
    public HGTree(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Static, so it needs no instance or handle. The value comes straight from the static native
     * getEffectCode and is returned unchanged.
     */
    public static int effectCode() {
        // Despite its name this local is an int, holding exactly what native code returned.
        int str = getEffectCode();

        return str;
    }

    @Override
    public    HGTree create() {
      return new HGTree(create(ptr));
    }

    @Override
    protected long newObject() {
      return nativeNew();
    }

    @Override
    public    void swapChildren(HGObject object1, HGObject object2) {

        long arg1 = object1 == null ? 0 : object1.getNativePtr();

        long arg2 = object2 == null ? 0 : object2.getNativePtr();

        swapChildren(ptr, arg1, arg2);
    }

    @Override
    public    int getSelectionCount() {

        int tmp = getSelectionCount(ptr);

        return tmp;
    }

    @Override
    public    void setTouchable(boolean touchable) {

        setTouchable(ptr, touchable);
    }

    @Override
    public    int numChildren() {

        int tmp = numChildren(ptr);

        return tmp;
    }

    @Override
    public    void setColumnCount(int value) {

        setColumnCount(ptr, value);
    }

    @Override
    public    void startDrag(int touchID) {

        startDrag(ptr, touchID);
    }

    @Override
    public    void setLineCount(int value) {

        setLineCount(ptr, value);
    }

    /**
     * Tree-only setter, not an override. The indent value goes to native code with no range check
     * here, and getIndent reads it back through its own native call.
     */
    public    void setIndent(int value) {

        setIndent(ptr, value);
    }

    @Override
    public    void setVerticalAlignWithInt(int value) {

        setVerticalAlignWithInt(ptr, value);
    }

    @Override
    public    void setMask(HNode2D value, boolean inverted) {

        long arg1 = value == null ? 0 : value.getNativePtr();

        setMask(ptr, arg1, inverted);
    }

    /**
     * The folder node is reduced to its handle, with null giving 0. What a 0 node means for the
     * collapse is decided by native code.
     */
    public    void collapseAll(HGTreeNode folderNode) {

        long arg1 = folderNode == null ? 0 : folderNode.getNativePtr();

        collapseAll(ptr, arg1);
    }

    @Override
    public    HGObject getChildAt(int index) {

        long tmp = getChildAt(ptr, index);

        return new HGObject(tmp);
    }

    @Override
    public    void setColumnGap(int value) {

        setColumnGap(ptr, value);
    }

    @Override
    public    HVector2 localToGlobal(HVector2 pt) {

        return localToGlobal(ptr, pt);
    }

    @Override
    public    int getSelectionByIndex(int index) {

        int tmp = getSelectionByIndex(ptr, index);

        return tmp;
    }

    @Override
    public    int getSortingOrder() {

        int tmp = getSortingOrder(ptr);

        return tmp;
    }

    @Override
    public    void resizeToFit(int itemCount, int minSize) {

        resizeToFit(ptr, itemCount, minSize);
    }

    @Override
    public    void setDraggable(boolean value) {

        setDraggable(ptr, value);
    }

    @Override
    public    float getXMin() {

        float tmp = getXMin(ptr);

        return tmp;
    }

    @Override
    public    void setScale(float xValue, float yValue) {

        setScale(ptr, xValue, yValue);
    }

    /**
     * Mirrors collapseAll. A null folder node is sent as handle 0, and the meaning of that case is
     * left to native code.
     */
    public    void expandAll(HGTreeNode folderNode) {

        long arg1 = folderNode == null ? 0 : folderNode.getNativePtr();

        expandAll(ptr, arg1);
    }

    @Override
    public    HBKSizeF getInitSize() {

        return getInitSize(ptr);
    }

    public    HGTreeNode getRootNode() {

        long tmp = getRootNode(ptr);

        HGTreeNode obj = new HGTreeNode(tmp);

        return obj;
    }

    @Override
    public    void setAutoResizeItem(boolean value) {

        setAutoResizeItem(ptr, value);
    }

    public    HGTreeNode getSelectedNode() {

        long tmp = getSelectedNode(ptr);

        HGTreeNode obj = new HGTreeNode(tmp);

        return obj;
    }

    @Override
    public    boolean getOpaque() {

        boolean tmp = getOpaque(ptr);

        return tmp;
    }

    @Override
    public    void setScrollItemToViewOnClick(boolean value) {

        setScrollItemToViewOnClick(ptr, value);
    }

    @Override
    public    int getLineCount() {

        int tmp = getLineCount(ptr);

        return tmp;
    }

    @Override
    public    void setLineGap(int value) {

        setLineGap(ptr, value);
    }

    @Override
    public    void setSelectedIndex(int value) {

        setSelectedIndex(ptr, value);
    }

    @Override
    public    void selectReverse() {

        selectReverse(ptr);
    }

    @Override
    public    float getScaleY() {

        float tmp = getScaleY(ptr);

        return tmp;
    }

    @Override
    public    float getScaleX() {

        float tmp = getScaleX(ptr);

        return tmp;
    }

    @Override
    public    void addSelection(int index, boolean scrollToView) {

        addSelection(ptr, index, scrollToView);
    }

    @Override
    public    HNode2D getMask() {

        long tmp = getMask(ptr);

        HNode2D obj = new HNode2D(tmp);

        return obj;
    }

    @Override
    public    void setGrayed(boolean value) {

        setGrayed(ptr, value);
    }

    public    void setClickToExpand(int value) {

        setClickToExpand(ptr, value);
    }

    @Override
    public    void setWidth(float value) {

        setWidth(ptr, value);
    }

    @Override
    public    HVector2 getPosition() {

        return getPosition(ptr);
    }

    @Override
    public    void setRotation(float value) {

        setRotation(ptr, value);
    }

    @Override
    public    void setHeight(float value) {

        setHeight(ptr, value);
    }

    @Override
    public    void setSelectionModeWithInt(int value) {

        setSelectionModeWithInt(ptr, value);
    }

    public    void unselectNode(HGTreeNode folderNode) {

        long arg1 = folderNode == null ? 0 : folderNode.getNativePtr();

        unselectNode(ptr, arg1);
    }

    @Override
    public    void setOpaque(boolean value) {

        setOpaque(ptr, value);
    }

    @Override
    public    void selectAll() {

        selectAll(ptr);
    }

    @Override
    public    int getSelectedIndex() {

        int tmp = getSelectedIndex(ptr);

        return tmp;
    }

    @Override
    public    void setAlignWithInt(int value) {

        setAlignWithInt(ptr, value);
    }

    @Override
    public    HBKRectF localRectToGlobal(HBKRectF r) {

        return localRectToGlobal(ptr, r);
    }

    @Override
    public    HVector2 globalToLocal(HVector2 pt) {

        return globalToLocal(ptr, pt);
    }

    @Override
    public    void removeSelection(int index) {

        removeSelection(ptr, index);
    }

    @Override
    public    void setSkewX(float value) {

        setSkewX(ptr, value);
    }

    @Override
    public    void setBoundsChangedFlag() {

        setBoundsChangedFlag(ptr);
    }

    @Override
    public    void setSortingOrder(int value) {

        setSortingOrder(ptr, value);
    }

    @Override
    public    void setSize(float wv, float hv, boolean ignorePivot) {

        setSize(ptr, wv, hv, ignorePivot);
    }

    @Override
    public    void center(boolean restraint) {

        center(ptr, restraint);
    }

    @Override
    public    void setContentSize(HBKSizeF value) {

        setContentSize(ptr, value);
    }

    @Override
    public    void setMargin(HVector4 value) {

        setMargin(ptr, value);
    }

    @Override
    public    void clearSelection() {

        clearSelection(ptr);
    }

    @Override
    public    void ensureBoundsCorrect() {

        ensureBoundsCorrect(ptr);
    }

    @Override
    public    HBKSizeF getSize() {

        return getSize(ptr);
    }

    @Override
    public    boolean getAutoResizeItem() {

        boolean tmp = getAutoResizeItem(ptr);

        return tmp;
    }

    @Override
    public    HVector2 getSnappingPosition(HVector2 pt) {

        // The input point goes to native code unchanged, and the returned snapped position is the
        // object native code creates.
        return getSnappingPosition(ptr, pt);
    }

    @Override
    public    void setScaleY(float value) {

        setScaleY(ptr, value);
    }

    @Override
    public    void setViewHeight(float value) {

        setViewHeight(ptr, value);
    }

    @Override
    public    float getHeight() {

        float tmp = getHeight(ptr);

        return tmp;
    }

    @Override
    public    void makeFullScreen() {

        makeFullScreen(ptr);
    }

    @Override
    public    float getWidth() {

        float tmp = getWidth(ptr);

        return tmp;
    }

    @Override
    public    HScrollPane getScrollPane() {

        long tmp = getScrollPane(ptr);

        return new HScrollPane(tmp);
    }

    @Override
    public    float getY() {

        float tmp = getY(ptr);

        return tmp;
    }

    @Override
    public    void setSkewY(float value) {

        setSkewY(ptr, value);
    }

    @Override
    public    HBKSizeF getSourceSize() {

        return getSourceSize(ptr);
    }

    @Override
    public    void setScaleX(float value) {

        setScaleX(ptr, value);
    }

    @Override
    public    void setVisible(boolean value) {

        setVisible(ptr, value);
    }

    @Override
    public    boolean isGrayed() {

        boolean tmp = isGrayed(ptr);

        return tmp;
    }

    @Override
    public    float getSkewX() {

        float tmp = getSkewX(ptr);

        return tmp;
    }

    @Override
    public    float getAlpha() {

        float tmp = getAlpha(ptr);

        return tmp;
    }

    @Override
    public    void deactivate() {

        deactivate(ptr);
    }

    @Override
    public    int getColumnGap() {

        int tmp = getColumnGap(ptr);

        return tmp;
    }

    @Override
    public    void setGroup(HGGroup value) {

        long arg1 = value == null ? 0 : value.getNativePtr();

        setGroup(ptr, arg1);
    }

    @Override
    public    float getViewHeight() {

        float tmp = getViewHeight(ptr);

        return tmp;
    }

    @Override
    public    void setPivot(float xValue, float yValue, boolean asAnchor) {

        setPivot(ptr, xValue, yValue, asAnchor);
    }

    @Override
    public    void destroy() {

        destroy(ptr);
    }

    @Override
    public    void setFoldInvisibleItems(boolean value) {

        setFoldInvisibleItems(ptr, value);
    }

    @Override
    public    void setChildIndex(HGObject child, int index) {

        long arg1 = child == null ? 0 : child.getNativePtr();

        setChildIndex(ptr, arg1, index);
    }

    @Override
    public    void removeChildAt(int index) {

        removeChildAt(ptr, index);
    }

    @Override
    public    void setNumItems(int value) {

        setNumItems(ptr, value);
    }

    @Override
    public    boolean isPivotAsAnchor() {

        boolean tmp = isPivotAsAnchor(ptr);

        return tmp;
    }

    @Override
    public    HGTreeNode treeNode() {

        long tmp = treeNode(ptr);

        HGTreeNode obj = new HGTreeNode(tmp);

        return obj;
    }

    @Override
    public    int getNumItems() {

        int tmp = getNumItems(ptr);

        return tmp;
    }

    @Override
    public    void removeChildToPoolAt(int index) {

        removeChildToPoolAt(ptr, index);
    }

    @Override
    public    void swapChildrenAt(int index1, int index2) {

        swapChildrenAt(ptr, index1, index2);
    }

    @Override
    public    boolean isPixelSnapping() {

        boolean tmp = isPixelSnapping(ptr);

        return tmp;
    }

    @Override
    public    boolean isTouchable() {

        boolean tmp = isTouchable(ptr);

        return tmp;
    }

    @Override
    public    void setXMin(float value) {

        setXMin(ptr, value);
    }

    @Override
    public    void setDragBounds(HBKRectF value) {

        setDragBounds(ptr, value);
    }

    @Override
    public    boolean isChildInView(HGObject child) {

        long arg1 = child == null ? 0 : child.getNativePtr();

        boolean tmp = isChildInView(ptr, arg1);

        return tmp;
    }

    public    void selectNode(HGTreeNode folderNode, boolean scrollItToView) {

        long arg1 = folderNode == null ? 0 : folderNode.getNativePtr();

        selectNode(ptr, arg1, scrollItToView);
    }

    @Override
    public    int getColumnCount() {

        int tmp = getColumnCount(ptr);

        return tmp;
    }

    @Override
    public    boolean hasEventListener(int type, int listenerID) {

        boolean tmp = hasEventListener(ptr, type, listenerID);

        return tmp;
    }

    @Override
    public    HGController getControllerAt(int index) {

        long tmp = getControllerAt(ptr, index);

        return new HGController(tmp);
    }

    @Override
    public    void setYMin(float value) {

        setYMin(ptr, value);
    }

    @Override
    public    boolean isDraggable() {

        boolean tmp = isDraggable(ptr);

        return tmp;
    }

    @Override
    public    void setX(float value) {

        setX(ptr, value);
    }

    @Override
    public    void setY(float value) {

        setY(ptr, value);
    }

    @Override
    public    void setAlpha(float value) {

        setAlpha(ptr, value);
    }

    @Override
    public    void refreshVirtualList() {

        refreshVirtualList(ptr);
    }

    @Override
    public    float getYMin() {

        float tmp = getYMin(ptr);

        return tmp;
    }

    @Override
    public    boolean onStage() {

        boolean tmp = onStage(ptr);

        return tmp;
    }

    @Override
    public    int setChildIndexBefore(HGObject child, int index) {

        long arg1 = child == null ? 0 : child.getNativePtr();

        int tmp = setChildIndexBefore(ptr, arg1, index);

        return tmp;
    }

    @Override
    public    void addRelation(HGObject target, HGObject.HFUIRelationType relationType, boolean usePercent) {

        long arg1 = target == null ? 0 : target.getNativePtr();

        addRelation(ptr, arg1, relationType.ordinal(), usePercent);
    }

    @Override
    public    boolean isDispatchingEvent(int type) {

        boolean tmp = isDispatchingEvent(ptr, type);

        return tmp;
    }

    @Override
    public    HGComponent getParent() {

        long tmp = getParent(ptr);

        return new HGComponent(tmp);
    }

    @Override
    public    HGRoot getRoot() {

        long tmp = getRoot(ptr);

        return new HGRoot(tmp);
    }

    @Override
    public    boolean checkGearController(int index, HGController c) {

        long arg1 = c == null ? 0 : c.getNativePtr();

        boolean tmp = checkGearController(ptr, index, arg1);

        return tmp;
    }

    @Override
    public    void addController(HGController c) {

        long arg1 = c == null ? 0 : c.getNativePtr();

        addController(ptr, arg1);
    }

    @Override
    public    void applyController(HGController c) {

        long arg1 = c == null ? 0 : c.getNativePtr();

        applyController(ptr, arg1);
    }

    @Override
    public    void retain() {

        retain(ptr);
    }

    @Override
    public    void release() {

        release(ptr);
    }

    @Override
    public    void enableLifeCircleCallback(boolean enabled) {

        enableLifeCircleCallback(ptr, enabled);
    }

    @Override
    public    String getClassName() {

        return getClassName(ptr);
    }

    @Override
    public    void removeFromParent() {

        removeFromParent(ptr);
    }

    @Override
    public    HGObject addChild(HGObject aChild) {

        long arg1 = aChild == null ? 0 : aChild.getNativePtr();

        long tmp = addChild(ptr, arg1);

        return new HGObject(tmp);
    }

    @Override
    public    void removeAllChildren() {

        removeAllChildren(ptr);
    }

    @Override
    public    HGObject addChildAt(HGObject aChild, int atIndex) {

        long arg1 = aChild == null ? 0 : aChild.getNativePtr();

        long tmp = addChildAt(ptr, arg1, atIndex);

        return new HGObject(tmp);
    }

    @Override
    public    void removeChild(HGObject aChild) {

        long arg1 = aChild == null ? 0 : aChild.getNativePtr();

        removeChild(ptr, arg1);
    }

    @Override
    public    void activate() {

        activate(ptr);
    }

    @Override
    public    HGObject addItemFromPool() {

        long tmp = addItemFromPool(ptr);

        return new HGObject(tmp);
    }

    @Override
    public    void applyAllControllers() {

        applyAllControllers(ptr);
    }

    @Override
    public    void attachRoot(HGRoot root) {

        long arg1 = root == null ? 0 : root.getNativePtr();

        attachRoot(ptr, arg1);
    }

    @Override
    public    int childIndexToItemIndex(int index) {

        int tmp = childIndexToItemIndex(ptr, index);

        return tmp;
    }

    @Override
    public    void clearAllScriptRefIfNeeded() {

        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public    HUIElement displayObject() {

        long tmp = displayObject(ptr);

        return new HUIElement(tmp);
    }

    @Override
    public    HGObject findParent() {

        long tmp = findParent(ptr);

        return new HGObject(tmp);
    }

    @Override
    public    int getChildIndex(HGObject child) {

        long arg1 = child == null ? 0 : child.getNativePtr();

        int tmp = getChildIndex(ptr, arg1);

        return tmp;
    }

    public    int getClickToExpand() {

        int tmp = getClickToExpand(ptr);

        return tmp;
    }

    @Override
    public    HBKSizeF getContentSize() {

        return getContentSize(ptr);
    }

    @Override
    public    int getFirstChildInView() {

        int tmp = getFirstChildInView(ptr);

        return tmp;
    }

    @Override
    public    HGObject getFromPool() {

        long tmp = getFromPool(ptr);

        return new HGObject(tmp);
    }

    @Override
    public    HGGroup getGroup() {

        long tmp = getGroup(ptr);

        return new HGGroup(tmp);
    }

    public    int getIndent() {

        int tmp = getIndent(ptr);

        return tmp;
    }

    @Override
    public    int getLineGap() {

        int tmp = getLineGap(ptr);

        return tmp;
    }

    @Override
    public    HBKSizeF getMaxSize() {

        return getMaxSize(ptr);
    }

    @Override
    public    HBKSizeF getMinSize() {

        return getMinSize(ptr);
    }

    @Override
    public    HVector2 getPivot() {

        return getPivot(ptr);
    }

    @Override
    public    float getRotation() {

        float tmp = getRotation(ptr);

        return tmp;
    }

    @Override
    public    HVector2 getScale() {

        return getScale(ptr);
    }

    @Override
    public    float getSkewY() {

        float tmp = getSkewY(ptr);

        return tmp;
    }

    @Override
    public    HTransition getTransitionAt(int index) {

        long tmp = getTransitionAt(ptr, index);

        return new HTransition(tmp);
    }

    @Override
    public    float getViewWidth() {

        float tmp = getViewWidth(ptr);

        return tmp;
    }

    @Override
    public    float getX() {

        float tmp = getX(ptr);

        return tmp;
    }

    @Override
    public    HBKRectF globalRectToLocal(HBKRectF r) {

        return globalRectToLocal(ptr, r);
    }

    @Override
    public    HGObject hitTest(HVector2 pt, HCamera camera) {

        long arg1 = camera == null ? 0 : camera.getNativePtr();

        long tmp = hitTest(ptr, pt, arg1);

        return new HGObject(tmp);
    }

    @Override
    public    boolean isAncestorOf(HGObject obj) {

        long arg1 = obj == null ? 0 : obj.getNativePtr();

        boolean tmp = isAncestorOf(ptr, arg1);

        return tmp;
    }

    @Override
    public    boolean isVirtual() {

        boolean tmp = isVirtual(ptr);

        return tmp;
    }

    @Override
    public    boolean isVisible() {

        boolean tmp = isVisible(ptr);

        return tmp;
    }

    @Override
    public    int itemIndexToChildIndex(int index) {

        int tmp = itemIndexToChildIndex(ptr, index);

        return tmp;
    }

    @Override
    public    void removeAllChildrenToPool() {

        removeAllChildrenToPool(ptr);
    }

    @Override
    public    void removeChildToPool(HGObject child) {

        long arg1 = child == null ? 0 : child.getNativePtr();

        removeChildToPool(ptr, arg1);
    }

    @Override
    public    void removeChildren(int beginIndex, int endIndex) {

        removeChildren(ptr, beginIndex, endIndex);
    }

    @Override
    public    void removeChildrenToPool(int beginIndex, int endIndex) {

        removeChildrenToPool(ptr, beginIndex, endIndex);
    }

    @Override
    public    void removeClickListener(int listenerID) {

        removeClickListener(ptr, listenerID);
    }

    @Override
    public    void removeController(HGController c) {

        long arg1 = c == null ? 0 : c.getNativePtr();

        removeController(ptr, arg1);
    }

    @Override
    public    void removeEventListener(int type, int listenerID) {

        removeEventListener(ptr, type, listenerID);
    }

    @Override
    public    void removeEventListeners() {

        removeEventListeners(ptr);
    }

    @Override
    public    void removeRelation(HGObject target, HGObject.HFUIRelationType relationType) {

        long arg1 = target == null ? 0 : target.getNativePtr();

        removeRelation(ptr, arg1, relationType.ordinal());
    }

    @Override
    public    void scrollToView(int index, boolean ani, boolean setFirst) {

        scrollToView(ptr, index, ani, setFirst);
    }

    @Override
    public    void setPixelSnapping(boolean value) {

        setPixelSnapping(ptr, value);
    }

    @Override
    public    void setPosition(HVector2 pt) {

        setPosition(ptr, pt);
    }

    @Override
    public    void setViewWidth(float value) {

        setViewWidth(ptr, value);
    }

    @Override
    public    void setVirtual() {

        setVirtual(ptr);
    }

    @Override
    public    void setVirtualAndLoop() {

        setVirtualAndLoop(ptr);
    }

    @Override
    public    void stopDrag() {

        stopDrag(ptr);
    }

    @Override
    public    HBKRectF transformRect(HBKRectF r, HGObject targetSpace) {

        long arg1 = targetSpace == null ? 0 : targetSpace.getNativePtr();

        return transformRect(ptr, r, arg1);
    }

    /**
     * Each private native shares its name with a public method but takes a leading long handle.
     * Overload resolution therefore sends a call such as activate(ptr) to activate(long) here, not
     * back into the public activate().
     */
    private native void activate(long ptr);

    private native long addChild(long ptr, long childPtr);

    private native long addChildAt(long ptr, long childPtr, int index);

    private native void addController(long ptr, long controllerPtr);

    private native long addItemFromPool(long ptr);

    private native void addRelation(long ptr, long targetPtr, int relationType, boolean usePercent);

    private native void addSelection(long ptr, int index, boolean scrollToView);

    private native void applyAllControllers(long ptr);

    private native void applyController(long ptr, long controllerPtr);

    private native void attachRoot(long ptr, long rootPtr);

    private native void center(long ptr, boolean restraint);

    private native boolean checkGearController(long ptr, int index, long controllerPtr);

    private native int childIndexToItemIndex(long ptr, int index);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearSelection(long ptr);

    private native void collapseAll(long ptr, long nodePtr);

    /**
     * Returns a raw handle that create() wraps as an HGTree.
     */
    private native long create(long ptr);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    private native long displayObject(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    private native void ensureBoundsCorrect(long ptr);

    private native void expandAll(long ptr, long nodePtr);

    private native long findParent(long ptr);

    private native float getAlpha(long ptr);

    private native boolean getAutoResizeItem(long ptr);

    private native long getChildAt(long ptr, int index);

    private native int getChildIndex(long ptr, long childPtr);

    private native String getClassName(long ptr);

    private native int getClickToExpand(long ptr);

    private native int getColumnCount(long ptr);

    private native int getColumnGap(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native long getControllerAt(long ptr, int index);

    /**
     * The only static native. It takes no handle, which lets effectCode run without an instance.
     */
    private static native int getEffectCode();

    private native int getFirstChildInView(long ptr);

    private native long getFromPool(long ptr);

    private native long getGroup(long ptr);

    private native float getHeight(long ptr);

    private native int getIndent(long ptr);

    private native HBKSizeF getInitSize(long ptr);

    private native int getLineCount(long ptr);

    private native int getLineGap(long ptr);

    private native long getMask(long ptr);

    private native HBKSizeF getMaxSize(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native int getNumItems(long ptr);

    private native boolean getOpaque(long ptr);

    private native long getParent(long ptr);

    private native HVector2 getPivot(long ptr);

    private native HVector2 getPosition(long ptr);

    private native long getRoot(long ptr);

    private native long getRootNode(long ptr);

    private native float getRotation(long ptr);

    private native HVector2 getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native long getScrollPane(long ptr);

    private native int getSelectedIndex(long ptr);

    private native long getSelectedNode(long ptr);

    private native int getSelectionByIndex(long ptr, int index);

    private native int getSelectionCount(long ptr);

    private native HBKSizeF getSize(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HVector2 getSnappingPosition(long ptr, HVector2 pt);

    private native int getSortingOrder(long ptr);

    private native HBKSizeF getSourceSize(long ptr);

    private native long getTransitionAt(long ptr, int index);

    private native float getViewHeight(long ptr);

    private native float getViewWidth(long ptr);

    private native float getWidth(long ptr);

    private native float getX(long ptr);

    private native float getXMin(long ptr);

    private native float getY(long ptr);

    private native float getYMin(long ptr);

    private native HBKRectF globalRectToLocal(long ptr, HBKRectF r);

    private native HVector2 globalToLocal(long ptr, HVector2 pt);

    private native boolean hasEventListener(long ptr, int type, int listenerID);

    private native long hitTest(long ptr, HVector2 pt, long cameraPtr);

    private native boolean isAncestorOf(long ptr, long objPtr);

    private native boolean isChildInView(long ptr, long childPtr);

    private native boolean isDispatchingEvent(long ptr, int type);

    private native boolean isDraggable(long ptr);

    private native boolean isGrayed(long ptr);

    private native boolean isPivotAsAnchor(long ptr);

    private native boolean isPixelSnapping(long ptr);

    private native boolean isTouchable(long ptr);

    private native boolean isVirtual(long ptr);

    private native boolean isVisible(long ptr);

    private native int itemIndexToChildIndex(long ptr, int index);

    private native HBKRectF localRectToGlobal(long ptr, HBKRectF r);

    private native HVector2 localToGlobal(long ptr, HVector2 pt);

    private native void makeFullScreen(long ptr);

    /**
     * Takes no handle argument, unlike the other instance natives, because it supplies the handle
     * rather than acting on one.
     */
    private native long nativeNew();

    private native int numChildren(long ptr);

    private native boolean onStage(long ptr);

    private native void refreshVirtualList(long ptr);

    private native void release(long ptr);

    private native void removeAllChildren(long ptr);

    private native void removeAllChildrenToPool(long ptr);

    private native void removeChild(long ptr, long childPtr);

    private native void removeChildAt(long ptr, int index);

    private native void removeChildToPool(long ptr, long childPtr);

    private native void removeChildToPoolAt(long ptr, int index);

    private native void removeChildren(long ptr, int beginIndex, int endIndex);

    private native void removeChildrenToPool(long ptr, int beginIndex, int endIndex);

    private native void removeClickListener(long ptr, int listenerID);

    private native void removeController(long ptr, long controllerPtr);

    private native void removeEventListener(long ptr, int type, int listenerID);

    private native void removeEventListeners(long ptr);

    private native void removeFromParent(long ptr);

    /**
     * Receives the relation type as an int ordinal, as addRelation's native does.
     */
    private native void removeRelation(long ptr, long targetPtr, int relationType);

    private native void removeSelection(long ptr, int index);

    private native void resizeToFit(long ptr, int itemCount, int minSize);

    private native void retain(long ptr);

    private native void scrollToView(long ptr, int index, boolean ani, boolean setFirst);

    private native void selectAll(long ptr);

    private native void selectNode(long ptr, long nodePtr, boolean scrollItToView);

    private native void selectReverse(long ptr);

    private native void setAlignWithInt(long ptr, int value);

    private native void setAlpha(long ptr, float value);

    private native void setAutoResizeItem(long ptr, boolean value);

    private native void setBoundsChangedFlag(long ptr);

    private native void setChildIndex(long ptr, long childPtr, int index);

    private native int setChildIndexBefore(long ptr, long childPtr, int index);

    private native void setClickToExpand(long ptr, int value);

    private native void setColumnCount(long ptr, int value);

    private native void setColumnGap(long ptr, int value);

    private native void setContentSize(long ptr, HBKSizeF value);

    private native void setDragBounds(long ptr, HBKRectF value);

    private native void setDraggable(long ptr, boolean value);

    private native void setFoldInvisibleItems(long ptr, boolean value);

    private native void setGrayed(long ptr, boolean value);

    private native void setGroup(long ptr, long groupPtr);

    private native void setHeight(long ptr, float value);

    private native void setIndent(long ptr, int value);

    private native void setLineCount(long ptr, int value);

    private native void setLineGap(long ptr, int value);

    private native void setMargin(long ptr, HVector4 value);

    private native void setMask(long ptr, long maskPtr, boolean inverted);

    private native void setNumItems(long ptr, int value);

    private native void setOpaque(long ptr, boolean value);

    private native void setPivot(long ptr, float xValue, float yValue, boolean asAnchor);

    private native void setPixelSnapping(long ptr, boolean value);

    private native void setPosition(long ptr, HVector2 pt);

    private native void setRotation(long ptr, float value);

    private native void setScale(long ptr, float xValue, float yValue);

    private native void setScaleX(long ptr, float value);

    private native void setScaleY(long ptr, float value);

    private native void setScrollItemToViewOnClick(long ptr, boolean value);

    private native void setSelectedIndex(long ptr, int value);

    private native void setSelectionModeWithInt(long ptr, int value);

    private native void setSize(long ptr, float wv, float hv, boolean ignorePivot);

    private native void setSkewX(long ptr, float value);

    private native void setSkewY(long ptr, float value);

    private native void setSortingOrder(long ptr, int value);

    private native void setTouchable(long ptr, boolean value);

    private native void setVerticalAlignWithInt(long ptr, int value);

    private native void setViewHeight(long ptr, float value);

    private native void setViewWidth(long ptr, float value);

    private native void setVirtual(long ptr);

    private native void setVirtualAndLoop(long ptr);

    private native void setVisible(long ptr, boolean value);

    private native void setWidth(long ptr, float value);

    private native void setX(long ptr, float value);

    private native void setXMin(long ptr, float value);

    private native void setY(long ptr, float value);

    private native void setYMin(long ptr, float value);

    private native void startDrag(long ptr, int touchID);

    private native void stopDrag(long ptr);

    private native void swapChildren(long ptr, long childPtr1, long childPtr2);

    private native void swapChildrenAt(long ptr, int index1, int index2);

    private native HBKRectF transformRect(long ptr, HBKRectF r, long targetSpacePtr);

    /**
     * Returns a raw handle that treeNode() wraps in a new HGTreeNode.
     */
    private native long treeNode(long ptr);

    /**
     * Receives the node's handle, which is 0 when unselectNode was given null.
     */
    private native void unselectNode(long ptr, long nodePtr);
}
