/*
 * Wraps one native layout object in a Java HUILayout subclass. Each public method passes the
 * inherited ptr handle, together with its own arguments, to a private native method of the same
 * name, so no layout state is kept in Java. Enum arguments cross the boundary as their ordinal and
 * come back by indexing the enum's values() array. Wrapper arguments cross as their native handle,
 * with null sent as 0L, and each returned native handle is put into a newly built Java wrapper on
 * every call. Instances come from the long-taking constructor or from create and clone, while
 * newObject hands a fresh native handle to the superclass chain.
 */
package com.dallevex.beautykit;

/**
 * The class declares no fields, so all of its state sits behind the inherited ptr. Overloading
 * lets each private native share its public method's name; the two differ only by the leading long
 * native_ptr parameter.
 */
public class HHBox extends HUILayout {
    /**
     * Takes no handle and returns the handle of a new native object; newObject is its only caller
     * here.
     */
    private native long nativeNew();
    /**
     * The natives below take the raw handle as native_ptr. Java does not inspect it, so whatever
     * value ptr holds is sent to native unchanged.
     */
    private native void setClippingEnabled(long native_ptr,boolean enabled);

    /**
     * This overloads Object.clone rather than overriding it, because it takes a long. The public
     * clone below wraps the handle it returns.
     */
    private native long clone(long native_ptr);

    /**
     * Returns a handle that native derives from the given one, which the public create wraps in a
     * new HHBox.
     */
    private native long create(long native_ptr);

    /**
     * Receives an HLayoutType ordinal rather than the enum, so Java's constant order and native's
     * numbering must agree.
     */
    private native void setLayoutType(long native_ptr,int layoutType);

    private native void activate(long native_ptr);

    private native void setEnabled(long native_ptr,boolean enabled);

    private native void setPosition(long native_ptr,HVector2 position);

    private native void setPositionPercent(long native_ptr,HVector2 position);

    private native void setPositionX(long native_ptr,float x);

    private native void setPositionY(long native_ptr,float y);

    /**
     * The child arrives as a handle, and the public addChild sends 0L in its place when given
     * null.
     */
    private native boolean addChild(long native_ptr,long child);

    private native void reset(long native_ptr);

    private native boolean isEnabled(long native_ptr);

    private native boolean isVisible(long native_ptr);

    /**
     * This native is static and takes no handle, so effectCode can reach it without an instance.
     */
    private static native int getEffectCode();

    private native void requestFocus(long native_ptr);

    private native void setClippingType(long native_ptr,int clippingType);

    private native int getClippingType(long native_ptr);

    private native void removeKeyEventsListener(long native_ptr);

    private native void removeTouchEventsListener(long native_ptr);

    private native void removeMouseWheelEventsListener(long native_ptr);

    private native void deactivate(long native_ptr);

    private native boolean isActivated(long native_ptr);

    /**
     * Returns a raw handle that the public addChildrenWithConfigPackage wraps as a plain HNode.
     */
    private native long addChildrenWithConfigPackage(long native_ptr,String packagePath);

    private native void loadEffectConfig(long native_ptr,String val);

    private native void destroyChild(long native_ptr,long child);

    private native void enableLifeCircleCallback(long native_ptr,boolean enable);

    /**
     * Unlike the handle-returning natives, this one returns an HVector2 object built on the native
     * side.
     */
    private native HVector2 convertToWorldSpace(long native_ptr,HVector2 vector2);

    private native void setTouchEnabled(long native_ptr,boolean enabled);

    private native void setSwallowTouches(long native_ptr,boolean swallowTouches);

    private native void setFocusEnabled(long native_ptr,boolean enabled);

    private native boolean isFocusEnabled(long native_ptr);

    private native void setPassFocusToChild(long native_ptr,boolean pass);

    private native boolean isPassFocusToChild(long native_ptr);

    private native boolean isFlippedX(long native_ptr);

    private native boolean isFlippedY(long native_ptr);

    private native void setFlippedX(long native_ptr,boolean flippedX);

    private native void setFlippedY(long native_ptr,boolean flippedY);

    private native void setLoopFocus(long native_ptr,boolean loopFocus);

    private native boolean isLoopFocus(long native_ptr);

    private native void setPropagateTouchEvents(long native_ptr,boolean pass);

    private native boolean isPropagateTouchEvents(long native_ptr);

    private native void setVisible(long native_ptr,boolean visible);

