/*
 * Wraps a native image-view object so Java code can drive it through a single long handle. Each
 * public method forwards the inherited ptr field, plus its own arguments, to a private native
 * method with the same name and a leading long parameter. The native side does the work, and no
 * state is kept in Java beyond that handle. Enum arguments cross as ordinals, and node arguments
 * cross as raw pointers. Methods that return a node wrap the returned pointer in a new plain
 * HNode.
 */
package com.dallevex.beautykit;

public class HBKImageView extends HNodeCanvas {

    /**
     * Adopts an existing native object. The pointer goes to the superclass unchanged, and no
     * native object is created here.
     */
    public HBKImageView(long nativePtr) {
        super(nativePtr);
    }

    /**
     * This is a static native with no instance pointer, so the public effectCode below can be
     * called without constructing a view.
     */
    private static native int getEffectCode();    
    public static int effectCode() { return getEffectCode(); }

    /**
     * Per-instance native constructor. Its result is only returned through newObject, and nothing
     * in this class stores it.
     */
    private native long nativeNew();
    /**
     * Returns the pointer from this class's own nativeNew, instead of the superclass's newObject
     * result.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * The native side receives only ordinal(), so constant order is part of the contract. For
     * example, HBKImageViewScaleTypePreserveAspectRatio is sent as 2. Inserting or reordering
     * constants changes which mode native code gets.
     */
    public enum HBKImageViewScaleType {
        HBKImageViewScaleTypeNone,
        HBKImageViewScaleTypeStretch,
        HBKImageViewScaleTypePreserveAspectRatio,
        HBKImageViewScaleTypePreserveAspectRatioAndFill,
    };

    private native void    setScaleType(long ptr, int scaleType);
    /**
     * Calls ordinal() on the argument, so a null scaleType throws NullPointerException in Java
     * before any native call is made.
     */
    public void setScaleType(HBKImageViewScaleType scaleType){ setScaleType(ptr, scaleType.ordinal()); }

    /**
     * Both setSrc and setSrcSync pass the string unchanged, including null. The only difference
     * shown here is which native entry point receives it.
     */
    private native void    setSrc(long ptr, String src);
    public void setSrc(String src){ setSrc(ptr, src); }

    private native void    setSrcSync(long ptr, String src);
    public void setSrcSync(String src){ setSrcSync(ptr, src); }

    /**
     * The HBKSizeF is built and returned by native code. This wrapper adds no null handling or
     * copying of its own.
     */
    private native HBKSizeF getImageOriginalSize(long ptr);
    public HBKSizeF getImageOriginalSize() { return getImageOriginalSize(ptr); }

    // A null node is passed to native code as a 0 pointer.
    private native void    activate(long ptr);
    @Override
    public void activate(){ activate(ptr); }

    private native boolean addChild(long ptr, long childPtr);
    @Override
    public boolean addChild(HNode node){ return addChild(ptr, node == null ? 0L : node.getNativePtr()); }

