/*
 * Wraps a native text-box node so that Java code can drive it. Each public method passes its
 * arguments, together with the handle in this.ptr, to a private native method of the same name, so
 * all state lives on the native side and nothing is cached here. Node references cross the
 * boundary as native handles: a null child is turned into the handle 0, and any handle coming back
 * is wrapped in a new plain HNode. Enum options are sent as their ordinal, so the order of
 * constants in the two nested enums is part of the contract with native code. Besides the tree,
 * lifecycle and geometry methods it overrides from HNodeCanvas, it adds font, text, color, border,
 * alignment and line-wrapping settings.
 */
package com.dallevex.beautykit;

public class HBKTextBox extends HNodeCanvas{

    /**
     * Each constant's ordinal is the integer that setTextHorizontalAlign and setTextVerticalAlign
     * send to native code, so inserting or reordering constants changes what the native side
     * receives; for example HBKTextBoxAlignCenter is sent as 1. Both setters accept any constant,
     * so nothing in Java stops a vertical value from being passed to the horizontal setter.
     */
    public static enum HBKTextBoxAlign
    {
        HBKTextBoxAlignLeft,
        HBKTextBoxAlignCenter,
        HBKTextBoxAlignRight,
        HBKTextBoxAlignTop,
        HBKTextBoxAlignMiddle,
        HBKTextBoxAlignBottom,
        HBKTextBoxAlignBaseLine,
        HBKTextBoxAlignForceMiddle
    };
    /**
     * Sent to setFontStyle by ordinal: normal is 0, bold 1 and italic 2, and that order must stay
     * in step with the native side.
     */
    public static enum HBKTextBoxFontStyle
    {
        HBKTextBoxFontNormal,
        HBKTextBoxFontBold,
        HBKTextBoxFontItalic
    };

    /**
     * The handle goes to the superclass constructor, and every method below passes this.ptr to
     * native code.
     */
    public HBKTextBox(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Static, so no instance is needed. The value is fetched from native code on each call and is
     * not cached.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(this.ptr));
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child becomes handle 0 instead of causing a NullPointerException; what happens
        // with 0 is decided by native code.
        destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    @Override
    public HVector4 getLayout()
    {
        // The HVector4 is built on the native side and returned without any change here.
        return getLayout(this.ptr);
    }

    @Override
    public boolean hitTest(float x, float y)
    {
        // The coordinates are sent to native code with no conversion in Java.
        return hitTest(this.ptr, x, y);
    }

    @Override
    public HMatrix getTransform()
    {
        return getTransform(this.ptr);
    }

    @Override
    public void setMinSize(float width, float height)
    {
        setMinSize(this.ptr, width, height);
    }

    @Override
    public void setFixedSize(float width, float height)
    {
        setFixedSize(this.ptr, width, height);
    }

    /**
     * One native call sets all four margins, whereas each per-side setter below reaches its own
     * native method.
     */
    @Override
    public void setMargin(float left, float top, float right, float bottom)
    {
        setMargin(this.ptr, left, top, right, bottom);
    }

    @Override
    public void setMarginLeft(float margin)
    {
        setMarginLeft(this.ptr, margin);
    }

    @Override
    public void setMarginRight(float margin)
    {
        setMarginRight(this.ptr, margin);
    }

    @Override
    public void setMarginTop(float margin)
    {
        setMarginTop(this.ptr, margin);
    }

    @Override
    public void setMarginBottom(float margin)
    {
        setMarginBottom(this.ptr, margin);
    }

    /**
     * One native call sets all four anchor sides, whereas each per-side setter below reaches its
     * own native method.
     */
    @Override
    public void setAnchor(float left, float top, float right, float bottom)
    {
        setAnchor(this.ptr, left, top, right, bottom);
    }

    @Override
    public void setAnchorLeft(float left)
    {
        setAnchorLeft(this.ptr, left);
    }

    @Override
    public void setAnchorRight(float right)
    {
        setAnchorRight(this.ptr, right);
    }

    @Override
    public void setAnchorTop(float top)
    {
        setAnchorTop(this.ptr, top);
    }

    @Override
    public void setAnchorBottom(float bottom)
    {
        setAnchorBottom(this.ptr, bottom);
    }

    @Override
    public void setFixedPosition(float x, float y)
    {
        setFixedPosition(this.ptr, x, y);
    }

    @Override
    public void resetGeometry()
    {
        resetGeometry(this.ptr);
    }

    @Override
    public void resetTransform()
    {
        resetTransform(this.ptr);
    }

    public void setSpacing(float spacing)
    {
        setSpacing(this.ptr, spacing);
    }

    @Override
    public void setTranslation(float x, float y)
    {
        setTranslation(this.ptr, x, y);
    }

    @Override
    public void translate(float x, float y)
    {
        translate(this.ptr, x, y);
    }

