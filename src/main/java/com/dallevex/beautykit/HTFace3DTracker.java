/*
 * Wraps a native 3D face tracker component. It extends HTFaceTracker but declares its own private
 * native methods for every call. Each public method, including the getters and setters also named
 * in HTComponent, therefore forwards the inherited handle ptr to this class's natives. On top of
 * those it adds blendshape queries and toggles by index or name, multi-face settings and active
 * face selection. No tracker state is cached in Java.
 */
package com.dallevex.beautykit;

public class HTFace3DTracker extends HTFaceTracker {
	public HTFace3DTracker(long p) {
		super(p);
	}

	public static int effectCode() {
		// Static methods are hidden, not overridden, so which effectCode runs depends on the class
		// named at the call site.
		return getEffectCode();
	}

	public void activate() {
		activate(ptr);
	}

	public void changeBlendshapeStateByIndex(int index, boolean isOpen) {
		// The index reaches native code unchecked, and getNumBlendshape gives the count to bound
		// it.
		changeBlendshapeStateByIndex(ptr, index, isOpen);
	}

	public void changeBlendshapeStateByName(String name, boolean isOpen) {
		// The name string goes to native code as given, with no lookup done in Java.
		changeBlendshapeStateByName(ptr, name, isOpen);
	}

	public void clearAllScriptRefIfNeeded() {
		clearAllScriptRefIfNeeded(ptr);
	}

	public void cloneTo(HTComponent dst) {
		// Any HTComponent is accepted as the destination, not only a tracker, and a null dst
		// becomes handle 0.
		cloneTo(ptr, dst == null ? 0 : dst.getNativePtr());
	}

	/**
	 * The result is wrapped as HTFace3DTracker, so casting it back reaches the tracker methods.
	 */
	public HTComponent clone() {
		return new HTFace3DTracker(clone(ptr));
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

	public int getActiveFaceIndex() {
		// Queried from native code on each call, while switchActiveFaceIndex passes a new index
		// down.
		return getActiveFaceIndex(ptr);
	}

	public String getBlendshapeByIndex(int index) {
		// The index range comes from getNumBlendshape, and the string is returned straight from
		// native code.
		return getBlendshapeByIndex(ptr, index);
	}

	public boolean getBlendshapeStateByIndex(int index) {
		return getBlendshapeStateByIndex(ptr, index);
	}

	public String getClassName() {
		return getClassName(ptr);
	}

	public int getFaceTrackerType() {
		return getFaceTrackerType(ptr);
	}

	public String getGuid() {
		return getGuid(ptr);
	}

	public boolean getIsDirty() {
		return getIsDirty(ptr);
	}

	public boolean getIsEnableDriveExpression() {
		return getIsEnableDriveExpression(ptr);
	}

	public boolean getIsEnableSerialize() {
		return getIsEnableSerialize(ptr);
	}

	public boolean getIsEnabled() {
		return getIsEnabled(ptr);
	}

	public boolean getIsSupportMultiFaces() {
		// Both this flag and getSupportMaxFaceNum are native queries. Values passed to their
		// setters are seen only as the native side stores them.
		return getIsSupportMultiFaces(ptr);
	}

	public long getLocalID() {
		return getLocalID(ptr);
	}

	public String getName() {
		return getName(ptr);
	}

	public int getNumBlendshape() {
		return getNumBlendshape(ptr);
	}

	public HTSceneNode getSceneNode() {
		return new HTSceneNode(getSceneNode(ptr));
	}

	public int getSupportMaxFaceNum() {
		return getSupportMaxFaceNum(ptr);
	}

	public boolean getUseAlignM() {
		return getUseAlignM(ptr);
	}

	protected long newObject() {
		// Returns a new handle from nativeNew, separate from ptr.
		return nativeNew();
	}

	public void setGuid(String guid) {
		setGuid(ptr, guid);
	}

	public void setIsActive(boolean active) {
		// setIsActive has no matching getter in this class.
		setIsActive(ptr, active);
	}

	public void setIsDirty(boolean isDirty) {
		setIsDirty(ptr, isDirty);
	}

	public void setIsEnableDriveExpression(boolean enable) {
		setIsEnableDriveExpression(ptr, enable);
	}

	public void setIsEnableSerialize(boolean isEnable) {
		setIsEnableSerialize(ptr, isEnable);
	}

	public void setIsEnabled(boolean isEnabled) {
		setIsEnabled(ptr, isEnabled);
	}

	public void setIsSupportMultiFaces(boolean multiFacesEnable) {
		setIsSupportMultiFaces(ptr, multiFacesEnable);
	}

	public void setLocalID(long localID) {
		setLocalID(ptr, localID);
	}

	public void setName(String name) {
		setName(ptr, name);
	}

	public void setSupportMaxFaceNum(int maxFaceNum) {
		// maxFaceNum has no range check in Java, so zero or negative values reach native code as
		// given.
		setSupportMaxFaceNum(ptr, maxFaceNum);
	}

	public void setUseAlignM(boolean use) {
		setUseAlignM(ptr, use);
	}

	public void switchActiveFaceIndex(int index) {
		// The index is forwarded without being compared to getSupportMaxFaceNum in Java.
		switchActiveFaceIndex(ptr, index);
	}

	private native void activate(long ptr);

	private native void changeBlendshapeStateByIndex(long ptr, int index,
			boolean isOpen);

	private native void changeBlendshapeStateByName(long ptr, String name,
			boolean isOpen);

	private native void clearAllScriptRefIfNeeded(long ptr);

	private native void cloneTo(long ptr, long dst);

	private native long clone(long ptr);

	private native void deactivate(long ptr);

	private native void destroy(long ptr);

	private native void enableLifeCircleCallback(long ptr, boolean enable);

	private native int getActiveFaceIndex(long ptr);

	private native String getBlendshapeByIndex(long ptr, int index);

	private native boolean getBlendshapeStateByIndex(long ptr, int index);

	private native String getClassName(long ptr);

	private native static int getEffectCode();

	private native int getFaceTrackerType(long ptr);

	private native String getGuid(long ptr);

	private native boolean getIsDirty(long ptr);

	private native boolean getIsEnableDriveExpression(long ptr);

	private native boolean getIsEnableSerialize(long ptr);

	private native boolean getIsEnabled(long ptr);

	private native boolean getIsSupportMultiFaces(long ptr);

	private native long getLocalID(long ptr);

	private native String getName(long ptr);

	private native int getNumBlendshape(long ptr);

	private native long getSceneNode(long ptr);

	private native int getSupportMaxFaceNum(long ptr);

	private native boolean getUseAlignM(long ptr);

	private native long nativeNew();

	private native void setGuid(long ptr, String guid);

	private native void setIsActive(long ptr, boolean active);

	private native void setIsDirty(long ptr, boolean isDirty);

	private native void setIsEnableDriveExpression(long ptr, boolean enable);

	private native void setIsEnableSerialize(long ptr, boolean isEnable);

	private native void setIsEnabled(long ptr, boolean isEnabled);

	private native void setIsSupportMultiFaces(long ptr,
			boolean multiFacesEnable);

	private native void setLocalID(long ptr, long localID);

	private native void setName(long ptr, String name);

	private native void setSupportMaxFaceNum(long ptr, int maxFaceNum);

	private native void setUseAlignM(long ptr, boolean use);

	private native void switchActiveFaceIndex(long ptr, int index);
}
