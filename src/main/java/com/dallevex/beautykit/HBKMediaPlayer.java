/*
 * Wraps a native media-player scene node so Java code can load, play and lay out a video like any
 * other 2D node. Every public instance method is a one-line delegate: it passes the inherited
 * handle ptr and its own arguments to a private native method of the same name, and returns that
 * method's result unchanged. Enum arguments cross the boundary as their ordinal ints, and node and
 * action arguments cross as their native handles, with null turned into 0. Native handles coming
 * back are wrapped in new Java objects. The class declares no fields, so the only per-instance
 * value the Java side uses is that inherited handle.
 */
package com.dallevex.beautykit;

/**
 * Adds playback, volume, scale-type and RGB and alpha region control to the node overrides below.
 * Every instance call needs ptr to already hold a handle, since none of the delegates checks it
 * before calling native code.
 */
public class HBKMediaPlayer extends HNode2D {

    /**
     * Scale modes for fitting the video into the node. Only the position of each constant reaches
     * native code, through ordinal() in setScaleType, so HStretch is sent as 0,
     * HPreserveAspectRatio as 1 and HPreserveAspectRatioAndFill as 2. Reordering or inserting
     * constants changes which mode the native side receives.
     */
    public enum HBKMediaPlayerScaleType {
        HStretch,
        HPreserveAspectRatio,
        HPreserveAspectRatioAndFill
    }

    /**
     * Wraps an existing native object at nativeAddr instead of creating one; the address goes
     * unchanged to the base constructor.
     */
    public HBKMediaPlayer(long nativeAddr) {
        super(nativeAddr);
    }

    /**
     * Static, so it needs no instance or handle and can be read before any player is built; it
     * returns whatever int the native getEffectCode reports.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * The private natives below mirror the public API one to one. Each instance native takes the
     * handle as its first argument, so the same native entry points serve every player object.
     * They share names with the public methods and are told apart only by that extra leading long.
     */
    private static native int getEffectCode();
    /**
     * Both strings are passed through with no checks, so null and empty values reach native code
     * as they are.
     */
    private native int init(long self, String url, String hwStatus);
    private native long getMediaDuration(long self);
    private native void play(long self, int loopCount);
    private native void pause(long self);
    private native void resume(long self);
    private native void seek(long self, long milliSecond);
    private native void stop(long self);
    private native void setVolume(long self, int vol);
    private native void setRGBRect(long self, HBKRectF rbgRect);
    private native void setAlphaRect(long self, HBKRectF alphaRect);
    private native void setScaleType(long self, int scaleType);
    private native int getVideoWidth(long self);
    private native int getVideoHeight(long self);

