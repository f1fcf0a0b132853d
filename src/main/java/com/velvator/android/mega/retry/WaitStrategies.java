package com.velvator.android.mega.retry;

import java.util.concurrent.TimeUnit;

/**
 * Decides how long to sleep before the next attempt.
 */
public final class WaitStrategies {

    public interface WaitStrategy {
        long computeSleepTime(int attemptNumber);
    }

    private WaitStrategies() {
    }

    public static WaitStrategy fixedWait(long sleepTime, TimeUnit timeUnit) {
        final long millis = timeUnit.toMillis(sleepTime);
        return new WaitStrategy() {
            @Override
            public long computeSleepTime(int attemptNumber) {
                return millis;
            }
        };
    }
}
