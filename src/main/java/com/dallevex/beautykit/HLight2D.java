/*
 * Gives Java code a handle on a native 2D light node. Each public instance method forwards to a
 * private native overload of the same name, passing the inherited peer handle ptr first and the
 * caller's arguments after it. Enum values cross the boundary as ordinals: they go out through
 * ordinal() and come back through values()[n], so the constant order in each enum must match the
 * native numbering. Native handles that come back for textures, nodes, cameras, actions and new
 * lights are wrapped in freshly built Java objects. Value objects such as HVector2, HMatrix and
 * HColor4B are handed to and from the native side as they are.
 */
package com.dallevex.beautykit;

/**
 * Besides the light-specific members at the top, most of the body overrides node methods one for
 * one, so behaviour comes from the native peer rather than from HNode2D's Java code.
 */
public class HLight2D extends HNode2D {
    /**
     * Static, so it needs no instance or peer handle; it returns whatever the static native
     * getEffectCode reports.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Sent as ordinal() and read back with values()[n], so ADD=0, SUB=1, MIX=2, MASK=3; reordering
     * or inserting a constant silently remaps every stored mode.
     */
    public enum HLight2DMode {
        HLIGHT2D_MODE_ADD,
        HLIGHT2D_MODE_SUB,
        HLIGHT2D_MODE_MIX,
        HLIGHT2D_MODE_MASK;
    }

    /**
     * Six constants, so valid native values are 0 through 5; for example PCF7 travels as 3, and a
     * native 3 reads back as PCF7.
     */
    public enum HLight2DShadowFilter {
        HLIGHT2D_FILTER_NONE,
        HLIGHT2D_LIGHT_FILTER_PCF3,
        HLIGHT2D_LIGHT_FILTER_PCF5,
        HLIGHT2D_LIGHT_FILTER_PCF7,
        HLIGHT2D_LIGHT_FILTER_PCF9,
        HLIGHT2D_LIGHT_FILTER_PCF13;
    }

    /**
     * Wraps an existing native handle without creating a new peer; the handle is handed straight
     * to the superclass, which keeps it as ptr.
     */
    public HLight2D(long ptr) {
        super(ptr);
    }

    /**
     * get the light 2d mode
     *
     * @return the light 2d mode
     */
    public HLight2DMode getMode() {
        // The native side returns a plain int index into HLight2DMode.
        int modeInt = getMode(ptr);
        // values() builds a new array on each call and is indexed directly, so a native value
        // outside 0..3 throws ArrayIndexOutOfBoundsException instead of mapping to a default.
        return HLight2DMode.values()[modeInt];
    }

    /**
     * get a shadow color
     *
     * @return a color
     */
    public HColor4B getShadowColor() {
        return getShadowColor(ptr);
    }

    /**
     * get a shadow filter
     *
     * @return a shadow filter
     */
    public HLight2DShadowFilter getShadowFilter() {
        // Same int-to-enum scheme as getMode; for example a native 5 yields
        // HLIGHT2D_LIGHT_FILTER_PCF13.
        int shadowFilterInt = getShadowFilter(ptr);
        // Any value outside 0..5 throws ArrayIndexOutOfBoundsException here.
        return HLight2DShadowFilter.values()[shadowFilterInt];
    }

    /**
     * Get the background texture of this light.
     *
     * @return the texture of the light
     */
    public HTexture2D getTexture() {
        // A raw native handle comes back rather than a Java object.
        long texturePtr = getTexture(ptr);
        // Each call builds a new HTexture2D around the handle, so two calls give distinct Java
        // objects for the same texture, and == between them is false. A 0 handle is wrapped as
        // well, so the result is never null.
        return new HTexture2D(texturePtr);
    }

    /**
     * get the mask of shadow caster
     *
     * @return the mask of shadow caster
     */
    public int getCastShadowMask() {
        // Goes through getCastShadowMask, a different native entry point from
        // getLight2DShadowCasterMask further down, even though both describe a shadow caster mask.
        return getCastShadowMask(ptr);
    }

