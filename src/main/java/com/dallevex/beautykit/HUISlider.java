/*
 * Exposes a native slider object to Java. Almost every instance method passes the handle in the
 * inherited field ptr, plus its own arguments, to a private native method with the same name.
 * Wrapper arguments such as nodes, actions and UI elements are reduced to their native pointers,
 * with null sent as 0. Enums go to native as ordinals and come back as indexes into values().
 * Calls that yield other native objects build a new Java wrapper around the returned pointer on
 * every call, so two calls can give distinct wrappers for one native node. Java keeps no slider
 * state beyond ptr, so values, range and images live in the native object.
 */
package com.dallevex.beautykit;

// UI slider widget: a bar image, a progress bar image, and a slider ball (thumb)
// with separate normal/pressed/disabled textures.
// The slider value is an integer within the range set via setValueRange, and is set via setValue.
public class HUISlider extends HUIElement {
	/**
	 * Wraps an existing native handle by handing it unchanged to the superclass constructor, with
	 * no check for 0 here.
	 */
	public HUISlider(long ptr) {
		super(ptr);
	}
	
	/**
	 * Returns the new native handle from nativeNew; this method does not assign it to ptr itself.
	 */
	@Override
	protected long newObject()
	{
		return nativeNew();
	}
	/**
	 * Native factory reached only through newObject; it takes no handle because no object exists
	 * yet to pass.
	 */
	private native long nativeNew();
	
	/**
	 * Static native query, so it needs neither an instance nor ptr.
	 */
	private static native int getEffectCode();
	/**
	 * Returns the native effect code unchanged and can be called without any slider instance.
	 */
	public static int effectCode() {
		return getEffectCode();
	}
	
	/**
	 * Declared order fixes each ordinal: VALUE_CHANGED is 0, SLIDERBALL_DOWN is 1, SLIDERBALL_UP
	 * is 2 and SLIDERBALL_CANCEL is 3. Inserting or reordering constants changes those numbers.
	 */
	public enum HUISliderEventType {
		HUISLIDER_EVENTTYPE_VALUE_CHANGED,
		HUISLIDER_EVENTTYPE_VALUE_SLIDERBALL_DOWN,
		HUISLIDER_EVENTTYPE_VALUE_SLIDERBALL_UP,
		HUISLIDER_EVENTTYPE_VALUE_SLIDERBALL_CANCEL;
	};
	
// Mirror of the native HUISlider interface: each method forwards a call to the
// native implementation through the embedded object pointer `ptr`, marshalling
// parameters and return types between the Java and native side.

	private native long create(long ptr);
	
	/**
	 * Returns the raw pointer of the native copy; the public clone() wraps it.
	 */
	private native long clone(long ptr);
	
	private native void activate(long ptr);

	/**
	 * child is a native pointer, and addChild(HNode) sends 0 here when it is given a null HNode.
	 */
	private native boolean addChild(long ptr, long child);

	/**
	 * Returns a raw handle that the public overload wraps in a new HNode.
	 */
	private native long addChildrenWithConfigPackage(long ptr, String configPackage);
	
	private native boolean appendChildToGroup(long ptr, long child, String group);

	private native void cleanup(long ptr);
	
	private native void clearAllChildren(long ptr);
	
	private native void clearAllScriptRefIfNeeded(long ptr);
	
	private native void clearChildrenInGroup(long ptr, String groupName);
	
	private native void clearClickEventListener(long ptr);
	
	private native void clearEventListeners(long ptr);
	
	private native void clearTouchEventListener(long ptr);
	
	private native void deactivate(long ptr);

	private native long deattachFromParent(long ptr);
	
	private native void delayDeattachFromParent(long ptr);
	
	private native void delayDestroy(long ptr);
	
	private native void destroy(long ptr);
	
	private native void destroyChild(long ptr, long child);
	
	
	private native void enableLifeCircleCallback(long ptr, boolean enable);

	/**
	 * Returns a raw handle for the node at path, which findNodeByPath(String) wraps without
	 * checking for 0.
	 */
	private native long findNodeByPath(long ptr, String path);
	
	private native long getActionByTag(long ptr, int tag);

	private native long getAttachedCamera(long ptr);
	
	private native int getAutoBatchLayer(long ptr);

	private native int getCameraMask(long ptr);

	private native long getCanvas(long ptr);
	
	private native int getChildrenCount(long ptr);
	
	private native long getChildByIndex(long ptr, int index);
	
	private native String getClassName(long ptr);

