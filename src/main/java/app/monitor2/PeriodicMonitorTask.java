/*
 * Adds scheduling to BaseMonitor: start hands this Runnable to TaskExecutor.scheduleAtFixedRate so
 * run keeps calling tick, and stop cancels it.
 */
package app.monitor2;

import concurrent.TaskExecutor;

import java.util.concurrent.Future;

public abstract class PeriodicMonitorTask<T> extends BaseMonitor<T> implements Runnable{
    private Future future;
    private boolean running = false;

    @Override
    public void run() {
        tick();
    }

    public void stop(){
        if (future != null){
            // cancel(true) also interrupts a tick that is running.
            future.cancel(true);
        }
        // Clearing future lets a later start schedule again.
        future = null;
        running = false;
    }

    public void start(){
        if (!enabled){
            return;
        }
        if (future != null){//有任务在执行
            return;
        }
        long intervalMillis = getIntervalMillis();
        // The initial delay argument is 0; an interval of zero or less falls back to 5000 ms.
        future = TaskExecutor.scheduleAtFixedRate(this, 0, intervalMillis <= 0 ? 5000 : intervalMillis);
        running = true;
    }


    protected abstract void tick();

    protected abstract long getIntervalMillis();
}
