/*
 * Holds one session's base timestamp and a flag that tells readers it has been set.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class TimeBase {

    /**
     * 时间戳基准
     */
    private long baseTime;
    private AtomicBoolean ready = new AtomicBoolean();

    public TimeBase() {
        ready.set(false);
        baseTime = 0;
    }

    /**
     * 获取 时间戳基准
     */
    long getBaseTime() {
        return baseTime;
    }

    boolean isReady() {
        return ready.get();
    }

    /**
     * 设置 时间戳基准 并标记为就绪
     *
     * @param time 时间戳基准
     */
    void start(long time) {
        // The base time is written before the atomic flag is set, so a thread that sees isReady as
        // true also sees this base time.
        this.baseTime = time;
        ready.set(true);
    }
}
