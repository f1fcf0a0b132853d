/*
 * StatusCode subtype tagged "DOWNLOAD_TRAFFIC", with one shared instance, code 1000, for reporting
 * download traffic statistics.
 */
package com.dallevex.live.report;

import app.status.StatusCode;

import kotlin.Metadata;

@Metadata
public final class DownloadTrafficCode extends StatusCode {

    public DownloadTrafficCode(int code, String msg) {
        super(code, msg);
    }

    public String func() {
        return "DOWNLOAD_TRAFFIC";
    }

    @Metadata
    public static final class Code {
        /**
         * Only instance, since the constructor is private; the status constant itself is a static
         * field, reached without it.
         */
        public static final Code INSTANCE = new Code();
        public static DownloadTrafficCode TRAFFIC_STATISTICS = new DownloadTrafficCode(1000, "下载流量统计");

        private Code() {
        }
    }
}
