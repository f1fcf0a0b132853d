/*
 * Java wrapper that forwards each sprite operation to native code through JNI. Nearly every public
 * method passes the inherited ptr field as the first argument to a matching private native method,
 * so all calls act on the native object behind this wrapper. Object arguments travel as their
 * getNativePtr() value, and a null argument becomes 0L. Native results that are handles (long) are
 * wrapped in a fresh HNode, HSprite, HAction, HCamera or HSpriteFrame on each call, while value
 * results such as HVector2, HMatrix or HBKRectF come back directly as Java objects.
 */
package com.dallevex.beautykit;

public class HSprite extends HNode2D{
    /**
     * Render mode constants; their declaration order fixes each constant's ordinal() value, so
     * inserting or reordering entries changes any ordinal taken from them.
     */
    public enum HRenderMode {
        HQUAD,
        HPOLYGON,
        HSLICE9,
        HQUAD_BATCHNODE,
    }

    /**
     * Wraps an existing native handle without creating a native object; the value goes straight to
     * the superclass constructor.
     */
    public HSprite(long ptr) {
        super(ptr);
    }

    private static native int getEffectCode();

    /**
     * Static, so it needs no instance or ptr; it simply returns whatever integer the native
     * getEffectCode reports.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    private native long nativeNew();

    /**
     * Superclass hook that supplies a new native handle; it returns the long from nativeNew
     * unchanged.
     */
    @Override
    protected long newObject(){
        return nativeNew();
    }

    private native long create(long inst, String filePath);

    /**
     * Needs an existing instance because this.ptr is passed along with the path; the returned
     * sprite is a new wrapper around the native result and is a different Java object from this.
     */
    public HSprite create(String filePath) {
        return new HSprite(create(this.ptr,filePath));
    }

    private native void activate(long inst);

    /**
     * Runs only the native call on this.ptr and returns nothing, so the effect can be seen only
     * through getters such as isActivated.
     */
    public void activate() {
        activate(this.ptr);
    }

    private native boolean addChild(long inst, long childNodePtr);

    /**
     * A null child is sent as pointer 0L instead of throwing here; the boolean comes unchanged
     * from the native call.
     */
    public boolean addChild(HNode child) {
        return addChild(this.ptr, child==null?0L:child.getNativePtr());
    }

    private native long addChildrenWithConfigPackage(long inst, String path);

    /**
     * The returned handle is wrapped in a plain HNode, so callers get the node type even when the
     * native object is more specific.
     */
    public HNode addChildrenWithConfigPackage(String path) {
        return new HNode(addChildrenWithConfigPackage(this.ptr,path));
    }

    private native boolean appendChildToGroup(long inst, long childNodePtr, String groupName);

    /**
     * Same null-to-0L mapping as addChild, with the group name passed unchanged, null included.
     */
    public boolean appendChildToGroup(HNode child, String groupName) {
        return appendChildToGroup(this.ptr, child==null?0L:child.getNativePtr(), groupName);
    }

    private native void cleanup(long inst);

    /**
     * Calls only the native cleanup; no Java state in this class is touched.
     */
    public void cleanup() {
        cleanup(this.ptr);
    }

