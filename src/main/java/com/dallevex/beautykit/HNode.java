package com.dallevex.beautykit;

/**
 * A node class which describes a scene element.
 */
public class HNode implements HBKNodeInterface {

    /**
     * Address of the native scene node this wrapper drives. Every public method hands it to a
     * private native twin as thisPtr. It is never changed in this class, so several wrappers may
     * hold the same address and act on the same native node.
     */
    protected long ptr;

    /**
     * Wraps an address obtained elsewhere, such as from getParent or findNodeByPath. No native
     * object is created, and the value, including 0, is stored as given.
     */
    public HNode(long ptr) {
        this.ptr = ptr;
    }

    /**
     * JNI binds this to a function named for HNode. A subclass that declares its own nativeNew
     * gets a separate native function; it does not replace this one.
     */
    private native long nativeNew();

    /**
     * Called from the no-argument constructor, which runs before any subclass field initializer or
     * constructor body, so an override must not rely on subclass fields. Each class binds its own
     * nativeNew through JNI, so overriding this method is what picks which native type gets
     * created.
     */
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Get effect code.
     * @return Effect code.
     */
    public static int effectCode() {
        // Static, so HNode2D.effectCode hides this rather than overriding it. The value depends on
        // the class named at the call site, not on any node instance.
        return getEffectCode();
    }

    /**
     * Load an effect configuration file.
     * @param configPath Configuration file path.
     */
    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    private native void loadEffectConfig(long thisPtr, String configPath);

    /**
     * Get effect code.
     * @return Effect code.
     */
    private static native int getEffectCode();

    /**
     * Add child to scene.
     * @param child Child object.
     * @return True if successful, otherwise false.
     */
    public boolean addChild(HNode child) {
        // A null child is sent as address 0. The boolean result then depends only on what native
        // code does with 0. removeChild, destroyChild and appendChildToGroup follow the same rule.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean addChild(long thisPtr, long childPtr);

    /**
     * Remove child from scene.
     * @param child Child object.
     * @return True if successful, otherwise false.
     */
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean removeChild(long thisPtr, long childPtr);

    /**
     * Clear all children.
     */
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllChildren(long thisPtr);

    /**
     * Deattach this node from its parent.
     * @return Old parent node.
     */
    public HNode deattachFromParent() {
        // Always a fresh plain HNode, never null and never a subclass, whatever the native node
        // is. Two calls give two wrappers, so compare nodes by getNativePtr rather than with ==.
        // Casting the result to HNode2D throws ClassCastException.
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long thisPtr);

    /**
     * Destroy this node and its children.
     */
    @Override
    public void destroy() {
        // ptr is left as it was, so this wrapper, and any other holding the same address, still
        // pass it to native code on later calls. This class declares no finalizer, so dropping a
        // wrapper frees nothing native.
        destroy(ptr);
    }

    private native void destroy(long thisPtr);

    /**
     * Destroy specified child node.
     * @param child Specified child node.
     */
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void destroyChild(long thisPtr, long childPtr);

    /**
     * Get parent node.
     * @return Parent node.
     */
    public HNode getParent() {
        // Same wrapping as deattachFromParent: a new HNode on every call, never null.
        return new HNode(getParent(ptr));
    }

    private native long getParent(long thisPtr);

    /**
     * Get count of children.
     * @return Count of children.
     */
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native int getChildrenCount(long thisPtr);

    /**
     * Get child node by index.
     * @param index Index of the child.
     * @return Child node.
     */
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long thisPtr, int index);

    /**
     * Name this node, which is used to lookup child node, and debugging.
     * @param name Node name.
     */
    public void setName(String name) {
        setName(ptr, name);
    }

    private native void setName(long thisPtr, String name);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native String getName(long thisPtr);

    /**
     * Reset effect states to its initial state.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    private native void reset(long thisPtr);

    /**
     * Clear all references held by scripts, if needed.
     */
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long thisPtr);

    /**
     * Set order of this node.
     * @param order Order of this node.
     */
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setOrder(long thisPtr, int order);

    /**
     * Get order of this node.
     * @return Order of this node.
     */
    public int getOrder() {
        return getOrder(ptr);
    }

    private native int getOrder(long thisPtr);

    /**
     * Mark this node to a specified render group.
     * @param group Specified group index.
     */
    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    private native void setRenderGroup(long thisPtr, int group);

    /**
     * Remove all children in specified rendering group.
     * @param renderGroup Specified rendering group.
     */
    public void clearChildrenInGroup(String renderGroup) {
        clearChildrenInGroup(ptr, renderGroup);
    }

    private native void clearChildrenInGroup(long thisPtr, String renderGroup);

    /**
     * Append specified node to a specified group.
     * @param child Child node which will append to parent node.
     * @param renderGroup Specified rendering group.
     * @return True when success, False when error.
     */
    public boolean appendChildToGroup(HNode child, String renderGroup) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), renderGroup);
    }

    private native boolean appendChildToGroup(long thisPtr, long childPtr, String renderGroup);

    /**
     * Add children described by a config package.
     * @param configPackagePath Config package path.
     * @return Node returned by the SDK.
     */
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackagePath));
    }

    private native long addChildrenWithConfigPackage(long thisPtr, String configPackagePath);

    /**
     * Get native pointer.
     * @return Native pointer.
     */
    @Override
    public long getNativePtr() {
        return ptr;
    }

    /**
     * Set whether this node updates before its parent.
     * @param enabled True to update before parent.
     */
    public void setUpdateBeforeParent(boolean enabled) {
        setUpdateBeforeParent(ptr, enabled);
    }

    private native void setUpdateBeforeParent(long thisPtr, boolean enabled);

    /**
     * Set a flag of this node that means this node will enable life cycle callback/not.
     * @param enable True to enable life cycle callback / false to not.
     */
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    private native void enableLifeCircleCallback(long thisPtr, boolean enable);

    /**
     * Set auto batch layer order.
     * @param order Auto batch layer order.
     */
    public void setAutoBatchLayer(int order) {
        setAutoBatchLayer(ptr, order);
    }

    private native void setAutoBatchLayer(long thisPtr, int order);

    /**
     * Get auto batch layer order.
     * @return Auto batch layer order.
     */
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native int getAutoBatchLayer(long thisPtr);

    /**
     * Get node's class name.
     * @return Class name.
     */
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long thisPtr);

    /**
     * Activate a node.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    private native void activate(long thisPtr);

    /**
     * Deactivate a node.
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long thisPtr);

    /**
     * Query if the node is activated.
     */
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isActivated(long thisPtr);

    /**
     * Query if the node is marked as destroyed.
     */
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isMarkDestroyed(long thisPtr);

    /**
     * Destroy this node later.
     */
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void delayDestroy(long thisPtr);

    /**
     * Deattach this node from its parent later.
     */
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long thisPtr);

    /**
     * Find a node in the children by using a node path.
     * @param path Node path.
     * @return Node found by the SDK.
     */
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }
    private native long findNodeByPath(long thisPtr, String path);

    /**
     * Remove a key event listener.
     */
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
    private native void removeKeyEventsListener(long thisPtr);

    /**
     * Remove a touch event listener.
     */
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }
    private native void removeTouchEventsListener(long thisPtr);

    /**
     * Remove a mouse wheel event listener.
     */
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
    private native void removeMouseWheelEventsListener(long thisPtr);

    /**
     * Creates a new native object through the overridable newObject instead of calling nativeNew
     * directly, so a subclass override decides the native type at this point.
     */
    public HNode() {
        this.ptr = newObject();
    }
}
