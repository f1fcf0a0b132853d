/*
 * Wraps a native relative-layout object, held as a long handle `ptr`, and exposes its layout,
 * node, touch, action and hierarchy operations to Java. Nearly every public method is a one-line
 * bridge: it passes `ptr` and its arguments to a private native overload of the same name. Enum
 * arguments cross as their `ordinal()`, and wrapper arguments cross as `getNativePtr()` handles,
 * with null sent as 0. Native handles coming back are wrapped in a new Java object on each call,
 * such as `HNode`, `HUIElement`, `HAction` or `HCamera`. The nested `HUIRelativeAlign` enum
 * supplies the align codes used by the child-placement calls.
 */
package com.dallevex.beautykit;

public class HUIRelativeLayout extends HUIBaseLayout
{
	/**
	 * Static, so it needs no instance handle: it returns whatever the static native
	 * `getEffectCode` reports.
	 */
	public static int effectCode(){
		return getEffectCode();
	}

	/**
	 * Wraps a handle that native code already produced. `clone`, `create` and this class's callers
	 * pass such handles straight in.
	 */
	public HUIRelativeLayout(long ptr){
		super(ptr);
	}

	/**
	 * Supplies a fresh handle from `nativeNew`, as opposed to the constructor, which wraps an
	 * existing one.
	 */
	protected long newObject(){
		return nativeNew();
	}

	/**
	 * The copy's handle is wrapped as HUIRelativeLayout, so casting it back reaches layout-only
	 * calls such as setUIElementAlign.
	 */
	public HUIElement clone(){
		return new HUIRelativeLayout(clone(ptr));
	}

	/**
	 * Passes this object's handle together with `size` to the native `create`, then wraps the
	 * returned handle in a separate HUIRelativeLayout instead of returning `this`.
	 */
	public HUIRelativeLayout create(HBKSizeF size){
		return new HUIRelativeLayout(create(ptr,size));
	}



	/**
	 * Instance native with no handle argument; `newObject` is its only caller shown.
	 */
	private native long nativeNew();

	private static native int getEffectCode();

/**
 * Sends `uiPositionType.ordinal()`, so the Java enum order must match the native numbering. A null
 * argument throws NullPointerException before the native call is reached.
 */
public void setPositionType(HUIElement.HUIPositionType uiPositionType) {setPositionType(ptr,uiPositionType.ordinal());}

private native void setPositionType(long ptr,int uiPositionType);

public void setSizeType(HUIElement.HUISizeType uiSizeType) {setSizeType(ptr,uiSizeType.ordinal());}

private native void setSizeType(long ptr,int uiSizeType);

/**
 * The `HVector2` object itself is handed to native code, not its separate components.
 */
public void setSizePercent(HVector2 percent) {setSizePercent(ptr,percent);}

private native void setSizePercent(long ptr,HVector2 percent);

public void setPositionPercent(HVector2 percent) {setPositionPercent(ptr,percent);}

private native void setPositionPercent(long ptr,HVector2 percent);

/**
 * Pairs with `getPositionNormalized`; each reads or writes the same native property through `ptr`.
 */
public void setPositionNormalized(HVector2 position) {setPositionNormalized(ptr,position);}

public HVector2 getPositionNormalized() {return getPositionNormalized(ptr);}

private native void setPositionNormalized(long ptr,HVector2 position);
private native HVector2 getPositionNormalized(long ptr);

/**
 * Each of these four getters returns a matrix built by native code on every call.
 */
public HMatrix getNodeToWorldTransform() {return getNodeToWorldTransform(ptr);}

public HMatrix getWorldToNodeTransform() {return getWorldToNodeTransform(ptr);}

public HMatrix getParentToNodeTransform() {return getParentToNodeTransform(ptr);}

public HMatrix getNodeToParentTransform() {return getNodeToParentTransform(ptr);}

/**
 * Reports the flag written by `setIgnoreAnchorPointForPosition`, which is declared further down.
 */
public boolean isIgnoreAnchorPointForPosition() {return isIgnoreAnchorPointForPosition(ptr);}

private native HMatrix getNodeToWorldTransform(long ptr);
private native HMatrix getWorldToNodeTransform(long ptr);
private native HMatrix getParentToNodeTransform(long ptr);
private native HMatrix getNodeToParentTransform(long ptr);
private native boolean isIgnoreAnchorPointForPosition(long ptr);

