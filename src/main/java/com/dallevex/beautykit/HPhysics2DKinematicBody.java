/*
 * Exposes a native 2D physics body to Java as a thin proxy. Each public method takes the native
 * handle in the inherited field ptr and passes it, with the caller's arguments, to a private
 * native method of the same name whose first parameter is that handle. No state is kept on the
 * Java side beyond that handle, so every getter reads the native object at the moment of the call.
 * Results that are object handles come back as long values and are wrapped in new proxies for
 * fixtures, joints, nodes, actions or cameras. Java children and actions passed in are reduced to
 * their native pointers, with null sent as 0.
 */
package com.dallevex.beautykit;

/**
 * Every override follows one pattern: the public method carries Java types and the private native
 * overload adds the long handle in front. Because both share a name, leaving the leading ptr out
 * of a forwarding call would make the method call itself until the stack overflows.
 */
public class HPhysics2DKinematicBody extends HPhysics2DBody {
	/**
	 * Allocates a native object and returns its raw handle. Within this class only newObject calls
	 * it, and it is the one long-returning native whose result is not wrapped here.
	 */
	private native long nativeNew();

	/**
	 * Wraps an existing native handle without any native call, so the caller must supply a handle
	 * that belongs to a body of this kind. The value goes straight to the superclass constructor.
	 */
	public HPhysics2DKinematicBody(long selfPtr) {
		super(selfPtr);
	}

    @Override
    protected long newObject() {
        // Unlike create further down, this needs no existing handle, because nativeNew takes no
        // arguments; the raw long is returned to the caller unwrapped.
        return nativeNew();
    }

	/**
	 * Static, so it can be read before any instance exists. The int comes from the native side
	 * unchanged.
	 */
	public static int effectCode() {
		return getEffectCode();
	}

	@Override
	public void activate() {
		// Paired with deactivate and isActivated; all three forward to separate native entries,
		// and the Java side keeps no flag of its own.
		activate(ptr);
	}

	@Override
	public HPhysics2DFixture addBoxShape(HBKSizeF size, HVector2 anchor, float rotation) {
		return new HPhysics2DFixture(addBoxShape(ptr, size, anchor, rotation));
	}

    @Override
    public HPhysics2DFixture addBoxShapeWithSize(HBKSizeF size) {
        // Same as addBoxShape but with only a size, so anchor and rotation are left to the native
        // side's handling.
        return new HPhysics2DFixture(addBoxShapeWithSize(ptr, size));
    }

	@Override
    public boolean addChild(HNode child) {
        // A null child is sent as handle 0 rather than throwing here, so the boolean result for
        // null depends entirely on what the native side does with 0.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }
    @Override
    public HNode addChildrenWithConfigPackage(String str) {
        // The config package string goes through unchanged, and whatever handle comes back is
        // wrapped as a plain HNode, so only HNode methods are reachable on the result.
        return new HNode(addChildrenWithConfigPackage(ptr,str));
    }

	@Override
	public HPhysics2DFixture addCircleShape(HVector2 anchor, float scale) {
		return new HPhysics2DFixture(addCircleShape(ptr, anchor, scale));
	}

	@Override
	public HPhysics2DFixture addOneSidedEdgeShape(HVector2 v1, HVector2 v2, HVector2 v3, HVector2 v4) {
		return new HPhysics2DFixture(addOneSidedEdgeShape(ptr, v1, v2, v3, v4));
	}

	@Override
	public HPhysics2DFixture addTwoSidedEdgeShape(HVector2 v1, HVector2 v2) {
		return new HPhysics2DFixture(addTwoSidedEdgeShape(ptr, v1, v2));
	}

    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // Same null-to-0 rule as addChild. The group name is forwarded as is, so it must match the
        // name later given to clearChildrenInGroup.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), groupName);
    }

