package com.velvator.android.mega.retry;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Calls a task until it succeeds, the exception is not one to retry on, or the stop strategy ends
 * the attempts.
 */
public final class Retryer<V> {

    private final WaitStrategies.WaitStrategy waitStrategy;
    private final StopStrategies.StopStrategy stopStrategy;
    private final List<Class<? extends Throwable>> retryOn;

    Retryer(WaitStrategies.WaitStrategy waitStrategy, StopStrategies.StopStrategy stopStrategy,
            List<Class<? extends Throwable>> retryOn) {
        this.waitStrategy = waitStrategy;
        this.stopStrategy = stopStrategy;
        this.retryOn = retryOn;
    }

    /**
     * @throws ExecutionException when an attempt throws an exception that is not retried
     * @throws RetryException when the stop strategy ends the attempts or the wait is interrupted
     */
    public V call(Callable<V> callable) throws ExecutionException, RetryException {
        for (int attempt = 1; ; attempt++) {
            try {
                return callable.call();
            } catch (Throwable t) {
                if (!shouldRetry(t)) {
                    throw new ExecutionException(t);
                }
                if (stopStrategy.shouldStop(attempt)) {
                    throw new RetryException(attempt, t);
                }
                try {
                    Thread.sleep(waitStrategy.computeSleepTime(attempt));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RetryException(attempt, t);
                }
            }
        }
    }

    private boolean shouldRetry(Throwable t) {
        for (Class<? extends Throwable> type : retryOn) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }
}
