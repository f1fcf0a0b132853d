/*
 * Wraps a native layer object behind the HNode2D API. Each instance works through the inherited
 * ptr handle, and every public override forwards its call, with that handle as the first argument,
 * to a private native method of the same name. Node and action arguments are reduced to their
 * native handles, with null sent as 0. Value objects such as vectors, matrices, colours and sizes
 * cross the boundary as Java objects. Methods that return a node, action or camera get back a long
 * handle and wrap it in a new Java object. A static entry point reports an effect code without
 * needing an instance.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own; every instance method reads the inherited ptr and hands it to
 * native code.
 */
public class HLayer extends HNode2D {

    /**
     * Adopts a native object that already exists: the handle goes to the HNode2D constructor
     * unchanged, and no native object is created here.
     */
    public HLayer(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Static native, so it takes no handle; nativeNew is the only other native method here without
     * a nativePtr parameter.
     */
    private static native int getEffectCode();

    /**
     * Lets callers read the effect code through the class alone, before any layer exists, by
     * forwarding to the static native.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Supplies the handle for a newly created layer by calling nativeNew. The constructor, by
     * contrast, only wraps a handle it is given, so this is the place in the class where a fresh
     * native object is requested.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * The private natives below match the public overrides by name, each with an extra leading
     * long for the handle. That extra parameter makes a call such as activate(ptr) bind to the
     * native overload instead of recursing into the public method, so dropping or retyping it
     * would turn the wrappers into infinite recursion.
     */
    private native void activate(long nativePtr);

    /**
     * Node handles travel as long; 0 is what the public wrappers send when the child is null.
     */
    private native boolean addChild(long nativePtr, long childPtr);

    /**
     * Returns a node handle as a long, which the public method wraps in an HNode.
     */
    private native long addChildrenWithConfigPackage(long nativePtr, String configPackagePath);

    private native boolean appendChildToGroup(long nativePtr, long childPtr, String group);

    private native void cleanup(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void clearChildrenInGroup(long nativePtr, String group);

    /**
     * Points cross as HVector2 objects in both directions; only node and action references are
     * flattened to long handles.
     */
    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 obj);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 obj);

    private native void deactivate(long nativePtr);

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native void destroyChild(long nativePtr, long childPtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean lifecircle);

    private native long findNodeByPath(long nativePtr, String path);

    /**
     * Looks an action up by int tag and returns its handle as a long for the public method to
     * wrap.
     */
    private native long getActionByTag(long nativePtr, int tag);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native long getAttachedCamera(long nativePtr);

