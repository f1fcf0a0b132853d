package com.dallevex.beautykit;

/**
 * Java handle for a native capsule collider. Each public method forwards this.ptr to a private
 * native overload of the same name. Linked objects such as materials and rigidbodies are sent as
 * raw handles, with null becoming 0.
 */
public class HTCapsuleCollider extends HTPhysicsCollider {

    public static int effectCode() {
        // Static, so the code is available without a collider instance.
        return getEffectCode();
    }

    @Override
    public void destroy() {
        // Releases through this class's own native destroy binding.
        destroy(ptr);
    }

    /**
     * Wraps a handle that already exists; nothing is allocated here.
     */
    public HTCapsuleCollider(long ptr) {
        super(ptr);
    }

    //////////////////////////////////////////Native API 区域////////////////////////////////////////////////////

    @Override
    protected long newObject() {
        // Allocation hook for the base class, returning a fresh handle from nativeNew.
        return nativeNew();
    }

    /**
     * 设置 Capsule Collider Center 的 3 d 坐标
     * @param x float ,设置 Capsule Collider Center 的 X 坐标
     * @param y float ,设置 Capsule Collider Center 的 Y 坐标
     * @param z float ,设置 Capsule Collider Center 的 Z 坐标
     */
    public void setCenter(float x, float y, float z) {
        
        this.setCenter(this.ptr, x, y, z);
    }

    /**
     * 获取当前 Capsule Collider  Center 的坐标 <br>
     */
    public HVector3 getCenter() {
        
        HVector3 ret = getCenter(this.ptr);
        return ret;
    }

    /**
     * 获取该组件的唯一 GUID 标识
     * @return String 返回唯一 GUID 标识
     */
    @Override
    public String getGuid() {
        
        return this.getGuid(this.ptr);
    }

    /**
     * 设置该组件的唯一 GUID 标识
     * @param guid 字符串 ， 唯一 GUID 标识
     */
    @Override
    public void setGuid(String guid) {
        this.setGuid(this.ptr, guid);
    }

    /**
     * 获取当前 Capsule Collider  的高 <br>
     */
    public float getHeight() {
        
        return this.getHeight(this.ptr);
    }

    /**
     * 设置当前 Capsule Collider  半径
     * @param radius 半径
     */
    public void setRadius(float radius) {
        
        this.setRadius(this.ptr, radius);
    }

    /**
     * 获取当前 Capsule Collider  半径 <br>
     */
    public float getRadius() {
        
        return this.getRadius(this.ptr);
    }

    /**
     * 设置当前物理材质访问值
     * @param material HTPhysicMaterial 当前的物理材质指针地址
     */
    @Override
    public void setPhysicMaterial(HTPhysicMaterial material) {
        
        // A null material is sent as handle 0 rather than failing here.
        this.setPhysicMaterial(this.ptr, material == null ? 0 : material.getNativePtr());
    }

    /**
     * 设置是否是激活状态
     * @param isActive boolean true:激活,false：未激活
     *
     */
    @Override
    public void setIsActive(boolean isActive) {
        
        this.setIsActive(this.ptr, isActive);
    }

    /**
     * 获取当前物理材质设置值
     * @return HTPhysicMaterial 当前物理材质
     */
    @Override
    public HTPhysicMaterial getPhysicMaterial() {
        
        // A new HTPhysicMaterial wrapper is built on every call, even when the native side returns
        // 0. The result is therefore never null, and two results are never ==.
        HTPhysicMaterial ret = new HTPhysicMaterial(getPhysicMaterial(this.ptr));
        return ret;
    }

    /**
     * 设置当前 Capsule Collider  的方向
     * @param i int 方向
     */
    public void setDirection(int i) {
        
        this.setDirection(this.ptr, i);
    }

    /**
     * 设置是否是脏
     * @param isActive bool true ： 是脏的，false : 非脏的
     *
     *
     */
    @Override
    public void setIsDirty(boolean isActive) {
        
        this.setIsDirty(this.ptr, isActive);
    }

