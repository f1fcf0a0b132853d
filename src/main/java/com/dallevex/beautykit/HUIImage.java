/*
 * Exposes a UI image element that lives in native code to Java. Each instance holds only a native
 * handle in ptr, and each public method passes that handle as the first argument to a private
 * native method of the same name. Other wrapped items (nodes, textures, sprite frames, actions, UI
 * elements) are passed down as their native handles, with null sent as 0. Handles that come back
 * are wrapped in new HNode, HAction, HCamera, HCanvas, HUIElement or HUIImage objects. Enums cross
 * as ordinal ints, so the order of their constants is part of the contract with the native side.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own. The ptr field comes from the superclass chain, so a wrapper is
 * only as usable as the handle it was built with, and every getter reads native state at the time
 * of the call rather than a Java-side copy.
 */
public class HUIImage extends HUIElement {

	/**
	 * Wraps an existing handle without creating or checking anything. Passing 0 gives a wrapper
	 * whose every call forwards 0.
	 */
	public HUIImage(long ptr) {
		super(ptr);
	}

	/**
	 * Static, so no element handle is involved. It returns whatever int the native getEffectCode
	 * reports for the class as a whole.
	 */
	static public int effectCode()
	{
		return getEffectCode();
	}
	
	
	
	/**
	 * Although it builds a new element, this is an instance method: the native call receives this
	 * object's handle as well as the file name and design size. The returned handle is wrapped
	 * without any check, so a failed creation is not detected here. Each call yields a new
	 * HUIImage that is distinct from this one.
	 */
	public HUIImage create(String jsonFileName, HBKSizeF designContentSize){
		long imagePtr = create(ptr,jsonFileName,designContentSize);
		return new HUIImage(imagePtr);
	}
	/**
	 * A null spriteFrame is sent as handle 0 rather than raising an exception. The result is
	 * wrapped the same way as in create.
	 */
	public HUIImage createWithSpriteFrame(HSpriteFrame spriteFrame){
		return new HUIImage(createWithSpriteFrame(ptr, spriteFrame == null ? 0 : spriteFrame.getNativePtr()));
	}
	/**
	 * Neither reset nor cleanup changes ptr, so this wrapper keeps forwarding the same handle
	 * afterwards.
	 */
	public void reset(){
		reset(ptr);
	}
	
	public void cleanup(){
		cleanup(ptr);
	}
	

	/**
	 * isActivated reads native state, so it also reflects activate or deactivate calls made
	 * through any other wrapper that holds the same handle.
	 */
	public void activate(){activate(ptr);}
	public void deactivate(){deactivate(ptr);}
	public boolean isActivated(){return isActivated(ptr);}
	
	
	/**
	 * wraptype is sent as its ordinal: CLAMP is 0, REPEAT 1 and MIRROR_REPEAT 2, following the
	 * enum below. A null wraptype throws NullPointerException before the native call, while a null
	 * src is sent as 0.
	 */
	public void addAdditionalTextureForFragment(String fragName, HTexture2D src, boolean enable, HUIImageAdditionalTextureWrapType wraptype)
	{
		addAdditionalTextureForFragment(ptr, fragName,src == null ? 0 : src.getNativePtr(),enable, wraptype.ordinal());
	}
	/**
	 * Applies the same null-to-0 and ordinal conversions as the fragment variant. Only the native
	 * method and the name parameter differ.
	 */
	public void addAdditionalTextureForVertex(String vertName, HTexture2D src, boolean enable, HUIImageAdditionalTextureWrapType wraptype)
	{
		addAdditionalTextureForVertex(ptr, vertName,src == null ? 0 : src.getNativePtr(), enable, wraptype.ordinal());
	}
	public void clearAdditionalTextures()
	{
		clearAdditionalTextures(ptr);
	}
	/**
	 * slot is passed as a raw int, and Java performs no range check on it.
	 */
	public void addAdditionalVertexAttribute(String vertName, int slot)
	{
		addAdditionalVertexAttribute(ptr, vertName, slot);
	}
	public void clearAdditionalVertexAttributes()
	{
		clearAdditionalVertexAttributes(ptr);
	}
	public void clearAdditionalUniforms()
	{
		clearAdditionalUniforms(ptr);
	}
	public void clearAllChildren(){clearAllChildren(ptr);}
	public void clearChildrenInGroup(String group){clearChildrenInGroup(ptr, group);}
	public void clearAllScriptRefIfNeeded(){clearAllScriptRefIfNeeded(ptr);}
	/**
	 * index is passed without a check. Whatever handle comes back is wrapped in a new HNode, so
	 * two calls with the same index give two distinct Java objects and == between them is false.
	 */
	public HNode getChildByIndex(int index){return new HNode(getChildByIndex(ptr,index));}
	/**
	 * Like getChildByIndex, this always returns a non-null HNode, whatever handle the path lookup
	 * produces. The wrapper's handle is the only sign of what was found.
	 */
	public HNode findNodeByPath(String path){return new HNode(findNodeByPath(ptr, path));}
	public int getChildrenCount(){return getChildrenCount(ptr);}
	public void clearClickEventListener(){clearClickEventListener(ptr);}
	/**
	 * The returned handle is wrapped as a plain HNode. This wrapper keeps its own ptr after the
	 * detach.
	 */
	public HNode deattachFromParent(){return new HNode(deattachFromParent(ptr));}
	public HNode getParent(){return new HNode(getParent(ptr));}
	/**
	 * After destroy, delayDestroy or delayDeattachFromParent, ptr is left unchanged on the Java
	 * side. Later calls through this wrapper still forward the same handle, and isMarkDestroyed is
	 * the only state query offered here for that status.
	 */
	public void destroy(){destroy(ptr);}
	public void delayDestroy(){delayDestroy(ptr);}
	public void delayDeattachFromParent(){delayDeattachFromParent(ptr);}
	public boolean isMarkDestroyed(){return isMarkDestroyed(ptr);}
	/**
	 * A null child is sent as handle 0 rather than being rejected in Java.
	 */
	public void destroyChild(HNode child){destroyChild(ptr,child == null ? 0 : child.getNativePtr());}
	public void enableLifeCircleCallback(boolean enable){enableLifeCircleCallback(ptr,enable);}
	public HVector2 getAnchorPoint(){return getAnchorPoint(ptr);}
	public HVector2 getAnchorPointInPoints(){return getAnchorPointInPoints(ptr);}
	public void setAnchorPoint(HVector2 anchor){setAnchorPoint(ptr,anchor);}
	/**
	 * Wraps the returned camera handle in a new HCamera on every call.
	 */
	public HCamera getAttachedCamera() { return new HCamera(getAttachedCamera(ptr)); }

