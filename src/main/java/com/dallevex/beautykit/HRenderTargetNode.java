/*
 * Wraps a native render-to-texture node behind the long handle `ptr` inherited from HNode. Each
 * public method forwards its arguments, unchanged and unchecked, to a private native method of the
 * same name, with `ptr` as the first argument. Methods that hand back a node wrap the returned
 * handle in a new plain HNode. `newObject` supplies a fresh handle from `nativeNew`, and
 * `effectCode` is the one entry point that needs no instance.
 */
package com.dallevex.beautykit;

/// HRenderTargetNode类提供一个渲染到纹理的功能
public class HRenderTargetNode extends HNode
{
    /**
     * Only wraps a handle that already exists; no native object is created here, so `ptr` must
     * come from native code or another wrapper.
     */
    public HRenderTargetNode(long ptr) { super(ptr); }

/// 创建RenderTargetNode对象
///
/// @param targetName RenderTargetNode对象名字
///
/// @return 返回创建的RenderTargetNode对象
    public HRenderTargetNode create(String targetName) {
        // Although it acts as a factory, this is an instance method: it needs an existing
        // wrapper's `ptr` and returns a separate wrapper around the handle native code gives back.
        return new HRenderTargetNode(create(ptr, targetName));
    }
    

/// 创建指定尺寸的RenderTargetNode对象
///
/// @param targetName RenderTargetNode对象名字
/// @param width RenderTargetNode对象的宽
/// @param height RenderTargetNode对象的高
///
/// @return 返回创建的RenderTargetNode对象
    public HRenderTargetNode createWithSize(String targetName, int width, int height) {
        // Width and height are not checked in Java, so zero or negative sizes reach native code as
        // given.
        return new HRenderTargetNode(createWithSize(ptr,targetName, width, height));
    }
    
    public void setRenderTargetInitWithCopyInput() {
        // Only the handle crosses to native code; this call carries no arguments.
        setRenderTargetInitWithCopyInput(ptr);
    }

    public void setRenderTargetInitWithClearColor(float r, float g, float b, float a) {
        // The components are not clamped in Java; a value such as 1.5f reaches native code
        // unchanged.
        setRenderTargetInitWithClearColor(ptr, r, g, b, a);
    }

    public void enableForceClearRenderTarget(boolean force) {
        enableForceClearRenderTarget(ptr, force);
    }

    public void setRenderTargetName(String name) {
        setRenderTargetName(ptr, name);
    }
    
    public void enableDirtyDraw(boolean enable) {
        enableDirtyDraw(ptr, enable);
    }

    public boolean requestReadPixels() {
        // The boolean comes straight from native code; the Java wrapper keeps no record of pending
        // requests.
        return requestReadPixels(ptr);
    }

    public void requestDraw() {
        requestDraw(ptr);
    }

    public void enableMipmapGeneration(boolean enable) {
        enableMipmapGeneration(ptr, enable);
    }

    public void setSize(int width, int height) {
        setSize(ptr, width, height);
    }

    public void setReadPixelsCallback(HBKCallback1 callback) {
        // The callback object is handed to native code as is; no Java field in this wrapper holds
        // it.
        setReadPixelsCallback(ptr, callback);
    }