    @Override
    public void setBasePosition(float x, float y)
    {
        setBasePosition(this.ptr, x, y);
    }

    /**
     * Takes radians. setRotationByDegree below is a separate native entry point that takes
     * degrees, and no conversion between the two happens in Java.
     */
    @Override
    public void setRotation(float rad)
    {
        setRotation(this.ptr, rad);
    }

    @Override
    public void rotate(float rad)
    {
        rotate(this.ptr, rad);
    }

    @Override
    public void setRotationByDegree(float deg)
    {
        setRotationByDegree(this.ptr, deg);
    }

    @Override
    public void rotateByDegree(float deg)
    {
        rotateByDegree(this.ptr, deg);
    }

    @Override
    public void setScale(float x, float y)
    {
        setScale(this.ptr, x, y);
    }

    @Override
    public void scale(float x, float y)
    {
        scale(this.ptr, x, y);
    }

    /**
     * The string goes through without checks, so a null reaches the native method unchanged.
     */
    public void setFontFace(String fontFace)
    {
        setFontFace(this.ptr, fontFace);
    }

    public String getFontFace()
    {
        return getFontFace(this.ptr);
    }

    public void setFontSize(float fontSize)
    {
        setFontSize(this.ptr, fontSize);
    }

    public float getFontSize()
    {
        return getFontSize(this.ptr);
    }

    /**
     * Reads the text from native code on every call, so the result reflects any change made on the
     * native side.
     */
    public String getText()
    {
        return getText(this.ptr);
    }

    public void setText(String text)
    {
        setText(this.ptr, text);
    }

    /**
     * Sends four float channels in red, green, blue, alpha order, with no clamping in Java.
     * setAlpha below is a separate native call that sets alpha alone.
     */
    public void setColor(float red, float green, float blue, float alpha)
    {
        setColor(this.ptr, red, green, blue, alpha);
    }

    @Override
    public void setAlpha(float alpha)
    {
        setAlpha(this.ptr, alpha);
    }

    /**
     * The bottom border's width and its color are set by separate native calls; the color channels
     * use the same order as setColor.
     */
    public void setBottomBorderWidth(float width)
    {
        setBottomBorderWidth(this.ptr, width);
    }

    public void setBottomBorderColor(float red, float green, float blue, float alpha)
    {
        setBottomBorderColor(this.ptr, red, green, blue, alpha);
    }

    public void setTextHorizontalAlign(HBKTextBoxAlign align)
    {
        // align.ordinal() throws NullPointerException on a null align before any native call is
        // made. For example, HBKTextBoxAlignRight is sent as 2.
        setTextHorizontalAlign(this.ptr, align.ordinal());
    }

    public void setTextVerticalAlign(HBKTextBoxAlign align)
    {
        // This setter uses the same enum as the horizontal one, so the vertical constants are sent
        // with their ordinals in the full list: HBKTextBoxAlignTop as 3, HBKTextBoxAlignMiddle as
        // 4 and HBKTextBoxAlignBottom as 5.
        setTextVerticalAlign(this.ptr, align.ordinal());
    }

    public void setFontStyle(HBKTextBoxFontStyle style)
    {
        // A null style throws NullPointerException from ordinal(); HBKTextBoxFontBold is sent as
        // 1.
        setFontStyle(this.ptr, style.ordinal());
    }

    public void setFontBlur(int blur)
    {
        setFontBlur(this.ptr, blur);
    }

    public void setTextLetterSpacing(float level)
    {
        setTextLetterSpacing(this.ptr, level);
    }

    /**
     * Takes a boolean flag, whereas setEnableMultipleLines below takes a width; the two reach
     * different native methods.
     */
    public void enableMultipleLines(boolean enable)
    {
        enableMultipleLines(this.ptr, enable);
    }

    /**
     * Takes a float max_width rather than a flag and reaches its own native method, separate from
     * enableMultipleLines.
     */
    public void setEnableMultipleLines(float max_width)
    {
        setEnableMultipleLines(this.ptr, max_width);
    }

    public void enableEllipsis(boolean enable)
    {
        enableEllipsis(this.ptr, enable);
    }

