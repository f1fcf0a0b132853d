/*
 * Wraps native clip info for one animation layer, reading and writing its clip and blend weight
 * through private native methods keyed by the stored handle.
 */
package com.dallevex.beautykit;

/**
 *
 * 获取特定动画层级下的动画剪辑信息
 */

public class HTAnimatorClipInfo implements HBKObjectInterface {
    protected long ptr = 0;
    public HTAnimatorClipInfo(long ptr) { this.ptr = ptr; }
    /**
     * 获取剪辑
     *
     * @return 剪辑
     */
    public HTAnimationClip getAnimationClip() {
        // Wraps the returned handle in a new HTAnimationClip on each call, so repeated calls give
        // distinct Java objects.
        return new HTAnimationClip(getAnimationClip(ptr));
    }

    /**
     * 混合权重
     *
     * @return 混合权重
     */
    public float getBlendWeight() {
        return getBlendWeight(ptr);
    }

    /**
     * 获取本体指针
     *
     * @return long
     */
    public long getNativePtr() { return ptr; }

    /**
     * 设置动画剪辑
     * @param value  剪辑
     */
    public void setAnimation(HTAnimationClip value) {
        // A null clip is sent as handle 0.
        setAnimation(ptr, value == null ? 0 : value.getNativePtr());
    }

    /**
     * 设置混合权重
     *
     * @param value 权重值
     */
    public void setBlendWeight(float value) {
        // The weight is passed through as given; no range is checked here.
        setBlendWeight(ptr, value);
    }


    private native long getAnimationClip(long ptr);

    private native float getBlendWeight(long ptr);

    private native void setAnimation(long ptr, long value);

    private native void setBlendWeight(long ptr, float value);


}
