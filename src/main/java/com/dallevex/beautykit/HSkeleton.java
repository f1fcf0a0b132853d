/*
 * Exposes a native skeleton node to Java as an HNode2D subclass by forwarding every public
 * operation to a private native method, always passing the handle in ptr as the first argument.
 * The class declares no fields of its own, so each getter asks native code for the current value
 * rather than returning anything cached in Java. Node and action arguments cross the boundary as
 * raw long handles taken from getNativePtr, with a null reference sent as 0, while value types
 * such as vectors, matrices, colours and sizes are handed over as Java objects. Native results
 * that are handles come back wrapped in freshly built HNode, HAction or HCamera objects. The
 * static effectCode is the only public entry that needs no instance.
 */
package com.dallevex.beautykit;

/**
 * ptr is not declared here, so it is the handle held by HNode2D or its parents; every override
 * below reads it and none of them changes it.
 */
public class HSkeleton extends HNode2D {

    /**
     * Wraps an existing native object; the handle goes unchanged to the HNode2D constructor and
     * nothing here checks it for 0.
     */
    public HSkeleton(long pointer) {
        super(pointer);
    }

    /**
     * Static, so it can be read before any skeleton has been created; it calls the static native
     * getEffectCode, and the returned int is not interpreted on the Java side.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Activation state is only ever read back through isActivated, which asks native code, so no
     * Java flag can fall out of step with it.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * A null node is sent as handle 0 rather than causing a Java exception, so what happens then
     * is decided natively; the boolean result is returned exactly as native code gives it.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    /**
     * The returned handle is wrapped in a new HNode without a 0 check, so the caller always gets a
     * non-null object and cannot test the result for null.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    /**
     * Same null-to-0 mapping as addChild; the group string is passed as given, including null.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String group) {
        return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), group);
    }

    /**
     * Runs only the native cleanup for this handle; no Java-side state is touched or released
     * here.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    /**
     * Clears every child, whereas clearChildrenInGroup below narrows the same operation to the
     * named group.
     */
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    /**
     * The point object goes to native code as is, and the converted point is a new HVector2 built
     * there; convertToWorldSpace is the reverse mapping.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Wraps whatever handle native code returns in a new HNode, with no 0 check, so the result is
     * never null on the Java side.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * The immediate forms, deattachFromParent and destroy, differ from the delayed forms only in
     * which native entry runs; nothing in Java queues the request.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * After this call the Java object still holds the same ptr value, since nothing here clears or
     * resets it.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * A null child is sent as handle 0, matching the mapping used by addChild and removeChild.
     */
    @Override
    public void destroyChild(HNode childNode) {
        destroyChild(ptr, childNode == null ? 0L : childNode.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * Each call builds a new HNode around the returned handle, so two lookups of the same path
     * give different Java objects and == comparison between them is false.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * Wrapped in a new HAction with no 0 check, as with the HNode lookups.
     */
    @Override
    public HAction getActionByTag(int tag) {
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

    /**
     * Wrapped in a new HCamera each time, with no 0 check on the returned handle.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * getBoundingBoxInScreen is the screen-space counterpart; both rectangles are built by native
     * code.
     */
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

    /**
     * The index is not checked against getChildrenCount in Java; any range checking is left to
     * native code, and the result is always wrapped as a plain HNode whatever the child's actual
     * class.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * The name string comes straight from native code, so it reports the native object's class
     * rather than this Java class.
     */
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

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * The four transform getters return HMatrix objects built natively; getNodeToParentTransform
     * and getParentToNodeTransform form one pair, and getNodeToWorldTransform and
     * getWorldToNodeTransform the other.
     */
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    /**
     * getNumberOfRunningActionsByTag narrows this count to actions carrying the given tag.
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    /**
     * Opacity crosses as a plain int in both directions; setOpacity applies no range check in
     * Java.
     */
    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    /**
     * The parent handle is wrapped in a new HNode with no 0 check, so a node without a parent
     * still yields a non-null object here.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    /**
     * Position can be read as a 2D vector, a 3D vector, a normalized vector or single axes; each
     * getter is its own native call, so reading X and Y separately takes two trips across the
     * boundary.
     */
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

    /**
     * The rotation getters read the angle, the quaternion and the two skew-rotation components
     * through separate native calls.
     */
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

    /**
     * getScale, getScaleX and getScaleY each make a separate native call.
     */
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

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    /**
     * Reports the native mark made by destroy or delayDestroy paths; the Java object has no
     * matching flag of its own.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * The path string goes to native code unchanged, so resolving and loading it are handled
     * entirely on the native side.
     */
    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(ptr, configPath);
    }

    /**
     * Creation hook required by HNode2D; nativeNew takes no handle argument, so it does not depend
     * on this object already having a value in ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * null is sent as handle 0, as in addChild.
     */
    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node == null ? 0L : node.getNativePtr());
    }

