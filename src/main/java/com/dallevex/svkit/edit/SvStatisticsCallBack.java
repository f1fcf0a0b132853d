/*
 * Receives an error level and message.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public interface SvStatisticsCallBack {
    void onError(int level, String msg);
}
