/*
 * Wraps a native panel object behind a long handle, ptr, which is inherited from the superclass
 * and passed in through the constructor. Every public method forwards its arguments to a private
 * native overload of the same name with ptr prepended, so no panel state is cached in Java and
 * each getter reads back from the native side. Node arguments are turned into handles, with null
 * mapped to 0, and handle results come back wrapped in a new HNode. Besides naming, layout, tree,
 * transform and input-listener calls, it sets panel appearance: background colour, corner radii,
 * shadow width and a mask layer.
 */
package com.dallevex.beautykit;

public class HBKPanel extends HNodeCanvas {

    /**
     * Adopts an existing native handle, handing it unchanged to the HNodeCanvas constructor.
     */
    public HBKPanel(long ptr) {
        super(ptr);
    }

    /**
     * Superclass hook that supplies a fresh native object: it returns the handle from nativeNew
     * rather than one passed to the constructor.
     */
    @Override
    protected long newObject()
    {
        return nativeNew();
    }

    /**
     * Static, so it needs no instance or handle; it returns whatever int the static native
     * getEffectCode reports.
     */
    public static int effectCode() {
        return HBKPanel.getEffectCode();
    }

    /**
     * Each native instance method takes the object's handle as its first argument, which is how
     * the public overloads below address the right native panel; they share these names, and Java
     * picks the native ones by that extra long parameter.
     */
    private native long nativeNew();
    private native String getName(long ptr);
    private native int getOrder(long ptr);
    private native String getClassName(long ptr);
    private native void setName(long ptr, String name);
    private native void setOrder(long ptr, int order);
    private native void setAnchor(long ptr, float anchorLeft, float anchorRight, float anchorTop, float anchorBottom);
    private native void setAnchorLeft(long ptr, float value);
    private native void setAnchorRight(long ptr, float value);
    private native void setAnchorTop(long ptr, float value);
    private native void setAnchorBottom(long ptr, float value);
    private native void setMargin(long ptr, float marginLeft, float marginRight, float marginTop, float marginBottom);
    private native void setMarginLeft(long ptr, float value);
    private native void setMarginRight(long ptr, float value);
    private native void setMarginTop(long ptr, float value);
    private native void setMarginBottom(long ptr, float value);
    private native void setFixedPosition(long ptr, float x, float y);
    private native void setBasePosition(long ptr, float x, float y);
    private native void setFixedSize(long ptr, float w, float h);
    private native void setMinSize(long ptr, float w, float h);
    private native void setUpdateBeforeParent(long ptr, boolean beforeOrAfter);
    private native void setRenderGroup(long ptr, int order);
    private native void resetGeometry(long ptr);
    private native void setAutoBatchLayer(long ptr,int batchLayer);
    private native int getAutoBatchLayer(long ptr);
    private native void reset(long ptr);
    private native void destroy(long ptr);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native void delayDestroy(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native long deattachFromParent(long ptr);
    private native boolean isActivated(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native boolean addChild(long ptr, long NodePtr);
    private native long addChildrenWithConfigPackage(long ptr, String packageName);
    private native boolean appendChildToGroup(long ptr, long nodePtr, String groupName);
    private native boolean removeChild(long ptr, long NodePtr);
    private native long getParent(long ptr);
    private native int getChildrenCount(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void destroyChild(long ptr, long node);
    private native void loadEffectConfig(long ptr, String packageName);
    private native long findNodeByPath(long ptr, String path);
    private native void setTranslation(long ptr, float x, float y);
    private native void setRotation(long ptr, float degree);
    private native void setScale(long ptr, float factorX, float factorY);
    private native void setRotationByDegree(long ptr, float degree);
    private native void rotateByDegree(long ptr, float degree);
    private native void resetTransform(long ptr);
    private native void translate(long ptr, float x, float y);
    private native void rotate(long ptr, float degree);
    private native void scale(long ptr, float factorX, float factorY);
    private native HMatrix getTransform(long ptr);
    private native boolean hitTest(long ptr, float x, float y);
    private native HVector4 getLayout(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void setAlpha(long ptr, float alpha);
    private static native int getEffectCode();
    private native void setBackground(long ptr, float r, float g, float b, float a);
    private native void setCornerRadius(long ptr, float cornerRadius);
    private native void setCornerRadiusVarying(long ptr, float lefttop, float righttop, float leftbottom, float rightbottom);
    private native void setShadowWidth(long ptr, float shadowWidth);
    private native void setMaskLayer(long ptr, String maskLayerName);
    private native void resetMaskLayer(long ptr);

    /**
     * Passes through to the native setName; like every setter here, the value lives only on the
     * native side, so getName reads it back from there.
     */
    public void setName(String name) {
        setName(ptr, name);
    }
    public String getName() {
        return getName(ptr);
    }
    public void setOrder(int order) {
        setOrder(ptr, order);
    }
    public int getOrder() {
        return getOrder(ptr);
    }
    public String getClassName() {
        return getClassName(ptr);
    }
    /**
     * Argument order is left, right, top, bottom, not clockwise; for example setAnchor(0, 1, 0, 1)
     * gives left 0, right 1, top 0, bottom 1.
     */
    public void setAnchor(float anchorLeft, float anchorRight, float anchorTop, float anchorBottom) {
        setAnchor(ptr, anchorLeft, anchorRight, anchorTop, anchorBottom);
    }
    /**
     * Per-edge form of setAnchor with its own native entry, for changing one side at a time.
     */
    public void setAnchorLeft(float value) {
        setAnchorLeft(ptr, value);
    }
    public void setAnchorRight(float value) {
        setAnchorRight(ptr, value);
    }
    public void setAnchorTop(float value) {
        setAnchorTop(ptr, value);
    }
    public void setAnchorBottom(float value) {
        setAnchorBottom(ptr, value);
    }
    /**
     * Same left, right, top, bottom order as setAnchor; setMargin(4, 8, 0, 0) sets left 4 and
     * right 8.
     */
    public void setMargin(float marginLeft, float marginRight, float marginTop, float marginBottom) {
        setMargin(ptr, marginLeft, marginRight, marginTop, marginBottom);
    }
    public void setMarginLeft(float value) {
        setMarginLeft(ptr, value);
    }
    public void setMarginRight(float value) {
        setMarginRight(ptr, value);
    }
    public void setMarginTop(float value) {
        setMarginTop(ptr, value);
    }
    public void setMarginBottom(float value) {
        setMarginBottom(ptr, value);
    }
    public void setFixedPosition(float x, float y) {
        setFixedPosition(ptr, x, y);
    }
    public void setBasePosition(float x, float y) {
        setBasePosition(ptr, x, y);
    }
    public void setFixedSize(float w, float h) {
        setFixedSize(ptr, w, h);
    }
    public void setMinSize(float w, float h) {
        setMinSize(ptr, w, h);
    }
    public void setUpdateBeforeParent(boolean beforeOrAfter) {
        setUpdateBeforeParent(ptr, beforeOrAfter);
    }
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }
    public void resetGeometry() {
        resetGeometry(ptr);
    }
    public void setAutoBatchLayer(int batchLayer){
        setAutoBatchLayer(ptr,batchLayer);
    }
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr);
    }
    public void reset() {
        reset(ptr);
    }
    public void destroy() {
        destroy(ptr);
    }
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }
    public void clearAllScriptRefIfNeeded()
    {
        clearAllScriptRefIfNeeded(ptr);
    }

    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    /**
     * Any deferral happens on the native side; this wrapper has no delay logic of its own and just
     * forwards the handle.
     */
    public void delayDestroy() {
        delayDestroy(ptr);
    }
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }
    /**
     * Returns a new HNode around whatever handle the native detach reports; the wrapper is created
     * even when that handle is 0, so the result is never null.
     */
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }
    public boolean isActivated() {
        return isActivated(ptr);
    }
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }
    /**
     * A null node is passed as handle 0, so handling of a missing child is left to the native
     * addChild and arrives only as the boolean result.
     */
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }
    /**
     * Wraps the handle the native call returns in a new HNode, which is non-null even if that
     * handle is 0.
     */
    public HNode addChildrenWithConfigPackage(String packageName) {
        return new HNode(addChildrenWithConfigPackage(ptr, packageName));
    }
    /**
     * Same null-to-0 conversion as addChild, with the group name passed through unchanged.
     */
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }
    /**
     * Each call creates a fresh HNode, so two calls for the same parent give distinct Java objects
     * that differ under ==; compare their getNativePtr values instead.
     */
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }
    public void activate() {
        activate(ptr);
    }
    public void deactivate() {
        deactivate(ptr);
    }
    /**
     * Unlike removeChild, returns no result; null still becomes handle 0.
     */
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }
    public void loadEffectConfig(String packageName) {
        loadEffectConfig(ptr, packageName);
    }
    /**
     * The path string goes to the native lookup as is; the result is always wrapped, so check its
     * handle rather than testing for null.
     */
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }
    public void setTranslation(float x, float y) {
        setTranslation(ptr, x, y);
    }
    public void setRotation(float degree) {
        setRotation(ptr, degree);
    }
    public void setScale(float factorX, float factorY) {
        setScale(ptr, factorX, factorY);
    }
    public void setRotationByDegree(float degree) {
        setRotationByDegree(ptr, degree);
    }
    public void rotateByDegree(float degree) {
        rotateByDegree(ptr, degree);
    }
    public void resetTransform() {
        resetTransform(ptr);
    }
    public void translate(float x, float y) {
        translate(ptr, x, y);
    }
    public void rotate(float degree) {
        rotate(ptr, degree);
    }
    public void scale(float factorX, float factorY) {
        scale(ptr, factorX, factorY);
    }
    /**
     * Returns the HMatrix object built by native code directly, with no Java-side copy.
     */
    public HMatrix getTransform() {
        return getTransform(ptr);
    }
    /**
     * x and y go to the native hit test unchanged; no coordinate conversion happens in Java.
     */
    public boolean hitTest(float x, float y) {
        return hitTest(ptr, x, y);
    }
    public HVector4 getLayout() {
        return getLayout(ptr);
    }
    /**
     * Java does no range check of index against getChildrenCount(); whatever handle comes back is
     * wrapped in a new, non-null HNode.
     */
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }
    /**
     * Colour is four separate float channels r, g, b, a, in that order.
     */
    public void setBackground(float r, float g, float b, float a) {
        setBackground(ptr, r, g, b, a);
    }
    public void setCornerRadius(float cornerRadius) {
        setCornerRadius(ptr, cornerRadius);
    }
    /**
     * Corner order is left-top, right-top, left-bottom, right-bottom, so the two top corners come
     * first; setCornerRadiusVarying(8, 8, 0, 0) gives both top corners 8 and both bottom corners
     * 0.
     */
    public void setCornerRadiusVarying(float lefttop, float righttop, float leftbottom, float rightbottom) {
        setCornerRadiusVarying(ptr, lefttop, righttop, leftbottom, rightbottom);
    }
    public void setShadowWidth(float shadowWidth) {
        setShadowWidth(ptr, shadowWidth);
    }
    public void setMaskLayer(String maskLayerName) {
        setMaskLayer(ptr, maskLayerName);
    }
    public void resetMaskLayer() {
        resetMaskLayer(ptr);
    }
}
