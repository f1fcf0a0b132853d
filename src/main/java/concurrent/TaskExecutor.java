/*
 * Keeps one static pool of ten scheduler threads for the whole process. The three static methods
 * hand tasks to it to run now, after a delay, or repeatedly, with all times in milliseconds.
 */
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(10);

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The returned Future finishes only when it is cancelled or when a run throws, because runs at
     * a fixed rate repeat until then.
     */
    public static Future scheduleAtFixedRate(Runnable runnable, long delay, long period) {
        return executor.scheduleAtFixedRate(runnable, delay, period, TimeUnit.MILLISECONDS);
    }

    public static Future scheduleDelayed(Runnable runnable, long delay) {
        return executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

}