	public HBKRectF getBoundingBox() { return getBoundingBox(ptr); }
	public HBKRectF getBoundingBoxInScreen(){return getBoundingBoxInScreen(ptr);}
	/**
	 * mask is passed through as an int bit mask with no validation in Java. getCameraMask returns
	 * the native value unchanged.
	 */
	public void setCameraMask(int mask){setCameraMask(ptr,mask);}
	public int getCameraMask(){return getCameraMask(ptr);}
	public HColor3B getColor(){return getColor(ptr);}
	public void setColor(HColor3B ccolor){setColor(ptr,ccolor);}
	public String getClassName(){return getClassName(ptr);}
	public String getName(){return getName(ptr);}
	public void setName(String name){setName(ptr, name);}
	public HBKSizeF getContentSize(){return getContentSize(ptr);}
	public void setContentSize(HBKSizeF contentSize){setContentSize(ptr, contentSize);}
	public HBKSizeF getCustomSize(){return getCustomSize(ptr);}
	public boolean isUseCustomSize(){return isUseCustomSize(ptr);}
	public void setUseCustomSize(boolean use_custom_size){setUseCustomSize(ptr, use_custom_size);}
	public HQuaternion getRotationQuat(){return getRotationQuat(ptr);}
	public void setRotationQuat(HQuaternion quat){setRotationQuat(ptr,quat);}
	public void setCascadeColorEnabled(boolean enable){setCascadeColorEnabled(ptr,enable);}
	public boolean isCascadeColorEnabled(){return isCascadeColorEnabled(ptr);}
	public void setCascadeOpacityEnabled(boolean enable){setCascadeOpacityEnabled(ptr,enable);}
	public boolean isCascadeOpacityEnabled(){return isCascadeOpacityEnabled(ptr);}
	public void setEnabled(boolean enable){setEnabled(ptr,enable);}
	public boolean isEnabled(){return isEnabled(ptr);}
	public float getRotationSkewX(){return getRotationSkewX(ptr);}
	public float getRotationSkewY(){return getRotationSkewY(ptr);}
	public void setRotationSkewX(float rotationX){setRotationSkewX(ptr,rotationX);}
	public void setRotationSkewY(float rotationY){setRotationSkewY(ptr,rotationY);}
	public float getSkewX(){return getSkewX(ptr);}
	public void setSkewX(float sx){setSkewX(ptr,sx);}
	public float getSkewY(){return getSkewY(ptr);}
	public void setSkewY(float sy){setSkewY(ptr,sy);}
	public float getRotation(){return getRotation(ptr);}
	public void setRotation(float angle){setRotation(ptr,angle);}
	public float getScale(){return getScale(ptr);}
	public void setScale(float scale){setScale(ptr,scale);}
	public float getScaleX(){return getScaleX(ptr);}
	public float getScaleY(){return getScaleY(ptr);}
	public void setScaleX(float sx){setScaleX(ptr,sx);}
	public void setScaleY(float sy){setScaleY(ptr,sy);}
	/**
	 * opacity is a plain int with no clamping on the Java side. Any range limit is applied
	 * natively, if at all.
	 */
	public void setOpacity(int opacity){setOpacity(ptr, opacity);}
	public int getOpacity(){return getOpacity(ptr);}
	public int getOrder(){return getOrder(ptr);}
	public void setOrder(int order){setOrder(ptr, order);}
	public HVector2 getPosition(){return getPosition(ptr);}
	public void setPosition(HVector2 pos){setPosition(ptr,pos);}
	public HVector2 getPositionPercent() { return getPositionPercent(ptr); }
	public void setPositionPercent(HVector2 pos) { setPositionPercent(ptr,pos); }
	/**
	 * setPositionType sends positionType.ordinal(), and getPositionType indexes
	 * HUIPositionType.values() with the native int. A returned value outside 0 to length minus 1,
	 * such as -1, throws ArrayIndexOutOfBoundsException instead of yielding null.
	 */
	public void setPositionType(HUIPositionType positionType){setPositionType(ptr, positionType.ordinal());}
	public HUIPositionType getPositionType(){return HUIPositionType.values()[getPositionType(ptr)];}
	public HVector2 getPositionNormalized(){return getPositionNormalized(ptr);}
	public void setPositionNormalized(HVector2 normalizedPosition){setPositionNormalized(ptr, normalizedPosition);}
	public float getPositionX(){return getPositionX(ptr);}
	public float getPositionY(){return getPositionY(ptr);}
	public void setPositionX(float x){setPositionX(ptr, x);}
	public void setPositionY(float y){setPositionY(ptr, y);}
	public float getPositionZ(){return getPositionZ(ptr);}
	public void setPositionZ(float positionZ){setPositionZ(ptr, positionZ);}
	public void setHighlighted(boolean highlighted) {setHighlighted(ptr,highlighted);}
	public boolean isHighlighted() {return isHighlighted(ptr);}
	public boolean isGrayed() {
		return isGrayed(ptr);
	}
	public void setGrayed(boolean grayed) {
		setGrayed(ptr, grayed);
	}
	/**
	 * The propagate flag and the force-intercept flag are separate native settings, each read back
	 * by its own query.
	 */
	public void setPropagateTouchEvents(boolean propagateTouchEvents) {setPropagateTouchEvents(ptr, propagateTouchEvents);}
	public boolean isPropagateTouchEvents(){return isPropagateTouchEvents(ptr);}
	public void removeKeyEventsListener(){removeKeyEventsListener(ptr);}
	public void setForceInterceptTouchEvent(boolean toSet) {setForceInterceptTouchEvent(ptr, toSet);}
	public boolean isForceInterceptTouchEvent() {return isForceInterceptTouchEvent(ptr);}
	public void removeMouseWheelEventsListener(){removeMouseWheelEventsListener(ptr);}
	public void removeTouchEventsListener(){removeTouchEventsListener(ptr);}
	public void clearTouchEventListener(){clearTouchEventListener(ptr);}
	/**
	 * A null action is sent as 0. The same conversion is used by stopAction below.
	 */
	public void runAction(HAction action){runAction(ptr,action == null ? 0 : action.getNativePtr());}
	public void setAdditionalTransform(HMatrix transform){setAdditionalTransform(ptr,transform);}
	public void setTouchEnabled(boolean enabled){setTouchEnabled(ptr,enabled);}
	public boolean isTouchEnabled(){return isTouchEnabled(ptr);}
	public void stopAction(HAction action){stopAction(ptr,action == null ? 0 : action.getNativePtr());}
	public void stopActionByTag(int tag){stopActionByTag(ptr,tag);}
	public void stopActionsByFlags(int flags){stopActionsByFlags(ptr,flags);}
	public void stopAllActions(){stopAllActions(ptr);}
	public void stopAllActionsByTag(int tag){stopAllActionsByTag(ptr,tag);}
	/**
	 * Wraps the returned handle in a new HAction even when no action carries the tag, so callers
	 * cannot rely on null to detect absence.
	 */
	public HAction getActionByTag(int tag){return new HAction(getActionByTag(ptr,tag));}
	public int getNumberOfRunningActions(){return getNumberOfRunningActions(ptr);}
	public int getNumberOfRunningActionsByTag(int tag){return getNumberOfRunningActionsByTag(ptr, tag);}
	/**
	 * Both return the native boolean directly. A null node is sent as 0 rather than failing in
	 * Java.
	 */
	public boolean addChild(HNode node) {return addChild(ptr,node == null ? 0 : node.getNativePtr());}
	public boolean removeChild(HNode node) {return removeChild(ptr,node == null ? 0 : node.getNativePtr());}
	public void setAutoBatchLayer(int layer) {setAutoBatchLayer(ptr, layer);}
	public int getAutoBatchLayer() {return getAutoBatchLayer(ptr);}
	public HMatrix getNodeToParentTransform() {return getNodeToParentTransform(ptr);}
	public boolean isFlippedX() {return isFlippedX(ptr);}
	public boolean isFlippedY() {return isFlippedY(ptr);}
	public void setFlippedX(boolean flip) {setFlippedX(ptr,flip);}
	public void setFlippedY(boolean flip) {setFlippedY(ptr, flip);}
	public void setUpdateBeforeParent(boolean next) {setUpdateBeforeParent(ptr, next);}
	public boolean isAncestorsVisible() {return isAncestorsVisible(ptr);}
	public boolean isAncestorsEnabled() {return isAncestorsEnabled(ptr);}
	public boolean isVisible() {return isVisible(ptr);}
	public boolean isVisible2() {return isVisible2(ptr);}
	public void setVisible(boolean visible) {setVisible(ptr,visible);}
	/**
	 * The copy is wrapped as an HUIImage, so the result can be cast to HUIImage.
	 */
	public HUIElement clone(){return new HUIImage(clone(ptr));}
	/**
	 * Same null-to-0 conversion as addChild, with the group name passed as given.
	 */
	public boolean appendChildToGroup(HNode node,String group) {
		return appendChildToGroup(ptr,node == null ? 0 : node.getNativePtr(),group);
	}
	public boolean hitTest(HVector2 point) {return hitTest(ptr, point);}
	/**
	 * eventType is sent as its ordinal and uiElement as its handle, or 0 when null. The
	 * coordinates are local ones, unlike the screen coordinates taken by the processTouch methods.
	 */
	public boolean propagateTouchEvent(HUITouchEventType eventType,HUIElement uiElement, float localX,
			float localY) {
		return propagateTouchEvent(ptr,eventType.ordinal(),uiElement == null ? 0 : uiElement.getNativePtr(),localX,localY);
	}
	/**
	 * Begin, move and end are separate forwards that share a touchId. The Java side keeps no
	 * per-touch state, so it does not check their ordering.
	 */
	public boolean processTouchBegin(float screenX, float screenY,int touchId){
		return processTouchBegin(ptr,screenX,screenY,touchId);
	}
	public boolean processTouchMove(float screenX, float screenY,int touchId){
		return processTouchMove(ptr,screenX,screenY,touchId);
	}
	/**
	 * Takes the same argument shapes as propagateTouchEvent (ordinal event type, handle or 0,
	 * local coordinates) and returns the native boolean.
	 */
	public boolean processInterceptTouchEvent(
	  HUITouchEventType eventType, HUIElement uiElement,float localX,float localY){
		return processInterceptTouchEvent(ptr,eventType.ordinal(),uiElement == null ? 0 : uiElement.getNativePtr(),localX,localY);
	}
	public boolean processTouchEnd(float screenX,float screenY,int touchId){
		return processTouchEnd(ptr,screenX,screenY,touchId);
	}
	/**
	 * Wraps the returned handle in a new HCanvas on each call.
	 */
	public HCanvas getCanvas() {return new HCanvas(getCanvas(ptr));}
	public HMatrix getNodeToWorldTransform() {return getNodeToWorldTransform(ptr);}
	public HMatrix getParentToNodeTransform() {return getParentToNodeTransform(ptr);}
	public HMatrix getWorldToNodeTransform() {return getWorldToNodeTransform(ptr);}
	/**
	 * The input vector goes to native code as an object, and the converted point comes back as a
	 * new object from the native call.
	 */
	public HVector2 convertToNodeSpace(HVector2 vector2) {return convertToNodeSpace(ptr,vector2);}
	public HVector2 convertToWorldSpace(HVector2 vector2) {return convertToWorldSpace(ptr,vector2);}
	public void loadEffectConfig(String configPath){loadEffectConfig(ptr,configPath);}
	/**
	 * The handle returned for the added content is wrapped as an HNode without any check.
	 */
	public HNode addChildrenWithConfigPackage(String csbName) {
		return new HNode(addChildrenWithConfigPackage(ptr,csbName));
	}
	public HBKRectF getCapInsets(){return getCapInsets(ptr);}
	public HBKSizeF getOriginImageSize(){return getOriginImageSize(ptr);}
	public void setImage(String path){setImage(ptr, path);}
	/**
	 * A null spriteFrame is sent as 0. setImage instead takes a path string.
	 */
	public void setSpriteFrame(HSpriteFrame spriteFrame) {setSpriteFrame(ptr, spriteFrame == null ? 0 : spriteFrame.getNativePtr());}
	public String getImagePath(){return getImagePath(ptr);}
	public void setTextureFilterLinear(boolean enable) {setTextureFilterLinear(ptr, enable);}
	public boolean isTextureFilterLinear() {return isTextureFilterLinear(ptr);}
	public void setIsPreCalculateAlphaColor(boolean bPreCalculate){setIsPreCalculateAlphaColor(ptr, bPreCalculate);}
	public boolean isPreCalculateAlphaColor(){return isPreCalculateAlphaColor(ptr);}
	public String getMaskImagePath(){ return getMaskImagePath(ptr); }
	public void setImageWithMaskClip(String imagePath,String maskPath){ setImageWithMaskClip(ptr, imagePath, maskPath); }
	public void setImageWithCircleClip(String imagePath){ setImageWithCircleClip(ptr, imagePath); }
	/**
	 * The four radii must stay in this order: top-left, top-right, bottom-right, bottom-left,
	 * which is clockwise from the top-left. The native signature receives them positionally.
	 */
	public void setImageWithRoundCornersClip(String imagePath,float topLeftRadius,float topRightRadius,float bottomRightRadius,float bottomLeftRadius) {
		setImageWithRoundCornersClip(ptr,imagePath,topLeftRadius,topRightRadius,bottomRightRadius,bottomLeftRadius); }
	/**
	 * Maps the native int back through values(): 0 is TOP, 1 BOTTOM, 2 LEFT and 3 RIGHT. Any other
	 * value throws ArrayIndexOutOfBoundsException.
	 */
	public HUIImagePartialFillOrigin getPartialFillOrigin() {
		return HUIImagePartialFillOrigin.values()[getPartialFillOrigin(ptr)];
	}
	public void setPartialFillOrigin(HUIImagePartialFillOrigin partialFillOrigin) {
		setPartialFillOrigin(ptr,partialFillOrigin.ordinal());
	}
	public float getPartialFillPercent() {
		return getPartialFillPercent(ptr);
	}
	/**
	 * The percent is forwarded unchanged, and Java applies no clamping.
	 */
	public void setPartialFillPercent(float partialFillPercent) {
		setPartialFillPercent(ptr, partialFillPercent);
	}
	public boolean isPartialFillClockwise() {
		return isPartialFillClockwise(ptr);
	}
	public void setPartialFillClockwise(boolean partialFillClockwise) {
		setPartialFillClockwise(ptr, partialFillClockwise);
	}