    private native void clearAllChildren(long inst);

    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    private native void clearAllScriptRefIfNeeded(long inst);

    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    private native void clearChildrenInGroup(long inst, String groupName);

    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(this.ptr, groupName);
    }

    private native HVector2 convertToNodeSpace(long inst, HVector2 v1);

    /**
     * Both the argument and the result are Java value objects handed across JNI; the wrapper does
     * no conversion of its own.
     */
    public HVector2 convertToNodeSpace(HVector2 v1) {
        return convertToNodeSpace(this.ptr, v1);
    }

    private native HVector2 convertToWorldSpace(long inst, HVector2 v1);

    public HVector2 convertToWorldSpace(HVector2 v1) {
        return convertToWorldSpace(this.ptr, v1);
    }

    private native void deactivate(long inst);

    public void deactivate() {
        deactivate(this.ptr);
    }

    private native long deattachFromParent(long inst);

    /**
     * Each call builds a new HNode around the returned handle, so two calls give wrappers that are
     * not == even for the same native node.
     */
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(this.ptr));
    }

    private native void delayDeattachFromParent(long inst);

    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }

    /**
     * Like the other lifecycle calls, only the native side is told; this wrapper keeps its ptr
     * field as it was.
     */
    private native void delayDestroy(long inst);

    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    private native void destroy(long inst);

    /**
     * After this returns, the Java object still holds the same ptr value, since nothing in this
     * class changes it.
     */
    public void destroy() {
        destroy(this.ptr);
    }

    private native void destroyChild(long inst, long childNodePtr);

    /**
     * A null child reaches the native side as 0L.
     */
    public void destroyChild(HNode child) {
        destroyChild(this.ptr, child==null?0L:child.getNativePtr());
    }

    private native void enableLifeCircleCallback(long inst, boolean bEnable);

    public void enableLifeCircleCallback(boolean bEnable) {
        enableLifeCircleCallback(this.ptr, bEnable);
    }

    private native long findNodeByPath(long inst, String type);

    /**
     * The parameter named type carries the path string; the result is always a new HNode, never
     * null, whatever handle comes back.
     */
    public HNode findNodeByPath(String type) {
        return new HNode(findNodeByPath(this.ptr,type));
    }

    private native long getActionByTag(long inst, int pNo);

    /**
     * The tag goes through unchanged and the returned handle is wrapped in a new HAction on every
     * call, so repeated lookups give distinct wrappers.
     */
    public HAction getActionByTag(int pNo) {
        return new HAction(getActionByTag(this.ptr, pNo));
    }

    private native HVector2 getAnchorPoint(long inst);

    public HVector2 getAnchorPoint() {
        return getAnchorPoint(this.ptr);
    }

    private native HVector2 getAnchorPointInPoints(long inst);

    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(this.ptr);
    }

    private native long getAttachedCamera(long inst);

    /**
     * Returns a new HCamera around the native handle; the wrapper is built even when the handle is
     * zero.
     */
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(this.ptr));
    }

    private native int getAutoBatchLayer(long inst);

    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    private native HBKRectF getBoundingBox(long inst);

    public HBKRectF getBoundingBox() {
        // Returns the rectangle object built by native code; nothing here copies or caches it.
        return getBoundingBox(this.ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long inst);

    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(this.ptr);
    }

    private native int getCameraMask(long inst);

    public int getCameraMask() {
        return getCameraMask(this.ptr);
    }

    private native long getChildByIndex(long inst, int pNo);

    /**
     * The index goes through unchecked; bounds handling, if any, is left to native code.
     */
    public HNode getChildByIndex(int pNo) {
        return new HNode(getChildByIndex(this.ptr, pNo));
    }

    private native int getChildrenCount(long inst);

    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    private native String getClassName(long inst);

    public String getClassName() {
        return getClassName(this.ptr);
    }

    private native HColor3B getColor(long inst);

    public HColor3B getColor() {
        // The colour comes back as an HColor3B built by native code on each call.
        return getColor(this.ptr);
    }

    private native HBKSizeF getContentSize(long inst);

    public HBKSizeF getContentSize() {
        return getContentSize(this.ptr);
    }

    private native int getLight2DShadowCasterMask(long inst);

    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(this.ptr);
    }

    private native String getName(long inst);

    public String getName() {
        return getName(this.ptr);
    }

    private native HMatrix getNodeToParentTransform(long inst);

    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(this.ptr);
    }

    private native HMatrix getNodeToWorldTransform(long inst);

    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(this.ptr);
    }

    private native int getNumberOfRunningActions(long inst);

    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(this.ptr);
    }

    private native int getNumberOfRunningActionsByTag(long inst, int tag);
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(this.ptr, tag);
    }

    private native int getOpacity(long inst);

    public int getOpacity() {
        return getOpacity(this.ptr);
    }

    private native int getOrder(long inst);

    public int getOrder() {
        return getOrder(this.ptr);
    }

    private native long getParent(long inst);

    /**
     * A new HNode is created per call, so comparing parents should use getNativePtr() rather than
     * ==.
     */
    public HNode getParent() {
        return new HNode(getParent(this.ptr));
    }

    private native HMatrix getParentToNodeTransform(long inst);

    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(this.ptr);
    }

    private native HVector2 getPosition(long inst);

    public HVector2 getPosition() {
        return getPosition(this.ptr);
    }

    private native HVector3 getPosition3D(long inst);

    public HVector3 getPosition3D() {
        return getPosition3D(this.ptr);
    }

    private native HVector2 getPositionNormalized(long inst);

    public HVector2 getPositionNormalized() {
        return getPositionNormalized(this.ptr);
    }

    /**
     * Reads a single coordinate without building an HVector2, unlike getPosition.
     */
    private native float getPositionX(long inst);

    public float getPositionX() {
        return getPositionX(this.ptr);
    }

    private native float getPositionY(long inst);

    public float getPositionY() {
        return getPositionY(this.ptr);
    }

    private native float getPositionZ(long inst);

    public float getPositionZ() {
        return getPositionZ(this.ptr);
    }

    private native float getRotation(long inst);

    public float getRotation() {
        return getRotation(this.ptr);
    }

    private native HQuaternion getRotationQuat(long inst);

    public HQuaternion getRotationQuat() {
        return getRotationQuat(this.ptr);
    }

    private native float getRotationSkewX(long inst);

    public float getRotationSkewX() {
        return getRotationSkewX(this.ptr);
    }

    private native float getRotationSkewY(long inst);

    public float getRotationSkewY() {
        return getRotationSkewY(this.ptr);
    }

    private native float getScale(long inst);

    public float getScale() {
        return getScale(this.ptr);
    }

    private native float getScaleX(long inst);
    public float getScaleX() {
        return getScaleX(this.ptr);
    }

    private native float getScaleY(long inst);
    public float getScaleY() {
        return getScaleY(this.ptr);
    }

    private native float getSkewX(long inst);
    public float getSkewX() {
        return getSkewX(this.ptr);
    }

    private native float getSkewY(long inst);
    public float getSkewY() {
        return getSkewY(this.ptr);
    }

    private native HMatrix getWorldToNodeTransform(long inst);

    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(this.ptr);
    }

    private native boolean isActivated(long inst);

    public boolean isActivated() {
        return isActivated(this.ptr);
    }

    private native boolean isCascadeColorEnabled(long inst);

    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(this.ptr);
    }

    private native boolean isCascadeOpacityEnabled(long inst);

    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(this.ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long inst);

    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(this.ptr);
    }

    private native boolean isMarkDestroyed(long inst);

    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }

    private native boolean isVisible(long inst);

    public boolean isVisible() {
        return isVisible(this.ptr);
    }

    private native void loadEffectConfig(long inst, String s);

    /**
     * The config string is passed to native code as is.
     */
    public void loadEffectConfig(String  s) {
        loadEffectConfig(this.ptr, s);
    }

    private native void removeKeyEventsListener(long inst);

    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    private native void removeMouseWheelEventsListener(long inst);

    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    private native void removeTouchEventsListener(long inst);

    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    private native boolean removeChild(long inst, long childNodePtr);

    /**
     * Mirrors addChild: null becomes 0L and the boolean result comes straight from native code.
     */
    public boolean removeChild(HNode child) {
        return removeChild(this.ptr,child==null?0L:child.getNativePtr());
    }

    private native void reset(long inst);

    public void reset() {
        reset(this.ptr);
    }

    private native void runAction(long inst, long action);

    /**
     * The action's native handle is sent instead of the HAction object; a null action is sent as
     * 0L.
     */
    public void runAction(HAction action) {
        runAction(this.ptr, action==null?0L:action.getNativePtr());
    }

    private native void setAdditionalTransform(long inst, HMatrix m1);

    public void setAdditionalTransform(HMatrix m1) {
        setAdditionalTransform(this.ptr, m1);
    }

    private native void setAnchorPoint(long inst, HVector2 anchor);

    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(this.ptr, anchor);
    }

    private native void setAutoBatchLayer(long inst, int l);

    public void setAutoBatchLayer(int l) {
        setAutoBatchLayer(this.ptr, l);
    }

    private native void setBlendMethod(long inst, int method);

    /**
     * Sends method.ordinal() rather than the enum, so the order of HBlendMethod constants must
     * match what native code expects; a null method throws NullPointerException on ordinal().
     */
    public void setBlendMethod(HBlendMethod method) {
        setBlendMethod(this.ptr, method.ordinal());
    }

    private native void setCameraMask(long inst, int mask);

    public void setCameraMask(int mask) {
        setCameraMask(this.ptr, mask);
    }

    private native void setCascadeColorEnabled(long inst, boolean b1);

    /**
     * Overrides the superclass version so the flag goes to this sprite's native object through
     * this.ptr.
     */
    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(this.ptr, cascadeColorEnabled);
    }

    private native void setCascadeOpacityEnabled(long inst, boolean b1);

    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(this.ptr,cascadeOpacityEnabled);
    }

    private native void setColor(long inst, HColor3B c3);

    public void setColor(HColor3B c3) {
        setColor(this.ptr,c3);
    }

    private native void setContentSize(long inst, HBKSizeF ss1);

    public void setContentSize(HBKSizeF ss1) {
        setContentSize(this.ptr, ss1);
    }

    private native void setExternalProgram(long inst, String vsh, String fsh, String name);

    /**
     * Vertex source, fragment source and name go through as three separate strings in that order.
     */
    public void setExternalProgram(String vsh, String fsh, String name) {
        setExternalProgram(this.ptr, vsh,fsh,name);
    }

    private native void setIgnoreAnchorPointForPosition(long inst, boolean v);

    public void setIgnoreAnchorPointForPosition(boolean v) {
        setIgnoreAnchorPointForPosition(this.ptr, v);
    }

    private native void setLight2DShadowCasterMask(long inst, int mask);

    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(this.ptr, mask);
    }

    private native void setName(long inst, String s);

    public void setName(String s) {
        setName(this.ptr, s);
    }

    private native void setOpacity(long inst, int w);

    /**
     * The int goes through with no range check or clamping in Java.
     */
    public void setOpacity(int w) {
        setOpacity(this.ptr, w);
    }

    private native void setOrder(long inst, int w);

    public void setOrder(int w) {
        setOrder(this.ptr, w);
    }

    private native void setPosition(long inst, HVector2 v);

    public void setPosition(HVector2 v) {
        setPosition(this.ptr, v);
    }

    private native void setPosition3D(long inst, HVector3 v);

    public void setPosition3D(HVector3 v) {
        setPosition3D(this.ptr, v);
    }

    private native void setPositionNormalized(long inst, HVector2 v);

    public void setPositionNormalized(HVector2 v) {
        setPositionNormalized(this.ptr, v);
    }

    private native void setPositionX(long inst, float v);

    public void setPositionX(float v) {
        setPositionX(this.ptr, v);
    }

    private native void setPositionY(long inst, float v);

    public void setPositionY(float v) {
        setPositionY(this.ptr, v);
    }

    private native void setPositionZ(long inst, float v);

    public void setPositionZ(float v) {
        setPositionZ(this.ptr, v);
    }

    private native void setRenderGroup(long inst, int group);

    public void setRenderGroup(int group) {
        // The group number is passed as a plain int, with no mapping to any enum.
        setRenderGroup(this.ptr, group);
    }

    private native void setRotation(long inst, float v);

    public void setRotation(float v) {
        setRotation(this.ptr, v);
    }

    private native void setRotationQuat(long inst, HQuaternion v);

    public void setRotationQuat(HQuaternion v) {
        setRotationQuat(this.ptr, v);
    }

    private native void setRotationSkewX(long inst, float v);

    public void setRotationSkewX(float v) {
        setRotationSkewX(this.ptr, v);
    }

    private native void setRotationSkewY(long inst, float v);

    public void setRotationSkewY(float v) {
        setRotationSkewY(this.ptr, v);
    }

    private native void setScale(long inst, float v);

    public void setScale(float v) {
        setScale(this.ptr, v);
    }

    private native void setScaleX(long inst, float v);
    public void setScaleX(float v) {
        setScaleX(this.ptr, v);
    }

    private native void setScaleY(long inst, float v);
    public void setScaleY(float v) {
        setScaleY(this.ptr, v);
    }

    private native void setSkewX(long inst, float v);
    public void setSkewX(float v) {
        setSkewX(this.ptr, v);
    }

    private native void setSkewY(long inst, float v);
    public void setSkewY(float v) {
        setSkewY(this.ptr, v);
    }

    private native void setUpdateBeforeParent(long inst, boolean updateBeforeParent);
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    private native void setVisible(long inst, boolean visible);

    public void setVisible(boolean visible) {
        setVisible(this.ptr, visible);
    }

    private native void stopAction(long inst, long action);

    public void stopAction(HAction action) {
        // Null becomes 0L, matching runAction, so the native side sees the same handle for the
        // action it started.
        stopAction(this.ptr, action==null?0L:action.getNativePtr());
    }

    private native void stopActionByTag(long inst, int tag);

    public void stopActionByTag(int tag) {
        stopActionByTag(this.ptr, tag);
    }

    private native void stopActionsByFlags(long inst, int mask);

    public void stopActionsByFlags(int mask) {
        // The mask is passed as a raw int.
        stopActionsByFlags(this.ptr, mask);
    }

    private native void stopAllActions(long inst);

    public void stopAllActions() {
        stopAllActions(this.ptr);
    }

    private native void stopAllActionsByTag(long inst, int tag);
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(this.ptr, tag);
    }


    private native void setTexture(long inst, long texture);
    /**
     * A null texture is sent as 0L.
     */
    public void setTexture(HTexture2D texture) {
        setTexture(this.ptr,texture == null ? 0L:texture.getNativePtr());
    }
    private native void  setCenterRect(long inst, HBKRectF sliceRect);
    /**
     * The rectangle is sent in the units the caller supplies; setCenterRectNormalized below is the
     * separate entry for normalized values.
     */
    public void setCenterRect(HBKRectF sliceRect) {
        setCenterRect(this.ptr, sliceRect);
    }
    private native void setCenterRectNormalized(long inst, HBKRectF sliceRect);
    public void setCenterRectNormalized(HBKRectF sliceRect) {
        setCenterRectNormalized(this.ptr, sliceRect);
    }
    private native HBKRectF  getCenterRect(long inst);
    public HBKRectF  getCenterRect() {
        return getCenterRect(this.ptr);
    }
    private native HBKRectF  getCenterRectNormalized(long inst);
    public HBKRectF  getCenterRectNormalized() {
        return getCenterRectNormalized(this.ptr);
    }
    private native void setFlippedX(long inst, boolean  flippedX);
    public void setFlippedX(boolean  flippedX) {
        setFlippedX(this.ptr, flippedX);
    }
    private native void setFlippedY(long inst, boolean  flippedY);
    public void setFlippedY(boolean  flippedY) {
        setFlippedY(this.ptr, flippedY);
    }
    private native boolean  isFlippedX(long inst);
    public  boolean isFlippedX() {
        return isFlippedX(this.ptr);
    }
    private native boolean  isFlippedY(long inst);
    public boolean  isFlippedY() {
                return isFlippedY(this.ptr);
    }
    private native long  createWithSpriteFrame(long inst, long spriteFrame);
    /**
     * Like create(String), needs an instance for this.ptr and returns a new HSprite wrapper; a
     * null frame becomes 0L.
     */
    public HSprite createWithSpriteFrame(HSpriteFrame spriteFrame) {
        return new HSprite(createWithSpriteFrame(this.ptr,spriteFrame==null?0L:spriteFrame.getNativePtr()));
    }

    private native long  createWithTexture(long inst, long texture);
    /**
     * Same pattern as createWithSpriteFrame, using the texture's native handle, or 0L for null.
     */
    public HSprite createWithTexture(HTexture2D texture) {
        return new HSprite(createWithTexture(this.ptr,texture==null?0L:texture.getNativePtr()));
    }
    private native void  forceLoadTextureSync(long inst, boolean sync);
    public void  forceLoadTextureSync(boolean sync) {
        // The boolean is forwarded unchanged.
        forceLoadTextureSync(this.ptr,sync);
    }
    private native void  setSpriteFrame(long inst, long spriteFrame);
    /**
     * Null frame is sent as 0L.
     */
    public void  setSpriteFrame(HSpriteFrame spriteFrame) {
        setSpriteFrame(this.ptr,spriteFrame==null?0L:spriteFrame.getNativePtr());
    }

    private native void  setTextureWithFile(long inst, String filePath);
    public void  setTextureWithFile(String filePath) {
        setTextureWithFile(this.ptr,filePath);
    }
    private native long getSpriteFrame(long inst);
    /**
     * A new HSpriteFrame wrapper is made on each call, so results from separate calls are not ==.
     */
    public HSpriteFrame getSpriteFrame() {
        return new HSpriteFrame(getSpriteFrame(this.ptr));
    }
    private native void setTextureRect(long inst, HBKRectF rectInPoints, boolean  rotated, HBKSizeF untrimmedSize);
    /**
     * Rectangle, rotation flag and untrimmed size go to native code in one call, so all three are
     * applied together.
     */
    public void  setTextureRect(HBKRectF rectInPoints, boolean  rotated, HBKSizeF untrimmedSize) {
        setTextureRect(this.ptr,rectInPoints,rotated,untrimmedSize);
    }

    private native void  setVertexRect(long inst, HBKRectF rect);
    public void setVertexRect(HBKRectF rect) {
        setVertexRect(this.ptr,rect);
    }
    private native boolean  isOpacityModifyRGB(long inst);
    public boolean  isOpacityModifyRGB() {
        return isOpacityModifyRGB(this.ptr);
    }

    private native void  setOpacityModifyRGB(long inst, boolean  opacityModifyRGB);
    public void setOpacityModifyRGB(boolean  opacityModifyRGB) {
        setOpacityModifyRGB(this.ptr,opacityModifyRGB);
    }
    private native boolean  isFrameDisplayed(long inst, long spriteFrame);
    /**
     * The frame's native handle is compared on the native side; a null frame becomes 0L.
     */
    public boolean isFrameDisplayed(HSpriteFrame spriteFrame) {
        return  isFrameDisplayed(this.ptr,spriteFrame==null?0L:spriteFrame.getNativePtr());
    }

    private native void  resetProgram(long inst);
    public void resetProgram() {
        resetProgram(this.ptr);
    }
    private native void setPolygonInfo(long inst, float[] vertices, byte[] indices, float[] texcoord, int[] index, int vertexcount, int indexcount);
    /**
     * The arrays and both counts go to native code as given, with no Java check that vertexcount
     * or indexcount fit the array lengths, so callers keep them consistent.
     */
    public void setPolygonInfo(float[] vertices, byte[] indices, float[] texcoord, int[] index, int vertexcount, int indexcount){
        setPolygonInfo(this.ptr,vertices,indices,texcoord,index,vertexcount,indexcount);
    }

    private native boolean  isStretchEnabled(long inst);
    public boolean isStretchEnabled() {
        return isStretchEnabled(this.ptr);
    }
    private native  void setStretchEnabled(long inst, boolean  enable);
    /**
     * The flag is forwarded unchanged; isStretchEnabled reads it back from native state.
     */
    public void setStretchEnabled(boolean  enable) {
        setStretchEnabled(this.ptr,enable);
    }

}
