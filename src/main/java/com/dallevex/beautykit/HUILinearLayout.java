/*
 * Wraps a native linear-layout object in a Java class with no fields of its own. Nearly every
 * public method passes the inherited handle ptr as the first argument to a matching private native
 * method, so all element state lives on the native side. Enum arguments cross the boundary as
 * their ordinal ints, and int results are turned back into constants with values()[i], so the
 * order of constants in each enum fixes the numbers exchanged. Object arguments become handles
 * through getNativePtr(), with null sent as 0. Handles that come back are wrapped in new Java
 * wrapper objects. On top of the overrides shared with other elements, the class adds direction,
 * padding, minimum size, and per-child gravity and margin controls.
 */
package com.dallevex.beautykit;

/**
 * The only state used is the inherited ptr handle, and nothing here caches a value read from
 * native code. Two wrappers built on the same handle therefore send identical calls and see
 * whatever the native side reports at that moment.
 */
public class HUILinearLayout extends HUIBaseLayout {

    /**
     * Wraps an existing handle and creates nothing native. The value goes unchanged to the
     * superclass, which (directly or further up) declares the ptr field that every method below
     * reads.
     */
    public HUILinearLayout(final long ptr) {
        super(ptr);
    }

    /**
     * Sent to native code as its ordinal, so HORIZONTAL is 0 and VERTICAL is 1. getDirection maps
     * an int back through values(), so adding or reordering constants changes the mapping both
     * ways.
     */
    public enum HUILinearLayoutDirection {

        HUILINEARLAYOUT_DIRECTION_HORIZONTAL,

        HUILINEARLAYOUT_DIRECTION_VERTICAL;
    }


    /**
     * Passed as ordinal ints: LEFT 0, TOP 1, RIGHT 2, BOTTOM 3, CENTER_VERTICAL 4,
     * CENTER_HORIZONTAL 5. Only setters in this class send these, and no getter reads a gravity
     * back. Reordering the constants would therefore change the int native code receives without
     * any error on the Java side.
     */
    public enum HUILinearLayoutGravity {

        HUILINEARLAYOUT_GRAVITY_LEFT,

        HUILINEARLAYOUT_GRAVITY_TOP,

        HUILINEARLAYOUT_GRAVITY_RIGHT,

        HUILINEARLAYOUT_GRAVITY_BOTTOM,

        HUILINEARLAYOUT_GRAVITY_CENTER_VERTICAL,

        HUILINEARLAYOUT_GRAVITY_CENTER_HORIZONTAL
    }

    /**
     * Builds a new layout through the native create call. It uses this object's handle as the
     * receiver, plus the direction's ordinal (VERTICAL gives 1) and the size object. The result is
     * a new wrapper around the returned handle, and this wrapper is left as it was. A null
     * direction throws NullPointerException before any native call.
     */
    public HUILinearLayout create(final HUILinearLayoutDirection direction, final HBKSizeF size) {
        final long handler = this.create(this.ptr, direction.ordinal(), size);
        return new HUILinearLayout(handler);
    }

    /**
     * Supplies a handle from nativeNew, which takes no existing handle. Unlike create, it needs
     * neither a receiver nor a direction or size.
     */
    @Override
    protected long newObject() {
        return this.nativeNew();
    }

    /**
     * Forwards cleanup for this handle. The Java wrapper and its ptr value are not changed, so
     * later calls on this object still send the same handle.
     */
    @Override
    public void cleanup() {
        this.cleanup(this.ptr);
    }

