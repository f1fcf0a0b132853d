package com.duowan.monitor.core;

/**
 * The log that the monitor SDK writes its own debug and error lines to; the host hands one in.
 */
public interface ILog {

    void d(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);
}