    private native HVector2 convertToNodeSpace(long native_ptr,HVector2 worldPoint);

    private native boolean isSwallowTouches(long native_ptr);

    private native boolean isTouchEnabled(long native_ptr);

    private native long findNodeByPath(long native_ptr,String path);

    private native boolean isHighlighted(long native_ptr);

    private native void setHighlighted(long native_ptr,boolean highlight);

    private native HVector2 getTouchEndPosition(long native_ptr);

    private native HVector2 getTouchBeganPosition(long native_ptr);

    private native HVector2 getTouchMovePosition(long native_ptr);

    /**
     * Takes the point as an object but the camera as a handle, which fits hitTest's mapping of a
     * null camera to 0L.
     */
    private native boolean hitTest(long native_ptr,HVector2 HVector2,long hCamera);

    private native void setCameraMask(long native_ptr,int mask);

    private native void setLight2DShadowCasterMask(long native_ptr,int mask);

    /**
     * The parameter arrives as a handle, so the Java HLayoutParameter object itself is not stored
     * here, only its native pointer.
     */
    private native void setLayoutParameter(long native_ptr,long parameter);

    private native int getLight2DShadowCasterMask(long native_ptr);

    private native long getActionByTag(long native_ptr,int tag);

    private native void setAnchorPoint(long native_ptr,HVector2 val);

    private native void stopActionsByFlags(long native_ptr,int flags);

    private native HBKSizeF getContentSize(long native_ptr);

    private native int getNumberOfRunningActionsByTag(long native_ptr,int tag);

    private native HVector2 getAnchorPointInPoints(long native_ptr);

    private native void setBackGroundColorOpacity(long native_ptr,int opacity);

    private native HBKSizeF getVirtualRendererSize(long native_ptr);

    private native void setCascadeColorEnabled(long native_ptr,boolean enabled);

    private native boolean isIgnoreAnchorPointForPosition(long native_ptr);

    private native int getNumberOfRunningActions(long native_ptr);

    private native int getOpacity(long native_ptr);

    private native boolean isBackGroundImageScale9Enabled(long native_ptr);

    private native void stopAllActions(long native_ptr);

    private native boolean isMaskImageScale9Enabled(long native_ptr);

    private native void ignoreContentAdaptWithSize(long native_ptr,boolean val);

    private native int getAutoBatchLayer(long native_ptr);

    private native int getCameraMask(long native_ptr);

    private native int getBackGroundColorType(long native_ptr);

    private native void runAction(long native_ptr,long action);

    private native void setMaskImageScale9Enabled(long native_ptr,boolean enabled);

    private native void stopAction(long native_ptr,long action);

    private native void setContentSize(long native_ptr,HBKSizeF contentSize);

    private native void setBackGroundColorType(long native_ptr,int backGroundColorType);

    private native boolean isIgnoreContentAdaptWithSize(long native_ptr);

    private native HMatrix getNodeToParentTransform(long native_ptr);

    private native void stopActionByTag(long native_ptr,int tag);

    private native HQuaternion getRotationQuat(long native_ptr);

    private native void setAdditionalTransform(long native_ptr,HMatrix transform);

    private native void setBackGroundColor(long native_ptr,HColor3B col3B);

    private native HColor3B getBackGroundStartColor(long native_ptr);

    private native void stopAllActionsByTag(long native_ptr,int tag);

    private native void setColor(long native_ptr,HColor3B color);

    private native int getOrder(long native_ptr);

    private native HMatrix getNodeToWorldTransform(long native_ptr);

    private native void removeBackGroundImage(long native_ptr);

    private native int getChildrenCount(long native_ptr);

    private native void setBackGroundImageCapInsets(long native_ptr,HBKRectF capInsets);

    private native float getRotationSkewY(long native_ptr);

    private native float getPositionZ(long native_ptr);

    private native void setRotationSkewY(long native_ptr,float rotationSkewY);

    private native boolean isBright(long native_ptr);

    private native int getBackGroundColorOpacity(long native_ptr);

    private native float getSkewY(long native_ptr);

    private native float getTopBoundary(long native_ptr);

    private native float getLeftBoundary(long native_ptr);

    private native float getRotationSkewX(long native_ptr);

    private native float getPositionY(long native_ptr);

    private native void setRotationSkewX(long native_ptr,float rotationSkewX);

    private native void setRotation(long native_ptr,float rotation);

    private native void setBackGroundImage(long native_ptr,String filePath);

