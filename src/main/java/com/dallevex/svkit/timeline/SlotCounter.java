/*
 * Hands out queue capacities under the instance lock and tracks the running sum in used.
 */
package com.dallevex.svkit.timeline;

/**
 * 时间线内各视频解码器共用的纹理队列容量预算：每个解码器建队列时申请，销毁时归还。
 * 解码器越多，分到的容量越小，但至少 MIN_CAPACITY。
 */
public class SlotCounter {
    public static final int TOTAL_CAPACITY = 12;
    public static final int MAX_CAPACITY = 6;
    public static final int MIN_CAPACITY = 2;

    public int used = 0;

    /**
     * @return 建议的队列容量
     */
    public synchronized int allocateQueueCapacity() {
        // The first two calls get 6 each. Every later call gets MIN_CAPACITY 2, so used can exceed
        // 12.
        int capacity = Math.max(MIN_CAPACITY, Math.min(MAX_CAPACITY, TOTAL_CAPACITY - used));
        used += capacity;
        return capacity;
    }

    public synchronized void releaseQueueCapacity(int capacity) {
        // Clamped at 0, so over-releasing cannot make used negative.
        used = Math.max(0, used - capacity);
    }
}
