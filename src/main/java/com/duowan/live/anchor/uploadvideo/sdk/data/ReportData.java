/*
 * Process-wide single instance, created when the class loads; reportId starts as "0", and
 * setReportId replaces it with no check or synchronisation.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

/**
 * 上报数据：当前使用的模板 id，"0" 为未使用模板
 */
public class ReportData {
    private static final ReportData sInstance = new ReportData();

    private String reportId = "0";

    public static ReportData instance() {
        return sInstance;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