	@Override
	public void applyAngularImpulse(float impulse, boolean wake) {
		// The apply methods share one shape: vectors and scalars are forwarded unchanged, and the
		// wake flag decides, on the native side, whether a sleeping body is woken by the call.
		applyAngularImpulse(ptr, impulse, wake);
	}

	@Override
	public void applyForce(HVector2 force, HVector2 point, boolean wake) {
		applyForce(ptr, force, point, wake);
	}

	@Override
	public void applyForceToCenter(HVector2 force, boolean wake) {
		applyForceToCenter(ptr, force, wake);
	}

	@Override
	public void applyLinearImpulse(HVector2 impulse, HVector2 point, boolean wake) {
		applyLinearImpulse(ptr, impulse, point, wake);
	}

	@Override
	public void applyLinearImpulseToCenter(HVector2 impulse, boolean wake) {
		applyLinearImpulseToCenter(ptr, impulse, wake);
	}

	@Override
	public void applyTorque(float torque, boolean wake) {
		applyTorque(ptr, torque, wake);
	}

    @Override
    public void cleanup() {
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
    public void clearChildrenInGroup(String groupName) {
        // Uses the group name given to appendChildToGroup. Null is passed through, and nothing on
        // the Java side checks that the group exists.
        clearChildrenInGroup(ptr, groupName);
    }

	@Override
	public HVector2 convertToNodeSpace(HVector2 worldPoint) {
		// Goes through the node-space native, which is a separate entry from getLocalPoint even
		// though both take a world point. Results from the two need not agree.
		return convertToNodeSpace(ptr, worldPoint);
	}

	@Override
	public HVector2 convertToWorldSpace(HVector2 nodePoint) {
		return convertToWorldSpace(ptr, nodePoint);
	}

	/**
	 * Not an override. It asks the native side to build an object from this body's handle and
	 * wraps the new handle in another HPhysics2DKinematicBody, so the result is always a different
	 * Java object from this.
	 */
	public HPhysics2DKinematicBody create() {
		return new HPhysics2DKinematicBody(create(ptr));
	}

	@Override
	public void deactivate() {
		deactivate(ptr);
	}

    @Override
    public HNode deattachFromParent() {
       // The returned handle is wrapped as a plain HNode, so the result loses the body methods
       // whatever native object it names.
       return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        // The delayed variants are separate native entries from deattachFromParent and destroy.
        // Unlike its immediate counterpart, this one returns nothing.
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }


	@Override
	public void destroy() {
		destroy(ptr);
	}

	@Override
	public void destroyChild(HNode child) {
		// A null child becomes handle 0, as in addChild, instead of failing before the native
		// call.
		destroyChild(ptr, child == null ? 0 : child.getNativePtr());
	}

	@Override
	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(ptr, enable);
	}

    @Override
    public HNode findNodeByPath(String pathString) {
        // Never returns null, because an HNode is built around whatever handle the native lookup
        // returns. A failed lookup can only show in the handle inside that wrapper.
        return new HNode(findNodeByPath(ptr,pathString));
    }

