/*
 * Callback contract invoked with a task that a thread pool executor could not accept.
 */
package com.dallevex.live.okgo.okserver.thread;

import java.util.concurrent.ThreadPoolExecutor;

public interface RejectedExecutionHandler {
    void rejectedExecution(Runnable r, ThreadPoolExecutor executor);
}
