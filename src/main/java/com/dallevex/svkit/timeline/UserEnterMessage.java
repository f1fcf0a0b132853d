/*
 * A seek request whose fields are fixed at construction, except timestamp, which setTimestamp sets
 * afterwards.
 */
package com.dallevex.svkit.timeline;

/**
 * GL 线程上的定位请求（消息 what = 2）：定位到 positionMs 并渲染该帧；
 * seekOnly 为 false 时随后从该位置开始播放。
 */
public class UserEnterMessage {
    public final long positionMs;
    // 播放区间，endMs 不大于 0 表示播到时间线结尾
    public final long startMs;
    public final long endMs;
    public final boolean seekOnly;
    // 发出请求的时间（毫秒）
    public long timestamp;

    /**
     * seekOnly defaults to false, so this form asks for a seek followed by playback from
     * positionMs.
     */
    public UserEnterMessage(long positionMs, long startMs, long endMs) {
        this(positionMs, startMs, endMs, false);
    }

    public UserEnterMessage(long positionMs, long startMs, long endMs, boolean seekOnly) {
        this.positionMs = positionMs;
        this.startMs = startMs;
        this.endMs = endMs;
        this.seekOnly = seekOnly;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
