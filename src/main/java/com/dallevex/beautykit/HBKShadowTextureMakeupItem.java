/*
 * Forwards calls on a native node, configured by an image path, two intensity values and a blend
 * type, to private native methods of the same name. Each gets this.ptr, the handle held by the
 * HNode superclass, as its first argument. The node-tree, life-cycle, ordering and listener
 * methods match those of the other node wrappers. Node handles go down with null as 0, returned
 * handles are wrapped in new HNode objects, and the enum blend type is turned into an int before
 * it crosses to native code.
 */
package com.dallevex.beautykit;

public class HBKShadowTextureMakeupItem extends HNode {
    public HBKShadowTextureMakeupItem(long ptr) {
        super(ptr);
    }

    /**
     * Static, so the code can be read with no instance; the int comes back from native code
     * unchanged.
     */
    private static native int getEffectCode();
    public static int effectCode() {
        return getEffectCode();
    }

    private native long nativeNew();
    @Override
    protected long newObject() {
        return nativeNew();
    }

    // method inherited from HNode
    private native void activate(long ptr);
    public void activate() {
        activate(this.ptr);
    }

    private native boolean addChild(long ptr, long node);
    public boolean addChild(HNode node) {
        // A null node is sent as 0, and the boolean result comes from native code.
        return addChild(this.ptr, node == null ? 0 : node.getNativePtr());
    }

    // method inherited from HNode
    private native void deactivate(long ptr);
    public void deactivate() {
        deactivate(this.ptr);
    }

    private native void clearAllChildren(long ptr);
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    private native void delayDestroy(long ptr);
    public void delayDestroy() { delayDestroy(this.ptr); }

    private native void delayDeattachFromParent(long ptr);
    public void delayDeattachFromParent() { delayDeattachFromParent(this.ptr); }

    private native boolean isActivated(long ptr);
    public boolean isActivated() { return isActivated(this.ptr); }

    private native boolean isMarkDestroyed(long ptr);
    public boolean isMarkDestroyed() { return isMarkDestroyed(this.ptr); }

    private native void destroy(long ptr);
    /**
     * The ptr field is left as it was after the call, as nothing in Java resets it.
     */
    public void destroy() { destroy(this.ptr); }

    private native void destroyChild(long ptr, long child);
    public void destroyChild(HNode child) {
        destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    private native String getName(long ptr);
    public String getName() {
        return getName(this.ptr);
    }

    private native void setName(long ptr, String name);
    public void setName(String name) { setName(this.ptr, name); }

    private native void reset(long ptr);
    public void reset() { reset(this.ptr); }

    private native void setAutoBatchLayer(long ptr, int layer);
    @Override
    public void setAutoBatchLayer(int layer) {
        // Overrides the superclass version so that the layer goes to this node's native object.
        setAutoBatchLayer(this.ptr, layer);
    }

    private native int getAutoBatchLayer(long ptr);
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    private native void setOrder(long ptr, int order);
    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    private native int getOrder(long ptr);
    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    private native void setRenderGroup(long ptr, int group);
    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(this.ptr, group);
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    private native int getChildrenCount(long ptr);
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    private native long getChildByIndex(long ptr, int index);
    public HNode getChildByIndex(int index) {
        // Each call makes a new HNode wrapper, never null, so compare results by getNativePtr
        // rather than by ==.
        long node = getChildByIndex(this.ptr, index);
        return new HNode(node);
    }

    private native long addChildrenWithConfigPackage(long ptr, String packagePath);
    public HNode addChildrenWithConfigPackage(String packagePath) {
        // The returned handle is wrapped with no check for 0.
        long node = addChildrenWithConfigPackage(this.ptr, packagePath);
        return new HNode(node);
    }

    private native void loadEffectConfig(long ptr, String configPath);
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(this.ptr, configPath);
    }

    private native String getClassName(long ptr);
    public String getClassName() {
        return getClassName(this.ptr);
    }

    private native long findNodeByPath(long ptr, String path);
    public HNode findNodeByPath(String path) {
        // A non-null HNode comes back whatever handle the native lookup returns.
        long node = findNodeByPath(this.ptr, path);
        return new HNode(node);
    }

    // structure node
    private native long deattachFromParent(long ptr);
    public HNode deattachFromParent() {
        long node = deattachFromParent(this.ptr);
        return new HNode(node);
    }

    private native long getParent(long ptr);
    public HNode getParent() {
        long node = getParent(this.ptr);
        // The handle is wrapped unchecked, so a missing parent shows only through the wrapper's
        // getNativePtr.
        return new HNode(node);
    }

    private native boolean removeChild(long ptr, long child);
    public boolean removeChild(HNode child) {
        // Null becomes 0 before the native call, and the boolean is passed back unchanged.
        return removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean appendChildToGroup(long ptr, long child, String name);
    public boolean appendChildToGroup(HNode child, String name) {
        // A null child becomes 0, and the group name is passed as given.
        return appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(), name);
    }

    private native void clearChildrenInGroup(long ptr, String name);
    public void clearChildrenInGroup(String name) {
        clearChildrenInGroup(this.ptr, name);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    private native void removeTouchEventsListener(long ptr);
    /**
     * Takes no listener argument, so only the handle is sent; the same holds for the mouse-wheel
     * and key variants below.
     */
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    private native void removeKeyEventsListener(long ptr);
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    private native void setImagePath(long ptr, String imagePath);
    /**
     * The path string goes down unchanged, null included; Java does not check that the file
     * exists.
     */
    public void setImagePath(String imagePath) {
        setImagePath(this.ptr, imagePath);
    }

    private native void setResourceIntensity(long ptr, float intensity);
    /**
     * This and setIntensity are separate native setters, and each takes a float with no clamping
     * in Java.
     */
    public void setResourceIntensity(float intensity) {
        setResourceIntensity(this.ptr, intensity);
    }

    private native void setIntensity(long ptr, float intensity);
    public void setIntensity(float intensity) {
        setIntensity(this.ptr, intensity);
    }

    private native void setBlendType(long ptr, int blendType);
    /**
     * Sends the enum's declaration position through ordinal(), so the first declared
     * HBKMakeupBlendType constant goes down as 0 and the second as 1. Reordering or inserting
     * constants changes what native code receives, and a null blendType throws
     * NullPointerException before any native call.
     */
    public void setBlendType(HBKCommon.HBKMakeupBlendType blendType){
        setBlendType(this.ptr, blendType.ordinal());
    }

}
