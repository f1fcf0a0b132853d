package com.dallevex.live.okgo.okserver.thread;

/**
 * Receives the task that could not be run and the executor that refused it.
 */
public interface RejectedExecutionHandler {
    void rejectedExecution(Runnable r, ThreadPoolExecutor executor);
}
