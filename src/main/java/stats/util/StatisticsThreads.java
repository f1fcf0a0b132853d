/*
 * Three long-lived background threads, each with its own Handler, start once when the class loads
 * and never stop. Callers hand work to them through the static methods instead of creating
 * threads. The make thread takes immediate work, the work thread takes delayed and cancellable
 * work, and the heart thread exposes its Handler directly. Tasks posted without delay to one
 * thread run one at a time in order.
 */
package stats.util;

import android.os.Handler;
import android.os.HandlerThread;

public class StatisticsThreads {

    private static class NamedHandlerThread {
        private HandlerThread thread;
        private Handler handler;

        public NamedHandlerThread(String name) {
            this(name, null);
        }

        public Handler getHandler() {
            return handler;
        }

        /**
         * getLooper blocks until the started thread has prepared its looper, which is why start
         * must come first. With a null callback, plain messages go to Handler's own handleMessage,
         * while posted Runnables still run.
         */
        public NamedHandlerThread(String name, Handler.Callback callback) {
            thread = new HandlerThread("StatisticsThread-" + name);
            // Thread.MAX_PRIORITY (10) is the top of Java's thread priority range.
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
            handler = new Handler(thread.getLooper(), callback);
        }
    }

    private static final NamedHandlerThread makeThread = new NamedHandlerThread("Make");
    private static final NamedHandlerThread workThread = new NamedHandlerThread("work");
    private static final NamedHandlerThread heartThread = new NamedHandlerThread("heart");

    public static void runOnMakeThread(Runnable runnable) {
        // Compares the make thread's Linux thread id with the caller's. A call already on that
        // thread therefore runs inline and synchronously instead of queuing behind pending tasks.
        if (makeThread.thread.getThreadId() == android.os.Process.myTid()) {
            runnable.run();
        } else {
            makeThread.handler.post(runnable);
        }
    }

    /**
     * Always queues, even from the make thread, so the task runs after the current one finishes.
     */
    public static void postOnMakeThread(Runnable runnable) {
        makeThread.getHandler().post(runnable);
    }

    public static void postOnWorkThreadDelayed(Runnable runnable, long delay) {
        workThread.getHandler().postDelayed(runnable, delay);
    }

    public static Handler getHeartHandler() {
        return heartThread.getHandler();
    }

    /**
     * Cancels only pending posts of this exact Runnable instance; a task already running is
     * unaffected.
     */
    public static void removeFromWorkThread(Runnable runnable) {
        workThread.getHandler().removeCallbacks(runnable);
    }


}