	/**
	 * The mode is sent as its ordinal. For example, SLICE9 is sent as 9 and PARTIALFILL_RADIAL360
	 * as 8, counting from NOSCALE as 0.
	 */
	public void setRenderMode(HUIImageRenderMode renderMode) {
		setRenderMode(ptr,renderMode.ordinal());
	}
	/**
	 * A native value of 9 comes back as HUIIMAGE_RENDERMODE_SLICE9. A value of 11 or more throws,
	 * because the enum has eleven constants.
	 */
	public HUIImageRenderMode getRenderMode() {
		return HUIImageRenderMode.values()[getRenderMode(ptr)];
	}
	/**
	 * Applies the same conversions as the addAdditionalTexture methods: a null src becomes 0, and
	 * wrapType must not be null.
	 */
	public void updateAdditionalTextureInfo(String name, HTexture2D src, boolean enable, HUIImageAdditionalTextureWrapType wrapType) {
		updateAdditionalTextureInfo(ptr, name,src == null ? 0 : src.getNativePtr(),enable, wrapType.ordinal());
	}
	public void resetProgram() {resetProgram(ptr);}
	/**
	 * All three strings are forwarded unchanged, and there is no Java-side check that they are
	 * non-empty.
	 */
	public void setExternalProgram(String vertexShaderCode,String fragmentShaderCode,String newProgramHandle) {
		setExternalProgram(ptr,vertexShaderCode,fragmentShaderCode,newProgramHandle);
	}
	/**
	 * Uses the ordinal of the HNode2D.HBlendMethod enum, so that enum's constant order must match
	 * the native side.
	 */
	public void setBlendMethod(HNode2D.HBlendMethod method) {setBlendMethod(ptr, method.ordinal());}
	public HVector3 getPosition3D() {return getPosition3D(ptr);}
	public void setPosition3D(HVector3 position3d) {setPosition3D(ptr, position3d);}
	/**
	 * The mask is passed as a raw int, which the native declaration names a bitwise mask.
	 */
	public void setLight2DShadowCasterMask(int mask) {setLight2DShadowCasterMask(ptr, mask);}
	public int getLight2DShadowCasterMask() {return getLight2DShadowCasterMask(ptr);}
	/**
	 * Converts to and from HUISizeType by ordinal, with the same out-of-range behaviour as
	 * getPositionType.
	 */
	public void setSizeType(HUISizeType sizeType) {setSizeType(ptr, sizeType.ordinal());}
	public HUISizeType getSizeType() {return HUISizeType.values()[getSizeType(ptr)];}
	public HVector2 getSizePercent() { return getSizePercent(ptr);}
	public void setSizePercent(HVector2 sizePercent) { setSizePercent(ptr, sizePercent);}
	public void setLayoutWeight(float weight) {setLayoutWeight(ptr, weight);}
	public float getLayoutWeight() {return getLayoutWeight(ptr);}
	public float getLeftBoundary() {return getLeftBoundary(ptr);}
	public float getRightBoundary() {return getRightBoundary(ptr);}
	public float getTopBoundary() {return getTopBoundary(ptr);}
	public float getBottomBoundary() {return getBottomBoundary(ptr);}
	/**
	 * The parent handle is wrapped as a plain HUIElement, even when the parent is an image.
	 * Casting the result to HUIImage throws ClassCastException.
	 */
	public HUIElement getUIElementParent() {return new HUIElement(getUIElementParent(ptr));}
	
