/*
 * Wraps a native UI layer object, identified by the long handle ptr, and exposes its fill color,
 * gradient, rounded-corner and border settings together with the node, transform, touch and action
 * operations it overrides from HUIElement. Each public instance method forwards to a private
 * native method of the same name and passes ptr first, so the layer's state is read from and
 * written to the native side rather than kept in Java fields here. On the way in, nodes, elements
 * and actions become their native handles, with null sent as 0, and enums become their ordinals.
 * On the way out, returned handles are wrapped in new Java objects, some only after a check for 0,
 * and int codes are mapped back to enums by indexing values().
 */
package com.dallevex.beautykit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layer is an HUIElement whose native object also carries a color type, which is either a solid
 * color or a two-color gradient, plus optional rounded corners and an optional border.
 */
public class HUILayer extends HUIElement {
    /**
     * Takes a handle to an existing native object and creates nothing itself; the handle is passed
     * to the superclass, which provides the ptr field that every method below sends to native
     * code.
     */
    public HUILayer(long ptr) {
        super(ptr);
    }
    /**
     * Static, so it needs no layer instance and no handle; the value comes from the static native
     * getEffectCode.
     */
    public static int effectCode(){
        return getEffectCode();
    }
    /**
     * set layer use solid color
     * @param color solid color
     */
    public void setSolidColor(HColor4B color) {
        // The color object is passed to native code as is; no null check happens in Java, so a
        // null color reaches the native method unchanged.
        setSolidColor(ptr, color);
    }

    /**
     * set layer use gradient color
     * @param startColor gradient start color,rgba is normalized
     * @param endColor gradient end color,rgba is normalized
     * @param alongVec gradient along vec,relative to layer center
     */
    public void setGradientColor(HColor4B startColor, HColor4B endColor, HVector2 alongVec) {
        // All three values go to native code in a single call, so the start color, end color and
        // direction are set together; getGradientStartColor, getGradientEndColor and
        // getGradientAlongVec are the getters for the same three values.
        setGradientColor(ptr, startColor, endColor, alongVec);
    }

    /**
     * get layer color type
     * @return return color type
     */
    @Nullable
    public HUILayerColorType getColorType() {
        // Turns the native int into an enum by position in values(): for example, a native result
        // of 1 yields HUILAYER_COLORTYPE_GRADIENT and 0 yields HUILAYER_COLORTYPE_SOLID. Any code
        // outside 0 to 1 throws ArrayIndexOutOfBoundsException here, so this method never returns
        // null.
        return HUILayerColorType.values()[getColorType(ptr)];
    }

    @Nullable
    public HColor4B getGradientStartColor() {
        // Returns whatever color object the native getter produces; the Java side does not check
        // it against getColorType.
        return getGradientStartColor(ptr);
    }

    @Nullable
    public HColor4B getGradientEndColor() {
        return getGradientEndColor(ptr);
    }

    @Nullable
    public HVector2 getGradientAlongVec() {
        // Gives the gradient direction as a 2D vector, the same kind of value that
        // setGradientColor accepts as alongVec.
        return getGradientAlongVec(ptr);
    }

    /**
     * set layer rounded corner radius
     * @param radius rounded corner radius
     */
    public void setEnableRoundedCorners(int radius) {
        // The radius is sent as an int without any range check in Java; isEnableRoundedCorners and
        // getRoundedCornersRadius are the getters for this setting.
        setEnableRoundedCorners(ptr, radius);
    }

    /**
     * get layer rounded corner radius
     * @return rounded corner radius,if not enabled rounded corner return 0
     */
    public int getRoundedCornersRadius() {
        // The value comes straight from native code, so the zero-when-disabled rule in the Javadoc
        // is not enforced in Java.
        return getRoundedCornersRadius(ptr);
    }

    /**
     * set layer border
     * @param borderColor border color,rgba is normalized
     * @param width border width
     */
    public void setEnableBorder(HColor4B borderColor,int width) {
        // The border color and width are set together in one native call; getBorderColor,
        // getBorderWidth and isEnableBorder are the getters for this setting.
        setEnableBorder(ptr, borderColor, width);
    }

