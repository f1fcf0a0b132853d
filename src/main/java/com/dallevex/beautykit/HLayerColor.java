/*
 * Wraps a native color layer, held through a long handle, and exposes its node operations as Java
 * methods: tree structure, transforms, actions, visibility, color and opacity. Every instance
 * method except newObject is a one-line forwarder that passes the inherited ptr handle and its
 * arguments to a same-named private native overload, so the layer's state lives on the native side
 * and this class adds no fields. Node and action arguments are turned into their native handles,
 * with null sent as 0L, and returned handles are wrapped in fresh HNode, HAction, HCamera or
 * HLayerColor objects. Nothing here checks ptr, so whether it refers to a live native object is
 * left to the native code.
 */
package com.dallevex.beautykit;

public class HLayerColor extends HLayer {
    /**
     * Wraps an existing native handle rather than allocating one; any long, including 0, is handed
     * to the superclass unchecked.
     */
    public HLayerColor(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Static, so it can be read without an instance or handle; it simply returns whatever the
     * static native getEffectCode reports.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Despite being an instance method, this passes this layer's own ptr along with the color, and
     * wraps the handle the native side returns in a new HLayerColor; this object itself is left as
     * it was.
     */
    public HLayerColor create(HColor4B color) {
        return new HLayerColor(create(ptr, color));
    }

    @Override
    public void reset() {
        // The public and private methods share a name and differ only by the leading long, so
        // dropping the ptr argument here would make the method call itself and recurse until the
        // stack overflows; the same holds for every forwarder below.
        reset(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void destroy() {
        // Nothing in this class clears or changes ptr, so after destroy or delayDestroy the Java
        // object still holds the same handle value.
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        // Reports whatever the native side records for this handle; the Java object keeps no
        // destroyed flag of its own.
        return isMarkDestroyed(ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String json) {
        // The JSON string goes to native code unparsed, and the returned handle is wrapped in a
        // new HNode without checking it for 0.
        return new HNode(addChildrenWithConfigPackage(ptr, json));
    }

    @Override
    public boolean addChild(HNode pChild) {
        // A null child is sent as handle 0L instead of raising an exception here, leaving native
        // code to decide the boolean result.
        return addChild(ptr, pChild == null ? 0L : pChild.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        // Same null-to-0L mapping as addChild, with the group name passed through unchanged.
        return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode pChild) {
        return removeChild(ptr, pChild == null ? 0L : pChild.getNativePtr());
    }

    @Override
    public void destroyChild(HNode pChild) {
        // Unlike removeChild, this returns nothing, so a caller cannot tell from Java whether the
        // child was found.
        destroyChild(ptr, pChild == null ? 0L : pChild.getNativePtr());
    }

    @Override
    public HNode deattachFromParent() {
        // Returns a new HNode wrapper around the handle native code gives back, not this object,
        // even when that handle is this layer's own.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void clearChildrenInGroup(String name) {
        clearChildrenInGroup(ptr, name);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not range-checked in Java; callers can bound it with getChildrenCount, for
        // example 0 to 2 when that returns 3.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getParent() {
        // The result is wrapped unconditionally, so a layer whose native parent handle is 0 still
        // yields a non-null HNode holding 0.
        return new HNode(getParent(ptr));
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        // Size, vector, quaternion, matrix and color values are passed to native code as Java
        // objects, unlike nodes and actions, which are reduced to their long handles first.
        setContentSize(ptr, size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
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
    public void setPosition(HVector2 position) {
        // A null position is passed straight through to native code; no Java-side check exists.
        setPosition(ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position3d) {
        setPosition3D(ptr, position3d);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    /**
     * The render group value is forwarded unchanged; no range is enforced in Java.
     */
    @Override
    public void setRenderGroup(int i) {
        setRenderGroup(ptr, i);
    }

    @Override
    public void setRotation(float fRotation) {
        setRotation(ptr, fRotation);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotationSkewX(float fRotationX) {
        setRotationSkewX(ptr, fRotationX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float fRotationY) {
        setRotationSkewY(ptr, fRotationY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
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
    public void setSkewX(float sx) {
        setSkewX(ptr, sx);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float sy) {
        setSkewY(ptr, sy);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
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
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is not validated here, and a lookup result of 0 still comes back wrapped
        // in a new HNode.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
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
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action becomes handle 0L, the same convention used for child nodes.
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int iTag) {
        stopActionByTag(ptr, iTag);
    }

    @Override
    public HAction getActionByTag(int iTag) {
        // Each call builds a new HAction, so two calls for the same tag return objects that are
        // not == even if they wrap the same handle.
        return new HAction(getActionByTag(ptr, iTag));
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean value) {
        setIgnoreAnchorPointForPosition(ptr, value);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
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
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void stopActionsByFlags(int uFlags) {
        stopActionsByFlags(ptr, uFlags);
    }

    @Override
    public void stopAllActionsByTag(int iTag) {
        stopAllActionsByTag(ptr, iTag);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int iTag) {
        return getNumberOfRunningActionsByTag(ptr, iTag);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // The enum is sent as its ordinal, so reordering the constants in HNode2D.HBlendMethod
        // changes the integer native code receives, and a null method throws NullPointerException
        // before any native call.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    protected long newObject() {
        // The only instance method that does not pass ptr: it asks native code for a fresh object
        // and returns its handle, leaving it to the caller to store or wrap it.
        return nativeNew();
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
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
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean b) {
        setCascadeOpacityEnabled(ptr, b);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        // The opacity int is forwarded without clamping or range checks in Java.
        setOpacity(ptr, opacity);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean b) {
        setCascadeColorEnabled(ptr, b);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean value) {
        setUpdateBeforeParent(ptr, value);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Like the other node getters, a zero camera handle is still wrapped in a new HCamera
        // object.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    public void changeWidthAndHeight(float w, float h) {
        // Not an override, so these size-change methods are reachable only through an HLayerColor
        // reference, not through an HLayer one.
        changeWidthAndHeight(ptr, w, h);
    }

    public void changeWidth(float w) {
        changeWidth(ptr, w);
    }

    public void changeHeight(float h) {
        changeHeight(ptr, h);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void loadEffectConfig(String sConfigJSON) {
        // The configuration JSON is passed through as-is; any parsing or error handling happens in
        // native code.
        loadEffectConfig(ptr, sConfigJSON);
    }

    /**
     * Static native, so it is bound to the class rather than an instance and receives no handle.
     */
    private native static int getEffectCode();

    /**
     * Each native declaration is resolved by class name, method name and parameter types, so
     * renaming one, changing its parameters or moving the class breaks the binding and the call
     * fails at run time with UnsatisfiedLinkError.
     */
    private native void reset(long ptr);

    private native void cleanup(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String json);

    /**
     * pChild is the child's native handle, 0L when the Java caller passed null.
     */
    private native boolean addChild(long ptr, long pChild);

    private native boolean appendChildToGroup(long ptr, long node, String name);

    private native boolean removeChild(long ptr, long pChild);

    private native void destroyChild(long ptr, long pChild);

    /**
     * Returns a raw handle; the public wrapper turns it into an HNode.
     */
    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void clearChildrenInGroup(long ptr, String name);

    private native void clearAllChildren(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native long getParent(long ptr);

    private native void setPositionX(long ptr, float x);

    private native void setPositionY(long ptr, float y);

    private native void setPositionZ(long ptr, float z);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native void setPosition(long ptr, HVector2 position);

    private native HVector2 getPosition(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setPosition3D(long ptr, HVector3 position3d);

    private native HVector3 getPosition3D(long ptr);

    private native void setRenderGroup(long ptr, int i);

    private native void setRotation(long ptr, float fRotation);

    private native float getRotation(long ptr);

    private native void setRotationQuat(long ptr, HQuaternion quat);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setRotationSkewX(long ptr, float fRotationX);

    private native float getRotationSkewX(long ptr);

    private native void setRotationSkewY(long ptr, float fRotationY);

    private native float getRotationSkewY(long ptr);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native void setSkewX(long ptr, float sx);

    private native float getSkewX(long ptr);

    private native void setSkewY(long ptr, float sy);

    private native float getSkewY(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native void setVisible(long ptr, boolean visible);

    private native boolean isVisible(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    /**
     * Declared here apart from the other position and size natives, but the placement makes no
     * difference to the binding.
     */
    private native void setContentSize(long ptr, HBKSizeF size);

    private native HBKSizeF getContentSize(long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native boolean isActivated(long ptr);

    private native String getName(long ptr);

    private native void setName(long ptr, String name);

    private native void stopAllActions(long ptr);

    /**
     * actionPtr carries the action's handle from getNativePtr, or 0L for null.
     */
    private native void runAction(long ptr, long actionPtr);

    private native void stopAction(long ptr, long actionPtr);

    private native void stopActionByTag(long ptr, int iTag);

    private native long getActionByTag(long ptr, int iTag);

    private native int getNumberOfRunningActions(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean value);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void stopActionsByFlags(long ptr, int uFlags);

    private native void stopAllActionsByTag(long ptr, int iTag);

    private native int getNumberOfRunningActionsByTag(long ptr, int iTag);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native int getLight2DShadowCasterMask(long ptr);

    /**
     * method carries the enum ordinal produced by setBlendMethod.
     */
    private native void setBlendMethod(long ptr, int method);

    /**
     * Takes no handle because it creates the native object rather than operating on an existing
     * one.
     */
    private native long nativeNew();

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean b);

    private native int getOpacity(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean b);

    private native void setColor(long ptr, HColor3B color);

    private native HColor3B getColor(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean value);

    private native long getAttachedCamera(long ptr);

    private native void setCameraMask(long ptr, int mask);

    private native int getCameraMask(long ptr);

    /**
     * Width and height go through as raw floats, with no Java-side check for negative or zero
     * values.
     */
    private native void changeWidthAndHeight(long ptr, float w, float h);

    private native void changeWidth(long ptr, float w);

    private native void changeHeight(long ptr, float h);

    private native String getClassName(long ptr);

    private native void loadEffectConfig(long ptr, String sConfigJSON);

    /**
     * Receives the calling layer's handle plus the color and returns the handle that create wraps
     * in a new HLayerColor.
     */
    private native long create(long ptr, HColor4B color);

}
