/*
 * Wraps a native animation node: each instance method except newObject forwards to a private
 * native method of the same name, passing the inherited ptr handle first, so the Java object keeps
 * no node state of its own. The tree, layout, transform, listener and lifecycle methods override
 * those of HNodeCanvas, and a handful of playback controls are added on top. Child nodes go to
 * native code as their raw pointer, and native results that name a node come back as a long that
 * is wrapped in a fresh HNode. Public and native methods pair up only by parameter list, and JNI
 * binds natives by class and method name by default, so renaming or moving either side breaks the
 * link.
 */
package com.dallevex.beautykit;

public class HBKAnimationView extends HNodeCanvas {
    /**
     * Declaration order fixes the ordinals (Start 0, Complete 1, Finish 2), so reordering the
     * constants changes any value taken from ordinal().
     */
    public enum HBKAnimationViewEvent {
        HBKAnimationViewEventStart,
        HBKAnimationViewEventComplete,
        HBKAnimationViewEventFinish;
    }

    /**
     * Takes a handle that already exists and hands it to the superclass; this constructor does not
     * call nativeNew itself.
     */
    public HBKAnimationView(long ptr){
        super(ptr);
    }

    /**
     * Static, so it needs no instance or handle; it returns whatever the static native
     * getEffectCode reports.
     */
    public static int effectCode() {return getEffectCode();}

    @Override
    public void activate() { activate(ptr); }

    @Override
    public boolean addChild(HNode child) { return addChild(ptr, (child == null ? 0 : child.getNativePtr())); }

