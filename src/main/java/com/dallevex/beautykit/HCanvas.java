/*
 * Wraps a native canvas object behind a long handle. All private natives except getEffectCode and
 * nativeNew take that handle as their first argument, and most public methods forward to them with
 * the inherited ptr field. Node, action and camera arguments are reduced to their handles with
 * getNativePtr, with null becoming 0. Handles that come back are wrapped in fresh HNode, HAction,
 * HCamera or HCanvas objects, while vectors, sizes, rectangles, colours and matrices cross as Java
 * objects. Besides the node methods it overrides, it adds atlas, text-measuring, auto-batch,
 * camera and auto-scale calls.
 */
package com.dallevex.beautykit;

/**
 * Keeps no fields of its own; every method reads ptr when it runs, so all calls act on whatever
 * handle ptr holds at that moment.
 */
public class HCanvas extends HNode2D {
    /**
     * Takes a handle that already exists and passes it up; nothing in this constructor allocates a
     * native object.
     */
    public HCanvas(long ptr) {
        super(ptr);
    }

    /**
     * Static and handle-free, so effectCode can call it before any canvas exists.
     */
    private static native int getEffectCode();

    private native void activate(long ptr);

    /**
     * Needs two handles, this canvas's and the source node's, plus an int atlas, a name and a
     * region rectangle.
     */
    private native boolean addCanvasImageToAtlas(
            long ptr, int atlas, long nodePtr,
            String name, HBKRectF region);

    private native boolean addChild(long ptr, long nodePtr);

    /**
     * Gives back a raw handle for what the named config package produced;
     * addChildrenWithConfigPackage wraps it without checking for 0.
     */
    private native long addChildrenWithConfigPackage(
            long ptr, String configPackageName);

    private native boolean addImageToAtlas(
            long ptr, int atlas, String name, HBKRectF region);

    private native boolean appendChildToGroup(
            long ptr, long nodePtr, String groupName);

    /**
     * Measures text entirely on the native side and returns the size as an HBKSizeF; nothing is
     * cached in Java, so every call crosses the boundary again.
     */
    private native HBKSizeF calculateStringSize(
            long ptr, String text, String fontFamily,
            String fontFormat, int fontSize,
            boolean enableMipmap, float scale, boolean autoFit);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    /**
     * An instance native: it takes this canvas's handle as well as the size and returns a separate
     * new handle, leaving ptr untouched.
     */
    private native long create(long ptr, HBKSizeF size);

    /**
     * Returns the atlas as an int rather than an object; releaseAtlas names its matching int
     * parameter atlasCode.
     */
    private native int createAtlas(long ptr, int width, int height);

    private native void deactivate(long ptr);

    /**
     * Returns a handle after detaching, which deattachFromParent wraps as a plain HNode.
     */
    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroyChild(long ptr, long nodePtr);

    private native void disableAutoBatch(long ptr);

