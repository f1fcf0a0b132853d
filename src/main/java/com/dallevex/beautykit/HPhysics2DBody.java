/*
 * Wraps a native 2D physics body behind the node API of its superclass HNode2D, so one Java object
 * serves both as a scene-graph node and as a physics body. Every instance method reads the
 * inherited ptr handle at call time and passes it as the first argument to a private native
 * overload of the same name. Values are neither cached nor validated on the Java side, so each
 * getter is a fresh native call. Natives that return handles (fixtures, joints, actions, nodes, a
 * camera) come back as long values that are wrapped in a new Java object on every call. Shape
 * adders attach geometry to the body and return the resulting fixture wrapper.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields; all state lives on the native side behind the inherited ptr, and every node
 * method of HNode2D overridden here is routed to this class's own natives instead of the
 * superclass's.
 */
public class HPhysics2DBody extends HNode2D {

    /**
     * Constant order is part of the contract with the native side, because getBodyType indexes
     * values() with the native integer: 0 is Static, 1 is Kinematic and 2 is Dynamic, so
     * reordering or inserting constants silently changes the mapping.
     */
    public enum HPhysics2DBodyType{
        HPhysics2DBodyType_Static,
        HPhysics2DBodyType_Kinematic,
        HPhysics2DBodyType_Dynamic,
    }

    /**
     * Wraps an existing native handle and passes it to the superclass, which owns the ptr field
     * used by every method below.
     */
    public HPhysics2DBody(long ptr) {
        super(ptr);
    }

    /**
     * Static entry point that needs no instance or handle; it returns whatever code the static
     * native getEffectCode reports.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    /**
     * Supplies the handle for a new object from nativeNew; unlike the other instance natives here,
     * it is not given a ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Takes no handle argument because it yields one; its long result is what newObject hands
     * back.
     */
    private native long nativeNew();

    /**
     * Static, so effectCode can be called before any body exists.
     */
    private static native int getEffectCode();

    /**
     * Each public method below follows the same shape: the public signature minus the handle,
     * forwarded to a private native that takes ptr first, so the two are told apart only by that
     * leading long.
     */
    public float getMass() {
        return getMass(ptr);
    }

    /**
     * Native binding goes by method name and parameter types, so renaming this or changing its
     * parameters must be matched on the native side or the call fails at run time with
     * UnsatisfiedLinkError.
     */
    private native float getMass(long ptr);

    /**
     * The native overload for this and the following getters is declared near the end of the
     * class, not beside its wrapper.
     */
    public float getInertia() {

        return getInertia(ptr);
    }

    /**
     * Returns the HVector2 the native call produces directly; no copy is made here, and a new call
     * is made each time rather than reading a stored value.
     */
    public HVector2 getLocalCenter() {
        return getLocalCenter(ptr);
    }

    public HVector2 getWorldCenter() {
        return getWorldCenter(ptr);
    }

    public HVector2 getLinearVelocity() {
        return getLinearVelocity(ptr);
    }

    public float getAngularVelocity() {
        return getAngularVelocity(ptr);
    }

    public float getAngle() {
        return getAngle(ptr);
    }

    public float getGravityScale() {
        return getGravityScale(ptr);
    }

    public float getLinearDamping() {
        return getLinearDamping(ptr);
    }

    public float getAngularDamping() {
        return getAngularDamping(ptr);
    }

    /**
     * The argument object goes straight to the native side; unlike the node parameters of
     * addChild, a null here is not turned into a zero handle before the call.
     */
    public HVector2 getLocalPoint(HVector2 worldPoint) {
        return getLocalPoint(ptr, worldPoint);
    }

    public HVector2 getWorldPoint(HVector2 localPoint) {
        return getWorldPoint(ptr, localPoint);
    }

    public HVector2 getLocalVector(HVector2 worldVector) {
        return getLocalVector(ptr, worldVector);
    }

    public HVector2 getWorldVector(HVector2 localVector) {
        return getWorldVector(ptr, localVector);
    }

    /**
     * Both velocity queries take one point argument and differ only in which native they call,
     * mirroring the local and world forms of the point conversions above.
     */
    public HVector2 getLinearVelocityFromLocalPoint(HVector2 localPoint) {
        return getLinearVelocityFromLocalPoint(ptr, localPoint);
    }

    public HVector2 getLinearVelocityFromWorldPoint(HVector2 worldPoint) {
        return getLinearVelocityFromWorldPoint(ptr, worldPoint);
    }

