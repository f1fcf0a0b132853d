/*
 * Fixed set of report outcomes, each pairing a numeric code with a readable message. Every code is
 * used by exactly one constant.
 */
package com.dallevex.link.common.session.report;

/**
 * The outcomes a link session reports: codes of 0 and up end a session normally, negative codes are
 * failures.
 */
public enum LinkSdkReportStatus {
    /**
     * 0 is the only plain success; codes 1 to 4 end the session without error, but for a stated
     * reason such as a cancelled or rejected invite.
     */
    SUCCESS(0, "success"),
    SUCCESS_CANCEL(1, "invite cancelled"),
    SUCCESS_REJECT(2, "invite rejected"),
    SUCCESS_STOP(3, "link stopped"),
    SUCCESS_INVITE_LIMIT(4, "invite limit reached"),
    /**
     * Failure codes run from -1 to -7 with no gaps.
     */
    ERR_UNKNOW(-1, "unknown error"),
    ERR_CREATE_SESSION(-2, "create session failed"),
    ERR_INVITE(-3, "invite failed"),
    ERR_INVITE_TIME_OUT(-4, "invite timed out"),
    ERR_ACCEPT_INVITE(-5, "accept invite failed"),
    ERR_PULL_STREAM(-6, "pull stream failed"),
    ERR_CLOUD_TASK(-7, "cloud mix task failed");

    private final int code;
    private final String msg;

    LinkSdkReportStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
