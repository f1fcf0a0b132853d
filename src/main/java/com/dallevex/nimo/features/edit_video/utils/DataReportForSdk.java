/*
 * Implements the SDK's data-report interface by writing each event to the info log and nothing
 * more; values, labels, property maps and ReportParams are ignored.
 */
package com.dallevex.nimo.features.edit_video.utils;

import com.duowan.live.one.module.report.IDataReportApi;
import com.dallevex.nimo.utils.LogUtil;

import java.util.Map;

import app.config3.ReportParams;

public class DataReportForSdk implements IDataReportApi {
    /**
     * Log lines appear under the tag DataReportImpl, not under this class's name.
     */
    private static final String TAG = "DataReportImpl";


    public void reportEvent(String category, String action, Long value, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " + action);
    }

    public void reportLiveEvent(String category, String action, String label, String locationY, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " + action);
    }

    /**
     * Unlike the overloads above, this one logs only the category, ending the line with a trailing
     * comma where the action would go.
     */
    public void reportEvent(String category, String action, String label, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " );
    }


    public void reportLiveEvent(String category, String action, String label, Map<String, String> propertyValue, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " + action);
    }

    /**
     * Only the category reaches the log; the action and every entry of the property map are
     * dropped.
     */
    public void reportEvent(String category, String action, Map<String, String> propertyValue, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " );
    }

    public void reportLiveEvent(String category, String action, Long value, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " + action);
    }

    @Override
    public void reportEvent(String category, String action, String label, String locationY, ReportParams reportParams) {
        LogUtil.i(TAG, "reportEvent " + category + ", " + action);
    }

}
