/*
 * Wraps a native shape element in Java by holding its native handle in the inherited ptr field;
 * the class declares no fields of its own. Most public methods pass this.ptr, then their own
 * arguments unchanged, to a private native overload. Enum values cross as ordinals and come back
 * as indices into values(). Java objects that stand for native objects cross as their native
 * pointers, with null sent as 0, and returned handles are wrapped in new Java objects. Shape
 * drawing, line width, clearing and isolation sit above the marker comment, and inherited element,
 * node, touch, action and transform overrides sit below it.
 */
package com.dallevex.beautykit;

/**
 * Overrides inherited behaviour by forwarding to natives declared in this class. Native methods
 * are bound by class, name and parameter types, so each public forwarder needs a private native
 * declaration whose parameter list matches the call exactly.
 */
public class HUIShape extends HUIElement {
    /**
     * Makes no native call: the given handle goes to the superclass constructor unchanged, and
     * every later forwarder reads it back through the inherited ptr field.
     */
    public HUIShape(long ptr) {
        super(ptr);
    }

    @Override
    public HUIShape create() {
        // Passes this object's handle to the native create and wraps whatever long comes back in a
        // new HUIShape; the receiver keeps its own handle, and the covariant return type lets
        // callers use the drawing methods without a cast.
        return new HUIShape(create(this.ptr));
    }

    /**
     * Differs from the public create only by its long parameter, so the public call above resolves
     * here rather than recursing into itself.
     */
    private native long create(long ptr);

    /**
     * Argument order is border colour, then border width, then fill colour; both colours are
     * HColor4F, so swapping them still compiles. Radius and segments are forwarded with no range
     * check on the Java side.
     */
    public void drawSolidRoundedRectWithBorder(HVector2 origin, HVector2 size, float radius, int segments, HColor4F borderColor, float borderWidth, HColor4F color) {
        drawSolidRoundedRectWithBorder(this.ptr, origin, size, radius, segments, borderColor, borderWidth, color);
    }

    /**
     * Native target of the rounded-rectangle-with-border call; its parameter list must stay in the
     * same order as the forwarder's arguments.
     */
    private native void drawSolidRoundedRectWithBorder(long ptr, HVector2 origin, HVector2 size, float radius, int segments, HColor4F borderColor, float borderWidth, HColor4F color);

    public void drawSolidRoundedRect(HVector2 origin, HVector2 size, float radius, int segments, HColor4F color) {
        // Same shape call as the bordered variant above, minus the two border arguments; origin
        // and size are forwarded as the caller built them.
        drawSolidRoundedRect(this.ptr, origin, size, radius, segments, color);
    }

    private native void drawSolidRoundedRect(long ptr, HVector2 origin, HVector2 size, float radius, int segments, HColor4F color);

    public void drawSolidRectWithBorder(HVector2 origin, HVector2 size, HColor4F borderColor, float borderWidth, HColor4F color) {
        // Keeps the border-then-fill order of the rounded variant, without radius and segments.
        drawSolidRectWithBorder(this.ptr, origin, size, borderColor, borderWidth, color);
    }

    private native void drawSolidRectWithBorder(long ptr, HVector2 origin, HVector2 size, HColor4F borderColor, float borderWidth, HColor4F color);

    public void drawSolidRect(HVector2 origin, HVector2 size, HColor4F color) {
        // The simplest filled rectangle call: only origin, size and colour cross to native.
        drawSolidRect(this.ptr, origin, size, color);
    }

    private native void drawSolidRect(long ptr, HVector2 origin, HVector2 size, HColor4F color);

    public void drawSolidCircleWithBorder(HVector2 pos, float radius, float angle, int segments, float scaleX, float scaleY, HColor4F color, float borderWidth, HColor4F borderColor) {
        // The argument order differs from the rectangle border calls: the fill colour comes before
        // borderWidth and borderColor here. Because both colours share a type, copying a call from
        // drawSolidRectWithBorder and renaming it compiles but passes the colours in the other
        // order.
        drawSolidCircleWithBorder(this.ptr, pos, radius, angle, segments, scaleX, scaleY, color, borderWidth, borderColor);
    }

