/*
 * Stands in for the data-report API by writing one info log line per call, so nothing is sent
 * anywhere by this code. Each overload logs the event id, and the overloads that take an eidDesc
 * also log that. Durations, labels, props and the StatisticsContent are all dropped.
 */
package com.dallevex.nimo.mine.personal.utils.upload;

import com.duowan.live.one.module.report.IDataReportApi;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.statistics.core.StatisticsContent;

import java.util.Map;

public class DataReportForSdk implements IDataReportApi {
    /**
     * Every overload logs under this tag, which differs from the class name, so search the logs
     * for this string.
     */
    private static final String TAG = "DataReportImpl";

    @Override
    public void reportEvent(String eid, String eidDesc, Long dur, StatisticsContent content) {
        LogUtil.i(TAG, "reportEvent " + eid + ", " + eidDesc);
    }

    @Override
    public void reportEvent(String eid, String label, String prop, StatisticsContent content) {
        // Only the id is logged here; label, prop and content are dropped.
        LogUtil.i(TAG, "reportEvent " + eid + ", ");
    }

    @Override
    public void reportEvent(String eid, String label, Map<String, String> prop, StatisticsContent content) {
        LogUtil.i(TAG, "reportEvent " + eid + ", ");
    }

    @Override
    public void reportEvent(String eid, String eidDesc, String label, String prop, StatisticsContent content) {
        LogUtil.i(TAG, "reportEvent " + eid + ", " + eidDesc);
    }

    @Override
    public void reportLiveEvent(String eid, String eidDesc, String label, String prop, StatisticsContent content) {
        // Live events use the same "reportEvent" prefix as plain events, so the two can't be told
        // apart in the log.
        LogUtil.i(TAG, "reportEvent " + eid + ", " + eidDesc);
    }

    @Override
    public void reportLiveEvent(String eid, String eidDesc, String label, Map<String, String> prop, StatisticsContent content) {
        LogUtil.i(TAG, "reportEvent " + eid + ", " + eidDesc);
    }

    @Override
    public void reportLiveEvent(String eid, String eidDesc, Long dur, StatisticsContent content) {
        LogUtil.i(TAG, "reportEvent " + eid + ", " + eidDesc);
    }
}