 //native enums are passed as ordinals
public HUIElement.HUIPositionType getPositionType() {return HUIElement.HUIPositionType.values()[getPositionType(ptr)];}

/**
 * Maps the native int back through `values()[n]`. A value outside 0 to `values().length - 1`
 * throws ArrayIndexOutOfBoundsException, and `values()` allocates a new array on each call.
 */
public HUIElement.HUISizeType getSizeType() {return HUIElement.HUISizeType.values()[getSizeType(ptr)];}

public HVector2 getPositionPercent() {return getPositionPercent(ptr);}

public HVector2 getSizePercent() {return getSizePercent(ptr);}

 //layout
private native int getPositionType(long ptr);
private native int getSizeType(long ptr);
private native HVector2 getPositionPercent(long ptr);
private native HVector2 getSizePercent(long ptr);

/**
 * A null `uiElement` sends handle 0 rather than throwing. The four floats keep the order left,
 * top, right, bottom all the way to native code.
 */
public void setUIElementMargin(HUIElement uiElement,float left,float top,float right,float bottom) {setUIElementMargin(ptr,uiElement != null ? uiElement.getNativePtr() : 0,left,top,right,bottom);}

/**
 * A null `uiElement` becomes handle 0, but a null `alignType` throws NullPointerException. For
 * example, HUIRELATIVEALIGN_CENTER_IN_PARENT is sent as 5. The boolean result comes straight from
 * native code.
 */
public boolean addUIElementWithLayoutParameter(HUIElement uiElement,HUIRelativeAlign alignType,String relativeToSourceName,HVector4 margin) {return addUIElementWithLayoutParameter(ptr,uiElement != null ? uiElement.getNativePtr() : 0,alignType.ordinal(),relativeToSourceName,margin);}

private native void setUIElementMargin(long ptr,long uiElement,float left,float top,float right,float bottom);
/**
 * Its public wrapper appears a few lines below; the private overload differs only by the leading
 * handle and the int align code.
 */
private native void setUIElementAlign(long ptr,long uiElement,int alignType,String relative);
private native boolean addUIElementWithLayoutParameter(long ptr,long uiElement,int alignType,String relative,HVector4 margin);

/**
 * Uses the same conversions as `addUIElementWithLayoutParameter` but carries no margin. For
 * example, HUIRELATIVEALIGN_LOCATION_BELOW_CENTER is sent as 20, and the name string is passed
 * unchanged, null included.
 */
public void setUIElementAlign(HUIElement uiElement,HUIRelativeAlign alignType,String relativeToSourceName) {setUIElementAlign(ptr,uiElement != null ? uiElement.getNativePtr() : 0,alignType.ordinal(),relativeToSourceName);}

