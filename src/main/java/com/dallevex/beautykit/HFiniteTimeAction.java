/*
 * Wraps a native timed action behind the inherited ptr handle. Each override only forwards ptr,
 * and any tag or flag value, to a private native method of the same name. Returned handles are
 * wrapped in HAction objects. Unlike its subclasses, it offers no create method.
 */
package com.dallevex.beautykit;

/**
 *  HFiniteTimeAction 是 HAction 的子类，这时可以设置一个 'duration' 的动作。
 *  在这之后的动作都具有 duration 的参数用以指定动作的时长。
 *  所有 HAction 具有时间的动作都继承该类
 */
public class HFiniteTimeAction extends HAction {
    /**
     * 使用{@see HFiniteTimeAction}</br>
     *
     * @param ptr 本地指针
     */
    public HFiniteTimeAction(long ptr) {
        super(ptr);
    }

    @Override
    public HAction reverse() {
        // Both reverse and clone return new wrappers around handles from native code, and the
        // receiver's ptr is left unchanged.
        return new HAction(reverse(ptr));
    }

    @Override
    public HAction clone() {
        return new HAction(clone(ptr));
    }

    /**
     * 获得标识
     */
    @Override
    public int getTag() {
        return getTag(ptr);
    }

    /**
     * 设置标识
     */
    @Override
    public void setTag(int tag) {
        setTag(ptr, tag);
    }

    /**
     * 获得标记位
     */
    @Override
    public int getFlags() {
        return getFlags(ptr);
    }

    /**
     * 设置标记位
     */
    @Override
    public void setFlags(int flag) {
        setFlags(ptr, flag);
    }

    @Override
    public void release() {
        // Forwards ptr only; no field of this object changes, so the handle stays stored after
        // release.
        release(ptr);
    }

    @Override
    public void retain() {
        retain(ptr);
    }

    private native long reverse(long ptr);
    private native long clone(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flag);
    private native void release(long ptr);
    private native void retain(long ptr);
}
