package com.velvator.android.mega.retry;

/**
 * Thrown by {@link Retryer#call} when the stop strategy ends the attempts; the cause is the
 * exception of the last attempt.
 */
public final class RetryException extends Exception {

    private final int numberOfFailedAttempts;

    RetryException(int numberOfFailedAttempts, Throwable lastFailure) {
        super("Retrying failed to complete successfully after " + numberOfFailedAttempts + " attempts.", lastFailure);
        this.numberOfFailedAttempts = numberOfFailedAttempts;
    }

    public int getNumberOfFailedAttempts() {
        return numberOfFailedAttempts;
    }
}
