/*
 * Exposes a native movable-sticker node to Java: each public instance method forwards the
 * inherited ptr handle and its arguments to a private native method of the same name. Sticker
 * content can come from an RGBA byte buffer, an image path, a config package string, a resource
 * folder or a WebP path. Position, rotation, scale, opacity, frame time and border settings go
 * through the same handle. Geometry comes back as HBKCorners and HBKRotatedRectangle objects
 * returned directly by native calls. The HNode overrides wrap returned handles in new plain HNode
 * objects.
 */
package com.dallevex.beautykit;

public class HBKFreeMoveableStickerEffect extends HNode {

    /**
     * Static entry point that needs no instance; it returns the value of the static native
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Wraps an existing native handle by handing it unchanged to the HNode constructor.
     */
    public HBKFreeMoveableStickerEffect(long ptr) {
        super(ptr);
    }

    /**
     * Every private native takes the handle first. A few pass whole Java objects across the
     * boundary: setTransform sends an HBKMat4x4, and getCorners and getGeometry return objects.
     */
    private native void setInputUsingRgbaBuffer(long ptr, byte[] data, int width, int height);

    private native void setInputUsingSingleImage(long ptr, String imagePath);

    private native void setInputUsingEffectConfigPackage(long ptr, String data);

    private native void setInputUsingSpineAnimation(long ptr, String resourceFolder);

    private native void setInputUsingWebpFile(long ptr, String path);

    private native void setAutoPlay(long ptr, boolean autoPlay);

    private native void setFrameTime(long ptr, double frameTime);

    private native void addFrameTime(long ptr, double frameTime);

    private native void setPosition(long ptr, float posX, float posY);

    private native void setRotation(long ptr, float rotation);

    private native void setScale(long ptr, float scaleX, float scaleY);

    private native void setVisible(long ptr, boolean visible);

    private native void translate(long ptr, float x, float y);

    private native void rotate(long ptr, float x);

    private native void scale(long ptr, float x, float y);

    private native void setAlpha(long ptr, float opacity);

    private native void setTransform(long ptr, HBKMat4x4 transform);

    private native HBKCorners getCorners(long ptr);

    private native HBKRotatedRectangle getGeometry(long ptr);

    private native void setBorderType(long ptr, int type);

    private native void setBorderImage(long ptr, String imagePath);

    private native float getStickerWidth(long ptr);

    private native float getStickerHeight(long ptr);

    private native double getMaxFrameTime(long ptr);

    private native double getCurrentFrameTime(long ptr);

    /**
     * The array and both dimensions go to native as given, with no length check in Java. For
     * scale, a tightly packed RGBA image of 2 by 3 pixels spans 2*3*4 = 24 bytes.
     */
    public void setInputUsingRgbaBuffer(byte[] data, int width, int height) {
        setInputUsingRgbaBuffer(ptr, data, width, height);
    }

    public void setInputUsingSingleImage(String imagePath) {
        setInputUsingSingleImage(ptr, imagePath);
    }

    public void setInputUsingEffectConfigPackage(String data) {
        setInputUsingEffectConfigPackage(ptr, data);
    }

    public void setInputUsingSpineAnimation(String resourceFolder) {
        setInputUsingSpineAnimation(ptr, resourceFolder);
    }

    public void setInputUsingWebpFile(String path) {
        setInputUsingWebpFile(ptr, path);
    }

    public void setAutoPlay(boolean autoPlay) {
        setAutoPlay(ptr, autoPlay);
    }

    /**
     * Frame times travel as doubles here and in addFrameTime, matching the doubles that
     * getMaxFrameTime and getCurrentFrameTime return.
     */
    public void setFrameTime(double frameTime) {
        setFrameTime(ptr, frameTime);
    }

    public void addFrameTime(double frameTime) {
        addFrameTime(ptr, frameTime);
    }

    public void setPosition(float posX, float posY) {
        setPosition(ptr, posX, posY);
    }

    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    public void setScale(float scaleX, float scaleY) {
        setScale(ptr, scaleX, scaleY);
    }

    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    public void translate(float x, float y) {
        translate(ptr, x, y);
    }

