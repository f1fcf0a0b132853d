/*
 * Java handle for a native renderable-generating node, which HBKSceneAREffect extends with
 * scene-specific calls. Each public method passes the inherited native handle `ptr` to a
 * same-named private native method. The class adds no fields, so all node state is read and
 * written natively on every call. Node-returning methods wrap the returned handle in a new plain
 * HNode each time, and a null child argument is sent as handle 0.
 */
package com.dallevex.beautykit;

public class HBKSceneRenderableGenerator extends HNode {
    /**
     * Static, so it can be called without any node; HBKSceneAREffect declares its own effectCode,
     * which hides this one.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Takes an existing native handle rather than creating a new native object.
     */
    public HBKSceneRenderableGenerator(long ptr) {
        super(ptr);
    }

    /**
     * Creation-hook override that returns a new native object's handle from this class's
     * nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }
    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * The ternary turns a null child into 0 instead of throwing NullPointerException from
     * getNativePtr; the native code receives that 0 as is.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Every node-returning method wraps the handle in a new HNode without checking it, so the
     * result is never null in Java, and separate calls give separate wrapper objects.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String packageName) {
        return new HNode(addChildrenWithConfigPackage(ptr, packageName));
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * The count is read natively on each call and not cached.
     */
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * The flag is named order but is a boolean passed through unchanged.
     */
    @Override
    public void setUpdateBeforeParent(boolean order) {
        setUpdateBeforeParent(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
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
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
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
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * These private natives overload the public names with an extra leading long handle. Being
     * private, they are not shared with HBKSceneAREffect, which declares its own set.
     */
    private static native int getEffectCode();

    private native long nativeNew();

    private native void setName(long ptr,String name);
    private native String getName(long ptr);

    private native boolean removeChild(long ptr, long child);

    private native boolean addChild(long ptr, long child);

    private native long addChildrenWithConfigPackage(long ptr, String packageName);

    private native void clearAllChildren(long ptr);

    private native void destroyChild(long ptr, long child);

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native long findNodeByPath(long ptr, String path);

    private native int getChildrenCount(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native String getClassName(long ptr);

    private native boolean isActivated(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void reset(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean order);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native void setRenderGroup(long ptr, int group);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void loadEffectConfig(long ptr, String path);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);
}
