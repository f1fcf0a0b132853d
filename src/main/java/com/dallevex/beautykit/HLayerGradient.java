/*
 * Exposes a native gradient layer to Java as a thin wrapper around a native handle held in the
 * inherited ptr field. Each public method forwards its arguments, together with ptr, to a private
 * native overload of the same name, so all state lives on the native side and this class keeps
 * none of its own. Calls that hand back other native objects receive a long handle and wrap it in
 * a new HNode, HCamera, HAction or HLayerGradient. Java object arguments are reduced to their
 * native handles, with null sent as 0, and the blend-method enum is sent as its ordinal.
 */
package com.dallevex.beautykit;

/**
 * Adds gradient start and end colours, per-end opacity, a direction vector and an interpolation
 * flag on top of HLayerColor, and overrides the node methods so they reach this type's own native
 * bindings.
 */
public class HLayerGradient extends HLayerColor {
    /**
     * Wraps a handle that already exists; no native object is created here, and the handle is
     * passed straight to the superclass, which keeps it in ptr for every later call.
     */
    public HLayerGradient(long nativeObjectPtr) {
        super(nativeObjectPtr);
    }

    /**
     * Static, so it can be read before any instance or handle exists; the value comes straight
     * from the native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * An instance method: it passes this object's handle along with both colours and the vector,
     * then wraps whatever handle comes back in a new HLayerGradient, so the result is a distinct
     * Java object from this one.
     */
    public HLayerGradient create(HColor4B start, HColor4B end, HVector2 vector) {
        return new HLayerGradient(create(ptr, start, end, vector));
    }

    /**
     * Colours are set and read as HColor3B with no alpha, while create takes HColor4B; the opacity
     * of each end is handled separately through setStartOpacity and setEndOpacity.
     */
    public void setEndColor(HColor3B color) {
        setEndColor(ptr, color);
    }

    /**
     * Each call returns the object built by the native getter, so changing the returned colour
     * does not change the layer until it is passed back through setStartColor.
     */
    public HColor3B getStartColor() {
        return getStartColor(ptr);
    }

    public void setEndOpacity(int opacity) {
        setEndOpacity(ptr, opacity);
    }

    public void setVector(HVector2 vector) {
        setVector(ptr, vector);
    }

    public void setStartColor(HColor3B color) {
        setStartColor(ptr, color);
    }

    /**
     * Only a flag is forwarded here; any effect on how colours are blended between the two ends is
     * decided natively.
     */
    public void setCompressedInterpolation(boolean compressed) {
        setCompressedInterpolation(ptr, compressed);
    }

    /**
     * Native methods are bound by class, name and parameter types, so renaming a private native
     * overload or changing its signature breaks the link to the native library; the failure shows
     * up when the method is first called, not when the code compiles.
     */
    private native boolean isCompressedInterpolation(long nativePtr);

    public boolean isCompressedInterpolation() {
        return isCompressedInterpolation(ptr);
    }

    public HVector2 getVector() {
        return getVector(ptr);
    }

    public HColor3B getEndColor() {
        return getEndColor(ptr);
    }

    private native int getStartOpacity(long nativePtr);

    public int getStartOpacity() {
        return getStartOpacity(ptr);
    }

    private native void setStartOpacity(long nativePtr, int opacity);

    public void setStartOpacity(int opacity) {
        setStartOpacity(ptr, opacity);
    }

    public int getEndOpacity() {
        return getEndOpacity(ptr);
    }

    /**
     * Static native, so it takes no handle, unlike the instance natives that receive ptr.
     */
    private static native int getEffectCode();

    private native long nativeNew();

    /**
     * Fills the newObject hook declared by the superclass with a handle from nativeNew, so objects
     * made through that hook are backed by a native gradient layer rather than a plain colour
     * layer.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Receives the current handle as its first argument, like every other instance native here,
     * and returns a raw handle that the public create wraps.
     */
    private native long create(long nativePtr, HColor4B start, HColor4B end, HVector2 vector);

