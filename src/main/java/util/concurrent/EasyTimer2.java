/*
 * Repeats a Runnable on one background HandlerThread shared by every timer instance, each instance
 * having its own Handler. Each message runs the task on that thread and, unless cancelled, queues
 * the next run intervalMs later, so the period is counted from the end of one run.
 */
package util.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * 可重用的定时器(基于HandlerThread)
 */
public class EasyTimer2 {

    private static HandlerThread timerThread = new HandlerThread("NS-EasyTimer");
    private static volatile boolean threadStarted = false;

    private Handler handler;
    private Runnable task;
    private int intervalMs;
    private volatile boolean cancelled;

    public EasyTimer2() {
        if (!threadStarted) {
            threadStarted = true;
            timerThread.start();
        }
        handler = new Handler(timerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (null != task) {
                    task.run();
                }

                // cancelled is checked after the task runs, so a task that cancels its own timer
                // gets no further run.
                if (!cancelled) {
                    handler.sendEmptyMessageDelayed(0, intervalMs);
                }

                return true;
            }
        });
    }

    public void start(int intervalMs, Runnable task) {
        setTask(task);
        // Clearing pending messages before triggerNow keeps a restart from leaving two message
        // chains running side by side.
        cancel();
        setInterval(intervalMs);
        triggerNow();
    }

    public void setInterval(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setTask(Runnable task) {
        this.task = task;
    }

    // 立即触发一次
    public void triggerNow() {
        cancelled = false;
        handler.sendEmptyMessageDelayed(0, 0);
    }

    public void cancel() {
        cancelled = true;
        handler.removeMessages(0);
    }

}
