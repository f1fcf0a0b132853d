/*
 * A lazily created singleton that schedules Runnables on the worker thread and main-thread Handler
 * it shares with every other subclass. Tasks can run on the worker, be relayed from the worker to
 * the main thread, or be posted straight to the main thread after a delay, and main-thread posts
 * still pending can be cancelled.
 */
package huya.com.libcommon.manager.file;

import android.os.Process;

/**
 * @ClassName NiMoLoaderManager
 */

public class NiMoLoaderManager extends AbsBaseLoaderUtil {

    private static volatile NiMoLoaderManager mInstance;

    private NiMoLoaderManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see only a
     * fully built instance.
     */
    public static NiMoLoaderManager getInstance() {
        if (null == mInstance) {
            synchronized (NiMoLoaderManager.class) {
                if (null == mInstance) {
                    mInstance = new NiMoLoaderManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * 经子线程排队后在主线程执行
     *
     * @param runnable 任务
     */
    public final void execute(final Runnable runnable) {
        sDbEngine.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (sHandler != null) {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        // The post is made from the worker, so the runnable reaches the main
                        // thread only after every task queued ahead of it on the worker has
                        // finished.
                        sHandler.post(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 执行子线程
     *
     * @param runnable 任务
     */
    public final void executeIO(final Runnable runnable) {
        sDbEngine.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // Shares the one worker with every other queued task, so a slow runnable
                    // delays them all; an exception is printed and the worker keeps serving the
                    // queue.
                    runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 在主线程延时执行
     *
     * @param runnable 任务
     */
    public final void execute(final Runnable runnable, final long delayed) {
        if (sHandler != null) {
            // Bypasses the worker queue, so there is no ordering against tasks sent through
            // execute(Runnable).
            sHandler.postDelayed(runnable, delayed);
        }
    }


    /**
     * 移除任务
     *
     * @param runnable 任务
     */
    public void removeRunAsync(final Runnable runnable) {
        if (null != sHandler) {
            // Removes only posts already waiting in the main queue; a runnable still queued on the
            // worker by execute(Runnable) is posted later anyway.
            sHandler.removeCallbacks(runnable);
        }
    }
}
