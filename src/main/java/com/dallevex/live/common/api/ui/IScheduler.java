package com.dallevex.live.common.api.ui;

/**
 * Posts work to the main thread on behalf of a screen part or manager, which drops what is still
 * pending when it goes away.
 */
public interface IScheduler {

    void runOnMainThread(Runnable runnable);

    void runOnMainThreadDelay(Runnable runnable, long delayInMilliSec);

    void removeRunnable(Runnable runnable);
}
