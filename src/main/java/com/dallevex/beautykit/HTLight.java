/*
 * Exposes a native light component to Java as an HTComponent subclass, and most instance methods
 * forward to a private native method with the inherited handle ptr. The settings cover color,
 * intensity, range, spot angles, type and a group of shadow options, including per-cascade weights
 * addressed by index. The light type crosses to native code as an int, so the order of the
 * HLightType constants is shared with native code. getSceneNode and clone build new Java wrappers
 * around handles that native code returns.
 */
package com.dallevex.beautykit;

// Light component
public class HTLight extends HTComponent {
    /**
     * Static, so it can be read without a light instance; the value comes from the native
     * getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }
    /**
     * The order of these constants is shared with native code, because setType sends ordinal() and
     * getType indexes values(). HDIRECTIONAL is therefore 0 and HAREA is 3, and inserting or
     * reordering a constant changes which type native code sees.
     */
    public enum HLightType {
        // Directional Light
        HDIRECTIONAL,
        // Point Light
        HPOINT,
        // Spot Light
        HSPOT,
        // Area Light
        HAREA
    }
    /**
     * Hands the native handle to the HTComponent constructor; this class declares no handle field
     * of its own and uses the inherited ptr.
     */
    public HTLight(long varPtr) {
        super(varPtr);
    }
    /**
     * Like the other overrides that pass state through, it calls the native method of the same
     * name with this light's handle as the first argument.
     */
    @Override
    public void activate() {
        activate(ptr);
    }
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }
    @Override
    public void cloneTo(HTComponent other) {
        // A null target becomes handle 0 instead of causing a NullPointerException on the Java
        // side.
        cloneTo(ptr, other == null ? 0 : other.getNativePtr());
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
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }
    /**
     * Color comes back as an HVector3 that native code builds, while setColor takes the three
     * components as separate floats.
     */
    public HVector3 getColor() {
        return getColor(ptr);
    }
    public boolean getEnableCastShadow() {
        return getEnableCastShadow(ptr);
    }
    @Override
    public String getGuid() {
        return getGuid(ptr);
    }
    /**
     * The inner and outer angles are stored as given; nothing on the Java side checks how the two
     * relate.
     */
    public float getInnerAngle() {
        return getInnerAngle(ptr);
    }
    public float getIntensity() {
        return getIntensity(ptr);
    }
    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }
    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }
    @Override
    public boolean getIsEnabled() {
        return getIsEnabled(ptr);
    }
    public boolean getIsUseSoftShadow() {
        return getIsUseSoftShadow(ptr);
    }
    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }
    @Override
    public String getName() {
        return getName(ptr);
    }
    public float getOuterAngle() {
        return getOuterAngle(ptr);
    }
    public float getRange() {
        return getRange(ptr);
    }
    @Override
    public HTSceneNode getSceneNode() {
        // Each call makes a new HTSceneNode wrapper, so compare nodes through getNativePtr rather
        // than with ==.
        return new HTSceneNode(getSceneNode(ptr));
    }
    public int getShadowCascadeNum() {
        return getShadowCascadeNum(ptr);
    }
    /**
     * The cascade index is passed on as it is and is not checked against getShadowCascadeNum here.
     */
    public float getShadowCascadeWeight(int index) {
        return getShadowCascadeWeight(ptr, index);
    }
    public float getShadowDepthBias() {
        return getShadowDepthBias(ptr);
    }
    public float getShadowDistance() {
        return getShadowDistance(ptr);
    }
    public float getShadowNormalBias() {
        return getShadowNormalBias(ptr);
    }
    public float getShadowResolution() {
        return getShadowResolution(ptr);
    }
    public float getShadowStrength() {
        return getShadowStrength(ptr);
    }
    public HLightType getType() {
        // Maps the native integer to a constant by position; for example 2 gives HSPOT, and any
        // value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return HLightType.values()[getType(ptr)];
    }
    @Override
    protected long newObject() {
        // Unlike the other overrides, this ignores ptr and returns a new handle obtained from
        // nativeNew.
        return nativeNew();
    }
    /**
     * The three floats are sent as they are, with no clamping or range check here.
     */
    public void setColor(float r, float g, float b) {
        setColor(ptr, r, g, b);
    }
    public void setEnableCastShadow(boolean varEnable) {
        setEnableCastShadow(ptr, varEnable);
    }
    @Override
    public void setGuid(String varGuid) {
        setGuid(ptr, varGuid);
    }
    public void setInnerAngle(float angle) {
        setInnerAngle(ptr, angle);
    }
    public void setIntensity(float intensity) {
        setIntensity(ptr, intensity);
    }
    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(ptr, isActive);
    }
    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }
    @Override
    public void setIsEnableSerialize(boolean enable) {
        setIsEnableSerialize(ptr, enable);
    }
    @Override
    public void setIsEnabled(boolean isEnable) {
        setIsEnabled(ptr, isEnable);
    }
    public void setIsUseSoftShadow(boolean isUse) {
        setIsUseSoftShadow(ptr, isUse);
    }
    @Override
    public void setLocalID(long varID) {
        setLocalID(ptr, varID);
    }
    @Override
    public void setName(String varName) {
        setName(ptr, varName);
    }
    public void setOuterAngle(float angle) {
        setOuterAngle(ptr, angle);
    }
    public void setRange(float range) {
        setRange(ptr, range);
    }
    /**
     * The count goes to native code unchecked, and the index-based cascade calls are not bounded
     * by it on the Java side.
     */
    public void setShadowCascadeNum(int cascadeNum) {
        setShadowCascadeNum(ptr, cascadeNum);
    }
    public void setShadowCascadeWeight(int index, float weight) {
        setShadowCascadeWeight(ptr, index, weight);
    }
    public void setShadowDepthBias(float depthBias) {
        setShadowDepthBias(ptr, depthBias);
    }
    public void setShadowDistance(float distance) {
        setShadowDistance(ptr, distance);
    }
    public void setShadowNormalBias(float normalBias) {
        setShadowNormalBias(ptr, normalBias);
    }
    public void setShadowResolution(float resolution) {
        setShadowResolution(ptr, resolution);
    }
    public void setShadowStrength(float strength) {
        setShadowStrength(ptr, strength);
    }
    public void setType(HLightType type) {
        // A null type throws NullPointerException from ordinal() before any native call; otherwise
        // HPOINT, for example, is sent as 1.
        setType(ptr, type.ordinal());
    }
    @Override
    public HTComponent clone() {
        // The copy is wrapped as an HTLight, so casting it back reaches the light methods.
        return new HTLight(clone(ptr));
    }

    /**
     * Each native method here takes the handle first and is private, so callers reach them only
     * through the public methods above.
     */
    private native void activate(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native long clone(long nativePtr);

    private native void cloneTo(long nativePtr, long other);

    private native void deactivate(long nativePtr);

    private native void destroy(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean isEnable);

    private native String getClassName(long nativePtr);

    private native HVector3 getColor(long nativePtr);

    /**
     * The only static native method here, so it takes no handle parameter.
     */
    private native static int getEffectCode();

    private native boolean getEnableCastShadow(long nativePtr);

    private native String getGuid(long nativePtr);

    private native float getInnerAngle(long nativePtr);

    private native float getIntensity(long nativePtr);

    private native boolean getIsDirty(long nativePtr);

    private native boolean getIsEnableSerialize(long nativePtr);

    private native boolean getIsEnabled(long nativePtr);

    private native boolean getIsUseSoftShadow(long nativePtr);

    private native long getLocalID(long nativePtr);

    private native String getName(long nativePtr);

    private native float getOuterAngle(long nativePtr);

    private native float getRange(long nativePtr);

    private native long getSceneNode(long nativePtr);

    private native int getShadowCascadeNum(long nativePtr);

    private native float getShadowCascadeWeight(long nativePtr, int index);

    private native float getShadowDepthBias(long nativePtr);

    private native float getShadowDistance(long nativePtr);

    private native float getShadowNormalBias(long nativePtr);

    private native float getShadowResolution(long nativePtr);

    private native float getShadowStrength(long nativePtr);

    private native int getType(long nativePtr);

    /**
     * Takes no handle; newObject returns its result directly as the new handle.
     */
    private native long nativeNew();

    private native void setColor(long nativePtr, float r, float g, float b);

    private native void setEnableCastShadow(long nativePtr, boolean varEnable);

    private native void setGuid(long nativePtr, String varGuid);

    private native void setInnerAngle(long nativePtr, float angle);

    private native void setIntensity(long nativePtr, float intensity);

    private native void setIsActive(long nativePtr, boolean isActive);

    private native void setIsDirty(long nativePtr, boolean isDirty);

    private native void setIsEnableSerialize(long nativePtr, boolean enable);

    private native void setIsEnabled(long nativePtr, boolean isEnable);

    private native void setIsUseSoftShadow(long nativePtr, boolean isUse);

    private native void setLocalID(long nativePtr, long varID);

    private native void setName(long nativePtr, String varName);

    private native void setOuterAngle(long nativePtr, float angle);

    private native void setRange(long nativePtr, float range);

    private native void setShadowCascadeNum(long nativePtr, int cascadeNum);

    private native void setShadowCascadeWeight(long nativePtr, int index, float weight);

    private native void setShadowDepthBias(long nativePtr, float depthBias);

    private native void setShadowDistance(long nativePtr, float distance);

    private native void setShadowNormalBias(long nativePtr, float normalBias);

    private native void setShadowResolution(long nativePtr, float resolution);

    private native void setShadowStrength(long nativePtr, float strength);

    private native void setType(long nativePtr, int type);
};
