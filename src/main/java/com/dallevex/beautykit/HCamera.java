/*
 * Exposes a camera node to Java as a thin wrapper over a native object. Every public method
 * forwards to a private native method, passing the handle in the inherited ptr field first and
 * returning what the native side returns. Java wrapper arguments such as child nodes and actions
 * travel as their own native handles, with null sent as 0. Native handles that come back as long
 * are wrapped in new HNode, HAction or HCamera objects, and enum values cross the boundary as ints
 * matched by ordinal. The class declares no fields of its own, so every read reflects the native
 * object at the moment of the call.
 */
package com.dallevex.beautykit;

/**
 * Overrides the HNode2D operations only to route them through the native methods declared in this
 * class, so each forwarded call resolves to a native entry point registered for HCamera.
 */
public class HCamera extends HNode2D {
    /**
     * Constant order is part of the native contract: getType indexes values() by the int the
     * native side returns, so 0 maps to HPERSPECTIVE and 1 to HORTHOGRAPHIC. Inserting or
     * reordering constants silently changes that mapping.
     */
    public enum HCameraType {
        HPERSPECTIVE,
        HORTHOGRAPHIC
    }

    /**
     * Wraps a handle that already exists; the value goes to the superclass constructor as is, and
     * no native call is made here.
     */
    public HCamera(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it needs no instance or handle; the value comes straight from the static native
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0, so the native side receives that value rather than
        // Java throwing a NullPointerException. The boolean result is returned unchanged.
        return addChild(ptr, child == null ? 0 : ((HNode) child).getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String name) {
        // Wraps the returned handle in a plain HNode whatever kind of node the native side built.
        // Because new never yields null, the result is never null even when the package could not
        // be added.
        return new HNode(addChildrenWithConfigPackage(this.ptr, name));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // Same null-to-0 conversion as addChild; the group name is passed through without any
        // Java-side check.
        return appendChildToGroup(ptr, child == null ? 0 : ((HNode) child).getNativePtr(), group);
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

    /**
     * No conversion happens in Java: the point object goes in and the native vector object comes
     * back as is. convertToWorldSpace below works the same way.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 point) {
        return convertToNodeSpace(ptr, point);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 point) {
        return convertToWorldSpace(ptr, point);
    }

    /**
     * Passes this camera's handle to the native create and wraps the handle it returns in a
     * separate HCamera. No field of this instance is touched by the call.
     */
    public HCamera create() {
        return new HCamera(create(ptr));
    }

    /**
     * Unlike setOrthographic, which applies the four values to this camera and reports a boolean,
     * this returns a new HCamera around whatever handle the native call gives back.
     */
    public HCamera createOrthographic(float zoomX, float zoomY, float nearPlane, float farPlane) {
        return new HCamera(createOrthographic(ptr, zoomX, zoomY, nearPlane, farPlane));
    }

    /**
     * Perspective counterpart of createOrthographic, with the same four-float pattern and the same
     * wrapping of the returned handle in a new HCamera.
     */
    public HCamera createPerspective(float fieldOfView, float aspectRatio, float nearPlane, float farPlane) {
        return new HCamera(createPerspective(ptr, fieldOfView, aspectRatio, nearPlane, farPlane));
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The handle returned by the native call is wrapped in a fresh HNode on every call, so two
        // calls never return the same Java object.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        // Unlike deattachFromParent, this returns nothing to Java, so no handle is wrapped.
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        // Like destroy below, this returns void. Nothing in this class clears ptr afterwards, so
        // the wrapper still holds the same handle value after either call.
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // A null child becomes handle 0 here too, matching addChild and removeChild.
        destroyChild(ptr, child == null ? 0 : ((HNode) child).getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // A fresh HNode is built on each lookup, so two lookups of the same path give two distinct
        // Java objects. Compare results by getNativePtr, not by reference.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Wraps the handle in a new HAction; as with the node lookups, the result is never null.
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
        // Always returns a new HCamera object, never this instance, even when the attached camera
        // is this one on the native side.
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

    /**
     * Pairs with setCameraFlag below; the int is returned without interpretation.
     */
    public int getCameraFlag() {
        return getCameraFlag(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HNode getChildByIndex(int pos) {
        // pos is not range-checked against getChildrenCount here, and the handle that comes back
        // is wrapped in a new HNode.
        return new HNode(getChildByIndex(ptr, pos));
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

    public int getDepth() {
        return getDepth(ptr);
    }

    /**
     * The matrix object is handed to native code as is, and the float result is returned
     * unconverted.
     */
    public float getDepthInView(HMatrix mat4) {
        return getDepthInView(ptr, mat4);
    }

    public float getFarPlane() {
        return getFarPlane(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    public float getNearPlane() {
        return getNearPlane(ptr);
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
        // Wrapped as a plain HNode, so a parent that is a camera or other subclass loses its
        // specific type on the Java side.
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

    /**
     * Returns the matrix object built by the native side; getViewMatrix and
     * getViewProjectionMatrix below fetch theirs the same way.
     */
    public HMatrix getProjectionMatrix() {
        return getProjectionMatrix(ptr);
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

    public HCameraType getType() {
        // The native int is used directly as an index into values(). A value of 1 gives
        // HORTHOGRAPHIC, and a value outside 0..1 throws ArrayIndexOutOfBoundsException instead of
        // falling back to a default.
        return HCameraType.values()[getType(ptr)];
    }

    public HMatrix getViewMatrix() {
        return getViewMatrix(ptr);
    }

    public HMatrix getViewProjectionMatrix() {
        return getViewProjectionMatrix(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    /**
     * Has no setter in this class; the boolean is read fresh from native code on each call.
     */
    public boolean isBrushValid() {
        return isBrushValid(ptr);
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

    public boolean isVisibleInFrustum(HBoundingBox bb) {
        // The bounding box object is passed through unchanged, and the boolean is whatever the
        // native check returns.
        return isVisibleInFrustum(ptr, bb);
    }

    @Override
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
    }

    public void lookAt(HVector3 target, HVector3 up) {
        // Both vectors go to native code as objects; this wrapper does no null check or
        // normalisation on them.
        lookAt(ptr, target, up);
    }

    @Override
    protected long newObject() {
        // Obtains a brand-new handle from nativeNew, in contrast to the HCamera(long) constructor,
        // which only wraps a handle made elsewhere.
        return nativeNew();
    }

    public HVector2 project(HVector3 pos) {
        // Takes a 3D position and returns a 2D vector from native code. projectGL below has the
        // same signature and differs only in which native method it reaches.
        return project(ptr, pos);
    }

    public HVector2 projectGL(HVector3 pos) {
        return projectGL(ptr, pos);
    }

    @Override
    public boolean removeChild(HNode child) {
        // A null child is sent as 0, and the boolean from native code is returned unchanged.
        return removeChild(ptr, child == null ? 0 : ((HNode) child).getNativePtr());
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
        // A null action is sent as handle 0, following the same convention used for child nodes.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix mat4) {
        setAdditionalTransform(ptr, mat4);
    }

    @Override
    public void setAnchorPoint(HVector2 point) {
        setAnchorPoint(ptr, point);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Only the ordinal crosses to native code, so the order of HBlendMethod constants must
        // match the native numbering. A null method throws NullPointerException here before any
        // native call.
        setBlendMethod(ptr, method.ordinal());
    }

    /**
     * The flag is forwarded without any range or bit check; getCameraFlag reads it back.
     */
    public void setCameraFlag(int flag) {
        setCameraFlag(ptr, flag);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    public void setDepth(int depth) {
        setDepth(ptr, depth);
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
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    public boolean setOrthographic(float zoomX, float zoomY, float nearPlane, float farPlane) {
        // Applies the projection to this camera in place, unlike createOrthographic. The boolean
        // is the native call's result and is not checked here.
        return setOrthographic(ptr, zoomX, zoomY, nearPlane, farPlane);
    }

    public boolean setPerspective(float fieldOfView, float aspectRatio, float nearPlane, float farPlane) {
        // In-place perspective counterpart of setOrthographic, with the same four-float pattern
        // and the same unchecked boolean result.
        return setPerspective(ptr, fieldOfView, aspectRatio, nearPlane, farPlane);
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
    public void setPositionNormalized(HVector2 normalizedPosition) {
        setPositionNormalized(ptr, normalizedPosition);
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
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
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
    public void setRotationQuat(HQuaternion rotation) {
        setRotationQuat(ptr, rotation);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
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
    public void setUpdateBeforeParent(boolean update) {
        setUpdateBeforeParent(ptr, update);
    }

    public void setViewport(HVector4 viewport) {
        // The four-component vector is forwarded as is; no component is checked or reordered in
        // Java.
        setViewport(ptr, viewport);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public void stopAction(HAction action) {
        // A null action becomes handle 0 before the native call, as in runAction.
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
        stopAllActionsByTag(ptr, tag);
    }

    public HVector3 unproject(HVector3 pos) {
        // Takes and returns a 3D vector through native unproject; unprojectGL below has the same
        // signature.
        return unproject(ptr, pos);
    }

    public HVector3 unprojectGL(HVector3 pos) {
        return unprojectGL(ptr, pos);
    }

    /**
     * Static native, so unlike every other declaration here it receives no handle.
     */
    private static native int getEffectCode();

    /**
     * Each native declaration takes the handle as its first long argument and shares its name with
     * the public wrapper that calls it.
     */
    private native void activate(long nativePtr);

    private native boolean addChild(long nativePtr, long childPtr);

    private native long addChildrenWithConfigPackage(long nativePtr, String name);

    private native boolean appendChildToGroup(long nativePtr, long childPtr, String group);

    private native void cleanup(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void clearChildrenInGroup(long nativePtr, String group);

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 point);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 point);

    /**
     * Natives that return long give back a raw handle for the public methods to wrap; this class
     * never frees or tracks those handles itself.
     */
    private native long create(long nativePtr);

    private native long createOrthographic(long nativePtr, float zoomX, float zoomY, float nearPlane, float farPlane);

    private native long createPerspective(long nativePtr, float fieldOfView, float aspectRatio, float nearPlane, float farPlane);

    private native void deactivate(long nativePtr);

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native void destroyChild(long nativePtr, long childPtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean enable);

    private native long findNodeByPath(long nativePtr, String path);

    private native long getActionByTag(long nativePtr, int tag);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native long getAttachedCamera(long nativePtr);

    private native int getAutoBatchLayer(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native int getCameraFlag(long nativePtr);

    private native int getCameraMask(long nativePtr);

    private native long getChildByIndex(long nativePtr, int pos);

    private native int getChildrenCount(long nativePtr);

    private native String getClassName(long nativePtr);

    private native HColor3B getColor(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    private native int getDepth(long nativePtr);

    private native float getDepthInView(long nativePtr, HMatrix mat4);

    private native float getFarPlane(long nativePtr);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native String getName(long nativePtr);

    private native float getNearPlane(long nativePtr);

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

    private native HMatrix getProjectionMatrix(long nativePtr);

    private native float getRotation(long nativePtr);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native float getRotationSkewX(long nativePtr);

    private native float getRotationSkewY(long nativePtr);

    private native float getScale(long nativePtr);

    private native float getScaleX(long nativePtr);

    private native float getScaleY(long nativePtr);

    private native float getSkewX(long nativePtr);

    private native float getSkewY(long nativePtr);

    /**
     * Supplies the int that getType uses directly as an enum index.
     */
    private native int getType(long nativePtr);

    private native HMatrix getViewMatrix(long nativePtr);

    private native HMatrix getViewProjectionMatrix(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native boolean isActivated(long nativePtr);

    private native boolean isBrushValid(long nativePtr);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native boolean isVisible(long nativePtr);

    private native boolean isVisibleInFrustum(long nativePtr, HBoundingBox bb);

    private native void loadEffectConfig(long nativePtr, String path);

    private native void lookAt(long nativePtr, HVector3 target, HVector3 up);

    /**
     * Takes no handle, since it produces a new one; within this class only newObject calls it.
     */
    private native long nativeNew();

    private native HVector2 project(long nativePtr, HVector3 pos);

    private native HVector2 projectGL(long nativePtr, HVector3 pos);

    private native boolean removeChild(long nativePtr, long childPtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void reset(long nativePtr);

    private native void runAction(long nativePtr, long actionPtr);

    private native void setAdditionalTransform(long nativePtr, HMatrix mat4);

    private native void setAnchorPoint(long nativePtr, HVector2 point);

    private native void setAutoBatchLayer(long nativePtr, int layer);

    /**
     * Receives the blend method as its ordinal int, which setBlendMethod computes.
     */
    private native void setBlendMethod(long nativePtr, int method);

    private native void setCameraFlag(long nativePtr, int flag);

    private native void setCameraMask(long nativePtr, int mask);

    private native void setCascadeColorEnabled(long nativePtr, boolean enabled);

    private native void setCascadeOpacityEnabled(long nativePtr, boolean enabled);

    private native void setColor(long nativePtr, HColor3B color);

    private native void setContentSize(long nativePtr, HBKSizeF size);

    private native void setDepth(long nativePtr, int depth);

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignore);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native void setName(long nativePtr, String name);

    private native void setOpacity(long nativePtr, int opacity);

    private native void setOrder(long nativePtr, int order);

    private native boolean setOrthographic(long nativePtr, float zoomX, float zoomY, float nearPlane, float farPlane);

    private native boolean setPerspective(long nativePtr, float fieldOfView, float aspectRatio, float nearPlane, float farPlane);

    private native void setPosition(long nativePtr, HVector2 position);

    private native void setPosition3D(long nativePtr, HVector3 position);

    private native void setPositionNormalized(long nativePtr, HVector2 normalizedPosition);

    private native void setPositionX(long nativePtr, float x);

    private native void setPositionY(long nativePtr, float y);

    private native void setPositionZ(long nativePtr, float positionZ);

    private native void setRenderGroup(long nativePtr, int group);

    private native void setRotation(long nativePtr, float rotation);

    private native void setRotationQuat(long nativePtr, HQuaternion rotation);

    private native void setRotationSkewX(long nativePtr, float rotationX);

    private native void setRotationSkewY(long nativePtr, float rotationY);

    private native void setScale(long nativePtr, float scale);

    private native void setScaleX(long nativePtr, float scaleX);

    private native void setScaleY(long nativePtr, float scaleY);

    private native void setSkewX(long nativePtr, float skewX);

    private native void setSkewY(long nativePtr, float skewY);

    private native void setUpdateBeforeParent(long nativePtr, boolean update);

    private native void setViewport(long nativePtr, HVector4 viewport);

    private native void setVisible(long nativePtr, boolean visible);

    private native void stopAction(long nativePtr, long actionPtr);

    private native void stopActionByTag(long nativePtr, int tag);

    private native void stopActionsByFlags(long nativePtr, int flags);

    private native void stopAllActions(long nativePtr);

    private native void stopAllActionsByTag(long nativePtr, int tag);

    private native HVector3 unproject(long nativePtr, HVector3 pos);

    /**
     * Like every native declaration here it is private, so all access goes through the public
     * wrappers above.
     */
    private native HVector3 unprojectGL(long nativePtr, HVector3 pos);
}
