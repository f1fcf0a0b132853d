/*
 * Plain data holder describing one report event: name, label, tag, category and extra parameters.
 * Each constructor sets a larger subset of the fields, and any field it skips stays null.
 */
package app.report2;

import app.config3.ReportParams;

public class ReportEvent {
    public String eventName;
    public String label;
    /**
     * Only the five-argument constructor sets a tag; every other constructor leaves it null.
     */
    public String tag = null;
    public String category;
    public ReportParams params;

    public ReportEvent(String eventName) {
        // Delegates with a null label, so only the event name is set.
        this(eventName, null);
    }

    public ReportEvent(String eventName, String label) {
        this.eventName = eventName;
        this.label = label;
    }

    public ReportEvent(String eventName, String label, String category) {
        this.eventName = eventName;
        this.category = category;
        this.label = label;
    }

    public ReportEvent(String eventName, String label, String category, ReportParams params) {
        this.eventName = eventName;
        this.category = category;
        this.label = label;
        this.params = params;
    }

    public ReportEvent(String eventName, String label, String category, String tag, ReportParams params) {
        this.eventName = eventName;
        this.category = category;
        this.label = label;
        this.tag = tag;
        this.params = params;
    }
}