    /**
     * The name comes from the native object for this handle, not from Java's getClass(). It
     * reports whatever the native side returns, regardless of the Java wrapper type.
     */
    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }

    /**
     * Returns an HUILinearLayout around the copied handle, so the result can be cast to
     * HUILinearLayout to use the layout methods on the copy.
     */
    @Override
    public HUIElement clone() {
        // The handle from the native clone is wrapped directly. No property is copied or set on
        // the Java side.
        final long  handler = this.clone(this.ptr);
        final HUIElement retVal = new HUILinearLayout(handler);
        return retVal;
    }

    /**
     * The position, rotation, skew, scale and anchor accessors from here on are one-line forwards.
     * Each setter passes its value and each getter returns what the native call yields, with no
     * validation, clamping or caching in Java.
     */
    @Override
    public void setPositionX(final float positionX) {
        this.setPositionX(this.ptr, positionX);
    }

    @Override
    public float getPositionX() {
        return this.getPositionX(this.ptr);
    }

    @Override
    public void setPositionY(final float positionY) {
        this.setPositionY(this.ptr, positionY);
    }

    @Override
    public float getPositionY() {
        return this.getPositionY(this.ptr);
    }

    @Override
    public void setPositionZ(final float positionZ) {
        this.setPositionZ(this.ptr, positionZ);
    }

    @Override
    public float getPositionZ() {
        return this.getPositionZ(this.ptr);
    }

    @Override
    public void setRotation(final float rotation) {
        this.setRotation(this.ptr, rotation);
    }

    @Override
    public float getRotation() {
        return this.getRotation(this.ptr);
    }

    @Override
    public void setRotationSkewX(final float rotationSkewX) {
        this.setRotationSkewX(this.ptr, rotationSkewX);
    }

    @Override
    public float getRotationSkewX() {
        return this.getRotationSkewX(this.ptr);
    }

    @Override
    public void setRotationSkewY(final float rotationSkewY) {
        this.setRotationSkewY(this.ptr, rotationSkewY);
    }

    @Override
    public float getRotationSkewY() {
        return this.getRotationSkewY(this.ptr);
    }

    /**
     * The quaternion is passed to native code as a Java object rather than reduced to a handle.
     * Node, action and element arguments further down are reduced to handles instead.
     */
    @Override
    public void setRotationQuat(final HQuaternion rotationQuat) {
        this.setRotationQuat(this.ptr, rotationQuat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return this.getRotationQuat(this.ptr);
    }

    @Override
    public void setSkewX(final float skewX) {
        this.setSkewX(this.ptr, skewX);
    }

    @Override
    public float getSkewX() {
        return this.getSkewX(this.ptr);
    }

    @Override
    public void setSkewY(final float skewY) {
        this.setSkewY(this.ptr, skewY);
    }

    @Override
    public float getSkewY() {
        return this.getSkewY(this.ptr);
    }

    @Override
    public void setScaleX(final float scaleX) {
        this.setScaleX(this.ptr, scaleX);
    }

    @Override
    public float getScaleX() {
        return this.getScaleX(this.ptr);
    }

    @Override
    public void setScaleY(final float scaleY) {
        this.setScaleY(this.ptr, scaleY);
    }

    @Override
    public float getScaleY() {
        return this.getScaleY(this.ptr);
    }

    @Override
    public void setScale(final float scale) {
        this.setScale(this.ptr, scale);
    }

    @Override
    public float getScale() {
        return this.getScale(this.ptr);
    }

    /**
     * Vector arguments and results, HVector2 and HVector3 alike, cross as Java objects in both
     * directions. The getters return whatever object the native method builds.
     */
    @Override
    public void setPosition3D(final HVector3 position3D) {
        this.setPosition3D(this.ptr, position3D);
    }

    @Override
    public HVector3 getPosition3D() {
        return this.getPosition3D(this.ptr);
    }

    @Override
    public void setPosition(final HVector2 position) {
        this.setPosition(this.ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return this.getPosition(this.ptr);
    }

    @Override
    public void setAnchorPoint(final HVector2 anchorPoint) {
        this.setAnchorPoint(this.ptr, anchorPoint);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return this.getAnchorPoint(this.ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return this.getAnchorPointInPoints(this.ptr);
    }

    /**
     * HBKSizeF travels as an object here and in getContentSize. The Java side does no unit or
     * range conversion.
     */
    @Override
    public void setContentSize(final HBKSizeF size) {
        this.setContentSize(this.ptr, size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return this.getContentSize(this.ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return this.isIgnoreAnchorPointForPosition(this.ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(final boolean newValue) {
        this.setIgnoreAnchorPointForPosition(this.ptr, newValue);
    }

    /**
     * A null child becomes handle 0 here instead of throwing. The boolean result is returned
     * exactly as the native call gives it.
     */
    @Override
    public boolean removeChild(final HNode pChild) {
        final long childPtr = pChild == null ? 0 : pChild.getNativePtr();
        final boolean retVal = this.removeChild(this.ptr, childPtr);
        return retVal;
    }

    @Override
    public int getChildrenCount() {
        return this.getChildrenCount(this.ptr);
    }

    /**
     * Always returns a new HNode, even when the native call yields 0, so the result is never null.
     * Two calls give distinct objects, so compare getNativePtr() values rather than using ==. The
     * parent is wrapped as a plain HNode, not as a layout type.
     */
    @Override
    public HNode getParent() {
        final long newPtr = this.getParent(this.ptr);
        final HNode retVal = new HNode(newPtr);
        return retVal;
    }

    @Override
    public void setName(final String name) {
        this.setName(this.ptr, name);
    }

    @Override
    public String getName() {
        return this.getName(this.ptr);
    }

    @Override
    public void setAdditionalTransform(final HMatrix _transform) {
        this.setAdditionalTransform(this.ptr, _transform);
    }

    /**
     * The four transform getters return HMatrix objects straight from native code. No inversion or
     * matrix product is computed in Java, so parent-to-node and node-to-parent come from separate
     * native calls.
     */
    @Override
    public HMatrix getNodeToParentTransform() {
        return this.getNodeToParentTransform(this.ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return this.getParentToNodeTransform(this.ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return this.getNodeToWorldTransform(this.ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return this.getWorldToNodeTransform(this.ptr);
    }

    /**
     * The conversion is done entirely by the native call for this handle, with the input vector
     * passed as is. convertToWorldSpace works the same way in the other direction.
     */
    @Override
    public HVector2 convertToNodeSpace(final HVector2 worldPoint) {
        return this.convertToNodeSpace(this.ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(final HVector2 nodePoint) {
        return this.convertToWorldSpace(this.ptr, nodePoint);
    }

    /**
     * A null action is sent as handle 0. The same null-to-0 rule is used by stopAction and by
     * every method below that takes an HNode or HUIElement.
     */
    @Override
    public void runAction(final HAction action) {
        final long actionPtr =action == null ? 0 : action.getNativePtr();
        this.runAction(this.ptr, actionPtr);
    }

    @Override
    public void stopAllActions() {
        this.stopAllActions(this.ptr);
    }

    @Override
    public void stopAction(final HAction action) {
        final long actionPtr =action == null ? 0 : action.getNativePtr();
        this.stopAction(this.ptr, actionPtr);
    }

    /**
     * Tags and flags are plain ints passed without checks. Any value, including 0 or a negative
     * one, reaches native code unchanged.
     */
    @Override
    public void stopActionByTag(final int tag) {
        this.stopActionByTag(this.ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(final int tag) {
        this.stopAllActionsByTag(this.ptr, tag);
    }

    @Override
    public void stopActionsByFlags(final int flags) {
        this.stopActionsByFlags(this.ptr, flags);
    }

    /**
     * Wraps the returned handle in a new HAction without inspecting it. The result is never null,
     * so a missing action can't be detected by a null check here.
     */
    @Override
    public HAction getActionByTag(final int tag) {
        final long newPtr = this.getActionByTag(this.ptr, tag);
        return new HAction(newPtr);
    }

    @Override
    public int getNumberOfRunningActions() {
        return this.getNumberOfRunningActions(this.ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(final int tag) {
        return this.getNumberOfRunningActionsByTag(this.ptr, tag);
    }

    /**
     * Like getActionByTag, this always builds a fresh wrapper, here an HCamera, from whatever
     * handle the native call returns.
     */
    @Override
    public HCamera getAttachedCamera() {
        final long newPtr = this.getAttachedCamera(this.ptr);
        return new HCamera(newPtr);
    }

    @Override
    public void setRenderGroup(final int group) {
        this.setRenderGroup(this.ptr, group);
    }

    @Override
    public void setAutoBatchLayer(final int layer) {
        this.setAutoBatchLayer(this.ptr, layer);
    }

    @Override
    public int getAutoBatchLayer() {
        return this.getAutoBatchLayer(this.ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return this.getBoundingBox(this.ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return this.getBoundingBoxInScreen(this.ptr);
    }

    /**
     * A new HCanvas is built on each call, so repeated calls give distinct objects even when the
     * handle is the same.
     */
    @Override
    public HCanvas getCanvas() {
        final long newPtr = this.getCanvas(this.ptr);
        final HCanvas retVal = new HCanvas(newPtr);
        return retVal;
    }

    /**
     * Masks are raw ints forwarded unchanged. Combining or testing bits is left to the caller, and
     * getCameraMask returns the native value as is.
     */
    @Override
    public void setCameraMask(final int cameraMask) {
        this.setCameraMask(this.ptr, cameraMask);
    }

    @Override
    public int getCameraMask() {
        return this.getCameraMask(this.ptr);
    }

    /**
     * The index is not range-checked in Java. Any int, including a negative one or one equal to
     * getChildrenCount(), goes to native code, and the result is always wrapped in a new HNode.
     */
    @Override
    public HNode getChildByIndex(final int index) {
        final long newPtr = this.getChildByIndex(this.ptr, index);
        return new HNode(newPtr);
    }

    /**
     * The path string, null included, goes straight to native code. Whatever handle comes back is
     * wrapped without a check, so this method never returns null.
     */
    @Override
    public HNode findNodeByPath(final String path) {
        final long newPtr = this.findNodeByPath(this.ptr, path);
        return new HNode(newPtr);
    }

    @Override
    public void setLight2DShadowCasterMask(final int mask) {
        this.setLight2DShadowCasterMask(this.ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return this.getLight2DShadowCasterMask(this.ptr);
    }

    /**
     * The string is forwarded as is. What it contains and how it is applied are decided entirely
     * by the native method.
     */
    @Override
    public void loadEffectConfig(final String value) {
        this.loadEffectConfig(this.ptr, value);
    }

    @Override
    public void setColor(final HColor3B color) {
        this.setColor(this.ptr, color);
    }

    /**
     * Maps the native int back with values()[i], so 0 gives the first HUIPositionType constant. An
     * int outside the enum's range throws ArrayIndexOutOfBoundsException rather than returning
     * null.
     */
    @Override
    public HUIElement.HUIPositionType getPositionType() {
        final int retVal = this.getPositionType(this.ptr);
        return HUIPositionType.values()[retVal];
    }

    @Override
    public HVector2 getPositionNormalized() {
        return this.getPositionNormalized(this.ptr);
    }

    /**
     * Sends value.ordinal(), the inverse of the mapping in getPositionType. A null value throws
     * NullPointerException before the native call.
     */
    @Override
    public void setPositionType(final HUIElement.HUIPositionType value) {
        this.setPositionType(this.ptr, value.ordinal());
    }

    @Override
    public void setPositionNormalized(final HVector2 value) {
        this.setPositionNormalized(this.ptr, value);
    }

    @Override
    public HVector2 getPositionPercent() {
        return this.getPositionPercent(this.ptr);
    }

    @Override
    public void setPositionPercent(final HVector2 value) {
        this.setPositionPercent(this.ptr, value);
    }

    /**
     * Uses the same values()[i] mapping as getPositionType, so the order of HUISizeType constants
     * must match the ints exchanged with native code.
     */
    @Override
    public HUIElement.HUISizeType getSizeType() {
        final int retVal = this.getSizeType(this.ptr);
        return HUISizeType.values()[retVal];
    }

    @Override
    public HVector2 getSizePercent() {
        return this.getSizePercent(this.ptr);
    }

    @Override
    public void setSizePercent(final HVector2 value) {
        this.setSizePercent(this.ptr, value);
    }

    @Override
    public void setSizeType(final HUIElement.HUISizeType value) {
        this.setSizeType(this.ptr, value.ordinal());
    }

    /**
     * Opacity is an int in both directions. This class applies no range, so any value passes
     * through to native code.
     */
    @Override
    public int getOpacity() {
        return this.getOpacity(this.ptr);
    }

    @Override
    public void setOpacity(final int value) {
        this.setOpacity(this.ptr, value);
    }

    /**
     * Unlike addChild, this reports nothing back, so the caller cannot tell from the return
     * whether the native call accepted the node.
     */
    @Override
    public void addProtectedChild(final HNode node) {
        final long childPtr = node == null ? 0 : node.getNativePtr();
        this.addProtectedChild(this.ptr, childPtr);
    }

    @Override
    public void clearAllChildren() {
        this.clearAllChildren(this.ptr);
    }

    /**
     * The native result is wrapped as a new HNode even if its handle is 0. Check getNativePtr()
     * when absence matters.
     */
    @Override
    public HNode deattachFromParent() {
        final long newPtr = this.deattachFromParent(this.ptr);
        final HNode retVal = new HNode(newPtr);
        return retVal;
    }

    @Override
    public void delayDestroy() {
        this.delayDestroy(this.ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        this.delayDeattachFromParent(this.ptr);
    }

    @Override
    public int getOrder() {
        return this.getOrder(this.ptr);
    }

    @Override
    public void setOrder(final int order) {
        this.setOrder(this.ptr, order);
    }

    /**
     * Reads the native flag on every call. Nothing set by delayDestroy or destroy is recorded in
     * Java.
     */
    @Override
    public boolean isMarkDestroyed() {
        return this.isMarkDestroyed(this.ptr);
    }

    /**
     * Returns the native boolean, so this is the add path whose outcome the caller can check.
     */
    @Override
    public boolean addChild(final HNode node) {
        final long childPtr = node == null ? 0 : node.getNativePtr();
        final boolean retVal = this.addChild(this.ptr, childPtr);
        return retVal;
    }

    @Override
    public void destroyChild(final HNode node) {
        final long childPtr = node == null ? 0 : node.getNativePtr();
        this.destroyChild(this.ptr, childPtr);
    }

    /**
     * Both the child handle and the group name are forwarded. A null node becomes 0, but a null
     * group string is passed on as null.
     */
    @Override
    public boolean appendChildToGroup(final HNode node, final String group) {
        final long childPtr = node == null ? 0 : node.getNativePtr();
        final boolean retVel = this.appendChildToGroup(this.ptr, childPtr, group);
        return retVel;
    }

    @Override
    public void clearChildrenInGroup(final String group) {
        this.clearChildrenInGroup(this.ptr, group);
    }

    @Override
    public void enableLifeCircleCallback(final boolean value) {
        this.enableLifeCircleCallback(this.ptr, value);
    }

    @Override
    public boolean isAncestorsVisible() {
        return this.isAncestorsVisible(this.ptr);
    }

    /**
     * isVisible2 and isVisible call different native methods. Neither is derived from the other
     * here, so their results can differ.
     */
    @Override
    public boolean isVisible2() {
        return this.isVisible2(this.ptr);
    }

    @Override
    public void setFlippedX(final boolean flippedX) {
        this.setFlippedX(this.ptr, flippedX);
    }

    @Override
    public boolean isFlippedX() {
        return this.isFlippedX(this.ptr);
    }

    @Override
    public void setFlippedY(final boolean flippedY) {
        this.setFlippedY(this.ptr, flippedY);
    }

    @Override
    public boolean isFlippedY() {
        return this.isFlippedY(this.ptr);
    }

    @Override
    public void setTouchEnabled(final boolean enabled) {
        this.setTouchEnabled(this.ptr, enabled);
    }

    @Override
    public boolean isTouchEnabled() {
        return this.isTouchEnabled(this.ptr);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return this.isPropagateTouchEvents(this.ptr);
    }

    @Override
    public void setPropagateTouchEvents(final boolean value) {
        this.setPropagateTouchEvents(this.ptr, value);
    }

    @Override
    public boolean isForceInterceptTouchEvent() {
        return this.isForceInterceptTouchEvent(this.ptr);
    }

    @Override
    public void setForceInterceptTouchEvent(final boolean intercept) {
        this.setForceInterceptTouchEvent(this.ptr, intercept);
    }

    /**
     * Each touch-position getter returns the vector the native side holds for that phase. Nothing
     * is recorded in Java when processTouchBegin, processTouchMove or processTouchEnd run.
     */
    @Override
    public HVector2 getTouchBeganPosition() {
        return this.getTouchBeganPosition(this.ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return this.getTouchMovePosition(this.ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return this.getTouchEndPosition(this.ptr);
    }

    /**
     * Wraps the handle as a plain HUIElement, not a subtype. A layout set as background therefore
     * comes back without the layout methods, and a new wrapper is made on each call.
     */
    @Override
    public HUIElement getBackground() {
        final long newPtr = this.getBackground(this.ptr);
        return new HUIElement(newPtr);
    }

    @Override
    public void setBackground(final HUIElement element) {
        final long elementPtr = element == null ? 0 : element.getNativePtr();
        this.setBackground(this.ptr, elementPtr);
    }

    /**
     * Coordinates and the touch id go to native code unchanged. The boolean comes straight from
     * the native call, and no touch state is kept in Java between begin, move and end.
     */
    @Override
    public boolean processTouchBegin(final float x, final float y, final int touchID) {
        return this.processTouchBegin(this.ptr, x, y, touchID);
    }

    @Override
    public boolean processTouchMove(final float x, final float y, final int touchID) {
        return this.processTouchMove(this.ptr, x, y, touchID);
    }

    @Override
    public boolean processTouchEnd(final float x, final float y, final int touchID) {
        return this.processTouchEnd(this.ptr, x, y, touchID);
    }

    @Override
    public boolean hitTest(final HVector2 point) {
        return this.hitTest(this.ptr, point);
    }

    @Override
    public boolean isAncestorsEnabled() {
        return this.isAncestorsEnabled(this.ptr);
    }

    /**
     * Always a new HUIElement around the returned handle, never null, like the other parent
     * getters in this class.
     */
    @Override
    public HUIElement getUIElementParent() {
        final long newPtr = this.getUIElementParent(this.ptr);
        return new HUIElement(newPtr);
    }

    /**
     * Forwards destroy for this handle. ptr is not cleared in Java, so the wrapper still sends the
     * same handle on any later call.
     */
    @Override
    public void destroy() {
        this.destroy(this.ptr);
    }

    @Override
    public boolean isHighlighted() {
        return this.isHighlighted(this.ptr);
    }

    @Override
    public void setHighlighted(final boolean b) {
        this.setHighlighted(this.ptr, b);
    }

    /**
     * The dirty flag has no Java copy. isLayoutDirty reads it from native code on each call, and
     * markLayoutClean and invalidLayout each make exactly one native call.
     */
    @Override
    public boolean isLayoutDirty() {
        return this.isLayoutDirty(this.ptr);
    }

    @Override
    public void markLayoutClean() {
        this.markLayoutClean(this.ptr);
    }

    @Override
    public void invalidLayout() {
        this.invalidLayout(this.ptr);
    }

    @Override
    public boolean isActivated() {
        return this.isActivated(this.ptr);
    }

    @Override
    public void activate() {
        this.activate(this.ptr);
    }

    @Override
    public void deactivate() {
        this.deactivate(this.ptr);
    }

    /**
     * Sends the ordinal of HNode2D.HBlendMethod, so that enum's constant order decides the int.
     * This class has no getter that maps it back.
     */
    @Override
    public void setBlendMethod(final HNode2D.HBlendMethod method) {
        this.setBlendMethod(this.ptr, method.ordinal());
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        this.clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public void clearClickEventListener() {
        this.clearClickEventListener(this.ptr);
    }

    @Override
    public void clearTouchEventListener() {
        this.clearTouchEventListener(this.ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        this.removeKeyEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        this.removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        this.removeTouchEventsListener(this.ptr);
    }

    @Override
    public void reset() {
        this.reset(this.ptr);
    }

    @Override
    public void setUpdateBeforeParent(final boolean value) {
        this.setUpdateBeforeParent(this.ptr, value);
    }

    /**
     * The weight is forwarded as a float without checks, and getLayoutWeight reads it back from
     * native code.
     */
    @Override
    public void setLayoutWeight(final float weight) {
        this.setLayoutWeight(this.ptr, weight);
    }

    /**
     * The four boundary getters each make their own native call. None is computed in Java from
     * position, anchor or size.
     */
    @Override
    public float getTopBoundary() {
        return this.getTopBoundary(this.ptr);
    }

    @Override
    public float getBottomBoundary() {
        return this.getBottomBoundary(this.ptr);
    }

    @Override
    public float getLeftBoundary() {
        return this.getLeftBoundary(this.ptr);
    }

    @Override
    public float getRightBoundary() {
        return this.getRightBoundary(this.ptr);
    }

    @Override
    public float getLayoutWeight() {
        return this.getLayoutWeight(this.ptr);
    }

    /**
     * The event type crosses as its HUITouchEventType ordinal and the element as its handle, 0 for
     * null. A null type throws NullPointerException before the native call, while a null element
     * does not.
     */
    @Override
    public boolean processInterceptTouchEvent(final HUITouchEventType type, final HUIElement element, final float x,
                                              final float y) {
        final long elementPtr = element == null ? 0 : element.getNativePtr();
        return this.processInterceptTouchEvent(this.ptr, type.ordinal(), elementPtr, x, y);
    }

    /**
     * Same argument conversion as processInterceptTouchEvent: type ordinal, element handle or 0,
     * then x and y, passed in that order.
     */
    @Override
    public boolean propagateTouchEvent(final HUITouchEventType type, final HUIElement element, final float x,
                                       final float y) {
        final long elementPtr = element == null ? 0 : element.getNativePtr();
        return this.propagateTouchEvent(this.ptr, type.ordinal(), elementPtr, x, y);
    }

    public float getLeftPadding() {
        return this.getLeftPadding(this.ptr);
    }

    public void setLeftPadding(final float padding) {
        this.setLeftPadding(this.ptr, padding);
    }

    public void setRightPadding(final float padding) {
        this.setRightPadding(this.ptr, padding);
    }

    public float getRightPadding() {
        return this.getRightPadding(this.ptr);
    }

    public void setTopPadding(final float padding) {
        this.setTopPadding(this.ptr, padding);
    }

    public float getTopPadding() {
        return this.getTopPadding(this.ptr);
    }

    public void setBottomPadding(final float padding) {
        this.setBottomPadding(this.ptr, padding);
    }

    public float getBottomPadding() {
        return this.getBottomPadding(this.ptr);
    }

    /**
     * Arguments are forwarded in left, top, right, bottom order, the same order setUIElementMargin
     * uses. For example, setPadding(4, 8, 4, 8) sends left 4, top 8, right 4 and bottom 8 in one
     * native call.
     */
    public void setPadding(final float left, final float top, final float right, final float bottom) {
        this.setPadding(this.ptr, left, top, right, bottom);
    }

    /**
     * Only the flag is set here. This class has no setter for the custom size itself, and
     * getCustomSize reads it from native code.
     */
    @Override
    public void setUseCustomSize(final boolean useCustomSize) {
        this.setUseCustomSize(this.ptr, useCustomSize);
    }

    @Override
    public boolean isUseCustomSize() {
        return this.isUseCustomSize(this.ptr);
    }

    @Override
    public HBKSizeF getCustomSize() {
        return this.getCustomSize(this.ptr);
    }

    /**
     * Static, so it needs no instance or handle. It returns the int from the static native
     * getEffectCode unchanged.
     */
    public static int effectCode() {
        return HUILinearLayout.getEffectCode();
    }

    /**
     * Sends the ordinal, so VERTICAL becomes 1. A null direction throws NullPointerException
     * before native code runs.
     */
    public void setDirection(final HUILinearLayoutDirection direction) {
        this.setDirection(this.ptr, direction.ordinal());
    }

    /**
     * Maps the native int back with values(): 0 gives HORIZONTAL and 1 gives VERTICAL. Any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    public HUILinearLayoutDirection getDirection() {
        final int val = this.getDirection(this.ptr);
        return HUILinearLayoutDirection.values()[val];
    }

    public void setMinSize(final HBKSizeF minSize) {
        this.setMinSize(this.ptr, minSize);
    }

    public HBKSizeF getMinSize() {
        return this.getMinSize(this.ptr);
    }

    /**
     * Adds the element with its gravity and margin in one native call. The element is reduced to a
     * handle (null becomes 0), but gravity must not be null, because ordinal() is called on it
     * first; CENTER_HORIZONTAL, for instance, is sent as 5. The margin HVector4 is passed as an
     * object, and the boolean is the native result.
     */
    public boolean addUIElementWithLayoutParameter(final HUIElement element, final HUILinearLayoutGravity gravity,
                                                   final HVector4 margin) {
        final long elementPtr = element == null ? 0 : element.getNativePtr();
        return this.addUIElementWithLayoutParameter(this.ptr, elementPtr, gravity.ordinal(), margin);
    }

    /**
     * Sends the four margins as separate floats in left, top, right, bottom order, whereas
     * addUIElementWithLayoutParameter takes them packed in an HVector4. A null element becomes
     * handle 0.
     */
    public void setUIElementMargin(final HUIElement element, final float left, final float top,
                                   final float right, final float bottom) {
        final long elementPtr = element == null ? 0 : element.getNativePtr();
        this.setUIElementMargin(this.ptr, elementPtr, left, top, right, bottom);
    }

    /**
     * Sends the element handle and the gravity ordinal, for example BOTTOM as 3. A null gravity
     * throws NullPointerException, while a null element is sent as 0.
     */
    public void setUIElementGravity(final HUIElement element, final HUILinearLayoutGravity gravity) {
        final long elementPtr = element == null ? 0 : element.getNativePtr();
        this.setUIElementGravity(this.ptr, elementPtr, gravity.ordinal());
    }

    /**
     * The config package string is forwarded, and the returned handle is wrapped in a new HNode
     * without a check.
     */
    @Override
    public HNode addChildrenWithConfigPackage(final String configPackage) {
        final long newPtr = this.addChildrenWithConfigPackage(this.ptr, configPackage);
        return new HNode(newPtr);
    }

    @Override
    public HColor3B getColor() {
        return this.getColor(this.ptr);
    }

    /**
     * The cascade color and opacity flags are read and written by separate native calls. Setting
     * one does nothing to the other on the Java side.
     */
    @Override
    public boolean isCascadeColorEnabled() {
        return this.isCascadeColorEnabled(this.ptr);
    }

    @Override
    public void setCascadeColorEnabled(final boolean cascadeColorEnabled) {
        this.setCascadeColorEnabled(this.ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return this.isCascadeOpacityEnabled(this.ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(final boolean cascadeOpacityEnabled) {
        this.setCascadeOpacityEnabled(this.ptr, cascadeOpacityEnabled);
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled(this.ptr);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.setEnabled(this.ptr, enabled);
    }

    @Override
    public boolean isVisible() {
        return this.isVisible(this.ptr);
    }

    @Override
    public void setVisible(final boolean visible) {
        this.setVisible(this.ptr, visible);
    }

    /**
     * Native bindings follow. Apart from nativeNew and the static getEffectCode, each takes the
     * object's handle as its first parameter. Enum values arrive as ints and node, action or
     * element references as long handles, converted by the public methods above.
     */
    private native void setContentSize(final long ptr, final HBKSizeF size);

    private native void setRotation(final long ptr, final float rotation);

    private native float getRotation(final long ptr);

    private native void setIgnoreAnchorPointForPosition(final long ptr, final boolean newValue);

    private native boolean isIgnoreAnchorPointForPosition(final long ptr);

    private native void setAdditionalTransform(final long ptr, final HMatrix _transform);

    private native String getName(final long ptr);

    private native int getOrder(final long ptr);

    private native void setOrder(final long ptr, final int order);

    private native void removeKeyEventsListener(final long ptr);

    private native void removeMouseWheelEventsListener(final long ptr);

    private native void removeTouchEventsListener(final long ptr);

    private native void cleanup(final long ptr);

    private native void setFlippedX(final long ptr, final boolean flippedX);

    private native boolean isFlippedX(final long ptr);

    private native void setFlippedY(final long ptr, final boolean flippedY);

    private native boolean isFlippedY(final long ptr);

    private native boolean isTouchEnabled(final long ptr);

    private native boolean isPropagateTouchEvents(final long ptr);

    private native HVector2 getTouchBeganPosition(final long ptr);

    private native HVector2 getTouchMovePosition(final long ptr);

    private native HVector2 getTouchEndPosition(final long ptr);

    /**
     * Natives declared to return long hand back raw handles. The public wrappers turn these into
     * new Java objects rather than returning them.
     */
    private native long getBackground(final long ptr);

    private native void setBackground(final long ptr, final long elementPtr);

    private native boolean isAncestorsVisible(final long ptr);

    private native boolean isVisible2(final long ptr);

    private native void setColor(final long ptr, final HColor3B color);

    private native HColor3B getColor(final long ptr);

    private native int getPositionType(final long ptr);

    private native void setPositionType(final long ptr, final int value);

    private native HVector2 getPositionNormalized(final long ptr);

    private native void setPositionNormalized(final long ptr, final HVector2 value);

    private native HVector2 getPositionPercent(final long ptr);

    private native void setPositionPercent(final long ptr, final HVector2 value);

    private native int getSizeType(final long ptr);

    private native void setSizeType(final long ptr, final int value);

    private native HVector2 getSizePercent(final long ptr);

    private native void setSizePercent(final long ptr, final HVector2 value);

    private native int getOpacity(final long ptr);

    private native void setOpacity(final long ptr, final int value);

    private native HBKSizeF getContentSize(final long ptr);

    private native void setName(final long ptr, final String name);

    private native void destroy(final long ptr);

    private native void clearAllScriptRefIfNeeded(final long ptr);

    private native void clearClickEventListener(final long ptr);

    private native void clearTouchEventListener(final long ptr);

    private native void addProtectedChild(final long ptr, final long childPtr);

    private native boolean removeChild(final long ptr, final long childPtr);

    private native void destroyChild(final long ptr, final long childPtr);

    private native void clearAllChildren(final long ptr);

    private native long deattachFromParent(final long ptr);

    private native void delayDestroy(final long ptr);

    private native void delayDeattachFromParent(final long ptr);

    private native void enableLifeCircleCallback(final long ptr, final boolean value);

    private native boolean addChild(final long ptr, final long childPtr);

    private native boolean appendChildToGroup(final long ptr, final long childPtr, final String group);

    private native void clearChildrenInGroup(final long ptr, final String group);

    private native long findNodeByPath(final long ptr, final String path);

    private native void setTouchEnabled(final long ptr, final boolean enabled);

    private native void setPropagateTouchEvents(final long ptr, final boolean value);

    private native void setForceInterceptTouchEvent(final long ptr, final boolean value);

    private native boolean isForceInterceptTouchEvent(final long ptr);

    private native boolean isMarkDestroyed(final long ptr);

    private native boolean processTouchBegin(final long ptr, final float x, final float y, final int touchId);

    private native boolean processTouchMove(final long ptr, final float x, final float y, final int touchId);

    private native boolean processTouchEnd(final long ptr, final float x, final float y, final int touchId);

    private native boolean hitTest(final long ptr, final HVector2 point);

    private native boolean isAncestorsEnabled(final long ptr);

    private native long getUIElementParent(final long ptr);

    /**
     * Takes no receiver handle. newObject uses it to obtain a fresh one.
     */
    private native long nativeNew();

    private native long clone(final long ptr);

    private native void setPositionX(final long ptr, final float positionX);

    private native float getPositionX(final long ptr);

    private native void setPositionY(final long ptr, final float positionY);

    private native float getPositionY(final long ptr);

    private native void setPositionZ(final long ptr, final float positionZ);

    private native float getPositionZ(final long ptr);

    private native void setRotationSkewX(final long ptr, final float rotationSkewX);

    private native float getRotationSkewX(final long ptr);

    private native void setRotationSkewY(final long ptr, final float rotationSkewY);

    private native float getRotationSkewY(final long ptr);

    private native void setRotationQuat(final long ptr, final HQuaternion rotationQuat);

    private native HQuaternion getRotationQuat(final long ptr);

    private native void setSkewX(final long ptr, final float skewX);

    private native float getSkewX(final long ptr);

    private native void setSkewY(final long ptr, final float skewY);

    private native float getSkewY(final long ptr);

    private native void setScaleX(final long ptr, final float scaleX);

    private native float getScaleX(final long ptr);

    private native void setScaleY(final long ptr, final float scaleY);

    private native float getScaleY(final long ptr);

    private native void setScale(final long ptr, final float scale);

    private native float getScale(final long ptr);

    private native void setPosition3D(final long ptr, final HVector3 position3D);

    private native HVector3 getPosition3D(final long ptr);

    private native void setPosition(final long ptr, final HVector2 position);

    private native HVector2 getPosition(final long ptr);

    private native void setAnchorPoint(final long ptr, final HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(final long ptr);

    private native HVector2 getAnchorPointInPoints(final long ptr);

    private native int getChildrenCount(final long ptr);

    private native long getParent(final long ptr);

    private native String getClassName(final long ptr);

    private native HMatrix getNodeToParentTransform(final long ptr);

    private native HMatrix getParentToNodeTransform(final long ptr);

    private native HMatrix getNodeToWorldTransform(final long ptr);

    private native HMatrix getWorldToNodeTransform(final long ptr);

    private native HVector2 convertToNodeSpace(final long ptr, final HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(final long ptr, final HVector2 nodePoint);

    private native void runAction(final long ptr, final long actionPtr);

    private native void stopAllActions(final long ptr);

    private native void stopAction(final long ptr, final long actionPtr);

    private native void stopActionByTag(final long ptr, final int tag);

    private native void stopAllActionsByTag(final long ptr, final int tag);

    private native void stopActionsByFlags(final long ptr, final int flags);

    private native long getActionByTag(final long ptr, final int tag);

    private native int getNumberOfRunningActions(final long ptr);

    private native int getNumberOfRunningActionsByTag(final long ptr, final int tag);

    private native long getAttachedCamera(final long ptr);

    private native void setRenderGroup(final long ptr, final int group);

    private native void setAutoBatchLayer(final long ptr, final int layer);

    private native int getAutoBatchLayer(final long ptr);

    private native HBKRectF getBoundingBox(final long ptr);

    private native HBKRectF getBoundingBoxInScreen(final long ptr);

    private native long getCanvas(final long ptr);

    private native void setCameraMask(final long ptr, final int cameraMask);

    private native int getCameraMask(final long ptr);

    private native long getChildByIndex(final long ptr, final int index);

    private native void setLight2DShadowCasterMask(final long ptr, final int mask);

    private native int getLight2DShadowCasterMask(final long ptr);

    private native void loadEffectConfig(final long ptr, final String value);

    /**
     * Receives the direction as its ordinal int. The public create wraps the returned handle in a
     * new HUILinearLayout.
     */
    private native long create(final long ptr, final int direction, final HBKSizeF size);

    private native void setDirection(final long ptr, final int direction);

    private native int getDirection(final long ptr);

    private native void setMinSize(final long ptr, final HBKSizeF minSize);

    private native HBKSizeF getMinSize(final long ptr);

    private native void setUIElementGravity(final long ptr, final long ptrView, final int gravity);

    private native void setUIElementMargin(final long ptr, final long ptrView, final float left, final float top,
                                           final float right, final float bottom);

    /**
     * Parameter order is receiver handle, element handle, gravity ordinal, then the margin object,
     * matching the public method's argument order.
     */
    private native boolean addUIElementWithLayoutParameter(final long ptr, final long view_p, final int grvaity,
                                                           final HVector4 margin);

    private native long addChildrenWithConfigPackage(final long ptr, final String value);

    private native void invalidLayout(final long ptr);

    private native boolean isActivated(final long ptr);

    private native void activate(final long ptr);

    private native void deactivate(final long ptr);

    private native void setHighlighted(final long ptr, final boolean highlighted);

    private native boolean isHighlighted(final long ptr);

    private native boolean isLayoutDirty(final long ptr);

    private native void markLayoutClean(final long ptr);

    private native void reset(final long ptr);

    private native void setBlendMethod(final long ptr, final int method);

    private native void setUpdateBeforeParent(final long ptr, final boolean value);

    private native void setLayoutWeight(final long ptr, final float weight);

    private native float getTopBoundary(final long ptr);

    private native float getBottomBoundary(final long ptr);

    private native float getLeftBoundary(final long ptr);

    private native float getRightBoundary(final long ptr);

    private native float getLayoutWeight(final long ptr);

    private native boolean processInterceptTouchEvent(final long ptr, final int type, final long elementPtr,
                                                      final float x, final float y);

    private native boolean propagateTouchEvent(final long ptr, final int type, final long elementPtr, final float x,
                                               final float y);

    private native void setLeftPadding(final long ptr, final float padding);

    private native void setRightPadding(final long ptr, final float padding);

    private native void setTopPadding(final long ptr, final float padding);

    private native float getLeftPadding(final long ptr);

    private native float getRightPadding(final long ptr);

    private native float getTopPadding(final long ptr);

    private native float getBottomPadding(final long ptr);

    private native void setBottomPadding(final long ptr, final float padding);

    private native void setPadding(final long ptr, final float left, final float top, final float right,
                                   final float bottom);

    private native boolean isUseCustomSize(final long ptr);

    private native void setUseCustomSize(final long ptr, final boolean useCustomSize);

    private native HBKSizeF getCustomSize(final long ptr);

    /**
     * Static, with no handle parameter. effectCode calls it without any instance.
     */
    private static native int getEffectCode();

    private native boolean isCascadeColorEnabled(final long ptr);

    private native void setCascadeColorEnabled(final long ptr, final boolean cascadeColorEnabled);

    private native boolean isCascadeOpacityEnabled(final long ptr);

    private native void setCascadeOpacityEnabled(final long ptr, final boolean cascadeOpacityEnabled);

    private native boolean isEnabled(final long ptr);

    private native void setEnabled(final long ptr, final boolean enabled);

    /**
     * isVisible and setVisible back the overrides above. isVisible2 is bound to its own separate
     * native method.
     */
    private native boolean isVisible(final long ptr);

    private native void setVisible(final long ptr, final boolean visible);
}
