/*
 * Wraps a native eye-base makeup node so Java code can configure and manage it through a handle.
 * Public instance methods pass the inherited ptr field as the first argument to a private native
 * overload of the same name, so the node's state lives on the native side and this class keeps no
 * fields of its own. Makeup setters (image paths, intensity, blend type, resource intensity,
 * render group, type name) sit beside overrides of the HNode tree and lifecycle operations.
 * Methods that hand back another node return a newly built plain HNode wrapper rather than this
 * subclass.
 */
package com.dallevex.beautykit;

public class HBKEyeBaseMakeupItem extends HNode {
    /**
     * Static and takes no handle, so the effect code can be read without creating or adopting a
     * node.
     */
    private static native int getEffectCode();
    public static int effectCode() { return getEffectCode(); }


    private native void setLeftImagePath(long ptr,String path);
    public void setLeftImagePath(String path) { setLeftImagePath(ptr,path); }

    private native void setRenderGroup(long ptr,int renderGroup);
    @Override
    public void setRenderGroup(int renderGroup) { setRenderGroup(ptr,renderGroup); }

    private native void setImagePathes(long ptr,String path1,String path2);
    /**
     * Hands both paths to native code in a single call instead of going through the left and right
     * setters one after another.
     */
    public void setImagePathes(String path1,String path2) { setImagePathes(ptr,path1,path2); }


    private native void setIntensity(long ptr,float intensity);
    /**
     * The float reaches native code as given; nothing in Java clamps it, rejects NaN or checks a
     * range.
     */
    public void setIntensity(float intensity) { setIntensity(ptr,intensity); }

    private native void setBlendType(long ptr,int blendType);
    /**
     * Sends the ordinal of the blend type, so native code depends on the declaration order of
     * HBKMakeupBlendType: inserting or reordering constants there changes which integer each value
     * sends. A null blendType throws NullPointerException in Java before the native call runs.
     */
    public void setBlendType(HBKCommon.HBKMakeupBlendType blendType) { setBlendType(ptr,blendType.ordinal()); }

    private native void setResourceIntensity(long ptr,float intensity);
    public void setResourceIntensity(float intensity) { setResourceIntensity(ptr,intensity); }

    private native void setRightImagePath(long ptr,String path);
    public void setRightImagePath(String path) { setRightImagePath(ptr,path); }


    private native long nativeNew();
    /**
     * Overrides the superclass hook for obtaining a new native object; the handle returned is
     * whatever nativeNew produces, with no check here.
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
     * A null child is sent as handle 0L instead of throwing, so native code receives zero for it;
     * the boolean result comes straight back from native code.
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
     * The index is not range-checked in Java, and the returned handle is wrapped in a new HNode on
     * every call, so two calls for the same index give distinct Java objects and the wrapper is a
     * plain HNode even when the child is a makeup item.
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
     * Like the other handle-returning methods, builds a fresh HNode around whatever handle native
     * code gives back, without inspecting it in Java.
     */
    @Override
    public HNode getParent() { return new HNode(getParent(ptr)); }

    private native void clearAllChildren(long ptr);
    @Override
    public void clearAllChildren() { clearAllChildren(ptr); }

    private native long addChildrenWithConfigPackage(long ptr,String configPackage);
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
     * The path string is passed through unchanged, and each lookup wraps its result in a new
     * HNode, so results of two lookups are never the same Java object.
     */
    @Override
    public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr,path)); }

    private native void setTypeName(long ptr,String typeName);
    /**
     * Forwards the type name unchanged; no null check occurs in Java.
     */
    public void setTypeName(String typeName) { setTypeName(ptr,typeName); }

    /// 实例化 HBKEyeBaseMakeupItem
    /// - Parameter nodePtr: HBKEyeBaseMakeupItemC对象存在指针
    public HBKEyeBaseMakeupItem(long nodePtr) {
        // Adopts an existing native object by its handle instead of creating one; the handle is
        // passed straight to the HNode constructor.
        super(nodePtr);
    }

}
