/*
 * SvStatisticsCallBack that logs each reported error code and message as an error under the
 * StatisticsUtils tag.
 */
package com.dallevex.svkit.process;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.SvStatisticsCallBack;

public final class SvStatisticsErrorLogger implements SvStatisticsCallBack {
        @Override
        public void onError(int code, String msg) {
            ALog.e("StatisticsUtils", "errorCode = " + code + ",msg = " + msg);
        }
    }
