/*
 * Wraps a native scene node so that Java code can drive it. Each public method passes this.ptr,
 * the handle held by the HNodeCanvas superclass, to a private native method of the same name,
 * along with its own arguments, and returns the native result unchanged. Node arguments go down as
 * their handles, with null sent as 0. Returned node handles come back wrapped in new HNode
 * objects. The Java side keeps no state of its own and checks neither the handle nor the order of
 * calls, so those rules live wholly in the native layer.
 */
package com.dallevex.beautykit;

public class HBKScrollView extends HNodeCanvas {
    public HBKScrollView(long ptr) {
        super(ptr);
    }

    /**
     * Static, so the code can be read before any instance or handle exists; the int comes from
     * native code and is passed through as is.
     */
    private static native int getEffectCode();
    public static int effectCode() {
        return getEffectCode();
    }

    private native long nativeNew();
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native void activate(long ptr);
    public void activate() {
        activate(this.ptr);
    }

    private native boolean addChild(long ptr, long node);
    /**
     * A null child is sent as handle 0 rather than failing here, and the boolean is whatever the
     * native call reports.
     */
    public boolean addChild(HNode node) {
        return addChild(this.ptr, node == null ? 0 : node.getNativePtr());
    }

    private native HMatrix getTransform(long nativePtr);
    @Override
    public HMatrix getTransform() {
        // The native side returns the HMatrix object itself, not a handle, so no wrapping happens
        // in Java.
        return getTransform(this.ptr);
    }

    private native HVector4 getLayout(long nativePtr);
    @Override
    public HVector4 getLayout() {
        // Like getTransform, the HVector4 is built natively and returned directly.
        return getLayout(this.ptr);
    }


    /**
     * The transform methods from here on pass their floats straight through, with no range check
     * or unit conversion done in Java.
     */
    private native void setScale(long nativePtr, float x, float y);
    @Override
    public void setScale(float x, float y) {
        setScale(this.ptr, x, y);
    }

    private native void scale(long nativePtr, float x, float y);
    @Override
    public void scale(float x, float y) {
        scale(this.ptr, x, y);
    }

    private native void setRotation(long nativePtr, float degree);
    @Override
    public void setRotation(float degree) {
        setRotation(this.ptr, degree);
    }

    private native void rotate(long nativePtr, float degree);
    @Override
    public void rotate(float degree) {
        rotate(this.ptr, degree);
    }

    private native void setTranslation(long nativePtr, float x, float y);
    @Override
    public void setTranslation(float x, float y) {
        setTranslation(this.ptr, x, y);
    }

    private native void translate(long nativePtr, float x, float y);
    @Override
    public void translate(float x, float y) {
        translate(this.ptr, x, y);
    }

    private native void resetTransform(long nativePtr);
    @Override
    public void resetTransform() {
        // Takes only the handle; no Java-side transform value exists to be reset alongside it.
        resetTransform(this.ptr);
    }

    private native void deactivate(long ptr);
    public void deactivate() {
        deactivate(this.ptr);
    }

    private native void clearAllChildren(long ptr);
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    private native void delayDestroy(long ptr);
    /**
     * delayDestroy and delayDeattachFromParent only forward the handle; any deferral is up to the
     * native side.
     */
    public void delayDestroy() { delayDestroy(this.ptr); }

    private native void delayDeattachFromParent(long ptr);
    public void delayDeattachFromParent() { delayDeattachFromParent(this.ptr); }

    private native boolean isActivated(long ptr);
    public boolean isActivated() { return isActivated(this.ptr); }

    private native boolean isMarkDestroyed(long ptr);
    public boolean isMarkDestroyed() { return isMarkDestroyed(this.ptr); }

    private native void destroy(long ptr);
    /**
     * After this call the object still holds the same ptr value, since nothing in Java clears it.
     */
    public void destroy() { destroy(this.ptr); }

