/*
 * Wraps a native split-screen effect node whose output is divided into viewports, each with a
 * rectangle and a scale mode; other nodes can be bound to a viewport by index. Like the other node
 * wrappers, each instance method passes the inherited handle `ptr` with its arguments to a private
 * native method of the same name. The Java object keeps no list of viewports, so
 * `getViewportsCount` is the only way to learn how many exist. The indices given to
 * `updateViewport`, `removeViewport` and `bindEffect` are forwarded unchecked.
 */
package com.dallevex.beautykit;

/**
 * 分屏特效，可支持多个viewport配置，并且可以把不同的节点绑定到不同的视口下
 */
public class HBKSplitScreenEffect extends HNode {

    /**
     * Only each constant's ordinal reaches the native side: Stretch is 0, PreserveAspectRatio is 1
     * and PreserveAspectRatioAndFill is 2. Reordering the constants, or inserting one before the
     * end, changes the mode the native code receives.
     */
    public enum HBKScaleType {
        HBKScaleTypeStretch,
        HBKScaleTypePreserveAspectRatio,
        HBKScaleTypePreserveAspectRatioAndFill
    }

    public HBKSplitScreenEffect(long nativePtr) {
        // Adopts an existing native object by handing its handle to HNode, with no new allocation.
        super(nativePtr);
    }

    @Override
    protected long newObject() {
        // Allocates a new native split-screen object through `nativeNew` and returns its handle.
        return nativeNew();
    }

    public static int effectCode() {
        // Static, so it is read without any instance or handle.
        return getEffectCode();
    }

    /**
     * 添加一个视口
     *
     * @param left       左起始点
     * @param top        下起始点
     * @param viewWidth  视口宽度
     * @param viewHeight 视口高度
     * @param mode       当输入宽高与视口宽高不等比, 对输入进行的拉伸模式
     */
    public void addViewport(int left, int top, int viewWidth, int viewHeight, HBKScaleType mode) {
        // A null mode throws NullPointerException at `ordinal()` before any native call runs;
        // passing HBKScaleTypePreserveAspectRatio sends 1. The coordinates and sizes are passed as
        // given, with no bounds or sign checks here.
        addViewport(ptr, left, top, viewWidth, viewHeight, mode.ordinal());
    }

    /**
     * 更新一个视口
     *
     * @param index      视口索引
     * @param left       左起始点
     * @param top        下起始点
     * @param viewWidth  视口宽度
     * @param viewHeight 视口高度
     * @param mode       当输入宽高与视口宽高不等比, 对输入进行的拉伸模式
     */
    public void updateViewport(int index, int left, int top, int viewWidth, int viewHeight,
                               HBKScaleType mode) {
        // Sends the index first after the handle, then the same rectangle and ordinal conversion
        // as `addViewport`, so a null mode also fails here on the Java side.
        updateViewport(ptr, index, left, top, viewWidth, viewHeight, mode.ordinal());
    }

    /**
     * 删除一个视口
     */
    public void removeViewport(int index) {
        // The index is not checked against `getViewportsCount`; how an out-of-range index is
        // handled is left to the native call.
        removeViewport(ptr, index);
    }

    /**
     * 获取当前视口的数量
     */
    public int getViewportsCount() {
        // Reads the count from the native side on every call; nothing is cached in Java.
        return getViewportsCount(ptr);
    }

