/*
 * Exposes a native tile-map atlas node to Java as a thin JNI wrapper: each public method forwards
 * to a private native method of the same name and passes the inherited handle ptr first, so the
 * native side knows which object to act on. Node-like arguments such as children, actions and
 * textures cross the boundary as raw handles from getNativePtr(), with null sent as 0L. Value
 * types such as vectors, colors, sizes, rectangles and matrices are passed and returned as Java
 * objects. Native calls that return a handle are wrapped in a fresh Java wrapper of the matching
 * type on each call. The class declares no fields of its own, so every query reads live native
 * state.
 */
package com.dallevex.beautykit;

@SuppressWarnings("all")
public class HTileMapAtlas extends HAtlasNode {
	/**
	 * Static, so it needs no instance or handle. The value comes straight from the static native
	 * getEffectCode and is not cached, so each call crosses into native code again.
	 */
	public static int effectCode() {
		return getEffectCode();
	}

	/**
	 * Wraps an existing native handle instead of creating a native object; the long is handed
	 * unchanged to the superclass constructor.
	 */
	public HTileMapAtlas(long obj) {
		super(obj);
	}

	/**
	 * Returns the raw handle from nativeNew without wrapping it in a Java object. Unlike create
	 * further down, it sends no handle, so it does not depend on ptr being set.
	 */
	@Override
	protected long newObject() {
		return nativeNew();
	}

	@Override
	public void activate() {
		activate(ptr);
	}

	@Override
	public boolean addChild(HNode node) {
		// The child crosses as its native handle, and a null node becomes 0L instead of throwing
		// here. How a missing child is handled, and what the boolean result reports, is decided on
		// the native side.
		return addChild(ptr, node == null ? 0L : node.getNativePtr());
	}

	@Override
	public HNode addChildrenWithConfigPackage(String path) {
		// The returned handle is always wrapped in a new HNode, even when it is 0, so callers
		// cannot test the result for null.
		return new HNode(addChildrenWithConfigPackage(ptr, path));
	}