    /**
     * Overrides the base class hook for creating a backing object: instead of wrapping an existing
     * address, it asks native code for a new one and returns that handle as a long.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }
    /**
     * Called only from newObject in this class. It takes no handle because it creates the object
     * that later calls will address.
     */
    private native long nativeNew();
    private native String getClassName(long self);
    private native void cleanup(long self);
    private native HBKSizeF getContentSize(long self);
    private native void setContentSize(long self, HBKSizeF size);
    private native float getSkewX(long self);
    private native void setSkewX(long self, float skewX);
    private native float getSkewY(long self);
    private native void setSkewY(long self, float skewY);
    private native float getScaleX(long self);
    private native void setScaleX(long self, float scaleX);
    private native float getScaleY(long self);
    private native void setScaleY(long self, float scaleY);
    private native void setScale(long self, float scale);
    private native float getScale(long self);
    private native void setRotation(long self, float rotation);
    private native float getRotation(long self);
    private native void setRotationSkewX(long self, float rotationX);
    private native float getRotationSkewX(long self);
    private native void setRotationSkewY(long self, float rotationY);
    private native float getRotationSkewY(long self);
    private native void setRotationQuat(long self, HQuaternion quaternion);
    private native HQuaternion getRotationQuat(long self);
    private native void setIgnoreAnchorPointForPosition(long self, boolean ignore);
    private native boolean isIgnoreAnchorPointForPosition(long self);
    private native void setAnchorPoint(long self, HVector2 anchorPoint);
    private native HVector2 getAnchorPoint(long self);
    private native HVector2 getAnchorPointInPoints(long self);
    private native float getPositionX(long self);
    private native void setPositionX(long self, float x);
    private native float getPositionY(long self);
    private native void setPositionY(long self, float y);
    private native HVector2 getPosition(long self);
    private native void setPosition(long self, HVector2 position);
    private native float getPositionZ(long self);
    private native void setPositionZ(long self, float z);
    private native HVector3 getPosition3D(long self);
    private native void setPosition3D(long self, HVector3 position);
    private native HVector2 getPositionNormalized(long self);
    private native void setPositionNormalized(long self, HVector2 position);
    private native HMatrix getNodeToParentTransform(long self);
    private native HMatrix getParentToNodeTransform(long self);
    private native HMatrix getNodeToWorldTransform(long self);
    private native HMatrix getWorldToNodeTransform(long self);
    private native HVector2 convertToNodeSpace(long self, HVector2 worldPoint);
    private native HVector2 convertToWorldSpace(long self, HVector2 nodePoint);
    private native void runAction(long self, long actionPtr);
    private native void stopAllActions(long self);
    private native void stopAction(long self, long actionPtr);
    private native void stopActionByTag(long self, int tag);
    private native void stopAllActionsByTag(long self, int tag);
    private native void stopActionsByFlags(long self, int flags);
    private native long getActionByTag(long self, int tag);
    private native int getNumberOfRunningActions(long self);
    private native int getNumberOfRunningActionsByTag(long self, int tag);
    private native void setName(long self, String name);
    private native String getName(long self);
    private native long deattachFromParent(long self);
    private native void delayDeattachFromParent(long self);
    private native boolean addChild(long self, long childPtr);
    private native void destroyChild(long self, long childPtr);
    private native long getParent(long self);
    private native void setVisible(long self, boolean visible);
    private native boolean isVisible(long self);
    private native void destroy(long self);
    private native void delayDestroy(long self);
    private native void activate(long self);
    private native void deactivate(long self);
    private native boolean isActivated(long self);
    private native long addChildrenWithConfigPackage(long self, String configPackage);
    private native void clearAllScriptRefIfNeeded(long self);
    private native boolean removeChild(long self, long childPtr);
    private native void clearAllChildren(long self);
    private native void enableLifeCircleCallback(long self, boolean enable);
    private native boolean isMarkDestroyed(long self);
    private native long findNodeByPath(long self, String path);
    private native long getChildByIndex(long self, int index);
    private native void loadEffectConfig(long self, String config);
    private native int getChildrenCount(long self);
    private native void setOpacity(long self, int opacity);
    private native int getOpacity(long self);
    private native void setColor(long self, HColor3B color);
    private native HColor3B getColor(long self);
    private native void setCascadeOpacityEnabled(long self, boolean enabled);
    private native boolean isCascadeOpacityEnabled(long self);
    private native void setCascadeColorEnabled(long self, boolean enabled);
    private native boolean isCascadeColorEnabled(long self);
    private native void setRenderGroup(long self, int renderGroup);
    private native void setLight2DShadowCasterMask(long self, int mask);
    private native int getLight2DShadowCasterMask(long self);
    private native void setBlendMethod(long self, int blendMethod);
    private native boolean appendChildToGroup(long self, long childPtr, String group);
    private native void clearChildrenInGroup(long self, String group);
    private native void setUpdateBeforeParent(long self, boolean updateBeforeParent);
    private native HBKRectF getBoundingBox(long self);
    private native HBKRectF getBoundingBoxInScreen(long self);
    private native void setAutoBatchLayer(long self, int layer);
    private native int getAutoBatchLayer(long self);
    private native void setOrder(long self, int order);
    private native int getOrder(long self);
    private native void setCameraMask(long self, int mask);
    private native int getCameraMask(long self);
    private native long getAttachedCamera(long self);
    private native void setAdditionalTransform(long self, HMatrix transform);
    private native void removeTouchEventsListener(long self);
    private native void removeKeyEventsListener(long self);
    private native void removeMouseWheelEventsListener(long self);

    /**
     * Passes the rectangle as an object reference rather than unpacking it into primitives, so the
     * native side receives the HBKRectF itself. setAlphaRect below works the same way for the
     * alpha region.
     */
    public void setRGBRect(HBKRectF rgbRect) {
        setRGBRect(ptr, rgbRect);
    }

    public void setAlphaRect(HBKRectF alphaRect) {
        setAlphaRect(ptr, alphaRect);
    }

    /**
     * Width and height come from two separate native calls, and no size is cached on the Java
     * side, so a caller needing both crosses the boundary twice.
     */
    public int getVideoWidth() {
        return getVideoWidth(ptr);
    }

