/*
 * Exposes a native nine-slice sprite object to Java. Each public instance method except newObject
 * passes the inherited ptr handle, plus its own arguments, to a same-named private native method
 * and returns what that method gives back. Other wrapped objects cross as handles taken from
 * getNativePtr(), with a null wrapper sent as 0. Handles that come back are wrapped in a fresh
 * Java object on every call. The two nested enums, and the blend method, cross as ordinals. The
 * Java side keeps no state of its own beyond ptr and enforces no order of calls.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields, only two enums and forwarding methods, so every behaviour seen here is
 * decided by the native object behind ptr. Two wrappers holding the same handle drive the same
 * native object, but they are never == to each other.
 */
public class HScale9Sprite extends HSprite {

    /**
     * Crosses the native boundary by ordinal: SIMPLE is 0 and SLICE is 1. Reordering or inserting
     * constants changes the numbers that setRenderingType sends and that getRenderingType decodes.
     */
    public enum HScale9SpriteRenderingType {
        HSCALE9SPRITERENDERINGTYPE_SIMPLE,
        HSCALE9SPRITERENDERINGTYPE_SLICE
    }

    /**
     * Also crosses as an ordinal: NORMAL is 0 and GRAY is 1. The same ordering rule applies to
     * setState and getState.
     */
    public enum HScale9SpriteState {
        HSCALE9SPRITESTATE_NORMAL,
        HSCALE9SPRITESTATE_GRAY
    }

    /**
     * Wraps an existing native handle and passes it to the superclass constructor without checking
     * it, zero included. The create-style methods below and resizableSpriteWithCapInsets build
     * their results through this constructor.
     */
    public HScale9Sprite(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Replaces the superclass implementation of this hook, so it yields a handle from this class's
     * own nativeNew.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Native allocator. It takes no handle because it runs before any object exists, and returns
     * the new object's handle as a long.
     */
    private native long nativeNew();

    /**
     * Static, so it needs no instance and never touches ptr. It relays the int from the native
     * getEffectCode unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * Each private native method in this class pairs with a public method of the same name, and
     * its long first parameter receives ptr.
     */
    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(ptr);
    }

    private native boolean addChild(long ptr, long node);

    /**
     * A null node is sent as handle 0 rather than failing in Java. The boolean result is whatever
     * the native side returns.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node != null ? node.getNativePtr() : 0);
    }

    private native long addChildrenWithConfigPackage(long ptr, String package_name_or_oid);

    /**
     * The returned handle is wrapped unconditionally, so this never returns null even if the
     * native call yields 0. To detect a failed load, test the wrapper's getNativePtr() instead of
     * comparing the reference to null.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String package_name_or_oid) {
        return new HNode(addChildrenWithConfigPackage(ptr, package_name_or_oid));
    }

    private native boolean appendChildToGroup(long ptr, long node, String groupName);

    /**
     * Uses the same null-to-0 mapping for the node as addChild. The group name is passed through
     * as given, null included.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node != null ? node.getNativePtr() : 0, groupName);
    }

    private native void cleanup(long ptr);

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native void clearAllChildren(long ptr);

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearChildrenInGroup(long ptr, String groupName);

    /**
     * The group name goes straight to native code. No emptiness or null check happens here.
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    /**
     * Points travel as HVector2 objects rather than handles. The result is returned without a null
     * check, and the same holds for convertToWorldSpace below.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    private native long create(long ptr, String fileName);

    /**
     * Instance-level factory: it sends this object's ptr along with the file name and wraps the
     * returned handle in a new HScale9Sprite. The result is a different Java object from this one.
     */
    @Override
    public HScale9Sprite create(String fileName) {
        return new HScale9Sprite(create(ptr, fileName));
    }

    private native long createWithCapInset(long ptr, HBKRectF capInsets, String fileName);

    /**
     * Not an override, since cap insets belong to this class. The rectangle crosses as an HBKRectF
     * object, and the returned handle is wrapped as in create.
     */
    public HScale9Sprite createWithCapInset(HBKRectF capInsets, String fileName) {
        return new HScale9Sprite(createWithCapInset(ptr, capInsets, fileName));
    }

