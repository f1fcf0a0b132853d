/*
 * Exposes a native face-warp node to Java: each public instance method forwards the inherited ptr
 * handle, plus its arguments, to a private native method of the same name. Enum arguments cross
 * the boundary as ordinals. The big-eye render type is read back by indexing values() with the int
 * that native returns. The overrides of the HNode operations go through this class's own natives
 * and wrap any returned handle in a new plain HNode.
 */
package com.dallevex.beautykit;

public class HBKFaceWarpEffect extends HNode {

    /**
     * Static entry point that needs no instance or handle; it returns whatever the static native
     * getEffectCode reports for this class.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Wraps an existing native handle by passing it unchanged to the HNode constructor.
     */
    public HBKFaceWarpEffect(long ptr) {
        super(ptr);
    }

    /**
     * Each private native takes the handle explicitly as its first argument; the public methods
     * below supply the inherited ptr, so callers never pass handles themselves.
     */
    private native void setShowLandmarks(long ptr, boolean show);

    private native boolean isShowingLandmarks(long ptr);

    private native void setUsePureMeshEffect(long ptr, boolean use);

    private native boolean isUsingPureMeshEffect(long ptr);

    private native void setWarpActionsData(long ptr, String data);

    private native float getEffectIntensity(long ptr, int warpType);

    private native void setEffectIntensity(long ptr, int warpType, float intensity);

    private native void setBigEyeRenderType(long ptr, int bigEyeRenderType);

    private native int getBigEyeRenderType(long ptr);

    public void setShowLandmarks(boolean show) {
        setShowLandmarks(ptr, show);
    }

    public boolean isShowingLandmarks() {
        return isShowingLandmarks(ptr);
    }

    public void setUsePureMeshEffect(boolean use) {
        setUsePureMeshEffect(ptr, use);
    }

    public boolean isUsingPureMeshEffect() {
        return isUsingPureMeshEffect(ptr);
    }

    /**
     * The string goes to native as given, with no parsing or null check on the Java side.
     */
    public void setWarpActionsData(String data) {
        setWarpActionsData(ptr, data);
    }

    /**
     * The warp kind crosses to native as its ordinal, so HBKFaceWarpTypeThinFace, for example, is
     * sent as 11. A null warpType throws NullPointerException from ordinal() before any native
     * call is made.
     */
    public void setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType warpType, float intensity) {
        setEffectIntensity(ptr, warpType.ordinal(), intensity);
    }

    /**
     * Uses the same ordinal key as setEffectIntensity, so a set and a get for one constant pass
     * the same int to native.
     */
    public float getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType warpType) {
        return getEffectIntensity(ptr, warpType.ordinal());
    }

    public void setBigEyeRenderType(HBKFaceWarpEffect.HBKBigEyeRenderType bigEyeRenderType) {
        setBigEyeRenderType(ptr, bigEyeRenderType.ordinal());
    }

    /**
     * Maps the native int back by indexing values(): 0 gives HBKBigEyeRenderTypeMesh and 1 gives
     * HBKBigEyeRenderTypeAlgorithm, and any other value throws ArrayIndexOutOfBoundsException.
     * values() also allocates a fresh array on each call.
     */
    public HBKFaceWarpEffect.HBKBigEyeRenderType getBigEyeRenderType() {
        HBKFaceWarpEffect.HBKBigEyeRenderType[] types = HBKFaceWarpEffect.HBKBigEyeRenderType.values();
        return types[getBigEyeRenderType(ptr)];
    }

    /**
     * These private natives mirror the HNode operations; the overrides below send each HNode call
     * through these bindings of this class.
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

    @Override
    public HNode findNodeByPath(String path) {
        // Each call builds a new HNode wrapper around the returned handle, even a zero one. The
        // result is therefore never null and is typed as plain HNode, and two lookups of one path
        // give distinct Java objects.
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
        // A null child is sent as handle 0 rather than throwing; addChild, appendChildToGroup and
        // destroyChild map null the same way.
        return removeChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public boolean addChild(HNode childNode) {
        return addChild(ptr, childNode == null ? 0 : childNode.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // As in findNodeByPath, the returned handle is wrapped in a new HNode on every call.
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
        // The index goes to native as given, and whatever handle comes back is wrapped in a new
        // HNode, so this never returns null.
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
        // The result is always a new HNode, never null, whatever handle native returns.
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
     * Constants are sent to native by ordinal, from 0 for HBKFaceWarpTypeMouthShape to 41 for
     * HBKFaceWarpTypeMoveMouth. Reordering, inserting or removing one shifts the int that every
     * later constant sends.
     */
    public enum HBKFaceWarpType {
        HBKFaceWarpTypeMouthShape,
        HBKFaceWarpTypeEyeDistance,
        HBKFaceWarpTypeEyeRotation,
        HBKFaceWarpTypeThinNose,
        HBKFaceWarpTypeElongateNose,
        HBKFaceWarpTypeEnlargeEyes,
        HBKFaceWarpTypeEyebrowPosition,
        HBKFaceWarpTypeEyebrowThickness,
        HBKFaceWarpTypeEyebrowShape,
        HBKFaceWarpTypeEyebrowRotation,
        HBKFaceWarpTypeEyebrowExchange,
        HBKFaceWarpTypeThinFace,
        HBKFaceWarpTypeSmallFace,
        HBKFaceWarpTypeCutFace,
        HBKFaceWarpTypeScaleChin,
        HBKFaceWarpTypeBrightEye,
        HBKFaceWarpTypeBoneRadius,
        HBKFaceWarpTypeBoneRang,
        HBKFaceWarpTypeBoneStrength,
        HBKFaceWarpTypeChinRadius,
        HBKFaceWarpTypeChinRang,
        HBKFaceWarpTypeChinStrength,
        HBKFaceWarpTypeEyeLength,
        HBKFaceWarpTypeEyeRadius,
        HBKFaceWarpTypeFaceRadius,
        HBKFaceWarpTypeFaceRang,
        HBKFaceWarpTypeFaceStrength,
        HBKFaceWarpTypeLeftBone,
        HBKFaceWarpTypeLeftChin,
        HBKFaceWarpTypeLeftFace,
        HBKFaceWarpTypeNose,
        HBKFaceWarpTypeRightBone,
        HBKFaceWarpTypeRightChin,
        HBKFaceWarpTypeRightFace,
        HBKFaceWarpTypeMiddleChinRang,
        HBKFaceWarpTypeMiddleChinStrength,
        HBKFaceWarpTypeMiddleChinRadius,
        HBKFaceWarpTypeForeHead,
        HBKFaceWarpTypeCheekbone,
        HBKFaceWarpTypeLowerjawbone,
        HBKFaceWarpTypeMoveNose,
        HBKFaceWarpTypeMoveMouth
    }

    /**
     * Used by ordinal in both directions: setBigEyeRenderType sends it, and getBigEyeRenderType
     * indexes values() with the native result. The declaration order here fixes the numbers for
     * both.
     */
    public enum HBKBigEyeRenderType {
        HBKBigEyeRenderTypeMesh,
        HBKBigEyeRenderTypeAlgorithm
    }

}
