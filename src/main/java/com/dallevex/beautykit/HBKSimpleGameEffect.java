/*
 * Wraps a native effect node whose handle sits in the inherited ptr field: each public method
 * hands ptr, plus its own arguments, to a private native method of the same name and returns that
 * method's result. Node-returning calls build a new HNode around the raw handle on every call, so
 * two calls give distinct Java objects even for one native node. Child arguments are unwrapped
 * with getNativePtr, and a null child is sent as handle 0. Besides the shared node calls, it sets
 * binding size, resource root and font paths, loads a config, and adds spine, sprite, label and
 * scroll sprite children through typed wrappers.
 */
package com.dallevex.beautykit;

public class HBKSimpleGameEffect extends HNode {
    // ************
    // HBK effect code
    // ************
    public static int effectCode() {
        // Static, so the code can be read without building a node or a native handle; the value
        // comes straight from the native getEffectCode.
        return getEffectCode();
    }

    // **************
    // HBK private api
    private native long nativeNew();

    private native static int getEffectCode();

    /**
     * Wraps a handle that already exists instead of allocating one; newObject is the member that
     * asks native code for a fresh handle.
     */
    public HBKSimpleGameEffect(long ptr) {
        super(ptr);
    }

    protected long newObject() {
        // Each call returns a newly allocated native handle from nativeNew; it neither reads nor
        // replaces ptr.
        return nativeNew();
    }

    /**
     * Each private native takes the node handle explicitly as its first argument, so a public
     * method of the same name can forward ptr; the two differ only by that leading long.
     */
    private native void setBindingImageSize(long ptr, float width, float height);

    private native void setResourceRootPath(long ptr, String path);

    private native void setFontPath(long ptr, String fontUrl);

    private native void loadEffectConfig(long ptr, String path);

    private native void clearUselessCacheMemory(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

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

    /**
     * Parent handle comes first and child handle second; the public wrapper passes 0 when the
     * child is null.
     */
    private native void destroyChild(long ptr1, long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native String getClassName(long ptr);

    private native int getOrder(long ptr);

    private native String getName(long ptr);

    /**
     * ptr2 is the child's handle and name is the group; a null child arrives here as 0.
     */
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
    public void setBindingImageSize(float width, float height) {
        // Width and height reach native code unchanged; zero or negative sizes are not filtered on
        // the Java side.
        setBindingImageSize(ptr, width, height);
    }

    public void setResourceRootPath(String path) {
        setResourceRootPath(ptr, path);
    }

    public void setFontPath(String fontUrl) {
        setFontPath(ptr, fontUrl);
    }

    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
    }
    public void clearUselessCacheMemory() {
        clearUselessCacheMemory(ptr);
    }

    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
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
        // The detached node comes back as a plain HNode, not as this subclass, so the
        // effect-specific methods are not reachable through the result.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child is mapped to handle 0 instead of throwing NullPointerException, leaving
        // native code to decide what a missing child means.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The result is never null here; whatever handle native code returns, including for a path
        // it does not find, is wrapped in a new HNode.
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
        // The argument is named order but is passed as the child index, so it selects by position
        // in the child list.
        return new HNode(getChildByIndex(ptr, order));
    }

    @Override
    public HNode getParent() {
        // A new HNode wrapper is built on each call, so comparing two results with == says nothing
        // about whether they are the same parent.
        return new HNode(getParent(ptr));
    }
    @Override
    public boolean addChild(HNode child) {
        // Returns the native success flag; a null child is sent as handle 0.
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

    //****** HBKSimpleGameEffect's command
    private native long addSpineSprite(long ptr);

    private native long addSprite(long ptr, boolean multiFrame);

    private native long addLabel(long ptr);

    private native long addScrollSprite(long ptr, boolean multiFrame);

    // ****** HBKSimpleGameEffect's public command **************
    public HSGSpineSprite addSpineSprite() {
        // The new child's handle is wrapped in its typed class, so spine-specific calls work on
        // the result, unlike the HNode returned by the generic node methods.
        return new HSGSpineSprite(addSpineSprite(ptr));
    }

    public HSGSprite addSprite(boolean multiFrame) {
        // multiFrame passes straight through to native code, which chooses the sprite kind to
        // create from it.
        return new HSGSprite(addSprite(ptr, multiFrame));
    }

    public HSGLabel addLabel() {
        return new HSGLabel(addLabel(ptr));
    }

    public HSGScrollSprite addScrollSprite(boolean multiFrame) {
        // Same pattern as addSprite, but the handle is wrapped as an HSGScrollSprite.
        return new HSGScrollSprite(addScrollSprite(ptr, multiFrame));
    }
}
