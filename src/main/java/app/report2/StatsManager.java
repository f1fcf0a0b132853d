/*
 * Eagerly created singleton that owns one EventTracker and passes report calls through to it.
 */
package app.report2;

import android.content.Context;

public class StatsManager {
    private static StatsManager instance = new StatsManager();

    private EventTracker tracker = new EventTracker();

    private boolean debugFlag = false;

    private String sessionId = null;

    private Long startTime = null;

    private StatsManager() {
    }

    public static StatsManager getInstance() {
        return instance;
    }


    public EventTracker getTracker() {
        return tracker;
    }

    public void report(Context context, String classify, final String categoryName, String actionName, final String elementName, String label, String description) {
        // All seven arguments are forwarded unchanged to the same tracker that getTracker returns.
        tracker.report(context, classify, categoryName, actionName, elementName, label, description);
    }
}