 //invalid layout
public void reset() {reset(ptr);}

public void invalidLayout() {invalidLayout(ptr);}

private native void reset(long ptr);
private native void invalidLayout(long ptr);

/**
 * Overloads the public no-argument `clone()` by its `long` parameter; only this overload crosses
 * into native code.
 */
private native long clone(long ptr);

public void setLayoutWeight(float weight) {setLayoutWeight(ptr,weight);}

private native void setLayoutWeight(long ptr,float weight);

public float getLayoutWeight() {return getLayoutWeight(ptr);}

private native float getLayoutWeight(long ptr);

/**
 * Sends the ordinal of `HNode2D.HBlendMethod`, so that enum's order is part of the native contract
 * as well.
 */
public void setBlendMethod(HNode2D.HBlendMethod method) {setBlendMethod(ptr,method.ordinal());}

/**
 * The config string is forwarded as is; no parsing or validation happens on the Java side.
 */
public void loadEffectConfig(String config) {loadEffectConfig(ptr,config);}

private native void setBlendMethod(long ptr,int method);
private native void loadEffectConfig(long ptr,String config);
/**
 * Always returns a new `HNode`, even when native code returns 0. A Java null check on the result
 * therefore never succeeds.
 */
public HNode addChildrenWithConfigPackage(String config) {return new HNode(addChildrenWithConfigPackage(ptr,config));}

private native long addChildrenWithConfigPackage(long ptr,String config);
public HBKRectF getBoundingBox() {return getBoundingBox(ptr);}

private native HBKRectF getBoundingBox(long ptr);
 //node interface
public String getClassName() {return getClassName(ptr);}

private native String getClassName(long ptr);
/**
 * Backs the public `create(HBKSizeF)` near the top of the class.
 */
private native long create(long ptr,HBKSizeF size);
public HBKRectF getBoundingBoxInScreen() {return getBoundingBoxInScreen(ptr);}

/**
 * `position` is passed as an `HVector2` object; the boolean result is native code's answer.
 */
public boolean hitTest(HVector2 position) {return hitTest(ptr,position);}

private native HBKRectF getBoundingBoxInScreen(long ptr);
private native boolean hitTest(long ptr,HVector2 position);
public void setHighlighted(boolean highlighted) {setHighlighted(ptr,highlighted);}
public boolean isHighlighted() {return isHighlighted(ptr);}
/**
 * Each setter and getter in this group reads or writes one native flag through `ptr`; Java keeps
 * no cached copy.
 */
public void setEnabled(boolean enabled) {setEnabled(ptr,enabled);}
public boolean isEnabled() {return isEnabled(ptr);}
public void setVisible(boolean visible) {setVisible(ptr,visible);}
public boolean isVisible() {return isVisible(ptr);}
public boolean isVisible2() {return isVisible2(ptr);}
private native void setHighlighted(long ptr,boolean highlighted);
private native boolean isHighlighted(long ptr);
private native void setEnabled(long ptr,boolean enabled);
private native boolean isEnabled(long ptr);
private native void setVisible(long ptr,boolean visible);
private native boolean isVisible(long ptr);
private native boolean isVisible2(long ptr);
public void setName(String name) {setName(ptr,name);}
private native void setName(long ptr,String name);
public String getName() {return getName(ptr);}
private native String getName(long ptr);
/**
 * The size object goes to native code unchanged, and `getContentSize` returns whatever native code
 * builds.
 */
public void setContentSize(HBKSizeF contentSize) {setContentSize(ptr,contentSize);}

private native void setContentSize(long ptr,HBKSizeF contentSize);
public HBKSizeF getContentSize() {return getContentSize(ptr);}
private native HBKSizeF getContentSize(long ptr);
/**
 * Writes one uniform scale; `setScaleX` and `setScaleY` below write the axes separately through
 * their own natives.
 */
public void setScale(float scale) {setScale(ptr,scale);}

public void setScaleX(float scaleX) {setScaleX(ptr,scaleX);}

public void setScaleY(float scaleY) {setScaleY(ptr,scaleY);}