    /**
     * 获取当前 Capsule Collider  的方向<br>
     */
    public int getDirection() {
        
        return this.getDirection(this.ptr);
    }

    /**
     * 设置当前组件是否开启或者关闭
     * @param bActive bool 值表示 true : 激活，false ： 关闭
     *
     */
    @Override
    public void setIsEnabled(boolean bActive) {
        
        this.setIsEnabled(this.ptr, bActive);
    }

    /**
     * 设置该组件局部id
     * @param localID long 设置组件的局部id
     */
    @Override
    public void setLocalID(long localID) {
        
        this.setLocalID(this.ptr, localID);
    }

    /**
     * 设置是否需要组件的序列化标识
     * @param isActive true ： 需要组件的序列化标识, false : 不需要组件的序列化标识
     *
     *
     */
    @Override
    public void setIsEnableSerialize(boolean isActive) {
        
        this.setIsEnableSerialize(this.ptr, isActive);
    }

    /**
     * 获取该组件局部id
     * @return long 组件的局部id
     */
    @Override
    public long getLocalID() {
        
        return this.getLocalID(this.ptr);
    }

    /**
     * 获取组件的开启或者关闭状态
     * @return boolean true : 激活，false ： 关闭
     *
     */
    @Override
    public boolean getIsEnabled() {
        
        return this.getIsEnabled(this.ptr);
    }

    /**
     * 显示 Capsule Collider  <br>
     */
    @Override
    public void showCollider() {
        
        this.showCollider(this.ptr);
    }

    /**
     * 隐藏 Capsule Collider  <br>
     */
    @Override
    public void hideCollider() {
        this.hideCollider(this.ptr);
    }

    /**
     * 组件是否是脏状态
     * @return boolean true: 是脏的 , false : 非脏的
     *
     *
     */
    @Override
    public boolean getIsDirty() {
        
        return this.getIsDirty(this.ptr);
    }

    /**
     * 获取此碰撞器是否为触发器
     * @return boolean 是否为触发器
     */
    @Override
    public boolean getIsTrigger() {
        
        return this.getIsTrigger(this.ptr);
    }

    /**
     * clone 组件
     *
     */
    @Override
    public HTComponent clone() {
        // Returns an HTCapsuleCollider, so casting it back reaches the collider methods.
        HTComponent comp = new HTCapsuleCollider(this.clone(this.ptr));
        return comp;
    }

    /**
     * 使用 setTriggerCallback API 设置此碰撞体和另一个碰撞体相交时的行为
     * @param callback function <HCollider> 当两个碰撞体相交时将Callback 执行函数
     *
     */
    @Override
    public void setTriggerCallback(HBKCallback1 callback) {
        
        // The callback object goes across unchanged, null included. Component arguments here are
        // turned into handle 0 instead.
        this.setTriggerCallback(this.ptr, callback);
    }

    /**
     * setCollisionCallback
     *
     * @param callback
     */
    @Override
    public void setCollisionCallback(HBKCallback1 callback) {
        
        // Passed through as given, like the trigger callback.
        this.setCollisionCallback(this.ptr, callback);
    }

    /**
     * 设置此碰撞器是否为触发器 <br>
     *
     */
    @Override
    public void setIsTrigger(boolean istrigger) {
        
        this.setIsTrigger(this.ptr, istrigger);
    }

    /**
     * 开启能力组建的生命周期函数 <br>
     *
     */
    @Override
    public void activate() {
        
        this.activate(this.ptr);
    }

    @Override
    public void deactivate() {
        this.deactivate(this.ptr);
    }

    /**
     * 获取当前组件中场景节点
     * @return HTSceneNode 获取组件的场景节点, 还原成 HTSceneNode 类型。
     *
     */
    @Override
    public HTSceneNode getSceneNode() {
        
        // A new HTSceneNode wrapper is made on every call, so results are never == and never null.
        HTSceneNode ret = new HTSceneNode(getSceneNode(this.ptr));
        return ret;
    }

    /**
     * 获取当前组件的类名 <br>
     * @return String 组件的类名 <br>
     *
     */
    @Override
    public String getClassName() {
        
        return this.getClassName(this.ptr);
    }

