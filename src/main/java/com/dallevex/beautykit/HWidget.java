/*
 * Exposes one native widget object to Java: each instance keeps its handle in the ptr field
 * inherited from HNode2D, and every public method passes that handle as the first argument to a
 * private native method of the same name, so the widget's state is read from and written to native
 * code. Enum arguments cross the boundary as their ordinal and come back by indexing values(), so
 * the constant order in the nested enums is the integer contract with native code. Node, camera,
 * action and layout arguments go as their native pointers, with 0 in place of null. Results that
 * are native pointers are wrapped in a fresh Java object on every call.
 */
package com.dallevex.beautykit;

/**
 * 高级组件接口
 */
public class HWidget extends HNode2D {

    /**
     * Two resource kinds, with ordinals 0 for LOCAL and 1 for PLIST.
     */
    public enum HTextureResType {
        HTEXTURERESTYPE_LOCAL ,
        HTEXTURERESTYPE_PLIST
    }

    /**
     * Touch 事件类型
     */
    public enum  HTouchEventType {
        HTOUCHEVENTTYPE_BEGAN,
        HTOUCHEVENTTYPE_MOVED,
        HTOUCHEVENTTYPE_ENDED,
        HTOUCHEVENTTYPE_CANCELED
    }

    /**
     * 高亮样式
     */
    public enum HBrightStyle {
        /**
         * setBrightStyle sends these as ordinals: NONE is 0, NORMAL is 1 and HIGHLIGHT is 2.
         * Inserting or reordering constants changes what native code receives.
         */
        HBRIGHTSTYLE_NONE,
        HBRIGHTSTYLE_NORMAL,
        HBRIGHTSTYLE_HIGHLIGHT
    }

    /**
     * 尺寸类型
     */
    public enum HSizeType {
        /**
         * The order is part of the native contract in both directions: setSizeType sends 0 for
         * ABSOLUTE and 1 for PERCENT, and getSizeType maps those same integers back.
         */
        HSIZETYPE_ABSOLUTE,
        HSIZETYPE_PERCENT
    }

    /**
     * 位置类型
     */
    public enum HPositionType {
        /**
         * The same two-way ordinal contract as HSizeType, used by setPositionType and
         * getPositionType.
         */
        HPOSITIONTYPE_ABSOLUTE,
        HPOSITIONTYPE_PERCENT
    }

    /**
     * 焦点方向
     */
    public enum HFocusDirection {
        HFOCUSDIRECTION_LEFT,
        HFOCUSDIRECTION_RIGHT,
        HFOCUSDIRECTION_UP,
        HFOCUSDIRECTION_DOWN
    }

    /**
     * 用原生对象指针创建 Widget 对象
     *
     * @param nativePtr 原生对象指针
     */
    public HWidget(long nativePtr) {
        // The pointer goes to the HNode2D constructor. Each forwarding method below then uses the
        // inherited ptr field for its native call, so it must point at a native widget for them to
        // work.
        super(nativePtr);
    }

    /**
     * 获取 Widget 效果码。
     *
     * @return 效果码
     */
    public static int effectCode() {
        // Static, so it needs no instance and no handle. The value comes straight from the static
        // native getEffectCode.
        return getEffectCode();
    }

    @Override
    protected long newObject() {
        // Hook for the base type: it supplies a pointer from nativeNew, which takes no handle. The
        // base type decides when this is called.
        return nativeNew();
    }

    /**
     * 创建 Widget  的复制
     *
     * @return Widget 的复制
     */
    @Override
    public HWidget clone() {
        // this.clone(ptr) resolves to the private native clone(long), not to this method, because
        // the argument list differs. Object.clone is not called, so no Java fields are copied. The
        // pointer native code returns is wrapped in a new HWidget.
        return new HWidget(this.clone(ptr));
    }

    /**
     * 刷新或重置
     */
    @Override
    public void reset() {
        // Overload resolution on the extra long parameter picks the private native reset. The same
        // pattern holds for every forwarding method in this class.
        reset(ptr);
    }