 //scale
private native void setScale(long ptr,float scale);
private native void setScaleX(long ptr,float scaleX);
private native void setScaleY(long ptr,float scaleY);
public float getScale() {return getScale(ptr);}

public float getScaleX() {return getScaleX(ptr);}

public float getScaleY() {return getScaleY(ptr);}

private native float getScale(long ptr);
private native float getScaleX(long ptr);
private native float getScaleY(long ptr);
/**
 * The rotation float is forwarded unconverted; the units are whatever native code uses.
 */
public void setRotation(float rotation) {setRotation(ptr,rotation);}

public float getRotation() {return getRotation(ptr);}

private native void setRotation(long ptr,float rotation);
private native float getRotation(long ptr);
public void setRotationSkewX(float rotationSkewX) {setRotationSkewX(ptr,rotationSkewX);}

public void setRotationSkewY(float rotationSkewY) {setRotationSkewY(ptr,rotationSkewY);}

private native void setRotationSkewX(long ptr,float rotationSkewX);
private native void setRotationSkewY(long ptr,float rotationSkewY);
public float getRotationSkewX() {return getRotationSkewX(ptr);}

public float getRotationSkewY() {return getRotationSkewY(ptr);}

private native float getRotationSkewX(long ptr);
private native float getRotationSkewY(long ptr);
/**
 * Writes the anchor as an `HVector2`. `getAnchorPointInPoints` reads a separate native getter from
 * `getAnchorPoint`.
 */
public void setAnchorPoint(HVector2 anchorPoint) {setAnchorPoint(ptr,anchorPoint);}

public HVector2 getAnchorPoint() {return getAnchorPoint(ptr);}

private native void setAnchorPoint(long ptr,HVector2 anchorPoint);
private native HVector2 getAnchorPoint(long ptr);
public HVector2 getAnchorPointInPoints() {return getAnchorPointInPoints(ptr);}

public HVector2 getPosition() {return getPosition(ptr);}

public void setUpdateBeforeParent(boolean updateBeforeParent) {setUpdateBeforeParent(ptr,updateBeforeParent);}

private native HVector2 getAnchorPointInPoints(long ptr);
private native HVector2 getPosition(long ptr);
private native void setUpdateBeforeParent(long ptr,boolean updateBeforeParent);
/**
 * Writes the 2D position in one call; `setPositionX` and `setPositionY` below change a single axis
 * each.
 */
public void setPosition(HVector2 position) {setPosition(ptr,position);}

private native void setPosition(long ptr,HVector2 position);
public void setPositionX(float x) {setPositionX(ptr,x);}

public void setPositionY(float y) {setPositionY(ptr,y);}

private native void setPositionX(long ptr,float x);
private native void setPositionY(long ptr,float y);
 /**
  * Carries all three coordinates in one `HVector3`, while `setPositionZ` changes only the third.
  */
 public void setPosition3D(HVector3 position) {setPosition3D(ptr,position);}
 private native void setPosition3D(long ptr,HVector3 position);
 public  HVector3 getPosition3D() { return getPosition3D(ptr);}
 private  native HVector3 getPosition3D(long ptr);
 public void setPositionZ(float positionZ) {setPositionZ(ptr,positionZ);}
 private native void setPositionZ(long ptr,float positionZ);
 public float getPositionZ() {return getPositionZ(ptr);}
 private native float getPositionZ(long ptr);
public float getPositionX() {return getPositionX(ptr);}

public float getPositionY() {return getPositionY(ptr);}

private native float getPositionX(long ptr);
private native float getPositionY(long ptr);
/**
 * The two skew axes have separate native setters and getters, apart from the rotation-skew pair
 * above.
 */
public void setSkewX(float skewX) {setSkewX(ptr,skewX);}

public void setSkewY(float skewY) {setSkewY(ptr,skewY);}

private native void setSkewX(long ptr,float skewX);
private native void setSkewY(long ptr,float skewY);
public float getSkewX() {return getSkewX(ptr);}

public float getSkewY() {return getSkewY(ptr);}

private native float getSkewX(long ptr);
private native float getSkewY(long ptr);
//node render
public void setOrder(int order) {setOrder(ptr,order);}

/**
 * Its native `getOrder(long)` is declared later, among the property getters.
 */
public int getOrder() {return getOrder(ptr);}

private native void setOrder(long ptr,int order);
public void deactivate() {deactivate(ptr);}
private native void deactivate(long ptr);
/**
 * `groupIndex` is passed as a raw int with no range check in Java.
 */
public void setRenderGroup(int groupIndex) {setRenderGroup(ptr,groupIndex);}

public void setFlippedX(boolean flippedX) {setFlippedX(ptr,flippedX);}

public boolean isFlippedX() {return isFlippedX(ptr);}

private native void setRenderGroup(long ptr,int groupIndex);
private native void setFlippedX(long ptr,boolean flippedX);
private native boolean isFlippedX(long ptr);
/**
 * `activate` and `isActivated` bridge to their own natives; `deactivate` is declared above them.
 */
public void activate() {activate(ptr);}
public boolean isActivated() {return isActivated(ptr);}
private native void activate(long ptr);
private native boolean isActivated(long ptr);
//flipped
public void setFlippedY(boolean flippedY) {setFlippedY(ptr,flippedY);}

public boolean isFlippedY() {return isFlippedY(ptr);}

private native void setFlippedY(long ptr,boolean flippedY);
private native boolean isFlippedY(long ptr);
//camera
public void setCameraMask(int mask) {setCameraMask(ptr,mask);}

private native void setCameraMask(long ptr,int mask);
/**
 * Returns the int mask exactly as native code reports it.
 */
public int getCameraMask() {return getCameraMask(ptr);}

/**
 * A null `node` sends handle 0 instead of throwing; the success flag comes from native code.
 */
public boolean addChild(HNode node) {return addChild(ptr,node != null ? node.getNativePtr() : 0);}

public boolean removeChild(HNode node) {return removeChild(ptr,node != null ? node.getNativePtr() : 0);}

/**
 * Uses the same null-to-0 conversion as `addChild`, but native code returns nothing here.
 */
public void addProtectedChild(HNode node) {addProtectedChild(ptr,node != null ? node.getNativePtr() : 0);}

/**
 * Sends the child's handle (0 for null) together with the group name string unchanged.
 */
public boolean appendChildToGroup(HNode node,String groupName) {return appendChildToGroup(ptr,node != null ? node.getNativePtr() : 0,groupName);}

private native int getCameraMask(long ptr);
private native boolean addChild(long ptr,long node);
private native boolean removeChild(long ptr,long node);
private native void addProtectedChild(long ptr,long node);
public void clearChildrenInGroup(String groupName) {clearChildrenInGroup(ptr,groupName);}

/**
 * Always wraps the result in a new `HNode`, so a path that finds nothing still yields a non-null
 * Java object.
 */
public HNode findNodeByPath(String path) {return new HNode(findNodeByPath(ptr,path));}

