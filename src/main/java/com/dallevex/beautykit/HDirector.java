/*
 * Wraps a native director node reached through the inherited pointer ptr. It forwards scene
 * control, visible-size access and every node override to a private native method of the same
 * name, with ptr as the first argument. Java objects passed in are reduced to their native
 * pointers, and null is sent as 0. Pointers that come back are wrapped in new HScene, HNode,
 * HAction or HCamera objects on every call. Size, rectangle, vector, matrix, quaternion and color
 * values instead cross as Java objects returned by the native methods. The class declares no
 * fields of its own, so all state is reached through ptr.
 */
package com.dallevex.beautykit;

public class HDirector extends HNode2D {

    /**
     * The pointer goes straight to the superclass constructor. Nothing is checked here, so
     * whatever value is given, including 0, is what every later native call receives.
     */
    public HDirector(long nativePtr) {
        super(nativePtr);
    }

    /**
     * This needs an existing instance, because its own ptr is sent to the native create. The
     * returned pointer is wrapped in a separate HDirector, and this wrapper's ptr is not
     * reassigned.
     */
    public HDirector create() {
        return new HDirector(create(ptr));
    }

    private native long create(long ptr);
    public void runWithScene(HScene scene) {
        // A null scene is sent as pointer 0 instead of throwing in Java. replaceScene and
        // pushScene below map null the same way.
        runWithScene(ptr, scene==null?0:scene.getNativePtr());
    }

    private native void runWithScene(long ptr, long scene);

    public void replaceScene(HScene scene) {
        replaceScene(ptr, scene==null?0:scene.getNativePtr());
    }

    private native void replaceScene(long ptr, long scene);

    public void pushScene(HScene scene) {
        pushScene(ptr, scene==null?0:scene.getNativePtr());
    }

    private native void pushScene(long ptr, long scene);

    public void popScene(){
        popScene(ptr);
    }
    private native void popScene(long ptr);
    /**
     * popScene and popToRootScene take nothing but ptr. popToSceneStackLevel adds only the level
     * index.
     */
    public void popToRootScene(){
        popToRootScene(ptr);
    }

    private native void popToRootScene(long ptr);

    public HScene getRunningScene() {
        // Each call builds a new HScene around the returned pointer, so two calls give distinct
        // Java objects even for the same native scene. Compare results with getNativePtr rather
        // than ==. A returned 0 still yields a non-null HScene.
        return new HScene(getRunningScene(ptr));
    }

    private native long getRunningScene(long ptr);

    public void popToSceneStackLevel(int level) {
        // The level is passed through without any range check on the Java side.
        popToSceneStackLevel(ptr,level);
    }

    private native void popToSceneStackLevel(long ptr, int level);

    public float getVisibleWidth(){
        // Width and height are read by separate native calls. getVisibleSize below fetches both at
        // once as one HBKSizeF.
        return getVisibleWidth(ptr);
    }

    private native float getVisibleWidth(long ptr);

    public float getVisibleHeight(){
        return getVisibleHeight(ptr);
    }

    private native float getVisibleHeight(long ptr);

    public HBKSizeF getVisibleSize() {
        // The size object comes directly from the native method rather than being wrapped from a
        // pointer.
        return getVisibleSize(ptr);
    }

    private native HBKSizeF getVisibleSize(long ptr);

    public void setVisibleSize(HBKSizeF visibleSize) {
        // The HBKSizeF object itself is passed to native code, not a pointer, and a null argument
        // is forwarded as null.
        setVisibleSize(ptr, visibleSize);
    }
    private native void setVisibleSize(long ptr, HBKSizeF visibleSize);

