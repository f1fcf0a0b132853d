/*
 * Wraps one native node object: each public method passes the handle ptr, held by HNode, to a
 * private native method of the same name and returns its result unchanged. newObject supplies a
 * fresh handle from nativeNew, while the constructor wraps an address that already exists. Child
 * nodes are passed as their native pointers, and a null child is sent as 0. Methods that yield
 * another node get a raw address back and wrap it in a plain HNode, so the result is never an
 * HBK2DUIModule and never null.
 */
package com.dallevex.beautykit;

public class HBK2DUIModule extends HNode {
    /**
     * Takes an existing native address rather than allocating one; the value goes straight to the
     * HNode constructor.
     */
    public HBK2DUIModule(long nativeAddress) {
        super(nativeAddress);
    }

    /**
     * Native allocator whose returned handle newObject hands back; nothing else in this class
     * calls it.
     */
    private native long nativeNew();

    private native void activate(long ptr);

    private native boolean addChild(long ptr, long nativeAddress);

    private native long addChildrenWithConfigPackage(long ptr,String path);

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    /**
     * Static, so it takes no handle and needs no instance; effectCode is its only caller here.
     */
    private static native int getEffectCode();

    private native void deactivate(long ptr);

    /**
     * Returns a native address instead of a node; deattachFromParent below wraps it.
     */
    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long childPtr);

    private native void enableLifeCircleCallback(long ptr, boolean willEnable);

    private native long findNodeByPath(long ptr, String path);

    private native int getAutoBatchLayer(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native String getName(long ptr);

    private native int getOrder(long ptr);

    private native long getParent(long ptr);

    private native boolean isActivated(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void loadEffectConfig(long ptr, String path);

    private native boolean removeChild(long ptr, long childPtr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    private native void setName(long ptr, String name);

    private native void setOrder(long ptr, int order);

    private native void setRenderGroup(long ptr, int renderGroupIdx);

    private native void setUpdateBeforeParent(long ptr, boolean isUpdateBeforeParent);

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(this.ptr);
    }

    @Override
    public boolean addChild(HNode childNode) {
        // A null child is sent as address 0, so the native side receives 0 instead of Java
        // throwing; the boolean result comes back unchanged.
        return addChild(this.ptr,
                childNode == null? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        // The native call returns one address for the nodes built from the package at path.
        long childrenPtr = addChildrenWithConfigPackage(this.ptr,path);
        // The address is wrapped even when it is 0, so callers always get an HNode object and
        // cannot test the result for null.
        return new HNode(childrenPtr);
    }

    @Override
    public boolean appendChildToGroup(HNode childNode, String groupName) {
        return appendChildToGroup(
                this.ptr,
                childNode == null? 0 : childNode.getNativePtr(),
                groupName
        );
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(this.ptr, groupName);
    }


    /**
     * Public static entry to the native effect code, callable before any instance exists.
     */
    public static int effectCode() {
        return getEffectCode();
    }


    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // This local ptr shadows the field; the field is read as this.ptr inside the call, before
        // the local is assigned.
        long ptr = deattachFromParent(this.ptr);
        return new HNode(ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    @Override
    public void destroyChild(HNode childNode) {
        // A null child becomes 0 here as in addChild; nothing is returned, so the Java side gets
        // no sign of whether a child was destroyed.
        destroyChild(this.ptr, childNode == null? 0 : childNode.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean willEnable) {
        enableLifeCircleCallback(this.ptr, willEnable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        long ptr = findNodeByPath(this.ptr, path);
        return new HNode(ptr);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index goes to native code without a bounds check here, and the returned address is
        // wrapped like the others.
        long ptr = getChildByIndex(this.ptr, index);
        return new HNode(ptr);
    }

    @Override
    public int getChildrenCount() {
        // Unqualified ptr here is the same inherited field as this.ptr elsewhere.
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    @Override
    public HNode getParent() {
        // A node with no parent still yields an HNode wrapping whatever address the native call
        // returns.
        long ptr = getParent(this.ptr);
        return new HNode(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }

    @Override
    public void loadEffectConfig(String path) {
        loadEffectConfig(this.ptr, path);
    }

    @Override
    public boolean removeChild(HNode childNode) {
        // Null maps to 0 as in addChild; the native boolean is returned as is.
        return removeChild(
                this.ptr,
                childNode == null? 0 : childNode.getNativePtr()
        );
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    @Override
    public void reset() {
        // Forwards with the handle only; no Java-side state in this class changes.
        reset(this.ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(this.ptr, autoBatchLayer);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    @Override
    public void setRenderGroup(int renderGroupIdx) {
        setRenderGroup(this.ptr, renderGroupIdx);
    }

    @Override
    public void setUpdateBeforeParent(boolean isUpdateBeforeParent) {
        setUpdateBeforeParent(this.ptr, isUpdateBeforeParent);
    }

}