    private native long    addChildrenWithConfigPackage(long ptr, String configPackage);
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage){ return new HNode(addChildrenWithConfigPackage(ptr, configPackage)); }

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);
    @Override
    public boolean appendChildToGroup(HNode node, String groupName){ return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), groupName); }

    private native void    clearAllChildren(long ptr);
    @Override
    public void clearAllChildren(){ clearAllChildren(ptr); }

    private native void    clearAllScriptRefIfNeeded(long ptr);
    @Override
    public void clearAllScriptRefIfNeeded(){ clearAllScriptRefIfNeeded(ptr); }

    private native void    clearChildrenInGroup(long ptr, String groupName);
    @Override
    public void clearChildrenInGroup(String groupName){ clearChildrenInGroup(ptr, groupName); }

    private native void    deactivate(long ptr);
    @Override
    public void deactivate(){ deactivate(ptr); }

    private native long    deattachFromParent(long ptr);
    /**
     * Builds a fresh HNode around the returned pointer. Two calls never yield the same Java
     * object, so compare results by getNativePtr rather than ==.
     */
    @Override
    public HNode deattachFromParent(){ return new HNode(deattachFromParent(ptr)); }

    private native void    delayDeattachFromParent(long ptr);
    /**
     * The delay and immediate variants of detach and destroy reach separate native functions. When
     * each one takes effect is decided natively.
     */
    @Override
    public void delayDeattachFromParent(){ delayDeattachFromParent(ptr); }

    private native void    delayDestroy(long ptr);
    @Override
    public void delayDestroy(){ delayDestroy(ptr); }

    private native void    destroy(long ptr);
    @Override
    public void destroy(){ destroy(ptr); }

    private native void    destroyChild(long ptr, long childPtr);
    /**
     * A null node becomes pointer 0 here, as with addChild.
     */
    @Override
    public void destroyChild(HNode node){ destroyChild(ptr, node == null ? 0L : node.getNativePtr()); }

    private native void    enableLifeCircleCallback(long ptr, boolean enable);
    @Override
    public void enableLifeCircleCallback(boolean enable){ enableLifeCircleCallback(ptr, enable); }

    private native long    findNodeByPath(long ptr, String path);
    /**
     * The path string is passed unchanged. The result is wrapped in a new HNode even if the lookup
     * returns 0.
     */
    @Override
    public HNode findNodeByPath(String path){ return new HNode(findNodeByPath(ptr, path)); }

    private native int     getAutoBatchLayer(long ptr);
    @Override
    public int getAutoBatchLayer(){ return getAutoBatchLayer(ptr); }

    private native long    getChildByIndex(long ptr, int index);
    /**
     * The index is not range-checked in Java. Any bounds handling belongs to native code, so
     * pairing it with getChildrenCount is the caller's job.
     */
    @Override
    public HNode getChildByIndex(int index){ return new HNode(getChildByIndex(ptr, index)); }

    private native int     getChildrenCount(long ptr);
    @Override
    public int getChildrenCount(){ return getChildrenCount(ptr); }

    private native String  getClassName(long ptr);
    @Override
    public String getClassName(){ return getClassName(ptr); }

    private native HVector4 getLayout(long ptr);
    /**
     * getLayout and getTransform return objects built natively, HVector4 and HMatrix, without any
     * Java-side conversion.
     */
    @Override
    public HVector4 getLayout(){ return getLayout(ptr); }

    private native String  getName(long ptr);
    @Override
    public String getName(){ return getName(ptr); }

    private native int     getOrder(long ptr);
    @Override
    public int getOrder(){ return getOrder(ptr); }

    private native long    getParent(long ptr);
    /**
     * Each call allocates a new HNode wrapper around the parent pointer, as findNodeByPath does.
     */
    @Override
    public HNode getParent(){ return new HNode(getParent(ptr)); }

    private native HMatrix getTransform(long ptr);
    @Override
    public HMatrix getTransform(){ return getTransform(ptr); }

    private native boolean hitTest(long ptr, float x, float y);
    /**
     * The coordinates reach native code unchanged. Java applies no coordinate-space conversion.
     */
    @Override
    public boolean hitTest(float x, float y){ return hitTest(ptr, x, y); }

    private native boolean isActivated(long ptr);
    @Override
    public boolean isActivated(){ return isActivated(ptr); }

    private native boolean isMarkDestroyed(long ptr);
    /**
     * This reports native state only. The Java ptr field is not changed by destroy or delayDestroy
     * in this class.
     */
    @Override
    public boolean isMarkDestroyed(){ return isMarkDestroyed(ptr); }

    private native void    loadEffectConfig(long ptr, String config);
    @Override
    public void loadEffectConfig(String config){ loadEffectConfig(ptr, config); }

    private native boolean removeChild(long ptr, long childPtr);
    @Override
    public boolean removeChild(HNode node){ return removeChild(ptr, node == null ? 0L : node.getNativePtr()); }

    private native void    removeKeyEventsListener(long ptr);
    @Override
    public void removeKeyEventsListener(){ removeKeyEventsListener(ptr); }

    private native void    removeMouseWheelEventsListener(long ptr);
    @Override
    public void removeMouseWheelEventsListener(){ removeMouseWheelEventsListener(ptr); }

    private native void    removeTouchEventsListener(long ptr);
    @Override
    public void removeTouchEventsListener(){ removeTouchEventsListener(ptr); }

    private native void    reset(long ptr);
    @Override
    public void reset(){ reset(ptr); }

    private native void    resetGeometry(long ptr);
    @Override
    public void resetGeometry(){ resetGeometry(ptr); }

    private native void    resetTransform(long ptr);
    @Override
    public void resetTransform(){ resetTransform(ptr); }

    private native void    rotate(long ptr, float rad);
    /**
     * rotate and setRotation take radians, going by their parameter name rad. The ByDegree
     * variants take degrees, so a quarter turn is about 1.5708 for one and 90 for the other.
     */
    @Override
    public void rotate(float rad){ rotate(ptr, rad); }

    private native void    rotateByDegree(long ptr, float degree);
    @Override
    public void rotateByDegree(float degree){ rotateByDegree(ptr, degree); }

    private native void    scale(long ptr, float x, float y);
    @Override
    public void scale(float x, float y){ scale(ptr, x, y); }

    private native void    setAlpha(long ptr, float alpha);
    @Override
    public void setAlpha(float alpha){ setAlpha(ptr, alpha); }

    private native void    setAnchor(long ptr, float left, float top, float right, float bottom);
    /**
     * Sets all four anchor sides in one native call. The four setAnchor* methods below each
     * forward a single side.
     */
    @Override
    public void setAnchor(float left, float top, float right, float bottom){ setAnchor(ptr, left, top, right, bottom); }

    private native void    setAnchorBottom(long ptr, float bottom);
    @Override
    public void setAnchorBottom(float bottom){ setAnchorBottom(ptr, bottom); }

    private native void    setAnchorLeft(long ptr, float left);
    @Override
    public void setAnchorLeft(float left){ setAnchorLeft(ptr, left); }

    private native void    setAnchorRight(long ptr, float right);
    @Override
    public void setAnchorRight(float right){ setAnchorRight(ptr, right); }

    private native void    setAnchorTop(long ptr, float top);
    @Override
    public void setAnchorTop(float top){ setAnchorTop(ptr, top); }

    private native void    setAutoBatchLayer(long ptr, int layer);
    /**
     * The layer value is forwarded as-is, and getAutoBatchLayer reads it back from native code.
     */
    @Override
    public void setAutoBatchLayer(int layer){ setAutoBatchLayer(ptr, layer); }

    private native void    setBasePosition(long ptr, float x, float y);
    @Override
    public void setBasePosition(float x, float y){ setBasePosition(ptr, x, y); }

    private native void    setFixedPosition(long ptr, float x, float y);
    @Override
    public void setFixedPosition(float x, float y){ setFixedPosition(ptr, x, y); }

    private native void    setFixedSize(long ptr, float width, float height);
    @Override
    public void setFixedSize(float width, float height){ setFixedSize(ptr, width, height); }

    private native void    setMargin(long ptr, float left, float top, float right, float bottom);
    /**
     * Four-sided margin in one call. The per-side setMargin* methods below forward one value each.
     */
    @Override
    public void setMargin(float left, float top, float right, float bottom){ setMargin(ptr, left, top, right, bottom); }

    private native void    setMarginBottom(long ptr, float bottom);
    @Override
    public void setMarginBottom(float bottom){ setMarginBottom(ptr, bottom); }

    private native void    setMarginLeft(long ptr, float left);
    @Override
    public void setMarginLeft(float left){ setMarginLeft(ptr, left); }

    private native void    setMarginRight(long ptr, float right);
    @Override
    public void setMarginRight(float right){ setMarginRight(ptr, right); }

    private native void    setMarginTop(long ptr, float top);
    @Override
    public void setMarginTop(float top){ setMarginTop(ptr, top); }

    private native void    setMinSize(long ptr, float width, float height);
    /**
     * Width and height are passed unchanged. No check compares them with setFixedSize values.
     */
    @Override
    public void setMinSize(float width, float height){ setMinSize(ptr, width, height); }

    private native void    setName(long ptr, String name);
    @Override
    public void setName(String name){ setName(ptr, name); }

    private native void    setOrder(long ptr, int order);
    @Override
    public void setOrder(int order){ setOrder(ptr, order); }

    private native void    setRenderGroup(long ptr, int renderGroup);
    /**
     * The render group is an int passed straight through. Java does no range checking.
     */
    @Override
    public void setRenderGroup(int renderGroup){ setRenderGroup(ptr, renderGroup); }

    private native void    setRotation(long ptr, float rad);
    @Override
    public void setRotation(float rad){ setRotation(ptr, rad); }

    private native void    setRotationByDegree(long ptr, float degree);
    @Override
    public void setRotationByDegree(float degree){ setRotationByDegree(ptr, degree); }

    private native void    setScale(long ptr, float x, float y);
    /**
     * setScale and setTranslation on one hand, and scale and translate on the other, call distinct
     * native functions with identical float pairs.
     */
    @Override
    public void setScale(float x, float y){ setScale(ptr, x, y); }

    private native void    setTranslation(long ptr, float x, float y);
    @Override
    public void setTranslation(float x, float y){ setTranslation(ptr, x, y); }

    private native void    setUpdateBeforeParent(long ptr, boolean enable);
    /**
     * The flag is forwarded unchanged to native code.
     */
    @Override
    public void setUpdateBeforeParent(boolean enable){ setUpdateBeforeParent(ptr, enable); }

    private native void    translate(long ptr, float x, float y);
    @Override
    public void translate(float x, float y){ translate(ptr, x, y); }
}
