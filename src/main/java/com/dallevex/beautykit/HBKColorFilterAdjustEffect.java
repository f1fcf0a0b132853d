/*
 * Exposes a native colour-adjustment node to Java through the inherited ptr handle, passing each
 * call to a private native method with ptr added first. All five kinds of adjustment share one
 * setter and one getter, chosen by the ordinal of HBKColorAdjustType rather than by a method per
 * kind. The node-tree, lifecycle and listener methods override HNode with the same forwarding, and
 * returned handles are wrapped in new HNode objects.
 */
package com.dallevex.beautykit;

public class HBKColorFilterAdjustEffect extends HNode {
    public HBKColorFilterAdjustEffect(long ptr) {
        super(ptr);
    }

    /**
     * Only ordinals reach native code: Contrast 0, Hue 1, Saturation 2, Temperature 3, Balance 4.
     * Reordering these constants changes which adjustment a call targets, with no compile error.
     */
    public static enum HBKColorAdjustType {
        HBKColorAdjustTypeContrast,
        HBKColorAdjustTypeHue,
        HBKColorAdjustTypeSaturation,
        HBKColorAdjustTypeTemperature,
        HBKColorAdjustTypeBalance,
    }

    /**
     * Static and not cached: each call asks native code for the value again.
     */
    public static int effectCode() {
        return getEffectCode();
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
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * Returns a new plain HNode wrapping the native result, with no check for a 0 handle.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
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
    public void setUpdateBeforeParent(boolean b) {
        setUpdateBeforeParent(ptr, b);
    }


    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * The type selects the adjustment by its ordinal; for example, HBKColorAdjustTypeTemperature
     * sends 3. A null type throws NullPointerException before the native call. intensity is
     * forwarded without any range check in Java.
     */
    public void setEffectIntensity(HBKColorAdjustType type, float intensity) {
        setEffectIntensity(ptr, type.ordinal(), intensity);
    }

    /**
     * Uses the same ordinal key as setEffectIntensity, so a get for one constant reads the slot
     * that a set for that constant wrote. A null type fails the same way.
     */
    public float getEffectIntensity(HBKColorAdjustType type) {
        return getEffectIntensity(ptr, type.ordinal());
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
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * Overrides HNode's newObject to return this class's own nativeNew handle instead of HNode's.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child becomes handle 0, so the native side produces the boolean result.
        // removeChild, appendChildToGroup and destroyChild map null the same way.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // index is not checked in Java, and the returned handle is always wrapped in a new HNode,
        // even when it is 0.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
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
    public HNode addChildrenWithConfigPackage(String configPath) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPath));
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * Each declaration pairs with a public wrapper above by name, plus a leading long ptr.
     * Changing a signature here must be matched in the native library, or the call fails with
     * UnsatisfiedLinkError.
     */
    private native static int getEffectCode();

    private native long nativeNew();

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native boolean isActivated(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native void setUpdateBeforeParent(long ptr, boolean bBefore);


    private native void enableLifeCircleCallback(long ptr, boolean bEnable);

    /**
     * type arrives as the int ordinal of HBKColorAdjustType, not the enum, so the native side must
     * read the values in the enum's declaration order.
     */
    private native void setEffectIntensity(long ptr, int type, float intensity);

    private native float getEffectIntensity(long ptr, int type);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native String getClassName(long ptr);

    private native void clearAllChildren(long ptr);

    private native void reset(long ptr);

    private native void loadEffectConfig(long ptr, String configPath);

    private native boolean addChild(long ptr, long child);

    private native boolean removeChild(long ptr, long child);

    private native boolean appendChildToGroup(long ptr, long child, String group);

    private native void destroyChild(long ptr, long child);

    private native void clearChildrenInGroup(long ptr, String group);

    private native long getChildByIndex(long ptr, int index);

    private native long getParent(long ptr);

    private native int getChildrenCount(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String configPath);

    private native boolean isMarkDestroyed(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native long findNodeByPath(long ptr, String nodePath);

    private native void setAutoBatchLayer(long ptr, int layoutID);

    private native int getAutoBatchLayer(long ptr);
}