	public void setCapInsets(HBKRectF insets){setCapInsets(ptr, insets);}
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

	/**
	 * Supplies a freshly created native handle. It takes no ptr because no element exists yet when
	 * it runs.
	 */
	protected long newObject() {
		return nativeNew();
	}

    /**
     * The ordinal of each constant is the int exchanged with native code, running from 0 for
     * NOSCALE to 10 for CUSTOM_POLYGON. Inserting or reordering constants would change which mode
     * the native side receives.
     */
    public enum HUIImageRenderMode {
        HUIIMAGE_RENDERMODE_NOSCALE,
        HUIIMAGE_RENDERMODE_FILL,
        HUIIMAGE_RENDERMODE_PRESERVE_ASPECT_RATIO,
        HUIIMAGE_RENDERMODE_PRESERVE_ASPECT_RATIO_AND_FILL,
        HUIIMAGE_RENDERMODE_REPEAT_TILE,
        HUIIMAGE_RENDERMODE_REPEAT_MIRROR_TILE,
        HUIIMAGE_RENDERMODE_PARTIALFILL_HORIZONTAL,
        HUIIMAGE_RENDERMODE_PARTIALFILL_VERTICAL,
        HUIIMAGE_RENDERMODE_PARTIALFILL_RADIAL360,
        HUIIMAGE_RENDERMODE_SLICE9,
        HUIIMAGE_RENDERMODE_CUSTOM_POLYGON
    }

