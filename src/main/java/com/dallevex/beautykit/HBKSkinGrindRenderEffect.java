/*
 * Wraps a native skin smoothing effect node through the inherited ptr handle: every public method
 * forwards ptr and its arguments to a private native method of the same name. The render type
 * crosses the boundary as an int, mapped to and from HBKSkinGrindRenderType by enum ordinal, while
 * the segment type stays a raw int with no mapping. Detail, sharp and width offset can only be set
 * from Java; opacity can be both set and read. The node, child, lifecycle and input-listener
 * methods are the same thin forwarding layer, with a null child sent as handle 0 and returned
 * handles wrapped in new HNode objects.
 */
package com.dallevex.beautykit;

public class HBKSkinGrindRenderEffect extends HNode {
    // ************
    // HBK effect code
    // ************
    public static int effectCode() {
        // Static and needs no instance; the value is read from the native getEffectCode.
        return getEffectCode();
    }

    /**
     * Constant order is the wire format: setType sends ordinal() and getType indexes values(), so
     * inserting or reordering constants changes which native type each name selects.
     */
    public enum HBKSkinGrindRenderType {
        HBKSkinGrindRenderType1,
        HBKSkinGrindRenderType2,
        HBKSkinGrindRenderType3,
        HBKSkinGrindRenderType4,
        HBKSkinGrindRenderType5,
        HBKSkinGrindRenderType6,
        HBKSkinGrindRenderType7,
        HBKSkinGrindRenderType8
    }

    // **************
    // HBK private api
    private native long nativeNew();

    private native static int getEffectCode();

    public HBKSkinGrindRenderEffect(long ptr) {
        // Wraps an existing native handle; newObject is the member that allocates a fresh one.
        super(ptr);
    }

    protected long newObject() {
        // Returns a new handle from nativeNew on every call without touching ptr.
        return nativeNew();
    }

    /**
     * Type crosses as a raw int; only the public methods convert it to and from the enum.
     */
    private native void setType(long ptr, int type);
    private native int getType(long ptr);

    private native void setDetailValue(long ptr, float detail);

    private native void setSharpValue(long ptr, float sharp);

    private native void setOpacityValue(long ptr, float opacity);

    private native float getOpacityValue(long ptr);

    /**
     * Width offset has a setter only; there is no native getter for it in this class.
     */
    private native void setWidthOffsetValue(long ptr, float widthOffset);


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

    public HBKSkinGrindRenderType getType() {
        // The native int must lie in 0 to 7, the eight constants; any other value throws
        // ArrayIndexOutOfBoundsException. For example a native 2 yields HBKSkinGrindRenderType3.
        return HBKSkinGrindRenderType.values()[getType(ptr)];
    }
    public void setType(HBKSkinGrindRenderType type) {
        // A null type throws NullPointerException from ordinal() before native code runs;
        // HBKSkinGrindRenderType1 is sent as 0 and HBKSkinGrindRenderType8 as 7.
        setType(ptr, type.ordinal());
    }

    public void setDetailValue(float detail) {
        // Detail and sharp are write-only from Java, unlike opacity, so a caller must keep its own
        // copy to know the current values.
        setDetailValue(ptr, detail);
    }

    public void setSharpValue(float sharp) {
        setSharpValue(ptr, sharp);
    }

    public void setOpacityValue(float opacity) {
        setOpacityValue(ptr, opacity);
    }

    public float getOpacityValue() {
        // Reads the value back from native code rather than from a Java-side copy, so it reflects
        // changes made by a loaded config too.
        return getOpacityValue(ptr);
    }

    public void setWidthOffsetValue(float widthOffset) {
        setWidthOffsetValue(ptr, widthOffset);
    }

    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    public void loadEffectConfig(String path) {
        // The path goes to native code unchecked; a null or missing path is not caught here.
        loadEffectConfig(ptr, path);
    }

    /**
     * Segment type has no enum, so unlike the render type the Java side neither validates nor maps
     * its value.
     */
    private native int getSegmentType(long ptr);

    private native void setSegmentType(long ptr, int segmentType);

    public int getSegmentType() {
        return getSegmentType(ptr);
    }

    public void setSegmentType(int segmentType) {
        setSegmentType(ptr, segmentType);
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
        // The detached node is returned as a plain HNode, so effect-specific setters are not
        // available on it.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child becomes handle 0 instead of throwing on the Java side.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode findNodeByPath(String path) {
        // Never null on the Java side; a missed path still comes back as an HNode around the
        // handle native code returned.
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
        // The parameter named order is used as the child index.
        return new HNode(getChildByIndex(ptr, order));
    }

    @Override
    public HNode getParent() {
        // A new wrapper is built per call, so == on two results does not test native identity.
        return new HNode(getParent(ptr));
    }
    @Override
    public boolean addChild(HNode child) {
        // Returns the native success flag; a null child is sent as 0.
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
