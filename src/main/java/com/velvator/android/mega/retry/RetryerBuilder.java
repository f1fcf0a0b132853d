package com.velvator.android.mega.retry;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link Retryer}. Without a stop strategy it retries until an attempt succeeds; without
 * a wait strategy it retries at once.
 */
public final class RetryerBuilder<V> {

    private WaitStrategies.WaitStrategy waitStrategy;
    private StopStrategies.StopStrategy stopStrategy;
    private final List<Class<? extends Throwable>> retryOn = new ArrayList<>();

    private RetryerBuilder() {
    }

    public static <V> RetryerBuilder<V> newBuilder() {
        return new RetryerBuilder<>();
    }

    public RetryerBuilder<V> withWaitStrategy(WaitStrategies.WaitStrategy waitStrategy) {
        this.waitStrategy = waitStrategy;
        return this;
    }

    public RetryerBuilder<V> withStopStrategy(StopStrategies.StopStrategy stopStrategy) {
        this.stopStrategy = stopStrategy;
        return this;
    }

    /**
     * Only exceptions of these types lead to another attempt; any other exception ends the call.
     */
    public RetryerBuilder<V> retryIfExceptionOfType(Class<? extends Throwable> exceptionClass) {
        retryOn.add(exceptionClass);
        return this;
    }

    public Retryer<V> build() {
        WaitStrategies.WaitStrategy wait = waitStrategy != null ? waitStrategy : new WaitStrategies.WaitStrategy() {
            @Override
            public long computeSleepTime(int attemptNumber) {
                return 0L;
            }
        };
        StopStrategies.StopStrategy stop = stopStrategy != null ? stopStrategy : new StopStrategies.StopStrategy() {
            @Override
            public boolean shouldStop(int attemptNumber) {
                return false;
            }
        };
        return new Retryer<>(wait, stop, new ArrayList<>(retryOn));
    }
}