    /**
     * The ordinals 0 to 3 are the values sent to and read from native code, so the order must stay
     * fixed.
     */
    public enum HUIImagePartialFillOrigin {
        HUIIMAGE_PARTIALFILL_ORIGIN_TOP,
        HUIIMAGE_PARTIALFILL_ORIGIN_BOTTOM,
        HUIIMAGE_PARTIALFILL_ORIGIN_LEFT,
        HUIIMAGE_PARTIALFILL_ORIGIN_RIGHT
    }

	/**
	 * Ordinals 0 to 2 are sent as the wrap type int by the additional texture methods.
	 */
	public enum HUIImageAdditionalTextureWrapType {
		HUIIMAGE_ADDITIONAL_TEXTURE_WRAPTYPE_CLAMP,
		HUIIMAGE_ADDITIONAL_TEXTURE_WRAPTYPE_REPEAT,
		HUIIMAGE_ADDITIONAL_TEXTURE_WRAPTYPE_MIRROR_REPEAT
	}


    /**
     * This is the only native method here without a handle argument, apart from the static
     * getEffectCode.
     */
    native private long nativeNew();

	private static native int getEffectCode();

	/**
	 * nativePrt receives this element's handle, and the returned long is the handle of the newly
	 * built element.
	 */
	private native long create(long nativePrt, String jsonFileName,  HBKSizeF designContentSize );
	private native long createWithSpriteFrame(long nativePtr, long spriteFrame);

