/*
 * Wraps a native transition between animator states through a long handle, forwarding calls with
 * the inherited ptr to private native methods. Besides the shared HTObject lifecycle and identity
 * members, it exposes a destination state and the float timing values duration, exit time and
 * offset. It also holds a list of conditions that can be appended, read by index, counted and
 * removed by index. Returned handles are wrapped in fresh HTAnimatorCondition or HTAnimatorState
 * objects, and object arguments are reduced to handles or enum ordinals before crossing into
 * native code.
 */
package com.dallevex.beautykit;

public class HTAnimatorStateTransition extends HTObject {
    public HTAnimatorStateTransition(long ptr) {
        super(ptr);
    }

    /**
     * Static; needs no instance or handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Base-class hook returning a new native handle from nativeNew rather than using ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * The mode crosses as its enum ordinal, so the native side depends on declaration order:
     * reordering the HAnimatorConditionMode constants changes which mode it receives. A null mode
     * throws NullPointerException before any native call.
     */
    public void addCondition(HTAnimatorCondition.HAnimatorConditionMode inMode, float inThreshold, String inParmeter) {
        addCondition(ptr, inMode.ordinal(), inThreshold, inParmeter);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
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
    public void enableLifeCircleCallback(boolean inEnable) {
        enableLifeCircleCallback(ptr, inEnable);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * Each call wraps the handle in a new HTAnimatorCondition, even when the same index is asked
     * twice.
     */
    public HTAnimatorCondition getConditionByIndex(int inIndex) {
        return new HTAnimatorCondition(getConditionByIndex(ptr, inIndex));
    }

    /**
     * A new HTAnimatorState is built around whatever handle comes back, so the result is never
     * null.
     */
    public HTAnimatorState getDestinationState() {
        return new HTAnimatorState(getDestinationState(ptr));
    }

    public float getDuration() {
        return getDuration(ptr);
    }

    public float getExitTime() {
        return getExitTime(ptr);
    }

    @Override
    public String getGuid() {
        return getGuid(ptr);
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
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    public int getNumCondition() {
        return getNumCondition(ptr);
    }

    public float getOffset() {
        return getOffset(ptr);
    }

    /**
     * Removal is by position, and the index is forwarded unchecked; getNumCondition gives the
     * count.
     */
    public void removeCondition(int inIndex) {
        removeCondition(ptr, inIndex);
    }

    /**
     * A null state is sent as handle 0.
     */
    public void setDestinationState(HTAnimatorState inState) {
        setDestinationState(ptr, inState==null?0:inState.getNativePtr());
    }

    /**
     * Duration, exit time and offset are raw floats with no range check on the Java side.
     */
    public void setDuration(float inDuration) {
        setDuration(ptr, inDuration);
    }

    public void setExitTime(float inExitTime) {
        setExitTime(ptr, inExitTime);
    }

    @Override
    public void setGuid(String inGuid) {
        setGuid(ptr, inGuid);
    }

    @Override
    public void setIsDirty(boolean inIsDirty) {
        setIsDirty(ptr, inIsDirty);
    }

    @Override
    public void setIsEnableSerialize(boolean inIsEnableSerialize) {
        setIsEnableSerialize(ptr, inIsEnableSerialize);
    }

    @Override
    public void setLocalID(long inLocalID) {
        setLocalID(ptr, inLocalID);
    }

    @Override
    public void setName(String inName) {
        setName(ptr, inName);
    }

    public void setOffset(float inOffset) {
        setOffset(ptr, inOffset);
    }

    private native void activate(long ptr);
    private native void addCondition(long ptr, int mode, float threshold, String parameter);
    private native void clearAllScriptRefIfNeeded(long prt);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long prt, boolean inEnable);
    private native String getClassName(long prt);
    private native long getConditionByIndex(long prt, int index);
    private native long getDestinationState(long prt);
    private native float getDuration(long prt);
    private native float getExitTime(long prt);
    private native String getGuid(long prt);
    private native boolean getIsDirty(long prt);
    private native boolean getIsEnableSerialize(long prt);
    private native long getLocalID(long prt);
    private native String getName(long prt);
    private native int getNumCondition(long prt);
    private native float getOffset(long prt);
    private native void removeCondition(long prt, int inIndex);
    private native void setDestinationState(long prt, long inState);
    private native void setDuration(long prt, float inDuration);
    private native void setExitTime(long prt, float inExitTime);
    private native void setGuid(long prt, String inGuid);
    private native  void setIsDirty(long prt, boolean inIsDirty);
    private native void setIsEnableSerialize(long prt, boolean inIsEnableSerialize);
    private native void setLocalID(long prt, long inLocalID);
    private native void setName(long prt, String inName);
    private native void setOffset(long prt, float inOffset);
    private static native int getEffectCode();
    private native long nativeNew();

}
