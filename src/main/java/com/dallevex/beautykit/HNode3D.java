/*
 * Gives Java code a handle-based view of a native 3D scene node. Each instance keeps its native
 * handle in the inherited ptr field. Every public method forwards to a private native overload of
 * the same name, passing that handle first and the remaining arguments unchanged. Position,
 * rotation and transforms come back as HVector3 or HMatrix objects built natively. Node arguments
 * are reduced to their native handles, with null sent as 0, and node results come back as raw
 * handles that are wrapped in new Java objects on every call.
 */
package com.dallevex.beautykit;

/**
 * Wrapper class for Node3D
 */
public class HNode3D extends HNode {
    /**
     * Adopts an existing native handle and passes it straight to HNode; nothing is created
     * natively here.
     */
    public HNode3D(long ptr){
        super(ptr);
    }

    /**
     * Overrides HNode's creation hook so that the handle for a new object comes from this class's
     * own nativeNew.
     */
    @Override
    protected long newObject()
    {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Wraps the looked-up handle as an HNode3D, while findNodeByPath returns a plain HNode. The
     * handle is wrapped exactly as returned, so a lookup that yields 0 still gives a non-null
     * object.
     */
    public HNode3D findNode(String name) {
        return new HNode3D(findNode(this.ptr, name));
    }

    /**
     * Static, so it can be called before any instance or handle exists.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    public HVector3 getPosition() {
        return this.getPosition(this.ptr);
    }

    /**
     * setPosition/translate, setRotate/rotate and setScale/scale are each a separate native entry
     * taking x, y, z in that order, with no arithmetic on the Java side.
     */
    public void setPosition(float x, float y, float z) {
        this.setPosition(this.ptr, x, y, z);
    }

    public void translate(float x, float y, float z) {
        this.translate(this.ptr, x, y, z);
    }

    public HVector3 getRotate() {
        return this.getRotate(this.ptr);
    }

    public void setRotate(float x, float y, float z) {
        this.setRotate(this.ptr, x, y, z);
    }

    public void rotate(float x, float y, float z) {
        this.rotate(this.ptr, x, y, z);
    }

    /**
     * Each call goes back to native code for a new HMatrix, because this class caches nothing.
     */
    public HMatrix getTransform() {
        return this.getTransform(this.ptr);
    }

    public HVector3 getWorldPosition() {
        return this.getWorldPosition(this.ptr);
    }

    public HMatrix getWorldTransform() {
        return this.getWorldTransform(this.ptr);
    }

    public void setScale(float x, float y, float z) {
        this.setScale(this.ptr, x, y, z);
    }

    public void scale(float x, float y, float z) {
        this.scale(this.ptr, x, y, z);
    }

    /**
     * getChildNum and getChildrenCount call different native functions, and nothing in this class
     * ties their results together.
     */
    public int getChildNum() {
        return this.getChildNum(this.ptr);
    }

    @Override
    public void loadEffectConfig(String path) {
        this.loadEffectConfig(this.ptr, path);
    }

    @Override
    public int getChildrenCount() {
        return this.getChildrenCount(this.ptr);
    }

    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }

    @Override
    public String getName() {
        return this.getName(this.ptr);
    }

    /**
     * The new child is wrapped as a base HNode, so HNode3D methods such as getPosition need the
     * handle rewrapped with new HNode3D(result.getNativePtr()).
     */
    @Override
    public HNode addChildrenWithConfigPackage(String instanceConfigPackagePath) {
        return new HNode(this.addChildrenWithConfigPackage(this.ptr, instanceConfigPackagePath));
    }

    /**
     * A null child is sent as handle 0 rather than throwing, so what happens then is decided
     * natively. removeChild, destroyChild and appendChildToGroup use the same null-to-0 mapping.
     */
    @Override
    public boolean addChild(HNode child) {
        return this.addChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child) {
        return this.removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        this.clearAllChildren(this.ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        this.clearChildrenInGroup(this.ptr, group);
    }

    /**
     * Neither destroy nor delayDestroy changes the ptr field, so this wrapper still holds the same
     * handle after either call.
     */
    @Override
    public void destroy() {
        this.destroy(this.ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        this.destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void delayDestroy() {
        this.delayDestroy(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return this.isMarkDestroyed(this.ptr);
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(this.deattachFromParent(this.ptr));
    }

    @Override
    public void deactivate() {
        this.deactivate(this.ptr);
    }

    @Override
    public void activate() {
        this.activate(this.ptr);
    }

    @Override
    public boolean isActivated() {
        return this.isActivated(this.ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        this.delayDeattachFromParent(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        this.clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void reset() {
        this.reset(this.ptr);
    }

    @Override
    public void setRenderGroup(int group) {
        this.setRenderGroup(this.ptr, group);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        this.setAutoBatchLayer(this.ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return this.getAutoBatchLayer(this.ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        this.setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    @Override
    public void setName(String name) {
        this.setName(this.ptr, name);
    }

    @Override
    public void setOrder(int order) {
        this.setOrder(this.ptr, order);
    }

    @Override
    public int getOrder() {
        return this.getOrder(this.ptr);
    }

    /**
     * findNodeByPath, getParent and getChildByIndex each build a new HNode per call, so two
     * lookups of the same native node give distinct objects that differ under ==.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(this.findNodeByPath(this.ptr, path));
    }

    @Override
    public HNode getParent() {
        return new HNode(this.getParent(this.ptr));
    }

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(this.getChildByIndex(this.ptr, index));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return this.appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void removeTouchEventsListener() {
        this.removeTouchEventsListener(this.ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        this.removeKeyEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        this.removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        this.enableLifeCircleCallback(this.ptr, enable);
    }

    /**
     * Each private native shares a name with its public counterpart and is told apart only by the
     * leading long handle. JNI resolves overloaded natives by class, name and parameter types, so
     * changing any of these changes the symbol that native code must export.
     */
    private native long findNode(long ptr, String name);

    /**
     * These natives return ready Java objects (HVector3, HMatrix, String), while the node lookups
     * return a long handle for Java to wrap.
     */
    private native HVector3 getPosition(long ptr);

    private native void setPosition(long ptr, float x, float y, float z);

    private native void translate(long ptr, float x, float y, float z);

    private native HVector3 getRotate(long ptr);

    private native void setRotate(long ptr, float x, float y, float z);

    private native void rotate(long ptr, float x, float y, float z);

    private native void setScale(long ptr, float x, float y, float z);

    private native void scale(long ptr, float x, float y, float z);

    private native HMatrix getTransform(long ptr);

    private native HVector3 getWorldPosition(long ptr);

    private native HMatrix getWorldTransform(long ptr);

    private native int getChildNum(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native String getName(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String path);

    private native boolean addChild(long ptr, long childPtr);

    private native boolean removeChild(long ptr, long childPtr);

    private native void clearAllChildren(long ptr);

    private native void clearChildrenInGroup(long ptr, String group);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long childPtr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native long deattachFromParent(long ptr);

    private native void deactivate(long ptr);

    private native void activate(long ptr);

    private native boolean isActivated(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void reset(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void setName(long ptr, String name);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void loadEffectConfig(long ptr, String path);

    private native long findNodeByPath(long ptr, String path);

    private native long getParent(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native boolean appendChildToGroup(long ptr, long childPtr, String group);

    private native void removeTouchEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);
}
