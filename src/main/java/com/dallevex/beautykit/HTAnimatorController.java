package com.dallevex.beautykit;

/**
 *
 * 动画控制器
 */

public class HTAnimatorController  extends HTObject {
    /**
     * Wraps an existing controller handle through the HTObject base.
     */
    public HTAnimatorController(long ptr) { super(ptr); }
    /**
     * 获取动画控制器的EffectCode
     *
     * @return Effect Code
     */
    public static int effectCode() { return getEffectCode();}

    /**
     * 激活
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * 添加动画
     *
     * @param animation 剪辑
     * @param name      动画名
     * @return 动画状态
     */
    public HTAnimatorState addAnimation(HTAnimationClip animation, String name) {
        // A null clip is sent as 0. The returned state wrapper is never null.
        return new HTAnimatorState(addAnimation(ptr, animation == null ? 0 : animation.getNativePtr(), name));
    }

    /**
     * 添加动画状态
     *
     * @param animation 剪辑
     * @param name      动画名
     * @return 动画状态
     */
    public HTAnimatorState addAnimatorState(HTAnimationClip animation, String name) {
        // Same Java-side handling as addAnimation. Only the native entry point differs.
        return new HTAnimatorState(addAnimatorState(ptr, animation == null ? 0 : animation.getNativePtr(), name));
    }

    /**
     * 清理 C# 脚本需要的垃圾引用列表
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * 工厂创建
     *
     * @return 动画控制器
     */
    public HTAnimatorController create() {
        // Instance method: the new controller comes from this wrapper's handle.
        return new HTAnimatorController(create(ptr));
    }

    /**
     * 创建动画层级
     *
     * @param name 动画层级名
     * @return 动画层级
     */
    public HTAnimatorControllerLayer createLayer(String name) {
        return new HTAnimatorControllerLayer(createLayer(ptr, name));
    }


    /**
     * 创建动画参数
     *
     * @param name 动画参数名
     * @param type 动画参数类型
     * @return 动画参数
     */
    public HTAnimatorControllerParameter createParameter(String name, HTAnimatorControllerParameter.HAnimatorControllerParameterType type) {
        // type.ordinal() is the code sent to native (HFloat 0, HInt 1, HBool 2). A null type
        // throws NullPointerException.
        return new HTAnimatorControllerParameter(createParameter(ptr, name, type.ordinal()));
    }

    /**
     * 取消激活
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }


    /**
     * 开启生命周期的回调
     *
     * @param value 是否需要生命周期的回调
     */
    @Override
    public void enableLifeCircleCallback(boolean value) {
        enableLifeCircleCallback(ptr, value);
    }


    /**
     * 获取当前动画状态
     *
     * @param stateName 状态名
     * @return 动画状态
     */
    public HTAnimatorState getAnimatorState(String stateName) {
        // Returns a new wrapper on every call, never null. The same applies to getClip and
        // getClipByIndex.
        return new HTAnimatorState(getAnimatorState(ptr, stateName));
    }

    /**
     * 获取 Animator 的 Class Name
     *
     * @return Animator 的 Class Name
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * 获取当前动画状态
     *
     * @param clipName 剪辑名
     * @return 动画状态
     */
    public HTAnimatorState getClip(String clipName) {
        return new HTAnimatorState(getClip(ptr, clipName));
    }

    /**
     * 根据索引获取对应的动画剪辑
     *
     * @param index 索引
     * @return 动画
     */
    public HTAnimatorState getClipByIndex(int index) {
        return new HTAnimatorState(getClipByIndex(ptr, index));
    }


    /**
     * 获取 Animator 的 GUID
     *
     * @return Animator 的 GUID
     */
    @Override
    public String getGuid() {
        return getGuid(ptr);
    }

