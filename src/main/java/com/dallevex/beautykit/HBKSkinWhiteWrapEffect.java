/*
 * Wraps a native skin whitening effect node through the inherited ptr handle, with each public
 * method forwarding ptr and its arguments to a private native method of the same name. The
 * whitening mode crosses the boundary as an int, mapped to and from HBKSkinWhiteRenderType by
 * ordinal, and background rate and whiteness intensity are floats with both setters and getters.
 * The node, child, lifecycle and listener methods form the same forwarding layer, sending a null
 * child as handle 0 and wrapping each returned handle in a new HNode.
 */
package com.dallevex.beautykit;

public class HBKSkinWhiteWrapEffect extends HNode {
    // ************
    // HBK effect code
    // ************
    public static int effectCode() {
        // Static; the code is read from native getEffectCode with no instance or handle needed.
        return getEffectCode();
    }

    /**
     * Order is significant: setType sends ordinal() and getType indexes values(), so the algorithm
     * mode is 0, look-up 1 and adjusted look-up 2, and reordering would change what each name
     * selects.
     */
    public enum HBKSkinWhiteRenderType {
        HBKSkinWhiteRenderTypeAlgorithm,
        HBKSkinWhiteRenderTypeLookUp,
        HBKSkinWhiteRenderTypeLookUpAdjust
    }

    // **************
    // HBK private api
    private native long nativeNew();

    private native static int getEffectCode();

    public HBKSkinWhiteWrapEffect(long ptr) {
        // Wraps a handle that already exists; newObject is the member that allocates a new one.
        super(ptr);
    }

    protected long newObject() {
        // Each call allocates a fresh native handle from nativeNew and leaves ptr as it is.
        return nativeNew();
    }

    /**
     * The type crosses as a plain int; conversion to the enum happens only in the public methods.
     */
    private native void setType(long ptr, int type);
    private native int getType(long ptr);

    private native void setBgRate(long ptr, float bgRate);

    private native float getBgRate(long ptr);

    private native void setWhitenessIntensity(long ptr, float whitenessIntensity);

    private native float getWhitenessIntensity(long ptr);


    private native int getAutoBatchLayer(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native void loadEffectConfig(long ptr, String path);

    private native void delayDestroy(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isActivated(long ptr);

    //手动显式clear scriptHandleRef
    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void destroy(long ptr);

    private native void reset(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void destroyChild(long ptr1, long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native String getClassName(long ptr);

    private native int getOrder(long ptr);

    private native String getName(long ptr);

    private native boolean appendChildToGroup(long ptr, long ptr2, String name);

    private native boolean removeChild(long ptr, long ptr2);

    private native void clearAllChildren(long ptr);

    private native void clearChildrenInGroup(long ptr, String name);

    private native long addChildrenWithConfigPackage(long ptr, String path);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native long getParent(long ptr);
    private native boolean addChild(long ptr, long ptr1);

    private native void setOrder(long ptr, int order);

    private native void setName(long ptr, String name);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    // ************
    // HBK public api
    // ************

    public HBKSkinWhiteRenderType getType() {
        // The native int must be 0, 1 or 2; anything else throws ArrayIndexOutOfBoundsException.
        // For example a native 1 yields HBKSkinWhiteRenderTypeLookUp.
        return HBKSkinWhiteRenderType.values()[getType(ptr)];
    }
    public void setType(HBKSkinWhiteRenderType type) {
        // A null type throws NullPointerException from ordinal() before native code is called;
        // HBKSkinWhiteRenderTypeLookUpAdjust is sent as 2.
        setType(ptr, type.ordinal());
    }

    public void setBgRate(float bgRate) {
        // The rate goes to native code unchecked; no range is enforced on the Java side.
        setBgRate(ptr, bgRate);
    }

    public float getBgRate() {
        return getBgRate(ptr);
    }

    public void setWhitenessIntensity(float whitenessIntensity) {
        // Intensity is passed through as given, with no clamping here; getWhitenessIntensity reads
        // back whatever native code holds.
        setWhitenessIntensity(ptr, whitenessIntensity);
    }

    public float getWhitenessIntensity() {
        return getWhitenessIntensity(ptr);
    }

    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    public void loadEffectConfig(String path) {
        // The path is forwarded unchecked, so a null or unreadable path is left to native code.
        loadEffectConfig(ptr, path);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr, enabled);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }
    //手动显式clear scriptHandleRef
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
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
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    @Override
    public HNode deattachFromParent() {
        // Returned as a plain HNode, so the whitening setters are not reachable through the
        // detached node.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child is sent as handle 0 rather than throwing NullPointerException.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The result is never null; a path with no match still yields an HNode around the returned
        // handle.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String confPath) {
        return new HNode(addChildrenWithConfigPackage(ptr, confPath));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int order) {
        // The argument named order is passed as the child index.
        return new HNode(getChildByIndex(ptr, order));
    }

    @Override
    public HNode getParent() {
        // A new wrapper is made per call, so two results are distinct objects even for the same
        // parent.
        return new HNode(getParent(ptr));
    }
    @Override
    public boolean addChild(HNode child) {
        // Returns the native success flag; a null child becomes handle 0.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    //**** touch events
    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    //**** mouse events
    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    //**** key events
    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
}