    /**
     * Carries the two extra scale factors that drawSolidCircle below does not take.
     */
    private native void drawSolidCircleWithBorder(long ptr, HVector2 pos, float radius, float angle, int segments, float scaleX, float scaleY, HColor4F color, float borderWidth, HColor4F borderColor);

    public void drawSolidCircle(HVector2 pos, float radius, float angle, int segments, HColor4F color) {
        // Like the bordered circle but without the scale factors and border arguments; angle and
        // segments are passed as given.
        drawSolidCircle(this.ptr, pos, radius, angle, segments, color);
    }

    private native void drawSolidCircle(long ptr, HVector2 pos, float radius, float angle, int segments, HColor4F color);

    public void drawTriangle(HVector2 p1, HVector2 p2, HVector2 p3, HColor4F color) {
        // Three points and a colour go over in the order given; winding or degenerate points are
        // not checked in Java.
        drawTriangle(this.ptr, p1, p2, p3, color);
    }

    private native void drawTriangle(long ptr, HVector2 p1, HVector2 p2, HVector2 p3, HColor4F color);

    public void drawRoundedRect(HVector2 origin, HVector2 size, float radius, int segments, HColor4F color) {
        // Matches drawSolidRoundedRect argument for argument and differs only in which native
        // method receives the call.
        drawRoundedRect(this.ptr, origin, size, radius, segments, color);
    }

    private native void drawRoundedRect(long ptr, HVector2 origin, HVector2 size, float radius, int segments, HColor4F color);

    public void drawCubicBezier(HVector2 from, HVector2 control1, HVector2 control2, HVector2 to, int segments, HColor4F color) {
        // Two control points sit between the end points in the argument list. Segments goes to
        // native without a range check.
        drawCubicBezier(this.ptr, from, control1, control2, to, segments, color);
    }

    private native void drawCubicBezier(long ptr, HVector2 from, HVector2 control1, HVector2 control2, HVector2 to, int segments, HColor4F color);

    public void drawQuadBezier(HVector2 origin, HVector2 control, HVector2 destination, int segments, HColor4F color) {
        // The quadratic form takes a single control point between origin and destination.
        drawQuadBezier(this.ptr, origin, control, destination, segments, color);
    }

    private native void drawQuadBezier(long ptr, HVector2 origin, HVector2 control, HVector2 destination, int segments, HColor4F color);

    public void drawRect(HVector2 origin, HVector2 destination, HColor4F color) {
        // Its two HVector2 arguments are named origin and destination, whereas drawSolidRect names
        // its second one size. Both are forwarded in order without conversion, so check which
        // meaning the native side expects before switching a call between them.
        drawRect(this.ptr, origin, destination, color);
    }

    private native void drawRect(long ptr, HVector2 origin, HVector2 destination, HColor4F color);

    public void drawSegment(HVector2 from, HVector2 to, float radius, HColor4F color) {
        // The float here is named radius, not width; it is forwarded as given alongside the two
        // end points.
        drawSegment(this.ptr, from, to, radius, color);
    }

    private native void drawSegment(long ptr, HVector2 from, HVector2 to, float radius, HColor4F color);

    public void drawCircle(HVector2 center, float radius, float angle, int segments, boolean drawLineToCenter, HColor4F color) {
        // The boolean is forwarded directly between segments and colour; this is the only draw
        // call that takes a flag.
        drawCircle(this.ptr, center, radius, angle, segments, drawLineToCenter, color);
    }

    private native void drawCircle(long ptr, HVector2 center, float radius, float angle, int segments, boolean drawLineToCenter, HColor4F color);

    public void drawDot(HVector2 pos, float radius, HColor4F color) {
        // Takes a single position and radius, with no segments argument.
        drawDot(this.ptr, pos, radius, color);
    }

    private native void drawDot(long ptr, HVector2 pos, float radius, HColor4F color);

