/*
 * Keeps an app-wide foreground/background flag by counting started activities through the
 * lifecycle callbacks, and passes metrics on to a reporter when one is set. Only the started and
 * stopped callbacks change state; the other callbacks do nothing.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.duowan.monitor.jce.MetricDetail;

import factory.MetricReporter2;

/**
 * Tracker for the application foreground/background status.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static ForegroundTracker instance = new ForegroundTracker();
    /**
     * Starts minus stops; for example, A started, B started and A stopped gives 1, so the app is
     * still in the foreground.
     */
    private int startedCount = 0;
    private boolean inBackground = false;
    private long lastStateChangeTime = 0;
    private MetricReporter2 reporter;
    private boolean registered = false;
    private boolean enabled = false;

    /**
     * Gets the singleton instance.
     * 
     * @return The instance.
     */
    public static ForegroundTracker getInstance() {
        return instance;
    }

    /**
     * Whether the application is currently in background.
     *
     * @return true if no activity is started.
     */
    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * 上报数据.
     *
     * @param metricDetail 需上报的数据.
     */
    public void report(MetricDetail metricDetail) {
        // With no reporter or a null detail, the call is silently dropped.
        if (reporter == null) {
            return;
        }
        if (metricDetail != null) {
            reporter.reportMetric(metricDetail);
        }
    }

    // Singleton.
    private ForegroundTracker() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any start, even after every activity has stopped, switches back to foreground at once.
        ++startedCount;
        inBackground = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedCount;
        // The test is <= 0 rather than == 0, so a count pushed below zero by stops without
        // matching starts still reads as background.
        if (startedCount <= 0) {
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
