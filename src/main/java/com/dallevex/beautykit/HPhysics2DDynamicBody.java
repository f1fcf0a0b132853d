/*
 * Wraps a native dynamic 2D physics body and exposes its node, rendering, action and physics
 * operations to Java. Each public method takes the long in the inherited ptr field and forwards
 * it, with its own arguments, to a private native overload of the same name. Because of that, the
 * Java object holds no state of its own besides that handle. Calls that return another native
 * object come back as a raw long, which is wrapped in a fresh HNode, HPhysics2DFixture,
 * HPhysics2DJoint, HAction, HCamera or HPhysics2DDynamicBody. Enums cross the boundary as ints:
 * blend methods go out by ordinal, and body types come back as an index into the enum's values.
 */
package com.dallevex.beautykit;

/**
 * Each public override is paired with a private native declared further down in this class. The
 * extra leading long parameter keeps the two apart by overload resolution, so dropping the ptr
 * argument from a forwarding call would make the method call itself and recurse until a
 * StackOverflowError.
 */
public class HPhysics2DDynamicBody extends HPhysics2DBody {
    /**
     * Passes the given long straight to the superclass with no native call and no check, so the
     * wrapper is only as valid as the handle it is given.
     */
    public HPhysics2DDynamicBody(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so the code can be read without any body instance or handle; it forwards to the
     * static native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Passes this body's handle to the native create and wraps the returned long in a new
     * HPhysics2DDynamicBody; ptr on the receiver is not reassigned here.
     */
    public HPhysics2DDynamicBody create() {
        return new HPhysics2DDynamicBody(create(ptr));
    }

    @Override
    public HPhysics2DFixture addBoxShapeWithSize(HBKSizeF size) {
        // Each add*Shape method wraps the long returned by native code in a new HPhysics2DFixture.
        // The wrapper is built whatever that value is, so these methods never return null, and two
        // calls never share a fixture object.
        return new HPhysics2DFixture(addBoxShapeWithSize(ptr, size));
    }

    @Override
    public HPhysics2DFixture addBoxShape(HBKSizeF size, HVector2 location, float angle) {
        // The angle, size and location are forwarded unchanged. No unit conversion or range check
        // happens in Java, so the angle must already be in the unit the native side expects.
        return new HPhysics2DFixture(addBoxShape(ptr, size, location, angle));
    }

    @Override
    public HPhysics2DFixture addCircleShape(HVector2 location, float radius) {
        // The radius goes across as given; zero or negative values are not rejected on the Java
        // side.
        return new HPhysics2DFixture(addCircleShape(ptr, location, radius));
    }

    @Override
    public HPhysics2DFixture addOneSidedEdgeShape(HVector2 vertex0, HVector2 vertex1, HVector2 vertex2, HVector2 vertex3) {
        return new HPhysics2DFixture(addOneSidedEdgeShape(ptr, vertex0, vertex1, vertex2, vertex3));
    }

    @Override
    public HPhysics2DFixture addTwoSidedEdgeShape(HVector2 vertex1, HVector2 vertex2) {
        return new HPhysics2DFixture(addTwoSidedEdgeShape(ptr, vertex1, vertex2));
    }

    /**
     * Node
     **/
    @Override
    public HNode getChildByIndex(int index) {
        // The index reaches native code without a bounds check against getChildrenCount. The
        // result is always a new HNode, so comparing two results with == gives false even when
        // both refer to the same child.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public HVector2 getPosition() {
        // The vector comes straight from the native call; nothing here copies or caches it, so
        // every call crosses into native code.
        return getPosition(ptr);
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
    public void setPosition(HVector2 position) {
        // The HVector2 object itself is handed to native code, which reads it there; a null
        // argument is passed through as a null reference rather than being caught in Java.
        setPosition(ptr, position);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public void setPositionX(float positionX) {
        setPositionX(ptr, positionX);
    }

    @Override
    public void setPositionY(float positionY) {
        setPositionY(ptr, positionY);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quaternion) {
        setRotationQuat(ptr, quaternion);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotationSkewX(float skewX) {
        setRotationSkewX(ptr, skewX);
    }

    @Override
    public void setRotationSkewY(float skewY) {
        setRotationSkewY(ptr, skewY);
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
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, ignoreAnchorPointForPosition);
    }

    @Override
    public HNode getParent() {
        // Always returns a new HNode, even for a body whose native parent lookup yields nothing,
        // because the long is wrapped without a check. Callers cannot test the result against
        // null.
        return new HNode(getParent(ptr));
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public float getAngle() {
        return getAngle(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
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
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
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
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Same wrapping pattern as getParent: a new HCamera is created on every call around
        // whatever long native code returns.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public void setAutoBatchLayer(int layerId) {
        setAutoBatchLayer(ptr, layerId);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // Sends the enum's ordinal, so the declaration order of HBlendMethod's constants must
        // match the numbering native code expects. Reordering or inserting a constant shifts every
        // later value, and a null argument throws NullPointerException before any native call.
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public int getChildrenCount() {
        // Read fresh from native code on every call, with nothing cached, so it reflects children
        // added or removed since the last call.
        return getChildrenCount(ptr);
    }

    @Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0L instead of throwing, so native code receives a zero
        // handle; the boolean result is whatever native code reports.
        return addChild(ptr, (child == null) ? 0L : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, (child == null) ? 0L : child.getNativePtr());
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroyChild(HNode child) {
        // Uses the same null-to-0L mapping as addChild and removeChild, so a null child reaches
        // native code as a zero handle.
        destroyChild(ptr, (child == null) ? 0L : child.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String groupNameStr) {
        // Combines the null-to-0L child mapping with the group name, which is passed through as
        // given, including null.
        return appendChildToGroup(ptr, (child == null) ? 0L : child.getNativePtr(), groupNameStr);
    }

    @Override
    public void clearChildrenInGroup(String groupNameStr) {
        clearChildrenInGroup(ptr, groupNameStr);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String packagePathStr) {
        // The package path goes to native code as is, and the returned long is wrapped in a new
        // HNode, so the result is never null in Java.
        return new HNode(addChildrenWithConfigPackage(ptr, packagePathStr));
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void setEnabled(boolean value) {
        setEnabled(ptr, value);
    }

    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action becomes 0L here and in stopAction below, so neither method throws in Java
        // for a missing action.
        runAction(ptr, (action == null) ? 0L : action.getNativePtr());
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr, (action == null) ? 0L : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public HAction getActionByTag(int tag) {
        // A new HAction is built on every call, so even a tag with no matching action yields a
        // non-null HAction object.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public HNode findNodeByPath(String pathStr) {
        // The path string is forwarded unparsed; any lookup result, found or not, comes back
        // wrapped in a new HNode.
        return new HNode(findNodeByPath(ptr, pathStr));
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // Returns a new HNode around whatever long native code gives back; ptr on this object is
        // not changed here.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void setLinearDamping(float linearDamping) {
        setLinearDamping(ptr, linearDamping);
    }

    @Override
    public void setMassData(float mass, HVector2 centroid, float rotationalInertia) {
        // Mass, centroid and rotational inertia reach native code together in one call.
        // resetMassData is a separate call that sends only the handle.
        setMassData(ptr, mass, centroid, rotationalInertia);
    }

    @Override
    public void resetMassData() {
        resetMassData(ptr);
    }

    @Override
    public HPhysics2DBody.HPhysics2DBodyType getBodyType() {
        // Native code returns an int used as an index into HPhysics2DBodyType.values(); for
        // example, 2 selects the third declared constant. The enum's declaration order must
        // therefore match the native numbering, and a value below zero or not less than the number
        // of constants throws ArrayIndexOutOfBoundsException.
        return HPhysics2DBodyType.values()[getBodyType(ptr)];
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public HVector2 getWorldVector(HVector2 localVector2) {
        return getWorldVector(ptr, localVector2);
    }

    @Override
    public HVector2 getLocalVector(HVector2 worldVector2) {
        return getLocalVector(ptr, worldVector2);
    }

    @Override
    public HVector2 getWorldCenter() {
        return getWorldCenter(ptr);
    }

    @Override
    public HVector2 getLocalCenter() {
        return getLocalCenter(ptr);
    }

    @Override
    public HVector2 getLinearVelocity() {
        return getLinearVelocity(ptr);
    }

    @Override
    public void setLinearVelocity(HVector2 linearVelocity) {
        setLinearVelocity(ptr, linearVelocity);
    }

    @Override
    public float getAngularVelocity() {
        return getAngularVelocity(ptr);
    }

    @Override
    public void setAngularVelocity(float angularVelocity) {
        setAngularVelocity(ptr, angularVelocity);
    }

    @Override
    public float getAngularDamping() {
        return getAngularDamping(ptr);
    }

    @Override
    public void setAngularDamping(float angularDamping) {
        setAngularDamping(ptr, angularDamping);
    }

    @Override
    public float getGravityScale() {
        return getGravityScale(ptr);
    }

    @Override
    public void setGravityScale(float gravityScale) {
        setGravityScale(ptr, gravityScale);
    }

    @Override
    public boolean isBullet() {
        return isBullet(ptr);
    }

    @Override
    public void setBullet(boolean isBullet) {
        setBullet(ptr, isBullet);
    }

    @Override
    public void setFixedRotation(boolean fixedRotation) {
        setFixedRotation(ptr, fixedRotation);
    }

    @Override
    public boolean isAwake() {
        return isAwake(ptr);
    }

    @Override
    public void setAwake(boolean isAwake) {
        setAwake(ptr, isAwake);
    }

    @Override
    public HVector2 getLinearVelocityFromWorldPoint(HVector2 worldPoint) {
        return getLinearVelocityFromWorldPoint(ptr, worldPoint);
    }

    @Override
    public HVector2 getLinearVelocityFromLocalPoint(HVector2 localPoint) {
        return getLinearVelocityFromLocalPoint(ptr, localPoint);
    }

    @Override
    public void applyForce(HVector2 force, HVector2 worldPoint, boolean wake) {
        // Each apply method here takes its wake flag explicitly and passes it through unchanged.
        // The class sets no default, so callers choose it on every call.
        applyForce(ptr, force, worldPoint, wake);
    }

    @Override
    public void applyForceToCenter(HVector2 force, boolean wake) {
        applyForceToCenter(ptr, force, wake);
    }

    @Override
    public void applyTorque(float torque, boolean wake) {
        applyTorque(ptr, torque, wake);
    }

    @Override
    public void applyLinearImpulse(HVector2 impulse, HVector2 worldPoint, boolean wake) {
        applyLinearImpulse(ptr, impulse, worldPoint, wake);
    }

    @Override
    public void applyLinearImpulseToCenter(HVector2 impulse, boolean wake) {
        applyLinearImpulseToCenter(ptr, impulse, wake);
    }

    @Override
    public void applyAngularImpulse(float impulse, boolean wake) {
        applyAngularImpulse(ptr, impulse, wake);
    }

    @Override
    public float getInertia() {
        return getInertia(ptr);
    }

    @Override
    public float getMass() {
        return getMass(ptr);
    }

    @Override
    public HPhysics2DFixture getFixtureList() {
        // Returns one HPhysics2DFixture around the long from native code, not a Java collection.
        // getJointList below follows the same pattern with HPhysics2DJoint.
        return new HPhysics2DFixture(getFixtureList(ptr));
    }

    @Override
    public HPhysics2DJoint getJointList() {
        return new HPhysics2DJoint(getJointList(ptr));
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public HVector2 getLocalPoint(HVector2 worldPoint) {
        return getLocalPoint(ptr, worldPoint);
    }

    @Override
    public HVector2 getWorldPoint(HVector2 localPoint) {
        return getWorldPoint(ptr, localPoint);
    }

    @Override
    public float getLinearDamping() {
        return getLinearDamping(ptr);
    }

    @Override
    public boolean isFixedRotation() {
        return isFixedRotation(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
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
    public void loadEffectConfig(String effectPackage) {
        loadEffectConfig(ptr, effectPackage);
    }

    /**
     * Static native, bound without an instance. The JNI symbol is derived from the package, class
     * and method names, so renaming any of them breaks the binding, and the call then throws
     * UnsatisfiedLinkError.
     */
    private static native int getEffectCode();

    /**
     * Instance native with no handle argument; in this class only newObject calls it, to make a
     * fresh native object.
     */
    private native long nativeNew();

    /**
     * Receives this body's handle and returns a long for the created body, which the public create
     * wraps.
     */
    private native long create(long ptr);

    private native long addBoxShapeWithSize(long ptr, HBKSizeF size);

    private native long addBoxShape(long ptr, HBKSizeF size, HVector2 location, float angle);

    private native long addCircleShape(long ptr, HVector2 location, float radius);

    private native long addOneSidedEdgeShape(long ptr, HVector2 vertex0, HVector2 vertex1, HVector2 vertex2, HVector2 vertex3);

    private native long addTwoSidedEdgeShape(long ptr, HVector2 vertex1, HVector2 vertex2);

    /**
     * Natives here that return long hand back a raw handle; the matching public method turns it
     * into a Java wrapper.
     */
    private native long getChildByIndex(long ptr, int index);

    private native float getPositionZ(long ptr);

    private native void setPositionZ(long ptr, float positionZ);

    /**
     * Natives of this shape return value objects such as HVector2 built on the native side, rather
     * than a handle to be wrapped.
     */
    private native HVector2 getPosition(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native void setPosition(long ptr, HVector2 point);

    private native HVector3 getPosition3D(long ptr);

    private native void setPosition3D(long ptr, HVector3 position);

    private native void setPositionX(long ptr, float x);

    private native void setPositionY(long ptr, float y);

    private native float getRotation(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion quaternion);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setRotationSkewX(long ptr, float rotationX);

    private native void setRotationSkewY(long ptr, float rotationY);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native void setScaleX(long ptr, float scaleX);

    private native float getScaleY(long ptr);

    private native void setScaleY(long ptr, float scaleY);

    private native void setScale(long ptr, float scale);

    private native float getSkewX(long ptr);

    private native void setSkewX(long ptr, float skewX);

    private native float getSkewY(long ptr);

    private native void setSkewY(long ptr, float skewY);

    private native HVector2 getAnchorPoint(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 point);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 positionNormalized);

    private native HBKSizeF getContentSize(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native int getNumberOfRunningActions(long ptr);

    private native boolean isVisible(long ptr);

    private native void setVisible(long ptr, boolean visible);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean newValue);

    private native long getParent(long ptr);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native float getAngle(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native int getOpacity(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native void setColor(long ptr, HColor3B color);

    private native HColor3B getColor(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setRenderGroup(long ptr, int renderGroup);

    private native void setCameraMask(long ptr, int mask);

    private native int getCameraMask(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native int getLight2DShadowCasterMask(long ptr);

    private native long getAttachedCamera(long ptr);

    private native void setAutoBatchLayer(long ptr, int layerId);

    private native int getAutoBatchLayer(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    /**
     * Receives the HBlendMethod ordinal computed in setBlendMethod, not the enum itself.
     */
    private native void setBlendMethod(long ptr, int blendMethod);

    private native boolean isActivated(long ptr);

    private native String getClassName(long ptr);

    private native int getChildrenCount(long ptr);

    /**
     * Child handles arrive as longs, with 0L standing for a null child as mapped by the public
     * methods.
     */
    private native boolean addChild(long ptr, long child);

    private native boolean removeChild(long ptr, long child);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroyChild(long ptr, long child);

    private native void clearAllChildren(long ptr);

    private native boolean appendChildToGroup(long ptr, long child, String groupNameStr);

    private native void clearChildrenInGroup(long ptr, String groupNameStr);

    private native long addChildrenWithConfigPackage(long ptr, String packagePathStr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void setEnabled(long ptr, boolean value);

    private native boolean isEnabled(long ptr);

    private native void runAction(long ptr, long action);

    private native void stopAllActions(long ptr);

    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native long getActionByTag(long ptr, int tag);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native long findNodeByPath(long ptr, String pathStr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void reset(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void cleanup(long ptr);

    private native void setLinearDamping(long ptr, float linearDamping);

    /**
     * The centroid arrives as an HVector2 object, read on the native side together with the two
     * floats.
     */
    private native void setMassData(long ptr, float mass, HVector2 centroid, float rotationalInertia);

    private native void resetMassData(long ptr);

    /**
     * Returns the raw int that the public getBodyType turns into an enum constant by index.
     */
    private native int getBodyType(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native HVector2 getWorldVector(long ptr, HVector2 localVector2);

    private native HVector2 getLocalVector(long ptr, HVector2 worldVector2);

    private native HVector2 getWorldCenter(long ptr);

    private native HVector2 getLocalCenter(long ptr);

    private native HVector2 getLinearVelocity(long ptr);

    private native void setLinearVelocity(long ptr, HVector2 linearVelocity);

    private native float getAngularVelocity(long ptr);

    private native void setAngularVelocity(long ptr, float angularVelocity);

    private native float getAngularDamping(long ptr);

    private native void setAngularDamping(long ptr, float angularDamping);

    private native float getGravityScale(long ptr);

    private native void setGravityScale(long ptr, float gravityScale);

    private native boolean isBullet(long ptr);

    private native void setBullet(long ptr, boolean isBullet);

    private native void setFixedRotation(long ptr, boolean fixedRotation);

    private native boolean isAwake(long ptr);

    private native void setAwake(long ptr, boolean isAwake);

    private native HVector2 getLinearVelocityFromWorldPoint(long ptr, HVector2 worldPoint);

    private native HVector2 getLinearVelocityFromLocalPoint(long ptr, HVector2 localPoint);

    /**
     * The wake flag is passed through exactly as the public applyForce received it.
     */
    private native void applyForce(long ptr, HVector2 force, HVector2 worldPoint, boolean wake);

    private native void applyForceToCenter(long ptr, HVector2 force, boolean wake);

    private native void applyTorque(long ptr, float torque, boolean wake);

    private native void applyLinearImpulse(long ptr, HVector2 impulse, HVector2 worldPoint, boolean wake);

    private native void applyLinearImpulseToCenter(long ptr, HVector2 impulse, boolean wake);

    private native void applyAngularImpulse(long ptr, float impulse, boolean wake);

    private native float getInertia(long ptr);

    private native float getMass(long ptr);

    /**
     * Returns a raw long that getFixtureList wraps; the native for getJointList works the same
     * way.
     */
    private native long getFixtureList(long ptr);

    private native long getJointList(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native HVector2 getLocalPoint(long ptr, HVector2 worldPoint);

    private native HVector2 getWorldPoint(long ptr, HVector2 localPoint);

    private native float getLinearDamping(long ptr);

    private native boolean isFixedRotation(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    /**
     * The effect package string is forwarded unchanged from loadEffectConfig, with no null or
     * empty check on the Java side.
     */
    private native void loadEffectConfig(long ptr, String effectPackage);
}
