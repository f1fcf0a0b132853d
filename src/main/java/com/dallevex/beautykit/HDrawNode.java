/*
 * Gives Java code a handle-based view of a native drawing node: the node itself lives on the
 * native side, and each public method forwards to a private native method of the same name,
 * passing the inherited handle ptr as the first argument. Node and action arguments are reduced to
 * their handles, with 0 sent for null, and handles that come back are wrapped in fresh HNode,
 * HCamera, HAction or HDrawNode objects. Value types such as HVector2, HMatrix and the color
 * classes cross the boundary as objects. On top of the scene-node operations it overrides, it adds
 * line width, clearing, shape drawing and an isolation flag. The class declares no fields of its
 * own, so every result reflects the native node at the moment of the call.
 */
package com.dallevex.beautykit;

public class HDrawNode extends HNode2D {
    /**
     * Wraps an existing native handle; the value goes to the superclass unchanged, and no check is
     * made here that it is non-zero.
     */
    public HDrawNode(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so it can be read before any node exists; the static native getEffectCode takes no
     * handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Passes this node's own handle to the native create and wraps the returned handle in a new
     * HDrawNode, so the result is always a separate Java object from this one.
     */
    public HDrawNode create() {
        return new HDrawNode(create(ptr));
    }

    @Override public void clearAllChildren() { clearAllChildren(ptr); }
    /**
     * The returned handle is wrapped as a plain HNode, not an HDrawNode, whatever the child's
     * native kind; index is forwarded with no Java-side bounds check against getChildrenCount.
     */
    @Override public HNode getChildByIndex(int index) { return new HNode(getChildByIndex(ptr, index)); }
    @Override public int getChildrenCount() { return getChildrenCount(ptr); }
    /**
     * A null child is sent as handle 0, so destroyChild(null) reaches the native side as
     * destroyChild(ptr, 0); removeChild, addChild, appendChildToGroup, runAction and stopAction
     * use the same mapping.
     */
    @Override public void destroyChild(HNode child) { destroyChild(ptr, child == null ? 0 : child.getNativePtr()); }
    @Override public boolean removeChild(HNode child) { return removeChild(ptr, child == null ? 0 : child.getNativePtr()); }

    /**
     * The boolean comes straight from the native side and is the only failure signal, since
     * nothing here throws.
     */
    @Override public boolean addChild(HNode child) { return addChild(ptr, child == null ? 0 : child.getNativePtr()); }

    /**
     * This wrapper keeps its handle value after the call and tracks no destroyed state itself, so
     * that state has to be read from the native node, for example through isMarkDestroyed.
     */
    @Override public void destroy() { destroy(ptr); }

    @Override public void delayDestroy() { delayDestroy(ptr); }

    @Override public void reset() { reset(ptr); }

    @Override public void cleanup() { cleanup(ptr); }

    @Override public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }

