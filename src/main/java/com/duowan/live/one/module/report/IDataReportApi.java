/*
 * Declares one call that reports an event with keys, a value and parameters.
 */
package com.duowan.live.one.module.report;

import app.config3.ReportParams;

public interface IDataReportApi {
    void reportEvent(String reportKey, String key1, String key2, String value, ReportParams params);
}
