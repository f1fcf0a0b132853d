/*
 * Exposes a native eyebrow makeup node through the HNode API. Every instance method passes the
 * inherited ptr and its arguments to a same-named private native method. HBKBrowType and
 * HBKCommon.HBKMakeupBlendType are sent and read as ordinals, so their constant order forms part
 * of the native contract. Child nodes are sent as handles, with null mapped to 0. Node results
 * return as longs, each put into a new plain HNode, and brow settings live only in the native
 * object.
 */
package com.dallevex.beautykit;

public class HBKBrowMakeupItem extends HNode {
    /**
     * Ordinal 0 is HBKMakeupBrowLutAndMask and ordinal 1 is HBKMakeupBrowMaterialBlend.
     * getBrowType and setBrowType exchange exactly these numbers with the native side, so the
     * order of these constants must not change.
     */
    public enum HBKBrowType {
        HBKMakeupBrowLutAndMask,
        HBKMakeupBrowMaterialBlend
    }
    /**
     * Takes a handle to an existing native object and forwards it to HNode's constructor as is.
     */
    public HBKBrowMakeupItem(long ptr) {
        super(ptr);
    }
    /**
     * Allocates the native brow object through nativeNew and hands its handle to HNode.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * No handle is involved, so the same code comes back no matter which instance asks.
     */
    public static int effectCode() { return getEffectCode(); }
    /**
     * Indexes HBKBrowType.values() with the native int: 1 maps to HBKMakeupBrowMaterialBlend, and
     * a value outside 0..1 throws ArrayIndexOutOfBoundsException.
     */
    public HBKBrowType getBrowType() { return HBKBrowType.values()[getBrowType(ptr)]; }
    /**
     * type.ordinal() runs first, so a null type throws NullPointerException and nothing reaches
     * the native side.
     */
    public void setBrowType(HBKBrowType type) { setBrowType(ptr, type.ordinal()); }
    public void setLookupImagePath(String imagePath) { setLookupImagePath(ptr, imagePath); }
    public void setMaskImagePath(String imagePath) { setMaskImagePath(ptr, imagePath); }
    public void setBlendImagePath(String imagePath) { setBlendImagePath(ptr, imagePath); }
    public void setIntensity(float value) { setIntensity(ptr, value); }
    public void setResourceIntensity(float value) { setResourceIntensity(ptr, value); }
    /**
     * Both paths are sent in one native call rather than through the two single-path setters.
     */
    public void setImagePathes(String lookupImagePath, String maskImagePath) { setImagePathes(ptr, lookupImagePath, maskImagePath); }

    /**
     * The ordinal of the shared HBKCommon enum is the value sent, so that enum's order has to
     * agree with the native values; a null type throws NullPointerException.
     */
    public void setBlendType(HBKCommon.HBKMakeupBlendType type) { setBlendType(ptr, type.ordinal()); }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode node) {
        // Sends 0 in place of a null child, and returns the native boolean untouched.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        // Whatever handle comes back, 0 included, is wrapped in a new HNode, so each call returns
        // a distinct object.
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
        // The path string goes to the native search as given, and the result is wrapped without
        // any check.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not validated here; out-of-range handling is left to the native side.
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
     * getBrowType uses this value directly as an array index, so it must stay within the two
     * ordinals of HBKBrowType.
     */
    private native int getBrowType(long ptr);
    private native void setBrowType(long ptr, int browType);
    private native void setLookupImagePath(long ptr, String imagePath);
    private native void setMaskImagePath(long ptr, String imagePath);
    private native void setBlendImagePath(long ptr, String imagePath);
    private native void setIntensity(long ptr, float value);
    private native void setResourceIntensity(long ptr, float value);
    private native void setImagePathes(long ptr, String lookupImagePath, String maskImagePath);
    private native void setBlendType(long ptr, int blendType);

    /**
     * The tree natives below take the receiver handle first and pass any child as a long, 0 for a
     * null node.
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
