package com.duowan.ark.thread.pool;

/**
 * Logging of the thread pool.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** A log sink that a host can give the thread pool. */
    public interface Logger {
    }
}
