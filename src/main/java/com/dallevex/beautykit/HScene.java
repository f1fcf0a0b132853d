/*
 * Exposes a native scene object to Java through its inherited handle ptr. Every operation is split
 * into a private native method that takes the handle first and a public method that supplies it.
 * Primitives and strings pass straight through, while HNode, HAction and HLight2D arguments are
 * reduced to their native handles. Native objects coming back are either long handles wrapped in
 * fresh HNode, HCamera, HAction, HScene or HPhysics2DWorld instances, or value objects such as
 * HMatrix, HVector2 and HBKRectF returned as built. The class declares no fields, so each getter
 * reads the native object anew.
 */
package com.dallevex.beautykit;

public class HScene extends HNode2D {

    /**
     * Adopts an existing native handle as is; the factory and lookup methods in this class go
     * through constructors like this one to wrap what native code returns.
     */
    public HScene(long ptr) {
        super(ptr);
    }

    private native long nativeNew();

    /**
     * Returns a handle from nativeNew, so any caller of newObject on an HScene obtains its handle
     * from this class's own native allocation.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long create(long ptr);

    /**
     * Like the other factory methods, create is an instance call that needs a live ptr; each call
     * yields a new HScene wrapper, and the returned handle is wrapped without any check, so a 0
     * result still becomes an HScene.
     */
    public HScene create() {
        return new HScene(create(ptr));
    }

    private native long createWithSize(long ptr, HBKSizeF size);

    /**
     * The size is handed to native code as a Java object, not reduced to a handle as node and
     * action arguments are.
     */
    public HScene createWithSize(HBKSizeF size) {
        return new HScene(createWithSize(ptr, size));
    }

