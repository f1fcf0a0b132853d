/*
 * Exposes a native loading-bar widget to Java through the inherited handle ptr. Each instance
 * method other than newObject forwards to a private native method of the same name, passing ptr as
 * the first argument. Enum arguments cross the boundary as ordinal() ints, and enum results are
 * rebuilt by indexing values(), so the order of the constants is part of the native contract.
 * Node, camera, action and layout-parameter arguments are sent as their native pointer, with null
 * sent as 0. Handles coming back are wrapped in a new Java object on every call, so no Java-side
 * cache or identity is kept.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so every read and write goes through ptr, and two wrappers built
 * on the same handle forward to the same native object.
 */
public class HLoadingBar extends HWidget {

    /**
     * Only wraps a handle that already exists and creates nothing natively; create, clone and
     * createWithTexture use it to wrap the handles their native calls return.
     */
    public HLoadingBar(long ptr) { super(ptr);}

    /**
     * Supplies a handle from nativeNew, which takes no existing handle, unlike the native create
     * below, which needs this instance's ptr.
     */
    @Override
    protected long newObject() { return nativeNew(); }

    /**
     * 创建方法
     *
     * @return 返回一个新建出来的对象, HLoadingBar类型
     */
    @Override
    public HLoadingBar create() {

        // The native create receives this instance's own handle, so a new bar is made through an
        // existing HLoadingBar; the long it returns is wrapped as is, without further checks.
        return new HLoadingBar(create(ptr));
    }

    /**
     * 克隆方法
     *
     * @return 返回一个新克隆出来的对象, HWidget类型
     */
    @Override
    public HWidget clone() {

        // Like create, the copy is wrapped as an HLoadingBar, so casting it to HLoadingBar reaches
        // the loading-bar methods above.
        return new HLoadingBar(clone(ptr));
    }

    /**
     * Static, so it needs neither an instance nor a handle; the int comes straight from the static
     * native getEffectCode and is not interpreted here.
     */
    public static int effectCode() { return getEffectCode(); }

    /**
     * setDirection sends ordinal() and getDirection indexes values(), so HLoadingBarDirectionLeft
     * travels as 0 and HLoadingBarDirectionRight as 1; reordering or inserting constants changes
     * what the native side receives and how its answers are decoded.
     */
    public enum HLoadingBarDirection {
        /** 从左向右 */
        HLoadingBarDirectionLeft,
        /** 从右向左 */
        HLoadingBarDirectionRight,
    }

    /**
     * 设置方向
     * 关于方向的详细信息，请参看HLoadingBarDirection声明
     *
     * @param dir 加载条的枚举方向变量。
     */
    public void setDirection(HLoadingBarDirection dir) { setDirection(ptr, dir.ordinal());}

    /**
     * 获取方向
     *
     * @return 返回加载条的枚举方向变量。
     */
    public HLoadingBarDirection getDirection() {

        // The native side reports the direction as a plain int, which is read first and mapped
        // back to the enum on the next line.
        int directionInt = getDirection(ptr);
        // Indexes values() directly, so a native result of 1 yields HLoadingBarDirectionRight; any
        // int outside 0..1 raises ArrayIndexOutOfBoundsException here rather than returning a
        // default.
        return HLoadingBarDirection.values()[directionInt];
    }

    /**
     * 加载纹理
     *
     * @param textureName 纹理名字。
     */
    public void loadTexture(String textureName) { loadTexture(ptr, textureName);}

    /**
     * 设置加载条完成百分比
     *
     * @param percentage 百分比值。
     */
    public void setPercent(float percentage) { setPercent(ptr, percentage);}

    /**
     * 获取加载完成百分比
     *
     * @return 返回加载百分比值。
     */
    public float getPercent() {return getPercent(ptr);}

    /**
     * 创建并且设定纹理
     *
     * @return 返回一个新建出来的加载条对象。
     */
    public HLoadingBar createWithTexture(String textureName) {

        // Passes this bar's handle together with the texture name, and returns a new Java wrapper
        // around whatever handle the native call gives back, distinct from this object.
        return new HLoadingBar(createWithTexture(ptr, textureName));
    }

    /**
     * 设置是否启用 Scale9
     *
     * @param enabled true 为启用
     */
    public void setScale9Enabled(boolean enabled) { setScale9Enabled(ptr, enabled);}

