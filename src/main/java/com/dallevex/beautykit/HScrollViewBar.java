/*
 * Exposes a natively implemented scroll view bar as an HNode2D subclass whose node operations are
 * all carried out by native code. Each overridden method reads the `ptr` handle inherited from
 * HNode2D and forwards it, with its arguments, to a private native method declared here. Node and
 * action arguments are reduced to their handles, with null sent as 0. Handles returned as nodes,
 * actions or cameras are wrapped in new base-type Java objects on each call. Value types such as
 * vectors, sizes, rectangles, matrices, colors and quaternions cross the boundary as Java objects
 * rather than handles. A new native bar is obtained through the newObject hook.
 */
package com.dallevex.beautykit;

/**
 * Every inherited method overridden here is replaced by a forwarder to this class's own native
 * method, so HNode2D's versions of those methods do not run for a bar; a method not overridden
 * here keeps the inherited behaviour.
 */
public class HScrollViewBar extends HNode2D {

    /**
     * Passes the handle up to HNode2D, which holds the `ptr` field that every forwarder in this
     * class reads.
     */
    public HScrollViewBar(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance or handle: it returns the int from the static native
     * getEffectCode unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    @Override
    public void loadEffectConfig(String config) {
        loadEffectConfig(ptr, config);
    }

    private static native int getEffectCode();

    private native void loadEffectConfig(long nativeInstancePtr, String configFilePath);

    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean addChild(long nativeInstancePtr, long child);

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);

    }

    private native boolean appendChildToGroup(long nativeInstancePtr, long child, String groupName);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void delayDestroy(long nativeInstancePtr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void destroy(long nativeInstancePtr);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    private native void enableLifeCircleCallback(long nativeInstancePtr, boolean enable);

    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void runAction(long nativeInstancePtr, long action);

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopAction(long nativeInstancePtr, long action);

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    private native void stopActionByTag(long nativeInstancePtr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native void stopAllActionsByTag(long nativeInstancePtr, int tag);

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    private native void stopActionsByFlags(long nativeInstancePtr, int flags);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void stopAllActions(long nativeInstancePtr);

    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    private native long getActionByTag(long nativeInstancePtr, int tag);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActions(long nativeInstancePtr);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getNumberOfRunningActionsByTag(long nativeInstancePtr, int tag);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long nativeInstancePtr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native void activate(long nativeInstancePtr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long nativeInstancePtr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isActivated(long nativeInstancePtr);

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    private native void setName(long nativeInstancePtr, String name);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native String getName(long nativeInstancePtr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native boolean isVisible(long nativeInstancePtr);

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    private native void setVisible(long nativeInstancePtr, boolean visibility);

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBox(long nativeInstancePtr);

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    private native void setContentSize(long nativeInstancePtr, HBKSizeF size);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long nativeInstancePtr);

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    private native void setAnchorPoint(long nativeInstancePtr, HVector2 anchor);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPoint(long nativeInstancePtr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long nativeInstancePtr);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native int getOpacity(long nativeInstancePtr);

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    private native void setOpacity(long nativeInstancePtr, int opacity);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToParentTransform(long nativeInstancePtr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long nativeInstancePtr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long nativeInstancePtr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long nativeInstancePtr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector2 getPosition(long nativeInstancePtr);

    @Override
    public void setPosition(HVector2 pos) {
        setPosition(ptr, pos);
    }

    private native void setPosition(long nativeInstancePtr, HVector2 pos);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionX(long nativeInstancePtr);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionX(long nativeInstancePtr, float x);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionY(long nativeInstancePtr);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionY(long nativeInstancePtr, float y);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native int getChildrenCount(long nativeInstancePtr);

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long nativeInstancePtr, int index);

    @Override
    public boolean removeChild(HNode child) {
        // The child is unwrapped to its handle, null becoming 0, and the native boolean is
        // returned as is.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean removeChild(long nativeInstancePtr, long childToRemove);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllChildren(long nativeInstancePtr);

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native void clearChildrenInGroup(long nativeInstancePtr, String groupName);

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native long getParent(long nativeInstancePtr);

    @Override
    public HNode findNodeByPath(String componentsSplitByDot) {
        return new HNode(findNodeByPath(ptr, componentsSplitByDot));
    }

    private native long findNodeByPath(long nativeInstancePtr, String componentsSplitByDot);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getPositionZ(long nativeInstancePtr);

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native void setPositionZ(long nativeInstancePtr, float positionZ);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native HVector2 getPositionNormalized(long nativeInstancePtr);

    @Override
    public void setPositionNormalized(HVector2 normalizedPos) {
        setPositionNormalized(ptr, normalizedPos);
    }

    private native void setPositionNormalized(long nativeInstancePtr, HVector2 normalizedPos);


    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native float getRotation(long nativeInstancePtr);

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native void setRotation(long nativeInstancePtr, float rotation);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewX(long nativeInstancePtr);

    @Override
    public void setRotationSkewX(float skewX) {
        setRotationSkewX(ptr, skewX);
    }

    private native void setRotationSkewX(long nativeInstancePtr, float skewX);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getRotationSkewY(long nativeInstancePtr);

    @Override
    public void setRotationSkewY(float skewY) {
        setRotationSkewY(ptr, skewY);
    }

    private native void setRotationSkewY(long nativeInstancePtr, float skewY);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector3 getPosition3D(long nativeInstancePtr);

    @Override
    public void setPosition3D(HVector3 pos) {
        setPosition3D(ptr, pos);
    }

    private native void setPosition3D(long nativeInstancePtr, HVector3 posInspace);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native HQuaternion getRotationQuat(long nativeInstancePtr);

    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    private native void setRotationQuat(long nativeInstancePtr, HQuaternion quat);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long nativeInstancePtr);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    private native void setIgnoreAnchorPointForPosition(long nativeInstancePtr, boolean ignore);

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    private native void setAdditionalTransform(long nativeInstancePtr, HMatrix transform);

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToNodeSpace(long nativeInstancePtr, HVector2 worldPoint);

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    private native HVector2 convertToWorldSpace(long nativeInstancePtr, HVector2 nodePoint);

    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native long getAttachedCamera(long nativeInstancePtr);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native int getOrder(long nativeInstancePtr);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setOrder(long nativeInstancePtr, int order);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native int getAutoBatchLayer(long nativeInstancePtr);

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    private native void setAutoBatchLayer(long nativeInstancePtr, int layer);

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isMarkDestroyed(long nativeInstancePtr);

    @Override
    public void setUpdateBeforeParent(boolean enable) {
        setUpdateBeforeParent(ptr, enable);
    }

    private native void setUpdateBeforeParent(long nativeInstancePtr, boolean enable);

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long nativeInstancePtr);

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long nativeInstancePtr);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native void reset(long nativeInstancePtr);

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void cleanup(long nativeInstancePtr);

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    private native void setLight2DShadowCasterMask(long nativeInstancePtr, int mask);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native int getLight2DShadowCasterMask(long nativeInstancePtr);

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void destroyChild(long nativeInstancePtr, long child);

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    private native void setCascadeColorEnabled(long nativeInstancePtr, boolean cascadeColorEnabled);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeColorEnabled(long nativeInstancePtr);

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    private native void setCascadeOpacityEnabled(long nativeInstancePtr, boolean cascadeOpacityEnabled);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long nativeInstancePtr);

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    private native void setColor(long nativeInstancePtr, HColor3B color);

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native HColor3B getColor(long nativeInstancePtr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long nativeInstancePtr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long nativeInstancePtr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long nativeInstancePtr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long nativeInstancePtr);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native int getCameraMask(long nativeInstancePtr);

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    private native void setCameraMask(long nativeInstancePtr, int mask);

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setBlendMethod(long nativeInstancePtr, int func);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long nativeInstancePtr);

    /**
     * The scale and skew natives are declared ahead of their public forwarders; declaration order
     * has no effect on how they bind.
     */
    private native void setScale(long nativeInstancePtr, float s);

    @Override
    public void setScale(float s) {
        setScale(ptr, s);
    }

    private native void setScaleX(long nativeInstancePtr, float s);

    @Override
    public void setScaleX(float s) {
        setScaleX(ptr, s);
    }

    private native void setScaleY(long nativeInstancePtr, float s);

    @Override
    public void setScaleY(float s) {
        setScaleY(ptr, s);
    }

    private native float getScale(long nativeInstancePtr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScaleX(long nativeInstancePtr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleY(long nativeInstancePtr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native void setSkewX(long nativeInstancePtr, float sx);

    @Override
    public void setSkewX(float sx) {
        setSkewX(ptr, sx);
    }

    private native void setSkewY(long nativeInstancePtr, float sy);

    @Override
    public void setSkewY(float sy) {
        setSkewY(ptr, sy);
    }

    private native float getSkewX(long nativeInstancePtr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewY(long nativeInstancePtr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setRenderGroup(int groupId) {
        setRenderGroup(ptr, groupId);
    }

    private native void setRenderGroup(long nativeInstancePtr, int groupId);

    @Override
    public HNode addChildrenWithConfigPackage(String configPkg) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPkg));
    }

    private native long addChildrenWithConfigPackage(long nativeInstancePtr, String configPkg);
}
