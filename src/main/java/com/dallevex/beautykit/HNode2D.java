package com.dallevex.beautykit;

/**
 * 继承于HNode的二维空间结点类，提供了二维的节点数据设置和矩阵变换
 * 提供了设置位置，缩放属性，检查结点网络，设置颜色透明，执行动作等重要功能
 */
public class HNode2D extends HNode {

    /**
     * Wraps an existing native address without creating a native object. This class declares no
     * no-argument constructor, so instances are built only from an address.
     */
    public HNode2D(long ptr) {
        super(ptr);
    }

    public static int effectCode() {
        // Hides HNode.effectCode. HNode.effectCode() and HNode2D.effectCode() reach different
        // native functions, chosen by the class named at the call site.
        return getEffectCode();
    }

    private static native int getEffectCode();

    //region Overrides

    @Override
    protected long newObject() {
        return nativeNew();
    }
    private native long nativeNew();

    /**
     * Every HNode method is redeclared in this region with a private native of the same name.
     * Private methods are not dispatched virtually, and JNI binds each native by its declaring
     * class. These public overrides are therefore what route an HNode2D to the HNode2D native
     * functions. A method left out here would fall back to HNode's native function.
     */
    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }
    private native void setOrder(long thisPtr, int order);

    @Override
    public void setAutoBatchLayer(int order) {
        setAutoBatchLayer(this.ptr, order);
    }
    private native void setAutoBatchLayer(long thisPtr, int order);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }
    private native int getAutoBatchLayer(long thisPtr);

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }
    private native String getClassName(long thisPtr);

    @Override
    public void activate() {
        activate(this.ptr);
    }
    private native void activate(long thisPtr);

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }
    private native void deactivate(long thisPtr);

    @Override
    public boolean isActivated() {
        return isActivated(this.ptr);
    }
    private native boolean isActivated(long thisPtr);

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }
    private native boolean isMarkDestroyed(long thisPtr);

    @Override
    public HNode findNodeByPath(String path) {
        // The result is a new plain HNode, never null and never an HNode2D, even when the native
        // node is two-dimensional. Casting it to HNode2D throws ClassCastException, and == between
        // two lookups of the same node is false.
        return new HNode(findNodeByPath(this.ptr, path));
    }
    private native long findNodeByPath(long thisPtr, String path);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }
    private native void removeKeyEventsListener(long thisPtr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }
    private native void removeTouchEventsListener(long thisPtr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }
    private native void removeMouseWheelEventsListener(long thisPtr);

    @Override
    public void loadEffectConfig(String configPath) {
        loadEffectConfig(this.ptr, configPath);
    }
    private native void loadEffectConfig(long thisPtr, String configPath);

    @Override
    public boolean addChild(HNode child) {
        // As in HNode, a null child becomes address 0 before the native call. removeChild,
        // destroyChild and appendChildToGroup do the same.
        return addChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }
    private native boolean addChild(long thisPtr, long childPtr);

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }
    private native boolean removeChild(long thisPtr, long childPtr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }
    private native void clearAllChildren(long thisPtr);

    @Override
    public HNode deattachFromParent() {
        // Same wrapping as findNodeByPath: a fresh HNode on every call.
        return new HNode(deattachFromParent(this.ptr));
    }
    private native long deattachFromParent(long thisPtr);

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(this.ptr);
    }
    private native void delayDeattachFromParent(long thisPtr);

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        return new HNode(addChildrenWithConfigPackage(this.ptr, configPackagePath));
    }
    private native long addChildrenWithConfigPackage(long thisPtr, String configPackagePath);

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }
    private native void setName(long thisPtr, String name);

    @Override
    public String getName() {
        return getName(this.ptr);
    }
    private native String getName(long thisPtr);

    @Override
    public void reset() {
        reset(this.ptr);
    }
    private native void reset(long thisPtr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }
    private native void clearAllScriptRefIfNeeded(long thisPtr);

    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }
    private native int getOrder(long thisPtr);

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(this.ptr, group);
    }
    private native void setRenderGroup(long thisPtr, int group);

    @Override
    public void clearChildrenInGroup(String renderGroup) {
        clearChildrenInGroup(this.ptr, renderGroup);
    }
    private native void clearChildrenInGroup(long thisPtr, String renderGroup);

    @Override
    public boolean appendChildToGroup(HNode child, String renderGroup) {
        return appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(), renderGroup);
    }
    private native boolean appendChildToGroup(long thisPtr, long childPtr, String renderGroup);

    @Override
    public void setUpdateBeforeParent(boolean enabled) {
        setUpdateBeforeParent(this.ptr, enabled);
    }
    private native void setUpdateBeforeParent(long thisPtr, boolean enabled);

    @Override
    public void destroy() {
        // ptr is left unchanged after destroy, so later calls on this wrapper still pass the same
        // address to native code.
        destroy(this.ptr);
    }
    private native void destroy(long thisPtr);

    @Override
    public void delayDestroy() {
        // Like destroy, this leaves ptr as it was. isMarkDestroyed asks the native node through
        // that same address.
        delayDestroy(this.ptr);
    }
    private native void delayDestroy(long thisPtr);

    @Override
    public void destroyChild(HNode child) {
        destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }
    private native void destroyChild(long thisPtr, long childPtr);

    @Override
    public HNode getParent() {
        // Same wrapping as findNodeByPath: a fresh HNode on every call.
        return new HNode(getParent(this.ptr));
    }
    private native long getParent(long thisPtr);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }
    private native int getChildrenCount(long thisPtr);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }
    private native void enableLifeCircleCallback(long thisPtr, boolean enable);

    @Override
    public HNode getChildByIndex(int index) {
        // Same wrapping as findNodeByPath: a fresh HNode on every call, whatever the index.
        return new HNode(getChildByIndex(this.ptr, index));
    }
    private native long getChildByIndex(long thisPtr, int index);

    //endregion

    private native void cleanup(long thisPtr);

    /**
     *  Cleanup the node.
     */
    public void cleanup() {
        cleanup(this.ptr);
    }

    /**
     * 获取该节点的透明度属性
     * @return 透明度数值
     */
    public int getOpacity() {
        return getOpacity(this.ptr);
    }
    private native int getOpacity(long thisPtr);

    private native void setOpacity(long thisPtr, int opacity);

    /**
     * 设置节点的透明度属性
     * @param opacity 透明度数值
     */
    public void setOpacity(int opacity) {
        setOpacity(this.ptr, opacity);
    }

    /**
     *  Returns the x axis skew angle of the node.
     *
     *  @return The x axis skew angle of the node.
     */
    public float getSkewX() {
        return getSkewX(this.ptr);
    }
    private native float getSkewX(long thisPtr);

    private native void setSkewX(long thisPtr, float x);

    /**
     * Sets the X skew angle
     * @param x The new skew angle.
     */
    public void setSkewX(float x) {
        setSkewX(this.ptr, x);
    }

    /**
     *  Returns the y axis skew angle of the node.
     *
     *  @return The y axis skew angle of the node.
     */
    public float getSkewY() {
        return getSkewY(this.ptr);
    }
    private native float getSkewY(long thisPtr);

    private native void setSkewY(long thisPtr, float y);

    /**
     * Sets the y skew angle
     * @param y The new skew angle.
     */
    public void setSkewY(float y) {
        setSkewY(this.ptr, y);
    }

    /**
     * Gets whether or not the node is visible.
     * @return Whether or not the node is visible.
     */
    public boolean isVisible() {
        return isVisible(this.ptr);
    }
    private native boolean isVisible(long thisPtr);

    private native void setVisible(long thisPtr, boolean visible);

    /**
     * Sets whether or not the node is visible.
     * @param visible True to make this node visible.
     */
    public void setVisible(boolean visible) {
        setVisible(this.ptr, visible);
    }
    /**
     * Gets the x position.
     * @return The x position.
     */
    public float getPositionX() {
        return getPositionX(this.ptr);
    }
    private native float getPositionX(long thisPtr);

    private native void setPositionX(long thisPtr, float positionX);

    /**
     * Sets the x position.
     * @param positionX The x position.
     */
    public void setPositionX(float positionX) {
        setPositionX(this.ptr, positionX);
    }

    /**
     * Gets the y position.
     * @return The y position.
     */
    public float getPositionY() {
        return getPositionY(this.ptr);
    }
    private native float getPositionY(long thisPtr);

    private native void setPositionY(long thisPtr, float positionY);

    /**
     * Sets the y position.
     *
     * @param positionY The y position.
     */
    public void setPositionY(float positionY) {
        setPositionY(this.ptr, positionY);
    }

    /**
     * Gets position Z coordinate of this node.
     *
     * @return position Z coordinate of this node.
     */
    public float getPositionZ() {
        return getPositionZ(this.ptr);
    }
    private native float getPositionZ(long thisPtr);

    private native void setPositionZ(long thisPtr, float positionZ);

    /**
     * Changes position Z coordinate of this node.
     *
     * @param positionZ position Z coordinate of this node.
     */
    public void setPositionZ(float positionZ) {
        setPositionZ(this.ptr, positionZ);
    }

    /**
     * Query a transform that converts coordinates from its parent's space into the node's space.
     * @return A transform that converts coordinates from its parent's space into the node's space.
     */
    public HMatrix getParentToNodeTransform() {
        // Matrices, vectors, rectangles, sizes, colours and quaternions come back as Java objects
        // built by native code, so unlike getParent no wrapper is constructed here.
        return getParentToNodeTransform(this.ptr);
    }
    private native HMatrix getParentToNodeTransform(long thisPtr);

    /**
     * 获取此节点的变换，该变换将坐标从世界坐标系转换为节点坐标系
     * @return 此节点的变换
     */
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(this.ptr);
    }
    private native HMatrix getWorldToNodeTransform(long thisPtr);

    /**
     * 获取此节点的变换，该变换将坐标从节点坐标系转换到世界坐标系
     * @return 此节点的变换
     */
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(this.ptr);
    }
    private native HMatrix getNodeToWorldTransform(long thisPtr);

    /**
     * 将与节点本地坐标系中的坐标转换到世界坐标系的坐标
     * @param v 节点本地坐标系
     * @return 世界坐标系
     */
    public HVector2 convertToWorldSpace(HVector2 v) {
        // Value arguments are passed as Java object references, not addresses. Unlike node and
        // action arguments, a null here is not turned into 0; it reaches native code as null. The
        // same holds for setPosition, setPosition3D, setPositionNormalized, setAnchorPoint,
        // setContentSize, setColor, setRotationQuat and setAdditionalTransform.
        return convertToWorldSpace(this.ptr, v);
    }
    private native HVector2 convertToWorldSpace(long thisPtr, HVector2 v);

    /**
     * 将与世界坐标系中的坐标转换到节点本地坐标系的坐标
     * @param n  世界坐标系
     * @return 节点本地坐标系
     */
    public HVector2 convertToNodeSpace(HVector2 n) {
        return convertToNodeSpace(this.ptr, n);
    }
    private native HVector2 convertToNodeSpace(long thisPtr, HVector2 n);

    /**
     * 获取节点的BoundingBox
     * @return 节点的BoundingBox
     */
    public HBKRectF getBoundingBox() {
        return getBoundingBox(this.ptr);
    }
    private native HBKRectF getBoundingBox(long thisPtr);

    /**
     * 获取节点在屏幕空间的BoundingBox
     * @return 节点在屏幕空间的BoundingBox
     */
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(this.ptr);
    }
    private native HBKRectF getBoundingBoxInScreen(long thisPtr);

    /**
     * 设置节点的缩放值
     * @param scale 缩放值
     */
    public void setScale(float scale) {
        // The single-factor, X and Y scale setters each call a separate native function. This
        // class holds no scale value of its own, so getters always read back from native code.
        setScale(this.ptr, scale);
    }

    /**
     * 获取节点的缩放值
     * @return 缩放值
     */
    public float getScale() {
        return getScale(this.ptr);
    }
    private native float getScale(long thisPtr);

    private native void setScale(long thisPtr, float scale);

    /**
     * 对应与x轴的缩放属性
     * @param scaleX 缩放值
     */
    public void setScaleX(float scaleX) {
        setScaleX(this.ptr, scaleX);
    }
    private native void setScaleX(long thisPtr, float scaleX);

    /**
     * 获取scaleX缩放属性值
     * @return scaleX缩放属性值
     */
    public float getScaleX() {
        return getScaleX(this.ptr);
    }
    private native float getScaleX(long thisPtr);

    /**
     * Changes the scale factor on Y axis of this node
     * @param scaleY Scale factor on Y axis.
     */
    public void setScaleY(float scaleY) { setScaleY(this.ptr, scaleY); }
    private native void setScaleY(long thisPtr, float scaleY);

    /**
     * Returns the scale factor on Y axis of this node.
     * @return The scale factor on Y axis.
     */
    public float getScaleY() {
        return getScaleY(this.ptr);
    }
    private native float getScaleY(long thisPtr);

    /**
     * Sets the normalized position (or percentage).
     * @param position The normalized position(or percentage) in its parent's coordinate system
     */
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(this.ptr, position);
    }
    private native void setPositionNormalized(long thisPtr, HVector2 position);

    /**
     * Gets the normalized position (or percentage).
     *
     * @return The normalized position (or percentage)
     * @see #setPositionNormalized
     */
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(this.ptr);
    }
    private native HVector2 getPositionNormalized(long thisPtr);

    /**
     * 获取结点的二维坐标
     * @return 结点位置二维向量
     */
    public HVector2 getPosition() {
        return getPosition(this.ptr);
    }
    private native HVector2 getPosition(long thisPtr);

    /**
     * 设置结点的二维坐标
     * @param position 结点位置二维向量
     */
    public void setPosition(HVector2 position) {
        // Takes a vector object rather than two floats. setPositionX and setPositionY call
        // separate native functions, so setting both axes that way costs two native calls.
        setPosition(this.ptr, position);
    }
    private native void setPosition(long thisPtr, HVector2 position);

    /**
     * 设置或获取结点的3维坐标
     * @return 结点的三维向量
     */
    public HVector3 getPosition3D() {
        return getPosition3D(this.ptr);
    }
    private native HVector3 getPosition3D(long thisPtr);

    /**
     * 设置或获取结点的3维坐标
     * @param position 结点的三维向量
     */
    public void setPosition3D(HVector3 position) {
        setPosition3D(this.ptr, position);
    }
    private native void setPosition3D(long thisPtr, HVector3 position);

    /**
     * 获取结点的RotationSkewY值
     * @return RotationSkewY值
     */
    public float getRotationSkewY() {
        return getRotationSkewY(this.ptr);
    }
    private native float getRotationSkewY(long thisPtr);

    /**
     * 设置或获取结点的Skew值
     * @param rotationY skewY值
     */
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(this.ptr, rotationY);
    }
    private native void setRotationSkewY(long thisPtr, float rotationY);

    /**
     * 获取结点的RotationSkewX值
     * @return RotationSkewX值
     */
    public float getRotationSkewX() {
        return getRotationSkewX(this.ptr);
    }
    private native float getRotationSkewX(long thisPtr);

    /**
     * 设置或获取结点的Skew值
     * @param rotationX skewX值
     */
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(this.ptr, rotationX);
    }
    private native void setRotationSkewX(long thisPtr, float rotationX);

    /**
     * 设置节点的相机掩码
     * @param mask 相机掩码
     */
    public void setCameraMask(int mask) {
        setCameraMask(this.ptr, mask);
    }
    private native void setCameraMask(long thisPtr, int mask);

    /**
     * 获取节点的相机掩码
     * @return 相机掩码
     */
    public int getCameraMask() {
        // Reads the mask back from native code on every call. Nothing is cached in this wrapper,
        // so a value set through another wrapper of the same address is visible here.
        return getCameraMask(this.ptr);
    }
    private native int getCameraMask(long thisPtr);

    /**
     * 获取节点所附加的相机
     * @return 相机实例
     */
    public HCamera getAttachedCamera() {
        // Always returns a new HCamera, never null. Whether a camera is attached shows only in the
        // address it wraps.
        return new HCamera(getAttachedCamera(this.ptr));
    }
    private native long getAttachedCamera(long thisPtr);

    /**
     * 设置节点的 2D 灯光阴影投射掩码
     * @param mask 阴影投射掩码
     */
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(this.ptr, mask);
    }
    private native void setLight2DShadowCasterMask(long thisPtr, int mask);

    /**
     * 获取节点的 2D 灯光阴影投射掩码
     * @return 阴影投射掩码
     */
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(this.ptr);
    }
    private native int getLight2DShadowCasterMask(long thisPtr);

    /**
     * Sets the rotation.
     *
     * @param rotation The rotation.
     */
    public void setRotation(float rotation) {
        // Separate from setRotationQuat and the skew setters. Each call reaches its own native
        // function, and this class keeps no Java-side copy of any of them.
        setRotation(this.ptr, rotation);
    }
    private native void setRotation(long thisPtr, float rotation);

    /**
     * 获取结点在坐标系中的旋转值
     * @return 结点旋转值
     */
    public float getRotation() {
        return getRotation(this.ptr);
    }
    private native float getRotation(long thisPtr);

    /**
     * Sets the additional transform.
     *
     * @param additionalTransform The additional transform.
     */
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(this.ptr, additionalTransform);
    }
    private native void setAdditionalTransform(long thisPtr, HMatrix additionalTransform);

    /**
     * 获取或设置获取结点的变换矩阵
     * @return 获取本节点相对于父节点的变换矩阵
     */
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(this.ptr);
    }
    private native HMatrix getNodeToParentTransform(long thisPtr);

    /**
     * 从四元数设置结点旋转数据。
     * @param quat 旋转四元数
     */
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(this.ptr, quat);
    }
    private native void setRotationQuat(long thisPtr, HQuaternion quat);

    /**
     * 获取结点的旋转四元数数据。
     * @return 返回结点的旋转四元数数据
     */
    public HQuaternion getRotationQuat() {
        return getRotationQuat(this.ptr);
    }
    private native HQuaternion getRotationQuat(long thisPtr);

    /**
     * 设置当前构造结点的边界数据
     * @param size 边界大小数据实例
     */
    public void setContentSize(HBKSizeF size){
        setContentSize(this.ptr, size);
    }
    private native void setContentSize(long thisPtr, HBKSizeF size);

    /**
     * 获取结点的size数据
     * @return 结点的大小数据
     */
    public HBKSizeF getContentSize() {
        return getContentSize(this.ptr);
    }
    private native HBKSizeF getContentSize(long thisPtr);

    /**
     * 设置节点的锚点
     * @param anchorPoint 锚点
     */
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(this.ptr, anchorPoint);
    }
    private native void setAnchorPoint(long thisPtr, HVector2 anchorPoint);

    /**
     * 获取节点的锚点
     * @return 锚点
     */
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(this.ptr);
    }
    private native HVector2 getAnchorPoint(long thisPtr);

    /**
     * 获取节点以点为单位的锚点
     * @return 以点为单位的锚点
     */
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(this.ptr);
    }
    private native HVector2 getAnchorPointInPoints(long thisPtr);

    /**
     * Sets whether the anchor point will be (0,0) when you position this node.
     * @param relative true if the anchor point will be at (0,0) when you position this node.
     */
    public void setIgnoreAnchorPointForPosition(boolean relative){
        setIgnoreAnchorPointForPosition(this.ptr, relative);
    }
    private native void setIgnoreAnchorPointForPosition(long thisPtr, boolean relative);

    /**
     * Gets a flag that indicates if the node's anchor point will be (0,0) when you position this node.
     * @return true if the node's anchor point will be (0,0) when you position this node.
     */
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(this.ptr);
    }
    private native boolean isIgnoreAnchorPointForPosition(long thisPtr);

    /**
     * 设置节点的颜色
     * @param color 颜色
     */
    public void setColor(HColor3B color) {
        setColor(this.ptr, color);
    }
    private native void setColor(long thisPtr, HColor3B color);

    /**
     * 获取节点的颜色
     * @return 颜色
     */
    public HColor3B getColor() {
        return getColor(this.ptr);
    }
    private native HColor3B getColor(long thisPtr);

    /**
     * 设置颜色是否向子节点传递
     * @param enabled 是否启用
     */
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(this.ptr, enabled);
    }
    private native void setCascadeColorEnabled(long thisPtr, boolean enabled);

    /**
     * 查询颜色是否向子节点传递
     * @return 是否启用
     */
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(this.ptr);
    }
    private native boolean isCascadeColorEnabled(long thisPtr);

    /**
     * 设置透明度是否向子节点传递
     * @param enabled 是否启用
     */
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(this.ptr, enabled);
    }
    private native void setCascadeOpacityEnabled(long thisPtr, boolean enabled);

    /**
     * 查询透明度是否向子节点传递
     * @return 是否启用
     */
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(this.ptr);
    }
    private native boolean isCascadeOpacityEnabled(long thisPtr);

    /**
     * 设置节点的混合方式
     * @param method 混合方式
     */
    public void setBlendMethod(HBlendMethod method) {
        // The enum ordinal is what crosses to native code, so the declaration order of
        // HBlendMethod is the contract: HDISABLE 0, HALPHA_PREMULTIPLIED 1,
        // HALPHA_NON_PREMULTIPLIED 2, HADDITIVE 3. A null method throws NullPointerException here,
        // before any native call.
        setBlendMethod(this.ptr, method.ordinal());
    }
    private native void setBlendMethod(long thisPtr, int method);

    /**
     * 在本结点上执行动作
     * @param action 动作实例
     */
    public void runAction(HAction action) {
        // A null action is sent as address 0. The address is read once, at call time. stopAction
        // follows the same rule.
        runAction(this.ptr, action == null ? 0 : action.getNativePtr());
    }
    private native void runAction(long thisPtr, long actionPtr);

    /**
     * 停止指定动作
     * @param action 动作实例
     */
    public void stopAction(HAction action) {
        stopAction(this.ptr, action == null ? 0 : action.getNativePtr());
    }
    private native void stopAction(long thisPtr, long actionPtr);

    /**
     * 按标签停止动作
     * @param tag 动作标签
     */
    public void stopActionByTag(int tag) {
        stopActionByTag(this.ptr, tag);
    }
    private native void stopActionByTag(long thisPtr, int tag);

    /**
     * 按标志停止动作
     * @param flags 动作标志
     */
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(this.ptr, flags);
    }
    private native void stopActionsByFlags(long thisPtr, int flags);

    /**
     * 停止所有动作
     */
    public void stopAllActions() {
        stopAllActions(this.ptr);
    }
    private native void stopAllActions(long thisPtr);

    /**
     * 按标签停止所有动作
     * @param tag 动作标签
     */
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(this.ptr, tag);
    }
    private native void stopAllActionsByTag(long thisPtr, int tag);

    /**
     * 按标签获取动作
     * @param tag 动作标签
     * @return 动作实例
     */
    public HAction getActionByTag(int tag) {
        // Always returns a new HAction, never null, whatever the tag. Whether an action with that
        // tag exists shows only in the wrapped address.
        return new HAction(getActionByTag(this.ptr, tag));
    }
    private native long getActionByTag(long thisPtr, int tag);

    /**
     * 获取正在运行的动作数量
     * @return 动作数量
     */
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(this.ptr);
    }
    private native int getNumberOfRunningActions(long thisPtr);

    /**
     * 按标签获取正在运行的动作数量
     * @param tag 动作标签
     * @return 动作数量
     */
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(this.ptr, tag);
    }
    private native int getNumberOfRunningActionsByTag(long thisPtr, int tag);

    /**
     * Declaration order fixes the int that setBlendMethod sends. Inserting a constant before
     * HADDITIVE would change HADDITIVE from 3 to 4; reordering the constants remaps every blend
     * mode.
     */
    public enum HBlendMethod {
        HDISABLE,
        HALPHA_PREMULTIPLIED,
        HALPHA_NON_PREMULTIPLIED,
        HADDITIVE
    }
}
