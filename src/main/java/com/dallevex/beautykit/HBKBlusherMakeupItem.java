/*
 * Wraps a native blusher makeup node as an HNode. Each instance method forwards the inherited ptr
 * handle, plus its arguments, to a private native method of the same name, and no setting is kept
 * on the Java side. Enums cross the boundary as ordinals, so HBKBlusherType and
 * HBKCommon.HBKMakeupBlendType must keep their constant order in step with the native code. Child
 * nodes go in as raw handles, with null sent as 0, and node results come back as longs wrapped in
 * a new plain HNode.
 */
package com.dallevex.beautykit;

public class HBKBlusherMakeupItem extends HNode {
    /**
     * Ordinal 0 is HBKMakeupBlusherLutAndMask and ordinal 1 is HBKMakeupBlusherMaterialBlend.
     * getBlushType decodes these numbers and setBlushType sends them, so adding or reordering
     * constants changes what the native side receives.
     */
    public enum HBKBlusherType {
        HBKMakeupBlusherLutAndMask,
        HBKMakeupBlusherMaterialBlend
    }
    /**
     * Wraps an existing native handle by passing it unchanged to the HNode constructor; no native
     * object is created here.
     */
    public HBKBlusherMakeupItem(long ptr) {
        super(ptr);
    }
    /**
     * Gives HNode the handle of a newly allocated native blusher object, as returned by nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so it reads the per-class code from the native side without an instance or a handle.
     */
    public static int effectCode() { return getEffectCode(); }
    /**
     * Decodes the native int by indexing HBKBlusherType.values(): 0 gives
     * HBKMakeupBlusherLutAndMask, 1 gives HBKMakeupBlusherMaterialBlend, and any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    public HBKBlusherType getBlushType() { return HBKBlusherType.values()[getBlushType(ptr)]; }
    /**
     * Sends type.ordinal(); a null type throws NullPointerException before any native call.
     */
    public void setBlushType(HBKBlusherType type) { setBlushType(ptr, type.ordinal()); }
    public void setLoopupImagePath(String imagePath) { setLoopupImagePath(ptr, imagePath); }
    public void setMaskImagePath(String imagePath) { setMaskImagePath(ptr, imagePath); }
    public void setIntensity(float value) { setIntensity(ptr, value); }
    public void setResourceIntensity(float value) { setResourceIntensity(ptr, value); }
    /**
     * Passes the lookup path and the mask path together in a single native call.
     */
    public void setImagePathes(String lookupImagePath, String maskImagePath) { setImagePathes(ptr, lookupImagePath, maskImagePath); }
    /**
     * Sends the ordinal of the shared HBKCommon blend enum, so that enum's order must match the
     * native values; a null type throws NullPointerException.
     */
    public void setBlendType(HBKCommon.HBKMakeupBlendType type) { setBlendType(ptr, type.ordinal()); }
    public void setBlendImagePath(String imagePath) { setBlendImagePath(ptr, imagePath); }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode node) {
        // A null child is sent as handle 0 instead of throwing, and the native side decides what 0
        // means; the boolean result is returned unchanged.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        // Wraps the returned handle in a new plain HNode, not a subclass, without checking it, so
        // two calls never return the same Java object.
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
        // The index goes to the native side unchecked; it is not tested against getChildrenCount
        // here.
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
     * Its result is used directly as an index into HBKBlusherType.values(), so it must stay within
     * 0..1.
     */
    private native int getBlushType(long ptr);
    private native void setBlushType(long ptr, int blushType);
    private native void setLoopupImagePath(long ptr, String imagePath);
    private native void setMaskImagePath(long ptr, String imagePath);
    private native void setIntensity(long ptr, float value);
    private native void setResourceIntensity(long ptr, float value);
    private native void setImagePathes(long ptr, String lookupImagePath, String maskImagePath);
    private native void setBlendType(long ptr, int blendType);
    private native void setBlendImagePath(long ptr, String imagePath);

    /**
     * Each node-tree native below takes the receiver handle first, and any child as a long that is
     * 0 for a null node.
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
