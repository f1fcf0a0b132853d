/*
 * Builds the WaitStrategy values that a Retryer asks, after each failed attempt, how many
 * milliseconds to sleep before the next attempt: either a fixed wait or one that grows by a step
 * with each attempt. Both strategies convert their time units to milliseconds once, when they are
 * made.
 */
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

    /**
     * Sleeps initialSleepTime before the second attempt and increment more before each later one
     * (attempts count from 1).
     */
    public static WaitStrategy incrementingWait(long initialSleepTime, TimeUnit initialTimeUnit,
                                               long increment, TimeUnit incrementTimeUnit) {
        final long initialMillis = initialTimeUnit.toMillis(initialSleepTime);
        final long incrementMillis = incrementTimeUnit.toMillis(increment);
        return new WaitStrategy() {
            @Override
            public long computeSleepTime(int attemptNumber) {
                // Attempt 1 gives initialMillis and attempt 3 gives initialMillis plus two
                // increments, so 100 ms and 50 ms give 200 ms.
                long result = initialMillis + incrementMillis * (attemptNumber - 1);
                // A negative initial time or increment can make the sum negative, so it is clamped
                // to 0 because Thread.sleep rejects negative values.
                return result >= 0L ? result : 0L;
            }
        };
    }
}