	@Override
	public HAction getActionByTag(int tag) {
		// As with findNodeByPath, an unknown tag still yields a non-null HAction. Each call builds
		// a new wrapper, so two calls give two distinct Java objects.
		return new HAction(getActionByTag(ptr, tag));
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
	public float getAngle() {
		return getAngle(ptr);
	}

	@Override
	public float getAngularDamping() {
		return getAngularDamping(ptr);
	}

	@Override
	public float getAngularVelocity() {
		return getAngularVelocity(ptr);
	}

	@Override
	public HCamera getAttachedCamera() {
		// Always returns a new HCamera wrapper, even when the body has no camera attached on the
		// native side.
		return new HCamera(getAttachedCamera(ptr));
	}

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

	@Override
	public HPhysics2DBodyType getBodyType() {
		// The native int indexes HPhysics2DBodyType.values(), so it must lie between 0 and length
		// minus 1. For example, a native 1 picks the second declared constant, while -1 or a value
		// equal to the length throws ArrayIndexOutOfBoundsException. Reordering the enum's
		// constants silently changes the mapping, and values() returns a fresh array on each call.
		return HPhysics2DBodyType.values()[getBodyType(ptr)];
	}

    @Override
    public HBKRectF getBoundingBox() {
        return  getBoundingBox(ptr);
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
    public HNode getChildByIndex(int index) {
        // The index is forwarded unchecked, so range rules such as 0 to getChildrenCount() minus 1
        // are enforced, if at all, by the native side. The result is never null.
        return new HNode(getChildByIndex(ptr,index));
    }

    @Override
    public int getChildrenCount() {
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
        return  getContentSize(ptr);
    }

	@Override
	public HPhysics2DFixture getFixtureList() {
		// The whole fixture list comes back as one handle wrapped in one HPhysics2DFixture, not as
		// a Java collection.
		return new HPhysics2DFixture(getFixtureList(ptr));
	}

	@Override
	public float getGravityScale() {
		return getGravityScale(ptr);
	}

	@Override
	public float getInertia() {
		return getInertia(ptr);
	}

	@Override
	public HPhysics2DJoint getJointList() {
		// Like getFixtureList, this returns a single HPhysics2DJoint wrapper around one native
		// handle.
		return new HPhysics2DJoint(getJointList(ptr));
	}

	@Override
    public int getLight2DShadowCasterMask() {
        return  getLight2DShadowCasterMask(ptr);
    }

	@Override
	public float getLinearDamping() {
		return getLinearDamping(ptr);
	}

	@Override
	public HVector2 getLinearVelocity() {
		return getLinearVelocity(ptr);
	}

	@Override
	public HVector2 getLinearVelocityFromLocalPoint(HVector2 localPoint) {
		// The local and world variants are separate native entries. Pick the one that matches the
		// frame the argument point is expressed in.
		return getLinearVelocityFromLocalPoint(ptr, localPoint);
	}

	@Override
	public HVector2 getLinearVelocityFromWorldPoint(HVector2 worldPoint) {
		return getLinearVelocityFromWorldPoint(ptr, worldPoint);
	}

	@Override
	public HVector2 getLocalCenter() {
		// Pairs with getWorldCenter. Both ask the native side directly, and neither is derived
		// from the other in Java.
		return getLocalCenter(ptr);
	}

	@Override
	public HVector2 getLocalPoint(HVector2 worldPoint) {
		// The body-frame counterpart of getWorldPoint. Passing the result of one to the other
		// relies only on the native side being consistent.
		return getLocalPoint(ptr, worldPoint);
	}

	@Override
	public HVector2 getLocalVector(HVector2 worldVector) {
		return getLocalVector(ptr, worldVector);
	}

	@Override
	public float getMass() {
		return getMass(ptr);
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
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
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
        // Never returns null, even for a body with no parent, because the HNode is built around
        // whatever handle the native side returns.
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
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

	@Override
	public HVector2 getWorldCenter() {
		return getWorldCenter(ptr);
	}

	@Override
	public HVector2 getWorldPoint(HVector2 localPoint) {
		return getWorldPoint(ptr, localPoint);
	}

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

	@Override
	public HVector2 getWorldVector(HVector2 localVector) {
		return getWorldVector(ptr, localVector);
	}

	@Override
	public boolean isActivated() {
		// Reports the state set by activate and deactivate. The answer comes only from the native
		// object.
		return isActivated(ptr);
	}

	@Override
	public boolean isAwake() {
		return isAwake(ptr);
	}

	@Override
	public boolean isBullet() {
		return isBullet(ptr);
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
	public boolean isFixedRotation() {
		return isFixedRotation(ptr);
	}

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        // Reads a native flag. Nothing in the Java class sets or caches it.
        return isMarkDestroyed(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

	@Override
	public void loadEffectConfig(String configPath) {
		// The path string is forwarded as is. Neither its existence nor its format is checked
		// before the native call.
		loadEffectConfig(ptr, configPath);
	}

    @Override
    public boolean removeChild(HNode child) {
        // A null child is sent as 0, as in addChild, and the boolean result is whatever the native
        // side reports.
        return removeChild(ptr,child == null ? 0 : child.getNativePtr());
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
	public void resetMassData() {
		// Separate from setMassData. Only the native side decides how mass, center and inertia are
		// recomputed.
		resetMassData(ptr);
	}

    @Override
    public void runAction(HAction action) {
        // A null action is sent as 0 instead of throwing, so a missing action is left to native
        // handling.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr,transform);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

	@Override
	public void setAngularDamping(float angularDamping) {
		setAngularDamping(ptr, angularDamping);
	}

	@Override
	public void setAngularVelocity(float omega) {
		setAngularVelocity(ptr, omega);
	}

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr,layer);
    }

    @Override
    public void setAwake(boolean flag) {
        setAwake(ptr,flag);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
        // Only the enum's ordinal crosses to native code, so a null blendMethod throws
        // NullPointerException here before any native call. Inserting or reordering constants in
        // HNode2D.HBlendMethod shifts the numbers sent; for example, the third declared constant
        // goes out as 2.
        setBlendMethod(ptr,blendMethod.ordinal());
    }

    @Override
    public void setBullet(boolean flag) {
        setBullet(ptr, flag);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled) {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled) {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF newSize) {
        setContentSize(ptr,newSize);
    }

    @Override
    public void setEnabled(boolean flag) {
        setEnabled(ptr, flag);
    }

	@Override
	public void setFixedRotation(boolean flag) {
		setFixedRotation(ptr, flag);
	}

	@Override
	public void setGravityScale(float gravityScale) {
		setGravityScale(ptr, gravityScale);
	}

    @Override
    public void setIgnoreAnchorPointForPosition(boolean value) {
        setIgnoreAnchorPointForPosition(ptr, value);
    }

	@Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr,mask);
    }

	@Override
	public void setLinearDamping(float linearDamping) {
		setLinearDamping(ptr, linearDamping);
	}

	@Override
	public void setLinearVelocity(HVector2 velocity) {
		setLinearVelocity(ptr, velocity);
	}

	@Override
	public void setMassData(float mass, HVector2 center, float inertia) {
		setMassData(ptr, mass, center, inertia);
	}

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        // Opacity is an int with no Java-side range check, so clamping, if any, happens natively.
        setOpacity(ptr, opacity);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public void setPosition(HVector2 newPosition) {
        setPosition(ptr,newPosition);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 normalizedPosition) {
        setPositionNormalized(ptr,normalizedPosition);
    }

    @Override
    public void setPositionX(float xValue) {
        setPositionX(ptr, xValue);
    }

    @Override
    public void setPositionY(float yValue) {
        setPositionY(ptr, yValue);
    }

    @Override
    public void setPositionZ(float zValue) {
        setPositionZ(ptr, zValue);
    }

    @Override
    public void setRenderGroup(int group) {
        // Write-only in this class, since no getter for the render group is declared here.
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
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
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }
    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr,updateBeforeParent);
    }
    @Override
    public void setVisible(boolean isVisible) {
        setVisible(ptr, isVisible);
    }

    @Override
    public void stopAction(HAction action) {
        // Same null-to-0 rule as runAction. Stopping with null therefore reaches the native side
        // with handle 0.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr,tag);
    }
    @Override
    public void stopActionsByFlags(int flags) {
        // The flag bits are forwarded unchanged, so their meaning is set by the native side.
        stopActionsByFlags(ptr,flags);
    }
    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr,tag);
    }

	/**
	 * Apart from nativeNew, the only native method here without a leading handle, matching the
	 * static effectCode that calls it.
	 */
	private native static int getEffectCode();

	/**
	 * Takes this body's handle and returns a new one that create wraps.
	 */
	private native long create(long ptr);

	private native void activate(long ptr);

	/**
	 * Returns a raw handle. Every long-returning native except nativeNew has its result wrapped by
	 * the public method of the same name, while natives returning HVector2, HBKRectF, HMatrix,
	 * HColor3B or String return objects built on the native side.
	 */
	private native long addBoxShape(long ptr, HBKSizeF size, HVector2 anchor, float rotation);

	private native long addChildrenWithConfigPackage(long ptr, String str);

    private native long addBoxShapeWithSize(long ptr, HBKSizeF size);

    private native boolean addChild(long ptr, long child);

	private native long addCircleShape(long ptr, HVector2 anchor, float scale);

	private native long addOneSidedEdgeShape(long ptr, HVector2 v1, HVector2 v2, HVector2 v3, HVector2 v4);

	private native long addTwoSidedEdgeShape(long ptr, HVector2 v1, HVector2 v2);

    private native boolean appendChildToGroup(long ptr, long child, String groupName);

	private native void applyAngularImpulse(long ptr, float impulse, boolean wake);

	private native void applyForce(long ptr, HVector2 force, HVector2 point, boolean wake);

	private native void applyForceToCenter(long ptr, HVector2 force, boolean wake);

	private native void applyLinearImpulse(long ptr, HVector2 impulse, HVector2 point, boolean wake);

	private native void applyLinearImpulseToCenter(long ptr, HVector2 impulse, boolean wake);

	private native void applyTorque(long ptr, float torque, boolean wake);

    private native void cleanup(long ptr);

    private native void clearAllChildren(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

	private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

	private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

	private native void deactivate(long ptr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native void delayDestroy(long ptr);

	private native void destroy(long ptr);

	private native void destroyChild(long ptr, long child);

	private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native long findNodeByPath(long ptr, String pathString);

	private native long getActionByTag(long ptr, int tag);

	private native HVector2 getAnchorPoint(long ptr);

	private native HVector2 getAnchorPointInPoints(long ptr);

	private native float getAngle(long ptr);

	private native float getAngularDamping(long ptr);

	private native float getAngularVelocity(long ptr);

	private native long getAttachedCamera(long ptr);

    private native int getAutoBatchLayer(long ptr);

	/**
	 * Returns the raw index that getBodyType maps onto HPhysics2DBodyType.values().
	 */
	private native int getBodyType(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native int getCameraMask(long ptr);

	private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

	private native String getClassName(long ptr);

	private native HColor3B getColor(long ptr);

    private native HBKSizeF getContentSize(long ptr);

	private native long getFixtureList(long ptr);

	private native float getGravityScale(long ptr);

	private native float getInertia(long ptr);

	private native long getJointList(long ptr);

    private native int getLight2DShadowCasterMask(long ptr);

	private native float getLinearDamping(long ptr);

	private native HVector2 getLinearVelocity(long ptr);

	private native HVector2 getLinearVelocityFromLocalPoint(long ptr, HVector2 localPoint);

	private native HVector2 getLinearVelocityFromWorldPoint(long ptr, HVector2 worldPoint);

	private native HVector2 getLocalCenter(long ptr);

	private native HVector2 getLocalPoint(long ptr, HVector2 worldPoint);

	private native HVector2 getLocalVector(long ptr, HVector2 worldVector);

	private native float getMass(long ptr);

    private native String getName(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native int getNumberOfRunningActions(long ptr);

    private native int getNumberOfRunningActionsByTag(long ptr,int tag);

    private native int getOpacity(long ptr);

    private native int getOrder(long ptr);

    private native long getParent(long ptr);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HVector2 getPosition(long ptr);

    private native HVector3 getPosition3D(long ptr);

    private native HVector2 getPositionNormalized(long ptr);

    private native float getPositionX(long ptr);

    private native float getPositionY(long ptr);

    private native float getPositionZ(long ptr);

    private native float getRotation(long ptr);

    private native HQuaternion getRotationQuat(long ptr);

    private native float getRotationSkewX(long ptr);

    private native float getRotationSkewY(long ptr);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native float getSkewX(long ptr);

    private native float getSkewY(long ptr);

	private native HVector2 getWorldCenter(long ptr);

	private native HVector2 getWorldPoint(long ptr, HVector2 localPoint);

    private native HMatrix getWorldToNodeTransform(long ptr);

	private native HVector2 getWorldVector(long ptr, HVector2 localVector);

	private native boolean isActivated(long ptr);

	private native boolean isAwake(long ptr);

	private native boolean isBullet(long ptr);

    private native boolean isCascadeColorEnabled(long ptr);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native boolean isEnabled(long ptr);

	private native boolean isFixedRotation(long ptr);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native boolean isVisible(long ptr);

	private native void loadEffectConfig(long ptr, String configPath);

	private native boolean removeChild(long ptr, long child);

    private native void removeKeyEventsListener(long ptr);

	private native void removeMouseWheelEventsListener(long ptr);

	private native void removeTouchEventsListener(long ptr);

    private native void reset(long ptr);

	private native void resetMassData(long ptr);

    private native void runAction(long ptr, long action);

    private native void setAdditionalTransform(long ptr, HMatrix transform);

    private native void setAnchorPoint(long ptr,HVector2 anchorPoint);

	private native void setAngularDamping(long ptr, float angularDamping);

	private native void setAngularVelocity(long ptr, float omega);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native void setAwake(long ptr, boolean flag);

    /**
     * Receives the ordinal computed in setBlendMethod, not the enum itself.
     */
    private native void setBlendMethod(long ptr,int blendMethod);

    private native void setBullet(long ptr, boolean flag);

    private native void setCameraMask(long ptr, int mask);

    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);

    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);

    private native void setColor(long ptr, HColor3B color);

    private native void setContentSize(long ptr, HBKSizeF newSize);

    private native void setEnabled(long ptr, boolean flag);

	private native void setFixedRotation(long ptr, boolean flag);

	private native void setGravityScale(long ptr, float gravityScale);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean value);

	private native void setLight2DShadowCasterMask(long ptr, int mask);

	private native void setLinearDamping(long ptr, float linearDamping);

	private native void setLinearVelocity(long ptr, HVector2 velocity);

	private native void setMassData(long ptr, float mass, HVector2 center, float inertia);

    private native void setName(long ptr,String name);

    private native void setOpacity(long ptr,int opacity);

    private native void setOrder(long ptr,int order);

    private native void setPosition(long ptr,HVector2 newPosition);

    private native void setPosition3D(long ptr, HVector3 position);

    private native void setPositionNormalized(long ptr,HVector2 normalizedPosition);

    private native void setPositionX(long ptr, float xValue);

    private native void setPositionY(long ptr, float yValue);

    private native void setPositionZ(long ptr, float zValue);

    private native void setRenderGroup(long ptr, int group);

    private native void setRotation(long ptr,float rotation);

    private native void setRotationQuat(long ptr,HQuaternion quat);

    private native void setRotationSkewX(long ptr,float rotationX);

    private native void setRotationSkewY(long ptr,float rotationY);

    private native void setScale(long ptr,float scale);

    private native void setScaleX(long ptr,float scaleX);

    private native void setScaleY(long ptr,float scaleY);

    private native void setSkewX(long ptr, float skewX);

    private native void setSkewY(long ptr, float skewY);

    private native void setUpdateBeforeParent(long ptr,boolean updateBeforeParent);

    private native void setVisible(long ptr, boolean isVisible);

    private native void stopAction(long ptr, long action);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    private native void stopAllActions(long ptr);

    /**
     * Like every native here except nativeNew and getEffectCode, this takes the body's handle as
     * its first argument.
     */
    private native void stopAllActionsByTag(long ptr, int tag);
}
