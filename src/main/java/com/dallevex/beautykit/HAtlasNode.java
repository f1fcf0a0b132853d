/*
 * Exposes a native node object to Java by holding its handle in the inherited ptr field and
 * forwarding most calls to a private native method of the same name that takes that handle as its
 * first argument. Object arguments cross as their native handles, with null sent as 0. Object
 * results come back as raw long handles that are wrapped in new Java wrappers, while value results
 * such as vectors, matrices, colours, rects and sizes are returned directly from the native side.
 * Besides the overridden node operations, the class adds creation from a config with beauty
 * settings, texture access and an opacity-modifies-RGB switch.
 */
package com.dallevex.beautykit;

public class HAtlasNode extends HNode2D {
    /**
     * Wraps an existing native handle. The value is handed up the superclass chain, which holds
     * the ptr field that every instance method below passes to native code.
     */
    public HAtlasNode(long ptr) {
        super(ptr);
    }

    /**
     * Superclass hook that produces a fresh native object and returns its handle. Unlike the other
     * calls it needs no existing handle, so nativeNew takes no ptr argument.
     */
    @Override protected long newObject() {
        return nativeNew();
    }
    /**
     * Returns a raw handle, not a Java object; wrapping it is left to the superclass code that
     * calls newObject.
     */
    private native long nativeNew();

    @Override public void activate() {
        activate(ptr);
    }

    /**
     * A null child is sent as handle 0 instead of being dereferenced, so native code decides what
     * happens in the null case. The boolean result is passed back unchanged.
     */
    @Override public boolean addChild(HNode node) {
        return addChild(ptr,((node == null)?0L:node.getNativePtr()));
    }

