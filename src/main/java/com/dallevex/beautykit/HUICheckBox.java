/*
 * Java handle for a native check-box UI element that inherits the node, UI-element and
 * linear-layout API and adds title text, title font, title colours, six state images and a
 * selected flag. The class keeps no Java-side state of its own; the inherited ptr handle
 * identifies the native object, and almost every public method passes ptr first to a private
 * native method of the same name. Wrapper arguments cross as their native handles, with 0 for
 * null, and enums cross as ordinals. Returned handles are wrapped in new Java objects on each
 * call.
 */
package com.dallevex.beautykit;

/**
 * Everything a caller changes lives behind ptr, so two wrappers built around the same handle read
 * and write the same check box. Comparing two wrappers with == compares Java objects, not native
 * elements.
 */
public class HUICheckBox extends HUILinearLayout {
    /**
     * Only wraps a handle that already exists; it creates nothing on the native side. A ptr of 0
     * is accepted as is, and later calls will pass 0 to native code.
     */
    public HUICheckBox(long ptr)
    {
        super(ptr);
    }

    /**
     * This is an instance method, so it needs a wrapper whose ptr is already set; that ptr is sent
     * with the path. The receiver keeps its own handle, and the caller gets a second wrapper
     * around whatever handle native code returns. Because the result is never checked, a returned
     * 0 still produces a non-null HUICheckBox.
     */
    public HUICheckBox create(String path) {
        HUICheckBox object = new HUICheckBox(create(ptr, path));
        return object;
    }


    /**
     * Returns a raw handle that the public create wraps; the first argument is the receiver's ptr.
     */
    private native long create(long ptr,String path);

    /**
     * Unlike create, this takes neither ptr nor a path; it hands back the handle that nativeNew
     * produces.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Static, so it can be called before any check box exists; the value comes straight from
     * native code.
     */
    public static int effectCode(){
        return getEffectCode();
    }
    private native static int getEffectCode();

    /**
     * The config name is passed through unchanged; any lookup or failure handling happens in
     * native code.
     */
    @Override
    public void loadEffectConfig(String name) {
        loadEffectConfig(ptr,name);
    }