    /**
     * 获取该 obj 是否是脏对象
     *
     * @return 是否是脏对象
     */
    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    /**
     * 查看该 obj 是否支持序列化
     *
     * @return 是否支持序列化
     */
    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }


    /**
     * 获取制定层级动画层级信息
     *
     * @param index 动画层级索引
     * @return 动画层级
     */
    public HTAnimatorControllerLayer getLayerByIndex(int index) {
        // The index is not range-checked here. getNumLayer reports how many layers exist.
        return new HTAnimatorControllerLayer(getLayerByIndex(ptr, index));
    }


    /**
     * 获取 Animator 的 Local ID
     *
     * @return Animator 的 Local ID
     */
    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }


    /**
     * 获取状态机的名称
     *
     * @return 状态机的名称
     */
    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * 获取动画控制器层级数量
     *
     * @return 层级数量
     */
    public int getNumLayer() {
        return getNumLayer(ptr);
    }

    /**
     * 获取动画控制器参数数量
     *
     * @return 参数数量
     */
    public int getNumParameter() {
        return getNumParameter(ptr);
    }

    /**
     * 获取动画控制器某个索引的参数
     *
     * @param index 索引
     * @return 动画控制器参数
     */
    public HTAnimatorControllerParameter getParameterByIndex(int index) {
        // The index is not range-checked here. getNumParameter reports how many parameters exist.
        return new HTAnimatorControllerParameter(getParameterByIndex(ptr, index));
    }


    @Override
    protected long newObject() {
        // Returns a new native controller handle, independent of ptr.
        return nativeNew();
    }


    /**
     * 删除某个动画层级
     *
     * @param index 动画层级索引
     */
    public void removeLayer(int index) {
        // The index is forwarded unchecked. The same applies to removeParameter.
        removeLayer(ptr, index);
    }

    /**
     * 删除某个参数
     *
     * @param index 状态机参数索引
     */
    public void removeParameter(int index) {
        removeParameter(ptr, index);
    }

    /**
     * 设置 Animator 的 GUID
     *
     * @param guid guid
     */
    @Override
    public void setGuid(String guid) {
        setGuid(ptr, guid);
    }


    /**
     * 设置 Animator 的脏标记
     *
     * @param isDirty 脏标记
     */
    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }


    /**
     * 设置 Animator 是否支持序列化
     *
     * @param isEnableSerialize 是否支持序列化
     */
    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(ptr, isEnableSerialize);
    }


    /**
     * 设置 Animator 的 Local ID
     *
     * @param id Local ID
     */
    @Override
    public void setLocalID(long id) {
        setLocalID(ptr, id);
    }


    /**
     * 设置状态机的名称
     *
     * @param name 状态机的名称
     */
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }


    private native void activate(long ptr);

    private native long addAnimation(long ptr, long animation, String name);

    private native long addAnimatorState(long ptr, long animation, String name);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long create(long ptr);

    private native long createLayer(long ptr, String name);

    private native long createParameter(long ptr, String name, int type);

    private native void deactivate(long ptr);


    private native void destroy(long ptr);


    private native void enableLifeCircleCallback(long ptr, boolean value);


    private native long getAnimatorState(long ptr, String stateName);

    private native String getClassName(long ptr);

    private native long getClip(long ptr, String clipName);

    private native long getClipByIndex(long ptr, int index);


    private native String getGuid(long ptr);


    private native boolean getIsDirty(long ptr);


    private native boolean getIsEnableSerialize(long ptr);


    private native long getLayerByIndex(long ptr, int index);


    private native long getLocalID(long ptr);


    private native String getName(long ptr);


    private native int getNumLayer(long ptr);

    private native int getNumParameter(long ptr);

    private native long getParameterByIndex(long ptr, int index);


    private native long nativeNew();


    private native void removeLayer(long ptr, int index);

    private native void removeParameter(long ptr, int index);



    private native void setGuid(long ptr, String guid);


    private native void setIsDirty(long ptr, boolean isDirty);


    private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);


    private native void setLocalID(long ptr, long id);


    private native void setName(long ptr, String name);

    /**
     * Static, so no controller instance is needed to read the code.
     */
    private static native int getEffectCode();
}