    /**
     * The returned handle is wrapped in a new plain HNode. A zero handle is wrapped as it is
     * rather than turned into null, so callers cannot test the result against null.
     */
    @Override public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr,configPackage));
    }

    /**
     * Uses the same null-to-0 rule as addChild for the child. The group string is passed through
     * unchanged, including null.
     */
    @Override public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr,((child == null)?0L:child.getNativePtr()),group);
    }

    @Override public void cleanup() {
        cleanup(ptr);
    }

    @Override public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr,group);
    }

    /**
     * The point object itself is passed to native code, and the result is whatever HVector2 the
     * native side returns. No part of the conversion is computed in Java.
     */
    @Override public HVector2 convertToNodeSpace(HVector2 point) {
        return convertToNodeSpace(ptr,point);
    }

    @Override public HVector2 convertToWorldSpace(HVector2 point) {
        return convertToWorldSpace(ptr,point);
    }

    @Override public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Each call wraps the returned handle in a new HNode. Two calls that yield the same native
     * node therefore give distinct Java objects, and == between them says nothing about native
     * identity.
     */
    @Override public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override public void destroy() {
        destroy(ptr);
    }

    /**
     * A null child is sent as handle 0, the same as in addChild and removeChild.
     */
    @Override public void destroyChild(HNode child) {
        destroyChild(ptr,((child == null)?0L:child.getNativePtr()));
    }

    @Override public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr,enabled);
    }

    /**
     * The path string goes to native code as it is. The resulting handle is wrapped in a new HNode
     * even when the lookup finds nothing, so a missing node shows up only through the wrapped
     * handle.
     */
    @Override public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr,path));
    }

    /**
     * Applies the same wrapping rule as node results: a new HAction is created around whatever
     * handle the tag lookup returns.
     */
    @Override public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr,tag));
    }

    @Override public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    /**
     * Builds a new HCamera wrapper around the returned handle on every call.
     */
    @Override public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * The rectangle comes back as a value object built by native code. Nothing is cached on the
     * Java side, so each call asks native code again.
     */
    @Override public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override public int getCameraMask() {
        return getCameraMask(ptr);
    }

    /**
     * The index is passed to native code without a check. Handling of negative values or values at
     * or above getChildrenCount() happens there.
     */
    @Override public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr,index));
    }

    @Override public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override public String getClassName() {
        return getClassName(ptr);
    }

    @Override public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override public String getName() {
        return getName(ptr);
    }

    @Override public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr,tag);
    }

    @Override public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override public int getOrder() {
        return getOrder(ptr);
    }

    /**
     * Even a node without a parent yields a new HNode wrapper around the returned handle, never
     * null.
     */
    @Override public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override public float getRotation() {
        return getRotation(ptr);
    }

    @Override public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override public float getScale() {
        return getScale(ptr);
    }

    @Override public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override public void loadEffectConfig(String config) {
        loadEffectConfig(ptr,config);
    }

    /**
     * A null child becomes handle 0. The boolean reports the native outcome as it is.
     */
    @Override public boolean removeChild(HNode child) {
        return removeChild(ptr,((child == null)?0L:child.getNativePtr()));
    }

    @Override public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override public void reset() {
        reset(ptr);
    }

    /**
     * A null action is sent as handle 0. Only the action's handle crosses to native code, not the
     * Java wrapper.
     */
    @Override public void runAction(HAction action) {
        runAction(ptr,((action == null)?0L:action.getNativePtr()));
    }

    /**
     * The matrix object is handed to native code as it is, with no conversion in Java.
     */
    @Override public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr,transform);
    }

    @Override public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr,anchorPoint);
    }

    @Override public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr,layer);
    }

    /**
     * Only the enum's ordinal crosses to native code, so the declaration order of the HBlendMethod
     * constants is part of the native contract. For example, the constant declared third is sent
     * as 2, and reordering or inserting constants changes which method is applied. A null argument
     * throws NullPointerException before any native call is made.
     */
    @Override public void setBlendMethod(HBlendMethod blendMethod) {
        setBlendMethod(ptr,blendMethod.ordinal());
    }

    @Override public void setCameraMask(int mask) {
        setCameraMask(ptr,mask);
    }

    @Override public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr,enabled);
    }

    @Override public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr,enabled);
    }

    @Override public void setColor(HColor3B color) {
        setColor(ptr,color);
    }

    @Override public void setContentSize(HBKSizeF size) {
        setContentSize(ptr,size);
    }

    @Override public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr,ignore);
    }

    @Override public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr,mask);
    }

    @Override public void setName(String name) {
        setName(ptr,name);
    }

    @Override public void setOpacity(int opacity) {
        setOpacity(ptr,opacity);
    }

    @Override public void setOrder(int order) {
        setOrder(ptr,order);
    }

    /**
     * The vector object is passed through to native code. The setters for single axes below send
     * plain floats instead.
     */
    @Override public void setPosition(HVector2 position) {
        setPosition(ptr,position);
    }

    @Override public void setPosition3D(HVector3 position) {
        setPosition3D(ptr,position);
    }

    @Override public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr,position);
    }

    @Override public void setPositionX(float x) {
        setPositionX(ptr,x);
    }

    @Override public void setPositionY(float y) {
        setPositionY(ptr,y);
    }

    @Override public void setPositionZ(float z) {
        setPositionZ(ptr,z);
    }

    @Override public void setRenderGroup(int group) {
        setRenderGroup(ptr,group);
    }

    @Override public void setRotation(float rotation) {
        setRotation(ptr,rotation);
    }

    @Override public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr,quat);
    }

    @Override public void setRotationSkewX(float skewX) {
        setRotationSkewX(ptr,skewX);
    }

    @Override public void setRotationSkewY(float skewY) {
        setRotationSkewY(ptr,skewY);
    }

    @Override public void setScale(float scale) {
        setScale(ptr,scale);
    }

    @Override public void setScaleX(float scaleX) {
        setScaleX(ptr,scaleX);
    }

    @Override public void setScaleY(float scaleY) {
        setScaleY(ptr,scaleY);
    }

    @Override public void setSkewX(float skewX) {
        setSkewX(ptr,skewX);
    }

    @Override public void setSkewY(float skewY) {
        setSkewY(ptr,skewY);
    }

    @Override public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr,updateBeforeParent);
    }

    @Override public void setVisible(boolean visible) {
        setVisible(ptr,visible);
    }

    /**
     * A null action is sent as handle 0, the same as in runAction.
     */
    @Override public void stopAction(HAction action) {
        stopAction(ptr,((action == null)?0L:action.getNativePtr()));
    }

    @Override public void stopActionByTag(int tag) {
        stopActionByTag(ptr,tag);
    }

    /**
     * The flags int is passed unchanged. How its bits are read is decided by native code.
     */
    @Override public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr,flags);
    }

    @Override public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr,tag);
    }

    /**
     * Native counterparts follow. Each one shares the name of the public method it serves and
     * differs only by the leading long handle, so the public methods resolve to these overloads
     * when they pass ptr. Because these are overloaded natives, JNI binds them by class, name and
     * argument signature, so changing a signature here requires the matching native symbol to
     * change too.
     */
    private native void activate(long ptr);

    private native boolean addChild(long ptr, long childPtr);

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    private native boolean appendChildToGroup(long ptr, long childPtr, String group);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String group);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 point);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 point);

    private native void deactivate(long ptr);

    /**
     * Returns a handle, not an object; the public method does the wrapping.
     */
    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long childPtr);

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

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

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isVisible(long ptr);

    private native void loadEffectConfig(long ptr, String config);

    private native boolean removeChild(long ptr, long childPtr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

    private native void runAction(long ptr, long actionPtr);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long ptr, int layer);

    /**
     * The blend method arrives here as the int ordinal chosen in setBlendMethod.
     */
    private native void setBlendMethod(long ptr, int blendMethod);

    private native void setCameraMask(long ptr, int mask);

    private native void setCascadeColorEnabled(long ptr, boolean enabled);

    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native void setName(long ptr, String name);

    private native void setOpacity(long ptr, int opacity);

    private native void setOrder(long ptr, int order);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPosition3D(long ptr, HVector3 position);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native void setPositionX(long ptr, float x);

    private native void setPositionY(long ptr, float y);

    private native void setPositionZ(long ptr, float z);

    private native void setRenderGroup(long ptr, int group);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion quat);

    private native void setRotationSkewX(long ptr, float skewX);

    private native void setRotationSkewY(long ptr, float skewY);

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
     * Static, so it needs neither an instance nor a handle. The value is not cached, so every call
     * goes to native code.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * Builds a separate atlas node. The current handle, the config string and the three beauty
     * ints go to native code together, and the returned handle becomes a new HAtlasNode. No field
     * of this instance is assigned, so the receiver stays as it was on the Java side. It must
     * already hold a handle, because this.ptr is passed.
     */
    public HAtlasNode create(String config, int beautytype, int beautylevel, int faceid) {
        return new HAtlasNode(create(this.ptr, config, beautytype, beautylevel, faceid));
    }

    private native long create(long ptr, String config, int beautytype, int beautylevel, int faceid);

    /**
     * Creates a new HTexture2D around the returned handle on every call, so repeated calls give
     * distinct Java objects.
     */
    public HTexture2D getTexture() {
        return new HTexture2D(getTexture(this.ptr));
    }

    private native long getTexture(long ptr);

    /**
     * A null texture is sent as handle 0, following the same rule used for child and action
     * arguments.
     */
    public void setTexture(HTexture2D texture) {
        setTexture(this.ptr, (texture == null) ? 0L : texture.getNativePtr());
    }

    private native void setTexture(long ptr, long texture_ptr);

    /**
     * Forwards the flag unchanged. Unlike most methods above, this one overrides nothing and is
     * declared only in this class.
     */
    public void setOpacityModifyRGB(boolean modify) {
        setOpacityModifyRGB(this.ptr, modify);
    }

    private native void setOpacityModifyRGB(long ptr, boolean modify);

}
