package com.dallevex.beautykit;

/**
 *
 * 动画组件
 */

public class HTAnimator extends HTComponent {
    /**
     * Wraps an existing native animator handle through the HTComponent base. newObject is the path
     * that obtains a fresh handle from nativeNew.
     */
    public HTAnimator(long ptr) { super(ptr); }
    /**
     * 获取 Effect Code
     *
     * @return Effect Code
     */
    public static int effectCode() { return getEffectCode(); }

    /**
     * 激活 Component
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * 清理 C# 脚本需要的垃圾引用列表
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * 复制 Component 到一个新的 Component 中
     *
     * @param newObject 新的 Component
     */
    @Override
    public void cloneTo(HTComponent newObject) {
        // A null target is sent as handle 0 instead of throwing. Every object argument in this
        // class is mapped from null to 0 the same way.
        cloneTo(ptr, newObject == null ? 0 : newObject.getNativePtr());
    }

    /**
     * 混合播放某个状态时间
     *
     * @param name         状态名
     * @param fixedTransitionDuration 混合播放时间
     */
    public void crossFade(String name, float fixedTransitionDuration) {
        // The name and duration are passed unchecked. A null name or a negative duration is not
        // rejected on the Java side.
        crossFade(ptr, name, fixedTransitionDuration);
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
    public void enableLifeCircleCallback(boolean value) { enableLifeCircleCallback(ptr, value);}

    /**
     * 获取动画控制器
     *
     * @return 动画控制器
     */
    public HTAnimatorController getAnimatorController() {
        // Each call builds a new wrapper around the returned handle, so the result is never null.
        // Two calls give distinct wrappers even if the handles are equal.
        return new HTAnimatorController(getAnimatorController(ptr));
    }

    /**
     * 获取 Component 的 Class Name
     *
     * @return Component 的 Class Name
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * 获取当前动画的剪辑
     *
     * @param index 某层动画层级索引
     * @return 动画剪辑信息
     */
    public HTAnimatorClipInfo getCurrentAnimatorClipInfoByIndex(int index) {
        // The layer index is not range-checked here. Any bounds handling is left to the native
        // call.
        return new HTAnimatorClipInfo(getCurrentAnimatorClipInfoByIndex(ptr, index));
    }

    /**
     * 获取当前动画的状态信息
     *
     * @return 动画状态信息
     */
    public HTAnimatorStateInfo getCurrentAnimatorStateInfo() {
        return new HTAnimatorStateInfo(getCurrentAnimatorStateInfo(ptr));
    }

    /**
     * 获取 Component 的 GUID
     *
     * @return Component 的 GUID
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
     * Component 是否可用
     *
     * @return Component 是否可用
     */
    public boolean getIsEnabled() { return getIsEnabled(ptr); }

    /**
     * 获取 Component 的 Local ID
     *
     * @return Component 的 Local ID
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
     * 获取当前动画数量
     *
     * @return 动画数量
     */
    public int getNumCurrentAnimatorClipInfo() {
        return getNumCurrentAnimatorClipInfo(ptr);
    }

    /**
     * 获取 SceneNode
     *
     * @return SceneNode
     */
    @Override
    public HTSceneNode getSceneNode() {
        return new HTSceneNode(getSceneNode(ptr));
    }

    /**
     * 新建Object
     *
     * @return Object 指针地址
     */
    @Override
    protected long newObject() {
        // Returns a new native animator handle rather than the one this wrapper holds.
        return nativeNew();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        pause(ptr);
    }

    /**
     * 播放默认状态
     */
    public void play() {
        play(ptr);
    }

    /**
     * 播放动画层级的默认状态
     *
     * @param index 某层动画层级索引
     */
    public void playByIndex(int index) {
        playByIndex(ptr, index);
    }

    /**
     * 播放某个状态
     *
     * @param name 状态名
     */
    public void playByName(String name) {
        playByName(ptr, name);
    }

    /**
     * 播放某个状态时间
     *
     * @param name         状态名
     * @param fixedTime 播放时间
     */
    public void playInFixedTime(String name, float fixedTime) {
        // fixedTime is forwarded as is. Java places no limit on its range.
        playInFixedTime(ptr, name, fixedTime);
    }

    /**
     * 替换状态
     *
     * @param value 新状态
     */
    public void playState(HTAnimatorState value) {
        // A null state is sent as handle 0.
        playState(ptr, value == null ? 0 : value.getNativePtr());
    }

    /**
     * 播放位置跳转到指定位置
     *
     * @param time 指定位置
     */
    public void seekTo(float time) {
        // time is not clamped here.
        seekTo(ptr, time);
    }

    /**
     * 替换动画控制器
     *
     * @param controller 动画控制器
     */
    public void setAnimatorController(HTAnimatorController controller) {
        // A null controller is sent as handle 0, so passing null does not throw.
        setAnimatorController(ptr, controller == null ? 0 : controller.getNativePtr());
    }

    /**
     * 对 Controller 的 Bool 型参数进行赋值
     *
     * @param name  参数名
     * @param value 值
     */
    public void setBool(String name, boolean value) {
        // Nothing on the Java side checks that a parameter with this name exists or has Bool type.
        // The same holds for setFloat and setInt.
        setBool(ptr, name, value);
    }

    /**
     * 对 Controller 的 Float 型参数进行赋值
     *
     * @param name  参数名
     * @param value 值
     */
    public void setFloat(String name, float value) {
        setFloat(ptr, name, value);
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
     * 对 Controller 的 Int 型参数进行赋值
     *
     * @param name  参数名
     * @param value 值
     */
    public void setInt(String name, int value) {
        setInt(ptr, name, value);
    }

    /**
     * 设置 Component 的 Activate 状态
     *
     * @param isActive Activate 状态
     */
    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(ptr, isActive);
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
     * 设置 Component 是否可用
     *
     * @param isEnabled 是否可用
     */
    public void setIsEnabled(boolean isEnabled) { setIsEnabled(ptr, isEnabled); }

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
     * 是否启用骨骼动画的morph功能
     *
     * @param value 值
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
     * 停止播放
     */
    public void stop() {
        stop(ptr);
    }

    /**
     * The copy is wrapped as an HTAnimator, so casting the result to HTAnimator reaches the
     * animator methods.
     */
    @Override
    public HTComponent clone() {
        return new HTAnimator(clone(ptr));
    }

    /**
     * Static, so the effect code can be read without an instance or handle.
     */
    private static native int getEffectCode();

    private native void activate(long ptr);


    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void cloneTo(long ptr, long newObject);

    private native long clone(long ptr);

    private native void crossFade(long ptr, String name, float fixedTransitionDuration);

    private native void deactivate(long ptr);


    private native void destroy(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean value);

    private native long getAnimatorController(long ptr);

    private native String getClassName(long ptr);

    private native long getCurrentAnimatorClipInfoByIndex(long ptr, int index);

    private native long getCurrentAnimatorStateInfo(long ptr);

    private native String getGuid(long ptr);

    private native boolean getIsDirty(long ptr);

    private native boolean getIsEnableSerialize(long ptr);

    private native boolean getIsEnabled(long ptr);

    private native long getLocalID(long ptr);

    private native String getName(long ptr);

    private native int getNumCurrentAnimatorClipInfo(long ptr);

    private native long getSceneNode(long ptr);

    /**
     * Declared as an instance method but takes no handle, so the result does not depend on this
     * wrapper's ptr.
     */
    private native long nativeNew();

    private native void pause(long ptr);

    private native void play(long ptr);

    private native void playByIndex(long ptr, int index);

    private native void playByName(long ptr, String name);

    private native void playInFixedTime(long ptr, String name, float fixedTime);

    private native void playState(long ptr, long value);

    private native void seekTo(long ptr, float time);


    private native void setAnimatorController(long ptr, long controller);

    private native void setBool(long ptr, String name, boolean value);

    private native void setFloat(long ptr, String name, float value);

    private native void setGuid(long ptr, String guid);

    private native void setInt(long ptr, String name, int value);

    private native void setIsActive(long ptr, boolean isActive);

    private native void setIsDirty(long ptr, boolean isDirty);

    private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);

    private native void setIsEnabled(long ptr, boolean isEnabled);

    private native void setLocalID(long ptr, long id);

    private native void setMorphAnimEnable(long ptr, boolean value);

    private native void setName(long ptr, String name);

    private native void stop(long ptr);

}
