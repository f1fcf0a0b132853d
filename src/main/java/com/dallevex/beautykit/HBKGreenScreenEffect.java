/*
 * Exposes a native green-screen effect node through the HNode API. Each instance method other than
 * newObject hands the inherited handle ptr to a same-named private native overload and returns its
 * result unchanged, so the effect's settings live in native memory and not in fields here. The
 * effect-specific setters cover a background color, a tolerance, mask smoothing, a CPU-side image
 * buffer and a render-target flag; the rest are the HNode tree and lifecycle operations. Node
 * handles coming back are wrapped in fresh HNode objects, and null child arguments are sent as
 * handle 0.
 */
package com.dallevex.beautykit;

public class HBKGreenScreenEffect extends HNode {
    /**
     * Wraps an already created native effect by handing its handle to the HNode constructor; ptr
     * is not declared in this class.
     */
    public HBKGreenScreenEffect(long nativePtr){
        super(nativePtr);
    }

    /**
     * Returns a handle to a new native object from nativeNew; when this runs is up to HNode.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }
    private native long nativeNew();
   /**
    * The three channel values are plain ints, passed without any range check.
    */
   private native void  setBackgroundColor(long ptr, int iRed, int iGreen, int iBlue);
    private native void  setColorTolerance(long ptr, float fTolerance);
    private native void  setMaskSmooth(long ptr, float fSmooth);
    /**
     * Static and needs no handle; it is read through effectCode. HBKGameObjects declares its own,
     * separate getEffectCode.
     */
    private native static int getEffectCode();
    /**
     * Receives the Java byte array itself together with its layout numbers.
     */
    private native void  setCpuData(long ptr, byte[] data, int width, int height,
                                                   int stride);
    private native void  setMainRenderTargetEnable(long ptr, boolean bEnable);

    private native boolean addChild(long ptr, long childPtr);
    private native long addChildrenWithConfigPackage(long ptr, java.lang.String path);
    private native void reset(long ptr);
    private native void setUpdateBeforeParent(long ptr, boolean update);

    private native long findNodeByPath(long ptr, java.lang.String path);

    private native String getName(long ptr);

    private native void setName(long ptr, java.lang.String name);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void loadEffectConfig(long ptr, java.lang.String configPath);

    private native boolean removeChild(long ptr, long  childNode);

    private native long deattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native void destroyChild(long ptr, long childNode);

    private native void delayDeattachFromParent(long ptr);

    private native boolean appendChildToGroup(long ptr, long childNode,
                                              java.lang.String groupName);

    private native void clearChildrenInGroup(long ptr, java.lang.String groupName);

    private native void clearAllChildren(long ptr);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable) ;

    private native boolean isActivated(long ptr) ;

    private native void activate(long ptr) ;

    private native void deactivate(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native String getClassName(long ptr);

    /**
     * Lets callers get this effect's code without creating an instance.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    public void setBackgroundColor(int iRed, int iGreen, int iBlue) {
        setBackgroundColor(ptr, iRed, iGreen, iBlue);
    }

    public void setColorTolerance(float fTolerance) {
        setColorTolerance(ptr, fTolerance);
    }

    public void setMaskSmooth(float fSmooth) {
        setMaskSmooth(ptr, fSmooth);
    }

    /**
     * data, width, height and stride reach native code unchanged. Nothing here checks the array
     * length against the other three values or rejects a null array.
     */
    public void setCpuData(byte[] data, int width, int height, int stride) {
        setCpuData(ptr, data, width, height, stride);
    }

    /**
     * Forwards the flag only; this class does not track whether the main render target is on.
     */
    public void setMainRenderTargetEnable(boolean bEnable) {
        setMainRenderTargetEnable(ptr, bEnable);
    }

    /**
     * A null child is sent as handle 0 rather than rejected, and native's boolean is returned as
     * is.
     */
    @Override
    public boolean addChild(HNode childNode) {
        return addChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(java.lang.String path) {
        HNode node = new HNode(addChildrenWithConfigPackage(ptr, path));
        return node;
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean update) {
        setUpdateBeforeParent(ptr, update);
    }

    /**
     * Wraps the found handle as a plain HNode, so the effect setters above are not reachable
     * through the result. Every call makes a new wrapper.
     */
    @Override
    public HNode findNodeByPath(java.lang.String path) {
        HNode node = new HNode(findNodeByPath(ptr,path));
        return node;
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(java.lang.String name) {
        setName(ptr, name);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void loadEffectConfig(java.lang.String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    /**
     * Translates null to handle 0 the same way addChild does.
     */
    @Override
    public boolean removeChild(HNode  childNode) {
        return removeChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode deattachFromParent() {
        HNode node = new HNode(deattachFromParent(ptr));
        return node;
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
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
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void destroyChild(HNode childNode) {
        // Null becomes 0 here as well, and no result comes back to show whether removal happened.
        destroyChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public boolean appendChildToGroup(HNode childNode, java.lang.String groupName) {
        return appendChildToGroup(ptr, childNode == null ? 0 : childNode.getNativePtr(), groupName);
    }

    @Override
    public void clearChildrenInGroup(java.lang.String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * index goes to native unchecked; a new HNode wraps whatever handle is returned.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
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
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    /**
     * Gives the string native code reports for this handle, not anything taken from the Java
     * class.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

}
