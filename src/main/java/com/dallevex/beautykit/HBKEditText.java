/*
 * Wraps one native edit-text object behind a long handle and exposes it through the HBKTextBox and
 * HNode API. Each public instance method is a one-line forwarder that passes the inherited ptr
 * handle and its own arguments to a private native overload of the same name. Node results come
 * back as raw handles and are wrapped in a fresh plain HNode, while the matrix, vector and string
 * results are built on the native side. Enum arguments cross the boundary as their ordinal, and a
 * null child crosses as handle 0. The class declares no fields of its own.
 */
package com.dallevex.beautykit;

public class HBKEditText extends HBKTextBox {
    /**
     * Static, so it needs no handle. JNI binds it, like every native here, to a symbol built from
     * this class's full name, so renaming or moving the class or the method needs a matching
     * native export, or the call fails with UnsatisfiedLinkError.
     */
    native static private int getEffectCode();

    /**
     * Adopts an existing native handle instead of creating one; the value goes straight to the
     * superclass and is never checked for zero here.
     */
    public HBKEditText(long _ptr) {
        super(_ptr);
    }

    /**
     * Public entry point for the static native code query. HBKExaggeratedWarpEffect has its own
     * effectCode backed by its own native, so the two are distinct calls.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        // Hook for the base class: returns a new handle from nativeNew and leaves ptr alone; when
        // the base class invokes it is decided there.
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Private natives take the handle as an explicit first argument, so each can share its name
     * with a public method below, and Java picks by parameter list: setAlpha(ptr, alpha) resolves
     * to this (long, float) form, not to the public setAlpha(float).
     */
    private native void setAlpha(long _ptr, float alpha);

    private native void setFontFace(long _ptr, String face);

    private native void setOrder(long _ptr, int order);

    /**
     * The native call returns a ready HMatrix object rather than a handle, so getTransform does no
     * wrapping.
     */
    private native HMatrix getTransform(long _ptr);

    private native void scale(long _ptr, float x, float y);

    private native void setFontSize(long _ptr, float size);

    private native void setTextHorizontalAlign(long _ptr, int align);

    private native void setRenderGroup(long _ptr, int group);

    private native void enableEllipsis(long _ptr, boolean enable);

    private native void rotate(long _ptr, float radius);

    private native void setFontBlur(long _ptr, int blur);

    private native String getText(long _ptr);

    private native void reset(long _ptr);

    private native void enableLifeCircleCallback(long _ptr, boolean enable);

    private native String getClassName(long _ptr);

    private native void destroyChild(long _ptr, long childPtr);

    private native void removeTouchEventsListener(long _ptr);

    private native void translate(long _ptr, float x, float y);

    private native float getFontSize(long _ptr);

    private native void setBottomBorderWidth(long _ptr, float width);

    private native void setBasePosition(long _ptr, float x, float y);

    private native long getChildByIndex(long _ptr, int index);

    private native void setAutoBatchLayer(long _ptr, int layer);

    private native void removeKeyEventsListener(long _ptr);

    private native void setSpacing(long _ptr, float spacing);

    private native void setText(long _ptr, String text);

    private native boolean isMarkDestroyed(long _ptr);

    private native void setTextVerticalAlign(long _ptr, int align);

    private native void setName(long _ptr, String name);

    private native HVector4 getLayout(long _ptr);

    private native void clearAllScriptRefIfNeeded(long _ptr);

    private native boolean hitTest(long _ptr, float x, float y);

    private native int getAutoBatchLayer(long _ptr);

    private native boolean isActivated(long _ptr);

    private native void setMarginLeft(long _ptr, float left);

    /**
     * Takes a float, unlike the boolean enableMultipleLines below; each public form passes its
     * value through unchanged to its own native.
     */
    private native void setEnableMultipleLines(long _ptr, float enable);

    private native long deattachFromParent(long _ptr);

    private native void setFixedPosition(long _ptr, float x, float y);

    private native String getName(long _ptr);

    private native void setAnchor(long _ptr, float left, float top, float right, float bottom);

    private native void clearChildrenInGroup(long _ptr, String group);

    private native void setAnchorRight(long _ptr, float x);

    private native void setFontStyle(long _ptr, int style);

    private native void setUpdateBeforeParent(long _ptr, boolean before);

    private native void setMarginTop(long _ptr, float top);

    private native void setScale(long _ptr, float x, float y);

    private native void resetGeometry(long _ptr);

    private native void setTextLetterSpacing(long _ptr, float spacing);

