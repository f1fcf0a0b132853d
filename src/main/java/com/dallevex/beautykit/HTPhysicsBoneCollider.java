/*
 * Wraps a native bone collider component behind the `ptr` handle inherited from HTComponent. Every
 * public instance method forwards to the private native method of the same name with `ptr` as its
 * first argument. hideCollider and showCollider toggle the collider's display on the native side.
 * Clones and the owning scene node come back as new Java wrappers around handles returned by
 * native code, while cloneTo passes the target's handle down.
 */
package com.dallevex.beautykit;

public class HTPhysicsBoneCollider extends HTComponent
{
	/**
	 * Static, so it works without an instance; the value comes from the static native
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

	@Override
	public void clearAllScriptRefIfNeeded()
	{
		clearAllScriptRefIfNeeded(ptr);
	}

	@Override
	public void cloneTo(HTComponent component)
	{
		// A null target becomes handle 0L, so native code gets 0 instead of Java throwing
		// NullPointerException.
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
		// A new HTSceneNode is built on each call, so repeated calls give distinct Java objects
		// for the same native node.
		return new HTSceneNode(getSceneNode(ptr));
	}

	/**
	 * No visibility flag is kept in Java; this call and showCollider act only on the native
	 * collider.
	 */
	public void hideCollider()
	{
		hideCollider(ptr);
	}

	/**
	 * Wraps the handle from the native clone overload in a new HTPhysicsBoneCollider rather than
	 * using Object.clone.
	 */
	@Override
	public HTComponent clone()
	{
		// Returns an HTPhysicsBoneCollider, so it can be cast to HTPhysicsBoneCollider.
		return new HTPhysicsBoneCollider(HTPhysicsBoneCollider.this.clone(ptr));
	}

	/**
	 * Supplies a fresh handle from nativeNew instead of wrapping an existing one.
	 */
	@Override
	protected long newObject()
	{
		return nativeNew();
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

	public void showCollider()
	{
		showCollider(ptr);
	}

	/**
	 * Wraps an existing native handle t without creating a native object.
	 */
	public HTPhysicsBoneCollider(long t)
	{
		super(t);
	}

	// JNI Start

	private native void activate(long ptr);
	private native void clearAllScriptRefIfNeeded(long ptr);
	private native long clone(long ptr);
	private native void cloneTo(long ptr, long pHTComponent);
	private native void deactivate(long ptr);
	private native void destroy(long ptr);
	private native void enableLifeCircleCallback(long ptr, boolean isEnable);
	private native String getClassName(long ptr);
	private static native int getEffectCode();
	private native String getGuid(long ptr);
	private native boolean getIsDirty(long ptr);
	private native boolean getIsEnableSerialize(long ptr);
	private native boolean getIsEnabled(long ptr);
	private native long getLocalID(long ptr);
	private native String getName(long ptr);
	private native long getSceneNode(long ptr);
	private native void hideCollider(long ptr);
	private native long nativeNew();
	private native void setGuid(long ptr, String pString);
	private native void setIsActive(long ptr, boolean pBoolean);
	private native void setIsDirty(long ptr, boolean pBoolean);
	private native void setIsEnableSerialize(long ptr, boolean pBoolean);
	private native void setIsEnabled(long ptr, boolean pBoolean);
	private native void setLocalID(long ptr, long pUint64);
	private native void setName(long ptr, String pString);
	private native void showCollider(long ptr);
	
	// JNI End
}
