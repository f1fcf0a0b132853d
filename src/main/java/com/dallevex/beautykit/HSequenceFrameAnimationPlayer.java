/*
 * Binds a native 2D frame-animation node to Java, and keeps no Java-side state of its own. Each
 * instance method passes the inherited handle ptr, plus its arguments, to a private native
 * overload of the same name. Enum arguments cross the boundary as ordinals, and the seek status
 * comes back as an ordinal index. Methods that return nodes, actions or cameras wrap the raw
 * handle in a new Java object on every call. The playback controls and the HNode overrides all
 * work through that one shared handle.
 */
package com.dallevex.beautykit;

/**
 * Built around an existing native handle; the constructor hands it straight to HNode2D and checks
 * nothing itself, so a 0 handle is not rejected here.
 */
public class HSequenceFrameAnimationPlayer extends HNode2D {
    public HSequenceFrameAnimationPlayer(long ptr) {
        super(ptr);
    }

    /**
     * Sent to native as its ordinal by setOvertimeBehavier, so the constant order is the value
     * native receives: Keep is 0, KeepFirstFrame 1, NoRender 2, Loop 3.
     */
    public enum HOvertimeBehavier {
        HOvertimeBehavierKeep,
        HOvertimeBehavierKeepFirstFrame,
        HOvertimeBehavierNoRender,
        HOvertimeBehavierLoop
    }

    /**
     * Same four constants in the same order as HOvertimeBehavier, sent the same way by
     * setOvertimeBehavior; if only one enum is reordered, like-named constants from the two enums
     * send different ints.
     */
    public enum HOvertimeBehavior {
        HOvertimeBehaviorKeep,
        HOvertimeBehaviorKeepFirstFrame,
        HOvertimeBehaviorNoRender,
        HOvertimeBehaviorLoop
    }

    /**
     * Decoded by getSeekingStatus from a native int used as an array index, so 0 means Seeking and
     * 1 means Seekable; the native numbering and this order must match.
     */
    public enum HSeekingStatus {
        HSeekingStatusSeeking,
        HSeekingStatusSeekable
    }

    /**
     * Instance method: it passes this object's ptr to native create and wraps whatever handle
     * comes back in a new player, with no check, so a 0 result still yields a non-null wrapper.
     */
    public HSequenceFrameAnimationPlayer create() {
        return new HSequenceFrameAnimationPlayer(create(ptr));
    }

    /**
     * Static, so it needs no instance and no handle; it only returns the int from the native
     * getEffectCode binding.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    public void play() {
        play(ptr);
    }

    /**
     * The double is passed through unchanged; there is no range or unit checking on the Java side.
     */
    public void seekTo(double time) {
        seekTo(ptr, time);
    }

    /**
     * The string goes to native as is; a null source is not rejected here.
     */
    public void setSource(String source) {
        setSource(ptr, source);
    }

    /**
     * Sends behavior.ordinal(), so HOvertimeBehaviorLoop becomes 3; a null behavior throws
     * NullPointerException before the native call is reached.
     */
    public void setOvertimeBehavior(HOvertimeBehavior behavior) {
        setOvertimeBehavior(ptr, behavior.ordinal());
    }

    /**
     * Works like setOvertimeBehavior but takes the HOvertimeBehavier enum and calls its own native
     * entry point; for example HOvertimeBehavierNoRender is sent as 2.
     */
    public void setOvertimeBehavier(HOvertimeBehavier behavier) {
        setOvertimeBehavier(ptr, behavier.ordinal());
    }

    /**
     * The value reaches native without validation, so zero or negative values are passed on
     * unchanged.
     */
    public void setFps(double fps) {
        setFps(ptr, fps);
    }

    public double getFps() {
        return getFps(ptr);
    }

    /**
     * Read only from Java: this class has no setter for the frame count.
     */
    public int getFrameCount() {
        return getFrameCount(ptr);
    }

    /**
     * Passed as is, with no conversion or clamping in Java.
     */
    public void setFrameTime(double frameTime) {
        setFrameTime(ptr, frameTime);
    }

    public double getFrameTime() {
        return getFrameTime(ptr);
    }

    /**
     * Returns the HBKSizeF as the native method gives it; no wrapper object is created here.
     */
    public HBKSizeF getOriginAnimationSize() {
        return getOriginAnimationSize(ptr);
    }

    /**
     * Only forwards the flag; play remains a separate call.
     */
    public void setAutoPlay(boolean autoPlay) {
        setAutoPlay(ptr, autoPlay);
    }