    private native int getAutoBatchLayer(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native int getCameraMask(long nativePtr);

    /**
     * The parameter is named zOrder here but receives the index from getChildByIndex unchanged.
     */
    private native long getChildByIndex(long nativePtr, int zOrder);

    private native int getChildrenCount(long nativePtr);

    private native String getClassName(long nativePtr);

    private native HColor3B getColor(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native String getName(long nativePtr);

    /**
     * Matrices come back from native code as HMatrix objects, not as handles, so the public
     * getters return them without wrapping.
     */
    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

    private native int getOpacity(long nativePtr);

    private native int getOrder(long nativePtr);

    private native long getParent(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native HVector2 getPosition(long nativePtr);

    private native HVector3 getPosition3D(long nativePtr);

    private native HVector2 getPositionNormalized(long nativePtr);

    private native float getPositionX(long nativePtr);

    private native float getPositionY(long nativePtr);

    private native float getPositionZ(long nativePtr);

    private native float getRotation(long nativePtr);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native float getRotationSkewX(long nativePtr);

    private native float getRotationSkewY(long nativePtr);

    private native float getScale(long nativePtr);

    private native float getScaleX(long nativePtr);

    private native float getScaleY(long nativePtr);

    private native float getSkewX(long nativePtr);

    private native float getSkewY(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native boolean isActivated(long nativePtr);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native boolean isVisible(long nativePtr);

    private native void loadEffectConfig(long nativePtr, String filePath);

    /**
     * Takes no handle because no native object exists yet; its result is what newObject returns.
     */
    private native long nativeNew();

    private native boolean removeChild(long nativePtr, long childPtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void reset(long nativePtr);

    private native void runAction(long nativePtr, long actionPtr);

    private native void setAdditionalTransform(long nativePtr, HMatrix matrix);

    private native void setAnchorPoint(long nativePtr, HVector2 obj);

    private native void setAutoBatchLayer(long nativePtr, int layer);

    /**
     * Receives the blend method as an int; the public setter sends the enum's ordinal.
     */
    private native void setBlendMethod(long nativePtr, int method);

    private native void setCameraMask(long nativePtr, int flags);

    private native void setCascadeColorEnabled(long nativePtr, boolean enable);

    private native void setCascadeOpacityEnabled(long nativePtr, boolean enable);

    private native void setColor(long nativePtr, HColor3B obj);

    private native void setContentSize(long nativePtr, HBKSizeF obj);

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean relative);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native void setName(long nativePtr, String name);

    private native void setOpacity(long nativePtr, int opacity);

    private native void setOrder(long nativePtr, int zOrder);

    private native void setPosition(long nativePtr, HVector2 obj);

    private native void setPosition3D(long nativePtr, HVector3 obj);

    private native void setPositionNormalized(long nativePtr, HVector2 obj);

    private native void setPositionX(long nativePtr, float x);

    private native void setPositionY(long nativePtr, float y);

    private native void setPositionZ(long nativePtr, float x);

    private native void setRenderGroup(long nativePtr, int group);

    private native void setRotation(long nativePtr, float rotation);

    private native void setRotationQuat(long nativePtr, HQuaternion quaternion);

    private native void setRotationSkewX(long nativePtr, float rotationSkewX);

    private native void setRotationSkewY(long nativePtr, float rotationSkewY);

    private native void setScale(long nativePtr, float scale);

    private native void setScaleX(long nativePtr, float scaleX);

    private native void setScaleY(long nativePtr, float scaleY);

    private native void setSkewX(long nativePtr, float skewX);

    private native void setSkewY(long nativePtr, float skewY);

    private native void setUpdateBeforeParent(long nativePtr, boolean updateBeforeParent);

    private native void setVisible(long nativePtr, boolean isVisible);

    private native void stopAction(long nativePtr, long actionPtr);

    private native void stopActionByTag(long nativePtr, int tag);

    private native void stopActionsByFlags(long nativePtr, int flags);

    private native void stopAllActions(long nativePtr);

    private native void stopAllActionsByTag(long nativePtr, int tag);

    /**
     * Like every public instance method below, passes the inherited ptr as the first argument,
     * with no Java-side state check before the call.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 rather than throwing, so null handling is left to
        // native code; a non-null child contributes getNativePtr(). The boolean is returned as the
        // native side reports it.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        // The returned long is wrapped in a new HNode whose runtime class is exactly HNode,
        // whatever the native node is. Casting the result to HLayer or any other subclass
        // therefore throws ClassCastException.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackagePath));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // Uses the same null-to-0 conversion as addChild; the group string is passed through as
        // given, including null.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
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
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // The Java side does no coordinate math. The point object goes to native code and the
        // result comes back as returned, with no copy made here.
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

    @Override
    public HNode deattachFromParent() {
        // Wraps the returned handle in a fresh HNode, so the result is never the same Java object
        // as any earlier wrapper for that node. Compare handles through getNativePtr() rather than
        // with ==.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        // Unlike deattachFromParent, returns nothing, so no wrapper is built.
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
    public void destroyChild(HNode child) {
        // A null child becomes 0, as in addChild.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean lifecircle) {
        enableLifeCircleCallback(ptr, lifecircle);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // Each lookup builds a new HNode, so two lookups of the same path give distinct wrapper
        // objects even when they name one native node.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Builds an HAction around whatever handle native code returns for the tag; the tag is not
        // filtered in Java.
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
        // Wraps the handle in a new HCamera on every call.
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
        // The index reaches the native overload unchanged; Java makes no bounds check against
        // getChildrenCount.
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
        // Returns a new HNode wrapper for the parent handle on each call, typed HNode whatever the
        // parent's class.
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
    public void loadEffectConfig(String filePath) {
        loadEffectConfig(ptr, filePath);
    }

    @Override
    public boolean removeChild(HNode child) {
        // Mirrors addChild: null becomes 0 and the native boolean is returned unchanged.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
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
        // A null action is sent as 0; otherwise its handle comes from getNativePtr().
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix matrix) {
        // The matrix object is handed over directly; this class keeps no reference to it
        // afterwards.
        setAdditionalTransform(ptr, matrix);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setBlendMethod(HBlendMethod method) {
        // Sends the enum's ordinal, so the integer depends on the declaration order of the
        // HBlendMethod constants. For example, the first constant always sends 0, and reordering
        // or inserting constants changes which value native code receives. A null method throws
        // NullPointerException here, before any native call.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setCameraMask(int flags) {
        setCameraMask(ptr, flags);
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
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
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
        // The int is forwarded unchanged, with no range clamping in Java.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int zOrder) {
        // zOrder is forwarded as given; negative and large values are not adjusted in Java.
        setOrder(ptr, zOrder);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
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
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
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
    public void setVisible(boolean isVisible) {
        setVisible(ptr, isVisible);
    }

    @Override
    public void stopAction(HAction action) {
        // A null action becomes 0, matching runAction, so the same argument can be used to start
        // and stop an action.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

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
        // Forwards the tag unchanged. stopActionByTag takes the same int but reaches a separate
        // native routine.
        stopAllActionsByTag(ptr, tag);
    }
}