    /**
     * The path is forwarded as given and the returned handle is wrapped in a new HNode without a
     * check, so the result is never null and absence cannot be detected with a null test.
     */
    @Override public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr, path)); }

    @Override public void setName(String name) { setName(ptr, name); }

    @Override public String getName() { return getName(ptr); }

    /**
     * Returns the name reported by the native node, which is separate from the Java class returned
     * by getClass().
     */
    @Override public String getClassName() { return getClassName(ptr); }

    @Override public void setOrder(int order) { setOrder(ptr, order); }

    @Override public int getOrder() { return getOrder(ptr); }

    /**
     * The position setters and getters map one to one onto native calls; composite values cross as
     * HVector2 or HVector3 objects and single axes as floats.
     */
    @Override public void setPosition(HVector2 position) { setPosition(ptr, position); }

    @Override public HVector2 getPosition() { return getPosition(ptr); }

    @Override public void setPositionZ(float z) { setPositionZ(ptr, z); }

    @Override public float getPositionZ() { return getPositionZ(ptr); }

    @Override public void setPositionX(float x) { setPositionX(ptr, x); }

    @Override public float getPositionX() { return getPositionX(ptr); }

    @Override public void setPositionY(float y) { setPositionY(ptr, y); }

    @Override public float getPositionY() { return getPositionY(ptr); }

    @Override public void setPosition3D(HVector3 position) { setPosition3D(ptr, position); }

    @Override public HVector3 getPosition3D() { return getPosition3D(ptr); }

    @Override public void setPositionNormalized(HVector2 position) { setPositionNormalized(ptr, position); }

    @Override public HVector2 getPositionNormalized() { return getPositionNormalized(ptr); }

    /**
     * The mask is forwarded as a raw int with no Java-side validation.
     */
    @Override public void setCameraMask(int mask) { setCameraMask(ptr, mask); }

    @Override public int getCameraMask() { return getCameraMask(ptr); }

    @Override public void setScale(float scale) { setScale(ptr, scale); }

    @Override public float getScale() { return getScale(ptr); }

    @Override public void setScaleX(float scaleX) { setScaleX(ptr, scaleX); }

    @Override public float getScaleX() { return getScaleX(ptr); }

    @Override public void setScaleY(float scaleY) { setScaleY(ptr, scaleY); }

    @Override public float getScaleY() { return getScaleY(ptr); }

    @Override public void setRotation(float rotation) { setRotation(ptr, rotation); }

    @Override public float getRotation() { return getRotation(ptr); }

    @Override public void setRotationSkewX(float rotationSkewX) { setRotationSkewX(ptr, rotationSkewX); }

    @Override public float getRotationSkewX() { return getRotationSkewX(ptr); }

    @Override public void setRotationSkewY(float rotationSkewY) { setRotationSkewY(ptr, rotationSkewY); }

    @Override public float getRotationSkewY() { return getRotationSkewY(ptr); }

    /**
     * Rotation can be set as a single angle, per-axis skew angles or an HQuaternion, each through
     * its own native call.
     */
    @Override public void setRotationQuat(HQuaternion rotation) { setRotationQuat(ptr, rotation); }

    @Override public HQuaternion getRotationQuat() { return getRotationQuat(ptr); }

    @Override public void setSkewX(float skewX) { setSkewX(ptr, skewX); }

    @Override public float getSkewX() { return getSkewX(ptr); }

    @Override public void setSkewY(float skewY) { setSkewY(ptr, skewY); }

    @Override public float getSkewY() { return getSkewY(ptr); }

    @Override public void setAnchorPoint(HVector2 anchorPoint) { setAnchorPoint(ptr, anchorPoint); }

    @Override public HVector2 getAnchorPoint() { return getAnchorPoint(ptr); }

    /**
     * Read from its own native call rather than computed here from getAnchorPoint and
     * getContentSize.
     */
    @Override public HVector2 getAnchorPointInPoints() { return getAnchorPointInPoints(ptr); }

    @Override public void setContentSize(HBKSizeF size) { setContentSize(ptr, size); }

    @Override public HBKSizeF getContentSize() { return getContentSize(ptr); }

    @Override public void setIgnoreAnchorPointForPosition(boolean ignore) { setIgnoreAnchorPointForPosition(ptr, ignore); }

    @Override public boolean isIgnoreAnchorPointForPosition() { return isIgnoreAnchorPointForPosition(ptr); }

    @Override public void setVisible(boolean visible) { setVisible(ptr, visible); }

    @Override public boolean isVisible() { return isVisible(ptr); }

    /**
     * groupId is forwarded unchanged, and clearChildrenInGroup takes the same string to address
     * that group.
     */
    @Override public boolean appendChildToGroup(HNode child, String groupId) { return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupId); }

    @Override public void clearChildrenInGroup(String groupId) { clearChildrenInGroup(ptr, groupId); }

    @Override public void loadEffectConfig (String configPath) { loadEffectConfig(ptr, configPath); }

    /**
     * The group mask is forwarded as a raw int; this class applies no meaning to its bits.
     */
    @Override public void setRenderGroup(int groupMask) { setRenderGroup(ptr, groupMask); }

    @Override public void setUpdateBeforeParent(boolean updateBeforeParent) { setUpdateBeforeParent(ptr, updateBeforeParent); }

    @Override public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }

    @Override public void setAutoBatchLayer(int autoBatchLayer) { setAutoBatchLayer(ptr, autoBatchLayer); }

    /**
     * activate, deactivate and isActivated form a trio over one native flag, read back through
     * isActivated.
     */
    @Override public void activate() { activate(ptr); }

    @Override public void deactivate() { deactivate(ptr); }

    @Override public boolean isActivated() {return  isActivated(ptr); }

    @Override public void enableLifeCircleCallback(boolean enable) { enableLifeCircleCallback(ptr, enable); }

    @Override public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }

    /**
     * Whatever handle the native call returns is wrapped in a new HNode without any check.
     */
    @Override public HNode addChildrenWithConfigPackage(String configPackage) { return new HNode(addChildrenWithConfigPackage(ptr, configPackage)); }

    @Override public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }

    /**
     * Returns a new HNode around the handle the native side gives back, not this wrapper itself.
     */
    @Override public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }

    /**
     * The camera handle is wrapped in a new HCamera on each call, so two calls never yield the
     * same Java object.
     */
    @Override public HCamera getAttachedCamera() { return new HCamera(getAttachedCamera(ptr)); }

    /**
     * A new HNode is built on every call, so comparing two getParent results with == is false even
     * when both refer to the same native parent.
     */
    @Override public HNode getParent() { return new HNode(getParent(ptr)); }

    @Override public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }

    @Override public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }

    @Override public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }

    @Override public void runAction(HAction action) { runAction(ptr, action == null ? 0 : action.getNativePtr()); }

    @Override public void stopAllActions() { stopAllActions(ptr); }

    /**
     * The handle is wrapped in a new HAction with no check, so a missing tag cannot be detected
     * with a null test here.
     */
    @Override public HAction getActionByTag(int tag) { return new HAction(getActionByTag(ptr, tag)); }

    /**
     * Actions can be stopped by flags, by a single tag, by all matches of a tag, or by instance
     * through stopAction; each form has its own native call.
     */
    @Override public void stopActionsByFlags(int flags) { stopActionsByFlags(ptr, flags); }

    @Override public void stopActionByTag(int tag) { stopActionByTag(ptr, tag); }

    @Override public void stopAllActionsByTag(int tag) { stopAllActionsByTag(ptr, tag); }

    @Override public void stopAction(HAction action) { stopAction(ptr, action == null ? 0 : action.getNativePtr()); }

    @Override public int getNumberOfRunningActions() { return getNumberOfRunningActions(ptr); }

    @Override public int getNumberOfRunningActionsByTag(int tag) { return getNumberOfRunningActionsByTag(ptr, tag); }

    /**
     * The matrix object is passed as is to the native side.
     */
    @Override public void setAdditionalTransform(HMatrix matrix) { setAdditionalTransform(ptr, matrix); }

    /**
     * Opacity is an int and node color an HColor3B, while the draw calls below take an HColor4F
     * per shape.
     */
    @Override public int getOpacity() { return getOpacity(ptr); }

    @Override public void setOpacity(int opacity) { setOpacity(ptr, opacity); }

    @Override public void setColor(HColor3B color) { setColor(ptr, color); }

    @Override public HColor3B getColor() { return getColor(ptr); }

    @Override public boolean isCascadeOpacityEnabled() { return isCascadeOpacityEnabled(ptr); }

    @Override public void setCascadeOpacityEnabled(boolean enable) { setCascadeOpacityEnabled(ptr, enable); }

    @Override public boolean isCascadeColorEnabled() { return isCascadeColorEnabled(ptr); }

    @Override public void setCascadeColorEnabled(boolean enable) { setCascadeColorEnabled(ptr, enable); }

    @Override public void setLight2DShadowCasterMask(int mask) { setLight2DShadowCasterMask(ptr, mask); }

    @Override public int getLight2DShadowCasterMask() { return getLight2DShadowCasterMask(ptr); }

    /**
     * The conversions run entirely on the native side; the four transform getters below expose the
     * matrices involved as HMatrix values.
     */
    @Override public HVector2 convertToNodeSpace(HVector2 pos) { return convertToNodeSpace(ptr, pos); }

    @Override public HVector2 convertToWorldSpace(HVector2 pos) { return convertToWorldSpace(ptr, pos); }

    @Override public HMatrix getNodeToParentTransform() { return getNodeToParentTransform(ptr); }

    @Override public HMatrix getParentToNodeTransform() { return getParentToNodeTransform(ptr); }

    @Override public HMatrix getNodeToWorldTransform() { return getNodeToWorldTransform(ptr); }

    @Override public HMatrix getWorldToNodeTransform() { return getWorldToNodeTransform(ptr); }

    @Override public HBKRectF getBoundingBox() { return getBoundingBox(ptr); }

    @Override public HBKRectF getBoundingBoxInScreen() { return getBoundingBoxInScreen(ptr); }

    /**
     * Not an override, unlike the members above; it pairs with setIsolated further down.
     */
    public boolean isIsolated() { return isIsolated(ptr); }