    /**
     * Returns whether the texture has its alpha premultiplied
     *
     * @return true if the alpha processed should be multiplied by the RGB
     */
    public boolean isOpacityModifyRGB() {
        return isOpacityModifyRGB(ptr);
    }

    /**
     * This is an instance method: it passes this light's handle together with the name, and the
     * new light's handle comes back from the native side.
     */
    public HLight2D create(String name) {
        long lightPtr = create(ptr, name);
        // The returned handle is wrapped as an HLight2D with no zero check.
        return new HLight2D(lightPtr);
    }

    /**
     * set the light 2d mode
     *
     * @param mode
     */
    public void setMode(HLight2DMode mode) {
        // Sends mode.ordinal(), for example HLIGHT2D_MODE_SUB as 1; a null mode throws
        // NullPointerException before the native call.
        setMode(ptr, mode.ordinal());
    }

    /**
     * Set the background image
     * @param path The path of the image to use
     */
    public void setBackgroundTexture(String path) {
        // Takes a path string, while setTexture below takes an already built texture handle; the
        // two go to separate native methods.
        setBackgroundTexture(ptr, path);
    }

    /**
     * set the shadow filter type
     *
     * @param shadowFilter
     */
    public void setShadowFilter(HLight2DShadowFilter shadowFilter) {
        // Sends shadowFilter.ordinal(), for example HLIGHT2D_FILTER_NONE as 0 and PCF9 as 4; a
        // null filter throws NullPointerException.
        setShadowFilter(ptr, shadowFilter.ordinal());
    }

    /**
     * set the shadow fill color
     *
     * @param color
     */
    public void setShadowColor(HColor4B color) {
        // The HColor4B object is handed to the native method as is, with no conversion in Java.
        setShadowColor(ptr, color);
    }

    /**
     * Sets a background texture to the light.
     *
     * @param texture
     */
    public void setTexture(HTexture2D texture) {
        // A null texture is sent as handle 0 rather than throwing, so null is the way to pass the
        // zero handle.
        setTexture(ptr, null == texture ? 0 : texture.getNativePtr());
    }

    /**
     * set the mask of shadow caster
     *
     * @param mask
     */
    public void setCastShadowMask(int mask) {
        // Pairs with getCastShadowMask; the int is passed as a raw bit mask with no checking in
        // Java.
        setCastShadowMask(ptr, mask);
    }

    /**
     * Set whether or not the texture has its Alpha premultiplied.
     *
     * @param modify
     */
    public void setOpacityModifyRGB(boolean modify) {
        setOpacityModifyRGB(ptr, modify);
    }

    @Override
    protected long newObject() {
        // Supplies a handle for a new peer from nativeNew, without reading ptr, when the
        // superclass's newObject hook is used.
        return nativeNew();
    }

    @Override
    public void loadEffectConfig(String config) {
        // The config string goes to the native side unparsed.
        loadEffectConfig(ptr, config);
    }

    @Override
    public void enableLifeCircleCallback(boolean enableUpdateCallback) {
        // Forwards the flag only; no callback object is registered on the Java side.
        enableLifeCircleCallback(ptr, enableUpdateCallback);
    }

