/*
 * Exposes a native filter-effect node to Java as a thin JNI wrapper over HNode. Nearly every
 * instance method forwards to a private native overload with the inherited handle ptr as its first
 * argument, so the Java object adds no state of its own and all node data lives on the native
 * side. Node arguments go down as their handles, with null sent as zero, and node handles that
 * come back are wrapped in fresh HNode objects. The newObject override and the static effectCode
 * take no handle, since they run before or without a specific native node.
 */
package com.dallevex.beautykit;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.ApiStatus;

public class HBKCommonFilterEffect extends HNode {

    /**
     * Adopts an existing native handle by handing it to the HNode constructor; no native node is
     * created here.
     */
    public HBKCommonFilterEffect(long ptr) {
        super(ptr);
    }

    /**
     * Reports the handle from nativeNew as the handle of a newly created native node, which is why
     * it passes no ptr.
     */
    @Override
    @CallSuper
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Static, so the code can be read without any instance; the value comes unchanged from
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    @CallSuper
    public void setFilterName(String filterName) {
        setFilterName(ptr, filterName);
    }

    private native void setFilterName(long ptr, String filterName);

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
     * As with deattachFromParent, whatever handle comes back is wrapped, so a null test on the
     * result cannot show whether the path matched a node.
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
     * This builds a new HNode for a non-zero handle and returns null for handle zero. Two calls
     * give different Java objects for the same native node, so == cannot tell whether two parents
     * are the same node.
     */
    @CallSuper
    public @Nullable HNode getParent() {
        long parentPtr = getParent(ptr);
        return parentPtr == 0L ? null : new HNode(parentPtr);
    }

    private native long getParent(long ptr);

    @CallSuper
    public boolean addChild(HNode effect) {
        // A null child is sent as handle zero instead of failing in Java; the native side decides
        // what zero means, and its boolean is returned unchanged.
        return addChild(ptr, effect == null ? 0L : effect.getNativePtr());
    }

    private native boolean addChild(long ptr, long childPtr);

    @CallSuper
    public boolean removeChild(HNode effect) {
        // Uses the same null-to-zero mapping as addChild, so removing null never throws here.
        return removeChild(ptr, effect == null ? 0L : effect.getNativePtr());
    }

    private native boolean removeChild(long ptr, long childPtr);

    @CallSuper
    public void destroyChild(HNode child) {
        // A null child again becomes handle zero before the native call.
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
        // The index is not range-checked in Java, and the returned handle is wrapped without a
        // zero check.
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long ptr, int index);

    @CallSuper
    public boolean appendChildToGroup(HNode effect, String groupName) {
        // The child is converted like in addChild, with null sent as zero; groupName passes
        // through unchanged.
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
        // @NonNull on configPath is a lint hint only, so a null still reaches native code; the
        // returned handle is wrapped without a null case.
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

    @ApiStatus.Experimental
    public void setStrength(float strength){
        this.setStrength(this.ptr, strength);
    }

    private native void setStrength(long ptr, float strength);

    @ApiStatus.Experimental
    public float getStrength(){
        return getStrength(this.ptr);
    }

    private native float getStrength(long ptr);

    @ApiStatus.Experimental
    public void setLutImageName(String name){
        setLutImageName(this.ptr, name);
    }
    private native void setLutImageName(long ptr, String name);

    @ApiStatus.Experimental
    public void setQuadDim(int quadDim){
        setQuadDim(this.ptr, quadDim);
    }
    private native void setQuadDim(long ptr, int quadDim);


    @ApiStatus.Experimental
    public void setQuadPixel(int quadPixel){
        setQuadPixel(this.ptr, quadPixel);
    }
    private native void setQuadPixel(long ptr, int quadPixel);


}