/////////////////////////////////////HDrawNodeSpecific//////////////////////////////////////
    public void setLineWidth(float width) { setLineWidth(ptr, width); }
    /**
     * The line width is native node state; the Java side caches nothing, so each call reads it
     * back from the native node.
     */
    public float getLineWidth() { return getLineWidth(ptr); }
    public void clear() { clear(ptr); }
    /**
     * Each draw call forwards its geometry and HColor4F color unchanged; none checks radius,
     * segment counts or point order on the Java side.
     */
    public void drawDot(HVector2 pos, float radius, HColor4F color) { drawDot(ptr, pos, radius, color); }
    public void drawRect(HVector2 origin, HVector2 destination, HColor4F color) { drawRect(ptr, origin, destination, color); }
    public void drawCircle(HVector2 center, float radius, float angle, int segments, boolean drawLineToCenter, HColor4F color) { drawCircle(ptr, center, radius, angle, segments, drawLineToCenter, color); }
    public void drawSegment(HVector2 from, HVector2 to, float radius, HColor4F color) { drawSegment(ptr, from, to, radius, color); }
    public void drawLine(HVector2 from, HVector2 to, HColor4F color) {  drawLine(ptr, from, to, color);}
    /**
     * Takes four explicit corner points, whereas drawRect takes only two opposite corners.
     */
    public void drawRectWithCorners(HVector2 origin, HVector2 p2, HVector2 p3, HVector2 p4, HColor4F color) {  drawRectWithCorners(ptr, origin, p2, p3, p4, color);}
    /**
     * segments is passed as an int with no lower bound enforced here.
     */
    public void drawQuadBezier(HVector2 origin, HVector2 control,  HVector2 destination, int segments, HColor4F color) { drawQuadBezier(ptr, origin, control, destination, segments, color); }
    public void drawCubicBezier(HVector2 origin, HVector2 control1, HVector2 control2, HVector2 destination, int segments, HColor4F color) {  drawCubicBezier(ptr, origin, control1, control2, destination, segments, color);}
    public void drawTriangle(HVector2 p1, HVector2 p2, HVector2 p3,  HColor4F color) { drawTriangle(ptr, p1, p2 ,p3, color); }
    public void drawRoundedRect( HVector2 origin, HVector2 destination, float radius,  int cornerSegments, HColor4F color) { drawRoundedRect(ptr, origin, destination, radius, cornerSegments, color); }
    /**
     * The solid variants take the same arguments as their outline counterparts; drawSolidCircle
     * has no drawLineToCenter flag.
     */
    public void drawSolidRect(HVector2 origin, HVector2 destination, HColor4F color) { drawSolidRect(ptr, origin, destination, color); }
    public void drawSolidCircle(HVector2 center, float radius, float angle,  int segments, HColor4F color) { drawSolidCircle(ptr, center, radius, angle, segments, color); }
    public void drawSolidRoundedRect(HVector2 origin, HVector2 destination, float radius, int cornerSegments, HColor4F color) { drawSolidRoundedRect(ptr, origin, destination, radius, cornerSegments, color); }

    /**
     * Sets the flag read back by isIsolated; neither call overrides a base member.
     */
    public void setIsolated(boolean isolated) {
        setIsolated(ptr, isolated);
    }

    /////////////////////////////////////HDrawNodeSpecific//////////////////////////////////////

    private native long nativeNew();
    /**
     * Each instance native below takes the node handle as its first argument; only nativeNew and
     * the static getEffectCode take none.
     */
    private native long create(long ptr);
    private native String getClassName(long ptr);
    private static native int getEffectCode();
    private native void loadEffectConfig(long ptr, String configPath);

    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native void reset(long ptr);
    private native void cleanup(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearAllChildren(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    private native void destroyChild(long ptr, long child);
    private native boolean removeChild(long ptr, long child);
    private native boolean addChild(long ptr, long child);
    /**
     * append a child to a certain renderable group
     */
    private native boolean appendChildToGroup(long ptr, long child, String groupId);
    private native void clearChildrenInGroup(long ptr, String groupId);

    private native long findNodeByPath(long ptr, String path);

    private native void removeKeyEventsListener(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void runAction(long ptr, long action);
    private native void stopAllActions(long ptr);
    private native long getActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void stopAction(long ptr, long  action);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);


    private native void setName(long ptr, String name);
    private native String getName(long ptr);

    private native void setOrder(long ptr, int order);
    private native int getOrder(long ptr);

    private native void setPosition(long ptr, HVector2 position);
    private native HVector2 getPosition(long ptr);
    private native void setPositionX(long ptr, float x);
    private native float getPositionX(long ptr);
    private native void setPositionY(long ptr, float y);
    private native float getPositionY(long ptr);
    private native void setPositionZ(long ptr, float z);
    private native float getPositionZ(long ptr);
    private native void setPosition3D(long ptr, HVector3 position);
    private native HVector3 getPosition3D(long ptr);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native HVector2 getPositionNormalized(long ptr);

    private native void setCameraMask(long ptr, int mask);
    private native int getCameraMask(long ptr);
    private native long getAttachedCamera(long ptr);

    private native void setRenderGroup(long ptr, int groupMask);
    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void setScale(long ptr, float scale);
    private native float getScale(long ptr);
    private native void setScaleX(long ptr, float scaleX);
    private native float getScaleX(long ptr);
    private native void setScaleY(long ptr, float scaleY);
    private native float getScaleY(long ptr);
    private native void setRotation(long ptr, float rotation);
    private native float getRotation(long ptr);
    private native void setRotationSkewX(long ptr, float rotationSkewX);
    private native float getRotationSkewX(long ptr);
    private native void setRotationSkewY(long ptr, float rotationSkewY);
    private native float getRotationSkewY(long ptr);
    private native void setRotationQuat(long ptr, HQuaternion rotation);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setSkewX(long ptr, float skewX);
    private native float getSkewX(long ptr);
    private native void setSkewY(long ptr, float skewY);
    private native float getSkewY(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);
    private native HBKSizeF getContentSize(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setVisible(long ptr, boolean visible);
    private native boolean isVisible(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix matrix);
    private native long getParent(long ptr);
    private native int getOpacity(long ptr);
    private native void setOpacity(long ptr, int opacity);
    private native void setColor(long ptr, HColor3B color);
    private native HColor3B getColor(long ptr);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    private native boolean isCascadeColorEnabled(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean enable);

    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 pos);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 pos);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);
    private native int getAutoBatchLayer(long ptr);

    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native boolean isActivated(long ptr);
    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    private native void delayDeattachFromParent(long ptr);

    /**
     * Takes the blend mode as an int and is reached only through the public setBlendMethod at the
     * end of the class.
     */
    private native void setBlendMethod(long ptr, int mode);
    private native long deattachFromParent(long ptr);

    private native void setIsolated(long ptr, boolean isolated);
    private native boolean isIsolated(long ptr);
    ///////HDrawNode Api///
    private native  void setLineWidth(long ptr, float width);
    private native  float getLineWidth(long ptr);
    private native  void clear(long ptr);
    private native  void drawDot(long ptr, HVector2 pos, float radius, HColor4F color);
    private native  void drawRect(long ptr, HVector2 origin, HVector2 destination, HColor4F color);
    private native  void drawCircle(long ptr, HVector2 center, float radius, float angle, int segments, boolean drawLineTocenter, HColor4F color);
    private native  void drawSegment(long ptr, HVector2 from, HVector2 to, float radius, HColor4F color);
    private native  void drawLine(long ptr, HVector2 from, HVector2 to, HColor4F color);
    private native  void drawRectWithCorners(long ptr, HVector2 origin, HVector2 p2, HVector2 p3, HVector2 p4, HColor4F color);
    private native  void drawQuadBezier(long ptr, HVector2 origin, HVector2 control, HVector2 destination, int segments, HColor4F color);
    private native  void drawCubicBezier(long ptr, HVector2 origin, HVector2 control1, HVector2 control2, HVector2 destination, int segments, HColor4F color);
    private native  void drawTriangle(long ptr, HVector2 p1, HVector2 p2, HVector2 p3, HColor4F color);
    private native  void drawRoundedRect(long ptr, HVector2 origin, HVector2 destination, float radius,  int cornerSegments, HColor4F color);
    private native  void drawSolidRect(long ptr, HVector2 origin, HVector2 destination, HColor4F color);
    private native  void drawSolidCircle(long ptr, HVector2 center, float radius, float angle,  int segments, HColor4F color);
    private native  void drawSolidRoundedRect(long ptr, HVector2 origin, HVector2 destination, float radius, int cornerSegments, HColor4F color);

    ///////HDrawNode Api///

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod mode) {
        // The enum position is sent, not a name, so reordering HBlendMethod constants changes the
        // int the native side receives; a null mode throws NullPointerException on the ordinal()
        // call.
        setBlendMethod(ptr, mode.ordinal());
    }
}
