/*
 * Wraps a native face-beautify node whose adjustable effects are picked by the nested
 * HBKFaceBeautifyEffect enum. Intensity is read and written per effect, with the enum's ordinal as
 * the integer key passed to native code, so values live on the native side rather than in Java
 * fields. The remaining members forward HNode tree and lifecycle operations by passing the
 * inherited ptr handle to private native overloads, and node-returning calls yield new plain HNode
 * wrappers.
 */
package com.dallevex.beautykit;

public class HBKFaceBeautifyWrapEffect extends HNode {
    /**
     * Order matters here: each constant's ordinal is the key sent to native code, so
     * HBKFaceBeautifyEffectSharpness sends 0 and HBKFaceBeautifyEffectSharpnessLookUp sends 3, and
     * inserting or reordering constants shifts the keys of those after it.
     */
    public enum HBKFaceBeautifyEffect {
        HBKFaceBeautifyEffectSharpness,
        HBKFaceBeautifyEffectDarkCircle,
        HBKFaceBeautifyEffectNasolabialFolds,
        HBKFaceBeautifyEffectSharpnessLookUp
    }

    private static native int getEffectCode();
    /**
     * Static with no handle, so the code can be read without a node instance.
     */
    public static int effectCode() { return getEffectCode(); }

    private native float getEffectIntensity(long ptr,int effect);
    public float getEffectIntensity(HBKFaceBeautifyEffect effect) {
        // For HBKFaceBeautifyEffectDarkCircle the key passed is 1; a null effect throws
        // NullPointerException before the native call.
        return getEffectIntensity(ptr,effect.ordinal());
    }

    private native void setEffectIntensity(long ptr,int effect,float intensity);
    public void setEffectIntensity(HBKFaceBeautifyEffect effect,float intensity) {
        // The intensity is forwarded without clamping, and a later getEffectIntensity for the same
        // effect reads it back from native state, not from a Java field.
        setEffectIntensity(ptr,effect.ordinal(),intensity);
    }

    private native void setRenderGroup(long ptr,int renderGroup);
    @Override
    public void setRenderGroup(int renderGroup) { setRenderGroup(ptr,renderGroup); }

    private native long nativeNew();
    /**
     * Gives the superclass a new native object by returning nativeNew's handle without checking
     * it.
     */
    @Override
    protected long newObject() { return nativeNew(); }

    private native void activate(long ptr);
    @Override
    public void activate() { activate(ptr); }

    private native void deactivate(long ptr);
    @Override
    public void deactivate() { deactivate(ptr); }

    private native void destroy(long ptr);
    @Override
    public void destroy() { destroy(ptr); }

    private native boolean isActivated(long ptr);
    @Override
    public boolean isActivated() { return isActivated(ptr); }

    private native boolean isMarkDestroyed(long ptr);
    @Override
    public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }

    private native boolean addChild(long ptr, long childPtr);
    /**
     * A null child is sent as 0L instead of raising an error, and the native boolean is returned
     * unchanged.
     */
    @Override
    public boolean addChild(HNode child) { return addChild(ptr, child == null ? 0L : child.getNativePtr()); }

    private native boolean removeChild(long ptr, long childPtr);
    @Override
    public boolean removeChild(HNode child) { return removeChild(ptr, child == null ? 0L : child.getNativePtr()); }

    private native void destroyChild(long ptr, long childPtr);
    @Override
    public void destroyChild(HNode child) { destroyChild(ptr, child == null ? 0L : child.getNativePtr()); }

    private native void reset(long ptr);
    @Override
    public void reset() { reset(ptr); }

    private native int getChildrenCount(long ptr);
    @Override
    public int getChildrenCount() { return getChildrenCount(ptr); }

    private native long getChildByIndex(long ptr, int idx);
    /**
     * The index is not checked in Java, and each call wraps the result in a new HNode, so the
     * wrapper is never this subclass and never the same object as a previous result.
     */
    @Override
    public HNode getChildByIndex(int idx) { return new HNode(getChildByIndex(ptr, idx)); }

    private native int getAutoBatchLayer(long ptr);
    @Override
    public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }

    private native void setAutoBatchLayer(long ptr,int layer);
    @Override
    public void setAutoBatchLayer(int layer) { setAutoBatchLayer(ptr,layer); }

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) { return appendChildToGroup(ptr, child == null ? 0L : child.getNativePtr(), groupName); }

    private native void clearChildrenInGroup(long ptr, String groupName);
    @Override
    public void clearChildrenInGroup(String groupName) { clearChildrenInGroup(ptr, groupName); }

    private native void delayDestroy(long ptr);
    @Override
    public void delayDestroy() { delayDestroy(ptr); }

    private native String getName(long ptr);
    @Override
    public String getName() { return getName(ptr); }

    private native void setName(long ptr,String name);
    @Override
    public void setName(String name) { setName(ptr,name); }

    private native int getOrder(long ptr);
    @Override
    public int getOrder() { return getOrder(ptr); }

    private native void setOrder(long ptr,int orderNumber);
    @Override
    public void setOrder(int orderNumber) { setOrder(ptr,orderNumber); }

    private native long getParent(long ptr);
    /**
     * Returns a newly built HNode around the native parent handle on every call.
     */
    @Override
    public HNode getParent() { return new HNode(getParent(ptr)); }

    private native void clearAllChildren(long ptr);
    @Override
    public void clearAllChildren() { clearAllChildren(ptr); }

    private native long addChildrenWithConfigPackage(long ptr,String configPackage);
    /**
     * The config package string is passed as given, and the returned handle is wrapped in a plain
     * HNode.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) { return new HNode(addChildrenWithConfigPackage(ptr,configPackage)); }

    private native void loadEffectConfig(long ptr,String configPackage);
    @Override
    public void loadEffectConfig(String configPackage) { loadEffectConfig(ptr,configPackage); }

    private native String getClassName(long ptr);
    @Override
    public String getClassName() { return getClassName(ptr); }

    private native void clearAllScriptRefIfNeeded(long ptr);
    @Override
    public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }

    private native void setUpdateBeforeParent(long ptr,boolean enable);
    @Override
    public void setUpdateBeforeParent(boolean enable) { setUpdateBeforeParent(ptr,enable); }

    private native void enableLifeCircleCallback(long ptr,boolean enable);
    @Override
    public void enableLifeCircleCallback(boolean enable) { enableLifeCircleCallback(ptr,enable); }

    private native void removeTouchEventsListener(long ptr);
    @Override
    public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }

    private native void removeMouseWheelEventsListener(long ptr);
    @Override
    public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }

    private native void removeKeyEventsListener(long ptr);
    @Override
    public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }

    private native long deattachFromParent(long ptr);
    @Override
    public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }

    private native void delayDeattachFromParent(long ptr);
    @Override
    public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }

    private native long findNodeByPath(long ptr,String path);
    /**
     * Each lookup wraps its result in a new HNode, so comparing two results by identity never
     * matches.
     */
    @Override
    public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr,path)); }

    /// @param ptrs: HBKFaceBeautifyWrapEffectC对象存在指针
    public HBKFaceBeautifyWrapEffect(long ptrs) {
        // Adopts an existing native object through the given handle instead of creating one; the
        // value is handed straight to the HNode constructor.
        super(ptrs);
    }
}
