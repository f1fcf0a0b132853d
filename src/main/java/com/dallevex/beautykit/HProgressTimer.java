/*
 * Wraps a native progress-timer object behind a Java handle, exposing node, transform, action and
 * progress-specific calls. Every public method passes the inherited `ptr` handle to a private
 * native method of the same name and returns its result. Node, sprite and action arguments cross
 * as raw pointers, with null sent as 0L. Returned pointers come back wrapped in fresh wrapper
 * objects, and enum values cross as ordinals. The Java side keeps no state of its own beyond the
 * handle, so any ordering rules for these calls are those of the native object.
 */
package com.dallevex.beautykit;

/**
 * Every instance is only a handle, so two wrappers can refer to one native object. Compare them
 * with `getNativePtr()`, not `==`.
 */
public class HProgressTimer extends HNode2D {
	/**
	 * The native side sees these constants by ordinal (Radial = 0, Bar = 1), through `getType` and
	 * `setType`. Reordering or inserting constants changes which native type each value selects.
	 */
	public enum HProgressTimerType{//ProgressTimer
		HProgressTimerTypeRadial,
		HProgressTimerTypeBar,
	}

	/**
	 * Wraps an existing native pointer without allocating anything. A fresh native object comes
	 * from `newObject()` instead.
	 */
	public HProgressTimer(long ptr) {
		super(ptr);
	}

	/**
	 * Static because the native call takes no handle, so it can be read without any instance.
	 */
	public static int effectCode() {
		return getEffectCode();
	}

	public void activate() {
		activate(this.ptr);
	}

	/**
	 * A null child is sent as pointer 0L rather than rejected in Java. The boolean result is
	 * whatever the native call reports.
	 */
	public boolean addChild(HNode child) {
		return addChild(this.ptr, child == null ? 0L : child.getNativePtr());
	}

	/**
	 * The result is always a non-null HNode, even if the native call returns 0, because the long
	 * is wrapped unconditionally.
	 */
	public HNode addChildrenWithConfigPackage(String path) {
		return new HNode(addChildrenWithConfigPackage(this.ptr, path));
	}

	/**
	 * The group name is passed through unchanged. Null or empty names are handled, if at all, by
	 * the native side.
	 */
	public boolean appendChildToGroup(HNode child, String subGroupName) {
		return appendChildToGroup(this.ptr, child == null ? 0L : child.getNativePtr(), subGroupName);
	}

	public void cleanup() {
		cleanup(this.ptr);
	}