 //utils
private native boolean appendChildToGroup(long ptr,long node,String groupName);
private native void clearChildrenInGroup(long ptr,String groupName);
private native long findNodeByPath(long ptr,String path);
//event
 //process touch event
 public boolean processTouchBegin(float x,float y,int touchID) {return processTouchBegin(ptr,x,y,touchID);}
 /**
  * The coordinates and `touchID` are forwarded unchanged; the boolean is native code's result.
  */
 public boolean processTouchMove(float x,float y,int touchID) {return processTouchMove(ptr,x,y,touchID);}
 public boolean processTouchEnd(float x,float y,int touchID) {return processTouchEnd(ptr,x,y,touchID);}
 /**
  * Sends `eventType.ordinal()` and the sender's handle, with a null sender as 0. A null
  * `eventType` throws NullPointerException.
  */
 public boolean processInterceptTouchEvent(HUIElement.HUITouchEventType eventType,HUIElement sender,float x,float y) {return processInterceptTouchEvent(ptr,eventType.ordinal(),sender != null ? sender.getNativePtr() : 0,x,y);}
 /**
  * Uses the same argument conversion as `processInterceptTouchEvent`, but goes to a separate
  * native entry point.
  */
 public boolean propagateTouchEvent(HUIElement.HUITouchEventType eventType,HUIElement sender,float x,float y) {return propagateTouchEvent(ptr,eventType.ordinal(),sender != null ? sender.getNativePtr() : 0,x,y);}
 private native boolean processTouchBegin(long ptr,float x,float y,int touchID);
 private native boolean processTouchMove(long ptr,float x,float y,int touchID);
 private native boolean processTouchEnd(long ptr,float x,float y,int touchID);
 private native boolean processInterceptTouchEvent(long ptr,int eventType,long sender,float x,float y);
 private native boolean propagateTouchEvent(long ptr,int eventType,long sender,float x,float y);

 /**
  * Forwards the flag to its own native setter; no getter is exposed here.
  */
 public void enableLifeCircleCallback(boolean enabled) {enableLifeCircleCallback(ptr,enabled);}
 private native void enableLifeCircleCallback(long ptr,boolean enabled);


/**
 * Forwards to native code with no arguments besides the handle.
 */
public void markLayoutClean() {markLayoutClean(ptr);}

public void setColor(HColor3B color3B) {setColor(ptr,color3B);}

/**
 * `opacity` is an int passed without clamping, so any range limit is applied in native code.
 */
public void setOpacity(int opacity) {setOpacity(ptr,opacity);}

/**
 * The quaternion is produced by native code; `setRotationQuat` below writes it back as an object.
 */
public HQuaternion getRotationQuat() {return getRotationQuat(ptr);}

private native void markLayoutClean(long ptr);
private native void setColor(long ptr,HColor3B color3B);
private native void setOpacity(long ptr,int opacity);
private native HQuaternion getRotationQuat(long ptr);
public void setAutoBatchLayer(int layer) {setAutoBatchLayer(ptr,layer);}

 //property set/get
public void setRotationQuat(HQuaternion quaternion) {setRotationQuat(ptr,quaternion);}
/**
 * This setter and the next each have a matching getter further down, `isCascadeOpacityEnabled` and
 * `isCascadeColorEnabled`.
 */
public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {setCascadeOpacityEnabled(ptr,cascadeOpacityEnabled);}
public void setCascadeColorEnabled(boolean cascadeColorEnabled) {setCascadeColorEnabled(ptr,cascadeColorEnabled);}
public int getAutoBatchLayer() {return getAutoBatchLayer(ptr);}
public HColor3B getColor() {return getColor(ptr);}
public int getOpacity() {return getOpacity(ptr);}
public HBKSizeF getCustomSize() {return getCustomSize(ptr);}
/**
 * Always wraps the result in a new `HNode`, even for a node with no parent.
 */
public HNode getParent() {return new HNode(getParent(ptr));}
public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPointForPosition) {setIgnoreAnchorPointForPosition(ptr,ignoreAnchorPointForPosition);}
/**
 * Sends handle 0 for a null `background`. `getBackground` then wraps whatever native code returns
 * in a new `HUIElement`.
 */
