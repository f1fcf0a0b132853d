/*
 * Wraps a native media stream player node for Java code. Most public methods pass the inherited
 * ptr handle, plus their own arguments, to a private native overload of the same name and return
 * whatever that call returns. Playback control (play, pause, resume, stop, auto replay, mp3 cover)
 * and audio detection (beat, spectrum) belong to this player. The remaining overrides forward
 * HNode2D's node-tree, transform, action and color operations in the same way. Node, camera and
 * action objects cross the boundary as raw long handles, with null sent as 0, returned handles are
 * wrapped in new HNode, HCamera or HAction objects, and enum arguments are sent as their ordinal.
 */
package com.dallevex.beautykit;

/**
 * BeautyKit HMediaStreamPlayer
 * <p/>
 * 所有的属性和方法都来自c++, java层做了别名映射操作
 * 采用java的命名法驼峰方式定义方法和属性
 */
public class HMediaStreamPlayer extends HNode2D {


    /**
     * Ordinals follow declaration order, from HMediaEvent_Start at 0 to HMediaEvent_Detection at
     * 4. Adding a constant anywhere but the end shifts every later value.
     */
    public enum HMediaEvent {
        /**
         * 开始播放
         */
        HMediaEvent_Start,

        /**
         * 播放错误
         */
        HMediaEvent_Error,

        /**
         * 播放结束
         */
        HMediaEvent_PlayEnd,

        /**
         * 播放重复（循环播放）
         */
        HMediaEvent_Repeat,

        /**
         * 播放检测回调
         */
        HMediaEvent_Detection,
    }

    /**
     * disableDetectFeature sends this enum's ordinal, so HAudioDetectFeature_Beat reaches native
     * code as 0 and HAudioDetectFeature_Spectrum as 1. Reordering these two constants would swap
     * which feature gets disabled.
     */
    public enum HAudioDetectFeature {
        HAudioDetectFeature_Beat     , ///<开启节奏检测
        HAudioDetectFeature_Spectrum , ///<开启频谱检测
    }


    /**
     * Wraps a native player whose handle already exists; the handle is handed on to HNode2D
     * unchanged.
     */
    public HMediaStreamPlayer(long nativePtr) {
        super(nativePtr);
    }


    /**
     * Supplies a new native player handle from nativeNew to the base class. Unlike almost every
     * other method here, it does not pass an existing handle.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so it needs no instance and no handle; the value comes straight from the static
     * native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }


    /**
     * Private natives that do the playback work. The public wrappers below reach them by adding
     * the handle as an extra leading long argument.
     */
    private native void play(long nativePtr,String name);
    private native void setShowMp3Cover(long nativePtr,boolean show);

    private native void setAutoReplay(long nativePtr,boolean autoReplay);

    private native void stop(long nativePtr);

    private native void resume(long nativePtr);

    private native void pause(long nativePtr);

    /**
     * The path string goes to native code exactly as given; there is no null or empty check on the
     * Java side.
     */
    public void play(String path) {
        this.play(this.ptr, path);
    }

    /**
     * 显示Mp3的封面
     *
     * @param show true:显示 false:不显示
     */
    public void setShowMp3Cover(boolean show) {
        this.setShowMp3Cover(this.ptr, show);
    }

    /**
     * 设置是否自动循环播放
     *
     * @param autoReplay 是否循环播放
     */
    public void setAutoReplay(boolean autoReplay) {
        // Only forwards the flag; Java keeps no copy of it, so there is no getter to read it back.
        this.setAutoReplay(this.ptr,autoReplay);
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Java keeps no playing or paused flag, so stop, resume and pause reach native code in
        // whatever order they are called, for example resume with no earlier pause.
        this.stop(this.ptr);
    }

    /**
     * 恢复播放
     */
    public void resume() {
        this.resume(this.ptr);
    }

    /**
     * 暂停播放
     */
    public void pause() {
        this.pause(this.ptr);
    }

    /**
     * Each feature has its own enable entry point, but a single disable entry point serves both,
     * keyed by the feature's ordinal.
     */
    private native void enableBeatDetect(long nativePtr);

    private native void enableSpectrumDetect(long nativePtr,int barCount, int barNum);

