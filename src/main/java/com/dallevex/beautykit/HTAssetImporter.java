/*
 * Wraps a native asset importer by its long handle. Apart from getAssetPath, effectCode and
 * newObject, it only forwards the HTObject lifecycle and identity members. Each forwarding method
 * hands the inherited ptr to the matching private native method and returns its result as is.
 * Nothing is cached in Java, so every getter calls into native code each time.
 */
package com.dallevex.beautykit;

public class HTAssetImporter extends HTObject {
    public HTAssetImporter(long ptr) {
        super(ptr);
    }

    /**
     * Static entry that needs no handle; the value is read directly from native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Base-class hook: a brand-new native handle comes from nativeNew rather than from ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * Nothing here clears ptr, so after destroy the Java object still holds the same handle and
     * later calls keep passing it.
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean inEnable) {
        enableLifeCircleCallback(ptr, inEnable);
    }

    /**
     * The returned string comes straight from native code for this importer's handle and is not
     * stored, so repeated calls query again.
     */
    public String getAssetPath() {
        return getAssetPath(ptr);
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

    /**
     * Setters write through to native code immediately; there is no Java-side copy to keep in
     * sync.
     */
    @Override
    public void setName(String inName) {
        setName(ptr, inName);
    }
    private native void activate(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean inEnable);
    private native String getAssetPath(long ptr);
    private native String getClassName(long ptr);
    private native String getGuid(long ptr);
    private native boolean getIsDirty(long ptr);
    private native boolean getIsEnableSerialize(long ptr);
    private native long getLocalID(long ptr);
    private native String getName(long ptr);
    private native void setGuid(long ptr, String inGuid);
    private native void setIsDirty(long ptr, boolean inIsDirty);
    private native void setIsEnableSerialize(long ptr, boolean inIsEnableSerialize);
    private native void setLocalID(long ptr, long inLocalID);
    private native void setName(long ptr, String inName);
    private static native int getEffectCode();
    private native long nativeNew();
}