    private native long createWithSpriteFrame(long ptr, long spriteFrame);

    /**
     * A null frame becomes handle 0 before the native call. The returned handle is always wrapped,
     * so the result is never null.
     */
    @Override
    public HScale9Sprite createWithSpriteFrame(HSpriteFrame spriteFrame) {
        return new HScale9Sprite(createWithSpriteFrame(ptr, spriteFrame != null ? spriteFrame.getNativePtr() : 0));
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    private native long deattachFromParent(long ptr);

    /**
     * The detached node comes back typed as a plain HNode, not HScale9Sprite, so the scale-9
     * methods are not reachable through the result.
     */
    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    private native void delayDeattachFromParent(long ptr);

    /**
     * Unlike deattachFromParent, this returns nothing, so no wrapper is created.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    private native void delayDestroy(long ptr);

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(ptr);
    }

    private native void destroyChild(long ptr, long childNode);

    /**
     * A null child is sent as handle 0, following the same mapping as addChild and removeChild.
     */
    @Override
    public void destroyChild(HNode childNode) {
        destroyChild(ptr, childNode != null ? childNode.getNativePtr() : 0);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enabled);

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
        enableLifeCircleCallback(ptr, enabled);
    }

    private native long findNodeByPath(long ptr, String path);

    /**
     * The lookup result is always wrapped as an HNode. A path that matches nothing therefore
     * cannot show up as a null return here.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    private native void forceLoadTextureSync(long ptr, boolean isForceLoadSync);

    @Override
    public void forceLoadTextureSync(boolean isForceLoadSync) {
        forceLoadTextureSync(ptr, isForceLoadSync);
    }

    private native long getActionByTag(long ptr, int tag);

    /**
     * Each call allocates a new HAction wrapper. Two lookups of the same tag give objects that are
     * not == even when they share a handle.
     */
    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr, tag));
    }

    private native HVector2 getAnchorPoint(long ptr);

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    private native HVector2 getAnchorPointInPoints(long ptr);

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    private native long getAttachedCamera(long ptr);

    /**
     * Wraps the camera handle in a new HCamera on each call, with no null result possible.
     */
    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }

    private native int getAutoBatchLayer(long ptr);

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    private native HBKRectF getBoundingBox(long ptr);

    /**
     * Rectangles come back as HBKRectF value objects, not handles, so no wrapper is built. The
     * same holds for getBoundingBoxInScreen.
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    private native int getCameraMask(long ptr);

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    private native HBKRectF getCapInsets(long ptr);

    /**
     * Not an override. It reads the insets as one rectangle in a single native call, while the
     * four getInset methods below each read one float.
     */
    public HBKRectF getCapInsets() {
        return getCapInsets(ptr);
    }

    private native HBKRectF getCenterRect(long ptr);

    /**
     * Both this and getCenterRectNormalized call their own native method. No conversion between
     * the two forms happens in Java.
     */
    @Override
    public HBKRectF getCenterRect() {
        return getCenterRect(ptr);
    }

    private native HBKRectF getCenterRectNormalized(long ptr);

    @Override
    public HBKRectF getCenterRectNormalized() {
        return getCenterRectNormalized(ptr);
    }

    private native long getChildByIndex(long ptr, int index);

    /**
     * The index is passed unchecked: nothing here compares it with getChildrenCount or rejects
     * negatives, and the result is always wrapped.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    private native int getChildrenCount(long ptr);

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    private native HColor3B getColor(long ptr);

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    private native HBKSizeF getContentSize(long ptr);

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    private native float getInsetBottom(long ptr);

    /**
     * Each of the four inset getters makes its own native call. Reading all four sides costs four
     * crossings, whereas getCapInsets returns one rectangle in one.
     */
    public float getInsetBottom() {
        return getInsetBottom(ptr);
    }

    private native float getInsetLeft(long ptr);

    public float getInsetLeft() {
        return getInsetLeft(ptr);
    }

    private native float getInsetRight(long ptr);

    public float getInsetRight() {
        return getInsetRight(ptr);
    }

    private native float getInsetTop(long ptr);

    public float getInsetTop() {
        return getInsetTop(ptr);
    }

    private native int getLight2DShadowCasterMask(long ptr);

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(ptr);
    }

    private native HMatrix getNodeToParentTransform(long ptr);

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    private native HMatrix getNodeToWorldTransform(long ptr);

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    private native int getNumberOfRunningActions(long ptr);

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    private native int getOpacity(long ptr);

    /**
     * Opacity is read as an int straight from native code, and setOpacity sends it back with no
     * clamping on the Java side.
     */
    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    private native int getOrder(long ptr);

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    private native HBKSizeF getOriginalSize(long ptr);

    /**
     * Not an override, unlike getContentSize. The size comes back as an HBKSizeF object.
     */
    public HBKSizeF getOriginalSize() {
        return getOriginalSize(ptr);
    }

    private native long getParent(long ptr);

    /**
     * The parent is always wrapped in a new HNode. An unparented node cannot be detected with a
     * null check here, only through the wrapped handle.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    private native HMatrix getParentToNodeTransform(long ptr);

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    private native HVector2 getPosition(long ptr);

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    private native HVector3 getPosition3D(long ptr);

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    private native HVector2 getPositionNormalized(long ptr);

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    private native float getPositionX(long ptr);

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    private native float getPositionY(long ptr);

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    private native float getPositionZ(long ptr);

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    private native HBKSizeF getPreferredSize(long ptr);

    /**
     * Paired with setPreferredSize. Both exchange HBKSizeF objects directly, with nothing cached
     * in Java.
     */
    public HBKSizeF getPreferredSize() {
        return getPreferredSize(ptr);
    }

    private native int getRenderingType(long ptr);

    /**
     * Maps the native int back by array index: 1 gives SLICE and 0 gives SIMPLE. Any other value,
     * negative included, throws ArrayIndexOutOfBoundsException. values() builds a fresh array on
     * every call.
     */
    public HScale9SpriteRenderingType getRenderingType() {
        return HScale9SpriteRenderingType.values()[getRenderingType(ptr)];
    }

    private native float getRotation(long ptr);

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    private native HQuaternion getRotationQuat(long ptr);

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    private native float getRotationSkewX(long ptr);

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    private native float getRotationSkewY(long ptr);

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    private native float getScale(long ptr);

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    private native float getScaleX(long ptr);

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    private native float getScaleY(long ptr);

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    private native float getSkewX(long ptr);

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    private native float getSkewY(long ptr);

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    private native long getSprite(long ptr);

    /**
     * Returns a plain HSprite wrapper, not an HScale9Sprite, around the handle from native
     * getSprite. It is a new object on each call.
     */
    public HSprite getSprite() {
        return new HSprite(getSprite(ptr));
    }

    private native long getSpriteFrame(long ptr);

    /**
     * The frame handle is wrapped in a new HSpriteFrame every time. Pass the result back to
     * setSpriteFrame or isFrameDisplayed, which unwrap it with getNativePtr().
     */
    @Override
    public HSpriteFrame getSpriteFrame() {
        return new HSpriteFrame(getSpriteFrame(ptr));
    }

    private native int getState(long ptr);

    /**
     * Uses the same index mapping as getRenderingType: 0 is NORMAL and 1 is GRAY, and anything
     * else throws ArrayIndexOutOfBoundsException.
     */
    public HScale9SpriteState getState() {
        return HScale9SpriteState.values()[getState(ptr)];
    }

    private native HMatrix getWorldToNodeTransform(long ptr);

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    private native boolean isActivated(long ptr);

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    private native boolean isCascadeColorEnabled(long ptr);

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    private native boolean isCascadeOpacityEnabled(long ptr);

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    private native boolean isFlippedX(long ptr);

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    private native boolean isFlippedY(long ptr);

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    private native boolean isFrameDisplayed(long ptr, long frame);

    /**
     * A null frame is sent as handle 0. The comparison itself happens entirely in native code.
     */
    @Override
    public boolean isFrameDisplayed(HSpriteFrame frame) {
        return isFrameDisplayed(ptr, frame != null ? frame.getNativePtr() : 0);
    }

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    private native boolean isMarkDestroyed(long ptr);

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    private native boolean isOpacityModifyRGB(long ptr);

    @Override
    public boolean isOpacityModifyRGB() {
        return isOpacityModifyRGB(ptr);
    }

    private native boolean isScale9Enabled(long ptr);

    /**
     * Not an override. It pairs with setScale9Enabled, while isStretchEnabled below overrides a
     * supertype method.
     */
    public boolean isScale9Enabled() {
        return isScale9Enabled(ptr);
    }

    private native boolean isStretchEnabled(long ptr);

    @Override
    public boolean isStretchEnabled() {
        return isStretchEnabled(ptr);
    }

    private native boolean isVisible(long ptr);

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    private native void loadEffectConfig(long ptr, String resDir);

    /**
     * The resource directory string is forwarded unchanged. No path checks happen in Java.
     */
    @Override
    public void loadEffectConfig(String resDir) {
        loadEffectConfig(ptr, resDir);
    }

    private native boolean removeChild(long ptr, long node);

    /**
     * A null node is sent as 0, as in addChild. The boolean reports whatever native removeChild
     * returns.
     */
    @Override
    public boolean removeChild(HNode node) {
        return removeChild(ptr, node != null ? node.getNativePtr() : 0);
    }

    private native void removeKeyEventsListener(long ptr);

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    private native void removeMouseWheelEventsListener(long ptr);

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    private native void removeTouchEventsListener(long ptr);

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    private native void reset(long ptr);

    @Override
    public void reset() {
        reset(ptr);
    }

    private native void resetProgram(long ptr);

    @Override
    public void resetProgram() {
        resetProgram(ptr);
    }

    private native long resizableSpriteWithCapInsets(long ptr, HBKRectF capInsets);

    /**
     * Like createWithCapInset, this sends this object's ptr and returns a new wrapper, but it
     * takes only the insets and no file name.
     */
    public HScale9Sprite resizableSpriteWithCapInsets(HBKRectF capInsets) {
        return new HScale9Sprite(resizableSpriteWithCapInsets(ptr, capInsets));
    }

    private native void runAction(long ptr, long action);

    /**
     * A null action becomes handle 0, so the native side is still called rather than the call
     * stopping in Java.
     */
    @Override
    public void runAction(HAction action) {
        runAction(ptr, action != null ? action.getNativePtr() : 0);
    }

    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    private native void setAutoBatchLayer(long ptr, int layer);

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    private native void setBlendMethod(long ptr, int blendMethod);

    /**
     * HNode2D.HBlendMethod crosses as its ordinal, so a null argument throws NullPointerException
     * before any native call. Moving constants in that enum changes the value sent.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    private native void setCameraMask(long ptr, int cameraMask);

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(ptr, cameraMask);
    }

    private native void setCapInsets(long ptr, HBKRectF capInsets);

    /**
     * The whole inset rectangle is sent in one call. The four setInset methods below change one
     * side per native call.
     */
    public void setCapInsets(HBKRectF capInsets) {
        setCapInsets(ptr, capInsets);
    }

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    private native void setCenterRect(long ptr, HBKRectF centerRect);

    @Override
    public void setCenterRect(HBKRectF centerRect) {
        setCenterRect(ptr, centerRect);
    }

    private native void setCenterRectNormalized(long ptr, HBKRectF rect);

    /**
     * Takes the same HBKRectF type as setCenterRect, so both forms share one Java type. The caller
     * chooses the method that matches the values.
     */
    @Override
    public void setCenterRectNormalized(HBKRectF rect) {
        setCenterRectNormalized(ptr, rect);
    }

    private native void setColor(long ptr, HColor3B color);

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    private native void setContentSize(long ptr, HBKSizeF size);

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
    }

    private native void setExternalProgram(long ptr, String vsName, String fsName, String key);

    @Override
    public void setExternalProgram(String vsName, String fsName, String key) {
        setExternalProgram(ptr, vsName, fsName, key);
    }

    private native void setFlippedX(long ptr, boolean flippedX);

    @Override
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }

    private native void setFlippedY(long ptr, boolean flippedY);

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean isIgnoreAnchorPointForPosition);

    @Override
    public void setIgnoreAnchorPointForPosition(boolean isIgnoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, isIgnoreAnchorPointForPosition);
    }

    private native void setInsetBottom(long ptr, float insetBottom);

    /**
     * Each inset setter updates one side per native crossing. Setting all four this way means four
     * calls, against one for setCapInsets.
     */
    public void setInsetBottom(float insetBottom) {
        setInsetBottom(ptr, insetBottom);
    }

    private native void setInsetLeft(long ptr, float insetLeft);

    public void setInsetLeft(float insetLeft) {
        setInsetLeft(ptr, insetLeft);
    }

    private native void setInsetRight(long ptr, float insetRight);

    public void setInsetRight(float insetRight) {
        setInsetRight(ptr, insetRight);
    }

    private native void setInsetTop(long ptr, float insetTop);

    public void setInsetTop(float insetTop) {
        setInsetTop(ptr, insetTop);
    }

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    private native void setOpacity(long ptr, int opacity);

    /**
     * The int is forwarded without range checks, so out-of-range values reach native code as
     * given.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    private native void setOpacityModifyRGB(long ptr, boolean isOpacityModifyRGB);

    @Override
    public void setOpacityModifyRGB(boolean isOpacityModifyRGB) {
        setOpacityModifyRGB(ptr, isOpacityModifyRGB);
    }

    private native void setOrder(long ptr, int order);

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    private native void setPolygonInfo(long ptr, float[] vertices, byte[] indices, float[] uvs, int[] vertLength, int indexTotalCount, int vertCount);

    /**
     * Passes the three arrays and three counts straight through, with no length or consistency
     * checks in Java. Indices are bytes, so each Java entry holds a value from -128 to 127.
     */
    @Override
    public void setPolygonInfo(float[] vertices, byte[] indices, float[] uvs, int[] vertLength, int indexTotalCount, int vertCount) {
        setPolygonInfo(ptr, vertices, indices, uvs, vertLength, indexTotalCount, vertCount);
    }

    private native void setPosition(long ptr, HVector2 position);

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    private native void setPosition3D(long ptr, HVector3 position);

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    private native void setPositionNormalized(long ptr, HVector2 normalizedPosition);

    @Override
    public void setPositionNormalized(HVector2 normalizedPosition) {
        setPositionNormalized(ptr, normalizedPosition);
    }

    private native void setPositionX(long ptr, float x);

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    private native void setPositionY(long ptr, float y);

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    private native void setPositionZ(long ptr, float z);

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    private native void setPreferredSize(long ptr, HBKSizeF size);

    /**
     * Not an override. The size object is forwarded as given, with no check that its dimensions
     * are non-negative.
     */
    public void setPreferredSize(HBKSizeF size) {
        setPreferredSize(ptr, size);
    }

    private native void setRenderGroup(long ptr, int group);

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    private native void setRenderingType(long ptr, int type);

    /**
     * Sends the ordinal, for example 1 for SLICE. A null type throws NullPointerException at
     * ordinal() before reaching native code.
     */
    public void setRenderingType(HScale9SpriteRenderingType type) {
        setRenderingType(ptr, type.ordinal());
    }

    private native void setRotation(long ptr, float rotation);

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    private native void setRotationQuat(long ptr, HQuaternion rotation);

    @Override
    public void setRotationQuat(HQuaternion rotation) {
        setRotationQuat(ptr, rotation);
    }

    private native void setRotationSkewX(long ptr, float rotationX);

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    private native void setRotationSkewY(long ptr, float rotationY);

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    private native void setScale(long ptr, float scale);

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    private native void setScale9Enabled(long ptr, boolean scale9Enabled);

    public void setScale9Enabled(boolean scale9Enabled) {
        setScale9Enabled(ptr, scale9Enabled);
    }

    private native void setScaleX(long ptr, float scaleX);

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    private native void setScaleY(long ptr, float scaleY);

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    private native void setSkewX(long ptr, float shearX);

    @Override
    public void setSkewX(float shearX) {
        setSkewX(ptr, shearX);
    }

    private native void setSkewY(long ptr, float shearY);

    @Override
    public void setSkewY(float shearY) {
        setSkewY(ptr, shearY);
    }

    private native void setSpriteFrame(long ptr, long frame);

    /**
     * A null frame becomes handle 0, matching the mapping used by isFrameDisplayed and
     * createWithSpriteFrame.
     */
    @Override
    public void setSpriteFrame(HSpriteFrame frame) {
        setSpriteFrame(ptr, frame != null ? frame.getNativePtr() : 0);
    }

    private native void setSpriteFrameWithCapInsets(long ptr, long spriteFrame, HBKRectF capInsets);

    /**
     * Sets the frame and the insets in one native call. A null frame becomes 0, while the insets
     * rectangle is passed as given, null included.
     */
    public void setSpriteFrameWithCapInsets(HSpriteFrame spriteFrame, HBKRectF capInsets) {
        setSpriteFrameWithCapInsets(ptr, spriteFrame != null ? spriteFrame.getNativePtr() : 0, capInsets);
    }

    private native void setState(long ptr, int state);

    /**
     * Sends the ordinal, 0 for NORMAL and 1 for GRAY. A null state throws NullPointerException
     * before any native call.
     */
    public void setState(HScale9SpriteState state) {
        setState(ptr, state.ordinal());
    }

    private native void setStretchEnabled(long ptr, boolean stretchEnabled);

    @Override
    public void setStretchEnabled(boolean stretchEnabled) {
        setStretchEnabled(ptr, stretchEnabled);
    }

    private native void setTexture(long ptr, long texture);

    /**
     * A null texture is sent as handle 0. setTextureWithFile below takes a path string instead of
     * a handle.
     */
    @Override
    public void setTexture(HTexture2D texture) {
        setTexture(ptr, texture != null ? texture.getNativePtr() : 0);
    }

    private native void setTextureRect(long ptr, HBKRectF rect, boolean rotated, HBKSizeF untrimmedSize);

    /**
     * The rectangle, the rotation flag and the untrimmed size go across in a single call, as value
     * objects.
     */
    @Override
    public void setTextureRect(HBKRectF rect, boolean rotated, HBKSizeF untrimmedSize) {
        setTextureRect(ptr, rect, rotated, untrimmedSize);
    }

    private native void setTextureWithFile(long ptr, String filepath);

    @Override
    public void setTextureWithFile(String filepath) {
        setTextureWithFile(ptr, filepath);
    }

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    private native void setVertexRect(long ptr, HBKRectF rect);

    @Override
    public void setVertexRect(HBKRectF rect) {
        setVertexRect(ptr, rect);
    }

    private native void setVisible(long ptr, boolean isVisible);

    @Override
    public void setVisible(boolean isVisible) {
        setVisible(ptr, isVisible);
    }

    private native void stopAction(long ptr, long action);

    /**
     * A null action becomes 0. The tag and flag variants below each go to their own native method,
     * and this layer does not relate them.
     */
    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, action != null ? action.getNativePtr() : 0);
    }

    private native void stopActionByTag(long ptr, int tag);

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    private native void stopActionsByFlags(long ptr, int flags);

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    private native void stopAllActions(long ptr);

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    private native void stopAllActionsByTag(long ptr, int tag);

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    private native boolean updateWithSprite(long ptr, long sprite, HBKRectF rect, boolean rotated, HVector2 offset, HBKSizeF originSize, HBKRectF capInsets);

    /**
     * Forwards the sprite handle, 0 for null, together with five value arguments in one call, and
     * returns the native boolean unchanged.
     */
    public boolean updateWithSprite(HSprite sprite, HBKRectF rect, boolean rotated, HVector2 offset, HBKSizeF originSize, HBKRectF capInsets) {
        return updateWithSprite(ptr, sprite != null ? sprite.getNativePtr() : 0, rect, rotated, offset, originSize, capInsets);
    }

}
