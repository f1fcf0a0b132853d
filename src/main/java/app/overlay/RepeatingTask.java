/*
 * Runs a task again and again, each time intervalMs after the previous run finishes, until stop
 * clears it.
 */
package app.overlay;

import android.os.Handler;
import android.os.Message;

public class RepeatingTask {
    private Runnable task;
    private int intervalMs;
    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, so the
     * task runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (task != null) {
                task.run();
                sendEmptyMessageDelayed(0, intervalMs);
            }
        }
    };

    public void start(int intervalMs, Runnable task) {
        stop();
        setTask(task);
        setInterval(intervalMs);
        post();
    }

    public void setInterval(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setTask(Runnable task) {
        this.task = task;
    }

    public void post() {
        handler.sendEmptyMessage(0);
    }

    public void stop() {
        handler.removeMessages(0);
        task = null;
    }
}
