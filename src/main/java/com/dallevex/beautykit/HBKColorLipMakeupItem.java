/*
 * Wraps a native lip colour makeup object behind a Java handle. Each public method forwards to a
 * private native overload of the same name and passes the inherited ptr handle first, so the Java
 * side keeps no state except that handle. Enum arguments cross to native code as ordinal()
 * integers and come back by indexing values(), which ties the native side to the declaration order
 * of HBKColorLipType and HBKCommon.HBKMakeupBlendType. Tree queries wrap each handle that native
 * code returns in a new base HNode.
 */
package com.dallevex.beautykit;

/**
 * desc   : 美妆子item
 */

public class HBKColorLipMakeupItem extends HNode{

    /**
     * Adopts an existing native object: classPtr goes to HNode unchanged, and nothing is created
     * here, unlike in newObject.
     */
    public HBKColorLipMakeupItem(long classPtr) {
        super(classPtr);
    }

    //口红资源的渲染方式
    public enum HBKColorLipType {
        /**
         * These two positions, 0 and 1, are the integers that setColorLipType sends and
         * getColorLipType expects back, so inserting or reordering constants changes the meaning
         * of both calls.
         */
        HBKMakeupColorLipLutAndMask,
        HBKMakeupColorLipMaterialBlend
    };

    /**
     * Static, so it can be read without an instance or a handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Both paths go to native code in one call, imagePath1 before imagePath2; nothing is checked
     * or opened in Java.
     */
    public void setMaskImagePathes(String imagePath1, String imagePath2) {
        setMaskImagePathes(ptr, imagePath1, imagePath2);
    }

    public void setLookupImagePath(String imagePath) {
        setLookupImagePath(ptr, imagePath);
    }

    public void setOpenedMaskImagePath(String imagePath) {
        setOpenedMaskImagePath(ptr, imagePath);
    }

    public void setClosedMaskImagePath(String imagePath) {
        setClosedMaskImagePath(ptr, imagePath);
    }

    public void setBlendImagePath(String imagePath) {
        setBlendImagePath(ptr, imagePath);
    }

    /**
     * Sends type.ordinal(), so HBKMakeupColorLipMaterialBlend arrives as 1; a null type throws
     * NullPointerException before the native call.
     */
    public void setColorLipType(HBKColorLipType type) {
        setColorLipType(ptr, type.ordinal());
    }

    /**
     * No range is checked here: the float reaches native code as given, so 1.5 or -1 arrive
     * unchanged; setResourceIntensity behaves the same way.
     */
    public void setIntensity(float value) {
        setIntensity(ptr, value);
    }

    public void setResourceIntensity(float value) {
        setResourceIntensity(ptr, value);
    }

    /**
     * Sends the position of the blend type, from 0 for HBKMakeupMultiplyBlend to 6 for
     * HBKMakeupOverLayBlend.
     */
    public void setBlendType(HBKCommon.HBKMakeupBlendType type) {
        setBlendType(ptr, type.ordinal());
    }

    /**
     * Rebuilds the enum by indexing values(): 0 gives HBKMakeupColorLipLutAndMask, 1 gives
     * HBKMakeupColorLipMaterialBlend, and any other value, negatives included, throws
     * ArrayIndexOutOfBoundsException.
     */
    public HBKColorLipType getColorLipType() {
        return HBKColorLipType.values()[getColorLipType(ptr)];
    }

    /**
     * Creates a new native object through nativeNew and returns its handle, whereas the
     * constructor adopts an existing one.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * Only forwards the handle; the ptr field is not cleared, so later calls on this object still
     * pass the same handle.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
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
    public void reset() {
        reset(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    /**
     * Builds a new base HNode around the returned handle on every call. Two calls therefore never
     * yield the same Java object, the result is never typed as this subclass, and a wrapper is
     * returned even when the handle is 0. deattachFromParent, findNodeByPath and
     * addChildrenWithConfigPackage wrap their results the same way.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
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
    public boolean addChild(HNode childBase) {
        // A null child is sent as handle 0, so the null case is settled by native code and its
        // boolean result rather than by an exception here.
        return addChild(ptr, childBase == null ? 0 : childBase.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode childBase, String groupName) {
        return appendChildToGroup(ptr, childBase == null ? 0 : childBase.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode childBase) {
        return removeChild(ptr, childBase == null ? 0 : childBase.getNativePtr());
    }

    @Override
    public void destroyChild(HNode childBase) {
        destroyChild(ptr, childBase == null ? 0 : childBase.getNativePtr());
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
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // index is not bounds-checked in Java; whatever handle native code returns for it is
        // wrapped, even for an index at or past getChildrenCount().
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackagePath));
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
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Native counterparts of the public methods. Each instance method takes the handle as its
     * first argument and overloads the public method of the same name. The native code is bound by
     * class, method name and signature, so renaming one, changing its parameters or moving the
     * class breaks that link.
     */
    private native long addChildrenWithConfigPackage(long ptr, String configPackagePath);

    private native long findNodeByPath(long ptr, String path);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native void clearAllChildren(long ptr);

    private native void destroyChild(long ptr, long childBase);

    private native boolean removeChild(long ptr, long childBase);

    private native boolean appendChildToGroup(long ptr, long childBase, String groupName);

    private native boolean addChild(long ptr, long childBase);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void reset(long ptr);

    private native boolean isActivated(long ptr);

    private native void deactivate(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void activate(long ptr);

    private native void setOpenedMaskImagePath(long ptr, String imagePath);

    private native void setClosedMaskImagePath(long ptr, String imagePath);

    private native void setBlendImagePath(long ptr, String imagePath);

    private native void setMaskImagePathes(long ptr, String imagePath1, String imagePath2);

    private native void setLookupImagePath(long ptr, String imagePath);

    private native void setColorLipType(long ptr, int type);

    private native void setIntensity(long ptr, float value);

    private native void setResourceIntensity(long ptr, float value);

    private native void setBlendType(long ptr, int type);

    private native int getColorLipType(long ptr);

    private native long nativeNew();

    /**
     * Static, so it takes no handle; effectCode() is its only caller here.
     */
    private static native int getEffectCode();

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void loadEffectConfig(long ptr, String path);

    private native void removeTouchEventsListener (long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native String getClassName(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native void clearAllScriptRefIfNeeded(long ptr);
}
