/*
 * Creates executor services from a pool size, thread factory and type.
 */
package binder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(int poolSize, ThreadFactory threadFactory, int type);
}
