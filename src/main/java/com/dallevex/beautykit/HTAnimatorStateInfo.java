/*
 * Read-only view of one animation state's playback: duration, current time, speed and its
 * multiplier, name, and the playing and paused flags. Nothing is cached; each getter makes its own
 * native call with the stored handle.
 */
package com.dallevex.beautykit;

/**
 *
 * 动画中一段动作的状态信息, 播放时间, 播放状态
 */

public class HTAnimatorStateInfo implements HBKObjectInterface {
    /**
     * Native handle fixed by the constructor; this class has no setter for it.
     */
    protected long ptr = 0;
    public HTAnimatorStateInfo(long ptr) { this.ptr = ptr; }
    /**
     * 获取状态的持续时间
     *
     * @return 持续时间
     */
    public float getDuration() {
        return getDuration(ptr);
    }

    /**
     * 判断当前动画是否暂停
     *
     * @return 是否暂停
     */
    public boolean getIsPausing() {
        // getIsPausing and getIsPlaying are separate native queries, and neither is derived from
        // the other here.
        return getIsPausing(ptr);
    }

    /**
     * 判断当前动画是否正在播放
     *
     * @return 是否在播放
     */
    public boolean getIsPlaying() {
        return getIsPlaying(ptr);
    }

    /**
     * 获取当前播放动画名称
     *
     * @return 名称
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
     * 获取播放速度
     *
     * @return 播放速度
     */
    public float getSpeed() {
        return getSpeed(ptr);
    }

    /**
     * 获取播放速度倍率
     *
     * @return 播放速度倍率
     */
    public float getSpeedMultiplier() {
        // Returned as its own value; this class does not combine it with getSpeed.
        return getSpeedMultiplier(ptr);
    }

    /**
     * 获取当前播放时间
     *
     * @return 播放时间
     */
    public float getTime() {
        return getTime(ptr);
    }

    private native float getDuration(long ptr);

    private native boolean getIsPausing(long ptr);

    private native boolean getIsPlaying(long ptr);

    private native String getName(long ptr);

    private native float getSpeed(long ptr);

    private native float getSpeedMultiplier(long ptr);

    private native float getTime(long ptr);
}