    @Override
    public HNode addChildrenWithConfigPackage(String packageFolder) { return new HNode(addChildrenWithConfigPackage(ptr, packageFolder)); }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) { return appendChildToGroup(ptr, (child == null ? 0 : child.getNativePtr()), groupName); }

    @Override
    public void clearAllChildren() { clearAllChildren(ptr); }

    @Override
    public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }

    @Override
    public void clearChildrenInGroup(String groupName) { clearChildrenInGroup(ptr, groupName); }

    @Override
    public void deactivate() { deactivate(ptr); }

    /**
     * Each call builds a new wrapper, so two calls never yield the same Java object even for the
     * same node; compare getNativePtr values instead.
     */
    @Override
    public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }

    /**
     * Only forwards the call; ptr is left as it is, so the Java object still holds its handle
     * afterwards.
     */
    @Override
    public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }

    @Override
    public void delayDestroy() { delayDestroy(ptr); }

    /**
     * ptr is not cleared here, so this wrapper still holds the same handle after the native
     * destroy returns.
     */
    @Override
    public void destroy() { destroy(ptr); }

    @Override
    public void destroyChild(HNode child) { destroyChild(ptr, (child == null ? 0 : child.getNativePtr())); }

    @Override
    public void enableLifeCircleCallback(boolean enabled) { enableLifeCircleCallback(ptr, enabled); }

    @Override
    public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr, path)); }

    @Override
    public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }

    @Override
    public HNode getChildByIndex(int idx) { return new HNode(getChildByIndex(ptr, idx)); }

    @Override
    public int getChildrenCount() { return getChildrenCount(ptr); }

    @Override
    public String getClassName() { return getClassName(ptr); }

    @Override
    public HVector4 getLayout() { return getLayout(ptr); }

    @Override
    public String getName() { return getName(ptr); }

    @Override
    public int getOrder() { return getOrder(ptr); }

    @Override
    public HNode getParent() { return new HNode(getParent(ptr)); }

    @Override
    public HMatrix getTransform() { return getTransform(ptr); }

    @Override
    public boolean hitTest(float x, float y) { return hitTest(ptr, x, y); }

    @Override
    public boolean isActivated() { return isActivated(ptr); }

    @Override
    public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }

    @Override
    public void loadEffectConfig(String configPath) { loadEffectConfig(ptr, configPath); }

    @Override
    public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }

    @Override
    public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }

    @Override
    public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }

    @Override
    public void reset() { reset(ptr); }

    @Override
    public void resetGeometry() { resetGeometry(ptr); }

    @Override
    public void resetTransform() { resetTransform(ptr); }

    @Override
    public void rotate(float degree) { rotate(ptr, degree); }

    @Override
    public void rotateByDegree(float degree) { rotateByDegree(ptr, degree); }

    @Override
    public void scale(float sx, float sy) { scale(ptr, sx, sy); }

    @Override
    public void setAlpha(float alpha) { setAlpha(ptr, alpha); }

    @Override
    public void setAnchor(float left, float top, float right, float bottom) { setAnchor(ptr, left, top, right, bottom); }

    @Override
    public void setAnchorBottom(float bottom) { setAnchorBottom(ptr, bottom); }

    @Override
    public void setAnchorLeft(float left) { setAnchorLeft(ptr, left); }

    @Override
    public void setAnchorRight(float right) { setAnchorRight(ptr, right); }

    @Override
    public void setAnchorTop(float top) { setAnchorTop(ptr, top); }

    @Override
    public void setAutoBatchLayer(int layer) { setAutoBatchLayer(ptr, layer); }

    @Override
    public void setBasePosition(float x, float y) { setBasePosition(ptr, x, y); }

    @Override
    public void setFixedPosition(float x, float y) { setFixedPosition(ptr, x, y); }

    @Override
    public void setFixedSize(float w, float h) { setFixedSize(ptr, w, h); }

    @Override
    public void setMargin(float left, float top, float right, float bottom) { setMargin(ptr, left, top, right, bottom); }

    @Override
    public void setMarginBottom(float bottom) { setMarginBottom(ptr, bottom); }

    @Override
    public void setMarginLeft(float left) { setMarginLeft(ptr, left); }

    @Override
    public void setMarginRight(float right) { setMarginRight(ptr, right); }

    @Override
    public void setMarginTop(float top) { setMarginTop(ptr, top); }

    @Override
    public void setMinSize(float w, float h) { setMinSize(ptr, w, h); }

    @Override
    public void setName(String name) { setName(ptr, name); }

    @Override
    public void setOrder(int order) { setOrder(ptr, order); }

    @Override
    public void setRenderGroup(int group) { setRenderGroup(ptr, group); }

    @Override
    public void setRotation(float degree) { setRotation(ptr, degree); }

    @Override
    public void setRotationByDegree(float degree) { setRotationByDegree(ptr, degree); }

    @Override
    public void setScale(float sx, float sy) { setScale(ptr, sx, sy); }

    @Override
    public void setTranslation(float x, float y) { setTranslation(ptr, x, y); }

    @Override
    public void setUpdateBeforeParent(boolean beforeParent) { setUpdateBeforeParent(ptr, beforeParent); }

    @Override
    public void translate(float offsetX, float offsetY) { translate(ptr, offsetX, offsetY); }

    /**
     * The playback methods from here on are not overrides; they exist only on this animation type.
     */
    public void play() { play(ptr); }

    public void replay() { replay(ptr); }

    /**
     * fps is a float while setFrameTime and getAnimationTotalTime use double; the native side
     * defines the units.
     */
    public void setFps(float fps) { setFps(ptr, fps); }

    public void setFrameTime(double time) { setFrameTime(ptr, time); }

    /**
     * count is passed unchecked, so a negative or zero value is interpreted by native code alone.
     */
    public void setLoopCount(int count) { setLoopCount(ptr, count); }

    /**
     * Sets the animation source path; like loadEffectConfig, the string is not checked in Java.
     */
    public void setSrc(String path) { setSrc(ptr, path); }

    public double getAnimationTotalTime() { return getAnimationTotalTime(ptr); }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Declared non-static although it takes no handle, unlike the other instance natives.
     */
    private native long nativeNew();

    /**
     * The only static native, backing effectCode.
     */
    private static native int getEffectCode();

    /**
     * Each native below takes the instance handle first, followed by the same parameters as its
     * public wrapper.
     */
    private native void activate(long instance);

    /**
     * setter receives the child's native pointer, or 0 for a null child.
     */
    private native boolean addChild(long instance, long setter);

    private native long addChildrenWithConfigPackage(long instance, String packageFolder);

    private native boolean appendChildToGroup(long instance, long child, String groupName);

    private native void clearAllChildren(long instance);

    private native void clearAllScriptRefIfNeeded(long instance);

    private native void clearChildrenInGroup(long instance, String groupName);

    private native void deactivate(long instance);

    /**
     * Node-returning natives hand back a raw long; the public wrappers turn it into an HNode.
     */
    private native long deattachFromParent(long instance);

    private native void delayDeattachFromParent(long instance);

    private native void delayDestroy(long instance);

    private native void destroy(long instance);

    private native void destroyChild(long instance, long child);

    private native void enableLifeCircleCallback(long instance, boolean enabled);

    private native long findNodeByPath(long instance, String path);

    private native int getAutoBatchLayer(long instance);

    private native long getChildByIndex(long instance, int idx);

    private native int getChildrenCount(long instance);

    private native String getClassName(long instance);

    private native HVector4 getLayout(long instance);

    private native String getName(long instance);

    private native int getOrder(long instance);

    private native long getParent(long instance);

    private native HMatrix getTransform(long instance);

    private native boolean hitTest(long instance, float x, float y);

    private native boolean isActivated(long instance);

    private native boolean isMarkDestroyed(long instance);

    private native void loadEffectConfig(long instance, String path);

    private native void removeKeyEventsListener(long instance);

    private native void removeMouseWheelEventsListener(long instance);

    private native void removeTouchEventsListener(long instance);

    private native void reset(long instance);

    private native void resetGeometry(long instance);

    private native void resetTransform(long instance);

    private native void rotate(long instance, float degree);

    private native void rotateByDegree(long instance, float degree);

    private native void scale(long instance, float sx, float sy);

    private native void setAlpha(long instance, float alpha);

    private native void setAnchor(long instance, float left, float top, float right, float bottom);

    private native void setAnchorBottom(long instance, float bottom);

    private native void setAnchorLeft(long instance, float left);

    private native void setAnchorRight(long instance, float right);

    private native void setAnchorTop(long instance, float top);

    private native void setAutoBatchLayer(long instance, int layer);

    private native void setBasePosition(long instance, float x, float y);

    private native void setFixedPosition(long instance, float x, float y);

    private native void setFixedSize(long instance, float w, float h);

    private native void setMargin(long instance, float left, float top, float right, float bottom);

    private native void setMarginBottom(long instance, float bottom);

    private native void setMarginLeft(long instance, float left);

    private native void setMarginRight(long instance, float right);

    private native void setMarginTop(long instance, float top);

    private native void setMinSize(long instance, float w, float h);

    private native void setName(long instance, String name);

    private native void setOrder(long instance, int order);

    private native void setRenderGroup(long instance, int group);

    private native void setRotation(long instance, float degree);

    private native void setRotationByDegree(long instance, float degree);

    private native void setScale(long instance, float sx, float sy);

    private native void setTranslation(long instance, float x, float y);

    private native void setUpdateBeforeParent(long instance, boolean beforeParent);

    private native void translate(long instance, float offsetX, float offsetY);

    /**
     * The animation natives mirror the added public playback methods one to one.
     */
    private native void play(long instance);

    private native void replay(long instance);

    private native void setFps(long instance, float fps);

    private native void setFrameTime(long instance, double time);

    private native void setLoopCount(long instance, int count);

    private native void setSrc(long instance, String path);

    private native double getAnimationTotalTime(long instance);
}