	private native void cleanup(long nativePrt);

    /**
     * Every private native below takes the element handle as its first argument. Parameters that
     * stand for other wrapped items are longs, and enum-typed ones are ints.
     */
    private native HVector2 getAnchorPoint(long nativePtr);
	private native void destroy(long nativePtr);
	private native void delayDestroy(long nativePtr);
	private native void delayDeattachFromParent(long nativePtr);
	private native boolean isMarkDestroyed(long nativePtr);
	private native void destroyChild(long nativePtr, long child);
	private native void activate(long nativePtr);
	private native void deactivate(long nativePtr);
	private native boolean isActivated(long nativePtr);
	private native HVector2 getAnchorPointInPoints(long nativePtr);
	private native long getAttachedCamera(long nativePtr);
	private native HBKRectF getBoundingBox(long nativePtr);
	private native HBKRectF getBoundingBoxInScreen(long nativePtr);
	private native void setCameraMask(long nativePtr, int mask);
	private native int getCameraMask(long nativePtr);
	private native void reset(long nativePtr);
	private native String getClassName(long nativePtr);
	private native HColor3B getColor(long nativePtr);
	private native void setColor(long nativePtr, HColor3B color);
	private native String getName(long nativePtr);
	private native void setName(long nativePtr, String name);
	private native HBKSizeF getContentSize(long nativePtr);
	private native void setContentSize(long nativePtr, HBKSizeF contentSize);
	private native HBKSizeF getCustomSize(long nativePtr);
	private native boolean isUseCustomSize(long nativePtr);
	private native void setUseCustomSize(long nativePtr, boolean use_custom_size);
	private native void setAnchorPoint(long nativePtr, HVector2 anchor);
	private native void setCascadeColorEnabled(long nativePtr,boolean enable);
	private native boolean isCascadeColorEnabled(long nativePtr);
	private native void setCascadeOpacityEnabled(long nativePtr,boolean enable);
	private native boolean isCascadeOpacityEnabled(long nativePtr);
	private native void setEnabled(long nativePtr,boolean enable);
	private native boolean isEnabled(long nativePtr);
	private native float getRotationSkewX(long nativePtr);
	private native float getRotationSkewY(long nativePtr);
	private native void setRotationSkewX(long nativePtr, float rotationX);
	private native void setRotationSkewY(long nativePtr, float rotationY);
	private native float getSkewX(long nativePtr);
	private native void setSkewX(long nativePtr, float sx);
	private native float getSkewY(long nativePtr);
	private native void setSkewY(long nativePtr, float sy);
	private native float getRotation(long nativePtr);
	private native void setRotation(long nativePtr, float angle);
	private native float getScale(long nativePtr);
	private native float getScaleX(long nativePtr);
	private native void setScaleX(long nativePtr, float sx);
	private native void setScale(long nativePtr, float scale);
	private native float getScaleY(long nativePtr);
	private native void setScaleY(long nativePtr,float sy);
	