    private native void disableDetectFeature(long nativePtr,int type);

    /**
     * 开启节奏检测
     */
    public void enableBeatDetect() {
        this.enableBeatDetect(this.ptr);
    }

    /**
     * 开启频谱检测
     */
    public void enableSpectrumDetect(int barCount, int barNum) {
        // barCount and barNum are passed through unchecked, so zero or negative values reach
        // native code as they are.
        this.enableSpectrumDetect(this.ptr, barCount, barNum);
    }

    public void disableDetectFeature(HAudioDetectFeature feature) {
        // Sends feature.ordinal(); for example, HAudioDetectFeature_Spectrum becomes 1. A null
        // feature throws NullPointerException here, before any native call is made.
        this.disableDetectFeature(this.ptr, feature.ordinal());
    }

    @Override
    public void destroy() {
        // destroy, cleanup and delayDestroy act on this node's own handle; destroyChild acts on
        // the handle of the child passed in.
        destroy(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child does not throw; it is sent as handle 0, so the boolean result reflects what
        // native code does with 0. The same null-to-0 rule applies in appendChildToGroup,
        // removeChild, destroyChild, runAction and stopAction.
        return addChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupId) {
        // groupId is passed as given next to the child handle, with no null check in Java.
        return appendChildToGroup(ptr, child == null ? 0L : child.getNativePtr(), groupId);
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0L : child.getNativePtr());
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
    public void setAdditionalTransform(HMatrix transform) {
        // Value objects such as HMatrix, HVector2, HVector3, HQuaternion, HBKSizeF and HColor3B
        // cross to native code as Java objects, not as handles. A null one is passed as null
        // rather than turned into 0.
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public int getChildrenCount() {
        // Counts children on the native side; Java keeps no child list, so the count is read fresh
        // on every call.
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // There is no bounds check here: the index goes to native code as given. Whatever handle
        // comes back is wrapped in a new plain HNode, so the result is never null and is typed
        // HNode even for subclass nodes. Two calls for the same index give distinct Java objects,
        // so match nodes by their handles, not by ==.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode getParent() {
        // Like getChildByIndex, always builds a new HNode wrapper, so a missing parent never
        // appears as null on the Java side.
        return new HNode(getParent(ptr));
    }

    @Override
    public void clearAllChildren() {
        // Empties the child list natively; no wrapper objects obtained earlier from
        // getChildByIndex are updated by this call.
        clearAllChildren(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String filePath) {
        // Forwards filePath and wraps the returned handle in a new HNode; the result object is
        // never null, whatever native code returns.
        return new HNode(addChildrenWithConfigPackage(ptr, filePath));
    }

    @Override
    public void clearChildrenInGroup(String groupId) {
        clearChildrenInGroup(ptr, groupId);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // A path that matches nothing still yields an HNode object, because the returned handle is
        // wrapped without any check.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void reset() {
        // Forwards to native reset; Java holds no node state of its own to clear.
        reset(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        // Each of the three listener removals is its own native call; removing one kind leaves the
        // other two as they were.
        removeTouchEventsListener(ptr);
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
    public void setAnchorPoint(HVector2 anchorPoint) {
        // The anchor point object goes to native code as given; getAnchorPoint and
        // getAnchorPointInPoints read back through two separate natives.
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
    public void setCameraMask(int cameraMask) {
        // The mask int is forwarded unchanged, with no range check in Java.
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Wraps the returned handle in a new HCamera on every call, so repeated calls give
        // distinct Java objects.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        // Content size, bounding box and screen bounding box each use their own native call; none
        // of them is cached in Java.
        setContentSize(ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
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
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        // Only forwards the flag; the matching getter reads it back from native code rather than
        // from a Java field.
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        // Visibility is held natively; isVisible reads it back with a separate native call.
        setVisible(ptr, visible);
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
    public void setScaleX(float scaleX) {
        // setScaleX, setScaleY and setScale are separate native calls; getScale is read through
        // its own native, not computed in Java from the X and Y values.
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
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setPosition3D(HVector3 position3D) {
        // Sets all three coordinates in one native call. Setting X, Y and Z through the
        // single-axis setters below costs three native calls instead.
        setPosition3D(ptr, position3D);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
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
    public void setPositionX(float positionX) {
        setPositionX(ptr, positionX);
    }

    @Override
    public void setPositionY(float positionY) {
        setPositionY(ptr, positionY);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        // The quaternion and the float rotation go through separate natives; Java keeps neither,
        // so what getRotation returns after setRotationQuat depends on native code.
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        // The opacity int is forwarded without clamping, so values outside any expected range
        // reach native code unchanged.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        // Rotation skew and plain skew each have their own setter and getter natives, one pair per
        // axis.
        setRotationSkewX(ptr, rotationSkewX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        // Each of the four transform getters builds a new HMatrix on the native side at every
        // call; nothing is cached in Java.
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
    public void enableLifeCircleCallback(boolean enable) {
        // Only forwards the enable flag; no Java callback is registered here.
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HNode deattachFromParent() {
        // Wraps the returned handle in a new HNode. By contrast, delayDeattachFromParent returns
        // nothing.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void setPosition(HVector2 position) {
        // setPosition and setPositionNormalized use separate natives; each has a matching getter
        // further down.
        setPosition(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
    }

    @Override
    public void loadEffectConfig(String path) {
        // The config path is forwarded as given, with no check in Java.
        loadEffectConfig(ptr, path);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        // The shadow caster mask is a plain int, forwarded unchanged both ways.
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0. Java keeps no reference to the action, so getActionByTag
        // cannot return this same object.
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        // Tags and flags are plain ints passed through; the stop-by-tag, stop-all-by-tag and
        // count-by-tag methods each use their own native.
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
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
    public HAction getActionByTag(int tag) {
        // Returns a new HAction wrapper on every call, never the Java object that was passed to
        // runAction, even when the native action is the same. Its type is plain HAction, so
        // subclass methods such as HMoveBy's create are not available on it.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public String getClassName() {
        // Returns the class name held natively, which need not match this Java class's name.
        return getClassName(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        // Each cascade setting has its own setter and getter native; both are stored on the native
        // side only.
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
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
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // Both conversions build their result point natively; the input point object is passed as
        // given.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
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
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Sends method.ordinal(), so the int depends on the order of the constants in
        // HNode2D.HBlendMethod. A null method throws NullPointerException before the native call
        // is reached.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        // Render group and batch layer are forwarded as plain ints; this class has a getter only
        // for the batch layer.
        setRenderGroup(ptr, renderGroup);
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
    public void setUpdateBeforeParent(boolean beforeParent) {
        // Only forwards the flag to native code.
        setUpdateBeforeParent(ptr, beforeParent);
    }

    /**
     * Native counterparts of the public overrides above. Each takes this node's handle first, and
     * any node or action parameter arrives as a raw handle, with 0 for a null Java argument.
     */
    private native void destroy(long nativePtr);

    private native void cleanup(long nativePtr);

    /**
     * childPtr is 0 whenever the public caller passed null.
     */
    private native boolean addChild(long nativePtr,long childPtr);

    private native boolean appendChildToGroup(long nativePtr,long childPtr, String groupId);

    private native boolean removeChild(long nativePtr,long childPtr);

    private native void setName(long nativePtr,String name);

    private native String getName(long nativePtr);

    private native void setAdditionalTransform(long nativePtr,HMatrix transform);

    private native int getChildrenCount(long nativePtr);

    /**
     * Returns a raw handle, which the public wrapper turns into an HNode.
     */
    private native long getChildByIndex(long nativePtr,int index);

    private native long getParent(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native void destroyChild(long nativePtr,long childPtr);

    private native void delayDestroy(long nativePtr);

    private native void deactivate(long nativePtr);

    private native void activate(long nativePtr);

    private native long addChildrenWithConfigPackage(long nativePtr,String filePath);

    private native void clearChildrenInGroup(long nativePtr,String groupId);

    private native long findNodeByPath(long nativePtr,String path);

    private native void reset(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void setAnchorPoint(long nativePtr,HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native void setCameraMask(long nativePtr,int cameraMask);

    private native int getCameraMask(long nativePtr);

    /**
     * Returns a raw handle, which the public wrapper wraps in an HCamera.
     */
    private native long getAttachedCamera(long nativePtr);

    private native void setContentSize(long nativePtr,HBKSizeF contentSize);

    private native HBKSizeF getContentSize(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native void setIgnoreAnchorPointForPosition(long nativePtr,boolean ignore);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native boolean isVisible(long nativePtr);

    private native void setVisible(long nativePtr,boolean visible);

    private native float getScaleX(long nativePtr);

    private native float getScaleY(long nativePtr);

    private native void setScaleX(long nativePtr,float scaleX);

    private native void setScaleY(long nativePtr,float scaleY);

    private native float getScale(long nativePtr);

    private native void setScale(long nativePtr,float scale);

    private native void setPosition3D(long nativePtr,HVector3 position3D);

    private native HVector3 getPosition3D(long nativePtr);

    private native float getPositionX(long nativePtr);

    private native float getPositionY(long nativePtr);

    private native float getPositionZ(long nativePtr);

    private native void setPositionX(long nativePtr,float positionX);

    private native void setPositionY(long nativePtr,float positionY);

    private native void setPositionZ(long nativePtr,float positionZ);

    private native void setRotationQuat(long nativePtr,HQuaternion quaternion);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native float getRotation(long nativePtr);

    private native void setRotation(long nativePtr,float rotation);

    private native int getOpacity(long nativePtr);

    private native void setOpacity(long nativePtr,int opacity);

    private native void setRotationSkewX(long nativePtr,float rotationSkewX);

    private native float getRotationSkewX(long nativePtr);

    private native void setRotationSkewY(long nativePtr,float rotationSkewY);

    private native float getRotationSkewY(long nativePtr);

    private native void setSkewX(long nativePtr,float skewX);

    private native float getSkewX(long nativePtr);

    private native void setSkewY(long nativePtr,float skewY);

    private native float getSkewY(long nativePtr);

    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr,boolean enable);

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void setPosition(long nativePtr,HVector2 position);

    private native void setPositionNormalized(long nativePtr,HVector2 positionNormalized);

    private native void loadEffectConfig(long nativePtr,String path);

    private native boolean isActivated(long nativePtr);

    private native int getOrder(long nativePtr);

    private native void setOrder(long nativePtr,int order);

    private native boolean isMarkDestroyed(long nativePtr);

    private native HVector2 getPositionNormalized(long nativePtr);

    private native void setLight2DShadowCasterMask(long nativePtr,int mask);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native HVector2 getPosition(long nativePtr);

    /**
     * actionPtr is 0 whenever the public caller passed null.
     */
    private native void runAction(long nativePtr,long actionPtr);

    private native void stopAllActions(long nativePtr);

    private native void stopAction(long nativePtr,long actionPtr);

    private native void stopActionByTag(long nativePtr,int tag);

    private native void stopActionsByFlags(long nativePtr,int flags);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr,int tag);

    /**
     * Returns a raw handle, which the public wrapper wraps in an HAction.
     */
    private native long getActionByTag(long nativePtr,int tag);

    private native void stopAllActionsByTag(long nativePtr,int tag);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native String getClassName(long nativePtr);

    private native void setCascadeColorEnabled(long nativePtr,boolean cascadeColorEnabled);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native void setCascadeOpacityEnabled(long nativePtr,boolean cascadeOpacityEnabled);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native HVector2 convertToNodeSpace(long nativePtr,HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long nativePtr,HVector2 nodePoint);

    private native void setColor(long nativePtr,HColor3B color);

    private native HColor3B getColor(long nativePtr);

    /**
     * Receives the blend method's ordinal as an int, not the enum itself.
     */
    private native void setBlendMethod(long nativePtr,int method);

    private native void setRenderGroup(long nativePtr,int renderGroup);

    private native void setAutoBatchLayer(long nativePtr,int autoBatchLayer);

    private native int getAutoBatchLayer(long nativePtr);

    private native void setUpdateBeforeParent(long nativePtr,boolean beforeParent);

    /**
     * Static native, backing effectCode.
     */
    private native static int getEffectCode();
    /**
     * Instance native with no handle argument; only newObject calls it.
     */
    private native long         nativeNew();
}