    /**
     * State flags are read live from the native side on each call, so a value read earlier can be
     * stale once the simulation or another setter has run.
     */
    public boolean isAwake() {
        return isAwake(ptr);
    }

    public boolean isEnabled() {
        return isEnabled(ptr);
    }

    public boolean isBullet() {
        return isBullet(ptr);
    }

    public boolean isFixedRotation() {
        return isFixedRotation(ptr);
    }

    /**
     * Setters perform no range or null checks, so a negative damping, zero gravity scale or null
     * velocity reaches the native side unchanged.
     */
    public void setLinearVelocity(HVector2 velocity) {
        setLinearVelocity(ptr, velocity);
    }

    public void setAngularVelocity(float omega) {
        setAngularVelocity(ptr, omega);
    }

    /**
     * The flag is passed as given; any side effects of disabling the body happen in native code.
     */
    public void setEnabled(boolean flag) {
        setEnabled(ptr, flag);

    }

    public void setFixedRotation(boolean flag) {
        setFixedRotation(ptr, flag);
    }

    public void setGravityScale(float gravityScale) {
        setGravityScale(ptr, gravityScale);
    }

    public void setLinearDamping(float linearDamping) {
        setLinearDamping(ptr, linearDamping);
    }

    public void setAngularDamping(float angularDamping) {
        setAngularDamping(ptr, angularDamping);

    }

    /**
     * Sets the same awake state that isAwake reads, and that the wake argument of the apply
     * methods below also passes to the native side.
     */
    public void setAwake(boolean flag) {
        setAwake(ptr, flag);
    }

    public void setBullet(boolean flag) {
        setBullet(ptr, flag);
    }

    /**
     * The wake flag is forwarded untouched to the native call, as in each apply method here.
     */
    public void applyTorque(float torque, boolean wake) {
        applyTorque(ptr, torque, wake);

    }

    public void applyAngularImpulse(float impulse, boolean wake) {
        applyAngularImpulse(ptr, impulse, wake);
    }

    public void applyForceToCenter(HVector2 force, boolean wake) {
        applyForceToCenter(ptr, force, wake);
    }

    /**
     * Force and point keep the same order in the public and native signatures; swapping them would
     * still compile, since both are HVector2.
     */
    public void applyForce(HVector2 force, HVector2 point, boolean wake) {
        applyForce(ptr, force, point, wake);
    }

    public void applyLinearImpulseToCenter(HVector2 impulse, boolean wake) {
        applyLinearImpulseToCenter(ptr, impulse, wake);
    }

    /**
     * Same argument layout as applyForce, with an impulse vector in place of the force.
     */
    public void applyLinearImpulse(HVector2 impulse, HVector2 point, boolean wake) {
        applyLinearImpulse(ptr, impulse, point, wake);
    }

    /**
     * Mass, center and inertia go to the native side as given, and getMass, getLocalCenter and
     * getInertia read them back afterwards; resetMassData is a separate native call with no
     * arguments besides the handle.
     */
    public void setMassData(float mass, HVector2 center, float inertia) {
        setMassData(ptr, mass, center, inertia);
    }

    public void resetMassData() {
        resetMassData(ptr);
    }

    /**
     * Converts the native integer by array index: a native result of 2 selects values()[2], which
     * is HPhysics2DBodyType_Dynamic. A result below 0 or above 2 throws
     * ArrayIndexOutOfBoundsException here, not in native code.
     */
    public HPhysics2DBodyType getBodyType() {
        return HPhysics2DBodyType.values()[getBodyType(ptr)];
    }

    /**
     * Always returns a new wrapper around whatever handle the native side gives, including zero,
     * so the result is never null and two calls never yield the same Java object; compare fixtures
     * by handle, not with ==.
     */
    public HPhysics2DFixture getFixtureList() {
        return new HPhysics2DFixture(getFixtureList(ptr));
    }

    /**
     * Same wrapping as getFixtureList, producing a joint wrapper around the raw handle.
     */
    public HPhysics2DJoint getJointList() {
        return new HPhysics2DJoint(getJointList(ptr));
    }