    public void drawRectWithCorners(HVector2 corner1, HVector2 corner2, HVector2 corner3, HVector2 corner4, HColor4F color) {
        // Four explicit corners are sent in the order given, so the caller controls their
        // arrangement.
        drawRectWithCorners(this.ptr, corner1, corner2, corner3, corner4, color);
    }

    private native void drawRectWithCorners(long ptr, HVector2 corner1, HVector2 corner2, HVector2 corner3, HVector2 corner4, HColor4F color);

    public void drawLine(HVector2 origin, HVector2 destination, HColor4F color) {
        // Passes two points and a colour; the current line width is held natively and read or
        // changed through the pair below.
        drawLine(this.ptr, origin, destination, color);
    }

    private native void drawLine(long ptr, HVector2 origin, HVector2 destination, HColor4F color);

    public float getLineWidth() {
        // The value comes from the native object, not a Java field, so it reflects whatever the
        // native side last stored.
        return getLineWidth(this.ptr);
    }

    private native float getLineWidth(long ptr);

    public void setLineWidth(float lineWidth) {
        // Writes straight to the native object; no validation of negative or zero widths happens
        // in Java.
        setLineWidth(this.ptr, lineWidth);
    }

    private native void setLineWidth(long ptr, float lineWidth);

    public void clear() {
        // Takes no arguments beyond the handle; any drawn content it affects lives on the native
        // side.
        clear(this.ptr);
    }

    private native void clear(long ptr);

    public boolean isIsolated() {
        // Reads the flag from native state; the Java object caches nothing between this call and
        // setIsolated.
        return isIsolated(this.ptr);
    }

    private native boolean isIsolated(long ptr);

    public void setIsolated(boolean isolated) {
        // Forwards the flag unchanged, and a later isIsolated call asks native again rather than
        // returning this value.
        setIsolated(this.ptr, isolated);
    }

    private native void setIsolated(long ptr, boolean isolated);

    // **************HUIShape END***************************

    public static int effectCode() {
        // Static and handle-free, so it can be called before any HUIShape exists; the int comes
        // straight from the native getEffectCode.
        return getEffectCode();
    }

    private static native int getEffectCode();

    @Override
    protected long newObject() {
        // Unlike the other overrides, passes no handle: the returned long comes from nativeNew
        // alone.
        return nativeNew();
    }

    /**
     * An instance native that takes no long parameter, so the native side cannot receive this
     * object's handle through it.
     */
    private native long nativeNew();

