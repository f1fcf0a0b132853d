/*
 * Exposes a native rigid body component through the handle `ptr` inherited from HTComponent. Each
 * public method forwards to a same-named private native method with `ptr` first, so mass, drag,
 * velocities, kinematic state, centre of mass and gravity use all live on the native side. Vector
 * state is set through three separate floats and read back as an HVector3 built by native code.
 * Clones and the owning scene node are returned as new Java wrappers around handles that the
 * native calls give back.
 */
package com.dallevex.beautykit;

public class HTPhysicRigidbody extends HTComponent
{
	/**
	 * Static, so no rigid body handle is needed; the value comes from the static native
	 * getEffectCode.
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
	 * Passes the three force components straight to native code, with no scaling or checking done
	 * in Java.
	 */
	public void addForce(float x,  float y,  float z)
	{
		addForce(ptr, x, y, z);
	}

	@Override
	public void clearAllScriptRefIfNeeded()
	{
		clearAllScriptRefIfNeeded(ptr);
	}

	/**
	 * The long argument selects the private native clone overload, whose new handle is wrapped in
	 * a fresh HTPhysicRigidbody instead of going through Object.clone.
	 */
	@Override
	public HTComponent clone()
	{
		// The clone comes back as an HTPhysicRigidbody, so it can be cast to HTPhysicRigidbody.
		return new HTPhysicRigidbody(HTPhysicRigidbody.this.clone(ptr));
	}

	/**
	 * A null target is sent as handle 0L, so native code receives 0 rather than Java throwing;
	 * otherwise the target's own native handle is passed.
	 */
	@Override
	public void cloneTo(HTComponent component)
	{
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

	@Override
	public String getGuid()
	{
		return getGuid(ptr);
	}

	@Override
	public void setGuid(String pString)
	{
		setGuid(ptr, pString);
	}

	@Override
	public void setIsActive(boolean pBoolean)
	{
		setIsActive(ptr, pBoolean);
	}

	@Override
	public boolean getIsDirty()
	{
		return getIsDirty(ptr);
	}

	@Override
	public void setIsDirty(boolean pBoolean)
	{
		setIsDirty(ptr, pBoolean);
	}

	@Override
	public boolean getIsEnableSerialize()
	{
		return getIsEnableSerialize(ptr);
	}

	@Override
	public void setIsEnableSerialize(boolean pBoolean)
	{
		setIsEnableSerialize(ptr, pBoolean);
	}

	@Override
	public boolean getIsEnabled()
	{
		return getIsEnabled(ptr);
	}

	@Override
	public void setIsEnabled(boolean pBoolean)
	{
		setIsEnabled(ptr, pBoolean);
	}

	@Override
	public long getLocalID()
	{
		return getLocalID(ptr);
	}

	@Override
	public void setLocalID(long pUint64)
	{
		setLocalID(ptr, pUint64);
	}

	@Override
	public String getName()
	{
		return getName(ptr);
	}

	@Override
	public void setName(String pString)
	{
		setName(ptr, pString);
	}

	/**
	 * Each call builds a new HTSceneNode around the returned handle, so two calls never yield the
	 * same Java object and their results should not be compared with ==.
	 */
	@Override
	public HTSceneNode getSceneNode()
	{
		return new HTSceneNode(getSceneNode(ptr));
	}

	/**
	 * Supplies a fresh handle from nativeNew instead of wrapping an existing one.
	 */
	@Override
	protected long newObject()
	{
		return nativeNew();
	}

	public float getAngularDrag()
	{
		return getAngularDrag(ptr);
	}

	public void setAngularDrag(float pFloat)
	{
		setAngularDrag(ptr, pFloat);
	}

	/**
	 * Returns the HVector3 as native code produced it; the matching setter takes loose floats
	 * instead.
	 */
	public HVector3 getAngularVelocity()
	{
		return getAngularVelocity(ptr);
	}

	public void setAngularVelocity(float x, float y, float z)
	{
		setAngularVelocity(ptr, x, y, z);
	}

	public float getDrag()
	{
		return getDrag(ptr);
	}

	public void setDrag(float pFloat)
	{
		setDrag(ptr, pFloat);
	}

	public boolean getIsKinematic()
	{
		return getIsKinematic(ptr);
	}

	public void setIsKinematic(boolean pBoolean)
	{
		setIsKinematic(ptr, pBoolean);
	}

	/**
	 * Read back as an HVector3 from native code, while setLocalCenterOfMass below takes the three
	 * coordinates separately.
	 */
	public HVector3 getLocalCenterOfMass()
	{
		return getLocalCenterOfMass(ptr);
	}

	public void setLocalCenterOfMass(float x, float y, float z)
	{
		setLocalCenterOfMass(ptr, x, y, z);
	}

	public float getMass()
	{
		return getMass(ptr);
	}

	public void setMass(float pFloat)
	{
		setMass(ptr, pFloat);
	}

	public void setUseGravity(boolean pBoolean)
	{
		setUseGravity(ptr, pBoolean);
	}

	/**
	 * Like the other vector getters, returns the native HVector3 directly; setVelocity takes x, y
	 * and z as separate floats.
	 */
	public HVector3 getVelocity()
	{
		return getVelocity(ptr);
	}

	public void setVelocity(float x, float y, float z)
	{
		setVelocity(ptr, x, y, z);
	}

	/**
	 * Wraps an existing native handle t; no native object is created here.
	 */
	public HTPhysicRigidbody(long t)
	{
		super(t);
	}

	// JNI Start

	private native void activate(long ptr);
	private native void addForce(long ptr, float x, float y, float z);
	private native void clearAllScriptRefIfNeeded(long ptr);
	private native long clone(long ptr);
	private native void cloneTo(long ptr, long pHTComponent);
	private native void deactivate(long ptr);
	private native void destroy(long ptr);
	private native void enableLifeCircleCallback(long ptr, boolean isEnable);
	private native float getAngularDrag(long ptr);
	private native HVector3 getAngularVelocity(long ptr);
	private native String getClassName(long ptr);
	private native float getDrag(long ptr);
	private static native int getEffectCode();
	private native String getGuid(long ptr);
	private native boolean getIsDirty(long ptr);
	private native boolean getIsEnableSerialize(long ptr);
	private native boolean getIsEnabled(long ptr);
	private native boolean getIsKinematic(long ptr);
	private native HVector3 getLocalCenterOfMass(long ptr);
	private native long getLocalID(long ptr);
	private native float getMass(long ptr);
	private native String getName(long ptr);
	private native long getSceneNode(long ptr);
	private native HVector3 getVelocity(long ptr);
	private native long nativeNew();
	private native void setAngularDrag(long ptr, float pFloat);
	private native void setAngularVelocity(long ptr, float x, float y, float z);
	private native void setDrag(long ptr, float pFloat);
	private native void setGuid(long ptr, String pString);
	private native void setIsActive(long ptr, boolean pBoolean);
	private native void setIsDirty(long ptr, boolean pBoolean);
	private native void setIsEnableSerialize(long ptr, boolean pBoolean);
	private native void setIsEnabled(long ptr, boolean pBoolean);
	private native void setIsKinematic(long ptr, boolean pBoolean);
	private native void setLocalCenterOfMass(long ptr, float x, float y, float z);
	private native void setLocalID(long ptr, long pUint64);
	private native void setMass(long ptr, float pFloat);
	private native void setName(long ptr, String pString);
	private native void setUseGravity(long ptr, boolean pBoolean);
	private native void setVelocity(long ptr, float x, float y, float z);
	
	// JNI End
}
