/*
 * Routes error codes and messages to one shared callback, which starts as an
 * SvStatisticsErrorLogger and can be replaced; each onError call forwards to whichever callback is
 * set at that moment.
 */
package com.dallevex.svkit.basic.utils;

import androidx.annotation.Keep;

import com.dallevex.svkit.process.SvStatisticsErrorLogger;
import com.dallevex.svkit.edit.SvStatisticsCallBack;

@Keep
public class StatisticsUtils {
    public static final String TAG = "StatisticsUtils";
    /**
     * Public and not final, so code can assign it directly, including null, which onError checks
     * for.
     */
    public static SvStatisticsCallBack TIME_LINE_ERROR_CALL_BACK = new SvStatisticsErrorLogger();

    public static void onError(int error) {
        // Reports the code with an empty message.
        onError(error, "");
    }

    public static void setStatisticsCallBack(SvStatisticsCallBack statisticsCallBack) {
        // Null is ignored, so the current callback stays in place.
        if (null == statisticsCallBack) {
            return;
        }
        TIME_LINE_ERROR_CALL_BACK = statisticsCallBack;
    }

    public static void onError(int error, String msg) {
        if (null == TIME_LINE_ERROR_CALL_BACK) {
            return;
        }
        TIME_LINE_ERROR_CALL_BACK.onError(error, msg);
    }
}