    private native void enableAutoBatch(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native long findNodeByPath(long ptr, String path);

    private native long getActionByTag(long ptr, int tag);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native long getAttachedCamera(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native int getCameraMask(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native HColor3B getColor(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native int getCurrentAtlas(long ptr);

    private native HBKSizeF getDesignedScaleSize(long ptr);

    private native int getLight2DShadowCasterMask(long ptr);

    private native String getName(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native int getNumberOfRunningActions(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native int getOpacity(long ptr);

    private native int getOrder(long ptr);

    private native long getParent(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HVector2 getPosition(long ptr);

    private native HVector3 getPosition3D(long ptr);

    private native HVector2 getPositionNormalized(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native float getRotation(long ptr);

    private native HQuaternion getRotationQuat(long ptr);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native boolean isActivated(long ptr);

    private native boolean isCascadeColorEnabled(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native boolean isEnableAutoScaleContent(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isVisible(long ptr);

    private native void loadEffectConfig(long ptr, String configPackageName);

    /**
     * Besides getEffectCode, the only native without a handle parameter, since it produces the
     * handle rather than acting on one.
     */
    private native long nativeNew();

    private native void releaseAtlas(long ptr, int atlasCode);

    private native boolean removeChild(long ptr, long nodePtr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

    private native void runAction(long ptr, long actionPtr);

    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    /**
     * Takes an int, so the enum is converted before the call; see setBlendMethod.
     */
    private native void setBlendMethod(long ptr, int blendMethod);

    private native void setCamera(long ptr, long camera);

    private native void setCameraMask(long ptr, int cameraMask);

    private native void setCascadeColorEnabled(long ptr, boolean enable);

    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    private native void setEnableAutoScaleContent(long ptr, boolean enable, HBKSizeF designedResource);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignoreAnchorPointForPosition);

    private native void setLight2DShadowCasterMask(long ptr, int light2DShadowCasterMask);

    private native void setName(long ptr, String name);

    private native void setOpacity(long ptr, int opacity);

    private native void setOrder(long ptr, int order);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPosition3D(long ptr, HVector3 position3D);

    private native void setPositionNormalized(long ptr, HVector2 normalizedPosition);

    private native void setPositionX(long ptr, float positionX);

    private native void setPositionY(long ptr, float positionY);

    private native void setPositionZ(long ptr, float positionZ);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion quaternion);

    private native void setRotationSkewX(long ptr, float rotationSkewX);

    private native void setRotationSkewY(long ptr, float rotationSkewY);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void setVisible(long ptr, boolean visible);

    private native void stopAction(long ptr, long actionPtr);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    private native void stopAllActionsByTag(long ptr, int tag);

    /**
     * Public face of getEffectCode; being static, it needs no canvas instance or handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Uses this canvas's handle to build another canvas of the given size and wraps the returned
     * handle in a new HCanvas; this object's ptr is not changed. The result is never null: if the
     * native call returns 0, the new HCanvas simply holds 0.
     */
    public HCanvas create(HBKSizeF size) {
        return new HCanvas(create(ptr, size));
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    public boolean addCanvasImageToAtlas(
            int atlas, HNode node, String name, HBKRectF region) {
        // A null node is passed as handle 0 instead of raising NullPointerException, and the
        // native boolean is returned unchanged.
        return addCanvasImageToAtlas(ptr, atlas, node == null ? 0 : node.getNativePtr(), name, region);
    }

    @Override
    public boolean addChild(HNode node) {
        // Same null-to-0 reduction as the other node arguments; the boolean comes straight from
        // the native call.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackageName) {
        // Always returns a new non-null HNode, even if the handle is 0. The wrapper is a plain
        // HNode whatever the node really is, so subclass methods are not reachable through it
        // without re-wrapping the handle.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackageName));
    }

    public boolean addImageToAtlas(int atlas, String name, HBKRectF region) {
        return addImageToAtlas(ptr, atlas, name, region);
    }

    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        // The node is sent as its handle (0 for null) together with the group name; group
        // membership lives only on the native side.
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    public HBKSizeF calculateStringSize(String text, String fontFamily,
                                        String fontFormat, int fontSize,
                                        boolean enableMipmap, float scale, boolean autoFit) {
        // Arguments pass through in the same order; the scale and autoFit values are not checked
        // or adjusted in Java.
        return calculateStringSize(ptr, text, fontFamily, fontFormat, fontSize,
                enableMipmap, scale, autoFit);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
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
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Returns the native int unchanged; no Java record of created atlases is kept, so releasing
     * them is left to the caller through releaseAtlas.
     */
    public int createAtlas(final int width, final int height) {
        return createAtlas(ptr, width, height);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Wraps the returned handle in a new HNode with no 0 check, so the result is never null.
        return new HNode(deattachFromParent(ptr));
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
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode node) {
        // A null node reaches the native side as 0.
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * Auto-batch state is not mirrored in Java; enableAutoBatch, disableAutoBatch and the
     * batch-layer accessors each go straight to native code.
     */
    public void disableAutoBatch() {
        disableAutoBatch(ptr);
    }

    public void enableAutoBatch() {
        enableAutoBatch(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The handle is wrapped without a 0 check. If the native call returns 0, the result is an
        // HNode holding 0, not null, so test getNativePtr() rather than comparing with null.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Like findNodeByPath, this always returns a new HAction object, even when the handle is
        // 0.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Returns a fresh HCamera per call, so two calls give distinct Java objects for the same
        // camera handle.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not range-checked in Java. Each call creates a new HNode, so two calls with
        // the same index return objects that are not == to each other.
        return new HNode(getChildByIndex(ptr, index));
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
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * Declared here rather than overridden; returns the native int as is.
     */
    public int getCurrentAtlas() {
        return getCurrentAtlas(ptr);
    }

    /**
     * Reads back the size stored by setEnableAutoScaleContent's second argument through a separate
     * native getter.
     */
    public HBKSizeF getDesignedScaleSize() {
        return getDesignedScaleSize(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public HNode getParent() {
        // Wrapped per call like getChildByIndex, so identity comparison between results fails even
        // for the same parent, and a 0 handle still yields an object.
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    /**
     * Reports only the flag half of what setEnableAutoScaleContent sets.
     */
    public boolean isEnableAutoScaleContent() {
        return isEnableAutoScaleContent(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void loadEffectConfig(String config) {
        loadEffectConfig(ptr, config);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Passes the int straight through; Java does not check that it came from createAtlas or that
     * it has not already been released.
     */
    public void releaseAtlas(final int atlas) {
        releaseAtlas(ptr, atlas);
    }

    @Override
    public boolean removeChild(HNode node) {
        // Null becomes handle 0; the native boolean is returned unchanged.
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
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
    public void runAction(HAction action) {
        // A null action is sent as handle 0 rather than failing in Java.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public void setBlendMethod(HBlendMethod blendMethod) {
        // Sends the enum's ordinal, so the int the native side sees depends on the declaration
        // order of HBlendMethod's constants. For example, the third constant sends 2, and
        // reordering the constants changes which method is chosen. A null blendMethod throws
        // NullPointerException here, before any native call.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    public void setCamera(HCamera camera) {
        // Declared here, not overridden; a null camera is sent as handle 0.
        setCamera(ptr, camera == null ? 0 : camera.getNativePtr());
    }

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enable) {
        setCascadeColorEnabled(ptr, enable);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enable) {
        setCascadeOpacityEnabled(ptr, enable);
    }

    @Override
    public void setColor(HColor3B color) {
        // The colour object is handed over whole; no component clamping happens in Java.
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    public void setEnableAutoScaleContent(boolean enableAutoScale, HBKSizeF designedResolutionSize) {
        // Sets the flag and the designed size in one native call; they are read back separately
        // through isEnableAutoScaleContent and getDesignedScaleSize.
        setEnableAutoScaleContent(ptr, enableAutoScale, designedResolutionSize);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, ignoreAnchorPointForPosition);
    }

    @Override
    public void setLight2DShadowCasterMask(int light2DShadowCasterMask) {
        setLight2DShadowCasterMask(ptr, light2DShadowCasterMask);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        // The int opacity goes through unclamped; any range limit is applied outside this wrapper.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setPosition(HVector2 positions) {
        // Passes the vector object itself; setPositionX and setPositionY change one coordinate
        // each through their own natives.
        setPosition(ptr, positions);
    }

    @Override
    public void setPosition3D(HVector3 position3D) {
        setPosition3D(ptr, position3D);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public void setPositionZ(float position) {
        setPositionZ(ptr, position);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public void stopAction(HAction action) {
        // Null becomes handle 0, matching runAction.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is forwarded as is; its bit meanings are not interpreted in Java.
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }
}
