/*
 * Wraps one native physics body that also carries scene-node features such as children, actions,
 * transforms and input listeners, holding nothing but the inherited handle ptr. Each public method
 * forwards to a private native method of the same name and passes ptr first, so all state lives on
 * the native side and this class keeps none of its own. Natives that refer to other objects
 * (nodes, cameras, fixtures, joints, actions) return a long handle, which the public method wraps
 * in a new Java wrapper. Value results such as vectors, rectangles, colours and matrices come back
 * as Java objects built by the native code. In the other direction, HNode and HAction arguments
 * are reduced to their native pointer, with null sent as 0L.
 */
package com.dallevex.beautykit;

/**
 * The class declares no fields of its own. Every call relies on the inherited ptr naming a native
 * object, and nothing here tests ptr before handing it to native code.
 */
public class HPhysics2DStaticBody extends HPhysics2DBody {

	/**
	 * Adopts a handle the caller already holds and passes it unchanged to the superclass
	 * constructor. No native object is made on this path, so the caller decides which native body
	 * this wrapper refers to.
	 */
	public HPhysics2DStaticBody(long ptr) {
		super(ptr);
	}

	@Override
	protected long newObject() {
		return this.nativeNew();
	}

	/**
	 * Static because its native counterpart is the only static native in the class and takes no
	 * handle, so the value can be read before any body wrapper exists.
	 */
	public static int effectCode() {
		return HPhysics2DStaticBody.getEffectCode();
	}
	/**
	 * Passes this body's handle to the native create and wraps the new handle in a separate
	 * HPhysics2DStaticBody. The receiver's own ptr is left untouched, so both wrappers stay usable
	 * afterwards.
	 */
	public HPhysics2DStaticBody create() {
		return new HPhysics2DStaticBody(this.create(this.ptr));
	}


    /**
     * From here down to isVisible, each getter calls the private overload that has the extra long
     * parameter; Java picks the native version by that parameter list alone, so the public and
     * native methods must keep the same name but different signatures.
     */
    @Override
    public HVector2 getAnchorPoint() {
		return this.getAnchorPoint(this.ptr);
	}

    @Override
    public HVector2 getAnchorPointInPoints() {
		return this.getAnchorPointInPoints(this.ptr);
	}

    @Override
    public float getAngle() {
		return this.getAngle(this.ptr);
	}

    @Override
    public float getAngularDamping() {
		return this.getAngularDamping(this.ptr);
	}

    @Override
    public float getAngularVelocity() {
		return this.getAngularVelocity(this.ptr);
	}

    /**
     * The native returns a camera handle, which is wrapped in a new HCamera on every call. Two
     * calls therefore give distinct Java objects for the same camera, and == between them is
     * false. The handle is wrapped as returned, with no test here.
     */
    @Override
    public HCamera getAttachedCamera() {
		return new HCamera(this.getAttachedCamera(this.ptr));
	}

    @Override
    public int getAutoBatchLayer() {
		return this.getAutoBatchLayer(this.ptr);
	}

    @Override
    public HPhysics2DBodyType getBodyType() {
		// The native int is used as an index into the declaration order of HPhysics2DBodyType. A
		// result of 0 gives the first constant and 2 gives the third. A value below zero, or at or
		// above the number of constants, throws ArrayIndexOutOfBoundsException, and reordering the
		// enum silently changes which constant each native value maps to.
		return HPhysics2DBodyType.values()[this.getBodyType(this.ptr)];
	}

    @Override
    public HBKRectF getBoundingBox() {
		return this.getBoundingBox(this.ptr);
	}

    @Override
    public HBKRectF getBoundingBoxInScreen() {
		return this.getBoundingBoxInScreen(this.ptr);
	}

    @Override
    public int getCameraMask() {
		return this.getCameraMask(this.ptr);
	}

    /**
     * The index goes to native code without a range check here. The returned handle is wrapped in
     * a plain HNode whatever the child's own type, so methods of a richer child class are not
     * reachable through this result.
     */
    @Override
    public HNode getChildByIndex(int index) {
		return new HNode(this.getChildByIndex(this.ptr, index));
	}

    @Override
    public int getChildrenCount() {
		return this.getChildrenCount(this.ptr);
	}

