/*
 * Wraps a native component. The inherited handle ptr is passed to private native methods, and the
 * getters and setters map one to one onto native state. Object results such as clones and scene
 * nodes come back as new wrapper objects around the returned handles. Setters change only the
 * native object, since the wrapper keeps no cached copy of any value.
 */
package com.dallevex.beautykit;

public class HTComponent extends HTObject {
	public HTComponent(long p) {
		super(p);
	}

	/**
	 * Static, so it needs no instance and passes no handle to native code.
	 */
	public static int effectCode() {
		return getEffectCode();
	}

	public void activate() {
		activate(ptr);
	}

	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(ptr);
	}

	public void cloneTo(HTComponent dst) {
		// A null dst is sent as handle 0 rather than throwing here.
		cloneTo(ptr, dst == null ? 0 : dst.getNativePtr());
	}

	public HTComponent clone() {
		// Each call wraps the handle returned by native clone in a new HTComponent. A subclass
		// therefore gets a plain HTComponent unless it overrides this method, as HTFace3DTracker
		// does.
		return new HTComponent(clone(ptr));
	}

	public void deactivate() {
		deactivate(ptr);
	}

	public void destroy() {
		destroy(ptr);
	}

	public void enableLifeCircleCallback(boolean enable) {
		enableLifeCircleCallback(ptr, enable);
	}

	public String getClassName() {
		return getClassName(ptr);
	}

	public String getGuid() {
		return getGuid(ptr);
	}

	public boolean getIsDirty() {
		return getIsDirty(ptr);
	}

	public boolean getIsEnableSerialize() {
		return getIsEnableSerialize(ptr);
	}

	public boolean getIsEnabled() {
		return getIsEnabled(ptr);
	}

	public long getLocalID() {
		return getLocalID(ptr);
	}

	public String getName() {
		return getName(ptr);
	}

	public HTSceneNode getSceneNode() {
		// A new HTSceneNode wrapper is built on every call, so two calls give two distinct Java
		// objects for the same handle. Compare handles rather than wrapper identity.
		return new HTSceneNode(getSceneNode(ptr));
	}

	protected long newObject() {
		// Returns a new native handle from nativeNew, independent of this object's ptr.
		return nativeNew();
	}

	public void setGuid(String guid) {
		setGuid(ptr, guid);
	}

	public void setIsActive(boolean isActive) {
		setIsActive(ptr, isActive);
	}

	public void setIsDirty(boolean isDirty) {
		setIsDirty(ptr, isDirty);
	}

	public void setIsEnableSerialize(boolean isEnable) {
		setIsEnableSerialize(ptr, isEnable);
	}

	public void setIsEnabled(boolean isEnabled) {
		setIsEnabled(ptr, isEnabled);
	}

	public void setLocalID(long localID) {
		setLocalID(ptr, localID);
	}

	public void setName(String name) {
		setName(ptr, name);
	}

	private native void activate(long ptr);

	private native void clearAllScriptRefIfNeeded(long ptr);

	private native void cloneTo(long ptr, long dst);

	private native long clone(long ptr);

	private native void deactivate(long ptr);

	private native void destroy(long ptr);

	private native void enableLifeCircleCallback(long ptr, boolean enable);

	private native String getClassName(long ptr);

	private native static int getEffectCode();

	private native String getGuid(long ptr);

	private native boolean getIsDirty(long ptr);

	private native boolean getIsEnableSerialize(long ptr);

	private native boolean getIsEnabled(long ptr);

	private native long getLocalID(long ptr);

	private native String getName(long ptr);

	private native long getSceneNode(long ptr);

	private native long nativeNew();

	private native void setGuid(long ptr, String guid);

	private native void setIsActive(long ptr, boolean isActive);

	private native void setIsDirty(long ptr, boolean isDirty);

	private native void setIsEnableSerialize(long ptr, boolean isEnable);

	private native void setIsEnabled(long ptr, boolean isEnabled);

	private native void setLocalID(long ptr, long localID);

	private native void setName(long ptr, String name);
}
