/*
 * Exposes a native bone node to Java through JNI. Every instance method reads the ptr handle held
 * by its superclasses and passes it, with its arguments, to a private native overload of the same
 * name. The Java side keeps no other state, so each getter asks the native object again and each
 * setter changes it at once. Node and action arguments cross as raw handles, with null sent as 0.
 * Handles that come back are wrapped in new HNode, HCamera or HAction objects on every call, while
 * value types such as HVector2, HMatrix and HBKRectF pass as Java objects.
 */
package com.dallevex.beautykit;

public class HBone extends HNode2D {
    /**
     * Wraps an existing native handle; nothing here checks that ptr is nonzero or that it refers
     * to a bone.
     */
    public HBone(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs neither an instance nor a handle; the value comes from the static native
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Wraps whatever handle the native call returns in a new base HNode, whatever the native type,
     * and makes a new wrapper on each call. Comparing two results with == is therefore false even
     * for the same native node.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * Unlike deattachFromParent, this returns nothing, so the caller gets no handle back.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * A null node is sent to native code as handle 0 instead of raising NullPointerException here;
     * how 0 is handled is left to the native side.
     */
    @Override
    public void destroyChild(HNode node) {
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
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

    /**
     * Returns the native boolean unchanged. A null node becomes handle 0, and groupName, null
     * included, is passed on untouched.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    /**
     * groupName goes to native code as is; no null or empty check happens on the Java side.
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    /**
     * Like the key and touch variants below, this takes no listener argument and sends only the
     * handle, so Java cannot name one listener to remove.
     */
    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean on) {
        enableLifeCircleCallback(ptr, on);
    }

    /**
     * The returned handle is wrapped in a new base HNode without a zero check, so this never
     * returns null and callers can't test the result against null.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    /**
     * The HMatrix is the object the native method returns; nothing is cached in Java, so each call
     * goes to native code again.
     */
    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    /**
     * The point is handed to native code as a Java object, and the result is whatever HVector2 the
     * native call returns; all conversion math happens natively.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 node) {
        return convertToWorldSpace(ptr, node);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    /**
     * The result is always a plain HNode, never an HBone or HNode2D, so casting it to a subclass
     * throws ClassCastException. A more specific wrapper has to be built from its handle.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * Not cached: every call asks the native node for the current count.
     */
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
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
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    /**
     * A new HCamera is made on each call with no check on the handle, so even a 0 handle yields a
     * non-null HCamera.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public float getScale() {
        return getScale(ptr);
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
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * The name comes from the native object, not from the Java class, so it need not match
     * getClass().getName() of this wrapper.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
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
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * The handle is wrapped as a base HAction, not as its concrete action type, and a new wrapper
     * is made per call. A 0 handle still gives a non-null HAction.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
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
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    /**
     * index goes to native code unchecked. There is no Java-side bounds test against
     * getChildrenCount, and the result, 0 or not, is wrapped in a new HNode.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    public boolean isActive() {
        return isActive(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setRenderGroup(int value) {
        setRenderGroup(ptr, value);
    }

    @Override
    public void setAutoBatchLayer(int value) {
        setAutoBatchLayer(ptr, value);
    }

    @Override
    public void setLight2DShadowCasterMask(int value) {
        setLight2DShadowCasterMask(ptr, value);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean value) {
        setIgnoreAnchorPointForPosition(ptr, value);
    }

    @Override
    public void setUpdateBeforeParent(boolean value) {
        setUpdateBeforeParent(ptr, value);
    }

    @Override
    public void setName(String value) {
        setName(ptr, value);
    }

    @Override
    public void setPositionZ(float value) {
        setPositionZ(ptr, value);
    }

    /**
     * The color object is passed straight through, so a null value reaches native code unchanged.
     */
    @Override
    public void setColor(HColor3B value) {
        setColor(ptr, value);
    }

    /**
     * Creates a fresh native object through nativeNew and returns its handle; unlike the other
     * members, it neither reads nor changes ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    public void setToSetupPose() {
        setToSetupPose(ptr);
    }

    @Override
    public void setPosition3D(HVector3 value) {
        setPosition3D(ptr, value);
    }

    @Override
    public void setPositionNormalized(HVector2 value) {
        setPositionNormalized(ptr, value);
    }

    /**
     * A null action becomes handle 0, so no exception is raised in Java; only the handle crosses
     * to native code, never the HAction object.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void setScaleY(float value) {
        setScaleY(ptr, value);
    }

    /**
     * The boolean comes straight from native code; a null child is sent as 0.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void loadEffectConfig(String configPackage) {
        loadEffectConfig(ptr, configPackage);
    }

    @Override
    public void setSkewY(float value) {
        setSkewY(ptr, value);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    /**
     * Native code receives only the child's handle, never the Java wrapper, and a null node is
     * sent as 0. The returned boolean is the native result unchanged.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * This method leaves ptr as it was, so later calls on this wrapper still pass the same handle
     * to native code.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void setOpacity(int value) {
        setOpacity(ptr, value);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion value) {
        setRotationQuat(ptr, value);
    }

    @Override
    public void setAdditionalTransform(HMatrix value) {
        setAdditionalTransform(ptr, value);
    }

    /**
     * As with destroy, ptr keeps its value after the call.
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 value) {
        setAnchorPoint(ptr, value);
    }

    /**
     * A null action is sent as 0, and only the handle crosses to native code.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setPositionY(float value) {
        setPositionY(ptr, value);
    }

    @Override
    public void setSkewX(float value) {
        setSkewX(ptr, value);
    }

    @Override
    public void setRotationSkewY(float value) {
        setRotationSkewY(ptr, value);
    }

    @Override
    public void setCascadeColorEnabled(boolean value) {
        setCascadeColorEnabled(ptr, value);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF value) {
        setContentSize(ptr, value);
    }

    @Override
    public void setPositionX(float value) {
        setPositionX(ptr, value);
    }

    @Override
    public void setPosition(HVector2 value) {
        setPosition(ptr, value);
    }

    /**
     * Sends value.ordinal(), the constant's position in HBlendMethod, so the third declared
     * constant goes out as 2. Reordering or inserting constants changes the integer native code
     * receives. A null value throws NullPointerException here before any native call.
     */
    @Override
    public void setBlendMethod(HBlendMethod value) {
        setBlendMethod(ptr, value.ordinal());
    }

    @Override
    public void setOrder(int value) {
        setOrder(ptr, value);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void setCameraMask(int value) {
        setCameraMask(ptr, value);
    }

    @Override
    public void setRotationSkewX(float value) {
        setRotationSkewX(ptr, value);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean value) {
        setCascadeOpacityEnabled(ptr, value);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    public void setActive(boolean value) {
        setActive(ptr, value);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    /**
     * path is passed unchanged, and the result is wrapped in a new base HNode without a zero
     * check, so callers can't test it against null.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void setScaleX(float value) {
        setScaleX(ptr, value);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * Every native below except nativeNew and getEffectCode takes the wrapped handle as its first
     * argument. Node and action parameters are raw handles, and natives returning long give
     * handles that the public wrappers turn into Java objects.
     */
    native private long nativeNew();
    native private static int getEffectCode();
    native private void cleanup(long ptr);
    native private void clearAllScriptRefIfNeeded(long ptr);
    native private boolean appendChildToGroup(long ptr, long node, String groupName);
    native private void clearChildrenInGroup(long ptr, String groupName);
    native private void enableLifeCircleCallback(long ptr, boolean on);
    native private long addChildrenWithConfigPackage(long ptr, String conf);
    native private void removeMouseWheelEventsListener(long ptr);
    native private void removeKeyEventsListener(long ptr);
    native private void removeTouchEventsListener(long ptr);
    native private HMatrix getWorldToNodeTransform(long ptr);
    native private HMatrix getNodeToParentTransform(long ptr);
    native private HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);
    native private HVector2 convertToWorldSpace(long ptr, HVector2 node);
    native private HMatrix getParentToNodeTransform(long ptr);
    native private HMatrix getNodeToWorldTransform(long ptr);
    native private long getParent(long ptr);
    native private String getName(long ptr);
    native private int getChildrenCount(long ptr);
    native private int getCameraMask(long ptr);
    native private int getAutoBatchLayer(long ptr);
    native private boolean isIgnoreAnchorPointForPosition(long ptr);
    native private float getScaleX(long ptr);
    native private float getScaleY(long ptr);
    native private HVector2 getAnchorPoint(long ptr);
    native private HVector2 getAnchorPointInPoints(long ptr);
    native private HBKRectF getBoundingBox(long ptr);
    native private HVector2 getPosition(long ptr);
    native private float getRotation(long ptr);
    native private int getOrder(long ptr);
    native private long getAttachedCamera(long ptr);
    native private float getScale(long ptr);

    native private float getRotationSkewX(long ptr);
    native private float getRotationSkewY(long ptr);
    native private HQuaternion getRotationQuat(long ptr);

    native private HBKRectF getBoundingBoxInScreen(long ptr);
    native private HBKSizeF getContentSize(long ptr);
    native private String getClassName(long ptr);
    native private float getSkewX(long ptr);
    native private float getSkewY(long ptr);
    native private int getNumberOfRunningActionsByTag(long ptr, int tag);
    native private int getNumberOfRunningActions(long ptr);
    native private long getActionByTag(long ptr, int tag);
    native private float getPositionX(long ptr);
    native private float getPositionY(long ptr);
    native private float getPositionZ(long ptr);
    native private HVector3 getPosition3D(long ptr);
    native private long getChildByIndex(long ptr, int index);
    native private HVector2 getPositionNormalized(long ptr);
    native private int getLight2DShadowCasterMask(long ptr);
    native private int getOpacity(long ptr);
    native private boolean isMarkDestroyed(long ptr);
    native private HColor3B getColor(long ptr);
    native private boolean isActivated(long ptr);
    native private boolean isActive(long ptr);
    native private boolean isVisible(long ptr);
    native private boolean isCascadeColorEnabled(long ptr);
    native private boolean isCascadeOpacityEnabled(long ptr);
    native private void setRenderGroup(long ptr, int value);
    native private void setAutoBatchLayer(long ptr, int value);
    native private void setLight2DShadowCasterMask(long ptr, int value);
    native private void setIgnoreAnchorPointForPosition(long ptr, boolean value);
    native private void setUpdateBeforeParent(long ptr, boolean value);
    native private void setName(long ptr, String value);
    native private void setPositionZ(long ptr, float value);
    native private void setColor(long ptr, HColor3B value);
    native private void setToSetupPose(long ptr);
    native private void setPosition3D(long ptr, HVector3 value);
    native private void setPositionNormalized(long ptr, HVector2 value);
    native private void stopAction(long ptr, long action);
    native private void stopAllActionsByTag(long ptr, int tag);
    native private void setScaleY(long ptr, float value);
    native private boolean removeChild(long ptr, long child);
    native private void loadEffectConfig(long ptr, String configPackage);
    native private void setSkewY(long ptr, float value);
    native private void stopAllActions(long ptr);
    native private boolean addChild(long ptr, long node);
    native private void destroy(long ptr);
    native private void setOpacity(long ptr, int value);
    native private void deactivate(long ptr);
    native private void setRotationQuat(long ptr, HQuaternion value);
    native private void setAdditionalTransform(long ptr, HMatrix value);
    native private void delayDestroy(long ptr);
    native private void setAnchorPoint(long ptr, HVector2 value);
    native private void runAction(long ptr, long action);
    native private void setPositionY(long ptr, float value);
    native private void setSkewX(long ptr, float value);
    native private void setRotationSkewY(long ptr, float value);
    native private void setCascadeColorEnabled(long ptr, boolean value);
    native private void reset(long ptr);
    native private void setContentSize(long ptr, HBKSizeF value);
    native private void setPositionX(long ptr, float value);
    native private void setPosition(long ptr, HVector2 value);
    native private void setBlendMethod(long ptr, int value);
    native private void setOrder(long ptr, int value);
    native private void setRotation(long ptr, float rotation);
    native private void stopActionByTag(long ptr, int tag);
    native private void activate(long ptr);
    native private void setCameraMask(long ptr, int value);
    native private void setRotationSkewX(long ptr, float value);
    native private void setCascadeOpacityEnabled(long ptr, boolean value);
    native private void setScale(long ptr, float scale);
    native private void setActive(long ptr, boolean value);
    native private void stopActionsByFlags(long ptr, int flags);
    native private long findNodeByPath(long ptr, String path);
    native private void setScaleX(long ptr, float value);
    native private void setVisible(long ptr, boolean visible);
    native private void destroyChild(long ptr, long node);
    native private long deattachFromParent(long ptr);
    native private void delayDeattachFromParent(long ptr);
    native private void clearAllChildren(long ptr);
}
