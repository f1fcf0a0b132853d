/*
 * Declares the common hooks a feature implementation exposes: holders for the web-page and share
 * jump handlers, and registration for data-report listeners.
 */
package com.dallevex.nimo.baseapi.api.feature;

import com.dallevex.nimo.baseapi.data.DataReportListener;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.share.IJumpShare;

public interface CommonFeatureApi {
    void setJumpH5(IJumpH5 jumpH5) ;

    IJumpH5 getJumpH5();

    void setJumpShare(IJumpShare jumpShare) ;

    IJumpShare getJumpShare();

    void addDataReportListener(DataReportListener listener);

    void removeDataReportListener(DataReportListener listener);
}
