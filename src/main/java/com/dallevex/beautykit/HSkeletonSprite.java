/*
 * Wraps one native skeleton sprite node behind a Java HNode2D and holds nothing but the inherited
 * native handle ptr. Apart from newObject and effectCode, each public method passes ptr and its
 * own arguments to a private native method of the same name, then returns what comes back. Native
 * handles in results are wrapped in a new Java object on every call (HTrackEntry, HBone, HSlot,
 * HSkin, HNode and others). Vectors, matrices, rectangles and colors arrive as finished objects.
 * Java wrappers going in are reduced to their handles, and null is sent as 0.
 */
package com.dallevex.beautykit;

public class HSkeletonSprite extends HNode2D {
  /**
   * Wraps an existing native object by its handle and creates nothing itself. The handle goes to
   * HNode2D, which is where the ptr field passed by every forwarding method below comes from.
   */
  public HSkeletonSprite(long ptr) {
    super(ptr);
  }
  @Override
  protected long newObject() {
    return nativeNew();
  }
  private native long nativeNew();
  /**
   * Static, so it needs no instance and no handle. It only relays the value of the static native
   * getEffectCode.
   */
  public static int effectCode(){ return getEffectCode();}

  @Override
  public void activate() {
    // The ptr argument is what selects the private native overload. Written as activate(), the
    // call would resolve to this method itself and recurse until StackOverflowError. The same
    // holds for every forwarding method in this class, so keep the handle argument when editing
    // any of them.
    activate(ptr);
  }

