/*
 * Java handle for a native tiled-map scene node. Each instance method forwards to a private native
 * counterpart and passes the inherited ptr field first. Node and action arguments are reduced to
 * their native pointers, with null sent as 0. Object results come back as raw long handles and are
 * wrapped in fresh HNode, HAction, HCamera, HTMXLayer, HTMXObjectGroup or HTMXTiledMap instances.
 * Value types such as HVector2, HBKSizeF and HMatrix go through the native signatures as object
 * references. The class declares no fields of its own, so every getter crosses into native code.
 */
package com.dallevex.beautykit;

/**
 * Wraps the native object named by the handle it is built with, so two wrappers built from the
 * same handle act on the same native map.
 */
public class HTMXTiledMap extends HNode2D {

    /**
     * Gets a handle for a brand-new native object; unlike every other instance native method here
     * it takes no ptr, because there is no object to act on yet.
     */
    private native long nativeNew();
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native boolean isActivated(long ptr);
    private native String getClassName(long ptr);
    private native void clearAllChildren(long ptr);
    private native long addChildrenWithConfigPackage(long ptr, String config);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native boolean addChild(long ptr, long child);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native boolean removeChild(long ptr, long child);
    private native void destroyChild(long ptr, long child);
    private native void cleanup(long ptr);
    private native void reset(long ptr);
    private native void setVisible(long ptr, boolean visible);
    private native boolean isVisible(long ptr);
    private native void setScale(long ptr, float value);
    private native float getScale(long ptr);
    private native void setScaleX(long ptr, float value);
    private native float getScaleX(long ptr);
    private native void setScaleY(long ptr, float value);
    private native float getScaleY(long ptr);
    private native void setPosition(long ptr, HVector2 value);
    private native HVector2 getPosition(long ptr);
    private native float getPositionX(long ptr);
    private native float getPositionY(long ptr);
    private native void setPositionX(long ptr, float value);
    private native void setPositionY(long ptr, float value);
    private native HVector2 getPositionNormalized(long ptr);
    private native void setPositionNormalized(long ptr, HVector2 value);
    private native void setRotation(long ptr, float value);
    private native float getRotation(long ptr);
    private native void setRotationQuat(long ptr, HQuaternion value);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setPositionZ(long ptr, float value);
    private native float getPositionZ(long ptr);
    private native void setPosition3D(long ptr, HVector3 value);
    private native HVector3 getPosition3D(long ptr);
    private native void setSkewX(long ptr, float value);
    private native float getSkewX(long ptr);
    private native void setSkewY(long ptr, float value);
    private native float getSkewY(long ptr);
    private native void setRotationSkewX(long ptr, float value);
    private native float getRotationSkewX(long ptr);
    private native void setRotationSkewY(long ptr, float value);
    private native float getRotationSkewY(long ptr);
    private native void setAnchorPoint(long ptr, HVector2 value);
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native void setContentSize(long ptr, HBKSizeF value);
    private native HBKSizeF getContentSize(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean value);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native int getChildrenCount(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native void setName(long ptr, String name);
    private native String getName(long ptr);
    private native long getParent(long ptr);
    private native void setCameraMask(long ptr, int value);
    private native int getCameraMask(long ptr);
    private native void runAction(long ptr, long action);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void stopAllActions(long ptr);
    private native long getActionByTag(long ptr, int tag);
    private native void setUpdateBeforeParent(long ptr, boolean value);
    private native void setAutoBatchLayer(long ptr, int value);
    private native int getAutoBatchLayer(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 v2);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 v2);
    private native void setAdditionalTransform(long ptr, HMatrix v);
    private native void setOrder(long ptr, int value);
    private native int getOrder(long ptr);
    private native void setBlendMethod(long ptr, int value);
    private native void setOpacity(long ptr, int value);
    private native int getOpacity(long ptr);
    private native void setColor(long ptr, HColor3B value);
    private native HColor3B getColor(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean value);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean value);
    private native boolean isCascadeColorEnabled(long ptr);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    private native long getAttachedCamera(long ptr);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void setRenderGroup(long ptr, int value);
    private native long findNodeByPath(long ptr, String path);
    private native void loadEffectConfig(long ptr, String configPath);
    /**
     * Static and takes no pointer, so the code it returns belongs to the class, not to any one
     * instance.
     */
    private static native int getEffectCode();
    private native void setTileSize(long ptr, HBKSizeF value);
    private native HBKSizeF getTileSize(long ptr);
    private native void setMapSize(long ptr, HBKSizeF value);
    private native HBKSizeF getMapSize(long ptr);
    private native long getObjectGroup(long ptr, String objectGroupName);
    private native long getLayer(long ptr, String layerName);
    /**
     * The orientation and stagger settings arrive as plain ints, and nothing in Java checks their
     * range, so any int reaches native code unchanged.
     */
    private native long create(long ptr, HBKSizeF mapSize, HBKSizeF tileSize, int orientation, int staggerIndex, int staggerAxis, int heightSideLength);
    private native long createWithFile(long ptr, String filePath);

    /**
     * Public static entry to the native class code; it can be called before any instance or handle
     * exists.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    /**
     * Declaration order fixes each constant's ordinal(): HTMXOrientationOrtho is 0,
     * HTMXOrientationHex 1, HTMXOrientationIso 2 and HTMXOrientationStaggered 3. Reordering them
     * changes any int derived that way.
     */
    public enum HTMXOrientationType {
        HTMXOrientationOrtho,
        HTMXOrientationHex,
        HTMXOrientationIso,
        HTMXOrientationStaggered
    }
    /**
     * HTMXStaggerIndex_Odd has ordinal 0 and HTMXStaggerIndex_Even 1; keep this order if these
     * values are turned into the staggerIndex int for create.
     */
    public enum HTMXStaggerIndexType {
        HTMXStaggerIndex_Odd,
        HTMXStaggerIndex_Even
    }
    /**
     * HTMXStaggerAxis_X has ordinal 0 and HTMXStaggerAxis_Y 1, by declaration order.
     */
    public enum HTMXStaggerAxisType {
        HTMXStaggerAxis_X,
        HTMXStaggerAxis_Y
    }

    /**
     * Passes an existing handle up to the base constructor; nothing here validates it or allocates
     * a new native object.
     */
    public HTMXTiledMap(long ptr){
        super(ptr);
    }

    @Override
    public void destroy(){
        destroy(this.ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled){
        enableLifeCircleCallback(this.ptr, enabled);
    }

    @Override
    public void activate(){
        activate(this.ptr);
    }

    @Override
    public void deactivate(){
        deactivate(this.ptr);
    }

    @Override
    public void delayDestroy(){
        delayDestroy(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed(){
        return isMarkDestroyed(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public boolean isActivated(){
        return isActivated(this.ptr);
    }

    /**
     * Allocates through nativeNew and ignores this.ptr, so the result does not depend on which
     * wrapper it is called on.
     */
    @Override
    protected long newObject(){
        return this.nativeNew();
    }

    @Override
    public String getClassName(){
        return getClassName(this.ptr);
    }

    @Override
    public void clearAllChildren(){
        clearAllChildren(this.ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String config){
        // The config string goes to native code as is. The returned handle is wrapped as a plain
        // HNode with no check, even when it is 0.
        long ptrTmp = addChildrenWithConfigPackage(this.ptr, config);
        return new HNode(ptrTmp);
    }

    @Override
    public void clearChildrenInGroup(String groupName){
        clearChildrenInGroup(this.ptr, groupName);
    }

    @Override
    public boolean addChild(HNode child){
        // Null is sent to native code as handle 0, and the boolean result comes straight from
        // native code. appendChildToGroup, removeChild and destroyChild below map null the same
        // way.
        long paramChildNativePtr = (child == null ? 0 : child.getNativePtr());
        return addChild(this.ptr, paramChildNativePtr);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupName){
        // Same null-to-0 mapping as addChild; groupName is passed through unchanged, null
        // included.
        long paramChildNativePtr = (child == null ? 0 : child.getNativePtr());
        return appendChildToGroup(this.ptr, paramChildNativePtr, groupName);
    }

    @Override
    public boolean removeChild(HNode child){
        long paramChildNativePtr = (child == null ? 0 : child.getNativePtr());
        return removeChild(this.ptr, paramChildNativePtr);
    }

    @Override
    public void destroyChild(HNode child){
        // This method returns nothing, so from Java the caller cannot tell whether the child was
        // found.
        long paramChildNativePtr = (child == null ? 0 : child.getNativePtr());
        destroyChild(this.ptr, paramChildNativePtr);
    }

    @Override
    public void cleanup(){
        cleanup(this.ptr);
    }

    @Override
    public void reset(){
        reset(this.ptr);
    }

    @Override
    public void setVisible(boolean visible){
        setVisible(this.ptr, visible);
    }

    @Override
    public boolean isVisible(){
        return isVisible(this.ptr);
    }

    @Override
    public void setScale(float scale){
        // setScale, setScaleX and setScaleY forward to three separate native methods; how the
        // uniform and per-axis values interact is decided natively.
        setScale(this.ptr, scale);
    }

    @Override
    public float getScale(){
        return getScale(this.ptr);
    }

    @Override
    public void setScaleX(float scaleX){
        setScaleX(this.ptr, scaleX);
    }

    @Override
    public float getScaleX(){
        return getScaleX(this.ptr);
    }

    @Override
    public void setScaleY(float scaleY){
        setScaleY(this.ptr, scaleY);
    }

    @Override
    public float getScaleY(){
        return getScaleY(this.ptr);
    }

    @Override
    public void setPosition(HVector2 position){
        // HVector2 goes to native code as an object reference; a null position is not intercepted
        // on the Java side.
        setPosition(this.ptr, position);
    }

    @Override
    public HVector2 getPosition(){
        return getPosition(this.ptr);
    }

    @Override
    public float getPositionX(){
        return getPositionX(this.ptr);
    }

    @Override
    public float getPositionY(){
        return getPositionY(this.ptr);
    }

    @Override
    public void setPositionX(float x){
        setPositionX(this.ptr, x);
    }

    @Override
    public void setPositionY(float y){
        setPositionY(this.ptr, y);
    }

    @Override
    public HVector2 getPositionNormalized(){
        return getPositionNormalized(this.ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position){
        setPositionNormalized(this.ptr, position);
    }

    @Override
    public void setRotation(float rotation){
        setRotation(this.ptr, rotation);
    }

    @Override
    public float getRotation(){
        return getRotation(this.ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion rotation){
        setRotationQuat(this.ptr, rotation);
    }

    @Override
    public HQuaternion getRotationQuat(){
        return getRotationQuat(this.ptr);
    }

    @Override
    public void setPositionZ(float z){
        setPositionZ(this.ptr, z);
    }

    @Override
    public float getPositionZ(){
        return getPositionZ(this.ptr);
    }

    @Override
    public void setPosition3D(HVector3 position){
        setPosition3D(this.ptr, position);
    }

    @Override
    public HVector3 getPosition3D(){
        return getPosition3D(this.ptr);
    }

    @Override
    public void setSkewX(float skewX){
        setSkewX(this.ptr, skewX);
    }

    @Override
    public float getSkewX(){
        return getSkewX(this.ptr);
    }

    @Override
    public void setSkewY(float skewY){
        setSkewY(this.ptr, skewY);
    }

    @Override
    public float getSkewY(){
        return getSkewY(this.ptr);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX){
        setRotationSkewX(this.ptr, rotationSkewX);
    }

    @Override
    public float getRotationSkewX(){
        return getRotationSkewX(this.ptr);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY){
        setRotationSkewY(this.ptr, rotationSkewY);
    }

    @Override
    public float getRotationSkewY(){
        return getRotationSkewY(this.ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 point){
        setAnchorPoint(this.ptr, point);
    }

    @Override
    public HVector2 getAnchorPoint(){
        return getAnchorPoint(this.ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints(){
        return getAnchorPointInPoints(this.ptr);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize){
        setContentSize(this.ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize(){
        return getContentSize(this.ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore){
        setIgnoreAnchorPointForPosition(this.ptr, ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition(){
        return isIgnoreAnchorPointForPosition(this.ptr);
    }

    @Override
    public int getChildrenCount(){
        // Pairs with getChildByIndex, but reading the count and then indexing are two separate
        // native calls. A change to the children in between can make the count stale.
        return getChildrenCount(this.ptr);
    }

    @Override
    public HNode getChildByIndex(int index){
        // The index is not bounds-checked in Java. Whatever handle native code returns is wrapped
        // as a base HNode, so the result's Java type is always HNode, whatever the child is
        // natively.
        long ptrTmp = getChildByIndex(this.ptr, index);
        return new HNode(ptrTmp);
    }

    @Override
    public int getNumberOfRunningActions(){
        return getNumberOfRunningActions(this.ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag){
        return getNumberOfRunningActionsByTag(this.ptr, tag);
    }

    @Override
    public void setName(String name){
        setName(this.ptr, name);
    }

    @Override
    public String getName(){
        return getName(this.ptr);
    }

    @Override
    public HNode getParent(){
        // Builds a new HNode on each call, so two calls give two distinct Java objects for the
        // same parent; compare them with getNativePtr(), not with ==.
        long ptrTmp = getParent(this.ptr);
        return new HNode(ptrTmp);
    }

    @Override
    public void setCameraMask(int mask){
        // The mask is sent as a plain int, so any bit pattern is accepted here.
        setCameraMask(this.ptr, mask);
    }

    @Override
    public int getCameraMask(){
        return getCameraMask(this.ptr);
    }

    @Override
    public void runAction(HAction action){
        // A null action becomes handle 0, as in the child-node methods; stopAction below does the
        // same.
        long paramActionNativePtr = (action == null ? 0 : action.getNativePtr());
        runAction(this.ptr, paramActionNativePtr);
    }

    @Override
    public void stopAction(HAction action){
        long paramActionNativePtr = (action == null ? 0 : action.getNativePtr());
        stopAction(this.ptr, paramActionNativePtr);
    }

    @Override
    public void stopActionByTag(int tag){
        // stopActionByTag and stopAllActionsByTag below call separate native methods with the same
        // int tag; the Java side adds no distinction of its own.
        stopActionByTag(this.ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag){
        stopAllActionsByTag(this.ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags){
        stopActionsByFlags(this.ptr, flags);
    }

    @Override
    public void stopAllActions(){
        stopAllActions(this.ptr);
    }

    @Override
    public HAction getActionByTag(int tag){
        // The handle is wrapped without a 0 check, so this method never returns null, whatever
        // native code returns.
        long ptrTmp = getActionByTag(this.ptr, tag);
        return new HAction(ptrTmp);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent){
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer(this.ptr, layer);
    }

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(this.ptr);
    }

    /**
     * All four transform getters return an HMatrix straight from native code with no caching in
     * Java, so each call crosses into native code again.
     */
    @Override
    public HMatrix getParentToNodeTransform(){
        return getParentToNodeTransform(this.ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform(){
        return getNodeToParentTransform(this.ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform(){
        return getWorldToNodeTransform(this.ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform(){
        return getNodeToWorldTransform(this.ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint){
        // convertToNodeSpace and convertToWorldSpace hand the point to native code and return the
        // HVector2 it produces; neither computes anything in Java.
        return convertToNodeSpace(this.ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodeSpace){
        return convertToWorldSpace(this.ptr, nodeSpace);
    }

    @Override
    public void setAdditionalTransform(HMatrix mat4){
        setAdditionalTransform(this.ptr, mat4);
    }

    @Override
    public void setOrder(int value){
        setOrder(this.ptr, value);
    }

    @Override
    public int getOrder(){
        return getOrder(this.ptr);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod){
        // Sends blendMethod.ordinal(), so the declaration order of the HBlendMethod constants is
        // the number native code receives, and reordering them changes the meaning. A null
        // blendMethod throws NullPointerException here, before any native call.
        setBlendMethod(this.ptr, blendMethod.ordinal());
    }

    @Override
    public void setOpacity(int opacity){
        // The int goes across as is; no clamping is done in Java.
        setOpacity(this.ptr, opacity);
    }

    @Override
    public int getOpacity(){
        return getOpacity(this.ptr);
    }

    @Override
    public void setColor(HColor3B color3B){
        // HColor3B is passed by reference, like the vector types.
        setColor(this.ptr, color3B);
    }

    @Override
    public HColor3B getColor(){
        return getColor(this.ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled){
        setCascadeOpacityEnabled(this.ptr, enabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled(){
        return isCascadeOpacityEnabled(this.ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled){
        setCascadeColorEnabled(this.ptr, enabled);
    }

    @Override
    public boolean isCascadeColorEnabled(){
        return isCascadeColorEnabled(this.ptr);
    }

    @Override
    public HBKRectF getBoundingBox(){
        return getBoundingBox(this.ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen(){
        return getBoundingBoxInScreen(this.ptr);
    }

    @Override
    public HCamera getAttachedCamera(){
        long ptrTmp = getAttachedCamera(this.ptr);
        // Wrapped as HCamera with no 0 check, so an object is returned even when native code hands
        // back handle 0.
        return new HCamera(ptrTmp);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask){
        setLight2DShadowCasterMask(this.ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask(){
        return getLight2DShadowCasterMask(this.ptr);
    }

    @Override
    public HNode deattachFromParent(){
        // Returns the native result wrapped as HNode; delayDeattachFromParent below calls a
        // separate native method and returns nothing.
        long ptrTmp = deattachFromParent(this.ptr);
        return new HNode(ptrTmp);
    }

    @Override
    public void delayDeattachFromParent(){
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener(){
        removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void removeTouchEventsListener(){
        removeTouchEventsListener(this.ptr);
    }

    @Override
    public void removeKeyEventsListener(){
        removeKeyEventsListener(this.ptr);
    }

    @Override
    public void setRenderGroup(int group){
        setRenderGroup(this.ptr, group);
    }

    @Override
    public HNode findNodeByPath(String path){
        // The path string is not parsed in Java. Resolution happens entirely in native code, and
        // the handle it returns is wrapped as a plain HNode.
        long ptrTmp = findNodeByPath(this.ptr, path);
        return new HNode(ptrTmp);
    }

    @Override
    public void loadEffectConfig(String configPath){
        // The config path goes to native code unchanged; nothing is loaded or checked in Java.
        loadEffectConfig(this.ptr, configPath);
    }

    /**
     * HBKSizeF is passed by reference to native code, as with setContentSize; setMapSize below
     * works the same way.
     */
    public void setTileSize(HBKSizeF tileSize){
        setTileSize(this.ptr, tileSize);
    }

    public HBKSizeF getTileSize(){
        return getTileSize(this.ptr);
    }

    public void setMapSize(HBKSizeF mapSize){
        setMapSize(this.ptr, mapSize);
    }

    public HBKSizeF getMapSize(){
        return getMapSize(this.ptr);
    }

    public HTMXObjectGroup getObjectGroup(String objectGroupName){
        // The lookup by name happens natively. The result is always a new HTMXObjectGroup wrapper,
        // never null, whatever handle comes back.
        long ptrTmp = getObjectGroup(this.ptr, objectGroupName);
        return new HTMXObjectGroup(ptrTmp);
    }

    public HTMXLayer getLayer(String layerName){
        // Same pattern for layers: a fresh HTMXLayer wraps the returned handle, with no 0 check.
        long ptrTmp = getLayer(this.ptr, layerName);
        return new HTMXLayer(ptrTmp);
    }

    /**
     * Instance method that sends this.ptr along with the two sizes and the four int settings. It
     * returns a new HTMXTiledMap around the handle native code gives back, not this wrapper.
     */
    public HTMXTiledMap create(HBKSizeF mapSize, HBKSizeF tileSize, int orientation, int staggerIndex, int staggerAxis, int heightSideLength){
        long ptrTmp = create(this.ptr, mapSize, tileSize, orientation, staggerIndex, staggerAxis, heightSideLength);
        return new HTMXTiledMap(ptrTmp);
    }

    /**
     * Like create, this passes this.ptr and wraps the returned handle in a separate HTMXTiledMap;
     * the file path goes to native code unchecked.
     */
    public HTMXTiledMap createWithFile(String filePath){
        long ptrTmp = createWithFile(this.ptr, filePath);
        return new HTMXTiledMap(ptrTmp);
    }
}
