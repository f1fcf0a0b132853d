/*
 * Wraps a native physics material behind the handle `ptr` inherited from HTObject. Every instance
 * method forwards to a private native method of the same name, with `ptr` as its first argument.
 * Friction, bounciness and the two combine modes are therefore read and written on the native side
 * and never stored in Java. Combine modes cross the boundary as ints and are mapped to
 * HPhysicMaterialCombine by position in both directions. Instances come from wrapping an existing
 * handle in the constructor, from create, or from the newObject hook, which hands back a fresh
 * handle from nativeNew.
 */
package com.dallevex.beautykit;

public class HTPhysicMaterial extends HTObject
{
	/**
	 * Static, so it can be read without any material handle; the value comes straight from the
	 * static native getEffectCode.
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

	@Override
	public void clearAllScriptRefIfNeeded()
	{
		clearAllScriptRefIfNeeded(ptr);
	}

	/**
	 * Returns a new Java wrapper around the handle that native create returns for this material's
	 * handle; the receiver keeps wrapping its own handle.
	 */
	public HTPhysicMaterial create()
	{
		return new HTPhysicMaterial(create(ptr));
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
	 * Supplies a handle from nativeNew when a new native object is wanted, instead of wrapping an
	 * existing one.
	 */
	@Override
	protected long newObject()
	{
		return nativeNew();
	}
	
	/**
	 * The constant order is the format shared with native code: the getters index values() with
	 * the native int and the setters send ordinal(), so HPhysicAverage travels as 0 and HPhysicMax
	 * as 3. Reordering or inserting constants changes which mode the native side sees.
	 */
	public enum HPhysicMaterialCombine
	{
		/// <summary>
		/// [0]Average mode to combine material features.
		/// </summary>
		HPhysicAverage,

		/// <summary>
		/// [1]Minimum mode to combine material features.
		/// </summary>
		HPhysicMin,

		/// <summary>
		/// [2]Multiply mode to combine material features.
		/// </summary>
		HPhysicMultiply,

		/// <summary>
		/// [3]Maximum mode to combine material features.
		/// </summary>
		HPhysicMax,
	}

	public float getDynamicFriction()
	{
		return getDynamicFriction(ptr);
	}

	public void setDynamicFriction(float value)
	{
		setDynamicFriction(ptr, value);
	}

	public float getStaticFriction()
	{
		return getStaticFriction(ptr);
	}

	public void setStaticFriction(float value)
	{
		setStaticFriction(ptr, value);
	}

	public float getBounciness()
	{
		return getBounciness(ptr);
	}

	public void setBounciness(float value)
	{
		setBounciness(ptr, value);
	}

	public HPhysicMaterialCombine getFrictionCombine()
	{
		// Maps the native int back by position, so 2 gives HPhysicMultiply; an int outside 0 to 3
		// makes the values() lookup throw ArrayIndexOutOfBoundsException.
		return HPhysicMaterialCombine.values()[getFrictionCombine(ptr)];
	}

	public void setFrictionCombine(HPhysicMaterialCombine value)
	{
		// A null value throws NullPointerException at ordinal() before any native call is made.
		setFrictionCombine(ptr, value.ordinal());
	}

	public HPhysicMaterialCombine getBounceCombine()
	{
		return HPhysicMaterialCombine.values()[getBounceCombine(ptr)];
	}

	public void setBounceCombine(HPhysicMaterialCombine value)
	{
		setBounceCombine(ptr, value.ordinal());
	}

	/**
	 * Wraps an already existing native handle t without creating anything.
	 */
	public HTPhysicMaterial(long t)
	{
		super(t);
	}

	// JNI Start

	private native void activate(long ptr);
	private native void clearAllScriptRefIfNeeded(long ptr);
	private native long create(long ptr);
	private native void deactivate(long ptr);
	private native void destroy(long ptr);
	private native void enableLifeCircleCallback(long ptr, boolean isEnable);
	private native int getBounceCombine(long ptr);
	private native float getBounciness(long ptr);
	private native String getClassName(long ptr);
	private native float getDynamicFriction(long ptr);
	private static native int getEffectCode();
	private native int getFrictionCombine(long ptr);
	private native String getGuid(long ptr);
	private native boolean getIsDirty(long ptr);
	private native boolean getIsEnableSerialize(long ptr);
	private native long getLocalID(long ptr);
	private native String getName(long ptr);
	private native float getStaticFriction(long ptr);
	private native long nativeNew();
	private native void setBounceCombine(long ptr, int pHPhysicmaterialcombine);
	private native void setBounciness(long ptr, float pFloat);
	private native void setDynamicFriction(long ptr, float pFloat);
	private native void setFrictionCombine(long ptr, int pHPhysicmaterialcombine);
	private native void setGuid(long ptr, String pString);
	private native void setIsDirty(long ptr, boolean pBoolean);
	private native void setIsEnableSerialize(long ptr, boolean pBoolean);
	private native void setLocalID(long ptr, long pUint64);
	private native void setName(long ptr, String pString);
	private native void setStaticFriction(long ptr, float pFloat);
	
	// JNI End
}
