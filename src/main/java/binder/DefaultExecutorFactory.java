/*
 * Builds fixed-size thread pools with an unbounded queue, whose threads, core ones included, end
 * after 60 idle seconds.
 */
package binder;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {
    @Override
    @NonNull
    public final ExecutorService newExecutor(int poolSize, ThreadFactory threadFactory, int type) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper stops callers from casting back to ThreadPoolExecutor and resizing the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