    /**
     * Being static, this needs no instance and no pointer. The public name effectCode differs from
     * the native getEffectCode it calls.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    private static native int getEffectCode();

    @Override
    protected long newObject() {
        return nativeNew();
    }
    private native long nativeNew();

    @Override
    public boolean isMarkDestroyed() {
        // The answer comes entirely from the native side; no Java flag is kept.
        return isMarkDestroyed(ptr);
    }
    private native boolean isMarkDestroyed(long ptr);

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

    @Override
    public boolean removeChild(HNode child) {
        // The native boolean is returned as the success result. A null child is sent as 0, as in
        // addChild and destroyChild.
        return removeChild(ptr, child==null?0:child.getNativePtr());
    }
    private native boolean removeChild(long ptr, long child);

    @Override
    public void destroyChild(HNode node) {
        // Nothing is returned, so the caller gets no signal of whether the child was found.
        destroyChild(ptr, node==null?0:node.getNativePtr());
    }
    private native void destroyChild(long ptr, long child);

    @Override
    public void clearAllChildren() {
        // Unlike clearChildrenInGroup below, this takes no group name.
        clearAllChildren(ptr);
    }
    private native void clearAllChildren(long ptr);

    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        // Only the node is reduced to a pointer. groupName crosses as a Java String, so null is
        // forwarded as null.
        return appendChildToGroup(ptr, node==null?0:node.getNativePtr(), groupName);
    }
    private native boolean appendChildToGroup(long ptr, long node, String groupName);

    @Override
    public void clearChildrenInGroup(String groupName) {
        // The group is identified only by its name string.
        clearChildrenInGroup(ptr, groupName);
    }
    private native void clearChildrenInGroup(long ptr, String groupName);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }
    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public HNode deattachFromParent() {
        // The result is always wrapped in a plain HNode, never a subclass, so a returned scene or
        // director loses its specialised methods. A 0 result still gives a non-null HNode.
        // addChildrenWithConfigPackage, findNodeByPath, getChildByIndex and getParent follow the
        // same rule.
        return new HNode(deattachFromParent(ptr));
    }
    private native long deattachFromParent(long ptr);

    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        // The configuration package is passed as a raw String, and the returned pointer is wrapped
        // as described for deattachFromParent.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }
    private native long addChildrenWithConfigPackage(long ptr, String configPackage);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }
    private native void delayDestroy(long ptr);

    @Override
    public void delayDeattachFromParent() {
        // delayDeattachFromParent returns nothing, unlike deattachFromParent, which hands back a
        // node wrapper.
        delayDeattachFromParent(ptr);
    }
    private native void delayDeattachFromParent(long ptr);

    @Override
    public void enableLifeCircleCallback(boolean isLifeCircleCallback) {
        // The boolean is forwarded as given, so both enabling and disabling go through this one
        // call.
        enableLifeCircleCallback(ptr, isLifeCircleCallback);
    }
    private native void enableLifeCircleCallback(long ptr, boolean isLifeCircleCallback);

    @Override
    public void destroy() {
        // The Java field ptr is left as it was by this call. isMarkDestroyed and later calls still
        // send the same pointer.
        destroy(ptr);
    }
    private native void destroy(long ptr);

    @Override
    public void loadEffectConfig(String effectConfig) {
        // The configuration text crosses as a String; nothing is parsed on the Java side.
        loadEffectConfig(ptr, effectConfig);
    }
    private native void loadEffectConfig(long ptr, String effectConfig);

    @Override
    public String getName() {
        return getName(ptr);
    }
    private native String getName(long ptr);

    @Override
    public void setName(String newName) {
        // The new name is forwarded as given, including null.
        setName(ptr, newName);
    }
    private native void setName(long ptr, String newName);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }
    private native int getOrder(long ptr);

    @Override
    public void setOrder(int newOrder) {
        // The order is a plain int with no Java-side bounds.
        setOrder(ptr, newOrder);
    }
    private native void setOrder(long ptr, int newOrder);

    @Override
    public void setRenderGroup(int newGroup) {
        // The render group is likewise forwarded unchecked.
        setRenderGroup(ptr, newGroup);
    }
    private native void setRenderGroup(long ptr, int group);

    @Override
    public String getClassName() {
        // The class name is read from the native object, not from this Java class, so it can
        // differ from HDirector.
        return getClassName(ptr);
    }
    private native String getClassName(long ptr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }
    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public HNode findNodeByPath(String path) {
        // The path string is forwarded as is. A miss still yields an HNode wrapper, as described
        // for deattachFromParent.
        return new HNode(findNodeByPath(ptr, path));
    }
    private native long findNodeByPath(long ptr, String path);

    @Override
    public void activate() {
        // activate, deactivate and isActivated each make one native call with no Java-side flag,
        // so the state is read fresh each time.
        activate(ptr);
    }
    private native void activate(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }
    private native void deactivate(long ptr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }
    private native boolean isActivated(long ptr);

    @Override
    public HBKRectF getBoundingBox() {
        // getBoundingBox and getBoundingBoxInScreen return HBKRectF objects made by native code.
        // Each is fetched on every call, with no caching in Java.
        return getBoundingBox(ptr);
    }
    private native HBKRectF getBoundingBox(long ptr);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }
    private native HBKRectF getBoundingBoxInScreen(long ptr);

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // convertToNodeSpace and convertToWorldSpace send the HVector2 object itself and return
        // the vector object the native side gives back.
        return convertToNodeSpace(ptr, worldPoint);
    }
    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }
    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    @Override
    public int getChildrenCount() {
        // The count comes fresh from native code on each call, so it reflects any addChild or
        // removeChild made since.
        return getChildrenCount(ptr);
    }
    private native int getChildrenCount(long ptr);

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not range-checked in Java.
        return new HNode(getChildByIndex(ptr, index));
    }
    private native long getChildByIndex(long ptr, int index);

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as 0, and success is reported by the native boolean.
        return addChild(ptr, child==null?0:child.getNativePtr());
    }
    private native boolean addChild(long ptr, long child);

    @Override
    public void setContentSize(HBKSizeF newSize) {
        setContentSize(ptr, newSize);
    }
    private native void setContentSize(long ptr, HBKSizeF newSize);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }
    private native HBKSizeF getContentSize(long ptr);

    @Override
    public void setAnchorPoint(HVector2 point) {
        // setAnchorPoint sends a vector object. getAnchorPointInPoints is read through a separate
        // native call from getAnchorPoint.
        setAnchorPoint(ptr, point);
    }
    private native void setAnchorPoint(long ptr, HVector2 point);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }
    private native HVector2 getAnchorPoint(long ptr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }
    private native HVector2 getAnchorPointInPoints(long ptr);

    @Override
    public void setPosition(HVector2 newPosition3D) {
        // setPosition takes a 2D vector and setPosition3D a 3D one. setPositionX, setPositionY and
        // setPositionZ below each change one coordinate through their own native call.
        setPosition(ptr, newPosition3D);
    }
    private native void setPosition(long ptr, HVector2 newPosition3D);

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }
    private native void setPosition3D(long ptr, HVector3 position);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }
    private native HVector2 getPosition(long ptr);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }
    private native HVector3 getPosition3D(long ptr);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }
    private native void setPositionX(long ptr, float x);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }
    private native void setPositionY(long ptr, float y);

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }
    private native void setPositionZ(long ptr, float z);

    @Override
    public float getRotationSkewX() {
        // The skew-rotation getters and setters for X and Y each use their own native method. They
        // are separate from setRotation and setRotationQuat further down.
        return getRotationSkewX(ptr);
    }
    private native float getRotationSkewX(long ptr);

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }
    private native void setRotationSkewX(long ptr, float rotationX);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }
    private native float getRotationSkewY(long ptr);

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }
    private native void setRotationSkewY(long ptr, float rotationY);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }
    private native float getScaleX(long ptr);

    @Override
    public void setScaleX(float scaleX) {
        // setScaleX and setScaleY each set one axis, while setScale below takes a single factor.
        // getScale is a separate native read.
        setScaleX(ptr, scaleX);
    }
    private native void setScaleX(long ptr, float scaleX);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }
    private native float getScaleY(long ptr);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }
    private native void setScaleY(long ptr, float scaleY);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }
    private native float getPositionX(long ptr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }
    private native float getPositionY(long ptr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }
    private native float getPositionZ(long ptr);

    @Override
    public void setPositionNormalized(HVector2 normalizedPos) {
        // The normalized position has its own native setter and getter, apart from setPosition and
        // getPosition.
        setPositionNormalized(ptr, normalizedPos);
    }
    private native void setPositionNormalized(long ptr, HVector2 normalizedPos);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }
    private native HVector2 getPositionNormalized(long ptr);

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }
    private native void setRotation(long ptr, float rotation);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }
    private native float getRotation(long ptr);

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        // The quaternion crosses as an HQuaternion object in both directions.
        setRotationQuat(ptr, quaternion);
    }
    private native void setRotationQuat(long ptr, HQuaternion quaternion);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }
    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }
    private native void setScale(long ptr, float scale);

    @Override
    public float getScale() {
        return getScale(ptr);
    }
    private native float getScale(long ptr);

    @Override
    public void setSkewX(float skewX) {
        // setSkewX and setSkewY, with their getters, use native methods separate from the
        // rotation-skew ones above.
        setSkewX(ptr, skewX);
    }
    private native void setSkewX(long ptr, float skewX);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }
    private native float getSkewX(long ptr);

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }
    private native void setSkewY(long ptr, float skewY);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }
    private native float getSkewY(long ptr);

    @Override
    public void setVisible(boolean var) {
        // Visibility is sent as a boolean and read back with isVisible, with nothing cached in
        // Java.
        setVisible(ptr, var);
    }
    private native void setVisible(long ptr, boolean var);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }
    private native boolean isVisible(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        // getNodeToParentTransform, getNodeToWorldTransform, getWorldToNodeTransform and
        // getParentToNodeTransform each return an HMatrix object from native code.
        return getNodeToParentTransform(ptr);
    }
    private native HMatrix getNodeToParentTransform(long ptr);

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
    public void setAdditionalTransform(HMatrix transform) {
        // setAdditionalTransform sends an HMatrix object back to native code.
        setAdditionalTransform(ptr, transform);
    }
    private native void setAdditionalTransform(long ptr, HMatrix transform);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }
    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HNode getParent() {
        // The parent is wrapped as a plain HNode even when it is a scene.
        return new HNode(getParent(ptr));
    }
    private native long getParent(long ptr);

    @Override
    public void setOpacity(int var) {
        // Opacity is a plain int with no clamping on the Java side.
        setOpacity(ptr, var);
    }
    private native void setOpacity(long ptr, int var);

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }
    private native int getOpacity(long ptr);

    @Override
    public void setCascadeOpacityEnabled(boolean var) {
        // The cascade flags for opacity and color each have their own native setter and getter.
        setCascadeOpacityEnabled(ptr, var);
    }
    private native void setCascadeOpacityEnabled(long ptr, boolean var);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }
    private native boolean isCascadeOpacityEnabled(long ptr);

    @Override
    public void setColor(HColor3B color) {
        // The color crosses as an HColor3B object.
        setColor(ptr, color);
    }
    private native void setColor(long ptr, HColor3B color);

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }
    private native HColor3B getColor(long ptr);

    @Override
    public void setCascadeColorEnabled(boolean var) {
        setCascadeColorEnabled(ptr, var);
    }
    private native void setCascadeColorEnabled(long ptr, boolean var);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }
    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public void setBlendMethod(HBlendMethod flag) {
        // Only the enum's ordinal crosses to native code, so reordering or inserting HBlendMethod
        // constants changes the number sent. A null flag throws NullPointerException before any
        // native call.
        setBlendMethod(ptr, flag.ordinal());
    }
    private native void setBlendMethod(long ptr, int flag);

    @Override
    public void setUpdateBeforeParent(boolean update) {
        setUpdateBeforeParent(ptr, update);
    }
    private native void setUpdateBeforeParent(long ptr, boolean update);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }
    private native int getAutoBatchLayer(long ptr);

    @Override
    public void setAutoBatchLayer(int layer) {
        // The batch layer is an int forwarded unchanged and read back through getAutoBatchLayer.
        setAutoBatchLayer(ptr, layer);
    }
    private native void setAutoBatchLayer(long ptr, int layer);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean var) {
        // The flag is sent as given and read back through isIgnoreAnchorPointForPosition.
        setIgnoreAnchorPointForPosition(ptr, var);
    }
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean var);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }
    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    @Override
    public HCamera getAttachedCamera() {
        // A new HCamera is built on every call, even when the native result is 0.
        return new HCamera(getAttachedCamera(ptr));
    }
    private native long getAttachedCamera(long ptr);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }
    private native int getNumberOfRunningActions(long ptr);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        // getNumberOfRunningActions and getNumberOfRunningActionsByTag are separate native
        // queries. The tag form counts only through the native lookup for that tag.
        return getNumberOfRunningActionsByTag(ptr, tag);
    }
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }
    private native void stopAllActions(long ptr);

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0. The action is identified to native code only by its pointer,
        // so any wrapper around the same pointer stops or runs the same action.
        runAction(ptr, action==null?0:action.getNativePtr());
    }
    private native void runAction(long ptr, long action);

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action==null?0:action.getNativePtr());
    }
    private native void stopAction(long ptr, long action);

    @Override
    public void stopActionByTag(int tag) {
        // stopActionByTag, stopAllActionsByTag and stopActionsByFlags pass only an int and never
        // an action pointer.
        stopActionByTag(ptr, tag);
    }
    private native void stopActionByTag(long ptr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }
    private native void stopAllActionsByTag(long ptr, int tag);

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }
    private native void stopActionsByFlags(long ptr, int flags);

    @Override
    public HAction getActionByTag(int tag) {
        // The Java result is never null. Whatever pointer is returned for the tag, including 0, is
        // wrapped in a new HAction.
        return new HAction(getActionByTag(ptr, tag));
    }
    private native long getActionByTag(long ptr, int tag);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }
    private native int getLight2DShadowCasterMask(long ptr);

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        // The shadow caster mask is an int bit mask forwarded unchanged.
        setLight2DShadowCasterMask(ptr, mask);
    }
    private native void setLight2DShadowCasterMask(long ptr, int mask);

    @Override
    public void setCameraMask(int mask) {
        // The camera mask is an int forwarded unchanged and read back by getCameraMask.
        setCameraMask(ptr, mask);
    }
    private native void setCameraMask(long ptr, int mask);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }
    private native int getCameraMask(long ptr);
}
