/*
 * Exposes a native makeup node to Java as a thin JNI wrapper over HNode, adding setters for a
 * config package, left, right and blend image paths and two intensity values. Nearly every
 * instance method forwards to a private native overload with the inherited handle ptr first, so
 * all node state lives natively and the Java object carries none of its own. Child nodes go down
 * as their handles, with null sent as zero, and handles that come back are wrapped in new HNode
 * objects. Methods marked @CallSuper require overriding subclasses to call the super version,
 * because only it reaches the native side.
 */
package com.dallevex.beautykit;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HBKConsMakeupItem extends HNode {

    /**
     * Adopts an existing native handle through the HNode constructor rather than creating a node.
     */
    public HBKConsMakeupItem(long ptr) {
        super(ptr);
    }

    /**
     * Returns the handle from nativeNew for a newly created native node; no ptr exists yet, so
     * none is passed.
     */
    @Override
    @CallSuper
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Static and instance-free; the code is whatever getEffectCode reports.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    @CallSuper
    public void setConConfigPackage(String conConfigPackage) { setConConfigPackage(ptr, conConfigPackage); }

    private native void setConConfigPackage(long ptr, String conConfigPackage);

    /**
     * The path is passed through without any check in Java, null included.
     */
    @CallSuper
    public void setLeftImagePath(String imagePath) { setLeftImagePath(ptr, imagePath); }

    private native void setLeftImagePath(long ptr, String imagePath);

    @CallSuper
    public void setRightImagePath(String imagePath) { setRightImagePath(ptr, imagePath); }

    private native void setRightImagePath(long ptr, String imagePath);

    @CallSuper
    public void setBlendImagePath(String imagePath) { setBlendImagePath(ptr, imagePath); }

    private native void setBlendImagePath(long ptr, String imagePath);

    /**
     * Sends both paths in a single native call rather than two separate ones.
     */
    @CallSuper
    public void setImagePathes(String leftImagePath, String rightImagePath) { setImagePathes(ptr, leftImagePath, rightImagePath); }

    private native void setImagePathes(long ptr, String leftImagePath, String rightImagePath);

    /**
     * The float reaches native code unchecked; Java enforces no range.
     */
    @CallSuper
    public void setIntensity(float intensity) { setIntensity(ptr, intensity); }

    private native void setIntensity(long ptr, float intensity);

    /**
     * Stored natively apart from setIntensity, and equally unchecked in Java.
     */
    @CallSuper
    public void setResourceIntensity(float resourceIntensity) { setResourceIntensity(ptr, resourceIntensity); }

    private native void setResourceIntensity(long ptr, float resourceIntensity);


    @CallSuper
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    private native void loadEffectConfig(long ptr, String configPath);


    @CallSuper
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long ptr);

    @CallSuper
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void delayDestroy(long ptr);

    @CallSuper
    public void reset() {
        reset(ptr);
    }

    private native void reset(long ptr);

    @CallSuper
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @CallSuper
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setOrder(long ptr, int order);

    @CallSuper
    public void destroy() {
        destroy(ptr);
    }

    private native void destroy(long ptr);

    @CallSuper
    public void setRenderGroup(int group) { setRenderGroup(ptr, group); }

    private native void setRenderGroup(long ptr, int group);

    @CallSuper
    public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }

    private native int getAutoBatchLayer(long ptr);

    @CallSuper
    public void setAutoBatchLayer(int layer) { setAutoBatchLayer(ptr, layer); }

    private native void setAutoBatchLayer(long ptr, int layer);

    @CallSuper
    public void setUpdateBeforeParent(boolean updateBeforeParent) { setUpdateBeforeParent(ptr, updateBeforeParent); }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    @CallSuper
    public void setName(String name) { setName(ptr, name); }

    private native void setName(long ptr, String name);

    @CallSuper
    public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }

    private native boolean isMarkDestroyed(long ptr);

    @CallSuper
    public @NonNull HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }

    private native long deattachFromParent(long ptr);

    /**
     * Any handle returned, zero included, is wrapped, so the result cannot be tested against null
     * to learn whether the path matched.
     */
    @CallSuper
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    private native long findNodeByPath(long ptr, String path);

    @CallSuper
    public String getName() {
        return getName(ptr);
    }

    private native String getName(long ptr);

    @CallSuper
    public int getOrder() {
        return getOrder(ptr);
    }

    private native int getOrder(long ptr);

    /**
     * This returns a new HNode, or null when native code gives back handle zero.
     * Repeated calls yield distinct Java objects, so == does not compare nodes.
     */
    @CallSuper
    public @Nullable HNode getParent() { long parent = getParent(ptr); return parent == 0L ? null : new HNode(parent); }

    private native long getParent(long ptr);

    @CallSuper
    public boolean addChild(HNode effect) {
        return addChild(ptr, effect == null ? 0L : effect.getNativePtr());
    }

    private native boolean addChild(long ptr, long childPtr);

    @CallSuper
    public boolean removeChild(HNode effect) {
        return removeChild(ptr, effect == null ? 0L : effect.getNativePtr());
    }

    private native boolean removeChild(long ptr, long childPtr);

    @CallSuper
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    private native void destroyChild(long ptr, long childPtr);

    @CallSuper
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllChildren(long ptr);

    @CallSuper
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native int getChildrenCount(long ptr);

    @CallSuper
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long ptr, int index);

    @CallSuper
    public boolean appendChildToGroup(HNode effect, String groupName) {
        return appendChildToGroup(ptr, effect == null ? 0L : effect.getNativePtr(), groupName);
    }

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);

    @CallSuper
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native void clearChildrenInGroup(long ptr, String groupName);

    @CallSuper
    public boolean isActivated() { return isActivated(ptr); }

    private native boolean isActivated(long ptr);

    @CallSuper
    public void enableLifeCircleCallback(boolean enabled){
        enableLifeCircleCallback(ptr, enabled);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    @CallSuper
    public void activate() { activate(ptr); }

    private native void activate(long ptr);

    @CallSuper
    public void deactivate() { deactivate(ptr); }

    private native void deactivate(long ptr);

    @CallSuper
    public HNode addChildrenWithConfigPackage(@NonNull String configPath) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPath));
    }
    private native long addChildrenWithConfigPackage(long ptr, String configPath);

    @CallSuper
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    @CallSuper
    public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }

    private native void removeTouchEventsListener(long ptr);

    @CallSuper
    public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }

    private native void removeKeyEventsListener(long ptr);

    @CallSuper
    public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }

    private native void removeMouseWheelEventsListener(long ptr);

}
