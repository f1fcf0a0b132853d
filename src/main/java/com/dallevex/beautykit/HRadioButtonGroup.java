/*
 * Wraps a native radio-button-group widget in a Java object that holds only its handle, the `ptr`
 * inherited from HWidget. Each public method passes that handle to a private native overload of
 * the same name and returns whatever comes back, so all state lives on the native side and nothing
 * is cached in Java. Object arguments cross as handles from getNativePtr(), with null sent as 0.
 * Returned handles are wrapped in fresh Java wrappers. Enums cross as ordinals, and value types
 * such as HVector2, HBKSizeF or HMatrix are passed and returned as objects. The group calls manage
 * member buttons and the selected index, and the rest mirror the shared node and widget API.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so two instances built around the same handle act on the same
 * native group and differ only as Java objects.
 */
public class HRadioButtonGroup extends HWidget {
    /**
     * Wraps a handle that already exists and hands it to HWidget's constructor with no check here,
     * so a 0 handle is accepted at this point too.
     */
    public HRadioButtonGroup(long nativePtr) {
        super(nativePtr);
    }

    /**
     * The private overloads share names with the public methods and differ only by the leading
     * long handle, which is how each public method reaches its native twin. nativeNew is the one
     * that takes no handle.
     */
    private native long nativeNew();
    /**
     * Static and handle-free, so the code it returns can be read without any group instance.
     */
    private static native int getEffectCode();
    /**
     * Member buttons cross the boundary as raw long handles, not as HRadioButton objects, so the
     * native side never sees the Java wrapper.
     */
    private native void addRadioButton(long nativePtr, long radioButton);
    private native void removeRadioButton(long nativePtr, long radioButton);
    private native void removeAllRadioButtons(long nativePtr);
    private native int getNumberOfRadioButtons(long nativePtr);
    /**
     * Returns a bare handle. The public method turns it into an HRadioButton.
     */
    private native long getRadioButtonByIndex(long nativePtr, int index);
    private native void setSelectedButton(long nativePtr, int index);
    private native void setSelectedButtonWithoutEvent(long nativePtr, int index);
    /**
     * Returns the index as a plain int. Which value, if any, means no selection is defined
     * natively.
     */
    private native int getSelectedButtonIndex(long nativePtr);
    private native void setAllowedNoSelection(long nativePtr, boolean allowed);
    private native boolean isAllowedNoSelection(long nativePtr);
    /**
     * Returns the handle of the node built from the package. The public override wraps it as an
     * HNode.
     */
    private native long addChildrenWithConfigPackage(long nativePtr, String configPackage);
    /**
     * The action crosses as a handle, the same way radio buttons do.
     */
    private native void runAction(long nativePtr, long HAction);
    private native void stopAllActions(long nativePtr);
    private native void stopAction(long nativePtr, long HAction);
    private native void stopActionByTag(long nativePtr, int tag);
    private native void stopAllActionsByTag(long nativePtr, int tag);
    private native void stopActionsByFlags(long nativePtr, int flags);
    private native long getActionByTag(long nativePtr, int tag);
    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);
    private native int getNumberOfRunningActions(long nativePtr);
    /**
     * destroy, delayDestroy and isMarkDestroyed only forward the handle. This class leaves `ptr`
     * as it was afterwards, so whether later calls are still meaningful is settled on the native
     * side.
     */
    private native void destroy(long nativePtr);
    private native void delayDestroy(long nativePtr);
    private native boolean isMarkDestroyed(long nativePtr);
    /**
     * The four transform getters return HMatrix objects built natively rather than handles, so a
     * caller gets a value it can hold without any further native lifetime to track.
     */
    private native HMatrix getNodeToParentTransform(long nativePtr);
    private native HMatrix getNodeToWorldTransform(long nativePtr);
    private native HMatrix getParentToNodeTransform(long nativePtr);
    private native HMatrix getWorldToNodeTransform(long nativePtr);
    private native void cleanup(long nativePtr);
    private native void reset(long nativePtr);
    private native void clearEventListeners(long nativePtr);
    /**
     * Points are passed and returned as HVector2 objects in both directions, so no handle
     * conversion applies here.
     */
    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);
    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);
    private native HQuaternion getRotationQuat(long nativePtr);
    private native void setRotationQuat(long nativePtr, HQuaternion rotationQuat);
    private native float getSkewX(long nativePtr);
    private native void setSkewX(long nativePtr, float skewX);
    private native float getSkewY(long nativePtr);
    private native void setSkewY(long nativePtr, float skewY);
    private native void setContentSize(long nativePtr, HBKSizeF contentSize);
    private native HBKSizeF getContentSize(long nativePtr);
    private native void setFlippedX(long nativePtr, boolean isFlippedX);
    private native boolean isFlippedX(long nativePtr);
    private native void setFlippedY(long nativePtr, boolean isFlippedY);
    private native boolean isFlippedY(long nativePtr);
    private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);
    private native HVector2 getAnchorPoint(long nativePtr);
    private native HVector2 getAnchorPointInPoints(long nativePtr);
    private native void setScale(long nativePtr, float scale);
    private native float getScale(long nativePtr);
    private native void setScaleX(long nativePtr, float scaleX);
    private native float getScaleX(long nativePtr);
    private native void setScaleY(long nativePtr, float scaleY);
    private native float getScaleY(long nativePtr);
    private native void setPosition(long nativePtr, HVector2 position);
    private native HVector2 getPosition(long nativePtr);
    private native void setPositionNormalized(long nativePtr, HVector2 position);
    private native HVector2 getPositionNormalized(long nativePtr);
    private native void setPositionX(long nativePtr, float x);
    private native float getPositionX(long nativePtr);
    private native void setPositionY(long nativePtr, float y);
    private native float getPositionY(long nativePtr);
    private native void setPositionZ(long nativePtr, float positionZ);
    private native float getPositionZ(long nativePtr);
    private native void setPosition3D(long nativePtr, HVector3 position3);
    private native HVector3 getPosition3D(long nativePtr);
    private native void setSkipSelfDraw(long nativePtr, boolean pathSelfDraw);
    private native void setRotation(long nativePtr, float rotation);
    private native float getRotation(long nativePtr);
    private native void setRotationSkewX(long nativePtr, float rotationX);
    private native float getRotationSkewX(long nativePtr);
    private native void setRotationSkewY(long nativePtr, float rotationY);
    private native float getRotationSkewY(long nativePtr);
    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignore);
    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);
    private native void setVisible(long nativePtr, boolean visible);
    private native boolean isVisible(long nativePtr);
    private native HVector2 getWorldPosition(long nativePtr);
    private native void setOrder(long nativePtr, int order);
    private native int getOrder(long nativePtr);
    private native void setColor(long nativePtr, HColor3B color);
    private native HColor3B getColor(long nativePtr);
    private native void setOpacity(long nativePtr, int opacity);
    private native int getOpacity(long nativePtr);
    private native void setCascadeOpacityEnabled(long nativePtr, boolean cascadeOpacityEnabled);
    private native boolean isCascadeOpacityEnabled(long nativePtr);
    private native void setCascadeColorEnabled(long nativePtr, boolean cascadeColorEnabled);
    private native boolean isCascadeColorEnabled(long nativePtr);
    /**
     * The transform goes in as an HMatrix object, matching how the transform getters return one.
     */
    private native void setAdditionalTransform(long nativePtr, HMatrix HMatrix);
    private native void setName(long nativePtr, String name);
    private native String getName(long nativePtr);
    private native void setAutoBatchLayer(long nativePtr, int autoBatchLayer);
    private native int getAutoBatchLayer(long nativePtr);
    /**
     * The blend method arrives as an int ordinal. The enum is converted in the public
     * setBlendMethod.
     */
    private native void setBlendMethod(long nativePtr, int blendMethod);
    private native void requestFocus(long nativePtr);
    private native void removeMouseWheelEventsListener(long nativePtr);
    /**
     * Cloning returns a new native handle. The public clone wraps it.
     */
    private native long clone(long nativePtr);
    private native String getClassName(long nativePtr);
    private native long getParent(long nativePtr);
    private native long deattachFromParent(long nativePtr);
    private native void delayDeattachFromParent(long nativePtr);
    private native void destroyChild(long nativePtr, long child);
    private native void clearAllScriptRefIfNeeded(long nativePtr);
    private native boolean addChild(long nativePtr, long child);
    private native boolean removeChild(long nativePtr, long child);
    private native long getChildByIndex(long nativePtr, int index);
    private native int getChildrenCount(long nativePtr);
    private native void setUpdateBeforeParent(long nativePtr, boolean updateBeforeParent);
    private native void clearAllChildren(long nativePtr);
    private native long findNodeByPath(long nativePtr, String path);
    private native boolean appendChildToGroup(long nativePtr, long child, String groupName);
    private native void clearChildrenInGroup(long nativePtr, String groupName);
    private native HBKRectF getBoundingBox(long nativePtr);
    private native HBKRectF getBoundingBoxInScreen(long nativePtr);
    private native HBKSizeF getVirtualRendererSize(long nativePtr);
    private native void ignoreContentAdaptWithSize(long nativePtr, boolean ignore);
    private native boolean isIgnoreContentAdaptWithSize(long nativePtr);
    private native float getLeftBoundary(long nativePtr);
    private native float getBottomBoundary(long nativePtr);
    private native float getRightBoundary(long nativePtr);
    private native float getTopBoundary(long nativePtr);
    /**
     * Size type, position type and bright style cross as int ordinals, like the blend method.
     */
    private native void setSizeType(long nativePtr, int type);
    private native int getSizeType(long nativePtr);
    private native void setPositionType(long nativePtr, int type);
    private native int getPositionType(long nativePtr);
    private native void setPositionPercent(long nativePtr, HVector2 percent);
    private native HVector2 getPositionPercent(long nativePtr);
    private native void setSizePercent(long nativePtr, HVector2 percent);
    private native HVector2 getSizePercent(long nativePtr);
    private native void setLayoutParameter(long nativePtr, long parameter);
    private native long getLayoutParameter(long nativePtr);
    private native void setBright(long nativePtr, boolean bright);
    private native void setBrightStyle(long nativePtr, int style);
    private native boolean isBright(long nativePtr);
    private native void setTouchEnabled(long nativePtr, boolean enable);
    private native void removeTouchEventsListener(long nativePtr);
    private native boolean isEnabled(long nativePtr);
    private native void setEnabled(long nativePtr, boolean enabled);
    private native void setHighlighted(long nativePtr, boolean highlight);
    private native boolean isHighlighted(long nativePtr);
    private native void setSwallowTouches(long nativePtr, boolean swallow);
    private native boolean isSwallowTouches(long nativePtr);
    private native void setPropagateTouchEvents(long nativePtr, boolean isPropagate);
    private native boolean isPropagateTouchEvents(long nativePtr);
    private native HVector2 getTouchBeganPosition(long nativePtr);
    private native HVector2 getTouchMovePosition(long nativePtr);
    private native HVector2 getTouchEndPosition(long nativePtr);
    private native void removeKeyEventsListener(long nativePtr);
    /**
     * The camera crosses as a handle, and the hit point as an HVector2 object.
     */
    private native boolean hitTest(long nativePtr, HVector2 hitPoint, long camera);
    private native boolean isTouchEnabled(long nativePtr);
    private native boolean isFocusEnabled(long nativePtr);
    private native void setFocusEnabled(long nativePtr, boolean focus);
    private native void setUnifySizeEnabled(long nativePtr, boolean enable);
    private native boolean isUnifySizeEnabled(long nativePtr);
    private native void activate(long nativePtr);
    private native void deactivate(long nativePtr);
    private native void setCameraMask(long nativePtr, int mask);
    private native int getCameraMask(long nativePtr);
    private native void setLight2DShadowCasterMask(long nativePtr, int mask);
    private native int getLight2DShadowCasterMask(long nativePtr);
    private native void setRenderGroup(long nativePtr, int renderGroup);
    private native long getAttachedCamera(long nativePtr);
    private native boolean isActivated(long nativePtr);
    private native void enableLifeCircleCallback(long nativePtr, boolean enable);
    private native void loadEffectConfig(long nativePtr, String config);

    /**
     * Supplies a newly created native handle for HWidget. This class never calls it itself, and
     * the constructor above takes an existing handle instead.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Public static entry to the native effect code. Repeated calls each cross into native code,
     * because nothing is stored in Java.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * A null button is sent as handle 0 rather than throwing in Java. What the group does with 0
     * is decided natively.
     */
    public void addRadioButton(HRadioButton radioButton) {
        addRadioButton(ptr, radioButton == null ? 0 : radioButton.getNativePtr());
    }

    /**
     * Same null-to-0 rule as addRadioButton, so removing null reaches native code as a removal of
     * handle 0.
     */
    public void removeRadioButton(HRadioButton radioButton) {
        removeRadioButton(ptr, radioButton == null ? 0 : radioButton.getNativePtr());
    }

    public void removeAllRadioButtons() {
        removeAllRadioButtons(ptr);
    }

    /**
     * Counted natively on each call. A loop that adds or removes buttons should re-read this
     * value, not keep an earlier one.
     */
    public int getNumberOfRadioButtons() {
        return getNumberOfRadioButtons(ptr);
    }

    /**
     * The index goes through with no range check in Java, and the result is always wrapped in a
     * new HRadioButton. Two calls for the same index give two distinct Java objects, so compare
     * them with getNativePtr(), not with ==.
     */
    public HRadioButton getRadioButtonByIndex(int index) {
        return new HRadioButton(getRadioButtonByIndex(ptr, index));
    }

    /**
     * Passes the index straight through. setSelectedButtonWithoutEvent takes the identical Java
     * path, so any difference between the two lies only in their native functions.
     */
    public void setSelectedButton(int index) {
        setSelectedButton(ptr, index);
    }

    public void setSelectedButtonWithoutEvent(int index) {
        setSelectedButtonWithoutEvent(ptr, index);
    }

    /**
     * Reads the index back from the native group, so it reflects selections made by either setter
     * or natively.
     */
    public int getSelectedButtonIndex() {
        return getSelectedButtonIndex(ptr);
    }

    /**
     * Stores the flag natively. isAllowedNoSelection reads it back from there, not from a Java
     * copy.
     */
    public void setAllowedNoSelection(boolean allowed) {
        setAllowedNoSelection(ptr, allowed);
    }

    public boolean isAllowedNoSelection() {
        return isAllowedNoSelection(ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0, the same rule stopAction uses.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public HAction getActionByTag(int tag) {
        // The returned handle is wrapped without being checked, so a new HAction comes back even
        // when no action matches the tag.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public void destroy() {
        // Forwards immediately, while delayDestroy forwards its own separate native call. Both
        // leave this wrapper in place.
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
    public HMatrix getNodeToParentTransform() {
        // Each call builds a fresh HMatrix on the native side. Changing the returned object does
        // not alter the node, since setAdditionalTransform is the setter shown.
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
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
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    public void clearEventListeners() {
        clearEventListeners(ptr);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        // Goes through the native node's transform. The inverse direction is convertToNodeSpace.
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion rotationQuat) {
        setRotationQuat(ptr, rotationQuat);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        // The size object is handed to native code as is, and getContentSize returns a new
        // HBKSizeF, not the object passed in here.
        setContentSize(ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setFlippedX(boolean isFlippedX) {
        setFlippedX(ptr, isFlippedX);
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    @Override
    public void setFlippedY(boolean isFlippedY) {
        setFlippedY(ptr, isFlippedY);
    }

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    /**
     * getAnchorPoint and getAnchorPointInPoints are separate native reads, so neither is computed
     * from the other in Java.
     */
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setPosition(HVector2 position) {
        // setPosition, setPositionX, setPositionY and setPositionNormalized each write native
        // state directly. A later getter returns what the native node reports, not a Java-side
        // cache.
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
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position3) {
        // The 3D position is a single HVector3 crossing, so x, y and z change in one native call
        // rather than three.
        setPosition3D(ptr, position3);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setSkipSelfDraw(boolean pathSelfDraw) {
        // The parameter name differs from the method's wording, but the flag passes through
        // unchanged.
        setSkipSelfDraw(ptr, pathSelfDraw);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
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
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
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
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix HMatrix) {
        // The parameter shares its name with the HMatrix type, and inside this method that name
        // refers to the variable. It is passed to native code as an object.
        setAdditionalTransform(ptr, HMatrix);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // Sends the enum's ordinal, so reordering HNode2D.HBlendMethod's constants changes the int
        // the native side receives. A null argument throws NullPointerException here, before
        // native code is reached.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    /**
     * The cloned handle is wrapped as HRadioButtonGroup, so casting the result back makes the
     * radio-group methods in this class reachable.
     */
    @Override
    public HWidget clone() {
        return new HRadioButtonGroup(clone(ptr));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HNode getParent() {
        // Wraps the parent handle as HNode without checking it. A parent of a more specific type
        // still comes back as a plain HNode, and a new wrapper is made on every call.
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode deattachFromParent() {
        // The handle returned by the native detach is wrapped as HNode, while
        // delayDeattachFromParent returns nothing.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child is sent as handle 0, as in removeChild, appendChildToGroup and addChild.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public boolean removeChild(HNode child) {
        // The boolean result comes straight from native code, so false is the only sign a removal
        // did not happen.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode getChildByIndex(int index) {
        // No range check in Java. Each call gives a new HNode wrapper, even for the same index.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is interpreted natively, and the result is wrapped as HNode whether or
        // not a node was found.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // The child's handle and the group name go through together. Success is reported only
        // through the returned boolean.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public int getChildrenCount() {
        // Read from native code each time. Use it together with getChildByIndex, with the count
        // taken just before the loop.
        return getChildrenCount(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        // getBoundingBox and getBoundingBoxInScreen are distinct native reads, each returning its
        // own new HBKRectF.
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public void setSizeType(HSizeType type) {
        // Sends the ordinal, so a null type throws NullPointerException before reaching native
        // code, and the int depends on HSizeType's declaration order.
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public HSizeType getSizeType() {
        // The native int indexes HSizeType.values(). For example, 1 selects the second declared
        // constant, and a value below 0 or beyond the last constant throws
        // ArrayIndexOutOfBoundsException. values() builds a new array on each call.
        return HSizeType.values()[getSizeType(ptr)];
    }

    @Override
    public void setPositionType(HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public HPositionType getPositionType() {
        // Same ordinal lookup as getSizeType, here through HWidget.HPositionType. Reordering that
        // enum changes how stored native values are read back.
        return HWidget.HPositionType.values()[getPositionType(ptr)];
    }

    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        // A null parameter is sent as handle 0.
        setLayoutParameter(ptr, parameter == null ? 0 : parameter.getNativePtr());
    }

    @Override
    public HLayoutParameter getLayoutParameter() {
        // Always returns a new HLayoutParameter wrapping the native handle, with no check for an
        // absent parameter.
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    @Override
    public void setBrightStyle(HBrightStyle style) {
        // Sends the ordinal of the style, with the same null and ordering rules as setSizeType.
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public boolean isBright() {
        return isBright(ptr);
    }

    @Override
    public void setTouchEnabled(boolean enable) {
        setTouchEnabled(ptr, enable);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean isPropagate) {
        setPropagateTouchEvents(ptr, isPropagate);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public boolean hitTest(HVector2 hitPoint, HCamera camera) {
        // A null camera is sent as 0. The hit point travels as an HVector2 object.
        return hitTest(ptr, hitPoint, camera == null ? 0 : camera.getNativePtr());
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    @Override
    public void setFocusEnabled(boolean focus) {
        setFocusEnabled(ptr, focus);
    }

    @Override
    public void setUnifySizeEnabled(boolean enable) {
        setUnifySizeEnabled(ptr, enable);
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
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
    public void setCameraMask(int mask) {
        // The mask is passed as a raw int with no Java-side validation. getCameraMask reads it
        // back from native code.
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        // Stored natively like the camera mask, and read back by getLight2DShadowCasterMask.
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Wraps the returned handle in a new HCamera on every call, with no check on the handle.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public boolean addChild(HNode child) {
        // Returns the native result directly. A null child becomes handle 0, as in removeChild.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void loadEffectConfig(String config) {
        // The config string is passed to native code as is, and nothing is returned to signal
        // success or failure.
        loadEffectConfig(ptr, config);
    }

}