    private native void setEndColor(long nativePtr, HColor3B color);

    private native HColor3B getStartColor(long nativePtr);

    private native void setCompressedInterpolation(long nativePtr, boolean compressed);

    private native HVector2 getVector(long nativePtr);

    private native HColor3B getEndColor(long nativePtr);

    private native void setVector(long nativePtr, HVector2 vector);

    private native void setEndOpacity(long nativePtr, int opacity);

    private native void setStartColor(long nativePtr, HColor3B color);

    private native int getEndOpacity(long nativePtr);

    /**
     * The native call returns a handle for the node it built from the config package, and that
     * handle is wrapped as a plain HNode, so gradient-specific methods are not reachable through
     * the returned object.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPkg) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPkg));
    }

    private native long addChildrenWithConfigPackage(long nativePtr, String configPkg);

    /**
     * Private bindings for the node-level operations; each is paired with a public override
     * further down that supplies ptr.
     */
    private native void enableLifeCircleCallback(long nativePtr, boolean enableCallback);

    private native boolean isMarkDestroyed(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native int getCameraMask(long nativePtr);

    private native void setCameraMask(long nativePtr, int cameraMask);

    private native void setBlendMethod(long nativePtr, int blendMethod);

    private native void setPosition3D(long nativePtr, HVector3 pos3D);

    private native HVector3 getPosition3D(long nativePtr);

    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

    private native String getClassName(long nativePtr);

    private native void setUpdateBeforeParent(long nativePtr, boolean updateBeforeParent);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native int getAutoBatchLayer(long nativePtr);

    private native void setAutoBatchLayer(long nativePtr, int layerIndex);


    /**
     * The vector is built on the native side for each call; a caller that changes it must pass it
     * back through setPosition3D to move the node.
     */
    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    /**
     * Each of the four transform getters returns a fresh HMatrix from the native side;
     * node-to-world and world-to-node read in opposite directions, as do node-to-parent and
     * parent-to-node.
     */
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    /**
     * The point is passed through unchanged and the conversion happens natively;
     * convertToWorldSpace performs the reverse mapping.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Reads the class name reported by the native object, which can differ from the Java class
     * name of this wrapper.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layerIndex) {
        setAutoBatchLayer(ptr, layerIndex);
    }

    /**
     * Only the flag is forwarded; which callbacks fire and when is decided natively.
     */
    @Override
    public void enableLifeCircleCallback(boolean enableCallback) {
        enableLifeCircleCallback(ptr, enableCallback);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * Forwards to a separate native call from destroy; this wrapper keeps its ptr either way, so
     * the two differ only in what the native side does.
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * Only the native side is told; the ptr field in this wrapper is left as it was.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    /**
     * The enum is sent as its position in HBlendMethod, so the first constant sends 0 and the
     * third sends 2; reordering or inserting constants changes the integer the native side
     * receives.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void setPosition3D(HVector3 pos3D) {
        setPosition3D(ptr, pos3D);
    }

    /**
     * The anchor point is kept natively, and getAnchorPointInPoints further down reads a separate
     * native value.
     */
    private native HVector2 getAnchorPoint(long nativePtr);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native boolean isVisible(long nativePtr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native void setVisible(long nativePtr, boolean visible);

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    private native float getRotation(long nativePtr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native void setRotation(long nativePtr, float rotation);

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native float getRotationSkewX(long nativePtr);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewY(long nativePtr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getSkewX(long nativePtr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewY(long nativePtr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native HVector2 getPosition(long nativePtr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native float getPositionX(long nativePtr);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionY(long nativePtr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionZ(long nativePtr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    /**
     * The order value goes to the native side unchanged; no range check is made in Java.
     */
    private native void setOrder(long nativePtr, int order);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native int getOrder(long nativePtr);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    private native String getName(long nativePtr);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native void setName(long nativePtr, String name);

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    /**
     * The flag is stored natively and read back by isIgnoreAnchorPointForPosition.
     */
    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignoreAnchorPointForPosition);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, ignoreAnchorPointForPosition);
    }

    /**
     * getScale, getScaleX and getScaleY are three separate native reads; setScale and its X and Y
     * setters are likewise three separate native writes.
     */
    private native float getScale(long nativePtr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native void setScale(long nativePtr, float scale);

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    private native float getScaleX(long nativePtr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native void setScaleX(long nativePtr, float scaleX);

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    private native float getScaleY(long nativePtr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native void setScaleY(long nativePtr, float scaleY);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native void setRotationSkewX(long nativePtr, float rotationSkewX);

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    private native void setRotationSkewY(long nativePtr, float rotationSkewY);

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
    }

    private native void setPositionX(long nativePtr, float x);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionY(long nativePtr, float y);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionZ(long nativePtr, float z);

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native void setSkewX(long nativePtr, float skewX);

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    private native void setSkewY(long nativePtr, float skewY);

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    /**
     * Wraps whatever handle comes back in a new HNode each time, a 0 handle included, so two calls
     * give two distinct Java objects and comparing them with == is false even for the same parent.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native long getParent(long nativePtr);

    /**
     * The size object is passed as is; changeWidthAndHeight, changeWidth and changeHeight below
     * are separate native entry points taking plain floats.
     */
    private native void setContentSize(long nativePtr, HBKSizeF contentSize);

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    private native HBKSizeF getContentSize(long nativePtr);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * The position is forwarded as given; any meaning of "normalized" is applied natively.
     */
    private native void setPositionNormalized(long nativePtr, HVector2 position);

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    private native HVector2 getPositionNormalized(long nativePtr);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native void changeWidthAndHeight(long nativePtr, float width, float height);

    @Override
    public void changeWidthAndHeight(float width, float height) {
        changeWidthAndHeight(ptr, width, height);
    }

    private native void changeWidth(long nativePtr, float width);

    @Override
    public void changeWidth(float width) {
        changeWidth(ptr, width);
    }

    private native void changeHeight(long nativePtr, float height);

    @Override
    public void changeHeight(float height) {
        changeHeight(ptr, height);
    }

    private native long getAttachedCamera(long nativePtr);

    /**
     * The returned handle is always wrapped in a new HCamera, whether or not a camera is attached.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native int getChildrenCount(long nativePtr);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    /**
     * Takes the child as a raw handle so the public method can turn a Java node into its pointer
     * first.
     */
    private native boolean appendChildToGroup(long nativePtr, long nodePtr, String groupName);

    /**
     * A null node is sent as handle 0 instead of throwing, and the native boolean result is
     * returned unchanged.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, null != node ? node.getNativePtr() : 0, groupName);
    }

    private native void clearChildrenInGroup(long nativePtr, String groupName);

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native void loadEffectConfig(long nativePtr, String configPkg);

    /**
     * The package string goes straight to the native loader; nothing is checked or cached in Java.
     */
    @Override
    public void loadEffectConfig(String configPkg) {
        loadEffectConfig(ptr, configPkg);
    }

    private native boolean addChild(long nativePtr, long childPtr);

    /**
     * Same null handling as appendChildToGroup: a null child becomes handle 0, and the boolean
     * reports the native outcome.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, null != child ? child.getNativePtr() : 0);
    }

    private native void clearAllChildren(long nativePtr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native boolean removeChild(long nativePtr, long childPtr);

    /**
     * A null child is sent as 0; the boolean returned is the native result.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, null != child ? child.getNativePtr() : 0);
    }

    private native void destroyChild(long nativePtr, long childPtr);

    /**
     * Unlike removeChild this returns nothing, so the caller gets no report of whether the child
     * was found; null is sent as 0.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, null != child ? child.getNativePtr() : 0);
    }

    private native long getChildByIndex(long nativePtr, int index);

    /**
     * The index is passed without a bounds check, and the returned handle is always wrapped, so
     * getChildrenCount is the way to know which indices are in range.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native void setPosition(long nativePtr, HVector2 vector);

    @Override
    public void setPosition(HVector2 vector) {
        setPosition(ptr, vector);
    }

    /**
     * The native call returns a handle and the result is wrapped as a new HNode, which is a
     * different Java object from this one even when it refers to the same native node.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    /**
     * The delayed form returns nothing, unlike deattachFromParent, which hands back a wrapped
     * node.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * Private bindings for path lookup, actions, bounding boxes, colour, opacity, rotation
     * quaternion and cascading flags; each is paired with a public override below that supplies
     * ptr.
     */
    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native long findNodeByPath(long nativePtr, String nodePath);

    private native long getActionByTag(long nativePtr, int tag);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

    private native int getOpacity(long nativePtr);

    private native HColor3B getColor(long nativePtr);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native boolean isActivated(long nativePtr);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native void reset(long nativePtr);

    private native void runAction(long nativePtr, long actionPtr);

    private native void setAdditionalTransform(long nativePtr, HMatrix transform);

    private native void setCascadeColorEnabled(long nativePtr, boolean cascadeColorEnabled);

    private native void setCascadeOpacityEnabled(long nativePtr, boolean cascadeOpacityEnabled);

    private native void setColor(long nativePtr, HColor3B color3B);

    private native void setOpacity(long nativePtr, int opacity);

    private native void setRenderGroup(long nativePtr, int renderGroup);

    private native void setRotationQuat(long nativePtr, HQuaternion quaternion);

    private native void stopAction(long nativePtr, long actionPtr);

    private native void stopActionByTag(long nativePtr, int tag);

    private native void stopActionsByFlags(long nativePtr, int flags);

    private native void stopAllActions(long nativePtr);

    private native void stopAllActionsByTag(long nativePtr, int tag);

    /**
     * The path string goes to the native lookup, and the handle it returns is wrapped as a new
     * HNode, which is still built when the lookup returns 0.
     */
    @Override
    public HNode findNodeByPath(String nodePath) {
        return new HNode(findNodeByPath(ptr, nodePath));
    }

    /**
     * getBoundingBox and getBoundingBoxInScreen are separate native reads; the screen conversion
     * is done natively.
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
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    /**
     * A null action is sent as 0; otherwise the action's own native handle is passed.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, null == action ? 0 : action.getNativePtr());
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
        stopAllActionsByTag(ptr, tag);
    }

    /**
     * Null is sent as 0 here too, so a null action still reaches the native runAction.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, null == action ? 0 : action.getNativePtr());
    }

    /**
     * The native handle is wrapped in a new HAction every call, so two calls for the same tag give
     * two distinct Java objects.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * Counts come straight from native code; the tag is not checked in Java.
     */
    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    /**
     * Sets the colour inherited from the layer, separate from the gradient's start and end colours
     * set through setStartColor and setEndColor.
     */
    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    /**
     * Sets the layer's own opacity, separate from the start and end opacities of the gradient.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    /**
     * Forwards to the native activate declared further down; isActivated reads the resulting
     * state.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * The quaternion is passed through, and getRotationQuat returns a new native-built object on
     * each call.
     */
    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    /**
     * Only the flag is forwarded; setCascadeOpacityEnabled is its separate opacity counterpart.
     */
    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    /**
     * The group id is passed unchanged; no range check is made in Java.
     */
    @Override
    public void setRenderGroup(int groupId) {
        setRenderGroup(ptr, groupId);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    /**
     * Native bindings for the activate, deactivate and cleanup overrides above, declared after
     * their callers, which Java allows.
     */
    private native void activate(long nativePtr);

    private native void deactivate(long nativePtr);

    private native void cleanup(long nativePtr);


    /**
     * Each of the three listener removals is its own native call, so removing touch listeners
     * leaves key and mouse-wheel listeners as they are.
     */
    private native void removeTouchEventsListener(long nativePtr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long nativePtr);

    /**
     * Forwards to the native key-listener removal with this node's handle.
     */
    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long nativePtr);

    /**
     * Forwards to the native mouse-wheel-listener removal with this node's handle.
     */
    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
}
