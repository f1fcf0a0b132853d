/*
 * Java handle for a native sprite batch node. An instance receives a native object handle through
 * its constructor, which passes it to HNode2D, and the methods read the inherited ptr field. Each
 * public instance method sends that handle, plus its arguments, to a private native method of the
 * same name. Object arguments cross as their native handles, with null turned into 0L, while value
 * types such as vectors, rects, colours and matrices cross JNI as Java objects. Native objects
 * come back as long handles and are put in a fresh Java wrapper on each call, so the Java side
 * keeps no state beyond the handle.
 */
package com.dallevex.beautykit;

public class HSpriteBatchNode  extends HNode2D{
	/**
	 * Takes a handle that already exists; nothing native is created here, unlike newObject, which
	 * gets its handle from nativeNew.
	 */
	public HSpriteBatchNode(long pObjPtr) {
		super(pObjPtr);
	}

	public void activate() {
		activate(ptr);
	}

	/**
	 * A null child is sent as handle 0L, so the null case reaches native code instead of throwing
	 * NullPointerException at getNativePtr. The boolean is whatever the native add returns.
	 */
	public boolean addChild(HNode child) {
		return addChild(ptr, child == null ? 0L : child.getNativePtr());
	}

	/**
	 * The returned handle is always put in a new HNode, so the result is never null. A failed load
	 * cannot be found with a null test on the result.
	 */
	public HNode addChildrenWithConfigPackage(String packageName) {
		return new HNode(addChildrenWithConfigPackage(ptr, packageName));
	}

	/**
	 * Unlike addChild, this takes only an HSprite and returns nothing. A null sprite is still sent
	 * as 0L.
	 */
	public void appendChild(HSprite sprite) {
		appendChild(ptr, sprite == null ? 0L : sprite.getNativePtr());
	}

	/**
	 * Same null-to-0L mapping as addChild. The group string is passed to native code unchanged,
	 * with no null check here.
	 */
	public boolean appendChildToGroup(HNode child, String group) {
		return appendChildToGroup(ptr, child == null ? 0L : child.getNativePtr(), group);
	}

	public void cleanup() {
		cleanup(ptr);
	}