    /**
     * Activation state is read and changed through this class's natives, not through any state
     * held by HNode2D.
     */
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * A null child becomes handle 0 rather than causing a NullPointerException on getNativePtr;
     * the integer 0 is widened to long by the conditional, so it matches the explicit 0L used in
     * removeChild.
     */
    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Whether the child was removed is decided by the native side and returned as given.
     */
    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr, child == null ? 0L : child.getNativePtr());
    }

    /**
     * Transform setters are routed through this class's natives, so a position or rotation set
     * here goes to this body's handle rather than through the HNode2D implementation.
     */
    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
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
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    /**
     * The quaternion object is passed through directly; setRotation above takes a single float
     * instead.
     */
    @Override
    public void setRotationQuat(HQuaternion rot) {
        setRotationQuat(ptr, rot);
    }

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr, rotationSkewX);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr, rotationSkewY);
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
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    /**
     * Null maps to action handle 0, as with child nodes, and runAction's native takes the handle
     * as its second long argument.
     */
    @Override
    public void runAction(HAction action)
    {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAllActions()
    {
        stopAllActions(ptr);
    }

    /**
     * stopAction applies the same null-to-zero mapping as runAction, so both pass the same handle
     * for the same action.
     */
    @Override
    public void stopAction(HAction action)
    {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag)
    {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags)
    {
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActionsByTag(int tag)
    {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag)
    {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    /**
     * Wraps whatever handle is found for the tag in a new HAction each call, so the result is
     * never null even when the native side returns zero.
     */
    @Override
    public HAction getActionByTag(int tag)
    {
        return new HAction(getActionByTag(ptr,tag));
    }

    @Override
    public int getNumberOfRunningActions()
    {
        return getNumberOfRunningActions(ptr);
    }

    /**
     * Transform getters read the native values on every call; nothing set through the setters
     * above is mirrored in Java fields.
     */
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
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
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
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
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

    /**
     * getAnchorPoint and getAnchorPointInPoints are separate native queries; no conversion between
     * the two forms is done here.
     */
    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 pos) {
        setPositionNormalized(ptr, pos);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    /**
     * The destroyed mark, immediate destroy and delayed destroy are separate native calls; the
     * Java wrapper and its ptr stay as they are after any of them.
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    /**
     * Null is mapped to handle 0 in the same way as in addChild and removeChild.
     */
    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    /**
     * Each shape adder forwards its geometry arguments unchanged and wraps the returned handle in
     * a new HPhysics2DFixture, which getFixtureList can later return under a different Java
     * object.
     */
    public HPhysics2DFixture addTwoSidedEdgeShape(HVector2 pointA, HVector2 pointB) {
        return new HPhysics2DFixture(addTwoSidedEdgeShape(ptr, pointA, pointB));
    }

    /**
     * The four vertices are passed in the order given to the native call; the order is not checked
     * here.
     */
    public HPhysics2DFixture addOneSidedEdgeShape(HVector2 vertex0, HVector2 vertex1, HVector2 vertex2,
            HVector2 vertex3) {
        return new HPhysics2DFixture(
                addOneSidedEdgeShape(ptr, vertex0, vertex1, vertex2, vertex3));
    }

    public HPhysics2DFixture addCircleShape(HVector2 center, float radius) {
        return new HPhysics2DFixture(addCircleShape(ptr, center, radius));
    }

    /**
     * The size-only form takes no center or angle, while addBoxShape adds both and maps to a
     * different native.
     */
    public HPhysics2DFixture addBoxShapeWithSize(HBKSizeF size) {
        return new HPhysics2DFixture(addBoxShapeWithSize(ptr, size));
    }

    public HPhysics2DFixture addBoxShape(HBKSizeF size, HVector2 center, float angle) {
        return new HPhysics2DFixture(addBoxShape(ptr, size, center, angle));
    }

    /**
     * Each matrix getter is its own native call; the Java side does not derive one matrix from
     * another.
     */
    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    /**
     * Point conversion is done on the native side; the point argument is passed as given, null
     * included.
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * The matrix object is handed to the native side as given and is not kept in Java.
     */
    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr, additionalTransform);
    }

    /**
     * The native result is always wrapped as a plain HNode, whatever concrete node type it refers
     * to.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String path) {
        return new HNode(addChildrenWithConfigPackage(ptr, path));
    }

    /**
     * reset and cleanup are separate native calls with no Java-side state to clear.
     */
    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void loadEffectConfig(String configFile) {
        loadEffectConfig(ptr, configFile);
    }

    @Override
    public void enableLifeCircleCallback(boolean flag) {
        enableLifeCircleCallback(ptr, flag);
    }

    /**
     * Returns a new plain HNode each call, never null, even if the parent is itself a physics body
     * or the native handle is zero.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    /**
     * The order value is stored and read only on the native side; setOrder and getOrder pass it
     * through without range checks.
     */
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    /**
     * The index is passed unchecked, so keeping it between 0 and getChildrenCount() minus one is
     * up to the caller or the native side; the result is always a new HNode wrapper.
     */
    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr, index));
    }

    /**
     * The delayed form returns nothing, while deattachFromParent returns a wrapper for the node
     * handle the native side reports.
     */
    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    /**
     * Clearing all children and clearing one named group are separate native calls; the group name
     * is passed as given.
     */
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public boolean appendChildToGroup(HNode nodeRef, String groupName) {
        // A null node becomes handle 0, while the group name string is passed unchanged, null
        // included.
        return appendChildToGroup(ptr, nodeRef == null ? 0 : nodeRef.getNativePtr(), groupName);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    /**
     * The path string goes to the native side unparsed, and the result is wrapped in a new HNode
     * even when nothing matches.
     */
    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    /**
     * Sends the enum's ordinal, so reordering HNode2D.HBlendMethod changes the integer the native
     * side receives; a null argument throws NullPointerException here before any native call.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        setBlendMethod(ptr, blendMethod.ordinal());
    }

    @Override
    public HBKSizeF getContentSize(){
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr, size);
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
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    /**
     * The int opacity is forwarded without clamping to any range.
     */
    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    @Override
    public boolean isCascadeColorEnabled(){
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled){
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public HColor3B getColor(){
        return getColor(ptr);
    }

    @Override
    public void setColor(HColor3B color){
        setColor(ptr, color);
    }

    /**
     * The boolean is forwarded as given; the update ordering it controls lives on the native side.
     */
    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent){
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    /**
     * The screen-space and plain bounding boxes are separate native queries; neither is computed
     * from the other here.
     */
    @Override
    public HBKRectF getBoundingBox(){
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen(){
        return getBoundingBoxInScreen(ptr);
    }

    /**
     * Each of the three listener removals is its own native call taking only the handle.
     */
    @Override
    public void removeTouchEventsListener()
    {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener()
    {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean isIgnoreAnchorPointForPosition) {
        setIgnoreAnchorPointForPosition(ptr, isIgnoreAnchorPointForPosition);
    }

    /**
     * Masks and layers are plain ints passed through unchanged; no bit layout is checked or
     * interpreted in Java.
     */
    @Override
    public void setCameraMask(int mask){
        setCameraMask(ptr, mask);
    }

    @Override
    public int getCameraMask(){
        return getCameraMask(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask){
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask(){
        return getLight2DShadowCasterMask(ptr);
    }

    /**
     * The class name comes from the native side, so it can differ from the Java class name of this
     * wrapper.
     */
    @Override
    public String getClassName(){
        return getClassName(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Wraps the returned handle in a new HCamera each call, so the result is never null even if no
     * camera is attached.
     */
    @Override
    public HCamera getAttachedCamera(){
        return new HCamera(getAttachedCamera(ptr));
    }




    /**
     * Shape-adding natives return raw long fixture handles, which the public adders wrap in
     * HPhysics2DFixture.
     */
    private native long addCircleShape(long ptr, HVector2 center, float radius);

    private native long addBoxShapeWithSize(long ptr, HBKSizeF size);

    private native long addBoxShape(long ptr, HBKSizeF size, HVector2 center, float angle);

    private native long addTwoSidedEdgeShape(long ptr, HVector2 pointA, HVector2 pointB);

    private native long addOneSidedEdgeShape(long ptr, HVector2 vertex0, HVector2 vertex1,
            HVector2 vertex2, HVector2 vertex3);

    private native float getInertia(long ptr);

    private native HVector2 getLocalCenter(long ptr);

    private native HVector2 getWorldCenter(long ptr);

    private native HVector2 getLinearVelocity(long ptr);

    private native float getAngularVelocity(long ptr);

    private native float getAngle(long ptr);

    private native float getGravityScale(long ptr);

    private native float getLinearDamping(long ptr);

    private native float getAngularDamping(long ptr);

    private native HVector2 getLocalPoint(long ptr, HVector2 worldPoint);

    private native HVector2 getWorldPoint(long ptr, HVector2 localPoint);

    private native HVector2 getLocalVector(long ptr, HVector2 worldVector);

    private native HVector2 getWorldVector(long ptr, HVector2 localVector);

    private native HVector2 getLinearVelocityFromLocalPoint(long ptr, HVector2 localPoint);

    private native HVector2 getLinearVelocityFromWorldPoint(long ptr, HVector2 worldPoint);

    private native boolean isAwake(long ptr);

    private native boolean isEnabled(long ptr);

    private native boolean isBullet(long ptr);

    private native boolean isFixedRotation(long ptr);

    private native void setLinearVelocity(long ptr, HVector2 velocity);

    private native void setAngularVelocity(long ptr, float omega);

    private native void setEnabled(long ptr, boolean flag);

    private native void setFixedRotation(long ptr, boolean flag);

    private native void setGravityScale(long ptr, float gravityScale);

    private native void setLinearDamping(long ptr, float linearDamping);

    private native void setAngularDamping(long ptr, float angularDamping);

    private native void setAwake(long ptr, boolean flag);

    private native void setBullet(long ptr, boolean flag);

    private native void applyForce(long ptr, HVector2 force, HVector2 point, boolean wake);

    private native void applyForceToCenter(long ptr, HVector2 force, boolean wake);

    private native void applyTorque(long ptr, float torque, boolean wake);

    private native void applyLinearImpulse(long ptr, HVector2 impulse, HVector2 point, boolean wake);

    private native void applyLinearImpulseToCenter(long ptr, HVector2 impulse, boolean wake);

    private native void applyAngularImpulse(long ptr, float impulse, boolean wake);

    private native void setMassData(long ptr, float mass, HVector2 center, float inertia);

    private native void resetMassData(long ptr);

    /**
     * Returns the raw integer that getBodyType turns into an enum constant by index.
     */
    private native int getBodyType(long ptr);

    private native boolean isActivated(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void setPositionX(long ptr, float xPos);

    private native void setPositionY(long ptr, float yPos);

    private native void setPosition(long ptr, HVector2 pos);

    private native void setPosition3D(long ptr, HVector3 position);

    private native HVector3 getPosition3D(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native void setRotationQuat(long ptr, HQuaternion rot);

    private native void setRotationSkewX(long ptr, float rotationSkewX);

    private native void setRotationSkewY(long ptr, float rotationSkewY);

    private native void setScaleX(long ptr, float scaleX);

    private native void setScaleY(long ptr, float scaleY);

    private native void setScale(long ptr, float scale);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

    private native float getRotation(long ptr);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native HVector2 getPosition(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setPositionZ(long ptr, float z);

    private native void setPositionNormalized(long ptr, HVector2 pos);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);

    private native HVector2 getAnchorPoint(long ptr);

    private native HVector2 getAnchorPointInPoints(long ptr);

    /**
     * The second long is the action's native handle, or 0 when runAction was given null.
     */
    private native void runAction(long ptr, long id);

    private native void stopAllActions(long ptr);

    private native void stopAction(long ptr, long id);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    /**
     * Returns a raw handle that getActionByTag wraps without checking for zero.
     */
    private native long getActionByTag(long ptr, int tag);

    private native int getNumberOfRunningActions(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroyChild(long ptr, long child);

    private native boolean addChild(long ptr, long child);

    private native boolean removeChild(long ptr, long child);

    private native long getFixtureList(long ptr);

    private native long getJointList(long ptr);

    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);

    private native long addChildrenWithConfigPackage(long ptr, String path);

    private native void reset(long ptr);

    private native void cleanup(long ptr);

    private native void loadEffectConfig(long ptr, String configFile);

    private native void enableLifeCircleCallback(long ptr, boolean flag);

    private native long getParent(long ptr);

    private native int getOrder(long ptr);

    private native void setOrder(long ptr, int order);

    private native long getChildByIndex(long ptr, int index);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native boolean appendChildToGroup(long ptr, long nodeRef, String groupName);

    private native int getChildrenCount(long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native String getName(long ptr);

    private native void setName(long ptr, String name);

    private native void setRenderGroup(long ptr, int group);

    /**
     * Receives the HBlendMethod ordinal computed in setBlendMethod.
     */
    private native void setBlendMethod(long ptr, int blendMethod);

    private native void setUpdateBeforeParent(long ptr, boolean flag);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native HBKSizeF getContentSize(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native boolean isVisible(long ptr);

    private native void setVisible(long ptr, boolean visible);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    private native int getOpacity(long ptr);

    private native void setOpacity(long ptr, int opacity);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    private native HColor3B getColor(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native void removeTouchEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean isIgnoreAnchorPointForPosition);

    private native void setCameraMask(long ptr, int mask);

    private native int getCameraMask(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native int getAutoBatchLayer(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int mask);

    private native int getLight2DShadowCasterMask(long ptr);

    private native String getClassName(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    /**
     * Returns a raw handle that getAttachedCamera wraps in a new HCamera.
     */
    private native long getAttachedCamera(long ptr);
}
