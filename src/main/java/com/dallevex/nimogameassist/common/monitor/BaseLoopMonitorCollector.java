/*
 * Adds periodic execution to a collector. start schedules this object on RunThreadPool at a fixed
 * rate with no initial delay, and each tick calls the subclass's doRun. stop cancels the schedule
 * so a later start can schedule again. start does nothing while the collector is disabled or
 * already scheduled, and a non-positive interval falls back to five seconds.
 */
package com.dallevex.nimogameassist.common.monitor;

import com.dallevex.nimogameassist.common.pool.RunThreadPool;

import java.util.concurrent.Future;

/**
 * 定期执行的数据收集
 */

public abstract class BaseLoopMonitorCollector<T> extends BaseMonitorCollector<T> implements Runnable {

    private Future mFuture;

    private static final long DEFALUT_TIME = 1000l * 5;

    private boolean isStart = false;

    public void start() {
        if(!isEnabled){
            return;
        }
        // A non-null future means a schedule is already running, so a second start does not add a
        // second one.
        if(mFuture != null){
            return;
        }
        long time = timeInterval();
        if(time <= 0){
            time = DEFALUT_TIME;
        }
        mFuture = RunThreadPool.executorAtFixedRate(this, 0, time);
        isStart = true;
    }

    public void stop() {
        if(mFuture != null){
            // cancel(true) also interrupts a tick that is running at that moment.
            mFuture.cancel(true);
        }
        mFuture = null;
        isStart = false;
    }

    public boolean isLoopStart(){
        return isStart;
    }

    @Override
    public void run() {
        doRun();
    }

    protected abstract void doRun();

    protected abstract long timeInterval();

}
