package com.duowan.live.one.module.report;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.report.ReportApi;

/**
 * Static entry to the report api of the current business; events are dropped while no report api
 * is registered.
 */
public class Report {

    public static void event(String eventId, String label) {
        ReportApi api = BaseApi.getReportApi();
        if (api != null) {
            api.event(eventId, label);
        }
    }

    public static void event(String eventId, String category, String label, String item) {
        ReportApi api = BaseApi.getReportApi();
        if (api != null) {
            api.event(eventId, category, label, item);
        }
    }
}
