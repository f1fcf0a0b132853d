package com.dallevex.beautykit;

/**
 * Java handle for a native capsule bone collider. Each public method passes this.ptr to its
 * private native overload, which is picked by the extra long argument. Renaming the class or a
 * native method needs a matching native change under the default JNI lookup.
 */
public class HTCapsuleBoneCollider extends HTPhysicsBoneCollider {

    public static int effectCode() {
        // Static, so the code is available without a collider instance.
        return getEffectCode();
    }

    @Override
    public void destroy() {
        // Releases through this class's own native destroy, not the parent's.
        destroy(ptr);
    }

    /**
     * Wraps a handle that already exists; nothing is allocated here.
     */
    public HTCapsuleBoneCollider(long ptr) {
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
        
        // The center is set from three separate floats, while getCenter returns an HVector3 built
        // by native code.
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
     * 获取当前 Capsule Collider  半径 <br>
     */
    public float getRadius() {
        
        return this.getRadius(this.ptr);
    }

    /**
     * 获取当前 Capsule Collider  的高 <br>
     */
    public float getHeight() {
        
        return this.getHeight(this.ptr);
    }

    /**
     * 设置当前 Capsule Collider  的高 <br>
     */
    public void setHeight(float height) {
        this.setHeight(this.ptr, height);
    }

    /**
     * 设置当前 Capsule Collider  的方向<br>
     */
    public void setDirection(int value) {
        
        this.setDirection(this.ptr, value);
    }

    /**
     * clone 组件
     *
     */
    @Override
    public HTComponent clone() {
        // Returns an HTCapsuleBoneCollider, so casting it back reaches the collider methods.
        HTComponent comp = new HTCapsuleBoneCollider(this.clone(this.ptr));
        return comp;
    }


    /**
     * 获取当前 Capsule Collider  的方向<br>
     */
    public int getDirection() {
        
        return this.getDirection(this.ptr);
    }

    /**
     * 显示 Capsule Collider  <br>
     */
    @Override
    public void showCollider() {
        
        this.showCollider(this.ptr);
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
     * 设置是否是激活状态
     * @param isActive boolean true:激活, false：未激活
     *
     */
    @Override
    public void setIsActive(boolean isActive) {
        
        this.setIsActive(this.ptr, isActive);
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
     * 设置当前组件是否开启或者关闭
     * @param bActive bool 值表示 true : 激活，false ： 关闭
     *
     */
    @Override
    public void setIsEnabled(boolean bActive) {
        
        this.setIsEnabled(this.ptr, bActive);
    }

    /**
     * 获取组件的开启或者关闭状态
     * @return boolean true : 激活，false ： 关闭
     */
    @Override
    public boolean getIsEnabled() {
        return this.getIsEnabled(this.ptr);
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
     * 组件是否是脏状态 <br>
     *
     * @return boolean true: 是脏的 , false : 非脏的
     */
    @Override
    public boolean getIsDirty() {
        
        return this.getIsDirty(this.ptr);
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
     * 获取该组件的唯一 GUID 标识
     * @return String 返回唯一 GUID 标识
     */
    @Override
    public String getGuid() {
        
        return this.getGuid(this.ptr);
    }

    /**
     * 隐藏 Capsule Collider  <br>
     */
    @Override
    public void hideCollider() {
        
        this.hideCollider(this.ptr);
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
     * 设置当前 Capsule Collider  半径 <br>
     */
    public void setRadius(float radius) {
        
        this.setRadius(this.ptr, radius);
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
     * 设置该组件局部id
     * @param localID long 设置组件的局部id
     */
    @Override
    public void setLocalID(long localID) {
        
        this.setLocalID(this.ptr, localID);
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
     * 设置是否是脏。<br>
     * @param isDirty 是否是脏标记<br>
     *
     */
    @Override
    public void setIsDirty(boolean isDirty) {
        
        this.setIsDirty(this.ptr, isDirty);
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
     * 设置是否需要组件的序列化标识
     * @param isEnable true ： 需要组件的序列化标识, false : 不需要组件的序列化标识
     *
     *
     */
    @Override
    public void setIsEnableSerialize(boolean isEnable) {
        
        this.setIsEnableSerialize(this.ptr, isEnable);
    }

    /*********************** Native Interface ***********************/
    private static native int getEffectCode();

    private native void destroy(long ptr);

    private native void setCenter(long ptr, float x, float y, float z);

    private native HVector3 getCenter(long ptr);

    private native float getRadius(long ptr);

    private native float getHeight(long ptr);

    private native void setHeight(long ptr, float height);

    private native void setDirection(long ptr, int value);

    private native long clone(long ptr);

    private native int getDirection(long ptr);

    private native void showCollider(long ptr);

    private native long nativeNew();

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native void setIsActive(long ptr, boolean isActive);

    private native long getSceneNode(long ptr);

    private native String getClassName(long ptr);

    private native void setIsEnabled(long ptr, boolean bActive);

    private native boolean getIsEnabled(long ptr);

    private native boolean getIsEnableSerialize(long ptr);

    private native boolean getIsDirty(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native String getName(long ptr);

    private native String getGuid(long ptr);

    private native void hideCollider(long ptr);

    private native void setGuid(long ptr, String guid);

    private native void setRadius(long ptr, float radius);

    private native long getLocalID(long ptr);

    private native void setLocalID(long ptr, long localID);

    private native void setName(long ptr, String name);

    private native void setIsDirty(long ptr, boolean isDirty);

    private native void enableLifeCircleCallback(long ptr, boolean isEnable);

    private native void cloneTo(long ptr, long targetPtr);

    private native void setIsEnableSerialize(long ptr, boolean isEnable);


}
