/*
 * Holds the static single worker thread and main-thread Handler that subclasses share, so all
 * instances queue work on the same thread.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadBase<T> {

    protected static final ExecutorService executor;
    protected static final Handler mainHandler;

    static {
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

}
