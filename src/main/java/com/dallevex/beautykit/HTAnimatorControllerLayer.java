/*
 * Wraps a native animator controller layer, forwarding name reads and writes and the state-machine
 * lookup to private native methods keyed by the stored handle.
 */
package com.dallevex.beautykit;

/**
 *
 * 动画控制器层级
 */

public class HTAnimatorControllerLayer implements HBKObjectInterface {
    protected long ptr = 0;
    public HTAnimatorControllerLayer(long ptr) { this.ptr = ptr; }

    /**
     * 工厂创建
     *
     * @return 动画控制器层级
     */
    public HTAnimatorControllerLayer create() {
        // Passes this layer's handle; the result wraps whatever handle native code returns.
        return new HTAnimatorControllerLayer(create(ptr));
    }

    /**
     * 获取层级动画状态机
     *
     * @return 动画状态机
     */
    public HTAnimatorStateMachine getAnimatorStateMachine()
    {
        // Each call builds a new HTAnimatorStateMachine around the returned handle.
        return new HTAnimatorStateMachine(getAnimatorStateMachine(ptr));
    }

    /**
     * 获取层级名称
     *
     * @return 层级名称
     */
    public String getName() {
        return getName(ptr);
    }

    /**
     * 获取本体指针
     *
     * @return long
     */
    public long getNativePtr() { return ptr; }

    /**
     * 设置层级名称
     *
     * @param value 层级名称
     */
    public void sertName(String value) {
        // Forwards the name unchanged to the native sertName; getName reads it back.
        sertName(ptr, value);
    }


    private native long create(long ptr);

    private native long getAnimatorStateMachine(long ptr);

    private native String getName(long ptr);

    private native void sertName(long ptr, String value);
}