    private native String getClassName(long ptr);

    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * Pair with getChildByIndex to iterate over children; the count is read from native code on
     * each call, not cached in Java.
     */
    private native int getChildrenCount(long ptr);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * Every call wraps the child handle in a new HNode, whatever the child is natively, so ==
     * between two results compares wrappers and never the native objects; compare getNativePtr
     * values instead.
     */
    private native long getChildByIndex(long ptr, int index);

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    /**
     * A null node is turned into handle 0 before the call, so no NullPointerException is raised in
     * Java; the boolean outcome comes entirely from native code.
     */
    private native boolean addChild(long ptr, long node);

    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0:node.getNativePtr());
    }

    private native boolean appendChildToGroup(long ptr, long node, String groupName);

    /**
     * Same null-to-0 mapping as addChild, with groupName passed through unchanged, including when
     * it is null.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0:node.getNativePtr(), groupName);
    }

    private native boolean removeChild(long ptr, long node);

    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0:node.getNativePtr());
    }

    private native void clearChildrenInGroup(long ptr, String groupName);

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void reset(long ptr);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    private native void setRenderGroup(long ptr, int group);

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    /**
     * The attached camera comes back as a handle wrapped in a new HCamera on each call, so two
     * calls never return the same Java object.
     */
    private native long getAttachedCamera(long ptr);

    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    /**
     * Matrix results, here and in the other transform getters, are returned directly as Java
     * objects built by native code, not wrapped from a handle; the vector conversions below work
     * the same way.
     */
    private native HMatrix getNodeToParentTransform(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    /**
     * The anchor point and its in-points form are fetched by separate native calls; neither is
     * derived from the other in Java.
     */
    private native HVector2 getAnchorPoint(long ptr);

    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native void setAnchorPoint(long ptr, HVector2 anchor);

    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(ptr, anchor);
    }

    private native HVector2 getAnchorPointInPoints(long ptr);

    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    /**
     * The size comes back as an HBKSizeF object from native code, the same type that
     * createWithSize and setContentSize accept.
     */
    private native HBKSizeF getContentSize(long ptr);

    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native void setContentSize(long ptr, HBKSizeF size);

    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    private native HVector2 getPosition(long ptr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native float getPositionX(long ptr);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionY(long ptr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionZ(long ptr);

    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native void setPosition(long ptr, HVector2 position);

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    private native void setPositionX(long ptr, float x);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionY(long ptr, float y);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionZ(long ptr, float z);

    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native HVector3 getPosition3D(long ptr);

    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native void setPosition3D(long ptr, HVector3 position);

    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    private native HVector2 getPositionNormalized(long ptr);

    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native void setPositionNormalized(long ptr, HVector2 position);

    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    /**
     * Opacity is exchanged as a plain int; no range is enforced on the Java side.
     */
    private native int getOpacity(long ptr);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native void setOpacity(long ptr, int opacity);

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    private native HColor3B getColor(long ptr);

    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native void setColor(long ptr, HColor3B color);

    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    private native float getRotation(long ptr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native void setRotation(long ptr, float rotation);

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native HQuaternion getRotationQuat(long ptr);

    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native void setRotationQuat(long ptr, HQuaternion quaternion);

    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native void setRotationSkewX(long ptr, float rotationX);

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native void setRotationSkewY(long ptr, float rotationY);

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    /**
     * The action is reduced to its handle, or 0 when null; the HAction object itself is not stored
     * by this scene.
     */
    private native void runAction(long ptr, long action);

    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0:action.getNativePtr());
    }

    private native void stopAllActions(long ptr);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void stopAction(long ptr, long action);

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0:action.getNativePtr());
    }

    private native void stopActionByTag(long ptr, int tag);

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    private native void stopActionsByFlags(long ptr, int flags);

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    /**
     * The result is never null: a new HAction is built around whatever handle native code returns
     * for tag, so a missing action can only be spotted through its handle value.
     */
    private native long getActionByTag(long ptr, int tag);

    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    private native int getNumberOfRunningActions(long ptr);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native void stopAllActionsByTag(long ptr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native void setOrder(long ptr, int order);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native int getOrder(long ptr);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native float getScale(long ptr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native void setScale(long ptr, float scale);

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    private native float getScaleX(long ptr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native void setScaleX(long ptr, float scaleX);

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    private native float getScaleY(long ptr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native void setScaleY(long ptr, float scaleY);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native boolean isVisible(long ptr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native void setVisible(long ptr, boolean visible);

    @Override
    public void setVisible(boolean visible) {
        this.setVisible(this.ptr, visible);
    }

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean newValue);

    public void setIgnoreAnchorPointForPosition(boolean newValue) {
        setIgnoreAnchorPointForPosition(ptr, newValue);
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native int getCameraCount(long ptr);

    public int getCameraCount() {
        return getCameraCount(ptr);
    }

    /**
     * Cameras are fetched one handle at a time by index, meant to range below getCameraCount; each
     * call builds a fresh HCamera, and index reaches native code without a bounds check here.
     */
    private native long getCameraWithIndex(long ptr, int index);

    public HCamera getCameraWithIndex(int index) {
        return new HCamera(getCameraWithIndex(ptr, index));
    }

    private native long getDefaultCamera(long ptr);

    public HCamera getDefaultCamera() {
        return new HCamera(getDefaultCamera(ptr));
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native void setSkewX(long ptr, float skewX);

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    private native float getSkewY(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native void setSkewY(long ptr, float skewY);

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    /**
     * As with nodes, a null light is sent as handle 0 instead of throwing.
     */
    private native void addLight2D(long ptr, long light);

    public void addLight2D(HLight2D light) {
        addLight2D(ptr, light == null ? 0:light.getNativePtr());
    }

    private native void enableLifeCircleCallback(long ptr, boolean enableLifeCircleCallback);

    public void enableLifeCircleCallback(boolean enableLifeCircleCallback) {
        enableLifeCircleCallback(ptr, enableLifeCircleCallback);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);

    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    private native void setBlendMethod(long ptr, int blendMethod);

    /**
     * The enum is sent as its ordinal, so native code sees its position in HBlendMethod's
     * declaration order; reordering or inserting constants changes the number passed, and a null
     * argument throws NullPointerException before any native call.
     */
    public void setBlendMethod(HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native boolean isMarkDestroyed(long ptr);

    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native void enableHDR(long ptr, boolean enabled);

    public void enableHDR(boolean enabled) {
        enableHDR(ptr, enabled);
    }

    private native boolean isHDREnabled(long ptr);

    public boolean isHDREnabled() {
        return isHDREnabled(ptr);
    }

    /**
     * The mask is a raw int passed in both directions without interpretation in Java, as are the
     * auto-batch layer and camera mask further down.
     */
    private native int getLight2DShadowCasterMask(long ptr);

    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native void setLight2DShadowCasterMask(long ptr, int light2dShadowCasterMask);

    public void setLight2DShadowCasterMask(int light2dShadowCasterMask) {
        setLight2DShadowCasterMask(ptr, light2dShadowCasterMask);
    }

    /**
     * The physics world is returned as a fresh HPhysics2DWorld around its handle on every call.
     */
    private native long get2DPhysicsWorld(long ptr);

    public HPhysics2DWorld get2DPhysicsWorld() {
        return new HPhysics2DWorld(get2DPhysicsWorld(ptr));
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    /**
     * Maps null to 0 like removeChild; the Java HNode passed in keeps its wrapper and handle
     * afterwards, since nothing here clears them.
     */
    private native void destroyChild(long ptr, long node);

    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0:node.getNativePtr());
    }

    private native void delayDeattachFromParent(long ptr);

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDestroy(long ptr);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);

    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    /**
     * Never returns null: even with no parent, a new HNode is built around the returned handle, so
     * test its getNativePtr value rather than the reference.
     */
    private native long getParent(long ptr);

    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native void cleanup(long ptr);

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    /**
     * Returns a new HNode wrapper around the handle native code reports, not this HScene instance,
     * so Java identity with this object is never preserved.
     */
    private native long deattachFromParent(long ptr);

    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native void setAutoBatchLayer(long ptr, int layer);

    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    private native int getAutoBatchLayer(long ptr);

    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native void setCameraMask(long ptr, int mask);

    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    private native int getCameraMask(long ptr);

    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    /**
     * The ptr field is left unchanged in Java by destroy, so later calls on this object still pass
     * the same handle to native code.
     */
    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * configPath is forwarded unchecked, and the call returns void, so no load result reaches Java
     * through this method.
     */
    private native void loadEffectConfig(long ptr, String configPath);

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    private native void activate(long ptr);

    public void activate() {
        activate(ptr);
    }

    private native void deactivate(long ptr);

    public void deactivate() {
        deactivate(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native HBKRectF getBoundingBox(long ptr);

    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    /**
     * configPackage is passed straight to native code; the returned handle is wrapped in a new
     * HNode whatever kind of node it is natively.
     */
    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    /**
     * Returns a non-null HNode for any nodePath because the handle is wrapped without a check; a
     * failed lookup can only be detected through the handle value.
     */
    private native long findNodeByPath(long ptr, String nodePath);

    public HNode findNodeByPath(String nodePath) {
        return new HNode(findNodeByPath(ptr, nodePath));
    }

    private native boolean isActivated(long ptr);

    public boolean isActivated() {
        return isActivated(ptr);
    }

    /**
     * Static, so it needs no instance or ptr; effectCode simply forwards its result.
     */
    private static native int getEffectCode();

    public static int effectCode() {
        return getEffectCode();
    }

}
