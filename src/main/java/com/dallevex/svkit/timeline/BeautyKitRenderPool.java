/*
 * Holds idle Releasable objects for reuse under one lock; it releases only objects that were
 * handed back through recycle.
 */
package com.dallevex.svkit.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器内可复用对象的池：用完的对象归还后供下次取用，release 时统一释放
 */
public class BeautyKitRenderPool {
    public interface Releasable {
        void release();
    }

    public final List<Releasable> idle = new ArrayList<>();

    public synchronized Releasable obtain() {
        // Hands out the most recently recycled item, or null when none is idle.
        return idle.isEmpty() ? null : idle.remove(idle.size() - 1);
    }

    public synchronized void recycle(Releasable item) {
        if (item != null) {
            idle.add(item);
        }
    }

    public synchronized void release() {
        for (Releasable item : idle) {
            item.release();
        }
        idle.clear();
    }
}
