/*
 * Wraps a native state-machine condition made of a parameter name, a threshold and a mode. The
 * mode crosses to native code as the ordinal of HAnimatorConditionMode, so getMode and setMode
 * both depend on the enum's declaration order.
 */
package com.dallevex.beautykit;

/**
 *
 * 状态机条件
 */

public class HTAnimatorCondition implements HBKObjectInterface {
    protected long ptr = 0;
    public HTAnimatorCondition(long ptr) { this.ptr = ptr; }

    /**
     * 工厂创建
     *
     * @return 条件
     */
    public HTAnimatorCondition create() {
        // Called on an existing instance and passes its handle; the result wraps a new handle.
        return new HTAnimatorCondition(create(ptr));
    }

    /**
     * 状态机中设置条件项的判断类型
     *
     * @return 条件类型
     */
    public HAnimatorConditionMode getMode() {
        // The native int indexes values(): for example 2 maps to HGreater, and any value outside
        // 0..5 throws ArrayIndexOutOfBoundsException.
        return HAnimatorConditionMode.values()[getMode(ptr)];
    }

    /**
     * 获取本体指针
     *
     * @return long
     */
    public long getNativePtr() { return ptr; }

    /**
     * 状态机中设置条件项的参数名
     *
     * @return 参数名
     */
    public String getParameter() {
        return getParameter(ptr);
    }

    /**
     * 状态机中设置条件项的对比阈值
     *
     * @return 阈值
     */
    public float getThreshold() {
        return getThreshold(ptr);
    }

    /**
     * 状态机中设置条件项的判断类型
     *
     * @param mode 条件类型
     */
    public void setMode(HAnimatorConditionMode mode) {
        // A null mode throws NullPointerException here, before any native call.
        setMode(ptr, mode.ordinal());
    }

    /**
     * 状态机中设置条件项的参数名
     *
     * @param value 参数名
     */
    public void setParameter(String value) {
        setParameter(ptr, value);
    }

    /**
     * 状态机中设置条件项的对比阈值
     *
     * @param value 对比阈值
     */
    public void setThreshold(float value) {
        setThreshold(ptr, value);
    }


    private native long create(long ptr);

    private native int getMode(long ptr);

    private native String getParameter(long ptr);

    private native float getThreshold(long ptr);

    private native void setMode(long ptr, int value);

    private native void setParameter(long ptr, String value);

    private native void setThreshold(long ptr, float value);

    /**
     * Declaration order fixes the ints exchanged with native code; reordering or inserting
     * constants changes them.
     */
    public enum HAnimatorConditionMode {
        HIf,
        HIfNot,
        HGreater,
        HLess,
        HEquals,
        HNotEqual
    }

}