    private native float getPositionX(long native_ptr);

    private native void setBackGroundColorVector(long native_ptr,HVector2 vector);

    private native HBKRectF getMaskImageCapInsets(long native_ptr);

    private native HBKRectF getBoundingBox(long native_ptr);

    private native void setBackGroundImageOpacity(long native_ptr,int opacity);

    private native void setPosition3D(long native_ptr,HVector3 position3D);

    private native void setSizeType(long native_ptr,int sizeType);

    private native void setBackGroundImageScale9Enabled(long native_ptr,boolean enabled);

    private native HBKRectF getBoundingBoxInScreen(long native_ptr);

    private native HMatrix getParentToNodeTransform(long native_ptr);

    private native HVector3 getPosition3D(long native_ptr);

    private native HBKSizeF getBackGroundImageTextureSize(long native_ptr);

    private native void setIgnoreAnchorPointForPosition(long native_ptr,boolean ignore);

    private native void setPositionZ(long native_ptr,float z);

    private native boolean removeChild(long native_ptr,long child);

    private native void setRotationQuat(long native_ptr,HQuaternion quaternion);

    private native boolean isCascadeOpacityEnabled(long native_ptr);

    private native long getParent(long native_ptr);

    private native void setBackGroundImageColor(long native_ptr,HColor3B backGroundImageColor);

    private native void setMaskTexture(long native_ptr,long hTexture2D);

    private native void setRenderGroup(long native_ptr,int val);

    private native void setCascadeOpacityEnabled(long native_ptr,boolean cascadeOpacityEnable);

    private native void setUnifySizeEnabled(long native_ptr,boolean enable);

    private native float getScaleX(long native_ptr);

    private native float getScaleY(long native_ptr);

    private native HBKRectF getBackGroundImageCapInsets(long native_ptr);

    private native void setMaskImageCapInsets(long native_ptr,HBKRectF capInsets);

    private native void setMaskImage(long native_ptr,String imagePath);

    private native void setSkewX(long native_ptr,float skewX);

    private native void delayDestroy(long native_ptr);

    private native void setBackGroundGradientColor(long native_ptr,HColor3B startColor,HColor3B endColor);

    private native long customlizeStencilDrawNode(long native_ptr);

    private native void destroy(long native_ptr);

    private native void delayDeattachFromParent(long native_ptr);

    private native long getAttachedCamera(long native_ptr);

    private native HColor3B getBackGroundEndColor(long native_ptr);

    private native HVector2 getBackGroundColorVector(long native_ptr);

    private native void cleanup(long native_ptr);

    private native boolean isClippingEnabled(long native_ptr);

    private native float getRightBoundary(long native_ptr);

    private native HColor3B getColor(long native_ptr);

    private native void setOpacity(long native_ptr,int opacity);

    private native void setName(long native_ptr,String name);

    private native float getSkewX(long native_ptr);

    private native HVector2 getPositionPercent(long native_ptr);

    private native void setOrder(long native_ptr,int order);

    private native void setSkipSelfDraw(long native_ptr,boolean skip);

    private native int getPositionType(long native_ptr);

    private native void setUpdateBeforeParent(long native_ptr,boolean val);

    private native void setAutoBatchLayer(long native_ptr,int layerId);

    private native long deattachFromParent(long native_ptr);

    private native void setScaleX(long native_ptr,float scaleX);

    private native float getScale(long native_ptr);

    private native void setScaleY(long native_ptr,float scaleY);

    private native void clearAllChildren(long native_ptr);

    private native HVector2 getAnchorPoint(long native_ptr);

    private native HVector2 getWorldPosition(long native_ptr);

    private native HMatrix getWorldToNodeTransform(long native_ptr);

    private native void setSizePercent(long native_ptr,HVector2 val);

    private native String getClassName(long native_ptr);

    private native int getSizeType(long native_ptr);

    private native void setScale(long native_ptr,float val);

    private native HVector2 getSizePercent(long native_ptr);

    private native void clearChildrenInGroup(long native_ptr,String groupId);

    private native HVector2 getPositionNormalized(long native_ptr);

    private native void setPositionType(long native_ptr,int type);

    private native long getLayoutParameter(long native_ptr);

    private native HVector2 getPosition(long native_ptr);

    private native long getChildByIndex(long native_ptr,int index);

    private native float getBottomBoundary(long native_ptr);

    private native boolean isCascadeColorEnabled(long native_ptr);

