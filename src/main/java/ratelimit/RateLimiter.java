package ratelimit;

/**
 * Lets a caller through at most maxRequests times within any perMillis, blocking until it may go.
 */
public interface RateLimiter {

    void acquire(int maxRequests, long perMillis) throws InterruptedException;
}