    /**
     * The class name comes from native code, so it can differ from the Java wrapper type returned
     * by calls such as getChildByIndex or getParent.
     */
    @Override
    public String getClassName() {
		return this.getClassName(this.ptr);
	}

    @Override
    public HColor3B getColor() {
		return this.getColor(this.ptr);
	}

    @Override
    public HBKSizeF getContentSize() {
		return this.getContentSize(this.ptr);
	}

    /**
     * A new HPhysics2DFixture is built around the native handle on each call, so repeated calls
     * never return the same Java object even when the handle is the same.
     */
    @Override
    public HPhysics2DFixture getFixtureList() {
		return new HPhysics2DFixture(this.getFixtureList(this.ptr));
	}

    @Override
    public float getGravityScale() {
		return this.getGravityScale(this.ptr);
	}

    @Override
    public float getInertia() {
		return this.getInertia(this.ptr);
	}

    /**
     * Same wrapping rule as getFixtureList, here producing a new HPhysics2DJoint around the
     * returned handle.
     */
    @Override
    public HPhysics2DJoint getJointList() {
		return new HPhysics2DJoint(this.getJointList(this.ptr));
	}

    @Override
    public int getLight2DShadowCasterMask() {
		return this.getLight2DShadowCasterMask(this.ptr);
	}

    @Override
    public float getLinearDamping() {
		return this.getLinearDamping(this.ptr);
	}

    @Override
    public HVector2 getLinearVelocity() {
		return this.getLinearVelocity(this.ptr);
	}

    @Override
    public float getMass() {
		return this.getMass(this.ptr);
	}

    @Override
    public String getName() {
		return this.getName(this.ptr);
	}

    @Override
    public HMatrix getNodeToParentTransform() {
		return this.getNodeToParentTransform(this.ptr);
	}

    @Override
    public HMatrix getNodeToWorldTransform() {
		return this.getNodeToWorldTransform(this.ptr);
	}

    @Override
    public int getNumberOfRunningActions() {
		return this.getNumberOfRunningActions(this.ptr);
	}

    @Override
    public int getOpacity() {
		return this.getOpacity(this.ptr);
	}

    @Override
    public int getOrder() {
		return this.getOrder(this.ptr);
	}

    /**
     * The parent handle is wrapped in a new plain HNode, so even when the parent is itself a body,
     * only HNode methods are available on the result.
     */
    @Override
    public HNode getParent() {
		return new HNode(this.getParent(this.ptr));
	}

    @Override
    public HMatrix getParentToNodeTransform() {
		return this.getParentToNodeTransform(this.ptr);
	}

    /**
     * The 2D, 3D, normalized and single-axis position getters each make their own native call, so
     * reading X and then Y is two separate reads of the native state.
     */
    @Override
    public HVector2 getPosition() {
		return this.getPosition(this.ptr);
	}

    @Override
    public HVector3 getPosition3D() {
		return this.getPosition3D(this.ptr);
	}

    @Override
    public HVector2 getPositionNormalized() {
		return this.getPositionNormalized(this.ptr);
	}

    @Override
    public float getPositionX() {
		return this.getPositionX(this.ptr);
	}

    @Override
    public float getPositionY() {
		return this.getPositionY(this.ptr);
	}

    @Override
    public float getPositionZ() {
		return this.getPositionZ(this.ptr);
	}

    @Override
    public float getRotation() {
		return this.getRotation(this.ptr);
	}

    @Override
    public HQuaternion getRotationQuat() {
		return this.getRotationQuat(this.ptr);
	}

    @Override
    public float getRotationSkewX() {
		return this.getRotationSkewX(this.ptr);
	}

    @Override
    public float getRotationSkewY() {
		return this.getRotationSkewY(this.ptr);
	}

    @Override
    public float getScale() {
		return this.getScale(this.ptr);
	}

    @Override
    public float getScaleX() {
		return this.getScaleX(this.ptr);
	}

    @Override
    public float getScaleY() {
		return this.getScaleY(this.ptr);
	}

    @Override
    public float getSkewX() {
		return this.getSkewX(this.ptr);
	}

    @Override
    public float getSkewY() {
		return this.getSkewY(this.ptr);
	}

    @Override
    public HVector2 getWorldCenter() {
		return this.getWorldCenter(this.ptr);
	}

    @Override
    public HMatrix getWorldToNodeTransform() {
		return this.getWorldToNodeTransform(this.ptr);
	}