    private native void destroyChild(long ptr, long child);
    public void destroyChild(HNode child) {
        // A null child goes down as 0, the same as in addChild and removeChild.
        destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    private native String getName(long ptr);
    public String getName() {
        return getName(this.ptr);
    }

    private native void setName(long ptr, String name);
    public void setName(String name) { setName(this.ptr, name); }

    /**
     * The size, position, anchor and margin setters below forward raw floats without bounds
     * checks.
     */
    private native void setFixedSize(long ptr, float width, float height);
    public void setFixedSize(float width, float height) {
        setFixedSize(this.ptr, width, height);
    }

    private native void setMinSize(long ptr, float minWidth, float minHeight);
    public void setMinSize(float minWidth, float minHeight) {
        setMinSize(this.ptr, minWidth, minHeight);
    }

    private native void setFixedPosition(long ptr, float x, float y);
    public void setFixedPosition(float x, float y) {
        setFixedPosition(this.ptr, x, y);
    }

    private native void setBasePosition(long ptr, float x, float y);
    public void setBasePosition(float x, float y) {
        setBasePosition(this.ptr, x, y);
    }

    private native void setAnchorLeft(long ptr, float value);
    public void setAnchorLeft(float value) {setAnchorLeft(this.ptr, value);}

    private native void setAnchorTop(long ptr, float value);
    public void setAnchorTop(float value) {setAnchorTop(this.ptr, value);}

    private native void setAnchorRight(long ptr, float value);
    public void setAnchorRight(float value) {setAnchorRight(this.ptr, value);}

    private native void setAnchorBottom(long ptr, float value);
    public void setAnchorBottom(float value) {setAnchorBottom(this.ptr, value);}

    private native void setAnchor(long ptr, float l, float t, float r, float b);
    /**
     * The four values go down in left, top, right, bottom order, the same order as the parameters
     * l, t, r, b; setMargin uses that order too.
     */
    public void setAnchor(float l, float t, float r, float b) {
        setAnchor(this.ptr, l, t, r, b);
    }

    private native void setMarginLeft(long ptr, float value);
    public void setMarginLeft(float value) {setMarginLeft(this.ptr, value);}

    private native void setMarginTop(long ptr, float value);
    public void setMarginTop(float value) {setMarginTop(this.ptr, value);}

    private native void setMarginRight(long ptr, float value);
    public void setMarginRight(float value) {setMarginRight(this.ptr, value);}

    private native void setMarginBottom(long ptr, float value);
    public void setMarginBottom(float value) {setMarginBottom(this.ptr, value);}

    private native void setMargin(long ptr, float l, float t, float r, float b);
    public void setMargin(float l, float t, float r, float b) {
        setMargin(this.ptr, l, t, r, b);
    }

    private native void setRotationByDegree(long ptr, float degree);
    /**
     * Sits beside setRotation and rotate; all four take a float named degree and forward it
     * unchanged.
     */
    public void setRotationByDegree(float degree) {
        setRotationByDegree(this.ptr, degree);
    }

    private native void rotateByDegree(long ptr, float degree);
    public void rotateByDegree(float degree) {
        rotateByDegree(this.ptr, degree);
    }

    private native void reset(long ptr);
    public void reset() { reset(this.ptr); }

    private native void resetGeometry(long ptr);
    public void resetGeometry() { resetGeometry(this.ptr); }

    private native void setAutoBatchLayer(long ptr, int layer);
    @Override
    public void setAutoBatchLayer(int layer) {
        // Overrides the superclass version so that the layer int goes straight to this node's
        // native object.
        setAutoBatchLayer(this.ptr, layer);
    }

    private native int getAutoBatchLayer(long ptr);
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    private native void setOrder(long ptr, int order);
    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    private native int getOrder(long ptr);
    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    private native void setRenderGroup(long ptr, int group);
    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(this.ptr, group);
    }

    private native boolean hitTest(long ptr, float x, float y);
    /**
     * The coordinates go down unchanged, and the boolean is the native answer.
     */
    public boolean hitTest(float x, float y) {
        return hitTest(this.ptr, x, y);
    }

    private native void setAlpha(long ptr, float alpha);
    public void setAlpha(float alpha) {
        setAlpha(this.ptr, alpha);
    }

    private native void removeTouchEventsListener(long ptr);
    /**
     * Takes no listener argument, so only the handle is sent; the same holds for the mouse-wheel
     * and key variants below.
     */
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    private native void removeKeyEventsListener(long ptr);
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    private native int getChildrenCount(long ptr);
    /**
     * Pairs with getChildByIndex when looping over children; Java checks no bound, so an index
     * outside 0 to count minus 1 is passed on as is.
     */
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    private native long getChildByIndex(long ptr, int index);
    public HNode getChildByIndex(int index) {
        // Every call wraps the returned handle in a new HNode, so the result is never null even
        // when native code returns 0, and two calls for index 0 give two distinct Java objects;
        // compare them by getNativePtr, not by ==.
        long node = getChildByIndex(this.ptr, index);
        return new HNode(node);
    }

    private native long addChildrenWithConfigPackage(long ptr, String packagePath);
    public HNode addChildrenWithConfigPackage(String packagePath) {
        // The package path goes to native code unchanged, and the returned handle is wrapped
        // without a check, as in getChildByIndex.
        long node = addChildrenWithConfigPackage(this.ptr, packagePath);
        return new HNode(node);
    }

    private native void loadEffectConfig(long ptr, String configPath);
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(this.ptr, configPath);
    }

    private native String getClassName(long ptr);
    public String getClassName() {
        return getClassName(this.ptr);
    }

    private native long findNodeByPath(long ptr, String path);
    public HNode findNodeByPath(String path) {
        // The path string is resolved natively; a non-null HNode is returned whatever handle comes
        // back.
        long node = findNodeByPath(this.ptr, path);
        return new HNode(node);
    }

    // structure node
    private native long deattachFromParent(long ptr);
    public HNode deattachFromParent() {
        // The returned handle is wrapped in a new HNode with no check for 0.
        long node = deattachFromParent(this.ptr);
        return new HNode(node);
    }

    private native long getParent(long ptr);
    public HNode getParent() {
        // Whatever handle comes back, including 0, is wrapped without a check, so test the
        // wrapper's getNativePtr rather than testing for null.
        long node = getParent(this.ptr);
        return new HNode(node);
    }

    private native boolean removeChild(long ptr, long child);
    public boolean removeChild(HNode child) {
        // Null becomes 0 before the native call, and the boolean result is passed back unchanged.
        return removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean appendChildToGroup(long ptr, long child, String name);
    public boolean appendChildToGroup(HNode child, String name) {
        // The group is named by a string that goes down as given, null included, while a null
        // child becomes 0.
        return appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(), name);
    }

    private native void clearChildrenInGroup(long ptr, String name);
    public void clearChildrenInGroup(String name) {
        // Takes the same group name string that appendChildToGroup uses.
        clearChildrenInGroup(this.ptr, name);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);
    public void enableLifeCircleCallback(boolean enable) {
        // Only the flag is forwarded; this Java object registers no callback itself.
        enableLifeCircleCallback(this.ptr, enable);
    }
}
