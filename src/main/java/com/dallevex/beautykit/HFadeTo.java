/*
 * Wraps a native fade-to-opacity action through the inherited ptr handle. Every override passes
 * ptr to a private native counterpart and either returns that result or wraps a returned handle.
 * HFadeOut extends this class but declares its own natives, so the two share no Java state beyond
 * ptr.
 */
package com.dallevex.beautykit;

/**
 *  渐变到指定的透明度
 */
public class HFadeTo extends HActionInterval {
    /**
     * 使用{@see HFadeTo#create}</br>
     *
     * @param ptr 本地指针
     */
    public HFadeTo(long ptr) {
        super(ptr);
    }

    /**
     * 创建一个渐变透明度的动作。
     *
     * @param duration 时间跨度
     * @param opacity  目标透明度
     * @return instance
     */
    public HFadeTo create(double duration, int opacity) {
        // Duration and opacity pass through unchanged: create(2.0, 128) sends ptr, 2.0 and 128 to
        // native code and wraps the returned handle in a new HFadeTo.
        return new HFadeTo(create(ptr, duration, opacity));
    }

    @Override
    public HAction reverse() {
        // The result is wrapped as a base HAction, so subtype-specific methods such as create are
        // not reachable on it.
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

    private native long create(long ptr, double duration, int opacity);
    private native long reverse(long ptr);
    private native long clone(long ptr);
    private native int getTag(long ptr);
    private native void setTag(long ptr, int tag);
    private native int getFlags(long ptr);
    private native void setFlags(long ptr, int flag);
    private native void retain(long ptr);
    private native void release(long ptr);
}
