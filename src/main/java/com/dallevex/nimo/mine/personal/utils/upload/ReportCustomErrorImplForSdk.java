/*
 * Implements the custom-error report API by logging each report at error level, with nothing sent
 * anywhere. All three overloads write the same line made of type, name, reason and stack list. The
 * extra log file list and upload flag are ignored.
 */
package com.dallevex.nimo.mine.personal.utils.upload;

import com.dallevex.live.sdk.videoedit.api.IReportCustomErrorApi;
import com.dallevex.nimo.utils.LogUtil;

import java.util.List;

public class ReportCustomErrorImplForSdk implements IReportCustomErrorApi {
    public static final String TAG = "ReportCustomErrorImplForSdk";

    @Override
    public void reportCustomError(String errorType, String errorName, String errorReason, List<String> stackArray) {
        // The stack list is printed through its toString, so ["a","b"] shows as "[a, b]"; null
        // arguments show as "null".
        LogUtil.e(TAG, "reportCustomError " + errorType + ", " + errorName + ", " + errorReason + ", " + stackArray);
    }

    @Override
    public void reportCustomError(String errorType, String errorName, String errorReason, List<String> stackArray, List<String> logFileList) {
        // The log file list is not included in the line or used in any way.
        LogUtil.e(TAG, "reportCustomError " + errorType + ", " + errorName + ", " + errorReason + ", " + stackArray);
    }

    @Override
    public void reportCustomError(String errorType, String errorName, String errorReason, List<String> stackArray, boolean logUploadOn) {
        // The upload flag does not change what is logged.
        LogUtil.e(TAG, "reportCustomError " + errorType + ", " + errorName + ", " + errorReason + ", " + stackArray);
    }
}