	private native int getLight2DShadowCasterMask(long ptr);
	
	private native long getParent(long ptr);
	
	private native int getNumberOfRunningActions(long ptr);
	
	private native int getNumberOfRunningActionsByTag(long ptr, int tag);
	
	private native String getName(long ptr);

	private native int getOrder(long ptr);
	
	/**
	 * Unlike node arguments, the point travels as a Java HVector2 object rather than as a native
	 * pointer.
	 */
	private native boolean hitTest(long ptr, HVector2 tp1);
	
	private native boolean isActivated(long ptr);
	
	private native boolean isAncestorsVisible(long ptr);
	
	private native boolean isAncestorsEnabled(long ptr);
	
	private native boolean isCascadeColorEnabled(long ptr);
	
	private native boolean isCascadeOpacityEnabled(long ptr);
	
	private native boolean isFlippedX(long ptr);
	
	private native boolean isFlippedY(long ptr);
	
	private native boolean isMarkDestroyed(long ptr);
	
	private native boolean isPropagateTouchEvents(long ptr);
	
	private native boolean isTouchEnabled(long ptr);
	
	private native boolean isVisible(long ptr);
	
	private native boolean isVisible2(long ptr);
	
	private native void loadEffectConfig(long ptr, String name);
	
	private native void removeKeyEventsListener(long ptr);

	private native void removeMouseWheelEventsListener(long ptr);
	
	private native void removeTouchEventsListener(long ptr);
	
	private native void reset(long ptr);
	
	private native void runAction(long ptr, long action);
	
	private native void setCameraMask(long ptr, int mask);
	
	private native void setLight2DShadowCasterMask(long ptr, int mask);
	
	private native void setName(long ptr, String name);
	
	private native void setOrder(long ptr, int order);

	private native void setPropagateTouchEvents(long ptr, boolean propagate);
	
	private native void setRenderGroup(long ptr, int renderGroup);
	
	private native void setTouchEnabled(long ptr, boolean enable);
	
	private native void setVisible(long ptr, boolean visible);

	private native void stopAction(long ptr, long action);

	private native void stopActionByTag(long ptr, int tag);

	private native void stopActionsByFlags(long ptr, int flags);
	
	private native void stopAllActions(long ptr);
	
	private native void stopAllActionsByTag(long ptr, int tag);
	
	private native void setHighlighted(long ptr, boolean Highlighted);
	
	private native void setEnabled(long ptr, boolean enabled);
	
	private native boolean isEnabled(long ptr);
	
	private native boolean isHighlighted(long ptr);
	
	private native boolean removeChild(long ptr, long child);
	
	private native boolean isIgnoreAnchorPointForPosition(long ptr);
	
	private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

	private native int getOpacity(long ptr);
	
	private native void setOpacity(long ptr, int opacity);
	
	private native void setFlippedX(long ptr, boolean flippedX);
	
	private native void setFlippedY(long ptr, boolean flippedY);
	
	/**
	 * Colors cross the boundary as HColor3B objects in both directions, here and in getColor.
	 */
	private native void setColor(long ptr, HColor3B tc3b);
	
	private native HColor3B getColor(long ptr);
	
