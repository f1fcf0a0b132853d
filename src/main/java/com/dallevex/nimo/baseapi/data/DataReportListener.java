package com.dallevex.nimo.baseapi.data;

/**
 * Receives the components' statistics events; the host app registers one through
 * ComponentFeatureManager.addDataReportListener and sends them to its report service.
 */
public interface DataReportListener {
    void onEvent(DataReportEvent event);
}
