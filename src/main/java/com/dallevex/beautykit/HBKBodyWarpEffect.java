/*
 * Wraps a native body-warp effect node as an HNode. Each instance call forwards the inherited ptr
 * handle to a private native method of the same name. Intensity is set and read per warp type,
 * keyed by the HBKBodyWarpType ordinal, so the enum order must stay in step with the native side.
 * Child nodes are passed as raw handles, with null sent as 0, and returned nodes are wrapped in
 * new plain HNode objects.
 */
package com.dallevex.beautykit;

public class HBKBodyWarpEffect extends HNode {
    /**
     * There is a single constant, so every intensity call sends ordinal 0.
     */
    public enum HBKBodyWarpType {
        HBKBodyWarpTypeThinBody
    }
    /**
     * Adopts an existing native handle by handing it unchanged to the HNode constructor.
     */
    public HBKBodyWarpEffect(long ptr) {
        super(ptr);
    }
    /**
     * Returns the handle of a new native body-warp object created by nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * A static lookup with no handle, so the code belongs to the class rather than to any
     * instance.
     */
    public static int effectCode() { return getEffectCode(); }
    /**
     * The float is passed through unchanged, with no range check or clamping on the Java side; a
     * null type throws NullPointerException from ordinal() before the native call.
     */
    public void setEffectIntensity(HBKBodyWarpType type, float intensity) { setEffectIntensity(ptr, type.ordinal(), intensity); }
    /**
     * Reads the value stored for the type's ordinal from the native object, because the setter
     * keeps nothing in Java.
     */
    public float getEffectIntensity(HBKBodyWarpType type) { return getEffectIntensity(ptr, type.ordinal()); }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode node) {
        // A null node becomes handle 0 rather than an exception, and the native side's boolean
        // result is returned as is.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        // The returned long is wrapped in a new HNode without any check, so two calls never give
        // the same Java object.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackagePath));
    }

    @Override
    public boolean appendChildToGroup(HNode node, String guiGroup) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), guiGroup);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String guiGroup) {
        clearChildrenInGroup(ptr, guiGroup);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The result comes back as a plain HNode, so effect-specific methods such as
        // setEffectIntensity cannot be reached through it.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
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
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // No bounds test against getChildrenCount is made before the index reaches the native
        // side.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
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
    public void loadEffectConfig(String filepath) {
        loadEffectConfig(ptr, filepath);
    }

    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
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
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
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
    public void setUpdateBeforeParent(boolean before) {
        setUpdateBeforeParent(ptr, before);
    }

    // private native
    private native long nativeNew();
    private static native int getEffectCode();
    /**
     * type is the HBKBodyWarpType ordinal, and getEffectIntensity reads with the same key.
     */
    private native void setEffectIntensity(long ptr, int type, float intensity);
    private native float getEffectIntensity(long ptr, int type);

    /**
     * Each tree native takes the receiver handle first, and child nodes as longs where 0 stands
     * for null.
     */
    private native void activate(long ptr);
    private native boolean addChild(long ptr, long node);
    private native long addChildrenWithConfigPackage(long ptr, String configPackagePath);
    private native boolean appendChildToGroup(long ptr, long node, String guiGroup);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void clearChildrenInGroup(long ptr, String guiGroup);
    private native void deactivate(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);
    private native void destroyChild(long ptr, long node);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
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
    private native void loadEffectConfig(long ptr, String filepath);
    private native boolean removeChild(long ptr, long node);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void reset(long ptr);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native void setName(long ptr, String name);
    private native void setOrder(long ptr, int order);
    private native void setRenderGroup(long ptr, int group);
    private native void setUpdateBeforeParent(long ptr, boolean before);
}
