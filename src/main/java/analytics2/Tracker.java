/*
 * Forwards analytics events to ReportManager through a lazily created singleton. Every report
 * method first tags the event with the current screen orientation from NIMOBaseApi, then hands it
 * to one of four ReportManager dispatch calls. init only passes the application and user id on to
 * ReportManager.
 */
package analytics2;

import android.app.Application;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.util.HashMap;

import app.report.ReportManager;

public class Tracker {

    private static volatile Tracker instance;

    /**
     * Mutates the caller's event: creates params when null and stores the orientation under
     * "direction", replacing any earlier value; an empty orientation leaves params unchanged, and
     * a null event is still dispatched.
     */
    private void addOrientation(TrackEvent event) {
        if (event == null) {
            return;
        }
        if (event.params == null) {
            event.params = new HashMap<>();
        }
        String orientation = NIMOBaseApi.getNimoStreamerApi().getCurrentOrientation();
        if (!TextUtils.isEmpty(orientation)) {
            event.params.put("direction", orientation);
        }
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static Tracker getInstance() {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    instance = new Tracker();
                }
            }
        }
        return instance;
    }

    private Tracker() {

    }

    public void init(Application application, Long userId) {
        ReportManager.getInstance().dispatchInit(application, userId);
    }

    /**
     * Goes to dispatchDeprecatedEvent, while reportDeprecated below goes to dispatchLegacyEvent.
     */
    @Deprecated
    public void reportLegacy(TrackEvent event) {
        addOrientation(event);
        ReportManager.getInstance().dispatchDeprecatedEvent(event);
    }

    public void report(TrackEvent event) {
        addOrientation(event);
        ReportManager.getInstance().dispatchEvent(event);
    }

    @Deprecated
    public void reportDeprecated(TrackEvent event) {
        addOrientation(event);
        ReportManager.getInstance().dispatchLegacyEvent(event);
    }

    public void reportImmediately(TrackEvent event) {
        addOrientation(event);
        ReportManager.getInstance().dispatchReportEvent(event);
    }


}