    public int getVideoHeight() {
        return getVideoHeight(ptr);
    }

    /**
     * The int result is returned unchanged and never inspected here, so any success or error
     * meaning it carries is defined by native code.
     */
    public int init(String url, String hwStatus) {
        return init(ptr, url, hwStatus);
    }

    /**
     * Returns the native value unchanged as a long with no caching, so each call crosses into
     * native code again.
     */
    public long getMediaDuration() {
        return getMediaDuration(ptr);
    }

    /**
     * loopCount is forwarded as given. The Java side puts no range on it, so native code decides
     * what zero and negative counts mean.
     */
    public void play(int loopCount) {
        play(ptr, loopCount);
    }

    public void pause() {
        pause(ptr);
    }

    public void resume() {
        resume(ptr);
    }

    /**
     * The position is passed through without clamping, so native code handles a value below zero
     * or past the end of the media.
     */
    public void seek(long milliSecond) {
        seek(ptr, milliSecond);
    }

    public void stop() {
        stop(ptr);
    }

    /**
     * vol is forwarded without clamping; any range limit is applied, if at all, by native code.
     */
    public void setVolume(int vol) {
        setVolume(ptr, vol);
    }

    /**
     * Converts the enum to its ordinal before the call, so HPreserveAspectRatio arrives as 1. A
     * null scaleType throws NullPointerException from ordinal() before native code is reached.
     */
    public void setScaleType(HBKMediaPlayerScaleType scaleType) {
        setScaleType(ptr, scaleType.ordinal());
    }

    /**
     * From here on, each override replaces a base node method with a direct call into this class's
     * own native of the same name. The player's native node therefore answers every query,
     * including its class name.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * cleanup, destroy and delayDestroy are three separate native calls, and none of these
     * delegates changes ptr. Calls made afterwards still pass the same handle.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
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
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    /**
     * The uniform setScale and getScale pair uses its own natives, separate from the per-axis
     * scaleX and scaleY natives above. How the uniform value relates to the axis values is decided
     * in native code.
     */
    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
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
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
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
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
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
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * A null action is sent as handle 0 rather than dereferenced, so runAction(null) does not
     * throw on the Java side. stopAction below maps null the same way.
     */
    @Override
    public void runAction(HAction action) {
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

    /**
     * Builds a new HAction around whatever handle native code returns for the tag. Two calls for
     * the same tag therefore yield distinct Java objects, so compare them through their handles,
     * not with ==.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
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
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * Wraps the returned handle in a new base HNode whatever kind of node it is, so
     * player-specific methods are not reachable through this wrapper.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * child is reduced to its native handle, with null sent as 0, and the boolean comes straight
     * from native code. destroyChild, removeChild and appendChildToGroup map their child argument
     * the same way.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Like the other node-returning methods, this wraps the returned handle in a fresh HNode
     * without checking it. A wrapper object is built even when the value native code returns does
     * not point at a parent.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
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
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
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

    /**
     * configPackage is passed as a string, and the returned handle is wrapped in a new HNode.
     * findNodeByPath and getChildByIndex below follow the same wrap-on-return pattern.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    /**
     * index is forwarded without a bounds check against getChildrenCount. With three children,
     * valid indices would be 0 to 2, and anything outside that range is left to native code.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void loadEffectConfig(String config) {
        loadEffectConfig(ptr, config);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * opacity is forwarded unclamped; the Java side does not restrict it to any range.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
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
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    /**
     * No getter for the render group is declared here, so a value set through this method cannot
     * be read back through this class.
     */
    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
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
     * Like setScaleType, the blend method travels as its ordinal, so its native meaning depends on
     * the declaration order of HBlendMethod. A null argument throws NullPointerException before
     * the call.
     */
    @Override
    public void setBlendMethod(HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
    }

    /**
     * Like setRenderGroup, this flag has a setter but no getter in this class.
     */
    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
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
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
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
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    /**
     * Returns a new HCamera wrapping the native handle, so each call gives a separate Java object
     * for the attached camera.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    /**
     * Passes the HMatrix reference as is. No matching getter is declared, so the extra transform
     * cannot be read back here.
     */
    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    /**
     * Each of the three listener removals takes only the handle and is its own native call, so
     * removing touch, key and mouse-wheel listeners together needs all three calls.
     */
    @Override
    public void removeTouchEventsListener() {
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
}
