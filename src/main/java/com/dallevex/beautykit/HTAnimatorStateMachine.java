/*
 * Wraps a native animator state machine behind a long handle. The forwarding methods pass the
 * inherited ptr to a private native method of the same name and return its result unchanged, or
 * wrap a returned handle in a new HTAnimatorState or HTAnimatorStateMachine. States are added from
 * a clip or as a blend tree, looked up by name or index, counted and removed through these calls.
 * The HTObject lifecycle and identity members (activate, destroy, guid, name, dirty flag) are
 * forwarded the same way. The handle is the only state kept on the Java side.
 */
package com.dallevex.beautykit;

public class HTAnimatorStateMachine extends HTObject {
    public HTAnimatorStateMachine(long ptr) {
        super(ptr);
    }

    /**
     * Static, so it can be read without an instance or handle; the value comes straight from the
     * native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Base-class hook that obtains a fresh native handle from nativeNew instead of passing ptr.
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
     * A null clip is sent as handle 0. The returned handle is wrapped in a new HTAnimatorState on
     * every call, so two calls never yield the same Java instance.
     */
    public HTAnimatorState addAnimatorState(HTAnimationClip clip, String name) {
        return new HTAnimatorState(addAnimatorState(ptr, clip==null?0:clip.getNativePtr(), name));
    }

    public HTAnimatorState addBlendTree(String name) {
        return new HTAnimatorState(addBlendTree(ptr, name));
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    public void clearAnimatorStates() {
        clearAnimatorStates(ptr);
    }

    /**
     * Wraps the handle that native create returns in a separate HTAnimatorStateMachine, so the
     * result is a different Java object from this one.
     */
    public HTAnimatorStateMachine create() {
        return new HTAnimatorStateMachine(create(ptr));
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

    /**
     * The wrapper is built whatever handle comes back, so the result is never null and a null
     * check on it proves nothing; inspect its native handle instead.
     */
    public HTAnimatorState getAnimatorState(String name) {
        return new HTAnimatorState(getAnimatorState(ptr, name));
    }

    /**
     * The index is forwarded unchecked on the Java side; pair it with getNumAnimatorState when
     * iterating.
     */
    public HTAnimatorState getAnimatorStateByIndex(int index) {
        return new HTAnimatorState(getAnimatorStateByIndex(ptr, index));
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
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

    public int getNumAnimatorState() {
        return getNumAnimatorState(ptr);
    }

    public void removeAnimatorState(HTAnimatorState inState) {
        // Null maps to handle 0, the same convention addAnimatorState uses for clips.
        removeAnimatorState(ptr, inState==null?0:inState.getNativePtr());
    }

    public void removeAnimatorStateByName(String name) {
        removeAnimatorStateByName(ptr, name);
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

    private native void activate(long prt);
    private native long addAnimatorState(long prt, long clip, String name);
    private native long addBlendTree(long prt, String name);
    private native void clearAllScriptRefIfNeeded(long prt);
    private native void clearAnimatorStates(long prt);
    private native long create(long prt);
    private native void deactivate(long prt);
    private native void destroy(long prt);
    private native void enableLifeCircleCallback(long prt, boolean inEnable);
    private native long getAnimatorState(long prt, String name);
    private native long getAnimatorStateByIndex(long prt, int index);
    private native String getClassName(long prt);
    private native String getGuid(long prt);
    private native boolean getIsDirty(long prt);
    private native boolean getIsEnableSerialize(long prt);
    private native long getLocalID(long prt);
    private native String getName(long prt);
    private native int getNumAnimatorState(long prt);
    private native void removeAnimatorState(long prt, long state);
    private native void removeAnimatorStateByName(long prt, String name);
    private native void setGuid(long prt, String inGuid);
    private native  void setIsDirty(long prt, boolean inIsDirty);
    private native void setIsEnableSerialize(long prt, boolean inIsEnableSerialize);
    private native void setLocalID(long prt, long inLocalID);
    private native void setName(long prt, String inName);
    private static native int getEffectCode();
    private native long nativeNew();
}
