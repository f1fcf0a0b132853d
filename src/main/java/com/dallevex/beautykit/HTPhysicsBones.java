/*
 * Drives a native bone physics component through the `ptr` handle inherited from HTComponent, with
 * each public method forwarding to a same-named private native method that takes `ptr` first. It
 * manages a list of collider scene nodes, which are added and removed by node handle and read back
 * by index alongside getNumCollider. It also sets the collider radius, either overall or per node
 * index, together with a curve type. Physical settings such as mass, stiffness, elasticity,
 * friction, scale and internal gravity are kept natively as well. Returned nodes and clones are
 * new Java wrappers around native handles.
 */
package com.dallevex.beautykit;

public class HTPhysicsBones extends HTComponent
{
	/**
	 * Static, so no component handle is needed; it returns the static native getEffectCode.
	 */
	public static int effectCode()
	{
		return getEffectCode();
	}

	@Override
	public void activate()
	{
		activate(ptr);
	}

	/**
	 * A null node is sent as handle 0 (the int literal widens to long), so native code decides
	 * what an absent node means.
	 */
	public void addCollider(HTSceneNode node)
	{
		addCollider(ptr, node == null ? 0 : node.getNativePtr());
	}

	@Override
	public void clearAllScriptRefIfNeeded()
	{
		clearAllScriptRefIfNeeded(ptr);
	}

	@Override
	public void cloneTo(HTComponent component)
	{
		// A null target becomes handle 0L instead of raising NullPointerException in Java.
		cloneTo(ptr, component == null ? 0L : component.getNativePtr());
	}

	@Override
	public void deactivate()
	{
		deactivate(ptr);
	}

	@Override
	public void destroy()
	{
		destroy(ptr);
	}

	@Override
	public void enableLifeCircleCallback(boolean isEnable)
	{
		enableLifeCircleCallback(ptr, isEnable);
	}

	@Override
	public String getClassName()
	{
		return getClassName(ptr);
	}

	/**
	 * The index goes to native code unchecked, and each call wraps the returned handle in a new
	 * HTSceneNode, so repeated calls for one index give distinct Java objects.
	 */
	public HTSceneNode getColliderByIndex(int index)
	{
		return new HTSceneNode(getColliderByIndex(ptr, index));
	}

	public boolean getColliderIsVisible()
	{
		return getColliderIsVisible(ptr);
	}

	public float getColliderRadius()
	{
		return getColliderRadius(ptr);
	}

	/**
	 * The curve type is a raw int, not mapped through an enum, so any int value passes between
	 * Java and native code unchanged.
	 */
	public int getColliderRadiusCurveType()
	{
		return getColliderRadiusCurveType(ptr);
	}

	public float getElasticity()
	{
		return getElasticity(ptr);
	}

	public float getFriction()
	{
		return getFriction(ptr);
	}

	@Override
	public String getGuid()
	{
		return getGuid(ptr);
	}

	@Override
	public boolean getIsDirty()
	{
		return getIsDirty(ptr);
	}

	@Override
	public boolean getIsEnableSerialize()
	{
		return getIsEnableSerialize(ptr);
	}

	@Override
	public boolean getIsEnabled()
	{
		return getIsEnabled(ptr);
	}

	@Override
	public long getLocalID()
	{
		return getLocalID(ptr);
	}

	@Override
	public String getName()
	{
		return getName(ptr);
	}

	@Override
	public HTSceneNode getSceneNode()
	{
		// Builds a new HTSceneNode on every call around the handle that native code returns.
		return new HTSceneNode(getSceneNode(ptr));
	}

	public void hideCollider()
	{
		hideCollider(ptr);
	}

	/**
	 * Wraps the handle from the native clone overload in a new HTPhysicsBones rather than using
	 * Object.clone.
	 */
	@Override
	public HTComponent clone()
	{
		// Returns an HTPhysicsBones, so casting it back reaches the subtype methods.
		return new HTPhysicsBones(HTPhysicsBones.this.clone(ptr));
	}

	/**
	 * Supplies a fresh handle from nativeNew instead of wrapping an existing one.
	 */
	@Override
	protected long newObject()
	{
		return nativeNew();
	}

	/**
	 * Returns the native result unchanged; as in addCollider, a null node is sent as handle 0.
	 */
	public boolean removeCollider(HTSceneNode node)
	{
		return removeCollider(ptr, node == null ? 0 : node.getNativePtr());
	}

	public void setColliderRadius(float radius)
	{
		setColliderRadius(ptr, radius);
	}

	/**
	 * Targets a single node by its index, whereas setColliderRadius takes only a radius and no
	 * index.
	 */
	public void setColliderRadiusByNodeIndex(int index, float radius)
	{
		setColliderRadiusByNodeIndex(ptr, index, radius);
	}

