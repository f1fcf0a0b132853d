/*
 * Logs custom error reports at error level instead of sending them anywhere; all three overloads
 * write the same line, so addReportSmP and reportEvent never appear.
 */
package com.dallevex.nimo.features.edit_video.utils;

import com.dallevex.live.sdk.videoedit.api.IReportCustomErrorApi;
import com.dallevex.nimo.utils.LogUtil;

import java.util.List;

public class ReportCustomErrorImplForSdk implements IReportCustomErrorApi {
    public static final String TAG = "ReportCustomErrorImplForSdk";

    @Override
    public void reportCustomError(String category, String desc, String errorCode, List<String> reportGroup) {
        // reportGroup is joined by string concatenation, so a list prints in brackets, for example
        // [a, b], and a null list prints as null.
        LogUtil.e(TAG, "reportCustomError " + category + ", " + desc + ", " + errorCode + ", " + reportGroup);
    }

    @Override
    public void reportCustomError(String category, String desc, String errorCode, List<String> reportGroup, boolean addReportSmP) {
        LogUtil.e(TAG, "reportCustomError " + category + ", " + desc + ", " + errorCode + ", " + reportGroup);
    }

    @Override
    public void reportCustomError(String category, String desc, String errorCode, List<String> reportGroup, List<String> reportEvent) {
        LogUtil.e(TAG, "reportCustomError " + category + ", " + desc + ", " + errorCode + ", " + reportGroup);
    }
}
