/*
 * Wraps a native filter effect node so Java code can drive it. Each instance method takes the
 * native handle `ptr`, inherited from HNode, and passes it with its arguments to a private native
 * method of the same name, so this class keeps no state of its own. Besides the node operations it
 * overrides, it adds uniform upload, uniform update and per-filter on/off switching. Child nodes
 * go in as their native handles, and node handles that come back are wrapped in new HNode objects.
 */
package com.dallevex.beautykit;

public class HBKSpecialFilterEffect extends HNode {
    /**
     * Adopts a native object that already exists by handing its handle to HNode; `newObject` is
     * the path that creates a new native object instead.
     */
    public HBKSpecialFilterEffect(long nativePtr) {
        super(nativePtr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so it needs no instance or handle; the value comes straight from the native
     * `getEffectCode`.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * The arguments reach the native `addUniform` unchanged after the handle; the Java side does
     * not look at `data`, `elementCount` or `transpose`.
     */
    public void addUniform(int type, String marco, float[] data, int elementCount, boolean transpose) {
        addUniform(ptr, type, marco, data, elementCount, transpose);
    }

    /**
     * Unlike `addUniform`, only the type, name and new data go through; no element count or
     * transpose flag is sent.
     */
    public void updateUniform(int type, String name, float[] data) {
        updateUniform(ptr, type, name, data);
    }

    /**
     * `filterCode` and `statusOn` are forwarded as they are, with no range check on the Java side.
     */
    public void setFilterStatus(int filterCode, boolean statusOn) {
        setFilterStatus(ptr, filterCode, statusOn);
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
        // Builds a fresh plain HNode around the returned handle on each call, so the caller gets
        // the base type even when the parent node is itself an effect.
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not checked here; whatever handle the native call returns for it is wrapped
        // as it is.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public boolean addChild(HNode childNode) {
        // A null child is sent as handle 0 rather than throwing NullPointerException, so the
        // native call decides what 0 means; `appendChildToGroup`, `removeChild` and `destroyChild`
        // convert null the same way.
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
        // The handle returned by the native detach call is wrapped in a new HNode.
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
        // Whatever handle the native call returns is wrapped in a new HNode; the Java side does
        // not check it first.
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
     * Each private native method shares its name with a public method but takes the handle as an
     * extra leading long, so Java tells the two overloads apart by their parameter lists.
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
     * Static and given no handle, unlike the other native methods here.
     */
    private static native int getEffectCode();

    private native void addUniform(long renderGraphNodePtr, int type, String marco, float[] data, int elementCount,
                                   boolean transpose);

    private native void updateUniform(long renderGraphNodePtr, int type, String name, float[] data);

    private native void setFilterStatus(long renderGraphNodePtr, int filterCode, boolean statusOn);

    /**
     * Takes no handle because it creates the native object; `newObject` is its only caller in this
     * class.
     */
    private native long nativeNew();

}