    /**
     * The three listener removals each call a separate native entry; none of them touches Java
     * state.
     */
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
     * Restores state only on the native side; nothing here resets ptr.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * A null action is sent as handle 0; the action object itself is not kept by the Java wrapper.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    /**
     * The matrix object is passed to native code as is.
     */
    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    /**
     * The enum is sent as its ordinal, so reordering HBlendMethod constants changes the integer
     * native code receives; a null method throws NullPointerException in Java before any native
     * call.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        setBlendMethod(ptr, method.ordinal());
    }

    /**
     * The camera mask and the shadow caster mask cross as raw ints with no Java-side validation.
     */
    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, ignoreAnchorPointForPosition);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    /**
     * Order is a plain int passed through; any sorting it affects happens natively.
     */
    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(HVector3 position3D) {
        setPosition3D(ptr, position3D);
    }

    /**
     * Normalized position has its own native setter, separate from setPosition and setPosition3D.
     */
    @Override
    public void setPositionNormalized(HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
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
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    /**
     * The render group is write-only in this class, since no matching getter is declared here.
     */
    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    /**
     * The quaternion object is passed to native code unchanged.
     */
    @Override
    public void setRotationQuat(HQuaternion rotationQuat) {
        setRotationQuat(ptr, rotationQuat);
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

    /**
     * The boolean is forwarded as is; its effect on update order is decided natively.
     */
    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * A null action is sent as handle 0, as in runAction.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    /**
     * stopActionByTag and stopAllActionsByTag call different native entries with the same tag
     * argument.
     */
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    /**
     * Flags cross as a raw int; Java does not interpret the bits.
     */
    @Override
    public void stopActionsByFlags(int flags) {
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

    /**
     * Private native counterparts of the public overrides; each takes the node handle first, and
     * node, action and camera references travel as long handles rather than objects.
     */
    private native void activate(long pointer);

    private native boolean addChild(long pointer, long node);

    private native long addChildrenWithConfigPackage(long pointer, String configPackage);

    private native boolean appendChildToGroup(long pointer, long node, String group);

    private native void cleanup(long pointer);

    private native void clearAllChildren(long pointer);

    private native void clearAllScriptRefIfNeeded(long pointer);

    private native void clearChildrenInGroup(long pointer, String group);

    private native HVector2 convertToNodeSpace(long pointer, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long pointer, HVector2 nodePoint);

    private native void deactivate(long pointer);

    private native long deattachFromParent(long pointer);

    private native void delayDeattachFromParent(long pointer);

    private native void delayDestroy(long pointer);

    private native void destroy(long pointer);

    private native void destroyChild(long pointer, long childNode);

    private native void enableLifeCircleCallback(long pointer, boolean enable);

    private native long findNodeByPath(long pointer, String path);

    private native long getActionByTag(long pointer, int tag);

    private native HVector2 getAnchorPoint(long pointer);

    private native HVector2 getAnchorPointInPoints(long pointer);

    private native long getAttachedCamera(long pointer);

    private native int getAutoBatchLayer(long pointer);

    private native HBKRectF getBoundingBox(long pointer);

    private native HBKRectF getBoundingBoxInScreen(long pointer);

    private native int getCameraMask(long pointer);

    private native long getChildByIndex(long pointer, int index);

    private native int getChildrenCount(long pointer);

    private native String getClassName(long pointer);

    private native HColor3B getColor(long pointer);

    private native HBKSizeF getContentSize(long pointer);

    /**
     * Static and handle-free, unlike every other native here except nativeNew, which is an
     * instance method but still takes no handle.
     */
    private static native int getEffectCode();

    private native int getLight2DShadowCasterMask(long pointer);

    private native String getName(long pointer);

    private native HMatrix getNodeToParentTransform(long pointer);

    private native HMatrix getNodeToWorldTransform(long pointer);

    private native int getNumberOfRunningActions(long pointer);

    private native int getNumberOfRunningActionsByTag(long pointer, int tag);

    private native int getOpacity(long pointer);

    private native int getOrder(long pointer);

    private native long getParent(long pointer);

    private native HMatrix getParentToNodeTransform(long pointer);

    private native HVector2 getPosition(long pointer);

    private native HVector3 getPosition3D(long pointer);

    private native HVector2 getPositionNormalized(long pointer);

    private native float getPositionX(long pointer);

    private native float getPositionY(long pointer);

    private native float getPositionZ(long pointer);

    private native float getRotation(long pointer);

    private native HQuaternion getRotationQuat(long pointer);

    private native float getRotationSkewX(long pointer);

    private native float getRotationSkewY(long pointer);

    private native float getScale(long pointer);

    private native float getScaleX(long pointer);

    private native float getScaleY(long pointer);

    private native float getSkewX(long pointer);

    private native float getSkewY(long pointer);

    private native HMatrix getWorldToNodeTransform(long pointer);

    private native boolean isActivated(long pointer);

    private native boolean isCascadeColorEnabled(long pointer);

    private native boolean isCascadeOpacityEnabled(long pointer);

    private native boolean isIgnoreAnchorPointForPosition(long pointer);

    private native boolean isMarkDestroyed(long pointer);

    private native boolean isVisible(long pointer);

    private native void loadEffectConfig(long pointer, String configPath);

    private native long nativeNew();

    private native boolean removeChild(long pointer, long node);

    private native void removeKeyEventsListener(long pointer);

    private native void removeMouseWheelEventsListener(long pointer);

    private native void removeTouchEventsListener(long pointer);

    private native void reset(long pointer);

    private native void runAction(long pointer, long action);

    private native void setAdditionalTransform(long pointer, HMatrix additionalTransform);

    private native void setAnchorPoint(long pointer, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long pointer, int layer);

    /**
     * Receives the HBlendMethod ordinal computed in setBlendMethod.
     */
    private native void setBlendMethod(long pointer, int methodIdx);

    private native void setCameraMask(long pointer, int cameraMask);

    private native void setCascadeColorEnabled(long pointer, boolean cascadeColorEnabled);

    private native void setCascadeOpacityEnabled(long pointer, boolean cascadeOpacityEnabled);

    private native void setColor(long pointer, HColor3B color);

    private native void setContentSize(long pointer, HBKSizeF size);

    private native void setIgnoreAnchorPointForPosition(long pointer, boolean ignoreAnchorPointForPosition);

    private native void setLight2DShadowCasterMask(long pointer, int mask);

    private native void setName(long pointer, String name);

    private native void setOpacity(long pointer, int opacity);

    private native void setOrder(long pointer, int order);

    private native void setPosition(long pointer, HVector2 position);

    private native void setPosition3D(long pointer, HVector3 position3D);

    private native void setPositionNormalized(long pointer, HVector2 positionNormalized);

    private native void setPositionX(long pointer, float x);

    private native void setPositionY(long pointer, float y);

    private native void setPositionZ(long pointer, float z);

    private native void setRenderGroup(long pointer, int renderGroup);

    private native void setRotation(long pointer, float rotation);

    private native void setRotationQuat(long pointer, HQuaternion rotationQuat);

    private native void setRotationSkewX(long pointer, float rotationSkewX);

    private native void setRotationSkewY(long pointer, float rotationSkewY);

    private native void setScale(long pointer, float scale);

    private native void setScaleX(long pointer, float scaleX);

    private native void setScaleY(long pointer, float scaleY);

    private native void setSkewX(long pointer, float skewX);

    private native void setSkewY(long pointer, float skewY);

    private native void setUpdateBeforeParent(long pointer, boolean updateBeforeParent);

    private native void setVisible(long pointer, boolean visible);

    private native void stopAction(long pointer, long action);

    private native void stopActionByTag(long pointer, int tag);

    private native void stopActionsByFlags(long pointer, int flags);

    private native void stopAllActions(long pointer);

    private native void stopAllActionsByTag(long pointer, int tag);

}
