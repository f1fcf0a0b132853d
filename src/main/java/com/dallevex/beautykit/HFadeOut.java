/*
 * Wraps a native fade-out action that is reached only through the inherited ptr handle. Each
 * public method passes ptr to the private native method of the same name. It then either returns
 * that method's int result or wraps a returned handle in a new Java object. Because create is an
 * instance method, a new fade-out can only be made from an existing wrapper.
 */
package com.dallevex.beautykit;

/**
 *   淡出，由完全可见到完全透明的渐变
 */

public class HFadeOut extends HFadeTo {

    /**
     * 使用{@see HFadeOut#create}</br>
     *
     * @param ptr 本地指针
     */
    public HFadeOut(long ptr) {
        super(ptr);
    }

    /**
     * 创建一个淡出动作。
     *
     * @param duration 时间跨度
     * @return instance
     */
    public HFadeOut create(double duration) {
        // The duration goes to native code unchanged, with this wrapper's ptr; create(1.5) wraps
        // the returned handle in a fresh HFadeOut and leaves this one as it is.
        return new HFadeOut(create(ptr, duration));
    }

    @Override
    public HAction reverse() {
        // Wrapped as a plain HAction, not HFadeOut, so callers cannot cast the reversed action
        // back to this type.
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
    public void retain() {
        retain(ptr);
    }

    @Override
    public void release() {
        release(ptr);
    }

    private native long create(long ptr, double duration);
    private native long reverse(long ptr);
    private native long clone(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flag);
    private native void release(long ptr);
    private native void retain(long ptr);
}
