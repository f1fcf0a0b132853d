/*
 * Wraps a native node handle, ptr, inherited from HNode and passed to it by the constructor. It
 * exposes only naming, ordering, tree, lifecycle and input-listener calls, and none of the layout,
 * transform or appearance calls a panel has. Each public method forwards to a private native
 * overload of the same name with ptr prepended, so no state lives in Java. Node arguments become
 * handles, with null mapped to 0, and handle results are wrapped in a new HNode on each call.
 */
package com.dallevex.beautykit;

public class HBKRhythmEffectFilter extends HNode {

    /**
     * Adopts an existing native handle by handing it to the HNode constructor.
     */
    public HBKRhythmEffectFilter(long ptr) {
        super(ptr);
    }

    /**
     * HNode hook overridden to return a fresh handle from this class's own nativeNew rather than
     * the one passed to the constructor.
     */
    @Override
    protected long newObject()
    {
        return nativeNew();
    }

    /**
     * Static wrapper over the static native getEffectCode; callable without an instance or handle.
     */
    public static int effectCode() {
        return HBKRhythmEffectFilter.getEffectCode();
    }

    /**
     * Private natives take the handle first; the public overloads below share their names and are
     * told apart by that extra long argument.
     */
    private native long nativeNew();
    private native String getName(long ptr);
    private native int getOrder(long ptr);
    private native String getClassName(long ptr);
    private native void setName(long ptr, String name);
    private native void setOrder(long ptr, int order);
    private native void setUpdateBeforeParent(long ptr, boolean beforeOrAfter);
    private native void setRenderGroup(long ptr, int order);
    private native void setAutoBatchLayer(long ptr,int batchLayer);
    private native int getAutoBatchLayer(long ptr);
    private native void reset(long ptr);
    private native void destroy(long ptr);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native void delayDestroy(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native long deattachFromParent(long ptr);
    private native boolean isActivated(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native boolean addChild(long ptr, long NodePtr);
    private native long addChildrenWithConfigPackage(long ptr, String packageName);
    private native boolean appendChildToGroup(long ptr, long nodePtr, String groupName);
    private native boolean removeChild(long ptr, long NodePtr);
    private native long getParent(long ptr);
    private native int getChildrenCount(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void destroyChild(long ptr, long node);
    private native void loadEffectConfig(long ptr, String packageName);
    private native long findNodeByPath(long ptr, String path);
    private native long getChildByIndex(long ptr, int index);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private static native int getEffectCode();

    public void setName(String name) {
        setName(ptr, name);
    }
    public String getName() {
        return getName(ptr);
    }
    public void setOrder(int order) {
        setOrder(ptr, order);
    }
    public int getOrder() {
        return getOrder(ptr);
    }
    public String getClassName() {
        return getClassName(ptr);
    }
    public void setUpdateBeforeParent(boolean beforeOrAfter) {
        setUpdateBeforeParent(ptr, beforeOrAfter);
    }
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }
    public void setAutoBatchLayer(int batchLayer){
        setAutoBatchLayer(ptr,batchLayer);
    }
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr);
    }
    public void reset() {
        reset(ptr);
    }
    public void destroy() {
        destroy(ptr);
    }
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }
    public void clearAllScriptRefIfNeeded()
    {
        clearAllScriptRefIfNeeded(ptr);
    }

    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    public void delayDestroy() {
        delayDestroy(ptr);
    }
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }
    /**
     * The detached handle is always wrapped, so the result is non-null even when the native side
     * returns 0.
     */
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }
    public boolean isActivated() {
        return isActivated(ptr);
    }
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }
    /**
     * null becomes handle 0, leaving the outcome to the native addChild and its boolean result.
     */
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }
    public HNode addChildrenWithConfigPackage(String packageName) {
        return new HNode(addChildrenWithConfigPackage(ptr, packageName));
    }
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }
    /**
     * A new HNode is built on each call, so repeated calls give distinct objects; compare
     * getNativePtr values, not references.
     */
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }
    public void activate() {
        activate(ptr);
    }
    public void deactivate() {
        deactivate(ptr);
    }
    /**
     * Same null-to-0 conversion as addChild, but with no result returned.
     */
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }
    public void loadEffectConfig(String packageName) {
        loadEffectConfig(ptr, packageName);
    }
    /**
     * path goes to native code unchanged; test the wrapped handle, not the reference, since the
     * result is never null.
     */
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }
    /**
     * No range check against getChildrenCount() happens in Java; the returned handle is wrapped
     * whatever its value.
     */
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
}
