/*
 * Wraps a native engine object behind a handle held in the inherited ptr field. Each lifecycle
 * call (activate, deactivate, destroy) and each property get or set goes to a private native
 * method, which receives that handle as its first argument. Java keeps no state beyond the handle,
 * so every read goes to native code and reflects its current value. A new native object comes from
 * nativeNew through the newObject override, while the static effectCode needs no instance.
 */
package com.dallevex.beautykit;

public class HTObject extends HAutoMemoryObject{
 public HTObject(long ptr) {
        super(ptr);
    }
    /**
     * Static, so it can be called without any instance or handle; it forwards straight to
     * getEffectCode.
     */
    public static int effectCode()
    {
       return  getEffectCode();
    }

    @Override
    public void activate() {
        this.activate(this.ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        this.clearAllScriptRefIfNeeded(this.ptr);

    }

    @Override
    public void deactivate() {
     this.deactivate(this.ptr);
    }

    /**
     * Passes the current handle to native destroy; the Java field ptr is not changed here, so
     * later calls on this wrapper still pass the same handle.
     */
    public void destroy() {
        this.destroy(this.ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        this.enableLifeCircleCallback(this.ptr, enable);
    }

    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }



    public String getGuid() {
        return  this.getGuid(this.ptr);
    }

    public boolean getIsDirty() {
        return this.getIsDirty(this.ptr);
    }

    public boolean getIsEnableSerialize() {
        return this.getIsEnableSerialize(this.ptr);
    }

    public long getLocalID() {
        return this.getLocalID(this.ptr);
    }

    public String getName() {
        return this.getName(this.ptr);
    }

    /**
     * Overrides the base class's creation hook; the value returned is the handle produced by
     * nativeNew, not the one already held in ptr.
     */
    @Override
    protected long newObject() {
        return this.nativeNew();
    }
   //设置当前的 GUID 值。
    public void setGuid(String guid) {
        this.setGuid(this.ptr, guid);

    }

    public void setIsDirty(boolean isDirty) {
        this.setIsDirty(this.ptr, isDirty);
    }

   //设置当前对象的序列化属性。
    public void setIsEnableSerialize(boolean enable) {
        this.setIsEnableSerialize(this.ptr, enable);
    }
  //设置当前对象的 LocalID 值。
    public void setLocalID(long localId) {
        this.setLocalID(this.ptr, localId);
    }
  //设置当前对象的 name 属性。
    public void setName(String name) {
        this.setName(this.ptr, name);
    }

    /**
     * Each native method takes the handle first, so the public methods above only add this.ptr and
     * pass the other arguments through unchanged.
     */
    private native void activate(long nativeObject);
    private native void clearAllScriptRefIfNeeded(long nativeObject);
    private native void deactivate(long nativeObject);
    private native void destroy(long nativeObject);
    private native void enableLifeCircleCallback(long nativeObject, boolean enable);
    private native String getClassName(long nativeObject);
    private native String getGuid(long nativeObject);
    private native boolean getIsDirty(long nativeObject);
    private native boolean getIsEnableSerialize(long nativeObject);
    private native long getLocalID(long nativeObject);
    private native String getName(long nativeObject);
    private native long nativeNew();
    private native void setGuid(long nativeObject,String guid);
    private native  void setIsDirty(long nativeObject,boolean isDirty);
    private native void setIsEnableSerialize(long nativeObject,boolean enable);
    private native void setLocalID(long nativeObject,long localID);
    private native void setName(long nativeObject,String name);

    private static native int getEffectCode();
}