    /**
     * rounded corner is enabled
     * @return is enabled
     */
    public boolean isEnableRoundedCorners() {
        // Pairs with setEnableRoundedCorners; the boolean is read from the native layer on each
        // call.
        return isEnableRoundedCorners(ptr);
    }

    /**
     * border is enabled
     * @return is enabled
     */
    public boolean isEnableBorder() {
        // Pairs with setEnableBorder; the boolean is read from the native layer on each call.
        return isEnableBorder(ptr);
    }

    @Nullable
    public HColor4B getBorderColor() {
        // Returns the border color object produced by native code, which may be null.
        return getBorderColor(ptr);
    }

    public int getBorderWidth() {
        // Returns the border width as an int; setEnableBorder sets the same value.
        return getBorderWidth(ptr);
    }

    @Nullable
    public HUILayer create(HColor4B solidColor, HBKSizeF contentSize) {
        // This is an instance method: the current layer's handle is passed as the first native
        // argument along with the color and size. The returned handle is always wrapped in a new
        // HUILayer with no check for 0, so this method never returns null.
        return new HUILayer(create(ptr, solidColor, contentSize));
    }

    @Nullable
    public HUILayer createWithGradientColor(
            HColor4B startColor,
            HColor4B endColor,
            HVector2 alongVec,
            HBKSizeF contentSize) {
        // Works like create but passes the two gradient colors and the direction; the returned
        // handle is likewise always wrapped in a new HUILayer, so the result is never null.
        return new HUILayer(createWithGradientColor(ptr, startColor, endColor, alongVec, contentSize));
    }

    @Override
    protected long newObject() {
        // Overrides the superclass hook that supplies a native handle; unlike the constructor,
        // this path asks nativeNew for a handle instead of taking one from the caller.
        return nativeNew();
    }

    @Override
    @Nullable
    public HUIElement clone() {return new HUILayer(clone(ptr));}

    @Override
    public boolean addChild(@Nullable HNode child) {
        // A null child is sent to native code as handle 0 instead of throwing, so the boolean
        // result comes from the native side in both cases.
        return addChild(ptr, (child == null)? 0 : child.getNativePtr());
    }

    @Nullable
    @Override
    public HNode addChildrenWithConfigPackage(@Nullable String cfgPkgPath) {
        // The config package path is passed unchanged, and the returned handle is always wrapped
        // in a new HNode, so unlike findNodeByPath a miss cannot be detected by checking for null.
        return new HNode(addChildrenWithConfigPackage(ptr, cfgPkgPath));
    }

