/*
 * Java handle for a native physics fixture that also acts as a 2D scene node. Each public method
 * passes the inherited native handle ptr, plus its arguments, to a private native overload of the
 * same name and returns what that call gives back. Node behaviour (transform, colour, children,
 * actions, input listeners, lifecycle) overrides HNode2D methods with fixture-bound natives. The
 * material, collision-filter, sensor and body accessors near the end carry no @Override. Calls
 * that yield other native objects receive a long handle and wrap it in a new Java object each
 * time. Object arguments become handles, with 0 standing for null. No Java-side state is kept
 * besides ptr, so each getter reads the native object at the moment of the call.
 */
package com.dallevex.beautykit;

public class HPhysics2DFixture extends HNode2D {

    /**
     * Takes an existing native handle and passes it up to HNode2D; no native object is created
     * here, unlike newObject, which asks nativeNew for a fresh one.
     */
    public HPhysics2DFixture(long p) {
        super(p);
    }

    @Override
    public void setCameraMask(int mask) {
        // The private native overload shares the public name but takes the handle first, so the
        // call resolves by argument count; dropping ptr from any of these calls would make the
        // method call itself forever instead of reaching native code.
        this.setCameraMask(ptr, mask);
    }

    private native void setCameraMask(long ptr, int mask);

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        this.setAdditionalTransform(ptr, transform);
    }

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    @Override
    public void setBlendMethod(HBlendMethod blendMethod) {
        // The enum crosses to native code as its ordinal, so the order of HBlendMethod constants
        // is part of the contract: reordering or inserting a constant shifts which int the native
        // side receives, e.g. the third constant is sent as 2.
        this.setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setBlendMethod(long ptr, int blendMethod);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);


    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        this.setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        this.setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public void setColor(HColor3B color) {
        // The colour object itself is handed to native code; nothing is converted or validated on
        // the Java side.
        this.setColor(ptr, color);
    }

    private native void setColor(long ptr, HColor3B color);

    @Override
    public HColor3B getColor() {
        return this.getColor(ptr);
    }

    private native HColor3B getColor(long ptr);

    @Override
    public HVector2 getAnchorPoint() {
        return this.getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPoint(long ptr);

    @Override
    public int getAutoBatchLayer() {
        return this.getAutoBatchLayer(ptr);
    }

    private native int getAutoBatchLayer(long ptr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return this.getAnchorPointInPoints(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long ptr);

    @Override
    public HBKSizeF getContentSize() {
        return this.getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long ptr);

    @Override
    public void setName(String name) {
        this.setName(ptr, name);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setPositionX(float positionX) {
        // The single-axis position setters and setPosition3D each go to their own native entry
        // point rather than being built from one another in Java.
        this.setPositionX(ptr, positionX);
    }

    private native void setPositionX(long ptr, float positionX);

    @Override
    public void setPositionY(float positionY) {
        this.setPositionY(ptr, positionY);
    }

    private native void setPositionY(long ptr, float positionY);

    @Override
    public void setPositionZ(float positionZ) {
        this.setPositionZ(ptr, positionZ);
    }

    private native void setPositionZ(long ptr, float positionZ);

    @Override
    public void setPosition3D(HVector3 p) {
        this.setPosition3D(ptr, p);
    }

    private native void setPosition3D(long ptr, HVector3 p);

    @Override
    public void setPositionNormalized(HVector2 p) {
        this.setPositionNormalized(ptr, p);
    }

    private native void setPositionNormalized(long ptr, HVector2 p);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionX(long ptr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionY(long ptr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getPositionZ(long ptr);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector3 getPosition3D(long ptr);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native HVector2 getPositionNormalized(long ptr);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean newValue) {
        this.setIgnoreAnchorPointForPosition(ptr, newValue);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean newValue);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    @Override
    public void setAnchorPoint(HVector2 p) {
        this.setAnchorPoint(ptr, p);
    }

    private native void setAnchorPoint(long ptr, HVector2 p);

    @Override
    public void setRotation(float rotation) {
        this.setRotation(ptr, rotation);
    }

    private native void setRotation(long ptr, float rotation);

    @Override
    public void setRotationQuat(HQuaternion rotQuat) {
        this.setRotationQuat(ptr, rotQuat);
    }

    private native void setRotationQuat(long ptr, HQuaternion rotQuat);

    @Override
    public void setRotationSkewX(float rotationX) {
        this.setRotationSkewX(ptr, rotationX);
    }

    private native void setRotationSkewX(long ptr, float rotationX);

    @Override
    public void setRotationSkewY(float rotationY) {
        this.setRotationSkewY(ptr, rotationY);
    }

    private native void setRotationSkewY(long ptr, float rotationY);

    @Override
    public void setScaleX(float scaleX) {
        this.setScaleX(ptr, scaleX);
    }

    private native void setScaleX(long ptr, float scaleX);

    @Override
    public void setScaleY(float scaleY) {
        this.setScaleY(ptr, scaleY);
    }

    private native void setScaleY(long ptr, float scaleY);

    @Override
    public void setScale(float scale) {
        this.setScale(ptr, scale);
    }

    private native void setScale(long ptr, float scale);

    @Override
    public void setSkewX(float sx) {
        this.setSkewX(ptr, sx);
    }

    private native void setSkewX(long ptr, float sx);

    @Override
    public void setSkewY(float sy) {
        this.setSkewY(ptr, sy);
    }

    private native void setSkewY(long ptr, float sy);

    @Override
    public void setPosition(HVector2 pos) {
        this.setPosition(ptr, pos);
    }

    private native void setPosition(long ptr, HVector2 pos);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector2 getPosition(long ptr);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native float getRotation(long ptr);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleX(long ptr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native float getScaleY(long ptr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScale(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToParentTransform(long ptr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native float getSkewY(long ptr);

    @Override
    public HNode deattachFromParent() {
        // The returned handle is wrapped as a plain HNode, not as an HPhysics2DFixture, so
        // fixture-only accessors are not reachable through the result; the wrapper is never null,
        // even when the native side returns 0.
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long ptr);

    @Override
    public void destroy() {
        // destroy and delayDestroy both act on the same handle, and nothing in this class clears
        // or changes ptr afterwards; isMarkDestroyed is the way to ask the native side about that
        // state.
        this.destroy(ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void delayDestroy() {
        this.delayDestroy(ptr);
    }

    private native void delayDestroy(long ptr);

    @Override
    public void delayDeattachFromParent() {
        this.delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long ptr);

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isMarkDestroyed(long ptr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isActivated(long ptr);

    @Override
    public void enableLifeCircleCallback(boolean callback) {
        this.enableLifeCircleCallback(ptr, callback);
    }

    private native void enableLifeCircleCallback(long ptr, boolean callback);

    @Override
    public HVector2 convertToNodeSpace(HVector2 p) {
        return this.convertToNodeSpace(ptr, p);
    }

    private native HVector2 convertToNodeSpace(long ptr, HVector2 p);

    @Override
    public HVector2 convertToWorldSpace(HVector2 p) {
        return this.convertToWorldSpace(ptr, p);
    }

    private native HVector2 convertToWorldSpace(long ptr, HVector2 p);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBox(long ptr);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    @Override
    public void setVisible(boolean visible) {
        this.setVisible(ptr, visible);
    }

    private native void setVisible(long ptr, boolean visible);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native boolean isVisible(long ptr);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native String getName(long ptr);

    @Override
    public void setRenderGroup(int renderGroup) {
        this.setRenderGroup(ptr, renderGroup);
    }

    private native void setRenderGroup(long ptr, int renderGroup);

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        this.setLight2DShadowCasterMask(ptr, mask);
    }

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    @Override
    public void setAutoBatchLayer(int layer) {
        this.setAutoBatchLayer(ptr, layer);
    }

    private native void setAutoBatchLayer(long ptr, int layer);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native int getLight2DShadowCasterMask(long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native int getCameraMask(long ptr);

    @Override
    public HCamera getAttachedCamera() {
        // A new HCamera wrapper is built on every call, so two calls give two distinct Java
        // objects even for the same native camera.
        return new HCamera(getAttachedCamera(ptr));
    }

    private native long getAttachedCamera(long ptr);

    @Override
    public HNode getParent() {
        // As with the camera, each call yields a fresh HNode wrapper, so identity checks with ==
        // between results never succeed; comparing getNativePtr values is the way to tell whether
        // two results refer to one native parent.
        return new HNode(getParent(ptr));
    }

    private native long getParent(long ptr);

    @Override
    public boolean removeChild(HNode n) {
        // A null child is sent as handle 0 rather than throwing here; the boolean result comes
        // straight from native code.
        return removeChild(ptr, n == null ? 0 : n.getNativePtr());
    }

    private native boolean removeChild(long ptr, long n);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native void reset(long ptr);

    @Override
    public boolean addChild(HNode n) {
        // Same null-to-0 mapping as removeChild; success or failure is decided entirely on the
        // native side.
        return addChild(ptr, n == null ? 0 : n.getNativePtr());
    }

    private native boolean addChild(long ptr, long n);

    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        // The path string goes to native code untouched, and whatever handle comes back is wrapped
        // as a plain HNode.
        return new HNode(this.addChildrenWithConfigPackage(ptr, path));
    }

    private native long addChildrenWithConfigPackage(long ptr, String path);

    @Override
    public boolean appendChildToGroup(HNode n, String group) {
        // Both a null node, sent as 0, and the group string are passed through unchecked.
        return appendChildToGroup(ptr, n == null ? 0 : n.getNativePtr(), group);
    }

    private native boolean appendChildToGroup(long ptr, long n, String group);

    @Override
    public void clearChildrenInGroup(String group) {
        this.clearChildrenInGroup(ptr, group);
    }

    private native void clearChildrenInGroup(long ptr, String group);

    @Override
    public HNode findNodeByPath(String path) {
        // Whatever handle native code returns is wrapped, including 0, so the Java result is never
        // null and cannot by itself show that nothing matched the path.
        return new HNode(this.findNodeByPath(ptr, path));
    }

    private native long findNodeByPath(long ptr, String path);

    @Override
    public void runAction(HAction action) {
        // A null action is passed on as handle 0; actions, like nodes, are identified to native
        // code only by their getNativePtr value.
        this.runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void runAction(long ptr, long action);

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        this.setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    @Override
    public void setContentSize(HBKSizeF size) {
        this.setContentSize(ptr, size);
    }

    private native void setContentSize(long ptr, HBKSizeF size);

    @Override
    public int getOpacity() {
        // Opacity is a plain int in both directions with no range check in Java; any clamping
        // belongs to the native side.
        return this.getOpacity(ptr);
    }

    private native int getOpacity(long ptr);

    @Override
    public void setOpacity(int opacity) {
        this.setOpacity(ptr, opacity);
    }

    private native void setOpacity(long ptr, int opacity);

    @Override
    public void setOrder(int order) {
        this.setOrder(ptr, order);
    }

    private native void setOrder(long ptr, int order);

    @Override
    public int getOrder() {
        return this.getOrder(ptr);
    }

    private native int getOrder(long ptr);

    @Override
    public void clearAllChildren() {
        this.clearAllChildren(ptr);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public int getChildrenCount() {
        // Pairs with getChildByIndex: iterating indices from 0 to this count minus 1 reads each
        // child, e.g. a count of 3 gives indices 0, 1 and 2.
        return this.getChildrenCount(ptr);
    }

    private native int getChildrenCount(long ptr);

    @Override
    public HNode getChildByIndex(int index) {
        // The index is passed unchecked, and the result is a new HNode wrapper around whatever
        // handle native code returns for it.
        return new HNode(this.getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long ptr, int index);

    // ActionManager

    @Override
    public HAction getActionByTag(int tag) {
        // A new HAction wrapper is made per call, around the handle native code finds for the tag.
        return new HAction(this.getActionByTag(ptr, tag));
    }

    private native long getActionByTag(long ptr, int tag);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return this.getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    @Override
    public int getNumberOfRunningActions() {
        return this.getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActions(long ptr);

    @Override
    public void stopAction(HAction action) {
        // Null maps to handle 0 as elsewhere; stopActionByTag and stopAllActionsByTag below take
        // only the tag and leave how many actions stop to native code.
        this.stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopAction(long ptr, long action);

    @Override
    public void stopActionByTag(int tag) {
        this.stopActionByTag(ptr, tag);
    }

    private native void stopActionByTag(long ptr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        this.stopAllActionsByTag(ptr, tag);
    }

    private native void stopAllActionsByTag(long ptr, int tag);

    @Override
    public void stopAllActions() {
        this.stopAllActions(ptr);
    }

    private native void stopAllActions(long ptr);

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags value is forwarded as a raw int, with no mask or validation in Java.
        this.stopActionsByFlags(ptr, flags);
    }

    private native void stopActionsByFlags(long ptr, int flags);

    @Override
    public void destroyChild(HNode child) {
        // A null child is sent as 0; the destroy of the child itself happens in native code.
        this.destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void destroyChild(long ptr, long child);

    @Override
    public void clearAllScriptRefIfNeeded() {
        this.clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void removeKeyEventsListener() {
        this.removeKeyEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        this.removeMouseWheelEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeTouchEventsListener() {
        this.removeTouchEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long ptr);

    @Override
    public void activate() {
        // activate and deactivate change only native state; this wrapper keeps no flag of its own,
        // so isActivated always asks native code.
        activate(ptr);
    }

    private native void activate(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    @Override
    public void cleanup() {
        this.cleanup(ptr);
    }

    private native void cleanup(long ptr);

    public float getDensity() {
        return getDensity(ptr);
    }

    public void setDensity(float density) {
        this.setDensity(ptr, density);
    }


    public float getFriction() {
        return getFriction(ptr);
    }

    public void setFriction(float friction) {
        this.setFriction(ptr, friction);
    }


    /**
     * Restitution and its threshold travel as raw floats in both directions; no bounds are
     * enforced on the Java side.
     */
    public float getRestitution() {
        return getRestitution(ptr);
    }

    public void setRestitution(float restitution) {
        this.setRestitution(ptr, restitution);
    }


    public float getRestitutionThreshold() {
        return getRestitutionThreshold(ptr);
    }

    public void setRestitutionThreshold(float restitutionThreshold) {
        this.setRestitutionThreshold(ptr, restitutionThreshold);
    }


    /**
     * Category bits, mask bits and group index cross to native code as plain ints, unchanged, so
     * any meaning given to individual bits or sign is defined there.
     */
    public int getCategoryBits() {
        return getCategoryBits(ptr);
    }

    public void setCategoryBits(int bits) {
        this.setCategoryBits(ptr, bits);
    }

    public int getMaskBits() {
        return getMaskBits(ptr);
    }

    public void setMaskBits(int bits) {
        this.setMaskBits(ptr, bits);
    }

    public int getGroupIndex() {
        return getGroupIndex(ptr);
    }

    public void setGroupIndex(int groupIndex) {
        this.setGroupIndex(ptr, groupIndex);
    }

    public boolean isSensor() {
        return this.isSensor(ptr);
    }

    /**
     * The setter name differs from the getter isSensor, and its native counterpart names the flag
     * asSensor; all three refer to one native value.
     */
    public void setAsSensor(boolean isSensor) {
        this.setAsSensor(ptr, isSensor);
    }


    public HPhysics2DBody getBody() {
        // Each call wraps the returned handle in a new HPhysics2DBody, so the fixture does not
        // hold its body in Java.
        return new HPhysics2DBody(getBody(ptr));
    }

    public HPhysics2DFixture getNext() {
        // Whatever handle native code returns is wrapped in a new fixture, so the result is never
        // null; code that follows getNext repeatedly must decide where to stop from the native
        // handle, not from a null check.
        return new HPhysics2DFixture(getNext(ptr));
    }

    @Override
    public void loadEffectConfig(String path) {
        // The path goes to native code as given; like the node methods, this override routes
        // through a fixture-specific native.
        loadEffectConfig(ptr, path);
    }

    public static int effectCode() {
        // Static and handle-free: the value comes from native code alone and does not depend on
        // any fixture instance.
        return getEffectCode();
    }

    /**
     * Every native here takes the handle first except getEffectCode, which is static and takes no
     * argument.
     */
    private native float getDensity(long ptr);
    private native void setDensity(long ptr, float density);
    private native float getFriction(long ptr);
    private native void setFriction(long ptr, float friction);
    private native float getRestitution(long ptr);
    private native void setRestitution(long ptr, float restitution);
    private native float getRestitutionThreshold(long ptr);
    private native void setRestitutionThreshold(long ptr, float restitutionThreshold);
    private native int getCategoryBits(long ptr);
    private native void setCategoryBits(long ptr, int bits);
    private native int getMaskBits(long ptr);
    private native void setMaskBits(long ptr, int bits);
    private native int getGroupIndex(long ptr);
    private native void setGroupIndex(long ptr, int groupIndex);
    private native boolean isSensor(long ptr);
    private native void setAsSensor(long ptr, boolean asSensor);
    private native long getBody(long ptr);
    private native long getNext(long ptr);
    private native void loadEffectConfig(long ptr, String path);
    private native static int getEffectCode();


    @Override
    protected long newObject() {
        // Overrides the base hook so that the handle it produces comes from this class's own
        // nativeNew, unlike the constructor, which adopts an existing handle.
        return nativeNew();
    }

    private native long nativeNew();
}