    /**
     * Each of these flag queries reads the native value at the time of the call; nothing is cached
     * in Java, so a result can differ from one call to the next.
     */
    @Override
    public boolean isActivated() {
		return this.isActivated(this.ptr);
	}

    @Override
    public boolean isAwake() {
		return this.isAwake(this.ptr);
	}

    @Override
    public boolean isBullet() {
		return this.isBullet(this.ptr);
	}

    @Override
    public boolean isCascadeColorEnabled() {
		return this.isCascadeColorEnabled(this.ptr);
	}

    @Override
    public boolean isCascadeOpacityEnabled() {
		return this.isCascadeOpacityEnabled(this.ptr);
	}

    @Override
    public boolean isEnabled() {
		return this.isEnabled(this.ptr);
	}

    @Override
    public boolean isFixedRotation() {
		return this.isFixedRotation(this.ptr);
	}

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
		return this.isIgnoreAnchorPointForPosition(this.ptr);
	}

    @Override
    public boolean isMarkDestroyed() {
		return this.isMarkDestroyed(this.ptr);
	}

    @Override
    public boolean isVisible() {
		return this.isVisible(this.ptr);
	}
	/**
	 * Only the handle is sent, so which listeners of this kind are removed is decided entirely by
	 * native code.
	 */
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

    /**
     * reset and resetMassData take no arguments beyond the handle; what they restore is defined on
     * the native side.
     */
    @Override
    public void reset() {
		this.reset(this.ptr);
	}

    @Override
    public void resetMassData() {
		this.resetMassData(this.ptr);
	}

    /**
     * A null action becomes handle 0L instead of throwing here, so how a null action is handled
     * depends on native runAction.
     */
    @Override
    public void runAction(HAction action) {
		this.runAction(this.ptr, action == null ? 0L : action.getNativePtr());
	}

    @Override
    public void setAdditionalTransform(HMatrix transform) {
		// Value arguments such as HMatrix, HVector2, HColor3B, HBKSizeF and HQuaternion are passed
		// to native code as Java objects rather than as handles. Unlike HNode and HAction
		// arguments, a null one reaches native code unchanged.
		this.setAdditionalTransform(this.ptr, transform);
	}

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
		this.setAnchorPoint(this.ptr, anchorPoint);
	}

    @Override
    public void setAngularDamping(float damping) {
		this.setAngularDamping(this.ptr, damping);
	}

    @Override
    public void setAngularVelocity(float velocity) {
		this.setAngularVelocity(this.ptr, velocity);
	}

    @Override
    public void setAutoBatchLayer(int layer) {
		this.setAutoBatchLayer(this.ptr, layer);
	}

    @Override
    public void setAwake(boolean awake) {
		this.setAwake(this.ptr, awake);
	}

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
		// Only the ordinal crosses to native code, so native code sees the declaration position:
		// the first HBlendMethod constant becomes 0, the second becomes 1. A null method throws
		// NullPointerException before any native call, and reordering the enum changes the value
		// sent.
		this.setBlendMethod(this.ptr, method.ordinal());
	}

    @Override
    public void setBullet(boolean bullet) {
		this.setBullet(this.ptr, bullet);
	}

    @Override
    public void setCameraMask(int mask) {
		this.setCameraMask(this.ptr, mask);
	}

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
		this.setCascadeColorEnabled(this.ptr, enabled);
	}

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
		this.setCascadeOpacityEnabled(this.ptr, enabled);
	}

    @Override
    public void setColor(HColor3B color) {
		this.setColor(this.ptr, color);
	}

    @Override
    public void setContentSize(HBKSizeF size) {
		this.setContentSize(this.ptr, size);
	}

    @Override
    public void setEnabled(boolean enabled) {
		this.setEnabled(this.ptr, enabled);
	}

    @Override
    public void setFixedRotation(boolean fixed) {
		this.setFixedRotation(this.ptr, fixed);
	}

    @Override
    public void setGravityScale(float scale) {
		this.setGravityScale(this.ptr, scale);
	}

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
		this.setIgnoreAnchorPointForPosition(this.ptr, ignore);
	}

    @Override
    public void setLight2DShadowCasterMask(int mask) {
		this.setLight2DShadowCasterMask(this.ptr, mask);
	}

    @Override
    public void setLinearDamping(float damping) {
		this.setLinearDamping(this.ptr, damping);
	}

    @Override
    public void setLinearVelocity(HVector2 velocity) {
		this.setLinearVelocity(this.ptr, velocity);
	}

    /**
     * Mass, centre and inertia travel in one native call, so the three values are applied together
     * rather than through separate setters.
     */
    @Override
    public void setMassData(float mass, HVector2 center, float inertia) {
		this.setMassData(this.ptr, mass, center, inertia);
	}

    /**
     * The String is passed as given; a name set here is what getName reads back through its own
     * native call.
     */
    @Override
    public void setName(String name) {
		this.setName(this.ptr, name);
	}

    @Override
    public void setOpacity(int opacity) {
		this.setOpacity(this.ptr, opacity);
	}

    @Override
    public void setOrder(int order) {
		this.setOrder(this.ptr, order);
	}

    @Override
    public void setPosition(HVector2 position) {
		this.setPosition(this.ptr, position);
	}

    @Override
    public void setPosition3D(HVector3 position) {
		this.setPosition3D(this.ptr, position);
	}

    @Override
    public void setPositionNormalized(HVector2 position) {
		this.setPositionNormalized(this.ptr, position);
	}

    @Override
    public void setPositionX(float x) {
		this.setPositionX(this.ptr, x);
	}

    @Override
    public void setPositionY(float y) {
		this.setPositionY(this.ptr, y);
	}

    @Override
    public void setPositionZ(float z) {
		this.setPositionZ(this.ptr, z);
	}

    /**
     * The group number is passed unchanged and there is no matching getter in this class.
     */
    @Override
    public void setRenderGroup(int group) {
		this.setRenderGroup(this.ptr, group);
	}

    @Override
    public void setRotation(float rotation) {
		this.setRotation(this.ptr, rotation);
	}

    @Override
    public void setRotationQuat(HQuaternion rotation) {
		this.setRotationQuat(this.ptr, rotation);
	}

    @Override
    public void setRotationSkewX(float rotation) {
		this.setRotationSkewX(this.ptr, rotation);
	}

    @Override
    public void setRotationSkewY(float rotation) {
		this.setRotationSkewY(this.ptr, rotation);
	}

    @Override
    public void setScale(float scale) {
		this.setScale(this.ptr, scale);
	}

    @Override
    public void setScaleX(float scale) {
		this.setScaleX(this.ptr, scale);
	}

    @Override
    public void setScaleY(float scale) {
		this.setScaleY(this.ptr, scale);
	}

    @Override
    public void setSkewX(float skew) {
		this.setSkewX(this.ptr, skew);
	}

    @Override
    public void setSkewY(float skew) {
		this.setSkewY(this.ptr, skew);
	}

    @Override
    public void setUpdateBeforeParent(boolean beforeParent) {
		this.setUpdateBeforeParent(this.ptr, beforeParent);
	}

    @Override
    public void setVisible(boolean visible) {
		this.setVisible(this.ptr, visible);
	}

    /**
     * Mirrors runAction: a null action maps to 0L and is passed on rather than rejected in Java.
     */
    @Override
    public void stopAction(HAction action) {
		this.stopAction(this.ptr, action == null ? 0L : action.getNativePtr());
	}

    @Override
    public void stopAllActions() {
		this.stopAllActions(this.ptr);
	}

    /**
     * cleanup, clearAllScriptRefIfNeeded and the lifecycle-callback switch act only through the
     * handle; this wrapper keeps no flag recording that they were called.
     */
    @Override
    public void cleanup() {
		this.cleanup(this.ptr);
	}

    @Override
    public void clearAllScriptRefIfNeeded() {
		this.clearAllScriptRefIfNeeded(this.ptr);
	}

    @Override
    public void enableLifeCircleCallback(boolean enabled) {
		this.enableLifeCircleCallback(this.ptr, enabled);
	}

    @Override
    public void activate() {
		this.activate(this.ptr);
	}

    /**
     * The path string is sent unchanged, and the handle returned for it is wrapped in a new plain
     * HNode without any check here.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String path) {
		return new HNode(this.addChildrenWithConfigPackage(this.ptr, path));
	}

    /**
     * Each apply method passes its wake flag through unchanged together with the force, impulse or
     * torque value; vector inputs travel as HVector2 objects, and the point variants also send the
     * point of application.
     */
    @Override
    public void applyAngularImpulse(float impulse, boolean wake) {
		this.applyAngularImpulse(this.ptr, impulse, wake);
	}

    @Override
    public void applyForce(HVector2 force, HVector2 point, boolean wake) {
		this.applyForce(this.ptr, force, point, wake);
	}

    @Override
    public void applyForceToCenter(HVector2 force, boolean wake) {
		this.applyForceToCenter(this.ptr, force, wake);
	}

    @Override
    public void applyLinearImpulse(HVector2 impulse, HVector2 point, boolean wake) {
		this.applyLinearImpulse(this.ptr, impulse, point, wake);
	}

    @Override
    public void applyLinearImpulseToCenter(HVector2 impulse, boolean wake) {
		this.applyLinearImpulseToCenter(this.ptr, impulse, wake);
	}

    @Override
    public void applyTorque(float torque, boolean wake) {
		this.applyTorque(this.ptr, torque, wake);
	}

    @Override
    public void clearAllChildren() {
		this.clearAllChildren(this.ptr);
	}

    @Override
    public void clearChildrenInGroup(String group) {
		this.clearChildrenInGroup(this.ptr, group);
	}

    @Override
    public void deactivate() {
		this.deactivate(this.ptr);
	}

    /**
     * Neither this method nor delayDestroy or destroy below changes ptr. Later calls on this
     * wrapper still pass the same handle to native code, whatever state the native object is then
     * in.
     */
    @Override
    public void delayDeattachFromParent() {
		this.delayDeattachFromParent(this.ptr);
	}

    @Override
    public void delayDestroy() {
		this.delayDestroy(this.ptr);
	}

    @Override
    public void destroy() {
		this.destroy(this.ptr);
	}

    @Override
    public void loadEffectConfig(String path) {
		this.loadEffectConfig(this.ptr, path);
	}

    @Override
    public HVector2 convertToNodeSpace(HVector2 point) {
		return this.convertToNodeSpace(this.ptr, point);
	}

    @Override
    public HVector2 convertToWorldSpace(HVector2 point) {
		return this.convertToWorldSpace(this.ptr, point);
	}

    /**
     * Returns the handle given back by native code, wrapped in a new HNode; the receiver keeps its
     * own ptr and remains the wrapper for this body.
     */
    @Override
    public HNode deattachFromParent() {
		return new HNode(this.deattachFromParent(this.ptr));
	}

    @Override
    public HNode findNodeByPath(String path) {
		return new HNode(this.findNodeByPath(this.ptr, path));
	}

    /**
     * Each add...Shape method returns a fixture handle from native code wrapped in a new
     * HPhysics2DFixture; the returned wrapper is the only Java reference to that fixture created
     * here.
     */
    @Override
    public HPhysics2DFixture addBoxShape(HBKSizeF size, HVector2 center, float angle) {
		return new HPhysics2DFixture(this.addBoxShape(this.ptr, size, center, angle));
	}

    @Override
    public HPhysics2DFixture addBoxShapeWithSize(HBKSizeF size) {
		return new HPhysics2DFixture(this.addBoxShapeWithSize(this.ptr, size));
	}

    @Override
    public HPhysics2DFixture addCircleShape(HVector2 center, float radius) {
		return new HPhysics2DFixture(this.addCircleShape(this.ptr, center, radius));
	}

    /**
     * The four vertices are sent in the order vertex0 to vertex3. The two-sided variant below
     * takes only two vertices, named vertex1 and vertex2.
     */
    @Override
    public HPhysics2DFixture addOneSidedEdgeShape(HVector2 vertex0, HVector2 vertex1, HVector2 vertex2, HVector2 vertex3) {
		return new HPhysics2DFixture(this.addOneSidedEdgeShape(this.ptr, vertex0, vertex1, vertex2, vertex3));
	}

    @Override
    public HPhysics2DFixture addTwoSidedEdgeShape(HVector2 vertex1, HVector2 vertex2) {
		return new HPhysics2DFixture(this.addTwoSidedEdgeShape(this.ptr, vertex1, vertex2));
	}

    /**
     * The local-point and world-point variants call separate natives, so the caller must pick the
     * one that matches the space of the point passed in.
     */
    @Override
    public HVector2 getLinearVelocityFromLocalPoint(HVector2 localPoint) {
		return this.getLinearVelocityFromLocalPoint(this.ptr, localPoint);
	}

    @Override
    public HVector2 getLinearVelocityFromWorldPoint(HVector2 worldPoint) {
		return this.getLinearVelocityFromWorldPoint(this.ptr, worldPoint);
	}

    @Override
    public HVector2 getLocalCenter() {
		return this.getLocalCenter(this.ptr);
	}

    @Override
    public HVector2 getLocalPoint(HVector2 worldPoint) {
		return this.getLocalPoint(this.ptr, worldPoint);
	}

    @Override
    public HVector2 getLocalVector(HVector2 worldVector) {
		return this.getLocalVector(this.ptr, worldVector);
	}

    @Override
    public HVector2 getWorldPoint(HVector2 localPoint) {
		return this.getWorldPoint(this.ptr, localPoint);
	}

    @Override
    public HVector2 getWorldVector(HVector2 localVector) {
		return this.getWorldVector(this.ptr, localVector);
	}

    /**
     * Returns the native boolean as is. A null child becomes 0L and is still sent, so the result
     * for null comes from native code and not from a Java check.
     */
    @Override
    public boolean addChild(HNode child) {
		return this.addChild(this.ptr, child == null ? 0L : child.getNativePtr());
	}

    /**
     * Same null-to-0L rule as addChild; the group string is passed unchanged, and
     * clearChildrenInGroup takes the same kind of string.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String group) {
		return this.appendChildToGroup(this.ptr, child == null ? 0L : child.getNativePtr(), group);
	}

    @Override
    public boolean removeChild(HNode child) {
		return this.removeChild(this.ptr, child == null ? 0L : child.getNativePtr());
	}

    /**
     * The action handle is wrapped in a new HAction without any test, so a call always returns an
     * HAction object whatever handle native code produced.
     */
    @Override
    public HAction getActionByTag(int tag) {
		return new HAction(this.getActionByTag(this.ptr, tag));
	}

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
		return this.getNumberOfRunningActionsByTag(this.ptr, tag);
	}

    /**
     * A null child is sent as 0L, just as in removeChild, so rejecting it is left to native code.
     */
    @Override
    public void destroyChild(HNode child) {
		this.destroyChild(this.ptr, child == null ? 0L : child.getNativePtr());
	}

    @Override
    public void stopActionByTag(int tag) {
		this.stopActionByTag(this.ptr, tag);
	}

    /**
     * The flags value crosses to native code unchanged; its meaning is defined natively.
     */
    @Override
    public void stopActionsByFlags(int flags) {
		this.stopActionsByFlags(this.ptr, flags);
	}

    @Override
    public void stopAllActionsByTag(int tag) {
		this.stopAllActionsByTag(this.ptr, tag);
	}

	/**
	 * Construction natives. nativeNew and create return raw handles that the Java side wraps
	 * itself, and getEffectCode is the only static native in the class.
	 */
	private native long nativeNew();
	private static native int  getEffectCode();
	private native long create(long ptr);


