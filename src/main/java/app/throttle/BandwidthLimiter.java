package app.throttle;

/**
 * Utility class used to limit network transfer speed
 * 
 */

public class BandwidthLimiter {
    /**
     * Bytes counted in the current window; reset to 0 when the window ends.
     */
    private long bytesCounted;

    private long limit; // bandwidth limit of KB

    private float rate; // KB counted in the last finished window

    private long windowStart; // this is the time in milliseconds at which the
                              // bytes from the start of interval were counted

    private float getLimitKb() {
        return 1.0f * limit;
    }

    /**
     * Method to be called whenever specified number of bytes have been
     * processed.
     * 
     * @return number of milliseconds that have to be elapsed before next set of
     *         bytes can be processed.
     */
    public long throttle(long bytes) {
        long delay = 0;
        long now = System.currentTimeMillis();

        // A new window opens on the first call after a reset, so idle time between windows is
        // never counted.
        if (windowStart == 0 || bytesCounted == 0) {
            // set window start for the first time
            windowStart = now;
        }
        bytesCounted += bytes;

        long elapsed = now - windowStart;
        float kb = bytesCounted / 1024.0f;
        float limitKb = getLimitKb();

        // The limit is in KB per 1000 ms window. For example, with a limit of 100, reaching 150 KB
        // after 400 ms gives a 600 ms delay. With a limit of 0, every call returns 1000.
        if (kb >= limitKb && elapsed < 1000)
            delay = 1000 - elapsed;

        if (kb >= limitKb || elapsed >= 1000) {
            bytesCounted = 0;
            rate = kb / 1.0f;
        }
        return delay;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }
}