    private native boolean removeChild(long _ptr, long childPtr);

    private native long addChildrenWithConfigPackage(long _ptr, String confPkgPath);

    private native void delayDeattachFromParent(long _ptr);

    private native String getFontFace(long _ptr);

    private native void setAnchorLeft(long _ptr, float x);

    private native void rotateByDegree(long _ptr, float radius);

    private native void setAnchorBottom(long _ptr, float y);

    private native void destroy(long _ptr);

    private native void resetTransform(long _ptr);

    private native void setFixedSize(long _ptr, float w, float h);

    private native void setAnchorTop(long _ptr, float y);

    private native long getParent(long _ptr);

    private native void setColor(long _ptr, float r, float g, float b, float a);

    private native void setTranslation(long _ptr, float x, float y);

    private native void setBottomBorderColor(long _ptr, float r, float g, float b, float a);

    private native void loadEffectConfig(long _ptr, String confFilePath);

    private native void setMinSize(long _ptr, float w, float h);

    private native void setMarginRight(long _ptr, float right);

    private native boolean appendChildToGroup(long _ptr, long childPtr, String groupName);

    private native void clearAllChildren(long _ptr);

    private native void setMarginBottom(long _ptr, float bottom);

    private native void setRotationByDegree(long _ptr, float degrees);

    private native boolean addChild(long _ptr, long childPtr);

    private native void delayDestroy(long _ptr);

    private native void enableMultipleLines(long _ptr, boolean enable);

    private native int getOrder(long _ptr);

    private native void setMargin(long _ptr, float left, float top, float right, float bottom);

    private native int getChildrenCount(long _ptr);

    private native void setRotation(long _ptr, float radius);

    private native long findNodeByPath(long _ptr, String assignedName);

    private native void removeMouseWheelEventsListener(long _ptr);

    private native void activate(long _ptr);

