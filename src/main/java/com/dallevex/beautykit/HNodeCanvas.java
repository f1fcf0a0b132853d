/*
 * Gives Java code a handle-based view of a native 2D canvas node. It keeps the native handle in
 * the inherited ptr field and forwards each public call to a private native overload of the same
 * name, with that handle prepended. Placement is set through anchors, margins, minimum and fixed
 * size, and fixed and base positions. The transform is changed by set, incremental and reset calls
 * and read back as an HMatrix. The tree, lifecycle and event methods follow the same pattern as
 * the other HNode subclasses, mapping null children to 0 and wrapping returned handles in new
 * HNode objects.
 */
package com.dallevex.beautykit;

public class HNodeCanvas extends HNode {
    /**
     * Adopts an existing native handle; no native object is created here.
     */
    public HNodeCanvas(long ptr){
        super(ptr);
    }

    /**
     * Supplies the handle from this class's nativeNew, which is a separate native function from
     * the one declared in HNode3D.
     */
    @Override
    protected long newObject()
    {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Static, so it can be called without an instance or handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * Returns a natively built HVector4. Unlike the setters, which name top, right, bottom and
     * left, this class gives no meaning to the vector's components.
     */
    public HVector4 getLayout() {
        return getLayout(this.ptr);
    }

    /**
     * Parameters run top, right, bottom, left, the same order setMargin uses. Swapping two floats
     * still compiles, so callers must keep this order. The per-edge setters below each reach their
     * own native function rather than going through this one.
     */
    public void setAnchor(float top, float right, float bottom, float left) {
        setAnchor(this.ptr, top, right, bottom, left);
    }

    public void setAnchorTop(float value) {
        setAnchorTop(this.ptr, value);
    }

    public void setAnchorRight(float value) {
        setAnchorRight(this.ptr, value);
    }

    public void setAnchorBottom(float value) {
        setAnchorBottom(this.ptr, value);
    }

    public void setAnchorLeft(float value) {
        setAnchorLeft(this.ptr, value);
    }

    /**
     * For example, setMargin(10, 0, 10, 0) sends 10 for top and bottom and 0 for right and left.
     */
    public void setMargin(float top, float right, float bottom, float left) {
        setMargin(this.ptr, top, right, bottom, left);
    }

    public void setMarginTop(float value) {
        setMarginTop(this.ptr, value);
    }

    public void setMarginRight(float value) {
        setMarginRight(this.ptr, value);
    }

    public void setMarginBottom(float value) {
        setMarginBottom(this.ptr, value);
    }

    public void setMarginLeft(float value) {
        setMarginLeft(this.ptr, value);
    }

    /**
     * Width comes before height in setMinSize and setFixedSize, and x comes before y in every
     * two-value position setter.
     */
    public void setMinSize(float width, float height) {
        setMinSize(this.ptr, width, height);
    }

    public void setAlpha(float alpha) {
        setAlpha(this.ptr, alpha);
    }

    public void setFixedSize(float width, float height) {
        setFixedSize(this.ptr, width, height);
    }

    public void setFixedPosition(float x, float y) {
        setFixedPosition(this.ptr, x, y);
    }

    /**
     * setFixedPosition and setBasePosition take the same (x, y) pair but call separate native
     * functions, and nothing here combines them.
     */
    public void setBasePosition(float x, float y) {
        setBasePosition(this.ptr, x, y);
    }

    /**
     * Rotation has four entries: setRotation and rotate take an angle, while setRotationByDegree
     * and rotateByDegree take a degree value. None of them converts between units in Java, so each
     * value reaches native code as given.
     */
    public void setRotation(float angle) {
        setRotation(this.ptr, angle);
    }

    public void setTranslation(float x, float y) {
        setTranslation(this.ptr, x, y);
    }

    /**
     * translate and scale pair by name with setTranslation and setScale, but each reaches its own
     * native function with the values unchanged.
     */
    public void translate(float x, float y) {
        translate(this.ptr, x, y);
    }

    public void setScale(float x, float y) {
        setScale(this.ptr, x, y);
    }

    public void scale(float x, float y) {
        scale(this.ptr, x, y);
    }

    public void setRotationByDegree(float degree) {
        setRotationByDegree(this.ptr, degree);
    }

    public void rotateByDegree(float degree) {
        rotateByDegree(this.ptr, degree);
    }

    public void rotate(float angle) {
        rotate(this.ptr, angle);
    }

    public HMatrix getTransform() {
        return getTransform(this.ptr);
    }

    /**
     * resetTransform and resetGeometry take no arguments and call separate natives, so which state
     * each one clears is decided natively.
     */
    public void resetTransform() {
        resetTransform(this.ptr);
    }

    public void resetGeometry() {
        resetGeometry(this.ptr);
    }

    /**
     * Passes the point (x, y) unchanged and returns the native boolean result; no coordinate
     * conversion happens in Java.
     */
    public boolean hitTest(float x, float y) {
        return hitTest(this.ptr, x, y);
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
     * The returned handle is wrapped as a base HNode, so canvas methods such as setAnchor need it
     * rewrapped with new HNodeCanvas(result.getNativePtr()).
     */
    @Override
    public HNode addChildrenWithConfigPackage(String instanceConfigPackagePath) {
        return new HNode(this.addChildrenWithConfigPackage(this.ptr, instanceConfigPackagePath));
    }

    /**
     * A null child becomes handle 0 instead of throwing. removeChild, destroyChild and
     * appendChildToGroup map null the same way.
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
     * Neither destroy nor delayDestroy clears the ptr field, so the wrapper keeps the same handle
     * afterwards.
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
     * findNodeByPath, getParent and getChildByIndex each create a new HNode per call, so repeated
     * lookups of one native node give distinct objects under ==.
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
     * Each private native shares its name with a public method and differs only by the leading
     * long handle. JNI matches overloads by name and parameter types, so changing either changes
     * the symbol native code must provide.
     */
    private native HVector4 getLayout(long ptr);

    private native void setAnchor(long ptr, float top, float right, float bottom, float left);

    private native void setAnchorTop(long ptr, float value);

    private native void setAnchorRight(long ptr, float value);

    private native void setAnchorBottom(long ptr, float value);

    private native void setAnchorLeft(long ptr, float value);

    private native void setMargin(long ptr, float top, float right, float bottom, float left);

    private native void setMarginTop(long ptr, float value);

    private native void setMarginRight(long ptr, float value);

    private native void setMarginBottom(long ptr, float value);

    private native void setMarginLeft(long ptr, float value);

    private native void setMinSize(long ptr, float width, float height);

    private native void setAlpha(long ptr, float alpha);

    private native void setFixedSize(long ptr, float width, float height);

    private native void setFixedPosition(long ptr, float x, float y);

    private native void setBasePosition(long ptr, float x, float y);

    private native void setRotation(long ptr, float angle);

    private native void setTranslation(long ptr, float x, float y);

    private native void translate(long ptr, float x, float y);

    private native void setScale(long ptr, float x, float y);

    private native void scale(long ptr, float x, float y);

    private native void setRotationByDegree(long ptr, float degree);

    private native void rotateByDegree(long ptr, float degree);

    private native void rotate(long ptr, float angle);

    private native HMatrix getTransform(long ptr);

    private native void resetTransform(long ptr);

    private native void resetGeometry(long ptr);

    private native boolean hitTest(long ptr, float x, float y);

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

    private native void clearAllScriptRefIfNeeded(long ptr);
}