public void setBackground(HUIElement background) {setBackground(ptr,background != null ? background.getNativePtr() : 0);}
public HUIElement getBackground() {return new HUIElement(getBackground(ptr));}
/**
 * Always returns a new `HCanvas` built around the native handle.
 */
public HCanvas getCanvas() {return new HCanvas(getCanvas(ptr));}
private native void setAutoBatchLayer(long ptr,int layer);
private native void setRotationQuat(long ptr,HQuaternion quaternion);
private native void setCascadeOpacityEnabled(long ptr,boolean cascadeOpacityEnabled);
private native void setCascadeColorEnabled(long ptr,boolean cascadeColorEnabled);
private native int getAutoBatchLayer(long ptr);
private native HColor3B getColor(long ptr);
private native int getOpacity(long ptr);
private native int getOrder(long ptr);
private native HBKSizeF getCustomSize(long ptr);
private native long getParent(long ptr);
private native void setIgnoreAnchorPointForPosition(long ptr,boolean ignoreAnchorPointForPosition);
private native void setBackground(long ptr,long background);
private native long getBackground(long ptr);
private native long getCanvas(long ptr);
/**
 * Pairs with `isForceInterceptTouchEvent`; both go through `ptr` with no Java-side state.
 */
public void setForceInterceptTouchEvent(boolean isForceInterceptTouchEvent) {setForceInterceptTouchEvent(ptr,isForceInterceptTouchEvent);}
public boolean isForceInterceptTouchEvent() {return isForceInterceptTouchEvent(ptr);}
private native void setForceInterceptTouchEvent(long ptr,boolean isForceInterceptTouchEvent);
private native boolean isForceInterceptTouchEvent(long ptr);
public void setPropagateTouchEvents(boolean propagateTouchEvents) {setPropagateTouchEvents(ptr,propagateTouchEvents);}
public boolean isPropagateTouchEvents() {return isPropagateTouchEvents(ptr);}
private native void setPropagateTouchEvents(long ptr,boolean propagateTouchEvents);
private native boolean isPropagateTouchEvents(long ptr);

/**
 * The matrix object is passed straight to the native `setAdditionalTransform`, whose parameter
 * name differs.
 */
public void setAdditionalTransform(HMatrix matrix) { setAdditionalTransform(ptr,matrix);}
/**
 * The int mask is read and written exactly as native code stores it.
 */
public int getLight2DShadowCasterMask() {return getLight2DShadowCasterMask(ptr);}
public void setLight2DShadowCasterMask(int mask) { setLight2DShadowCasterMask(ptr,mask);}
private native int getLight2DShadowCasterMask(long ptr);
private native void setLight2DShadowCasterMask(long ptr,int mask);
 //action
public int getNumberOfRunningActions() {return getNumberOfRunningActions(ptr);}
/**
 * `tag` is forwarded as is; several actions may share a tag, and native code does the counting.
 */
public int getNumberOfRunningActionsByTag(int tag) {return getNumberOfRunningActionsByTag(ptr,tag);}
/**
 * A null `action` sends handle 0.
 */
public void stopAction(HAction action) {stopAction(ptr,action != null ? action.getNativePtr() : 0);}
public void stopActionByTag(int tag) {stopActionByTag(ptr,tag);}
public void stopActionsByFlags(int flags) {stopActionsByFlags(ptr,flags);}
public void stopAllActions() {stopAllActions(ptr);}
public void stopAllActionsByTag(int tag) {stopAllActionsByTag(ptr,tag);}
/**
 * Always returns a new `HAction`, so a missing tag still gives a non-null wrapper.
 */
public HAction getActionByTag(int tag) {return new HAction(getActionByTag(ptr,tag));}
/**
 * Passes the action's handle, or 0 for null, to native code.
 */
