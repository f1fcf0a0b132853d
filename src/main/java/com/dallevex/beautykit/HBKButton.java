/*
 * Exposes a native button node to Java as a thin handle wrapper. The constructor hands the native
 * pointer to HNodeCanvas, and each public instance method calls a private native method of the
 * same name, passing the inherited handle this.ptr as the first argument. Node arguments cross as
 * their native pointers. Native results that are node handles come back as long values and are
 * wrapped in new HNode objects. The static effectCode and the newObject hook are the only wrappers
 * that pass no handle.
 */
package com.dallevex.beautykit;

public class HBKButton extends HNodeCanvas {
    /**
     * Takes an existing native pointer and stores it through the superclass; no native object is
     * allocated here.
     */
    public HBKButton(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Each native overload shares its name with a public wrapper, but the leading long handle
     * parameter makes Java overload resolution pick the native version inside the wrappers.
     */
    private native void activate(long nativePtr);

    /**
     * childPtr is 0 when the public addChild receives a null node.
     */
    private native boolean addChild(long nativePtr, long childPtr);

    /**
     * Returns a raw node handle; the public method wraps it in an HNode.
     */
    private native long addChildrenWithConfigPackage(long nativePtr, String packagePath);

    private native boolean appendChildToGroup(long nativePtr, long childPtr, String group);

    private native void clearAllChildren(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void clearChildrenInGroup(long nativePtr, String group);

    private native void deactivate(long nativePtr);

    /**
     * Returns a raw handle that the public deattachFromParent wraps in an HNode.
     */
    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native void destroyChild(long nativePtr, long childPtr);

    private native void enableEllipsis(long nativePtr, boolean enable);

    private native void enableLifeCircleCallback(long nativePtr, boolean enable);

    /**
     * Returns a raw handle, wrapped by the public findNodeByPath.
     */
    private native long findNodeByPath(long nativePtr, String path);

    private native int getAutoBatchLayer(long nativePtr);

    private native long getChildByIndex(long nativePtr, int index);

    private native int getChildrenCount(long nativePtr);

    private native String getClassName(long nativePtr);

    /**
     * The only static native here, so it needs no instance handle.
     */
    private static native int getEffectCode();

    /**
     * Returns a ready HVector4 object built on the native side, not a handle.
     */
    private native HVector4 getLayout(long nativePtr);

    private native String getName(long nativePtr);

    private native int getOrder(long nativePtr);

    private native long getParent(long nativePtr);

    private native HMatrix getTransform(long nativePtr);

    /**
     * Coordinates go to native code unchanged; no conversion happens in Java.
     */
    private native boolean hitTest(long nativePtr, float x, float y);

    private native boolean isActivated(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native void loadEffectConfig(long nativePtr, String configPath);

    /**
     * An instance method that takes no handle, because it creates the native object rather than
     * acting on one.
     */
    private native long nativeNew();

    private native boolean removeChild(long nativePtr, long childPtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void reset(long nativePtr);

    private native void resetGeometry(long nativePtr);

    private native void resetTransform(long nativePtr);

    private native void rotate(long nativePtr, float angle);

    private native void rotateByDegree(long nativePtr, float degrees);

    private native void scale(long nativePtr, float scaleX, float scaleY);

    private native void setAlpha(long nativePtr, float alpha);

    /**
     * Edge values are passed in the order left, top, right, bottom; the setAnchorX methods below
     * set single edges.
     */
    private native void setAnchor(long nativePtr, float left, float top, float right, float bottom);

    private native void setAnchorBottom(long nativePtr, float bottom);

    private native void setAnchorLeft(long nativePtr, float left);

    private native void setAnchorRight(long nativePtr, float right);

    private native void setAnchorTop(long nativePtr, float top);

    private native void setAutoBatchLayer(long nativePtr, int layer);

    /**
     * Receives the HVector4 object itself rather than its separate components.
     */
    private native void setBackgroundColor(long nativePtr, HVector4 color);

    private native void setBasePosition(long nativePtr, float x, float y);

    /**
     * Components are passed as separate floats in red, green, blue, alpha order.
     */
    private native void setColor(long nativePtr, float red, float green, float blue, float alpha);

    private native void setFixedPosition(long nativePtr, float x, float y);

    private native void setFixedSize(long nativePtr, float width, float height);

    private native void setFontFace(long nativePtr, String fontFace);

    private native void setFontSize(long nativePtr, float size);

    private native void setMargin(long nativePtr, float left, float top, float right, float bottom);

    private native void setMarginBottom(long nativePtr, float bottom);

    private native void setMarginLeft(long nativePtr, float left);

    private native void setMarginRight(long nativePtr, float right);

    private native void setMarginTop(long nativePtr, float top);

    private native void setMinSize(long nativePtr, float width, float height);

    private native void setName(long nativePtr, String name);

    /**
     * The Java callback object itself is passed to native code together with the name string.
     */
    private native void setOnClickListener(long nativePtr, String name, HBKCallback1 callback);

    private native void setOrder(long nativePtr, int order);

    private native void setRenderGroup(long nativePtr, int group);

    private native void setRotation(long nativePtr, float angle);

    private native void setRotationByDegree(long nativePtr, float degrees);

    private native void setScale(long nativePtr, float scaleX, float scaleY);

    private native void setText(long nativePtr, String text);

    private native void setTranslation(long nativePtr, float x, float y);

    private native void setUpdateBeforeParent(long nativePtr, boolean updateBeforeParent);

    private native void translate(long nativePtr, float dx, float dy);

    /**
     * Public entry point for the static native getEffectCode; it can be called without a button
     * instance.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(this.ptr);
    }

    @Override
    public boolean addChild(HNode node) {
        // A null node becomes handle 0 instead of raising a NullPointerException, so native code
        // receives 0.
        return addChild(this.ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String packagePath) {
        // Every call builds a new HNode, typed as the base node class, so two calls for the same
        // native node give distinct Java objects; a zero handle is still wrapped rather than
        // turned into null.
        return new HNode(addChildrenWithConfigPackage(this.ptr, packagePath));
    }

    @Override
    public boolean appendChildToGroup(HNode node, String group) {
        // Null node maps to handle 0, as in addChild.
        return appendChildToGroup(this.ptr, node == null ? 0 : node.getNativePtr(), group);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(this.ptr, group);
    }

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Wraps the returned handle in a fresh HNode; no reference to an existing Java wrapper is
        // kept.
        return new HNode(deattachFromParent(this.ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    @Override
    public void destroyChild(HNode node) {
        // Null node maps to handle 0 before the native call.
        destroyChild(this.ptr, node == null ? 0 : node.getNativePtr());
    }

    public void enableEllipsis(boolean enable) {
        enableEllipsis(this.ptr, enable);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is passed as given, and the resulting handle is wrapped in a new HNode.
        return new HNode(findNodeByPath(this.ptr, path));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not checked against getChildrenCount in Java; it goes straight to native
        // code.
        return new HNode(getChildByIndex(this.ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    @Override
    public HVector4 getLayout() {
        return getLayout(this.ptr);
    }

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    @Override
    public HNode getParent() {
        // Wraps the parent handle in a new HNode each call.
        return new HNode(getParent(this.ptr));
    }

    @Override
    public HMatrix getTransform() {
        return getTransform(this.ptr);
    }

    @Override
    public boolean hitTest(float x, float y) {
        return hitTest(this.ptr, x, y);
    }

    @Override
    public boolean isActivated() {
        return isActivated(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(this.ptr, configPath);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public boolean removeChild(HNode node) {
        // Null node maps to handle 0, matching addChild.
        return removeChild(this.ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    @Override
    public void reset() {
        reset(this.ptr);
    }

    @Override
    public void resetGeometry() {
        resetGeometry(this.ptr);
    }

    @Override
    public void resetTransform() {
        resetTransform(this.ptr);
    }

    @Override
    public void rotate(float angle) {
        rotate(this.ptr, angle);
    }

    @Override
    public void rotateByDegree(float degrees) {
        rotateByDegree(this.ptr, degrees);
    }

    @Override
    public void scale(float scaleX, float scaleY) {
        scale(this.ptr, scaleX, scaleY);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(this.ptr, alpha);
    }

    @Override
    public void setAnchor(float left, float top, float right, float bottom) {
        setAnchor(this.ptr, left, top, right, bottom);
    }

    @Override
    public void setAnchorBottom(float bottom) {
        setAnchorBottom(this.ptr, bottom);
    }

    @Override
    public void setAnchorLeft(float left) {
        setAnchorLeft(this.ptr, left);
    }

    @Override
    public void setAnchorRight(float right) {
        setAnchorRight(this.ptr, right);
    }

    @Override
    public void setAnchorTop(float top) {
        setAnchorTop(this.ptr, top);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(this.ptr, layer);
    }

    /**
     * The HVector4 is passed by reference to the native setter.
     */
    public void setBackgroundColor(HVector4 color) {
        setBackgroundColor(this.ptr, color);
    }

    @Override
    public void setBasePosition(float x, float y) {
        setBasePosition(this.ptr, x, y);
    }

    /**
     * Four separate floats in red, green, blue, alpha order, unlike setBackgroundColor, which
     * takes one HVector4.
     */
    public void setColor(float red, float green, float blue, float alpha) {
        setColor(this.ptr, red, green, blue, alpha);
    }

    @Override
    public void setFixedPosition(float x, float y) {
        setFixedPosition(this.ptr, x, y);
    }

    @Override
    public void setFixedSize(float width, float height) {
        setFixedSize(this.ptr, width, height);
    }

    public void setFontFace(String fontFace) {
        setFontFace(this.ptr, fontFace);
    }

    public void setFontSize(float size) {
        setFontSize(this.ptr, size);
    }

    @Override
    public void setMargin(float left, float top, float right, float bottom) {
        setMargin(this.ptr, left, top, right, bottom);
    }

    @Override
    public void setMarginBottom(float bottom) {
        setMarginBottom(this.ptr, bottom);
    }

    @Override
    public void setMarginLeft(float left) {
        setMarginLeft(this.ptr, left);
    }

    @Override
    public void setMarginRight(float right) {
        setMarginRight(this.ptr, right);
    }

    @Override
    public void setMarginTop(float top) {
        setMarginTop(this.ptr, top);
    }

    @Override
    public void setMinSize(float width, float height) {
        setMinSize(this.ptr, width, height);
    }

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }

    /**
     * The callback receives a name and an int code through HBKCallback1.
     */
    public void setOnClickListener(String name, HBKCallback1 callback) {
        setOnClickListener(this.ptr, name, callback);
    }

    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(this.ptr, group);
    }

    @Override
    public void setRotation(float angle) {
        setRotation(this.ptr, angle);
    }

    @Override
    public void setRotationByDegree(float degrees) {
        setRotationByDegree(this.ptr, degrees);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        setScale(this.ptr, scaleX, scaleY);
    }

    /**
     * The text string is passed unchanged to native code.
     */
    public void setText(String text) {
        setText(this.ptr, text);
    }

    @Override
    public void setTranslation(float x, float y) {
        setTranslation(this.ptr, x, y);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    @Override
    public void translate(float dx, float dy) {
        translate(this.ptr, dx, dy);
    }
}
