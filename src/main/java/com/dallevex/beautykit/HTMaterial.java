/*
 * Java wrapper for a native material; each method forwards to a private native method and passes
 * the inherited ptr handle first. Passes are created from an HTPass.HPassType, converted with
 * ordinal(), or fetched by index. Returned handles are wrapped in new HTPass or HTMaterial objects
 * without a 0 check. Identity, serialization, render-queue and instancing settings are all read
 * and written through native calls, with no copy kept in Java.
 */
package com.dallevex.beautykit;

public class HTMaterial extends HTObject {

    private native long nativeNew();
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native String getClassName(long ptr);
    private native long getLocalID(long ptr);
    private native void setLocalID(long ptr, long localId);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native String getGuid(long ptr);
    private native void setGuid(long ptr, String guid);
    private native void setIsEnableSerialize(long ptr, boolean value);
    private native boolean getIsEnableSerialize(long ptr);
    private native void setIsDirty(long ptr, boolean isDirty);
    private native boolean getIsDirty(long ptr);
    private static native int getEffectCode();
    private native long create(long ptr);
    private native void setRenderQueue(long ptr, int renderQueue);
    private native int getRenderQueue(long ptr);
    private native void setEnableInstancing(long ptr, boolean value);
    private native boolean getEnableInstancing(long ptr);
    private native void notifyNeedUpdated(long ptr, boolean need);
    private native long createPass(long ptr, int type);
    private native long getPass(long ptr, int index);
    private native int getPassCount(long ptr);
    private native boolean checkIsUpdated(long ptr);
    private native void setARAssetManagert(long ptr, long assetManager);

    /**
     * Static, so it can be called before any HTMaterial handle exists.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    public HTMaterial(long ptr){
        super(ptr);
    }

    @Override
    public void destroy(){
        destroy(this.ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enabled){
        enableLifeCircleCallback(this.ptr, enabled);
    }

    @Override
    public void activate(){
        activate(this.ptr);
    }

    @Override
    public void deactivate(){
        deactivate(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(this.ptr);
    }

    /**
     * Allocates through nativeNew and ignores this.ptr.
     */
    @Override
    protected long newObject(){
        return this.nativeNew();
    }

    @Override
    public String getClassName(){
        return getClassName(this.ptr);
    }

    /**
     * The local ID is a Java long and crosses to native code at its full 64-bit width.
     */
    @Override
    public long getLocalID(){
        return getLocalID(this.ptr);
    }

    @Override
    public void setLocalID(long localID){
        setLocalID(this.ptr, localID);
    }

    @Override
    public String getName(){
        return getName(this.ptr);
    }

    @Override
    public void setName(String name){
        setName(this.ptr, name);
    }

    @Override
    public String getGuid(){
        return getGuid(this.ptr);
    }

    @Override
    public void setGuid(String guid){
        setGuid(this.ptr, guid);
    }

    @Override
    public void setIsEnableSerialize(boolean value){
        setIsEnableSerialize(this.ptr, value);
    }

    @Override
    public boolean getIsEnableSerialize(){
        return getIsEnableSerialize(this.ptr);
    }

    @Override
    public void setIsDirty(boolean isDirty){
        setIsDirty(this.ptr, isDirty);
    }

    @Override
    public boolean getIsDirty(){
        return getIsDirty(this.ptr);
    }

    /**
     * Instance method that passes this.ptr; it returns a separate HTMaterial around the new handle
     * instead of this wrapper.
     */
    public HTMaterial create(){
        long ptrTmp = create(this.ptr);
        return new HTMaterial(ptrTmp);
    }

    public void setRenderQueue(int renderQueue){
        setRenderQueue(this.ptr, renderQueue);
    }

    public int getRenderQueue(){
        return getRenderQueue(this.ptr);
    }

    public void setEnableInstancing(boolean value){
        setEnableInstancing(this.ptr, value);
    }

    public boolean getEnableInstancing(){
        return getEnableInstancing(this.ptr);
    }

    /**
     * notifyNeedUpdated and checkIsUpdated are separate native calls; any link between the flag
     * set here and the value read there lies in native code.
     */
    public void notifyNeedUpdated(boolean need){
        notifyNeedUpdated(this.ptr, need);
    }

    /**
     * type.ordinal() is what native code receives, so the declaration order of HTPass.HPassType is
     * the encoding. A null type throws NullPointerException before the native call.
     */
    public HTPass createPass(HTPass.HPassType type){
        long ptrTmp = createPass(this.ptr, type.ordinal());
        return new HTPass(ptrTmp);
    }

    /**
     * The index is not bounds-checked in Java, so use getPassCount for the valid range; a new
     * HTPass wraps whatever handle comes back.
     */
    public HTPass getPass(int index){
        long ptrTmp = getPass(this.ptr, index);
        return new HTPass(ptrTmp);
    }

    public int getPassCount(){
        return getPassCount(this.ptr);
    }

    public boolean checkIsUpdated(){
        return checkIsUpdated(this.ptr);
    }

    public void setARAssetManagert(HTAssetManager assetManager){
        // A null asset manager is sent as 0, the same null mapping the node wrapper uses for child
        // arguments.
        long paramAssetManagerNativePtr = (assetManager == null ? 0 : assetManager.getNativePtr());
        setARAssetManagert(this.ptr, paramAssetManagerNativePtr);
    }
}