public void runAction(HAction action) {runAction(ptr,action != null ? action.getNativePtr() : 0);}
private native int getNumberOfRunningActions(long ptr);
private native int getNumberOfRunningActionsByTag(long ptr,int tag);
private native void stopAction(long ptr,long action);
private native void stopActionByTag(long ptr,int tag);
private native void stopActionsByFlags(long ptr,int flags);
private native void stopAllActions(long ptr);
private native void stopAllActionsByTag(long ptr,int tag);
private native long getActionByTag(long ptr,int tag);
private native void runAction(long ptr,long action);
private native void setAdditionalTransform(long ptr,HMatrix additionalTransform);

 //layout dirty
public boolean isLayoutDirty() {return isLayoutDirty(ptr);}
/**
 * Works on this node's children through `ptr` and takes no Java arguments.
 */
public void clearAllChildren() {clearAllChildren(ptr);}
/**
 * Both ancestor checks are computed in native code and are separate from the node's own
 * `isEnabled` and `isVisible`.
 */
public boolean isAncestorsEnabled() {return isAncestorsEnabled(ptr);}
public boolean isAncestorsVisible() {return isAncestorsVisible(ptr);}
public boolean isCascadeColorEnabled() {return isCascadeColorEnabled(ptr);}
public boolean isCascadeOpacityEnabled() {return isCascadeOpacityEnabled(ptr);}
private native boolean isLayoutDirty(long ptr);
private native void clearAllChildren(long ptr);
private native boolean isAncestorsEnabled(long ptr);
private native boolean isAncestorsVisible(long ptr);
 //ui element
private native boolean isCascadeColorEnabled(long ptr);
private native boolean isCascadeOpacityEnabled(long ptr);
/**
 * These two natives back the public conversions just below them.
 */
private native  HVector2 convertToNodeSpace(long ptr,HVector2 worldPoint);
private native  HVector2 convertToWorldSpace(long ptr,HVector2 nodePoint);
/**
 * Takes a world-space point and returns a node-space point; `convertToWorldSpace` performs the
 * reverse mapping.
 */
public HVector2 convertToNodeSpace(HVector2 worldPoint) { return convertToNodeSpace(ptr,worldPoint);}
public HVector2 convertToWorldSpace(HVector2 nodePoint) { return convertToWorldSpace(ptr,nodePoint);}

/**
 * Each listener operation here forwards only the handle.
 */
public void setTouchEnabled(boolean enabled) {setTouchEnabled(ptr,enabled);}
public boolean isTouchEnabled() {return isTouchEnabled(ptr);}
public void clearTouchEventListener() {clearTouchEventListener(ptr);}
public void removeTouchEventsListener() {removeTouchEventsListener(ptr);}
public void removeMouseWheelEventsListener() {removeMouseWheelEventsListener(ptr);}
public void removeKeyEventsListener() {removeKeyEventsListener(ptr);}
public void clearClickEventListener() {clearClickEventListener(ptr);}
/**
 * Wraps the returned handle in a new `HNode` whatever its value.
 */
public HNode deattachFromParent() {return new HNode(deattachFromParent(ptr));}
/**
 * A null `child` sends handle 0.
 */
public void destroyChild(HNode child) {destroyChild(ptr,child != null ? child.getNativePtr() : 0);}
/**
 * `delayDeattachFromParent` and `delayDestroy` bridge to natives separate from the immediate
 * `deattachFromParent` and `destroy`.
 */
public void delayDeattachFromParent() {delayDeattachFromParent(ptr);}
public void delayDestroy() {delayDestroy(ptr);}
public void destroy() {destroy(ptr);}
public void clearAllScriptRefIfNeeded() {clearAllScriptRefIfNeeded(ptr);}
/**
 * `index` reaches native code without a bounds check against `getChildrenCount`, and a new `HNode`
 * is returned in every case.
 */
public HNode getChildByIndex(int index) {return new HNode(getChildByIndex(ptr,index));}
public HCamera getAttachedCamera() {return new HCamera(getAttachedCamera(ptr));}
public int getChildrenCount() {return getChildrenCount(ptr);}
/**
 * Always wraps the result in a new `HUIElement`.
 */
public HUIElement getUIElementParent() {return new HUIElement(getUIElementParent(ptr));}
public void cleanup() {cleanup(ptr);}
public void setUseCustomSize(boolean enable) {setUseCustomSize(ptr,enable);}
public boolean isUseCustomSize() {return isUseCustomSize(ptr);}
/**
 * The three touch-position getters each return a native-built `HVector2`.
 */