	public void clearAllChildren() {
		clearAllChildren(this.ptr);
	}

	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(this.ptr);
	}

	public void clearChildrenInGroup(String subGroupName) {
		clearChildrenInGroup(this.ptr, subGroupName);
	}

	/**
	 * The inverse direction of `convertToWorldSpace`. Both pass the HVector2 object itself to
	 * native code rather than a pointer.
	 */
	public HVector2 convertToNodeSpace(HVector2 worldPoint) {
		return convertToNodeSpace(this.ptr, worldPoint);
	}

	public HVector2 convertToWorldSpace(HVector2 nodePoint) {
		return convertToWorldSpace(this.ptr, nodePoint);
	}
	
	/**
	 * Despite acting as a factory, this is an instance method. It sends this object's handle along
	 * with the sprite's pointer, and returns a new wrapper without changing `this`.
	 */
	public HProgressTimer create(HSprite sprite){
		return new HProgressTimer(create(this.ptr, sprite == null ? 0L : sprite.getNativePtr()));
	}

	public void deactivate() {
		deactivate(this.ptr);
	}

	/**
	 * Returns a plain HNode wrapper, not an HProgressTimer, even though the detached node is this
	 * one's native object or one the native side reports.
	 */
	public HNode deattachFromParent() {
		return new HNode(deattachFromParent(this.ptr));
	}

	public void delayDeattachFromParent() {
		delayDeattachFromParent(this.ptr);
	}

	public void delayDestroy() {
		delayDestroy(this.ptr);
	}

	public void destroy() {
		destroy(this.ptr);
	}

	/**
	 * As with `addChild`, a null child becomes 0L before the native call.
	 */
	public void destroyChild(HNode child) {
		destroyChild(this.ptr, child == null ? 0L : child.getNativePtr());
	}

	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(this.ptr, enable);
	}

	public HNode findNodeByPath(String path) {
		return new HNode(findNodeByPath(this.ptr, path));
	}

	/**
	 * Each call builds a new HAction around the returned pointer, so repeated lookups of the same
	 * tag give distinct Java objects.
	 */
	public HAction getActionByTag(int tag) {
		return new HAction(getActionByTag(this.ptr, tag));
	}

	public HVector2 getAnchorPoint() {
		return getAnchorPoint(this.ptr);
	}

	public HVector2 getAnchorPointInPoints() {
		return getAnchorPointInPoints(this.ptr);
	}

	public HCamera getAttachedCamera() {
		return new HCamera(getAttachedCamera(this.ptr));
	}

	public int getAutoBatchLayer() {
		return getAutoBatchLayer(this.ptr);
	}

	/**
	 * Read side of `setBarChangeRate`. The HVector2 is constructed by native code, not cached
	 * here.
	 */
	public HVector2 getBarChangeRate(){
		return getBarChangeRate(this.ptr);
	}
	
	public HBKRectF getBoundingBox() {
		return getBoundingBox(this.ptr);
	}

	public HBKRectF getBoundingBoxInScreen() {
		return getBoundingBoxInScreen(this.ptr);
	}

	public int getCameraMask() {
		return getCameraMask(this.ptr);
	}

	/**
	 * Pairs with `getChildrenCount` for iteration. The index is not range-checked on the Java
	 * side.
	 */
	public HNode getChildByIndex(int index) {
		return new HNode(getChildByIndex(this.ptr, index));
	}

	public int getChildrenCount() {
		return getChildrenCount(this.ptr);
	}

	public String getClassName() {
		return getClassName(this.ptr);
	}

	public HColor3B getColor() {
		return getColor(this.ptr);
	}

	public HBKSizeF getContentSize() {
		return getContentSize(this.ptr);
	}

	public int getLight2DShadowCasterMask() {
		return getLight2DShadowCasterMask(this.ptr);
	}
	
	/**
	 * Read side of `setMidpoint`. Both exchange an HVector2 object directly with native code.
	 */
	public HVector2 getMidpoint(){
		return getMidpoint(this.ptr);
	}

	public String getName() {
		return getName(this.ptr);
	}

	public HMatrix getNodeToParentTransform() {
		return getNodeToParentTransform(this.ptr);
	}

	public HMatrix getNodeToWorldTransform() {
		return getNodeToWorldTransform(this.ptr);
	}

	public int getNumberOfRunningActions() {
		return getNumberOfRunningActions(this.ptr);
	}

	public int getNumberOfRunningActionsByTag(int tag) {
		return getNumberOfRunningActionsByTag(this.ptr, tag);
	}

	public int getOpacity() {
		return getOpacity(this.ptr);
	}

	public int getOrder() {
		return getOrder(this.ptr);
	}

	/**
	 * Always non-null in Java, for the same reason as `addChildrenWithConfigPackage`.
	 */
	public HNode getParent() {
		return new HNode(getParent(this.ptr));
	}

	public HMatrix getParentToNodeTransform() {
		return getParentToNodeTransform(this.ptr);
	}
	
	/**
	 * Read side of `setPercentage`. No clamping or rounding is applied in Java in either
	 * direction.
	 */
	public float getPercentage(){
		return getPercentage(this.ptr);
	}

	public HVector2 getPosition() {
		return getPosition(this.ptr);
	}

	public HVector3 getPosition3D() {
		return getPosition3D(this.ptr);
	}

	public HVector2 getPositionNormalized() {
		return getPositionNormalized(this.ptr);
	}

	public float getPositionX() {
		return getPositionX(this.ptr);
	}

	public float getPositionY() {
		return getPositionY(this.ptr);
	}

	public float getPositionZ() {
		return getPositionZ(this.ptr);
	}

	public float getRotation() {
		return getRotation(this.ptr);
	}

	public HQuaternion getRotationQuat() {
		return getRotationQuat(this.ptr);
	}

	public float getRotationSkewX() {
		return getRotationSkewX(this.ptr);
	}

	public float getRotationSkewY() {
		return getRotationSkewY(this.ptr);
	}

	public float getScale() {
		return getScale(this.ptr);
	}

	public float getScaleX() {
		return getScaleX(this.ptr);
	}

	public float getScaleY() {
		return getScaleY(this.ptr);
	}

	public float getSkewX() {
		return getSkewX(this.ptr);
	}

	public float getSkewY() {
		return getSkewY(this.ptr);
	}
	
	/**
	 * Wraps the returned pointer in a new HSprite on each call.
	 */
	public HSprite getSprite(){
		return new HSprite(getSprite(this.ptr));
	}	
	
	/**
	 * The native int indexes the enum's `values()` array directly: 0 gives Radial, 1 gives Bar,
	 * and any other value throws ArrayIndexOutOfBoundsException.
	 */
	public HProgressTimerType getType(){
		return HProgressTimerType.values()[getType(this.ptr)];
	}

	public HMatrix getWorldToNodeTransform() {
		return getWorldToNodeTransform(this.ptr);
	}

	public boolean isActivated() {
		return isActivated(this.ptr);
	}

	public boolean isCascadeColorEnabled() {
		return isCascadeColorEnabled(this.ptr);
	}

	public boolean isCascadeOpacityEnabled() {
		return isCascadeOpacityEnabled(this.ptr);
	}

	public boolean isIgnoreAnchorPointForPosition() {
		return isIgnoreAnchorPointForPosition(this.ptr);
	}

	public boolean isMarkDestroyed() {
		return isMarkDestroyed(this.ptr);
	}
	
	/**
	 * Read side of `setReverseDirection`.
	 */
	public boolean isReverseDirection(){
		return isReverseDirection(this.ptr);
	}

	public boolean isVisible() {
		return isVisible(this.ptr);
	}

	public void loadEffectConfig(String path) {
		loadEffectConfig(this.ptr, path);
	}

	/**
	 * Hook for the base class to obtain a newly allocated native object. It returns the pointer
	 * from `nativeNew()`, unlike the constructor, which adopts a pointer it is given.
	 */
	@Override
	protected long newObject() {
		return nativeNew();
	}

	public boolean removeChild(HNode child) {
		return removeChild(this.ptr, child == null ? 0L : child.getNativePtr());
	}

	public void removeKeyEventsListener() {
		removeKeyEventsListener(this.ptr);
	}

	public void removeMouseWheelEventsListener() {
		removeMouseWheelEventsListener(this.ptr);
	}

	public void removeTouchEventsListener() {
		removeTouchEventsListener(this.ptr);
	}

	public void reset() {
		reset(this.ptr);
	}

	/**
	 * A null action is sent as 0L.
	 */
	public void runAction(HAction action) {
		runAction(this.ptr, action == null ? 0L : action.getNativePtr());
	}

	public void setAdditionalTransform(HMatrix matrix) {
		setAdditionalTransform(this.ptr, matrix);
	}

	public void setAnchorPoint(HVector2 anchor) {
		setAnchorPoint(this.ptr, anchor);
	}

	public void setAutoBatchLayer(int layer) {
		setAutoBatchLayer(this.ptr, layer);
	}

	public void setBarChangeRate(HVector2 rate){
		setBarChangeRate(this.ptr, rate);
	}
	
	/**
	 * Sends `blendMethod.ordinal()`, so a null argument throws NullPointerException before any
	 * native call. HBlendMethod's constant order must match the native numbering.
	 */
	public void setBlendMethod(HBlendMethod blendMethod) {
		setBlendMethod(this.ptr, blendMethod.ordinal());
	}

	public void setCameraMask(int cameraMask) {
		setCameraMask(this.ptr, cameraMask);
	}

	public void setCascadeColorEnabled(boolean enable) {
		setCascadeColorEnabled(this.ptr, enable);
	}

	public void setCascadeOpacityEnabled(boolean enable) {
		setCascadeOpacityEnabled(this.ptr, enable);
	}

	public void setColor(HColor3B color) {
		setColor(this.ptr, color);
	}

	public void setContentSize(HBKSizeF size) {
		setContentSize(this.ptr, size);
	}

	public void setIgnoreAnchorPointForPosition(boolean ignore) {
		setIgnoreAnchorPointForPosition(this.ptr, ignore);
	}

	public void setLight2DShadowCasterMask(int mask) {
		setLight2DShadowCasterMask(this.ptr, mask);
	}
	
	public void setMidpoint(HVector2 mid){
		setMidpoint(this.ptr, mid);
	}

	public void setName(String name) {
		setName(this.ptr, name);
	}

	/**
	 * The int is passed unchanged. Range checking, if any, is native.
	 */
	public void setOpacity(int opacity) {
		setOpacity(this.ptr, opacity);
	}

	public void setOrder(int zOrder) {
		setOrder(this.ptr, zOrder);
	}
	
	public void setPercentage(float percentage){
		setPercentage(this.ptr, percentage);
	}

	public void setPosition(HVector2 position) {
		setPosition(this.ptr, position);
	}

	public void setPosition3D(HVector3 position) {
		setPosition3D(this.ptr, position);
	}

	public void setPositionNormalized(HVector2 position) {
		setPositionNormalized(this.ptr, position);
	}

	public void setPositionX(float x) {
		setPositionX(this.ptr, x);
	}

	public void setPositionY(float y) {
		setPositionY(this.ptr, y);
	}

	public void setPositionZ(float z) {
		setPositionZ(this.ptr, z);
	}

	/**
	 * Has no matching getter in this class, unlike `setAutoBatchLayer`/`getAutoBatchLayer`.
	 */
	public void setRenderGroup(int layer) {
		setRenderGroup(this.ptr, layer);
	}
	
	public void setReverseDirection(boolean reverse){
		setReverseDirection(this.ptr, reverse);
	}

	public void setRotation(float rotation) {
		setRotation(this.ptr, rotation);
	}

	public void setRotationQuat(HQuaternion quat) {
		setRotationQuat(this.ptr, quat);
	}

	public void setRotationSkewX(float rotasionSkewX) {
		setRotationSkewX(this.ptr, rotasionSkewX);
	}

	public void setRotationSkewY(float rotasionSkewY) {
		setRotationSkewY(this.ptr, rotasionSkewY);
	}

	public void setScale(float scale) {
		setScale(this.ptr, scale);
	}

	public void setScaleX(float scaleX) {
		setScaleX(this.ptr, scaleX);
	}

	public void setScaleY(float scaleY) {
		setScaleY(this.ptr, scaleY);
	}

	public void setSkewX(float skewX) {
		setSkewX(this.ptr, skewX);
	}

	public void setSkewY(float skewY) {
		setSkewY(this.ptr, skewY);
	}
	
	/**
	 * A null sprite becomes 0L, so the native side receives a zero pointer rather than a Java
	 * error.
	 */
	public void setSprite(HSprite sprite){
		setSprite(this.ptr, sprite == null ? 0L : sprite.getNativePtr());
	}
	
	/**
	 * Sends `type.ordinal()`: Bar sends 1. A null type throws NullPointerException in Java.
	 */
	public void setType(HProgressTimerType type){
		setType(this.ptr, type.ordinal());
	}

	public void setUpdateBeforeParent(boolean enable) {
		setUpdateBeforeParent(this.ptr, enable);
	}

	public void setVisible(boolean visible) {
		setVisible(this.ptr, visible);
	}

	/**
	 * A null action is sent as 0L, matching `runAction`.
	 */
	public void stopAction(HAction action) {
		stopAction(this.ptr, action == null ? 0L : action.getNativePtr());
	}

	public void stopActionByTag(int tag) {
		stopActionByTag(this.ptr, tag);
	}

	/**
	 * The flag bits are passed through as-is, with no masking in Java.
	 */
	public void stopActionsByFlags(int flags) {
		stopActionsByFlags(this.ptr, flags);
	}

	public void stopAllActions() {
		stopAllActions(this.ptr);
	}

	public void stopAllActionsByTag(int tag) {
		stopAllActionsByTag(this.ptr, tag);
	}

	/**
	 * The native methods below take the raw handle as their first argument. Their names and
	 * signatures must match the native library's JNI symbols, so renaming one, or moving the class
	 * to another package, breaks linking at call time.
	 */
	private native void activate(long ptr);

	private native boolean addChild(long ptr, long child);

	private native long addChildrenWithConfigPackage(long ptr, String path);

	private native boolean appendChildToGroup(long ptr, long child, String subGroupName);

	private native void cleanup(long ptr);

	private native void clearAllChildren(long ptr);

	private native void clearAllScriptRefIfNeeded(long ptr);

	private native void clearChildrenInGroup(long ptr, String subGroupName);

	private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

	private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

	private native long create(long ptr, long sprite);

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

	private native HVector2 getBarChangeRate(long ptr);
	
	private native HBKRectF getBoundingBox(long ptr);

	private native HBKRectF getBoundingBoxInScreen(long ptr);

	private native int getCameraMask(long ptr);

	private native long getChildByIndex(long ptr, int index);

	private native int getChildrenCount(long ptr);

	private native String getClassName(long ptr);

	private native HColor3B getColor(long ptr);

	private native HBKSizeF getContentSize(long ptr);

	/**
	 * The only static native here, which is why `effectCode()` needs no instance.
	 */
	private static native int getEffectCode();

	private native int getLight2DShadowCasterMask(long ptr);
	
	private native HVector2 getMidpoint(long ptr);

	private native String getName(long ptr);

	private native HMatrix getNodeToParentTransform(long ptr);

	private native HMatrix getNodeToWorldTransform(long ptr);

	private native int getNumberOfRunningActions(long ptr);

	private native int getNumberOfRunningActionsByTag(long ptr, int tag);

	private native int getOpacity(long ptr);

	private native int getOrder(long ptr);

	private native long getParent(long ptr);

	private native HMatrix getParentToNodeTransform(long ptr);
	
	private native float getPercentage(long ptr);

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
	
	private native long getSprite(long ptr);
	
	private native int getType(long ptr);
	
	private native HMatrix getWorldToNodeTransform(long ptr);

	private native boolean isActivated(long ptr);

	private native boolean isCascadeColorEnabled(long ptr);

	private native boolean isCascadeOpacityEnabled(long ptr);

	private native boolean isIgnoreAnchorPointForPosition(long ptr);

	private native boolean isMarkDestroyed(long ptr);

	private native boolean isReverseDirection(long ptr);
	
	private native boolean isVisible(long ptr);

	private native void loadEffectConfig(long ptr, String path);

	/**
	 * Takes no handle because it produces one, for `newObject()`.
	 */
	private native long nativeNew();

	private native boolean removeChild(long ptr, long child);

	private native void removeKeyEventsListener(long ptr);

	private native void removeMouseWheelEventsListener(long ptr);

	private native void removeTouchEventsListener(long ptr);

	private native void reset(long ptr);

	private native void runAction(long ptr, long action);

	private native void setAdditionalTransform(long ptr, HMatrix matrix);

	private native void setAnchorPoint(long ptr, HVector2 anchor);

	private native void setAutoBatchLayer(long ptr, int layer);

	private native void setBarChangeRate(long ptr, HVector2 point);
	
	private native void setBlendMethod(long ptr, int blendMethod);

	private native void setCameraMask(long ptr, int cameraMask);

	private native void setCascadeColorEnabled(long ptr, boolean enable);

	private native void setCascadeOpacityEnabled(long ptr, boolean enable);

	private native void setColor(long ptr, HColor3B color);

	private native void setContentSize(long ptr, HBKSizeF size);

	private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

	private native void setLight2DShadowCasterMask(long ptr, int mask);

	private native void setMidpoint(long ptr, HVector2 point);
	
	private native void setName(long ptr, String name);

	private native void setOpacity(long ptr, int opacity);

	private native void setOrder(long ptr, int zOrder);

	private native void setPercentage(long ptr, float percentage);
	
	private native void setPosition(long ptr, HVector2 position);

	private native void setPosition3D(long ptr, HVector3 position);

	private native void setPositionNormalized(long ptr, HVector2 position);

	private native void setPositionX(long ptr, float x);

	private native void setPositionY(long ptr, float y);

	private native void setPositionZ(long ptr, float z);

	private native void setRenderGroup(long ptr, int layer);

	private native void setReverseDirection(long ptr, boolean reverse);
	
	private native void setRotation(long ptr, float rotation);

	private native void setRotationQuat(long ptr, HQuaternion quat);

	private native void setRotationSkewX(long ptr, float rotationSkewX);

	private native void setRotationSkewY(long ptr, float rotationSkewY);

	private native void setScale(long ptr, float scale);

	private native void setScaleX(long ptr, float scaleX);

	private native void setScaleY(long ptr, float scaleY);

	private native void setSkewX(long ptr, float skewX);

	private native void setSkewY(long ptr, float skewY);

	private native void setSprite(long ptr, long sprite);
	
	private native void setType(long ptr, int type);
	
	private native void setUpdateBeforeParent(long ptr, boolean enable);

	private native void setVisible(long ptr, boolean visible);

	private native void stopAction(long ptr, long action);

	private native void stopActionByTag(long ptr, int tag);

	private native void stopActionsByFlags(long ptr, int flags);

	private native void stopAllActions(long ptr);

	private native void stopAllActionsByTag(long ptr, int tag);
}
