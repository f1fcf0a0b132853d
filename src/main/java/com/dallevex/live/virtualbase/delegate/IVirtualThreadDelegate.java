/*
 * Contract for handing a Runnable to an io thread or a net thread.
 */
package com.dallevex.live.virtualbase.delegate;

public interface IVirtualThreadDelegate {

    /**
     * 提供运行于io线程runnable
     */
    void executeIoRunnable(Runnable runnable);

    /**
     * 提供运行于net线程runnable
     */
    void executeNetRunnable(Runnable runnable);
}