    /**
     * Paired with enableSeekMode; neither returns a value, so getSeekingStatus is the Java way to
     * read the seeking state.
     */
    public void disableSeekMode() {
        disableSeekMode(ptr);
    }

    public void enableSeekMode() {
        enableSeekMode(ptr);
    }

    public HSeekingStatus getSeekingStatus() {
        // Indexes HSeekingStatus.values() with the native int: 0 gives HSeekingStatusSeeking, 1
        // gives HSeekingStatusSeekable, and any other value, negatives included, throws
        // ArrayIndexOutOfBoundsException.
        return HSeekingStatus.values()[getSeekingStatus(ptr)];
    }

    //native
    private static native int getEffectCode();
    /**
     * Private overloads that take the raw handle first; Java tells them apart from the public
     * methods by parameter list, which is why each wrapper and its native share a name.
     */
    private native long create(long ptr);
    private native void play(long ptr);
    private native void seekTo(long ptr, double time);
    private native void setSource(long ptr, String spritesheetName);
    private native void setOvertimeBehavior(long ptr, int hOvertimeBehavior);
    private native void setOvertimeBehavier(long ptr, int hOvertimeBehavier);
    private native void setFps(long ptr, double fps);
    private native double getFps(long ptr);
    private native int getFrameCount(long ptr);
    private native void setFrameTime(long ptr, double second);
    private native double getFrameTime(long ptr);
    private native HBKSizeF getOriginAnimationSize(long ptr);
    private native void setAutoPlay(long ptr, boolean isAutoPlay);
    private native void disableSeekMode(long ptr);
    private native void enableSeekMode(long ptr);
    private native int getSeekingStatus(long ptr);
    /**
     * Takes no handle because it produces one; newObject is its only caller in this class.
     */
    private native long nativeNew();
    private native void activate(long ptr);
    private native boolean addChild(long ptr, long node);
    /**
     * Returns a raw long handle; the public addChildrenWithConfigPackage wraps it in an HNode.
     */
    private native long addChildrenWithConfigPackage(long ptr, String path);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native void cleanup(long ptr);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void clearChildrenInGroup(long ptr, String groupName);
    /**
     * Point conversions and transform getters exchange Java value objects such as HVector2 and
     * HMatrix directly, not handles.
     */
    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);
    private native void deactivate(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);
    private native void destroyChild(long ptr, long child);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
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
    private native boolean removeChild(long ptr, long child);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void reset(long ptr);
    private native void runAction(long ptr, long action);
    private native void setAdditionalTransform(long ptr, HMatrix transform);
    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
    private native void setAutoBatchLayer(long ptr, int layer);
    /**
     * Receives the HBlendMethod ordinal from setBlendMethod, not the enum itself.
     */
    private native void setBlendMethod(long ptr, int method);
    private native void setCameraMask(long ptr, int mask);
    private native void setCascadeColorEnabled(long ptr, boolean enabled);
    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);
    private native void setColor(long ptr, HColor3B color);
    private native void setContentSize(long ptr, HBKSizeF size);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean isIgnore);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native void setName(long ptr, String newName);
    private native void setOpacity(long ptr, int opacity);
    private native void setOrder(long ptr, int order);
    private native void setPosition(long ptr, HVector2 position);
    private native void setPosition3D(long ptr, HVector3 position);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native void setPositionX(long ptr, float x);
    private native void setPositionY(long ptr, float y);
    private native void setPositionZ(long ptr, float z);
    private native void setRenderGroup(long ptr, int group);
    private native void setRotation(long ptr, float degree);
    private native void setRotationQuat(long ptr, HQuaternion quaternion);
    private native void setRotationSkewX(long ptr, float degree);
    private native void setRotationSkewY(long ptr, float degree);
    private native void setScale(long ptr, float value);
    private native void setScaleX(long ptr, float w);
    private native void setScaleY(long ptr, float h);
    private native void setSkewX(long ptr, float degree);
    private native void setSkewY(long ptr, float degree);
    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);
    private native void setVisible(long ptr, boolean visible);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void stopAllActions(long ptr);
    private native void stopAllActionsByTag(long ptr, int tag);

    //inherit
    @Override
    protected long newObject() {
        // The handle for a newly created object comes from this class's own nativeNew binding
        // rather than from wrapping an existing handle.
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Nothing is cached in Java; each call asks native, so the answer follows activate and
     * deactivate as native tracks them.
     */
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    /**
     * Loads children from the given path and wraps the returned handle in a plain HNode, not a
     * more specific subclass.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        return new HNode(addChildrenWithConfigPackage(ptr, path));
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * Every call creates a new HAction around the handle, so two lookups with the same tag give
     * distinct Java objects that are not equal by ==.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    /**
     * Wrapped in a new HCamera on every call, with no check of the handle.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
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
     * The index is not checked against getChildrenCount in Java; the handle is wrapped in a new
     * HNode with no check.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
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
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * The config string is forwarded without any parsing in Java.
     */
    @Override
    public void loadEffectConfig(String config) {
        loadEffectConfig(ptr, config);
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

    /**
     * A null action is sent as handle 0L instead of throwing, leaving that case to native code;
     * otherwise the action's own getNativePtr value is passed.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopAction(HAction action) {
        // Same null-to-0L mapping as runAction, so a null argument reaches native as handle 0.
        stopAction(ptr, action == null ? 0L : action.getNativePtr());
    }

    /**
     * Separate from stopAllActionsByTag; both forward only the tag, and which actions each one
     * stops is decided natively.
     */
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is passed unchanged, with no masking in Java.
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
     * The matrix object is handed to native as a parameter, not by handle.
     */
    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    /**
     * A path that matches no node still yields a non-null HNode, because the returned handle is
     * wrapped without a check.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * Each of the four transform getters makes its own native call; Java does not combine, invert
     * or cache them.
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
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    /**
     * Converts a world point into this node's space entirely in native code; the Java side only
     * passes the vector along.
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
     * A null name is not rejected here and is passed to native as is.
     */
    @Override
    public void setName(String newName) {
        setName(ptr, newName);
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
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    /**
     * Visibility is kept natively; isVisible asks again on every call.
     */
    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean isIgnore) {
        setIgnoreAnchorPointForPosition(ptr, isIgnore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setScaleX(float w) {
        setScaleX(ptr, w);
    }

    @Override
    public void setScaleY(float h) {
        setScaleY(ptr, h);
    }

    @Override
    public void setScale(float value) {
        setScale(ptr, value);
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
    public void setRotationSkewX(float degree) {
        setRotationSkewX(ptr, degree);
    }

    @Override
    public void setRotationSkewY(float degree) {
        setRotationSkewY(ptr, degree);
    }

    @Override
    public void setSkewX(float degree) {
        setSkewX(ptr, degree);
    }

    @Override
    public void setSkewY(float degree) {
        setSkewY(ptr, degree);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    /**
     * Opacity is a plain int with no clamping in Java, so values outside any expected range reach
     * native unchanged.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }


    /**
     * Only toggles the flag; color values themselves are set separately through setColor.
     */
    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    /**
     * The vector object is passed as is; Java does not check that its components are normalized.
     */
    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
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
    public float getScale() {
        return getScale(ptr);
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
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    /**
     * Takes a 3D vector, while setPosition takes a 2D one; setPositionZ and getPositionZ reach the
     * third component alone.
     */
    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setPositionZ(float var) {
        setPositionZ(ptr, var);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }


    /**
     * Sends tag.ordinal(), so the order of the HBlendMethod constants decides the number native
     * receives; a null argument throws NullPointerException.
     */
    @Override
    public void setBlendMethod(HBlendMethod tag) {
        setBlendMethod(ptr, tag.ordinal());
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * A node with no parent still returns a new HNode wrapper, since the handle is not checked.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean addChild(HNode node) {
        // A null node becomes the int 0, widened to a long handle; the boolean result comes
        // straight from native.
        return this.addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * Wraps the returned handle as an HNode; delayDeattachFromParent is the variant that returns
     * nothing.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // Same null-to-0 mapping as addChild; the group name is passed unchecked.
        return this.appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public boolean removeChild(HNode child) {
        // A null child is sent as handle 0, and the boolean comes from native unchanged.
        return this.removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroyChild(HNode child) {
        // Uses the same null-to-0 mapping as removeChild but returns no result.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    //common util
    @Override
    public void destroy() {
        // ptr is not cleared here, so any call made on this wrapper after destroy still passes the
        // same handle to native.
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        // Like destroy, this leaves ptr unchanged on the Java side.
        delayDestroy(ptr);
    }

    @Override
    public int getChildrenCount() {
        // Counts the children that native reports; use it to bound indexes passed to
        // getChildByIndex.
        return getChildrenCount(ptr);
    }

    @Override
    public void setPosition(HVector2 position) {
        // The vector is passed straight to native; setPositionX and setPositionY set one component
        // at a time.
        setPosition(ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setRotation(float degree) {
        // The value is forwarded with no normalization in Java.
        setRotation(ptr, degree);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }
}
