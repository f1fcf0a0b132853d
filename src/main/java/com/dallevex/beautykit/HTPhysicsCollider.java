/*
 * Wraps a native collider component behind the long handle ptr inherited from HTComponent. Most
 * instance methods forward to a private native overload of the same name that takes ptr first, so
 * the Java object holds no state of its own. Getters return primitives and strings directly, or
 * wrap a returned handle in a new HTSceneNode or HTPhysicMaterial. Setters that take another
 * wrapper pass its getNativePtr value, or 0 for null. The collision and trigger HBKCallback1
 * objects are handed to native code unchanged.
 */
package com.dallevex.beautykit;

/**
 * 用于在场景中使用碰撞器（碰撞器）
 */
public class HTPhysicsCollider extends HTComponent{
    
    public HTPhysicsCollider(long ptr) {
        super(ptr);
    }

    /**
     * Reads no field, so the handle it returns comes only from nativeNew and does not depend on
     * this wrapper's ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * 类的完全限定名称（类的拓扑名称）。
     * @return string
     */
    public String getClassName()
    {
        return getClassName(ptr);
    }

    /**
     * The public getClassName and this native method share a name, and Java tells them apart by
     * the long parameter. The other forwarding methods below use the same pairing.
     */
    private native String getClassName(long ptr);

    /**
     * 获取此HTComponent脚本的名称。
     *  有时，组件不是原生的，而是通过绘图引擎在js/lua中实现。在这种情况下，GetName将返回对应的名称
     * @return string
     */
    public String getName()
    {
        return getName(ptr);
    }

    private native String getName(long ptr);

    /**
     * 设置此HTComponent脚本的名称。
     * @param Name
     */
    public void setName(String Name)
    {
        // The string is passed through unchecked, so null reaches native code as is.
        setName(ptr, Name);
    }

    private native void setName(long ptr, String Name);

    /**
     * 获取此HTComponent脚本的本地ID。
     * @return long
     */
    public long getLocalID()
    {
        return getLocalID(ptr);
    }

    private native long getLocalID(long ptr);

    /**
     * 设置此HTComponent脚本的本地ID。
     * @param LocalID
     */
    public void setLocalID(long LocalID)
    {
        setLocalID(ptr, LocalID);
    }

    private native void setLocalID(long ptr, long LocalID);

    /**
     * 获取该脚本中HTComponent的全局唯一ID。
     * @return string
     */
    public String getGuid()
    {
        return getGuid(ptr);
    }

    private native String getGuid(long ptr);

    /**
     * 设置此HTComponent脚本的全局唯一ID。
     * @param guid
     */
    public void setGuid(String guid)
    {
        setGuid(ptr, guid);
    }

    private native void setGuid(long ptr, String guid);

    /**
     * 获取激活脚本
     * @return bool
     */
    public boolean getIsEnabled()
    {
        // Nothing is cached in Java, so each call makes a fresh native call.
        return getIsEnabled(ptr);
    }

    private native boolean getIsEnabled(long ptr);

    /**
     * 设置激活脚本
     * @param isEnabled 是否启用
     */
    public void setIsEnabled(boolean isEnabled)
    {
        setIsEnabled(ptr, isEnabled);
    }

    private native void setIsEnabled(long ptr, boolean isEnabled);

    /**
     * 获取无源脚本/可烧结脚本的脏状态。
     * @return bool
     */
    public boolean getIsDirty()
    {
        return getIsDirty(ptr);
    }

    private native boolean getIsDirty(long ptr);

    /**
     * 设置无源脚本/可烧结脚本的脏状态。
     * @param isDirty
     */
    public void setIsDirty(boolean isDirty)
    {
        setIsDirty(ptr, isDirty);
    }

    private native void setIsDirty(long ptr, boolean isDirty);

    /**
     * 获取脚本的持久状态。
     * @return bool
     */
    public boolean getIsEnableSerialize()
    {
        return getIsEnableSerialize(ptr);
    }

    private native boolean getIsEnableSerialize(long ptr);

    /**
     * 设置可序列化状态。如果此参数设置为false，则脚本不会被序列化。
     * @param IsEnableSerialize
     */
    public void setIsEnableSerialize(boolean IsEnableSerialize)
    {
        setIsEnableSerialize(ptr, IsEnableSerialize);
    }

    private native void setIsEnableSerialize(long ptr, boolean IsEnableSerialize);

    @Override
    public HTComponent clone() {
        // Returns an HTPhysicsCollider around the cloned handle, so casting it back reaches
        // collider methods such as setIsTrigger.
        return new HTPhysicsCollider(clone(ptr));
    }