  public HTrackEntry addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
    // The returned handle is wrapped without any check, so a new HTrackEntry is made on each call
    // and the result is never null. A null check on it tells the caller nothing about whether the
    // animation was queued.
    return new HTrackEntry(addAnimation(ptr, trackIndex, animationName, loop, delay));
  }

  @Override
  public boolean addChild(HNode node) {
    // A null node becomes handle 0 here instead of throwing NullPointerException, so native code
    // alone decides how a missing child is treated. The boolean result also comes straight from
    // native code.
    return addChild(ptr, node == null ? 0 : node.getNativePtr());
  }

  @Override
  public HNode addChildrenWithConfigPackage(String configPath) {
    // The result is typed as a plain HNode whatever the native side returns, so casting it to a
    // more specific node class fails with ClassCastException.
    return new HNode(addChildrenWithConfigPackage(ptr, configPath));
  }

  public HTrackEntry addEmptyAnimation(int trackIndex, float mixDuration, float delay) {
    // Like addAnimation, but names no animation. Mix duration and delay go through unchanged as
    // floats, and the result is again a fresh wrapper that is never null.
    return new HTrackEntry(addEmptyAnimation(ptr, trackIndex, mixDuration, delay));
  }

  @Override
  public boolean appendChildToGroup(HNode node, String group) {
    // Uses the same null-to-0 mapping as addChild. The group string is passed as is, including
    // null.
    long nodePtr = node == null ? 0 : node.getNativePtr();
    return appendChildToGroup(ptr, nodePtr, group);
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

  public void clearTrack(int trackIndex) {
    // The track index is not range-checked on the Java side. clearTracks below takes no index at
    // all.
    clearTrack(ptr, trackIndex);
  }

  public void clearTracks() {
    clearTracks(ptr);
  }

  @Override
  public HVector2 convertToNodeSpace(HVector2 screenPoint) {
    // Both the point passed in and the point returned are handled by native code. No conversion
    // happens in Java.
    return convertToNodeSpace(ptr, screenPoint);
  }

  @Override
  public HVector2 convertToWorldSpace(HVector2 nodePoint) {
    return convertToWorldSpace(ptr, nodePoint);
  }

  public HSkeletonSprite create(String atlasPath, String skeletonPath) {
    // This is an instance method even though it yields a new sprite. It needs this object's ptr,
    // and the result is a separate HSkeletonSprite around the returned handle, so this object's
    // ptr is left as it was. loadSkeleton takes the same two paths but works on this sprite and
    // reports success as a boolean.
    return new HSkeletonSprite(create(ptr, atlasPath, skeletonPath));
  }

  @Override
  public void deactivate() {
    deactivate(ptr);
  }

  @Override
  public HNode deattachFromParent() {
    // The result is a new HNode wrapper and never this object, even if the returned handle refers
    // to this node, so comparing it with this sprite by == is always false.
    return new HNode(deattachFromParent(ptr));
  }

  @Override
  public void delayDeattachFromParent() {
    delayDeattachFromParent(ptr);
  }

  @Override
  public void delayDestroy() {
    delayDestroy(ptr);
  }

  @Override
  public void destroy() {
    destroy(ptr);
  }

  @Override
  public void destroyChild(HNode node) {
    // A null child is sent as handle 0, matching addChild and removeChild.
    destroyChild(ptr, node == null ? 0 : node.getNativePtr());
  }

  public void disableAnimationStateQueue() {
    // Pairs with enableAnimationStateQueue. Neither keeps a flag in Java, so the current setting
    // cannot be read back from this class.
    disableAnimationStateQueue(ptr);
  }

  public void enableAnimationStateQueue() {
    enableAnimationStateQueue(ptr);
  }

  @Override
  public void enableLifeCircleCallback(boolean enable) {
    enableLifeCircleCallback(ptr, enable);
  }

  public void enableLoadAtlasSynchronize(boolean sync) {
    enableLoadAtlasSynchronize(ptr, sync);
  }

  public void enableMipmap(boolean enable) {
    enableMipmap(ptr, enable);
  }

  public void enableMsaa(boolean enable) {
    enableMsaa(ptr, enable);
  }

  public HBone findBone(String boneName) {
    // Each call wraps the native result in a new HBone that is never null. findBoneIndex returns
    // the native int as is, with no mapping in Java.
    return new HBone(findBone(ptr, boneName));
  }

  public int findBoneIndex(String boneName) {
    return findBoneIndex(ptr, boneName);
  }

  @Override
  public HNode findNodeByPath(String path) {
    // The path string goes to native code uninterpreted, and the result is a fresh HNode wrapper
    // every time.
    return new HNode(findNodeByPath(ptr, path));
  }

  public HSkin findSkin(String skinName) {
    return new HSkin(findSkin(ptr, skinName));
  }

  public HSlot findSlot(String slotName) {
    return new HSlot(findSlot(ptr, slotName));
  }

  public int findSlotIndex(String slotName) {
    return findSlotIndex(ptr, slotName);
  }

  @Override
  public HAction getActionByTag(int tag) {
    // The tag lookup happens in native code, and a new HAction wrapper is always returned. Two
    // calls with the same tag therefore never give the same Java object.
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

  @Override
  public int getCameraMask() {
    return getCameraMask(ptr);
  }

  @Override
  public HNode getChildByIndex(int index) {
    // The index is not checked against getChildrenCount in Java, so any bounds handling happens
    // natively. The result is a new HNode wrapper.
    return new HNode(getChildByIndex(ptr, index));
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

  public HTrackEntry getCurrentAnimation(int trackIndex) {
    // A new HTrackEntry wraps the handle on every call. Two calls for the same track therefore
    // yield two distinct Java objects, and == between them is false.
    return new HTrackEntry(getCurrentAnimation(ptr, trackIndex));
  }

  public double getDefaultAnimationMix() {
    // The default mix is a double here and in setDefaultAnimationMix. The per-call mix durations
    // of addEmptyAnimation and setEmptyAnimation are floats.
    return getDefaultAnimationMix(ptr);
  }

  @Override
  public int getLight2DShadowCasterMask() {
    return getLight2DShadowCasterMask(ptr);
  }

  @Override
  public String getName() {
    return getName(ptr);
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
    // The parent handle is wrapped as a plain HNode, so the parent's own Java class, such as
    // another HSkeletonSprite, is not recovered.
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

  public HBone getRootBone() {
    // Like findBone, this yields a new HBone on each call that is never null.
    return new HBone(getRootBone(ptr));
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

  public HSkeleton getSkeleton() {
    // getSkeleton and getSkeletonBoundingBox each build a new wrapper per call. Nothing is cached
    // in this class.
    return new HSkeleton(getSkeleton(ptr));
  }

  public HSkeletonBounds getSkeletonBoundingBox() {
    return new HSkeletonBounds(getSkeletonBoundingBox(ptr));
  }

  @Override
  public float getSkewX() {
    return getSkewX(ptr);
  }

  @Override
  public float getSkewY() {
    return getSkewY(ptr);
  }

  public HSkin getSkin() {
    // Returns the current skin as a new HSkin. Passing it back to setSkin sends its handle through
    // getNativePtr.
    return new HSkin(getSkin(ptr));
  }

  public float getTimeScale() {
    return getTimeScale(ptr);
  }

  @Override
  public HMatrix getWorldToNodeTransform() {
    return getWorldToNodeTransform(ptr);
  }

  @Override
  public boolean isActivated() {
    return isActivated(ptr);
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

  @Override
  public void loadEffectConfig(String path) {
    loadEffectConfig(ptr, path);
  }

  public boolean loadSkeleton(String atlasPath, String skeletonPath) {
    // Loads into this sprite, unlike create, which makes a separate one. The boolean is exactly
    // what native code reports.
    return loadSkeleton(ptr, atlasPath, skeletonPath);
  }

  @Override
  public boolean removeChild(HNode node) {
    long nodePtr = node == null ? 0 : node.getNativePtr();
    return removeChild(ptr, nodePtr);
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
    long actionPtr = action == null ? 0 : action.getNativePtr();
    // A null action becomes handle 0 rather than an exception. stopAction below uses the same
    // mapping.
    runAction(ptr, actionPtr);
  }

  @Override
  public void setAdditionalTransform(HMatrix transform) {
    setAdditionalTransform(ptr, transform);
  }

  @Override
  public void setAnchorPoint(HVector2 point) {
    setAnchorPoint(ptr, point);
  }

  public HTrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
    // Unlike addAnimation, this takes no delay. Both return a fresh HTrackEntry wrapper for the
    // entry handle.
    return new HTrackEntry(setAnimation(ptr, trackIndex, animationName, loop));
  }

  @Override
  public void setAutoBatchLayer(int layer) {
    setAutoBatchLayer(ptr, layer);
  }

  @Override
  public void setBlendMethod(HBlendMethod method) {
    // The enum is sent as its ordinal, so native code depends on the declaration order of
    // HBlendMethod. For example, the first constant always goes as 0, and inserting or reordering
    // constants changes which value native code receives. A null method throws
    // NullPointerException here, before any native call is made.
    setBlendMethod(ptr, method.ordinal());
  }

  public void setBonesToSetupPose() {
    setBonesToSetupPose(ptr);
  }

  @Override
  public void setCameraMask(int camera_mask) {
    setCameraMask(ptr, camera_mask);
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

  public void setDefaultAnimationMix(double defaultMix) {
    setDefaultAnimationMix(ptr, defaultMix);
  }

  public HTrackEntry setEmptyAnimation(int trackIndex, float mixDuration) {
    // Returns a wrapper for one track's entry. setEmptyAnimations below takes only a mix duration
    // and returns nothing.
    return new HTrackEntry(setEmptyAnimation(ptr, trackIndex, mixDuration));
  }

  public void setEmptyAnimations(float mixDuration) {
    setEmptyAnimations(ptr, mixDuration);
  }

  @Override
  public void setIgnoreAnchorPointForPosition(boolean ignore) {
    setIgnoreAnchorPointForPosition(ptr, ignore);
  }

  @Override
  public void setLight2DShadowCasterMask(int light_2d_mask) {
    setLight2DShadowCasterMask(ptr, light_2d_mask);
  }

  public void setMixBetweenTwoAnimations(String fromName, String toName, double durationTime) {
    // Both names and the duration go straight to native code. The duration is a double, like the
    // default mix.
    setMixBetweenTwoAnimations(ptr, fromName, toName, durationTime);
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

  @Override
  public void setPosition(HVector2 pos) {
    setPosition(ptr, pos);
  }

  @Override
  public void setPosition3D(HVector3 pos) {
    setPosition3D(ptr, pos);
  }

  @Override
  public void setPositionNormalized(HVector2 pos) {
    setPositionNormalized(ptr, pos);
  }

  @Override
  public void setPositionX(float px) {
    setPositionX(ptr, px);
  }

  @Override
  public void setPositionY(float py) {
    setPositionY(ptr, py);
  }

  @Override
  public void setPositionZ(float pz) {
    setPositionZ(ptr, pz);
  }

  @Override
  public void setRenderGroup(int group_id) {
    setRenderGroup(ptr, group_id);
  }

  @Override
  public void setRotation(float rotation) {
    setRotation(ptr, rotation);
  }

  @Override
  public void setRotationQuat(HQuaternion quat) {
    setRotationQuat(ptr, quat);
  }

  @Override
  public void setRotationSkewX(float skewX) {
    setRotationSkewX(ptr, skewX);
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

  public void setSkin(HSkin skin) {
    // A null skin is sent as handle 0. setSkinWithName below takes a name string instead of a
    // handle.
    setSkin(ptr, skin == null ? 0 : skin.getNativePtr());
  }

  public void setSkinWithName(String skinName) {
    setSkinWithName(ptr, skinName);
  }

  public void setSlotsToSetupPose() {
    setSlotsToSetupPose(ptr);
  }

  public void setTimeScale(float scale) {
    // The scale goes through unchecked, so zero or negative values reach native code exactly as
    // given.
    setTimeScale(ptr, scale);
  }

  public void setToSetupPose() {
    // setToSetupPose, setBonesToSetupPose and setSlotsToSetupPose are each a single native call,
    // and none of them calls another from Java.
    setToSetupPose(ptr);
  }

  @Override
  public void setUpdateBeforeParent(boolean update) {
    setUpdateBeforeParent(ptr, update);
  }

  @Override
  public void setVisible(boolean visible) {
    setVisible(ptr, visible);
  }

  @Override
  public void stopAction(HAction action) {
    // A null action is sent as 0, as in runAction.
    long actionPtr = action == null ? 0 : action.getNativePtr();
    stopAction(ptr, actionPtr);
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
   * Each private native shares its name with a public method above and differs only by the leading
   * long handle taken from ptr. That extra first parameter is what keeps the two overloads apart.
   */
  private native void activate(long nativePtr);

  private native long addAnimation(long nativePtr, int trackIndex, String animationName, boolean loop, float delay);

  private native boolean addChild(long nativePtr, long node);

  private native long addChildrenWithConfigPackage(long nativePtr, String path);

  private native long addEmptyAnimation(long nativePtr, int trackIndex, float mixDuration, float delay);

  private native boolean appendChildToGroup(long nativePtr, long node, String group);

  private native void cleanup(long nativePtr);

  private native void clearAllChildren(long nativePtr);

  private native void clearAllScriptRefIfNeeded(long nativePtr);

  private native void clearChildrenInGroup(long nativePtr, String group);

  private native void clearTrack(long nativePtr, int trackIndex);

  private native void clearTracks(long nativePtr);

  private native HVector2 convertToNodeSpace(long nativePtr, HVector2 screenPoint);

  private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

  /**
   * Returns the handle of a sprite built from the two paths, which the public create then wraps.
   */
  private native long create(long nativePtr, String atlasPath, String skeletonPath);

  private native void deactivate(long nativePtr);

  private native long deattachFromParent(long nativePtr);

  private native void delayDeattachFromParent(long nativePtr);

  private native void delayDestroy(long nativePtr);

  private native void destroy(long nativePtr);

  private native void destroyChild(long nativePtr, long node);

  private native void disableAnimationStateQueue(long nativePtr);

  private native void enableAnimationStateQueue(long nativePtr);

  private native void enableLifeCircleCallback(long nativePtr, boolean enable);

  private native void enableLoadAtlasSynchronize(long nativePtr, boolean sync);

  private native void enableMipmap(long nativePtr, boolean enable);

  private native void enableMsaa(long nativePtr, boolean enable);

  private native long findBone(long nativePtr, String boneName);

  private native int findBoneIndex(long nativePtr, String boneName);

  private native long findNodeByPath(long nativePtr, String path);

  private native long findSkin(long nativePtr, String skinName);

  private native long findSlot(long nativePtr, String slotName);

  private native int findSlotIndex(long nativePtr, String slotName);

  private native long getActionByTag(long nativePtr, int tag);

  private native HVector2 getAnchorPoint(long nativePtr);

  private native HVector2 getAnchorPointInPoints(long nativePtr);

  private native long getAttachedCamera(long nativePtr);

  private native int getAutoBatchLayer(long nativePtr);

  private native HBKRectF getBoundingBox(long nativePtr);

  private native HBKRectF getBoundingBoxInScreen(long nativePtr);

  private native int getCameraMask(long nativePtr);

  private native long getChildByIndex(long nativePtr, int index);

  private native int getChildrenCount(long nativePtr);

  private native String getClassName(long nativePtr);

  private native HColor3B getColor(long nativePtr);

  private native HBKSizeF getContentSize(long nativePtr);

  private native long getCurrentAnimation(long nativePtr, int trackIndex);

  private native double getDefaultAnimationMix(long nativePtr);

  private native int getLight2DShadowCasterMask(long nativePtr);

  private native String getName(long nativePtr);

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

  private native long getRootBone(long nativePtr);

  private native float getRotation(long nativePtr);

  private native HQuaternion getRotationQuat(long nativePtr);

  private native float getRotationSkewX(long nativePtr);

  private native float getRotationSkewY(long nativePtr);

  private native float getScale(long nativePtr);

  private native float getScaleX(long nativePtr);

  private native float getScaleY(long nativePtr);

  private native long getSkeleton(long nativePtr);

  private native long getSkeletonBoundingBox(long nativePtr);

  private native float getSkewX(long nativePtr);

  private native float getSkewY(long nativePtr);

  private native long getSkin(long nativePtr);

  private native float getTimeScale(long nativePtr);

  private native HMatrix getWorldToNodeTransform(long nativePtr);

  private native boolean isActivated(long nativePtr);

  private native boolean isCascadeColorEnabled(long nativePtr);

  private native boolean isCascadeOpacityEnabled(long nativePtr);

  private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

  private native boolean isMarkDestroyed(long nativePtr);

  private native boolean isVisible(long nativePtr);

  private native void loadEffectConfig(long nativePtr, String config);

  private native boolean loadSkeleton(long nativePtr, String atlasPath, String skeletonPath);

  private native boolean removeChild(long nativePtr, long node);

  private native void removeKeyEventsListener(long nativePtr);

  private native void removeMouseWheelEventsListener(long nativePtr);

  private native void removeTouchEventsListener(long nativePtr);

  private native void reset(long nativePtr);

  private native void runAction(long nativePtr, long action);

  private native void setAdditionalTransform(long nativePtr, HMatrix transform);

  private native void setAnchorPoint(long nativePtr, HVector2 point);

  private native long setAnimation(long nativePtr, int trackIndex, String animationName, boolean loop);

  private native void setAutoBatchLayer(long nativePtr, int layer);

  /**
   * Receives HBlendMethod ordinals, as converted by setBlendMethod.
   */
  private native void setBlendMethod(long nativePtr, int method);

  private native void setBonesToSetupPose(long nativePtr);

  private native void setCameraMask(long nativePtr, int camera_mask);

  private native void setCascadeColorEnabled(long nativePtr, boolean enabled);

  private native void setCascadeOpacityEnabled(long nativePtr, boolean enabled);

  private native void setColor(long nativePtr, HColor3B color);

  private native void setContentSize(long nativePtr, HBKSizeF size);

  private native void setDefaultAnimationMix(long nativePtr, double defaultMix);

  private native long setEmptyAnimation(long nativePtr, int trackIndex, float mixDuration);

  private native void setEmptyAnimations(long nativePtr, float mixDuration);

  private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignore);

  private native void setLight2DShadowCasterMask(long nativePtr, int light_2d_mask);

  private native void setMixBetweenTwoAnimations(long nativePtr, String fromName, String toName, double
      durationTime);

  private native void setName(long nativePtr, String name);

  private native void setOpacity(long nativePtr, int opacity);

  private native void setOrder(long nativePtr, int order);

  private native void setPosition(long nativePtr, HVector2 point);

  private native void setPosition3D(long nativePtr, HVector3 point);

  private native void setPositionNormalized(long nativePtr, HVector2 point);

  private native void setPositionX(long nativePtr, float px);

  private native void setPositionY(long nativePtr, float py);

  private native void setPositionZ(long nativePtr, float pz);

  private native void setRenderGroup(long nativePtr, int group_id);

  private native void setRotation(long nativePtr, float rotation);

  private native void setRotationQuat(long nativePtr, HQuaternion rotationQuat);

  private native void setRotationSkewX(long nativePtr, float rotationX);

  private native void setRotationSkewY(long nativePtr, float rotationY);

  private native void setScale(long nativePtr, float scale);

  private native void setScaleX(long nativePtr, float scaleX);

  private native void setScaleY(long nativePtr, float scaleY);

  private native void setSkewX(long nativePtr, float skewX);

  private native void setSkewY(long nativePtr, float skewY);

  /**
   * Receives 0 for a null skin, as mapped by setSkin.
   */
  private native void setSkin(long nativePtr, long skin);

  private native void setSkinWithName(long nativePtr, String skinName);

  private native void setSlotsToSetupPose(long nativePtr);

  private native void setTimeScale(long nativePtr, float scale);

  private native void setToSetupPose(long nativePtr);

  private native void setUpdateBeforeParent(long nativePtr, boolean update);

  private native void setVisible(long nativePtr, boolean visible);

  private native void stopAction(long nativePtr, long action);

  private native void stopActionByTag(long nativePtr, int tag);

  private native void stopActionsByFlags(long nativePtr, int flags);

  private native void stopAllActions(long nativePtr);

  private native void stopAllActionsByTag(long nativePtr, int tag);

  /**
   * Static and without a handle parameter, so it can be called without any sprite instance.
   * effectCode is its only caller here.
   */
  private static native int getEffectCode();
}