    /**
     * Returns the handle produced by nativeNew without storing it in this object.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // The boolean result comes straight from native code, and a null child is sent as handle
        // 0.
        return addChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configName) {
        // The handle produced from configName is wrapped in a new HNode without any check on the
        // Java side.
        return new HNode(addChildrenWithConfigPackage(this.ptr, configName));
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode getChildByIndex(int i) {
        // No bounds check against getChildrenCount is made here, and the returned handle is always
        // wrapped in a new HNode.
        return new HNode(getChildByIndex(this.ptr, i));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groudName) {
        // groudName is forwarded as the group name, and a null child is sent as handle 0.
        return appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(), groudName);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(this.ptr, groupName);
    }

    @Override
    public void activate() {
        activate(this.ptr);
    }

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(this.ptr);
    }

    @Override
    public void reset() {
        reset(this.ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(this.ptr, autoBatchLayer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    @Override
    public HNode getParent() {
        // Each call creates a new HNode around the parent handle, so comparing the results of two
        // calls with == gives false even for the same parent.
        return new HNode(getParent(this.ptr));
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(this.ptr, path));
    }

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }

    /**
     * This object keeps its ptr after the native call; isMarkDestroyed asks native code for the
     * state rather than reading a Java field.
     */
    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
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
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(this.ptr, renderGroup);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void loadEffectConfig(String configPath) {
        // The path string is forwarded exactly as given.
        loadEffectConfig(this.ptr, configPath);
    }

    /**
     * Each native method takes the node handle first, except nativeNew and the static
     * getEffectCode. Because their parameter lists differ, they can share names with the public
     * methods, which are overloads of them.
     */
    private native long nativeNew();
    private native long getParent(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void loadEffectConfig(long ptr, String configPath);
    private native boolean isActivated(long ptr);
    private native void reset(long ptr);
    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);
    private native int getAutoBatchLayer(long ptr);
    private native String getName(long ptr);
    private native String getText(long ptr);
    private native float getFontSize(long ptr);
    private native String getFontFace(long ptr);
    private native void setName(long ptr, String name);
    private native void setOrder(long ptr, int order);
    private native void setText(long ptr, String text);
    private native void setColor(long ptr, float r, float g, float b, float a);
    private native void setAlpha(long ptr, float a);
    private native void setBottomBorderWidth(long ptr, float bottomBorderWidth);
    private native void setBottomBorderColor(long ptr, float r, float g, float b, float a);
    private native void setTextHorizontalAlign(long ptr, int align);
    private native void setTextVerticalAlign(long ptr, int align);
    private native void setFontStyle(long ptr, int fontStyleType);
    private native void setFontBlur(long ptr, int fontBlur);
    private native void setTextLetterSpacing(long ptr, float level);
    private native void setFontFace(long ptr, String fontFace);
    private native void setFontSize(long ptr, float fontSize);
    private native void enableMultipleLines(long ptr, boolean multipleLine);
    private native void setEnableMultipleLines(long ptr, float max_width);
    private native void enableEllipsis(long ptr, boolean enable);
    private native long getChildByIndex(long ptr, int i);
    private native int getChildrenCount(long ptr);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
    private native void setTranslation(long ptr, float x, float y);
    private native void translate(long ptr, float x, float y);
    private native void setBasePosition(long ptr, float basePositionX, float basePositionY);
    private native void setRotation(long ptr, float rad);
    private native void rotate(long ptr, float rad);
    private native void setRotationByDegree(long ptr, float deg);
    private native void rotateByDegree(long ptr, float deg);
    private native void setScale(long ptr, float x, float y);
    private native void scale(long ptr, float x, float y);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void clearAllChildren(long ptr);
    private native static int getEffectCode();
    private native boolean addChild(long ptr, long child);
    private native long addChildrenWithConfigPackage(long ptr, String configName);
    private native boolean removeChild(long ptr, long child);
    private native long findNodeByPath(long ptr, String path);
    private native String getClassName(long ptr);
    private native int getOrder(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void setRenderGroup(long ptr, int renderGroup);
    private native void delayDeattachFromParent(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void setMinSize(long ptr, float width, float height);
    private native void setFixedSize(long ptr, float width, float height);
    private native void setMargin(long ptr, float left, float top, float right, float bottom);
    private native void setMarginLeft(long ptr, float margin);
    private native void setMarginRight(long ptr, float margin);
    private native void setMarginTop(long ptr, float margin);
    private native void setMarginBottom(long ptr, float margin);
    private native void setAnchor(long ptr, float left, float top, float right, float bottom);
    private native void setAnchorLeft(long ptr, float left);
    private native void setAnchorRight(long ptr, float right);
    private native void setAnchorTop(long ptr, float top);
    private native void setAnchorBottom(long ptr, float bottom);
    private native void setFixedPosition(long ptr, float x, float y);
    private native void resetGeometry(long ptr);
    private native void resetTransform(long ptr);
    private native void setSpacing(long ptr, float spacing);
    /**
     * Unlike most of the natives, these two return Java objects built by native code rather than
     * handles.
     */
    private native HVector4 getLayout(long ptr);
    private native boolean hitTest(long ptr, float x, float y);
    private native HMatrix getTransform(long ptr);
    /**
     * Returns a raw handle, which deattachFromParent wraps in an HNode.
     */
    private native long deattachFromParent(long ptr);
    private native void destroyChild(long ptr, long child);
}