    @Override
    public void activate() {
        // The activation trio below forwards with only the handle; activation state is kept
        // natively and read back through isActivated.
        activate(this.ptr);
    }

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(this.ptr);
    }

    @Override
    public boolean isHighlighted() {
        return isHighlighted(this.ptr);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(this.ptr, highlighted);
    }

    @Override
    public void setPositionType(HUIPositionType type) {
        // Sends the enum's ordinal, so the declaration order of HUIPositionType must match the
        // native numbering; reordering or inserting constants changes what native receives. A null
        // type throws NullPointerException before any native call.
        setPositionType(this.ptr, type.ordinal());
    }

    @Override
    public HUIPositionType getPositionType() {
        // Maps the native int back by indexing values(). For example, a returned 2 gives the third
        // declared constant, while any value outside 0 to length minus one throws
        // ArrayIndexOutOfBoundsException. values() allocates a new array on each call.
        return HUIPositionType.values()[getPositionType(this.ptr)];
    }

    @Override
    public void setSizeType(HUISizeType type) {
        // Uses the same ordinal encoding as setPositionType, so HUISizeType order must also match
        // native.
        setSizeType(this.ptr, type.ordinal());
    }

    @Override
    public HUISizeType getSizeType() {
        // Decodes with the same values() indexing and the same out-of-range failure as
        // getPositionType.
        return HUISizeType.values()[getSizeType(this.ptr)];
    }

    @Override
    public void setUseCustomSize(boolean use) {
        // Only sets the flag; the custom size itself is read through getCustomSize and set through
        // the content size calls.
        setUseCustomSize(this.ptr, use);
    }

    @Override
    public boolean isUseCustomSize() {
        return isUseCustomSize(this.ptr);
    }

    @Override
    public HBKSizeF getCustomSize() {
        // The HBKSizeF is built and returned by the native method.
        return getCustomSize(this.ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        // The normalized and percent setters each take an HVector2 and forward it unchanged; Java
        // does no unit conversion between them.
        setPositionNormalized(this.ptr, position);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(this.ptr);
    }

    @Override
    public void setPositionPercent(HVector2 position) {
        setPositionPercent(this.ptr, position);
    }

    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(this.ptr);
    }

    @Override
    public void setSizePercent(HVector2 size) {
        setSizePercent(this.ptr, size);
    }

    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(this.ptr);
    }

    @Override
    public void setLayoutWeight(float weight) {
        // Forwards the float as given; Java applies no range check.
        setLayoutWeight(this.ptr, weight);
    }

    @Override
    public float getLayoutWeight() {
        return getLayoutWeight(this.ptr);
    }

    @Override
    public float getLeftBoundary() {
        // Each boundary getter asks native for one float, with no caching, so values follow the
        // current native layout.
        return getLeftBoundary(this.ptr);
    }

    @Override
    public float getRightBoundary() {
        return getRightBoundary(this.ptr);
    }

    @Override
    public float getTopBoundary() {
        return getTopBoundary(this.ptr);
    }

    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(this.ptr);
    }

    @Override
    public HUIElement getUIElementParent() {
        // Wraps the returned handle in a plain HUIElement, not an HUIShape, so shape-specific
        // methods are unavailable on it. The handle is not checked before wrapping, and each call
        // builds a new wrapper.
        return new HUIElement(getUIElementParent(this.ptr));
    }

    @Override
    public HVector2 getTouchBeganPosition() {
        // The three touch position getters return native-built vectors for the began, move and end
        // stages.
        return getTouchBeganPosition(this.ptr);
    }

    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(this.ptr);
    }

    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(this.ptr);
    }

    @Override
    public void loadEffectConfig(String effectConfig) {
        // The config string is passed as is; a null reference crosses to native unchanged.
        loadEffectConfig(this.ptr, effectConfig);
    }

    @Override
    public boolean processTouchBegin(float x, float y, int touchId) {
        // The boolean result comes from native. Coordinates and touchId are forwarded without
        // conversion, and move and end below follow the same shape.
        return processTouchBegin(this.ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchMove(float x, float y, int touchId) {
        return processTouchMove(this.ptr, x, y, touchId);
    }

    @Override
    public boolean processTouchEnd(float x, float y, int touchId) {
        return processTouchEnd(this.ptr, x, y, touchId);
    }

    @Override
    public boolean processInterceptTouchEvent(HUITouchEventType touchEventType, HUIElement touchTarget, float x, float y) {
        // The event type crosses as its ordinal, so HUITouchEventType order must match native; a
        // null target is sent as handle 0 rather than causing a NullPointerException.
        return processInterceptTouchEvent(this.ptr, touchEventType.ordinal(), touchTarget == null ? 0 : touchTarget.getNativePtr(),
                x, y);
    }

    @Override
    public boolean propagateTouchEvent(HUITouchEventType touchEventType, HUIElement currentNode, float x, float y) {
        // Uses the same encoding as processInterceptTouchEvent: ordinal for the event type and 0
        // for a null node.
        return propagateTouchEvent(this.ptr, touchEventType.ordinal(), currentNode == null ? 0 : currentNode.getNativePtr(),
                x, y);
    }

    /**
     * The copy comes back wrapped as HUIShape around whatever handle the native clone returns.
     */
    @Override
    public HUIElement clone() {
        // The declared return type is HUIElement, so a caller wanting the drawing methods must
        // cast the result back to HUIShape.
        return new HUIShape(clone(this.ptr));
    }

    @Override
    public void cleanup() {
        // Like reset, delayDestroy and destroy below, this leaves the Java ptr field as it is;
        // later calls on this wrapper still send the same handle.
        cleanup(this.ptr);
    }

    @Override
    public HCanvas getCanvas() {
        // Wraps the returned handle in a new HCanvas on every call; the wrappers are separate
        // objects even when the handle is the same.
        return new HCanvas(getCanvas(this.ptr));
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(this.ptr, updateBeforeParent);
    }

    @Override
    public void reset() {
        // Forwards only the handle; whatever is reset lives natively.
        reset(this.ptr);
    }

    @Override
    public void delayDeattachFromParent() {
        // The method name is spelled deattach here and in the natives; renaming one side breaks
        // the native binding.
        delayDeattachFromParent(this.ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(this.ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        // The transform getters return HMatrix objects produced natively; none are cached here.
        return getParentToNodeTransform(this.ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(this.ptr);
    }

    @Override
    public boolean isAncestorsEnabled() {
        // Both ancestor checks are answered natively from the node tree, not from Java state.
        return isAncestorsEnabled(this.ptr);
    }

    @Override
    public boolean isAncestorsVisible() {
        return isAncestorsVisible(this.ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(this.ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // Wraps the result in a new HNode with no check on the returned handle, so a lookup with
        // no match still yields a wrapper.
        return new HNode(findNodeByPath(this.ptr, path));
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(this.ptr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPath) {
        // Returns the native handle wrapped as HNode; the config path string is passed unchanged.
        return new HNode(addChildrenWithConfigPackage(this.ptr, configPath));
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group) {
        // A null child is sent as handle 0, so the native side decides the outcome instead of Java
        // throwing; the group string is forwarded as is.
        return appendChildToGroup(this.ptr, child == null ? 0 : child.getNativePtr(),
                group);
    }

    @Override
    public boolean addChild(HNode child) {
        // Converts the child to its native pointer, sending 0 for null; the boolean result comes
        // from native.
        return addChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public HNode deattachFromParent() {
        // The detached node comes back as a new HNode wrapper, not this object, even though it
        // refers to this element.
        return new HNode(deattachFromParent(this.ptr));
    }

    @Override
    public boolean removeChild(HNode child) {
        // Uses the same null-to-0 conversion as addChild.
        return removeChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(this.ptr, group);
    }

    @Override
    public void destroyChild(HNode child) {
        // Also maps a null child to 0 before the native call.
        destroyChild(this.ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroy() {
        // Does not clear ptr; any later call on this wrapper still passes the same handle to
        // native.
        destroy(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is forwarded without a Java bounds check against getChildrenCount, and the
        // returned handle is wrapped without a check.
        return new HNode(getChildByIndex(this.ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(this.ptr);
    }

    @Override
    public void setRotation(float rotation) {
        // Single-angle rotation; the skew and quaternion rotation setters further down are
        // separate native calls.
        setRotation(this.ptr, rotation);
    }

    @Override
    public float getRotation() {
        return getRotation(this.ptr);
    }

    @Override
    public void setPosition(HVector2 position) {
        // The whole-vector and per-axis position setters are independent native calls; each writes
        // native state directly.
        setPosition(this.ptr, position);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(this.ptr);
    }

    @Override
    public float getPositionX() {
        return getPositionX(this.ptr);
    }

    @Override
    public float getPositionY() {
        return getPositionY(this.ptr);
    }

    @Override
    public void setPositionX(float position) {
        setPositionX(this.ptr, position);
    }

    @Override
    public void setPositionY(float position) {
        setPositionY(this.ptr, position);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        // The anchor point and its in-points form are read through separate natives, so the two
        // are not derived from each other in Java.
        setAnchorPoint(this.ptr, anchorPoint);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(this.ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(this.ptr);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        // The HBKSizeF is handed to native as an object, with no copy made here.
        setContentSize(this.ptr, contentSize);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(this.ptr);
    }

    @Override
    public boolean isVisible() {
        // The two visibility getters call separate natives, isVisible and isVisible2, and return
        // different native results.
        return isVisible(this.ptr);
    }

    @Override
    public boolean isVisible2() {
        return isVisible2(this.ptr);
    }

    @Override
    public void setVisible(boolean bVisible) {
        setVisible(this.ptr, bVisible);
    }

    @Override
    public void setScale(float scale) {
        // Uniform scale and per-axis scale are separate native setters; Java keeps none of them.
        setScale(this.ptr, scale);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(this.ptr, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(this.ptr, scaleY);
    }

    @Override
    public float getScale() {
        return getScale(this.ptr);
    }

    @Override
    public float getScaleX() {
        return getScaleX(this.ptr);
    }

    @Override
    public float getScaleY() {
        return getScaleY(this.ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        // The 3D position and the Z-only setter forward to separate natives, and getPositionZ
        // reads back from native.
        setPosition3D(this.ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(this.ptr);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(this.ptr, positionZ);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(this.ptr);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        // The rotation skew setters take one float each; setSkewX and setSkewY below are different
        // natives.
        setRotationSkewX(this.ptr, rotationX);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(this.ptr, rotationY);
    }

    @Override
    public void setRotationQuat(HQuaternion rotationQuat) {
        // The quaternion object is passed as is; no normalization happens in Java.
        setRotationQuat(this.ptr, rotationQuat);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(this.ptr);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(this.ptr);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(this.ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean newValue) {
        setIgnoreAnchorPointForPosition(this.ptr, newValue);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(this.ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(this.ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(this.ptr, skewY);
    }

    @Override
    public float getSkewX() {
        return getSkewX(this.ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(this.ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(this.ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(this.ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        // The matrix object is forwarded unchanged to native.
        setAdditionalTransform(this.ptr, additionalTransform);
    }

    @Override
    public HNode getParent() {
        // Wraps the parent handle in a generic HNode, not an HUIElement, unlike getUIElementParent
        // above.
        return new HNode(getParent(this.ptr));
    }

    @Override
    public void setOrder(int order) {
        setOrder(this.ptr, order);
    }

    @Override
    public int getOrder() {
        return getOrder(this.ptr);
    }

    @Override
    public void setName(String name) {
        // The name string crosses unchanged, and getName returns a string produced natively.
        setName(this.ptr, name);
    }

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as handle 0 rather than throwing; stopAction below uses the same
        // rule.
        runAction(this.ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAllActions() {
        stopAllActions(this.ptr);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(this.ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        // The tag-based stops and counts take plain ints; Java does no lookup of its own.
        stopActionByTag(this.ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(this.ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(this.ptr, flags);
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Explicitly calls the private native overload through this, then wraps the handle in a
        // new HAction with no check, so a tag with no action still yields a wrapper.
        return new HAction(this.getActionByTag(this.ptr, tag));
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(this.ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(this.ptr, tag);
    }

    @Override
    public HBKRectF getBoundingBox() {
        // Both bounding-box getters return native-built HBKRectF values.
        return getBoundingBox(this.ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(this.ptr);
    }

    @Override
    public boolean hitTest(HVector2 touch) {
        // The hit test runs natively on the given point; the result is not cached.
        return hitTest(this.ptr, touch);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        // The two conversions call separate natives, so a round trip relies only on native
        // consistency.
        return convertToNodeSpace(this.ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(this.ptr, nodePoint);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        // The cascade flags are set and read through separate natives for colour and opacity.
        setCascadeColorEnabled(this.ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(this.ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(this.ptr, cascadeOpacityEnabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(this.ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        // Opacity is an int here, unlike the HColor4F colours used by the draw calls; no range
        // clamp happens in Java.
        setOpacity(this.ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(this.ptr);
    }

    @Override
    public void setColor(HColor3B color) {
        // Node colour uses HColor3B, a different type from the HColor4F that the shape drawing
        // methods take.
        setColor(this.ptr, color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(this.ptr);
    }

    @Override
    public void setFlippedX(boolean flippedX) {
        // Each flip axis has its own native setter and getter.
        setFlippedX(this.ptr, flippedX);
    }

    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(this.ptr, flippedY);
    }

    @Override
    public boolean isFlippedX() {
        return isFlippedX(this.ptr);
    }

    @Override
    public boolean isFlippedY() {
        return isFlippedY(this.ptr);
    }

    @Override
    public String getClassName() {
        // The class name string comes from native, not from Java's getClass.
        return getClassName(this.ptr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(this.ptr, enabled);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(this.ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer) {
        // The batch layer, camera mask and shadow caster mask are plain ints forwarded without
        // checks.
        setAutoBatchLayer(this.ptr, autoBatchLayer);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(this.ptr);
    }

    @Override
    public void setCameraMask(int cameraMask) {
        setCameraMask(this.ptr, cameraMask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(this.ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int light2DShadowCasterMask) {
        setLight2DShadowCasterMask(this.ptr, light2DShadowCasterMask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(this.ptr);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // Sends the ordinal of HNode2D.HBlendMethod, so that enum's order must match native; this
        // class declares no matching getter.
        setBlendMethod(this.ptr, method.ordinal());
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(this.ptr, renderGroup);
    }

    @Override
    public void setForceInterceptTouchEvent(boolean forceInterceptTouchEvent) {
        // The touch flags below each map to a native setter and getter pair.
        setForceInterceptTouchEvent(this.ptr, forceInterceptTouchEvent);
    }

    @Override
    public boolean isForceInterceptTouchEvent() {
        return isForceInterceptTouchEvent(this.ptr);
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(this.ptr, enabled);
    }

    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(this.ptr);
    }

    @Override
    public void setPropagateTouchEvents(boolean isPropagte) {
        setPropagateTouchEvents(this.ptr, isPropagte);
    }

    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(this.ptr);
    }

    @Override
    public void clearClickEventListener() {
        // The listener clear and remove calls take only the handle; the listener objects
        // themselves are not visible here.
        clearClickEventListener(this.ptr);
    }

    @Override
    public void clearTouchEventListener() {
        clearTouchEventListener(this.ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(this.ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(this.ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(this.ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Wraps the returned handle in a new HCamera on every call, without a check.
        return new HCamera(getAttachedCamera(this.ptr));
    }

    /**
     * Each private native below is the target of a public forwarder, with the long handle added
     * first. Enum arguments appear here as int and native-object arguments as long.
     */
    private native void activate(long ptr);

    private native void loadEffectConfig(long ptr, String effectConfig);

    private native void deactivate(long ptr);
    /**
     * Returns a raw handle; the public clone wraps it in HUIShape.
     */
    private native long clone(long ptr);

    private native boolean isActivated(long ptr);

    private native boolean isHighlighted(long ptr);

    private native void setHighlighted(long ptr, boolean highlighted);

    /**
     * Receives the position type ordinal from setPositionType.
     */
    private native void setPositionType(long ptr, int type);

    private native int getPositionType(long ptr);

    private native void setSizeType(long ptr, int type);

    private native int getSizeType(long ptr);

    private native void setUseCustomSize(long ptr, boolean enable);

    private native boolean isUseCustomSize(long ptr);

    private native HBKSizeF getCustomSize(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setPositionPercent(long ptr, HVector2 position);

    private native HVector2 getPositionPercent(long ptr);

    private native void setSizePercent(long ptr, HVector2 size);

    private native HVector2 getSizePercent(long ptr);

    private native void setLayoutWeight(long ptr, float weight);

    private native float getLayoutWeight(long ptr);

    private native float getLeftBoundary(long ptr);

    private native float getRightBoundary(long ptr);

    private native float getTopBoundary(long ptr);

    private native float getBottomBoundary(long ptr);

    private native long getUIElementParent(long ptr);

    private native HVector2 getTouchBeganPosition(long ptr);

    private native HVector2 getTouchMovePosition(long ptr);

    private native HVector2 getTouchEndPosition(long ptr);

    private native boolean processTouchBegin(long ptr, float x, float y, int touchId);

    private native boolean processTouchMove(long ptr, float x, float y, int touchId);

    private native boolean processTouchEnd(long ptr, float x, float y, int touchId);

    /**
     * The event type arrives as an ordinal and the target as a handle, with 0 standing for a null
     * target.
     */
    private native boolean processInterceptTouchEvent(long ptr, int eventType, long touchTarget,
                                                      float x, float y);

    private native boolean propagateTouchEvent(long ptr, int eventType, long currentNode, float x, float y);

    private native long getCanvas(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void reset(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native boolean isAncestorsEnabled(long ptr);

    private native boolean isAncestorsVisible(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    /**
     * Returns a raw handle that findNodeByPath wraps as HNode.
     */
    private native long findNodeByPath(long ptr, String path);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void clearAllChildren(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String configPath);

    /**
     * The child arrives as a handle, 0 for null, with the group string after it.
     */
    private native boolean appendChildToGroup(long ptr, long child,
                                              String group);

    private native boolean addChild(long ptr, long child);

    private native long deattachFromParent(long ptr);

    private native boolean removeChild(long ptr, long child);

    private native void clearChildrenInGroup(long ptr, String group);

    private native void destroyChild(long ptr, long child);

    private native void destroy(long ptr);

    private native void cleanup(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native float getRotation(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native void setContentSize(long ptr, HBKSizeF contentSize);

    private native HBKSizeF getContentSize(long ptr);

    private native boolean isVisible(long ptr);

    private native boolean isVisible2(long ptr);

    private native void setVisible(long ptr, boolean bVisible);

    private native void setPosition(long ptr, HVector2 position);

    private native HVector2 getPosition(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native void setPositionX(long ptr, float position);

    private native void setPositionY(long ptr, float position);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native void setPosition3D(long ptr, HVector3 position);

    private native HVector3 getPosition3D(long ptr);

    private native void setPositionZ(long ptr, float positionZ);

    private native float getPositionZ(long ptr);

    private native void setRotationSkewX(long ptr, float rotationX);

    private native void setRotationSkewY(long ptr, float rotationY);

    private native void setRotationQuat(long ptr, HQuaternion rotationQuat);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean newValue);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);

    private native long getParent(long ptr);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native void runAction(long ptr, long action);

    private native void stopAllActions(long ptr);

    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    /**
     * Returns the raw handle that getActionByTag wraps in HAction.
     */
    private native long getActionByTag(long ptr, int tag);

    private native int getNumberOfRunningActions(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native boolean hitTest(long ptr, HVector2 touch);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native int getOpacity(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native HColor3B getColor(long ptr);

    private native void setFlippedX(long ptr, boolean flippedX);

    private native void setFlippedY(long ptr, boolean flippedY);

    private native boolean isFlippedX(long ptr);

    private native boolean isFlippedY(long ptr);

    private native String getClassName(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native boolean isEnabled(long ptr);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    private native int getAutoBatchLayer(long ptr);

    private native void setCameraMask(long ptr, int cameraMask);

    private native int getCameraMask(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int light2DShadowCasterMask);

    private native int getLight2DShadowCasterMask(long ptr);

    /**
     * Receives the ordinal of HNode2D.HBlendMethod from setBlendMethod.
     */
    private native void setBlendMethod(long ptr, int blendMethod);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native void setForceInterceptTouchEvent(long ptr, boolean forceInterceptTouchEvent);

    private native boolean isForceInterceptTouchEvent(long ptr);

    private native void setTouchEnabled(long ptr, boolean enabled);

    private native boolean isTouchEnabled(long ptr);

    private native void setPropagateTouchEvents(long ptr, boolean isPropagte);

    private native boolean isPropagateTouchEvents(long ptr);

    private native void clearClickEventListener(long ptr);

    private native void clearTouchEventListener(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    /**
     * Returns the raw camera handle that getAttachedCamera wraps in HCamera.
     */
    private native long getAttachedCamera(long ptr);
}
