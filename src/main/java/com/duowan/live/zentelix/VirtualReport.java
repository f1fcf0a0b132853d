/*
 * Static reporting front that forwards events, with up to three extra string arguments, to one
 * pluggable reporter.
 */
package com.duowan.live.zentelix;

import com.duowan.live.zentelix.iinterface.IVirtualReport;

public class VirtualReport {
    private static IVirtualReport report;

    /**
     * Replaces any earlier reporter; passing null turns reporting off.
     */
    public static void setReport(IVirtualReport report) {
        VirtualReport.report = report;
    }

    /**
     * Events sent while no reporter is set are dropped, not queued; the same holds for each
     * overload below.
     */
    public static void event(String eventId) {
        if(report != null){
            report.event(eventId);
        }
    }

    public static void event(String eventId, String label) {
        if(report != null){
            report.event(eventId, label);
        }
    }

    public static void event(String eventId, String label, String value) {
        if(report != null){
            report.event(eventId, label, value);
        }
    }

    public static void event(String eventId, String key, String value, String value2) {
        if(report != null){
            report.event(eventId, key, value, value2);
        }
    }
}
