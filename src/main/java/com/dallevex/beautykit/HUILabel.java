/*
 * Exposes a natively implemented text label to Java as a thin JNI wrapper: each public method
 * passes the inherited handle ptr, plus its arguments, to a private native method of the same name
 * and returns that method's result. Node, action, camera and canvas results come back from native
 * code as long handles and are wrapped here in fresh Java objects. Vectors, sizes, rectangles,
 * matrices and colors are returned exactly as the native methods give them. Enums cross the
 * boundary as ordinal ints in both directions, so their declaration order is part of the native
 * contract. Nodes, elements and actions passed in are reduced to their handles, with null sent as
 * 0, and the class declares no fields of its own, so every getter asks native code afresh.
 */
package com.dallevex.beautykit;

/**
 * Overrides the inherited node and element operations so each reaches the label's native object
 * through a private native declared in this class, and adds the label-only text, font, layout and
 * effect methods after them.
 */
public class HUILabel extends HUIElement {

    /**
     * Adopts an existing native label handle and hands it to the supertype constructor; no native
     * object is allocated on this path, unlike newObject, and the methods below read the inherited
     * ptr as their handle.
     */
    public HUILabel(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Used for both the horizontal and the vertical argument of setTextAlignment, and nothing in
     * Java restricts which constant goes in which slot. Its ordinals 0 to 4 are the ints exchanged
     * with native code, so reordering or inserting constants changes what every stored alignment
     * reads back as.
     */
    public enum HUILabelTextAlignment {
        HUILABEL_TEXTALIGNMENT_CENTER,
        HUILABEL_TEXTALIGNMENT_LEFT,
        HUILABEL_TEXTALIGNMENT_RIGHT,
        HUILABEL_TEXTALIGNMENT_TOP,
        HUILABEL_TEXTALIGNMENT_BOTTOM
    }

    ;

    /**
     * Crosses to native code by ordinal: NONE is 0, CLAMP 1, SHRINK 2 and RESIZE_HEIGHT 3. Adding
     * a constant anywhere but the end renumbers those after it, so values already held on the
     * native side would read back as different constants.
     */
    public enum HUILabelOverflow {
        HUILABEL_OVERFLOW_NONE,
        HUILABEL_OVERFLOW_CLAMP,
        HUILABEL_OVERFLOW_SHRINK,
        HUILABEL_OVERFLOW_RESIZE_HEIGHT
    }

    ;

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so it needs neither an instance nor a handle; it returns the int from the static
     * native getEffectCode unchanged.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * Needs an existing label, since it passes this label's ptr along with size to the native
     * create. The returned long is wrapped in a new HUILabel, so the result is a different Java
     * object from this one and, being built with new, is never null whatever handle it holds.
     */
    public HUILabel create(HBKSizeF size) {
        return new HUILabel(create(ptr, size));
    }

    @Override
    public void activate() {
        // Forwards only the handle; no flag is kept in Java, so isActivated always reads the state
        // back from native code.
        activate(ptr);
    }

    @Override
    public boolean addChild(HNode hNode) {
        // A null node is sent as handle 0 rather than dereferenced, so passing null reaches native
        // code instead of raising NullPointerException; the boolean returned is the native result
        // unchanged.
        return addChild(ptr, hNode == null ? 0 : hNode.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String s) {
        // The string goes through unchanged and the returned handle is wrapped as a plain HNode
        // rather than its concrete type, so label or element methods are not reachable on the
        // result as returned.
        return new HNode(addChildrenWithConfigPackage(ptr, s));
    }

    @Override
    public boolean appendChildToGroup(HNode hNode, String s) {
        // Same null-to-0 rule as addChild for the node; the group name s is passed as a plain Java
        // string reference, with no null check here.
        return appendChildToGroup(ptr, hNode == null ? 0 : hNode.getNativePtr(), s);
    }

    @Override
    public void cleanup() {
        // Forwards the handle only; this Java object keeps the same ptr afterwards, so later calls
        // still pass that handle to native code.
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void clearChildrenInGroup(String s) {
        clearChildrenInGroup(ptr, s);
    }

    @Override
    public void clearClickEventListener() {
        clearClickEventListener(ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(ptr);
    }

    @Override
    public HUIElement clone() {
        // The copy comes back as a HUILabel, so casting it back reaches label methods such as
        // setString.
        return new HUILabel(clone(ptr));
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 hVector2) {
        // The HVector2 reference is handed to native code unchanged and the native method's
        // HVector2 result is returned as given, with no copy or null check on either side in Java.
        return convertToNodeSpace(ptr, hVector2);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 hVector2) {
        return convertToWorldSpace(ptr, hVector2);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Wraps the returned handle as an HNode. A new wrapper is built on every call, so two
        // results are never the same Java object and == between them says nothing about node
        // identity.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        // Forwards the handle only; ptr on this object is left as it was, so the Java wrapper
        // stays callable and keeps sending the same handle afterwards.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode hNode) {
        // Uses the same null-to-0 rule as addChild, so destroyChild(null) still calls native code
        // with handle 0.
        destroyChild(ptr, hNode == null ? 0 : hNode.getNativePtr());
    }

    @Override
    public void enableLifeCircleCallback(boolean b) {
        enableLifeCircleCallback(ptr, b);
    }

    @Override
    public HNode findNodeByPath(String s) {
        // Whatever handle native code returns, including 0, is wrapped in a new HNode, so the
        // result is never null and a failed lookup cannot be found by a null check here.
        return new HNode(findNodeByPath(ptr, s));
    }

    @Override
    public HAction getActionByTag(int i) {
        // Builds a fresh HAction around the returned handle on each call, so the result is never
        // null whatever the tag.
        return new HAction(getActionByTag(ptr, i));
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
    public HCamera getAttachedCamera() {
        // Wraps the returned handle in a new HCamera on each call, so the result is never null.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HCanvas getCanvas() {
        // Wraps the returned handle in a new HCanvas on each call; repeated calls give distinct
        // Java objects.
        return new HCanvas(getCanvas(ptr));
    }

    @Override
    public HNode getChildByIndex(int i) {
        // The index goes to native code with no Java bounds check against getChildrenCount, so
        // out-of-range handling is entirely native, and the result is wrapped as a plain HNode.
        return new HNode(getChildByIndex(ptr, i));
    }

    @Override
    public int getChildrenCount() {
        // Not cached in Java; each call reaches native code, so take a fresh count when iterating
        // with getChildByIndex after the child list may have changed.
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public HBKSizeF getCustomSize() {
        return getCustomSize(ptr);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(ptr);
    }

    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int i) {
        return getNumberOfRunningActionsByTag(ptr, i);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public HNode getParent() {
        // Wrapped as a plain HNode, unlike getUIElementParent which wraps as HUIElement; both
        // build a new wrapper per call.
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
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
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }

    @Override
    public HUIElement.HUIPositionType getPositionType() {
        // The native int indexes values(), which follows declaration order, so an int outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException here instead of yielding a
        // default. values() also returns a new array on each call.
        return HUIElement.HUIPositionType.values()[getPositionType(ptr)];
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
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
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
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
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
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }

    @Override
    public HUIElement.HUISizeType getSizeType() {
        // Uses the same values() lookup as getPositionType, so an out-of-range native int throws
        // ArrayIndexOutOfBoundsException.
        return HUIElement.HUISizeType.values()[getSizeType(ptr)];
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }

    @Override
    public HUIElement getUIElementParent() {
        // Wrapped as a plain HUIElement even when the parent is a label, so casting the result to
        // HUILabel throws ClassCastException; clone, by contrast, wraps as HUILabel.
        return new HUIElement(getUIElementParent(ptr));
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public boolean hitTest(HVector2 hVector2) {
        // The point is passed to native code unchanged and the boolean comes straight back; no
        // coordinate conversion happens on the Java side.
        return hitTest(ptr, hVector2);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isAncestorsEnabled() {
        return isAncestorsEnabled(ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }

    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(ptr);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public boolean isVisible2() {
        return isVisible2(ptr);
    }

    @Override
    public void loadEffectConfig(String s) {
        // Forwards the string as-is; any parsing or error handling for the config happens in
        // native code.
        loadEffectConfig(ptr, s);
    }

    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType hUITouchEventType, HUIElement huiElement, float v, float v1) {
        // The event type is sent as its ordinal, so a null type throws NullPointerException in
        // Java before native code runs, while a null element is sent as 0. The floats v and v1 go
        // through in the order given.
        return processInterceptTouchEvent(ptr, hUITouchEventType.ordinal(), huiElement == null ? 0 : huiElement.getNativePtr(), v, v1);
    }

    @Override
    public boolean processTouchBegin(float v, float v1, int i) {
        // The two floats and the int are forwarded in order with no conversion, and the boolean
        // returned is the native result unchanged.
        return processTouchBegin(ptr, v, v1, i);
    }

    @Override
    public boolean processTouchEnd(float v, float v1, int i) {
        return processTouchEnd(ptr, v, v1, i);
    }

    @Override
    public boolean processTouchMove(float v, float v1, int i) {
        return processTouchMove(ptr, v, v1, i);
    }

    @Override
    public boolean propagateTouchEvent(HUITouchEventType hUITouchEventType, HUIElement huiElement, float v, float v1) {
        // Same conversions as processInterceptTouchEvent: the type as its ordinal, which throws on
        // null, and a null element as 0.
        return propagateTouchEvent(ptr, hUITouchEventType.ordinal(), huiElement == null ? 0 : huiElement.getNativePtr(), v, v1);
    }

    @Override
    public boolean removeChild(HNode hNode) {
        // Sends 0 for a null node, like addChild, and returns the native boolean as given.
        return removeChild(ptr, hNode == null ? 0 : hNode.getNativePtr());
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

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void runAction(HAction hAction) {
        // A null action is sent as 0 rather than throwing; otherwise the action's own handle is
        // passed.
        runAction(ptr, hAction == null ? 0 : hAction.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix hMatrix) {
        setAdditionalTransform(ptr, hMatrix);
    }

    @Override
    public void setAnchorPoint(HVector2 hVector2) {
        setAnchorPoint(ptr, hVector2);
    }

    @Override
    public void setAutoBatchLayer(int i) {
        setAutoBatchLayer(ptr, i);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod hBlendMethod) {
        // The enum is declared on HNode2D but sent here by ordinal, so its constant order is part
        // of the native contract too; a null argument throws NullPointerException.
        setBlendMethod(ptr, hBlendMethod.ordinal());
    }

    @Override
    public void setCameraMask(int i) {
        setCameraMask(ptr, i);
    }

    @Override
    public void setCascadeColorEnabled(boolean b) {
        setCascadeColorEnabled(ptr, b);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean b) {
        setCascadeOpacityEnabled(ptr, b);
    }

    @Override
    public void setColor(HColor3B hColor3B) {
        setColor(ptr, hColor3B);
    }

    @Override
    public void setContentSize(HBKSizeF hBKSizeF) {
        setContentSize(ptr, hBKSizeF);
    }

    @Override
    public void setEnabled(boolean b) {
        setEnabled(ptr, b);
    }

    @Override
    public void setFlippedX(boolean b) {
        setFlippedX(ptr, b);
    }

    @Override
    public void setFlippedY(boolean b) {
        setFlippedY(ptr, b);
    }

    @Override
    public void setForceInterceptTouchEvent(boolean b) {
        setForceInterceptTouchEvent(ptr, b);
    }

    @Override
    public void setHighlighted(boolean b) {
        setHighlighted(ptr, b);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean b) {
        setIgnoreAnchorPointForPosition(ptr, b);
    }

    @Override
    public void setLayoutWeight(float v) {
        setLayoutWeight(ptr, v);
    }

    @Override
    public void setLight2DShadowCasterMask(int i) {
        setLight2DShadowCasterMask(ptr, i);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int i) {
        // The int is sent as-is with no clamping or range check in Java.
        setOpacity(ptr, i);
    }

    @Override
    public void setOrder(int i) {
        setOrder(ptr, i);
    }

    @Override
    public void setPosition(HVector2 hVector2) {
        setPosition(ptr, hVector2);
    }

    @Override
    public void setPosition3D(HVector3 hpPosition) {
        setPosition3D(ptr, hpPosition);
    }

    @Override
    public void setPositionNormalized(HVector2 hVector2) {
        setPositionNormalized(ptr, hVector2);
    }

    @Override
    public void setPositionPercent(HVector2 hVector2) {
        setPositionPercent(ptr, hVector2);
    }

    @Override
    public void setPositionType(HUIElement.HUIPositionType hUIPositionType) {
        // Sends the ordinal, and getPositionType maps the int back through values(), so both
        // directions rely on the same constant order; null throws NullPointerException.
        setPositionType(ptr, hUIPositionType.ordinal());
    }

    @Override
    public void setPositionX(float v) {
        setPositionX(ptr, v);
    }

    @Override
    public void setPositionY(float v) {
        setPositionY(ptr, v);
    }

    @Override
    public void setPositionZ(float v) {
        setPositionZ(ptr, v);
    }

    @Override
    public void setPropagateTouchEvents(boolean b) {
        setPropagateTouchEvents(ptr, b);
    }

    @Override
    public void setRenderGroup(int i) {
        setRenderGroup(ptr, i);
    }

    @Override
    public void setRotation(float v) {
        setRotation(ptr, v);
    }

    @Override
    public void setRotationQuat(HQuaternion hQuaternion) {
        setRotationQuat(ptr, hQuaternion);
    }

    @Override
    public void setRotationSkewX(float v) {
        setRotationSkewX(ptr, v);
    }

    @Override
    public void setRotationSkewY(float v) {
        setRotationSkewY(ptr, v);
    }

    @Override
    public void setScale(float v) {
        setScale(ptr, v);
    }

    @Override
    public void setScaleX(float v) {
        setScaleX(ptr, v);
    }

    @Override
    public void setScaleY(float v) {
        setScaleY(ptr, v);
    }

    @Override
    public void setSizePercent(HVector2 hVector2) {
        setSizePercent(ptr, hVector2);
    }

    @Override
    public void setSizeType(HUIElement.HUISizeType hUISizeType) {
        // Sends the ordinal; getSizeType reads it back through values(), so the constant order
        // binds both directions.
        setSizeType(ptr, hUISizeType.ordinal());
    }

    @Override
    public void setSkewX(float v) {
        setSkewX(ptr, v);
    }

    @Override
    public void setSkewY(float v) {
        setSkewY(ptr, v);
    }

    @Override
    public void setTouchEnabled(boolean b) {
        setTouchEnabled(ptr, b);
    }

    @Override
    public void setUpdateBeforeParent(boolean b) {
        setUpdateBeforeParent(ptr, b);
    }

    @Override
    public void setUseCustomSize(boolean b) {
        setUseCustomSize(ptr, b);
    }

    @Override
    public void setVisible(boolean b) {
        setVisible(ptr, b);
    }

    @Override
    public void stopAction(HAction hAction) {
        // Sends 0 for a null action, matching runAction.
        stopAction(ptr, hAction == null ? 0 : hAction.getNativePtr());
    }

    @Override
    public void stopActionByTag(int i) {
        // The tag goes through unchanged; no tag is validated or stored in Java.
        stopActionByTag(ptr, i);
    }

    @Override
    public void stopActionsByFlags(int i) {
        stopActionsByFlags(ptr, i);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int i) {
        stopAllActionsByTag(ptr, i);
    }

    /**
     * Public overload of the private native setString(long, String); Java tells the two apart by
     * parameter list, so they share a name. The text reference is forwarded as-is.
     */
    public void setString(String string) {
        setString(ptr, string);
    }

    public String getString() {
        return getString(ptr);
    }

    /**
     * Each font source kind, TTF, BM and emoji, has its own setter and getter here, and this class
     * does not clear one when another is set.
     */
    public void setTTFFontSource(String fontSource) {
        setTTFFontSource(ptr, fontSource);
    }

    public String getTTFFontSource() {
        return getTTFFontSource(ptr);
    }

    /**
     * The size is forwarded as an int with no range check in Java.
     */
    public void setFontSize(int fontSize) {
        setFontSize(ptr, fontSize);
    }

    public int getFontSize() {
        return getFontSize(ptr);
    }

    public void setBMFontSource(String fontSource) {
        setBMFontSource(ptr, fontSource);
    }

    public String getBMFontSource() {
        return getBMFontSource(ptr);
    }

    public void setEmojiFontSource(String fontSource) {
        setEmojiFontSource(ptr, fontSource);
    }

    public String getEmojiFontSource() {
        return getEmojiFontSource(ptr);
    }

    /**
     * Takes width and height as two floats, whereas getDesiredLabelSize returns one HBKSizeF, so
     * the setter and getter do not share a shape.
     */
    public void setLabelSize(float width, float height) {
        setLabelSize(ptr, width, height);
    }

    public HBKSizeF getDesiredLabelSize() {
        return getDesiredLabelSize(ptr);
    }

    public void setMaxLineWidth(float width) {
        // The width is sent as a float with no validation in Java; getMaxLineWidth reads the
        // native value back.
        setMaxLineWidth(ptr, width);
    }

    public float getMaxLineWidth() {
        return getMaxLineWidth(ptr);
    }

    /**
     * Computed by native code on each call; nothing is cached in Java, so the value reflects the
     * native state at the moment of the call.
     */
    public int getNumberOfLines() {
        return getNumberOfLines(ptr);
    }

    public float getTextDesiredHeight() {
        return getTextDesiredHeight(ptr);
    }

    public void setAdditionalKerning(float kerning) {
        setAdditionalKerning(ptr, kerning);
    }

    public float getAdditionalKerning() {
        return getAdditionalKerning(ptr);
    }

    public void setEnableWrap(boolean enableWrap) {
        // Forwards the flag; isEnableWrap reads it back from native code rather than from a Java
        // field.
        setEnableWrap(ptr, enableWrap);
    }

    public boolean isEnableWrap() {
        return isEnableWrap(ptr);
    }

    /**
     * Sends overflow.ordinal(), so HUILABEL_OVERFLOW_SHRINK goes across as 2; a null argument
     * throws NullPointerException before any native call.
     */
    public void setOverflow(HUILabelOverflow overflow) {
        setOverflow(ptr, overflow.ordinal());
    }

    public HUILabelOverflow getOverflow() {
        // Maps the native int back through values(): 3 reads as HUILABEL_OVERFLOW_RESIZE_HEIGHT,
        // and any int below 0 or above 3 throws ArrayIndexOutOfBoundsException.
        return HUILabelOverflow.values()[getOverflow(ptr)];
    }

    public void setTextAlignment(HUILabelTextAlignment hAlignment, HUILabelTextAlignment vAlignment) {
        // Both arguments are ordinals of the same enum, so
        // setTextAlignment(HUILABEL_TEXTALIGNMENT_LEFT, HUILABEL_TEXTALIGNMENT_TOP) sends 1 then
        // 3. Argument order matters, because native code receives two plain ints with nothing to
        // tell them apart.
        setTextAlignment(ptr, hAlignment.ordinal(), vAlignment.ordinal());
    }

    public HUILabelTextAlignment getTextHorizontalAlignment() {
        // Read separately from the vertical value, each through values(), so a native 0 reads as
        // HUILABEL_TEXTALIGNMENT_CENTER for either axis.
        return HUILabelTextAlignment.values()[getTextHorizontalAlignment(ptr)];
    }

    public HUILabelTextAlignment getTextVerticalAlignment() {
        return HUILabelTextAlignment.values()[getTextVerticalAlignment(ptr)];
    }

    public void setMaxLines(int maxLines) {
        // The count is forwarded as an int with no Java check for zero or negative values.
        setMaxLines(ptr, maxLines);
    }

    public int getMaxLines() {
        return getMaxLines(ptr);
    }

    public int getLetterCount() {
        return getLetterCount(ptr);
    }

    public void setLineSpacing(float padding) {
        // The float is forwarded unchanged; getLineSpacing returns the native value.
        setLineSpacing(ptr, padding);
    }

    public float getLineSpacing() {
        return getLineSpacing(ptr);
    }

    public void enableGlow(HColor4B glowColor) {
        // The color object is handed to native code as a reference; getGlowColor returns whatever
        // HColor4B the native side produces.
        enableGlow(ptr, glowColor);
    }

    public void disableGlow() {
        // Takes no color, so re-enabling needs enableGlow with a color again.
        disableGlow(ptr);
    }

    public boolean isEnableGlow() {
        return isEnableGlow(ptr);
    }

    public HColor4B getGlowColor() {
        return getGlowColor(ptr);
    }

    public void enableOutline(HColor4B outlineColor, int outlineSize) {
        // Color and size travel together in one native call but are read back separately, through
        // getOutlineColor and getOutlineSize.
        enableOutline(ptr, outlineColor, outlineSize);
    }

    public void disableOutline() {
        disableOutline(ptr);
    }

    public boolean isEnableOutline() {
        return isEnableOutline(ptr);
    }

    public HColor4B getOutlineColor() {
        return getOutlineColor(ptr);
    }

    public int getOutlineSize() {
        return getOutlineSize(ptr);
    }

    public void enableShadow(HColor4B shadowColor, HVector2 offset) {
        // Color and offset are sent in one call; getShadowColor and getShadowOffset read them back
        // one at a time.
        enableShadow(ptr, shadowColor, offset);
    }

    public void disableShadow() {
        disableShadow(ptr);
    }

    public boolean isEnableShadow() {
        return isEnableShadow(ptr);
    }

    public HColor4B getShadowColor() {
        return getShadowColor(ptr);
    }

    public HVector2 getShadowOffset() {
        return getShadowOffset(ptr);
    }

    /**
     * Takes no argument; isEnableBold reports the native state, which Java does not track.
     */
    public void enableBold() {
        enableBold(ptr);
    }

    public void disableBold() {
        disableBold(ptr);
    }

    public boolean isEnableBold() {
        return isEnableBold(ptr);
    }

    public void enableItalics() {
        enableItalics(ptr);
    }

    public void disableItalics() {
        disableItalics(ptr);
    }

    public boolean isEnableItalics() {
        return isEnableItalics(ptr);
    }

    public void setEnableEllipsis(boolean enableEllipsis, String ellipsisWord) {
        // The flag and the word travel together in one native call; the word is read back through
        // getEllipsisText and the flag through isEnableEllipsis.
        setEnableEllipsis(ptr, enableEllipsis, ellipsisWord);
    }

    public String getEllipsisText() {
        return getEllipsisText(ptr);
    }

    public boolean isEnableEllipsis() {
        return isEnableEllipsis(ptr);
    }

    /**
     * From here to isEnableEllipsis the label natives mirror the public methods above one to one.
     * Each takes the handle explicitly as ptr_, and under JNI the implementing symbol is tied to
     * package, class and method name, so renaming a method or moving the class breaks the link to
     * its native implementation.
     */
    private native void setString(long ptr_, String string);

    private native String getString(long ptr_);

    private native void setTTFFontSource(long ptr_, String fontSource);

    private native String getTTFFontSource(long ptr_);

    private native void setFontSize(long ptr_, int fontSize);

    private native int getFontSize(long ptr_);

    private native void setBMFontSource(long ptr_, String fontSource);

    private native String getBMFontSource(long ptr_);

    private native void setEmojiFontSource(long ptr_, String fontSource);

    private native String getEmojiFontSource(long ptr_);

    private native void setLabelSize(long ptr_, float width, float height);

    private native HBKSizeF getDesiredLabelSize(long ptr_);

    private native void setMaxLineWidth(long ptr_, float width);

    private native float getMaxLineWidth(long ptr_);

    private native int getNumberOfLines(long ptr_);

    private native float getTextDesiredHeight(long ptr_);

    private native void setAdditionalKerning(long ptr_, float kerning);

    private native float getAdditionalKerning(long ptr_);

    private native void setEnableWrap(long ptr_, boolean enableWrap);

    private native boolean isEnableWrap(long ptr_);

    /**
     * Receives the ordinal rather than the enum, so the int contract is fixed by the declaration
     * order of HUILabelOverflow.
     */
    private native void setOverflow(long ptr_, int overflow);

    private native int getOverflow(long ptr_);

    /**
     * hAlignment and vAlignment are both HUILabelTextAlignment ordinals, each in the range 0 to 4.
     */
    private native void setTextAlignment(long ptr_, int hAlignment, int vAlignment);

    private native int getTextHorizontalAlignment(long ptr_);

    private native int getTextVerticalAlignment(long ptr_);

    private native void setMaxLines(long ptr_, int maxLines);

    private native int getMaxLines(long ptr_);

    private native int getLetterCount(long ptr_);

    private native void setLineSpacing(long ptr_, float padding);

    private native float getLineSpacing(long ptr_);

    /**
     * Receives the Java HColor4B reference itself, so native code reads the color fields through
     * JNI.
     */
    private native void enableGlow(long ptr_, HColor4B glowColor);

    private native void disableGlow(long ptr_);

    private native boolean isEnableGlow(long ptr_);

    private native HColor4B getGlowColor(long ptr_);

    private native void enableOutline(long ptr_, HColor4B outlineColor, int outlineSize);

    private native void disableOutline(long ptr_);

    private native boolean isEnableOutline(long ptr_);

    private native HColor4B getOutlineColor(long ptr_);

    private native int getOutlineSize(long ptr_);

    private native void enableShadow(long ptr_, HColor4B shadowColor, HVector2 offset);

    private native void disableShadow(long ptr_);

    private native boolean isEnableShadow(long ptr_);

    private native HColor4B getShadowColor(long ptr_);

    private native HVector2 getShadowOffset(long ptr_);

    private native void enableBold(long ptr_);

    private native void disableBold(long ptr_);

    private native boolean isEnableBold(long ptr_);

    private native void enableItalics(long ptr_);

    private native void disableItalics(long ptr_);

    private native boolean isEnableItalics(long ptr_);

    private native void setEnableEllipsis(long ptr_, boolean enableEllipsis, String ellipsisWord);

    private native String getEllipsisText(long ptr_);

    private native boolean isEnableEllipsis(long ptr_);

    public void setGrayed(boolean disabled) {
        // Forwards the flag to the native setGrayed; isGrayed reads the native value back and
        // nothing is stored in Java.
        setGrayed(ptr, disabled);
    }

    public boolean isGrayed() {
        return isGrayed(ptr);
    }

    private native void setGrayed(long ptr_, boolean grayed);

    private native boolean isGrayed(long ptr_);

    /**
     * Private, so newObject is its sole caller; it returns the handle of a newly allocated native
     * label as a long.
     */
    private native long nativeNew();

    /**
     * nodePtr is 0 when the Java node passed to addChild was null.
     */
    private native boolean addChild(long ptr_, long nodePtr);

    private native void destroyChild(long ptr_, long hNodePtr);

    private native boolean removeChild(long ptr_, long hNodePtr);

    private native boolean isAncestorsVisible(long ptr_);

    private native boolean hitTest(long ptr_, HVector2 nodePoint);

    private native HVector2 convertToNodeSpace(long ptr_, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr_, HVector2 nodePoint);

    private native HMatrix getNodeToParentTransform(long ptr_);

    private native HMatrix getParentToNodeTransform(long ptr_);

    private native HMatrix getNodeToWorldTransform(long ptr_);

    private native HMatrix getWorldToNodeTransform(long ptr_);

    /**
     * Returns a raw handle that addChildrenWithConfigPackage wraps as a plain HNode.
     */
    private native long addChildrenWithConfigPackage(long ptr_, String configPackage);

    private native long findNodeByPath(long ptr_, String nodePath);

    private native boolean appendChildToGroup(long ptr_, long nodePtr, String group);

    private native void clearChildrenInGroup(long ptr_, String group);

    private native void clearAllChildren(long ptr_);

    private native void loadEffectConfig(long ptr_, String configPath);

    private native void enableLifeCircleCallback(long ptr_, boolean enable);

    private native void delayDeattachFromParent(long ptr_);

    private native long deattachFromParent(long ptr_);

    private native void destroy(long ptr_);

    private native void delayDestroy(long ptr_);

    private native boolean isMarkDestroyed(long ptr_);

    private native void reset(long ptr_);

    private native void cleanup(long ptr_);

    private native int getChildrenCount(long ptr_);

    private native void clearAllScriptRefIfNeeded(long ptr_);

    private native long getParent(long ptr_);

    private native String getClassName(long ptr_);

    /**
     * Returns the handle that the clone override wraps as a new HUILabel.
     */
    private native long clone(long ptr_);

    private native long getChildByIndex(long ptr_, int index);

    /**
     * method is the ordinal of HNode2D.HBlendMethod, taken in setBlendMethod.
     */
    private native void setBlendMethod(long ptr_, int method);

    private native int getOpacity(long ptr_);

    private native void setOpacity(long ptr_, int opacity);

    private native HColor3B getColor(long ptr_);

    private native void setColor(long ptr_, HColor3B color);

    private native void setCascadeOpacityEnabled(long ptr_, boolean enable);

    private native boolean isCascadeOpacityEnabled(long ptr_);

    private native void setCascadeColorEnabled(long ptr_, boolean enable);

    private native boolean isCascadeColorEnabled(long ptr_);

    private native void setFlippedX(long ptr_, boolean flip);

    private native boolean isFlippedX(long ptr_);

    private native void setFlippedY(long ptr_, boolean flip);

    private native boolean isFlippedY(long ptr_);

    private native void setAnchorPoint(long ptr_, HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long ptr_);

    private native HVector2 getAnchorPointInPoints(long ptr_);

    private native void setCameraMask(long ptr_, int mask);

    private native int getCameraMask(long ptr_);

    private native void setLight2DShadowCasterMask(long ptr_, int mask);

    private native int getLight2DShadowCasterMask(long ptr_);

    /**
     * runningAction is the action's handle, or 0 when runAction was given null.
     */
    private native void runAction(long ptr_, long runningAction);

    private native void setUpdateBeforeParent(long ptr_, boolean yes);

    private native void stopAction(long ptr_, long runningAction);

    private native void stopActionsByFlags(long ptr_, int runningAction);

    private native void stopActionByTag(long ptr_, int tag);

    private native void stopAllActions(long ptr_);

    private native void stopAllActionsByTag(long ptr_, int tag);

    private native long getActionByTag(long ptr_, int tag);

    private native int getNumberOfRunningActions(long ptr_);

    private native int getNumberOfRunningActionsByTag(long ptr_, int tag);

    /**
     * Returns the raw parent handle that getUIElementParent wraps as HUIElement.
     */
    private native long getUIElementParent(long ptr_);

    private native void setScale(long ptr_, float scale);

    private native void setScaleX(long ptr_, float scaleX);

    private native void setScaleY(long ptr_, float scaleY);

    private native float getScale(long ptr_);

    private native float getScaleX(long ptr_);

    private native float getScaleY(long ptr_);

    private native void setOrder(long ptr_, int order);

    private native int getOrder(long ptr_);

    private native void setPositionZ(long ptr_, float positionZ);

    private native float getPositionZ(long ptr_);

    private native float getPositionY(long ptr_);

    private native float getPositionX(long ptr_);

    private native void setPosition(long ptr_, HVector2 pos);

    private native void setPosition3D(long ptr_, HVector3 pos);

    private native HVector3 getPosition3D(long ptr_);

    private native HVector2 getPosition(long ptr_);

    private native void setVisible(long ptr_, boolean visible);

    private native boolean isVisible(long ptr_);

    private native boolean isAncestorsEnabled(long ptr_);

    private native void setSizePercent(long ptr_, HVector2 pt);

    private native HVector2 getSizePercent(long ptr_);

    /**
     * The int is the HUIPositionType ordinal produced by setPositionType.
     */
    private native void setPositionType(long ptr_, int hUIPositionType);

    private native int getPositionType(long ptr_);

    private native void setLayoutWeight(long ptr_, float weight);

    private native float getLayoutWeight(long ptr_);

    private native void setUseCustomSize(long ptr_, boolean yes);

    private native boolean isUseCustomSize(long ptr_);

    private native void setSizeType(long ptr_, int hUISizeType);

    private native int getSizeType(long ptr_);

    private native void setRotationQuat(long ptr_, HQuaternion quaternion);

    private native HQuaternion getRotationQuat(long ptr_);

    private native void setRotation(long ptr_, float rotation);

    private native float getRotation(long ptr_);

    private native void setRotationSkewX(long ptr_, float rotationX);

    private native float getRotationSkewX(long ptr_);

    private native void setRotationSkewY(long ptr_, float rotationY);

    private native float getRotationSkewY(long ptr_);

    private native void setSkewX(long ptr_, float skewX);

    private native float getSkewX(long ptr_);

    private native void setSkewY(long ptr_, float skewY);

    private native float getSkewY(long ptr_);

    private native void setAdditionalTransform(long ptr_, HMatrix matrix);

    private native long getAttachedCamera(long ptr_);

    private native int getAutoBatchLayer(long ptr_);

    private native void setAutoBatchLayer(long ptr_, int layer);

    private native void activate(long ptr_);

    private native void deactivate(long ptr_);

    private native boolean isActivated(long ptr_);

    /**
     * Takes this label's handle plus the size and returns the handle that create wraps as a new
     * HUILabel.
     */
    private native long create(long ptr_, HBKSizeF size);

    private native boolean isEnabled(long ptr_);

    private native void setEnabled(long ptr_, boolean b);

    private native boolean isHighlighted(long ptr_);

    private native void setHighlighted(long ptr_, boolean b);

    private native void setTouchEnabled(long ptr_, boolean b);

    private native boolean isTouchEnabled(long ptr_);

    private native void setPropagateTouchEvents(long ptr_, boolean b);

    private native boolean isPropagateTouchEvents(long ptr_);

    /**
     * v, v1 and i arrive exactly as passed to processTouchBegin, with no conversion in between.
     */
    private native boolean processTouchBegin(long ptr_, float v, float v1, int i);

    private native boolean processTouchMove(long ptr_, float v, float v1, int i);

    private native boolean processTouchEnd(long ptr_, float v, float v1, int i);

    /**
     * eventType is the ordinal of HUITouchEventType and huiElementPtr is 0 when the Java element
     * was null.
     */
    private native boolean processInterceptTouchEvent(long ptr_, int eventType, long huiElementPtr, float v, float v1);

    private native boolean propagateTouchEvent(long ptr_, int eventType, long huiElementPtr, float v, float v1);

    private native void clearTouchEventListener(long ptr_);

    private native void clearClickEventListener(long ptr_);

    private native void removeTouchEventsListener(long ptr_);

    private native void removeKeyEventsListener(long ptr_);

    private native void removeMouseWheelEventsListener(long ptr_);

    private native void setForceInterceptTouchEvent(long ptr_, boolean force);

    private native boolean isForceInterceptTouchEvent(long ptr_);

    private native HVector2 getTouchBeganPosition(long ptr_);

    private native HVector2 getTouchMovePosition(long ptr_);

    private native HVector2 getTouchEndPosition(long ptr_);

    private native void setIgnoreAnchorPointForPosition(long ptr_, boolean ignore);

    private native boolean isIgnoreAnchorPointForPosition(long ptr_);

    private native void setRenderGroup(long ptr_, int groupId);

    private native float getLeftBoundary(long ptr_);

    private native float getRightBoundary(long ptr_);

    private native float getTopBoundary(long ptr_);

    private native float getBottomBoundary(long ptr_);

    private native HBKRectF getBoundingBoxInScreen(long ptr_);

    private native HBKRectF getBoundingBox(long ptr_);

    /**
     * Returns the raw handle that getCanvas wraps as a new HCanvas.
     */
    private native long getCanvas(long ptr_);

    private native void setContentSize(long ptr_, HBKSizeF sz);

    private native HBKSizeF getContentSize(long ptr_);

    private native boolean isVisible2(long ptr_);

    private native void setPositionPercent(long ptr_, HVector2 position);

    private native HVector2 getPositionPercent(long ptr_);

    private native void setPositionNormalized(long ptr_, HVector2 position);

    private native HVector2 getPositionNormalized(long ptr_);

    private native void setPositionX(long ptr_, float position);

    private native void setPositionY(long ptr_, float position);

    private native HBKSizeF  getCustomSize(long ptr_);

    private native void setName(long ptr_, String name);

    private native String getName(long ptr_);

}
