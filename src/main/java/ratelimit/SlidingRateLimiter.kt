/*
 * Throttles callers so that at most maxRequests calls pass in any perMillis span, sleeping while
 * holding the object's lock. The deque holds one entry per allowed slot, oldest first. Each call
 * appends its own time, removes the oldest entry and waits until that entry is perMillis old.
 */
package ratelimit

import android.os.SystemClock
import java.util.ArrayDeque

/**
 * Sliding window limiter: blocks until at most maxRequests calls fall within perMillis.
 */
object SlidingRateLimiter : RateLimiter {

    private val timestamps = ArrayDeque<Long>()

    @Synchronized
    private fun resizeWindow(maxRequests: Int) {
        // Growing pads the front with 0, so new slots cause no wait; shrinking drops the oldest
        // entries.
        if (maxRequests == timestamps.size) {
            return
        } else if (maxRequests > timestamps.size) {
            for (i in 0 until maxRequests - timestamps.size) {
                timestamps.addFirst(0L)
            }
        } else { // drop excess
            for (i in 0 until timestamps.size - maxRequests) {
                timestamps.removeFirst()
            }
        }
    }

    @Synchronized
    @Throws(InterruptedException::class)
    override fun acquire(maxRequests: Int, perMillis: Long) {
        resizeWindow(maxRequests)
        val now: Long = SystemClock.elapsedRealtime()
        timestamps.addLast(now)
        val earliest = timestamps.removeFirst()
        // Example: maxRequests 2, perMillis 1000, earlier calls at 100 and 400, now 500; the
        // earliest entry is 100, so the call sleeps 600 ms.
        val sleep = perMillis - (now - earliest)
        if (sleep > 0) {
            Thread.sleep(sleep)
            // Record when this call actually proceeds, not when it arrived.
            if (timestamps.pollLast() != null) {
                timestamps.addLast(SystemClock.elapsedRealtime())
            }
        }
    }

}
