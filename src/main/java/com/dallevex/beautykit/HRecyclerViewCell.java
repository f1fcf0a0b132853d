/*
 * Exposes a native object to Java by holding a long handle and passing each call on to a private
 * native method of the same name. The handle is the inherited field ptr. It is set through the
 * constructor, or it comes from nativeNew by way of the newObject override. The accessor and
 * command methods pass ptr as the first argument to their native counterparts. Wrapper arguments
 * such as nodes, actions, cameras and layout parameters are reduced to their native handles, with
 * null sent as 0. Handles coming back are wrapped in fresh Java objects, and enum values cross the
 * boundary as ordinals that are rebuilt from ints with values().
 */
package com.dallevex.beautykit;

public class HRecyclerViewCell extends HWidget {

    /**
     * Static entry that needs no instance. It calls the static native getEffectCode, so it can be
     * used before any handle exists. The meaning of the returned int is decided on the native
     * side.
     */
    public static int effectCode() {
        return getEffectCode();
    }



    /**
     * Wraps an existing native object by handing the handle unchanged to the superclass
     * constructor. clone uses this path to wrap the copy that native code makes.
     */
    public HRecyclerViewCell(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Supplies a new native object by returning the handle from nativeNew. It stores nothing in
     * this class, so whatever keeps that handle lives with the caller of newObject.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }



    @Override
    public void activate(){
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode node){
        // A null node is sent as handle 0 instead of failing here, so native code decides what
        // adding nothing means. The boolean comes back from native code unchanged.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configFileName){
        // The file name goes to native code as given. The returned handle is wrapped in a new
        // HNode, so repeated calls yield distinct Java objects.
        return new HNode(addChildrenWithConfigPackage(ptr, configFileName));
    }