    public void enableMsaa(int msaa) {
        // The sample count is an int passed through without range checks, so 0 or any other value
        // reaches native code unchanged.
        enableMsaa(ptr, msaa);
    }
    
    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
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
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }
    
    @Override
    public void reset() {
        reset(ptr);
    }
    
    @Override
    public String getClassName() { return getClassName(ptr); }
    
    /**
     * The detached node comes back as a new plain HNode wrapper, not an HRenderTargetNode, and the
     * returned handle is wrapped without a check for 0.
     */
    @Override
    public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr));}
    
    @Override
    public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }
    
    @Override
    public void destroy() { destroy(ptr); }
    
    @Override
    public void delayDestroy() { delayDestroy(ptr); }
    
    @Override
    public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }

    @Override
    public int getOrder() { return getOrder(ptr); }

    @Override
    public void setOrder(int order) { setOrder(ptr, order); }

    @Override
    public void setRenderGroup(int group) { setRenderGroup(ptr, group); }
    
    @Override
    public void setUpdateBeforeParent(boolean before) { setUpdateBeforeParent(ptr, before); }

    @Override
    public void enableLifeCircleCallback(boolean enable) { enableLifeCircleCallback(ptr, enable); }

    @Override
    public boolean addChild(HNode child) {
        // A null child becomes handle 0, so Java throws no NullPointerException; native code
        // decides what the result is.
        return addChild(ptr, (child == null ? 0 : child.getNativePtr()));
    }
    
    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr, (child == null ? 0 : child.getNativePtr()), group);
    }
    
    @Override
    public int getChildrenCount() { return getChildrenCount(ptr); }
    
    @Override
    public HNode getChildByIndex(int index) {
        // The index is not range-checked in Java, and each call builds a new HNode wrapper even
        // for the same child.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode getParent() {
        // Every call makes a distinct wrapper, so compare nodes by native handle, not by Java
        // identity.
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean removeChild(HNode child) { return removeChild(ptr, (child == null ? 0 : child.getNativePtr())); }
    
    @Override
    public void destroyChild(HNode child){ destroyChild(ptr, (child == null ? 0 : child.getNativePtr())); }
    
    @Override
    public void clearChildrenInGroup(String group){ clearChildrenInGroup(ptr, group); }
    
    @Override
    public void clearAllChildren(){ clearAllChildren(ptr); }
    
    @Override
    public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }
    
    @Override
    public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }

    
    @Override
    public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }
    
    @Override
    public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }

    @Override
    public void setAutoBatchLayer(int layer) { setAutoBatchLayer(ptr, layer); }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }
    
    /**
     * The path string reaches native code unparsed; the syntax documented on
     * HRecyclerViewDataSource.findNodeByPath applies only if the native side reads it the same
     * way.
     */
    @Override
    public HNode findNodeByPath(String type) { return new HNode(findNodeByPath(ptr, type)); }

    @Override
    public HNode addChildrenWithConfigPackage(String pkg) {
        // The JSON package string is forwarded without parsing or validation in Java.
        return new HNode(addChildrenWithConfigPackage(ptr, pkg));
    }
    
    @Override
    protected long newObject() { return nativeNew(); }
    private native long nativeNew();

    /**
     * Static and independent of any handle, so it can be called before an instance exists.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * The native declarations match the public wrappers one for one, and each instance method
     * takes the handle first, so a renamed or re-typed parameter here must match the native
     * library's symbol.
     */
    private native void setRenderTargetInitWithCopyInput(long ptr); 
    private native void setRenderTargetInitWithClearColor(long ptr, float r, float g, float b, float a); 
    private native void enableForceClearRenderTarget(long ptr, boolean force);
    private native long create(long ptr, String targetName);
    private native long createWithSize(long ptr, String targetName, int width, int height);
    private native void enableDirtyDraw(long ptr, boolean enable);
    private native boolean requestReadPixels(long ptr);
    private native void requestDraw(long ptr);
    private native void setSize(long ptr, int width, int height);
    private native void setRenderTargetName(long ptr, String name);
    private native void enableMipmapGeneration(long ptr, boolean enable);
    private native void setReadPixelsCallback(long ptr, HBKCallback1 callback);
    private native void enableMsaa(long ptr, int msaa);
    private native void loadEffectConfig(long ptr, String configPath);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native void activate(long ptr);
    private native boolean isActivated(long ptr);
    private native void deactivate(long ptr);
    private native void reset(long ptr);
    private native String getClassName(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native int getOrder(long ptr);
    private native void setOrder(long ptr, int order);
    private native void setRenderGroup(long ptr, int group);
    private native void setUpdateBeforeParent(long ptr, boolean before);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native boolean addChild(long ptr, long childptr);
    private native boolean appendChildToGroup(long ptr, long childptr, String group);
    private native int getChildrenCount(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native long getParent(long ptr);
    private native boolean removeChild(long ptr, long child);
    private native void destroyChild(long ptr, long child);
    private native void clearChildrenInGroup(long ptr, String group);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native int getAutoBatchLayer(long ptr);
    private native long findNodeByPath(long ptr, String type);
    private native long addChildrenWithConfigPackage(long ptr, String pkg);
}
