/*
 * Wraps a native mesh through the handle ptr inherited from HTObject, and keeps no Java state of
 * its own. Each public instance method passes that handle, plus its arguments, to a private native
 * method of the same name. It returns the native result either unchanged or wrapped. Methods that
 * yield another native object (clone, create, getSubMesh) receive a long handle and wrap it in a
 * new Java object on every call, so no wrapper is cached or shared. All reads and writes therefore
 * act on whatever native object the handle refers to.
 */
package com.dallevex.beautykit;

public class HTMesh extends HTObject
{
    /**
     * The handle is handed straight to the HTObject constructor, and nothing here creates or
     * checks a native object.
     */
    public HTMesh(long ptr) {
        super(ptr);
    }

    private static native int getEffectCode();

    /**
     * Static, so it can be called without any instance or handle; the value comes straight from
     * the native side.
     */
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

    /**
     * Each private native overloads its public counterpart by taking the handle as an extra first
     * parameter, and Java picks between them by parameter list.
     */
    private native long clone(long ptr);

    /**
     * Narrows the return type to HTMesh. Because super.clone is never called, Cloneable plays no
     * part, and the copy is whatever native object clone(long) hands back.
     */
    @Override
    public HTMesh clone() {
        return new HTMesh(clone(this.ptr));
    }

    private native long create(long ptr);

    /**
     * Called on an existing mesh, but the returned wrapper holds the handle that create(long)
     * yields; this wrapper's ptr is left unchanged.
     */
    public HTMesh create() {
        return new HTMesh(create(this.ptr));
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

    private native String getClassName(long ptr);

    @Override
    public String getClassName() {
        return getClassName(this.ptr);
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

    private native long getSubMesh(long ptr, int index);

    /**
     * Each call builds a fresh HTSubMesh, so two calls with index 0 give distinct Java objects and
     * == between them is false. The result is never null, whatever handle comes back.
     */
    public HTSubMesh getSubMesh(int index) {
        return new HTSubMesh(getSubMesh(this.ptr, index));
    }

    private native long nativeNew();

    /**
     * Only returns the handle from nativeNew; nothing in this method stores it in ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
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
