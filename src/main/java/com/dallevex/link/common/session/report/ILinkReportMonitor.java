/*
 * Callback interface that receives LinkSdkReportData reports through onReport.
 */
package com.dallevex.link.common.session.report;

import link.report.LinkSdkReportData;

public interface ILinkReportMonitor {

    void onReport(LinkSdkReportData reportData);

}