    /**
     * 判断是否开启组件的序列化标识
     * @return boolean true: 开启 , false : 未开启
     */
    @Override
    public boolean getIsEnableSerialize() {
        
        return this.getIsEnableSerialize(this.ptr);
    }

    /**
     * 清理循环引用
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        
        this.clearAllScriptRefIfNeeded(this.ptr);
    }

    /**
     * 获取该组件名称
     * @return String 组件名称
     */
    @Override
    public String getName() {
        
        return this.getName(this.ptr);
    }

    /**
     * 设置当前 Capsule Collider  的高 <br>
     */
    public void setHeight(float height) {
        
        this.setHeight(this.ptr, height);
    }

    /**
     * 设置该组件名称
     * @param name String 设置组件名称
     */
    @Override
    public void setName(String name) {
        
        this.setName(this.ptr, name);
    }

    /**
     * 是否开启生命周期检测
     * @param isEnable 是否开启生命周期检测
     *
     */
    @Override
    public void enableLifeCircleCallback(boolean isEnable) {
        
        this.enableLifeCircleCallback(this.ptr, isEnable);
    }

    /**
     * 在目标对象(targetPtr)的能力组件列表中添加当前对象指定的能力组件
     * @param targetComp HTComponent 目标对象的组件指针地址
     *
     */
    @Override
    public void cloneTo(HTComponent targetComp) {
        
        // A null target is sent as handle 0 and the call is still made.
        this.cloneTo(this.ptr, targetComp == null ? 0 : targetComp.getNativePtr());
    }

    /**
     * 设置刚体物理
     * @param rigidbody HTPhysicRigidbody 设置刚体的指针
     *
     */
    @Override
    public void setRigidbody(HTPhysicRigidbody rigidbody) {
        
        // A null rigidbody becomes handle 0, so the native call runs either way.
        this.setRigidbody(this.ptr, rigidbody == null? 0 : rigidbody.getNativePtr());
    }

    /*********************** Native Interface ***********************/
    private static native int getEffectCode();

    private native void destroy(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void setCenter(long ptr, float x, float y, float z);

    private native HVector3 getCenter(long ptr);

    private native String getGuid(long ptr);

    private native void setGuid(long ptr, String guid);

    private native float getHeight(long ptr);

    private native void setRadius(long ptr, float radius);

    private native float getRadius(long ptr);

    /**
     * Takes the material's raw handle, not the Java object; the public setter does the conversion.
     */
    private native void setPhysicMaterial(long ptr, long material);

    private native void setIsActive(long ptr, boolean isActive);

    /**
     * Returns a raw handle that getPhysicMaterial() wraps without checking it.
     */
    private native long getPhysicMaterial(long ptr);

    private native void setDirection(long ptr, int i);

    private native void setIsDirty(long ptr, boolean isActive);

    private native int getDirection(long ptr);

    private native void setIsEnabled(long ptr, boolean bActive);

    private native void setLocalID(long ptr, long localID);

    private native void setIsEnableSerialize(long ptr, boolean isActive);

    private native long getLocalID(long ptr);

    private native boolean getIsEnabled(long ptr);

    private native void showCollider(long ptr);

    private native void hideCollider(long ptr);

    private native boolean getIsDirty(long ptr);

    private native boolean getIsTrigger(long ptr);

    private native long clone(long ptr);

    private native void setTriggerCallback(long ptr, HBKCallback1 callback);

    private native void setCollisionCallback(long ptr, HBKCallback1 callback);

    private native void setIsTrigger(long ptr, boolean istrigger);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native long getSceneNode(long ptr);

    private native String getClassName(long ptr);

    private native boolean getIsEnableSerialize(long ptr);

    private native String getName(long ptr);

    private native void setHeight(long ptr, float height);

    private native void setName(long ptr, String name);

    private native void enableLifeCircleCallback(long ptr, boolean isEnable);

    private native void cloneTo(long ptr, long targetPtr);

    private native void setRigidbody(long ptr, long rigidbody);

    private native long nativeNew();


}