    /**
     * 获取是否启用 Scale9
     *
     * @return 启用则返回true，否则返回false。
     */
    public boolean isScale9Enabled() {return isScale9Enabled(ptr);}

    /**
     * 设置 Scale9 的边距
     *
     * @param capInsets 边距矩形。
     */
    public void setCapInsets(HBKRectF capInsets) { setCapInsets(ptr, capInsets);}

    /**
     * 获取 Scale9 的边距
     *
     * @return 返回边距矩形。
     */
    public HBKRectF getCapInsets() {return getCapInsets(ptr);}

    /**
     * Forwards the flag to this bar's handle, and isIgnoreContentAdaptWithSize below reads the
     * same native setting back; no Java copy of the flag exists.
     */
    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) { ignoreContentAdaptWithSize(ptr, ignore);}

    @Override
    public boolean isIgnoreContentAdaptWithSize() { return isIgnoreContentAdaptWithSize(ptr);}

    /**
     * 设置颜色
     *
     * @param color 色彩。
     */
    @Override
    public void setColor(HColor3B color) { setColor(ptr, color);}

    /**
     * 获取颜色
     *
     * @return 返回 HColor3B 类型的颜色值。
     */
    @Override
    public HColor3B getColor() {return getColor(ptr);}

    /**
     * 返回当前渲染器实际大小。
     *
     * @return 返回渲染器真的大小，类型： HBKSizeF。
     */
    @Override
    public HBKSizeF getVirtualRendererSize() { return getVirtualRendererSize(ptr);}

    /**
     * A null child is sent as handle 0 instead of throwing NullPointerException; the boolean
     * result comes straight from the native call.
     */
    @Override
    public boolean addChild(HNode child) { return addChild(ptr, child == null ? 0 : child.getNativePtr()); }

    /**
     * The returned handle is wrapped as a plain HNode, so the result is never an instance of
     * HLoadingBar, and casting it to HLoadingBar throws ClassCastException.
     */
    @Override
    public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }

    /**
     * Unlike deattachFromParent this returns nothing, so no wrapper object is built for the
     * delayed variant.
     */
    @Override
    public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }

    /**
     * A null camera becomes handle 0, while point is handed over as the HVector2 object itself;
     * the hit decision is made entirely on the native side.
     */
    @Override
    public boolean hitTest(HVector2 point, HCamera camera) { return hitTest(ptr, point, camera == null ? 0 : camera.getNativePtr()); }

    // 增加childNode到groupName分组中
    @Override
    public boolean appendChildToGroup(HNode childNode, String groupName) { return appendChildToGroup(ptr, childNode == null ? 0 : childNode.getNativePtr(), groupName); }

    @Override
    public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }

    /**
     * The path string reaches the native call unchanged; no null or existence check happens on the
     * Java side.
     */
    @Override
    public void loadEffectConfig(String fullConfigPath) { loadEffectConfig(ptr, fullConfigPath); }

    // 根据路径获取节点
    @Override
    public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr, path)); }

    // 获取节点的类名
    @Override
    public String getClassName() { return getClassName(ptr);}

    /**
     * The name is kept natively only; getName below reads it back through the handle, so a name
     * set through another wrapper of the same handle is visible here too.
     */
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * reset and cleanup forward only the handle, and the Java wrapper keeps the same ptr
     * afterwards, so later calls still go to that handle.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    /**
     * Clears through the native handle; child wrappers obtained earlier from getChildByIndex or
     * findNodeByPath still hold their old handles.
     */
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Order is a plain int in both directions; no range is enforced on the Java side.
     */
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    /**
     * Setting X and Y separately costs two native calls; setPosition below sets both with one
     * HVector2.
     */
    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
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
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    /**
     * getScale returns a single float, while setScaleX and setScaleY set the axes independently;
     * which value is reported when the axes differ is decided natively.
     */
    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    /**
     * The HQuaternion object itself is passed to native code, unlike nodes and actions, which are
     * passed as their native pointer.
     */
    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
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
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
    }

    /**
     * Value types such as HVector2, HVector3, HMatrix and HBKSizeF cross the boundary as Java
     * objects in both directions, not as handles.
     */
    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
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
    public void setPositionNormalized(HVector2 positionNormalized) {
        setPositionNormalized(ptr, positionNormalized);
    }

    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    /**
     * The matrix is handed to native code as an object; the transform getters below each return an
     * HMatrix produced by their own native call.
     */
    @Override
    public void setAdditionalTransform(HMatrix matrix) {
        setAdditionalTransform(ptr, matrix);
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
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    /**
     * Both conversions take a point and return a new HVector2 computed natively for this node; the
     * argument object is passed straight through.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Each remove call targets one listener kind through a separate native method; removing touch
     * listeners does not call the mouse-wheel or key variants.
     */
    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    /**
     * The batch layer is a plain int passed through unchanged in both directions.
     */
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    /**
     * The four boundary getters are independent native reads, so reading all four costs four
     * calls.
     */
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

    /**
     * The anchor is passed as an HVector2 object; getAnchorPointInPoints below is a separate
     * native read, not derived from getAnchorPoint on the Java side.
     */
    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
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
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    /**
     * Masks are plain ints forwarded unchanged; no bit range is checked here.
     */
    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    /**
     * This class declares no getter for the render group, so the value set here cannot be read
     * back through it.
     */
    @Override
    public void setRenderGroup(int renderGroupId) {
        setRenderGroup(ptr, renderGroupId);
    }

    /**
     * Propagation and swallowing are separate native flags with their own setters and getters.
     */
    @Override
    public void setPropagateTouchEvents(boolean propagate) {
        setPropagateTouchEvents(ptr, propagate);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    /**
     * This class declares no getter for the skip-self-draw flag.
     */
    @Override
    public void setSkipSelfDraw(boolean skipSelfDraw) {
        setSkipSelfDraw(ptr, skipSelfDraw);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * The index goes to native code as is, with no range check against getChildrenCount on this
     * side, and the returned handle is wrapped as a plain HNode.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackageName) {
        // The native call loads from the package name and returns a node handle, which is held in
        // nodePtr and then wrapped.
        long nodePtr = addChildrenWithConfigPackage(ptr, configPackageName);
        return new HNode(nodePtr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        // Uses the same group names that appendChildToGroup accepts; the name is forwarded without
        // validation.
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public boolean removeChild(HNode child) {
        // A null child is sent as 0; the boolean reports the native result, and the child's Java
        // wrapper is left unchanged.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroyChild(HNode child) {
        // Like removeChild, null becomes 0, but this variant returns nothing to the caller.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void delayDestroy() {
        // delayDestroy and destroy both forward only the handle; isMarkDestroyed below queries the
        // native state, since the wrapper records nothing itself.
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Each call builds a new HCamera around the returned handle, so two calls never yield the
        // same Java object.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public HNode getParent() {
        // A new HNode is created on every call, so comparing two parents with == is false even
        // when both wrap the same native parent.
        return new HNode(getParent(ptr));
    }

    @Override
    public HBKRectF getBoundingBox() {
        // The bounding box and the screen bounding box come from separate native calls and are
        // returned as HBKRectF objects.
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    /**
     * Cascade color and cascade opacity are independent native flags.
     */
    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    /**
     * Opacity is passed as an int without clamping; its valid range is enforced, if at all,
     * natively.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    /**
     * activate, deactivate and isActivated share one native state reached through ptr.
     */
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
     * The touch flag is separate from the enabled flag set by setEnabled below.
     */
    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @Override
    public boolean isBright() {
        return isBright(ptr);
    }

    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    @Override
    public void setBrightStyle(HBrightStyle style) {
        // Sends style.ordinal(), so a null style throws NullPointerException before any native
        // call.
        setBrightStyle(ptr, style.ordinal());
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Sends the ordinal of HNode2D.HBlendMethod, so the native side depends on that enum's
        // constant order.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    /**
     * Horizontal and vertical flips are independent native flags.
     */
    @Override
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    /**
     * Focus enabling is only a flag; requestFocus further down is a separate native call.
     */
    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }

    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    @Override
    public void setUnifySizeEnabled(boolean unifySizeEnabled) {
        // The flag is forwarded unchanged, with no Java-side check.
        setUnifySizeEnabled(ptr, unifySizeEnabled);
    }


    @Override
    public HSizeType getSizeType() {
        // The native side returns the size type as an int, which is mapped to the enum on the next
        // line.
        int typeInt = getSizeType(ptr);
        // Indexes HSizeType.values() directly, so an int outside the enum's range raises
        // ArrayIndexOutOfBoundsException.
        return HSizeType.values()[typeInt];
    }

    /**
     * 设置UI大小类型
     *
     * @param type 大小类型
     */
    @Override
    public void setSizeType(HSizeType type) {
        // Sends the ordinal, the same encoding getSizeType decodes.
        setSizeType(ptr, type.ordinal());
    }

    /**
     * 获取UI 大小百分比
     *
     * @return 获取大小百分比
     */
    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    /**
     * 设置UI大小百分比
     *
     * @param percent 大小百分比
     */
    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }

    /**
     * 获取UI 位置类型
     *
     * @return 获取UI 位置类型
     */
    @Override
    public HPositionType getPositionType() {
        // Reads the int and indexes HPositionType.values() in one step, so the same ordinal rule
        // and out-of-range exception apply as for the size type.
        return HPositionType.values()[getPositionType(ptr)];
    }

    /**
     * 设置UI位置类型
     *
     * @param type position type
     */
    @Override
    public void setPositionType(HPositionType type) {
        // Sends type.ordinal(), so a null type throws NullPointerException.
        setPositionType(ptr, type.ordinal());
    }

    /**
     * 获取UI 位置百分比
     *
     * @return 获取UI位置百分比
     */
    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    /**
     * 设置UI位置百分比
     *
     * @param percent 百分比
     */
    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }

    /**
     * 获取触摸开始点的坐标。
     *
     * @return 触摸点的X/Y坐标。
     */
    @Override
    public HVector2 getTouchBeganPosition() {
        // Each touch position is a separate native read returning its own HVector2.
        return getTouchBeganPosition(ptr);
    }

    /**
     * 获取触摸结束点的坐标。
     *
     * @return 触摸点的X/Y坐标。
     */
    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    /**
     * 获得触摸移动点的坐标。
     *
     * @return 触摸点的X/Y坐标。
     */
    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    /**
     * 设置LayoutParameter。
     *
     * @param layoutParameter layout parameter
     */
    @Override
    public void setLayoutParameter(HLayoutParameter layoutParameter) {
        // A null layout parameter is sent as handle 0; otherwise its native pointer is passed.
        setLayoutParameter(ptr, layoutParameter == null ? 0 : layoutParameter.getNativePtr());
    }

    /**
     * 获取LayoutParameter。
     *
     * @return layout parameter
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        // Builds a new HLayoutParameter around the returned handle on every call.
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // The tag lookup is done natively, and the resulting handle is wrapped in a new HAction.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActions() {
        // Counts running actions natively; the tagged variant below filters by tag on the native
        // side.
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0; the action's Java wrapper is not retained here.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action) {
        // Stops by the action's native pointer, so the HAction passed must wrap the same handle as
        // the running one, not merely be an equal Java object.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        // stopActionByTag and stopAllActionsByTag below are separate native calls with the same
        // int tag argument.
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is forwarded unchanged.
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        // The flag is forwarded unchanged, with no Java-side state.
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void requestFocus() {
        // Needs no argument beyond the handle.
        requestFocus(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable){
        // The flag is passed to native code unchanged.
        enableLifeCircleCallback(ptr, enable);
    }


    // hook by jni
    private native long nativeNew();

    /**
     * The only static native here; it takes no handle, which is why effectCode can be called
     * without an instance.
     */
    private static native int getEffectCode();

    /**
     * Receives HLoadingBarDirection.ordinal(), so the int meaning follows the enum's constant
     * order.
     */
    private native void setDirection(long nativePtr, int direction);

    private native int getDirection(long nativePtr);

    private native void loadTexture(long nativePtr, String texture);

    private native void setPercent(long nativePtr, float percent);

    private native float getPercent(long nativePtr);

    /**
     * Returns a raw handle, which the public createWithTexture wraps in a new HLoadingBar.
     */
    private native long createWithTexture(long nativePtr, String texture);

    private native void setScale9Enabled(long nativePtr, boolean enabled);

    private native boolean isScale9Enabled(long nativePtr);

    /**
     * Takes the HBKRectF object itself rather than a pointer.
     */
    private native void setCapInsets(long nativePtr, HBKRectF capInsets);

    private native HBKRectF getCapInsets(long nativePtr);

    private native void setColor(long nativePtr, HColor3B color);

    private native HColor3B getColor(long nativePtr);

    private native HBKSizeF getVirtualRendererSize(long nativePtr);

    private native void ignoreContentAdaptWithSize(long nativePtr, boolean ignore);

    private native boolean isIgnoreContentAdaptWithSize(long nativePtr);

    /**
     * Takes the existing handle and returns the new one; the public create wraps it.
     */
    private native long create(long nativePtr);

    /**
     * Overloads the name clone with a handle parameter; it is a separate method from
     * Object.clone().
     */
    private native long clone(long nativePtr);

    /**
     * Receives a pointer, where 0 stands for a null layout parameter.
     */
    private native void setLayoutParameter(long nativePtr, long layoutParameterPtr);

    private native long getLayoutParameter(long nativePtr);

    private native void setName(long nativePtr, String name);

    private native String getName(long nativePtr);

    private native void reset(long nativePtr);

    private native long addChildrenWithConfigPackage(long nativePtr,String configPkgName);

    private native void clearChildrenInGroup(long nativePtr,String groupName);

    private native void cleanup(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native int getOrder(long nativePtr);

    private native void setOrder(long nativePtr, int order);

    private native void setPositionX(long nativePtr, float x);

    private native void setPositionY(long nativePtr, float y);

    private native float getPositionX(long nativePtr);

    private native float getPositionY(long nativePtr);

    private native float getPositionZ(long nativePtr);

    private native void setPositionZ(long nativePtr, float z);


    private native float getRotation(long nativePtr);

    private native void setRotation(long nativePtr, float rotation);

    private native float getScale(long nativePtr);

    private native void setScaleX(long nativePtr, float scaleX);

    private native float getScaleX(long nativePtr);

    private native void setScaleY(long nativePtr, float scaleY);

    private native float getScaleY(long nativePtr);

    private native void setScale(long nativePtr, float scale);

    private native void setSkewX(long nativePtr, float skewX);

    private native float getSkewX(long nativePtr);

    private native void setSkewY(long nativePtr, float skewY);

    private native float getSkewY(long nativePtr);

    private native void setRotationQuat(long nativePtr, HQuaternion rotationQuat);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native float getRotationSkewX(long nativePtr);

    private native void setRotationSkewX(long nativePtr, float rotationSkewX);

    private native float getRotationSkewY(long nativePtr);

    private native void setRotationSkewY(long nativePtr, float rotationSkewY);

    private native void setPosition(long nativePtr, HVector2 position);

    private native HVector2 getPosition(long nativePtr);

    private native void setPosition3D(long nativePtr, HVector3 position);

    private native HVector3 getPosition3D(long nativePtr);

    private native HVector2 getPositionNormalized(long nativePtr);

    private native void setPositionNormalized(long nativePtr, HVector2 positionNormalized);

    private native HVector2 getWorldPosition(long nativePtr);

    private native void setAdditionalTransform(long nativePtr, HMatrix transform);

    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

    private native void removeTouchEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    private native void setContentSize(long nativePtr, HBKSizeF contentSize);

    private native int getAutoBatchLayer(long nativePtr);

    private native void setAutoBatchLayer(long nativePtr,int autoBatchLayer);

    private native boolean isVisible(long nativePtr);

    private native void setVisible(long nativePtr, boolean visible);

    private native float getLeftBoundary(long nativePtr);

    private native float getRightBoundary(long nativePtr);

    private native float getTopBoundary(long nativePtr);

    private native float getBottomBoundary(long nativePtr);

    private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignoreAnchorPointForPosition);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native void setCameraMask(long nativePtr, int mask);

    private native int getCameraMask(long nativePtr);

    private native void setRenderGroup(long nativePtr,int groupId);

    private native void setPropagateTouchEvents(long nativePtr,boolean cascade);

    private native boolean isPropagateTouchEvents(long nativePtr);

    private native void setSwallowTouches(long nativePtr,boolean swallow);

    private native boolean isSwallowTouches(long nativePtr);

    private native void setSkipSelfDraw(long nativePtr, boolean skipSelfDraw);

    /**
     * The camera arrives as a long, 0 when the Java camera was null.
     */
    private native boolean hitTest(long nativePtr, HVector2 point, long camera);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr,int tag);

    private native void runAction(long nativePtr,long action);

    private native void stopAllActions(long nativePtr);

    private native void stopAction(long nativePtr,long action);

    private native void stopActionByTag(long nativePtr,int tag);

    private native void stopAllActionsByTag(long nativePtr,int tag);

    private native long getActionByTag(long nativePtr,int tag);

    private native void stopActionsByFlags(long nativePtr,int flags);

    private native void setUpdateBeforeParent(long nativePtr,boolean updateBeforeParent);

    /**
     * The child arrives as its native pointer, 0 when null.
     */
    private native boolean addChild(long nativePtr,long child);

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native int getChildrenCount(long nativePtr);

    private native long getChildByIndex(long nativePtr,int index);

    private native long findNodeByPath(long nativePtr,String path);

    private native boolean removeChild(long nativePtr,long child);

    private native void destroyChild(long nativePtr,long child);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native long getAttachedCamera(long nativePtr);

    private native long getParent(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native String getClassName(long nativePtr);

    /**
     * Child pointer is 0 for a null childNode, and groupName is passed as given.
     */
    private native boolean appendChildToGroup(long nativePtr,long child, String groupName);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void loadEffectConfig(long nativePtr,String fullConfigPath);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native void setCascadeColorEnabled(long nativePtr,boolean cascadeColorEnabled);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native void setCascadeOpacityEnabled(long nativePtr,boolean cascadeOpacityEnabled);

    private native int getOpacity(long nativePtr);

    private native void setOpacity(long nativePtr,int opacity);

    private native void activate(long nativePtr);

    private native void deactivate(long nativePtr);

    private native boolean isActivated(long nativePtr);

    private native boolean isTouchEnabled(long nativePtr);

    private native void setTouchEnabled(long nativePtr, boolean touchEnable);

    private native boolean isHighlighted(long nativePtr);

    private native void setHighlighted(long nativePtr, boolean highlited);

    private native boolean isEnabled(long nativePtr);

    private native void setEnabled(long nativePtr, boolean enabled);

    private native boolean isBright(long nativePtr);

    private native void setBright(long nativePtr, boolean bright);

    /**
     * Receives the ordinal of HBrightStyle.
     */
    private native void setBrightStyle(long nativePtr, int style);

    /**
     * Receives the ordinal of HNode2D.HBlendMethod.
     */
    private native void setBlendMethod(long nativePtr, int method);

    private native boolean isFlippedX(long nativePtr);

    private native void setFlippedX(long nativePtr, boolean flipX);

    private native boolean isFlippedY(long nativePtr);

    private native void setFlippedY(long nativePtr,boolean flipY);

    private native boolean isFocusEnabled(long nativePtr);

    private native void setFocusEnabled(long nativePtr,boolean focusEnabled);

    private native boolean isUnifySizeEnabled(long nativePtr);

    private native void setUnifySizeEnabled(long nativePtr,boolean isUnifySizeEnabled);

    /**
     * 获取UI 大小类型
     *
     * @param nativePtr nativePtr
     * @return size type
     */
    private native int getSizeType(long nativePtr);


    /**
     * 获取UI 位置类型
     *
     * @param nativePtr nativePtr
     * @return position type
     */
    private native int getPositionType(long nativePtr);
    /**
     * Receives HPositionType.ordinal().
     */
    private native void setPositionType(long nativePtr, int positionType);


    private native HVector2 getPositionPercent(long nativePtr);

    /**
     * 设置UI位置百分比
     *
     * @param nativePtr nativePtr
     * @param percent 位置百分比
     */
    private native void setPositionPercent(long nativePtr, HVector2 percent);

    /**
     * 获取触摸开始点的坐标。
     *
     * @return 触摸点XY的坐标
     */
    private native HVector2 getTouchBeganPosition(long nativePtr);

    /**
     * 获取触摸结束点的坐标。
     *
     * @return 触摸点XY的坐标。
     */
    private native HVector2 getTouchEndPosition(long nativePtr);

    /**
     * 获得触摸移动点的坐标。
     *
     * @return 触摸点的X/Y坐标。
     */
    private native HVector2 getTouchMovePosition(long nativePtr);

    /**
     * The parameter is named thiz but receives ptr, exactly as nativePtr does in the other
     * declarations.
     */
    private native void requestFocus(long thiz);

    private native void setSizePercent(long thiz, HVector2 percent);

    private native HVector2 getSizePercent(long thiz);

    private native void setSizeType(long thiz, int type);

    /**
     * The last native, which backs enableLifeCircleCallback; the flag arrives unchanged.
     */
    private native void enableLifeCircleCallback(long nativePtr, boolean enable);
}