public HVector2 getTouchMovePosition() {return getTouchMovePosition(ptr);}
public HVector2 getTouchEndPosition() {return getTouchEndPosition(ptr);}
public HVector2 getTouchBeganPosition() {return getTouchBeganPosition(ptr);}
/**
 * Each of the four boundary getters returns one float computed in native code.
 */
public float getLeftBoundary() {return getLeftBoundary(ptr);}
public float getRightBoundary() {return getRightBoundary(ptr);}
public float getTopBoundary() {return getTopBoundary(ptr);}
public float getBottomBoundary() {return getBottomBoundary(ptr);}
public boolean isMarkDestroyed() {return isMarkDestroyed(ptr);}
private native void setTouchEnabled(long ptr,boolean enabled);
private native boolean isTouchEnabled(long ptr);
private native void clearTouchEventListener(long ptr);
private native void removeTouchEventsListener(long ptr);
private native void removeMouseWheelEventsListener(long ptr);
private native void removeKeyEventsListener(long ptr);
private native void clearClickEventListener(long ptr);
private native long deattachFromParent(long ptr);
private native void destroyChild(long ptr,long child);
private native void delayDeattachFromParent(long ptr);
private native void delayDestroy(long ptr);
private native void destroy(long ptr);
private native void clearAllScriptRefIfNeeded(long ptr);
private native long getChildByIndex(long ptr,int index);
private native long getAttachedCamera(long ptr);
private native int getChildrenCount(long ptr);
private native long getUIElementParent(long ptr);
private native void cleanup(long ptr);
private native void setUseCustomSize(long ptr ,boolean enable);
private native boolean isUseCustomSize(long ptr);
private native HVector2 getTouchMovePosition(long ptr);
private native HVector2 getTouchEndPosition(long ptr);
private native HVector2 getTouchBeganPosition(long ptr);
private native float getLeftBoundary(long ptr);
private native float getRightBoundary(long ptr);
private native float getTopBoundary(long ptr);
private native float getBottomBoundary(long ptr);
private native boolean isMarkDestroyed(long ptr);

//relative layout
public enum HUIRelativeAlign {
	/**
	 * First constant, ordinal 0. Ordinals are what `setUIElementAlign` and
	 * `addUIElementWithLayoutParameter` send, so adding or reordering constants changes the codes
	 * native code receives.
	 */
	HUIRELATIVEALIGN_NONE,
	HUIRELATIVEALIGN_PARENT_TOP_LEFT,
	HUIRELATIVEALIGN_PARENT_TOP_CENTER_HORIZONTAL,
	HUIRELATIVEALIGN_PARENT_TOP_RIGHT,
	HUIRELATIVEALIGN_PARENT_LEFT_CENTER_VERTICAL,
	HUIRELATIVEALIGN_CENTER_IN_PARENT,
	HUIRELATIVEALIGN_PARENT_RIGHT_CENTER_VERTICAL,
	HUIRELATIVEALIGN_PARENT_LEFT_BOTTOM,
	HUIRELATIVEALIGN_PARENT_BOTTOM_CENTER_HORIZONTAL,
	HUIRELATIVEALIGN_PARENT_RIGHT_BOTTOM,
	/**
	 * LOCATION constants start at ordinal 10 and take a relative-to name; PARENT constants occupy
	 * ordinals 1 to 9.
	 */
	HUIRELATIVEALIGN_LOCATION_ABOVE_LEFTALIGN,
	HUIRELATIVEALIGN_LOCATION_ABOVE_CENTER,
	HUIRELATIVEALIGN_LOCATION_ABOVE_RIGHTALIGN,
	HUIRELATIVEALIGN_LOCATION_LEFT_OF_TOPALIGN,
	HUIRELATIVEALIGN_LOCATION_LEFT_OF_CENTER,
	HUIRELATIVEALIGN_LOCATION_LEFT_OF_BOTTOMALIGN,
	HUIRELATIVEALIGN_LOCATION_RIGHT_OF_TOPALIGN,
	HUIRELATIVEALIGN_LOCATION_RIGHT_OF_CENTER,
	HUIRELATIVEALIGN_LOCATION_RIGHT_OF_BOTTOMALIGN,
	HUIRELATIVEALIGN_LOCATION_BELOW_LEFTALIGN,
	HUIRELATIVEALIGN_LOCATION_BELOW_CENTER,
	/**
	 * Last constant, ordinal 21, which makes 22 codes in all.
	 */
	HUIRELATIVEALIGN_LOCATION_BELOW_RIGHTALIGN
}
}