	public void clearAllChildren() {
		clearAllChildren(ptr);
	}

	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(ptr);
	}

	public void clearChildrenInGroup(String group) {
		clearChildrenInGroup(ptr, group);
	}

	/**
	 * pos goes to native code as a Java object with no null check here, and the converted point
	 * comes back as an HVector2 built on the native side. convertToWorldSpace does the same in the
	 * other direction.
	 */
	public HVector2 convertToNodeSpace(HVector2 pos) {
		return convertToNodeSpace(ptr, pos);
	}

	public HVector2 convertToWorldSpace(HVector2 pos) {
		return convertToWorldSpace(ptr, pos);
	}

	/**
	 * Although it reads like a factory, this is an instance method. It sends this node's handle
	 * along with imageName and puts the returned handle in a new HSpriteBatchNode, a separate Java
	 * object from this one.
	 */
	public HSpriteBatchNode create(String imageName) {
		return new HSpriteBatchNode(create(ptr, imageName));
	}

	/**
	 * capacity is passed unchanged and a null texture becomes 0L. As with create, an existing
	 * instance is needed because its handle goes first.
	 */
	public HSpriteBatchNode createWithTexture(HTexture2D texture, int capacity) {
		return new HSpriteBatchNode(createWithTexture(ptr, texture == null ? 0L : texture.getNativePtr(),
				capacity));
	}

	public void deactivate() {
		deactivate(ptr);
	}

	/**
	 * Each call puts the returned handle in a new HNode. Comparing it with == to an earlier
	 * wrapper of the same native node gives false, because the Java objects differ.
	 */
	public HNode deattachFromParent() {
		return new HNode(deattachFromParent(ptr));
	}

	public void delayDeattachFromParent() {
		delayDeattachFromParent(ptr);
	}

	public void delayDestroy() {
		delayDestroy(ptr);
	}

	public void destroy() {
		destroy(ptr);
	}

	/**
	 * The child is named by its native handle, 0L when null. The Java wrapper of the child is not
	 * touched here.
	 */
	public void destroyChild(HNode child) {
		destroyChild(ptr, child == null ? 0L : child.getNativePtr());
	}

	public void enableLifeCircleCallback(boolean enabled) {
		enableLifeCircleCallback(ptr, enabled);
	}

	/**
	 * Never returns null: a new HNode is built around whatever handle comes back, so a lookup miss
	 * has to be found through that wrapper.
	 */
	public HNode findNodeByPath(String nodePath) {
		return new HNode(findNodeByPath(ptr, nodePath));
	}

	/**
	 * Like findNodeByPath, this always yields a new wrapper, here an HAction, even when no action
	 * has the tag.
	 */
	public HAction getActionByTag(int tag) {
		return new HAction(getActionByTag(ptr, tag));
	}

	public HVector2 getAnchorPoint() {
		return getAnchorPoint(ptr);
	}

	public HVector2 getAnchorPointInPoints() {
		return getAnchorPointInPoints(ptr);
	}

	/**
	 * Each call builds a new HCamera around the returned handle, so two calls never give the same
	 * Java object.
	 */
	public HCamera getAttachedCamera() {
		return new HCamera(getAttachedCamera(ptr));
	}

	public int getAutoBatchLayer() {
		return getAutoBatchLayer(ptr);
	}

	public HBKRectF getBoundingBox() {
		return getBoundingBox(ptr);
	}

	public HBKRectF getBoundingBoxInScreen() {
		return getBoundingBoxInScreen(ptr);
	}

	public int getCameraMask() {
		return getCameraMask(ptr);
	}

	/**
	 * With getChildrenCount this lets a caller walk the children. For a node with three children,
	 * indices 0, 1 and 2 are passed straight through. The index is not range-checked on the Java
	 * side.
	 */
	public HNode getChildByIndex(int index) {
		return new HNode(getChildByIndex(ptr, index));
	}

	public int getChildrenCount() {
		return getChildrenCount(ptr);
	}

	public String getClassName() {
		return getClassName(ptr);
	}

	public HColor3B getColor() {
		return getColor(ptr);
	}

	public HBKSizeF getContentSize() {
		return getContentSize(ptr);
	}

	public int getLight2DShadowCasterMask() {
		return getLight2DShadowCasterMask(ptr);
	}

	public String getName() {
		return getName(ptr);
	}

	/**
	 * The matrix arrives as an HMatrix filled on the native side. Each call gives its own object,
	 * so changing it does not change the node unless it is passed back through a setter.
	 */
	public HMatrix getNodeToParentTransform() {
		return getNodeToParentTransform(ptr);
	}

	public HMatrix getNodeToWorldTransform() {
		return getNodeToWorldTransform(ptr);
	}

	public int getNumberOfRunningActions() {
		return getNumberOfRunningActions(ptr);
	}

	public int getNumberOfRunningActionsByTag(int tag) {
		return getNumberOfRunningActionsByTag(ptr, tag);
	}

	public int getOpacity() {
		return getOpacity(ptr);
	}

	public int getOrder() {
		return getOrder(ptr);
	}

	/**
	 * A new HNode is made for the parent handle on each call. The result is not null even for a
	 * node that has no parent.
	 */
	public HNode getParent() {
		return new HNode(getParent(ptr));
	}

	public HMatrix getParentToNodeTransform() {
		return getParentToNodeTransform(ptr);
	}

	/**
	 * The position arrives as a Java HVector2 built by native code. The single-axis getters below
	 * read the same data one float at a time.
	 */
	public HVector2 getPosition() {
		return getPosition(ptr);
	}

	public HVector3 getPosition3D() {
		return getPosition3D(ptr);
	}

	public HVector2 getPositionNormalized() {
		return getPositionNormalized(ptr);
	}

	public float getPositionX() {
		return getPositionX(ptr);
	}

	public float getPositionY() {
		return getPositionY(ptr);
	}

	public float getPositionZ() {
		return getPositionZ(ptr);
	}

	public float getRotation() {
		return getRotation(ptr);
	}

	public HQuaternion getRotationQuat() {
		return getRotationQuat(ptr);
	}

	public float getRotationSkewX() {
		return getRotationSkewX(ptr);
	}

	public float getRotationSkewY() {
		return getRotationSkewY(ptr);
	}

	public float getScale() {
		return getScale(ptr);
	}

	public float getScaleX() {
		return getScaleX(ptr);
	}

	public float getScaleY() {
		return getScaleY(ptr);
	}

	public float getSkewX() {
		return getSkewX(ptr);
	}

	public float getSkewY() {
		return getSkewY(ptr);
	}

	public HMatrix getWorldToNodeTransform() {
		return getWorldToNodeTransform(ptr);
	}

	/**
	 * The sprite handle, 0L for null, and the index go to native code as they are. No bounds check
	 * is done on the Java side.
	 */
	public void insertQuadFromSprite(HSprite sprite, int index) {
		insertQuadFromSprite(ptr, sprite == null ? 0L : sprite.getNativePtr(), index);
	}

	public boolean isActivated() {
		return isActivated(ptr);
	}

	public boolean isCascadeColorEnabled() {
		return isCascadeColorEnabled(ptr);
	}

	public boolean isCascadeOpacityEnabled() {
		return isCascadeOpacityEnabled(ptr);
	}

	public boolean isIgnoreAnchorPointForPosition() {
		return isIgnoreAnchorPointForPosition(ptr);
	}

	public boolean isMarkDestroyed() {
		return isMarkDestroyed(ptr);
	}

	public boolean isVisible() {
		return isVisible(ptr);
	}

	public void loadEffectConfig(String path) {
		loadEffectConfig(ptr, path);
	}

	/**
	 * Fills the base class's newObject hook with a handle from nativeNew, in place of the handle
	 * the constructor adopts.
	 */
	@Override
	protected long newObject() {
		return nativeNew();
	}

	/**
	 * Mirrors addChild: null becomes 0L and the boolean from native code is returned unchanged.
	 */
	public boolean removeChild(HNode child) {
		return removeChild(ptr, child == null ? 0L : child.getNativePtr());
	}

	public void removeChildAtIndex(int index) {
		removeChildAtIndex(ptr, index);
	}

	public void removeKeyEventsListener() {
		removeKeyEventsListener(ptr);
	}

	public void removeMouseWheelEventsListener() {
		removeMouseWheelEventsListener(ptr);
	}

	/**
	 * The sprite is named only by its handle, 0L for null. The HSprite wrapper itself is not
	 * changed here.
	 */
	public void removeSpriteFromAtlas(HSprite sprite) {
		removeSpriteFromAtlas(ptr, sprite == null ? 0L : sprite.getNativePtr());
	}

	public void removeTouchEventsListener() {
		removeTouchEventsListener(ptr);
	}

	public void reset() {
		reset(ptr);
	}

	/**
	 * Only the action's native handle is passed, or 0L for null. No reference to the HAction
	 * wrapper is kept, so the Java object plays no further part once the call returns.
	 */
	public void runAction(HAction action) {
		runAction(ptr, action == null ? 0L : action.getNativePtr());
	}

	/**
	 * The matrix is handed over as a Java object and read by native code. No null check or copy is
	 * made here.
	 */
	public void setAdditionalTransform(HMatrix transform) {
		setAdditionalTransform(ptr, transform);
	}

	public void setAnchorPoint(HVector2 point) {
		setAnchorPoint(ptr, point);
	}

	public void setAutoBatchLayer(int layer) {
		setAutoBatchLayer(ptr, layer);
	}

	/**
	 * Sends the enum's ordinal, so the native side depends on the order in which HBlendMethod
	 * declares its constants: the first is 0, the second 1, and so on. Unlike the handle
	 * arguments, a null method is not mapped to 0 and throws NullPointerException at ordinal().
	 */
	public void setBlendMethod(HBlendMethod method) {
		setBlendMethod(ptr, method.ordinal());
	}

	public void setCameraMask(int mask) {
		setCameraMask(ptr, mask);
	}

	public void setCascadeColorEnabled(boolean enabled) {
		setCascadeColorEnabled(ptr, enabled);
	}

	public void setCascadeOpacityEnabled(boolean enabled) {
		setCascadeOpacityEnabled(ptr, enabled);
	}

	/**
	 * The colour goes across as a Java HColor3B object, the same type that getColor returns.
	 */
	public void setColor(HColor3B color) {
		setColor(ptr, color);
	}

	public void setContentSize(HBKSizeF size) {
		setContentSize(ptr, size);
	}

	public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPoint) {
		setIgnoreAnchorPointForPosition(ptr, ignoreAnchorPoint);
	}

	public void setLight2DShadowCasterMask(int mask) {
		setLight2DShadowCasterMask(ptr, mask);
	}

	public void setName(String name) {
		setName(ptr, name);
	}

	/**
	 * The int goes to native code unchanged. No clamping or range check happens on the Java side.
	 */
	public void setOpacity(int opacity) {
		setOpacity(ptr, opacity);
	}

	public void setOrder(int order) {
		setOrder(ptr, order);
	}

	public void setPosition(HVector2 vec2) {
		setPosition(ptr, vec2);
	}

	public void setPosition3D(HVector3 vec3) {
		setPosition3D(ptr, vec3);
	}

	public void setPositionNormalized(HVector2 point) {
		setPositionNormalized(ptr, point);
	}

	public void setPositionX(float x) {
		setPositionX(ptr, x);
	}

	public void setPositionY(float y) {
		setPositionY(ptr, y);
	}

	public void setPositionZ(float z) {
		setPositionZ(ptr, z);
	}

	public void setRenderGroup(int groupId) {
		setRenderGroup(ptr, groupId);
	}

	public void setRotation(float rotation) {
		setRotation(ptr, rotation);
	}

	public void setRotationQuat(HQuaternion quaternion) {
		setRotationQuat(ptr, quaternion);
	}

	public void setRotationSkewX(float rotationX) {
		setRotationSkewX(ptr, rotationX);
	}

	public void setRotationSkewY(float rotationY) {
		setRotationSkewY(ptr, rotationY);
	}

	public void setScale(float scale) {
		setScale(ptr, scale);
	}

	public void setScaleX(float scaleX) {
		setScaleX(ptr, scaleX);
	}

	public void setScaleY(float scaleY) {
		setScaleY(ptr, scaleY);
	}

	public void setSkewX(float skewX) {
		setSkewX(ptr, skewX);
	}

	public void setSkewY(float skewY) {
		setSkewY(ptr, skewY);
	}

	public void setUpdateBeforeParent(boolean before) {
		setUpdateBeforeParent(ptr, before);
	}

	public void setVisible(boolean visible) {
		setVisible(ptr, visible);
	}

	/**
	 * Null becomes 0L, as in runAction. To stop by tag without holding a wrapper, use
	 * stopActionByTag or stopAllActionsByTag.
	 */
	public void stopAction(HAction action) {
		stopAction(ptr, action == null ? 0L : action.getNativePtr());
	}

	public void stopActionByTag(int tag) {
		stopActionByTag(ptr, tag);
	}

	public void stopActionsByFlags(int mask) {
		stopActionsByFlags(ptr, mask);
	}

	public void stopAllActions() {
		stopAllActions(ptr);
	}

	public void stopAllActionsByTag(int tag) {
		stopAllActionsByTag(ptr, tag);
	}

	/**
	 * Static, so it needs no instance or handle. It returns the value from the static native
	 * getEffectCode.
	 */
	public static int effectCode() {
		return getEffectCode();
	}
	/*****************************************C++ JNI********************************************/
	private static native int getEffectCode();

	/**
	 * Each private native below shares its name with a public wrapper above and is told apart by
	 * the leading long objectPtr. Argument objects arrive as long handles and value types as Java
	 * objects.
	 */
	private native void activate(long objectPtr);

	private native boolean addChild(long objectPtr, long childPtr);

	private native long addChildrenWithConfigPackage(long objectPtr, String packageName);

	private native void appendChild(long objectPtr, long spritePtr);

	private native boolean appendChildToGroup(long objectPtr, long childPtr, String group);

	private native void cleanup(long objectPtr);

	private native void clearAllChildren(long objectPtr);

	private native void clearAllScriptRefIfNeeded(long objectPtr);

	private native void clearChildrenInGroup(long objectPtr, String group);

	private native HVector2 convertToNodeSpace(long objectPtr, HVector2 pos);

	private native HVector2 convertToWorldSpace(long objectPtr, HVector2 pos);

	/**
	 * Takes the calling node's handle as well as the image name, because the public create is an
	 * instance method.
	 */
	private native long create(long objectPtr, String imageName);

	private native long createWithTexture(long objectPtr, long texturePtr, int capacity);

	private native void deactivate(long objectPtr);

	private native long deattachFromParent(long objectPtr);

	private native void delayDeattachFromParent(long objectPtr);

	private native void delayDestroy(long objectPtr);

	private native void destroy(long objectPtr);

	private native void destroyChild(long objectPtr, long childPtr);

	private native void enableLifeCircleCallback(long objectPtr, boolean enabled);

	private native long findNodeByPath(long objectPtr, String nodePath);

	private native long getActionByTag(long objectPtr, int tag);

	private native HVector2 getAnchorPoint(long objectPtr);

	private native HVector2 getAnchorPointInPoints(long objectPtr);

	private native long getAttachedCamera(long objectPtr);

	private native int getAutoBatchLayer(long objectPtr);

	private native HBKRectF getBoundingBox(long objectPtr);

	private native HBKRectF getBoundingBoxInScreen(long objectPtr);

	private native int getCameraMask(long objectPtr);

	private native long getChildByIndex(long objectPtr, int index);

	private native int getChildrenCount(long objectPtr);

	private native String getClassName(long objectPtr);

	private native HColor3B getColor(long objectPtr);

	private native HBKSizeF getContentSize(long objectPtr);

	private native int getLight2DShadowCasterMask(long objectPtr);

	private native String getName(long objectPtr);

	private native HMatrix getNodeToParentTransform(long objectPtr);

	private native HMatrix getNodeToWorldTransform(long objectPtr);

	private native int getNumberOfRunningActions(long objectPtr);

	private native int getNumberOfRunningActionsByTag(long objectPtr, int tag);

	private native int getOpacity(long objectPtr);

	private native int getOrder(long objectPtr);

	private native long getParent(long objectPtr);

	private native HMatrix getParentToNodeTransform(long objectPtr);

	private native HVector2 getPosition(long objectPtr);

	private native HVector3 getPosition3D(long objectPtr);

	private native HVector2 getPositionNormalized(long objectPtr);

	private native float getPositionX(long objectPtr);

	private native float getPositionY(long objectPtr);

	private native float getPositionZ(long objectPtr);

	private native float getRotation(long objectPtr);

	private native HQuaternion getRotationQuat(long objectPtr);

	private native float getRotationSkewX(long objectPtr);

	private native float getRotationSkewY(long objectPtr);

	private native float getScale(long objectPtr);

	private native float getScaleX(long objectPtr);

	private native float getScaleY(long objectPtr);

	private native float getSkewX(long objectPtr);

	private native float getSkewY(long objectPtr);

	private native HMatrix getWorldToNodeTransform(long objectPtr);

	private native void insertQuadFromSprite(long objectPtr, long spritePtr, int index);

	private native boolean isActivated(long objectPtr);

	private native boolean isCascadeColorEnabled(long objectPtr);

	private native boolean isCascadeOpacityEnabled(long objectPtr);

	private native boolean isIgnoreAnchorPointForPosition(long objectPtr);

	private native boolean isMarkDestroyed(long objectPtr);

	private native boolean isVisible(long objectPtr);

	private native void loadEffectConfig(long objectPtr, String path);

	/**
	 * Apart from the static getEffectCode, this is the only native with no objectPtr parameter.
	 * newObject calls it.
	 */
	private native long nativeNew();

	private native boolean removeChild(long objectPtr, long childPtr);

	private native void removeChildAtIndex(long objectPtr, int index);

	private native void removeKeyEventsListener(long objectPtr);

	private native void removeMouseWheelEventsListener(long objectPtr);

	private native void removeSpriteFromAtlas(long objectPtr, long spritePtr);

	private native void removeTouchEventsListener(long objectPtr);

	private native void reset(long objectPtr);

	private native void runAction(long objectPtr, long actionPtr);

	private native void setAdditionalTransform(long objectPtr, HMatrix transform);

	private native void setAnchorPoint(long objectPtr, HVector2 point);

	private native void setAutoBatchLayer(long objectPtr, int layer);

	/**
	 * Receives HBlendMethod.ordinal() from setBlendMethod, not the enum object itself.
	 */
	private native void setBlendMethod(long objectPtr, int method);

	private native void setCameraMask(long objectPtr, int mask);

	private native void setCascadeColorEnabled(long objectPtr, boolean enabled);

	private native void setCascadeOpacityEnabled(long objectPtr, boolean enabled);

	private native void setColor(long objectPtr, HColor3B color);

	private native void setContentSize(long objectPtr, HBKSizeF size);

	private native void setIgnoreAnchorPointForPosition(long objectPtr, boolean ignoreAnchorPoint);

	private native void setLight2DShadowCasterMask(long objectPtr, int mask);

	private native void setName(long objectPtr, String name);

	private native void setOpacity(long objectPtr, int opacity);

	private native void setOrder(long objectPtr, int order);

	private native void setPosition(long objectPtr, HVector2 vec2);

	private native void setPosition3D(long objectPtr, HVector3 vec3);

	private native void setPositionNormalized(long objectPtr, HVector2 point);

	private native void setPositionX(long objectPtr, float x);

	private native void setPositionY(long objectPtr, float y);

	private native void setPositionZ(long objectPtr, float z);

	private native void setRenderGroup(long objectPtr, int groupId);

	private native void setRotation(long objectPtr, float rotation);

	private native void setRotationQuat(long objectPtr, HQuaternion quaternion);

	private native void setRotationSkewX(long objectPtr, float rotationX);

	private native void setRotationSkewY(long objectPtr, float rotationY);

	private native void setScale(long objectPtr, float scale);

	private native void setScaleX(long objectPtr, float scaleX);

	private native void setScaleY(long objectPtr, float scaleY);

	private native void setSkewX(long objectPtr, float skewX);

	private native void setSkewY(long objectPtr, float skewY);

	private native void setUpdateBeforeParent(long objectPtr, boolean before);

	private native void setVisible(long objectPtr, boolean visible);

	private native void stopAction(long objectPtr, long actionPtr);

	private native void stopActionByTag(long objectPtr, int tag);

	private native void stopActionsByFlags(long objectPtr, int mask);

	private native void stopAllActions(long objectPtr);

	private native void stopAllActionsByTag(long objectPtr, int tag);

}