/**
 * Every instance native below takes the handle as its first argument. JNI binds each one by class
 * and method name, so renaming a declaration or moving it to another class needs a matching change
 * on the native side. Those returning long give handles that the public methods wrap.
 */
private native 	HVector2 getAnchorPoint (long ptr );
private native 	HVector2 getAnchorPointInPoints (long ptr );
private native 	float getAngle (long ptr );
private native 	float getAngularDamping (long ptr );
private native 	float getAngularVelocity (long ptr );
private native 	long getAttachedCamera (long ptr );
private native 	int getAutoBatchLayer (long ptr );
/**
 * The int returned here is the index that getBodyType uses against HPhysics2DBodyType.values().
 */
private native 	int getBodyType (long ptr );
private native 	HBKRectF getBoundingBox (long ptr );
private native 	HBKRectF getBoundingBoxInScreen (long ptr );
private native 	int getCameraMask (long ptr );
private native 	long getChildByIndex (long ptr , int index);
private native 	int getChildrenCount (long ptr );
private native 	String getClassName (long ptr );
private native 	HColor3B getColor (long ptr );
private native 	HBKSizeF getContentSize (long ptr );
private native 	long getFixtureList (long ptr );
private native 	float getGravityScale (long ptr );
private native 	float getInertia (long ptr );
private native 	long getJointList (long ptr );
private native 	int getLight2DShadowCasterMask (long ptr );
private native 	float getLinearDamping (long ptr );
private native 	HVector2 getLinearVelocity (long ptr );
private native 	float getMass (long ptr );
private native 	String getName (long ptr );
private native 	HMatrix getNodeToParentTransform (long ptr );
private native 	HMatrix getNodeToWorldTransform (long ptr );
private native 	int getNumberOfRunningActions (long ptr );
private native 	int getOpacity (long ptr );
private native 	int getOrder (long ptr );
private native 	long getParent (long ptr );
private native 	HMatrix getParentToNodeTransform (long ptr );
private native 	HVector2 getPosition (long ptr );
private native 	HVector3 getPosition3D (long ptr );
private native 	HVector2 getPositionNormalized (long ptr );
private native 	float getPositionX (long ptr );
private native 	float getPositionY (long ptr );
private native 	float getPositionZ (long ptr );
private native 	float getRotation (long ptr );
private native 	HQuaternion getRotationQuat (long ptr );
private native 	float getRotationSkewX (long ptr );
private native 	float getRotationSkewY (long ptr );
private native 	float getScale (long ptr );
private native 	float getScaleX (long ptr );
private native 	float getScaleY (long ptr );
private native 	float getSkewX (long ptr );
private native 	float getSkewY (long ptr );
private native 	HVector2 getWorldCenter (long ptr );
private native 	HMatrix getWorldToNodeTransform (long ptr );
private native 	boolean isActivated (long ptr );
private native 	boolean isAwake (long ptr );
private native 	boolean isBullet (long ptr );
private native 	boolean isCascadeColorEnabled (long ptr );
private native 	boolean isCascadeOpacityEnabled (long ptr );
private native 	boolean isEnabled (long ptr );
private native 	boolean isFixedRotation (long ptr );
private native 	boolean isIgnoreAnchorPointForPosition (long ptr );
private native 	boolean isMarkDestroyed (long ptr );
private native 	boolean isVisible (long ptr );
private native 	void removeKeyEventsListener (long ptr );
private native 	void removeMouseWheelEventsListener (long ptr );
private native 	void removeTouchEventsListener (long ptr );
private native 	void reset (long ptr );
private native 	void resetMassData (long ptr );
/**
 * The long action parameter here and in stopAction receives 0L when the public caller passed null.
 */
