/*
 * Forwards report events with one, two or four string arguments to a static reporter; while the
 * reporter is null every call is silently dropped.
 */
package app.sellatia;

import com.duowan.live.zentelix.iinterface.IVirtualReport;

public class VirtualReporter {

    private static IVirtualReport reporter;

    public static void reportEvent(String id) {
        if (reporter != null) {
            reporter.event(id);
        }
    }

    public static void reportEventWithValue(String id, String type) {
        if (reporter != null) {
            reporter.event(id, type);
        }
    }

    public static void reportEventWithValues(String id, String key, String source, String value) {
        if (reporter != null) {
            reporter.event(id, key, source, value);
        }
    }
}