    @Override
    public void destroy() {
        // Forwards to the native destroy and does not change ptr, so the Java wrapper still holds
        // the same handle afterwards.
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        // Uses a separate native entry point from destroy; isMarkDestroyed is the matching query.
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void activate() {
        // activate, deactivate and isActivated share one native state, read and written through
        // the same peer handle.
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

    @Override
    public String getClassName() {
        // The class name is reported by the native peer, not taken from getClass().
        return getClassName(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public boolean addChild(HNode node) {
        // A null node is sent as handle 0; the boolean result is the native side's answer, passed
        // through unchanged.
        return addChild(ptr, null == node ? 0 : node.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        // Same null-to-0 mapping as addChild, plus the group name.
        return appendChildToGroup(ptr, null == node ? 0 : node.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, null == node ? 0 : node.getNativePtr());
    }

    @Override
    public void destroyChild(HNode node) {
        // Unlike removeChild, this returns nothing, so the caller gets no success flag.
        destroyChild(ptr, null == node ? 0 : node.getNativePtr());
    }

    @Override
    public HNode deattachFromParent() {
        // The detached node comes back as a raw handle.
        long nodePtr = deattachFromParent(ptr);
        // Always wrapped as a plain HNode, whatever the node's real native type, so subclass
        // methods such as those of HLight2D are not reachable through the result without
        // rewrapping the handle.
        return new HNode(nodePtr);
    }

    @Override
    public HCamera getAttachedCamera() {
        long cameraPtr = getAttachedCamera(ptr);
        // Built fresh on each call; a 0 handle is still wrapped, so the result is never null.
        return new HCamera(cameraPtr);
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not bounds-checked in Java; getChildrenCount gives the count for a
        // caller-side check.
        long nodePtr = getChildByIndex(ptr, index);
        // Wrapped as a plain HNode, so for example getChildByIndex(0) on a light whose first child
        // is another light still returns an HNode view.
        return new HNode(nodePtr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String packageName) {
        // The handle returned for the loaded package is wrapped as an HNode.
        long killerPtr = addChildrenWithConfigPackage(ptr, packageName);
        return new HNode(killerPtr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        // Only the named group is cleared, whereas clearAllChildren below takes no group.
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as handle 0.
        runAction(ptr, null == action ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // The flags int is passed as is, with no mask checking in Java.
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAction(HAction action) {
        // Uses the same null-to-0 mapping as runAction, so a null argument reaches the native
        // stopAction as 0.
        stopAction(ptr, null == action ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        // stopActionByTag and stopAllActionsByTag call separate native methods with the same tag
        // argument.
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        // Count for one tag only; getNumberOfRunningActions below counts without a tag filter.
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public HAction getActionByTag(int tag) {
        long actionPtr = getActionByTag(ptr, tag);
        // Wrapped as a new HAction on each call, even when the handle is 0.
        return new HAction(actionPtr);
    }

    @Override
    public HNode findNodeByPath(String nodePath) {
        long nodePtr = findNodeByPath(ptr, nodePath);
        // The path string is resolved natively, and the found node comes back as a plain HNode
        // wrapper.
        return new HNode(nodePtr);
    }

    @Override
    public HNode getParent() {
        long parentPtr = getParent(ptr);
        // A new HNode wrapper is built on each call, so comparing two getParent results with == is
        // always false.
        return new HNode(parentPtr);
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
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 positionNormalized) {
        // The HVector2 object goes straight to the native side; any conversion to normalized space
        // happens there.
        setPositionNormalized(ptr, positionNormalized);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        // The native side computes the in-points variant separately from getAnchorPoint; no
        // Java-side conversion happens.
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setRenderGroup(int groupId) {
        // The group id is sent unchecked; there is no matching getter here.
        setRenderGroup(ptr, groupId);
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
    public void setOpacity(int opacity) {
        // Opacity is an int with no range check or clamping in Java.
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        // The four transform getters each call their own native method, and none is derived from
        // another in Java.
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
        // Both conversions hand the point object to the native side and return its result.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        // Has its own native method; the screen-space box is not derived from getBoundingBox in
        // Java.
        return getBoundingBoxInScreen(ptr);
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
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPositionX(float x) {
        // Sets only x; setPosition with an HVector2 sets both axes in one native call.
        setPositionX(ptr, x);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position3D) {
        // The 3D setter and setPositionZ reach separate native methods.
        setPosition3D(ptr, position3D);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setScale(float scale) {
        // setScale, setScaleX and setScaleY each call their own native setter; no Java code keeps
        // them in sync.
        setScale(ptr, scale);
    }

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
    public void setRotation(float rotation) {
        // Rotation as a float, while setRotationQuat below takes an HQuaternion; both go to
        // separate native methods.
        setRotation(ptr, rotation);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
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
        // The matrix object is handed over as is and is not combined in Java with any other
        // transform.
        setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public int getAutoBatchLayer() {
        // Getter and setter for the batch layer pass plain ints both ways.
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        // Cascade flags are forwarded booleans, with no state kept in Java.
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        // Affects how the native side places the node; isIgnoreAnchorPointForPosition reads it
        // back.
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public void setCameraMask(int mask) {
        // The camera mask is a raw int; getCameraMask returns the native value.
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    /**
     * set the mask of shadow caster
     *
     * @param mask
     */
    @Override
    public void setLight2DShadowCasterMask(int mask) {
        // Calls setLight2DShadowCasterMask natively, which is not the native setCastShadowMask
        // used earlier.
        setLight2DShadowCasterMask(ptr, mask);
    }

    /**
     * get the mask of shadow caster
     *
     * @return the mask of shadow caster
     */
    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setBlendMethod(HBlendMethod method) {
        // Sends method.ordinal(), so HBlendMethod's constant order must match the native
        // numbering; a null method throws NullPointerException.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setColor(HColor3B color) {
        // HColor3B is handed over directly, unlike the HColor4B used for the shadow color.
        setColor(ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    /**
     * Creates a peer without needing an existing handle, unlike the methods below that take one.
     */
    private native long nativeNew();

    /**
     * Each native below takes the peer handle as its first parameter, so these overloads differ
     * from the public wrappers by that extra long, and Java resolves the call by parameter list.
     */
    private native long create(long peer, String name);

    private native void setOpacityModifyRGB(long peer, boolean isModify);

    private native boolean isOpacityModifyRGB(long peer);

    private native void setMode(long peer, int mode);

    private native int getMode(long peer);

    private native void setShadowFilter(long peer, int filter);

    private native int getShadowFilter(long peer);

    private native void setShadowColor(long peer, HColor4B color4B);

    private native HColor4B getShadowColor(long peer);

    private native void setBackgroundTexture(long peer, String path);

    /**
     * A texPtr of 0 is what setTexture sends for a null texture.
     */
    private native void setTexture(long peer, long texPtr);

    private native long getTexture(long peer);

    private native void setCastShadowMask(long peer, int mask);

    private native int getCastShadowMask(long peer);

    /**
     * The only static native method here, with no peer parameter; effectCode is its public entry
     * point.
     */
    private static native int getEffectCode();

    private native void loadEffectConfig(long peer, String config);

    private native void enableLifeCircleCallback(long peer, boolean enableUpdateCallback);

    private native void destroy(long peer);

    private native void delayDestroy(long peer);

    private native boolean isMarkDestroyed(long peer);

    private native void activate(long peer);

    private native void deactivate(long peer);

    private native boolean isActivated(long peer);

    private native String getClassName(long peer);

    private native void reset(long peer);

    private native void cleanup(long peer);

    /**
     * Node arguments arrive as raw handles, already mapped to 0 when the Java argument was null.
     */
    private native boolean addChild(long peer, long nodePtr);

    private native boolean appendChildToGroup(long peer, long nodePtr, String groupName);

    private native boolean removeChild(long peer, long nodePtr);

    private native void destroyChild(long peer, long nodePtr);

    /**
     * Handle-returning natives such as this one give back a long that the public wrapper turns
     * into an object.
     */
    private native long deattachFromParent(long peer);

    private native long getAttachedCamera(long peer);

    private native void delayDeattachFromParent(long peer);

    private native int getChildrenCount(long peer);

    private native long getChildByIndex(long peer, int index);

    private native long addChildrenWithConfigPackage(long peer, String packageName);

    private native void clearChildrenInGroup(long peer, String groupName);

    private native void clearAllScriptRefIfNeeded(long peer);

    private native void clearAllChildren(long peer);

    /**
     * Action arguments are raw handles, with 0 standing for a null HAction.
     */
    private native void runAction(long peer, long actionPtr);

    private native void stopActionsByFlags(long peer, int flags);

    private native void stopAction(long peer, long actionPtr);

    private native void stopActionByTag(long peer, int tag);

    private native void stopAllActionsByTag(long peer, int tag);

    private native void stopAllActions(long peer);

    private native int getNumberOfRunningActionsByTag(long peer, int tag);

    private native int getNumberOfRunningActions(long peer);

    private native long getActionByTag(long peer, int tag);

    private native long findNodeByPath(long peer, String nodePath);

    private native long getParent(long peer);

    private native void removeTouchEventsListener(long peer);

    private native void removeMouseWheelEventsListener(long peer);

    private native void removeKeyEventsListener(long peer);

    /**
     * Unlike the node and action natives, vector, matrix and colour natives take and return Java
     * objects rather than handles.
     */
    private native void setPositionNormalized(long peer, HVector2 positionNormalized);

    private native HVector2 getPositionNormalized(long peer);

    private native HVector2 getAnchorPoint(long peer);

    private native HVector2 getAnchorPointInPoints(long peer);

    private native boolean isIgnoreAnchorPointForPosition(long peer);

    private native HBKSizeF getContentSize(long peer);

    private native void setName(long peer, String name);

    private native String getName(long peer);

    private native void setRenderGroup(long peer, int groupId);

    private native void setOrder(long peer, int order);

    private native int getOrder(long peer);

    private native void setOpacity(long peer, int opacity);

    private native int getOpacity(long peer);

    private native HMatrix getNodeToParentTransform(long peer);

    private native HMatrix getParentToNodeTransform(long peer);

    private native HMatrix getNodeToWorldTransform(long peer);

    private native HMatrix getWorldToNodeTransform(long peer);

    private native HVector2 convertToNodeSpace(long peer, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long peer, HVector2 nodePoint);

    private native HBKRectF getBoundingBox(long peer);

    private native HBKRectF getBoundingBoxInScreen(long peer);

    private native void setVisible(long peer, boolean visible);

    private native boolean isVisible(long peer);

    private native void setPosition(long peer, HVector2 position);

    private native HVector2 getPosition(long peer);

    private native void setPositionX(long peer, float x);

    private native float getPositionX(long peer);

    private native void setPositionY(long peer, float y);

    private native float getPositionY(long peer);

    private native void setPosition3D(long peer, HVector3 position3D);

    private native HVector3 getPosition3D(long peer);

    private native void setPositionZ(long peer, float positionZ);

    private native float getPositionZ(long peer);

    private native void setScale(long peer, float scale);

    private native float getScale(long peer);

    private native void setScaleX(long peer, float scaleX);

    private native float getScaleX(long peer);

    private native void setScaleY(long peer, float scaleY);

    private native float getScaleY(long peer);

    private native void setRotation(long peer, float rotation);

    private native float getRotation(long peer);

    private native void setRotationQuat(long peer, HQuaternion quat);

    private native HQuaternion getRotationQuat(long peer);

    private native void setRotationSkewX(long peer, float rotationSkewX);

    private native float getRotationSkewX(long peer);

    private native void setRotationSkewY(long peer, float rotationSkewY);

    private native float getRotationSkewY(long peer);

    private native void setSkewX(long peer, float skewX);

    private native float getSkewX(long peer);

    private native void setSkewY(long peer, float skewY);

    private native float getSkewY(long peer);

    private native void setAdditionalTransform(long peer, HMatrix additionalTransform);

    private native void setUpdateBeforeParent(long peer, boolean updateBeforeParent);

    private native int getAutoBatchLayer(long peer);

    private native void setAutoBatchLayer(long peer, int layer);

    private native void setCascadeColorEnabled(long peer, boolean cascadeColorEnabled);

    private native boolean isCascadeColorEnabled(long peer);

    private native void setCascadeOpacityEnabled(long peer, boolean cascadeOpacityEnabled);

    private native boolean isCascadeOpacityEnabled(long peer);

    private native void setAnchorPoint(long peer, HVector2 anchorPoint);

    private native void setIgnoreAnchorPointForPosition(long peer, boolean ignore);

    private native void setContentSize(long peer, HBKSizeF contentSize);

    private native void setCameraMask(long peer, int mask);

    private native int getCameraMask(long peer);

    private native void setLight2DShadowCasterMask(long peer, int mask);

    private native int getLight2DShadowCasterMask(long peer);

    /**
     * The blend method arrives as an ordinal int, not as the enum itself.
     */
    private native void setBlendMethod(long peer, int method);

    private native void setColor(long peer, HColor3B color);

    private native HColor3B getColor(long peer);
}
