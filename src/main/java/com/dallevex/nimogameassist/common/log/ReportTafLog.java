/*
 * Writes logs into a websock/report_taf subfolder of the base path, one file per generateDate()
 * value ending in _websocket_report_taf.log.
 */
package com.dallevex.nimogameassist.common.log;

class ReportTafLog extends BaseWirteLog {

    private static final String path = "/websock/report_taf/";

    public ReportTafLog(String baseLogPath) {
        super(baseLogPath + "//websock/report_taf/", true);
    }

    @Override
    protected String generateFileName() {
        return generateDate()+"_websocket_report_taf.log";
    }
}