    /**
     *
     * @param index 视口id
     * @param viewport 将要绑定的节点
     */
    public void bindEffect(int index, HNode viewport) {
        // The viewport is chosen by index, and the node named `viewport` is what gets bound to it.
        // A null node is sent as handle 0 instead of throwing.
        bindEffect(ptr, index, viewport == null ? 0 : viewport.getNativePtr());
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
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void setRenderGroup(int groupID) {
        setRenderGroup(ptr, groupID);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HNode getParent() {
        // Wraps the parent's handle in a new plain HNode, not in this subclass, and builds a new
        // wrapper on each call.
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public boolean addChild(HNode childNode) {
        // A null child becomes handle 0. `appendChildToGroup`, `removeChild` and `destroyChild`
        // below do the same.
        return addChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode childNode, String groupName) {
        return appendChildToGroup(ptr, childNode == null ? 0 : childNode.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode childNode) {
        return removeChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public void destroyChild(HNode childNode) {
        destroyChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode deattachFromParent() {
        // The detach result comes back as a handle and is wrapped in a new HNode.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean flag) {
        setUpdateBeforeParent(ptr, flag);
    }

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPath) {
        // The handle returned after the native call loads the package is wrapped in a new HNode
        // without any check.
        return new HNode(addChildrenWithConfigPackage(ptr, configPath));
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    /**
     * The native methods overload the public ones by adding the handle as a leading long, which
     * keeps their names the same while their signatures differ.
     */
    private native void activate(long renderGraphNodePtr);

    private native void deactivate(long renderGraphNodePtr);

    private native boolean isActivated(long renderGraphNodePtr);

    private native void setRenderGroup(long renderGraphNodePtr, int groupID);

    private native void setAutoBatchLayer(long renderGraphNodePtr, int layer);

    private native int getAutoBatchLayer(long renderGraphNodePtr);

    private native void enableLifeCircleCallback(long graphNodePtr, boolean qualified);

    private native boolean isMarkDestroyed(long renderGraphNodePtr);

    private native void setName(long renderGraphNodePtr, String name);

    private native String getName(long renderGraphNodePtr);

    private native void setOrder(long renderGraphNodePtr, int order);

    private native int getOrder(long renderGraphNodePtr);

    private native String getClassName(long renderGraphNodePtr);

    private native long getParent(long renderGraphNodePtr);

    private native long getChildByIndex(long renderGraphNodePtr, int idx);

    private native int getChildrenCount(long renderGraphNodePtr);

    private native boolean addChild(long renderGraphNodePtr, long childPtr);

    private native boolean appendChildToGroup(long renderGraphNodePtr, long childNodePtr, String name);

    private native boolean removeChild(long renderGraphNodePtr, long childPtr);

    private native void destroyChild(long renderGraphNodePtr, long childPtr);

    private native long deattachFromParent(long renderGraphNodePtr);

    private native void delayDestroy(long renderGraphNodePtr);

    private native void delayDeattachFromParent(long renderGraphNodePtr);

    private native void destroy(long renderGraphNodePtr);

    private native void clearChildrenInGroup(long renderGraphNodePtr, String groupName);

    private native void clearAllChildren(long renderGraphNodePtr);

    private native void setUpdateBeforeParent(long renderGraphNodePtr, boolean flag);

    private native void loadEffectConfig(long renderGraphNodePtr, String filePath);

    private native long addChildrenWithConfigPackage(long renderGraphNodePtr, String filePath);

    private native long findNodeByPath(long renderGraphNodePtr, String path);

    private native void clearAllScriptRefIfNeeded(long renderGraphNodePtr);

    private native void reset(long renderGraphNodePtr);

    private native void removeMouseWheelEventsListener(long renderGraphNodePtr);

    private native void removeKeyEventsListener(long renderGraphNodePtr);

    private native void removeTouchEventsListener(long renderGraphNodePtr);

    /**
     * Static and given no handle, matching the static `effectCode`.
     */
    private static native int getEffectCode();

    /**
     * `mode` arrives here as the enum ordinal, not as the enum itself.
     */
    private native void addViewport(long renderGraphNodePtr, int left, int top, int viewWidth, int viewHeight,
                                    int mode);

    private native void updateViewport(long renderGraphNodePtr, int index, int left, int top, int viewWidth,
                                       int viewHeight, int mode);

    private native void removeViewport(long renderGraphNodePtr, int index);

    private native int getViewportsCount(long renderGraphNodePtr);

    /**
     * `viewportPtr` carries the handle of the node being bound, or 0 when the node was null.
     */
    private native void bindEffect(long renderGraphNodePtr, int index, long viewportPtr);

    /**
     * Takes no handle because it creates the object; `newObject` is its only caller in this class.
     */
    private native long nativeNew();
}
