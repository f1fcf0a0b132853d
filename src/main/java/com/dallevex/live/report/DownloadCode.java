/*
 * StatusCode subtype tagged "DOWNLOAD", with shared instances for download and unzip results; each
 * failure code is its success code negated.
 */
package com.dallevex.live.report;

import app.status.StatusCode;

import kotlin.Metadata;

@Metadata
public final class DownloadCode extends StatusCode {

    public DownloadCode(int code, String msg) {
        super(code, msg);
    }

    /**
     * Fixed tag for every instance; DownloadTrafficCode reuses code 1000 but returns
     * DOWNLOAD_TRAFFIC, so the number alone does not identify a status.
     */
    public String func() {
        return "DOWNLOAD";
    }

    @Metadata
    public static final class Code {
        public static final Code INSTANCE = new Code();
        public static DownloadCode DOWNLOAD_SUCCESS = new DownloadCode(1000, "下载成功");
        public static final DownloadCode DOWNLOAD_FAIL = new DownloadCode(-1000, "下载失败");
        public static DownloadCode UP_ZIP_SUCCESS = new DownloadCode(2000, "解压成功");
        public static DownloadCode UP_ZIP_FAIL = new DownloadCode(-2000, "解压失败");

        private Code() {
        }
    }
}
