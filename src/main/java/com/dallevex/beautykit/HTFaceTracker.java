/*
 * Wraps a native face-tracker component, forwarding each instance call with the handle in the
 * inherited ptr field to a native method of the same name. Besides the common component calls, it
 * exposes blendshape queries and switches, which can be addressed by index or by name. It also
 * exposes the active face index and settings for multiple faces and for a maximum face count. No
 * state is kept in Java apart from the handle, so every getter reads the current value from native
 * code.
 */
package com.dallevex.beautykit;

public class HTFaceTracker extends HTComponent {
    /**
     * Passes the handle to HTComponent, which keeps it as the ptr used by all calls here.
     */
    public HTFaceTracker(long ptr) {
        super(ptr);
    }

    // region Java API

    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    public void changeBlendshapeStateByIndex(int index, boolean isEnable) {
        // index goes to native code unchecked, so a value outside the blendshape count is not
        // caught in Java.
        changeBlendshapeStateByIndex(ptr, index, isEnable);
    }

    public void changeBlendshapeStateByName(String name, boolean isEnable) {
        // The name string goes across as is, including null; it reaches a separate native method
        // from the index form.
        changeBlendshapeStateByName(ptr, name, isEnable);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public HTComponent clone() {
        // The copy is wrapped as an HTFaceTracker, so it can be cast to HTFaceTracker.
        return new HTFaceTracker(clone(ptr));
    }

    @Override
    public void cloneTo(HTComponent component) {
        // A null target component is sent as handle 0, so this line cannot throw
        // NullPointerException.
        cloneTo(ptr, (component == null) ? 0 : component.getNativePtr());
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean isEnable) {
        enableLifeCircleCallback(ptr, isEnable);
    }

    public int getActiveFaceIndex() {
        // Reads the value straight from native code on each call, with no cached copy in Java.
        return getActiveFaceIndex(ptr);
    }

    public String getBlendshapeByIndex(int index) {
        // Returns the String produced natively, without wrapping; index is not checked here.
        return getBlendshapeByIndex(ptr, index);
    }

    public boolean getBlendshapeStateByIndex(int index) {
        // Reports the enabled flag for one blendshape by index, while the change methods above can
        // set it by index or by name.
        return getBlendshapeStateByIndex(ptr, index);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    public int getFaceTrackerType() {
        return getFaceTrackerType(ptr);
    }

    @Override
    public String getGuid() {
        return getGuid(ptr);
    }

    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    public boolean getIsEnableDriveExpression() {
        return getIsEnableDriveExpression(ptr);
    }

    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }

    @Override
    public boolean getIsEnabled() {
        return getIsEnabled(ptr);
    }

    public boolean getIsSupportMultiFaces() {
        return getIsSupportMultiFaces(ptr);
    }

    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    public int getNumBlendshape() {
        // Returns the count as reported natively, and the index-based blendshape methods take no
        // bound from it in Java.
        return getNumBlendshape(ptr);
    }

    @Override
    public HTSceneNode getSceneNode() {
        // Wraps the returned handle in a new HTSceneNode on every call, so repeated calls give
        // different Java objects.
        return new HTSceneNode(getSceneNode(ptr));
    }

    public int getSupportMaxFaceNum() {
        return getSupportMaxFaceNum(ptr);
    }

    public boolean getUseAlignM() {
        return getUseAlignM(ptr);
    }

    @Override
    protected long newObject() {
        // Obtains a new native object via nativeNew and does not use the current ptr.
        return nativeNew();
    }

    @Override
    public void setGuid(String value) {
        setGuid(ptr, value);
    }

    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(ptr, isActive);
    }

    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }

    public void setIsEnableDriveExpression(boolean enabled) {
        setIsEnableDriveExpression(ptr, enabled);
    }

    @Override
    public void setIsEnableSerialize(boolean enable) {
        setIsEnableSerialize(ptr, enable);
    }

    @Override
    public void setIsEnabled(boolean enabled) {
        setIsEnabled(ptr, enabled);
    }

    public void setIsSupportMultiFaces(boolean isSupportMultiFaces) {
        setIsSupportMultiFaces(ptr, isSupportMultiFaces);
    }

    @Override
    public void setLocalID(long value) {
        setLocalID(ptr, value);
    }

    @Override
    public void setName(String value) {
        setName(ptr, value);
    }

    public void setSupportMaxFaceNum(int num) {
        // num goes through unchecked, so zero or a negative value reaches native code unchanged.
        setSupportMaxFaceNum(ptr, num);
    }

    public void setUseAlignM(boolean param) {
        setUseAlignM(ptr, param);
    }

    public void switchActiveFaceIndex(int index) {
        // Passes index unchecked; getActiveFaceIndex reads the face index from the same native
        // object.
        switchActiveFaceIndex(ptr, index);
    }

    // endregion

    // region Java native API

    private static native int getEffectCode();

    private native void activate(long nativePtr);

    private native void changeBlendshapeStateByIndex(long nativePtr, int index, boolean isEnable);

    private native void changeBlendshapeStateByName(long nativePtr, String name, boolean isEnable);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    /**
     * Yields only the copy's raw handle, and clone() wraps it.
     */
    private native long clone(long nativePtr);

    private native void cloneTo(long nativePtr, long component);

    private native void deactivate(long nativePtr);

    private native void destroy(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean isEnable);

    private native int getActiveFaceIndex(long nativePtr);

    private native String getBlendshapeByIndex(long nativePtr, int index);

    private native boolean getBlendshapeStateByIndex(long nativePtr, int index);

    private native String getClassName(long nativePtr);

    private native int getFaceTrackerType(long nativePtr);

    private native String getGuid(long nativePtr);

    private native boolean getIsDirty(long nativePtr);

    private native boolean getIsEnableDriveExpression(long nativePtr);

    private native boolean getIsEnableSerialize(long nativePtr);

    private native boolean getIsEnabled(long nativePtr);

    private native boolean getIsSupportMultiFaces(long nativePtr);

    private native long getLocalID(long nativePtr);

    private native String getName(long nativePtr);

    private native int getNumBlendshape(long nativePtr);

    private native long getSceneNode(long nativePtr);

    private native int getSupportMaxFaceNum(long nativePtr);

    private native boolean getUseAlignM(long nativePtr);

    private native long nativeNew();

    private native void setGuid(long nativePtr, String value);

    private native void setIsActive(long nativePtr, boolean isActive);

    private native void setIsDirty(long nativePtr, boolean isDirty);

    private native void setIsEnableDriveExpression(long nativePtr, boolean enabled);

    private native void setIsEnableSerialize(long nativePtr, boolean enable);

    private native void setIsEnabled(long nativePtr, boolean enable);

    private native void setIsSupportMultiFaces(long nativePtr, boolean isSupportMultiFaces);

    private native void setLocalID(long nativePtr, long value);

    private native void setName(long nativePtr, String value);

    private native void setSupportMaxFaceNum(long nativePtr, int num);

    private native void setUseAlignM(long nativePtr, boolean param);

    private native void switchActiveFaceIndex(long nativePtr, int index);

    // endregion
}
