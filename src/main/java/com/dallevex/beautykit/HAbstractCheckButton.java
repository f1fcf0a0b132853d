/*
 * Java front for a native check-button widget that holds no state of its own: every public method
 * forwards to a private native overload of the same name, passing the inherited ptr handle first,
 * so all state lives in the native object that ptr addresses. Objects cross the boundary in three
 * ways. Node-like wrappers (HNode, HAction, HCamera, HLayoutParameter) go in as long handles from
 * getNativePtr, with null turned into 0, and returned handles are wrapped in a new Java object on
 * each call. Enums go in as ordinals and come back through values()[index], while value types such
 * as HVector2, HMatrix, HColor3B and HBKSizeF cross as plain object references.
 */
package com.dallevex.beautykit;

/**
 * Adds check-button members (five renderer sprites, selection, zoom scale and texture loading) and
 * re-declares the node and widget members so each one is routed through this class's own native
 * overload rather than the superclass's.
 */
public class HAbstractCheckButton extends HWidget {

    /**
     * Wraps a handle that already exists; no native object is created here, so the caller chooses
     * which native object this instance controls.
     */
    public HAbstractCheckButton(long ptr){
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * Static, so it needs no instance or handle; the int comes straight from getEffectCode and is
     * not interpreted on the Java side.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    /**
     * Each of the five renderer getters wraps the returned handle in a new HSprite, so repeated
     * calls give distinct Java objects that compare unequal with == even when they refer to the
     * same native sprite; none of them ever returns null.
     */
    public HSprite getRendererBackground(){
        return new HSprite(getRendererBackground(ptr));
    }

    public HSprite getRendererBackgroundSelected(){
        return new HSprite(getRendererBackgroundSelected(ptr));
    }

    public HSprite getRendererBackgroundDisabled(){
        return new HSprite(getRendererBackgroundDisabled(ptr));
    }

    public HSprite getRendererFrontCross(){
        return new HSprite(getRendererFrontCross(ptr));
    }

    public HSprite getRendererFrontCrossDisabled(){
        return new HSprite(getRendererFrontCrossDisabled(ptr));
    }

    /**
     * Selection is read from the native object on every call and never cached, so it reflects
     * changes made natively since the last call.
     */
    public boolean isSelected(){
        return isSelected(ptr);
    }

    public void setSelected(boolean selected){
        setSelected(ptr, selected);
    }

    public float getZoomScale(){
        return getZoomScale(ptr);
    }

    /**
     * The float is forwarded unchanged; no range check or clamping is done on the Java side.
     */
    public void setZoomScale(float zoomScale){
        setZoomScale(ptr, zoomScale);
    }

    /**
     * Sets all five texture slots in one native call, in the same order as the single-slot loaders
     * below; paths are forwarded unchanged, with no null or empty check here.
     */
    public void loadTextures(String background, String backgroundSelected, String backgroundDisabled, String frontCross, String frontCrossDisabled){
        loadTextures(ptr, background, backgroundSelected, backgroundDisabled, frontCross, frontCrossDisabled);
    }

    /**
     * Each single-slot loader changes one state's image and leaves the other four slots to
     * whatever native code already holds.
     */
    public void loadTextureBackGround(String texture){
        loadTextureBackGround(ptr, texture);
    }

    public void loadTextureBackGroundSelected(String texture){
        loadTextureBackGroundSelected(ptr, texture);
    }

    public void loadTextureBackGroundDisabled(String texture){
        loadTextureBackGroundDisabled(ptr, texture);
    }

    public void loadTextureFrontCross(String texture){
        loadTextureFrontCross(ptr, texture);
    }

    public void loadTextureFrontCrossDisabled(String texture){
        loadTextureFrontCrossDisabled(ptr, texture);
    }

    /**
     * Being a static native method, its native entry point receives the class rather than an
     * instance, which is why effectCode can call it without ptr.
     */
    private native static int getEffectCode();

    /**
     * The private overloads return raw native handles; only the public getters above turn them
     * into HSprite objects.
     */
    private native long getRendererBackground(long ptr);

    private native long getRendererBackgroundSelected(long ptr);

    private native long getRendererBackgroundDisabled(long ptr);

    private native long getRendererFrontCross(long ptr);

    private native long getRendererFrontCrossDisabled(long ptr);

    /**
     * These private overloads share names with the public methods and differ only by the leading
     * long handle parameter, which is how Java overload resolution keeps the public calls from
     * recursing.
     */
    private native boolean isSelected(long ptr);

    private native void setSelected(long ptr, boolean isSelected);

    private native float getZoomScale(long ptr);

    private native void setZoomScale(long ptr, float zoomScale);

    private native void loadTextures(long ptr, String background, String backgroundSelected, String backgroundDisabled, String frontCross, String frontCrossDisabled);

    private native void loadTextureBackGround(long ptr, String texture);

    private native void loadTextureBackGroundSelected(long ptr, String texture);

    private native void loadTextureBackGroundDisabled(long ptr, String texture);

    private native void loadTextureFrontCross(long ptr, String texture);

    private native void loadTextureFrontCrossDisabled(long ptr, String texture);

    @Override
    public void loadEffectConfig(String config) {
        // The config string is forwarded as-is to this object's native overload instead of the
        // superclass's.
        loadEffectConfig(ptr, config);
    }

    private native void loadEffectConfig(long ptr, String config);


    /**
     *
     * 获取 mark destroyed 标记
     * @return true 则表示节点被标记为 destroy
     */
    @Override
    public boolean isMarkDestroyed() {
        // The flag is read through ptr on each call, so it tracks native state rather than
        // anything stored in this wrapper.
        return isMarkDestroyed(ptr);
    }

    private native boolean isMarkDestroyed(long ptr);

    /**
     * 设置blend的是否更新到全部子节点之前。默认是parent update before child， 此时上下级blend关联不大。
     * 但对于3D Node， 如果需要child影响parent，需要先更新child。
     *
     * @param updateBeforeParent 先更新child
     *
     */
    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        // The boolean is forwarded unchanged; the update order it selects is applied by native
        // code.
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    @Override
    public void setSkipSelfDraw(boolean skip) {
        setSkipSelfDraw(ptr, skip);
    }

    private native void setSkipSelfDraw(long ptr, boolean skip);

    /**
     * 根据renderGroup将节点分类，用于DRAW_ORDER模式下节点渲染顺序的判定。
     * 相同group下寻照层级渲染，不同group下寻照group大小渲染。
     *
     * @param renderGroup 节点所属的 render group
     */
    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    private native void setRenderGroup(long ptr, int renderGroup);


    /**
     * 设置 camera 的 cameraMask
     *
     * @param cameraMask 只有 backCameraMask 和 cameraMask 之间存在公共的bit 位， 则可以被相应的camera 进行渲染
     */
    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    private native void setCameraMask(long ptr, int cameraMask);

    /**
     * 添加一个 Action
     *
     * @param action 添加的action
     */
    @Override
    public void runAction(HAction action) {
        // A null action is sent as handle 0 instead of failing on getNativePtr; how 0 is handled
        // is decided on the native side.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void runAction(long ptr, long action);

    /**
     * Stop all running action
     */
    @Override
    public void stopAllActions() {
        // Takes no argument, so unlike the tag- and flag-based stops below, no value filters which
        // actions are stopped.
        stopAllActions(ptr);
    }

    private native void stopAllActions(long ptr);

    /**
     * Stop action
     *
     * @param action the action want to stop
     */
    @Override
    public void stopAction(HAction action) {
        // Same null-to-0 mapping as runAction, so stopAction(null) reaches native code with handle
        // 0.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    private native void stopAction(long ptr, long action);

    /**
     * Stop action by tag
     *
     * @param actionTag  to stop action tag
     */
    @Override
    public void stopActionByTag(int actionTag) {
        // The tag is forwarded as a plain int; stopActionByTag and stopAllActionsByTag differ only
        // in which native overload receives it.
        stopActionByTag(ptr, actionTag);
    }

    private native void stopActionByTag(long ptr, int actionTag);

    /**
     * Stop all Actions by tag
     *
     * @param actionTag to stop action tag
     */
    @Override
    public void stopAllActionsByTag(int actionTag) {
        stopAllActionsByTag(ptr, actionTag);
    }

    private native void stopAllActionsByTag(long ptr, int actionTag);

    /**
     * Stop all Actions by actionFlag
     *
     * @param actionFlag Running action flags(throught OR operation)
     */
    @Override
    public void stopActionsByFlags(int actionFlag) {
        // Several flags travel as one int built with bitwise OR, for example 1 | 4 gives 5, and
        // native code receives that combined value.
        stopActionsByFlags(ptr, actionFlag);
    }

    private native void stopActionsByFlags(long ptr, int actionFlag);

    /**
     * Get action by tag
     *
     * @param tag the node`s action tag
     * @return tag match Action
     */
    @Override
    public HAction getActionByTag(int tag) {
        // The result is never null, because whatever handle comes back is wrapped in a new
        // HAction; callers cannot detect a missing action with a null check.
        return new HAction(getActionByTag(ptr, tag));
    }

    private native long getActionByTag(long ptr, int tag);

    /**
     * Get  Actions number
     *
     * @return  Actions number
     */
    @Override
    public int getNumberOfRunningActions() {
        // The count comes from native code on each call; nothing is tallied on the Java side from
        // runAction or stop calls.
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActions(long ptr);

    /**
     * Get this node`s tag match Actions number
     *
     * @param tag Action tag
     * @return this node`s tag match Actions number
     */
    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    /**
     * 设置单独的二维坐标
     *
     * @param x 对应 x
     */
    @Override
    public void setPositionX(float x) {
        // The single-axis setters each make their own native call; this class keeps no copy of the
        // position, so later getters read native state.
        setPositionX(ptr, x);
    }

    private native void setPositionX(long ptr, float x);

    /**
     * 设置单独的二维坐标
     *
     * @param y 对应 y
     */
    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionY(long ptr, float y);

    /**
     * 设置单独的 z 坐标
     *
     * @param z 对应 z
     */
    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native void setPositionZ(long ptr, float z);

    /**
     * 获取二维空间中的单独坐标
     *
     * @return x
     */
    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionX(long ptr);

    /**
     * 获取二维空间中的单独坐标
     *
     * @return y
     */
    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionY(long ptr);

    /**
     * 获取单独的 z 坐标
     *
     * @return z
     */
    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native float getPositionZ(long ptr);

    /**
     * 设置二维坐标
     *
     * @param position 二维坐标
     */
    @Override
    public void setPosition(HVector2 position) {
        // HVector2 crosses as an object reference, not a long handle, unlike node-type arguments
        // elsewhere in this class.
        setPosition(ptr, position);
    }

    private native void setPosition(long ptr, HVector2 position);

    /**
     * 获取二维空间中的坐标
     *
     * @return 二维坐标
     */
    @Override
    public HVector2 getPosition() {
        // Returns the object built by native code directly; the Java side neither copies nor
        // validates it.
        return getPosition(ptr);
    }

    private native HVector2 getPosition(long ptr);

    /**
     * 设置三维坐标
     *
     * @param position3D 三维坐标
     */
    @Override
    public void setPosition3D(HVector3 position3D) {
        setPosition3D(ptr, position3D);
    }

    private native void setPosition3D(long ptr, HVector3 position3D);

    /**
     * 获取三维空间中的坐标
     *
     * @return 三维坐标
     */
    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector3 getPosition3D(long ptr);

    @Override
    public HVector2 getWorldPosition() {
        // Same pattern as getPosition: native code computes the world-space value and this method
        // passes it through.
        return getWorldPosition(ptr);
    }

    private native HVector2 getWorldPosition(long ptr);

    @Override
    public void setScale(float scale) {
        // setScale, setScaleX and setScaleY are independent native calls, and the getters read
        // back whatever native code reports, since no scale is stored here.
        setScale(ptr, scale);
    }

    private native void setScale(long ptr, float scale);

    public float getScale(){
        return getScale(ptr);
    }

    private native float getScale(long ptr);

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    private native void setScaleX(long ptr, float scaleX);

    public float getScaleX(){
        return getScaleX(ptr);
    }

    private native float getScaleX(long ptr);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native void setScaleY(long ptr, float scaleY);

    public float getScaleY(){
        return getScaleY(ptr);
    }

    private native float getScaleY(long ptr);

    @Override
    public void setRotation(float fAngle) {
        // Angle values are forwarded without normalisation, so any float, including negative or
        // above a full turn, reaches native code as given.
        setRotation(ptr, fAngle);
    }

    private native void setRotation(long ptr, float fAngle);

    public float getRotation(){
        return getRotation(ptr);
    }

    private native float getRotation(long ptr);

    /**
     * 设置四元数表达的旋转
     * @param quat 四元数
     */
    @Override
    public void setRotationQuat(HQuaternion quat) {
        // HQuaternion crosses as an object reference, like the vector types.
        setRotationQuat(ptr, quat);
    }

    private native void setRotationQuat(long ptr, HQuaternion quat);

    public HQuaternion getRotationQuat(){
        return getRotationQuat(ptr);
    }

    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public void setRotationSkewX(float fRotationX) {
        // Skew rotations are set per axis through separate native calls; setting X does nothing to
        // Y on the Java side.
        setRotationSkewX(ptr, fRotationX);
    }

    private native void setRotationSkewX(long ptr, float fRotationX);

    @Override
    public void setRotationSkewY(float fRotationY) {
        setRotationSkewY(ptr, fRotationY);
    }

    private native void setRotationSkewY(long ptr, float fRotationY);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public void setSkewX(float fSkewX) {
        setSkewX(ptr, fSkewX);
    }

    private native void setSkewX(long ptr, float fSkewX);

    @Override
    public void setSkewY(float fSkewY) {
        setSkewY(ptr, fSkewY);
    }

    private native void setSkewY(long ptr, float fSkewY);

    public float getSkewX(){
        return getSkewX(ptr);
    }

    private native float getSkewX(long ptr);

    public float getSkewY(){
        return getSkewY(ptr);
    }

    private native float getSkewY(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        // The four transform getters each return an HMatrix produced by native code; the Java side
        // builds none of them.
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToParentTransform(long ptr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public void setVisible(boolean visible) {
        // Visibility is written to and read from native state; nothing here caches it.
        setVisible(ptr, visible);
    }

    private native void setVisible(long ptr, boolean visible);

    public boolean isVisible(){
        return isVisible(ptr);
    }

    private native boolean isVisible(long ptr);

    /**
     * 设置 z 方向上的 depth值，从而设置 rendering draw order
     *
     * @param order 值越大，越后渲染
     */
    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setOrder(long ptr, int order);

    public int getOrder(){
        return getOrder(ptr);
    }

    private native int getOrder(long ptr);

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        // Anchor point crosses as an HVector2 object; getAnchorPointInPoints reads a separate
        // native value, not a conversion done in Java.
        setAnchorPoint(ptr, anchorPoint);
    }

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    public HVector2 getAnchorPoint(){
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPoint(long ptr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long ptr);

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        // HBKSizeF crosses as an object reference; no size validation happens here.
        setContentSize(ptr, contentSize);
    }

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    public HBKSizeF getContentSize(){
        return getContentSize(ptr);
    }

    private native HBKSizeF getContentSize(long ptr);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);

    public boolean isIgnoreAnchorPointForPosition(){
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    @Override
    public boolean addChild(HNode child) {
        // A null child becomes handle 0; the boolean result comes from native code, not from a
        // Java-side check.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean addChild(long ptr, long child);

    @Override
    public HNode deattachFromParent() {
        // The detached node is wrapped as a plain HNode, so its runtime class is HNode and casting
        // it to a subclass throws ClassCastException, unlike clone.
        return new HNode(deattachFromParent(ptr));
    }

    private native long deattachFromParent(long ptr);

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDeattachFromParent(long ptr);

    @Override
    public boolean removeChild(HNode child) {
        // Same null-to-0 mapping as addChild; the boolean result reports native success.
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native boolean removeChild(long ptr, long child);

    @Override
    public void destroyChild(HNode child) {
        // A null child is passed as handle 0, with no result returned to the caller.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    private native void destroyChild(long ptr, long child);

    @Override
    public void destroy() {
        // The wrapper keeps its ptr value after this call; nothing in this class clears or
        // invalidates it.
        destroy(ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void delayDestroy(long ptr);

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not bounds-checked here; it goes straight to native code and the returned
        // handle is always wrapped in a new HNode, never null.
        return new HNode(getChildByIndex(ptr, index));
    }

    private native long getChildByIndex(long ptr,int index);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native int getChildrenCount(long ptr);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native void reset(long ptr);

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void cleanup(long ptr);

    public HNode getParent(){
        // Always returns an HNode object, even for a node with no parent, since the returned
        // handle is wrapped without inspection.
        return new HNode(getParent(ptr));
    }

    private native long getParent(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    /**
     * 设置自动合批层级
     *
     * @param layer 此 node 的自动合批层级
     */
    @Override
    public void setAutoBatchLayer(int layer) {
        // The layer number is forwarded unchanged, and getAutoBatchLayer reads it back from native
        // state.
        setAutoBatchLayer(ptr, layer);
    }

    private native void setAutoBatchLayer(long ptr, int layer);

    /**
     * 获取自动合批层级
     *
     * @return node 的自动合批层级
     */
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native int getAutoBatchLayer(long ptr);

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is forwarded unchanged and the result is always wrapped, so callers
        // cannot use null to detect a failed lookup.
        return new HNode(findNodeByPath(ptr, path));
    }

    private native long findNodeByPath(long ptr, String path);

    @Override
    public String getClassName() {
        // Reads the class name from native code, which may differ from this Java class's name.
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public void enableLifeCircleCallback(boolean doCallback) {
        enableLifeCircleCallback(ptr,doCallback);
    }

    private native void enableLifeCircleCallback(long ptr,boolean doCallback);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native String getName(long ptr);

    @Override
    public void setName(String name) {
        // Name changes are stored natively; getName reads them back on each call.
        setName(ptr,name);
    }

    private native void setName(long ptr,String name);

    @Override
    public void setLight2DShadowCasterMask(int light2DShadowCasterMask) {
        setLight2DShadowCasterMask(ptr,light2DShadowCasterMask);
    }

    private native void setLight2DShadowCasterMask(long ptr,int light2DShadowCasterMask);

    /**
     *
     * 将世界坐标点转为 node 中的坐标点
     *
     * @param worldPoint 世界坐标点
     * @return Node内的坐标对应点
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // Both conversions are done by native code using its own transforms; this method only
        // passes the point through.
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    /**
     * 将 node 中的坐标点转为世界坐标系坐标点
     *
     * @param nodePoint Node内的坐标点
     * @return 世界坐标点
     */
    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        // HMatrix crosses as an object reference and is not copied here.
        setAdditionalTransform(ptr,transform);
    }

    private native void setAdditionalTransform(long ptr,HMatrix transform);

    @Override
    public HWidget.HPositionType getPositionType() {
        // Maps the native int back by ordinal, so the Java enum order must match the native
        // numbering: 1 yields the second constant, and any value outside 0 to length minus 1
        // throws ArrayIndexOutOfBoundsException.
        return HPositionType.values()[getPositionType(ptr)];
    }

    private native int getPositionType(long ptr);

    @Override
    public void setPositionType(HPositionType type) {
        // Sends the ordinal, the inverse of getPositionType; a null type throws
        // NullPointerException before native code is reached.
        setPositionType(ptr, type.ordinal());
    }

    private native void setPositionType(long ptr, int type);

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    private native HVector2 getPositionPercent(long ptr);

    @Override
    public void setPositionPercent(HVector2 impl) {
        // HVector2 percent values are forwarded unchanged; no clamping to a 0..1 or 0..100 range
        // happens here.
        setPositionPercent(ptr, impl);
    }

    private native void setPositionPercent(long ptr, HVector2 impl);

    /**
     * 获取标准化的位置
     *
     * @return 标准化的位置坐标
     */
    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native HVector2 getPositionNormalized(long ptr);

    /**
     * 设置标准化的位置
     *
     * @param position 标准化的位置坐标
     */
    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    private native void setPositionNormalized(long ptr, HVector2 position);

    @Override
    public HWidget.HSizeType getSizeType() {
        // Same ordinal mapping as getPositionType, so HSizeType's declaration order must match the
        // native values.
        return HSizeType.values()[getSizeType(ptr)];
    }

    private native int getSizeType(long ptr);

    @Override
    public void setSizeType(HSizeType type) {
        // A null type throws NullPointerException from ordinal() before the native call.
        setSizeType(ptr, type.ordinal());
    }

    private native void setSizeType(long ptr, int type);

    @Override
    public HLayoutParameter getLayoutParameter() {
        // Always wraps the returned handle in a new HLayoutParameter, so the result is never null.
        return new HLayoutParameter(getLayoutParameter(ptr));
    }

    private native long getLayoutParameter(long ptr);

    @Override
    public void setLayoutParameter(HLayoutParameter layoutParameter) {
        // A null layoutParameter is sent as handle 0.
        setLayoutParameter(ptr, layoutParameter == null ? 0 : layoutParameter.getNativePtr());
    }

    private native void setLayoutParameter(long ptr, long layoutParameter);

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    private native HVector2 getSizePercent(long ptr);

    @Override
    public void setSizePercent(HVector2 val) {
        setSizePercent(ptr, val);
    }

    private native void setSizePercent(long ptr, HVector2 val);

    @Override
    public float getTopBoundary() {
        // Each boundary getter is a separate native read; none is derived in Java from position or
        // size.
        return getTopBoundary(ptr);
    }

    private native float getTopBoundary(long ptr);

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    private native float getBottomBoundary(long ptr);

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    private native float getLeftBoundary(long ptr);

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    private native float getRightBoundary(long ptr);

    /**
     * 添加子节点，使用group名作为参数，可进行按组添加操作
     *
     * @param child      添加的子节点
     * @param groupName 节点一个groupName
     * @return true 添加成功 false 添加失败
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // A null child becomes handle 0; groupName is forwarded unchanged and the boolean result
        // comes from native code.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

    /**
     * 按groupName进行指定组别的节点清理。
     *
     * @param groupName 节点的groupName
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        // Only the group name is passed, so which children are cleared depends entirely on native
        // grouping set by appendChildToGroup.
        clearChildrenInGroup(ptr, groupName);
    }

    private native void clearChildrenInGroup(long ptr, String groupName);

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // The returned handle is wrapped as a plain HNode regardless of what native code created.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    /**
     * 激活当前Node
     */
    @Override
    public void activate() {
        // activate and deactivate take no argument; isActivated reads the resulting flag from
        // native state.
        activate(ptr);
    }

    private native void activate(long ptr);

    /**
     * 反激活当前Node
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    /**
     * 当前节点是否被激活
     *
     * @return true是, false 否
     */
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isActivated(long ptr);

    public boolean hitTest(HVector2 point, HCamera camera){
        // A null camera is sent as handle 0, while the point crosses as an object reference.
        return hitTest(ptr, point, camera == null ? 0 : camera.getNativePtr());
    }

    private native boolean hitTest(long ptr, HVector2 point, long camera);

    public HBKRectF getBoundingBox(){
        // getBoundingBox and getBoundingBoxInScreen call separate natives; neither rectangle is
        // derived from the other in Java.
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBox(long ptr);

    public HBKRectF getBoundingBoxInScreen(){
        return getBoundingBoxInScreen(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    public void setPropagateTouchEvents(boolean isPropagate){
        // Touch propagation, swallowing, highlight and enabling are each separate native flags
        // with matching getters.
        setPropagateTouchEvents(ptr, isPropagate);
    }

    private native void setPropagateTouchEvents(long ptr, boolean isPropagate);

    public boolean isPropagateTouchEvents(){
        return isPropagateTouchEvents(ptr);
    }

    private native boolean isPropagateTouchEvents(long ptr);

    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }

    private native void setSwallowTouches(long ptr, boolean swallow);

    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }

    private native boolean isSwallowTouches(long ptr);

    @Override
    public void setHighlighted(boolean highlight) {
        setHighlighted(ptr, highlight);
    }

    private native void setHighlighted(long ptr, boolean highlight);

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    private native boolean isHighlighted(long ptr);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native int getCameraMask(long ptr);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native int getLight2DShadowCasterMask(long ptr);


    public void setTouchEnabled(boolean enabled){
        setTouchEnabled(ptr, enabled);
    }

    private native void setTouchEnabled(long ptr, boolean enabled);

    public boolean isTouchEnabled(){
        return isTouchEnabled(ptr);
    }

    private native boolean isTouchEnabled(long ptr);

    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }

    private native boolean isFocusEnabled(long ptr);

    public void setFocusEnabled(boolean enabled){
        setFocusEnabled(ptr, enabled);
    }

    private native void setFocusEnabled(long ptr, boolean enabled);

    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }

    private native void requestFocus(long ptr);

    @Override
    public HCamera getAttachedCamera() {
        // Always returns a new HCamera wrapper, never null, even when no camera is attached.
        return new HCamera(getAttachedCamera(ptr));
    }

    private native long getAttachedCamera(long ptr);


    @Override
    public void setBright(boolean bright) {
        // The bright flag and the bright style are set by separate calls; setBrightStyle does not
        // change the flag here.
        setBright(ptr, bright);
    }

    private native void setBright(long ptr, boolean bright);

    public boolean isBright(){
        return isBright(ptr);
    }

    private native boolean isBright(long ptr);

    @Override
    public void setBrightStyle(HBrightStyle brightStyle) {
        // The enum crosses as its ordinal, so the native side depends on HBrightStyle's
        // declaration order; null throws NullPointerException.
        setBrightStyle(ptr, brightStyle.ordinal());
    }

    private native void setBrightStyle(long ptr, int brightStyleOrdinal);

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // The blend method enum comes from HNode2D and is sent by ordinal, with the same ordering
        // and null rules as setBrightStyle.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setBlendMethod(long ptr, int blendMethodOrdinal);

    @Override
    public void setColor(HColor3B color3b) {
        // HColor3B crosses as an object reference and is not copied here.
        setColor(ptr, color3b);
    }

    private native void setColor(long ptr, HColor3B color3B);

    public HColor3B getColor(){
        return getColor(ptr);
    }

    private native HColor3B getColor(long ptr);

    @Override
    public void setOpacity(int opacity) {
        // Opacity is an int forwarded unchanged, with no clamping to any range in Java.
        setOpacity(ptr, opacity);
    }

    private native void setOpacity(long ptr, int opacity);

    public int getOpacity(){
        return getOpacity(ptr);
    }

    private native int getOpacity(long ptr);

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        // Cascade color and cascade opacity are independent flags, each with its own setter,
        // getter and native overload.
        setCascadeColorEnabled(ptr, enabled);
    }

    private native void setCascadeColorEnabled(long ptr, boolean enabled);

    public boolean isCascadeColorEnabled(){
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    private native void setCascadeOpacityEnabled(long ptr, boolean enabled);

    public boolean isCascadeOpacityEnabled(){
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);

    public HVector2 getTouchBeganPosition(){
        // The three touch positions are read from native state on each call; this class records no
        // touch events itself.
        return getTouchBeganPosition(ptr);
    }

    private native HVector2 getTouchBeganPosition(long ptr);

    public HVector2 getTouchMovePosition(){
        return getTouchMovePosition(ptr);
    }

    private native HVector2 getTouchMovePosition(long ptr);

    public HVector2 getTouchEndPosition(){
        return getTouchEndPosition(ptr);
    }

    private native HVector2 getTouchEndPosition(long ptr);

    public void setEnabled(boolean enabled){
        setEnabled(ptr, enabled);
    }

    private native void setEnabled(long ptr, boolean enabled);

    public boolean isEnabled(){
        return isEnabled(ptr);
    }

    private native boolean isEnabled(long ptr);

    public HBKSizeF getVirtualRendererSize(){
        return getVirtualRendererSize(ptr);
    }

    private native HBKSizeF getVirtualRendererSize(long ptr);

    public void setFlippedX(boolean flippedX){
        // Each axis flip is a separate native flag; setting X leaves Y as native code holds it.
        setFlippedX(ptr, flippedX);
    }

    private native void setFlippedX(long ptr, boolean flippedX);

    public void setFlippedY(boolean flippedY){
        setFlippedY(ptr, flippedY);
    }

    private native void setFlippedY(long ptr, boolean flippedY);

    public boolean isFlippedX(){
        return isFlippedX(ptr);
    }

    private native boolean isFlippedX(long ptr);

    public boolean isFlippedY(){
        return isFlippedY(ptr);
    }

    private native boolean isFlippedY(long ptr);

    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        // The flag is forwarded unchanged, and isIgnoreContentAdaptWithSize reads it back from
        // native state.
        ignoreContentAdaptWithSize(ptr, ignore);
    }

    private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);

    public boolean isIgnoreContentAdaptWithSize(){
        return isIgnoreContentAdaptWithSize(ptr);
    }

    private native boolean isIgnoreContentAdaptWithSize(long ptr);


    @Override
    public void setUnifySizeEnabled(boolean enabled) {
        // The unify-size flag is stored natively and read back by isUnifySizeEnabled.
        setUnifySizeEnabled(ptr, enabled);
    }

    private native void setUnifySizeEnabled(long ptr, boolean enabled);

    public boolean isUnifySizeEnabled(){
        return isUnifySizeEnabled(ptr);
    }

    private native boolean isUnifySizeEnabled(long ptr);

    public void removeTouchEventsListener(){
        // The three listener removers each call their own native method; none of them affects the
        // others.
        removeTouchEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long ptr);

    public void removeKeyEventsListener(){
        removeKeyEventsListener(ptr);
    }

    private native void removeKeyEventsListener(long ptr);

    public void removeMouseWheelEventsListener(){
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public HWidget clone() {
        // The copy is wrapped as an HAbstractCheckButton, so the result can be cast to this class.
        return new HAbstractCheckButton(clone(ptr));
    }

    /**
     * Returns the handle of the native copy, which the public clone wraps.
     */
    private native long clone(long ptr);
}