    /**
     * After destroy or delayDestroy returns, ptr is not cleared here, so later calls on this
     * wrapper still send the same handle to native code.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * The Java side keeps no destroyed flag; each call asks native code afresh.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * The result is always a plain HNode, even when the path leads to a check box. Casting it to
     * HUICheckBox throws ClassCastException, and a path that matches nothing still returns a
     * non-null wrapper around whatever handle comes back.
     */
    @Override
    public HNode findNodeByPath(String path) {
        HNode object = new HNode(findNodeByPath(ptr,path));
        return object;
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr,enable);
    }

    @Override
    public void reset() {
        reset(ptr);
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
     * The flag is forwarded as given; its effect on update order is decided in native code.
     */
    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr,updateBeforeParent);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr,scale);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr,scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr,scaleY);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr,skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr,skewY);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr,rotation);
    }

    /**
     * Value types such as HQuaternion, HVector2, HVector3, HMatrix and HBKSizeF are passed as Java
     * objects, not as handles. The null-to-0 rule used for nodes does not apply to them.
     */
    @Override
    public void setRotationQuat(HQuaternion rotation) {
        setRotationQuat(ptr,rotation);
    }

    @Override
    public void setRotationSkewX(float skewX) {
        setRotationSkewX(ptr,skewX);
    }

    @Override
    public void setRotationSkewY(float skewY) {
        setRotationSkewY(ptr,skewY);
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr,position);
    }

    @Override
    public void setPositionX(float positionX) {
        setPositionX(ptr,positionX);
    }

    @Override
    public void setPositionY(float positionY) {
        setPositionY(ptr,positionY);
    }

    @Override
    public void setPosition3D(HVector3 position3D) {
        setPosition3D(ptr,position3D);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr,positionZ);
    }

    /**
     * The caller's localZOrder is sent through the method named setOrder; getOrder reads the same
     * value back.
     */
    @Override
    public void setOrder(int localZOrder) {
        setOrder(ptr,localZOrder);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr,anchorPoint);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr,contentSize);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr,visible);
    }

    @Override
    public void setRenderGroup(int groupID) {
        setRenderGroup(ptr,groupID);
    }

    @Override
    public void setName(String name) {
        setName(ptr,name);
    }

    /**
     * The HMatrix object goes to native code as an object. How it combines with the node's own
     * transform is not decided here.
     */
    @Override
    public void setAdditionalTransform(HMatrix matrix) {
        setAdditionalTransform(ptr,matrix);
    }

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr,cameraMask);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr,mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    /**
     * The four transform getters cache nothing on the Java side. Each call returns whatever
     * HMatrix native code builds for the current state.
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
     * The point is forwarded and the converted HVector2 comes back from native code.
     * convertToNodeSpace goes the other way with the same argument style.
     */
    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr,nodePoint);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr,worldPoint);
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
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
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
    public HVector2 getPosition() {
        return getPosition(ptr);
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
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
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
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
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
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * The count comes from native code on every call, so it can change between frames without any
     * Java call.
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * A null action is sent as handle 0 rather than rejected here. stopAction below converts its
     * argument the same way.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, (action == null ? 0 : action.getNativePtr()));
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, (action == null ? 0 : action.getNativePtr()));
    }

    /**
     * The tag and flags variants forward the raw int. Which actions match a tag or flag is decided
     * in native code.
     */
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
     * The result is wrapped without a check, so a tag with no action still yields a non-null
     * HAction around whatever handle comes back. Callers cannot test it against null.
     */
    @Override
    public HAction getActionByTag(int tag) {
        HAction object = new HAction(getActionByTag(ptr, tag));
        return object;
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascade) {
        setCascadeColorEnabled(ptr,cascade);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascade) {
        setCascadeOpacityEnabled(ptr,cascade);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    /**
     * A null child becomes handle 0. The boolean result is whatever native code reports for the
     * add.
     */
    @Override
    public boolean addChild(HNode child) {
        boolean ret = addChild(ptr,(child == null ? 0 : child.getNativePtr()));
        return ret;
    }

    @Override
    public void addProtectedChild(HNode child) {
        addProtectedChild(ptr,(child == null ? 0 : child.getNativePtr()));
    }

    /**
     * destroyChild, removeChild and deattachFromParent are separate native calls. Only removeChild
     * reports a boolean, and only deattachFromParent returns a handle.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr,(child == null ? 0 : child.getNativePtr()));
    }

    /**
     * The group name is forwarded as is. clearChildrenInGroup later uses the same name to select
     * the children to clear.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        boolean ret = appendChildToGroup(ptr,(child == null ? 0 : child.getNativePtr()),groupName);
        return ret;
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr,groupName);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * The index is not range-checked in Java. An out-of-range index goes straight to native code,
     * and its result is wrapped like any other.
     */
    @Override
    public HNode getChildByIndex(int index) {
        HNode object = new HNode(getChildByIndex(ptr,index));
        return object;
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * The parent is wrapped as a plain HNode whatever its native type, and a fresh wrapper is made
     * on every call.
     */
    @Override
    public HNode getParent() {
        HNode object = new HNode(getParent(ptr));
        return object;
    }

    @Override
    public boolean removeChild(HNode child) {
        boolean ret = removeChild(ptr,(child == null ? 0 : child.getNativePtr()));
        return ret;
    }

    /**
     * Returns the handle native code gives back, wrapped as HNode, so the caller can keep using
     * the detached node.
     */
    @Override
    public HNode deattachFromParent() {
        HNode object = new HNode(deattachFromParent(ptr));
        return object;
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * A new HCanvas wrapper is made on each call around the handle native code returns.
     */
    @Override
    public HCanvas getCanvas() {
        HCanvas object = new HCanvas(getCanvas(ptr));
        return object;
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr,enabled);
    }

    /**
     * getBoundingBox and getBoundingBoxInScreen are separate native queries. Each returns its own
     * HBKRectF.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    /**
     * The point is forwarded as given. The hit result is computed in native code against the
     * element's current geometry.
     */
    @Override
    public boolean hitTest(HVector2 point) {
        return hitTest(ptr,point);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    /**
     * Only stores the flag natively. processInterceptTouchEvent further down is the call that runs
     * interception for a given event.
     */
    @Override
    public void setForceInterceptTouchEvent(boolean force) {
        setForceInterceptTouchEvent(ptr,force);
    }

    @Override
    public void markLayoutClean() {
        markLayoutClean(ptr);
    }

    @Override
    public boolean isLayoutDirty() {
        return isLayoutDirty(ptr);
    }

    /**
     * Normalized, percent and absolute positions each have their own native setter and getter.
     * This class keeps no link between them.
     */
    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr,position);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr,ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public HUIElement clone() {
        // The copy is wrapped as an HUICheckBox, so casting it back reaches check-box methods such
        // as setTitle.
        HUIElement object = new HUICheckBox(clone(ptr));
        return object;
    }

    /**
     * The began, move and end positions are read from native code. The Java side records no touch
     * history.
     */
    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    /**
     * x, y and UIType go to native code unchanged. The boolean result is native code's answer for
     * this touch phase, and Move and End below follow the same pattern.
     */
    @Override
    public boolean processTouchBegin(float x, float y, int UIType) {
        boolean ret = processTouchBegin(ptr,x,y,UIType);
        return ret;
    }

    @Override
    public boolean processTouchMove(float x, float y, int UIType) {
        boolean ret = processTouchMove(ptr,x,y,UIType);
        return ret;
    }

    @Override
    public boolean processTouchEnd(float x, float y, int UIType) {
        boolean ret = processTouchEnd(ptr,x,y,UIType);
        return ret;
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean propagate) {
        setPropagateTouchEvents(ptr,propagate);
    }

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

    /**
     * The parent is wrapped as a plain HUIElement. Casting it to HUICheckBox throws
     * ClassCastException even when the native parent is a check box.
     */
    @Override
    public HUIElement getUIElementParent() {
        HUIElement object = new HUIElement(getUIElementParent(ptr));
        return object;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr,enabled);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public void setUseCustomSize(boolean use) {
        setUseCustomSize(ptr,use);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    /**
     * setColor and setOpacity do no range check or clamping in Java. An opacity int goes to native
     * code exactly as passed.
     */
    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    /**
     * The flip flags are forwarded one axis at a time. The getters below read each axis back
     * separately.
     */
    @Override
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr,flippedX);
    }

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr,flippedY);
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
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setHighlighted(boolean value) {
        setHighlighted(ptr,value);
    }

    /**
     * The four values are forwarded positionally as left, top, right, bottom. Swapping arguments
     * compiles silently because all four are floats.
     */
    @Override
    public void setPadding(float left, float top, float right, float bottom) {
        setPadding(ptr,left,top,right,bottom);
    }

    @Override
    public void setLeftPadding(float leftPadding) {
        setLeftPadding(ptr,leftPadding);
    }

    @Override
    public void setRightPadding(float rightPadding) {
        setRightPadding(ptr,rightPadding);
    }

    @Override
    public void setTopPadding(float topPadding) {
        setTopPadding(ptr,topPadding);
    }

    @Override
    public void setBottomPadding(float bottomPadding) {
        setBottomPadding(ptr,bottomPadding);
    }

    @Override
    public float getLeftPadding() {
        return getLeftPadding(ptr);
    }

    @Override
    public float getRightPadding() {
        return getRightPadding(ptr);
    }

    @Override
    public float getTopPadding() {
        return getTopPadding(ptr);
    }

    @Override
    public float getBottomPadding() {
        return getBottomPadding(ptr);
    }

    /**
     * The custom size is read from native code. setUseCustomSize and isUseCustomSize only toggle
     * and report the flag.
     */
    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    /**
     * Only the ordinal crosses, so the order of HUIPositionType constants is the contract with
     * native code; reordering them changes the number sent. A null type throws
     * NullPointerException at ordinal() before native code is reached.
     */
    @Override
    public void setPositionType(HUIPositionType type) {
        setPositionType(ptr,type.ordinal());
    }

    /**
     * The native int indexes the constants in declaration order; for example, a returned 1 selects
     * the second constant. A value outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public HUIPositionType getPositionType() {
        return HUIPositionType.values()[getPositionType(ptr)];
    }

    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr,percent);
    }

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    /**
     * Same ordinal encoding as setPositionType, applied to HUISizeType.
     */
    @Override
    public void setSizeType(HUISizeType type) {
        setSizeType(ptr,type.ordinal());
    }

    /**
     * Same decoding as getPositionType: the native int is used as an index into
     * HUISizeType.values().
     */
    @Override
    public HUISizeType getSizeType() {
        return HUISizeType.values()[getSizeType(ptr)];
    }

    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr,percent);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr,layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    /**
     * A null background is sent as handle 0.
     */
    @Override
    public void setBackground(HUIElement backgroundUi) {
        setBackground(ptr,(backgroundUi == null ? 0 : backgroundUi.getNativePtr()));
    }

    /**
     * Like getUIElementParent, the background comes back as a plain HUIElement whatever its native
     * type.
     */
    @Override
    public HUIElement getBackground() {
        HUIElement object = new HUIElement(getBackground(ptr));
        return object;
    }

    /**
     * Sends the ordinal of HNode2D.HBlendMethod, so the constant order must match what native code
     * expects.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        setBlendMethod(ptr,method.ordinal());
    }

    /**
     * The element becomes a handle (0 for null), gravity becomes its ordinal and the HVector4
     * margin is passed as an object. A null gravity throws NullPointerException before the call.
     */
    @Override
    public boolean addUIElementWithLayoutParameter(HUIElement uiElement, HUILinearLayoutGravity gravity, HVector4 margin) {
        boolean ret = addUIElementWithLayoutParameter(ptr,(uiElement == null ? 0 : uiElement.getNativePtr()),gravity.ordinal(),margin);
        return ret;
    }

    /**
     * The element becomes a handle (0 for null), and the four floats follow in left, top, right,
     * bottom order.
     */
    @Override
    public void setUIElementMargin(HUIElement uiElement, float left, float top, float right, float bottom) {
        setUIElementMargin(ptr,(uiElement == null ? 0 : uiElement.getNativePtr()),left,top,right,bottom);
    }

    /**
     * The direction is sent as its ordinal and read back in getDirection through
     * HUILinearLayoutDirection.values().
     */
    @Override
    public void setDirection(HUILinearLayoutDirection direction) {
        setDirection(ptr,direction.ordinal());
    }

    @Override
    public HUILinearLayoutDirection getDirection() {
        return HUILinearLayoutDirection.values()[getDirection(ptr)];
    }

    /**
     * Gravity is sent as its ordinal, and a null element becomes handle 0.
     */
    @Override
    public void setUIElementGravity(HUIElement uiElement, HUILinearLayoutGravity gravity) {
        setUIElementGravity(ptr,(uiElement == null ? 0 : uiElement.getNativePtr()),gravity.ordinal());
    }

    /**
     * The parameter is named percent, but the value is forwarded unchanged as the layout weight.
     */
    @Override
    public void setLayoutWeight(float percent) {
        setLayoutWeight(ptr,percent);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    @Override
    public HBKSizeF getMinSize() {
        return getMinSize(ptr);
    }

    /**
     * The HBKSizeF object is passed as is; getMinSize returns the value stored natively.
     */
    @Override
    public void setMinSize(HBKSizeF minSize) {
        setMinSize(ptr,minSize);
    }

    /**
     * invalidLayout and markLayoutClean only change the native dirty state, which isLayoutDirty
     * reports.
     */
    @Override
    public void invalidLayout() {
        invalidLayout(ptr);
    }

    /**
     * The package name is forwarded, and the returned handle is wrapped as HNode.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String packageName) {
        HNode object = new HNode(addChildrenWithConfigPackage(ptr,packageName));
        return object;
    }

    /**
     * The event type crosses as its ordinal and the target as its handle (0 for null); x and y are
     * forwarded unchanged. propagateTouchEvent below uses the same encoding.
     */
    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType type, HUIElement target, float x, float y) {
        boolean ret = processInterceptTouchEvent(ptr,type.ordinal(),(target == null ? 0 : target.getNativePtr()),x,y);
        return ret;
    }

    @Override
    public boolean propagateTouchEvent(HUITouchEventType eventType, HUIElement target, float x, float y) {
        boolean ret = propagateTouchEvent(ptr,eventType.ordinal(),(target == null ? 0 : target.getNativePtr()),x,y);
        return ret;
    }

    /**
     * A new HCamera wrapper is made around the returned handle on each call.
     */
    @Override
    public HCamera getAttachedCamera() {
        HCamera object = new HCamera(getAttachedCamera(ptr));
        return object;
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Both font paths are set in one native call. getTitleFontSource and getTitleEmojiFontSource
     * read them back one at a time.
     */
    public void setTitleFont(String filepath, String emojiFiePath) {
        setTitleFont(ptr,filepath,emojiFiePath);
    }

    public String getTitleFontSource() {
        return getTitleFontSource(ptr);
    }

    public String getTitleEmojiFontSource() {
        return getTitleEmojiFontSource(ptr);
    }

    /**
     * The title text is stored natively; getTitle reads it back from there.
     */
    public void setTitle(String title) {
        setTitle(ptr,title);
    }

    public String getTitle() {
        return getTitle(ptr);
    }

    /**
     * The six paths are positional: idle, highlight and disable for the unselected state, then the
     * same three for the selected state. All are Strings, so a swapped pair compiles without
     * error.
     */
    public void setImagesSource(String idleImage, String highlightImage, String disableImage, String selectedIdleImage, String selectedHighlightImage, String selectedDisableImage) {
        setImagesSource(ptr,idleImage,highlightImage,disableImage,selectedIdleImage,selectedHighlightImage,selectedDisableImage);
    }

    /**
     * The normal and disabled title colours are stored separately. Each has its own getter.
     */
    public void setTitleColor(HColor3B color) {
        setTitleColor(ptr,color);
    }

    public HColor3B getTitleColor() {
        return getTitleColor(ptr);
    }

    public void setTitleDisableColor(HColor3B color) {
        setTitleDisableColor(ptr,color);
    }

    public HColor3B getTitleDisableColor() {
        return getTitleDisableColor(ptr);
    }

    /**
     * The two flags are positional, selected first and isAnimation second. Both are plain
     * booleans, so a swap goes unnoticed by the compiler.
     */
    public void setSelectedStatus(boolean selected, boolean isAnimation) {
        setSelectedStatus(ptr,selected,isAnimation);
    }

    public boolean isSelected() {
        return isSelected(ptr);
    }

    /**
     * Listeners are removed on the native side; this class holds no listener objects of its own.
     */
    public void clearSelectedStatusChangedListeners() {
        clearSelectedStatusChangedListeners(ptr);
    }

    /**
     * Each private native method here pairs with the public method of the same name and differs by
     * its leading long ptr. Java picks the overload by its parameter list, and the argN names are
     * positional.
     */
    private native void loadEffectConfig(long ptr, String name);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native void cleanup(long ptr);

    private native String getClassName(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native long findNodeByPath(long ptr, String arg0);

    private native void enableLifeCircleCallback(long ptr, boolean arg0);

    private native void reset(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native boolean isActivated(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean arg0);

    private native void setScale(long ptr, float arg0);

    private native void setScaleX(long ptr, float arg0);

    private native void setScaleY(long ptr, float arg0);

    private native void setSkewX(long ptr, float arg0);

    private native void setSkewY(long ptr, float arg0);

    private native void setRotation(long ptr, float arg0);

    private native void setRotationQuat(long ptr, HQuaternion arg0);

    private native void setRotationSkewX(long ptr, float arg0);

    private native void setRotationSkewY(long ptr, float arg0);

    private native void setPosition(long ptr, HVector2 arg0);

    private native void setPositionX(long ptr, float arg0);

    private native void setPositionY(long ptr, float arg0);

    private native void setPosition3D(long ptr, HVector3 arg0);

    private native void setPositionZ(long ptr, float arg0);

    private native void setOrder(long ptr, int arg0);

    private native void setAnchorPoint(long ptr, HVector2 arg0);

    private native void setContentSize(long ptr, HBKSizeF arg0);

    private native void setVisible(long ptr, boolean arg0);

    private native void setRenderGroup(long ptr, int arg0);

    private native void setName(long ptr, String arg0);

    private native void setAdditionalTransform(long ptr, HMatrix arg0);

    private native void setCameraMask(long ptr, int arg0);

    private native void setLight2DShadowCasterMask(long ptr, int arg0);

    private native int getLight2DShadowCasterMask(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 arg0);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 arg0);

    private native float getRotation(long ptr);

    private native HQuaternion getRotationQuat(long ptr);

    private native float getRotationSkewY(long ptr);

    private native float getRotationSkewX(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native float getScale(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HVector2 getPosition(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native HVector3 getPosition3D(long ptr);

    private native float getPositionZ(long ptr);

    private native int getOrder(long ptr);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native boolean isVisible(long ptr);

    private native boolean isVisible2(long ptr);

    private native boolean isAncestorsVisible(long ptr);

    private native int getCameraMask(long ptr);

    private native String getName(long ptr);

    private native int getNumberOfRunningActions(long ptr);

    /**
     * nativePtr is the action's handle, or 0 when the public caller passed null. The same holds
     * for every nativePtr parameter below.
     */
    private native void runAction(long ptr, long nativePtr);

    private native void stopAllActions(long ptr);

    private native void stopAction(long ptr, long nativePtr);

    private native void stopActionByTag(long ptr, int arg0);

    private native void stopAllActionsByTag(long ptr, int arg0);

    private native void stopActionsByFlags(long ptr, int arg0);

    private native long getActionByTag(long ptr, int arg0);

    private native int getNumberOfRunningActionsByTag(long ptr, int arg0);

    private native void setCascadeColorEnabled(long ptr, boolean arg0);

    private native void setCascadeOpacityEnabled(long ptr, boolean arg0);

    private native boolean isCascadeColorEnabled(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native boolean addChild(long ptr, long nativePtr);

    private native void addProtectedChild(long ptr, long nativePtr);

    private native void destroyChild(long ptr, long nativePtr);

    private native boolean appendChildToGroup(long ptr, long nativePtr, String arg1);

    private native void clearChildrenInGroup(long ptr, String arg0);

    private native void clearAllChildren(long ptr);

    private native long getChildByIndex(long ptr, int arg0);

    private native int getChildrenCount(long ptr);

    private native long getParent(long ptr);

    private native boolean removeChild(long ptr, long nativePtr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native long getCanvas(long ptr);

    private native void setTouchEnabled(long ptr, boolean arg0);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native boolean hitTest(long ptr, HVector2 arg0);

    private native void clearTouchEventListener(long ptr);

    private native boolean isPropagateTouchEvents(long ptr);

    private native boolean isAncestorsEnabled(long ptr);

    private native void clearClickEventListener(long ptr);

    private native boolean isForceInterceptTouchEvent(long ptr);

    private native void setForceInterceptTouchEvent(long ptr, boolean arg0);

    private native void markLayoutClean(long ptr);

    private native boolean isLayoutDirty(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 arg0);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean arg0);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    /**
     * Returns the raw handle that the public clone wraps.
     */
    private native long clone(long ptr);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native boolean processTouchBegin(long ptr, float arg0, float arg1, int arg2);

    private native boolean processTouchMove(long ptr, float arg0, float arg1, int arg2);

    private native boolean processTouchEnd(long ptr, float arg0, float arg1, int arg2);

    private native boolean isTouchEnabled(long ptr);

    private native void setPropagateTouchEvents(long ptr, boolean arg0);

    private native void removeTouchEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native long getUIElementParent(long ptr);

    private native boolean isEnabled(long ptr);

    private native void setEnabled(long ptr, boolean arg0);

    private native float getLeftBoundary(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getTopBoundary(long ptr);

    private native float getBottomBoundary(long ptr);

    private native void setUseCustomSize(long ptr, boolean arg0);

    private native boolean isUseCustomSize(long ptr);

    private native void setColor(long ptr, HColor3B arg0);

    private native HColor3B getColor(long ptr);

    private native void setOpacity(long ptr, int arg0);

    private native int getOpacity(long ptr);

    private native void setFlippedX(long ptr, boolean arg0);

    private native void setFlippedY(long ptr, boolean arg0);

    private native boolean isFlippedX(long ptr);

    private native boolean isFlippedY(long ptr);

    private native boolean isHighlighted(long ptr);

    private native void setHighlighted(long ptr, boolean arg0);

    private native void setPadding(long ptr, float arg0, float arg1, float arg2, float arg3);

    private native void setLeftPadding(long ptr, float arg0);

    private native void setRightPadding(long ptr, float arg0);

    private native void setTopPadding(long ptr, float arg0);

    private native void setBottomPadding(long ptr, float arg0);

    private native float getLeftPadding(long ptr);

    private native float getRightPadding(long ptr);

    private native float getTopPadding(long ptr);

    private native float getBottomPadding(long ptr);

    private native HBKSizeF getCustomSize(long ptr);

    /**
     * Receives the ordinal sent by setPositionType; getPositionType returns the int that is
     * decoded through values().
     */
    private native void setPositionType(long ptr, int arg0);

    private native int getPositionType(long ptr);

    private native void setPositionPercent(long ptr, HVector2 arg0);

    private native HVector2 getPositionPercent(long ptr);

    private native void setSizeType(long ptr, int arg0);

    private native int getSizeType(long ptr);

    private native void setSizePercent(long ptr, HVector2 arg0);

    private native HVector2 getSizePercent(long ptr);

    private native void setAutoBatchLayer(long ptr, int arg0);

    private native int getAutoBatchLayer(long ptr);

    private native void setBackground(long ptr, long nativePtr);

    private native long getBackground(long ptr);

    private native void setBlendMethod(long ptr, int arg0);

    /**
     * arg1 is the gravity ordinal and arg2 is the margin object, in the order
     * addUIElementWithLayoutParameter passes them.
     */
    private native boolean addUIElementWithLayoutParameter(long ptr, long nativePtr, int arg1, HVector4 arg2);

    private native void setUIElementMargin(long ptr, long nativePtr, float arg1, float arg2, float arg3, float arg4);

    private native void setDirection(long ptr, int arg0);

    private native int getDirection(long ptr);

    private native void setUIElementGravity(long ptr, long nativePtr, int arg1);

    private native void setLayoutWeight(long ptr, float arg0);

    private native float getLayoutWeight(long ptr);

    private native HBKSizeF getMinSize(long ptr);

    private native void setMinSize(long ptr, HBKSizeF arg0);

    private native void invalidLayout(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String arg0);

    /**
     * arg0 is the event type ordinal and nativePtr is the target handle, or 0 for null.
     */
    private native boolean processInterceptTouchEvent(long ptr, int arg0, long nativePtr, float arg2, float arg3);

    private native boolean propagateTouchEvent(long ptr, int arg0, long nativePtr, float arg2, float arg3);

    private native long getAttachedCamera(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void setTitleFont(long ptr, String arg0, String arg1);

    private native String getTitleFontSource(long ptr);

    private native String getTitleEmojiFontSource(long ptr);

    private native void setTitle(long ptr, String arg0);

    private native String getTitle(long ptr);

    /**
     * The six Strings arrive in the order setImagesSource forwards them, unselected states first.
     */
    private native void setImagesSource(long ptr, String arg0, String arg1, String arg2, String arg3, String arg4, String arg5);

    private native void setTitleColor(long ptr, HColor3B arg0);

    private native HColor3B getTitleColor(long ptr);

    private native void setTitleDisableColor(long ptr, HColor3B arg0);

    private native HColor3B getTitleDisableColor(long ptr);

    /**
     * arg0 is the selected flag and arg1 is the animation flag.
     */
    private native void setSelectedStatus(long ptr, boolean arg0, boolean arg1);

    private native boolean isSelected(long ptr);

    /**
     * Takes only the handle.
     */
    private native void clearSelectedStatusChangedListeners(long ptr);

}