	@Override
	public boolean appendChildToGroup(HNode node, String group) {
		// Same null-to-0L rule as addChild; the group name string is passed through unchanged,
		// with no check here for null or empty names.
		return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), group);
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

	@Override
	public HVector2 convertToNodeSpace(HVector2 worldPoint) {
		// The point object is passed as-is, and the returned vector is a separate object built by
		// native code.
		return convertToNodeSpace(ptr, worldPoint);
	}

	@Override
	public HVector2 convertToWorldSpace(HVector2 nodePoint) {
		return convertToWorldSpace(ptr, nodePoint);
	}

	public HTileMapAtlas create(String tileFile, String mapFile, int tileWidth, int tileHeight) {
		// An instance method that still yields a new atlas. The current handle is passed along
		// with the two file paths and the tile size, and the returned handle is wrapped in a new
		// HTileMapAtlas. For example, create(tiles, map, 16, 16) gives back a wrapper that is a
		// different Java object from the receiver.
		return new HTileMapAtlas(create(ptr, tileFile, mapFile, tileWidth, tileHeight));
	}

	@Override
	public void deactivate() {
		deactivate(ptr);
	}

	@Override
	public HNode deattachFromParent() {
		// The result is wrapped as a plain HNode, so atlas-specific methods are not reachable
		// through it, and it is never the same Java object as this.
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
		// A null node is sent as handle 0L; whether that is ignored or reported is up to the
		// native side.
		destroyChild(ptr, node == null ? 0L : node.getNativePtr());
	}

	@Override
	public void enableLifeCircleCallback(boolean enabled) {
		enableLifeCircleCallback(ptr, enabled);
	}

	@Override
	public HNode findNodeByPath(String path) {
		return new HNode(findNodeByPath(ptr, path));
	}

	@Override
	public HAction getActionByTag(int tag) {
		// Each call builds a new HAction, so two lookups of the same tag are never equal under ==,
		// even if both refer to one native action.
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
		// Wrapped like the other handle results, so a 0 handle still comes back as a non-null
		// HCamera.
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
	public HNode getChildByIndex(int idx) {
		// The index is not range-checked on the Java side; any bounds handling happens in native
		// code.
		return new HNode(getChildByIndex(ptr, idx));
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

	@Override
	public HTexture2D getTexture() {
		// A new HTexture2D wrapper is created on each call around the returned handle. setTexture,
		// by contrast, sends a handle rather than this object.
		return new HTexture2D(getTexture(ptr));
	}

	public HColor3B getTileAt(HVector2 tile) {
		// Looks up a tile by its coordinate and returns it as an HColor3B, the same type setTile
		// accepts. tileAt further down forwards the same argument types to a different native
		// method.
		return getTileAt(ptr, tile);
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
	public void loadEffectConfig(String nodeConfPath) {
		loadEffectConfig(ptr, nodeConfPath);
	}

	public void releaseMap() {
		// Only the handle is sent, and nothing on the Java side is cleared. This wrapper and its
		// ptr stay in place, so later calls still reach the same native object.
		releaseMap(ptr);
	}

	@Override
	public boolean removeChild(HNode node) {
		return removeChild(ptr, node == null ? 0L : node.getNativePtr());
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
		// A null action is sent as 0L, the same as child nodes, rather than being rejected here.
		runAction(ptr, action == null ? 0L : action.getNativePtr());
	}

	@Override
	public void setAdditionalTransform(HMatrix additionalTransform) {
		setAdditionalTransform(ptr, additionalTransform);
	}

	@Override
	public void setAnchorPoint(HVector2 anchorPoint) {
		setAnchorPoint(ptr, anchorPoint);
	}

	@Override
	public void setAutoBatchLayer(int autoBatchLayer) {
		setAutoBatchLayer(ptr, autoBatchLayer);
	}

	@Override
	public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
		// Enum constants are sent by ordinal, so the native side depends on the declaration order
		// of HBlendMethod. Reordering or inserting a constant changes the numbers sent; for
		// example, the first constant is sent as 0. A null argument throws NullPointerException
		// before any native call is made.
		setBlendMethod(ptr, blendMethod.ordinal());
	}

	@Override
	public void setCameraMask(int mask) {
		setCameraMask(ptr, mask);
	}

	@Override
	public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
		setCascadeColorEnabled(ptr, cascadeColorEnabled);
	}

	@Override
	public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
		setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
	}

	@Override
	public void setColor(HColor3B color3) {
		setColor(ptr, color3);
	}

	@Override
	public void setContentSize(HBKSizeF contentSize) {
		setContentSize(ptr, contentSize);
	}

	@Override
	public void setIgnoreAnchorPointForPosition(boolean newValue) {
		setIgnoreAnchorPointForPosition(ptr, newValue);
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
		// Any int is forwarded unchanged; no range check or clamping is done here.
		setOpacity(ptr, opacity);
	}

	@Override
	public void setOpacityModifyRGB(boolean value) {
		setOpacityModifyRGB(ptr, value);
	}

	@Override
	public void setOrder(int globalZOrder) {
		setOrder(ptr, globalZOrder);
	}

	@Override
	public void setPosition(HVector2 vec) {
		setPosition(ptr, vec);
	}

	@Override
	public void setPosition3D(HVector3 position) {
		setPosition3D(ptr, position);
	}

	@Override
	public void setPositionNormalized(HVector2 pos) {
		setPositionNormalized(ptr, pos);
	}

	@Override
	public void setPositionX(float newValue) {
		setPositionX(ptr, newValue);
	}

	@Override
	public void setPositionY(float newValue) {
		setPositionY(ptr, newValue);
	}

	@Override
	public void setPositionZ(float vertexZ) {
		setPositionZ(ptr, vertexZ);
	}

	@Override
	public void setRenderGroup(int renderGroup) {
		setRenderGroup(ptr, renderGroup);
	}

	@Override
	public void setRotation(float degrees) {
		setRotation(ptr, degrees);
	}

	@Override
	public void setRotationQuat(HQuaternion quat) {
		setRotationQuat(ptr, quat);
	}

	@Override
	public void setRotationSkewX(float rotationSkewX) {
		setRotationSkewX(ptr, rotationSkewX);
	}

	@Override
	public void setRotationSkewY(float rotationSkewY) {
		setRotationSkewY(ptr, rotationSkewY);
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
	public void setTexture(HTexture2D texture) {
		// Sends the texture's handle, or 0L for null, so the wrapper object itself is not kept by
		// this class.
		setTexture(ptr, texture == null ? 0L : texture.getNativePtr());
	}

	public void setTile(HColor3B color, HVector2 tile) {
		// The color comes first and the tile coordinate second, the same order as in the native
		// signature. Neither argument is checked for null here.
		setTile(ptr, color, tile);
	}

	@Override
	public void setUpdateBeforeParent(boolean updateBeforeParent) {
		setUpdateBeforeParent(ptr, updateBeforeParent);
	}

	@Override
	public void setVisible(boolean visible) {
		setVisible(ptr, visible);
	}

	@Override
	public void stopAction(HAction action) {
		// A null action is sent as handle 0L, matching runAction.
		stopAction(ptr, action == null ? 0L : action.getNativePtr());
	}

	@Override
	public void stopActionByTag(int tag) {
		stopActionByTag(ptr, tag);
	}

	@Override
	public void stopActionsByFlags(int actionFlags) {
		stopActionsByFlags(ptr, actionFlags);
	}

	@Override
	public void stopAllActions() {
		stopAllActions(ptr);
	}

	@Override
	public void stopAllActionsByTag(int tag) {
		stopAllActionsByTag(ptr, tag);
	}

	public HColor3B tileAt(HVector2 tile) {
		// Shares the argument and result types of getTileAt but calls its own native method.
		return tileAt(ptr, tile);
	}

	/**
	 * Takes no handle because it produces one.
	 */
	private native long nativeNew();

	/**
	 * Receives the receiver's handle as thisPool plus the file paths and tile size, and returns
	 * the new object's handle as a raw long.
	 */
	private native long create(long thisPool, String tileFile, String mapFile, int tileWidth, int tileHeight);
	
	private native HColor3B tileAt(long thisPool, HVector2 tile);

	private native HColor3B getTileAt(long thisPool, HVector2 tile);
	
	private native void setTile(long thisPool, HColor3B color, HVector2 tile);
	
	private native void releaseMap(long thisPool);
	
	/**
	 * Static native, the only one here called without any handle.
	 */
	private static native int getEffectCode();

	/**
	 * Parameters declared long, here and in the other natives, receive handles from getNativePtr()
	 * or 0L, never Java objects.
	 */
	private native boolean addChild(long thisPool, long node);

	private native boolean appendChildToGroup(long thisPool, long node, String group);

	private native void clearChildrenInGroup(long thisPool, String group);

	private native void clearAllChildren(long thisPool);

	/**
	 * Returns a raw handle that the public method wraps in a new HNode.
	 */
	private native long addChildrenWithConfigPackage(long thisPool, String path);

	private native long findNodeByPath(long thisPool, String path);

	private native void destroyChild(long thisPool, long node);

	private native boolean removeChild(long thisPool, long node);

	private native void delayDestroy(long thisPool);

	private native void delayDeattachFromParent(long thisPool);

	private native boolean isMarkDestroyed(long thisPool);

	private native void clearAllScriptRefIfNeeded(long thisPool);

	private native long deattachFromParent(long thisPool);

	private native long getParent(long thisPool);

	private native long getChildByIndex(long thisPool, int idx);

	private native int getChildrenCount(long thisPool);

	private native void destroy(long thisPool);

	private native void activate(long thisPool);

	private native void deactivate(long thisPool);

	private native boolean isActivated(long thisPool);

	private native void enableLifeCircleCallback(long thisPool, boolean enabled);

	private native void reset(long thisPool);

	private native void removeKeyEventsListener(long thisPool);

	private native void removeMouseWheelEventsListener(long thisPool);

	private native void removeTouchEventsListener(long thisPool);

	private native void loadEffectConfig(long thisPool, String nodeConfPath);

	private native String getName(long thisPool);

	private native void setName(long thisPool, String name);

	private native boolean isIgnoreAnchorPointForPosition(long thisPool);

	private native void setIgnoreAnchorPointForPosition(long thisPool, boolean newValue);

	private native int getLight2DShadowCasterMask(long thisPool);

	private native void setLight2DShadowCasterMask(long thisPool, int mask);

	private native void cleanup(long thisPool);

	private native void setContentSize(long thisPool, HBKSizeF contentSize);

	private native HBKSizeF getContentSize(long thisPool);

	private native HVector2 convertToNodeSpace(long thisPool, HVector2 worldPoint);

	private native HVector2 convertToWorldSpace(long thisPool, HVector2 nodePoint);

	private native void setAnchorPoint(long thisPool, HVector2 anchorPoint);

	private native HVector2 getAnchorPoint(long thisPool);

	private native HVector2 getAnchorPointInPoints(long thisPool);

	private native void setPositionNormalized(long thisPool, HVector2 pos);

	private native HVector2 getPositionNormalized(long thisPool);

	private native void setPosition(long thisPool, HVector2 vec);

	private native HVector2 getPosition(long thisPool);

	private native void setPositionX(long thisPool, float newValue);

	private native void setPositionY(long thisPool, float newValue);

	private native float getPositionX(long thisPool);

	private native float getPositionY(long thisPool);

	private native void setPositionZ(long thisPool, float vertexZ);

	private native float getPositionZ(long thisPool);

	private native HVector3 getPosition3D(long thisPool);

	private native void setPosition3D(long thisPool, HVector3 position);

	private native void setOrder(long thisPool, int globalZOrder);

	private native int getOrder(long thisPool);

	private native void setCameraMask(long thisPool, int mask);

	private native int getCameraMask(long thisPool);

	private native long getAttachedCamera(long thisPool);

	private native void setAutoBatchLayer(long thisPool, int autoBatchLayer);

	private native int getAutoBatchLayer(long thisPool);

	private native HMatrix getNodeToParentTransform(long thisPool);

	private native HMatrix getParentToNodeTransform(long thisPool);

	private native HMatrix getNodeToWorldTransform(long thisPool);

	private native HMatrix getWorldToNodeTransform(long thisPool);

	private native void setAdditionalTransform(long thisPool, HMatrix additionalTransform);

	private native void setOpacityModifyRGB(long thisPool, boolean value);

	private native int getOpacity(long thisPool);

	private native void setOpacity(long thisPool, int opacity);

	private native void setCascadeOpacityEnabled(long thisPool, boolean cascadeOpacityEnabled);

	private native boolean isCascadeOpacityEnabled(long thisPool);

	private native HColor3B getColor(long thisPool);

	private native void setColor(long thisPool, HColor3B color3);

	private native void setCascadeColorEnabled(long thisPool, boolean cascadeColorEnabled);

	private native boolean isCascadeColorEnabled(long thisPool);

	private native boolean isVisible(long thisPool);

	private native void setVisible(long thisPool, boolean visible);

	private native void setRenderGroup(long thisPool, int renderGroup);

	private native void setScaleX(long thisPool, float scaleX);

	private native void setScaleY(long thisPool, float scaleY);

	private native void setScale(long thisPool, float scale);

	private native float getScaleX(long thisPool);

	private native float getScaleY(long thisPool);

	private native float getScale(long thisPool);

	private native void setSkewX(long thisPool, float skewX);

	private native void setSkewY(long thisPool, float skewY);

	private native float getSkewX(long thisPool);

	private native float getSkewY(long thisPool);

	/**
	 * Receives the texture as a handle; the public method has already mapped null to 0L.
	 */
	private native void setTexture(long thisPool, long texture);

	private native long getTexture(long thisPool);

	/**
	 * Receives the enum's ordinal, not the enum itself.
	 */
	private native void setBlendMethod(long thisPool, int blendMethod);

	private native void setUpdateBeforeParent(long thisPool, boolean updateBeforeParent);

	private native void setRotation(long thisPool, float degrees);

	private native float getRotation(long thisPool);

	private native void setRotationSkewX(long thisPool, float rotationSkewX);

	private native void setRotationSkewY(long thisPool, float rotationSkewY);

	private native float getRotationSkewX(long thisPool);

	private native float getRotationSkewY(long thisPool);

	private native void setRotationQuat(long thisPool, HQuaternion quat);

	private native HQuaternion getRotationQuat(long thisPool);

	private native int getNumberOfRunningActions(long thisPool);

	private native void runAction(long thisPool, long action);

	private native void stopAllActions(long thisPool);

	private native void stopAction(long thisPool, long action);

	private native void stopActionByTag(long thisPool, int tag);

	private native void stopActionsByFlags(long thisPool, int actionFlags);

	/**
	 * Raw handle result; the public method wraps it in a new HAction.
	 */
	private native long getActionByTag(long thisPool, int tag);

	private native int getNumberOfRunningActionsByTag(long thisPool, int tag);

	private native void stopAllActionsByTag(long thisPool, int tag);

	/**
	 * Returns a rectangle object directly, unlike the natives that return long handles.
	 */
	private native HBKRectF getBoundingBox(long thisPool);

	private native HBKRectF getBoundingBoxInScreen(long thisPool);

	private native String getClassName(long thisPool);

}
