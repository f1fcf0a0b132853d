/*
 * Wraps a native canvas-drawing node in a Java object that holds only the inherited ptr handle.
 * Every public method passes its arguments, plus ptr, to a private native method of the same name
 * and returns that method's result. Paths, styles, transforms and the save stack all live on the
 * native side, so any call order they need (such as building a path before fill or stroke) is
 * enforced there, not in Java. Enum arguments cross the boundary as their ordinal ints. Each call
 * that gets back a native handle wraps it in a new Java object. The node-tree, lifecycle and
 * event-listener overrides of HNode forward the same way.
 */
package com.dallevex.beautykit;

public class HBKCanvasEffect extends HNode {
    public HBKCanvasEffect(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it can be read without an instance. The value is not cached, so each call goes
     * through JNI to getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Only the ordinal of these constants reaches native code, so their declaration order is the
     * contract: Butt is 0, Square 1, Round 2. Inserting or reordering constants changes the int
     * that is sent, and nothing fails at compile time.
     */
    public static enum HBKCanvasLineCap {
        HBKCanvasLineCapButt,
        HBKCanvasLineCapSquare,
        HBKCanvasLineCapRound,
    }

    /**
     * Sent through setLineJoin as ordinals: Miter 0, MiterRevert 1, Round 2, Bevel 3, BiterRound
     * 4. The native side must read them in this same order.
     */
    public static enum HBKCanvasLineJoin {
        HBKCanvasLineJoinMiter,
        HBKCanvasLineJoinMiterRevert,
        HBKCanvasLineJoinRound,
        HBKCanvasLineJoinBevel,
        HBKCanvasLineJoinBiterRound,
    }

    /**
     * Sent as ordinals by setTextAlign; for example, HBKCanvasTextAlignCenter.ordinal() is 4. Keep
     * this order in step with the native mapping.
     */
    public static enum HBKCanvasTextAlign {
        HBKCanvasTextAlignLeft,
        HBKCanvasTextAlignStart,
        HBKCanvasTextAlignRight,
        HBKCanvasTextAlignEnd,
        HBKCanvasTextAlignCenter,
    }

    /**
     * Sent as ordinals by setTextBaseline, so Alphabetic is 0 and Middle is 4. Reordering the
     * constants silently changes which value the native side receives.
     */
    public static enum HBKCanvasTextBaseline {
        HBKCanvasTextBaselineAlphabetic,
        HBKCanvasTextBaselineTop,
        HBKCanvasTextBaselineHanging,
        HBKCanvasTextBaselineBottom,
        HBKCanvasTextBaselineMiddle,
    }

    /**
     * A null align throws NullPointerException from ordinal() before any native call is made. The
     * same holds for setTextBaseline, setLineCap and setLineJoin.
     */
    public void setTextAlign(HBKCanvasTextAlign align) {
        setTextAlign(ptr, align.ordinal());
    }

    public void setTextBaseline(HBKCanvasTextBaseline baseline) {
        setTextBaseline(ptr, baseline.ordinal());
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
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * Wraps the returned handle in a plain HNode, not an HBKCanvasEffect, and does so without
     * checking for 0. Each call yields a new wrapper object, so compare nodes by getNativePtr
     * rather than by reference.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setUpdateBeforeParent(boolean b) {
        setUpdateBeforeParent(ptr, b);
    }


    /**
     * The rectangle is passed as int values, unlike the double coordinates that the drawing calls
     * take.
     */
    public void setRenderTarget(String rendererName, int x, int y, int width, int height) {
        setRenderTarget(ptr, rendererName, x, y, width, height);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    public void setSize(int width, int height) {
        setSize(ptr, width, height);
    }

    /**
     * An instance method: this node's ptr is passed along with configPath. The returned handle
     * becomes a new HBKCanvasEffect with no check for 0.
     */
    public HBKCanvasEffect createWithFile(String configPath) {
        return new HBKCanvasEffect(createWithFile(ptr, configPath));
    }

    /**
     * Works like createWithFile: the handle returned for name, width and height is always wrapped
     * in a new HBKCanvasEffect.
     */
    public HBKCanvasEffect createAsOffscreenTexture(String name, int width, int height) {
        return new HBKCanvasEffect(createAsOffscreenTexture(ptr, name, width, height));
    }

    public void bezierCurveTo(double cp1x, double cp1y, double cp2x, double cp2y, double x, double y) {
        bezierCurveTo(ptr, cp1x, cp1y, cp2x, cp2y, x, y);
    }

    public void beginPath() {
        beginPath(ptr);
    }

    public void moveTo(double x, double y) {
        moveTo(ptr, x, y);
    }

    public void closePath() {
        closePath(ptr);
    }

    public void lineTo(double x, double y) {
        lineTo(ptr, x, y);
    }

    public void fillRect(double x, double y, double w, double h) {
        fillRect(ptr, x, y, w, h);
    }

    public void clearRect(double x, double y, double w, double h) {
        clearRect(ptr, x, y, w, h);
    }

    public void strokeRect(double x, double y, double w, double h) {
        strokeRect(ptr, x, y, w, h);
    }

    /**
     * Takes the colour as four separate floats. setFillStyleWithColor takes an HColor4F object
     * instead and hands that object to native code without unpacking it.
     */
    public void setFillStyle(float r, float g, float b, float a) {
        setFillStyle(ptr, r, g, b, a);
    }

    public void setFillStyleWithImage(String imagePath) {
        setFillStyleWithImage(ptr, imagePath);
    }

    /**
     * start, end and direction go to native code as object references; a null is passed through
     * unchanged rather than rejected here.
     */
    public void setFillStyleWithGradient(HColor4F start, HColor4F end, HVector2 direction) {
        setFillStyleWithGradient(ptr, start, end, direction);
    }

    public void setFillStyleWithColor(HColor4F color) {
        setFillStyleWithColor(ptr, color);
    }

    public void setStrokeStyle(float r, float g, float b, float a) {
        setStrokeStyle(ptr, r, g, b, a);
    }

    public void setStrokeStyleWithGradient(HColor4F start, HColor4F end, HVector2 direction) {
        setStrokeStyleWithGradient(ptr, start, end, direction);
    }

    public void setStrokeStyleWithColor(HColor4F color) {
        setStrokeStyleWithColor(ptr, color);
    }

    public void fillText(String string, double x, double y) {
        fillText(ptr, string, x, y);
    }

    public void strokeText(String string, double x, double y) {
        strokeText(ptr, string, x, y);
    }

    public void scale(double x, double y) {
        scale(ptr, x, y);
    }

    public void translate(double x, double y) {
        translate(ptr, x, y);
    }

    public void rotate(double angle) {
        rotate(ptr, angle);
    }

    public void transform(double a, double b, double c, double d, double e, double f) {
        transform(ptr, a, b, c, d, e, f);
    }

    public void setTransform(double a, double b, double c, double d, double e, double f) {
        setTransform(ptr, a, b, c, d, e, f);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    public void save() {
        save(ptr);
    }

    public void restore() {
        restore(ptr);
    }

    public void blur(int x, int y, int width, int height) {
        blur(ptr, x, y, width, height);
    }

    public void setFont(String descriptor) {
        setFont(ptr, descriptor);
    }

    /**
     * One of the few drawing calls that returns a value; the double comes straight from native
     * code with no conversion.
     */
    public double measureText(String str) {
        return measureText(ptr, str);
    }

    /**
     * The blur is an int, while the shadow offsets below are doubles, to match the native
     * signatures.
     */
    public void setShadowBlur(int blur) {
        setShadowBlur(ptr, blur);
    }

    public void setShadowColor(float r, float g, float b, float a) {
        setShadowColor(ptr, r, g, b, a);
    }

    public void setShadowOffsetX(double offsetX) {
        setShadowOffsetX(ptr, offsetX);
    }

    public void setShadowOffsetY(double offsetY) {
        setShadowOffsetY(ptr, offsetY);
    }

    public void fill() {
        fill(ptr);
    }

    public void stroke() {
        stroke(ptr);
    }

    public void setLineWidth(double width) {
        setLineWidth(ptr, width);
    }

    /**
     * Sends the ordinal, so HBKCanvasLineCapRound arrives as 2.
     */
    public void setLineCap(HBKCanvasLineCap lineCap) {
        setLineCap(ptr, lineCap.ordinal());
    }

    public void setLineJoin(HBKCanvasLineJoin lineJoin) {
        setLineJoin(ptr, lineJoin.ordinal());
    }

    public void setLineLimit(double limit) {
        setLineLimit(ptr, limit);
    }

    /**
     * Each call wraps the returned handle in a new HTexture2D, so two calls give two distinct Java
     * objects even for the same handle.
     */
    public HTexture2D getTexture() {
        return new HTexture2D(getTexture(ptr));
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    public double getLineWidth() {
        return getLineWidth(ptr);
    }

    public double getLineLimit() {
        return getLineLimit(ptr);
    }

    /**
     * Overrides HNode's newObject so that it returns the handle from this class's nativeNew rather
     * than HNode's version.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    public void enableDirtyRectDraw(boolean enable) {
        enableDirtyRectDraw(ptr, enable);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 instead of throwing, so the native addChild decides the
        // boolean result in that case. removeChild, appendChildToGroup and destroyChild below map
        // null to 0 the same way.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // index is not range-checked in Java. Any value goes to native code as is, and whatever
        // handle comes back is wrapped in a new HNode.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode getParent() {
        // Wraps the result in the same way as getChildByIndex: the HNode returned is never null,
        // whatever handle comes back.
        return new HNode(getParent(ptr));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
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

    /**
     * retain and release forward directly and keep no count on the Java side; pairing them is left
     * to the caller.
     */
    public void retain() {
        retain(ptr);
    }

    public void release() {
        release(ptr);
    }

    /**
     * Takes fillRect's x, y, w and h plus one extra double r, all forwarded unchanged;
     * strokeRoundedRect has the same layout.
     */
    public void fillRoundedRect(double x, double y, double w, double h, double r) {
        fillRoundedRect(ptr, x, y, w, h, r);
    }

    public void strokeRoundedRect(double x, double y, double w, double h, double r) {
        strokeRoundedRect(ptr, x, y, w, h, r);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPath) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPath));
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string goes to native code unchanged, and the result is wrapped in a new HNode
        // without a 0 check.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    public void roundedRect(double x, double y, double width, double height, double r) {
        roundedRect(ptr, x, y, width, height, r);
    }

    public void circle(double x, double y, double r) {
        circle(ptr, x, y, r);
    }

    /**
     * The angles and the isCCW flag are forwarded unchanged; Java does no unit conversion or
     * normalisation.
     */
    public void arc(double cx, double cy, double r, double sAngle, double eAngle, boolean isCCW) {
        arc(ptr, cx, cy, r, sAngle, eAngle, isCCW);
    }

    /**
     * Unlike arc, this takes two radii, a rotation and the largeArc and sweep flags before the end
     * point x, y.
     */
    public void arcTo(double rx, double ry, double rotation, boolean largeArc, boolean sweep, double x, double y) {
        arcTo(ptr, rx, ry, rotation, largeArc, sweep, x, y);
    }

    public void rect(double x, double y, double w, double h) {
        rect(ptr, x, y, w, h);
    }

    /**
     * a and b come before the end point x, y in the native call and are forwarded unchanged.
     */
    public void quadraticCurveTo(double a, double b, double x, double y) {
        quadraticCurveTo(ptr, a, b, x, y);
    }

    /**
     * Each public method above calls the private native method with the same name and a leading
     * long ptr. A signature change here must be matched by the JNI symbol and parameter types in
     * the native library, or the call fails at run time with UnsatisfiedLinkError.
     */
    private native static int getEffectCode();

    /**
     * Takes no ptr because it produces a new native handle rather than acting on an existing one.
     */
    private native long nativeNew();

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native boolean isActivated(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native void setUpdateBeforeParent(long ptr, boolean bBefore);

    private native void setRenderTarget(long ptr, String rendererName, int x, int y, int width, int height);

    private native void enableLifeCircleCallback(long ptr, boolean bEnable);

    private native void setSize(long ptr, int width, int height);

    private native long createWithFile(long ptr, String configPath);

    private native long createAsOffscreenTexture(long ptr, String name, int width, int height);

    private native void bezierCurveTo(long ptr, double cp1x, double cp1y, double cp2x, double cp2y, double x, double y);

    private native void setTextAlign(long ptr, int align);

    private native void setTextBaseline(long ptr, int baseline);

    private native void beginPath(long ptr);

    private native void moveTo(long ptr, double x, double y);

    private native void closePath(long ptr);

    private native void lineTo(long ptr, double x, double y);

    private native void fillRect(long ptr, double x, double y, double w, double h);

    private native void clearRect(long ptr, double x, double y, double w, double h);

    private native void strokeRect(long ptr, double x, double y, double w, double h);

    private native void setFillStyle(long ptr, float r, float g, float b, float a);

    private native void setFillStyleWithImage(long ptr, String imagePath);

    private native void setFillStyleWithGradient(long ptr, HColor4F start, HColor4F end, HVector2 direction);

    private native void setFillStyleWithColor(long ptr, HColor4F cor);

    private native void setStrokeStyle(long ptr, float r, float g, float b, float a);

    private native void setStrokeStyleWithGradient(long ptr, HColor4F start, HColor4F end, HVector2 direction);

    private native void setStrokeStyleWithColor(long ptr, HColor4F color);

    private native void fillText(long ptr, String string, double x, double y);

    private native void strokeText(long ptr, String string, double x, double y);

    private native void scale(long ptr, double x, double y);

    private native void translate(long ptr, double x, double y);

    private native void rotate(long ptr, double angle);

    private native void transform(long ptr, double a, double b, double c, double d, double e, double f);

    private native void setTransform(long ptr, double a, double b, double c, double d, double e, double f);

    private native void reset(long ptr);

    private native void save(long ptr);

    private native void restore(long ptr);

    private native void blur(long ptr, int x, int y, int width, int height);

    private native void setFont(long ptr, String descriptor);

    private native double measureText(long ptr, String str);

    private native void setShadowBlur(long ptr, int blur);

    private native void setShadowColor(long ptr, float r, float g, float b, float a);

    private native void setShadowOffsetX(long ptr, double offsetX);

    private native void setShadowOffsetY(long ptr, double offsetY);

    private native void fill(long ptr);

    private native void stroke(long ptr);

    private native void setLineWidth(long ptr, double width);

    /**
     * Receives the int from HBKCanvasLineCap.ordinal(), not the enum itself.
     */
    private native void setLineCap(long ptr, int lineCap);

    private native void setLineJoin(long ptr, int lineJoin);

    private native void setLineLimit(long ptr, double limit);

    private native long getTexture(long ptr);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native String getClassName(long ptr);

    private native void clearAllChildren(long ptr);

    private native double getLineWidth(long ptr);

    private native double getLineLimit(long ptr);

    private native void loadEffectConfig(long ptr, String configPath);

    private native void enableDirtyRectDraw(long ptr, boolean enable);

    private native boolean addChild(long ptr, long child);

    private native boolean removeChild(long ptr, long child);

    private native boolean appendChildToGroup(long ptr, long child, String group);

    private native void destroyChild(long ptr, long child);

    private native void clearChildrenInGroup(long ptr, String group);

    private native long getChildByIndex(long ptr, int index);

    private native long getParent(long ptr);

    private native int getChildrenCount(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void retain(long ptr);

    private native void release(long ptr);

    private native void fillRoundedRect(long ptr, double x, double y, double w, double h, double r);

    private native void strokeRoundedRect(long ptr, double x, double y, double w, double h, double r);

    private native long addChildrenWithConfigPackage(long ptr, String configPath);

    private native boolean isMarkDestroyed(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native long findNodeByPath(long ptr, String nodePath);

    private native void setAutoBatchLayer(long ptr, int layoutID);

    private native int getAutoBatchLayer(long ptr);

    private native void roundedRect(long ptr, double x, double y, double width, double height, double r);

    private native void circle(long ptr, double x, double y, double r);

    private native void arc(long ptr, double cx, double cy, double r, double sAngle, double eAngle, boolean isCCW);

    private native void arcTo(long ptr, double rx, double ry, double rotation, boolean largeArc, boolean sweep, double x, double y);

    private native void rect(long ptr, double x, double y, double w, double h);

    private native void quadraticCurveTo(long ptr, double a, double b, double x, double y);
}