	private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);
	
	private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);
	
	private native long getUIElementParent(long ptr);
	
	/**
	 * The returned int is used by getPositionType() as an index into HUIPositionType.values().
	 */
	private native int getPositionType(long ptr);
	
	/**
	 * The returned int is used by getSizeType() as an index into HUISizeType.values().
	 */
	private native int getSizeType(long ptr);
	
	private native boolean isUseCustomSize(long ptr);
	
	private native HBKSizeF getContentSize(long ptr);
	
	private native HVector2 getTouchMovePosition(long ptr);
	
	private native HVector2 getTouchEndPosition(long ptr);
	
	private native HVector2 getTouchBeganPosition(long ptr);
	
	private native float getTopBoundary(long ptr);
	
	private native float getRightBoundary(long ptr);

	private native float getLeftBoundary(long ptr);
	
	private native float getBottomBoundary(long ptr);
	
	private native HVector2 getPositionNormalized(long ptr);
	
	private native HVector2 getPositionPercent(long ptr);

	private native HVector2 getAnchorPoint(long ptr);
	
	private native HVector2 getAnchorPointInPoints(long ptr);
	
	private native float getPositionX(long ptr);
	
	private native float getPositionY(long ptr);
	
	private native float getPositionZ(long ptr);
	
	private native HVector3 getPosition3D(long ptr);
	
	private native HVector2 getPosition(long ptr);
	
	private native float getRotationSkewX(long ptr);
	
	private native float getRotationSkewY(long ptr);
	
	private native float getScaleX(long ptr);
	
	private native float getScaleY(long ptr);
	
	private native float getScale(long ptr);
	
	private native float getRotation(long ptr);
	
	private native HQuaternion getRotationQuat(long ptr);
	
	private native float getSkewX(long ptr);
	
	private native float getSkewY(long ptr);
	
	@Override
	public void activate() {
		activate(ptr);
	}
	
	@Override
	public boolean addChild(HNode child) {
		// A null child becomes pointer 0 instead of causing a NullPointerException in Java, and
		// the boolean comes straight from native.
		return addChild(ptr, (child == null ? 0 : child.getNativePtr()));
	}
	
	@Override
	public HNode addChildrenWithConfigPackage(String package_name) {
		// Builds a new HNode around whatever handle native returns, with no check for 0.
		return new HNode(addChildrenWithConfigPackage(ptr, package_name));
	}
	
	@Override
	public boolean appendChildToGroup(HNode child, String group_name) {
		// Uses the same null-to-0 mapping as addChild, and the group name is passed as given.
		return appendChildToGroup(ptr, (child == null ? 0 : child.getNativePtr()), group_name);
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
	public void clearChildrenInGroup(String group_name) {
		clearChildrenInGroup(ptr, group_name);
	}
	
	@Override
	public void clearClickEventListener() {
		clearClickEventListener(ptr);
	}
	
	public void clearEventListeners() {
		clearEventListeners(ptr);
	}
	
	@Override
	public void clearTouchEventListener() {
		clearTouchEventListener(ptr);
	}
	
	@Override
	public void deactivate() {
		deactivate(ptr);
	}
	
	@Override
	public HNode deattachFromParent() {
		// The detached node comes back as a plain HNode wrapper, so its Java class is HNode
		// whatever the native object is.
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
	public void destroyChild(HNode child) {
		// A null child is sent as pointer 0.
		destroyChild(ptr, child == null ? 0 : child.getNativePtr());
	}
	
	@Override
	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(ptr, enable);
	}
	
	@Override
	public HNode findNodeByPath(String path) {
		// Each call creates a fresh HNode, so comparing two results with == does not tell whether
		// they are the same native node.
		return new HNode(findNodeByPath(ptr, path));
	}
	
	@Override
	public HAction getActionByTag(int tag) {
		// Wraps the returned handle in a new HAction without checking it for 0.
		return new HAction(getActionByTag(ptr, tag));
	}

	@Override
	public HCamera getAttachedCamera() {
		// Wraps the returned handle in a new HCamera on every call.
		return new HCamera(getAttachedCamera(ptr));
	}
	
	@Override
	public int getAutoBatchLayer() {
		return getAutoBatchLayer(ptr);
	}

	@Override
	public int getCameraMask() {
		return getCameraMask(ptr);
	}

	@Override
	public HCanvas getCanvas() {
		// Wraps the returned handle in a new HCanvas on every call.
		return new HCanvas(getCanvas(ptr));
	}
	
	@Override
	public int getChildrenCount() {
		return getChildrenCount(ptr);
		
	}
	
	@Override
	public HNode getChildByIndex(int index) {
		// Java passes index to native without a bounds check, then wraps the returned handle in a
		// new HNode.
		return new HNode(getChildByIndex(ptr, index));
	}
	
	@Override
	public String getClassName() {
		return getClassName(ptr);
	}

	@Override
	public int getLight2DShadowCasterMask() {
		return getLight2DShadowCasterMask(ptr);
	}
	
	@Override
	public HNode getParent() {
		// The parent is built as a base HNode. Casting this result to HUISlider fails even when
		// the native parent is a slider.
		return new HNode(getParent(ptr));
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
	public String getName() {
		return getName(ptr);
	}

	@Override
	public int getOrder() {
		return getOrder(ptr);
	}
	
	@Override
	public boolean hitTest(HVector2 pt) {
		// The point object is handed to native as is.
		return hitTest(ptr, pt);
	}
	
	@Override
	public boolean isActivated() {
		return isActivated(ptr);
	}
	
	@Override
	public boolean isAncestorsVisible() {
		return isAncestorsVisible(ptr);
	}
	
	@Override
	public boolean isAncestorsEnabled() {
		return isAncestorsEnabled(ptr);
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
	public boolean isFlippedX() {
		return isFlippedX(ptr);
	}
	
	@Override
	public boolean isFlippedY() {
		return isFlippedY(ptr);
	}
	
	@Override
	public boolean isMarkDestroyed() {
		return isMarkDestroyed(ptr);
	}
	
	@Override
	public boolean isPropagateTouchEvents() {
		return isPropagateTouchEvents(ptr);
	}
	
	@Override
	public boolean isTouchEnabled() {
		return isTouchEnabled(ptr);
	}
	
	@Override
	public boolean isVisible() {
		return isVisible(ptr);
	}
	
	@Override
	public boolean isVisible2() {
		return isVisible2(ptr);
	}
	
	@Override
	public void loadEffectConfig(String filename) {
		loadEffectConfig(ptr, filename);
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
		// A null action is sent as pointer 0.
		runAction(ptr, (action==null ? 0 : action.getNativePtr()));
	}

	@Override
	public void setCameraMask(int cameraMask) {
		setCameraMask(ptr, cameraMask);
	}
	
	@Override
	public void setLight2DShadowCasterMask(int shadow_caster_mask) {
		setLight2DShadowCasterMask(ptr, shadow_caster_mask);
	}
	
	@Override
	public void setName(String name) {
		setName(ptr, name);
	}
	
	@Override
	public void setOrder(int order) {
		setOrder(ptr, order);
	}

	@Override
	public void setPropagateTouchEvents(boolean propagate) {
		setPropagateTouchEvents(ptr, propagate);
	}

	@Override
	public void setRenderGroup(int renderGroup) {
		setRenderGroup(ptr, renderGroup);
	}
	
	@Override
	public void setTouchEnabled(boolean enabled) {
		setTouchEnabled(ptr, enabled);
	}
	
	@Override
	public void setVisible(boolean is_visible) {
		setVisible(ptr, is_visible);
	}
	
	@Override
	public void stopAction(HAction action) {
		// A null action is sent as pointer 0, as in runAction.
		stopAction(ptr, action == null ? 0: action.getNativePtr());
	}
	
	@Override
	public void stopActionByTag(int tag) {
		stopActionByTag(ptr, tag);
	}

	@Override
	public void stopActionsByFlags(int tagflags) {
		stopActionsByFlags(ptr, tagflags);
	}
	
	@Override
	public void stopAllActions() {
		stopAllActions(ptr);
	}
	
	@Override
	public void stopAllActionsByTag(int tag) {
		stopAllActionsByTag(ptr, tag);
	}
	
	@Override
	public void setHighlighted(boolean enabled) {
		setHighlighted(ptr, enabled);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		setEnabled(ptr, enabled);
	}
	
	@Override
	public boolean isEnabled() {
		return isEnabled(ptr);
	}
	
	@Override
	public boolean isHighlighted() {
		return isHighlighted(ptr);
	}
	
	@Override
	public boolean removeChild(HNode child) {
		// A null child is sent as pointer 0, and the boolean result comes from native.
		return removeChild(ptr, child == null ? 0 : child.getNativePtr());
	}
	
	@Override
	public void setIgnoreAnchorPointForPosition(boolean enable) {
		setIgnoreAnchorPointForPosition(ptr, enable);
	}
	
	@Override
	public boolean isIgnoreAnchorPointForPosition() {
		return isIgnoreAnchorPointForPosition(ptr);
	}
	
	@Override
	public int getOpacity() {
		return getOpacity(ptr);
	}
	
	@Override
	public void setOpacity(int opacity) {
		setOpacity(ptr, opacity);
	}
	
	@Override
	public void setFlippedX(boolean flippedX) {
		setFlippedX(ptr, flippedX);
	}
	
	@Override
	public void setFlippedY(boolean flippedY) {
		setFlippedY(ptr, flippedY);
	}

	@Override
	public void setColor(HColor3B tc3b) {
		// The HColor3B object is passed to native directly, without copying it in Java.
		setColor(ptr, tc3b);
		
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
	public void setCascadeColorEnabled(boolean enabled) {
		setCascadeColorEnabled(ptr, enabled);
	}
	
	@Override
	public HUIElement getUIElementParent() {
		// Wraps the handle as a base HUIElement, so the result is never an HUISlider instance,
		// even when the native parent is a slider.
		return new HUIElement(getUIElementParent(ptr));
	}
	
	@Override
	public HUIElement.HUIPositionType getPositionType() {
		// Maps the native int by ordinal, so 0 gives the first declared HUIPositionType and 1 the
		// second. A value below 0 or at least values().length throws
		// ArrayIndexOutOfBoundsException.
		return HUIPositionType.values()[getPositionType(ptr)];
	}

	@Override
	public HUIElement.HUISizeType getSizeType() {
		// Maps the native int by ordinal in the same way as getPositionType. HUISizeType's
		// declared order must therefore match the native numbering.
		return HUISizeType.values()[getSizeType(ptr)];
	}

	@Override
	public boolean isUseCustomSize() {
		return isUseCustomSize(ptr);
	}

	@Override
	public HBKSizeF getContentSize() {
		// Returns the HBKSizeF object that native builds.
		return getContentSize(ptr);
	}
	
	@Override
	public HVector2 getTouchMovePosition() {
		// Touch positions come back as HVector2 objects built by native.
		return getTouchMovePosition(ptr);
	}
	
	@Override
	public HVector2 getTouchEndPosition() {
		return getTouchEndPosition(ptr);
	}

	@Override
	public HVector2 getTouchBeganPosition() {
		return getTouchBeganPosition(ptr);
	}
	
	@Override
	public float getTopBoundary() {
		// Each boundary getter returns a float straight from native, and Java does no arithmetic
		// on it.
		return getTopBoundary(ptr);
	}

	@Override
	public float getRightBoundary() {
		return getRightBoundary(ptr);
	}

	@Override
	public float getLeftBoundary() {
		return getLeftBoundary(ptr);
	}
	
	@Override
	public float getBottomBoundary() {
		return getBottomBoundary(ptr);
	}

	@Override
	public HVector2 getPositionNormalized() {
		return getPositionNormalized(ptr);
	}

	@Override
	public HVector2 getPositionPercent() {
		return getPositionPercent(ptr);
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
	public float getPositionY() {
		return getPositionY(ptr);
	}

	@Override
	public float getPositionZ() {
		return getPositionZ(ptr);
	}
	
	@Override
	public HVector3 getPosition3D() {
		return getPosition3D(ptr);
	}
	
	@Override
	public HVector2 getPosition() {
		return getPosition(ptr);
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
	public float getRotation() {
		return getRotation(ptr);
	}
	
	@Override
	public HQuaternion getRotationQuat() {
		return getRotationQuat(ptr);
	}
	
	@Override
	public float getSkewX() {
		return getSkewX(ptr);
	}
	
	@Override
	public float getSkewY() {
		return getSkewY(ptr);
	}
	
	
	private native HBKRectF getBoundingBox(long ptr);

	private native HBKRectF getBoundingBoxInScreen(long ptr);
	
	private native HMatrix getNodeToWorldTransform(long ptr);

	private native HMatrix getNodeToParentTransform(long ptr);

	private native HMatrix getParentToNodeTransform(long ptr);

	private native HMatrix getWorldToNodeTransform(long ptr);
	
	private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

	private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

	@Override
	public HBKRectF getBoundingBox() {
		// Returns the rectangle that native builds.
		return getBoundingBox(ptr);
	}

	@Override
	public HBKRectF getBoundingBoxInScreen() {
		return getBoundingBoxInScreen(ptr);
	}
	
	@Override
	public HMatrix getNodeToWorldTransform() {
		// Each transform getter returns an HMatrix built by native.
		return getNodeToWorldTransform(ptr);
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
	public HMatrix getWorldToNodeTransform() {
		return getWorldToNodeTransform(ptr);
	}
	
	@Override
	public HVector2 convertToNodeSpace(HVector2 worldPoint) {
		// Converts the given point on the native side and returns the result as a new vector
		// object.
		return convertToNodeSpace(ptr, worldPoint);
	}
	
	@Override
	public HVector2 convertToWorldSpace(HVector2 nodePoint) {
		return convertToWorldSpace(ptr, nodePoint);
	}
	
	/**
	 * posType is the ordinal of an HUIPositionType, as sent by setPositionType(HUIPositionType).
	 */
	private native void setPositionType(long ptr, int posType);
	
	private native void setSizeType(long ptr, int sizeType);
	
	private native void setUseCustomSize(long ptr, boolean isUseCustomSize);
	
	private native HBKSizeF getCustomSize(long ptr);
	
	private native void setContentSize(long ptr, HBKSizeF size);
	
	private native HVector2 getSizePercent(long ptr);
	
	private native void setSizePercent(long ptr, HVector2 sizePercent);
	
	private native void setPositionNormalized(long ptr, HVector2 positionNormalized);
	
	private native void setPositionPercent(long ptr, HVector2 positionPercent);
	
	private native void setPositionX(long ptr, float positionX);

	private native void setPositionY(long ptr, float positionY);
	
	private native void setPositionZ(long ptr, float positionZ);
	
	private native void setPosition3D(long ptr, HVector3 position3D);
	
	private native void setPosition(long ptr, HVector2 position);
	
	private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
	
	private native void setRotationSkewX(long ptr, float rotationX);
	
	private native void setRotationSkewY(long ptr, float rotationY);
	
	private native void setRotation(long ptr, float rotationAngle);
	
	private native void setRotationQuat(long ptr, HQuaternion quat);

	private native void setScaleX(long ptr, float scaleX);
	
	private native void setScaleY(long ptr, float scaleY);
	
	private native void setScale(long ptr, float scale);
	
	private native void setSkewX(long ptr, float skewX);
	
	private native void setSkewY(long ptr, float skewY);
	
	private native void setUpdateBeforeParent(long ptr, boolean update);
	
	@Override
	public void setPositionType(HUIElement.HUIPositionType type)
	{
		// Sends type.ordinal(), so a null type throws NullPointerException before native is
		// reached. HUIPositionType's declared order must also match the numbering that
		// getPositionType reads back.
		setPositionType(ptr, type.ordinal());
	}
	
	@Override
	public void setSizeType(HUIElement.HUISizeType sizeType)
	{
		// Sends sizeType.ordinal(), so a null value throws NullPointerException and the enum's
		// declared order must match native.
		setSizeType(ptr, sizeType.ordinal());
	}
	
	@Override
	public void setUseCustomSize(boolean isUseCustomSize)
	{
		setUseCustomSize(ptr, isUseCustomSize);
	}

	@Override
	public HBKSizeF getCustomSize()
	{
		return getCustomSize(ptr);
	}
	
	@Override
	public void setContentSize(HBKSizeF contentSize)
	{
		// The size object goes to native directly.
		setContentSize(ptr, contentSize);
	}
	
	@Override
	public HVector2 getSizePercent()
	{
		return getSizePercent(ptr);
	}
	
	@Override
	public void setSizePercent(HVector2 sizePercent)
	{
		setSizePercent(ptr, sizePercent);
	}
	
	@Override
	public void setPositionNormalized(HVector2 positionNormalized)
	{
		setPositionNormalized(ptr, positionNormalized);
	}
	
	@Override
	public void setPositionPercent(HVector2 positionPercent)
	{
		setPositionPercent(ptr, positionPercent);
	}

	@Override
	public void setPositionX(float positionX)
	{
		setPositionX(ptr, positionX);
	}

	@Override
	public void setPositionY(float positionY)
	{
		setPositionY(ptr, positionY);
	}

	@Override
	public void setPositionZ(float positionZ)
	{
		setPositionZ(ptr, positionZ);
	}
	
	@Override
	public void setPosition3D(HVector3 position3D)
	{
		setPosition3D(ptr, position3D);
	}
	
	@Override
	public void setPosition(HVector2 pos)
	{
		// The vector goes to native directly, with no Java-side validation.
		setPosition(ptr, pos);
	}
	
	@Override
	public void setAnchorPoint(HVector2 anchorPoint)
	{
		// The anchor vector is passed unchanged, and getAnchorPoint returns the native value.
		setAnchorPoint(ptr, anchorPoint);
	}

	@Override
	public void setRotationSkewX(float rotationX)
	{
		setRotationSkewX(ptr, rotationX);
	}
	
	@Override
	public void setRotationSkewY(float rotationY)
	{
		setRotationSkewY(ptr, rotationY);
	}
	
	@Override
	public void setRotation(float rotationAngle)
	{
		// The angle is forwarded unchanged; Java does no unit conversion or wrapping.
		setRotation(ptr, rotationAngle);
	}
	
	@Override
	public void setRotationQuat(HQuaternion quat)
	{
		// The quaternion object is passed to native as is.
		setRotationQuat(ptr, quat);
	}

	@Override
	public void setScaleX(float scaleX)
	{
		setScaleX(ptr, scaleX);
	}
	
	@Override
	public void setScaleY(float scaleY)
	{
		setScaleY(ptr, scaleY);
	}
	
	@Override
	public void setScale(float scale)
	{
		setScale(ptr, scale);
	}
	
	@Override
	public void setSkewX(float skewX)
	{
		setSkewX(ptr, skewX);
	}
	
	@Override
	public void setSkewY(float skewY)
	{
		setSkewY(ptr, skewY);
	}
	
	
	@Override
	public void setUpdateBeforeParent(boolean update)
	{
		setUpdateBeforeParent(ptr, update);
	}
	
	@Override
	public void setAutoBatchLayer(int layer)
	{
		// Pairs with getAutoBatchLayer; the layer int is passed unchanged.
		setAutoBatchLayer(ptr, layer);
	}
	
	private native void setAutoBatchLayer(long ptr, int layer);
	
	private native float getLayoutWeight(long ptr);
	
	private native void setLayoutWeight(long ptr, float layoutWeight);
	
	private native void setForceInterceptTouchEvent(long ptr, boolean forceIntercept);
	
	private native boolean isForceInterceptTouchEvent(long ptr);
	
	/**
	 * touchEventtype is an HUITouchEventType ordinal, and element_to_be_processed is a native
	 * pointer or 0.
	 */
	private native boolean processInterceptTouchEvent(long ptr, int touchEventtype, long element_to_be_processed, float positionX, float positionY);
	
	private native boolean propagateTouchEvent(long ptr, int touchEventtype, long touchelement, float positionX, float positionY);
	
	/**
	 * event is a raw int from the public overload, not an enum ordinal.
	 */
	private native boolean processTouchMove(long ptr, float positionX, float positionY, int event);
	
	private native boolean processTouchEnd(long ptr, float positionX, float positionY, int event);
	
	private native boolean processTouchBegin(long ptr, float positionX, float positionY, int event);
	
	@Override
	public float getLayoutWeight()
	{
		return getLayoutWeight(ptr);
	}
	
	@Override
	public void setLayoutWeight(float layoutWeight)
	{
		setLayoutWeight(ptr, layoutWeight);
	}
	
	@Override
	public void setForceInterceptTouchEvent(boolean forceIntercept)
	{
		setForceInterceptTouchEvent(ptr, forceIntercept);
	}
	
	@Override
	public boolean isForceInterceptTouchEvent()
	{
		return isForceInterceptTouchEvent(ptr);
	}
	
	@Override
	public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType touchEventtype, HUIElement element_to_be_processed, float positionX, float positionY)
	{
		// A null touchEventtype throws NullPointerException from ordinal() before the native call.
		// A null element becomes pointer 0, and the coordinates go as floats.
		return processInterceptTouchEvent(ptr, touchEventtype.ordinal(), (element_to_be_processed == null ? 0 : element_to_be_processed.getNativePtr()), positionX, positionY);
	}
	
	@Override
	public boolean processTouchMove(float positionX, float positionY, int event)
	{
		// The position and the raw int event pass through unchanged, and the boolean comes from
		// native.
		return processTouchMove(ptr, positionX, positionY, event);
	}
	
	@Override
	public boolean processTouchEnd(float positionX, float positionY, int event)
	{
		// Same pass-through as processTouchMove, for the end of a touch.
		return processTouchEnd(ptr, positionX, positionY, event);
	}
	
	@Override
	public boolean processTouchBegin(float positionX, float positionY, int event)
	{
		// Same pass-through as processTouchMove, for the start of a touch.
		return processTouchBegin(ptr, positionX, positionY, event);
	}
	
	@Override
	public boolean propagateTouchEvent(HUIElement.HUITouchEventType touchEventtype, HUIElement touchelement, float positionX, float positionY)
	{
		// Converts its arguments as processInterceptTouchEvent does: the enum becomes an ordinal
		// that throws on null, and a null element becomes 0.
		return propagateTouchEvent(ptr, touchEventtype.ordinal(), (touchelement == null ? 0 : touchelement.getNativePtr()), positionX, positionY);
	}

	public HBKRectF getCapInsets() {
		// Returns the HBKRectF that native builds.
		return getCapInsets(ptr);
	}

	public int getValue() {
		// Reads the value from the native object. Neither setValue nor setValueRange clamps or
		// checks anything in Java.
		return getValue(ptr);
	}

	public int getMaxValue() {
		// Upper bound as held natively after setValueRange.
		return getMaxValue(ptr);
	}

	public String getProgressBarImage() {
		// Returns the path string from native, for the image set through setProgressBarImage.
		return getProgressBarImage(ptr);
	}

	public int getMinValue() {
		// Lower bound as held natively after setValueRange.
		return getMinValue(ptr);
	}

	/**
	 * Scale factor for the slider ball, as set through setSliderBallScale.
	 */
	public float getSliderBallScale() {
		return getSliderBallScale(ptr);
	}

	/**
	 * Reads the first of the three paths given to setSliderBallImages.
	 */
	public String getSliderBallNormalImagePath() {
		return getSliderBallNormalImagePath(ptr);
	}

	/**
	 * Returns the path for the image set through setBarImage.
	 */
	public String getBarImagePath() {
		return getBarImagePath(ptr);
	}

	/**
	 * Reads the second of the three paths given to setSliderBallImages.
	 */
	public String getSliderBallPressedImagePath() {
		return getSliderBallPressedImagePath(ptr);
	}

	/**
	 * Reads the third, disabled-state path given to setSliderBallImages.
	 */
	public String getSliderBallDisableImagePath() {
		return getSliderBallDisableImagePath(ptr);
	}

	private native HBKRectF getCapInsets(long ptr);
	
	private native int getValue(long ptr);
	
	private native int getMaxValue(long ptr);
	
	private native String getProgressBarImage(long ptr);
	
	private native int getMinValue(long ptr);
	
	private native float getSliderBallScale(long ptr);
	
	private native String getSliderBallNormalImagePath(long ptr);
	
	private native String getBarImagePath(long ptr);
	
	private native String getSliderBallPressedImagePath(long ptr);
	
	private native String getSliderBallDisableImagePath(long ptr);

	public void setCapInsets(HBKRectF capInsets) {
		// The rectangle object is handed to native directly.
		setCapInsets(ptr, capInsets);
	}

	public void setValue(int value) {
		// value is forwarded unchecked; nothing in Java compares it with getMinValue or
		// getMaxValue.
		setValue(ptr, value);
	}

	public void setValueRange(int min, int max) {
		// Both bounds go to native as given, with no Java check that min <= max. For example,
		// setValueRange(0, 100) sends 0 and 100, and setValueRange(100, 0) is sent unchanged too.
		setValueRange(ptr, min, max);
	}

	public void setProgressBarImage(String path) {
		// The path string goes to native unchanged.
		setProgressBarImage(ptr, path);
	}

	public void setSliderBallImages(String normalImagePath, String pressedImagePath, String disabledImagePath) {
		// The three paths go in a fixed order: normal, pressed, disabled. Swapping arguments swaps
		// which state shows which image.
		setSliderBallImages(ptr, normalImagePath, pressedImagePath, disabledImagePath);
	}

	public void setSliderBallScale(float scale) {
		// The scale is forwarded unchanged; Java checks no range.
		setSliderBallScale(ptr, scale);
	}

	public void setBarImage(String path) {
		// The path string goes to native unchanged.
		setBarImage(ptr, path);
	}

	private native void setCapInsets(long ptr, HBKRectF capInsets);
	
	private native void setValue(long ptr, int value);
	
	private native void setValueRange(long ptr, int min, int max);
	
	private native void setProgressBarImage(long ptr, String path);
	
	private native void setSliderBallImages(long ptr, String normalImagePath, String pressedImagePath, String disabledImagePath);
	
	private native void setSliderBallScale(long ptr, float scale);
	
	private native void setBarImage(long ptr, String path);
	
	private native void setAdditionalTransform(long ptr, HMatrix transform);
	
	@Override
	public void setAdditionalTransform(HMatrix transform) {
		// The matrix object is passed to native directly.
		setAdditionalTransform(ptr, transform);
	}
	
	private native void setBlendMethod(long ptr, int blend);
	
	@Override
	public void setBlendMethod(HNode2D.HBlendMethod blend) {
		// Sends blend.ordinal(), so a null blend throws NullPointerException.
		// HNode2D.HBlendMethod's declared order must also match the native numbering.
		setBlendMethod(ptr, blend.ordinal());
	}
	
	/**
	 * Declared to return HUIElement, while create() returns HUISlider. Callers must cast to reach
	 * the slider methods, and the cast succeeds because an HUISlider is built here.
	 */
	@Override
	public HUIElement clone()
	{
		// The native copy's pointer is wrapped in an HUISlider.
		return new HUISlider( clone(ptr) );
	}
	
	/**
	 * Asks native to create an object through this slider's handle and wraps the result in a new
	 * HUISlider; this object's ptr is not changed.
	 */
	@Override
	public HUISlider create()
	{
		return new HUISlider( create(ptr) );
	}		
}