    private native float getRotation(long native_ptr);

    private native int getLayoutType(long native_ptr);

    private native void updateContentSizeToFitChildren(long native_ptr);

    private native void setBrightStyle(long native_ptr,int style);

    private native void setBright(long native_ptr,boolean enabled);

    private native boolean appendChildToGroup(long native_ptr,long child,String groupId);

    private native void clearAllScriptRefIfNeeded(long native_ptr);

    private native HColor3B getBackGroundColor(long native_ptr);

    private native HColor3B getBackGroundImageColor(long native_ptr);

    private native int getBackGroundImageOpacity(long native_ptr);

    private native String getName(long native_ptr);

    private native boolean isMarkDestroyed(long native_ptr);

    private native boolean isUnifySizeEnabled(long native_ptr);

    private native void setBlendMethod(long native_ptr,int blendMethod);

    private native void setPositionNormalized(long native_ptr,HVector2 position);

    private native void setSkewY(long native_ptr,float skewY);

    /**
     * Adopts an existing native handle without allocating one: nothing here calls nativeNew, and
     * the value goes straight to HUILayout's constructor. create and clone use this constructor to
     * wrap the handles they get from native.
     */
    public HHBox(long nativePointer) {
        super(nativePointer);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public HHBox create() {
        return new HHBox(create(ptr));
    }

    @Override
    public HWidget clone() {
        return new HHBox(clone(ptr));
    }

    /**
     * 获取效果码
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // worldPoint is sent to native as an object, and the result is a new HVector2 built by
        // native. convertToWorldSpace is the matching call in the other direction.
        return convertToNodeSpace(ptr, worldPoint);
    }

    /**
     * 设置裁剪类型
     */
    @Override
    public void setClippingType(HClippingType clippingType) {
        // Sends clippingType.ordinal(). A null argument throws NullPointerException before native
        // is reached. Reordering HClippingType's constants would change which int native receives
        // for the same constant.
        setClippingType(ptr, clippingType.ordinal());
    }

    /**
     * 获取裁剪类型
     */
    @Override
    public HClippingType getClippingType() {
        // Decodes native's int by indexing HClippingType.values(). A returned 1 gives the constant
        // declared second, which is the same constant whose ordinal setClippingType sends as 1. An
        // int outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException, and values()
        // builds a new array on every call.
        return HClippingType.values()[getClippingType(ptr)];
    }

    @Override
    public void removeKeyEventsListener() {
        // Each of the three remove*EventsListener methods forwards to its own native, so removing
        // one kind of listener does not call the other two.
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void activate() {
        // activate, deactivate and isActivated act on native state only. Java keeps no flag, so
        // isActivated always asks native and reflects any change made from another wrapper around
        // the same handle.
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
     * 通过资源包路径添加子布局
     *
     * @param resPath 资源路径
     */
    @Override
    public HNode addChildrenWithConfigPackage(String resPath) {
        // Native loads the package at resPath and returns a handle. The handle is wrapped as a
        // plain HNode, so only HNode methods are reachable through the result without building a
        // different wrapper.
        long native_ptr=addChildrenWithConfigPackage(ptr, resPath);
        return new HNode(native_ptr);
    }

    /**
     * 加载效果配置文本
     *
     * @param val 配置文本
     */
    @Override
    public void loadEffectConfig(String val) {
        // val is the configuration text itself, not a path, and is passed to native unchanged.
        loadEffectConfig(ptr, val);
    }

    @Override
    public void destroyChild(HNode child) {
        // Passes the child's handle, or 0L when child is null, so a null child reaches native
        // instead of throwing in Java.
        destroyChild(ptr, child != null ? child.getNativePtr() : 0L);
    }

    /**
     * 设置是否开启生命周期回调
     */
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        // Forwards the flag alone; which callbacks it turns on or off is decided on the native
        // side.
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 vector2) {
        return convertToWorldSpace(ptr, vector2);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        // The touch, swallow, focus and flip setters each have a matching is* getter. Each getter
        // reads back from native rather than from a Java copy, so the two always go through the
        // same handle.
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public void setSwallowTouches(boolean swallowTouches) {
        setSwallowTouches(ptr, swallowTouches);
    }

    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    @Override
    public void setPassFocusToChild(boolean pass) {
        setPassFocusToChild(ptr, pass);
    }

    @Override
    public boolean isPassFocusToChild() {
        return isPassFocusToChild(ptr);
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
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    @Override
    public void setLoopFocus(boolean loopFocus) {
        // setLoopFocus and setPassFocusToChild only take effect for focus handling when focus is
        // enabled via setFocusEnabled, as far as Java is concerned each is a separate native flag
        // with its own getter.
        setLoopFocus(ptr, loopFocus);
    }

    @Override
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean pass) {
        setPropagateTouchEvents(ptr, pass);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The handle native finds for path is wrapped without its value being inspected. Each call
        // yields a distinct HNode object, so two lookups of the same path are never == to each
        // other.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        // Each of the three touch-position getters returns an HVector2 produced by native for this
        // node at call time; Java stores none of them.
        return getTouchEndPosition(ptr);
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public boolean hitTest(HVector2 HVector2, HCamera hCamera) {
        // The point parameter is named HVector2, which shadows the type name inside this method.
        // It is sent to native as an object, while the camera is sent as a handle, with null sent
        // as 0L.
        return hitTest(ptr, HVector2, hCamera != null ? hCamera.getNativePtr() : 0L);
    }

    @Override
    public void setCameraMask(int mask) {
        // The mask is forwarded as a plain int; its bit layout is interpreted by native, and
        // getCameraMask reads it back.
        setCameraMask(ptr, mask);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        // Sends the parameter's handle, or 0L for null. getLayoutParameter later wraps whatever
        // handle native returns in a new HLayoutParameter.
        setLayoutParameter(ptr, parameter != null ? parameter.getNativePtr() : 0L);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Wraps native's handle for the tag in a new HAction on each call, so repeated lookups
        // give distinct Java objects.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public void setAnchorPoint(HVector2 val) {
        setAnchorPoint(ptr, val);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public HBKSizeF getContentSize() {
        // Returns an HBKSizeF from native; setContentSize sends one in the other direction.
        return getContentSize(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public int getNumberOfRunningActions() {
        // Takes no tag, unlike getNumberOfRunningActionsByTag, which passes a tag through to its
        // own native.
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }


    @Override
    public void setBackGroundImageOpacity(int opacity) {
        setBackGroundImageOpacity(ptr, opacity);
    }

    @Override
    public void setBrightStyle(HWidget.HBrightStyle style) {
        // Uses the same ordinal encoding as setClippingType, applied to HWidget.HBrightStyle; a
        // null style throws before native is called.
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public void setBright(boolean enabled) {
        setBright(ptr, enabled);
    }

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    @Override
    public HWidget.HPositionType getPositionType() {
        // Decodes through HWidget.HPositionType.values(), so native must return an index within
        // that enum. setPositionType sends the same index for each constant.
        return HWidget.HPositionType.values()[getPositionType(ptr)];
    }


    /**
     * 获取角度
     */
    @Override
    public float getRotation() {
        // Returns native's float as is, with no unit conversion in Java; setRotation sends the
        // value in the other direction.
        return getRotation(ptr);
    }

    /**
     * 获取扭曲参数
     */
    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    /**
     * 设置布局类型
     */
    @Override
    public void setLayoutType(HUILayout.HLayoutType layoutType) {
        // Encodes through HUILayout.HLayoutType.ordinal(). getLayoutType indexes values() with
        // whatever native returns, so a set followed by a get yields the same constant as long as
        // native keeps the int unchanged.
        setLayoutType(ptr, layoutType.ordinal());
    }

    /**
     * 设置背景图缩放中间区域
     */
    @Override
    public void setBackGroundImageCapInsets(HBKRectF hbkRectF) {
        // hbkRectF is sent to native as an object; getBackGroundImageCapInsets returns one built
        // by native.
        setBackGroundImageCapInsets(ptr, hbkRectF);
    }

    /**
     * 自适应子布局
     */
    @Override
    public void updateContentSizeToFitChildren() {
        // Asks native to resize this node from its children. Nothing is computed in Java, so
        // getContentSize reflects the result only once this call returns.
        updateContentSizeToFitChildren(ptr);
    }


    @Override
    public HNode getParent() {
        // Wraps native's parent handle in a new HNode on each call, so the result is never this
        // HHBox instance and is typed only as HNode.
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean addChild(HNode child) {
        // Returns native's boolean. A null child is sent as 0L rather than rejected in Java.
        return addChild(ptr, child != null ? child.getNativePtr() : 0L);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupId) {
        // Works like addChild but also passes groupId, which clearChildrenInGroup takes to clear
        // the same group.
        return appendChildToGroup(ptr, child != null ? child.getNativePtr() : 0L, groupId);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        // Forwards the call with no arguments besides the handle; Java keeps no child list, so
        // getChildrenCount afterwards asks native.
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupId) {
        clearChildrenInGroup(ptr, groupId);
    }

    @Override
    public HDrawNode customlizeStencilDrawNode() {
        // Wraps the returned handle in a new HDrawNode on each call.
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }

    @Override
    public HNode deattachFromParent() {
        // Returns native's handle wrapped as HNode. delayDeattachFromParent is a separate native
        // that returns nothing.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        // delayDestroy, destroy and cleanup each forward only the handle. None of them changes ptr
        // on the Java side, so this wrapper keeps the same handle after the call.
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Wraps the handle in a new HCamera on each call, without inspecting its value.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HColor3B getBackGroundColor() {
        return getBackGroundColor(ptr);
    }

    @Override
    public int getBackGroundColorOpacity() {
        return getBackGroundColorOpacity(ptr);
    }

    @Override
    public HUILayout.HBackGroundColorType getBackGroundColorType() {
        // Decodes through HUILayout.HBackGroundColorType.values(), while setBackGroundColorType
        // encodes with ordinal, so both depend on the enum's declaration order.
        return HUILayout.HBackGroundColorType.values()[getBackGroundColorType(ptr)];
    }

    @Override
    public HVector2 getBackGroundColorVector() {
        return getBackGroundColorVector(ptr);
    }

    @Override
    public HColor3B getBackGroundEndColor() {
        return getBackGroundEndColor(ptr);
    }

    @Override
    public HBKRectF getBackGroundImageCapInsets() {
        return getBackGroundImageCapInsets(ptr);
    }

    @Override
    public HColor3B getBackGroundImageColor() {
        return getBackGroundImageColor(ptr);
    }

    @Override
    public int getBackGroundImageOpacity() {
        return getBackGroundImageOpacity(ptr);
    }

    @Override
    public HBKSizeF getBackGroundImageTextureSize() {
        return getBackGroundImageTextureSize(ptr);
    }

    @Override
    public HColor3B getBackGroundStartColor() {
        return getBackGroundStartColor(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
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
        // index is sent to native without a range check in Java. Looping index from 0 to
        // getChildrenCount() minus 1 therefore builds one new HNode wrapper per child on each
        // pass.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        // The name string comes from native, not from Java's getClass(), so it reports the native
        // object's class name.
        return getClassName(ptr);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public HLayoutParameter getLayoutParameter() {
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    @Override
    public HUILayout.HLayoutType getLayoutType() {
        // Reads the int stored by setLayoutType and maps it back through
        // HUILayout.HLayoutType.values().
        return HUILayout.HLayoutType.values()[getLayoutType(ptr)];
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public HBKRectF getMaskImageCapInsets() {
        return getMaskImageCapInsets(ptr);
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
    public int getNumberOfRunningActionsByTag(int tag) {
        // Passes the tag through, while getNumberOfRunningActions counts without one.
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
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
    public float getRightBoundary() {
        return getRightBoundary(ptr);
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
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HWidget.HSizeType getSizeType() {
        // Decodes through HWidget.HSizeType.values(); an int that is not a valid index throws
        // ArrayIndexOutOfBoundsException.
        return HWidget.HSizeType.values()[getSizeType(ptr)];
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public void ignoreContentAdaptWithSize(boolean val) {
        ignoreContentAdaptWithSize(ptr, val);
    }

    @Override
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
    }

    @Override
    public boolean isBright() {
        return isBright(ptr);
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
    public boolean isClippingEnabled() {
        return isClippingEnabled(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        // Reads a flag held by native; Java keeps no destroyed state of its own for this wrapper.
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isMaskImageScale9Enabled() {
        return isMaskImageScale9Enabled(ptr);
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void removeBackGroundImage() {
        removeBackGroundImage(ptr);
    }

    @Override
    public boolean removeChild(HNode child) {
        // Returns native's result for the child's handle. A null child is sent as 0L.
        return removeChild(ptr, child != null ? child.getNativePtr() : 0L);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // Sends the action's handle, or 0L for null. stopAction applies the same mapping.
        runAction(ptr, action != null ? action.getNativePtr() : 0L);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        // The matrix is sent as an object, while getNodeToParentTransform and the other transform
        // getters return matrices built by native.
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setAutoBatchLayer(int layerId) {
        setAutoBatchLayer(ptr, layerId);
    }

    @Override
    public void setBackGroundColor(HColor3B col3B) {
        setBackGroundColor(ptr, col3B);
    }

    @Override
    public void setBackGroundColorOpacity(int opacity) {
        setBackGroundColorOpacity(ptr, opacity);
    }

    @Override
    public void setBackGroundColorType(HUILayout.HBackGroundColorType backGroundColorType) {
        // Sends backGroundColorType.ordinal(); a null argument throws NullPointerException in
        // Java.
        setBackGroundColorType(ptr, backGroundColorType.ordinal());
    }

    @Override
    public void setBackGroundColorVector(HVector2 vector) {
        setBackGroundColorVector(ptr, vector);
    }

    @Override
    public void setBackGroundGradientColor(HColor3B startColor, HColor3B endColor) {
        // Both colors go to native in one call. getBackGroundStartColor and getBackGroundEndColor
        // read them back separately.
        setBackGroundGradientColor(ptr, startColor, endColor);
    }

    @Override
    public void setBackGroundImage(String filePath) {
        setBackGroundImage(ptr, filePath);
    }

    @Override
    public void setBackGroundImageColor(HColor3B backGroundImageColor) {
        setBackGroundImageColor(ptr, backGroundImageColor);
    }

    @Override
    public void setBackGroundImageScale9Enabled(boolean enabled) {
        setBackGroundImageScale9Enabled(ptr, enabled);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // Encodes HNode2D.HBlendMethod by ordinal. No getter for it exists here, so the value
        // can't be read back through this class.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnable) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnable);
    }

    @Override
    public void setClippingEnabled(boolean enabled) {
        setClippingEnabled(ptr, enabled);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setMaskImage(String imagePath) {
        setMaskImage(ptr, imagePath);
    }

    @Override
    public void setMaskImageCapInsets(HBKRectF capInsets) {
        setMaskImageCapInsets(ptr, capInsets);
    }

    @Override
    public void setMaskImageScale9Enabled(boolean enabled) {
        setMaskImageScale9Enabled(ptr, enabled);
    }

    @Override
    public void setMaskTexture(HTexture2D hTexture2D) {
        // Sends the texture's handle, or 0L for null, in the same way as the child and action
        // arguments.
        setMaskTexture(ptr, hTexture2D != null ? hTexture2D.getNativePtr() : 0L);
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
    public void setPosition(HVector2 position) {
        // setPosition, setPositionNormalized and setPositionPercent are separate natives that each
        // take an HVector2. setPositionType is a fourth native that takes an ordinal.
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(HVector3 position3D) {
        setPosition3D(ptr, position3D);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public void setPositionPercent(HVector2 position) {
        setPositionPercent(ptr, position);
    }

    @Override
    public void setPositionType(HWidget.HPositionType type) {
        setPositionType(ptr, type.ordinal());
    }

    @Override
    public void setPositionX(float x) {
        // Sets one coordinate through its own native. setPositionY and setPositionZ do the same
        // for the other axes.
        setPositionX(ptr, x);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public void setRenderGroup(int val) {
        setRenderGroup(ptr, val);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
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
    public void setScale(float val) {
        // Takes one float for both axes, while setScaleX and setScaleY each set a single axis
        // through its own native.
        setScale(ptr, val);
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
    public void setSizePercent(HVector2 val) {
        setSizePercent(ptr, val);
    }

    @Override
    public void setSizeType(HWidget.HSizeType sizeType) {
        // Encodes HWidget.HSizeType by ordinal, matching the values() decoding in getSizeType.
        setSizeType(ptr, sizeType.ordinal());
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
    public void setSkipSelfDraw(boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    @Override
    public void setUnifySizeEnabled(boolean enable) {
        setUnifySizeEnabled(ptr, enable);
    }

    @Override
    public void setUpdateBeforeParent(boolean val) {
        setUpdateBeforeParent(ptr, val);
    }

    @Override
    public void stopAction(HAction action) {
        // Sends the action's handle, or 0L for null, so a null action reaches native instead of
        // throwing.
        stopAction(ptr, action != null ? action.getNativePtr() : 0L);
    }

    @Override
    public void stopActionByTag(int tag) {
        // Forwards the tag, as stopAllActionsByTag does; the two are separate natives.
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopAllActions() {
        // Forwards only the handle; which actions stop is decided by native.
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }
}