	private native int getOpacity(long nativePtr);
	private native void setOpacity(long nativePtr,int opacity);
	private native int getOrder(long nativePtr);
	private native void setOrder(long nativePtr,int order);
	private native HVector2 getPosition(long nativePtr);
	private native void setPosition(long nativePtr,HVector2 position);

	private native HVector2 getPositionPercent(long nativePtr);
	private native void setPositionPercent(long nativePtr,HVector2 position);

	/**
	 * The int here is an ordinal of HUIPositionType, both when sent and when returned.
	 */
	private native void setPositionType(long nativePtr, int type);
	private native int getPositionType(long nativePtr);

	private native HVector2 getPositionNormalized(long nativePtr);
	private native void setPositionNormalized(long nativePtr, HVector2 normalizedPosition);

	private native HQuaternion getRotationQuat(long nativePtr);
	private native void setRotationQuat(long nativePtr,HQuaternion quat);
	
	private native float getPositionX(long nativePtr);
	private native float getPositionY(long nativePtr);
	private native void setPositionX(long nativePtr,float x);
	private native void setPositionY(long nativePtr,float y);
	private native void setHighlighted(long nativePtr, boolean highlighted);
	private native boolean isHighlighted(long nativePtr);
	private native boolean isGrayed(long nativePtr);
	private native void setGrayed(long nativePtr, boolean grayed);
	
	private native void setPropagateTouchEvents(long nativePtr, boolean propagate_touch_events);
	private native boolean isPropagateTouchEvents(long nativePtr);
	private native void removeKeyEventsListener(long nativePtr);
	private native void setForceInterceptTouchEvent(long nativePtr, boolean toSet);
	private native boolean isForceInterceptTouchEvent(long nativePtr);
	private native void removeMouseWheelEventsListener(long nativePtr);
	private native void removeTouchEventsListener(long nativePtr);
	private native void clearTouchEventListener(long nativePtr);
	private native void setAdditionalTransform(long nativePtr, HMatrix transform);
	private native void setVisible(long nativePtr, boolean visible);
	private native void setTouchEnabled(long nativePtr, boolean enabled);
	private native boolean isTouchEnabled(long nativePtr);
	/**
	 * action is the handle from getNativePtr, or 0 for null. This matches stopAction.
	 */
	private native void runAction(long nativePtr, long action);
	private native void stopAction(long nativePtr,long action);
	private native void stopActionByTag(long nativePtr,int tag);
	private native void stopActionsByFlags(long nativePtr,int flags);
	private native void stopAllActions(long nativePtr);
	private native void stopAllActionsByTag(long nativePtr,int tag);
	/**
	 * Returns a raw handle that the public getActionByTag wraps without checking.
	 */
	private native long getActionByTag(long nativePtr,int tag);
	private native int getNumberOfRunningActions(long nativePtr);
	private native int getNumberOfRunningActionsByTag(long nativePtr,int tag);
	private native boolean addChild(long nativePtr,long child);
	private native boolean removeChild(long nativePtr,long child);
	private native void clearAllChildren(long nativePtr);
	private native void clearChildrenInGroup(long nativePtr,String childGroup);
	private native void setAutoBatchLayer(long nativePtr,int layer);
	private native int getAutoBatchLayer(long nativePtr);
	/**
	 * The returned long is wrapped by the public method whatever its value.
	 */
	private native long getChildByIndex(long nativePtr,int index);
	private native long findNodeByPath(long nativePtr,String path);
	private native int getChildrenCount(long nativePtr);
	private native void clearClickEventListener(long nativePtr);
	private native HMatrix getNodeToParentTransform(long nativePtr);
	private native boolean isFlippedX(long nativePtr);
	private native boolean isFlippedY(long nativePtr);
	private native void setFlippedX(long nativePtr,boolean flip);
	private native void setFlippedY(long nativePtr,boolean flip);
	private native void setUpdateBeforeParent(long nativePtr,boolean next);
	private native boolean isAncestorsVisible(long nativePtr);
	private native boolean isAncestorsEnabled(long nativePtr);
	private native boolean isVisible(long nativePtr);
	private native boolean isVisible2(long nativePtr);
	private native long deattachFromParent(long nativePtr);
	private native long getParent(long nativePtr);
	/**
	 * Returns the handle of the copy, which the public clone wraps as an HUIImage.
	 */
	private native long clone(long nativePtr);
	private native void enableLifeCircleCallback(long nativePtr,boolean enable);
	private native boolean appendChildToGroup(long nativePtr,long bkNode, String childGroup);
	private native boolean hitTest(long nativePtr, HVector2 point);
	/**
	 * eventType is the ordinal of HUITouchEventType, and uiElement is a handle or 0.
	 */
	private native boolean propagateTouchEvent(long nativePtr,int eventType,long uiElement,float localX,float localY);
	private native boolean processTouchBegin(long nativePtr,float screenX, float screenY,int touchId);
	private native boolean processTouchMove(long nativePtr,float screenX, float screenY,int touchId);
	private native boolean processInterceptTouchEvent(long nativePtr,int eventType,long uiElement,float localX,float localY);
	private native boolean processTouchEnd(long nativePtr,float screenX,float screenY,int touchId);
	private native long  getCanvas(long nativePtr);
	private native HMatrix getNodeToWorldTransform(long nativePtr);
	private native HMatrix getParentToNodeTransform(long nativePtr);
	private native HMatrix getWorldToNodeTransform(long nativePtr);
	private native HVector2 convertToNodeSpace(long nativePtr,HVector2 vector2);
	private native HVector2 convertToWorldSpace(long nativePtr,HVector2 vector2);
	private native void clearAllScriptRefIfNeeded(long nativePtr);
	private native void loadEffectConfig(long nativePtr,String configPath);
	/**
	 * Returns the handle that addChildrenWithConfigPackage wraps in an HNode.
	 */
	private native long addChildrenWithConfigPackage(long nativePtr,String csbName);
	