private native 	void runAction (long ptr , long action);
private native 	void setAdditionalTransform (long ptr , HMatrix transform);
private native 	void setAnchorPoint (long ptr , HVector2 anchorPoint);
private native 	void setAngularDamping (long ptr , float damping);
private native 	void setAngularVelocity (long ptr , float velocity);
private native 	void setAutoBatchLayer (long ptr , int layer);
private native 	void setAwake (long ptr , boolean awake);
/**
 * Receives HBlendMethod.ordinal(), so native code and the enum's declaration order must agree.
 */
private native 	void setBlendMethod (long ptr , int method);
private native 	void setBullet (long ptr , boolean bullet);
private native 	void setCameraMask (long ptr , int mask);
private native 	void setCascadeColorEnabled (long ptr , boolean enabled);
private native 	void setCascadeOpacityEnabled (long ptr , boolean enabled);
private native 	void setColor (long ptr , HColor3B color);
private native 	void setContentSize (long ptr , HBKSizeF size);
private native 	void setEnabled (long ptr , boolean enabled);
private native 	void setFixedRotation (long ptr , boolean fixed);
private native 	void setGravityScale (long ptr , float scale);
private native 	void setIgnoreAnchorPointForPosition (long ptr , boolean ignore);
private native 	void setLight2DShadowCasterMask (long ptr , int mask);
private native 	void setLinearDamping (long ptr , float damping);
private native 	void setLinearVelocity (long ptr , HVector2 velocity);
private native 	void setMassData (long ptr , float mass, HVector2 center, float inertia);
private native 	void setName (long ptr , String name);
private native 	void setOpacity (long ptr , int opacity);
private native 	void setOrder (long ptr , int order);
private native 	void setPosition (long ptr , HVector2 position);
private native 	void setPosition3D (long ptr , HVector3 position);
private native 	void setPositionNormalized (long ptr , HVector2 position);
private native 	void setPositionX (long ptr , float x);
private native 	void setPositionY (long ptr , float y);
private native 	void setPositionZ (long ptr , float z);
private native 	void setRenderGroup (long ptr , int group);
private native 	void setRotation (long ptr , float rotation);
private native 	void setRotationQuat (long ptr , HQuaternion rotation);
private native 	void setRotationSkewX (long ptr , float rotation);
private native 	void setRotationSkewY (long ptr , float rotation);
private native 	void setScale (long ptr , float scale);
private native 	void setScaleX (long ptr , float scale);
private native 	void setScaleY (long ptr , float scale);
private native 	void setSkewX (long ptr , float skew);
private native 	void setSkewY (long ptr , float skew);
private native 	void setUpdateBeforeParent (long ptr , boolean beforeParent);
private native 	void setVisible (long ptr , boolean visible);
private native 	void stopAction (long ptr , long action);
private native 	void stopAllActions (long ptr );

