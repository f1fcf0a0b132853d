/*
 * Lazily created singleton that uses the shared worker thread and main-thread Handler from
 * ThreadBase to run Runnables on the main thread, either through a hop via the worker or after a
 * delay, and to cancel pending main-thread posts.
 */
package common;

import android.os.Handler;
import android.os.Process;

public class ThreadManager extends ThreadBase {
    private static volatile ThreadManager instance;

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    private ThreadManager() {
    }

    /**
     * The runnable is not posted directly: a worker task lowers the worker thread to background
     * priority and then posts it to the main Handler, so it reaches the main queue only after
     * earlier worker tasks have run; exceptions there are only printed.
     */
    public final void postToMain(final Runnable runnable) {
        executor.execute(new Runnable() {
            public void run() {
                try {
                    Handler handler = mainHandler;
                    if (handler != null) {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        handler.post(runnable);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    public final void postDelayed(Runnable runnable, long delay) {
        Handler handler = mainHandler;
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    public void removeCallbacks(Runnable r) {
        Handler handler = mainHandler;
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }
}
