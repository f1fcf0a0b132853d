/*
 * Repeating tick timer on an Android Handler. start posts this Runnable after a delay. Each run
 * passes the current count to the callback, moves it one step up or down, and reposts itself after
 * intervalMs until stop. The running flag and removeCallbacks together keep calls to start and
 * stop from stacking extra posts.
 */
package com.dallevex.statistics.util;

import android.os.Handler;

/**
 * Handler.postDelayed(Runnable, long) 的更美好计时器.
 *
 * Counter可以自动兼容增计数和减计数。
 */
public class Counter implements Runnable {

    /**
     * Default callback, so run never needs a null check; setCallback maps null back to this.
     */
    private static final Callback NO_OP_CALLBACK = new Callback() {
        @Override public void onTick(int tick) { }
    };

    public interface Callback {
        void onTick(int tick);
    };

    private final Handler handler;
    private final int step;
    private final long intervalMs;
    private Callback callback = NO_OP_CALLBACK;
    private boolean running = false;
    private int count;

    /**
     * 新建一个计时器
     *
     * @param handler
     *            需要一个Handler，来通过轮询的方式执行计时器方法
     * @param initialTick
     *            初始tick
     * @param intervalMs 多长时间执行一次；如果你的Handler所在的线程负担很重，就请把这个值设得大一些
     * @param increase
     *            是否要增计数
     */
    public Counter(Handler handler, int initialTick, long intervalMs, boolean increase) {
        this.handler = handler;
        this.count = initialTick;
        this.intervalMs = intervalMs;
        // Sign of each step: initialTick 3 with increase false ticks 3, 2, 1, 0, -1 and so on,
        // with no bound in either direction.
        this.step = increase ? 1 : -1;
    }

    public void setCallback(Callback callback) {
        this.callback = callback == null ? NO_OP_CALLBACK : callback;
    }

    /**
     * 开始计时
     * @param delayMillis 第一次回调前的延迟
     */
    public Counter start(long delayMillis) {
        // Drops any pending post first, so calling start twice doesn't leave two loops ticking.
        // count is not reset, so start after stop resumes from the last value.
        handler.removeCallbacks(this);

        running = true;

        handler.postDelayed(this, delayMillis);
        return this;
    }

    /** 停止计时 */
    public Counter stop() {
        handler.removeCallbacks(this);
        running = false;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public void run() {
        // If onTick calls stop, this run still reposts below, and this flag makes that next run do
        // nothing.
        if (running) {
            callback.onTick(count);
            count += step;
            handler.postDelayed(this, intervalMs);
        }
    }
}