    public void rotate(float x) {
        rotate(ptr, x);
    }

    public void scale(float x, float y) {
        scale(ptr, x, y);
    }

    public void setAlpha(float opacity) {
        setAlpha(ptr, opacity);
    }

    /**
     * The HBKMat4x4 reference itself is passed to native; a null transform is forwarded as null
     * rather than rejected here.
     */
    public void setTransform(HBKMat4x4 transform) {
        setTransform(ptr, transform);
    }

    /**
     * Each call asks native for a new HBKCorners result; nothing is cached on the Java side, so
     * the value reflects the native state at call time.
     */
    public HBKCorners getCorners() {
        return getCorners(ptr);
    }

    /**
     * Like getCorners, the HBKRotatedRectangle comes straight from the native call, with no
     * Java-side caching.
     */
    public HBKRotatedRectangle getGeometry() {
        return getGeometry(ptr);
    }

    /**
     * The border kind crosses as its ordinal, so HBKStickerBorderTypeLine is sent as 2. A null
     * type throws NullPointerException from ordinal() before native is reached.
     */
    public void setBorderType(HBKFreeMoveableStickerEffect.HBKStickerBorderType type) {
        setBorderType(ptr, type.ordinal());
    }

    public void setBorderImage(String imagePath) {
        setBorderImage(ptr, imagePath);
    }

    public float getStickerWidth() {
        return getStickerWidth(ptr);
    }

    public float getStickerHeight() {
        return getStickerHeight(ptr);
    }

    public double getMaxFrameTime() {
        return getMaxFrameTime(ptr);
    }

    public double getCurrentFrameTime() {
        return getCurrentFrameTime(ptr);
    }

    /**
     * These private natives mirror the HNode operations; the overrides below route every HNode
     * call through these bindings of this class.
     */
    private native String getName(long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native void setName(long ptr, String name);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native boolean removeChild(long ptr, long child);

    private native boolean addChild(long ptr, long child);

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native void destroyChild(long ptr, long child);

    private native int getChildrenCount(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isActivated(long ptr);

    private native void reset(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void setRenderGroup(long ptr, int group);

    private native String getClassName(long ptr);

    private native long nativeNew();

    private native void loadEffectConfig(long ptr, String filePath);

    private native long getParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private static native int getEffectCode();

    /**
     * Returns a handle made by this class's own nativeNew binding.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * A new HNode wraps the returned handle on every call, so the result is never null, is typed
     * as plain HNode, and repeated lookups give distinct Java objects.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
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
    public boolean removeChild(HNode childNode) {
        // A null child becomes handle 0 instead of throwing; addChild, appendChildToGroup and
        // destroyChild use the same mapping.
        return removeChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public boolean addChild(HNode childNode) {
        return addChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // The handle returned for the loaded package is wrapped in a new HNode, never returned as
        // null.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    @Override
    public boolean appendChildToGroup(HNode childNode, String groupName) {
        return appendChildToGroup(ptr, childNode == null ? 0 : childNode.getNativePtr(), groupName);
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
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index reaches native unchecked; the returned handle is always wrapped in a new
        // HNode.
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
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void loadEffectConfig(String filePath) {
        loadEffectConfig(ptr, filePath);
    }

    @Override
    public HNode getParent() {
        // Always yields a new HNode wrapper, whatever handle native returns, so a null check on
        // the result never fires.
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode deattachFromParent() {
        // Wraps the handle that native returns in a new HNode, so callers get a wrapper even when
        // they ignore it.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * setBorderType sends these constants by ordinal, 0 for HBKStickerBorderTypeNone through 3 for
     * HBKStickerBorderTypeDashLine, so the declaration order fixes the ints that native receives.
     */
    public enum HBKStickerBorderType {
        HBKStickerBorderTypeNone,
        HBKStickerBorderTypeImage,
        HBKStickerBorderTypeLine,
        HBKStickerBorderTypeDashLine
    }
}