    @Override
    public boolean appendChildToGroup(HNode node,String group){
        // Uses the same null-to-0 conversion as addChild and passes the group string through
        // untouched.
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), group);
    }

    @Override
    public void cleanup(){
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren(){
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String group){
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 vector){
        // The vector crosses as an object, not as a handle. The result is whatever HVector2 the
        // native method constructs, so no wrapping happens in Java.
        return convertToNodeSpace(ptr, vector);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 vector){
        return convertToWorldSpace(ptr, vector);
    }

    @Override
    public void deactivate(){
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Returns the detached node as a new general HNode built around the handle that native
        // code reports, even though this object itself is a widget.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent(){
        // Unlike deattachFromParent, this returns nothing, so callers get no handle back from the
        // delayed variant.
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy(){
        delayDestroy(ptr);
    }

    @Override
    public void destroy(){
        // Neither destroy nor delayDestroy changes ptr on the Java side, so this wrapper still
        // holds the same handle after the call.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode node){
        // Returns nothing, unlike removeChild, so the caller cannot learn from here whether the
        // node was a child. A null node is sent as 0.
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled){
        enableLifeCircleCallback(ptr, enabled);
    }

    @Override
    public HNode findNodeByPath(String path){
        // The path string is passed unchanged. Whatever handle the native search returns is
        // wrapped in a new HNode, with no test on that handle in this method.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag){
        // The tag goes through as an int, and each call builds a new HAction around the returned
        // handle.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public HVector2 getAnchorPoint(){
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints(){
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HCamera getAttachedCamera(){
        // The camera handle from native code is wrapped in a new HCamera per call, so two calls
        // give different Java objects.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr);
    }

    @Override
    public float getBottomBoundary(){
        return getBottomBoundary(ptr);
    }

    @Override
    public HBKRectF getBoundingBox(){
        // Rectangles, sizes, vectors, matrices and colours come back as objects built by native
        // code rather than as handles, so these getters create no wrapper here.
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen(){
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public int getCameraMask(){
        return getCameraMask(ptr);
    }

    @Override
    public HNode getChildByIndex(int index){
        // The index is not range-checked in Java. It goes straight to native code, so the valid
        // range and the behaviour outside it are set there. getChildrenCount gives the count to
        // loop against.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount(){
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName(){
        return getClassName(ptr);
    }

    @Override
    public HColor3B getColor(){
        return getColor(ptr);
    }

    @Override
    public HBKSizeF getContentSize(){
        return getContentSize(ptr);
    }

    /**
     * Not an override. getIdx exists only on this class and returns the native int as is.
     */
    public int getIdx() {
        return getIdx(ptr);
    }

    @Override
    public HLayoutParameter getLayoutParameter(){
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    @Override
    public float getLeftBoundary(){
        return getLeftBoundary(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask(){
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public String getName(){
        return getName(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform(){
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform(){
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public int getNumberOfRunningActions(){
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag){
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getOpacity(){
        return getOpacity(ptr);
    }

    @Override
    public int getOrder(){
        return getOrder(ptr);
    }

    @Override
    public HNode getParent(){
        // Each call makes a new HNode, so comparing two results with == is false even for the same
        // parent. Comparing their getNativePtr() values compares the underlying handles.
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform(){
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HVector2 getPosition(){
        return getPosition(ptr);
    }

    @Override
    public HVector3 getPosition3D(){
        return getPosition3D(ptr);
    }

    @Override
    public HVector2 getPositionNormalized(){
        return getPositionNormalized(ptr);
    }

    @Override
    public HVector2 getPositionPercent(){
        return getPositionPercent(ptr);
    }

    @Override
    public HPositionType getPositionType(){
        // The native int is used as an index into HPositionType.values(), so the enum's
        // declaration order must match the native numbering. A return of 1 selects the second
        // declared constant, and a value outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException. setPositionType sends ordinal() back, which keeps both
        // directions in step.
        return HWidget.HPositionType.values()[getPositionType(ptr)];
    }

    @Override
    public float getPositionX(){
        return getPositionX(ptr);
    }

    @Override
    public float getPositionY(){
        return getPositionY(ptr);
    }

    @Override
    public float getPositionZ(){
        return getPositionZ(ptr);
    }

    @Override
    public float getRightBoundary(){
        return getRightBoundary(ptr);
    }

    @Override
    public float getRotation(){
        return getRotation(ptr);
    }

    @Override
    public HQuaternion getRotationQuat(){
        return getRotationQuat(ptr);
    }

    @Override
    public float getRotationSkewX(){
        return getRotationSkewX(ptr);
    }

    @Override
    public float getRotationSkewY(){
        return getRotationSkewY(ptr);
    }

    @Override
    public float getScale(){
        return getScale(ptr);
    }

    @Override
    public float getScaleX(){
        return getScaleX(ptr);
    }

    @Override
    public float getScaleY(){
        return getScaleY(ptr);
    }

    @Override
    public HVector2 getSizePercent(){
        return getSizePercent(ptr);

    }

    @Override
    public HSizeType getSizeType(){
        // Same index mapping as getPositionType, applied to HSizeType. Reordering its constants
        // changes both this getter and setSizeType.
        return HWidget.HSizeType.values()[getSizeType(ptr)];
    }

    @Override
    public float getSkewX(){
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY(){
        return getSkewY(ptr);
    }

    @Override
    public float getTopBoundary(){
        return getTopBoundary(ptr);
    }

    @Override
    public HVector2 getTouchBeganPosition(){
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition(){
        return getTouchEndPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition(){
        return getTouchMovePosition(ptr);
    }

    /**
     * Also specific to this class. The int is returned raw, not mapped to an enum the way
     * getPositionType is.
     */
    public int getType() {
        return getType(ptr);
    }

    @Override
    public HBKSizeF getVirtualRendererSize(){
        return getVirtualRendererSize(ptr);
    }

    @Override
    public HVector2 getWorldPosition(){
        return getWorldPosition(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform(){
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean hitTest(HVector2 vector, HCamera camera){
        // The point travels as an HVector2 object while the camera travels as a handle. A null
        // camera is sent as 0.
        return hitTest(ptr, vector, camera == null ? 0 : camera.getNativePtr());
    }

    @Override
    public void ignoreContentAdaptWithSize(boolean enabled){
        ignoreContentAdaptWithSize(ptr, enabled);
    }

    @Override
    public boolean isActivated(){
        return isActivated(ptr);
    }

    @Override
    public boolean isBright(){
        return isBright(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled(){
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled(){
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public boolean isEnabled(){
        return isEnabled(ptr);
    }

    @Override
    public boolean isFlippedX(){
        return isFlippedX(ptr);
    }

    @Override
    public boolean isFlippedY(){
        return isFlippedY(ptr);
    }

    @Override
    public boolean isFocusEnabled(){
        return isFocusEnabled(ptr);
    }

    @Override
    public boolean isHighlighted(){
        return isHighlighted(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition(){
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isIgnoreContentAdaptWithSize(){
        return isIgnoreContentAdaptWithSize(ptr);
    }

    @Override
    public boolean isMarkDestroyed(){
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isPropagateTouchEvents(){
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public boolean isSwallowTouches(){
        return isSwallowTouches(ptr);
    }

    @Override
    public boolean isTouchEnabled(){
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isUnifySizeEnabled(){
        return isUnifySizeEnabled(ptr);
    }

    @Override
    public boolean isVisible(){
        return isVisible(ptr);
    }

    @Override
    public void loadEffectConfig(String s){
        // The string is passed through unparsed, so any reading of its contents happens in native
        // code.
        loadEffectConfig(ptr, s);
    }

    @Override
    public boolean removeChild(HNode node){
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void removeKeyEventsListener(){
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener(){
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener(){
        removeTouchEventsListener(ptr);
    }

    @Override
    public void requestFocus(){
        requestFocus(ptr);
    }

    @Override
    public void reset(){
        reset(ptr);
    }

    @Override
    public void runAction(HAction action){
        // A null action becomes handle 0. This wrapper keeps no reference to the action after the
        // call.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix transform){
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor){
        setAnchorPoint(ptr, anchor);
    }

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // The enum here comes from HNode2D rather than HWidget and is sent as its ordinal, so its
        // declaration order must match the native numbering. A null method throws
        // NullPointerException before any native call, unlike node arguments, which map null to 0.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setBright(boolean enabled){
        setBright(ptr, enabled);
    }

    @Override
    public void setBrightStyle(HBrightStyle brightStyle){
        // Sends the ordinal just as setBlendMethod does. A null style also throws
        // NullPointerException before native code is reached.
        setBrightStyle(ptr, brightStyle.ordinal());
    }

    @Override
    public void setCameraMask(int mask){
        // The mask int is passed unchanged. Any reading of its bits happens natively.
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled){
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled){
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public void setColor(HColor3B color){
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF size){
        setContentSize(ptr, size);
    }

    @Override
    public void setEnabled(boolean enabled){
        setEnabled(ptr, enabled);
    }

    @Override
    public void setFlippedX(boolean flippedX){
        setFlippedX(ptr, flippedX);
    }

    @Override
    public void setFlippedY(boolean flippedY){
        setFlippedY(ptr, flippedY);
    }

    @Override
    public void setFocusEnabled(boolean enabled){
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public void setHighlighted(boolean enabled){
        setHighlighted(ptr, enabled);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore){
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setLayoutParameter(HLayoutParameter param){
        // The layout parameter crosses as its handle, or 0 for null. getLayoutParameter wraps the
        // handle it gets back in a new HLayoutParameter.
        setLayoutParameter(ptr, param == null ? 0 : param.getNativePtr());
    }

    @Override
    public void setLight2DShadowCasterMask(int mask){
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setName(String name){
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity){
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order){
        setOrder(ptr, order);
    }

    @Override
    public void setPosition(HVector2 position){
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(HVector3 position){
        setPosition3D(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 position){
        setPositionNormalized(ptr, position);
    }

    @Override
    public void setPositionPercent(HVector2 percent){
        setPositionPercent(ptr, percent);
    }

    @Override
    public void setPositionType(HPositionType type){
        // The inverse of getPositionType's mapping. A constant with ordinal 1 reaches native code
        // as 1, and a null type throws NullPointerException.
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public void setPositionX(float posX){
        setPositionX(ptr, posX);
    }

    @Override
    public void setPositionY(float posY){
        setPositionY(ptr, posY);
    }

    @Override
    public void setPositionZ(float posZ){
        setPositionZ(ptr, posZ);
    }

    @Override
    public void setPropagateTouchEvents(boolean enabled){
        setPropagateTouchEvents(ptr, enabled);
    }

    @Override
    public void setRenderGroup(int group){
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float rotation){
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion rotationQuat){
        setRotationQuat(ptr, rotationQuat);
    }

    @Override
    public void setRotationSkewX(float val){
        setRotationSkewX(ptr, val);
    }

    @Override
    public void setRotationSkewY(float val){
        setRotationSkewY(ptr, val);
    }

    @Override
    public void setScale(float scale){
        setScale(ptr, scale);
    }

    @Override
    public void setScaleX(float scaleX){
        setScaleX(ptr, scaleX);
    }

    @Override
    public void setScaleY(float scaleY){
        setScaleY(ptr, scaleY);
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    @Override
    public void setSizeType(HSizeType type) {
        // Sends HSizeType as its ordinal, matching the index lookup in getSizeType. Null throws
        // before the native call.
        setSizeType(ptr, type.ordinal());
    }

    @Override
    public void setSkewX(float skewX){
        setSkewX(ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY){
        setSkewY(ptr, skewY);
    }

    @Override
    public void setSkipSelfDraw(boolean skipSelfDraw){
        setSkipSelfDraw(ptr, skipSelfDraw);
    }

    @Override
    public void setSwallowTouches(boolean enabled){
        setSwallowTouches(ptr, enabled);
    }

    @Override
    public void setTouchEnabled(boolean enabled){
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public void setUnifySizeEnabled(boolean enabled){
        setUnifySizeEnabled(ptr, enabled);
    }

    @Override
    public void setUpdateBeforeParent(boolean enabled){
        setUpdateBeforeParent(ptr, enabled);
    }

    @Override
    public void setVisible(boolean visible){
        setVisible(ptr, visible);
    }

    @Override
    public void stopAction(HAction action){
        // A null action is sent as 0, the same rule runAction uses.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag){
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags){
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActions(){
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag){
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public HWidget clone() {
        // Copies natively first, then wraps the new handle through the handle constructor, so the
        // copy keeps this class's overrides. Object.clone is not called, and the declared return
        // type stays HWidget.
        return new HRecyclerViewCell(clone(ptr));
    }



    /**
     * Creates the native object and returns its handle. It is declared as an instance method
     * though it takes no handle, and in this class it is reached only through newObject.
     */
    private native long nativeNew();

    /**
     * Static binding behind effectCode. It is the only native method here with no handle
     * parameter, apart from nativeNew.
     */
    private native static int getEffectCode();



    /**
     * Each native method below takes the handle as its first parameter and is bound by name and
     * signature to a native implementation. Renaming one or changing its parameter types breaks
     * that binding, and the call then fails with UnsatisfiedLinkError.
     */
    private native void activate(long ptr);

    private native boolean addChild(long ptr, long node);

    private native long addChildrenWithConfigPackage(long ptr, String configFileName);

    private native boolean appendChildToGroup(long ptr, long node, String group);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String group);

    /**
     * Backs getIdx, which has no counterpart among the superclass overrides.
     */
    private native int getIdx(long ptr);

    /**
     * Returns the handle of the native copy that clone wraps in a new HRecyclerViewCell.
     */
    private native long clone(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 vector);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 vector);

    private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void destroyChild(long ptr, long node);

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    /**
     * The parameter is named key here, while the public wrapper calls the same string path.
     */
    private native long findNodeByPath(long ptr, String key);

    private native long getActionByTag(long ptr, int tag);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native long getAttachedCamera(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native float getBottomBoundary(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native int getCameraMask(long ptr);

    private native long getChildByIndex(long ptr, int childIdx);

    private native int getChildrenCount(long ptr);

    private native String getClassName(long ptr);

    private native HColor3B getColor(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native long getLayoutParameter(long ptr);

    private native float getLeftBoundary(long ptr);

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

    private native HVector2 getPositionPercent(long ptr);

    /**
     * Returns the raw code that getPositionType turns into an enum by index.
     */
    private native int getPositionType(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getRotation(long ptr);

    private native HQuaternion getRotationQuat(long ptr);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native HVector2 getSizePercent(long ptr);

    /**
     * Returns the raw code that getSizeType maps onto HSizeType.values().
     */
    private native int getSizeType(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native float getTopBoundary(long ptr);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native int getType(long ptr);

    private native HBKSizeF getVirtualRendererSize(long ptr);

    private native HVector2 getWorldPosition(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    /**
     * Receives the camera as a handle, which is 0 when the Java caller passed null.
     */
    private native boolean hitTest(long ptr, HVector2 pt, long camera);

    private native void ignoreContentAdaptWithSize(long ptr, boolean enabled);

    private native boolean isActivated(long ptr);

    private native boolean isBright(long ptr);

    private native boolean isCascadeColorEnabled(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native boolean isEnabled(long ptr);

    private native boolean isFlippedX(long ptr);

    private native boolean isFlippedY(long ptr);

    private native boolean isFocusEnabled(long ptr);

    private native boolean isHighlighted(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native boolean isIgnoreContentAdaptWithSize(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isPropagateTouchEvents(long ptr);

    private native boolean isSwallowTouches(long ptr);

    private native boolean isTouchEnabled(long ptr);

    private native boolean isUnifySizeEnabled(long ptr);

    private native boolean isVisible(long ptr);

    private native void loadEffectConfig(long ptr, String config);

    private native boolean removeChild(long ptr, long node);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void requestFocus(long ptr);

    private native void reset(long ptr);

    private native void runAction(long ptr, long action);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr, HVector2 anchor);

    private native void setAutoBatchLayer(long ptr, int layer);

    /**
     * Receives the ordinal of an HNode2D.HBlendMethod, not the enum itself.
     */
    private native void setBlendMethod(long ptr, int method);

    private native void setBright(long ptr, boolean enabled);

    private native void setBrightStyle(long ptr, int brightStyle);

    private native void setCameraMask(long ptr, int mask);

    private native void setCascadeColorEnabled(long ptr, boolean enable);

    private native void setCascadeOpacityEnabled(long ptr, boolean enable);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setEnabled(long ptr, boolean enabled);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native void setFocusEnabled(long ptr, boolean enabled);

    private native void setHighlighted(long ptr, boolean enabled);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    /**
     * Receives the layout parameter handle, which is 0 for a null argument.
     */
    private native void setLayoutParameter(long ptr, long param);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native void setName(long ptr, String name);

    private native void setOpacity(long ptr, int opacity);

    private native void setOrder(long ptr, int order);

    private native void setPosition(long ptr, HVector2 position);

    private native void setPosition3D(long ptr, HVector3 position);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native void setPositionPercent(long ptr, HVector2 percent);

    private native void setPositionType(long ptr, int positionType);

    private native void setPositionX(long ptr, float posX);

    private native void setPositionY(long ptr, float posY);

    private native void setPositionZ(long ptr, float posZ);

    private native void setPropagateTouchEvents(long ptr, boolean enable);

    private native void setRenderGroup(long ptr, int group);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion rotationQuat);

    private native void setRotationSkewX(long ptr, float val);

    private native void setRotationSkewY(long ptr, float val);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setSizePercent(long ptr, HVector2 percent);

    private native void setSizeType(long ptr, int sizeType);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native void setSkipSelfDraw(long ptr, boolean skipSelfDraw);

    private native void setSwallowTouches(long ptr, boolean enable);

    private native void setTouchEnabled(long ptr, boolean enabled);

    private native void setUnifySizeEnabled(long ptr, boolean enabled);

    private native void setUpdateBeforeParent(long ptr, boolean enable);

    private native void setVisible(long ptr, boolean visible);

    /**
     * Receives the action handle, which is 0 when stopAction was given null.
     */
    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    /**
     * Last of the bindings. Like every native method here it is private, so outside code reaches
     * it only through the public stopAllActionsByTag wrapper.
     */
    private native void stopAllActionsByTag(long ptr, int tag);
}