	public void setColliderRadiusCurveType(int type)
	{
		setColliderRadiusCurveType(ptr, type);
	}

	public void setElasticity(float elas)
	{
		setElasticity(ptr, elas);
	}

	public void setFriction(float friction)
	{
		setFriction(ptr, friction);
	}

	@Override
	public void setGuid(String pString)
	{
		setGuid(ptr, pString);
	}

	/**
	 * Takes the gravity vector as three floats, passed to native code without change.
	 */
	public void setInternalGravity(float x,  float y,  float z)
	{
		setInternalGravity(ptr, x, y, z);
	}

	@Override
	public void setIsActive(boolean pBoolean)
	{
		setIsActive(ptr, pBoolean);
	}

	@Override
	public void setIsDirty(boolean pBoolean)
	{
		setIsDirty(ptr, pBoolean);
	}

	@Override
	public void setIsEnableSerialize(boolean pBoolean)
	{
		setIsEnableSerialize(ptr, pBoolean);
	}

	@Override
	public void setIsEnabled(boolean pBoolean)
	{
		setIsEnabled(ptr, pBoolean);
	}

	@Override
	public void setLocalID(long pUint64)
	{
		setLocalID(ptr, pUint64);
	}

	@Override
	public void setName(String pString)
	{
		setName(ptr, pString);
	}

	public float getMass()
	{
		return getMass(ptr);
	}

	public void setMass(float m)
	{
		setMass(ptr, m);
	}

	public int getNumCollider()
	{
		return getNumCollider(ptr);
	}

	/**
	 * The HVector3 comes back from native code, while setScale takes its three components as
	 * separate floats.
	 */
	public HVector3 getScale()
	{
		return getScale(ptr);
	}

	public void setScale(float x,  float y,  float z)
	{
		setScale(ptr, x, y, z);
	}

	public float getStiffness()
	{
		return getStiffness(ptr);
	}

	public void setStiffness(float stiffness)
	{
		setStiffness(ptr, stiffness);
	}

	public void showCollider()
	{
		showCollider(ptr);
	}

	/**
	 * Wraps an existing native handle t; no native object is created.
	 */
	public HTPhysicsBones(long t)
	{
		super(t);
	}

	// JNI Start

	private native void activate(long ptr);
	private native void addCollider(long ptr, long pHTSceneNode);
	private native void clearAllScriptRefIfNeeded(long ptr);
	private native long clone(long ptr);
	private native void cloneTo(long ptr, long pHTComponent);
	private native void deactivate(long ptr);
	private native void destroy(long ptr);
	private native void enableLifeCircleCallback(long ptr, boolean isEnable);
	private native String getClassName(long ptr);
	private native long getColliderByIndex(long ptr, int index);
	private native boolean getColliderIsVisible(long ptr);
	private native float getColliderRadius(long ptr);
	private native int getColliderRadiusCurveType(long ptr);
	private static native int getEffectCode();
	private native float getElasticity(long ptr);
	private native float getFriction(long ptr);
	private native String getGuid(long ptr);
	private native boolean getIsDirty(long ptr);
	private native boolean getIsEnableSerialize(long ptr);
	private native boolean getIsEnabled(long ptr);
	private native long getLocalID(long ptr);
	private native float getMass(long ptr);
	private native String getName(long ptr);
	private native int getNumCollider(long ptr);
	private native HVector3 getScale(long ptr);
	private native long getSceneNode(long ptr);
	private native float getStiffness(long ptr);
	private native void hideCollider(long ptr);
	private native long nativeNew();
	private native boolean removeCollider(long ptr, long pHTSceneNode);
	private native void setColliderRadius(long ptr, float radius);
	private native void setColliderRadiusByNodeIndex(long ptr, int index, float radius);
	private native void setColliderRadiusCurveType(long ptr, int type);
	private native void setElasticity(long ptr, float elas);
	private native void setFriction(long ptr, float friction);
	private native void setGuid(long ptr, String pString);
	private native void setInternalGravity(long ptr, float x, float y, float z);
	private native void setIsActive(long ptr, boolean pBoolean);
	private native void setIsDirty(long ptr, boolean pBoolean);
	private native void setIsEnableSerialize(long ptr, boolean pBoolean);
	private native void setIsEnabled(long ptr, boolean pBoolean);
	private native void setLocalID(long ptr, long pUint64);
	private native void setMass(long ptr, float m);
	private native void setName(long ptr, String pString);
	private native void setScale(long ptr, float x, float y, float z);
	private native void setStiffness(long ptr, float stiffness);
	private native void showCollider(long ptr);
	
	// JNI End
}