/**
 * Second block with the same handle-first convention. Its long child parameters likewise receive
 * 0L for a null HNode from the public side.
 */
private native 	void activate (long ptr );
private native 	long addBoxShape (long ptr , HBKSizeF size, HVector2 center, float angle);
private native 	long addBoxShapeWithSize (long ptr , HBKSizeF size);
private native 	boolean addChild (long ptr , long child);
private native 	long addChildrenWithConfigPackage (long ptr , String path);
private native 	long addCircleShape (long ptr , HVector2 center, float radius);
private native 	long addOneSidedEdgeShape (long ptr , HVector2 vertex0, HVector2 vertex1, HVector2 vertex2, HVector2 vertex3);
private native 	long addTwoSidedEdgeShape (long ptr , HVector2 vertex1, HVector2 vertex2);
private native 	boolean appendChildToGroup (long ptr , long child, String group);
private native 	boolean removeChild (long ptr , long child);
private native 	void applyAngularImpulse (long ptr , float impulse, boolean wake);
private native 	void applyForce (long ptr , HVector2 force, HVector2 point, boolean wake);
private native 	void applyForceToCenter (long ptr , HVector2 force, boolean wake);
private native 	void applyLinearImpulse (long ptr , HVector2 impulse, HVector2 point, boolean wake);
private native 	void applyLinearImpulseToCenter (long ptr , HVector2 impulse, boolean wake);
private native 	void applyTorque (long ptr , float torque, boolean wake);
private native 	void cleanup (long ptr );
private native 	void clearAllChildren (long ptr );
private native 	void clearAllScriptRefIfNeeded (long ptr );
private native 	void clearChildrenInGroup (long ptr , String group);
private native 	HVector2 convertToNodeSpace (long ptr , HVector2 point);
private native 	HVector2 convertToWorldSpace (long ptr , HVector2 point);
private native 	long deattachFromParent (long ptr );
private native 	void deactivate (long ptr );
private native 	void delayDeattachFromParent (long ptr );
private native 	void delayDestroy (long ptr );
private native 	void destroy (long ptr );
private native 	void destroyChild (long ptr , long child);
private native 	void enableLifeCircleCallback (long ptr , boolean enabled);
private native 	long findNodeByPath (long ptr , String path);
private native 	void loadEffectConfig (long ptr , String path);
/**
 * Returns a raw action handle; getActionByTag wraps it in HAction without checking it.
 */
private native 	long getActionByTag (long ptr , int tag);
private native 	HVector2 getLinearVelocityFromLocalPoint (long ptr , HVector2 localPoint);
private native 	HVector2 getLinearVelocityFromWorldPoint (long ptr , HVector2 worldPoint);
private native 	HVector2 getLocalCenter (long ptr );
private native 	HVector2 getLocalPoint (long ptr , HVector2 worldPoint);
private native 	HVector2 getLocalVector (long ptr , HVector2 worldVector);
private native 	int getNumberOfRunningActionsByTag (long ptr , int tag);
private native 	HVector2 getWorldPoint (long ptr , HVector2 localPoint);
private native 	HVector2 getWorldVector (long ptr , HVector2 localVector);
private native 	void stopActionByTag (long ptr , int tag);
private native 	void stopActionsByFlags (long ptr , int flags);
/**
 * The last native entry point; its tag goes through unchanged from stopAllActionsByTag, with no
 * Java-side check.
 */
private native 	void stopAllActionsByTag (long ptr , int tag);

}