    @Override
    public boolean removeChild(@Nullable HNode node) {
        // As in addChild, a null node becomes handle 0 before the native call.
        return removeChild(ptr, (node == null)? 0 : node.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        // Takes no argument; the native call acts only on this layer's handle.
        clearAllChildren(ptr);
    }

    @Nullable
    @Override
    public HNode findNodeByPath(@Nullable String childName) {
        // The lookup result is wrapped in a new HNode, and a native handle of 0 yields null, so a
        // null check on the return value detects a miss.
        long node = findNodeByPath(ptr, childName);
        return (node == 0) ? null : new HNode(node);
    }

    @Override
    public boolean appendChildToGroup(@Nullable HNode child, @Nullable String groupName) {
        // A null child becomes handle 0, and the group name, which may be null, is passed to
        // native code as is.
        return appendChildToGroup(ptr, (child == null)? 0:child.getNativePtr(), groupName);
    }

    @Override
    public void clearChildrenInGroup(@Nullable String groupName) {
        // Only the group name identifies which children are affected; it is passed unchanged,
        // including null.
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public void cleanup() {
        // Forwards to the native cleanup; the Java wrapper keeps its ptr value afterward.
        cleanup(ptr);
    }

    @Override
    public void destroy() {
        // Only the native call is made; the wrapper's ptr keeps its old value, so later calls on
        // this object still send the same handle.
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        // Works with isMarkDestroyed, which reports the native marked-destroyed flag.
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        // Reads the flag on each call instead of caching it, so the result reflects the native
        // state at that moment.
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        // The layer number is an int passed without validation; getAutoBatchLayer reads back the
        // native value.
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public int getNumberOfRunningActions() {
        // Counts actions on the native side; compare getNumberOfRunningActionsByTag, which limits
        // the count to one tag.
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        // The tag is the same int key used by getActionByTag, stopActionByTag and
        // stopAllActionsByTag.
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Nullable
    @Override
    public HBKSizeF getContentSize() {
        // Content size is read from native code; setContentSize and the two create methods supply
        // it.
        return getContentSize(ptr);
    }

    @Override
    public HVector3 getPosition3D() {
        // This and the position getters below each read one value directly from the native node,
        // and none of them keeps a copy in Java.
        return getPosition3D(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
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
    public void setPosition(@Nullable HVector2 pos) {
        // The vector, which may be null, goes to native code unchanged; setPositionX, setPositionY
        // and setPositionZ set single coordinates of the same position instead.
        setPosition(ptr, pos);
    }

    @Override
    public void setPosition3D(@Nullable HVector3 pos) {
        setPosition3D(ptr, pos);
    }

    @Override
    public void setPositionNormalized(@Nullable HVector2 pos) {
        // Takes a normalized position, separate from the absolute one used by setPosition;
        // getPositionNormalized reads it back.
        setPositionNormalized(ptr, pos);
    }

    @Override
    public void setPositionX(float x) {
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
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Nullable
    @Override
    public HQuaternion getRotationQuat() {
        // The quaternion is read as an object from native code; setRotationQuat is its setter.
        return getRotationQuat(ptr);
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
        // getScale, getScaleX and getScaleY are three separate native reads; Java does not compute
        // one from the others.
        return getScale(ptr);
    }

    @Override
    public void setAdditionalTransform(@Nullable HMatrix addTransform) {
        // The matrix object is handed to native code as is, including null.
        setAdditionalTransform(ptr, addTransform);
    }

    @Override
    public void setRotationSkewX(float r) {
        setRotationSkewX(ptr, r);
    }

    @Override
    public void setRotationSkewY(float r) {
        setRotationSkewY(ptr, r);
    }

    @Override
    public void setRotation(float r) {
        setRotation(ptr, r);
    }

    @Override
    public void setRotationQuat(@Nullable HQuaternion quaternion) {
        // The quaternion is passed unchanged; no normalization or null check happens in Java.
        setRotationQuat(ptr, quaternion);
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
    public void setScale(float s) {
        // One call with one factor; setScaleX and setScaleY set the axes separately.
        setScale(ptr, s);
    }

    @Override
    public void setSkewX(float sx) {
        setSkewX(ptr, sx);
    }

    @Override
    public void setSkewY(float sy) {
        setSkewY(ptr, sy);
    }

    @Override
    public void setContentSize(@Nullable HBKSizeF contentSize) {
        // The size object, which may be null, goes to native code unchanged.
        setContentSize(ptr, contentSize);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean newValue) {
        // Sets the same flag that isIgnoreAnchorPointForPosition reads.
        setIgnoreAnchorPointForPosition(ptr, newValue);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Nullable
    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public void setAnchorPoint(@Nullable HVector2 anchorPoint) {
        // The anchor point is passed as is; getAnchorPointInPoints is a separate native read of
        // the anchor.
        setAnchorPoint(ptr, anchorPoint);
    }

    @Nullable
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public int getOpacity() {
        // Opacity is a plain int; Java applies no range check in either the getter or setOpacity.
        return getOpacity(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Nullable
    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setColor(@Nullable HColor3B color3) {
        // Takes a three-component color, unlike the four-component HColor4B used by the layer fill
        // and border setters.
        setColor(ptr, color3);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        // Sets the flag that isCascadeOpacityEnabled reads; the color counterpart follows below.
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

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
    public void setVisible(boolean visible) {
        // Sets the flag that isVisible and isVisible2 read; the two getters call different native
        // methods.
        setVisible(ptr, visible);
    }

    /**
     * 只判断父节点不为visible时，当前节点visible返回false
     */
    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    /**
     * 判断具体节点visible情况，不管父节点属性
     */
    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        // A third visibility query, forwarded to its own native method like isVisible and
        // isVisible2.
        return isAncestorsVisible(ptr);
    }

    @Nullable
    @Override
    public HNode getParent() {
        // Returns a new HNode around the native parent handle, or null when the layer has no
        // parent.
        long parent = getParent(ptr);
        return (parent == 0) ? null : new HNode(parent);
    }

    @Nullable
    @Override
    public HUIElement getUIElementParent() {
        // Returns a new HUIElement around the native parent handle, or null when the layer has
        // no parent.
        long parent = getUIElementParent(ptr);
        return (parent == 0) ? null : new HUIElement(parent);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        // The order is an int passed without validation; getOrder reads back the native value.
        setOrder(ptr, order);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(@Nullable String name) {
        // A null name is passed through to native code; getName returns what native code produces.
        setName(ptr, name);
    }

    @Override
    public int getChildrenCount() {
        // The count comes from native code; getChildByIndex takes an index into the same children.
        return getChildrenCount(ptr);
    }

    @Nullable
    @Override
    public HNode getChildByIndex(int index) {
        // The index is not checked against getChildrenCount in Java, and the returned handle is
        // always wrapped in a new HNode without a check for 0, so this method never returns null.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public void setCameraMask(int mask) {
        // The mask is an int passed unchanged; getCameraMask reads it back.
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        // Like the camera mask, this int is passed unchanged; getLight2DShadowCasterMask reads it
        // back.
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Nullable
    @Override
    public HCamera getAttachedCamera() {
        // Always wraps the returned handle in a new HCamera with no check for 0, so the result is
        // never null.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod name) {
        // Sends the enum's ordinal, so the order of HNode2D.HBlendMethod's constants defines the
        // codes native code receives; a null argument throws NullPointerException before any
        // native call.
        setBlendMethod(ptr, name.ordinal());
    }

    @Nullable
    @Override
    public HMatrix getNodeToParentTransform() {
        // This and the three transform getters below each return the matrix object produced by
        // their own native method.
        return getNodeToParentTransform(ptr);
    }

    @Nullable
    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Nullable
    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Nullable
    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Nullable
    @Override
    public HVector2 convertToNodeSpace(@Nullable HVector2 vec2) {
        // The point is passed as is, and the converted point is produced by native code;
        // convertToWorldSpace is the opposite conversion.
        return convertToNodeSpace(ptr, vec2);
    }

    @Nullable
    @Override
    public HVector2 convertToWorldSpace(@Nullable HVector2 vec2) {
        return convertToWorldSpace(ptr, vec2);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    @NonNull
    @Override
    public HBKRectF getBoundingBox() {
        // The rectangle object comes straight from the native call without any null check in Java.
        return getBoundingBox(ptr);
    }

    @Nullable
    @Override
    public HBKRectF getBoundingBoxInScreen() {
        // A separate native read from getBoundingBox, returning the box in screen terms.
        return getBoundingBoxInScreen(ptr);
    }

    @Nullable
    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    @Override
    public void setSizeType(HUISizeType type) {
        // Sends the ordinal of the size type, so the constant order of HUISizeType must match the
        // codes native code expects; a null type throws NullPointerException.
        setSizeType(ptr, type.ordinal());
    }

    @Nullable
    @Override
    public HVector2 getSizePercent() {
        // Percent size is a 2D vector; setSizePercent takes the same kind of value.
        return getSizePercent(ptr);
    }

    @Override
    public void setSizePercent(@Nullable HVector2 sizePercent) {
        setSizePercent(ptr, sizePercent);
    }

    @Override
    public void setUseCustomSize(boolean useCustomSize) {
        // Sets the flag that isUseCustomSize reads; getCustomSize is a separate native read.
        setUseCustomSize(ptr, useCustomSize);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    @NonNull
    @Override
    public HUISizeType getSizeType() {
        // Maps the native int back by position: code 0 gives the first HUISizeType constant, 1 the
        // second, and so on. A code outside the enum's range throws
        // ArrayIndexOutOfBoundsException, so this method never returns null.
        return HUISizeType.values()[getSizeType(ptr)];
    }

    @Override
    public float getTopBoundary() {
        // Each of the four boundary getters is a separate native read returning a float.
        return getTopBoundary(ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        // Sets the flag that isTouchEnabled reads; setEnabled and isEnabled are a separate native
        // flag.
        setTouchEnabled(ptr, enabled);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    @NonNull
    @Override
    public String getClassName() {
        // Returns the class name string produced by native code.
        return getClassName(ptr);
    }

    @Nullable
    @Override
    public HVector2 getTouchBeganPosition() {
        // This and the next two getters return the touch begin, end and move positions as vectors
        // read from native code.
        return getTouchBeganPosition(ptr);
    }

    @Nullable
    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    @Nullable
    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public float getLayoutWeight() {
        // Returns a float weight read from native code; setLayoutWeight passes one through
        // unchanged.
        return getLayoutWeight(ptr);
    }

    @Override
    public void setLayoutWeight(float layoutWeight) {
        setLayoutWeight(ptr, layoutWeight);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public void setHighlighted(boolean isHighlighted) {
        // Sets the flag that isHighlighted reads.
        setHighlighted(ptr, isHighlighted);
    }

    @Nullable
    @Override
    public HCanvas getCanvas() {
        // Always wraps the returned handle in a new HCanvas with no check for 0, so the result is
        // never null.
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public void activate() {
        // Forwards to native activate; isActivated reads the resulting native state, and
        // deactivate is the counterpart.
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
    public boolean isAncestorsEnabled() {
        // Forwarded to its own native method like isAncestorsVisible; this is a separate query
        // from isEnabled.
        return isAncestorsEnabled(ptr);
    }

    @Override
    public void setPositionType(HUIPositionType positionType) {
        // Sends the ordinal of the position type; a null argument throws NullPointerException
        // before the native call.
        setPositionType(ptr, positionType.ordinal());
    }

    @NonNull
    @Override
    public HUIPositionType getPositionType() {
        // Maps the native int back by index into HUIPositionType.values(); an out-of-range code
        // throws ArrayIndexOutOfBoundsException, so null is never returned.
        return HUIPositionType.values()[getPositionType(ptr)];
    }

    @Nullable
    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    @Override
    public void setPositionPercent(@Nullable HVector2 positionPercent) {
        // The percent vector goes to native code unchanged; getPositionPercent reads it back.
        setPositionPercent(ptr, positionPercent);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        // The boolean is passed unchanged to native enableLifeCircleCallback.
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void loadEffectConfig(String cfgPath) {
        // The config path string is passed unchanged to native code; Java does not open or check
        // the file.
        loadEffectConfig(ptr, cfgPath);
    }

    @Override
    public void removeTouchEventsListener() {
        // This and the next two methods each remove one kind of listener through their own native
        // call.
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
    public boolean hitTest(@Nullable HVector2 pos) {
        // The point is passed as a vector object; the boolean answer comes entirely from native
        // code.
        return hitTest(ptr, pos);
    }

    @Override
    public boolean processTouchBegin(float x, float y, int touchID) {
        // Coordinates and touch id are passed unchanged; processTouchMove and processTouchEnd take
        // the same three values for the later stages of a touch.
        return processTouchBegin(ptr, x, y, touchID);
    }

    @Override
    public boolean processTouchMove(float x, float y, int touchID) {
        return processTouchMove(ptr, x, y, touchID);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int touchID) {
        return processTouchEnd(ptr, x, y, touchID);
    }

    @Override
    public boolean propagateTouchEvent(HUITouchEventType eventType, @Nullable HUIElement stopThisEventInCurrentElement, float x, float y) {
        // The event type is sent as its ordinal, which throws NullPointerException if it is null,
        // while a null element is sent as handle 0.
        return propagateTouchEvent(ptr, eventType.ordinal(), (stopThisEventInCurrentElement == null) ? 0:stopThisEventInCurrentElement.getNativePtr(), x, y);
    }

    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType eventType, @Nullable HUIElement directSubElement, float x, float y) {
        // Uses the same conversions as propagateTouchEvent: the event type becomes its ordinal,
        // and a null sub-element becomes handle 0.
        return processInterceptTouchEvent(ptr, eventType.ordinal(), (directSubElement == null) ? 0:directSubElement.getNativePtr(), x, y);
    }

    @Override
    public void setForceInterceptTouchEvent(boolean intercept) {
        // Sets the flag that isForceInterceptTouchEvent reads; setPropagateTouchEvents controls a
        // separate flag.
        setForceInterceptTouchEvent(ptr, intercept);
    }

    @Override
    public void setPropagateTouchEvents(boolean propagate) {
        setPropagateTouchEvents(ptr, propagate);
    }

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Nullable
    @Override
    public HAction getActionByTag(int tag) {
        // Wraps the native result in a new HAction, or returns null when no action has this tag.
        long action = getActionByTag(ptr, tag);
        return (action == 0) ? null : new HAction(action);
    }

    @Override
    public void stopAction(@Nullable HAction action) {
        // A null action becomes handle 0, so the call still reaches native code.
        stopAction(ptr, (action == null)? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionsByFlags(int actionFlags) {
        // The flags are an int passed unchanged; stopActionByTag and stopAllActionsByTag select
        // actions by tag instead.
        stopActionsByFlags(ptr, actionFlags);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopAllActions() {
        // Acts on all of this layer's actions in one native call and takes no argument.
        stopAllActions(ptr);
    }

    @Override
    public void runAction(@Nullable HAction action) {
        // As with stopAction, a null action is sent as handle 0 instead of throwing in Java.
        runAction(ptr, (action == null)? 0 : action.getNativePtr());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean update) {
        // The boolean is passed unchanged to native setUpdateBeforeParent.
        setUpdateBeforeParent(ptr, update);
    }

    @Override
    public void delayDeattachFromParent() {
        // Works with deattachFromParent below, which makes the immediate call and returns a node.
        delayDeattachFromParent(ptr);
    }

    @Nullable
    @Override
    public HNode deattachFromParent() {
        // The returned handle is always wrapped in a new HNode with no check for 0, so this method
        // never returns null.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void destroyChild(@Nullable HNode child) {
        // A null child becomes handle 0 before the native call, matching removeChild and addChild.
        destroyChild(ptr, (child == null)? 0 : child.getNativePtr());
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    @Override
    public void clearClickEventListener() {
        // Clears click listeners through its own native call, separate from
        // clearTouchEventListener.
        clearClickEventListener(ptr);
    }

    /**
     * getColorType indexes values() with the native code, so the declaration order matters: SOLID
     * is code 0 and GRADIENT is code 1. Inserting or reordering constants would change which
     * native code maps to which type.
     */
    public enum HUILayerColorType
    {
        HUILAYER_COLORTYPE_SOLID,
        HUILAYER_COLORTYPE_GRADIENT
    }
    /**
     * Native counterparts of the public methods. Each instance method takes this layer's handle as
     * ptr, takes other nodes, elements and actions as long handles with 0 for none, and takes
     * enums as int ordinals.
     */
    private native long nativeNew();
    private native void setSolidColor(long ptr, HColor4B color);
    private native void setGradientColor(long ptr, HColor4B startColor, HColor4B endColor, HVector2 alongVec);
    private native int getColorType(long ptr);
    @Nullable private native HColor4B getGradientStartColor(long ptr);
    @Nullable private native HColor4B getGradientEndColor(long ptr);
    @Nullable private native HVector2 getGradientAlongVec(long ptr);
    private native void setEnableRoundedCorners(long ptr, int radius);
    private native int getRoundedCornersRadius(long ptr);
    private native void setEnableBorder(long ptr, HColor4B borderColor,int width);
    private native boolean isEnableRoundedCorners(long ptr);
    private native boolean isEnableBorder(long ptr);
    @Nullable private native HColor4B getBorderColor(long ptr);
    private native int getBorderWidth(long ptr);
    /**
     * This and the other native methods that return long give back raw handles, which the public
     * wrappers turn into HUILayer, HNode, HCamera, HCanvas or HAction objects.
     */
    @Nullable private native long create(long ptr, HColor4B solidColor, HBKSizeF contentSize);
    @Nullable private native long createWithGradientColor(long ptr, HColor4B startColor, HColor4B endColor, HVector2 alongVec, HBKSizeF contentSize);
    @Nullable private native long clone(long ptr);
    private native boolean addChild(long ptr, long node);
    @Nullable private native long addChildrenWithConfigPackage(long ptr, String cfgPkgPath);
    private native boolean removeChild(long ptr, long node);
    private native void clearAllChildren(long ptr);
    @Nullable private native long findNodeByPath(long ptr, String childName);
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    private native void clearChildrenInGroup(long ptr, String groupName);
    private native void cleanup(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native int getAutoBatchLayer(long ptr);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    @Nullable private native HBKSizeF getContentSize(long ptr);
    @Nullable private native HVector3 getPosition3D(long ptr);
    @Nullable private native HVector2 getPosition(long ptr);
    @Nullable private native HVector2 getPositionNormalized(long ptr);
    private native float getPositionX(long ptr);
    private native float getPositionY(long ptr);
    private native float getPositionZ(long ptr);
    private native void setPosition(long ptr, HVector2 newPos);
    private native void setPosition3D(long ptr, HVector3 newPos);
    private native void setPositionNormalized(long ptr, HVector2 newPos);
    private native void setPositionX(long ptr, float x);
    private native void setPositionY(long ptr, float y);
    private native void setPositionZ(long ptr, float z);
    private native float getSkewY(long ptr);
    private native float getSkewX(long ptr);
    private native float getRotation(long ptr);
    private native float getRotationSkewX(long ptr);
    private native float getRotationSkewY(long ptr);
    @Nullable private native HQuaternion getRotationQuat(long ptr);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native float getScale(long ptr);
    private native void setAdditionalTransform(long ptr, HMatrix transform);
    private native void setRotationSkewX(long ptr, float rotationX);
    private native void setRotationSkewY(long ptr, float rotationY);
    private native void setRotation(long ptr, float rotation);
    private native void setRotationQuat(long ptr, HQuaternion rotationQuat);
    private native void setScaleX(long ptr, float scaleX);
    private native void setScaleY(long ptr, float scaleY);
    private native void setScale(long ptr, float scale);
    private native void setSkewX(long ptr, float skewX);
    private native void setSkewY(long ptr, float skewY);
    private native void setContentSize(long ptr, HBKSizeF contentSize);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    @Nullable private native HVector2 getAnchorPoint(long ptr);
    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
    @Nullable private native HVector2 getAnchorPointInPoints(long ptr);
    private native int getOpacity(long ptr);
    private native void setOpacity(long ptr, int opacity);
    @Nullable private native HColor3B getColor(long ptr);
    private native void setColor(long ptr, HColor3B color);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);
    private native boolean isCascadeColorEnabled(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);
    private native boolean isFlippedX(long ptr);
    private native void setFlippedX(long ptr, boolean flippedX);
    private native boolean isFlippedY(long ptr);
    private native void setFlippedY(long ptr, boolean flippedY);
    private native void setVisible(long ptr, boolean visible);
    private native boolean isVisible(long ptr);
    private native boolean isVisible2(long ptr);
    private native boolean isAncestorsVisible(long ptr);
    @Nullable private native long getParent(long ptr);
    @Nullable private native long getUIElementParent(long ptr);
    private native int getOrder(long ptr);
    private native void setOrder(long ptr, int order);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native int getChildrenCount(long ptr);
    @Nullable private native long getChildByIndex(long ptr, int index);
    private native void setCameraMask(long ptr, int mask);
    private native int getCameraMask(long ptr);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    @Nullable private native long getAttachedCamera(long ptr);
    private native void setBlendMethod(long ptr, int name);
    @Nullable private native HMatrix getNodeToParentTransform(long ptr);
    @Nullable private native HMatrix getParentToNodeTransform(long ptr);
    @Nullable private native HMatrix getNodeToWorldTransform(long ptr);
    @Nullable private native HMatrix getWorldToNodeTransform(long ptr);
    @Nullable private native HVector2 convertToNodeSpace(long ptr, HVector2 vec2);
    @Nullable private native HVector2 convertToWorldSpace(long ptr, HVector2 vec2);
    private native void setRenderGroup(long ptr, int group);
    @Nullable private native HBKRectF getBoundingBox(long ptr);
    @Nullable private native HBKRectF getBoundingBoxInScreen(long ptr);
    @Nullable private native HBKSizeF getCustomSize(long ptr);
    private native void setSizeType(long ptr, int sizeType);
    @Nullable private native HVector2 getSizePercent(long ptr);
    private native void setSizePercent(long ptr, HVector2 sizePercent);
    private native void setUseCustomSize(long ptr, boolean useCustomSize);
    private native boolean isUseCustomSize(long ptr);
    @NonNull private native int getSizeType(long ptr);
    private native float getTopBoundary(long ptr);
    private native float getRightBoundary(long ptr);
    private native float getBottomBoundary(long ptr);
    private native float getLeftBoundary(long ptr);
    private native void setTouchEnabled(long ptr, boolean enabled);
    private native boolean isTouchEnabled(long ptr);
    private native boolean isEnabled(long ptr);
    private native void setEnabled(long ptr, boolean enabled);
    @Nullable private native HVector2 getTouchBeganPosition(long ptr);
    @Nullable private native HVector2 getTouchEndPosition(long ptr);
    @Nullable private native HVector2 getTouchMovePosition(long ptr);
    private native float getLayoutWeight(long ptr);
    private native void setLayoutWeight(long ptr, float layoutWeight);
    private native boolean isHighlighted(long ptr);
    private native void setHighlighted(long ptr, boolean isHighlighted);
    @Nullable private native long getCanvas(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native boolean isActivated(long ptr);
    private native boolean isAncestorsEnabled(long ptr);
    private native void setPositionType(long ptr, int positionType);
    @NonNull private native int getPositionType(long ptr);
    @Nullable private native HVector2 getPositionPercent(long ptr);
    private native void setPositionPercent(long ptr, HVector2 positionPercent);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void reset(long ptr);
    private native void loadEffectConfig(long ptr, String cfgPath);
    private native void removeTouchEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native boolean hitTest(long ptr, HVector2 pos);
    private native boolean processTouchBegin(long ptr, float x, float y, int touchID);
    private native boolean processTouchMove(long ptr, float x, float y, int touchID);
    private native boolean processTouchEnd(long ptr, float x, float y, int touchID);
    private native boolean propagateTouchEvent(long ptr, int eventType, long stopThisEventInCurrentElement, float x, float y);
    private native boolean processInterceptTouchEvent(long ptr, int eventType, long directSubElement, float x, float y);
    private native void setForceInterceptTouchEvent(long ptr, boolean intercept);
    private native void setPropagateTouchEvents(long ptr, boolean propagate);
    private native boolean isForceInterceptTouchEvent(long ptr);
    private native boolean isPropagateTouchEvents(long ptr);
    @Nullable private native long getActionByTag(long ptr, int tag);
    private native void stopAction(long ptr, long action);
    private native void stopActionsByFlags(long ptr, int actionFlags);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopAllActions(long ptr);
    private native void runAction(long ptr, long action);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void setUpdateBeforeParent(long ptr, boolean update);
    private native void delayDeattachFromParent(long ptr);
    @Nullable private native long deattachFromParent(long ptr);
    private native void destroyChild(long ptr, long node);
    private native void clearTouchEventListener(long ptr);
    private native void clearClickEventListener(long ptr);
    @NonNull private native String getClassName(long ptr);
    /**
     * Static, so unlike the native methods above it takes no ptr; it backs the public static
     * effectCode.
     */
    private native static int getEffectCode();
}
