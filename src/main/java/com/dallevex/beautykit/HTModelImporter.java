/*
 * Wraps a native model importer through the inherited handle ptr. Every public method forwards to
 * a same-named private native that takes the handle first. Most of them override members of
 * HTAssetImporter or its supertypes, with getAssetPath coming from the importer side. The
 * unit-conversion flag is the only setting declared here. No values are cached in Java, so each
 * getter reflects the native object at the time of the call.
 */
package com.dallevex.beautykit;

public class HTModelImporter extends HTAssetImporter
{
    /**
     * Takes an existing handle, such as one obtained through HTModel's getImporter, and creates
     * nothing.
     */
    public HTModelImporter(long ptr) {
        super(ptr);
    }

    private static native int getEffectCode();

    public static int effectCode() {
        return getEffectCode();
    }

    private native void activate(long ptr);

    @Override
    public void activate() {
        activate(this.ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(this.ptr);
    }

    private native void deactivate(long ptr);

    @Override
    public void deactivate() {
        deactivate(this.ptr);
    }

    private native void destroy(long ptr);

    @Override
    public void destroy() {
        destroy(this.ptr);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(this.ptr, enable);
    }

    private native String getAssetPath(long ptr);

    @Override
    public String getAssetPath() {
        // Returns the native string as is; the Java side neither builds nor checks the path.
        return getAssetPath(this.ptr);
    }

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
    }

    private native boolean getConvertUnits(long ptr);

    /**
     * Declared only here, so a reference typed as HTAssetImporter must be cast to HTModelImporter
     * to read it.
     */
    public boolean getConvertUnits() {
        return getConvertUnits(this.ptr);
    }

    private native String getGuid(long ptr);

    @Override
    public String getGuid() {
        return getGuid(this.ptr);
    }

    private native boolean getIsDirty(long ptr);

    @Override
    public boolean getIsDirty() {
        return getIsDirty(this.ptr);
    }

    private native boolean getIsEnableSerialize(long ptr);

    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(this.ptr);
    }

    private native long getLocalID(long ptr);

    @Override
    public long getLocalID() {
        return getLocalID(this.ptr);
    }

    private native String getName(long ptr);

    @Override
    public String getName() {
        return getName(this.ptr);
    }

    private native long nativeNew();

    @Override
    protected long newObject() {
        // Just returns nativeNew's handle; this method does not assign it to ptr.
        return nativeNew();
    }

    private native void setConvertUnits(long ptr, boolean convertUnits);

    public void setConvertUnits(boolean convertUnits) {
        // Writes the flag straight to the native importer. Nothing here re-runs an import, so
        // whether it affects already loaded models is up to native code.
        setConvertUnits(this.ptr, convertUnits);
    }

    private native void setGuid(long ptr, String guid);

    @Override
    public void setGuid(String guid) {
        setGuid(this.ptr, guid);
    }

    private native void setIsDirty(long ptr, boolean isDirty);

    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(this.ptr, isDirty);
    }

    private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);

    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(this.ptr, isEnableSerialize);
    }

    private native void setLocalID(long ptr, long id);

    @Override
    public void setLocalID(long id) {
        setLocalID(this.ptr, id);
    }

    private native void setName(long ptr, String name);

    @Override
    public void setName(String name) {
        setName(this.ptr, name);
    }
}