    private native long clone(long ptr);

    @Override
    public void cloneTo(HTComponent other) {
        // A null target is turned into handle 0 rather than throwing a NullPointerException, so
        // the native side receives 0.
        cloneTo(ptr, other == null ? 0 : other.getNativePtr());
    }

    private native void cloneTo(long ptr, long other);

    @Override
    public HTSceneNode getSceneNode() {
        // A new HTSceneNode wrapper is built on every call, so two calls never return the same
        // Java object and == between them is false. Any returned handle, 0 included, is wrapped,
        // so the result is never null.
        return new HTSceneNode(getSceneNode(ptr));
    }

    private native long getSceneNode(long ptr);
    /**
     * 删除脚本
     * @return void
     */
    public void destroy()
    {
        destroy(ptr);
    }

    private native void destroy(long ptr);
    /**
     * 激活脚本
     * @return void
     */
    public void activate()
    {
        activate(ptr);
    }

    private native void activate(long ptr);
    /**
     * 挂起脚本
     * @return void
     */
    public void deactivate()
    {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    /**
     * 停用或激活脚本
     * @param isActive
     * @return void
     */
    public void setIsActive(boolean isActive)
    {
        // Takes the state as a flag, whereas activate and deactivate each call a separate native
        // method.
        setIsActive(ptr, isActive);
    }

    private native void setIsActive(long ptr, boolean isActive);

    public void enableLifeCircleCallback(boolean bEnableCallback)
    {
        enableLifeCircleCallback(ptr, bEnableCallback);
    }

    private native void enableLifeCircleCallback(long nativePtr, boolean bEnableCallback);

    public void clearAllScriptRefIfNeeded()
    {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    /**
     * Static and reads no handle, so it can be called before any instance exists; the int comes
     * straight from getEffectCode.
     */
    public static int effectCode(){
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * 获取物理材质
     * @return 物理材质
     */
    public HTPhysicMaterial getPhysicMaterial() {
        // As with getSceneNode, a new HTPhysicMaterial is made per call and the result is never
        // null, even when the native getter yields 0.
        return new HTPhysicMaterial(getPhysicMaterial(ptr));
    }

    private native long getPhysicMaterial(long ptr);

    /**
     * 隐藏碰撞器
     */
    public void hideCollider() {
        hideCollider(ptr);
    }

    private native void hideCollider(long ptr);

    /**
     * 获取是否触发碰撞
     * @return
     */
    public boolean getIsTrigger() {
        return getIsTrigger(ptr);
    }

    private native boolean getIsTrigger(long ptr);

    /**
     * 设置是否触发碰撞
     * @param isTrigger true: 触发碰撞 false: 物理碰撞
     */
    public void setIsTrigger(boolean isTrigger) {
        setIsTrigger(ptr, isTrigger);
    }

    private native void setIsTrigger(long ptr, boolean isTrigger);

    /**
     * 设置碰撞回调
     * @param func
     */
    public void setCollisionCallback(HBKCallback1 func) {
        // The callback object itself crosses to native code rather than a handle, and null is
        // forwarded unchanged.
        setCollisionCallback(ptr, func);
    }

    private native void setCollisionCallback(long ptr, HBKCallback1 func);

    /**
     * 设置触发回调
     * @param func
     */
    public void setTriggerCallback(HBKCallback1 func) {
        // Takes the same HBKCallback1 type as setCollisionCallback but goes to its own native
        // method.
        setTriggerCallback(ptr, func);
    }

    private native void setTriggerCallback(long ptr, HBKCallback1 func);

    /**
     * 设置物理材质
     * @param material
     */
    public void setPhysicMaterial(HTPhysicMaterial material) {
        // Null maps to handle 0, the same convention used by cloneTo and setRigidbody; otherwise
        // the material's getNativePtr value is sent.
        setPhysicMaterial(ptr, material == null ? 0 : material.getNativePtr());
    }

    private native void setPhysicMaterial(long ptr, long material);

    /**
     * 设置绑定的动态刚体
     * @param rigidbody
     */
    public void setRigidbody(HTPhysicRigidbody rigidbody) {
        // The rigidbody is passed only by its native handle, with 0 for null, so the Java wrapper
        // object is not kept here.
        setRigidbody(ptr, rigidbody == null ? 0 : rigidbody.getNativePtr());
    }

    private native void setRigidbody(long ptr, long rigidbody);

    /**
     * 显示碰撞器
     */
    public void showCollider() {
        // No visibility flag is kept in Java and this class offers no getter for it, so callers
        // that need the shown state must track it themselves.
        showCollider(ptr);
    }

    private native void showCollider(long ptr);

}
