package com.dallevex.beautykit;

/**
 *
 * 动画控制器参数
 */

public class HTAnimatorControllerParameter implements HBKObjectInterface {
    protected long ptr = 0;
    /**
     * Wraps an existing parameter handle. No Java state is kept besides ptr.
     */
    public HTAnimatorControllerParameter(long ptr) { this.ptr = ptr; }

    /**
     * 工厂创建
     *
     * @return 动画控制器参数
     */
    public HTAnimatorControllerParameter create() {
        // Instance method: the new parameter comes from this wrapper's handle.
        return new HTAnimatorControllerParameter(create(ptr));
    }

    /**
     * 获取参数 Bool 类型默认值
     *
     * @return 默认值
     */
    public boolean getDefaultBool() {
        // No Java-side check ties the default getters and setters to getType. Callers pick the
        // accessor that matches the type.
        return getDefaultBool(ptr);
    }

    /**
     * 获取参数 Float 类型默认值
     *
     * @return 默认值
     */
    public float getDefaultFloat() {
        return getDefaultFloat(ptr);
    }

    /**
     * 获取参数 Int 类型默认值
     *
     * @return 默认值
     */
    public int getDefaultInt() {
        return getDefaultInt(ptr);
    }

    /**
     * 获取参数名称
     *
     * @return 参数名称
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
     * 获取参数类型
     *
     * @return 参数类型
     */
    public HAnimatorControllerParameterType getType() {
        // The native int indexes values() directly. A value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return HAnimatorControllerParameterType.values()[getType(ptr)];
    }

    /**
     * 设置参数 Bool 类型默认值
     *
     * @param value 默认值
     */
    public void setDefaultBool(boolean value) {
        setDefaultBool(ptr, value);
    }

    /**
     * 设置参数 Float 类型默认值
     *
     * @param value 默认值
     */
    public void setDefaultFloat(float value) {
        setDefaultFloat(ptr, value);
    }

    /**
     * 设置参数 Int 类型默认值
     *
     * @param value 默认值
     */
    public void setDefaultInt(int value) { setDefaultInt(ptr, value); }

    /**
     * 设置参数名称
     *
     * @param value 参数名称
     */
    public void setName(String value) {
        setName(ptr, value);
    }

    /**
     * 设置动画参数的类型(支持int float bool三个类型)
     *
     * @param value 参数类型
     */
    public void setType(HAnimatorControllerParameterType value) {
        // A null type throws NullPointerException before the native call.
        setType(ptr, value.ordinal());
    }


    private native long create(long ptr);

    private native boolean getDefaultBool(long ptr);

    private native float getDefaultFloat(long ptr);

    private native int getDefaultInt(long ptr);

    private native String getName(long ptr);

    private native int getType(long ptr);

    private native void setDefaultBool(long ptr, boolean value);

    private native void setDefaultFloat(long ptr, float value);

    private native void setDefaultInt(long ptr, int value);

    private native void setName(long ptr, String value);

    private native void setType(long ptr, int value);
    /**
     * Ordinals are the codes exchanged with native (HFloat 0, HInt 1, HBool 2). createParameter
     * also relies on this order, so do not reorder the constants.
     */
    public enum HAnimatorControllerParameterType {
        HFloat,
        HInt,
        HBool
    }



}