    /**
     * 清理节点数据
     */
    @Override
    public void cleanup() {
        // Nothing here clears or changes ptr, so this wrapper still holds the same handle after
        // cleanup.
        cleanup(ptr);
    }

    /**
     * 构造结点
     *
     * @return 新建的 Widget
     */
    public HWidget create() {
        // Wraps whatever pointer native create derives from this widget's handle in a new HWidget.
        // This object itself is left unchanged on the Java side.
        return new HWidget(this.create(ptr));
    }

    /**
     * 激活结点
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * 停用结点
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * 查询结点是否已激活
     *
     * @return true 表示已激活
     */
    @Override
    public boolean isActivated() {
        // Asked of native code on every call; no activation flag is cached in Java.
        return isActivated(ptr);
    }

    /**
     * 销毁结点
     */
    @Override
    public void destroy() {
        // ptr is left unchanged here, so this wrapper keeps passing the same pointer to any later
        // call.
        destroy(ptr);
    }

    /**
     * 延迟销毁结点，在下一帧处理
     */
    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * 查询结点是否已销毁
     *
     * @return true 表示已标记销毁
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    /**
     * 从父结点上移除
     *
     * @return 原父结点
     */
    @Override
    public HNode deattachFromParent() {
        // The native result is wrapped as a plain HNode, not an HWidget. The wrapper is never
        // null: a 0 from native code still produces an HNode object.
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * 延迟从父结点上移除
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    /**
     * 启用生命周期回调
     *
     * @param enable 是否启用
     */
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    /**
     * 加载效果配置数据。
     *
     * @param configPath 配置
     */
    @Override
    public void loadEffectConfig(String configPath) {
        // The path string is handed to native code as is; it is not checked or resolved in Java.
        loadEffectConfig(ptr, configPath);
    }

    /**
     * 清除脚本引用
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * 获取类名
     *
     * @return 类名
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * 设置结点名称
     *
     * @param name 结点名称
     */
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    /**
     * 获取结点名称
     *
     * @return 结点名称
     */
    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * 设置结点位置，其中x, y 为虚点坐标
     *
     * @param position 虚点坐标，x, y 为虚点单位
     */
    @Override
    public void setPosition(HVector2 position) {
        // The position goes to native code as an HVector2 object, unlike node arguments, which go
        // as raw pointers.
        setPosition(ptr, position);
    }

    /**
     * 获取结点的位置，x, y 为虚点坐标
     *
     * @return 结点位置，x, y 为虚点坐标
     */
    @Override
    public HVector2 getPosition() {
        // Built and returned by native code as an HVector2 rather than as a pointer wrapper.
        return getPosition(ptr);
    }

    /**
     * 获取结点在 x 方向的位置，x 为虚点坐标
     *
     * @return 结点相对于父结点的 x 坐标
     */
    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    /**
     * 获取结点在 y 方向的位置，y 为虚点坐标
     *
     * @return 结点相对于父结点的 y 坐标
     */
    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    /**
     * 设置结点在 x 方向的位置，x 为虚点坐标
     *
     * @param x x 方向的绝对坐标，单位为虚点
     */
    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    /**
     * 设置结点在 y 方向的位置，y 为虚点坐标
     *
     * @param y y 方向的绝对坐标，单位为虚点
     */
    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    /**
     * 设置结点的相对位置， [0.0 - 1.0] 区间
     *
     * @param position x，y 相对于父容器的相对位置
     */
    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    /**
     * 获取结点的相对坐标， [0.0 - 1.0] 区间
     *
     * @return 结点的相对坐标， [0.0 - 1.0] 区间
     */
    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    /**
     * 设置结点的相对位置， [0.0 - 1.0] 区间
     *
     * @param positionPercent x, y 相对位置，[0.0 - 1.0] 区间
     */
    public void setPositionPercent(HVector2 positionPercent) {
        // Unlike setPositionNormalized, this is not an override, so the percent form exists only
        // on HWidget. Both take [0.0 - 1.0] per their docs; for example, (0.5, 0.5) places the
        // node in the middle of its parent.
        setPositionPercent(ptr, positionPercent);
    }

    /**
     * 获取结点的相对位置百分比
     *
     * @return x, y 的相对位置百分比 [0.0 - 1.0] 区间
     */
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    /**
     * 设置 Z 轴坐标
     *
     * @param positionZ Z 轴坐标
     */
    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    /**
     * 获取 Z 轴坐标
     *
     * @return Z 轴坐标
     */
    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        // Sets x, y and z in one native call, whereas setPositionZ changes z alone.
        setPosition3D(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    /**
     * Not an override, so only HWidget exposes this world position. It comes back from native code
     * as an HVector2.
     */
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    /**
     * 设置结点的尺寸
     *
     * @param contentSize 宽度、高度
     */
    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    /**
     * 获取结点的尺寸
     *
     * @return 结点的尺寸
     */
    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    /**
     * 忽略 Size 的自动适配
     *
     * @param ignore true 表示忽略 Size 的自动适配, false 表示尊重。
     */
    public void ignoreContentAdaptWithSize(boolean ignore) {
        // Stores the flag on the native side; isIgnoreContentAdaptWithSize reads it back.
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    /**
     * 获取渲染器的 Size
     *
     * @return 渲染时需要的 Size
     */
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }

    /**
     * 获取结点当前已忽略容器大小属性
     *
     * @return true 表示已忽略，否则 false
     */
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }

    /**
     * 与父容器的尺寸类型，详见 HSizeType
     *
     * @param sizeType 尺寸类型
     */
    public void setSizeType(HSizeType sizeType) {
        // Sends the ordinal, so HSIZETYPE_ABSOLUTE goes as 0 and HSIZETYPE_PERCENT as 1. A null
        // sizeType throws NullPointerException here, before any native call.
        setSizeType(ptr, sizeType.ordinal());
    }

    /**
     * 获取尺寸类型
     *
     * @return 尺寸类型
     */
    public HSizeType getSizeType() {
        // Indexes values() with the native int, so only 0 or 1 map to a constant. Any other value
        // throws ArrayIndexOutOfBoundsException. values() also builds a new array on each call.
        return HSizeType.values()[getSizeType(ptr)];
    }

    /**
     * 设置结点尺寸相对于父结点的尺寸比例，其中 width, height 范围为 [0.0 - 1.0]
     *
     * @param sizePercent x 宽，y 高占父容器的比例，[0.0 - 1.0] 区间
     */
    public void setSizePercent(HVector2 sizePercent) {
        // Fractions of the parent size per the doc; for example, (0.5, 0.25) asks for half the
        // parent's width and a quarter of its height.
        setSizePercent(ptr, sizePercent);
    }

    /**
     * 获取结点尺寸相对于父结点的尺寸比例
     *
     * @return x 宽，y 高占父容器的比例，[0.0 - 1.0] 区间
     */
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    /**
     * 获取左边界
     *
     * @return 左边界
     */
    public float getLeftBoundary() {
        // Each boundary getter makes its own native call, so reading all four boundaries costs
        // four crossings.
        return getLeftBoundary(ptr);
    }

    public float getRightBoundary() {
        return  getRightBoundary(ptr);
    }

    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    /**
     * 设置锚点
     *
     * @param anchorPoint x, y 的锚点, 范围为 0.0 到 1.0
     */
    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    /**
     * 获取锚点
     *
     * @return x, y 锚点, 范围为 [0.0 - 1.0] 区间
     */
    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    /**
     * 获取以点为单位的锚点
     *
     * @return x, y 的锚点位置
     */
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    /**
     * 锚点的坐标是否忽略父结点的坐标
     *
     * @param ignore true 表示锚点忽略父结点的坐标系，false 表示不忽略
     */
    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    /**
     * 锚点是否忽略父结点的坐标
     *
     * @return true 表示忽略
     */
    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    /**
     * 设置 Widget 的相对于父容器的布局类型，详见 HPositionType
     *
     * @param positionType 布局类型
     */
    public void setPositionType(HPositionType positionType) {
        // Same ordinal contract as setSizeType: ABSOLUTE sends 0 and PERCENT sends 1. A null
        // argument throws before native code is reached.
        setPositionType(ptr, positionType.ordinal());
    }

    /**
     * 获取 Widget 的布局类型
     *
     * @return 布局类型
     */
    public HPositionType getPositionType() {
        // Maps back the same way as getSizeType; a native value outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return HPositionType.values()[getPositionType(ptr)];
    }

    /**
     * 设置 X 轴方向的缩放
     *
     * @param scaleX X 轴方向的缩放，负值，反转
     */
    @Override
    public void setScaleX(float scaleX) {
        // Per the doc, a negative scale mirrors the node; for example, -1 flips it along X at
        // unchanged size.
        setScaleX(ptr, scaleX);
    }

    /**
     * 设置 Y 轴方向的缩放
     * @param scaleY Y 轴方向的缩放，负值，反转
     */
    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    /**
     * 设置 X, Y 相同的缩放
     *
     * @param scale X, Y 轴上的缩放
     */
    @Override
    public void setScale(float scale) {
        // Sets one value for both axes in a single native call.
        setScale(ptr, scale);
    }

    /**
     * 获取 X 轴方向上的缩放
     *
     * @return 负值则是反转
     */
    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    /**
     * 获取 Y 轴方向上的缩放
     *
     * @return 负值则是反转
     */
    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        // The quaternion object is passed to native code as is, like the vector arguments.
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotationSkewX(float skewX) {
        setRotationSkewX(ptr, skewX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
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

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        // The matrix object is handed to native code. Each transform getter below returns an
        // HMatrix built on the native side.
        setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        // Each of these four transform getters is a separate native call. None of them is computed
        // in Java by inverting another's result.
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

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // worldPoint is in world space and the result is in this node's space; convertToWorldSpace
        // goes the other way.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * 获取 Widget 的包围盒
     *
     * @return 包围盒
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    /**
     * 获取在屏幕中的包围盒
     *
     * @return 屏幕中的包围盒
     */
    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBefore) {
        setUpdateBeforeParent(ptr, updateBefore);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @Override
    public void setCameraMask(int cameraMask) {
        // The mask is an int passed through unchanged; no bits are checked in Java.
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Always returns an HCamera wrapper, which is built even when native code returns 0.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public HNode getParent() {
        // Wrapped the same way as deattachFromParent. Each call creates a new HNode, so two calls
        // give two distinct objects for one parent, and they must not be compared with ==.
        return new HNode(getParent(ptr));
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child becomes pointer 0 rather than throwing NullPointerException; the boolean
        // result comes from native code.
        return addChild(ptr, (null != child) ? child.getNativePtr() : 0);
    }

    @Override
    public void destroyChild(HNode child) {
        // Same null-to-0 rule as addChild.
        destroyChild(ptr, (null !=child) ? child.getNativePtr() : 0);
    }

    @Override
    public boolean removeChild(HNode child) {
        // Same null-to-0 rule; the boolean result comes from native code.
        return removeChild(ptr, (null != child) ? child.getNativePtr() : 0);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // The path string goes to native code. Whatever pointer comes back, including 0, is
        // wrapped without a check, so the result is never null.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is passed through unchecked. To walk the children, use 0 up to
        // getChildrenCount() - 1; for example, 0, 1 and 2 for a count of 3.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String packagePath) {
        // Wraps the returned pointer as an HNode, the same way as findNodeByPath.
        return new HNode(addChildrenWithConfigPackage(ptr, packagePath));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // The child goes as its pointer, or as 0 for null, and the group name as a string.
        return appendChildToGroup(ptr, (null != child) ? child.getNativePtr() : 0, group);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr, group);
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

    /**
     * Reads the flag that setSwallowTouches further down writes.
     */
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    /**
     * 设置是否向父结点传递触摸事件
     *
     * @param enablePropagateTouches 是否传递
     */
    public void setPropagateTouchEvents(boolean enablePropagateTouches) {
        setPropagateTouchEvents(ptr, enablePropagateTouches);
    }

    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    /**
     * 设置 touch 点击有效
     *
     * @param enable 是否有效
     */
    public void setTouchEnabled(boolean enable) {
        setTouchEnabled(ptr, enable);
    }

    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    /**
     * 设置高亮状态
     *
     * @param highlight 是否高亮
     */
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColor) {
        setCascadeColorEnabled(ptr, cascadeColor);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacity) {
        setCascadeOpacityEnabled(ptr, cascadeOpacity);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    public HVector2 getTouchBeganPosition() {
        // Touch positions are read from native code as HVector2 values; this class keeps no touch
        // state of its own.
        return getTouchBeganPosition(ptr);
    }

    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    /**
     * 点击检测
     *
     * @param point 检测点
     * @param camera 相机
     * @return 是否命中
     */
    public boolean hitTest(HVector2 point, HCamera camera) {
        // A null camera goes as pointer 0, while the point is passed as the HVector2 object.
        return hitTest(ptr, point, (null != camera) ? camera.getNativePtr(): 0);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        // Opacity is an int passed unchanged; no range check is done here.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Sends the ordinal of HNode2D.HBlendMethod, so that enum's constant order is the integer
        // native code receives. A null method throws before the call.
        setBlendMethod(ptr, method.ordinal());
    }

    public void setFlippedX(boolean flipped) {
        setFlippedX(ptr, flipped);
    }

    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    public void setFlippedY(boolean flipped) {
        setFlippedY(ptr, flipped);
    }

    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    public void setSkipSelfDraw(boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    public void setEnabled(boolean enable) {
        setEnabled(ptr, enable);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public void setFocusEnabled(boolean focus) {
        setFocusEnabled(ptr, focus);
    }

    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    public void requestFocus() {
        requestFocus(ptr);
    }

    public void setLayoutParameter(HLayoutParameter layoutParameter) {
        // A null layout parameter becomes pointer 0.
        setLayoutParameter(ptr, (null != layoutParameter) ? layoutParameter.getNativePtr() : 0);
    }

    public HLayoutParameter getLayoutParameter() {
        // Wraps the returned pointer in a new HLayoutParameter on each call, including when native
        // code returns 0.
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }

    public boolean isBright() {
        return isBright(ptr);
    }

    public void setBrightStyle(HBrightStyle brightStyle) {
        // Sends HBrightStyle's ordinal: NONE is 0, NORMAL is 1 and HIGHLIGHT is 2. This class has
        // no matching getter for the style.
        setBrightStyle(ptr, brightStyle.ordinal());
    }

    public void setUnifySizeEnabled(boolean unify) {
        setUnifySizeEnabled(ptr, unify);
    }

    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }

    /**
     * 启动 Game 引擎中的动画
     *
     * @param action Game 动画对象
     */
    @Override
    public void runAction(HAction action) {
        // A null action goes as pointer 0; otherwise the action's own pointer is read through
        // getNativePtr.
        runAction(ptr, (null != action) ? action.getNativePtr() : 0);
    }

    /**
     * 停止指定的 Action
     *
     * @param action 指定的 Action
     */
    @Override
    public void stopAction(HAction action) {
        // Same null-to-0 rule as runAction.
        stopAction(ptr, (null != action) ? action.getNativePtr() : 0);
    }

    /**
     * 根据 Tag 停止 Action
     *
     * @param tag Action 标识
     */
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    /**
     * 根据 Flags 停止 Action
     *
     * @param flags Action 标识
     */
    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    /**
     * 停止所有的 Action
     */
    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        // A separate native call from stopActionByTag above, though both take the same tag.
        stopAllActionsByTag(ptr, tag);
    }

    /**
     * 根据 Tag 获取 Action
     *
     * @param tag Action 标识
     * @return 对应 Tag 的 Action
     */
    @Override
    public HAction getActionByTag(int tag) {
        // Wraps the result in a new HAction whatever pointer native code returns, so the result is
        // never null.
        return new HAction(getActionByTag(ptr, tag));
    }

    /**
     *
     * Tag 对对应的 Action 个数。
     *
     * @param tag 标识
     * @return Action 个数
     */
    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    /**
     * 获取运行中的 Action 个数
     *
     * @return 运行中的 Action 个数
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * Native declarations, sorted by name. Every one except getEffectCode and nativeNew takes the
     * handle first. Renaming one or changing its parameters changes the JNI symbol the JVM looks
     * up, so the native library must change to match.
     */
    private native void activate(long nativePtr);

    private native boolean addChild(long nativePtr, long childPtr);

    private native long addChildrenWithConfigPackage(long nativePtr, String packagePath);

    private native boolean appendChildToGroup(long nativePtr, long childPtr, String group);

    private native void cleanup(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void clearChildrenInGroup(long nativePtr, String group);

    /**
     * Returns a raw pointer, which the public clone() wraps in an HWidget.
     */
    private native long clone(long nativePtr);

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 nodePoint);

    private native long create(long nativePtr);

    private native void deactivate(long nativePtr);

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native void destroyChild(long nativePtr, long childPtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean enable);

    private native long findNodeByPath(long nativePtr, String path);

    private native long getActionByTag(long nativePtr, int tag);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native long getAttachedCamera(long nativePtr);

    private native int getAutoBatchLayer(long nativePtr);

    private native float getBottomBoundary(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native int getCameraMask(long nativePtr);

    private native long getChildByIndex(long nativePtr, int index);

    private native int getChildrenCount(long nativePtr);

    private native String getClassName(long nativePtr);

    private native HColor3B getColor(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    /**
     * The only static native here, so it is bound to the class rather than to a handle.
     */
    private static native int getEffectCode();

    private native long getLayoutParameter(long nativePtr);

    private native float getLeftBoundary(long nativePtr);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native String getName(long nativePtr);

    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

    private native int getOpacity(long nativePtr);

    private native int getOrder(long nativePtr);

    private native long getParent(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native HVector2 getPosition(long nativePtr);

    private native HVector3 getPosition3D(long nativePtr);

    private native HVector2 getPositionNormalized(long nativePtr);

    private native HVector2 getPositionPercent(long nativePtr);

    /**
     * Returns the ordinal that getPositionType turns back into an HPositionType.
     */
    private native int getPositionType(long nativePtr);

    private native float getPositionX(long nativePtr);

    private native float getPositionY(long nativePtr);

    private native float getPositionZ(long nativePtr);

    private native float getRightBoundary(long nativePtr);

    private native float getRotation(long nativePtr);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native float getRotationSkewX(long nativePtr);

    private native float getRotationSkewY(long nativePtr);

    private native float getScale(long nativePtr);

    private native float getScaleX(long nativePtr);

    private native float getScaleY(long nativePtr);

    private native HVector2 getSizePercent(long nativePtr);

    /**
     * Returns the ordinal that getSizeType turns back into an HSizeType.
     */
    private native int getSizeType(long nativePtr);

    private native float getSkewX(long nativePtr);

    private native float getSkewY(long nativePtr);

    private native float getTopBoundary(long nativePtr);

    private native HVector2 getTouchBeganPosition(long nativePtr);

    private native HVector2 getTouchEndPosition(long nativePtr);

    private native HVector2 getTouchMovePosition(long nativePtr);

    private native HBKSizeF getVirtualRendererSize(long nativePtr);

    private native HVector2 getWorldPosition(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    /**
     * cameraPtr is 0 when hitTest received a null camera.
     */
    private native boolean hitTest(long nativePtr, HVector2 point, long cameraPtr);

    private native void ignoreContentAdaptWithSize(long nativePtr, boolean ignore);

    private native boolean isActivated(long nativePtr);

    private native boolean isBright(long nativePtr);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native boolean isEnabled(long nativePtr);

    private native boolean isFlippedX(long nativePtr);

    private native boolean isFlippedY(long nativePtr);

    private native boolean isFocusEnabled(long nativePtr);

    private native boolean isHighlighted(long nativePtr);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native boolean isIgnoreContentAdaptWithSize(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native boolean isPropagateTouchEvents(long nativePtr);

    private native boolean isSwallowTouches(long nativePtr);

    private native boolean isTouchEnabled(long nativePtr);

    private native boolean isUnifySizeEnabled(long nativePtr);

    private native boolean isVisible(long nativePtr);

    private native void loadEffectConfig(long nativePtr, String configPath);

    /**
     * The only instance native without a handle parameter; its pointer is what newObject returns.
     */
    private native long nativeNew();

    private native boolean removeChild(long nativePtr, long childPtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void requestFocus(long nativePtr);

    private native void reset(long nativePtr);

    private native void runAction(long nativePtr, long actionPtr);

    private native void setAdditionalTransform(long nativePtr, HMatrix additionalTransform);

    private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long nativePtr, int layer);

    /**
     * Receives the HBlendMethod ordinal from setBlendMethod.
     */
    private native void setBlendMethod(long nativePtr, int method);

    private native void setBright(long nativePtr, boolean bright);

    /**
     * Receives the HBrightStyle ordinal, from 0 to 2.
     */
    private native void setBrightStyle(long nativePtr, int brightStyle);

    private native void setCameraMask(long nativePtr, int cameraMask);

    private native void setCascadeColorEnabled(long nativePtr, boolean cascadeColor);

    private native void setCascadeOpacityEnabled(long nativePtr, boolean cascadeOpacity);

    private native void setColor(long nativePtr, HColor3B color);

    private native void setContentSize(long nativePtr, HBKSizeF contentSize);

    private native void setEnabled(long nativePtr, boolean enable);

    private native void setFlippedX(long nativePtr, boolean flipped);

    private native void setFlippedY(long nativePtr, boolean flipped);

    private native void setFocusEnabled(long nativePtr, boolean focus);

    private native void setHighlighted(long nativePtr, boolean highlight);

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean ignore);

    /**
     * Receives 0 when setLayoutParameter was given null.
     */
    private native void setLayoutParameter(long nativePtr, long layoutParameterPtr);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native void setName(long nativePtr, String name);

    private native void setOpacity(long nativePtr, int opacity);

    private native void setOrder(long nativePtr, int order);

    private native void setPosition(long nativePtr, HVector2 position);

    private native void setPosition3D(long nativePtr, HVector3 position);

    private native void setPositionNormalized(long nativePtr, HVector2 position);

    private native void setPositionPercent(long nativePtr, HVector2 positionPercent);

    /**
     * Receives 0 or 1, the HPositionType ordinal.
     */
    private native void setPositionType(long nativePtr, int positionType);

    private native void setPositionX(long nativePtr, float x);

    private native void setPositionY(long nativePtr, float y);

    private native void setPositionZ(long nativePtr, float positionZ);

    private native void setPropagateTouchEvents(long nativePtr, boolean enablePropagateTouches);

    private native void setRenderGroup(long nativePtr, int group);

    private native void setRotation(long nativePtr, float rotation);

    private native void setRotationQuat(long nativePtr, HQuaternion quaternion);

    private native void setRotationSkewX(long nativePtr, float skewX);

    private native void setRotationSkewY(long nativePtr, float skewY);

    private native void setScale(long nativePtr, float scale);

    private native void setScaleX(long nativePtr, float scaleX);

    private native void setScaleY(long nativePtr, float scaleY);

    private native void setSizePercent(long nativePtr, HVector2 sizePercent);

    /**
     * Receives 0 or 1, the HSizeType ordinal.
     */
    private native void setSizeType(long nativePtr, int sizeType);

    private native void setSkewX(long nativePtr, float skewX);

    private native void setSkewY(long nativePtr, float skewY);

    private native void setSkipSelfDraw(long nativePtr, boolean skip);

    private native void setSwallowTouches(long nativePtr, boolean swallow);

    private native void setTouchEnabled(long nativePtr, boolean enable);

    private native void setUnifySizeEnabled(long nativePtr, boolean unify);

    private native void setUpdateBeforeParent(long nativePtr, boolean updateBefore);

    private native void setVisible(long nativePtr, boolean visible);

    /**
     * actionPtr is 0 when stopAction was given null.
     */
    private native void stopAction(long nativePtr, long actionPtr);

    private native void stopActionByTag(long nativePtr, int tag);

    private native void stopActionsByFlags(long nativePtr, int flags);

    private native void stopAllActions(long nativePtr);

    /**
     * Backs stopAllActionsByTag, a separate entry point from stopActionByTag.
     */
    private native void stopAllActionsByTag(long nativePtr, int tag);

}