    private native void deactivate(long _ptr);

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0, so no NullPointerException is raised here:
        // addChild(null) becomes addChild(ptr, 0), and the boolean comes straight from the native.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child) {
        // Same null-to-0 mapping as addChild; the returned flag is the native result unchanged.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // Only the child gets the null-to-0 mapping; group is passed as is, including null.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public HNode findNodeByPath(String assignedName) {
        // Each call builds a new plain HNode around the returned handle. The result is therefore
        // never null, even when the handle is 0, two lookups of one node give distinct Java
        // objects, and subclass-specific methods are not reachable through it.
        return new HNode(findNodeByPath(ptr, assignedName));
    }

    @Override
    public HNode getParent() {
        // Wrapped the same way as findNodeByPath, so the parent comes back as a plain HNode.
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public HNode addChildrenWithConfigPackage(String confPkgPath) {
        return new HNode(addChildrenWithConfigPackage(ptr, confPkgPath));
    }

    @Override
    public HNode getChildByIndex(int index) {
        // index is not range-checked in Java; the returned handle is wrapped the same way as
        // findNodeByPath's.
        return new HNode(getChildByIndex(ptr, index));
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
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        // Forwards at once, unlike delayDestroy; this method does not change ptr.
        destroy(ptr);
    }

    @Override
    public void enableEllipsis(boolean enable) {
        enableEllipsis(ptr, enable);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void enableMultipleLines(boolean enable) {
        enableMultipleLines(ptr, enable);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public String getFontFace() {
        return getFontFace(ptr);
    }

    @Override
    public float getFontSize() {
        return getFontSize(ptr);
    }

    @Override
    public HVector4 getLayout() {
        // The HVector4 comes back from the native call as an object, with no handle wrapping.
        return getLayout(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public String getText() {
        return getText(ptr);
    }

    @Override
    public HMatrix getTransform() {
        return getTransform(ptr);
    }

    @Override
    public boolean hitTest(float x, float y) {
        return hitTest(ptr, x, y);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void loadEffectConfig(String confFilePath) {
        // The path string is passed unchanged; nothing in Java resolves it or checks that the file
        // exists.
        loadEffectConfig(ptr, confFilePath);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void resetGeometry() {
        resetGeometry(ptr);
    }

    @Override
    public void resetTransform() {
        resetTransform(ptr);
    }

    @Override
    public void rotate(float radius) {
        rotate(ptr, radius);
    }

    /**
     * rotate and rotateByDegree reach different natives; the float is passed untouched, with no
     * unit conversion in Java.
     */
    @Override
    public void rotateByDegree(float radius) {
        rotateByDegree(ptr, radius);
    }

    @Override
    public void scale(float x, float y) {
        scale(ptr, x, y);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    @Override
    public void setAnchor(float left, float top, float right, float bottom) {
        // Sets all four anchors in one native call; setAnchorLeft and the other single-edge
        // setters reach separate natives.
        setAnchor(ptr, left, top, right, bottom);
    }

    @Override
    public void setAnchorBottom(float y) {
        setAnchorBottom(ptr, y);
    }

    @Override
    public void setAnchorLeft(float x) {
        setAnchorLeft(ptr, x);
    }

    @Override
    public void setAnchorRight(float x) {
        setAnchorRight(ptr, x);
    }

    @Override
    public void setAnchorTop(float y) {
        setAnchorTop(ptr, y);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setBasePosition(float x, float y) {
        setBasePosition(ptr, x, y);
    }

    @Override
    public void setBottomBorderColor(float r, float g, float b, float a) {
        setBottomBorderColor(ptr, r, g, b, a);
    }

    @Override
    public void setBottomBorderWidth(float width) {
        setBottomBorderWidth(ptr, width);
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        setColor(ptr, r, g, b, a);
    }

    @Override
    public void setEnableMultipleLines(float enable) {
        setEnableMultipleLines(ptr, enable);
    }

    @Override
    public void setFixedPosition(float x, float y) {
        setFixedPosition(ptr, x, y);
    }

    @Override
    public void setFixedSize(float w, float h) {
        setFixedSize(ptr, w, h);
    }

    @Override
    public void setFontBlur(int blur) {
        setFontBlur(ptr, blur);
    }

    @Override
    public void setFontFace(String face) {
        setFontFace(ptr, face);
    }

    @Override
    public void setFontSize(float size) {
        setFontSize(ptr, size);
    }

    @Override
    public void setFontStyle(HBKTextBox.HBKTextBoxFontStyle style) {
        // The style crosses as its ordinal, so reordering the constants of HBKTextBoxFontStyle
        // changes the integer the native sees; a null style throws NullPointerException before the
        // call.
        setFontStyle(ptr, style.ordinal());
    }

    @Override
    public void setMargin(float left, float top, float right, float bottom) {
        // All four margins go in one call; the per-side setters below each use their own native.
        setMargin(ptr, left, top, right, bottom);
    }

    @Override
    public void setMarginBottom(float bottom) {
        setMarginBottom(ptr, bottom);
    }

    @Override
    public void setMarginLeft(float left) {
        setMarginLeft(ptr, left);
    }

    @Override
    public void setMarginRight(float right) {
        setMarginRight(ptr, right);
    }

    @Override
    public void setMarginTop(float top) {
        setMarginTop(ptr, top);
    }

    @Override
    public void setMinSize(float w, float h) {
        setMinSize(ptr, w, h);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float radius) {
        setRotation(ptr, radius);
    }

    /**
     * Like rotate versus rotateByDegree, setRotation and this method hit separate natives with the
     * value unconverted.
     */
    @Override
    public void setRotationByDegree(float degrees) {
        setRotationByDegree(ptr, degrees);
    }

    @Override
    public void setScale(float x, float y) {
        setScale(ptr, x, y);
    }

    @Override
    public void setSpacing(float spacing) {
        setSpacing(ptr, spacing);
    }

    @Override
    public void setText(String text) {
        setText(ptr, text);
    }

    @Override
    public void setTextHorizontalAlign(HBKTextBox.HBKTextBoxAlign align) {
        // Same ordinal encoding as setFontStyle: the first declared HBKTextBoxAlign constant is
        // sent as 0, the second as 1.
        setTextHorizontalAlign(ptr, align.ordinal());
    }

    @Override
    public void setTextLetterSpacing(float spacing) {
        setTextLetterSpacing(ptr, spacing);
    }

    @Override
    public void setTextVerticalAlign(HBKTextBox.HBKTextBoxAlign align) {
        // Shares the HBKTextBoxAlign ordinal encoding with setTextHorizontalAlign but goes to its
        // own native.
        setTextVerticalAlign(ptr, align.ordinal());
    }

    @Override
    public void setTranslation(float x, float y) {
        setTranslation(ptr, x, y);
    }

    @Override
    public void setUpdateBeforeParent(boolean before) {
        setUpdateBeforeParent(ptr, before);
    }

    @Override
    public void translate(float x, float y) {
        translate(ptr, x, y);
    }

}