	private native HBKRectF getCapInsets(long nativePtr);
	private native void setCapInsets(long nativePtr,HBKRectF insets);
	private native void setImage(long nativePtr,String path);
	private native void setSpriteFrame(long nativePtr,long spriteFrame);
	private native HBKSizeF getOriginImageSize(long nativePtr);
	private native String getImagePath(long nativePtr);
	private native void setTextureFilterLinear(long nativePtr,boolean enable);
	private native boolean isTextureFilterLinear(long nativePtr);
	private native void setIsPreCalculateAlphaColor(long nativePtr,boolean bPreCalculate);
    private native boolean isPreCalculateAlphaColor(long nativePtr);
    private native void setRenderGroup(long nativePtr,int group);
    private native String getMaskImagePath(long nativePtr);
	private native void setImageWithMaskClip(long nativePtr,String imagePath,String maskPath);
    private native void setImageWithCircleClip(long nativePtr,String imagePath);
	private native void setImageWithRoundCornersClip(long nativePtr,String imagePath,float topLeftRadius,float topRightRadius,float bottomRightRadius,float bottomLeftRadius);

	/**
	 * Works in ordinals of HUIImagePartialFillOrigin, from 0 to 3.
	 */
	private native int getPartialFillOrigin(long nativePtr);
	private native void setPartialFillOrigin(long nativePtr,int partialFillOrigin);
	private native float getPartialFillPercent(long nativePtr);
	private native void setPartialFillPercent(long nativePtr,float partialFillPercent);
	private native boolean isPartialFillClockwise(long nativePtr);
	private native void setPartialFillClockwise(long nativePtr,boolean partialFillClockwise);

	/**
	 * mode is an ordinal of HUIImageRenderMode, from 0 to 10.
	 */
	private native void setRenderMode(long nativePtr,int mode);
	private native int getRenderMode(long nativePtr);
	/**
	 * wrapType and wraptype in these texture natives are ordinals of
	 * HUIImageAdditionalTextureWrapType, from 0 to 2.
	 */
	private native void updateAdditionalTextureInfo(long nativePtr, String name, long src, boolean enable, int wrapType);
	private native void  addAdditionalTextureForFragment(long nativePtr, String fragName, long src, boolean enable, int wraptype);
	private native void  addAdditionalTextureForVertex(long nativePtr, String vertName, long src, boolean enable, int wraptype);
	private native void  clearAdditionalTextures(long nativePtr);
	private native void  addAdditionalVertexAttribute(long nativePtr, String vertName, int slot);
	private native void  clearAdditionalVertexAttributes(long nativePtr);
	private native void  clearAdditionalUniforms(long nativePtr);

	/**
	 * method is an ordinal of HNode2D.HBlendMethod.
	 */
	private native void setBlendMethod(long nativePtr,int method);

	private native void resetProgram(long nativePtr);
	private native void setExternalProgram(long nativePtr,String vertexShaderCode,String fragmentShaderCode,String newProgramHandle);

	private native HVector3 getPosition3D(long nativePtr);
	private native void setPosition3D(long nativePtr, HVector3 position);

	private native void setLight2DShadowCasterMask(long nativePtr,int maskBitwise);
	private native int getLight2DShadowCasterMask(long nativePtr);
	/**
	 * Exchanges HUISizeType ordinals in both directions.
	 */
	private native void setSizeType(long nativePtr, int sizeType);
	private native int getSizeType(long nativePtr);
	private native HVector2 getSizePercent(long nativePtr);
	private native void setSizePercent(long nativePtr,HVector2 sizePercent);

	private native void setLayoutWeight(long nativePtr, float weight);
	private native float getLayoutWeight(long nativePtr);

	private native float getPositionZ(long nativePtr);
	private native void setPositionZ(long nativePtr, float positionZ);

	private native float getLeftBoundary(long nativePtr);
	private native float getRightBoundary(long nativePtr);
	private native float getTopBoundary(long nativePtr);
	private native float getBottomBoundary(long nativePtr);

	/**
	 * Returns the raw parent handle that getUIElementParent wraps as a plain HUIElement.
	 */
	private native long getUIElementParent(long nativePtr);

}
