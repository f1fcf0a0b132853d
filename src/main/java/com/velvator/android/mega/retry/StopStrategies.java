package com.velvator.android.mega.retry;

/**
 * Decides, from the number of attempts made so far, whether to stop retrying.
 */
public final class StopStrategies {

    public interface StopStrategy {
        boolean shouldStop(int attemptNumber);
    }

    private StopStrategies() {
    }

    public static StopStrategy stopAfterAttempt(final int attemptNumber) {
        return new StopStrategy() {
            @Override
            public boolean shouldStop(int attempts) {
                return attempts >= attemptNumber;
            }
        };
    }
}
