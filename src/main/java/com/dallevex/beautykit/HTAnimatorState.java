package com.dallevex.beautykit;

/**
 *
 * 动画状态
 */

public class HTAnimatorState extends HTObject {
    /**
     * Wraps an existing state handle through the HTObject base.
     */
    public HTAnimatorState(long ptr) { super(ptr); }
    /**
     * 获取 Effect Code
     *
     * @return Effect Code
     */
    public static int effectCode() { return getEffectCode();}


    /**
     * 激活 Component
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * 添加Transition
     *
     * @param destinationState 支持0当做exit transition
     * @return transition
     */
    public HTAnimatorStateTransition addTransition(HTAnimatorState destinationState) {
        // Passing null is how the exit transition is requested, because null is mapped to 0. The
        // returned wrapper is never null.
        return new HTAnimatorStateTransition(addTransition(ptr, destinationState == null ? 0 : destinationState.getNativePtr()));
    }

    /**
     * 清理 C# 脚本需要的垃圾引用列表
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }


    /**
     * 取消激活 Component
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * 销毁 Component
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * 开启 Component 生命周期的通知回调
     *
     * @param value 是否需要生命周期的通知回调
     */
    @Override
    public void enableLifeCircleCallback(boolean value) {
        enableLifeCircleCallback(ptr, value);
    }


    /**
     * 获取剪辑
     *
     * @return 剪辑
     */
    public HTAnimationClip getAnimationClip() {
        // Returns a new wrapper on every call, never null. The same applies to getBlendTree.
        return new HTAnimationClip(getAnimationClip(ptr));
    }

    /**
     * 获取动画的播放类型
     *
     * @return 播放类型
     */
    public int getAnimatorStateType() {
        // Returns the raw native code. No enum maps it on the Java side.
        return getAnimatorStateType(ptr);
    }


    /**
     * 获取混合树
     *
     * @return 混合树
     */
    public HTBlendTree getBlendTree() {
        return new HTBlendTree(getBlendTree(ptr));
    }

    /**
     * 获取动画状态循环播放次数
     *
     * @return 次数
     */
    public int getCircleTimes() {
        // Returns the native count unchanged.
        return getCircleTimes(ptr);
    }

    /**
     * 获取 AnimatorState 的 Class Name
     *
     * @return AnimatorState 的 Class Name
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * 获取 AnimatorState 的 GUID
     *
     * @return AnimatorState 的 GUID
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
     * 获取是否循环
     *
     * @return 是否循环
     */
    public boolean getIsLoop() {
        return getIsLoop(ptr);
    }


    /**
     * 获取 AnimatorState 的 Local ID
     *
     * @return AnimatorState 的 Local ID
     */
    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }


    /**
     * 获取名称
     *
     * @return 名称
     */
    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * 获取播放速度
     *
     * @return 播放速度
     */
    public float getSpeed() {
        return getSpeed(ptr);
    }

    /**
     * 获取播放速度倍率的参数名
     *
     * @return 参数名
     */
    public String getSpeedParameter() {
        return getSpeedParameter(ptr);
    }

    /**
     * 新建Object
     *
     * @return Object 指针地址
     */
    @Override
    protected long newObject() {
        // Returns a new native state handle, independent of ptr.
        return nativeNew();
    }

    /**
     * 删除某个Transition，支持0当做exit transition
     *
     * @param transition transition
     */
    public void removeTransition(HTAnimatorStateTransition transition) {
        // A null transition maps to 0, which selects the exit transition.
        removeTransition(ptr, transition == null ? 0 : transition.getNativePtr());
    }


    /**
     * 复原状态
     */
    public void reset() {
        reset(ptr);
    }

    /**
     * 设置剪辑
     *
     * @param animationClip 剪辑
     */
    public void setAnimationClip(HTAnimationClip animationClip) {
        // A null clip is sent as handle 0.
        setAnimationClip(ptr, animationClip == null ? 0 : animationClip.getNativePtr());
    }
    /**
     * 设置动画状态循环播放次数
     *
     * @param value 次数
     */
    public void setCircleTimes(int value) {
        // value is forwarded unchecked. Zero and negative counts are not rejected here.
        setCircleTimes(ptr, value);
    }

    /**
     * 设置 Component 的 GUID
     *
     * @param guid GUID
     */
    @Override
    public void setGuid(String guid) {
        setGuid(ptr, guid);
    }

    /**
     * 设置 Component 的脏标记
     *
     * @param isDirty 脏标记
     */
    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }

    /**
     * 设置 Component 是否支持序列化
     *
     * @param isEnableSerialize 是否支持序列化
     */
    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(ptr, isEnableSerialize);
    }


    /**
     * 设置是否循环
     *
     * @param value 是否循环
     */
    public void setIsLoop(boolean value) {
        setIsLoop(ptr, value);
    }


    /**
     * 设置事件监听
     *
     * @param name 事件名
     * @param value 回调
     */
    public void setListener(String name, HBKCallback2 value) {
        // The callback is handed to native code. This class keeps no Java reference to it, so
        // holding it for later use is left to the caller or native side.
        setListener(ptr, name, value);
    }


    /**
     * 设置 Component 的 Local ID
     *
     * @param id Local ID
     */
    @Override
    public void setLocalID(long id) {
        setLocalID(ptr, id);
    }

    /**
     * 是否开始这次动画时的骨骼动画的morph功能
     *
     * @param value 设置
     */
    public void setMorphAnimEnable(boolean value) {
        setMorphAnimEnable(ptr, value);
    }

    /**
     * 设置 Component 的 Name
     *
     * @param name 名称
     */
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    /**
     * 设置播放速度
     *
     * @param value 播放速度
     */
    public void setSpeed(float value) {
        setSpeed(ptr, value);
    }

    /**
     * 设置播放速度倍率的参数名
     *
     * @param speedParameter 参数名
     */
    public void setSpeedParameter(String speedParameter) {
        // A null name is not rejected on the Java side.
        setSpeedParameter(ptr, speedParameter);
    }


    private native void activate(long ptr);

    private native long addTransition(long ptr, long destinationState);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void deactivate(long ptr);


    private native void destroy(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean value);


    private native long getAnimationClip(long ptr);

    private native int getAnimatorStateType(long ptr);

    private native long getBlendTree(long ptr);

    private native int getCircleTimes(long ptr);

    private native String getClassName(long ptr);


    private native String getGuid(long ptr);


    private native boolean getIsDirty(long ptr);


    private native boolean getIsEnableSerialize(long ptr);


    private native boolean getIsLoop(long ptr);

    private native long getLocalID(long ptr);


    private native String getName(long ptr);

    private native float getSpeed(long ptr);

    private native String getSpeedParameter(long ptr);

    private native long nativeNew();

    private native void removeTransition(long ptr, long transition);


    private native void reset(long ptr);

    private native void setAnimationClip(long ptr, long animationClip);


    private native void setCircleTimes(long ptr, int value);


    private native void setGuid(long ptr, String guid);


    private native void setIsDirty(long ptr, boolean isDirty);


    private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);


    private native void setIsLoop(long ptr, boolean value);


    private native void setListener(long ptr, String name, HBKCallback2 value);

    private native void setLocalID(long ptr, long id);

    private native void setMorphAnimEnable(long ptr, boolean value);

    private native void setName(long ptr, String name);

    private native void setSpeed(long ptr, float value);

    private native void setSpeedParameter(long ptr, String speedParameter);

    /**
     * Static, so no state instance is needed to read the code.
     */
    private static native int getEffectCode();
}
