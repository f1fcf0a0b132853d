/*
 * Runs background work on one worker thread and hands its result to the main thread. execute
 * queues doInBackground on the worker, postResult posts the value to the main looper, and
 * onPostExecute receives it there.
 */
package huya.com.libcommon.manager.file;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbsBaseLoaderUtil<T> {
    /**
     * Static, so every subclass shares this single thread, and all their tasks run one at a time
     * in the order they were submitted.
     */
    protected static final ExecutorService sDbEngine = Executors.newSingleThreadExecutor();
    protected static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * 子线程
     */
    protected T doInBackground() {
        return null;
    }

    public final void execute() {
        sDbEngine.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // If doInBackground throws, the catch below prints the exception and
                    // onPostExecute is never called for that run.
                    postResult(doInBackground());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void postResult(final T result) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                onPostExecute(result);
            }
        });
    }

    /**
     * 返回结果
     *
     * @param result 结果
     */
    protected void onPostExecute(T result) {

    }
}
