/*
 * Holds one analytics event as public mutable fields: when it happened, its name, an optional
 * value and category, and a string map of extra parameters.
 */
package analytics2;

import androidx.annotation.NonNull;

import java.util.Map;

public class TrackEvent {
    public String category;
    public String eventName;
    public String value;
    public long timestamp;
    public Map<String, String> params;

    /**
     * Leaves category and params null; Tracker creates params itself before it dispatches the
     * event.
     */
    public TrackEvent(long timestamp, @NonNull String eventName, String value) {
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.value = value;
    }

    public TrackEvent(long timestamp, @NonNull String eventName, String value, String category, Map<String, String> params) {
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.category = category;
        this.value = value;
        this.params = params;
    }
}
