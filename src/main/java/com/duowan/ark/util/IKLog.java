package com.duowan.ark.util;

/**
 * Contract for loggers that can be queried for which levels are enabled.
 */
public interface IKLog {

    /**
     * Determine whether a log level is enabled.
     *
     * @param level The log level to test
     * @return Whether the log level is enabled.
     */
    boolean isLogLevelEnabled(int level);
}
